/*
 * Shows a five-page help sheet that the user swipes through, loaded from a Japanese or English
 * data file chosen by the default locale. execMain dispatches on mFuncState. Loading builds the
 * BpaData, fades in, and switches to Main once the fade settles. Main turns the touch flags of
 * mScene into a drag offset mX, then slides pages by 64 per call; leaving the last page fades out
 * and changes scene. drawMain draws the current page shifted by mX and, while mNextPage is set,
 * the neighbouring page one page width away.
 */
package com.DortaRen.action;

import com.DortaRen.scene.SceneAction;
import com.DortaRen.scene.SceneTitle;
import com.peldara.system.Action;
import com.peldara.system.FadeManager;
import com.peldara.system.Global;
import com.peldara.system.SoundManager;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;

import java.util.Locale;

public class HelpCtrl extends Action
{

	@Override
	public void destroy() {
		mHelp.destroy();
		mHelp = null;
		
		super.destroy();
	}

	@Override
	public void execInit() {
		mDisp = false;
		mStep = 0;
		mPage = 0;
		mX = 0;
		mTSX = 0;
		mNextPage = false;
		mNextPageNo = 0;
		
		setFunc( kFuncLoading );
	}

	@Override
	public void execMain() {
		switch( mFuncState ) {
			case kFuncLoading:	Loading();		break;
			case kFuncMain:		Main();			break;
		}
	}

	private void Loading() {
		if( mStep == 0 ) {
			mHelp = new BpaData();
			Locale locale = Locale.getDefault();
			// 日本語環境なら日本語版のヘルプを使う
			if( locale.equals( Locale.JAPAN ) ) {
				mHelp.init( "Kungfu_help_jp.dab" );
			} else {
				mHelp.init( "Kungfu_help_en.dab" );
			}
			mHelp.InitTextureTrans();
			mHelp.TextureTrans();
			Sprite.getInstance().genTextureRequest( mHelp.getTextureNo() );
			mStep++;
		}
		else if( mStep == 1 ) {
			mWork++;
			if( 3 == mWork ) {
				FadeManager.getInstance().setFade( FadeManager.kFadeIn );
				mDisp = true;
				mStep++;
			}
		}
		else if( mStep == 2 ) {
			if ( FadeManager.getInstance().isFadeNone() )
			{
				mStep = 0;
				setFunc( kFuncMain );
			}
		}
	}
	
	private void Main() {
		
		if( mStep == 0 ) {
			if( mScene.mTouchTrig ) {
				mScene.mTouchTrig = false;
				mTSX = (int) mScene.mTouchPos.x;
			}
			else if( mScene.mTouchPress ) {
				// mX is the horizontal drag distance since the touch began. A negative value (drag
				// left) previews the next page, and a positive one previews the previous page.
				mX = (int) mScene.mTouchPos.x - mTSX;
				
				if ( mX < 0 && mPage < kPageMax-1 ) {
					mNextPage = true;
					mNextPageNo = mPage+1;
				}
				else if ( mX > 0 && mPage > 0 ) {
					mNextPage = true;
					mNextPageNo = mPage-1;
				}
				else {
					mNextPage = false;
				}
			}
			else if( mScene.mTouchRelease ) {
				mScene.mTouchTrig = false;
				mScene.mTouchPress = false;
				mScene.mTouchRelease = false;
				// A release with no drag counts as a tap. mX is nudged to -8 so step 2 slides
				// left, which turns one page or, on the last page, fades out.
				if ( mX == 0 ) {
					mX = -8;
					if ( mPage < kPageMax-1 ) {
						mNextPage = true;
						mNextPageNo = mPage+1;
					}
					
					mStep = 2;
				}
				else if( 0 == mPage && 0 < mX ) {
					mStep = 1;
				}
				else {
					mStep = 2;
				}
			}
		}
		else if ( mStep == 1 ) {
			// A positive offset slides back by 64 per call. Any offset that drops below zero ends
			// the step at rest on the current page, including the 0 set after a page turn.
			mX -= 64;
			if ( mX < 0 ) {
				mX = 0;
				mNextPageNo = 0;
				mNextPage = false;
				mStep = 0;
			}
		}
		else if ( mStep == 2 ) {			
			if ( mX < 0 ) {
				mX -= 64;
				// The slide is complete once mX is past a full page width; starting from a tap's
				// -8, ten calls reach -648.
				if ( mX < -kPageWidth ) {
					// The last page has no successor, so sliding it away fades out instead of
					// turning.
					if ( mPage == kPageMax-1 ) {
						FadeManager.getInstance().setFade( FadeManager.kFadeOut );
						mStep = 10;
					}
					else {
						mX = 0;
						mPage = mNextPageNo;
						mNextPage = false;
						mStep = 1;
					}
				}
			}
			else if ( mX > 0 ) {
				mX += 64;
				if ( mX > kPageWidth ) {
					mX = 0;
					mPage = mNextPageNo;
					mNextPage = false;
					mStep = 1;
				}
			}
			else {
				mStep = 0;
			}
		}
		else if( mStep == 10 ) {
			if ( FadeManager.getInstance().isFadeLoop() ) {
				// gTitleToHelp picks the return target: the title scene, or otherwise the action
				// scene after all sound is stopped.
				if ( Global.gTitleToHelp ) {
					Global.gTitleToHelp = false;
					SET_SCENE( new SceneTitle() );
				}
				else {
					SoundManager.getInstance().allStopSound();
					SET_SCENE( new SceneAction() );
				}
			}
		}

	}

	@Override
	public void drawMain()
	{
		if ( mDisp ) {
			mHelp.drawObject( mPage, mX + Global.gScreenWidthHalf, Global.gScreenHeightHalf, 0, -1 );			
			if( mNextPage ) {
				int x;
				// The neighbour is placed one page width right when ahead and left when behind, so
				// both pages move together with mX.
				if ( mNextPageNo > mPage )
					x = mX + kPageWidth;
				else
					x = mX - kPageWidth;
				mHelp.drawObject( mNextPageNo, Global.gScreenWidthHalf + x, Global.gScreenHeightHalf, 0, -1 );				
			}
		}
	}
	
	private BpaData mHelp;
	private int mStep;
	private int mPage;
	private int mX;
	private int mTSX;
	private boolean mNextPage;
	private int mNextPageNo;
	private int mWork;
	private boolean mDisp;

	private static final int kFuncLoading = 0;	// ロード待ち
	private static final int kFuncMain	= 1;	// メイン処理
	
	private static final int kPageMax = 5;
	private static final int kPageWidth = 640;
}
