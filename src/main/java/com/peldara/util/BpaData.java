package com.peldara.util;

import com.peldara.system.Global;
import com.peldara.system.Sprite;
import com.peldara.system.Texture;
import com.peldara.system.TextureInfo;

import java.io.IOException;
import java.io.InputStream;

/**
 * BPAデータクラス
 */
public class BpaData
{
	/**
	 * Little-endian packing of "BPA "; it matches what getDWord returns for those four bytes at
	 * the start of a file.
	 */
	public static int kBpaHeaderMark = 'B' + ('P' << 8) + ('A' << 16) + (' ' << 24);
	/**
	 * The only header init accepts; any other mark leaves every list null and mPng null.
	 */
	public static int kDabHeaderMark = 'D' + ('A' << 8) + ('B' << 16) + (' ' << 24);

	public static int kFlagNone = 0;
	public static int kFlagHFlip = 1;

	private int mObjNum = 0;
	private int mAnimListNum = 0;
	private BpaObject[] mObjectList = null;
	private BpaAnimList[] mAnimList = null;
	
	private InputStream mInput = null;
	private int mBinSize = 0;
	private int mTextureNo = 0;
	private float mScale = 1.0f;			// UI画像データの縮尺（拡大・縮小に使う）
	private int mTextureWidth = 0;
	private int mTextureHeight = 0;
	private byte[] mPng = null;
	private int mPngSize = 0;
	private boolean mPause = false;
	/**
	 * True for instances made by CopyData, which share mObjectList and the texture number with
	 * their source and so must not delete them.
	 */
	private boolean mCopy = false;
	private byte[] mTempBuf = new byte[16];
	private int mId = -1;

	/**
	 * インスタンスの破棄
	 */
	public void destroy()
	{
		// A copy shares the source's texture number, so deleting it here would drop the texture
		// the source still draws with.
		if (!mCopy)
		{
			DeleteTexture();
		}
		if (!mCopy)
		{
			mObjectList = null;
		}
		// mAnimList is always released, since a copy gets its own deep-copied animation lists.
		mAnimList = null;
		mPng = null;
	}

	/**
	 * 引数のアドレスからワードをゲットする
	 * @param iAdr	アドレス
	 * @return 取得したワード
	 */
	private int getWord(int iAdr)
	{
		int value = 0;
		try
		{
			// At the end of the file the rest of mTempBuf keeps stale bytes from an earlier read.
			FileLoader.readFully(mInput, mTempBuf, 0, 2);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return value;
		}
		int b0 = mTempBuf[0];
		int b1 = mTempBuf[1];
		// Bytes are signed in Java; masking turns 0xFF into 255 instead of -1 before combining.
		if (b0 < 0) b0 &= 0xff;
		if (b1 < 0) b1 &= 0xff;
		// Little-endian: bytes 0x34, 0x12 give 0x1234.
		value = (b1 << 8) | b0;
		return value;
	}
	
	/**
	 * 引数のアドレスからダブルワードをゲットする
	 * @param iAdr	アドレス
	 * @return	取得したダブルワード
	 */
	private int getDWord(int iAdr)
	{
		int l = getWord(iAdr);
		int h = getWord(iAdr + 2);
		// The low word comes first in the stream; the result is cast into int, so a high word of
		// 0x8000 or more gives a negative value.
		return (h << 16) | l;
	}

	/**
	 * 引数のアドレスからBpRectをゲットする
	 * @param iAdr	アドレス
	 * @return	取得したBpRect
	 */
	private BpRect getRect(int iAdr)
	{
		BpRect rect = new BpRect();
		rect.left = getDWord(iAdr);
		rect.top = getDWord(iAdr + 4);
		rect.right = getDWord(iAdr + 8);
		rect.bottom = getDWord(iAdr + 12);
		return rect;
	}
	
	/**
	 * ファイル読み込み位置をスキップさせる
	 * @param size	スキップするサイズ
	 */
	private void readSkip(int size)
	{
		try
		{
			// skip may pass over fewer bytes than asked, so it repeats until all are skipped.
			long n;
			while ((size > 0) && ((n = mInput.skip(size)) > 0))
			{
				size -= n;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * 初期化を行う
	 * @param iFile	bpaデータファイル
	 */
	public void init(String iFile)
	{
		try
		{
			mInput = FileLoader.getInputStream(iFile);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		Utl.SRLog("BpaData:" + iFile + " loading...");

		// Taken right after opening, so it refers to this file; the trailing PNG length is derived
		// from it.
		mBinSize = FileLoader.getLastFileSize();

		int adr = 0;
		// The mark takes 4 bytes; the 2 skipped bytes after it are not used, giving a 6-byte
		// header before the DAB block.
		int mark = getDWord(adr);
		readSkip(2);
		adr += 6;

		if (mark != kBpaHeaderMark)
		{
			if (mark == kDabHeaderMark)
			{
				// DABヘッダ部分読み込み
				adr = DabLoading(adr, iFile);
				// PNG部分読み込み
				mPngSize = mBinSize - adr;
				mPng = new byte[mPngSize];
				try
				{
					FileLoader.readFully(mInput, mPng, 0, mPngSize);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		try
		{
			mInput.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// Cleared so that later getWord calls cannot use a closed stream.
		mInput = null;
	}

	/**
	 * データを読み込む
	 * @param adr	読み込みアドレス
	 * @param iFile	データファイル
	 * @return	読み込み位置
	 */
	private int DabLoading(int adr, String iFile)
	{
		BpaObject obj;
		BpaAnimList anim;
		int i;
		int cnt;
		
		mTextureWidth = getWord(adr);
		adr += 2;
		mTextureHeight = getWord(adr);
		adr += 2;
		mObjNum = getWord(adr);
		// Object and animation counts are unsigned 16-bit, so at most 65535 of each.
		adr += 2;
		mAnimListNum = getWord(adr);
		adr += 2;

		// RESERVE部分分をスキップ
		readSkip(2);
		adr += 2;

		// オブジェクトデータ読み出し
		mObjectList = new BpaObject[mObjNum];
		// Each object record is 88 bytes: x, y, w and h as words, a 16-byte rect, then 64 bytes
		// skipped.
		for (i = 0; i < mObjNum; i++)
		{
			obj = new BpaObject();
			int x = getWord(adr);
			adr += 2;
			int y = getWord(adr);
			adr += 2;
			int w = getWord(adr);
			adr += 2;
			int h = getWord(adr);
			adr += 2;

			BpRect rect = getRect(adr);
			adr += 16;

			TextureInfo info = new TextureInfo(x,y,w,h);
			info.setTextureSize(mTextureWidth ,mTextureHeight);

			obj.SetTextureInfo(info);
			obj.SetTexSize(mTextureWidth, mTextureHeight);
			obj.SetRect(rect);

			readSkip(64);
			adr += 64;

			mObjectList[i] = obj;
		}

		// アニメーションデータ読み出し
		mAnimList = new BpaAnimList[mAnimListNum];
		int wari;
		// Each animation record starts with a piece count and a total frame value, then 64 skipped
		// bytes.
		for (i = 0; i < mAnimListNum; i++)
		{
			cnt = getWord(adr);
			adr += 2;
			wari = getWord(adr);
			adr += 2;

			readSkip(64);
			adr += 64;

			anim = new BpaAnimList(wari, cnt);
			BpRect sRect, eRect;
			int show, hide;
			int j, k;
			// Each piece holds an object number, a key count, then per key two 16-byte rects and
			// show and hide words, 36 bytes per key.
			for (j = 0; j < cnt; j++)
			{
				int obj2 = getWord(adr);
				adr += 2;
				int num = getWord(adr);
				adr += 2;

				anim.InitAnimData(obj2, num);
				for (k = 0; k < num; k++)
				{
					sRect = getRect(adr);
					adr += 16;

					eRect = getRect(adr);
					adr += 16;

					show = getWord(adr);
					adr += 2;
					hide = getWord(adr);
					adr += 2;

					anim.AddPieceData(sRect, eRect, show, hide);
				}
				anim.EndPieceData();
			}
			mAnimList[i] = anim;
		}

		return adr;
	}

	/**
	 * テクスチャ転送の準備をする
	 */
	public void InitTextureTrans()
	{
		mTextureNo = -1;
	}

	/**
	 * テクスチャ転送を実行する
	 * @return	テクスチャ転送に成功したかどうか
	 */
	public boolean TextureTrans()
	{
		boolean ret = false;
		// -1 from setTextureBin means failure; mPng is kept then so the transfer can be retried.
		mTextureNo = Sprite.getInstance().setTextureBin(mPng, mTextureWidth, mTextureHeight);
		if (mTextureNo != -1)
		{
			mPng = null;
			mPngSize = 0;
			ret = true;
		}
		return ret;
	}

	/**
	 * テクスチャを削除する
	 */
	public void DeleteTexture()
	{
		if (mTextureNo != -1)
		{
			Sprite.getInstance().DeleteTexture(mTextureNo);
			// Reset so a second call or destroy does not delete the same texture twice.
			mTextureNo = -1;
		}
	}

	/**
	 * テクスチャフィルターを設定する
	 * @param filter	フィルター種別
	 */
	public void setTextureFilter(int filter)
	{
		if (mTextureNo != -1)
		{
			Texture tex = Sprite.getInstance().getTexture(mTextureNo);
			tex.setTextureFilter(filter);
		}
	}

	/**
	 * テクスチャエンフを設定する
	 * @param env	テクスチャエンフ種別
	 */
	public void setTextureEnv(int env)
	{
		if (mTextureNo != -1)
		{
			Texture tex = Sprite.getInstance().getTexture(mTextureNo);
			tex.setTextureEnv(env);
		}
	}
	
	/**
	 * IDを取得する
	 * @return	テクスチャのID
	 */
	public int getTextureNo()
	{
		return mTextureNo;
	}

	/**
	 * IDを設定する
	 * @param no	テクスチャのID
	 */
	public void setTextureNo(int no)
	{
		mTextureNo = no;
	}

	/**
	 * テクスチャIDの状態を確認する（処理なし）
	 */
	public void ReportTexId()
	{
		// Does nothing in either case.
		if(mTextureNo == -1)
		{
		}
	}

	/**
	 * UI画像データの縮尺（拡大・縮小）を設定する
	 * @param iScale	UI画像データの縮尺
	 */
	public void SetScale(float iScale)
	{
		mScale = iScale;
	}
	
	/**
	 * オブジェクトの表示状態を設定する
	 * @param no	オブジェクトインデックス
	 * @param iDisp	表示状態
	 */
	public void SetDisp(int no, boolean iDisp)
	{
		// Out-of-range numbers are ignored silently here, unlike the draw methods, which log.
		if ((no < 0) || (no >= mObjNum))
		{
			return;
		}
		BpaObject obj = mObjectList[no];
		obj.SetDisp(iDisp);
	}
	
	/**
	 * 指定したアニメーションが終了しているかしらべる
	 * @param no	インデックス
	 * @return	アニメーション終了状態
	 */
	public boolean isAnimFinished(int no)
	{
		// No range check: an invalid no throws ArrayIndexOutOfBoundsException.
		BpaAnimList list = mAnimList[no];
		return list.isFinished();
	}

	/**
	 * テクスチャ情報を取得する
	 * @param no	インデックス
	 * @return	テクスチャ情報
	 */
	public TextureInfo getTextureData(int no)
	{
		BpaObject obj = mObjectList[no];
		return obj.GetTextureInfo();
	}
	
	/**
	 * 指定のアニメーションを初期状態にする
	 * @param no	インデックス
	 * @param iLoop	ループフラグ
	 */
	public void InitAnim(int no, boolean iLoop)
	{
		BpaAnimList list = mAnimList[no];
		list.SetCurrentFrame(0);
		list.SetLoop(iLoop);
	}

	/**
	 * 指定のアニメーションを初期状態にする
	 * @param no	インデックス
	 * @param iLoop	ループフラグ
	 * @param iCentering	センタリングの有無
	 */
	public void InitAnim(int no, boolean iLoop, boolean iCentering)
	{
		BpaAnimList list = mAnimList[no];
		list.SetCurrentFrame(0);
		list.SetLoop(iLoop);
		list.SetCentering(iCentering);
	}

	/**
	 * アニメーション表示をする
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 */
	public void drawAnim(int no, int x, int y, int z)
	{
		drawAnim(no, x, y, z, -1, kFlagNone);
	}

	/**
	 * アニメーション表示をする
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	色
	 */
	public void drawAnim(int no, int x, int y, int z, int col)
	{
		drawAnim(no, x, y, z, col, kFlagNone);
	}

	/**
	 * アニメーション表示をする
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	色
	 * @param flip	フリップ
	 */
	public void drawAnim(int no, int x, int y, int z, int col, int flip)
	{
		// Only the upper bound is checked; a negative no still throws.
		if (no >= mAnimListNum)
		{
			Utl.SRLog("BpData:drawAnim:Over anim no = "+no);
			return;
		}

		// The texture must be selected before sprites are added, since they are queued against the
		// current texture.
		Sprite.getInstance().SetTextureNo(mTextureNo);

		BpaAnimList list = mAnimList[no];
		list.SetScale(mScale);
		list.SetPause(mPause);
		list.drawAnim(mObjectList, x, y, z, col, flip);
	}
	
	/**
	 * アニメーション表示をする
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	色
	 * @param flip	フリップ
	 * @param aflg	アルファフラグ
	 */
	public void drawAnimWithAlpha(int no, int x, int y, int z, int col, int flip, int aflg)
	{
		if (no >= mAnimListNum)
		{
			Utl.SRLog("BpData:drawAnim:Over anim no = "+no);
			return;
		}

		Sprite.getInstance().SetTextureNo(mTextureNo);

		BpaAnimList list = mAnimList[no];
		list.SetScale(mScale);
		list.SetPause(mPause);
		list.drawAnimWithAlpha(mObjectList, x, y, z, col, flip, aflg);
	}

	/**
	 * アニメーションを拡大縮小して表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param scale	スケール
	 */
	public void drawAnimScale(int no, int x, int y, int z, float scale)
	{
		drawAnimScale(no, x, y, z, -1, scale);
	}

	/**
	 * アニメーションを拡大縮小して表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	カラー
	 * @param scale	スケール
	 */
	public void drawAnimScale(int no, int x, int y, int z, int col, float scale)
	{
		drawAnimScale(no, x, y, z, col, scale, kFlagNone);
	}

	/**
	 * アニメーションを拡大縮小して表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	カラー
	 * @param scale	スケール
	 * @param flip	フリップ
	 */
	public void drawAnimScale(int no, int x, int y, int z, int col, float scale, int flip)
	{
		if (no >= mAnimListNum)
		{
			Utl.SRLog("BpData:drawAnimScale:Over anim no = "+no);
			return;
		}

		Sprite.getInstance().SetTextureNo(mTextureNo);

		BpaAnimList list = mAnimList[no];
		// Uses the passed scale instead of mScale, but leaves it set on the shared list object.
		list.SetScale(scale);
		list.SetPause(mPause);
		list.drawAnim(mObjectList, x, y, z, col, flip);
	}
	
	/**
	 * アニメーションの指定フレームを表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param frame	フレーム番号
	 */
	public void drawAnimFrame(int no, int x, int y, int z, int frame)
	{
		drawAnimFrame(no, x, y, z, -1, frame, kFlagNone);
	}
	public void drawAnimFrame(int no, int x, int y, int z, int col, int frame)
	{
		drawAnimFrame(no, x, y, z, col, frame, kFlagNone);
	}

	/**
	 * アニメーションの指定フレームを表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	カラー
	 * @param frame	フレーム番号
	 * @param flip	フリップ
	 */
	public void drawAnimFrame(int no, int x, int y, int z, int col, int frame, int flip)
	{
		if (no >= mAnimListNum)
		{
			Utl.SRLog("BpData:drawAnimFrame:Over anim no = "+no);
			return;
		}

		Sprite.getInstance().SetTextureNo(mTextureNo);

		BpaAnimList list = mAnimList[no];
		list.SetScale(mScale);
		list.SetPause(mPause);
		list.drawAnimFrame(mObjectList, x, y, z, col, frame, flip);
	}

	/**
	 * アニメーションを回転させて表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	カラー
	 * @param rot	角度
	 */
	public void drawAnimRotate(int no, int x, int y, int z, int col, int rot)
	{
		if (no >= mAnimListNum)
		{
			Utl.SRLog("BpData:drawAnimFrame:Over anim no = " + no);
			return;
		}

		Sprite.getInstance().SetTextureNo(mTextureNo);

		BpaAnimList list = mAnimList[no];
		list.SetScale(mScale);
		list.SetPause(mPause);
		list.drawAnimRotate(mObjectList, x, y, z, rot, col);
	}
	
	/**
	 * アニメーションのオブジェクト矩形を取得する
	 * @param no	インデックス
	 * @param iFrame	フレーム番号
	 * @param iObject	オブジェクトインデックス
	 * @return	結果
	 */
	public BpRect getAnimFrameObjRect(int no, int iFrame, int iObject)
	{
		BpaAnimList list = mAnimList[no];
		return list.getAnimFrameObjRect(mObjectList, iFrame, iObject);
	}
	
	/**
	 * オブジェクトを表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 */
	public void drawObject(int no, int x, int y, int z)
	{
		drawObject(no, x, y, z, -1, kFlagNone);
	}
	public void drawObject(int no, int x, int y, int z, int col)
	{
		drawObject(no, x, y, z, col, kFlagNone);
	}

	/**
	 * オブジェクトを表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	カラー
	 * @param flip	フリップ
	 */
	public void drawObject(int no, int x, int y, int z, int col, int flip)
	{
		if (no >= mObjNum)
		{
			Utl.SRLog("BpData:drawObject:Over obj no = "+no);
			return;
		}

		Sprite.getInstance().SetTextureNo(mTextureNo);

		BpaObject obj = mObjectList[no];
		obj.draw(x, y, z, col, flip);
	}

	/**
	 * オブジェクトを拡大縮小して表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	カラー
	 * @param scale	スケール
	 */
	public void drawObjectScale(int no, int x, int y, int z, int col, float scale)
	{
		if (no >= mObjNum)
		{
			Utl.SRLog("BpData:drawObject:Over obj no = "+no);
			return;
		}

		Sprite.getInstance().SetTextureNo(mTextureNo);

		BpaObject obj = mObjectList[no];

		BpRect rect = obj.GetRect();
		// Half extents scaled around the centre: a 40x20 rect at scale 1.5 spans x from x-30 to
		// x+30 and y from y-15 to y+15.
		float width = rect.Width() / 2.0f;
		width *= scale;
		float height = rect.Height() / 2.0f;
		height *= scale;

		float x1 = x - width;
		float y1 = y - height;
		float x2 = x + width;
		float y2 = y + height;

		obj.draw((int)x1, (int)y1, (int)x2, (int)y2, z, col);
	}

	/**
	 * オブジェクトを％で表示する
	 * @param no	インデックス
	 * @param x	描画X座標
	 * @param y	描画Y座標
	 * @param z	描画Z座標
	 * @param col	カラー
	 * @param xper	X軸パーセント（1.0:100%・0.0:0%）
	 * @param yper	Y軸パーセント（1.0:100%・0.0:0%）
	 */
	public void drawObjectPer(int no, int x, int y, int z, int col, float xper, float yper)
	{
		if ((no < 0) || (no >= mObjNum))
		{
			Utl.SRLog("BpData:drawObjectPer:Over obj no = "+no);
			return;
		}
		
		Sprite.getInstance().SetTextureNo(mTextureNo);

		BpaObject obj = mObjectList[no];
		obj.drawPer(x, y, z, col, xper, yper);
	}

	/**
	 * オブジェクトを4点で表示する
	 * @param no	インデックス
	 * @param x1	左上X座標
	 * @param y1	左上Y座標
	 * @param x2	右上X座標
	 * @param y2	右上Y座標
	 * @param x3	左下X座標
	 * @param y3	左下Y座標
	 * @param x4	右下X座標
	 * @param y4	右下Y座標
	 * @param z	Z座標
	 */
	public void drawObject4p(int no, int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, int z)
	{
		drawObject4p(no, x1, y1, x2, y2, x3, y3, x4, y4, z, -1);
	}

	/**
	 * オブジェクトを4点で表示する
	 * @param no	インデックス
	 * @param x1	左上X座標
	 * @param y1	左上Y座標
	 * @param x2	右上X座標
	 * @param y2	右上Y座標
	 * @param x3	左下X座標
	 * @param y3	左下Y座標
	 * @param x4	右下X座標
	 * @param y4	右下Y座標
	 * @param z	Z座標
	 * @param cl	カラー
	 */
	public void drawObject4p(int no, int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, int z, int cl) {
		if ((no < 0) || (no >= mObjNum)) {
			Utl.SRLog("BpData:drawObject4p:Over obj no = " + no);
			return;
		}

		Sprite.getInstance().SetTextureNo(mTextureNo);

		BpaObject obj = mObjectList[no];
		obj.draw4p(x1, y1, x2, y2, x3, y3, x4, y4, z, cl);
	}

	/**
	 * アニメーションの現在のフレームを取得する
	 * @param no	インデックス
	 * @return	現在のフレーム
	 */
	public int getCurrentFrame(int no)
	{
		if (no >= mAnimListNum)
		{
			Utl.SRLog("BpData:getCurrentFrame:Over anim no = "+no);
			return -1;
		}

		BpaAnimList list = mAnimList[no];
		return list.GetCurrentFrame();
	}

	/**
	 * コピーインスタンスを設定する
	 */
	public void SetCopy()
	{
		mCopy = true;
	}
	
	/**
	 * リストを設定する
	 * @param anim	アニメーションリスト
	 * @param animNum	アニメーションリスト数
	 * @param obj	オブジェクトリスト
	 * @param objNum	オブジェクトリスト数
	 */
	public void SetLists(BpaAnimList[] anim, int animNum, BpaObject[] obj, int objNum)
	{
		mAnimList = anim;
		mAnimListNum = animNum;
		mObjectList = obj;
		mObjNum = objNum;
	}
	
	/**
	 * このデータをコピーして返す
	 * @return	コピーインスタンス
	 */
	public BpaData CopyData()
	{
		int i, j, k;
		int num, sTime, hTime;
		BpRect sRect, eRect, rect;
		BpaAnimList anim;
		BpaAnimList[] destAnimList = new BpaAnimList[mAnimListNum];
		
		for (i = 0; i < mAnimListNum; i++)
		{
			anim = mAnimList[i];
			int cnt = anim.GetPieceNum();
			BpaAnimList destList = new BpaAnimList(anim.GetTotalFrame(), cnt);
			for (j = 0; j < cnt; j++)
			{
				BpaAnimData dat = anim.GetPieceData(j);
				num = dat.GetPieceNum();
				destList.InitAnimData(dat.GetObjectNo(), num);
				for (k = 0; k < num; k++)
				{
					rect = dat.GetStartRect(k);
					sRect = new BpRect();
					sRect.set(rect);
					rect = dat.GetEndRect(k);
					eRect = new BpRect();
					eRect.set(rect);
					sTime = dat.GetShowTime(k);
					hTime = dat.GetHideTime(k);
					destList.AddPieceData(sRect, eRect, sTime, hTime);
				}
				destList.EndPieceData();
			}
			destAnimList[i] = destList;
		}
		
		BpaData dest = new BpaData();
		dest.SetCopy();
		dest.SetLists(destAnimList, mAnimListNum, mObjectList, mObjNum);
		// A copy shares the same texture number but never deletes it, so the source must outlive
		// it.
		dest.setTextureNo(mTextureNo);
		
		return dest;
	}
	
	/**
	 * ポーズ状態を設定する
	 * @param iPause	ポーズ状態
	 */
	public void setPause(boolean iPause)
	{
		mPause = iPause;
	}
	
	/**
	 * アニメーションのオブジェクトを変更する
	 * @param no	インデックス
	 * @param src	変更元
	 * @param dst	変更先
	 */
	public void changeAnimObject(int no, int src, int dst)
	{
		BpaAnimList list = mAnimList[no];
		list.changeAnimObject(src, dst);
	}
	
	/**
	 * オブジェクトの矩形を取得する
	 * @param no	オブジェクトインデックス
	 * @param ret	結果矩形
	 */
	public void getObjectRect(int no, BpRect ret)
	{
		if ((no < 0) || (no >= mObjNum))
		{
			Utl.SRLog("BpData:getObjectRect:Over obj no = "+no);
			return;
		}

		BpaObject obj = mObjectList[no];
		BpRect rect = obj.GetRect();
		// Object rects are relative to screen centre; this converts them to screen coordinates.
		ret.left = rect.left + Global.gScreenWidthHalf;
		ret.right = rect.right + Global.gScreenWidthHalf;
		ret.top = rect.top + Global.gScreenHeightHalf;
		ret.bottom = rect.bottom + Global.gScreenHeightHalf;
	}

	/**
	 * アニメーション終了チェック（Native版）
	 * @param no	アニメーションインデックス
	 * @param iCurrentFrame	現在のフレーム
	 * @return	終了チェック結果
	 */
	public native boolean NativeIsAnimFinish(int no, int iCurrentFrame);
}
