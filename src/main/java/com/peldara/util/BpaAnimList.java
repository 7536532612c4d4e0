/*
 * Holds a multi-part sprite animation with a fixed number of parts, where each part pairs an
 * object number with timed pieces. Each part is built by calling InitAnimData, then AddPieceData
 * once per piece, then EndPieceData, which stores it in the next slot. Each draw call asks every
 * part for its rectangle at a frame through GetTime2Rect and GetCalcRect. The rectangle is then
 * flipped, scaled, offset to an anchor and optionally rotated before being queued on the shared
 * Sprite instance. The draw methods that take no frame argument draw mCurrentFrame and then
 * advance it, unless the global or local pause is set.
 */
package com.peldara.util;

import com.peldara.system.Global;
import com.peldara.system.Sprite;
import com.peldara.system.TextureInfo;

public class BpaAnimList{
	private BpaAnimData[] mAnimData = null;					// アニメ用のデータ配列
	/**
	 * Holds the part being built between InitAnimData and EndPieceData, and is null otherwise, so
	 * AddPieceData must only be called after InitAnimData.
	 */
	private BpaAnimData   mTempData = null;					// 一時保存用データクラス
	/**
	 * Slot index in mTempData for the next AddPieceData call; InitAnimData and EndPieceData both
	 * reset it to 0.
	 */
	private int	 mTempNum;

	private int	 mCurrentFrame = 0;							// 実時間でのカレントフレーム
	private int	 mTotalFrame;								// 全体のフレーム数
	private boolean mLoop = true;							// ループさせるかどうか

	private float mScale = 1.0f;
	/**
	 * Pivot Y for scaling, used by ScalingY only; ScalingX scales around 0 instead.
	 */
	private int mScaleOffY = 0;		// スケールする時のY座標軸
	private boolean mCentering = true;						// 画面中央表示かどうか
	/**
	 * Fixed at construction, and every draw loop visits all of these slots, so each part must be
	 * completed with EndPieceData before drawing.
	 */
	private int		mDataNum = 0;							// パーツ数
	/**
	 * Next slot that EndPieceData fills; adding more than mDataNum parts throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int		mAddIndex = 0;			

	private boolean mPause = false;

	/**
	 * A single object-number substitution applied in the drawing paths; getAnimFrameObjRect
	 * ignores it.
	 */
	private changeObj mChange = null;



	/**
	 * コンストラクタ
	 * @param totalFrame
	 */
	public BpaAnimList(int totalFrame, int totalData){
		// totalFrame must be above 0, because looped advancing computes % mTotalFrame, which
		// throws ArithmeticException on zero.
		mTotalFrame = totalFrame;		// 総フレーム数
		mCurrentFrame = 0;
		mLoop = true;
		mScale = 1.0f;
		mDataNum = totalData;

		mAnimData = new BpaAnimData[mDataNum];

		mAddIndex = 0;
		mCentering = true;
		mPause = false;
		mChange = new changeObj();
		// Substitution stays off until changeAnimObject is given two different numbers.
		mChange.use = false;
	}

	/** 解放  */
	public void destroy(){
		mAnimData = null;
		mChange = null;
	}

	/**
	 * アニメーションデータの追加
	 * @param objectNo
	 * @param pieceNum
	 */
	public void InitAnimData(int objectNo, int pieceNum){
		// Starts a new part and drops any part that was begun but not finished with EndPieceData.
		mTempData = new BpaAnimData(objectNo, pieceNum);
		mTempNum = 0;
	}
	public void AddPieceData(BpRect iStartRect, BpRect iEndRect,int showTime, int hideTime){

		// Pieces are numbered in call order, starting from 0.
		mTempData.SetPieceData(mTempNum, iStartRect, iEndRect, showTime, hideTime);
		mTempNum++;

	}
	public void EndPieceData(){

		// Parts are stored in call order, but the draw loops run from the highest index down, so
		// the first part added is queued last.
		mAnimData[mAddIndex] = mTempData;

		mAddIndex++;
		mTempData = null;
		mTempNum = 0;

	}

	public int GetPieceNum(){ return mDataNum; }
	public BpaAnimData GetPieceData(int no){ return mAnimData[no]; }

	public int GetTotalFrame(){ return mTotalFrame; }


	public void SetLoop(boolean flag){ mLoop = flag; }
	public boolean GetLoop() { return mLoop; }


	/**
	 * 画面中央に表示するかどうか
	 * @param flag
	 */
	public void SetCentering(boolean flag){ mCentering = flag; }
	public boolean GetCentering(){ return mCentering; }


	public void SetScale(float scale){ mScale = scale; }
	public void SetScaleOffY( int value){mScaleOffY = value;}
	public boolean isFinished(){
		// True only for a non-looping animation that has reached its last frame; for example, with
		// 10 frames it becomes true at frame 9. A looping animation never finishes.
		return (!mLoop && mCurrentFrame >= mTotalFrame - 1) ? true : false;
	}
	public void SetCurrentFrame(int num){
		mCurrentFrame = num;
		// Only the upper bound is clamped, so a negative frame is stored unchanged.
		if (mCurrentFrame >= mTotalFrame)
		{
			mCurrentFrame = mTotalFrame - 1;
		}

	}

	public int GetCurrentFrame(){
		return mCurrentFrame;
	}
	private int ScalingX(int iX){
		// The int cast truncates toward zero; for example, -3 at scale 0.5 gives -1.5, which
		// becomes -1.
		return (int)(iX * mScale);
	}

	/**
	 * Both branches compute mScaleOffY + (iY - mScaleOffY) * mScale; for example, with a pivot of
	 * 100 and scale 0.5, 40 maps to 70 and 160 maps to 130.
	 */
	private int ScalingY(int iY){
		float newY;
		if( iY < mScaleOffY ){
			newY = mScaleOffY - iY;
			newY *= mScale;
			newY = mScaleOffY - newY;
		}else{
			newY = iY - mScaleOffY;
			newY *= mScale;
			newY += mScaleOffY;
		}

		return (int)newY;
	}


	public void SetPause(boolean flag){
		mPause = flag;
	}

	/** アニメーション描画
	 * @param objList
	 * @param iX
	 * @param iY
	 * @param iZ
	 * @param iCol
	 */
	public void drawAnim(BpaObject[] objList, int iX, int iY, int iZ, int iCol){
		drawAnim(objList, iX, iY, iZ, iCol, Sprite.kDrawFlagNone);
	}

	public void drawAnim(BpaObject[] objList, int iX,int iY, int iZ, int iCol, int iFlag){

		drawAnimFrame(objList, iX, iY, iZ, iCol, mCurrentFrame, iFlag) ;
		// The frame advances after drawing. For example, with 4 frames, a looping animation goes
		// from frame 3 to 0, while a non-looping one stays at frame 3.
		if (!Global.gPauseFlag && !mPause) {
			if (mLoop) {
				mCurrentFrame = (mCurrentFrame + 1) % mTotalFrame;
			} else {
				mCurrentFrame = ((mCurrentFrame + 1) >= mTotalFrame) ? mTotalFrame - 1 : mCurrentFrame + 1;
			}
		}
	}

	/**
	 * 透過しているかどうかの違い
	 */
	public void drawAnimWithAlpha(BpaObject[] objList, int iX,int iY, int iZ, int iCol, int iFlag, int alphaFlag){
		drawAnimFrameWithAlpha(objList, iX, iY, iZ, iCol, mCurrentFrame, iFlag, alphaFlag) ;

		if( !Global.gPauseFlag && !mPause ){
			if( mLoop ){
				mCurrentFrame = (mCurrentFrame+1)%mTotalFrame;
			}else{
				mCurrentFrame = ( (mCurrentFrame+1)>=mTotalFrame)?mTotalFrame-1 : mCurrentFrame+1;
			}
		}
	}

	public void drawAnimFrameWithAlpha(BpaObject[] objList, int iX, int iY, int iZ, int iCol, int iFrame, int iFlag, int iFlagAlpha)
	{
		int cx = 0, cy = 0;		// 中心座標
		int objNo;
		BpaObject obj;



		// The anchor is the screen centre plus the offset when centering is on, and just the
		// offset otherwise; part rectangles are relative to this anchor.
		if( mCentering ){	// 画面中央座標
			cx += Global.gScreenWidthHalf;
			cy += Global.gScreenHeightHalf;
		}
		cx += iX;
		cy += iY;

		Sprite spr = Sprite.getInstance();				// スプライトクラス


		// Parts are visited from the last slot to the first.
		for( int i=mDataNum-1; i>=0; i-- ){
			BpaAnimData pData = mAnimData[i];

			// 変更の有無
			objNo = pData.GetObjectNo();
			if( mChange.use ){
				// Only the one object number stored in mChange.src is redirected.
				if( mChange.src == objNo )	objNo = mChange.dst;
			}

			// objList must have an entry for every object number reached, including the
			// substituted one.
			obj = objList[objNo];

			// 表示するかどうか
			if( !obj.GetDisp() )	continue;

			BpRect cRect = null;

			// A false result means the part has no rectangle at this frame, so it is skipped.
			if( pData.GetTime2Rect(iFrame) ){
				cRect = pData.GetCalcRect();
			}

			if( cRect == null ) 										continue;
			// Rectangles with zero width or zero height are not drawn.
			if( cRect.left == cRect.right || cRect.top == cRect.bottom )continue;

			TextureInfo texAttr = obj.GetTextureInfo();
			if( texAttr == null			)	continue;						// オブジェクトのテクスチャデータがない


			float fU, fV;
			float fW, fH;
			int x1, y1, x2, y2;
			fU = texAttr.fu();		fV = texAttr.fv();
			fW = texAttr.fw();		fH = texAttr.fh();

			x1 = cRect.left;		y1 = cRect.top;
			x2 = cRect.right;		y2 = cRect.bottom;



			// 表示反転
			if( (iFlag & Sprite.kDrawFlagHFlip) != 0 ){
				// Negating and then swapping keeps x1 as the smaller edge; for example, left -10
				// and right 30 become x1 -30 and x2 10. The flip flag is also forwarded to Sprite.
				x1 = 0-x1; x2 = 0-x2;
				int w = x2;
				x2 = x1;	x1 = w;
			}
			if( (iFlag&Sprite.kDrawFlagVFlip)!=0 ){
				y1 = 0-y1;		y2 = 0-y2;
				int h = y2;
				y2 = y1;		y1 = h;
			}

			// スケール適用
			if( mScale != 1.0f ){
				// Scaling is applied after flipping and before the anchor offset, so X scales
				// around the anchor and Y scales around mScaleOffY relative to it.
				x1 = ScalingX(x1);	y1 = ScalingY(y1);
				x2 = ScalingX(x2);	y2 = ScalingY(y2);
			}

			x1 += cx;	y1 += cy;
			x2 += cx;	y2 += cy;

			int	flag = Sprite.kDrawFlagNone;
			if( (iFlag&Sprite.kDrawFlagHFlip)!=0 )		flag |= Sprite.kDrawFlagHFlip;
			if( (iFlag&Sprite.kDrawFlagVFlip)!=0 )		flag |= Sprite.kDrawFlagVFlip;
			// The alpha flag is always added here, whether or not iFlag contains it.
			flag |= Sprite.kDrawFlagAlpha;
			spr.addSprite(x1, y1, x2, y2, iZ, fU, fV, fW, fH, iCol, flag );
		}
	}

	public void drawAnimFrame(BpaObject[] objList, int iX,int iY,int iZ,int iCol,int iFrame){
		drawAnimFrame(objList, iX, iY, iZ, iCol, iFrame, Sprite.kDrawFlagNone);
	}


	/**  アニメーションワーク転送  		*/
	public void drawAnimFrame(BpaObject[] objList, int iX, int iY, int iZ, int iCol, int iFrame, int iFlag)
	{
		int cx = 0, cy = 0;		// 中心座標
		int objNo;
		BpaObject obj;


		if( mCentering ){	// 画面中央座標
			cx += Global.gScreenWidthHalf;
			cy += Global.gScreenHeightHalf;

		}
		cx += iX;
		cy += iY;

		Sprite spr = Sprite.getInstance();				// スプライトクラス


		for( int i=mDataNum-1; i>=0; i-- ){
			BpaAnimData pData = mAnimData[i];

			// 変更の有無
			objNo = pData.GetObjectNo();
			if( mChange.use ){
				if( mChange.src == objNo )	objNo = mChange.dst;
			}

			obj = objList[objNo];

			// 表示するかどうか
			if( !obj.GetDisp() )	continue;

			BpRect cRect = null;

			if( pData.GetTime2Rect(iFrame) ){
				cRect = pData.GetCalcRect();
			}

			if( cRect == null ) 										continue;
			if( cRect.left == cRect.right || cRect.top == cRect.bottom )continue;

			TextureInfo texAttr = obj.GetTextureInfo();
			if( texAttr == null			)	continue;						// オブジェクトのテクスチャデータがない


			float fU, fV;
			float fW, fH;
			int x1, y1, x2, y2;
			fU = texAttr.fu();		fV = texAttr.fv();
			fW = texAttr.fw();		fH = texAttr.fh();

			x1 = cRect.left;		y1 = cRect.top;
			x2 = cRect.right;		y2 = cRect.bottom;

			// 表示反転
			if( (iFlag&Sprite.kDrawFlagHFlip)!=0 ){
				x1 = 0-x1;		x2 = 0-x2;
				int w = x2;
				x2 = x1;		x1 = w;
			}
			if( (iFlag&Sprite.kDrawFlagVFlip)!=0 ){
				y1 = 0-y1;		y2 = 0-y2;
				int h = y2;
				y2 = y1;		y1 = h;
			}

			// スケール適用
			if( mScale != 1.0f ){
				x1 = ScalingX(x1);	y1 = ScalingY(y1);
				x2 = ScalingX(x2);	y2 = ScalingY(y2);
			}

			x1 += cx;	y1 += cy;
			x2 += cx;	y2 += cy;

			int flag = Sprite.kDrawFlagNone;
			if( (iFlag&Sprite.kDrawFlagHFlip)!=0 )		flag |= Sprite.kDrawFlagHFlip;
			if( (iFlag&Sprite.kDrawFlagVFlip)!=0 )		flag |= Sprite.kDrawFlagVFlip;
			// Unlike the alpha variant, alpha is used here only when the caller sets it in iFlag.
			if( (iFlag&Sprite.kDrawFlagAlpha)!=0 )		flag |= Sprite.kDrawFlagAlpha;
			spr.addSprite(x1, y1, x2, y2, iZ, fU, fV, fW, fH, iCol, flag);
		}
	}


	/** アニメーションワーク転送--回転付き */
	public void drawAnimRotate( BpaObject[] objList, int iX, int iY, int iZ,
			int iRot, int iCol )
	{
		drawAnimFrameRotate(objList, iX, iY, iZ, iRot, iCol, mCurrentFrame);
		if( !Global.gPauseFlag && !mPause ){
			if( mLoop ){
				mCurrentFrame = (mCurrentFrame+1)%mTotalFrame;
			}
			else{
				mCurrentFrame = ( (mCurrentFrame+1)>=mTotalFrame)?mTotalFrame-1:(mCurrentFrame+1);
			}
		}

	}

	public void drawAnimFrameRotate( BpaObject[] objList, int iX, int iY, int iZ,
			int iRot, int iCol, int iFrame )
	{
		int cx = 0, cy = 0;		// 中心座標
		int objNo;
		BpaObject obj;

		if( mCentering ){	// 画面中央座標
			cx += Global.gScreenWidthHalf;
			cy += Global.gScreenHeightHalf;
		}
		cx += iX;
		cy += iY;

		Sprite spr = Sprite.getInstance();				// スプライトクラス


		for( int i=mDataNum-1; i>=0; i-- ){
			BpaAnimData pData = mAnimData[i];

			// 変更の有無
			objNo = pData.GetObjectNo();
			if( mChange.use ){
				if( mChange.src == objNo )	objNo = mChange.dst;
			}
			obj = objList[objNo];

			// 表示するかどうか
			if( !obj.GetDisp() )	continue;

			BpRect cRect = null;

			if( pData.GetTime2Rect(iFrame) ){
				cRect = pData.GetCalcRect();
			}

			if( cRect == null ) 										continue;
			if( cRect.left == cRect.right || cRect.top == cRect.bottom )continue;

			TextureInfo texAttr = obj.GetTextureInfo();
			if( texAttr == null			)	continue;						// オブジェクトのテクスチャデータがない

			float fU, fV;
			float fW, fH;
			int x1, y1, x2, y2;
			int x3, y3, x4, y4;
			fU = texAttr.fu();				fV = texAttr.fv();
			fW = texAttr.fw();				fH = texAttr.fh();

			// Corners are numbered 1 for top-left, 2 for top-right, 3 for bottom-left and 4 for
			// bottom-right. This path applies no flip handling.
			x1 = cRect.left;
			y1 = cRect.top;
			x2 = cRect.right;
			y2 = cRect.top;

			x3 = cRect.left;
			y3 = cRect.bottom;
			x4 = cRect.right;
			y4 = cRect.bottom;

			// スケール適用
			if( mScale != 1.0f ){
				x1 = ScalingX(x1);	y1 = ScalingY(y1);
				x2 = ScalingX(x2);	y2 = ScalingY(y2);
				x3 = ScalingX(x3);	y3 = ScalingY(y3);
				x4 = ScalingX(x4);	y4 = ScalingY(y4);
			}

			x1 += cx;	y1 += cy;
			x2 += cx;	y2 += cy;
			x3 += cx;	y3 += cy;
			x4 += cx;	y4 += cy;

			// 各点を回転させる
			if( iRot != 0 ){
				float rot = iRot;
				float len;
				float angle;
				float aSin, aCos;

				// 左上
				len = getDistance(cx, cy, x1, y1);			// 半径を出す
				angle = (float)Math.atan2(y1-cy, x1-cx);	// 角度を出す
				// atan2 returns radians, which are converted to degrees to match the
				// integer-degree argument passed below.
				angle *= 180.0/Math.PI;

				angle = Utl.fModf(angle, 360);					// 0～360の範囲に収める

				aCos = Utl.CosFloat((int)(angle+rot));
				aSin = Utl.SinFloat((int)(angle+rot));

				// These results are relative to the anchor; the anchor is added back after all
				// four corners are done.
				x1 = Math.round(aCos*len);
				y1 = Math.round(aSin*len);

				// 右上
				len = getDistance(cx, cy, x2, y2);			// 半径を出す
				angle = (float)Math.atan2(y2-cy, x2-cx);	// 角度を出す
				angle *= 180.0/Math.PI;
				angle = Utl.fModf(angle, 360);					// 0～360の範囲に収める

				aCos = Utl.CosFloat((int)(angle+rot));
				aSin = Utl.SinFloat((int)(angle+rot));
				x2 = Math.round(aCos*len);
				y2 = Math.round(aSin*len);


				// 左下
				len = getDistance(cx, cy, x3, y3);			// 半径を出す
				angle = (float)Math.atan2(y3-cy, x3-cx);	// 角度を出す
				angle *= 180.0/Math.PI;
				angle = Utl.fModf(angle, 360);					// 0～360の範囲に収める

				aCos = Utl.CosFloat((int)(angle+rot));
				aSin = Utl.SinFloat((int)(angle+rot));
				x3 = Math.round(aCos*len);
				y3 = Math.round(aSin*len);

				// 右下
				len = getDistance(cx, cy, x4, y4);			// 半径を出す
				angle = (float)Math.atan2(y4-cy, x4-cx);	// 角度を出す
				angle *= 180.0/Math.PI;
				angle = Utl.fModf(angle, 360);					// 0～360の範囲に収める

				aCos = Utl.CosFloat((int)(angle+rot));
				aSin = Utl.SinFloat((int)(angle+rot));
				x4 = Math.round(aCos*len);
				y4 = Math.round(aSin*len);

				// Without rotation, the corners already include the anchor from the earlier step,
				// so it is added back only here.
				x1 += cx;	y1 += cy;
				x2 += cx;	y2 += cy;
				x3 += cx;	y3 += cy;
				x4 += cx;	y4 += cy;
			}

			spr.addSprite4p(x1, y1, x2, y2, x3, y3, x4, y4, iZ, fU, fV, fW, fH, iCol);
		}
	}

	/**
	 * 距離を求める
	 * @param x1 開始座標X
	 * @param y1 開始座標Y
	 * @param x2 終端座標X
	 * @param y2	終端座標Y
	 * @return 返り値: 二点間の距離
	 */
	private float getDistance(int x1, int y1, int x2, int y2){
		// Computed in int before the square root.
		int x = x1-x2;
		int y = y1-y2;

		return (float)Math.sqrt(x*x+y*y);
	}

	/**
	 * Returns the raw rectangle, unflipped, unscaled and not offset, of the highest-indexed
	 * visible part that uses this object number at the given frame. Returns null if there is none.
	 */
	public BpRect getAnimFrameObjRect(BpaObject[] objList, int frame, int obj){
		BpaAnimData pData;
		BpaObject pObj;

		for( int i = mDataNum-1; i >= 0; i-- )	{

			pData = mAnimData[i];

			int objNo = pData.GetObjectNo();

			if( objNo == obj ) {
				pObj = objList[objNo];
				if( !pObj.GetDisp() )	continue;

				BpRect cRect = null;
				if( pData.GetTime2Rect(frame) ){
					cRect = pData.GetCalcRect();
				}

				if( cRect == null )	continue;
				if( cRect.left == cRect.right || cRect.top == cRect.bottom )	continue;


				return cRect;

			}
		}
		return null;
	}

	/**
	 * オブジェクト変更
	 * @param src 元のオブジェクト番号
	 * @param dst 差し替え先のオブジェクト番号
	 */
	public void	changeAnimObject ( int src, int dst )
	{
		// Passing the same number for both clears the substitution instead of storing a no-op
		// mapping.
		if( src == dst ){ mChange.use = false; }
		else{
			mChange.use = true;
			mChange.src = src;
			mChange.dst = dst;
		}
	}



	/**
	 * Fields are read only while use is true.
	 */
	private class changeObj{
		public int src;			// 元の値
		public int dst;			// 差し替える側の値
		public boolean use;		// 使っているフラグ
	}

}
