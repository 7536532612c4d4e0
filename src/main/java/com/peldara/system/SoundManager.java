/*
 * Wraps a native audio engine behind one shared object that maps fixed slot numbers to asset files
 * and loads, plays, stops, pauses and resumes them. The constants name the slots, and mSoundFile
 * gives each slot's asset path at the same index. load() turns every path into a native sound id
 * kept in mId. Each play stores the returned native instance handle in mSeId under the same slot,
 * and the stop, volume, pause and query calls all go through that handle. The constructor calls
 * nativeSoundInit, load must run before anything can sound, and each SoundUpdate lets the native
 * side update and reopens the duplicate guard for every slot.
 */
package com.peldara.system;

import android.content.res.AssetManager;

public class SoundManager {
	
	/**
	 * Created lazily by getInstance and cleared by deleteInstance; creation is not synchronized.
	 */
	private static SoundManager mInstance		= null;
    /**
     * Set true at the start of load and false by destroy; only isLoad reads it, and no play method
     * checks it.
     */
    private boolean             mLoad			= false;
    /**
     * Guards pause and resume so each acts once per cycle; pauseBgm sets it and resumeBgm or
     * resume clears it.
     */
    private boolean			    mPause			= false;
    /**
     * Slot of the last BGM started, or -1 before any; stopBgm leaves it unchanged, so isBgmPlaying
     * asks the native side about that slot's handle.
     */
    private int					mBgmNo			= -1;
    /**
     * Native sound id per slot from loadSoundData; -1 means not loaded and makes every play call
     * for that slot do nothing.
     */
    private int[]               mId				= new int[kSoundNumMax];
    /**
     * Handle of the most recent playback per slot; starting the same slot again overwrites it, so
     * only the latest instance can be stopped, paused, re-volumed or queried.
     */
    private int[]               mSeId			= new int[kSoundNumMax];
    /**
     * Set once a slot has played since the last clearMultiple; while set, further playSe calls for
     * that slot are dropped unless mMultipleIgnore is true.
     */
    private boolean[]           mMultiple		= new boolean[kSoundNumMax];
    /**
     * When true, playSe neither checks nor sets mMultiple, so one slot can start any number of
     * overlapping instances.
     */
    private boolean             mMultipleIgnore	= false;
    /**
     * Records which slots were playing when pause ran, so resume restarts exactly those.
     */
    private boolean[]           mPauseSe		= new boolean[ kSoundNumMax ];



	
	// SE　定数
	public static final int		kSound_09_ok_btn			= 0;	// 決定ボタン 
	/**
	 * Each constant indexes mId, mSeId, mMultiple and mSoundFile, and must equal the position of
	 * its file in mSoundFile; for example kSound_69_coin is 61, and entry 61 of mSoundFile is
	 * a/69_coin.wav.
	 */
	public static final int		kSound_10_ng_btn			= 1;	// 閉じるボタン 
	public static final int		kSound_11_select			= 2;	// 選択
	public static final int		kSound_12_window			= 3;	// ウィンドウ表示
	public static final int		kSound_13_stage_clear		= 4;	// ステージクリア
	public static final int		kSound_14_all_clear			= 5;	// 全周クリア
	public static final int		kSound_15_gameover			= 6;	// ゲームオーバー
	public static final int		kSound_16_newrecord			= 7;	// 新記録達成
	public static final int		kSound_17_command_ap		= 8;	// "
	public static final int		kSound_18_command_ok		= 9;	// ***羅線 
	public static final int		kSound_19_command_ng		= 10;	// ***羅線
	public static final int		kSound_20_command_comp		= 11;	// ***羅線 
	public static final int		kSound_21_command_sp		= 12;	// "
	public static final int		kSound_22_cat_atk1			= 13;	// 攻撃時の音
	public static final int		kSound_23_cat_atk2			= 14;	// 
	public static final int		kSound_24_cat_atk3			= 15;	// 
	public static final int		kSound_25_cat_jump			= 16;	// ジャンプ 
	public static final int		kSound_26_cat_squat			= 17;	// ****羅線 
	public static final int		kSound_27_cat_guard			= 18;	// 防御
	public static final int		kSound_28_cat_walk			= 19;	// 歩行時の音
	public static final int		kSound_29_cat_damage		= 20;	// ダメージ 
	public static final int		kSound_30_cat_dead			= 21;	// 死亡
	public static final int		kSound_31_cat_cry			= 22;	// 泣き声
	public static final int		kSound_32_cat_cutin			= 23;	// カットイン
	public static final int		kSound_33_enemy_land1		= 24;	// 着地時（小）
	public static final int		kSound_34_enemy_land2		= 25;	// 着地時（大）
	public static final int		kSound_35_monkey_atk		= 26;	// 攻撃時の音
	public static final int		kSound_36_monkey_damage		= 27;	// ダメージ 
	public static final int		kSound_37_monkey_dead		= 28;	// 死亡
	public static final int		kSound_38_rabbit_atk		= 29;	// 攻撃時の音
	public static final int		kSound_39_rabbit_damage		= 30;	// ダメージ
	public static final int		kSound_40_rabbit_dead		= 31;	// 死亡
	public static final int		kSound_41_gorilla_atk		= 32;	// 攻撃時の音
	public static final int		kSound_42_gorilla_damage	= 33;	// ダメージ
	public static final int		kSound_43_gorilla_dead		= 34;	// 死亡
	public static final int		kSound_44_gorilla_cry		= 35;	// 泣き声
	public static final int		kSound_45_gorilla_drum		= 36;	// ドラミング
	public static final int		kSound_46_gorilla_throw		= 37;	// 投げ攻撃 
	public static final int		kSound_47_kirin_atk			= 38;	// 攻撃時の音
	public static final int		kSound_48_kirin_damage		= 39;	// ダメージ
	public static final int		kSound_49_kirin_dead		= 40;	// 死亡
	public static final int		kSound_50_kirin_cry			= 41;	// 泣き声
	public static final int		kSound_51_kirin_throw		= 42;	// 投げ
	public static final int		kSound_52_namake_atk		= 43;	// 攻撃時の音
	public static final int		kSound_53_namake_damage		= 44;	// ダメージ
	public static final int		kSound_54_namake_dead		= 45;	// 死亡
	public static final int		kSound_55_namake_cry		= 46;	// 泣き声
	public static final int		kSound_56_namake_throw		= 47;	// 投げ攻撃　音
	public static final int		kSound_57_panda_atk			= 48;	// 攻撃時の音
	public static final int		kSound_58_panda_damage		= 49;	// ダメージ
	public static final int		kSound_59_panda_dead		= 50;	// 死亡
	public static final int		kSound_60_panda_cry			= 51;	// 泣き声
	public static final int		kSound_61_panda_throw		= 52;	// 投げ攻撃
	public static final int		kSound_62_lion_atk			= 53;	// 攻撃時の音
	public static final int		kSound_63_lion_damage		= 54;	// ダメージ
	public static final int		kSound_64_lion_dead			= 55;	// 死亡
	public static final int		kSound_65_lion_cry			= 56;	// 泣き声
	public static final int		kSound_66_lion_throw		= 57;	// 投げ攻撃
	public static final int		kSound_67_dora				= 58;	// キャラをドラフトした瞬間の音
	public static final int		kSound_67_dora1				= 59;	// キャラをドラフトした瞬間の音(拠点ボーナス)
	public static final int		kSound_68_dora2				= 60;	// キャラをドラフトした瞬間の音(コンボボーナス)
	public static final int		kSound_69_coin				= 61;	// コイン取得時の音
	public static final int		kSound_70_command_ok2		= 62;	// コマンド確認音1
	public static final int		kSound_71_command_ok3		= 63;	// コマンド確認音2
	public static final int		kSound_72_down				= 64;	// ダウン時の音(ルパン)
	public static final int		kSound_73_telepo			= 65;	// テレポーション
	public static final int		kSound_74_dragon1			= 66;	// ドラゴンズ・ブレス時の音(溜め開始)
	public static final int		kSound_75_dragon2			= 67;	// ドラゴンズ・ブレス時の音(発射時)
	public static final int		kSound_76_cutin				= 68;	// カットイン時の音
	public static final int		kSound_77_countdown1		= 69;	// カウントダウン終了時の音(仕事開始時の合図)
	public static final int		kSound_78_countdown2		= 70;	// カウントダウンファンファーレ音
	public static final int		kSound_79_sp_good			= 71;	// Good Sound
	public static final int		kSound_80_sp_great			= 72;	// Great Sound	
	public static final int		kSound_81_ememy_mov			= 73;	// 移動カレンダー上の敵音
	public static final int		kSound_82_gameover2			= 74;	// 狩り時間中のゲームオーバー
	public static final int		kSound_83_kirin_kiss		= 75;	// キリン キッス
	public static final int		kSound_84_namake_drink		= 76;	// ナマケ ミキサー飲む
	public static final int		kSound_85_panda_eat			= 77;	// パンダ もぐもぐ
	public static final int		kSound_86_panda_eat2		= 78;	// パンダ Eフード飲む
	public static final int		kSound_87_panda_tarai		= 79;	// パンダ 鏡餅
	public static final int		kSound_88_neckspring		= 80;	// 振子コントロール 首つながれ時
	public static final int		kSound_89_cash				= 81;	// お金　を払う音
	public static final int		kSound_90_dragon3			= 82;	// 阿修羅モードのドラゴニック音
	public static final int		kSound_91_enemy_step		= 83;	// 移動カレンダーで相手駒が移動
	
	
	// BGM
	public static final int		kSound_bgm_boss1			= 84;
	/**
	 * BGM slots continue the same numbering, so load reads them too and they share the per-slot
	 * arrays with the sound effects.
	 */
	public static final int		kSound_bgm_boss2			= 85;
	public static final int		kSound_bgm_boss3			= 86;
	public static final int		kSound_bgm_boss4			= 87;
	public static final int		kSound_bgm_boss5			= 88;
	public static final int		kSound_bgm_first1			= 89;
	public static final int		kSound_bgm_maintheme		= 90;
	public static final int		kSound_bgm_middle1			= 91;
	
	/**
	 * The intro and loop pair suit playBgmCombi, which hands both ids to the native player in one
	 * call.
	 */
	public static final int		kSound_bgm_first1_intro		= 92;
	public static final int		kSound_bgm_first1_loop		= 93;

	
	/**
	 * Length of every per-slot array and the number of paths mSoundFile must hold, because load
	 * reads mSoundFile[0] through mSoundFile[93]; a new slot needs this raised and a path appended
	 * in matching order.
	 */
	public static final int		kSoundNumMax				= 94;
	
	/**
	 * Asset paths relative to the assets directory, in slot order; position is the only link
	 * between a path and its constant.
	 */
	private static final String[]	mSoundFile	= {
		
		"a/09_ok_btn.wav",			// 決定ボタン 
		"a/10_ng_btn.wav",			// 閉じるボタン 
		"a/11_select.wav",			// 選択
		"a/12_window.wav",			// ウィンドウ表示
		"a/13_stage_clear.wav",		// ステージクリア
		"a/14_all_clear.wav",		// 全周クリア
		"a/15_gameover.wav",		// ゲームオーバー
		"a/16_newrecord.wav",		// 新記録達成
		"a/17_command_ap.wav",		// コマンド　アクションポイント
		"a/18_command_ok.wav",		// ***羅線のコマンドを設定　させてから
		"a/19_command_ng.wav",		// ***羅線のコマンドを設定　終了させてから
		"a/20_command_comp.wav",	// ***羅線のコマンドを設定　MAXにさせたとき
		"a/21_command_sp.wav",		// コマンド　スペシャル　コンボ　ポイント
		"a/22_cat_atk1.wav",		// 攻撃時の音
		"a/23_cat_atk2.wav",		// 攻撃時の音
		"a/24_cat_atk3.wav",		// 攻撃時の音
		"a/25_cat_jump.wav",		// ジャンプ 
		"a/26_cat_squat.wav",		// ****羅線を設定
		"a/27_cat_guard.wav",		// 防御
		"a/28_cat_walk.wav",		// 歩行時の音
		"a/29_cat_damage.wav",		// ダメージ 
		"a/30_cat_dead.wav",		// 死亡
		"a/31_cat_cry.wav",			// 泣き声
		"a/32_cat_cutin.wav",		// カットイン
		"a/33_enemy_land1.wav",		// 敵の着地時（小）
		"a/34_enemy_land2.wav",		// 敵の着地時（大）
		"a/35_monkey_atk.wav",		// 攻撃時の音
		"a/36_monkey_damage.wav",	// ダメージ 
		"a/37_monkey_dead.wav",		// 死亡
		"a/38_rabbit_atk.wav",		// 攻撃時の音
		"a/39_rabbit_damage.wav",	// ダメージ 
		"a/40_rabbit_dead.wav",		// 死亡
		"a/41_gorilla_atk.wav",		// 攻撃時の音
		"a/42_gorilla_damage.wav",	// ダメージ 
		"a/43_gorilla_dead.wav",	// 死亡
		"a/44_gorilla_cry.wav",		// 泣き声
		"a/45_gorilla_drum.wav",	// ドラミング
		"a/46_gorilla_throw.wav",	// 投げ攻撃 
		"a/47_kirin_atk.wav",		// 攻撃時の音
		"a/48_kirin_damage.wav",	// ダメージ 
		"a/49_kirin_dead.wav",		// 死亡
		"a/50_kirin_cry.wav",		// 泣き声
		"a/51_kirin_throw.wav",		// 投げ攻撃 
		"a/52_namake_atk.wav",		// 攻撃時の音
		"a/53_namake_damage.wav",	// ダメージ 
		"a/54_namake_dead.wav",		// 死亡
		"a/55_namake_cry.wav",		// 泣き声
		"a/56_namake_throw.wav",	// 投げ攻撃
		"a/57_panda_atk.wav",		// 攻撃時の音
		"a/58_panda_damage.wav",	// ダメージ 
		"a/59_panda_dead.wav",		// 死亡
		"a/60_panda_cry.wav",		// 泣き声
		"a/61_panda_throw.wav",		// 投げ攻撃 
		"a/62_lion_atk.wav",		// 攻撃時の音
		"a/63_lion_damage.wav",		// ダメージ 
		"a/64_lion_dead.wav",		// 死亡
		"a/65_lion_cry.wav",		// 泣き声
		"a/66_lion_throw.wav",		// 投げ攻撃 
		"a/67_dora.wav",			// キャラをドラフトした瞬間の音
		"a/67_dora1.wav",			// キャラをドラフトした瞬間の音(拠点ボーナス)
		"a/68_dora2.wav",			// キャラをドラフトした瞬間の音(コンボボーナス)
		"a/69_coin.wav",			// コイン取得時の音 
		"a/70_command_ok2.wav",		// コマンド確認音1
		"a/71_command_ok3.wav",		// コマンド確認音2
		"a/72_down.wav",			// ダウン時の音(ルパン)
		"a/73_telepo.wav",			// テレポーション
		"a/74_dragon1.wav",			// ドラゴンズ・ブレス時の音(溜め開始)	
		"a/75_dragon2.wav",			// ドラゴンズ・ブレス時の音(発射時)
		"a/76_cutin.wav",			// カットイン時の音
		
		"a/77_countdown1.wav",		// カウントダウン終了時の音(仕事開始時の合図)
		"a/78_countdown2.wav",		// カウントダウンファンファーレ音 
		
		"a/79_sp_good.wav",			// Good Sound
		"a/80_sp_great.wav",		// Great Sound	
		"a/81_ememy_mov.wav",		// 移動カレンダー上の敵音
		"a/82_gameover2.wav",		// 狩り時間中のゲームオーバー
		"a/83_kirin_kiss.wav",		// キリン キッス
		"a/84_namake_drink.wav",	// ナマケ ミキサー飲む
		"a/85_panda_eat.wav",		// パンダ もぐもぐ
		"a/86_panda_eat2.wav",		// パンダ Eフード飲む	
		"a/87_panda_tarai.wav",		// パンダ 鏡餅(大変身)
		"a/88_neckspring.wav",		// 振子のビョーンビョーン音 「お前首つながれ」時
		"a/89_cash.wav",			// お金　を払う音
		"a/90_dragon3.wav",			// 阿修羅モードのドラゴニック音	
		"a/91_enemy_step.wav",		// 移動カレンダーで相手駒が移動
 
		"a/bgm_boss1.wav",	
		"a/bgm_boss2.wav",
		"a/bgm_boss3.wav",
		"a/bgm_boss4.wav",
		"a/bgm_boss5.wav",
		"a/bgm_first1.wav",
		"a/bgm_maintheme.wav",
		"a/bgm_middle1.wav",
		
		"a/bgm_first1_intro.wav",	// イントロ
		"a/bgm_first1_loop.wav",	// ループ
		
	};
	

	
	/**
	 * Marks every slot unloaded and idle with -1 before nativeSoundInit sizes the native tables to
	 * kSoundNumMax; nothing sounds until load runs.
	 */
	private SoundManager() {
		mLoad    = false;
		mPause   = false;
		mBgmNo   = -1;
		int i;
		for( i = 0 ; i < kSoundNumMax ; i++ ) {
			mId[i]      = -1;
			mSeId[i]    = -1;
			mPauseSe[i] = false;
		}
		
        nativeSoundInit(kSoundNumMax);
	}	
	
	public static SoundManager getInstance() {
		if(mInstance == null) mInstance = new SoundManager();
		return mInstance;
	}
	
	/**
	 * Frees native resources before dropping the reference, so the next getInstance builds a new
	 * object, calls nativeSoundInit again and needs load again.
	 */
	public static void deleteInstance() {
	    if(mInstance != null) mInstance.destroy();
	    mInstance = null;
	}
	
	/**
	 * Clears the loaded flag and frees the native side; mId and mSeId keep their values.
	 */
	public void destroy() {
		mLoad = false;
		nativeSoundDestroy();
	}

	/**
	 * Reopens every slot for playSe; SoundUpdate calls this after the native update.
	 */
	public void clearMultiple() {
		int i;
		for( i = 0 ; i < kSoundNumMax ; i++ ) mMultiple[i] = false;
	}
	
	public void setMultipleIgnore( boolean bIgnore ) {
		mMultipleIgnore = bIgnore;
	}
	
	/**
	 * Loads each slot in index order with the activity's AssetManager. mLoad is set before loading
	 * starts, so isLoad already reports true while the loop runs. Whatever loadSoundData returns
	 * becomes the slot id, and a -1 return leaves that slot silent.
	 */
	public void load() {
		mLoad = true;
		AssetManager as = Global.gActivity.getAssets();
		for (int i=0; i<kSoundNumMax; i++) {
			 mId[i] = loadSoundData( as, mSoundFile[i] );
		}
	}

	public boolean isLoad() {
		return mLoad;
	}
	
	/**
	 * Acts only when not already paused. pauseBgm sets mPause, so a second call before resume does
	 * nothing and cannot overwrite mPauseSe. Each effect still playing is paused and recorded, and
	 * every other slot's flag is cleared.
	 */
	public void pause() {
		if( mPause == false ) {
			pauseBgm();
			int i;
			for( i = 0 ; i < kSoundNumMax ; i++ ) {
				if( isSePlaying(i) == true ) {
					mPauseSe[i] = true;
					pauseAudio(mSeId[i]);
				} else {
					mPauseSe[i] = false;
				}
			}
		}
	}
	
	/**
	 * Resumes the BGM first, then only the recorded slots, clearing each flag so a later resume
	 * will not restart them.
	 */
	public void resume() {
		if( mPause == true ) {
			mPause = false;
			resumeBgm();
			int i;
			for( i = 0 ; i < kSoundNumMax ; i++ ) {
				if( mPauseSe[i] == true ) {
					mPauseSe[i] = false;
					resumeAudio(mSeId[i]);
				}
			}
		}
	}

	/**
	 * Turns the saved sound setting into a mute gate: 1 gives 0.0 and any other value gives 1.0.
	 * Callers only compare the result with zero, so it never scales a volume.
	 */
	private float getVolume() {
		float fSeVol = 1.0f;
		if( Global.gSave.saveData.sound == 1 ) {
			fSeVol = 0.0f;
		}
		return fSeVol;
	}
	
	// *************************************
	// SOUND
	// *************************************
	public void playSe( int no ) {
		playSe( no, false, 1.0f, 0 );
	}
	public void playSeLoop( int no, boolean loop ) {
		playSe( no, loop, 1.0f, 0 );
	}
	public void playSeLoopVol( int no, float volume ) {
		playSe( no, true, volume, 0 );
	}
	public void playSeVol( int no, float volume ) {
		playSe( no, false, volume, 0 );
	}
	public void playSePrio( int no, int priority ) {
		playSe( no, false, 1.0f, priority );
	}
	public void playSeVolPrio( int no, float volume, int priority ) {
		playSe( no, false, volume, priority );
	}
	/**
	 * Plays only when the slot is open in this update (or duplicates are allowed), sound is not
	 * muted and the slot is loaded. Example: two playSe(kSound_69_coin) calls before SoundUpdate
	 * start one instance, and the second is dropped because mMultiple[61] is already true. A muted
	 * call leaves mMultiple unset, and a new handle replaces the old one in mSeId.
	 */
	public void playSe( int no, boolean loop, float volume, int priority ) {
		if(( mMultipleIgnore == true )||(mMultiple[no] == false)) {
			if( getVolume() != 0.0f ) {
				if( mId[no] != -1 ) {
					mSeId[no] = playAudio(mId[no], volume, loop );
					if( mMultipleIgnore == false ) {
						mMultiple[no] = true;
					}
				}
			}
		}
	}
	/**
	 * Stops only the slot's latest instance and marks the slot idle; an idle slot's -1 handle
	 * never reaches stopAudio.
	 */
	public void stopSe( int no ) {
		if( mSeId[no] != -1 ) stopAudio(mSeId[no]);
		mSeId[no] = -1;
	}
	/**
	 * Changes the volume of the slot's latest instance; does nothing while muted or when the slot
	 * has no live handle.
	 */
	public void setVolume( int no, float volume ) {
		if( getVolume() != 0.0f ) {
			if( mSeId[no] != -1 ) {
				setVolumeAudio( mSeId[no], volume );
			}
		}
	}

	public void playBgm( int no ) {
		playBgm( no, 1.0f );
	}
	/**
	 * Starts the slot looping and records it as the current BGM. An earlier BGM keeps its handle
	 * in its own slot and is not stopped here, and while muted mBgmNo is left unchanged.
	 */
	public void playBgm( int no, float volume ) {
		if( getVolume() != 0.0f ) {
			if( mId[no] != -1 ) {
				mBgmNo    = no;
				mSeId[no] = playAudio( mId[no], volume, true );
			}
		}
	}
	
	/**
	 * Only the first slot's id is checked, and the second id is passed on as is. The single handle
	 * is stored under the first slot, so stop, pause and isBgmPlaying reach the pair through it;
	 * for example, the intro and loop pair is tracked in mSeId[92].
	 */
	public void playBgmCombi( int no, int no2, float volume ) {
		if( getVolume() != 0.0f ) {
			if( mId[no] != -1 ) {
				mBgmNo    = no;
				mSeId[no] = playCombiAudio( mId[no], mId[no2], volume );
			}
		}
	}
	/**
	 * True only when a BGM has been started and the native side reports its handle playing; the -1
	 * check comes first, so mSeId is never read at index -1.
	 */
	public boolean isBgmPlaying() {
		if(( mBgmNo != -1 )&&(isPlayingAudio(mSeId[mBgmNo]) == true )) {
			return true;
		}
		return false;
	}
	/**
	 * The loaded and started checks keep -1 handles from reaching isPlayingAudio.
	 */
	public boolean isSePlaying(int no) {
		if( mId[no] == -1 )  return false;
		if( mSeId[no] == -1) return false;
		return isPlayingAudio(mSeId[no]);	
	}
	/**
	 * Resets the native combined-playback state, then stops the current BGM handle; mBgmNo keeps
	 * its value, so getBgmNo still returns the last slot.
	 */
	public void stopBgm() {
		if( mBgmNo != -1 ) {
			clearCombiFlag();
			stopAudio(mSeId[mBgmNo]);
		}
	}

	public int getBgmNo() {
		return mBgmNo;
	}
	/**
	 * Sets mPause even when no BGM exists, which is what lets pause run only once.
	 */
	public void pauseBgm() {
		mPause = true;
		if( mBgmNo != -1 ) pauseAudio(mSeId[mBgmNo]);
	}
	
	/**
	 * Called on its own, it clears mPause, after which resume returns at once and paused effects
	 * stay paused.
	 */
	public void resumeBgm() {
		mPause = false;
		if( mBgmNo != -1 ) resumeAudio(mSeId[mBgmNo]);
	}

	/**
	 * Stops the BGM, then every slot with a live handle, which includes the BGM slot again; unlike
	 * stopSe, no handle is reset to -1.
	 */
	public void allStopSound() {
		stopBgm();
		int i;
		for( i = 0 ; i < kSoundNumMax ; i++ ) {
			if( mId[i] != -1 && mSeId[i] != -1 ) {
				stopAudio(mSeId[i]);
			}
		}
	}
	
	/**
	 * Runs the native update, then reopens every slot, so plays after this call count toward the
	 * next update.
	 */
	public void SoundUpdate() {
        nativeSoundUpdate();
        clearMultiple();
	}

	
	//サウンドの初期化
	//Init Sound
	public native void nativeSoundInit( int SoundSize);
	//サウンドの破棄
	//destroy sound
	public native void nativeSoundDestroy();
	//サウンドの開放
	//release sound
	public native void nativeSoundUpdate();
	//サウンドの読み込み
	//load sound
	//filepathがAssetsDirからの相対パス
	//filepath is relative path of assetsdir
	public native int loadSoundData( AssetManager as, String filePath );
	/**
	 * Loader for MP3 assets; load uses loadSoundData only.
	 */
	public native int loadSoundDataMp3( AssetManager as, String filePath );

	// ステレオタイプ音声ファイル読み込み
	public native int createAudioPlayer( AssetManager as, String filePath );
	/**
	 * Static, unlike the other native methods, so it needs no instance.
	 */
	public static native boolean createStreamingMediaPlayer( AssetManager as, String filePath1, String filePath2 );

	//音声の再生
	//play audio
	public native int playAudio( int SoundId, float volume, boolean loop );
	/**
	 * Returns one handle for both sounds, which playBgmCombi stores under the first slot.
	 */
	public native int playCombiAudio( int SoundId1, int SoundId2, float volume );
	/**
	 * Takes an instance handle from a play call, not a slot number or a sound id.
	 */
	public native void setVolumeAudio( int InstanceId, float volume );
	//音声の再生停止
	//pause play Audio
	public native void pauseAudio( int InstanceId );
	//音声の再生
	//resume play audio
	public native void resumeAudio( int InstanceId );
	//音声の停止 再生位置が０になる
	//stop audio. location to play is zero
	public native void stopAudio( int InstanceId );
	/**
	 * stopBgm calls this before it stops the current BGM.
	 */
	public native void clearCombiFlag();
	//音声を再生しているか
	//whether audio is being played?
	public native boolean isPlayingAudio( int InstanceId );

}
