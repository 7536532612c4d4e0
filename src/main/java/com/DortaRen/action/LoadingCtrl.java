/*
 * Runs startup loading one step per call. It loads and pauses the loading animation and fades in,
 * then fills Global.gNumber with number sprites, reserves a 1136x640 capture texture, and loads
 * sounds. It then holds for 120 calls and shows a caution screen until a tap or a timeout. After
 * the fade-out it requests Google Play sign-in and switches to SceneTitle. drawMain shows
 * animation 0 while loading and animation 1 from the caution step on.
 */
package com.DortaRen.action;

import com.DortaRen.scene.SceneTitle;
import com.peldara.DortaRen.MainActivity;
import com.peldara.system.Action;
import com.peldara.system.FadeManager;
import com.peldara.system.Global;
import com.peldara.system.SceneManager;
import com.peldara.system.SoundManager;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;

public	class	LoadingCtrl	extends	Action	{
	private static final int	kStepInit            = 0;
	private static final int	kStepLoading         = 1;
	private static final int	kStepNumber          = 2;
	private static final int	kStepCapture         = 3;
	private static final int	kStepSound           = 4;
	private static final int	kStepLoadingPlusBreak  = 5;
	private static final int	kStepCaution         = 6;
	private static final int	kStepMax             = 7;


	private BpaData	mLoading;
	private int mStep;
	private int mTime;
	
	@Override
	public	void	destroy( ) {
		// 解放処理
		mLoading.destroy( );
		mLoading	=	null;
		super.destroy( );
	}	
	
	@Override
	public	void	execInit( ) {
		// 初期化
		mStep = kStepInit;	// 初期ステップ
	}		
	
	@Override
	public	void	execMain( ) {
		// メイン処理
		if( mStep == kStepInit ) {
			mLoading			=	new	BpaData( );
			mLoading.init(	"KungFu_loading.dab" );
			mLoading.InitTextureTrans( );
			mLoading.TextureTrans( );
			mTime = 0;
			mLoading.InitAnim( 0, true );
			// テクスチャリクエスト
			Sprite.getInstance( ).genTextureRequest( Sprite.getInstance( ).getBoxTexNo( ) );
			Sprite.getInstance(  ).genTextureRequest(	mLoading.getTextureNo( ) );
			// The animation stays paused until the fade-in completes in kStepLoading.
			mLoading.setPause( true );
			FadeManager.getInstance( ).setFade( FadeManager.kFadeIn );
			mStep	++;
		}
		else if( mStep == kStepLoading ) {
			if ( FadeManager.getInstance( ).isFadeNone( ) ) {
				mLoading.setPause( false );
				mStep	++;
			}
		}
		else if( mStep == kStepNumber ) {
			Global.gNumber = new BpaData( );
			Global.gNumber.init(	"KungFu_Number.dab" );
			Global.gNumber.InitTextureTrans( );
			Global.gNumber.TextureTrans( );
			mStep	++;
		}
		else if( mStep == kStepCapture ) {
			// 画面キャプチャ用テクスチャ確保
			Global.gCapTextureNo = Sprite.getInstance( ).setTextureReserve( 1136, 640 );
			mStep	++;
		}			
		else if( mStep == kStepSound ) {
			SoundManager.getInstance( ).load( );
			mStep++;
		}			
		else if( mStep == kStepLoadingPlusBreak ) {
			mTime++;
			if ( mTime >= 120 ) {
				// Clearing the trigger drops any tap made during loading, so it cannot skip the
				// caution screen at once.
				mScene.mTouchTrig = false;
				mTime = 0;
				mStep++;
			}
		}
		else if( mStep == kStepCaution ) {
			mTime++;
			// The caution screen ends after more than 300 calls or on a tap.
			if( mTime > 60 * 5 || mScene.mTouchTrig ) {
				mScene.mTouchTrig = false;
				mTime	=	0;
				FadeManager.getInstance( ).setFade( FadeManager.kFadeOut, 255 );
				mStep++;
			}
		}		
		else if( mStep == kStepMax ) {
			if ( FadeManager.getInstance( ).isFadeLoop( ) ) {
				MainActivity.mActivity.googlePlaySignIn( ) ;
				SceneManager.getInstance( ).setScene(	new	SceneTitle( ) );
				// Stepping past kStepMax means no branch matches afterwards, so sign-in and the
				// scene switch are requested only once.
				mStep	++;
			}
		}
	}	
	@Override
	public	void	drawMain( ) {
		// On the first call mLoading does not exist until kStepInit runs, so nothing is drawn
		// before that.
		if( mStep >= kStepLoading ) {
			Global.gPauseFlag = false;
			if ( mStep >= kStepCaution ) {
				mLoading.drawAnim( 1, 0, 0, 0 );
			}
			else {
				mLoading.drawAnim( 0, 0, 0, 0 );
			}
		}
	}	
}
