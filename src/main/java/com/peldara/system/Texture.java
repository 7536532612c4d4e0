/*
 * Holds one image for a GL texture: the Bitmap, its size, the filter and env modes, and the GL id,
 * which is -1 when no GL texture exists. The loading methods only store the bitmap and size.
 * genTexture must run before setTextureMapping, which uploads only when both an id and a bitmap
 * are present.
 */
package com.peldara.system;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.peldara.gl.GLTextureLoader;

public class Texture {
    /**
     * -1 means no GL texture has been generated, or it has been deleted.
     */
    private int mTextureId		= -1;
    /**
     * Default size, kept until a bitmap supplies its real size.
     */
    private int mTextureWidth   = 1024;
    private int mTextureHeight  = 1024;
	private Bitmap mBitmap      = null;

    /**
     * Read only by genTexture, so a change takes effect at the next genTexture.
     */
    private int mFilter         = GLTextureLoader.kFilterNearest;
    private int mEnv            = GLTextureLoader.kEnvModulate;

    //----------------------------------------------------------------------
    public Texture() {
	    mTextureId				= -1;
	}

    //----------------------------------------------------------------------
    // 現在設定されているテクスチャのIDを返します.
    public int getTextureId() {
        return mTextureId;
    }

    //----------------------------------------------------------------------
	// テクスチャ幅
    public int GetTextureWidth() {
        return mTextureWidth;
    }

	// テクスチャ高さ
    public int GetTextureHeight() {
        return mTextureHeight;
    }

    //----------------------------------------------------------------------
    // テクスチャをクリアします.
	public void clearDatas() {
        GLTextureLoader.deleteTexture(mTextureId);
	    // The bitmap is kept, so genTexture followed by setTextureMapping can rebuild the texture.
	    mTextureId = -1;
	}


    // 画像のフィルター方式を指定します.
    public void setTextureFilter(int filter) {
    	mFilter = filter;
    }

    // テクスチャ環境を設定します.
    public void setTextureEnv(int env) {
    	mEnv = env;
    }


    //----------------------------------------------------------------------
    // ファイルよりテクスチャ作成
    public void setTextureFile(String iFile) {
	    Bitmap bitmap = GLTextureLoader.loadBitmap(iFile);
	    // On a failed load, the previous size and bitmap stay as they were.
	    if (bitmap==null) {
	        Log.v("error", "file not found : "+iFile);
	        return;
	    }

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		mTextureWidth = w;
		mTextureHeight = h;
        mBitmap = bitmap;
	}

	public void setTextureBitmap(Bitmap bitmap) {
	    int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		mTextureWidth = w;
		mTextureHeight = h;
        mBitmap = bitmap;
	}

	// バイナリデータよりテクスチャ作成
	public void setTextureBin(byte[] iData, int w, int h) {
	    // These are overwritten by the decoded bitmap's own size in setTextureBitmap; data that
	    // does not decode leaves them and no bitmap, like a missing file.
	    mTextureWidth = w;
	    mTextureHeight = h;

        Bitmap bitmap = BitmapFactory.decodeByteArray(iData,  0, iData.length);
        if (bitmap!=null) setTextureBitmap(bitmap);
	}

	public void setTextureReserve(int w, int h) {
	    mTextureWidth = w;
	    mTextureHeight = h;
	}

    //----------------------------------------------------------------------
	// テクスチャデータのマッピングを行います.
	public void setTextureMapping() {
		// Before genTexture the id is -1, so nothing is uploaded.
		if (mTextureId != -1 && mBitmap != null) {
			GLTextureLoader.texImageBitmap(mTextureId, mBitmap);
		}
	}


    //----------------------------------------------------------------------
    public void deleteGLTexture() {
	    if (mTextureId != -1) {
	        GLTextureLoader.deleteTexture(mTextureId);
	    }
        mTextureId = -1;
	}

    //----------------------------------------------------------------------
	// テクスチャを作成します.
	public void genTexture() {
	    // テクスチャ破棄
	    deleteGLTexture();

		// Filter and env are set on the loader just before the new id is generated.
		GLTextureLoader.setFilterMode(mFilter);
	    GLTextureLoader.setEnvMode(mEnv);
	    mTextureId = GLTextureLoader.genTexture();
	}

}
