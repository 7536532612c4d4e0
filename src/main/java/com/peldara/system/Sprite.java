/*
 * Keeps a single lazily created instance that owns up to 32 texture slots and forwards draw
 * requests to native code. The setTexture* methods put a Texture into the first free slot and
 * return its index. GL textures are made later, on the draw path: drawSprite runs
 * GenTextureRequestExec for every slot flagged by genTextureRequest or GenTextureRequestBpa. The
 * add* methods look up the current slot (mTextureNo) or the box slot (mBoxTexNo) and pass its GL
 * id with coordinates, depth, UVs and colors to native calls. drawSprite then advances the shared
 * frame counters, draws the fade layer and calls the native draw.
 */
package com.peldara.system;

import android.graphics.Bitmap;

import com.peldara.util.BpaData;
import com.peldara.util.Utl;

import javax.microedition.khronos.opengles.GL10;

public class Sprite {
    /**
     * Bit flags that can be OR-ed together, e.g. HFlip|VFlip = 3, and are passed unchanged as
     * iFlag to the native add calls.
     */
    public static final int  kDrawFlagNone  = 0x00000000;
    public static final int  kDrawFlagHFlip = 0x00000001;
    public static final int  kDrawFlagVFlip = 0x00000002;
    public static final int  kDrawFlagAlpha = 0x00000004;

    /**
     * Depth given to the full-screen box that addFade queues.
     */
    public static final int  kFadeZ         = 999;

    /**
     * Slot table indexed by the number that setTexture* returns; a null entry marks a free slot.
     */
    private Texture[] mSprTexture           = null;
    /**
     * Slot read by the addSprite* variants, genTexture() and getTexture() with no argument.
     */
    private int mTextureNo                  = 0;
    /**
     * Slot read by the box, frame, triangle and fade methods instead of mTextureNo.
     */
    private int mBoxTexNo                   = 0;

 //----------------------------------------------------------------------
    private boolean[] mGenTextureRequest;
    /**
     * Per-slot object whose ReportTexId is called after that slot's texture is generated; null
     * when the request came from genTextureRequest.
     */
    private BpaData[] mGenTextureReportBpa;

    /**
     * Fixed slot count; once all slots are used, every setTexture* call returns -1.
     */
    public static final int kTextureMax     = 32;

 //----------------------------------------------------------------------
	// コンストラクタ
	private Sprite() {
        mSprTexture = null;
        // Every slot starts null (free) and no generation is pending; the constructor ends with
        // the native SpriteInit, so creating the instance also sets up the native side.
        mSprTexture = new Texture[kTextureMax];
        for (int i=0; i<kTextureMax; i++) {
        	mSprTexture[i] = null;
        }

        mGenTextureRequest        = new boolean[kTextureMax];
        mGenTextureReportBpa      = new BpaData[kTextureMax];
        for (int i=0; i<kTextureMax; i++) {
        	mGenTextureRequest[i] = false;
        }

        // 初期化はここで
        SpriteInit();
    }

 //----------------------------------------------------------------------
    // インスタンス取得用メンバ変数.
    private static Sprite mInstance = null;

    // インスタンス取得用メソッド.
    static public Sprite getInstance() {
        // The object is built on the first call, and the same object is returned until
        // deleteInstance.
        if (mInstance == null) {
            mInstance = new Sprite();
        }
        return mInstance;
    }

    // インスタンス破棄用メソッド.
    static public void deleteInstance() {
        if (mInstance != null) {
            // Releases the textures and the native state before the reference is dropped, so the
            // next getInstance builds a fresh object and runs SpriteInit again.
            mInstance.destroy();
        }
        mInstance = null;
    }

    // インスタンスがあるかどうかチェック用メソッド.
    static public boolean isInstance() {
        return mInstance==null?false:true;
    }

 //----------------------------------------------------------------------
    // テクスチャ指定
    public void SetTextureNo(int no) {
        mTextureNo = no;
    }

    public int GetTextureNo() {
        return mTextureNo;
    }

 //----------------------------------------------------------------------
    // テクスチャ生成リクエスト
    public void genTextureRequest(int no) {
    	if (no<0 || no>=kTextureMax) { Utl.SRLog("GenTextureRequest : texture over = %d", no); }

    	// Only a flag is set here; the GL texture is made on the next drawSprite. Clearing the
    	// report entry means no ReportTexId call follows this request.
    	mGenTextureRequest[no] = true;
    	mGenTextureReportBpa[no] = null;
    }

    public void GenTextureRequestBpa(int no, BpaData rep) {
    	if (no<0 || no>=kTextureMax) { Utl.SRLog("GenTextureRequestBpa : texture over = %d", no); }

    	mGenTextureRequest[no] = true;
    	// rep is kept until the request runs, then called once the slot's texture has been
    	// generated and mapped.
    	mGenTextureReportBpa[no] = rep;
    }

    // テクスチャ生成実行
    public void GenTextureRequestExec() {
        for (int i=0; i<kTextureMax; i++) {
        	if (mGenTextureRequest[i]) {
        		// The flag is cleared first, so each request runs once; the callback still fires
        		// for an empty slot, because genTexture skips a null slot.
        		mGenTextureRequest[i] = false;
        		genTexture(i);
        		BpaData rep = mGenTextureReportBpa[i];
        		if (rep != null) {
        			rep.ReportTexId();
        		}
        	}
        }
    }

 //----------------------------------------------------------------------
    // 破棄系
    // 破棄
    public void destroy() {
        // After ClearTexture the table itself is null, so getTexture returns null.
        ClearTexture();
        mGenTextureRequest = null;
        SpriteDestroy();
    }

    // テクスチャ取得
    public Texture getTexture() {
        return getTexture(mTextureNo);
    }

    // テクスチャ取得
    public Texture getTexture(int tex) {
        // Returns null once ClearTexture has run, or for a negative index.
        if (mSprTexture!=null) {
        	if (tex>=0) {
            	return mSprTexture[tex];
        	}
        }

        return null;
    }

    // テクスチャ削除
    public void DeleteTexture(int texNo) {
        if (mSprTexture!=null) {
            if (texNo>=0 && texNo<kTextureMax) {
                if (mSprTexture[texNo]!=null) {
                    // clearDatas deletes the GL texture; nulling the entry frees the slot for
                    // getEmptyTexture to reuse.
                    mSprTexture[texNo].clearDatas();
                    mSprTexture[texNo] = null;
                }
            }
        }
    }

    // テクスチャ破棄
    public void DeleteAllGlTexture() {
        // Keeps the Texture objects and their bitmaps and resets only their GL ids to -1, so a
        // later genTexture on each slot can rebuild them.
        for (int i=0; i<kTextureMax; i++) {
        	if (mSprTexture[i]!=null) {
        		mSprTexture[i].deleteGLTexture();
        	}
        }
    }

    // テクスチャクリア
    public void ClearTexture() {
        if (mSprTexture!=null) {
            for (int i=0; i<kTextureMax; i++) {
                if (mSprTexture[i]!=null) {
                    mSprTexture[i].clearDatas();
                    mSprTexture[i] = null;
                }
            }
            mSprTexture = null;
        }
    }

    // 空きテクスチャidを取得します
    private int getEmptyTexture() {
        // First fit: with slots 0 and 1 used and 2 free, this returns 2 even if higher slots are
        // also free.
        for (int i=0; i<kTextureMax; i++) {
            if (mSprTexture[i]==null) {
                return i;
            }
        }
        return -1;
    }

	public int setTextureFile(String iFile) {
    	// Returns the slot index, or -1 when all 32 slots are taken; the Texture only holds the
    	// bitmap until genTexture runs for that slot.
    	int no = getEmptyTexture();
        if (no==-1) { no = -1; }
        else {
            mSprTexture[no] = new Texture();
            mSprTexture[no].setTextureFile(iFile);
        }

        return no;
    }

	public int setTextureBitmap(Bitmap bitmap) {
    	int no = getEmptyTexture();
        if (no==-1) { no = -1; }
        else {
            mSprTexture[no] = new Texture();
            mSprTexture[no].setTextureBitmap(bitmap);
        }

        return no;
    }

    // テクスチャデータのセットを行います.
    public int setTextureBin(byte[] iData, int w, int h) {
        int no = getEmptyTexture();
        if (no==-1) { no = -1; }
        else {
            mSprTexture[no] = new Texture();
            mSprTexture[no].setTextureBin(iData, w, h);
        }

        return no;
    }

	public int setTextureReserve(int w, int h) {
    	// Takes a slot with a Texture that has no bitmap yet; setTexturePixels can supply one
    	// later.
    	int no = getEmptyTexture();
        if (no==-1) { no = -1; }
        else {
            mSprTexture[no] = new Texture();
        }

        return no;
    }

	public void setTexturePixels(int no, Bitmap bitmap) {
		// The new bitmap reaches GL only when genTexture runs again for this slot.
		mSprTexture[no].setTextureBitmap(bitmap);
    }


    //----------------------------------------------------------------------
    // テクスチャを生成し、データのマッピングを行います.
	public void genTexture() {
    	genTexture(mTextureNo);
    }

	public void genTexture(int texNo) {
        // Texture.genTexture drops any old GL id and makes a new one; setTextureMapping then
        // uploads the bitmap. An empty slot is ignored.
        if (mSprTexture[texNo] != null) {
            mSprTexture[texNo].genTexture();
            mSprTexture[texNo].setTextureMapping();
        }
    }

    // ボックス描画テクスチャ番号設定
    public void setBoxTexNo(int no) {
        mBoxTexNo = no;
	    Utl.SRLog("setBoxTexNo:" + no);
    }

    // ボックス描画テクスチャ番号取得
    public int getBoxTexNo() {
        return mBoxTexNo;
    }

    //----------------------------------------------------------------------
	// スプライト追加
    public void addSprite(int iLeft, int iTop, int iRight, int iBottom, int iZ, float iU, float iV, float iW, float iH, int iColor) {
        addSprite(iLeft, iTop, iRight, iBottom, iZ, iU, iV, iW, iH, iColor, kDrawFlagNone);
    }

    public void addSprite(int iLeft, int iTop, int iRight, int iBottom, int iZ, float iU, float iV, float iW, float iH, int iColor, int iFlag) {
        // Screen-shake offsets move all four edges together, e.g. gShakeX = 3 turns left 10 /
        // right 50 into 13 / 53; the UVs pass through unchanged.
        Texture tex = getTexture(mTextureNo);
		addSpriteNDK(iLeft+Global.gShakeX, iTop+Global.gShakeY, iRight+Global.gShakeX, iBottom+Global.gShakeY, iZ, iU, iV, iW, iH, iColor, iFlag, tex.getTextureId());
    }

    // Alpha使用
    public void addSpriteWithAlpha(int iLeft, int iTop, int iRight, int iBottom, int iZ, float iU, float iV, float iW, float iH, int iColor, int iFlag, int iFlagAlpha) {
        Texture tex = getTexture(mTextureNo);
		addSpriteNDKWithAlpha(iLeft+Global.gShakeX, iTop+Global.gShakeY, iRight+Global.gShakeX, iBottom+Global.gShakeY, iZ, iU, iV, iW, iH, iColor, iFlag, tex.getTextureId(), iFlagAlpha);
    }

    //----------------------------------------------------------------------
    // 4色スプライト追加
    public void addSprite4c(int iLeft, int iTop, int iRight, int iBottom, int iZ, float iU, float iV, float iW, float iH, int[] iColor) {
        Texture tex = getTexture(mTextureNo);
		addSprite4cNDK(iLeft+Global.gShakeX, iTop+Global.gShakeY, iRight+Global.gShakeX, iBottom+Global.gShakeY, iZ, iU, iV, iW, iH, iColor, tex.getTextureId());
    }

    //----------------------------------------------------------------------
    // 4頂点スプライト追加
    public void addSprite4p(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, int iZ, float u, float v, float w, float h, int iColor) {
        Texture tex = getTexture(mTextureNo);
		// Unlike the rectangle variants, the 4-point and 3-point calls add no shake offset to
		// their vertices.
		addSprite4pNDK(x1, y1, x2, y2, x3, y3, x4, y4, iZ, u, v, w, h, iColor, tex.getTextureId());
    }

    //----------------------------------------------------------------------
    // 3頂点スプライト追加
    public void addSprite3p(int x1, int y1, int x2, int y2, int x3, int y3, int iZ, float u1, float v1, float u2, float v2, float u3, float v3, int iColor) {
        Texture tex = getTexture(mTextureNo);
		addSprite3pNDK(x1, y1, x2, y2, x3, y3, iZ, u1, v1, u2, v2, u3, v3, iColor, tex.getTextureId());
    }

    //----------------------------------------------------------------------
    // スプライト描画(draw関数)
    public boolean drawSprite(GL10 gl) {

        // テクスチャ生成が残ってる
        GenTextureRequestExec();

        // The modulo wraps the counter to 0 when it reaches Integer.MAX_VALUE, so it never turns
        // negative. Pending texture generation has already run above, so sprites queued this frame
        // have valid ids.
        Global.gSyncCount = (Global.gSyncCount+1)%Integer.MAX_VALUE;
        if (Global.gPauseFlag==false) {
            // The animation counter stops while paused; gSyncCount keeps counting.
            Global.gAnimSync = (Global.gAnimSync+1)%Integer.MAX_VALUE;
        }

        // The fade layer is queued before the native draw, so it is part of this frame.
        FadeManager.getInstance().draw();

        drawSpriteNDK();

        return true;
    }

    //----------------------------------------------------------------------
    // 矩形描画
    public void addBox(int iLeft, int iTop, int iWidth, int iHeight, int iZ, int iColor, int iFlag) {
        // Boxes use the whole box texture (UV 0..1) tinted by iColor, with no shake offset.
        Texture tex = getTexture(mBoxTexNo);
        addSpriteNDK(iLeft, iTop, iLeft+iWidth, iTop+iHeight, iZ, 0.0f, 0.0f, 1.0f, 1.0f, iColor, iFlag, tex.getTextureId());
    }
    public void addBox(int iLeft, int iTop, int iWidth, int iHeight, int iZ, int iColor) {
    	addBox(iLeft, iTop, iWidth, iHeight, iZ, iColor, kDrawFlagNone);
    }

    // 矩形枠描画
    public void addBoxFrame(int iLeft, int iTop, int iWidth, int iHeight, int iZ, int iColor) {
        Texture tex = getTexture(mBoxTexNo);
        int texId = tex.getTextureId();
        // The native call takes right and bottom, not width and height.
        addSpriteNDK(iLeft, iTop,            iLeft+2, iTop+iHeight, iZ, 0.0f, 0.0f, 1.0f, 1.0f, iColor, kDrawFlagNone, texId);
        addSpriteNDK(iLeft, iTop,            iLeft+iWidth, iTop+2, iZ, 0.0f, 0.0f, 1.0f, 1.0f, iColor, kDrawFlagNone, texId);
        // Each bar is 2 px thick, and the right and bottom bars start at the far edges. So 10, 10,
        // 100, 50 covers x 10..112 and y 10..62, which is 2 px wider and taller than the size
        // given.
        addSpriteNDK(iLeft+iWidth, iTop,     iLeft+iWidth+2, iTop+iHeight, iZ, 0.0f, 0.0f, 1.0f, 1.0f, iColor, kDrawFlagNone, texId);
        addSpriteNDK(iLeft, iTop+iHeight,    iLeft+iWidth, iTop+iHeight+2, iZ, 0.0f, 0.0f, 1.0f, 1.0f, iColor, kDrawFlagNone, texId);
    }

    //----------------------------------------------------------------------
    // 4色矩形描画
    public void addBox4c(int iLeft, int iTop, int iWidth, int iHeight, int iZ, int[] iColor) {
        Texture tex = getTexture(mBoxTexNo);
		addSprite4cNDK(iLeft, iTop, iLeft+iWidth, iTop+iHeight, iZ, 0.0f, 0.0f, 1.0f, 1.0f, iColor, tex.getTextureId());
    }

    //----------------------------------------------------------------------
    // 4頂点矩形描画
    public void addBox4p(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, int iZ, int iColor) {
        // Same as addSprite4p, but with the box texture and full UVs.
        addSprite4pNDK(x1, y1, x2, y2, x3, y3, x4, y4, iZ, 0.0f, 0.0f, 1.0f, 1.0f, iColor, getTexture(mBoxTexNo).getTextureId());
    }

    //----------------------------------------------------------------------
    // 三角
    public void addTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int iZ, int iColor) {
        Texture tex = getTexture(mBoxTexNo);
        addTriangleNDK(x1, y1, x2, y2, x3, y3, iZ, iColor, tex.getTextureId());
    }

    //----------------------------------------------------------------------
    // 3色三角形テクスチャ描画
    public void addTriangle3c(int x1, int y1, int x2, int y2, int x3, int y3, int iZ, int[] iColor) {
        Texture tex = getTexture(mBoxTexNo);
		addTriangle3cNDK(x1, y1, x2, y2, x3, y3, iZ, iColor, tex.getTextureId());
    }


    //----------------------------------------------------------------------
    // フェード・オン
    public void addFade(int iColor) {
        // Covers the screen with a 2 px margin on every side, e.g. 1280x720 gives -2,-2 to
        // 1282,722, at depth kFadeZ.
        addBox(-2, -2, Global.gScreenWidth+4, Global.gScreenHeight+4, kFadeZ, iColor);
    }

    //----------------------------------------------------------------------
    public void pause() {
	}

    public void resume() {
        // Queues generation for every occupied slot; the GL textures are rebuilt on the next
        // drawSprite.
        for (int i=0; i<kTextureMax; i++) {
        	if (mSprTexture[i] != null) {
        		genTextureRequest(i);
        	}
    	}
	}


    //----------------------------------------------------------------------
    public native void addSpriteNDK(int iLeft, int iTop, int iRight, int iBottom, int iZ, float iU, float iV, float iW, float iH, int iColor, int iFlag, int texId);
    public native void addSpriteNDKWithAlpha(int iLeft, int iTop, int iRight, int iBottom, int iZ, float iU, float iV, float iW, float iH, int iColor, int iFlag, int texId, int iAlpha);
    public native void addSprite4cNDK(int iLeft, int iTop, int iRight, int iBottom, int iZ, float iU, float iV, float iW, float iH, int[] iColor, int texId);
    public native void addSprite4pNDK(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, int iZ, float u, float v, float w, float h, int iColor, int texId);
    public native void addSprite3pNDK(int x1, int y1, int x2, int y2, int x3, int y3, int iZ, float u1, float v1, float u2, float v2, float u3, float v3, int iColor, int texId);
    public native void addTriangle3cNDK(int x1, int y1, int x2, int y2, int x3, int y3, int iZ, int[] iColor, int texId);

    public native void addTriangleNDK(int x1, int y1, int x2, int y2, int x3, int y3, int iZ, int iColor, int texId);

    /**
     * Private, so it is reached only through drawSprite, after pending textures are generated and
     * the counters are updated.
     */
    private native void drawSpriteNDK();
    public native void SpriteInit();
    public native void SpriteDestroy();

}
