/*
 * Draws a string once into an ARGB bitmap, registers it with the Sprite singleton as a texture,
 * and then queues that texture as a sprite each frame at an aligned position. Callers set the text
 * and style with the setters, then call CreateTexture. It builds the Paint, sizes the bitmap up to
 * powers of two, optionally wraps lines at the break width, and replaces any earlier texture.
 * drawMain shows nothing until a texture exists, and it skips the first frame after each
 * CreateTexture. DeleteText, also run by destroy, frees the texture and resets the size and style
 * fields.
 */
package com.peldara.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.peldara.system.Action;
import com.peldara.system.Sprite;

/**
 * 文字表示
 */

public class BpText extends Action{

	//private
	private boolean mInit;
	private String mText;
	private int mWidth;
	private int mHeight;
	private int mX;
	private int mY;
	private int mZ; 
	private int mColor;
	private int mSize;
	private Paint mPaint;
	private boolean mShadow;
	private float mShadowRadius;
	private float mShadowDx;
	private float mShadowDy;
	private int mShadowColor;
	private boolean mBold;
	private int mAlign;
	private boolean mDisp;
	private int mBreakWidth;

	/**
	 * Texture handle returned by Sprite.setTextureBitmap; -1 means no texture is held, which
	 * drawMain, DeleteText and CreateTexture all test for.
	 */
	private int mTextureNo;
	/**
	 * Power-of-two bitmap size chosen by CreateTexture, at least 16; the sprite quad is drawn at
	 * this size, while alignment uses mWidth and mHeight.
	 */
	private int mTexWidth;
	private int mTexHeight;

	/**
	 * Set by CreateTexture and cleared by the next drawMain, so a newly created texture is drawn
	 * from the second frame on.
	 */
	private boolean mNowGen;
	

	//***************************************************
	/**コンストラクタ*/
	public BpText(){
		mInit = false;
		mText = "";
		mWidth = 16;
		mHeight = 16;
		mX = 0;
		mY = 0;
		mZ = 0;
		mColor = 0;
		mSize = 12;
		mPaint = null;
		mShadow = false;
		mShadowRadius = 0.0f;
		mShadowDx = 0.0f;
		mShadowDy = 0.0f;
		mShadowColor = 0;
		mBold = false;
		mAlign = 0;
		mDisp = true;
		mBreakWidth = 0;

		mTextureNo = -1;
		mTexWidth = 16;
		mTexHeight = 16;

		mNowGen = false;
	}

	@Override
	/** デストラクタ */
	public void destroy(){
		DeleteText();
		super.destroy();
	}


	@Override
	/**初期化処理*/
	public void execInit() {}		// 何もしない
	

	@Override
	/**メイン*/
	public void execMain() {}		// 何もしない
	

	@Override
	public void drawMain() {
		// 生成直後の1フレームは表示しない
		if (mNowGen) {
			mNowGen = false;
			return;
		}

		if(!mInit){
			return;
		}
		if(mTextureNo == -1){
			return;
		}
		if(!mDisp){
			return;
		}

		Sprite spr = Sprite.getInstance();
		
		// テクスチャ番号を設定
		spr.SetTextureNo(mTextureNo);

		int left,top;
		
		// 座標補正
		if((mAlign & kAlignCenter) !=0){
			left = mX - getWidth()/2;
		}else if((mAlign & kAlignRight) !=0){
			left = mX - getWidth();
		}else{
			left = mX;
		}
		if((mAlign & kAlignVCenter) !=0){
			top = mY - getHeight()/2;
		}else if((mAlign & kAlignBottom) !=0){
			top = mY - getHeight();
		}else{
			top = mY;
		}

		// 次のスプライトを追加する
		spr.addSprite(left, top, mTexWidth + left, mTexHeight + top, mZ, 0.0f, 0.0f, 1.0f, 1.0f, -1);
	}


	/**
	 * テキストを削除する。｜Delete Texture
	 * <BR>
	 * @return なし
	 */
	public void DeleteText(){

		Utl.SRLog("DeleteText:%s",mText);

		if (mTextureNo!=-1) {
			Utl.SRLog("DeleteTextTexture:%s",mText);
			Sprite.getInstance().DeleteTexture(mTextureNo);
			mTextureNo = -1;
		}else{
			mTextureNo = -1;
		}
		// Dropping the Paint makes the next CreateTexture build a fresh one; text, position, bold,
		// align and break width are left unchanged.
		mPaint = null;
		mInit = false;

		// 初期化値に戻す
		mShadow = false;
		mHeight = 16;
		mWidth = 16;
		mTexHeight = 16;
		mTexWidth = 16;
		mSize = 12;
		mColor = 0;

	}


	/**
	 * テキストの位置を変える
	 * <BR>
	 * @param	x			x位置
	 * @param	y			y位置
	 * @param	z			z位置
	 * @return なし
	 */
	public void SetPos(int x,int y,int z){
		mX = x;
		mY = y;
		mZ = z;
	}

	
	public int CreateTexture(boolean genTex) {
		Sprite spr = Sprite.getInstance();

		mInit = true;

		// 描画情報
		if(mPaint==null){
			mPaint = new Paint();
		}
		// getTextWidth and getTextHeight measure with this Paint, so it must be fully configured
		// before the size calculation below.
		mPaint.setTextSize(mSize);
		mPaint.setColor(mColor);
		mPaint.setFakeBoldText(mBold);
		mPaint.setAlpha(255);
		mPaint.setFilterBitmap(true);
		mPaint.setDither(true);
		mPaint.setAntiAlias(true);

		if(mShadow){
			mPaint.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);
		}

		Bitmap bitmap;
		Canvas canvas;

		// Break mode is used only when a break width is set and the full text is wider than it.
		if (mBreakWidth == 0 || mBreakWidth >= getTextWidth()) {
			// サイズ設定
			mWidth = getTextWidth();
			mHeight = getTextHeight();

			// テクスチャ用の2のべき乗画像サイズ
			for (mTexWidth = 16;mWidth > mTexWidth; mTexWidth += mTexWidth);
			// Like the width loop above, this doubles from 16 until the size fits: a width of 100
			// goes 16, 32, 64, 128, and a size of exactly 16 stays 16.
			for (mTexHeight = 16;mHeight > mTexHeight; mTexHeight += mTexHeight);

			// テクスチャ制作
			bitmap = Bitmap.createBitmap(mTexWidth, mTexHeight, Bitmap.Config.ARGB_8888);

			// 文字描画
			canvas = new Canvas(bitmap);
			// The baseline sits at the ascent's magnitude, so the tallest glyphs start at the
			// bitmap's top edge.
			canvas.drawText(mText, 0, Math.abs(mPaint.getFontMetrics().ascent), mPaint);
		}else{
			// サイズ設定
			mWidth = mBreakWidth;
			// The line count is the number of whole break widths in the full text plus one: text
			// 250 wide with break width 100 gives 3 lines of getTextHeight each.
			mHeight = getTextHeight()*((getTextWidth()/mWidth)+1);

			// テクスチャ用の2のべき乗画像サイズ
			for (mTexWidth = 16;mWidth > mTexWidth; mTexWidth += mTexWidth);
			for (mTexHeight = 16;mHeight > mTexHeight; mTexHeight += mTexHeight);

			// テクスチャ制作
			bitmap = Bitmap.createBitmap(mTexWidth, mTexHeight, Bitmap.Config.ARGB_8888);

			// 文字描画
			canvas = new Canvas(bitmap);

			// p starts at Integer.MAX_VALUE only so that the loop body runs; s is the start index
			// of the next unprinted line.
			int p = Integer.MAX_VALUE,s=0;
			String sub;
			float h = Math.abs(mPaint.getFontMetrics().ascent);

			// 1文字も収まらなくなるまで行ごとに描画
			while ( p != 0) {
				// 部分文字列を得る
				sub = mText.substring(s);

				// 切り分け
				p = mPaint.breakText(sub, true, mWidth, null);

				// 描画
				if (p != 0) {
					// p is how many characters from s fit in mWidth; the loop ends when it is 0,
					// either once the rest of the text is empty or when its next character alone
					// is wider than mWidth.
					sub =  mText.substring(s,s + p);	
					canvas.drawText(sub, 0, h, mPaint);
					// Lines advance by the font size, not by getTextHeight.
					h += mSize;
					s += p;
				}
			}
		}

		// The previous texture is released before the new one is registered, so repeated calls
		// hold only one texture.
		if(mTextureNo != -1){
			Utl.SRLog("DeleteTextTexture:%s",mText);	
			Sprite.getInstance().DeleteTexture(mTextureNo);
			mTextureNo = -1;
		}
		mTextureNo = spr.setTextureBitmap(bitmap);
		spr.genTextureRequest(mTextureNo);
		mNowGen = true;

		return mTextureNo;
	}

	
	/**
	 * テキストをセットする。
	 * <BR>
	 * @param	str		書き込むテキスト
	 * @return なし
	 */

	public void SetText(String str){
		// Null or empty input becomes a single space, so the measured and drawn text is never
		// empty.
		if(str == null || str.isEmpty()){
			mText = " ";
		}else{
			mText = str;
		}
	}

	public void SetColor(int col) {
		mColor= col;
	}

	public void SetFontSize(int size) {
		mSize = size;
	}

	public void SetShadow(float radius, float dx, float dy, int col) {
		mShadow = true;
		mShadowRadius = radius;
		mShadowDx = dx;
		mShadowDy = dy;
		mShadowColor = col;
	}

	public void SetBold(boolean flag) {
		mBold = flag;
	}

	public void SetAlign(int align) {
		mAlign = align;
	}

	/**
	 * Returns the measured text width, or the break width when wrapping, rather than the texture
	 * width; drawMain aligns by this value.
	 */
	public int getWidth(){
		return mWidth;
	}

	public int getHeight(){
		return mHeight;
	}

	/**
	 * Needs mPaint, so it works only once CreateTexture has made the Paint.
	 */
	private int getTextWidth(){
		return (int) Math.ceil(mPaint.measureText(mText));
	}

	private int getTextHeight(){
		// The line height is the ceiling of ascent, descent and leading taken as magnitudes.
		Paint.FontMetrics met = mPaint.getFontMetrics();
		return (int) Math.ceil(	(Math.abs(met.ascent) + 
						Math.abs(met.descent) + Math.abs(met.leading)));
	}

	public void SetDisp(boolean flag){
		mDisp = flag;
	}

	public void SetBreakWidth(int width){
		mBreakWidth = width;
	}

	/**
	 * Overwritten by the next CreateTexture; until then it changes only the alignment offset in
	 * drawMain, not the drawn quad size.
	 */
	public void SetWidth(int w){
		mWidth = w;
	}

	public void SetHeight(int h){
		mHeight = h;
	}

	/**
	 * Horizontal values use bits 0 and 1, and vertical values use bits 2 and 3, so one horizontal
	 * and one vertical constant can be OR'd for SetAlign; Left and Top are both 0, the default.
	 */
	public final static int kAlignLeft = 0;
	public final static int kAlignCenter = 1;
	public final static int kAlignRight = 2;
	public final static int kAlignTop = 0;
	public final static int kAlignVCenter = 4;
	public final static int kAlignBottom = 8;
}
