package lv.prirabex.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class CompressorUtils
{
	/**
	 * Used for compressing image files to specific sizes and quality
	 */
	public static File compressImage(Context context, File srcFile)
	{
		// Scales to fit 1280x720 at JPEG quality 80 in the cache dir; callers must accept either
		// this copy or srcFile itself.
		try {
			// compress bitmap to JPEG file
			return new Compressor(context)
					.setMaxWidth(1280)
					.setMaxHeight(720)
					.setQuality(80)
					.setCompressFormat(Bitmap.CompressFormat.JPEG)
					.setDestinationDirectoryPath(context.getCacheDir().getPath())
					.compressToFile(srcFile);
		} catch (IOException e) {
			// If compressing fails, return uncompressed image
			return srcFile;
		}
	}

}
