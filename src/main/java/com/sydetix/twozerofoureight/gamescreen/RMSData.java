package com.sydetix.twozerofoureight.gamescreen;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

//===============================================================================//
// class for data copy from and write to RMS        								 //
//																				 //
//	addRecStore()			== Data Write in RMS(adding new value to end) 		 //
//	readRecRecords()		== Data Read from RMS 		    	     	         //
//	readGridData()			== Grid Data Read from RMS 					         //
//	updateRecRecords()		== Update RMS RecordStore Records to replace old     //
// values with new values there is option to select perticular RMS Recordstore 	 //
//	updateGridData()		== Grid Data Write in RMS							 //
//===============================================================================//

public class RMSData {
	
	/**
	 * One store handle shared by all methods; each public read or write opens its store into it
	 * and closes it again, so calls must not overlap.
	 */
	private static RecordStore rs  = null;
	public static final String Sound_REC_STORE =   "2048SOUND_STORE";         // Has dataType long
	public static final String Score_REC_STORE = "2048SCORE_STORE";			// Has dataType long
	public static final String TOTALCOINS = "2048COINS_STORE";				// Has dataType long
	public static final String GRIDDATA = "2048GRID_STORE12";               // Has dataType Int  
	public static final String GRIDScore = "2048GRID_SCORE100";				//Grid score
	private static long score = 0;
	static int id;
	
	/**
	 * Failures are ignored, so on error rs keeps whatever store it held before.
	 */
	public static void openRecStore( String RecordStoreName ){
		try{
			rs = RecordStore.openRecordStore( RecordStoreName, true ); 	
		}
		catch(Exception e){
		}
	}
	public static void closeRecStore(){
		try{
			rs.closeRecordStore();
		}
		catch(Exception e){
		}
	}
	/**
	 * Appends the value as an 8-byte big-endian long to the store currently open in rs; rs must
	 * already be open.
	 */
	public static void addRecStore(long value){
		  ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			try {
				dos.writeLong(value);
				
				dos.flush();
			} catch (IOException e) {
				
			}
			byte[] rec = baos.toByteArray();				
	    
	  try{
		   int id = rs.addRecord(rec, 0, rec.length);
		   System.out.println("id hai: "+id);
	  }catch(RecordStoreException e){
		  
		  System.out.println("addrecord catch");
	  }
	 
	}
				
	public static long getScore()
	{
		return readRecRecords(Score_REC_STORE, 1);
	}

	public static void setScore(final long score)
	{
		updateRecRecords(Score_REC_STORE, 1, score);
	}
	
	public static long getGridScore()
	{
		return readRecRecords(GRIDScore, 1);
	}

	public static void setGridScore(final long score)
	{
		updateRecRecords(GRIDScore, 1, score);
	}
	public static long getClassicGameTotalCoins()
	{
		return readRecRecords(TOTALCOINS, 1);
	}

	public static void setClassicGameTotalCoins(final long totalCoins)
	{
		updateRecRecords(TOTALCOINS, 1, totalCoins);
	}
	public static int[] getGridData()
	{
		return readGridData(GRIDDATA);
	}

	public static void setGridData(final int[] cellValues)
	{
		 updateGridData(GRIDDATA ,cellValues);
	}
	/**
	 * Only a stored 1 counts as enabled; a fresh store is seeded with 0, so sound starts off.
	 */
	public static boolean isSoundEnabled()
	{
		if(readRecRecords(Sound_REC_STORE, 1)==1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public static void setSoundEnabled(final boolean isEnabled)
	{
		if(isEnabled)
		{
			updateRecRecords(Sound_REC_STORE, 1, 1);
		}
		else
		{
			updateRecRecords(Sound_REC_STORE, 1, 0);
		}
	}
	/**
	 * Record IDs start at 1. An empty store is first seeded with 0, so a fresh store reads back 0.
	 */
	public static long readRecRecords( String RecordStoreName,int recordID ) // RecordStoreName == name oF REcordStore REcordID == id of recordIn perticular RecordStore
	{
		 openRecStore(RecordStoreName);
		try{
			
			if(rs.getNumRecords() != 0)
			{
				if(rs.getRecord(recordID)!=null)
				{
					// Only the low 32 bits of the stored long survive; the 8 bytes of 300 give
					// 300.
					score = byteArraytoInt(rs.getRecord(recordID));
				}
			}
				else
				{
					addRecStore(0);
					score = byteArraytoInt(rs.getRecord(recordID));
					System.out.println(" added");
				}
			
			 
		}
		catch(Exception e){
			System.out.println(" readRecRecords catch");		
		}
		
		closeRecStore();
		// score is shared, so on an exception the value from the previous successful read is
		// returned.
		return score;
	}
	/**
	 * One shared array is returned by every read, so callers see later reads overwrite it.
	 */
	static int[] CellValues = new int[16];
	
	/**
	 * Record i fills cell i-1. An empty store leaves the array as the last read left it.
	 */
	public static int[] readGridData( String RecordStoreName ) 
	{
	 openRecStore(RecordStoreName);
		try{
			System.out.println("RMSData.readGridData()..............................:"+rs.getNumRecords());
		      if(rs.getNumRecords() != 0)
			{
				for(int i = 1; i<=rs.getNumRecords()  ; i++) 
				{
					byte[]  record = rs.getRecord(i);       //getting the record i;
				
			     	DataInputStream dos = new DataInputStream(new ByteArrayInputStream(record)); //Reading the record i; 
			     	CellValues[i-1] = dos.readInt();                             
                    System.out.println("values"+CellValues[i-1]);
                    dos.close();
				}
		     }
				
		}
		catch(Exception e){
			System.out.println(" readRecRecords catch"+e);		
		}
	
		closeRecStore();
		return CellValues;
	}
		
	
	
	/**
	 * setRecord needs the record to exist already; this only replaces record recordId with 8
	 * bytes.
	 */
	public static void updateRecRecords( String RecordStoreName ,int recordId,long score)//RecordStoreName Name of Recordstore In which u update,ID Which record u want to UPdate,Data u want to update
	{
		
		openRecStore(RecordStoreName);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.writeLong(score);
			dos.flush();
		} catch (IOException e) {
			
		}
		byte arr[] = baos.toByteArray();		
		
		try {
			rs.setRecord(recordId, arr, 0, arr.length);
		} catch (RecordStoreException e) {
			
			e.printStackTrace();
		}
		closeRecStore();
	}
	/**
	 * A saved game exists when the grid store holds any record.
	 */
	public static boolean doWeHaveAnySavedGameState()
	{
		try
		{
			openRecStore(GRIDDATA);
			
			boolean retVal = rs.getNumRecords() != 0;
		
			closeRecStore();
		
			return retVal;
		}
		catch (RecordStoreNotOpenException e)
		{
			closeRecStore();
		
			return false;
		}
	}
	
	// Each cell value is stored in its own record; missing records are added
	public static void updateGridData( String RecordStoreName,int[] cellValues)
	{
		openRecStore(RecordStoreName);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		// Record i holds cell i-1 as a 4-byte int.
		for(int i = 1; i<=cellValues.length  ; i++) 
		{
			try {
		dos.writeInt(cellValues[i-1]);
		dos.flush();
		byte[] rec = baos.toByteArray();
		// Reset after each copy so the next record holds only its own 4 bytes.
		baos.reset();
		try{
	 
			rs.setRecord(i, rec, 0, rec.length);
		}
		catch(InvalidRecordIDException e)
		{
	 
	// A missing record is appended instead; this lands at ID i only if records 1 to i-1 exist.
	System.out.println("id get: "+rs.addRecord(rec, 0, rec.length));
		}
		
	}
	 
	 catch(Exception e) {
			System.out.println("upgrade"+e);
		}
	}
		
		closeRecStore();
	}
	
		/**
		 * Bytes are joined big-endian; {0x01, 0x02} gives 258.
		 */
		public static int byteArraytoInt(byte[] by){
			int value = 0;
			for(int i = 0; i < by.length; i++)
			   value = value<<8|(by[i]&0xff);//bytes are read big-endian, each one shifted into the low 8 bits
			return value;
			  
			}
		
/**
 * Works on the store currently held in rs, so the caller must open it first.
 */
public static void deleteRecRecords()
{
    RecordEnumeration re = null;
    try {
      re = rs.enumerateRecords(null, null, true);
    }
    catch(RecordStoreNotOpenException ex) {
      ex.printStackTrace();
    }
    int rid = 0; // ID of current record
    try {
      while(re.hasNextElement()) {
        rid = re.nextRecordId(); // returns next record ID
        try {
          rs.deleteRecord(rid); // deletes record with this ID
        }
        catch(RecordStoreNotOpenException ex) {
          ex.printStackTrace();
        }
        catch(InvalidRecordIDException ex) {
          ex.printStackTrace();
        } catch (RecordStoreException ex) {
        ex.printStackTrace();
      }
      }
    }
    catch(InvalidRecordIDException ex) {
      ex.printStackTrace();
    }
  }
		
}
