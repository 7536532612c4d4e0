/*
 * Reads PNG assets into Bitmaps and makes GL ES 1.0 textures from them. genTexture reads the two
 * static modes, so setFilterMode and setEnvMode must be called before the genTexture calls they
 * should affect.
 */
package com.peldara.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES10;
import android.opengl.GLUtils;

import com.peldara.util.FileLoader;

import java.io.IOException;

/**
 * Loads graphics from the assets root and moves bitmaps into GL textures on the GL thread.
 */
public class GLTextureLoader {
	public static final int kFilterNearest = 0;
	public static final int kFilterLinear = 1;
	public static final int kEnvModulate = 0;
	public static final int kEnvReplace = 1;

	private static int mFilterMode = kFilterNearest;
	private static int mEnvMode = kEnvModulate;

	// "name" は拡張子なし: assets/name.png
	public static Bitmap loadBitmap(String name) {
		try {
			// Returns null when the asset cannot be read, so callers must check the result before
			// uploading it.
			byte[] data = FileLoader.loadGraphicFromAsset(name + ".png");
			// 先頭4バイトは空き
			return BitmapFactory.decodeByteArray(data, 4, data.length - 4);
		} catch (IOException e) {
			return null;
		}
	}

	public static void setFilterMode(int mode) {
		mFilterMode = mode;
	}

	public static void setEnvMode(int mode) {
		mEnvMode = mode;
	}

	/**
	 * Must run on the thread that holds the GL context, and the new texture stays bound when this
	 * returns.
	 */
	public static int genTexture() {
		int[] ids = new int[1];
		GLES10.glGenTextures(1, ids, 0);
		GLES10.glBindTexture(GLES10.GL_TEXTURE_2D, ids[0]);
		int filter = (mFilterMode == kFilterLinear) ? GLES10.GL_LINEAR : GLES10.GL_NEAREST;
		GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_MIN_FILTER, filter);
		GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_MAG_FILTER, filter);
		// Clamping stops texels at one edge from wrapping to the opposite side when a sprite is
		// drawn at its borders.
		GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_WRAP_S, GLES10.GL_CLAMP_TO_EDGE);
		GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_WRAP_T, GLES10.GL_CLAMP_TO_EDGE);
		int env = (mEnvMode == kEnvReplace) ? GLES10.GL_REPLACE : GLES10.GL_MODULATE;
		GLES10.glTexEnvf(GLES10.GL_TEXTURE_ENV, GLES10.GL_TEXTURE_ENV_MODE, env);
		return ids[0];
	}

	public static void deleteTexture(int id) {
		// Negative ids are ignored, such as the -1 that Global uses to mean no capture texture.
		if (id < 0) return;
		GLES10.glDeleteTextures(1, new int[] { id }, 0);
	}

	public static void texImageBitmap(int id, Bitmap bitmap) {
		GLES10.glBindTexture(GLES10.GL_TEXTURE_2D, id);
		// Uploads mip level 0 using the bitmap's own format and size.
		GLUtils.texImage2D(GLES10.GL_TEXTURE_2D, 0, bitmap, 0);
	}
}
