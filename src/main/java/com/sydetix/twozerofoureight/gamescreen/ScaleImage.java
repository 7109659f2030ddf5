/*
 * Resizes an image by nearest-neighbour sampling: each target pixel copies the source pixel at the
 * proportionally scaled position, and the result keeps the alpha channel.
 */
package com.sydetix.twozerofoureight.gamescreen;

import javax.microedition.lcdui.Image;

public class ScaleImage
{
	public static Image CreateScaledImage(Image imgOldImage, int iNewWidth, int iNewHeight)
			throws IllegalArgumentException
	{
		int iOldWidth = imgOldImage.getWidth();
		int iOldHeight = imgOldImage.getHeight();

		int [] iOldRGBArray = new int[iOldWidth * iOldHeight];
		imgOldImage.getRGB(iOldRGBArray, 0, iOldWidth, 0, 0, iOldWidth, iOldHeight);
		
		int [] iNewRGBArray = new int[iNewWidth * iNewHeight];

		for (int yy = 0; yy < iNewHeight; ++yy)
		{
			int dy = yy * iOldHeight / iNewHeight;
			
			for (int xx = 0; xx < iNewWidth; ++xx)
			{
				// Integer division rounds down, so the source index never reaches the old width;
				// e.g. old width 100, new width 40: xx 39 gives 3900/40 = 97.
				int dx = xx * iOldWidth / iNewWidth;
				iNewRGBArray[(iNewWidth * yy) + xx] = iOldRGBArray[(iOldWidth * dy) + dx];
			}
		}

		return Image.createRGBImage(iNewRGBArray, iNewWidth, iNewHeight, true);
	}
}
