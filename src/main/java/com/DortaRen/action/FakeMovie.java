/*
 * Runs a timed ad display as a per-call step machine. Step 0 asks MainActivity to show the
 * mid-rect ad, and step 1 waits for it to start or fail. Step 20 counts mTime up to MOVIE_TIME
 * while drawMain draws a progress bar. Step 10 removes the ad before step 11 raises mEnd. Callers
 * poll isEnd and then isSuccess, which is true only if the count reached MOVIE_TIME or the ad was
 * tapped.
 */
package com.DortaRen.action;

import com.peldara.DortaRen.MainActivity;
import com.peldara.system.Action;
import com.peldara.system.Global;
import com.peldara.system.Sprite;
import com.peldara.util.Utl;

public class FakeMovie
	extends Action
{
	@Override
	public void destroy()
	{
		super.destroy();
	}
	
	@Override
	public void execInit()
	{
		mStep = 0;
		mTime = 0;
		mEnd = false;
		mStart = false;
		mSuccess = false;
		mWork = 0;
	}
	
	public boolean isEnd()
	{
		return mEnd;
	}

	public boolean isSuccess()
	{
		return mSuccess;
	}

	@Override
	public void execMain()
	{
		if( mStep == 0 )
		{
			// 広告表示開始
			MainActivity.startMidRect();
			mStep ++;
		}
		else if( mStep == 1 )
		{
			if( MainActivity.isAdMRStart() )
			{
				mStart = true;
				mStep = 20;
			}
			else if( MainActivity.isAdMRError() )
			{
				mStep = 10;
			}
			else
			{
				mWork ++;
				// タイムアウト設定
				if( mWork >= 3*60 )
				{
					mWork = 0;
					// 広告が表示されない場合は終了
					mStep = 10;
				}
			}
		}
		else if( mStep == 10 )
		{
			// 広告を消して終了へ
			MainActivity.removeMidRect();
			mStep ++;
		}
		else if( mStep == 11 )
		{
			mEnd = true;
		}
		else if( mStep == 20 )
		{
			// 広告表示され、タップ確認
			if( MainActivity.isAdMRClick() )
			{
				// タップされたら即クリア
				mTime = MOVIE_TIME;
			}
			mTime ++;
			if( mTime >= MOVIE_TIME )
			{
				mTime = MOVIE_TIME;
				mSuccess = true;
				mStep = 10;
			}
		}
	}
	
	@Override
	public void drawMain()
	{
		if( mStart && (!mEnd) )
		{
			// The bar fills linearly from 0 to 200 pixels; for example, mTime 210 of 420 gives w =
			// 100.
			final int w = 200 * mTime / MOVIE_TIME;
			Sprite spr = Sprite.getInstance();
			spr.addBox( Global.gScreenWidthHalf-100, Global.gScreenHeightHalf+300, 200, 20, 23, Utl.COLOR_RGBA(255,255,255,255) );
			spr.addBox( Global.gScreenWidthHalf-100, Global.gScreenHeightHalf+300, w, 20, 24, Utl.COLOR_RGBA(255,0,0,255) );
		}
	}

	private int mStep;
	private int mTime;
	private int mWork;
	private boolean mEnd;
	private boolean mStart;
	private boolean mSuccess;
	/**
	 * 420 calls of step 20 are needed for success without a tap.
	 */
	private static final int MOVIE_TIME = 60 * 7;
}
