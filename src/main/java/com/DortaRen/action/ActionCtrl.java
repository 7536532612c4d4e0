package com.DortaRen.action;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.DortaRen.scene.SceneSkillShop;
import com.DortaRen.scene.SceneTitle;
import com.peldara.DortaRen.MainActivity;
import com.peldara.gl.GLTextureLoader;
import com.peldara.system.Action;
import com.peldara.system.FadeManager;
import com.peldara.system.Global;
import com.peldara.system.SoundManager;
import com.peldara.system.Sprite;
import com.peldara.util.BpaData;
import com.peldara.util.FPoint;
import com.peldara.util.Utl;

import java.util.ArrayList;
import java.util.Locale;

import jp.maio.sdk.android.MaioAds;

/**
 * Constant tables for the fight screen plus the per-round state of one action session. The indices
 * in each table only have to match the layout and animation data they address; values can be
 * shared between tables because each one indexes its own data.
 */
public class ActionCtrl extends Action{

	/**
	 * Each result button has a pressed image one index before its normal image, for example OK is
	 * 2 and OK pressed is 1. Renumbering one of a pair breaks that pairing.
	 */
	public static final int kResultObj_button_OK = 2;
	public static final int kResultObj_button_OK_push = 1;
	public static final int kResultObj_button_NG = 4;
	public static final int kResultObj_button_NG_push = 3;
	public static final int kResultObj_button_Share = 6;
	public static final int kResultObj_button_Share_push = 5;
	/**
	 * From here on the values are chained, each being the previous one plus one, so Coin_Push is
	 * 8, Coin is 9, Coin display is 10 and so on up to 28 for the clear share window. Inserting an
	 * entry in the middle moves every entry after it.
	 */
	public static final int kResultObj_button_Coin_Push = 8;
	public static final int kResultObj_button_Coin = kResultObj_button_Coin_Push + 1;
	public static final int kResultObj_Coin = kResultObj_button_Coin + 1;
	public static final int kResultObj_Icon_Movie = kResultObj_Coin + 1;
	public static final int kResultObj_Window = kResultObj_Icon_Movie + 1;
	public static final int kResultObj_Pause_obi = kResultObj_Window + 1;
	public static final int kResultObj_Pause = kResultObj_Pause_obi + 1;
	public static final int kResultObj_button_Coin_noactive = kResultObj_Pause + 1;
	public static final int kResultObj_star = kResultObj_button_Coin_noactive + 1;
	public static final int kResultObj_crow = kResultObj_star + 1;
	/**
	 * The pressed entry comes first again, so giveup pressed is 18 and giveup is 19; continue and
	 * cancel follow the same order.
	 */
	public static final int kResultObj_giveup_push = kResultObj_crow + 1;
	public static final int kResultObj_giveup = kResultObj_giveup_push + 1;
	public static final int kResultObj_Pause_obi2 = kResultObj_giveup + 1;
	public static final int kResultObj_button_Continue_push = kResultObj_Pause_obi2 + 1;
	public static final int kResultObj_button_Continue = kResultObj_button_Continue_push + 1;
	public static final int kResultObj_button_cancel_push = kResultObj_button_Continue + 1;
	public static final int kResultObj_button_cancel = kResultObj_button_cancel_push + 1;
	public static final int kResultObj_get_cointext = kResultObj_button_cancel + 1;
	public static final int kResultObj_button_share_clear_push = kResultObj_get_cointext + 1;
	public static final int kResultObj_button_share_clear = kResultObj_button_share_clear_push + 1;
	public static final int kResultObj_window_share_clear = kResultObj_button_share_clear + 1;

	
	//action_step_num
	public static final int kStep_Action = 70;		
	public static final int kStep_BeforeStageStart = 0;
	public static final int kStep_StageChange = 5;
	public static final int kStep_GimmicAppear = 10;
	/**
	 * Chained from GimmicAppear at 10, so before_EnemyAppear is 15 and EnemyAppear is 20, just
	 * under Setting at 25.
	 */
	public static final int kStep_before_EnemyAppear = kStep_GimmicAppear + 5;
	public static final int kStep_EnemyAppear = kStep_before_EnemyAppear + 5;
	public static final int kStep_Setting = 25;
	public static final int kStep_BOSS_otherMode = 30;
	/**
	 * Worked through from 30: Question 35, Answer 40, SPQuestion 50, SPQuestion_Return_Question
	 * 60, Action_Extra_for_EnemyDown 80, EnemyDown 90, OugiAttack 100, GameOver 110.
	 */
	public static final int kStep_Question = kStep_BOSS_otherMode + 5;
	public static final int kStep_Answer = kStep_Question + 5;
	public static final int kStep_SPQuestion = kStep_Answer + 10;
	public static final int kStep_SPQuestion_Return_Question = kStep_SPQuestion + 10;
	public static final int kStep_Action_Extra_for_EnemyDown = kStep_SPQuestion_Return_Question + 20;
	public static final int kStep_EnemyDown = kStep_Action_Extra_for_EnemyDown + 10;
	public static final int kStep_OugiAttack = kStep_EnemyDown + 10;
	public static final int kStep_GameOver = kStep_OugiAttack + 10;		
	
	/**
	 * These two entries fill slots 0 and 7 of the result object table, the ones the button list
	 * above leaves free.
	 */
	public static final int kResultObj_continue = 0;
	public static final int kResultObj_screenShot_waku = 7;
	
	
	public static final int kEffect_Attack_damage = 0;
	public static final int kEffect_getCoin_S = kEffect_Attack_damage + 1;
	public static final int kEffect_getCoin_L = kEffect_getCoin_S + 1;
	
	/**
	 * Private object slots 0 to 8 are the action object kinds; slot 9 is kept apart for the enemy
	 * queue.
	 */
	private static final int kActionObjEnemy_for_tairetsu = 9;
	private static final int kActionObjEnemy = 0;
	private static final int kActionObjEvalation = 1;
	private static final int kActionObjGimmic = 2;
	private static final int kActionObjEffect = 3;
	private static final int kActionObjSPQuestionAfterImage = 4;
	private static final int kActionObjThrowGimmic = 5;
	private static final int kActionObjBlood = 6;
	private static final int kActionObjEnemyAfterDead = 7;
	private static final int kActionObjThrowGimmicAfterImage = 8;

	
	/**
	 * Background object indices are not in declaration order. Values 0 to 18 are shared among the
	 * named entries, and the crowd starts at 19.
	 */
	public static final int kBGObj_BG_controller = 4;
	public static final int kBGObj_BG_question = 3;
	public static final int kBGObj_BG = 5;
	/**
	 * Twenty crowd entries take indices 19 to 38 as mob0 plus 0 to 19. Code that loops over them
	 * relies on the range staying contiguous.
	 */
	public static final int kBGObj_mob0 = 19;		
	public static final int kBGObj_mob1 = kBGObj_mob0 + 1;
	public static final int kBGObj_mob2 = kBGObj_mob0 + 2;
	public static final int kBGObj_mob3 = kBGObj_mob0 + 3;
	public static final int kBGObj_mob4 = kBGObj_mob0 + 4;
	public static final int kBGObj_mob5 = kBGObj_mob0 + 5;
	public static final int kBGObj_mob6 = kBGObj_mob0 + 6;
	public static final int kBGObj_mob7 = kBGObj_mob0 + 7;
	public static final int kBGObj_mob8 = kBGObj_mob0 + 8;
	public static final int kBGObj_mob9 = kBGObj_mob0 + 9;
	public static final int kBGObj_mob10 = kBGObj_mob0 + 10;
	public static final int kBGObj_mob11 = kBGObj_mob0 + 11;
	public static final int kBGObj_mob12 = kBGObj_mob0 + 12;
	public static final int kBGObj_mob13 = kBGObj_mob0 + 13;
	public static final int kBGObj_mob14 = kBGObj_mob0 + 14;
	public static final int kBGObj_mob15 = kBGObj_mob0 + 15;
	public static final int kBGObj_mob16 = kBGObj_mob0 + 16;
	public static final int kBGObj_mob17 = kBGObj_mob0 + 17;
	public static final int kBGObj_mob18 = kBGObj_mob0 + 18;
	public static final int kBGObj_mob19 = kBGObj_mob0 + 19;

	/**
	 * The HP gauge is 1 and the time gauge is the next index, 2.
	 */
	public static final int kBGObj_enemy_HP_guage = 1;
	public static final int kBGObj_time_guage = kBGObj_enemy_HP_guage +1;
	public static final int kBGObj_heart = 0;
	public static final int kBGObj_giveup = 8;
	public static final int kBGObj_pause = 6;
	public static final int kBGObj_restart = 7;
	public static final int kBGObj_start_stage = 13;
	public static final int kBGObj_clear_stage = 14;
	public static final int kBGObj_clear_allmesage = 16;
	public static final int kBGObj_GAMEOVER = 15;
	public static final int kBGObj_clear_present = 17;

	public static final int kBGObj_getCoin = 18;
	public static final int kBGObj_combo = 11;
	public static final int kBGObj_combo_upIcon = 12;
	public static final int kBGObj_throwObj_coin = 9;
	public static final int kBGObj_throwObj_heart = 10;
	
	public static final int kBGAnim_BG = 0;
	
	/**
	 * Crowd animation numbers are not ordered by position on screen; 1 and 2 are used by the
	 * special attack throw animations below.
	 */
	public static final int kBGAnim_mob_left = 3;
	public static final int kBGAnim_mob_left2 = 4;
	public static final int kBGAnim_mob_left3 = 7;
	public static final int kBGAnim_mob_center_left = 6;
	public static final int kBGAnim_mob_right_rockets = 5;
	public static final int kBGAnim_mob_right_zakoshi = 9;
	public static final int kBGAnim_mob_right2 = 8;
	public static final int kBGAnim_mob_window = 10;
	public static final int kBGAnim_mob_window2 = 11;
	public static final int kBGAnim_mob_window3 = 12;
	
	public static final int kBGAnim_SPAttack_coin = 1;
	public static final int kBGAnim_SPAttack_heart = 2;
	
	
	/**
	 * round3_front is 13, after the sky and the backmost layers, not 3. kBGnewAnim_MAX is one past
	 * the highest index, 13.
	 */
	public static final int kBGnewAnim_round0_front = 0;
	public static final int kBGnewAnim_round1_front = 1;
	public static final int kBGnewAnim_round2_front = 2;
	public static final int kBGnewAnim_round3_front = 13;
	
	public static final int kBGnewAnim_round0_back = 3;
	public static final int kBGnewAnim_round1_back = 4;
	public static final int kBGnewAnim_round2_back = 5;
	
	public static final int kBGnewAnim_cloud_s = 6;
	public static final int kBGnewAnim_cloud_m = 7;
	public static final int kBGnewAnim_cloud_l = 8;
	
	public static final int kBGnewAnim_sky = 9;
	public static final int kBGnewAnim_round0_most_back = 10;
	public static final int kBGnewAnim_round1_most_back = 11;
	public static final int kBGnewAnim_round2_most_back = 12;
	
	/**
	 * Count of background animations; it has to stay one above the largest kBGnewAnim value.
	 */
	public static final int kBGnewAnim_MAX = 14;
		
	/**
	 * Five question kinds repeat in three blocks: plain at 0 to 4, correct at 5 to 9 and incorrect
	 * at 10 to 14. So correct is kind plus 5 and incorrect is kind plus 10, for example guard 1,
	 * correct guard 6, incorrect guard 11.
	 */
	public static final int kQuestionObj_attack = 0;
	public static final int kQuestionObj_guard = kQuestionObj_attack + 1;
	public static final int kQuestionObj_SP_heal = kQuestionObj_attack + 2;
	public static final int kQuestionObj_SP_attack = kQuestionObj_attack + 3;
	public static final int kQuestionObj_SP_ougi = kQuestionObj_attack + 4;
	public static final int kQuestionObj_correct_attack = kQuestionObj_attack + 5;
	public static final int kQuestionObj_correct_guard = kQuestionObj_attack + 6;
	public static final int kQuestionObj_correct_SP_heal = kQuestionObj_attack + 7;
	public static final int kQuestionObj_correct_SP_attack = kQuestionObj_attack + 8;
	public static final int kQuestionObj_correct_SP_ougi = kQuestionObj_attack + 9;
	public static final int kQuestionObj_incorrect_attack = kQuestionObj_attack + 10;
	public static final int kQuestionObj_incorrect_guard = kQuestionObj_attack + 11;
	public static final int kQuestionObj_incorrect_SP_heal = kQuestionObj_attack + 12;
	public static final int kQuestionObj_incorrect_SP_attack = kQuestionObj_attack + 13;
	public static final int kQuestionObj_incorrect_SP_ougi = kQuestionObj_attack + 14;
	public static final int kQuestionObj_now_cursor = kQuestionObj_attack + 15;
	public static final int kQuestionObj_fortestOverAll = kQuestionObj_attack + 16;

	public static final int kControllerAnim_normal = 0;
	public static final int kControllerAnim_ougi_full_anime = kControllerAnim_normal+1;

	/**
	 * Ougi gauge animations run 2 to 7, then continue at 14 to 17 after the button and boss
	 * animations; ougi_full is 18 and the max is 19.
	 */
	public static final int kControllerAnim_ougi0 = 2;
	public static final int kControllerAnim_ougi1 = 	3;
	public static final int kControllerAnim_ougi2 = 	4;
	public static final int kControllerAnim_ougi3 = 	5;
	public static final int kControllerAnim_ougi4 = 	6;
	public static final int kControllerAnim_ougi5 = 	7;
	public static final int kControllerAnim_attack_push = 8;
	public static final int kControllerAnim_guard_push = 9;
	public static final int kControllerAnim_SP_push = 	10;
	public static final int kControllerAnim_BOSS_SPAttack_normal = 	11;
	public static final int kControllerAnim_BOSS_SPAttack_up_push = 	12;
	public static final int kControllerAnim_BOSS_SPAttack_down_push = 	13;
	
	public static final int kControllerAnim_ougi6 = 14;
	public static final int kControllerAnim_ougi7 = 15;
	public static final int kControllerAnim_ougi8 = 16;
	public static final int kControllerAnim_ougi9 = 17;
	public static final int kControllerAnim_ougi_full = 	18;
	
	/**
	 * One past ougi_full at 18; it has to grow if a controller animation is added.
	 */
	public static final int kControllerAnimMax = 	19;
	
	/**
	 * Controller objects are not contiguous. The background is 20, and gauge levels 0 to 4 are 15
	 * to 19 while levels 5 to 9 are 30 to 34.
	 */
	public static final int kControllerObj_BG = 	20;
	public static final int kControllerObj_attack = 0;
	public static final int kControllerObj_guard = 1;
	public static final int kControllerObj_SP = 2;
	public static final int kControllerObj_ougi = 3;
	public static final int kControllerObj_bad = 4;
	public static final int kControllerObj_good = 5;
	public static final int kControllerObj_great = 6;
	public static final int kControllerObj_SP_heal = 7;
	public static final int kControllerObj_SP_attack = 8;
	public static final int kControllerObj_SP_ougi = 9;
	public static final int kControllerObj_punch_push = 10;
	public static final int kControllerObj_guard_push = 11;
	public static final int kControllerObj_SP_push = 12;
	public static final int kControllerObj_ougi_push = 13;

	public static final int kControllerObj_ougi_empty = 14;
	public static final int kControllerObj_ougi_guage0 = 15;
	public static final int kControllerObj_ougi_guage1 = 16;
	public static final int kControllerObj_ougi_guage2 = 17;
	public static final int kControllerObj_ougi_guage3 = 18;
	public static final int kControllerObj_ougi_guage4 = 19;

	public static final int kControllerObj_for_ougiAnim1_5 = 21;
	public static final int kControllerObj_for_ougiAnim2 = 22;
	public static final int kControllerObj_for_ougiAnim3 = 23;
	public static final int kControllerObj_for_ougiAnim4 = 24;
	
	
	public static final int kControllerObj_ougi_guage5 = 30;
	public static final int kControllerObj_ougi_guage6 = 31;
	public static final int kControllerObj_ougi_guage7 = 32;
	public static final int kControllerObj_ougi_guage8 = 33;
	public static final int kControllerObj_ougi_guage9 = 34;
	
	/**
	 * The boss special controls take 25 to 29, between the ougi animation objects and the later
	 * gauge levels.
	 */
	public static final int kControllerObj_BossSp_BG = 29;
	public static final int kControllerObj_BossSp_up = 25;
	public static final int kControllerObj_BossSp_down = 26;
	public static final int kControllerObj_BossSp_up_push = 27;
	public static final int kControllerObj_BossSp_down_push = 28;

	
	/**
	 * 30 plus 5 gives 35, one past ougi_guage9 at 34, so it covers every controller object index.
	 */
	public static final int kControllerObjMax = kControllerObj_ougi_guage5+ 5;
	
	public static final int kGetAttackTec_punch = 0;
	public static final int kGetAttackTec_kick = 	1;
	public static final int kGetAttackTec_kick_under = 	2;
	public static final int kGetAttackTec_punch_openleg = 	3;
	public static final int kGetAttackTec_kick_jump = 	4;
	public static final int kGetAttackTec_punch_appar = 	5;
	public static final int kGetAttackTec_sakadachiKick = 	6;
	public static final int kGetAttackTec_senpukyaku = 	7;

	/**
	 * Multi-part moves use consecutive numbers, for example Senpukyaku 21 to 23. The max of 49 is
	 * one past ido at 48.
	 */
	public static final int kCharacterAnim_normal = 0;
	public static final int kCharacterAnim_jump = 1;
	public static final int kCharacterAnim_squat = 2;
	public static final int kCharacterAnim_walk = 3;
	public static final int kCharacterAnim_punch = 4;
	public static final int kCharacterAnim_damage = 5;
	public static final int kCharacterAnim_guard = 6;
	public static final int kCharacterAnim_dead = 7;
	public static final int kCharacterAnim_W_Attack_1 = 8;
	public static final int kCharacterAnim_W_Attack_2 = 9;
	public static final int kCharacterAnim_appar_1 = 10;
	public static final int kCharacterAnim_appar_2 = 11;
	public static final int kCharacterAnim_jumpKIck_1 = 12;
	public static final int kCharacterAnim_jumpKIck_2 = 13;
	public static final int kCharacterAnim_kick = 14;
	public static final int kCharacterAnim_lowKick = 15;
	public static final int kCharacterAnim_OpenLegPunch1 = 16;
	public static final int kCharacterAnim_OpenLegPunch2 = 17;
	public static final int kCharacterAnim_T_Punch1 = 18;
	public static final int kCharacterAnim_T_Punch2 = 19;
	public static final int kCharacterAnim_T_Punch3 = 20;
	public static final int kCharacterAnim_Senpukyaku1 = 21;
	public static final int kCharacterAnim_Senpukyaku2 = 22;
	public static final int kCharacterAnim_Senpukyaku3 = 23;
	public static final int kCharacterAnim_sakadatiKIck1 = 24;
	public static final int kCharacterAnim_sakadatiKIck2 = 25;
	public static final int kCharacterAnim_sakadatiKIck3 = 26;
	public static final int kCharacterAnim_ougi_jump = 27;
	public static final int kCharacterAnim_ougi_A = 28;
	public static final int kCharacterAnim_wait = 29;
	public static final int kCharacterAnim_ForSP = 30;
	public static final int kCharacterAnim_ForSP_squat = 31;
	public static final int kCharacterAnim_ForSP_jump = 32;
	public static final int kCharacterAnim_ougi_B_Right_upper = 33;
	public static final int kCharacterAnim_ougi_B_Right = 34;
	public static final int kCharacterAnim_ougi_B_Right_bottom = 35;
	public static final int kCharacterAnim_ougi_B_Left_upper = 36;
	public static final int kCharacterAnim_ougi_B_Left = 37;
	public static final int kCharacterAnim_ougi_B_Left_bottom = 38;
	public static final int kCharacterAnim_ougi_C = 39;
	public static final int kCharacterAnim_ougi_C_dragon = 40;
	public static final int kCharacterAnim_ougi_C_hit = 41;
	public static final int kCharacterAnim_gutsPorse = 42;
	public static final int kCharacterAnim_guard_upper = 43;
	public static final int kCharacterAnim_guard_bottom = 44;
	public static final int kCharacterAnim_neckSpring = 45;
	public static final int kCharacterAnim_dead_boss = 46;
	public static final int kCharacterAnim_walk2 = 47;
	public static final int kCharacterAnim_ido = 48;
	public static final int kCharacterAnim_Max = 49;
	
	
	/**
	 * Cut-in 0 is the ougi; each boss cut-in from 1 to 5 follows the same order as the boss enemy
	 * types 6 to 10.
	 */
	public static final int kCutIn_ougi = 0;
	public static final int kCutIn_boss_Gorilla = 1;
	public static final int kCutIn_boss_Kirin = 2;
	public static final int kCutIn_boss_Namakemono = 3;
	public static final int kCutIn_boss_Panda = 4;
	public static final int kCutIn_boss_Lion = 5;
	
	public static final int kEnemyAnim_normal = 0;
	public static final int kEnemyAnim_appear = 1;
	public static final int kEnemyAnim_punch = 2;
	public static final int kEnemyAnim_kick = 3;
	public static final int kEnemyAnim_damage = 4;
	public static final int kEnemyAnim_dead = 5;
	public static final int kEnemyAnim_Max = 6;
	
	
	/**
	 * Regular enemies are 0 to 5, three colours each of monkey and rabbit; bosses follow at 6 to
	 * 10.
	 */
	public static final int kEnemy_monkey_blue = 0;
	public static final int kEnemy_monkey_yellow = 1;
	public static final int kEnemy_monkey_red = 2;

	
	public static final int kEnemy_rabbit_blue = 3;
	public static final int kEnemy_rabbit_yellow = 4;
	public static final int kEnemy_rabbit_red = 5;
	
	public static final int kEnemy_BOSS_Gorilla = 6;
	public static final int kEnemy_BOSS_Kirin = 7;
	public static final int kEnemy_BOSS_Namakemono = 8;
	public static final int kEnemy_BOSS_Panda = 9;
	public static final int kEnemy_BOSS_Lion = 10;


	/**
	 * Lion-only animations use 11 to 13, the gap in the shared boss table between dash at 10 and
	 * attack_under2 at 14.
	 */
	public static final int kBOSS_Lion_Anim_taleAttack_up = 13;
	public static final int kBOSS_Lion_Anim_taleAttack_under = 12;
	public static final int kBOSS_Lion_Anim_throw_object_under = 11;
	

	/**
	 * Not in declaration order; attack_under is 3 and appar is 4. kBOSSAnim_MAX of 16 is one past
	 * appar2 at 15.
	 */
	public static final int kBOSSAnim_normal = 0;
	public static final int kBOSSAnim_appear1 = 1;
	public static final int kBOSSAnim_performance = 2;
	public static final int kBOSSAnim_appar = 4;
	public static final int kBOSSAnim_attack_under = 3;
	public static final int kBOSSAnim_throw_up = 5;
	public static final int kBOSSAnim_throw_under = 6;
	public static final int kBOSSAnim_throw_object = 7;
	public static final int kBOSSAnim_damage = 8;
	public static final int kBOSSAnim_dead = 9;
	public static final int kBOSSAnim_dash = 10;
	public static final int kBOSSAnim_attack_under2 = 14;
	public static final int kBOSSAnim_appar2 = 15;
	public static final int kBOSSAnim_MAX = 16;
	
	public static final int kBlood_Anim_S = 0;
	public static final int kBlood_Anim_M = 1;
	public static final int kBlood_Anim_L = 2;
	
	public static final int kResultAnim_result1 = 0;
	public static final int kResultAnim_result2 = 1;
	public static final int kResultAnim_result_in = 2;
	public static final int kResultAnim_result_out = 3;
	public static final int kResultAnim_pause_in = 4;
	public static final int kResultAnim_pause_out = 5;
	public static final int kResultAnim_share_clear_in = 6;
	public static final int kResultAnim_share_clear_normal = 7;
	public static final int kResultAnim_share_clear_out = 8;

	/**
	 * One past share_clear_out at 8.
	 */
	public static final int kResultAnim_max = 9;
	
	

	public static final int kGameMode_normal = 0;
	public static final int kGameMode_enemy_W = 1;
	public static final int kGameMode_BOSS = 2;

	/**
	 * Private phase numbers for loading, main and review.
	 */
	private static final int kFuncLoading = 0;
	private static final int kFuncMain = 1;
	private static final int kFuncReview = 2;


	//enemy_num_type
	private int mEnemyNum_tairetsu0;
	private int mEnemyNum_tairetsu1;
	private int mEnemyNum_tairetsu2;
	private int mEnemyNum_tairetsu3;
	
	
	//question can't continue pattern
	private int mAttacpattern0;
	private int mAttacpattern1;
	private int mAttacpattern2;
	private int mAttacpattern3;
	
	//ougi & sp
	private int mControllerAnimNum;
	
	
	//BGPosition
	private boolean mBGMove_in_ModeChangeFlag;

	//SP_Attack_Answer
	
	private boolean mContinuedFlag;
	private int mContinuedCount;
	
	private int mCharaAlphaVal;
	
	//audience
	private boolean mAudienceFlag_round1_a;
	private boolean mAudienceFlag_round1_b;
	private boolean mAudienceFlag_round2_a;	
	private boolean mAudienceFlag_round2_b;
	private boolean mAudienceFlag_round2_c;
	private boolean mAudienceFlag_round2_d;
	private boolean mAudienceFlag_round2_e;
	private boolean mAudienceFlag_round2_window_a;
	private boolean mAudienceFlag_round2_window_b;
	private boolean mAudienceFlag_round2_window_c;
	private boolean mAudienceFlag_round3_a;
	private boolean mAudienceFlag_round3_b;
	private boolean mAudienceFlag_round3_c;
	private boolean mAudienceFlag_round3_d;
	
	private int mBGPosiX_stage2;
	private int mBGPosiX_stage3;
	
	//BOSS
	private boolean mBOSS_OtherAtack_junmingFlag;
	private boolean mBOSS_otherModeFlag1;
	private boolean mBOSS_otherModeFlag2;
	private boolean mBOSS_otherModeFlag3;
	
	private int mCharaPlusPosi_X;
	private int mCharaPlusPosi_Y;

	private int mDiffencePower_enemy;
	private int mDiffencePower_enemy2;

	//敵さんのpos
	private int mEnemyPosiNum_Z;
	
	private int mDiffencePower_chara;
	
	//敵の座標
	private int mEnemy_tairetsu0_posi_x;
	private int mEnemy_tairetsu0_posi_y;
	private int mEnemy_tairetsu1_posi_x;
	private int mEnemy_tairetsu1_posi_y;
	private int mEnemy_tairetsu2_posi_x;
	private int mEnemy_tairetsu2_posi_y;
	private int mEnemy_tairetsu3_posi_x;
	private int mEnemy_tairetsu3_posi_y;

	private boolean mForOugiFullAnimeOnceFlag;
	private int mForOugiFullAnime_Work;
	private int mForBossDownShake_start;
	private int mForBossDownShake_end;

	// drawing depth order
	private static final int kDispPosi_Z_BG = 0;
	private static final int kDispPosi_Z_BG2 = 1;
	private static final int kDispPosi_Z_audience = 2;

	private static final int kDispPosi_Z_BG3 = kDispPosi_Z_audience + 1;

	private static final int kDispPosi_Z_object = 4;
	private static final int kDispPosi_Z_chara_back = 5;
	private static final int kDispPosi_Z_chara_front = 6;
	private static final int kDispPosi_Z_effect = 7;
	private static final int kDispPosi_Z_effect_front = 8;

		
	//テスト用
	public static final int kBGObj_testmob = kBGObj_mob0 + 20;
	
/*
 * This action runs the game screen: loading, the main loop and review, chosen by mFuncState.
 */
	//切り替わり時判定・処理管理フラグ
	private boolean mStageClearDispFlag;		// ステージクリア表示フラグ

	private boolean mQuestionDispFlag;			//!< 問題出題フラグ

	private boolean mStageClear_GetBlackCat_message;
	
	//キャラクター
	
	private boolean mOugiRendaOKFlag;
	
	//ステージ管理・ゲーム画面ステップ管理
	private int mStep_beforeStageStart;
	
	//シェイク処理判定管理
	
	private boolean mShakeForOugi_BFlag;
	
	
	// 奥義発動関連
	private int mWorkFor_shake_Ougi_B;
	
	//エフェクト処理管理
	private boolean mStageClearDispFlag_message;
	
	private boolean mWEnemy1_tairetu_born;
	private boolean mWEnemy2_tairetu_born;
	private boolean mWEnemy1_tairetu_move;
	private boolean mWEnemy2_tairetu_move;
	private boolean mTairetsu_LastEnemyPosiFlag_1;
		
	//*****************************************************************	
	//キャラクター変数
	private boolean mCharaReverseFlag;				//!< キャラリバースフラグ
	private boolean mAnswer_CorrectFlag;			//!< 問題正解時フラグ 
	
	private int mAnswerLimitTime;					//!< 解答時間制限カウンタ
	private int mAnswerForGagelength;				//!< ゲージ不足ダメージカウンタ

	private int mHiScore;							//!< ハイスコア
	private int mHikillCnt;							//!< 最大倒した敵数
	
	
	private int mScore_SPQ_evalation;				//!< 正解数判定
	private int mWorkForSPQ;						//!< SPQ時正解不正解判定
	private int mWorkForSPQ_evaluation;

	
	// スタミナメモリカウント用
	private int mStamina_MAX_memoryCnt;
	
	private int mLevel;								// レベル
	private int mInitStageNum;

	
	private int		mNowActiveSPObjNum_controller;								// SPQ対応ターゲットNo
	private int		mNowActiveSPObjNum_question;								// SPQ対応ターゲットNo
	
	private  int mSetWorkval_question;								// SPQ対応ターゲットNo
	
	/**
	 * Starts at 7 in execInit.
	 */
	private int 	mForSP_randNum;								// ゲーム選択
	
	// ゲーム状態保持変数
	
	private int modeChange_to_WEnemy;
	private int modeChange_to_BOSS;
	private int modeChange_to_NextStage;	
	
	private boolean mWEnemy1_killed_for_tairetu;
	private boolean mWEnemy2_killed_for_tairetu;

	private Boolean mDisp = false;
	
	private int 	mReview_Step = 0;		// Reviewステップ

	private BpaData mData = null;

	private BpaData mController = null;		// コントローラBpaData
	private BpaData mCharacter = null;			// キャラBpaData
	private BpaData mEnemy = null;				// 敵BpaData
	private BpaData mBOSS = null;				// 敵BpaData
	private BpaData mBG = null;				// BGBpaData
	private BpaData mQuestionData = null;	// 問題のBpaData
	private BpaData mTittleData = null;		// チュートリアルタイトルBpaData	
	private BpaData mGimmic = null;			// ギミックBpaData
	private BpaData mEffect = null;			// エフェクトBpaData
	private BpaData mCutIn = null;		// 奥義 カットインBpaData
	private BpaData mResult   = null;	// リザルト用BpaData
	
	private BpaData mEnemy_Data_monkey_blue    = null;	// 敵モンキー青BpaData
	private BpaData mEnemy_Data_monkey_yellow  = null;	// 敵モンキー黄BpaData
	private BpaData mEnemy_Data_monkey_red     = null;	// 敵モンキー赤BpaData
	
	private BpaData mEnemy_Data_rabbit_blue    = null;	// 敵ウサギ青BpaData
	private BpaData mEnemy_Data_rabbit_yellow  = null;	// 敵ウサギ黄BpaData
	private BpaData mEnemy_Data_rabbit_red     = null;	// 敵ウサギ赤BpaData
	
	private int mQuestionDispCnt;							// 問題出題カウント
	
	/**
	 * The question arrays hold 24 entries, so a question index must stay between 0 and 23.
	 */
	private int[] mQuestion_disp = new int[24];
	private boolean[] mQuestion_correctFlag     = new boolean[24];	
	private boolean[] mQuestion_correctDispFlag     = new boolean[24];
	private float	mQuestion_correctDispScaleVal;
	
	/**
	 * mAnswer, mEnemyAnim and mEnemy2Anim share the same 24 slots as the question arrays.
	 */
	private int[] mAnswer    = new int[24];								// 正解時加算ポイント値
	private int[] mEnemyAnim = new int[24];                             // 敵タイプ毎アニメ格納配列
	private int[] mEnemy2Anim = new int[24];                             // 敵タイプ毎アニメ格納配列

	// タイマー変数

	private Bitmap mSelectTweetImg;	//!< ツイート絵文字
	
	private boolean mOugiAnimatingFlag;
	private boolean mOugi_cutinDispFlag;
	
	private boolean mSPAttackBOSSFlag;
	
	
	//　ラスボスイベント用ステップ
	private int		mStep_boss_otherMode;
	private int	mJuryoku;
	private int	mJuryoku2;
	
	private int		mSetPosX_forBossOtherMode;
	private int		mWork_forBossOtherMode;
	private float	mSpeed_forBossOtherMode;
	//========= フルスクロール関連 =========  
	private int setPosiOugi_X;
	private int setPosiOugi_Y;
	//======================================
	
	// ギミック
	private int		mStep_Gimmic;
	private boolean mGimmicJumpingFlag;
	
	private int mRainCondition;

	
	private boolean mStageStartDispFlag;
	private int mStageStartDisp_alpha;
	private int		mStep_forBOSSAppear;
	
	
	private int		mStep_forSPQuestion;
	private float	mStageStartDisp_Scale;
	private int		mStep_pause;
	private int     mPosiX_pauseobi1;
	private int     mPosiX_pauseobi2;
	
	private int		mWork_for_BOSS_Performance;
	private int		mWork_for_Ougi_ReturnAnim;
	private int		mWork_for_OugiAtkC;
	

	// 敵死亡時処理管理変数
	private int mKilledEnemyNowWork_w1;
	private int mKilledEnemyNowWork_w2;
	
	
	private int[] mContinueValue = new int[10];

	/**
	 * Every object in this action draws through the one shared Sprite instance.
	 */
	private Sprite mSpr = Sprite.getInstance();
	/**
	 * This list holds the live action objects. The fields below point at individual entries while
	 * they are active.
	 */
	private ArrayList<ActionObjs> mObjArray = new ArrayList<ActionObjs>();

	ActionObjs mGimmic_nowActive = null;
	ActionObjs mThrowGimmic_nowActive = null;
	ActionObjs mDeadEnemy_for_w1 = null;
	ActionObjs mDeadEnemy_for_w2 = null;
	ActionObjs mEnemy_Tairetsu0 = null;
	ActionObjs mEnemy_Tairetsu1 = null;
	ActionObjs mEnemy_Tairetsu2 = null;
	ActionObjs mEnemy_Tairetsu3 = null;

	/**
	 * Every asset here is dereferenced without a null check. destroy must only run after all of
	 * them have been loaded. super.destroy runs last, after this class has released its own data.
	 */
	@Override
	public void destroy ()
	{
		mController.destroy();
		mController = null;
		
		mCharacter.destroy();
		mCharacter = null;
		
		mResult.destroy();
		mResult = null;
		
		mEffect.destroy();
		mEffect = null;
		
		mCutIn.destroy();
		mCutIn = null;
		
		mEnemy_Data_monkey_blue.destroy();
		mEnemy_Data_monkey_blue = null;
		mEnemy_Data_monkey_yellow.destroy();
		mEnemy_Data_monkey_yellow = null;
		mEnemy_Data_monkey_red.destroy();
		mEnemy_Data_monkey_red = null;
		
		mEnemy_Data_rabbit_blue.destroy();
		mEnemy_Data_rabbit_blue = null;
		mEnemy_Data_rabbit_yellow.destroy();
		mEnemy_Data_rabbit_yellow = null;
		mEnemy_Data_rabbit_red.destroy();
		mEnemy_Data_rabbit_red = null;
		
		mBG.destroy();
		mBG = null;
		
		mQuestionData.destroy();
		mQuestionData = null;


		// mEnemy is cleared here without being destroyed, while the others are destroyed first.
		mEnemy = null;
		mEnemy2.destroy();
		mEnemy2 = null;
		
		mBOSS.destroy();
		mBOSS = null;
		
		mBG_stage1.destroy();
		mBG_stage1 = null;
		
		mBlood.destroy();
		mBlood = null;
		super.destroy();
	}

	@Override
	public void execInit()
	{
		mDisp = false;
		
		// The chained assignment clears the pause state and the pause display together, so the
		// game never starts paused.
		Global.gPauseFlag = Global.gPauseDispFlag = false;
		mPauseDispFlag = false;
		
		mCharaAnimNum                    = 0;	
		mWork                            = 0;
		mCharaReverseFlag                = false;
		// Both answer counters start at 1, not 0.
		mAnswerLimitTime                 = 1;
		mAnswerForGagelength             = 1;
		
		mActionStep = 0;

		// The run starts with the correct-answer flag set, before any question is answered.
		mAnswer_CorrectFlag 		     = true;
		
		mAnswerStep						 = 0;
		
		
		mComboCnt_forGameCenter			 =0;
		
		mGameOverFlag					 = false;
		
		
		mScore 	                         =  0;
		
		mCorrectCnt 	                  = 0;
		mCorrectCnt_Total                 = 0;
		mGame5ClearCnt 	                  = 0;
		
		// The first stage and the current stage both start from the global test stage number.
		// mInitStageNum keeps the starting value while mStageNum moves on.
		mInitStageNum = mStageNum    = Global.gStageNum_forTest;
		
		mLevel = 99;
		// The character values derived from the level are set here, after mLevel has been fixed at
		// 99.
		setCharacterValwithLevel(mLevel);
		
		mForSP_randNum = 7;
		
		// The best score, combo and kill count are read from the saved data so new records can be
		// compared against them.
		mHiScore                          = Global.gSave.saveData.hiScore;
		mHicombo                          = Global.gSave.saveData.comboCnt;
		mHikillCnt                        = Global.gSave.saveData.killCnt;
		
		mQuestionCnt = 0;
		mQuestionDispCnt = 0;
		
		mComboCnt    = 0;
		
		// Both enemies start at full stamina, 100 of 100.
		mStamina_enemy = 100;             
		mStamina_MAX_enemy = 100;
		mStamina_MAX_memoryCnt_enemy                  = mStamina_MAX_enemy / 10;
		// Each memory cell is a tenth of the maximum, so 100 / 10 = 10 per cell and a full 100
		// shows 10 cells. The maximum must be at least 10, or the divisor here is 0 and the
		// division throws.
		mStamina_memoryCnt_enemy                      = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;
		// Only a small, non-zero remainder is rounded up. A stamina of 5 divides to 0 cells and is
		// raised to 1, so a living enemy never shows an empty gauge. A stamina of 15 stays at 1.
		if(mStamina_enemy % mStamina_MAX_memoryCnt_enemy != 0 &&  mStamina_enemy > 0 && mStamina_memoryCnt_enemy == 0    )
		{
			mStamina_memoryCnt_enemy++;
		}                                
		
		mStamina_enemy2 = 100;             
		mStamina_MAX_enemy2 = 100;
		mStamina_MAX_memoryCnt_enemy2                  = mStamina_MAX_enemy2 / 10;
		// The second enemy uses the same cell rule: 100 / 10 = 10 cells. Its maximum must also be
		// at least 10 to avoid dividing by zero.
		mStamina_memoryCnt_enemy2                      = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;
		// Same rounding as for the first enemy: only a zero cell count with a positive remainder
		// is raised to 1.
		if(mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2 != 0 &&  mStamina_enemy2 > 0 && mStamina_memoryCnt_enemy2 == 0    )
		{
			mStamina_memoryCnt_enemy2++;
		}   
		
			mStep_enemyDown = 0;
		
		mEnemyTypeNum = 0;                 	
		
		mStep = kStep_Setting;						                                
									                                
		mNowGameMode                      = 0; 			             
		
		mWEnemy1_killed = false;						                                
		mWEnemy2_killed = false;     
		
		mEnemySet_finishFlag_A = false;
		mEnemySet_finishFlag_B = false;
		
		mWEnemy1_willDown = false;						                                
		mWEnemy2_willDown = false;   
		
		mOugiPoint_max = 100;          
		mOugiPoint = 0;               
		// With the points starting at 0, the memory count is 0 / 10 = 0 for a maximum of 100.
		mOugiPoint_for_MemoryCnt = mOugiPoint / 10;               
		
		mOugiActiveFlag = false;
		mStep = 0;
		mOugiStep = 0;
		mOugiAnimatingFlag = false;
		mOugiAnimDispFlag = false;
		
		mOugi_cutinDispFlag = false;
		// ｙ座標の初速度設定
		mJuryoku = -18;
		mJuryoku2 = -11;
		
		mEnemyDown_val_plusY = 0;
		// ラスボス用フラグ、変数などを使う前に初期化
		
		// ラスボス他のモードフラグ
		mBOSS_otherModeFlag1 = false;
		mBOSS_otherModeFlag2 = false;
		mBOSS_otherModeFlag3 = false;
		mStep_boss_otherMode = 0;
		
		
		mControllerAnimNum = kControllerAnim_normal;
		mForOugiFullAnimeOnceFlag = false;
		mForOugiFullAnime_Work = 0;
		
		mDisp_SPQuestion_zanzouFlag = false;
		
		
		//　　キャラクターの座標をいじる
		mCharaPlusPosi_X = 0;
		mCharaPlusPosi_Y = 0;
		
		
		mOugiRendaOKFlag = true;
		
		
		mGimmicJumpingFlag = false;
		mGimmicSquatingFlag = false;
		
		mSPAttackBOSSFlag = false;
		
		mEnemyDispFlag = true;
		mEnemy2DispFlag = true;
		
		//　描画順を管理する
		mCharaPosiNum_Z = 3;
		mEnemyPosiNum_Z = 2;
		
		mStep_pause = 0;
		// The local and global pause steps are both reset to 0 so they start in step.
		Global.gStep_pause = 0;
		
		mWork_for_Ougi_ReturnAnim = 0;
		
		// 255 is fully opaque on the 0 to 255 alpha scale.
		mCharaAlphaVal = 255;
		
		// Extra coins start at 0 for each run.
		Global.gPlusCoin = 0;
		
		mStep_beforeStageStart = 0;
		
		mWork_forShakeDisplay = 0;
		mWork_forShakeDisplay_big = 0;
		mWork_forShakeDisplay_big_BOSS = 0;
		
		mContinuedCount = 0;
		mContinuedFlag = false;
		
		// The two pause bands start 640 to the right and 640 to the left, off opposite sides.
		mPosiX_pauseobi1= 640;
		mPosiX_pauseobi2= -640;
		
		mRainCondition = 0;
		
		mPauseOffPushFlag = false;
		
		// 描画順を管理する　奥行きを表す
		mCharaPosiNum_Z = 6;
		mEnemyPosiNum_Z = 5;
		
		mWork_for_BOSS_Performance = 0;
		// 敵の描画設定
		mEnemyAlpha = 255;
		
		
		// The continue values rise by 100 per entry, from 100 at index 0 to 1000 at index 9. Only
		// indices 0 to 9 exist.
		mContinueValue[0] = 100;
		mContinueValue[1] = 200;
		mContinueValue[2] = 300;
		mContinueValue[3] = 400;
		mContinueValue[4] = 500;
		mContinueValue[5] = 600;
		mContinueValue[6] = 700;
		mContinueValue[7] = 800;
		mContinueValue[8] = 900;
		mContinueValue[9] = 1000;
		
		mGimmicAcheFlag = false;
		
		// State 0 sends the next execMain call to Loading. Every field above must already be set
		// before that state runs.
		setFunc(kFuncLoading);	
	}
	
	@Override
	public void execMain ()
	{
		// 0:ロード 1:メイン 2:レビュー
		switch (mFuncState) {
		case kFuncLoading:
			Loading();
			break;
		case kFuncMain:
			Main();
			break;
		case kFuncReview:
			Review();
			break;
		}
	}
	
/*
 * Loading screen step machine for the fight scene: each call advances mStep by one stage until the
 * scene switches over with setFunc(1).
 */
	private BpaData mBlood = null; //のけぞった時の血
	private BpaData mBG_stage1 = null; // ステージ背景
	
	
	/*-----------------------------------------------------------
	//	 ローディング
	 ---------------------------------------------------------*/
	public void Loading() {
		// Step 0 creates every BpaData and queues its texture transfer; the texture numbers they
		// produce are only requested in step 1, so the two steps must keep this order.
		if( mStep==0 ){
			mController = new BpaData();
			mController.init( "controller_KungFu.dab" );
			mController.InitTextureTrans();
			mController.TextureTrans();
			
			mCharacter = new BpaData();
			// useCharaNum 1 picks the black cat sheet; any other value falls back to the normal
			// sheet.
			if(Global.gSave.saveData.useCharaNum == 1) {// 黒い猫のチェック
				mCharacter.init("KangFu_character_black.dab" );	
			} else {
				mCharacter.init("KangFu_character.dab" );	
			}
			mCharacter.InitTextureTrans();
			mCharacter.TextureTrans();
			
			mResult = new BpaData();
			mResult.init("KungFu_Result.dab" );	
			mResult.InitTextureTrans();
			mResult.TextureTrans();
			
			mEffect = new BpaData();
			mEffect.init( "KungFu_effect.dab" );
			mEffect.InitTextureTrans();
			mEffect.TextureTrans();
			
			mCutIn = new BpaData();
			mCutIn.init( "KungFu_cutin.dab" );
			mCutIn.InitTextureTrans();
			mCutIn.TextureTrans();
			
			mEnemy_Data_monkey_blue = new BpaData();
			mEnemy_Data_monkey_blue.init("KungFu_enemy_monkey_blue.dab");
			mEnemy_Data_monkey_blue.InitTextureTrans();
			mEnemy_Data_monkey_blue.TextureTrans();
			
			mEnemy_Data_monkey_yellow = new BpaData();
			mEnemy_Data_monkey_yellow.init("KungFu_enemy_monkey_yellow.dab");
			mEnemy_Data_monkey_yellow.InitTextureTrans();
			mEnemy_Data_monkey_yellow.TextureTrans();
			
			mEnemy_Data_monkey_red = new BpaData();
			mEnemy_Data_monkey_red.init("KungFu_enemy_monkey_red.dab");
			mEnemy_Data_monkey_red.InitTextureTrans();
			mEnemy_Data_monkey_red.TextureTrans();
			
			mEnemy_Data_rabbit_blue = new BpaData();
			mEnemy_Data_rabbit_blue.init("KungFu_enemy_rabbit_blue.dab");
			mEnemy_Data_rabbit_blue.InitTextureTrans();
			mEnemy_Data_rabbit_blue.TextureTrans();
			
			mEnemy_Data_rabbit_yellow = new BpaData();
			mEnemy_Data_rabbit_yellow.init("KungFu_enemy_rabbit_yellow.dab");
			mEnemy_Data_rabbit_yellow.InitTextureTrans();
			mEnemy_Data_rabbit_yellow.TextureTrans();
			
			mEnemy_Data_rabbit_red = new BpaData();
			mEnemy_Data_rabbit_red.init("KungFu_enemy_rabbit_red.dab");
			mEnemy_Data_rabbit_red.InitTextureTrans();
			mEnemy_Data_rabbit_red.TextureTrans();
			
			mQuestionData = new BpaData();
			mQuestionData.init( "KungFu_question.dab" );
			mQuestionData.InitTextureTrans();
			mQuestionData.TextureTrans();
			
			mBG = new BpaData();
			mBG.init( "bg_KungFu.dab" );
			mBG.InitTextureTrans();
			mBG.TextureTrans();
			
			mBOSS = new BpaData();
			mBOSS.init( "KungFu_enemy_BOSS_Gorilla.dab" );
			mBOSS.InitTextureTrans();
			mBOSS.TextureTrans();
			
			mBlood = new BpaData();
			mBlood.init( "KungFu_blood.dab" );
			mBlood.InitTextureTrans();
			mBlood.TextureTrans();
	
			mBG_stage1 = new BpaData();
			mBG_stage1.init( "KungFu_bg_stage1.dab" );
			mBG_stage1.InitTextureTrans();
			mBG_stage1.TextureTrans();
			
			// The fade is started here, once all assets are created, so it runs while step 1
			// builds the enemies.
			FadeManager.getInstance().setFade( FadeManager.kFadeIn );
			mStep++;
		}
		else if( mStep==1 ){
			// テクスチャリクエスト
			Sprite spr = Sprite.getInstance();
			spr.genTextureRequest(spr.getBoxTexNo());
			spr.genTextureRequest(Global.gNumber.getTextureNo());
			spr.genTextureRequest(mController.getTextureNo());
			spr.genTextureRequest(mCharacter.getTextureNo());
			spr.genTextureRequest(mEffect.getTextureNo());
			spr.genTextureRequest(mCutIn.getTextureNo());
			spr.genTextureRequest(mQuestionData.getTextureNo());
			spr.genTextureRequest(mBG.getTextureNo());
			spr.genTextureRequest(mBOSS.getTextureNo());
			spr.genTextureRequest(mBlood.getTextureNo());
			spr.genTextureRequest(mResult.getTextureNo());
			spr.genTextureRequest(mBG_stage1.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_monkey_blue.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_monkey_yellow.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_monkey_red.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_rabbit_blue.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_rabbit_yellow.getTextureNo());
			spr.genTextureRequest(mEnemy_Data_rabbit_red.getTextureNo());
			
			// 敵アニメの初期化
			for(int i = 0;i<kEnemyAnim_Max;i++){
				mEnemy_Data_monkey_blue.InitAnim(i, false, true);
			}		
			for(int i = 0;i<kEnemyAnim_Max;i++){
				mEnemy_Data_monkey_yellow.InitAnim(i, false, true);
			}		
			for(int i = 0;i<kEnemyAnim_Max;i++){
				mEnemy_Data_monkey_red.InitAnim(i, false, true);
			}		
			for(int i = 0;i<kEnemyAnim_Max;i++){
				mEnemy_Data_rabbit_blue.InitAnim(i, false, true);
			}		
			for(int i = 0;i<kEnemyAnim_Max;i++){
				mEnemy_Data_rabbit_yellow.InitAnim(i, false, true);
			}		
			for(int i = 0;i<kEnemyAnim_Max;i++){
				mEnemy_Data_rabbit_red.InitAnim(i, false, true);
			}		
			// mEnemy and mEnemy2 are copies taken after the blue monkey anims are initialised, so
			// they start with the anim state set by the loops above.
			mEnemy = mEnemy_Data_monkey_blue.CopyData();
			mEnemy2 = mEnemy_Data_monkey_blue.CopyData();
			// The stage 1 background uses anims 0 to 13.
			for(int i=0;i<kBGnewAnim_MAX;i++){
				mBG_stage1.InitAnim(i, false, true);
			}
			// Anims 0 and 1 loop; the others play once.
			mResult.InitAnim(kResultAnim_result1, true, true);  
			mResult.InitAnim(kResultAnim_result2, true, true); 
			mResult.InitAnim(kResultAnim_result_in, false, true); 
			mResult.InitAnim(kResultAnim_result_out, false, true);
			mResult.InitAnim(kResultAnim_pause_in, false, true); 
			mResult.InitAnim(kResultAnim_pause_out, false, true);
			mResult.InitAnim(kResultAnim_share_clear_in, false, true);
			mResult.InitAnim(kResultAnim_share_clear_normal, false, true);
			mResult.InitAnim(kResultAnim_share_clear_out, false, true);
			mBlood.InitAnim( kBlood_Anim_S, false, true );
			mBlood.InitAnim( kBlood_Anim_M, false, true );
			mBlood.InitAnim( kBlood_Anim_L, false, true );
			mEffect.InitAnim( 0, false, true );
			mEffect.InitAnim( 1, false, true );
			mEffect.InitAnim( 2, false, true );
			mCutIn.InitAnim( kCutIn_ougi, false, true );
			mCutIn.InitAnim( kCutIn_boss_Gorilla, false, true );
			mController.InitAnim( kControllerAnim_normal, true, true );
			mController.InitAnim( kControllerAnim_ougi_full_anime, false, true );
			mBG.InitAnim( kBGAnim_BG, true, true );
			mBG.InitAnim( kBGAnim_SPAttack_coin, true, true );
			mBG.InitAnim( kBGAnim_SPAttack_heart, true, true );
			// ============================================================================
			// メンバーインスタンスの生成
			// ============================================================================
			
			mEnemy_tairetsu0_posi_x = 1000; // 敵 0番
			mEnemy_tairetsu1_posi_x = 1000;	// 敵 1番
			mEnemy_tairetsu2_posi_x = 1000; // 敵 2番
			mEnemy_tairetsu3_posi_x = 1000;	// 敵 3番
			
			// Slot 2 is created before slot 1. Each slot shares mEnemy_Data_monkey_blue and is set
			// up in a fixed order: SetData, then SetPos, flip, depth and use flag, and execInit
			// last.
			mEnemy_Tairetsu0 = new ActionObjs();
			mEnemy_Tairetsu0.SetData( mEnemy_Data_monkey_blue, this, kActionObjEnemy_for_tairetsu );
			mEnemy_Tairetsu0.SetPos( mEnemy_tairetsu0_posi_x, mEnemy_tairetsu0_posi_y ); // 敵が生まれた座標へ
			mEnemy_Tairetsu0.SetReverseFlag( false ); //反転フラグ
			mEnemy_Tairetsu0.SetPosiZ( 3 );
			mEnemy_Tairetsu0.SetUse( true );
			mEnemy_Tairetsu0.execInit();
			
			mEnemy_Tairetsu2 = new ActionObjs();
			mEnemy_Tairetsu2.SetData( mEnemy_Data_monkey_blue, this, kActionObjEnemy_for_tairetsu );
			mEnemy_Tairetsu2.SetPos( mEnemy_tairetsu2_posi_x, mEnemy_tairetsu2_posi_y ); // 敵が生まれた座標へ
			mEnemy_Tairetsu2.SetReverseFlag( false ); //反転フラグ
			mEnemy_Tairetsu2.SetPosiZ( 3 );
			mEnemy_Tairetsu2.SetUse( true );
			mEnemy_Tairetsu2.execInit();
			
			mEnemy_Tairetsu1 = new ActionObjs();
			mEnemy_Tairetsu1.SetData( mEnemy_Data_monkey_blue, this, kActionObjEnemy_for_tairetsu );
			mEnemy_Tairetsu1.SetPos( mEnemy_tairetsu1_posi_x, mEnemy_tairetsu1_posi_y ); // 敵が生まれた座標へ
			mEnemy_Tairetsu1.SetReverseFlag( false ); //反転フラグ
			mEnemy_Tairetsu1.SetPosiZ( 3 );
			mEnemy_Tairetsu1.SetUse( true );		
			mEnemy_Tairetsu1.execInit();

			
			mEnemy_Tairetsu3 = new ActionObjs();
			mEnemy_Tairetsu3.SetData( mEnemy_Data_monkey_blue, this, kActionObjEnemy_for_tairetsu );
			mEnemy_Tairetsu3.SetPos( mEnemy_tairetsu3_posi_x, mEnemy_tairetsu3_posi_y ); // 敵が生まれた座標へ
			// Only slot 3 starts flipped.
			mEnemy_Tairetsu3.SetReverseFlag( true ); //反転フラグ
			mEnemy_Tairetsu3.SetPosiZ( 3 );
			mEnemy_Tairetsu3.SetUse( true );
			mEnemy_Tairetsu3.execInit();
			
			mStep++;
		}
		else {
			// Final step: it resets the flags and sets mStep back to 0, so the next Loading call
			// reloads everything from scratch.
			mDisp = true;
			mModeChangeFlag = false;
			mStep = 0;
			mWenemyBornFlag_1 = true;
			// Stage data is read before setEnemy_re and setBGData, because those two calls come
			// after it and may depend on what mStageNum selected.
			setStageData(mStageNum); // 各ステージのデータを読み込み
			setEnemy_re();
			setBGData(); // 各背景のデータを読み込み

			setFunc(kFuncMain);
		}
	}

/*
 * Per-frame controller for one play session: Main() runs once per frame and advances a state
 * machine keyed on mStep (0 intro, 5 mode change, 6 stage clear, 7/8 results, 10 gimmick, 15 enemy
 * swap, 20 entrance, 25 question prep, 30 boss special, 35/40 questions, 50/60 SP questions, 70
 * answer playback, 80/90 enemy down, 100 ougi, 110 game over). Most sub-steps count frames in
 * mWork and reset it to 0 on every transition, so each branch can treat mWork == 1 as its first
 * frame.
 */
	private int BGPosi_for_stageChange;//ステージ切り替えアニメ用　背景の座標
	private boolean disp_SPQuestionFlag;//SPクイズ実行中フラグ
	private int mBOSSSPAttack_breakPoint;//スタック組み時に中断するポイント
	private int mBOSSSPAttack_interval;//敵が必殺技を実行する間隔
	private boolean mBoss_cutinDispFlag;//カットイン表示中フラグ
	private int mCharaPosiNum_Z;//主人公Z座標
	private int mEnemyAlpha;//敵透明度
	private int mEnemyDown_val_plusY;//敵消える時の毎フレームのY移動量
	private boolean mFirstGetBlackCatFlag;//初めて黒ネコを手に入れたフラグ
	private int mGameTime;//ゲームタイム
	private boolean mGimmicAttackOKFlag;//攻撃アクションOKフラグ
	private boolean mGimmicJumpOKFlag;//ジャンプアクションOKフラグ
	private boolean mGimmicSquatingFlag;//しゃがみフラグ
	private int mLimitSPQ;//SPQuestionの制限時間
	private boolean mModeChangeFlag;//モード変更フラグ
	private boolean mMultiplCoinFlag;//2倍ゲット押していたらONにする
	private int mNowGimmicMode;//(0..ステップジャンプ、1..伸びるギミック)
	private boolean mOugiAnimDispFlag;//奥義アニメ表示フラグ

	/**
	 * メイン処理
	 */
	public void Main(){
		//2対1の時は後方の列を反転
		if(mNowGameMode == 1){
			mEnemy_Tairetsu2.SetReverseFlag(true);
			mEnemy_Tairetsu3.SetReverseFlag(true);
		}

		//ポーズ押したら
		if( mScene.mTouchTrig && mScene.mTouchPos.x > 525 && mScene.mTouchPos.y < 125 && mStep < kStep_GameOver && !mShakeFlag && !mShakeFlag_Big){
			mScene.mTouchTrig = false;
			SoundManager.getInstance().playSe( SoundManager.kSound_12_window );
			//ポーズON
			if(!Global.gPauseDispFlag){
				Global.gPauseFlag = true;
				mPauseDispFlag = true;
				Global.gPauseDispFlag = true;
				// Step 100 is the pause menu. 0 marks pause being closed, and 101 means fading to
				// the title.
				mStep_pause = 100;
				Global.gStep_pause = 100;
				//ゲーム中ポーズバナーロード
				MainActivity.startDFP();
				
				mPosiX_pauseobi1 = 640;
				mPosiX_pauseobi2 = -640;
			}
			//ポーズOFF
			else{
				mStep_pause = 0;
				Global.gStep_pause = 0;
				mPauseOffPushFlag = true;
				//ゲーム中ポーズバナー除去
				MainActivity.removeDFP();
			}
		}
		// While paused, nothing below runs, except in game-over steps, which use gPauseFlag for
		// their own frame-step.
		if(Global.gPauseFlag) {
			//ポーズ画面更新
			if(Global.gStep_pause == 100) {
				if( Utl.isTouchTrigObj( mScene, mResult, kResultObj_button_cancel) ) {
					mScene.mTouchTrig = false;
					SoundManager.getInstance().playSe( SoundManager.kSound_12_window );
					
					//ポーズ解除ボタンを押している
					mPauseOffPushFlag = true;
					mStep_pause=0;
					Global.gStep_pause=0;
					//ゲーム中ポーズバナー除去
					MainActivity.removeDFP();
				}
				else if( Utl.isTouchTrigObj( mScene, mResult, kResultObj_giveup) ) {
					mScene.mTouchTrig = false;
					SoundManager.getInstance().playSe( SoundManager.kSound_32_cat_cutin );
					
					FadeManager.getInstance().setFade( FadeManager.kFadeOut );
					mStep_pause = 101;
					Global.gStep_pause = 101;
					
					SoundManager.getInstance().stopBgm();
					
					//ゲーム中ポーズバナー除去
					MainActivity.removeDFP();
				}
			}
			else if(Global.gStep_pause == 101) {
				//フェード確認
				if( FadeManager.getInstance().isFadeLoop() ) {
					mStep_pause = 0;
					Global.gStep_pause = 0;
					SET_SCENE( new SceneTitle());
				}
			}
				
			if(mStep < kStep_GameOver){
				return;
			}
		}
		
		// Game time counts only before game over.
		if(mStep < kStep_GameOver){
			mGameTime++;
		}
		
//-------------------------------------------------------------------------
		//ステージ開始　0
//-------------------------------------------------------------------------
		if(mStep == kStep_BeforeStageStart){
			//ステージテロップ
			if(mStep_beforeStageStart == 0) {
				mWork++;
				// mCharaPlusPosi_X is set to −600 so the character is off screen until the run-in.
				if(mWork == 1) {
					mCharaPlusPosi_X = -600;
					
					FadeManager.getInstance().setFade( FadeManager.kFadeIn );
					SoundManager.getInstance().playSe( SoundManager.kSound_67_dora1 );
					mStageStartDispFlag = true;
					mStageStartDisp_alpha = 255;
					mStageStartDisp_Scale = 1.5f;
					mStageStartDisp_chouseiX = 32;
					mStageStartDisp_chouseiY = 12;
				}
				
				if(mWork == 100){
					if(Global.gSave.saveData.sound == 0){
						SoundManager.getInstance().playBgmCombi( SoundManager.kSound_bgm_first1_intro, SoundManager.kSound_bgm_first1_loop, 1.0f );
					}
				}
				
				// The caption shrinks by 0.01 per frame from 1.5 toward 0.
				if(mWork < 150) {
					if(mStageStartDisp_Scale <= 0){
						mStageStartDisp_Scale = 0;
					}
					else{
						mStageStartDisp_Scale = mStageStartDisp_Scale - 0.01f;
					}
					
					if(mWork <= 50){
						if(mStageStartDisp_chouseiX <= 0){
							mStageStartDisp_chouseiX = 0;
						}
						else{
							// Each frame moves 32×2/100 = 0.64, so the 32-pixel offset reaches 0
							// by frame 50.
							mStageStartDisp_chouseiX = mStageStartDisp_chouseiX - (32.0f * 2.0f / 100.0f);
						}
						if(mStageStartDisp_chouseiY <= 0){
							mStageStartDisp_chouseiY = 0;
						}
						else{
							mStageStartDisp_chouseiY = mStageStartDisp_chouseiY - (12.0f * 2.0f / 100.0f);
						}
					}
					
					if(mWork > 50){
						if(mStageStartDisp_alpha <= 0){
							mStageStartDisp_alpha=0;
						}
						else{
							// The alpha drops by 256/50 = 5 per frame in integer math from frame
							// 51 on. The caption is then removed at frame 105.
							mStageStartDisp_alpha=mStageStartDisp_alpha-(256/(250-200));
						}
						mStageStartDisp_chouseiX = mStageStartDisp_chouseiX - 0.71428573f;
						mStageStartDisp_chouseiY = mStageStartDisp_chouseiY - 0.27142859f;
					}
				}
				
				//次へ
				if(mWork == 105){
					mStageStartDisp_alpha = 0;
					mStageStartDisp_Scale = 1;
					mStageStartDispFlag=false;//ステージスタートテキスト処理停止

					mStep_beforeStageStart=1;
					mWork=0;
				}
			}
			//キャラ走る
			else if(mStep_beforeStageStart == 1) {
				mWork++;
				
				if(mWork == 1) {
					mCharaAlphaVal = 255;//キャラクター透明度設定
					mCharaAnimNum=47;//キャラクターダッシュアニメ設定
					mCharacter.InitAnim(47,true);//キャラクター走りアニメーション開始
				}
				if(mWork < 100) {
					// The character runs in at 5 px per frame, from −495 at frame 1 to −5 at frame
					// 99, and snaps to 0 at frame 100.
					mCharaPlusPosi_X = (mWork * 5) - 500;
				}
				if(mCharaPlusPosi_X > 0) {
					mCharaPlusPosi_X = 0;
				}
				
				if(mWork == 100) {
					mCharaAnimNum=0;
					mWork = 0;
					mStep_beforeStageStart=2;
					mCharaPlusPosi_X = 0;
				}
			}
			else if(mStep_beforeStageStart == 2) {
				mWork++;
				// A short 16-frame pause comes before the mode step.
				if(mWork == 16) {
					mModeChangeFlag=false;//モード変更フラグを消す

					mStep_beforeStageStart=0;
					mWork=0;
					mStep=kStep_StageChange;
				}
			}
		}
//-------------------------------------------------------------------------
		//モード切替・背景移動　5
//-------------------------------------------------------------------------
		if(mStep == kStep_StageChange) {
			mQuestionDispFlag = false;
			mCharaAlphaVal = 255;//キャラ透明度
			
			//モード切替の場合
			if(mModeChangeFlag){
				mWork++;

				//１対２の時
				if(mNowGameMode == 1){
					mEnemy_Tairetsu2.SetReverseFlag(false);
					mEnemy_Tairetsu3.SetReverseFlag(false);
				}
				
				//せり出す背景の座標量算出
				float temp_for_BG_Plus = 640;
				if(mNowGameMode == 0){
					temp_for_BG_Plus = 0;
				}
				else if(mNowGameMode == 1){
					temp_for_BG_Plus = 1024 - 144;
				}
				else if(mNowGameMode == 2){
					temp_for_BG_Plus = 1024 - 144;
				}
				if(mNowGameMode == 0){
					temp_for_BG_Plus = 0;
				}

				//背景
				if(mNowGameMode == 1){
					BGPosi_for_stageChange = (int)(-(mWork * (temp_for_BG_Plus / 120)));
				}
				
				if(mNowGameMode == 2){
					BGPosi_for_stageChange = (int)((-(mWork * (temp_for_BG_Plus / 120))) - (1024 - 144));
				}

				//主人公の座標量算出(各モードでずらす量が違う)
				float temp_for_Chara_plus = 100 - 25;
				if(mNowGameMode == 0){
					temp_for_Chara_plus = 0;
				}
				else if(mNowGameMode == 1){
					temp_for_Chara_plus = 100 - 25;
				}
				else if(mNowGameMode == 2){
					temp_for_Chara_plus = 100 - 25;
				}
				if(mNowGameMode == 0){
					temp_for_Chara_plus = 0;
				}
				
				//主人公の座標
				if(mNowGameMode == 0){
					mCharaPlusPosi_X = 0;
				}
				if(mNowGameMode == 1){
					// In mode 1 the character drifts to +75 over 120 frames. In mode 2 it drifts
					// back from 75 to 0.
					mCharaPlusPosi_X = (int)( mWork * (temp_for_Chara_plus / 120));
				}
				if(mNowGameMode == 2){
					mCharaPlusPosi_X = (int)( temp_for_Chara_plus - (mWork * (temp_for_Chara_plus / 120)));
				}

				if(mWork == 1){
					if(mNowGameMode == 0){
						mCharacter.InitAnim(42,false);
					}
					else{
						//BGM変更
						if(mNowGameMode == 1){
							SoundManager.getInstance().stopBgm();
							SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_middle1 );
						}
						else if(mNowGameMode == 2){
							if(Global.gEXMode_sound){
								SoundManager.getInstance().allStopSound();
								SoundManager.getInstance().playSe( SoundManager.kSound_68_dora2 );
							}
							else{
								SoundManager.getInstance().stopBgm();
								if(mStageNum == 1){
									SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss1 );
								}
								else if(mStageNum == 2){
									SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss2 );
								}
								else if(mStageNum == 3){
									SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss3 );
								}
								else if(mStageNum == 4){
									SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss4 );
								}
								else if(mStageNum == 5){
									SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss5 );
								}
							}
						}
						mCharaAnimNum=47;
						mCharacter.InitAnim(47,true);//キャラ、ダッシュモーションにする
					}
					mBGMove_in_ModeChangeFlag = true;
					
					//無印敵
					if(mNowGameMode == 0){
						mEnemyAlpha = 255;//敵アルファ値
						// The entering enemy starts at 360, off to the right, and step 20 or 15
						// walks it in.
						mEnemyPosi_X = 360;//敵が右に出現
					}

					//ダブル敵
					if(mNowGameMode == 1){
						//２体とも出現にする
						mWenemyBornFlag_1 = true;
						mWenemyBornFlag_2 = true;
						if(mWenemyBornFlag_1) mEnemyPosi_X = 360;
						if(mWenemyBornFlag_2) mEnemy2Posi_X = -360;
					}

					//ボス
					if(mNowGameMode == 2){
						mEnemyPosi_X = 360;//敵が右に出現
					}
				}
				
				if(mNowGameMode == 0){
					if(mWork == 10){
						//ステージクリアサウンド
						SoundManager.getInstance().playSe( SoundManager.kSound_13_stage_clear );
						mStageClearDispFlag = true;
					}
					else if(mWork < 130){
						//アニメが終わったらニュートラルにする
						if(mCharacter.isAnimFinished(mCharaAnimNum)){
							mCharaAnimNum=0;
							mCharacter.InitAnim(0,false);
						}
					}
					else if(mWork == 130){
						mCharaAnimNum=42;
						mCharacter.InitAnim(42,false);
					}
					else if(mWork == 200){
						SoundManager.getInstance().playSe( SoundManager.kSound_32_cat_cutin );
					}
					
					// The mode-0 stage clear ends when animation 42 finishes, not on a frame
					// count.
					if(mCharacter.isAnimFinished(42)){
						mWork = 0;
						mStep = 6;//ステージクリア中へ
					}
				}

				//背景移動終了
				if(mWork == 120){
					if(mNowGameMode != 0){
						mBGMove_in_ModeChangeFlag = false;

						//配置
						if(mNowGameMode == 1){
							BGPosi_for_stageChange = -880;
						}
						else if(mNowGameMode == 2){
							BGPosi_for_stageChange = -1760;
						}
						else{
							BGPosi_for_stageChange = 0;
						}

						//主人公座標
						if(mNowGameMode == 0){
							mCharaPlusPosi_X = 0;
						}
						if(mNowGameMode == 1){
							mCharaPlusPosi_X = 100 - 25;
						}
						if(mNowGameMode == 2){
							mCharaPlusPosi_X = 0;
						}
						mCharaAnimNum=0;
						mCharacter.InitAnim(47,false);

						mWork=0;
						
						if(mNowGameMode == 0){
							mWork=0;
							mStep=7;
						}
						else{
							mStep=kStep_before_EnemyAppear;
						}
					}
				}
			}
			//戦闘時
			else{
				mBGMove_in_ModeChangeFlag = false;
				mCharacter.InitAnim(0,false);//アニメ設定(主人公)
				mCharaAnimNum=0;
				mWork=0;
				mStep=kStep_before_EnemyAppear;
			}
		}
//-------------------------------------------------------------------------
		//ステージクリア中処理 6
//-------------------------------------------------------------------------
		else if(mStep == 6){
			mWork++;
			
			// The first four frames only wait.
			if(mWork < 5) return;
			if(mWork == 5){
				mStageClearDispFlag = false;//ステージクリアフラグ消す

				//クリア中はキャラダッシュ
				mCharaAnimNum=47;
				mCharacter.InitAnim(47,true);
			}
				
			mCharaPlusPosi_X = mWork * 5;

			//5ステージ以上ならテロップ表示
			if(mGame5ClearCnt > 0 && mStageNum == 1) {
				if(mWork == 120){
					SoundManager.getInstance().playSe( SoundManager.kSound_14_all_clear );

					//クリア中メッセージ
					mStageClearDispFlag_message = true;
				}
				if(mFirstGetBlackCatFlag){
					if(mWork == 500) {
						//クリア中メッセージ消す
						mStageClearDispFlag_message = false;
						
						//黒ネコゲットメッセージ表示
						mStageClear_GetBlackCat_message = true;
						SoundManager.getInstance().playSe( SoundManager.kSound_16_newrecord );
					}
					else if(mWork == 800){
						mFirstGetBlackCatFlag = false;

						mStageClearDispFlag_message = false;
						mStageClear_GetBlackCat_message = false;
						
						mWork=0;
						mStep=7;
					}
				}
				else{
					if(mWork == 600){
						mWork=0;
						mStep=7;
					}
				}
			}
			else{
				if(mWork == 120){
					mWork=0;
					mStep=7;
				}
			}
		}
//-------------------------------------------------------------------------
		//結果画面 7
//-------------------------------------------------------------------------
		else if(mStep == 7) {
			mWork++;
			
			if(mWork==1){
				mResult.InitAnim(kResultAnim_share_clear_in,false);
				mResult.InitAnim(kResultAnim_share_clear_out,false);
			}
			else{
				if(mWork == 21){
					//フルスクリーンバナーcall
					MainActivity.show_DFP_Inste_Full();
					
					//ツイッター可能にする---画像作成
					mSelectTweetImg = GLTextureLoader.loadBitmap( selectTweetImg(true) );
					// This tweet reports the stage just cleared, as an absolute number minus one.
					int stageVal = (mStageNum + (mGame5ClearCnt * 5))-1;
					MainActivity.tweetImg( mSelectTweetImg, mScore, stageVal, true );
				}
			
				mFirstGetBlackCatFlag = false;
				mStageClearDispFlag_message = false;
				mStageClear_GetBlackCat_message = false;
				
				if(mScene.mTouchTrig) {
					if( Utl.isTouchTrigObj( mScene, mResult, kResultObj_button_share_clear) ) {
						//ツイッターボタン
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( SoundManager.kSound_18_command_ok );
						tweet( mSelectTweetImg, true );
					}
					if( Utl.isTouchTrigObj( mScene, mResult, kResultObj_button_NG ) )
					{
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
						
						mStep = 8;//結果画面終了

						FadeManager.getInstance().setFade( FadeManager.kFadeOut );
						//ツイッター用の画像を削除
						MainActivity.delTweetImg();
					}
				}
			}
		}
//-------------------------------------------------------------------------
		//結果画面終了 8
//-------------------------------------------------------------------------
		else if(mStep == 8 && FadeManager.getInstance().isFadeLoop()) {
			// The multi-touch position is cleared so that a touch left from the result screen
			// cannot fire in the next stage.
			mScene.mMTouchPos[0] = new FPoint(0.0f, 0.0f);
			mWork = 0;
			setBGData();
			mStep = kStep_BeforeStageStart;//次のステージへ
		}
//-------------------------------------------------------------------------
		//ギミック判定処理 10
//-------------------------------------------------------------------------
		if(mStep == kStep_GimmicAppear) {
			if(mStep_Gimmic==0){
				// 0 is a step-jump gimmick and 1 is an extending gimmick. Speed starts at 7 and
				// drops by 1 in 1-vs-2 and by 1 for the extending type.
				mNowGimmicMode = Utl.GetRand(2);//(0..ステップジャンプ、1..伸びるギミック)
				
				float gimmickSpeed = 7;
				if(mNowGameMode == 1) gimmickSpeed -= 1;
				if(mNowGimmicMode == 1) gimmickSpeed -= 1;
				if(mStageNum == 103){
					gimmickSpeed += 0.5f;
				}
				else if(mStageNum == 105){
					gimmickSpeed += 1.0f;
				}

				ActionObjs newObj = new ActionObjs();
				newObj.SetData(mGimmic,this,kActionObjGimmic);
				newObj.SetPos(300, 0);
				newObj.SetReverseFlag(false);
				newObj.SetPosiZ(3);
				newObj.SetUse(true);//使用にする
				mObjArray.add( newObj );//オブジェ配列にインスタンス登録
				newObj.execInit();
				
				mGimmic_nowActive = newObj;
				mStep_Gimmic = 1;
				mGimmicJumpOKFlag = false;
				mGimmicAttackOKFlag = false;
			}
			//ジャンプ後---もしくは時間経過で失敗
			else if(mStep_Gimmic==1){
				mWork++;
				//キャラ判定値
				int temp_chara_hantei = 0;
				// In 1-vs-2 the character stands 70 px further right, so every hit window moves
				// with it.
				if(mNowGameMode == 1) temp_chara_hantei = 70;

				if( mScene.mTouchTrig ) {
					if( Utl.isTouchTrigObj(mScene, mController, kControllerObj_attack) ) {
						mScene.mTouchTrig = false;
						mCharacter.InitAnim(4,false);
						mCharaAnimNum=4;
						
						int temp_gimmic_posiX = (int)(mGimmic_nowActive.GetPos().x);
						if(mNowGimmicMode == 1){
							// An uppercut counts only while the gimmick is 60–170 px ahead of the
							// character.
							if( (temp_gimmic_posiX >= (temp_chara_hantei+60)) && (temp_gimmic_posiX <= (temp_chara_hantei+170)) ){
								//アッパーギミック攻撃OKフラグ
								mGimmicAttackOKFlag = true;
								mGimmic_nowActive.SetDamage(2);
								mStep_Gimmic = 2;
								mWork = 0;
							}
						}
					}
					else if( Utl.isTouchTrigObj(mScene, mController, kControllerObj_guard) ) {
						mScene.mTouchTrig = false;
						mCharacter.InitAnim(1,false);
						mCharaAnimNum=1;

						int temp_gimmic_posiX = (int)(mGimmic_nowActive.GetPos().x);
						if(mNowGimmicMode == 0){
							// A jump counts once the gimmick is within 80 px.
							if( temp_gimmic_posiX <= (temp_chara_hantei+80) ){
								//ステップジャンプギミック成功OKフラグ
								mGimmicJumpOKFlag = true;
							}
						}
					}
					if(mCharacter.isAnimFinished(mCharaAnimNum)){
						mCharacter.InitAnim(0,false);
						mCharaAnimNum=0;
					}
				}
				TouchCheck();
				
				// Without a successful uppercut, the gimmick phase ends after 120 frames either
				// way.
				if(mWork == 120){
					mStep_Gimmic=2;
					mWork=0;
				}
			}
			else if(mStep_Gimmic==2){
				mWork++;	
				if(mWork >= 30){
					mStep = kStep_EnemyAppear;
					mWork = 0;
				}
			}
		
			//キャラニュートラル
			setNormalAnim();
		}
//-------------------------------------------------------------------------
		//登場処理　20
//-------------------------------------------------------------------------
		if(mStep == kStep_EnemyAppear) {
			mCharaAlphaVal = 255;
			mEnemyAlpha = 255;
			mCharaPlusPosi_X = 0;
			mCharaPlusPosi_Y = 0;
			mQuestionDispFlag = false;//登場中は問題消す
			
			mWork++;

			//ステップ0・・・ＢＯＳＳ登場ＢＧＭ
			if(mStep_forBOSSAppear==0){
				if(Global.gEXMode_sound){
					if(mWork == 1){
					}
					else if(mWork == 2){
						SoundManager.getInstance().stopBgm();
						if(mStageNum == 1){
							SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss1 );
						}
						else if(mStageNum == 2){
							SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss2 );
						}
						else if(mStageNum == 3){
							SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss3 );
						}
						else if(mStageNum == 4){
							SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss4 );
						}
						else if(mStageNum == 5){
							SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss5 );
						}
					}
				}
				else{
					if(mWork == 1){
						SoundManager.getInstance().playSe( SoundManager.kSound_68_dora2 );
					}
				}
				if(mWork == 60){
					mStep_forBOSSAppear=1;
					mWork=0;
				}
			}
			//ステップ１・・・敵登場パフォーマンス
			else if(mStep_forBOSSAppear==1){
				if(mWork == 5){
					mWork_for_BOSS_Performance=0;
					mEnemyDispFlag = true;//敵表示セット
					
					// On the last enemy before the boss, only one enemy appears.
					if((mNowGameMode == 1) && mCorrectCnt!=(modeChange_to_BOSS-1)) mEnemy2DispFlag = true;
					else mEnemy2DispFlag = false;
					//敵表示
					if(mNowGameMode == 1){
						if(mWenemyBornFlag_1)	mEnemyAnimNum = 1;
						if(mWenemyBornFlag_2)	mEnemy2AnimNum = 1;
					}
					else if(mNowGameMode == 2){
						if(mEnemyTypeNum != 7 && mEnemyTypeNum != 10){
							mEnemyAnimNum = 10;
						}
						else{
							mEnemyAnimNum = 1;
						}
					}
					else mEnemyAnimNum = 1;

					mCharaReverseFlag = false;//キャラ反転は無し
				}
				
				//モードによって移動が変わる
				if(mWork <= 36){
					if(mNowGameMode == 0){
						mEnemyPosi_X = 360-(mWork * 10);
						// The entrance hop falls by mJuryoku plus the frame count each frame and
						// is clamped at ground level (y = 0).
						mEnemyPosi_Y = (mEnemyPosi_Y+(mJuryoku+mWork));
						if(mEnemyPosi_Y > 0) mEnemyPosi_Y = 0;
					}
					if(mNowGameMode == 1){
						if(mWenemyBornFlag_1){
							mEnemyPosi_X = 360-(mWork*10);
							mEnemyPosi_Y = (mEnemyPosi_Y+(mJuryoku+mWork));
							if(mEnemyPosi_Y > 0) mEnemyPosi_Y=0;
						}
						if(mWenemyBornFlag_2){
							mEnemy2Posi_X = ((mWork*10)-360);
							mEnemy2Posi_Y = (mEnemy2Posi_Y+(mJuryoku+mWork));
							if(mEnemy2Posi_Y > 0) mEnemy2Posi_Y=0;
						}
					}
					if(mNowGameMode == 2){
						if(mEnemyTypeNum != 7 && mEnemyTypeNum != 10){
							mEnemyPosi_X = 360-(mWork * 10);
						}
						else{
							//出現ジャンプ
							mEnemyPosi_Y = (mEnemyPosi_Y+(mJuryoku+mWork));
							if(mEnemyPosi_Y > 0) mEnemyPosi_Y = 0;
							
							mEnemyPosi_X = 360-(mWork * 10);
							if(mWork == 20){
								mEnemyAnimNum = 10;
							}
						}
					}
				}
				//最終的に場所に落ち着く
				if(mWork > 40){
					mEnemyPosi_X = 0;
					mEnemyPosi_Y = 0;
					mEnemy2Posi_X = 0;
					mEnemy2Posi_Y = 0;
					mWenemyBornFlag_1 = false;
					mWenemyBornFlag_2 = false;
					
					if(mNowGameMode == 0){
						mEnemyAnimNum = 0;
						mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						mWork = 0;
						mStep = kStep_Setting;
					}
					else if(mNowGameMode == 1){
						if(!mEnemySet_finishFlag_A){
							mEnemyAnimNum = 1;
							mEnemyAnimNum = 0;
							mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
							mEnemySet_finishFlag_A = true;
						}

						if(!mEnemySet_finishFlag_B){
							mEnemy2AnimNum = 1;
							mEnemy2AnimNum = 0;
							mEnemy2.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
							mEnemySet_finishFlag_B = true;
						}
	
						if(mEnemySet_finishFlag_A && mEnemySet_finishFlag_B){
							mEnemySet_finishFlag_A = false;
							mEnemySet_finishFlag_B = false;
							mWork = 0;
							mStep = kStep_Setting;
						}
					}
					else if(mNowGameMode == 2){
						mEnemyAnimNum = 2;
						mWork_for_BOSS_Performance++;

						if(mEnemyTypeNum == 6){
							if(mWork_for_BOSS_Performance == 1){
								SoundManager.getInstance().playSe( SoundManager.kSound_44_gorilla_cry );
							}
							else if(mWork_for_BOSS_Performance == (22+23)){
								SoundManager.getInstance().playSe( SoundManager.kSound_45_gorilla_drum );
							}
							else if(mWork_for_BOSS_Performance == (22+23+14)){
								SoundManager.getInstance().playSe( SoundManager.kSound_45_gorilla_drum );
							}
							else if(mWork_for_BOSS_Performance == (22+23+14+14)){
								SoundManager.getInstance().playSe( SoundManager.kSound_45_gorilla_drum );
							}
							else if(mWork_for_BOSS_Performance == (22+23+14+14+14)){
								SoundManager.getInstance().playSe( SoundManager.kSound_45_gorilla_drum );
							}
						}
						else if(mEnemyTypeNum == 7){
							if(mWork_for_BOSS_Performance == 1){
								SoundManager.getInstance().playSe( SoundManager.kSound_34_enemy_land2 );
							}
							else if(mWork_for_BOSS_Performance == 25){
								SoundManager.getInstance().playSe( SoundManager.kSound_83_kirin_kiss );
							}
						}
						else if(mEnemyTypeNum == 8){
							if(mWork_for_BOSS_Performance == 10){
								SoundManager.getInstance().playSe( SoundManager.kSound_84_namake_drink );
							}
						}
						else if(mEnemyTypeNum == 9){
							if(mWork_for_BOSS_Performance == 25){
								SoundManager.getInstance().playSe( SoundManager.kSound_85_panda_eat );
							}
							else if(mWork_for_BOSS_Performance == 30){
								SoundManager.getInstance().playSe( SoundManager.kSound_86_panda_eat2 );
							}
						}
						else if(mEnemyTypeNum == 10){
							if(mWork_for_BOSS_Performance == 1){
								SoundManager.getInstance().playSe( SoundManager.kSound_34_enemy_land2 );
							}
							else if(mWork_for_BOSS_Performance == 20){
								SoundManager.getInstance().playSe( SoundManager.kSound_65_lion_cry );
							}
						}
						
						// The boss entrance ends when its intro animation finishes, not on a frame
						// count.
						if(mBOSS.isAnimFinished(mEnemyAnimNum)){
							mEnemyAnimNum = 0;
							mBOSS.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
							mWork = 0;
							mStep = kStep_Setting;

							if(mEnemyTypeNum == 6){
								SoundManager.getInstance().playSe( SoundManager.kSound_45_gorilla_drum );
							}
							mWork_for_BOSS_Performance = 0;
						}	
					}
				}
				//アイドル
				if(mCharacter.isAnimFinished(0)){
					mCharacter.InitAnim(0,false,true);
					mCharaAnimNum=0;
				}
			}
		}
//-------------------------------------------------------------------------
		//敵の入れ替え演出 15
//-------------------------------------------------------------------------
		else if(mStep == kStep_before_EnemyAppear) {

			//１対１無印時
			if(mNowGameMode == 0){
				if(mCorrectCnt==0){
					mWork++;
					
					if(mWork == 1) {
						// This is the first queue of the stage. Slot 0 drops in from the center,
						// and slots 1 and 2 wait to the right.
						mEnemy_tairetsu0_posi_x = 0;
						mEnemy_tairetsu0_posi_y = 0;
						mEnemy_tairetsu1_posi_x = 650;
						mEnemy_tairetsu1_posi_y = 0;
						mEnemy_tairetsu2_posi_x = 825;
						mEnemy_tairetsu2_posi_y = 0;
						mEnemy_tairetsu3_posi_x = 360;

						//中央のワープ用敵
						mEnemyNum_tairetsu0 = getEnemyNum();
						if(mEnemyNum_tairetsu0 == 0) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 1) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 2) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 3) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 4) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 5) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_Tairetsu0.SetReverseFlag(false);
						
						//中央敵パラ
						int[] temp_for_status = getEnemyData(mEnemyNum_tairetsu0,false);
						mStamina_MAX_enemy=mStamina_enemy=temp_for_status[0];
						mAttackPower_enemy=temp_for_status[1];
						mEnemy_Tairetsu0.SetAnimNum(1);
						//右から入りこむ敵
						mEnemyNum_tairetsu1 = getEnemyNum();
						if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu1.SetDataNum( mEnemyTypeNum );
						mEnemyNum_tairetsu2 = getEnemyNum();
						if(mEnemyNum_tairetsu2 == 0) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 1) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 2) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 3) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 4) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 5) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						mEnemy_Tairetsu2.SetReverseFlag(false);
						mEnemy_Tairetsu2.SetDataNum( mEnemyTypeNum );
						mEnemyNum_tairetsu3 = getEnemyNum();
						if(mEnemyNum_tairetsu3 == 0) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 1) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 2) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 3) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 4) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 5) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
						mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
						mEnemy_Tairetsu3.SetReverseFlag(false);
						mEnemy_Tairetsu3.SetDataNum( mEnemyTypeNum );
					}
					
					//移動
					if(mWork <= 36){
						//中央ワープ敵
						mEnemy_tairetsu0_posi_x = 360-(mWork * 10);
						mEnemy_tairetsu0_posi_y = (mEnemy_tairetsu0_posi_y+(mJuryoku+mWork));
						if(mEnemy_tairetsu0_posi_y > 0) mEnemy_tairetsu0_posi_y=0;
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						//右からの敵
						mEnemy_tairetsu1_posi_x = 650-(mWork * 10);
						mEnemy_tairetsu2_posi_x = 875-(mWork * 10);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);

						if(mWork == 12){
							SoundManager.getInstance().playSe( SoundManager.kSound_81_ememy_mov );
						}
					}
					//演出
					else if(mWork > 36 && mWork <= 50){
						if(mWork == 37){
							//ジャンプＳＥ
							SoundManager.getInstance().playSe( SoundManager.kSound_33_enemy_land1 );
							mEnemy_Tairetsu0.SetAnimNum(0);//中央の敵待機に
						}
						if(mWork == 45){
							SoundManager.getInstance().playSe( SoundManager.kSound_91_enemy_step );
						}
						mEnemy_tairetsu0_posi_x = 0;

						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						
						mEnemy_tairetsu1_posi_x = 650-(mWork * 10);
						mEnemy_tairetsu2_posi_x = 825-(mWork * 10);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
					}
					else if(mWork > 50 && mWork <= 65 ){
						if(mWork == 58){
							SoundManager.getInstance().playSe( SoundManager.kSound_91_enemy_step );
						}
						mEnemy_tairetsu1_posi_x = 150;
						mEnemy_tairetsu2_posi_x = 875-(mWork * 10);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
					}

					if(mWork == 70){
						mEnemy_tairetsu0_posi_x = 360;
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemyPosi_X = 0;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = 0;
						mEnemy2Posi_Y = 0;
						mWenemyBornFlag_1 = false;
						mWenemyBornFlag_2 = false;
						
						mEnemyAnimNum = 0;
						mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						mWork = 0;
						mStep = kStep_Setting;
					}
				}
				else{
					mWork++;
					// New enemies are drawn into the queue only while at least two remain before
					// the 1-vs-2 switch.
					if(mCorrectCnt < (modeChange_to_WEnemy-2) && mWork == 1){
						mEnemyNum_tairetsu0 = getEnemyNum();
						if(mEnemyNum_tairetsu0 == 0) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 1) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 2) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 3) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 4) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 5) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_Tairetsu0.SetReverseFlag(false);
						//去っていく敵をセット
						mEnemyTypeNum = mEnemyNum_tairetsu1;
						int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu1,false);	
						mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
						mAttackPower_enemy=temp_for_status2[1];
						mEnemy_tairetsu1_posi_y = 0;
					}

					//演出制御
					int testWorkLimit = 20;

					if(mWork <= testWorkLimit && mWork > 1){
						if(mCorrectCnt == (modeChange_to_WEnemy - 2)){
							if(mWork == 15){
								SoundManager.getInstance().playSe( SoundManager.kSound_91_enemy_step );
							}
							if(mWork == 10){
								SoundManager.getInstance().playSe( SoundManager.kSound_91_enemy_step );
							}
							// The leaving enemy moves from 150 to 0 over 20 frames, at 7.5 px per
							// frame.
							mEnemy_tairetsu1_posi_x = (int)(150 - (mWork * (150.00f/testWorkLimit)));
							if(mEnemy_tairetsu1_posi_x < 0) mEnemy_tairetsu1_posi_x = 0;
							if(mWork == 2){
								mEnemy_Tairetsu1.SetAnimNum(1);
								SoundManager.getInstance().playSe( SoundManager.kSound_81_ememy_mov );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( SoundManager.kSound_33_enemy_land1 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu1.SetAnimNum(0);
							}
							
							mEnemy_tairetsu1_posi_y = (mEnemy_tairetsu1_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu1_posi_y > 0) mEnemy_tairetsu1_posi_y = 0;

							// The next enemy steps from 225 to 150 over 20 frames.
							mEnemy_tairetsu2_posi_x = (int)(225 - (mWork * (75.00f/testWorkLimit)));
							if(mEnemy_tairetsu2_posi_x < 150) mEnemy_tairetsu2_posi_x = 150;

							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
						else if(mCorrectCnt == (modeChange_to_WEnemy-1)){
							mEnemy_tairetsu1_posi_x = (int)(150 - (mWork * (150.00f/testWorkLimit)));
							if(mEnemy_tairetsu1_posi_x < 0) mEnemy_tairetsu1_posi_x = 0;
							//去っていく敵後ずさりアニメ
							if(mWork == 2){
								mEnemy_Tairetsu1.SetAnimNum(1);
								SoundManager.getInstance().playSe( SoundManager.kSound_81_ememy_mov );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( SoundManager.kSound_33_enemy_land1 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu1.SetAnimNum(0);
							}
							mEnemy_tairetsu1_posi_y = (mEnemy_tairetsu1_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu1_posi_y > 0) mEnemy_tairetsu1_posi_y = 0;
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						}
						else{
							if(mWork == 15){
								SoundManager.getInstance().playSe( SoundManager.kSound_91_enemy_step );
							}
							if(mWork == 10){
								SoundManager.getInstance().playSe( SoundManager.kSound_91_enemy_step );
							}
							//去っていく敵後ずさり
							mEnemy_tairetsu1_posi_x = (int)(150 - (mWork * (150.00f/testWorkLimit)));
							if(mEnemy_tairetsu1_posi_x < 0) mEnemy_tairetsu1_posi_x = 0;

							if(mWork == 2){
								mEnemy_Tairetsu1.SetAnimNum(1);
								SoundManager.getInstance().playSe( SoundManager.kSound_81_ememy_mov );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( SoundManager.kSound_33_enemy_land1 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu1.SetAnimNum(0);
							}
							
							mEnemy_tairetsu1_posi_y = (mEnemy_tairetsu1_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu1_posi_y > 0) mEnemy_tairetsu1_posi_y = 0;
							
							//次の敵前進
							mEnemy_tairetsu2_posi_x = (int)(225 - (mWork * (75.00f/testWorkLimit)));
							if(mEnemy_tairetsu2_posi_x < 150) mEnemy_tairetsu2_posi_x = 150;
							mEnemy_tairetsu0_posi_x = (int)(405 - (mWork * (180.00f/testWorkLimit)));
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
					}
					
					//演出終了判定
					if(mWork == (testWorkLimit + 5)){
						if(mCorrectCnt == (modeChange_to_WEnemy - 2)){
							//前の敵パラにセット
							mEnemyTypeNum = mEnemyNum_tairetsu1;
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu1,false);
							mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
							mAttackPower_enemy=temp_for_status2[1];
							mEnemyPosi_X = 360;
							mEnemyNum_tairetsu1 = mEnemyNum_tairetsu2;
							if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);

							mEnemy_tairetsu0_posi_x = 360;
							mEnemy_tairetsu2_posi_x = 360;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
						else if(mCorrectCnt == (modeChange_to_WEnemy-1)){
							mEnemy_tairetsu0_posi_x = 360;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
							mEnemy_tairetsu2_posi_x = 360;
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
							mEnemy_tairetsu1_posi_x = 360;
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
							//前の敵パラにセット
							mEnemyTypeNum = mEnemyNum_tairetsu1;
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu1,false);
							mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
							mAttackPower_enemy=temp_for_status2[1];
							mEnemyPosi_X = 360;
						}
						else{
							mEnemyNum_tairetsu1 = mEnemyNum_tairetsu2;
							if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
							
							mEnemyNum_tairetsu2 = mEnemyNum_tairetsu0;
							if(mEnemyNum_tairetsu2 == 0) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 1) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 2) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 3) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 4) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 5) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
							mEnemy_tairetsu0_posi_x = 360;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						}
						
						mEnemyPosi_X = 0;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = 0;
						mEnemy2Posi_Y = 0;
						mWenemyBornFlag_1 = false;
						mWenemyBornFlag_2 = false;

						mWork = 0;
						mStep = kStep_Setting;
					}
				}
			}
			//１対２の時
			else if(mNowGameMode == 1){
				mCharaPlusPosi_X = 0;
				
				if(mCorrectCnt == modeChange_to_WEnemy){
					mWork++;
					if(mWork == 1){
						mEnemyNum_tairetsu0 = getEnemyNum();
						if(mEnemyNum_tairetsu0 == 0) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 1) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 2) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 3) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 4) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu0 == 5) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
						mEnemy_tairetsu0_posi_y = 0;
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_Tairetsu0.SetReverseFlag(false);
						mEnemyTypeNum = mEnemyNum_tairetsu0;
						int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu0,false);
						mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
						mAttackPower_enemy=temp_for_status2[1];
						mEnemy_Tairetsu0.SetAnimNum(1);//敵後ずさりアニメにセット

						mEnemyNum_tairetsu1 = getEnemyNum();
						if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
						mEnemy_tairetsu1_posi_y = 0;
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu1.SetReverseFlag(false);

						mEnemyNum_tairetsu2 = getEnemyNum();
						if(mEnemyNum_tairetsu2 == 0) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 1) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 2) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 3) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 4) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu2 == 5) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
						mEnemy_tairetsu2_posi_y = 0;
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						mEnemy_Tairetsu2.SetReverseFlag(true);
						mEnemy2TypeNum = mEnemyNum_tairetsu2;
						int[] temp_for_status4 = getEnemyData(mEnemy2TypeNum,true);
						mStamina_MAX_enemy2=mStamina_enemy2=temp_for_status4[0];
						mAttackPower_enemy2=temp_for_status4[1];
						mEnemy_Tairetsu2.SetAnimNum(1);//敵後ずさりアニメにセット

						mEnemyNum_tairetsu3 = getEnemyNum();
						if(mEnemyNum_tairetsu3 == 0) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 1) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 2) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 3) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 4) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
						else if(mEnemyNum_tairetsu3 == 5) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
						mEnemy_tairetsu3_posi_y = 0;
						mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
						mEnemy_Tairetsu3.SetReverseFlag(true);
					}

					//移動
					if(mWork <= 36){
						if(mWork == 1){
							mEnemy_Tairetsu0.SetAnimNum(1);
							mEnemy_Tairetsu2.SetAnimNum(1);
						}
						else if(mWork == 12){
							SoundManager.getInstance().playSe( SoundManager.kSound_81_ememy_mov );
						}
						else if(mWork == 30){
							SoundManager.getInstance().playSe( SoundManager.kSound_33_enemy_land1 );
						}
						else if(mWork == 36){
							SoundManager.getInstance().playSe( SoundManager.kSound_33_enemy_land1 );
							mEnemy_Tairetsu0.SetAnimNum(0);
							mEnemy_Tairetsu2.SetAnimNum(0);
						}
						
						mEnemy_tairetsu0_posi_x = 435-(mWork * 10);
						mEnemy_tairetsu0_posi_y = (mEnemy_tairetsu0_posi_y+(mJuryoku+mWork));
						if(mEnemy_tairetsu0_posi_y > 0) mEnemy_tairetsu0_posi_y = 0;
						mEnemy_tairetsu1_posi_x = 775-(mWork * 10);
						mEnemy_tairetsu2_posi_x = (mWork * 10) - 360;
						mEnemy_tairetsu2_posi_y = (mEnemy_tairetsu2_posi_y+(mJuryoku+mWork));
						if(mEnemy_tairetsu2_posi_y > 0) mEnemy_tairetsu2_posi_y = 0;
						mEnemy_tairetsu3_posi_x = (mWork * 10) - (360+360-20);
						
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
					}
					//移動演出
					else if(mWork > 36 && mWork <= (36+14+5)){
						if(mWork == 40){
							SoundManager.getInstance().playSe( SoundManager.kSound_91_enemy_step );
						}
						mEnemy_tairetsu1_posi_x = 775-(mWork * 10);
						mEnemy_tairetsu3_posi_x = (mWork * 10) - (360+360-20);
						mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
					}
					//終了判定
					if(mWork == 60){
						mEnemy_tairetsu0_posi_x = 360;
						mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						mEnemy_tairetsu2_posi_x = -360;
						mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						mEnemyPosi_X = 0;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = 0;
						mEnemy2Posi_Y = 0;
						mWenemyBornFlag_1 = false;
						mWenemyBornFlag_2 = false;
						mWEnemy1_killed_for_tairetu = false;
						mWEnemy2_killed_for_tairetu = false;
						
						mEnemyDispFlag = true;
						mEnemy2DispFlag = true;
						mTairetsu_LastEnemyPosiFlag_1 = false;

						mEnemyAnimNum = 0;
						mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						mEnemy2AnimNum = 0;
						mEnemy2.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						
						mWork = 0;
						mStep = kStep_Setting;
					}
				}
				else{
					mWork++;
					if(mWork == 1){
						mWEnemy1_tairetu_born = true;
						mWEnemy1_tairetu_move = true;
						mWEnemy2_tairetu_born = true;
						mWEnemy2_tairetu_move = true;

						mEnemy_tairetsu1_posi_y = 0;
						mEnemy_tairetsu3_posi_y = 0;
						
						//両方倒した
						if(mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu){
							// Whether new enemies spawn depends on how many kills remain before
							// the boss, so exactly the right number are on screen.
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mWEnemy2_tairetu_born = false;
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 2){
								mWEnemy1_tairetu_born = false;
								mWEnemy2_tairetu_born = false;
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 1){
								if(mTairetsu_LastEnemyPosiFlag_1){
									//左側
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = true;
									
									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = false;
								}
								//右側
								else{
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = false;

									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = true;
								}
							}
						}
						//左のみ
						else if(mWEnemy1_killed_for_tairetu && !mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mWEnemy1_tairetu_born = false;
								mWEnemy1_tairetu_move = true;
								
								mWEnemy2_tairetu_born = false;
								mWEnemy2_tairetu_move = false;
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 2){
								if(mTairetsu_LastEnemyPosiFlag_1){
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = true;

									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = false;
								}
								else{
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = false;
									
									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = false;

									mEnemy2Posi_X = 0;
									mEnemy2Posi_Y = 0;
									mWenemyBornFlag_1 = false;
									mWenemyBornFlag_2 = false;
									mWEnemy1_killed_for_tairetu = false;
									mWEnemy2_killed_for_tairetu = false;
									
									mEnemyAnimNum = 0;
									mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始

									mEnemy2AnimNum = 0;
									mEnemy2.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
									
									mEnemyDispFlag = false;
									mEnemy2DispFlag = true;

									mWork = 0;
									mStep = kStep_Setting;

									return;
								}
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 1){
								mEnemyDispFlag = false;
								mEnemy2DispFlag = true;
								mWenemyBornFlag_1 = false;
								mWenemyBornFlag_2 = false;
								
								mWEnemy1_killed_for_tairetu = false;
								mWEnemy2_killed_for_tairetu = false;

								mWork = 0;
								mStep = kStep_Setting;
								return;
							}
							else{
								mWEnemy1_tairetu_born = true;
								mWEnemy1_tairetu_move = true;
								
								mWEnemy2_tairetu_born = false;
								mWEnemy2_tairetu_move = false;
							}
						}
						//右のみ
						else if(!mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mWEnemy1_tairetu_born = false;
								mWEnemy1_tairetu_move = false;
								
								mWEnemy2_tairetu_born = false;
								mWEnemy2_tairetu_move = true;
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 2){
								if(mTairetsu_LastEnemyPosiFlag_1){
									mEnemyPosi_X = 0;
									mEnemyPosi_Y = 0;
									mWenemyBornFlag_1 = false;
									mWenemyBornFlag_2 = false;
									
									mWEnemy1_killed_for_tairetu = false;
									mWEnemy2_killed_for_tairetu = false;

									mEnemyAnimNum = 0;
									mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始

									mEnemy2AnimNum = 0;
									mEnemy2.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
									
									mEnemyDispFlag = true;
									mEnemy2DispFlag = false;

									mWork = 0;
									mStep = kStep_Setting;

									return;
								}
								else{
									mWEnemy1_tairetu_born = false;
									mWEnemy1_tairetu_move = false;
									
									mWEnemy2_tairetu_born = false;
									mWEnemy2_tairetu_move = true;
								}
							}
							else if(modeChange_to_BOSS - mCorrectCnt == 1){
								mWEnemy1_tairetu_born = false;
								mWEnemy1_tairetu_move = false;
								
								mWEnemy2_tairetu_born = false;
								mWEnemy2_tairetu_move = false;
								
								mEnemyDispFlag = true;
								mEnemy2DispFlag = false;
								mWenemyBornFlag_1 = false;
								mWenemyBornFlag_2 = false;
								mWEnemy1_killed_for_tairetu = false;
								mWEnemy2_killed_for_tairetu = false;

								mWork = 0;
								mStep = kStep_Setting;
								return;
							}
							else{
								mWEnemy1_tairetu_born = false;
								mWEnemy1_tairetu_move = false;
								
								mWEnemy2_tairetu_born = true;
								mWEnemy2_tairetu_move = true;
							}
						}
					}

					//演出制御
					int testWorkLimit = 20;
					if(mWork <= testWorkLimit){
						//去っていく敵移動
						if(mWEnemy1_tairetu_move){
							// The leaving left enemy goes from 225 to 75 over 20 frames.
							mEnemy_tairetsu1_posi_x = (int)(225 - (mWork * (150.00f/testWorkLimit)));
							if(mEnemy_tairetsu1_posi_x < 75){
								mEnemy_tairetsu1_posi_x = 75;
							}
							if(mWork == 1){
								mEnemy_Tairetsu1.SetAnimNum(1);
								SoundManager.getInstance().playSe( SoundManager.kSound_81_ememy_mov );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( SoundManager.kSound_33_enemy_land1 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu1.SetAnimNum(0);
							}

							mEnemy_tairetsu1_posi_y = (mEnemy_tairetsu1_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu1_posi_y > 0) mEnemy_tairetsu1_posi_y = 0;

							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						}
						//次の敵来る
						if(mWEnemy1_tairetu_born){
							if(mWork == 15){
								SoundManager.getInstance().playSe( SoundManager.kSound_91_enemy_step );
							}
							// The new left enemy comes in from 585 to 225 over 20 frames (18 px
							// per frame).
							mEnemy_tairetsu0_posi_x = (int)(585 - (mWork * (360.00f/testWorkLimit)));
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						}
						else{
							mEnemy_tairetsu0_posi_x = 585;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						}
						
						//去っていく敵の移動量
						if(mWEnemy2_tairetu_move){
							mEnemy_tairetsu3_posi_x = (int)(-150 + (mWork * (150.00f/testWorkLimit)));
							//０になったら飛び出さない
							if(mEnemy_tairetsu3_posi_x > 0){
								mEnemy_tairetsu3_posi_x = 0;
							}
							mEnemy_tairetsu3_posi_y = (mEnemy_tairetsu3_posi_y+(mJuryoku2+mWork));
							if(mEnemy_tairetsu3_posi_y > 0) mEnemy_tairetsu3_posi_y = 0;
							if(mWork == 1){
								mEnemy_Tairetsu3.SetAnimNum(1);
								SoundManager.getInstance().playSe( SoundManager.kSound_33_enemy_land1 );
							}
							else if(mWork == 17){
								SoundManager.getInstance().playSe( SoundManager.kSound_33_enemy_land1 );
							}
							else if(mWork == testWorkLimit){
								mEnemy_Tairetsu3.SetAnimNum(0);
							}
							
							mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
						}
						
						//次の敵来る
						if(mWEnemy2_tairetu_born){
							if(mWork == 15){
								SoundManager.getInstance().playSe( SoundManager.kSound_91_enemy_step );
							}
							// The new right enemy comes in from −510 and is held at −150.
							mEnemy_tairetsu2_posi_x = (int)(-510 + (mWork * (360.00f/testWorkLimit)));
							if(mEnemy_tairetsu2_posi_x > -150){
								mEnemy_tairetsu2_posi_x = -150;
							}
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
						else{
							mEnemy_tairetsu2_posi_x = -510;
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
					}
					//演出終了判定
					else if(mWork == (testWorkLimit + 5)){
						if(mWEnemy1_tairetu_born){
							//去っていく敵をセット
							mEnemyTypeNum = mEnemyNum_tairetsu1;
							int[] temp_for_special = getEnemyData(mEnemyNum_tairetsu1,false);
							mStamina_MAX_enemy=mStamina_enemy=temp_for_special[0];
							mAttackPower_enemy=temp_for_special[1];

							mEnemyNum_tairetsu1 = mEnemyNum_tairetsu0;
							if(mEnemyNum_tairetsu1 == 0) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 1) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 2) mEnemy_Tairetsu1.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 3) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 4) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu1 == 5) mEnemy_Tairetsu1.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);

							//次の敵を中央ワープ敵にセット
							mEnemyNum_tairetsu0 = getEnemyNum();
							if(mEnemyNum_tairetsu0 == 0) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu0 == 1) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu0 == 2) mEnemy_Tairetsu0.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu0 == 3) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu0 == 4) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu0 == 5) mEnemy_Tairetsu0.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
							mEnemy_tairetsu0_posi_x = 360;
							mEnemy_Tairetsu0.SetPos(mEnemy_tairetsu0_posi_x,mEnemy_tairetsu0_posi_y);
						}
						else if(mWEnemy1_tairetu_move){
							mEnemyTypeNum = mEnemyNum_tairetsu1;
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu1,false);
							mStamina_MAX_enemy=mStamina_enemy=temp_for_status2[0];
							mAttackPower_enemy=temp_for_status2[1];
							
							mEnemy_tairetsu1_posi_x = 360;
							mEnemy_Tairetsu1.SetPos(mEnemy_tairetsu1_posi_x,mEnemy_tairetsu1_posi_y);
						}

						if(mWEnemy2_tairetu_born){
							mEnemy2TypeNum = mEnemyNum_tairetsu3;
							
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu3,true);
							mStamina_MAX_enemy2=mStamina_enemy2=temp_for_status2[0];
							mAttackPower_enemy2=temp_for_status2[1];

							mEnemyNum_tairetsu3 = mEnemyNum_tairetsu2;
							if(mEnemyNum_tairetsu3 == 0) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu3 == 1) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu3 == 2) mEnemy_Tairetsu3.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu3 == 3) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu3 == 4) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu3 == 5) mEnemy_Tairetsu3.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
							mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);

							mEnemyNum_tairetsu2 = getEnemyNum();
							if(mEnemyNum_tairetsu2 == 0) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 1) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 2) mEnemy_Tairetsu2.SetData(mEnemy_Data_monkey_red,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 3) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_blue,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 4) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_yellow,this,kActionObjEnemy_for_tairetsu);
							else if(mEnemyNum_tairetsu2 == 5) mEnemy_Tairetsu2.SetData(mEnemy_Data_rabbit_red,this,kActionObjEnemy_for_tairetsu);
							mEnemy_tairetsu2_posi_x = -360;
							mEnemy_Tairetsu2.SetPos(mEnemy_tairetsu2_posi_x,mEnemy_tairetsu2_posi_y);
						}
						else if(mWEnemy2_tairetu_move){
							mEnemy2TypeNum = mEnemyNum_tairetsu3;
							int[] temp_for_status2 = getEnemyData(mEnemyNum_tairetsu3,true);	
							mStamina_MAX_enemy2=mStamina_enemy2=temp_for_status2[0];
							mAttackPower_enemy2=temp_for_status2[1];

							mEnemy_tairetsu3_posi_x = -360;
							mEnemy_Tairetsu3.SetPos(mEnemy_tairetsu3_posi_x,mEnemy_tairetsu3_posi_y);
						}
						
						//次の敵の出現場所
						if(mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mTairetsu_LastEnemyPosiFlag_1 = true;
							}
						}
						else if(!mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mTairetsu_LastEnemyPosiFlag_1 = true;
							}
						}
						else if(mWEnemy1_killed_for_tairetu && !mWEnemy2_killed_for_tairetu){
							if(modeChange_to_BOSS - mCorrectCnt == 3){
								mTairetsu_LastEnemyPosiFlag_1 = false;
							}
						}
						
						//待機にする
						mEnemyPosi_X = 0;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = 0;
						mEnemy2Posi_Y = 0;
						mEnemyAnimNum = 0;
						mEnemy.InitAnim(mEnemyAnimNum, false,true);//敵待機モーション開始
						mEnemy2AnimNum = 0;
						mEnemy2.InitAnim(mEnemy2AnimNum, false,true);//敵待機モーション開始
						
						// When both died with one kill left, only the side picked earlier stays
						// visible for the last fight.
						if( mWEnemy1_killed_for_tairetu && mWEnemy2_killed_for_tairetu && modeChange_to_BOSS - mCorrectCnt == 1 ){
							if(mTairetsu_LastEnemyPosiFlag_1){
								mEnemyDispFlag = true;
								mEnemy2DispFlag = false;
							}
							else{
								mEnemyDispFlag = false;
								mEnemy2DispFlag = true;
							}
						}
						else{
							mEnemyDispFlag = true;
							mEnemy2DispFlag = true;
						}
						
						mEnemy_Tairetsu2.SetReverseFlag(true);
						mEnemy_Tairetsu3.SetReverseFlag(true);
						
						mWenemyBornFlag_1 = false;
						mWenemyBornFlag_2 = false;

						mWEnemy1_killed_for_tairetu = false;
						mWEnemy2_killed_for_tairetu = false;

						mWork = 0;
						mStep = kStep_Setting;
					}
				}
			}
			//ボス
			else if(mNowGameMode == 2){
				mWork=0;
				mStep_forBOSSAppear=0;
				mStep = kStep_EnemyAppear;
			}
			
			//キャラニュートラル
			setNormalAnim();
		}
//-------------------------------------------------------------------------
		//問題準備 25
//-------------------------------------------------------------------------
		else if(mStep == kStep_Setting) {

			setNormalAnim();
			mCharaAlphaVal = 255;
			mOugiStep = 0;//奥義ステップを初期化
			mAnswer_CorrectFlag = true;//全問正解であると見なす
			mAnswerForGagelength = mAnswerLimitTime;
			mQuestionDispFlag = false;
			mAnswerStep = 0;//回答回数カウント初期化
			mCharaReverseFlag = false;
			mOugiAnimatingFlag = false;

			//テンポラリ用データ消去
			for( int j = 0; j < 24; j++ ){
				mAnswer[j] = 0;
				mEnemyAnim[j] = 0;
				mEnemy2Anim[j] = 0;
				mQuestion_disp[j] = 0;
				mQuestion_correctFlag[j] = false;
				mQuestion_correctDispFlag[j] = false;
			} 
			
			if(mNowGameMode == 2){
				if(mEnemyTypeNum == 6 || mEnemyTypeNum == 7 || mEnemyTypeNum == 8){
					// Bosses 6–8 start a special phase at ≤50% and again at ≤12.5% stamina. Each
					// flag makes sure a phase fires only once.
					if( mStamina_enemy <= (mStamina_MAX_enemy*0.5f) && 
						mStamina_enemy > (mStamina_MAX_enemy*0.125f) && 
						!mBOSS_otherModeFlag1 ){
						mBOSS_otherModeFlag1 = true;
						mStep = kStep_BOSS_otherMode;
						mWork=0;
					}
					else if( mStamina_enemy <= (mStamina_MAX_enemy*0.125f) && 
							 !mBOSS_otherModeFlag2){
						mBOSS_otherModeFlag1 = true;
						mBOSS_otherModeFlag2 = true;
						mStep = kStep_BOSS_otherMode;
						mWork=0;
					}
					else{
						mStep = kStep_Question;
						mWork=0;
					}
				}
				//乱舞ボス
				else if(mEnemyTypeNum == 9 || mEnemyTypeNum == 10){
					// Bosses 9 and 10 have three phases, at ≤65%, ≤20% and ≤10% stamina.
					if( mStamina_enemy <= (mStamina_MAX_enemy*0.65f) && 
						mStamina_enemy > (mStamina_MAX_enemy*0.2f) && 
						!mBOSS_otherModeFlag1 ){
						mBOSS_otherModeFlag1 = true;
						mStep = kStep_BOSS_otherMode;
						mWork=0;
					}
					else if( mStamina_enemy <= (mStamina_MAX_enemy*0.2f) && 
					mStamina_enemy > (mStamina_MAX_enemy*0.1f) && 
					!mBOSS_otherModeFlag2){
						mBOSS_otherModeFlag1 = true;
						mBOSS_otherModeFlag2 = true;
						mStep = kStep_BOSS_otherMode;
						mWork=0;
					}
					else if( mStamina_enemy <= (mStamina_MAX_enemy*0.1f) && 
					!mBOSS_otherModeFlag3){
						mBOSS_otherModeFlag1 = true;
						mBOSS_otherModeFlag2 = true;
						mBOSS_otherModeFlag3 = true;
						mStep = kStep_BOSS_otherMode;
						mWork=0;
					}
					else{
						mStep = kStep_Question;
						mWork=0;
					}
				}
			}
			else{
				mStep = kStep_Question;
				mWork=0;
			}
		}
//-------------------------------------------------------------------------
		//BOSSotherMode 30
//-------------------------------------------------------------------------
		else if(mStep == kStep_BOSS_otherMode) {
			//演出
			if(mStep_boss_otherMode==0){
				mWork++;
				//ボス乱舞カットイン
				if(mWork == 1){
					if(mEnemyTypeNum == 6){
						mCutIn.InitAnim(kCutIn_boss_Gorilla, false);
						SoundManager.getInstance().playSe( SoundManager.kSound_44_gorilla_cry );
					}
					else if(mEnemyTypeNum == 7){
						mCutIn.InitAnim(kCutIn_boss_Kirin, false);
						SoundManager.getInstance().playSe( SoundManager.kSound_50_kirin_cry );
					}
					else if(mEnemyTypeNum == 8){
						mCutIn.InitAnim(kCutIn_boss_Namakemono, false);
						SoundManager.getInstance().playSe( SoundManager.kSound_55_namake_cry );
					}
					else if(mEnemyTypeNum == 9){
						mCutIn.InitAnim(kCutIn_boss_Panda, false);
						SoundManager.getInstance().playSe( SoundManager.kSound_60_panda_cry );
					}
					else if(mEnemyTypeNum == 10){
						mCutIn.InitAnim(kCutIn_boss_Lion, false);
						SoundManager.getInstance().playSe( SoundManager.kSound_65_lion_cry );
					}

					SoundManager.getInstance().playSe( SoundManager.kSound_76_cutin );
					mBoss_cutinDispFlag = true;
					mSPAttackBOSSFlag = true;//SP攻撃BOSSフラグ
					mControllerAnimNum = kControllerAnim_BOSS_SPAttack_normal;
				}

				//演出後	
				if(mWork == 125){
					mBoss_cutinDispFlag = false;
					
					mStep_boss_otherMode = 1;
					mWork = 0;
				}
			}
			else if(mStep_boss_otherMode == 1){
				mWork++;
				if(mWork == 1){
					mBOSS.InitAnim(2, false);
					mEnemyAnimNum = 2;
				}
				if(mEnemyTypeNum == 6){
					if(mWork == 1){
						SoundManager.getInstance().playSe( SoundManager.kSound_44_gorilla_cry );
					}
					else if(mWork == (22+23)){
						SoundManager.getInstance().playSe( SoundManager.kSound_45_gorilla_drum );
					}
					else if(mWork == (22+23+14)){
						SoundManager.getInstance().playSe( SoundManager.kSound_45_gorilla_drum );
					}
					else if(mWork == (22+23+14+14)){
						SoundManager.getInstance().playSe( SoundManager.kSound_45_gorilla_drum );
					}
					else if(mWork == (22+23+14+14+14)){
						SoundManager.getInstance().playSe( SoundManager.kSound_45_gorilla_drum );
					}
				}
				else if(mEnemyTypeNum == 7){
					if(mWork == 25){
						SoundManager.getInstance().playSe( SoundManager.kSound_83_kirin_kiss );
					}
				}
				else if(mEnemyTypeNum == 8){
					if(mWork == 10){
						SoundManager.getInstance().playSe( SoundManager.kSound_55_namake_cry );
					}
				}
				else if(mEnemyTypeNum == 9){
					if(mWork == 1){
						SoundManager.getInstance().playSe( SoundManager.kSound_60_panda_cry );
					}
				}
				else if(mEnemyTypeNum == 10){
					if(mWork == 1){
						SoundManager.getInstance().playSe( SoundManager.kSound_65_lion_cry );
					}
				}
				
				//アニメ終了したら次へ
				if(mBOSS.isAnimFinished(2)){
					mStep_boss_otherMode = 2;
					mWork = 0;
					
					mBOSS.InitAnim(0, false);
					mEnemyAnimNum = 0;
					mCharacter.InitAnim(1, false);
					mCharaAnimNum = 1;
				}
			}
			//移動
			else if(mStep_boss_otherMode == 2){
				mWork++;
				
				if(mEnemyTypeNum == 7){
					// The character backs off over 16 frames: 80 px for type 7, 160 px for the
					// others.
					mCharaPlusPosi_X = -mWork * 5;
				}
				else{
					mCharaPlusPosi_X = -mWork * 10;
				}
				
				//敵の座標
				if(mEnemyTypeNum == 7){
					mEnemyPosi_X = 0;
				}
				else if(mEnemyTypeNum == 8){
					mEnemyPosi_X = mWork * 6;
				}
				else if(mEnemyTypeNum == 9){
					mEnemyPosi_X = 0;
				}
				else if(mEnemyTypeNum == 10){
					mEnemyPosi_X = 0;
				}
				else{
					mEnemyPosi_X = 0;
				}
				if(mWork == 16){
					//キャラの場所
					if(mEnemyTypeNum == 7){
						mCharaPlusPosi_X = -80;
					}
					else{
						 mCharaPlusPosi_X = -160;
					}					
					//敵の位置
					if(mEnemyTypeNum == 7){
						mEnemyPosi_X = 0;
					}
					else if(mEnemyTypeNum == 8){
						mEnemyPosi_X = 100;
					}
					else if(mEnemyTypeNum == 9){
						mEnemyPosi_X = 0;
					}
					else if(mEnemyTypeNum == 10){
						mEnemyPosi_X = 0;
					}
					else{
						mEnemyPosi_X = 0;
					}
					
					if(mEnemyTypeNum == 6){
						mBOSSSPAttack_interval = 90;
					}
					else if(mEnemyTypeNum == 7){
						mBOSSSPAttack_interval = 160;
					}
					else if(mEnemyTypeNum == 8){
						mBOSSSPAttack_interval = 80;
					}
					else if(mEnemyTypeNum == 9){
						mBOSSSPAttack_interval = 80;
					}
					else if(mEnemyTypeNum == 10){
						mBOSSSPAttack_interval = 80;
					}
					
					//BOSS必殺撃ち間隔短縮
					if(mGame5ClearCnt > 0){
						// Each full five-stage loop shortens the interval by 10. Each boss phase
						// flag takes off 15 more, and then a random −5..+5 is added. For example,
						// type 6 after one loop in phase 2 gives 90 − 10 − 15 = 65, so 60..70.
						mBOSSSPAttack_interval = mBOSSSPAttack_interval-10*mGame5ClearCnt;
					}
					if(mBOSS_otherModeFlag2) mBOSSSPAttack_interval = mBOSSSPAttack_interval-15;
					if(mBOSS_otherModeFlag3) mBOSSSPAttack_interval = mBOSSSPAttack_interval-15;
					
					//短縮・延長ランダムに
					mBOSSSPAttack_interval += Utl.GetRand(11)-5;
					// Many loops would take the interval to zero or below; it stays at least 1.
					if(mBOSSSPAttack_interval < 1) mBOSSSPAttack_interval = 1;
					
					if(mEnemyTypeNum == 7){
						// The break point fixes how long the dodge phase lasts before the
						// push-back. Type 7 gets about three attacks plus 90 frames, for example
						// 160×3+90 = 570. The others get six intervals minus one, for example
						// 90×6−1 = 539, so the sixth attack frame is never reached.
						mBOSSSPAttack_breakPoint = (mBOSSSPAttack_interval*3)+90;
					}
					else{
						mBOSSSPAttack_breakPoint = (mBOSSSPAttack_interval*6)-1;
					}
					
					mWork = 0;
					mStep_boss_otherMode = 3;
					mCharacter.InitAnim(0,true);
					mCharaAnimNum = 0;
				}
			}
			//回避中
			else if(mStep_boss_otherMode == 3){
				mWork++;
				
				if(mCharacter.isAnimFinished(32)){
					mBOSS_OtherAtack_junmingFlag = false;
				}
				//ニュートラルポーズにして戻る
				setNormalAnim();
				
				if(mEnemyTypeNum == 7){
					//ボス必殺
					if(mWork == 60 || ((mWork-60) % mBOSSSPAttack_interval) == 0 && (mWork >= (mBOSSSPAttack_interval+1) && mWork < mBOSSSPAttack_interval*3)){
						if(Utl.GetRand(2) == 0){
							mBOSS.InitAnim(5, false);
							mEnemyAnimNum = 5;
							
							mStep_boss_otherMode = 4;
							mWork_forBossOtherMode = 0;
						}
						else{
							mBOSS.InitAnim(6, false);
							mEnemyAnimNum = 6;
							
							mStep_boss_otherMode = 5;
							mWork_forBossOtherMode = 0;
						}
					}
				}
				else{
					//ボス必殺
					if(((mWork % mBOSSSPAttack_interval) == 0)){
						if(Utl.GetRand(2) == 0){
							mBOSS.InitAnim(5, false);
							mEnemyAnimNum = 5;
							
							mStep_boss_otherMode = 4;
							mWork_forBossOtherMode = 0;
						}
						else{
							mBOSS.InitAnim(6, false);
							mEnemyAnimNum = 6;
							
							mStep_boss_otherMode = 5;
							mWork_forBossOtherMode = 0;
						}
					}
				}

				// Reaching the break point ends the dodge phase through step 7. That check is the
				// only exit from step 3, apart from the game-over branch.
				if(mWork == mBOSSSPAttack_breakPoint){
					mStep_boss_otherMode = 7;//押し戻しモードに
					mWork = 0;
				}
				
				//タッチリリースでニュートラル
				if(mScene.mTouchRelease) {
					mControllerAnimNum = kControllerAnim_BOSS_SPAttack_normal;
					mGimmicSquatingFlag = false;
					
					if(mCharaAnimNum == 31){
						mCharaAnimNum = 0;
					}
				}	
				
				//コントローラー下ならしゃがみ
				if(mScene.mTouchPress && mScene.mTouchPos.y > 900 && !mBOSS_OtherAtack_junmingFlag) {
					mControllerAnimNum = kControllerAnim_BOSS_SPAttack_down_push;
					
					if(!mGimmicSquatingFlag){
						SoundManager.getInstance().playSe( SoundManager.kSound_26_cat_squat );
					}
					
					mGimmicSquatingFlag = true;
					mCharacter.InitAnim(31,false);
					mCharaAnimNum = 31;
				}
				
				if(mScene.mTouchTrig && !(mScene.mTouchPos.y > 900)){
					//ジャンプ
					if(mScene.mTouchPos.y < 900 && !mBOSS_OtherAtack_junmingFlag){
						mScene.mTouchTrig = false;
						mBOSS_OtherAtack_junmingFlag = true;
						mControllerAnimNum = kControllerAnim_BOSS_SPAttack_up_push;
						SoundManager.getInstance().playSe( SoundManager.kSound_25_cat_jump );
						
						// Before the phase's first throw there is nothing to clear: posX stays
						// NaN, which no window holds.
						float posX = (mThrowGimmic_nowActive != null) ? mThrowGimmic_nowActive.GetPos().x : Float.NaN;
						
						//各判定値
						int OKPosiX1 = -40;
						int OKPosiX2 = -130;
						if(mEnemyTypeNum == 8) {
							OKPosiX1 = 20;
						}
						else if(mEnemyTypeNum == 7){
							if(mThrowGimmic_nowActive != null && mThrowGimmic_nowActive.GetReverseFlag()){
								OKPosiX1 = -180;
								OKPosiX2 = -300;
							}
							else{
								OKPosiX1 = 50;
								OKPosiX2 = -25;
							}
						}
						else if(mEnemyTypeNum == 9) {
							OKPosiX1 = 20;
							OKPosiX2 = -120;
						}
						else if(mEnemyTypeNum == 10) {
							OKPosiX1 = 40;
						}
						
						// A jump clears the projectile only while it is inside the boss-specific X
						// window. That decides mGimmicJumpingFlag.
						if( (posX <= OKPosiX1) && (posX >= OKPosiX2) ){
							mGimmicJumpingFlag = true;
						}
						else mGimmicJumpingFlag = false;
						
						mCharacter.InitAnim(32,false);
						mCharaAnimNum = 32;
					}
					else{
						mGimmicSquatingFlag = false;
						mControllerAnimNum = kControllerAnim_BOSS_SPAttack_normal;
					}
				}
				
				TouchCheck();
			}
			//BOSS必殺　ため1
			else if(mStep_boss_otherMode == 4){
				if(mScene.mTouchRelease) {
					mControllerAnimNum = kControllerAnim_BOSS_SPAttack_normal;
					mGimmicSquatingFlag = false;
					if(mCharaAnimNum == 31){
						mCharaAnimNum = 0;
					}
				}	
				
				if(mScene.mTouchPress && mScene.mTouchPos.y > 900 && !mBOSS_OtherAtack_junmingFlag) {
					mControllerAnimNum = kControllerAnim_BOSS_SPAttack_down_push;
					mCharacter.InitAnim(31,false);
					mCharaAnimNum = 31;
				}
				if(mScene.mTouchTrig && mScene.mTouchPos.y < 900 && !mBOSS_OtherAtack_junmingFlag) {
					mScene.mTouchTrig = false;
					mControllerAnimNum = kControllerAnim_BOSS_SPAttack_up_push;
					mCharacter.InitAnim(32,false);
					mCharaAnimNum = 32;
				}
				if(mCharacter.isAnimFinished(mCharaAnimNum) && mCharaAnimNum != 31){
					mCharacter.InitAnim(0,true);
					mCharaAnimNum = 0;
				}
					
				//ため
				mWork_forBossOtherMode++;
				if(mWork_forBossOtherMode == 1){
					mBOSS_OtherAtack_junmingFlag = false;
					mSpeed_forBossOtherMode = 6;
					int randNum = Utl.GetRand(3);
					if(randNum == 0){
						mSpeed_forBossOtherMode = 7;
					}
					else if(randNum == 1){
						mSpeed_forBossOtherMode = 8;
					}
					else if(randNum == 2){
						mSpeed_forBossOtherMode = 9;
					}
					
					mSetPosX_forBossOtherMode = 200;
					if(mEnemyTypeNum == 7){
						mSetPosX_forBossOtherMode = 300;
						mSpeed_forBossOtherMode += 1;
					}
					else if(mEnemyTypeNum == 8){
						mSetPosX_forBossOtherMode = 200;
						mSpeed_forBossOtherMode += 5;
					}
					else if(mEnemyTypeNum == 9){
						mSetPosX_forBossOtherMode = 250;
						int randNum2 = Utl.GetRand(3);
						if(randNum2 == 0){
							mSpeed_forBossOtherMode = 10.5f;
						}
						else if(randNum2 == 1){
							mSpeed_forBossOtherMode = 11.0f;
						}
						else if(randNum2 == 2){
							mSpeed_forBossOtherMode = 11.5f;
						}
					}
					else if(mEnemyTypeNum == 10){
						mSetPosX_forBossOtherMode = 200;
						mSpeed_forBossOtherMode += 10;
					}
				}
				
				if(mBOSS.isAnimFinished(5)){
					if(mEnemyTypeNum == 6){
						SoundManager.getInstance().playSe( SoundManager.kSound_46_gorilla_throw );
					}
					else if(mEnemyTypeNum == 7){
						SoundManager.getInstance().playSe( SoundManager.kSound_51_kirin_throw );
					}
					else if(mEnemyTypeNum == 8){
						SoundManager.getInstance().playSe( SoundManager.kSound_56_namake_throw );
					}
					else if(mEnemyTypeNum == 9){
						SoundManager.getInstance().playSe( SoundManager.kSound_61_panda_throw );
					}
					else if(mEnemyTypeNum == 10){
						SoundManager.getInstance().playSe( SoundManager.kSound_66_lion_throw );
					}
					
					//２割で特殊
					if(Utl.GetRand(10) < 2){
						int setMode = 2;
						if(mStamina_MAX > mStamina){
							if(Utl.GetRand(2) == 0){
								setMode = 4;
							}
						}
						mSpeed_forBossOtherMode = 12;
						
						ActionObjs tempObjs = new ActionObjs();
						tempObjs.SetData(mBOSS,this,kActionObjThrowGimmic);
						tempObjs.SetData2(mBG);
						tempObjs.SetPos(mSetPosX_forBossOtherMode, -50);
						tempObjs.SetMode(setMode);
						tempObjs.SetDataNum(mEnemyTypeNum);//敵タイプナンバー
						tempObjs.SetSpeed(mSpeed_forBossOtherMode);//スピード
						tempObjs.SetUse(true);//使用にする
						mObjArray.add( tempObjs );//オブジェ配列にインスタンス登録
						tempObjs.execInit();
						mStep_boss_otherMode = 3;
						mThrowGimmic_nowActive = tempObjs;
						
						mGimmicJumpingFlag = false;
					}
					else{
						ActionObjs tempObjs = new ActionObjs();
						tempObjs.SetData(mBOSS,this,kActionObjThrowGimmic);
						tempObjs.SetData2(mBG);
						tempObjs.SetPos(mSetPosX_forBossOtherMode, -50);
						tempObjs.SetReverseFlag(false);
						tempObjs.SetMode(0);
						tempObjs.SetDataNum(mEnemyTypeNum);//敵タイプナンバー
						tempObjs.SetSpeed(mSpeed_forBossOtherMode);//スピード
						tempObjs.SetUse(true);//使用にする
						mObjArray.add( tempObjs );//オブジェ配列にインスタンス登録
						tempObjs.execInit();
						mStep_boss_otherMode = 3;
						mThrowGimmic_nowActive = tempObjs;
						
						mGimmicJumpingFlag = false;
					}
				}
			}
			//BOSS必殺　ため2
			else if(mStep_boss_otherMode == 5){
				if(mScene.mTouchRelease) {
					mControllerAnimNum = kControllerAnim_BOSS_SPAttack_normal;
					mGimmicSquatingFlag = false;
					if(mCharaAnimNum == 31){
						mCharaAnimNum = 0;
					}
				}	
				
				if(mScene.mTouchPress && mScene.mTouchPos.y > 900 && !mBOSS_OtherAtack_junmingFlag) {
					mControllerAnimNum = kControllerAnim_BOSS_SPAttack_down_push;
					mCharacter.InitAnim(31,false);
					mCharaAnimNum = 31;
				}
				if(mScene.mTouchTrig && mScene.mTouchPos.y < 900 && !mBOSS_OtherAtack_junmingFlag) {
					mScene.mTouchTrig = false;
					mControllerAnimNum = kControllerAnim_BOSS_SPAttack_up_push;
					mCharacter.InitAnim(32,false);
					mCharaAnimNum = 32;
				}
				if(mCharacter.isAnimFinished(mCharaAnimNum) && mCharaAnimNum != 31){
					mCharacter.InitAnim(0,true);
					mCharaAnimNum = 0;
				}
				
				mWork_forBossOtherMode++;
				if(mWork_forBossOtherMode == 1){
					mBOSS_OtherAtack_junmingFlag = false;
					
					mSpeed_forBossOtherMode = 8;
					int randNum = Utl.GetRand(3);
					if(randNum == 0){
						mSpeed_forBossOtherMode = 7;
					}
					else if(randNum == 1){
						mSpeed_forBossOtherMode = 8;
					}
					else if(randNum == 2){
						mSpeed_forBossOtherMode = 9;
					}
					
					mSetPosX_forBossOtherMode = 200;
					if(mEnemyTypeNum == 7){
						mSetPosX_forBossOtherMode = 300;
						mSpeed_forBossOtherMode += 1;
					}
					else if(mEnemyTypeNum == 8){
						mSetPosX_forBossOtherMode = 200;
						mSpeed_forBossOtherMode += 5;
					}
					else if(mEnemyTypeNum == 9){
						mSetPosX_forBossOtherMode = 250;
						mSpeed_forBossOtherMode += 7;
					}
					else if(mEnemyTypeNum == 10){
						mSetPosX_forBossOtherMode = 200;
						mSpeed_forBossOtherMode += 10;
					}
				}
				
				if(mBOSS.isAnimFinished(6)){
					if(mEnemyTypeNum == 6){
						SoundManager.getInstance().playSe( SoundManager.kSound_46_gorilla_throw );
					}
					else if(mEnemyTypeNum == 7){
						SoundManager.getInstance().playSe( SoundManager.kSound_51_kirin_throw );
					}
					else if(mEnemyTypeNum == 8){
						SoundManager.getInstance().playSe( SoundManager.kSound_56_namake_throw );
					}
					else if(mEnemyTypeNum == 9){
						SoundManager.getInstance().playSe( SoundManager.kSound_61_panda_throw );
					}
					else if(mEnemyTypeNum == 10){
						SoundManager.getInstance().playSe( SoundManager.kSound_66_lion_throw );
					}
					
					//２割で特殊
					if(Utl.GetRand(10) < 2){
						// The low throw uses modes 3 and 5 for its special variants.
						int setMode = 3;
						if(mStamina_MAX > mStamina){
							if(Utl.GetRand(2) == 0){
								setMode = 5;
							}
						}
						
						mSpeed_forBossOtherMode = 12;
						
						ActionObjs tempObjs = new ActionObjs();
						tempObjs.SetData(mBOSS,this,kActionObjThrowGimmic);
						tempObjs.SetData2(mBG);
						tempObjs.SetPos(mSetPosX_forBossOtherMode, 25);
						tempObjs.SetReverseFlag(false);
						tempObjs.SetMode(setMode);
						tempObjs.SetDataNum(mEnemyTypeNum);//敵タイプナンバー
						tempObjs.SetSpeed(mSpeed_forBossOtherMode);//スピード
						tempObjs.SetUse(true);//使用にする
						mObjArray.add( tempObjs );//オブジェ配列にインスタンス登録
						tempObjs.execInit();
						
						mStep_boss_otherMode = 3;
						mThrowGimmic_nowActive = tempObjs;
						mGimmicJumpingFlag = false;
					}
					else{
						ActionObjs tempObjs = new ActionObjs();
						tempObjs.SetData(mBOSS,this,kActionObjThrowGimmic);
						tempObjs.SetData2(mBG);
						tempObjs.SetPos(mSetPosX_forBossOtherMode, 25);
						tempObjs.SetReverseFlag(false);
						tempObjs.SetMode(1);
						tempObjs.SetDataNum(mEnemyTypeNum);//敵タイプナンバー
						tempObjs.SetSpeed(mSpeed_forBossOtherMode);//スピード
						tempObjs.SetUse(true);//使用にする
						mObjArray.add( tempObjs );//オブジェ配列にインスタンス登録
						tempObjs.execInit();
						
						mStep_boss_otherMode = 3;
						mThrowGimmic_nowActive = tempObjs;
						mGimmicJumpingFlag = false;
					}
				}		
			}
			else if(mStep_boss_otherMode == 6){
				mBOSS_OtherAtack_junmingFlag = false;
				if(mCharacter.isAnimFinished(5)){
					if(mEnemyTypeNum == 7){
						// A type 7 recovery skips 30 frames of the dodge timer.
						mWork += 30;
					}
					mStep_boss_otherMode = 3;
				}
			}
			//押し戻すモーション
			else if(mStep_boss_otherMode == 7){
				mWork++;
				if(mWork == 1){
					mCharacter.InitAnim(1,false);
					mCharaAnimNum = 1;
				}
				if(mEnemyTypeNum == 7){
					mCharaPlusPosi_X = (mWork * 5)-80;
				}
				else{
					mCharaPlusPosi_X = (mWork * 10)-160;
				}
				
				if(mEnemyTypeNum == 8){
					mEnemyPosi_X = 100 - (mWork * 6);
				}
				else{
					mEnemyPosi_X = 0;
				}
				
				//演出終了
				if(mWork == 16){
					mCharaPlusPosi_X = 0;
					mEnemyPosi_X = 0;
					
					mWork = 0;
					mStep = kStep_Setting;
					mStep_boss_otherMode = 0;
					mSPAttackBOSSFlag = false;//必殺技フラグ戻し
					mControllerAnimNum = kControllerAnim_normal;
				}
			}
			else if(mStep_boss_otherMode == 10){
				mBOSS_OtherAtack_junmingFlag = false;
				
				mStep_boss_otherMode = 3;
			}
		}
//-------------------------------------------------------------------------
		//通常問題　35
//-------------------------------------------------------------------------
		else if(mStep == kStep_Question) {

			setNormalAnim();
			
			mWork++;
			//問題の間隔を待つカウンター
			if(mWork == 1){
				// The delay before questions is 13 frames in 1-vs-1, 8 in 1-vs-2 and 3 for the
				// boss. The last two get up to 4 random frames added.
				if(mNowGameMode == 0) mSetWorkval_question = 8+5;
				else if(mNowGameMode == 1) mSetWorkval_question = 5+3;
				else if(mNowGameMode == 2) mSetWorkval_question = 3;
				
				if(mNowGameMode != 0){
					mSetWorkval_question += Utl.GetRand(5);
				}
			}
			
			if(mWork == mSetWorkval_question){
				//問題セット
				setQuestion();
				
				mAnswerForGagelength = mAnswerLimitTime;
				
				//問題を表示
				mQuestionDispFlag = true;
				
				SoundManager.getInstance().playSe( SoundManager.kSound_17_command_ap );
				
				mWork = 0;
				mAnswerStep = 0;				

				mStep = kStep_Answer;
			}
		}
//-------------------------------------------------------------------------
		//問題プレイ中 40
//-------------------------------------------------------------------------
		else if(mStep == kStep_Answer) {
			setNormalAnim();
			
			mWork++;
			if(mWork == 1){
				mCharaAnimNum = 0;
				mEnemyAnimNum = 0;
				if(mNowGameMode == 1) mEnemy2AnimNum = 0;
				if(mNowGameMode == 2) mEnemyAnimNum = 0;
				//オブジェクト解放
				int tempMaxCnt = mObjArray.size();
				for( int ii = 0 ; ii < tempMaxCnt ; ii++){
					mObjArray.get(ii).SetUse(false);
				}
				mObjArray.clear();
				// A fresh list replaces the old one after every object has been marked unused, so
				// nothing left over from the last exchange is run or drawn.
				mObjArray = null;
				mObjArray = new ArrayList<ActionObjs>();
			}

			//回答の制限時間を計算
			mAnswerForGagelength = mAnswerLimitTime - mWork;
			if(mScene.mTouchTrig) {
				if( Utl.isTouchTrigObj( mScene, mController ,kControllerObj_guard) ) {
					mScene.mTouchTrig = false;
					mControllerAnimNum = kControllerAnim_guard_push;
					
					mAnswer[mAnswerStep] = 1;
					// A tap is still recorded in mAnswer[mAnswerStep] when every question is
					// already answered, but it is only judged while mAnswerStep < mQuestionCnt.
					if(mQuestionCnt > mAnswerStep){
						if(mQuestion_disp[mAnswerStep] == 1) {
							SoundManager.getInstance().playSe( SoundManager.kSound_70_command_ok2 );
							// The extra success sound plays only on the last question when no
							// earlier answer was wrong.
							if(mAnswerStep == mQuestionCnt-1 && mAnswer_CorrectFlag){
								//正解ＳＥ
								SoundManager.getInstance().playSeVol( SoundManager.kSound_20_command_comp, 0.7f );
							}
							
							//アニメ決定
							int checkRand = Utl.GetRand(4);
							// For a correct guard, one of four random character/enemy animation
							// pairs is picked. Because mAnswer holds the character animation for
							// each slot, playback can replay them later.
							if(checkRand == 0){
								mAnswer[mAnswerStep] = 2;
								mEnemyAnim[mAnswerStep] = 2;
							}
							else if(checkRand == 1){
								mAnswer[mAnswerStep] = 1;
								mEnemyAnim[mAnswerStep] = 3;
							}
							else if(checkRand == 2){
								mAnswer[mAnswerStep] = 43;
								mEnemyAnim[mAnswerStep] = 2;
							}
							else if(checkRand == 3){
								mAnswer[mAnswerStep] = 44;
								mEnemyAnim[mAnswerStep] = 3;
							}

							mEnemy2Anim[mAnswerStep] = 0;
							//2体の場合
							if(mNowGameMode == 1){
								// In 1-vs-2 mode the action goes to whichever enemy is still
								// alive. If both are alive, a coin flip decides which enemy
								// reacts.
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemy2Anim[mAnswerStep] = mEnemyAnim[mAnswerStep];
									mEnemyAnim[mAnswerStep] = 0;
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									//ランダムで敵指定
									if(Utl.GetRand(2) == 0){
										mEnemy2Anim[mAnswerStep] = mEnemyAnim[mAnswerStep];
										mEnemyAnim[mAnswerStep] = 0;
									}
								}
							}
							//ボスバトルの場合
							else if(mNowGameMode == 2){
								int checkRand2 = Utl.GetRand(4);
								if(checkRand2 == 0){
									mAnswer[mAnswerStep] = 2;
									mEnemyAnim[mAnswerStep] = 4;
									
									if(mStageNum==5){
										if(Utl.GetRand(2) == 0){
											mEnemyAnim[mAnswerStep] = 4;
										}
										else{
											mEnemyAnim[mAnswerStep] = 13;
										}
									}
								}
								else if(checkRand2 == 1){
									mAnswer[mAnswerStep] = 1;
									mEnemyAnim[mAnswerStep] = 3;
									
									if(mStageNum==5){
										if(Utl.GetRand(2) == 0){
											mEnemyAnim[mAnswerStep] = 3;
										}
										else{
											mEnemyAnim[mAnswerStep] = 12;
										}
									}
								}
								else if(checkRand2 == 2){
									mAnswer[mAnswerStep] = 43;
									mEnemyAnim[mAnswerStep] = 4;
									
									if(mStageNum==5){
										if(Utl.GetRand(2) == 0){
											mEnemyAnim[mAnswerStep] = 4;
										}
										else{
											mEnemyAnim[mAnswerStep] = 13;
										}
									}
								}
								else if(checkRand2 == 3){
									mAnswer[mAnswerStep] = 44;
									mEnemyAnim[mAnswerStep] = 3;
									
									if(mStageNum==5){
										if(Utl.GetRand(2) == 0){
											mEnemyAnim[mAnswerStep] = 3;
										}
										else{
											mEnemyAnim[mAnswerStep] = 12;
										}
									}
								}
							}
							mQuestion_correctFlag[mAnswerStep] = true;//正解フラグ
							if(( (mQuestionCnt-1) == mAnswerStep )){
								mWork = 0;
								mStep = kStep_Action;
							}
						}
						// 失敗
						else {
							SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );	
							mQuestion_correctFlag[mAnswerStep] = false;
							mAnswer_CorrectFlag = false;
							//主人公ダメージセット
							mAnswer[mAnswerStep] = 5;
							mEnemyAnim[mAnswerStep] = setEnmyActionForCharaDamage();//敵攻撃モーションセット
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = setBOSSActionForCharaDamage();
							}
							
							if( ( (mQuestionCnt-1) == mAnswerStep ) ){
								mWork = 0;
								mStep = kStep_Action;
							}
						}
					}
					mQuestion_correctDispFlag[mAnswerStep] = mQuestion_correctFlag[mAnswerStep];
					mAnswerStep++;
					
					mQuestion_correctDispScaleVal = 1.5f;
				}
				// コントローラー下タッチ
				else if( Utl.isTouchTrigObj( mScene, mController ,kControllerObj_attack) ) {
					mScene.mTouchTrig = false;
					mControllerAnimNum = kControllerAnim_attack_push;
					mAnswer[mAnswerStep] = getCharaAttack_Once();
					if(mQuestionCnt > mAnswerStep){
						if(mQuestion_disp[mAnswerStep] == 0){
							SoundManager.getInstance().playSe( SoundManager.kSound_18_command_ok );							
							if(mAnswerStep == mQuestionCnt-1 && mAnswer_CorrectFlag){
								//正解ＳＥ
								SoundManager.getInstance().playSeVol( SoundManager.kSound_20_command_comp, 0.7f );
							}
							
							mEnemyAnim[mAnswerStep] = 4;
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = 4;
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									// Three correct answers before the boss, the surviving side is
									// forced from mTairetsu_LastEnemyPosiFlag_1, so the hit lands
									// on the enemy that will stay on screen.
									if(mCorrectCnt == (modeChange_to_BOSS-3) ){
										if(mTairetsu_LastEnemyPosiFlag_1){
											mEnemyAnim[mAnswerStep] = 4;
											mEnemy2Anim[mAnswerStep] = 0;
										}
										else{
											mEnemyAnim[mAnswerStep] = 0;
											mEnemy2Anim[mAnswerStep] = 4;
										}
									}
									else if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = 4;
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = 8;
							}
							
							mQuestion_correctFlag[mAnswerStep] = true;
							if((mQuestionCnt-1) == mAnswerStep){
								mWork = 0;
								mStep = kStep_Action;
							}
						}
						else {
							SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
							mQuestion_correctFlag[mAnswerStep] = false;
							mAnswer_CorrectFlag = false;
							mAnswer[mAnswerStep] = 5;
							mEnemyAnim[mAnswerStep] = setEnmyActionForCharaDamage();
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = setBOSSActionForCharaDamage();
							}

							if( ( (mQuestionCnt-1) == mAnswerStep ) ){
								mWork = 0;
								mStep = kStep_Action;
							}
						}
					}
					mQuestion_correctDispFlag[mAnswerStep] = mQuestion_correctFlag[mAnswerStep];
					mAnswerStep++;
					
					mQuestion_correctDispScaleVal = 1.5f;
				}
				// 集中タッチ
				else if( Utl.isTouchTrig(mScene,490,850,150,180) ){
					mScene.mTouchTrig = false;
					mControllerAnimNum = kControllerAnim_SP_push;
					mAnswer[mAnswerStep] = 1;
					mEnemyAnim[mAnswerStep] = setEnmyActionForCharaDamage();
					if(mQuestionCnt > mAnswerStep){
						// Only question types 2, 3 and 4 are SP questions. A focus tap on any
						// other type counts as a miss.
						if(mQuestion_disp[mAnswerStep] != 3 && mQuestion_disp[mAnswerStep] != 2 && mQuestion_disp[mAnswerStep] != 4){
							SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
							
							mQuestion_correctFlag[mAnswerStep] = false;//失敗にする
							mAnswer_CorrectFlag = false;
							mAnswer[mAnswerStep] = 5;
							mEnemyAnim[mAnswerStep] = setEnmyActionForCharaDamage();
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = setEnmyActionForCharaDamage();
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = setBOSSActionForCharaDamage();
							}

							if( ( (mQuestionCnt-1) == mAnswerStep ) ){
								mWork = 0;
								mStep = kStep_Action;
							}
						}
						//正解時の処理
						else{
							SoundManager.getInstance().playSe( SoundManager.kSound_71_command_ok3 );
							if(mAnswerStep == mQuestionCnt-1 && mAnswer_CorrectFlag){
								//正解ＳＥ
								SoundManager.getInstance().playSeVol( SoundManager.kSound_20_command_comp, 0.7f );
							}

							mQuestion_correctFlag[mAnswerStep] = true;
							mEnemyAnim[mAnswerStep] = 3;
							
							mEnemy2Anim[mAnswerStep] = 0;
							if(mNowGameMode == 1){
								if(mWEnemy1_killed && !mWEnemy2_killed){
									mEnemyAnim[mAnswerStep] = 0;
									mEnemy2Anim[mAnswerStep] = 3;
								}
								else if( ( !mWEnemy2_killed  || mWEnemy1_killed ) && !mWEnemy1_killed && !mWEnemy2_killed ){
									if(Utl.GetRand(2) == 0){
										mEnemyAnim[mAnswerStep] = 0;
										mEnemy2Anim[mAnswerStep] = 3;
									}
								}
							}
							else if(mNowGameMode == 2){
								mEnemyAnim[mAnswerStep] = 3;
							}
							
							//SP演出表示
							mNowActiveSPObjNum_question = mQuestion_disp[mAnswerStep];
							// SP question types map to controller effects: 2 to 7, 3 to 8, 4 to 9.
							if(mNowActiveSPObjNum_question == 2) mNowActiveSPObjNum_controller = 7;
							else if(mNowActiveSPObjNum_question == 3) mNowActiveSPObjNum_controller = 8;
							else if(mNowActiveSPObjNum_question == 4) mNowActiveSPObjNum_controller = 9;
							
							if( ( (mQuestionCnt-1) == mAnswerStep ) ){
								mWork = 0;
								mWorkForSPQ = 0;
								mStep_forSPQuestion = 0;
								// Step 50 is used when the SP question is the last one, and it
								// ends in answer playback at step 70. Step 60 is used mid-sequence
								// and returns to step 40 so the remaining questions can still be
								// answered.
								mStep = kStep_SPQuestion;
							}
							else{
								mWorkForSPQ = 0;
								mStep_forSPQuestion = 0;
								mStep = kStep_SPQuestion_Return_Question;
							}
						}
					}
					mQuestion_correctDispFlag[mAnswerStep] = mQuestion_correctFlag[mAnswerStep];
					mAnswerStep++;
					
					mQuestion_correctDispScaleVal = 1.5f;
				}
				//奥義タッチ
				else if( Utl.isTouchTrig(mScene,0,850,140,200) && mOugiActiveFlag){
					mScene.mTouchTrig = false;
					
					mWork = 0;
					mOugiStep = 0;
					mWorkForSPQ = 0;
					mStep = kStep_OugiAttack;
					
					mOugiActiveFlag = false;
					mOugiPoint = 0;//奥義ポイント戻す
					// This needs mOugiPoint_max >= 10, or the next division is by zero. Since
					// mOugiPoint was just set to 0, the frame count comes out as 0.
					int ougi_memory_MaxCnt = mOugiPoint_max/10;
					//枠数を算出してセッティング
					mOugiPoint_for_MemoryCnt = mOugiPoint/ougi_memory_MaxCnt;
				}
			}
			if(mScene.mTouchRelease) {
				mControllerAnimNum = kControllerAnim_normal;
			}
			
			//タイムオーバー
			if(mWork == mAnswerLimitTime){
				mControllerAnimNum = kControllerAnim_normal;
				for(int kk=0;kk<mQuestionCnt;kk++){
					if(kk >= mAnswerStep){
						mAnswer[kk] = 5;
						mQuestion_correctFlag[kk] = false;
						mQuestion_correctDispFlag[kk] = false;
						mEnemyAnim[kk] = setEnmyActionForCharaDamage();
						
						mEnemy2Anim[kk] = 0;
						if(mNowGameMode == 1){
							if(mWEnemy1_killed){
								mEnemyAnim[kk] = 0;
								mEnemy2Anim[kk] = setEnmyActionForCharaDamage();
							}
							else if( !mWEnemy2_killed ){
								if(Utl.GetRand(2) == 0){
									mEnemyAnim[kk] = 0;
									mEnemy2Anim[kk] = setEnmyActionForCharaDamage();
								}
							}
						}
						else if(mNowGameMode == 2){
							mEnemyAnim[kk] = setBOSSActionForCharaDamage();
						}
					}
				}
				mAnswerStep = mQuestionCnt;
				mWork = 0;
				mActionStep = 0;
				mAnswer_CorrectFlag = false;
				
				mStep = kStep_Action;
			}
		}
//-------------------------------------------------------------------------
		//ＳＰ問題（最後の問題）　50
//-------------------------------------------------------------------------
		else if(mStep == kStep_SPQuestion){
			if(mStep_forSPQuestion==0){
				mWorkForSPQ++;
				if(mWorkForSPQ == 1){
					mControllerAnimNum = kControllerAnim_normal;
					// The touch trigger is forced on so that the touch checks below run on entry.
					// It is cleared again as soon as any tap is consumed.
					mScene.mTouchTrig = true;
					mLimitSPQ = (90);
					
					//制限時間の乱数
					int checkRand = Utl.GetRand(5);
					if(checkRand == 0) mLimitSPQ = (90);
					else if(checkRand == 1) mLimitSPQ = (90-10);
					else if(checkRand == 2) mLimitSPQ = (90-20);
					else if(checkRand == 3) mLimitSPQ = (90-30);
					else mLimitSPQ = (90-35);

					SoundManager.getInstance().playSe( SoundManager.kSound_21_command_sp );
				}			
				disp_SPQuestionFlag = true;
				mDisp_SPQuestion_zanzouFlag = true;
				
				//評価初期化
				mScore_SPQ_evalation = 0;

				if(mScene.mTouchTrig && mWorkForSPQ > 20){
					if( Utl.isTouchTrig(mScene,490,850,150,180) ){
						mScene.mTouchTrig = false;
						mDisp_SPQuestion_zanzouFlag = false;
						mControllerAnimNum = kControllerAnim_SP_push;

						// The ideal tap comes 30 frames before mLimitSPQ. With a limit of 90,
						// frame 60 scores 100, frames 56–59 and 61–64 score 80, and anything else
						// scores 30. Taps are taken only after frame 20.
						int tempPoint = mLimitSPQ - (30) - (mWorkForSPQ);
						if(tempPoint < 0) tempPoint = tempPoint*-1;
						//ピッタリ
						if(tempPoint == 0) tempPoint = 100;
						else if(tempPoint >= 1 && tempPoint <= 4) {
							int offFrames = tempPoint;
							tempPoint = 80;
							if(offFrames == 3){
								if(mLimitSPQ == (90-35) || mLimitSPQ == (90-30) ){
									tempPoint = 30;
								}
							}
							if(offFrames == 4){
								if(mLimitSPQ == (90-35)){
									tempPoint = 30;
								}
							}
						}
						else tempPoint = 30;
						
						if(tempPoint == 100){
							SoundManager.getInstance().playSe( SoundManager.kSound_80_sp_great );
						}
						else if(tempPoint == 80){
							SoundManager.getInstance().playSe( SoundManager.kSound_79_sp_good );
						}
						else{
							SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
						}

						if(mNowActiveSPObjNum_question == 3) {
							mSPAttack_Score = tempPoint;
							SPAttack(tempPoint);
						}
						else if(mNowActiveSPObjNum_question == 2) charaPowerHeal(tempPoint);
						else if(mNowActiveSPObjNum_question == 4) ougiPointGet(tempPoint);

						mStep_forSPQuestion = 1;
						mWorkForSPQ_evaluation = 0;

						mScore_SPQ_evalation = tempPoint;
						
						ActionObjs thisObjInstance = new ActionObjs();
						thisObjInstance.SetData(mController,this,kActionObjEvalation);
						thisObjInstance.setObjNum_score(tempPoint);
						thisObjInstance.SetPos(0, 0);
						thisObjInstance.SetUse(true);//使用にする
						mObjArray.add( thisObjInstance );//オブジェ配列にインスタンス登録
						thisObjInstance.execInit();
					}
				}
				//時間切れで強制失敗
				if(mWorkForSPQ+5 == mLimitSPQ){
					
					ActionObjs thisObjInstance = new ActionObjs();
					thisObjInstance.SetData(mController,this,kActionObjEvalation);
					thisObjInstance.setObjNum_score(30);
					thisObjInstance.SetPos(0, 0);
					thisObjInstance.SetUse(true);//使用にする
					mObjArray.add( thisObjInstance );//オブジェ配列にインスタンス登録
					thisObjInstance.execInit();

					if(mNowActiveSPObjNum_question == 3) SPAttack(30);
					else if(mNowActiveSPObjNum_question == 2) charaPowerHeal(30);
					else if(mNowActiveSPObjNum_question == 4) ougiPointGet(30);

					SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );

					mWorkForSPQ_evaluation = 0;

					mScore_SPQ_evalation = 30;
					
					mStep_forSPQuestion = 1;
				}
			}
			//評価表示
			else if(mStep_forSPQuestion==1){
				mWorkForSPQ_evaluation++;
				
				if(mWorkForSPQ_evaluation == 10){
					mStep_forSPQuestion=2;
				}
			}
			//終了処理
			else if(mStep_forSPQuestion==2){
				disp_SPQuestionFlag = false;
				
				mWork=0;
				mActionStep=0;
				mWorkForSPQ=0;
				
				mStep = kStep_Action;
			}
		}
//-------------------------------------------------------------------------
		//ＳＰ問題（途中の問題）　60
//-------------------------------------------------------------------------
		else if(mStep == kStep_SPQuestion_Return_Question){
			if(mStep_forSPQuestion==0){
				mWorkForSPQ++;
				if(mWorkForSPQ == 1){
					mControllerAnimNum = kControllerAnim_normal;
					mScene.mTouchTrig = true;
					mLimitSPQ = (90);
					//制限時間の乱数
					int checkRand = Utl.GetRand(5);
					if(checkRand == 0) mLimitSPQ = (90);
					else if(checkRand == 1) mLimitSPQ = (90-10);
					else if(checkRand == 2) mLimitSPQ = (90-20);
					else if(checkRand == 3) mLimitSPQ = (90-30);
					else mLimitSPQ = (90-35);

					SoundManager.getInstance().playSe( SoundManager.kSound_21_command_sp );
				}
				
				disp_SPQuestionFlag = true;
				mDisp_SPQuestion_zanzouFlag = true;
				
				//評価初期化
				mScore_SPQ_evalation = 0;

				if(mScene.mTouchTrig && mWorkForSPQ > 20){
					if( Utl.isTouchTrig(mScene,490,850,150,180) ){
						mScene.mTouchTrig = false;
						mDisp_SPQuestion_zanzouFlag = false;
						mControllerAnimNum = kControllerAnim_SP_push;

						//タイミングのみで計算
						int tempPoint = mLimitSPQ - (30) - (mWorkForSPQ);
						if(tempPoint < 0) tempPoint = tempPoint*-1;
						//ピッタリ
						if(tempPoint == 0) tempPoint = 100;
						else if(tempPoint >= 1 && tempPoint <= 4) {
							int offFrames = tempPoint;
							tempPoint = 80;
							if(offFrames == 3){
								if(mLimitSPQ == (90-35) || mLimitSPQ == (90-30)){
									tempPoint = 30;
								}
							}
							if(offFrames == 4){
								if(mLimitSPQ == (90-35)) tempPoint = 30;
							}
						}
						else tempPoint = 30;

						if(tempPoint == 100){
							SoundManager.getInstance().playSe( SoundManager.kSound_80_sp_great );
						}
						else if(tempPoint == 80){
							SoundManager.getInstance().playSe( SoundManager.kSound_79_sp_good );
						}
						else{
							SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
						}

						if(mNowActiveSPObjNum_question == 3){
							mSPAttack_Score = tempPoint;
							SPAttack2(tempPoint);
						}
						else if(mNowActiveSPObjNum_question == 2) charaPowerHeal(tempPoint);
						else if(mNowActiveSPObjNum_question == 4) ougiPointGet(tempPoint);
						
						mStep_forSPQuestion = 1;
						mWorkForSPQ_evaluation = 0;

						mScore_SPQ_evalation = tempPoint;
						
						ActionObjs thisObjInstance = new ActionObjs();
						thisObjInstance.SetData(mController,this,kActionObjEvalation);
						thisObjInstance.SetPos(0, 0);
						thisObjInstance.setObjNum_score(tempPoint);
						thisObjInstance.SetUse(true);//使用にする
						mObjArray.add( thisObjInstance );//オブジェ配列にインスタンス登録
						thisObjInstance.execInit();
					}
				}
				//時間切れで強制失敗
				if(mWorkForSPQ+5 == mLimitSPQ){
					
					ActionObjs thisObjInstance = new ActionObjs();
					thisObjInstance.SetData(mController,this,kActionObjEvalation);
					thisObjInstance.SetPos(0, 0);
					thisObjInstance.setObjNum_score(30);
					thisObjInstance.SetUse(true);//使用にする
					mObjArray.add( thisObjInstance );//オブジェ配列にインスタンス登録
					thisObjInstance.execInit();
					
					if(mNowActiveSPObjNum_question == 3){
						SPAttack(30);
					}
					else if(mNowActiveSPObjNum_question == 2) charaPowerHeal(30);
					else if(mNowActiveSPObjNum_question == 4) ougiPointGet(30);
					
					SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
					
					mScore_SPQ_evalation = 30;
					
					mWorkForSPQ_evaluation = 0;
					mStep_forSPQuestion = 1;
				}
			}
			//評価表示
			else if(mStep_forSPQuestion==1){
				mWorkForSPQ_evaluation++;
				
				if(mWorkForSPQ_evaluation == 10){
					mStep_forSPQuestion=2;
				}
			}
			//終了処理
			else if(mStep_forSPQuestion==2){
				disp_SPQuestionFlag = false;
				
				mWorkForSPQ=0;
				mStep = kStep_Answer;
			}
		}
//-------------------------------------------------------------------------
		//問題答え合わせ 70
//-------------------------------------------------------------------------
		else if(mStep == kStep_Action) {
			mWork++;
			if(mWork == 1){
				mActionStep = 0;
				mControllerAnimNum = kControllerAnim_normal;

				//コンボ変更
				if(mAnswer_CorrectFlag){
					// The combo grows only on a fully correct set. A miss saves a new best and
					// resets it.
					mComboCnt++;
				}
				else{
					if( mComboCnt > Global.gSave.saveData.comboCnt){
						//ハイコンボ更新
						Global.gSave.saveData.comboCnt = mComboCnt;
						Global.gSave.saveExec();
						mHicombo = mComboCnt;
					}
					if(mComboCnt > mComboCnt_forGameCenter) mComboCnt_forGameCenter = mComboCnt;
					
					mComboCnt = 0;
				}
				
				for(int j=0;j<mQuestionCnt;j++){
					mQuestion_correctDispFlag[j] = mQuestion_correctFlag[j];
				} 
			}
			
			if(mWork < 10){
				return;
			}
			//全問正解の場合
			if(mAnswer_CorrectFlag){
				if(mActionStep == 0){
					mCharaReverseFlag = false;
					//スコアを加算
					int plusScore = (mAnswerLimitTime/10) * 10;
					mScore = mScore + plusScore;

					// Each attack pattern covers three consecutive questions (pattern 0 covers
					// slots 0–2, pattern 1 covers 3–5, and so on). Only values 4–7 replace the
					// answer animations; 100 marks an empty pattern.
					if( mAttacpattern0 != 100 && 
							mAttacpattern0 >= 4 &&
								mAttacpattern0 <= 7 ){
						setAnswerAnimforPattern(0,mAttacpattern0);
					}
					if( mAttacpattern1 != 100 && 
							mAttacpattern1 >= 4 &&
								mAttacpattern1 <= 7 ){
						setAnswerAnimforPattern(1,mAttacpattern1);
					}
					if( mAttacpattern2 != 100 && 
							mAttacpattern2 >= 4 &&
								mAttacpattern2 <= 7 ){
						setAnswerAnimforPattern(2,mAttacpattern2);
					}
					if( mAttacpattern3 != 100 && 
							mAttacpattern3 >= 4 &&
								mAttacpattern3 <= 7 ){
						setAnswerAnimforPattern(3,mAttacpattern3);
					}

					//SP攻撃配列があるか
					for(int j=0;j<mQuestionCnt;j++){
						// Answer value 30 marks an SP attack slot that setSPAttack expands.
						if(mAnswer[j] == 30){
							setSPAttack(j);
						}
					} 
					
					//ボス必殺用
					if(mNowGameMode == kGameMode_BOSS){
						// In boss mode, enemy animations 4 and 3 are turned into boss attack
						// animations before playback starts.
						for(int j=0;j<mQuestionCnt;j++){
							if(mEnemyAnim[j] == 4){
								setBOSSAttack(j,4);
							}
							else if(mEnemyAnim[j] == 3){
								setBOSSAttack(j,3);
							}
						} 
					}
					
					mCharaAnimNum = mAnswer[0];
					mCharacter.InitAnim(mCharaAnimNum,false,true);
					
					if(mNowGameMode == kGameMode_normal){
						mEnemyAnimNum = mEnemyAnim[0];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						//やられアニメがあったらその処理を行う
						if(mEnemyAnimNum == kEnemyAnim_damage){
							mEnemy.InitAnim(kEnemyAnim_damage,false,true);
							enemyDamage();
						}
					}
					else if(mNowGameMode == kGameMode_enemy_W){
						mEnemyAnimNum = mEnemyAnim[0];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						mEnemy2AnimNum = mEnemy2Anim[0];
						mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
						if(mEnemyAnimNum == kEnemyAnim_damage){
							mEnemy.InitAnim(kEnemyAnim_damage,false,true);
							enemyDamage();
							mCharaReverseFlag = false;
						}
						else if(mEnemy2AnimNum == kEnemyAnim_damage){
							mEnemy2.InitAnim(kEnemyAnim_damage,false,true);
							mCharaReverseFlag = true;
							enemy2Damage();
						}
						
						if(mAnswer[0] == 43 || mAnswer[0] == 44){
							if(mEnemyAnimNum == 0) mCharaReverseFlag = true;
							else if(mEnemy2AnimNum == kEnemyAnim_normal) mCharaReverseFlag = false;
						}
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mEnemyAnimNum = mEnemyAnim[0];
						mBOSS.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == kBOSSAnim_damage){
							mBOSS.InitAnim(kBOSSAnim_damage,false,true);
							enemyDamage();
						}
					}
					
					//攻撃側を前面に
					mCharaPosiNum_Z  = 6;
					mEnemyPosiNum_Z = 5;
					if(mNowGameMode == kGameMode_normal){
						if(mEnemyAnim[0] == 2 || mEnemyAnim[0] == 3){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}
					else if(mNowGameMode == kGameMode_enemy_W){
						if( mEnemyAnim[0] == 2 || mEnemyAnim[0] == 3 || mEnemy2Anim[0] == 2 || mEnemy2Anim[0] == 3){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}
					else if(mNowGameMode == kGameMode_BOSS){
						if( mEnemyAnim[0] == 3 || mEnemyAnim[0] == 14 || mEnemyAnim[0] == 4 || mEnemyAnim[0] == 15 ||  mEnemyAnim[0] == 12 || mEnemyAnim[0] == 13){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}

					mActionStep++;
					setAnimSound_chara(mCharaAnimNum);
				}
				//アニメーションフラグを見て一つずつカウントする
				else if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
					if(mQuestionCnt > mActionStep){
						
						mCharaAnimNum = mAnswer[mActionStep];
						mCharacter.InitAnim(mCharaAnimNum,false,true);
						
						if(mNowGameMode == kGameMode_normal){
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mEnemy.InitAnim(mEnemyAnimNum,false,true);
							if(mEnemyAnimNum == kEnemyAnim_damage){
								mEnemy.InitAnim(kEnemyAnim_damage,false,true);
								enemyDamage();
							}
						}
						else if(mNowGameMode == kGameMode_enemy_W){
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mEnemy.InitAnim(mEnemyAnimNum,false,true);
							mEnemy2AnimNum = mEnemy2Anim[mActionStep];
							mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
							if(mEnemyAnimNum == kEnemyAnim_damage){
								mCharaReverseFlag = false;
								mEnemy.InitAnim(kEnemyAnim_damage,false,true);
								enemyDamage();
							}
							else if(mEnemy2AnimNum == kEnemyAnim_damage){
								mCharaReverseFlag = true;
								mEnemy2.InitAnim(kEnemyAnim_damage,false,true);
								enemy2Damage();
							}
							if(mAnswer[mActionStep] == 43 || mAnswer[mActionStep] == 44){
								if(mEnemyAnimNum == 0) mCharaReverseFlag = true;
								else if(mEnemy2AnimNum == kEnemyAnim_normal) mCharaReverseFlag = false;
							}
							// This reads one slot past the current action. mActionStep + 1 must
							// stay inside the answer arrays; step 25 clears 24 slots, so question
							// counts are expected to leave at least one spare slot.
							if(mAnswer[mActionStep+1] == 11 || mAnswer[mActionStep+1] == 13 || mAnswer[mActionStep+1] == 17){
								if(mEnemyAnim[mActionStep+1] == 4) mCharaReverseFlag = false;
								else if(mEnemy2Anim[mActionStep+1] == 4) mCharaReverseFlag = true;
							}
						}
						else if(mNowGameMode == kGameMode_BOSS){
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mBOSS.InitAnim(mEnemyAnimNum,false,true);
							if(mEnemyAnimNum == kBOSSAnim_damage){
								mBOSS.InitAnim(kBOSSAnim_damage,false,true);
								enemyDamage();
							}
						}

						//攻撃動作毎に攻撃側を前面に持ってくる
						mCharaPosiNum_Z  = 6;
						mEnemyPosiNum_Z = 5;
						if(mNowGameMode == kGameMode_normal){
							if(mEnemyAnim[mActionStep] == 2 || mEnemyAnim[mActionStep] == 3){
								mCharaPosiNum_Z = 5;
								mEnemyPosiNum_Z = 6;
							}
						}
						else if(mNowGameMode == kGameMode_enemy_W){
							if( mEnemyAnim[mActionStep] == 2 || mEnemyAnim[mActionStep] == 3 || mEnemy2Anim[mActionStep] == 2 || mEnemy2Anim[mActionStep] == 3){
								mCharaPosiNum_Z = 5;
								mEnemyPosiNum_Z = 6;
							}
						}
						else if(mNowGameMode == kGameMode_BOSS){
							if( mEnemyAnim[mActionStep] == 3 || mEnemyAnim[mActionStep] == 14 || mEnemyAnim[mActionStep] == 4 || mEnemyAnim[mActionStep] == 15 ||  mEnemyAnim[mActionStep] == 12 || mEnemyAnim[mActionStep] == 13){
								mCharaPosiNum_Z = 5;
								mEnemyPosiNum_Z = 6;
							}
						}

						mActionStep++;
						setAnimSound_chara(mCharaAnimNum);
					}
					else{
						// When playback ends, control returns to question prep. Kills and downs
						// are handled from enemyDamage and charaDamage rather than here.
						mStep = kStep_Setting;
						mWork = 0;
					}
				}
			}
			//失敗時
			else if(mActionStep == 0){
				// The facing from the previous exchange picks which enemy's attack power applies:
				// reversed means the right-hand enemy, mAttackPower_enemy2.
				boolean beforeOneReverseFlag = mCharaReverseFlag;
				mCharaReverseFlag = false;
				// After a failure, a pattern still applies if all three of its questions were
				// answered correctly.
				if( mAttacpattern0 != 100 && 
						mAttacpattern0 >= 4 &&
							mAttacpattern0 <= 7 &&
								mQuestion_correctFlag[0] &&
									mQuestion_correctFlag[1] &&
										mQuestion_correctFlag[2]){
					setAnswerAnimforPattern(0,mAttacpattern0);
				}
				if( mAttacpattern1 != 100 && 
						mAttacpattern1 >= 4 &&
							mAttacpattern1 <= 7 &&
								mQuestion_correctFlag[3] &&
									mQuestion_correctFlag[4] &&
										mQuestion_correctFlag[5]){
					setAnswerAnimforPattern(1,mAttacpattern1);
				}
				if( mAttacpattern2 != 100 && 
						mAttacpattern2 >= 4 &&
							mAttacpattern2 <= 7 &&
								mQuestion_correctFlag[6] &&
									mQuestion_correctFlag[7] &&
										mQuestion_correctFlag[8]){
					setAnswerAnimforPattern(2,mAttacpattern2);
				}
				if( mAttacpattern3 != 100 && 
						mAttacpattern3 >= 4 &&
							mAttacpattern3 <= 7 &&
								mQuestion_correctFlag[9] &&
									mQuestion_correctFlag[10] &&
										mQuestion_correctFlag[11]){
					setAnswerAnimforPattern(3,mAttacpattern3);
				}
				
				//SP攻撃配列があるか
				for(int j=0;j<mQuestionCnt;j++){
					if(mAnswer[j] == 30){
						setSPAttack(j);
					}
				} 

				//ボス必殺用
				if(mNowGameMode == kGameMode_BOSS){
					for(int j=0;j<mQuestionCnt;j++){
						if(mEnemyAnim[j] == 4){
							setBOSSAttack(j,4);
						}
						else if(mEnemyAnim[j] == 3){
							setBOSSAttack(j,3);
						}
					} 
				}

				//最後がダメージで体力が残るなら倒れずに起き上がる
				if(mAnswer[mQuestionCnt-1] == 5){
					float temp_for_Dmg_Power = mAttackPower_enemy;
					if(beforeOneReverseFlag) temp_for_Dmg_Power = mAttackPower_enemy2;
					if(mStamina > temp_for_Dmg_Power){
						// This raises the count past its usual maximum, so the answer arrays need
						// room for one extra slot.
						mQuestionCnt++;
						mAnswer[mQuestionCnt-2] = 7;
						mAnswer[mQuestionCnt-1] = 45;
					}
				}
				
				mCharaAnimNum = mAnswer[0];
				mCharacter.InitAnim(mCharaAnimNum,false,true);
				
				//キャラダメージ
				if(mCharaAnimNum == kCharacterAnim_damage || mCharaAnimNum == kCharacterAnim_dead){
					float temp_chara_hantei = mAttackPower_enemy;
					if(beforeOneReverseFlag) temp_chara_hantei = mAttackPower_enemy2;
					if(mNowGameMode == kGameMode_normal){
						charaDamage(temp_chara_hantei,false);
					}
					else if(mNowGameMode == kGameMode_enemy_W){
						if(mEnemyAnim[0] == 0){
							charaDamage(temp_chara_hantei,true);
							mCharaReverseFlag = true;
						}
						else charaDamage(temp_chara_hantei,false);
					}
					else if(mNowGameMode == kGameMode_BOSS){
						charaDamage(temp_chara_hantei,false);
					}
				}

				if(mNowGameMode == kGameMode_normal){
					mEnemyAnimNum = mEnemyAnim[0];
					mEnemy.InitAnim(mEnemyAnimNum,false,true);
					if(mEnemyAnimNum == kEnemyAnim_damage){
						mEnemy.InitAnim(kEnemyAnim_damage,false,true);
						enemyDamage();
					}
				}
				else if(mNowGameMode == kGameMode_enemy_W){
					mEnemyAnimNum = mEnemyAnim[0];
					mEnemy.InitAnim(mEnemyAnimNum,false,true);
					mEnemy2AnimNum = mEnemy2Anim[0];
					mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
					if(mEnemyAnimNum == kEnemyAnim_damage){
						mCharaReverseFlag = false;
						mEnemy.InitAnim(kEnemyAnim_damage,false,true);
						enemyDamage();
					}
					else if(mEnemy2AnimNum == kEnemyAnim_damage){
						mCharaReverseFlag = true;
						mEnemy2.InitAnim(kEnemyAnim_damage,false,true);
						enemy2Damage();
					}
				}
				else if(mNowGameMode == kGameMode_BOSS){
					mEnemyAnimNum = mEnemyAnim[0];
					mBOSS.InitAnim(mEnemyAnimNum,false,true);
					if(mEnemyAnimNum == kBOSSAnim_damage){
						mBOSS.InitAnim(kBOSSAnim_damage,false,true);
						enemyDamage();
					}
				}
				
				mCharaPosiNum_Z = 6;
				mEnemyPosiNum_Z = 5;
				if(mNowGameMode == kGameMode_normal){
					if(mEnemyAnim[0] == 2 || mEnemyAnim[0] == 3){
						mCharaPosiNum_Z = 5;
						mEnemyPosiNum_Z = 6;
					}
				}
				else if(mNowGameMode == kGameMode_enemy_W){
					if( mEnemyAnim[0] == 2 || mEnemyAnim[0] == 3 || mEnemy2Anim[0] == 2 || mEnemy2Anim[0] == 3){
						mCharaPosiNum_Z = 5;
						mEnemyPosiNum_Z = 6;
					}
				}
				else if(mNowGameMode == kGameMode_BOSS){
					if( mEnemyAnim[0] == 3 || mEnemyAnim[0] == 14 || mEnemyAnim[0] == 4 || mEnemyAnim[0] == 15 ){
						mCharaPosiNum_Z = 5;
						mEnemyPosiNum_Z = 6;
					}
				}

				if(mAnswer[0] == 43 || mAnswer[0] == 44){
					if(mEnemyAnimNum == 0) mCharaReverseFlag = true;
					else if(mEnemy2AnimNum == kEnemyAnim_normal) mCharaReverseFlag = false;
				}

				mActionStep++;
				setAnimSound_chara(mCharaAnimNum);
			}
			//アニメーションフラグを見て一つずつカウントする
			else if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
				boolean beforeOneReverseFlag = mCharaReverseFlag;
				mCharaReverseFlag = false;
				if(mQuestionCnt > mActionStep){
					mCharaAnimNum = mAnswer[mActionStep];
					mCharacter.InitAnim(mCharaAnimNum,false,true);
					mEnemyAnimNum = mEnemyAnim[mActionStep];
					
					//体力が足りなければ起き上がらずにダウン
					if(mCharaAnimNum == kCharacterAnim_dead) {
						float temp_chara_hantei = mAttackPower_enemy;
						// Enemy animation 0 on this slot means the right-hand enemy is the one
						// attacking, so its power is used.
						if(mEnemyAnimNum == 0) temp_chara_hantei = mAttackPower_enemy2;
						// If the character cannot survive a fall, the count is cut by one so the
						// trailing get-up is never played, and the fall becomes a plain damage
						// animation (5).
						if(mStamina <= temp_chara_hantei){
							mQuestionCnt--;
							mCharaAnimNum = kCharacterAnim_damage;
						}
						else if(mEnemyAnimNum == 0){
							mCharaReverseFlag = true;
						}
						else mCharaReverseFlag = false;
					}

					// The get-up keeps the facing of the previous frame, since that facing was
					// cleared above.
					if(mCharaAnimNum == kCharacterAnim_neckSpring){
						if(beforeOneReverseFlag){
							mCharaReverseFlag = true;
						}
						else mCharaReverseFlag = false;
					}
					
					//キャラダメージ
					if(mCharaAnimNum == kCharacterAnim_damage || mCharaAnimNum == kCharacterAnim_dead){
						float temp_chara_hantei = mAttackPower_enemy;
						if(mEnemyAnimNum == 0) temp_chara_hantei = mAttackPower_enemy2;
						if(mNowGameMode == kGameMode_normal){
							charaDamage(temp_chara_hantei,false);
						}
						else if(mNowGameMode == kGameMode_enemy_W){
							if(mEnemyAnimNum == 0){
								charaDamage(temp_chara_hantei,true);
							}
							else charaDamage(temp_chara_hantei,false);
						}
						else if(mNowGameMode == kGameMode_BOSS){
							charaDamage(temp_chara_hantei,false);
						}
					}
					
					if(mNowGameMode == kGameMode_normal){
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == kEnemyAnim_damage){
							mEnemy.InitAnim(kEnemyAnim_damage,false,true);
							enemyDamage();
						}
					}
					else if(mNowGameMode == kGameMode_enemy_W){
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						mEnemy2AnimNum = mEnemy2Anim[mActionStep];
						mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
						if(mEnemyAnimNum == kEnemyAnim_damage){
							mCharaReverseFlag = false;
							mEnemy.InitAnim(kEnemyAnim_damage,false,true);
							enemyDamage();
						}
						else if(mEnemy2AnimNum == kEnemyAnim_damage){
							mCharaReverseFlag = true;
							mEnemy2.InitAnim(kEnemyAnim_damage,false,true);
							enemy2Damage();
						}
					
						if(mAnswer[mActionStep] == 43 || mAnswer[mActionStep] == 44){
							if(mEnemyAnimNum == 0) mCharaReverseFlag = true;
							else if(mEnemy2AnimNum == kEnemyAnim_normal) mCharaReverseFlag = false;
						}
						// This is the same look-ahead as in the success path, and the same bound
						// applies: mActionStep + 1 must be a valid index.
						if(mAnswer[mActionStep+1] == 11 || mAnswer[mActionStep+1] == 13 || mAnswer[mActionStep+1] == 17){
							if(mEnemyAnim[mActionStep+1] == 4) mCharaReverseFlag = false;
							else if(mEnemy2Anim[mActionStep+1] == 4) mCharaReverseFlag = true;
						}
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mBOSS.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == kBOSSAnim_damage){
							mBOSS.InitAnim(kBOSSAnim_damage,false,true);
							enemyDamage();
						}
					}
					mCharaPosiNum_Z = 6;
					mEnemyPosiNum_Z = 5;
					if(mNowGameMode == kGameMode_normal){
						if(mEnemyAnim[mActionStep] == 2 || mEnemyAnim[mActionStep] == 3){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}
					else if(mNowGameMode == kGameMode_enemy_W){
						if( mEnemyAnim[mActionStep] == 2 || mEnemyAnim[mActionStep] == 3 || mEnemy2Anim[mActionStep] == 2 || mEnemy2Anim[mActionStep] == 3){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}
					else if(mNowGameMode == kGameMode_BOSS){
						if( mEnemyAnim[mActionStep] == 3 || mEnemyAnim[mActionStep] == 14 || mEnemyAnim[mActionStep] == 4 || mEnemyAnim[mActionStep] == 15 ||  mEnemyAnim[mActionStep] == 12 || mEnemyAnim[mActionStep] == 13){
							mCharaPosiNum_Z = 5;
							mEnemyPosiNum_Z = 6;
						}
					}

					mActionStep++;
					setAnimSound_chara(mCharaAnimNum);
				}
				else{
					mStep = kStep_Setting;
					mWork = 0;
				}
			}
		}
//-------------------------------------------------------------------------
		//敵を倒すまでのアニメーション　80
//-------------------------------------------------------------------------
		else if(mStep == kStep_Action_Extra_for_EnemyDown) {
			mWork++;
			
			if(mNowGameMode == kGameMode_normal){

				if(mWork == 1){
					//倒されるまでの枚数確認
					for(int j=0;j<mQuestionCnt;j++){
						if(mEnemyAnim[j] == 4){
							mLastEnemyDamagePosi = j;
						}
					} 
					//ダメージは強制的にガードに
					for(int j=0;j<mLastEnemyDamagePosi;j++){
						if(mAnswer[j] == 5){
							mAnswer[j] = 1;
							mEnemyAnim[j] = 3;
						}
					} 
				}
				// This relies on mActionStep already being at least 1 from step 70, since it reads
				// mAnswer[mActionStep - 1].
				if(mActionStep <= mLastEnemyDamagePosi){
					if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
						mCharaAnimNum = mAnswer[mActionStep];
						mCharacter.InitAnim(mCharaAnimNum,false,true);
						
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mEnemy.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == kEnemyAnim_damage || mEnemyAnimNum == kBOSSAnim_damage){
							mShakeFlag = true;
							mShakeFlag_Big = false;
							mShakeFlag_chara_Dead = false;
							mShakeFlag_BOSS_Dead = false;
							mFlashFlag = false;
							mWork_forShakeDisplay = 0;
							
							int modeRand = Utl.GetRand(2);
							int randX = Utl.GetRand(21)-10;
							int randY = Utl.GetRand(11)-5;
							
							//血だまり追加
							int forW_X = 0;
							ActionObjs blood = new ActionObjs();
							blood.SetData(mBlood,this,kActionObjBlood);
							blood.SetPos(75+randX+forW_X, randY-50);
							blood.SetReverseFlag(true);
							blood.SetMode(modeRand);
							blood.SetUse(true);//使用にする
							mObjArray.add( blood );//オブジェ配列にインスタンス登録
							blood.execInit();
							
							//やられＳＥ
							setAnimSound_enemy_damage(mEnemyTypeNum,false);
						}
						
						mActionStep++;
						setAnimSound_chara(mCharaAnimNum);
					}
				}
				//やられ---終了
				else{
					if(mNowGameMode == kGameMode_BOSS){
						mEnemyAnimNum = kBOSSAnim_damage;
					}
					mStep = kStep_EnemyDown;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt++;
					mCorrectCnt_Total++;
					mWEnemy1_willDown = false;
					mWEnemy2_willDown = false;
					mLastEnemyDamagePosi = 0;
					
					getScore(mEnemyTypeNum);
				}
			}
			if(mNowGameMode == kGameMode_enemy_W){
				//左の敵が倒れる
				if(mWEnemy1_willDown){
					if(mWork == 1){
						for(int j=0;j<mQuestionCnt;j++){
							if(mEnemyAnim[j] == 4 || mEnemy2Anim[j] == 4){
								mLastEnemyDamagePosi = j;
							}
						}
						// If the killing hit was on the right-hand slot, it is moved to the left
						// enemy, which is the one marked to go down.
						if(mEnemy2Anim[mLastEnemyDamagePosi] == 4){
							mEnemyAnim[mLastEnemyDamagePosi] = 4;
							mEnemy2Anim[mLastEnemyDamagePosi] = 0;
						}
						for(int j=0;j<mLastEnemyDamagePosi;j++){
							if(mAnswer[j] == 5){
								mAnswer[j] = 1;
								mEnemyAnim[j] = 3;
								mEnemy2Anim[j] = 0;
							}
							// Earlier attack and special answers (43, 44, 2) become guards as
							// well, so only the kill reads as a hit.
							if(mAnswer[j] == 43 || mAnswer[j] == 44 || mAnswer[j] == 2){
								mAnswer[j] = 1;
								mEnemyAnim[j] = 3;
								mEnemy2Anim[j] = 0;
							}
						}
					}
					if(mActionStep <= mLastEnemyDamagePosi){
						if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
							mCharaAnimNum = mAnswer[mActionStep];
							mCharacter.InitAnim(mCharaAnimNum,false,true);
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mEnemy.InitAnim(mEnemyAnimNum,false,true);
							mEnemy2AnimNum = mEnemy2Anim[mActionStep];
							mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
							// Non-final hits on the dying left enemy go to the right enemy while
							// it lives, so the left enemy reacts only to the killing blow.
							if(mActionStep < mLastEnemyDamagePosi && !mWEnemy2_killed && mEnemyAnimNum == kEnemyAnim_damage){
								mEnemyAnimNum = kEnemyAnim_normal;
								mEnemy.InitAnim(kEnemyAnim_normal,false,true);
								mEnemy2AnimNum = kEnemyAnim_damage;
								mEnemy2.InitAnim(kEnemyAnim_damage,false,true);
							}
							if(mAnswer[mActionStep+1] == 11 || mAnswer[mActionStep+1] == 13 || mAnswer[mActionStep+1] == 17){
								if(mEnemyAnim[mActionStep+1] == 4) mCharaReverseFlag = false;
								else if(mEnemy2Anim[mActionStep+1] == 4) mCharaReverseFlag = true;
							}
							if(mEnemy2AnimNum == kEnemyAnim_damage){
								mCharaReverseFlag = true;
								enemy2Damage();
							}
							if(mEnemyAnimNum == kEnemyAnim_damage){
								mCharaReverseFlag = false;
								mShakeFlag = true;
								mShakeFlag_Big = false;
								mShakeFlag_chara_Dead = false;
								mShakeFlag_BOSS_Dead = false;
								mFlashFlag = false;
								mWork_forShakeDisplay = 0;
								
								int modeRand = Utl.GetRand(2);
								int randX = Utl.GetRand(21)-10;
								int randY = Utl.GetRand(11)-5;
								
								//血だまり追加
								int forW_X = 25;
								ActionObjs blood = new ActionObjs();
								blood.SetData(mBlood,this,kActionObjBlood);
								blood.SetPos(75+randX+forW_X, randY-50);
								blood.SetReverseFlag(true);
								blood.SetMode(modeRand);
								blood.SetUse(true);//使用にする
								mObjArray.add( blood );//オブジェ配列にインスタンス登録
								blood.execInit();
								
								setAnimSound_enemy_damage(mEnemyTypeNum,false);
							}
							mActionStep++;
							setAnimSound_chara(mCharaAnimNum);
						}
					}
					else{
						mStep = kStep_EnemyDown;
						mStep_enemyDown = 0;
						mWork = 0;
						mCorrectCnt++;
						mCorrectCnt_Total++;
						mWEnemy1_willDown = false;
						mWEnemy2_willDown = false;
						mLastEnemyDamagePosi = 0;
						
						getScore(mEnemyTypeNum);
					}
				}
				//右の敵が倒れる
				else if(mWEnemy2_willDown){
					if(mWork == 1){
						for(int j=0;j<mQuestionCnt;j++){
							if(mEnemyAnim[j] == 4 || mEnemy2Anim[j] == 4){
								mLastEnemyDamagePosi = j;
							}
						}
						if(mEnemyAnim[mLastEnemyDamagePosi] == 4){
							mEnemyAnim[mLastEnemyDamagePosi] = 0;
							mEnemy2Anim[mLastEnemyDamagePosi] = 4;
						}
						for(int j=0;j<mLastEnemyDamagePosi;j++){
							if(mAnswer[j] == 5){
								mAnswer[j] = 1;
								mEnemyAnim[j] = 0;
								mEnemy2Anim[j] = 3;
							}
							if(mAnswer[j] == 43 || mAnswer[j] == 44 || mAnswer[j] == 2){
								mAnswer[j] = 1;
								mEnemyAnim[j] = 0;
								mEnemy2Anim[j] = 3;
							}
						}
					}
					if(mActionStep <= mLastEnemyDamagePosi){
						if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
							mCharaAnimNum = mAnswer[mActionStep];
							mCharacter.InitAnim(mCharaAnimNum,false,true);
							mEnemy2AnimNum = mEnemy2Anim[mActionStep];
							mEnemy2.InitAnim(mEnemy2AnimNum,false,true);
							mEnemyAnimNum = mEnemyAnim[mActionStep];
							mEnemy.InitAnim(mEnemyAnimNum,false,true);
							// This mirrors the left-side case: non-final hits go to the surviving
							// left enemy.
							if(mActionStep < mLastEnemyDamagePosi && mEnemy2AnimNum == kEnemyAnim_damage && !mWEnemy1_killed){
								mEnemyAnimNum = kEnemyAnim_damage;
								mEnemy.InitAnim(kEnemyAnim_damage,false,true);
								mEnemy2AnimNum = kEnemyAnim_normal;
								mEnemy2.InitAnim(kEnemyAnim_normal,false,true);
							}
							if(mAnswer[mActionStep+1] == 11 || mAnswer[mActionStep+1] == 13 || mAnswer[mActionStep+1] == 17){
								if(mEnemyAnim[mActionStep+1] == 4) mCharaReverseFlag = false;
								else if(mEnemy2Anim[mActionStep+1] == 4) mCharaReverseFlag = true;
							}
							if(mEnemyAnimNum == kEnemyAnim_damage){
								mCharaReverseFlag = false;
								enemyDamage();
							}
							if(mEnemy2AnimNum == kEnemyAnim_damage){
								mCharaReverseFlag = true;
								mShakeFlag = true;
								mShakeFlag_Big = false;
								mShakeFlag_chara_Dead = false;
								mShakeFlag_BOSS_Dead = false;
								mFlashFlag = false;
								mWork_forShakeDisplay = 0;
								
								int modeRand = Utl.GetRand(2);
								// The right-hand blood splat uses a narrower random X range
								// (−5..+5) than the left one (−10..+10).
								int randX = Utl.GetRand(11)-5;
								int randY = Utl.GetRand(11)-5;
								
								//血だまり追加
								ActionObjs blood = new ActionObjs();
								blood.SetData(mBlood,this,kActionObjBlood);
								blood.SetPos(randX-100, randY-50);
								blood.SetReverseFlag(false);
								blood.SetMode(modeRand);
								blood.SetUse(true);//使用にする
								mObjArray.add( blood );//オブジェ配列にインスタンス登録
								blood.execInit();
								
								setAnimSound_enemy_damage(mEnemyTypeNum,false);
							}
							mActionStep++;
							setAnimSound_chara(mCharaAnimNum);
						}
					}
					else{
						mStep = kStep_EnemyDown;
						mStep_enemyDown = 0;
						mWork = 0;
						mCorrectCnt++;
						mCorrectCnt_Total++;
						mWEnemy1_willDown = false;
						mWEnemy2_willDown = false;
						mLastEnemyDamagePosi = 0;
						
						getScore(mEnemy2TypeNum);
					}
				}
			}
			else if(mNowGameMode == kGameMode_BOSS){
				if(mWork == 1){
					for(int j=0;j<mQuestionCnt;j++){
						if(mEnemyAnim[j] == 8){
							mLastEnemyDamagePosi = j;
						}
					}
				}
				if(mActionStep <= mLastEnemyDamagePosi){
					if(mCharacter.isAnimFinished(mAnswer[mActionStep-1])){
						mCharaAnimNum = mAnswer[mActionStep];
						mCharacter.InitAnim(mCharaAnimNum,false,true);
						mEnemyAnimNum = mEnemyAnim[mActionStep];
						mBOSS.InitAnim(mEnemyAnimNum,false,true);
						if(mEnemyAnimNum == kBOSSAnim_damage){
							mShakeFlag = true;
							mShakeFlag_Big = false;
							mShakeFlag_chara_Dead = false;
							mShakeFlag_BOSS_Dead = false;
							mFlashFlag = false;
							mWork_forShakeDisplay = 0;
							
							int modeRand = Utl.GetRand(2);
							int randX = Utl.GetRand(21)-10;
							int randY = Utl.GetRand(11)-5;
							
							//血だまり追加
							int forW_X = 25;
							ActionObjs blood = new ActionObjs();
							blood.SetData(mBlood,this,kActionObjBlood);
							blood.SetPos(75+randX+forW_X, randY-50);
							blood.SetReverseFlag(true);
							blood.SetMode(modeRand);
							blood.SetUse(true);//使用にする
							mObjArray.add( blood );//オブジェ配列にインスタンス登録
							blood.execInit();
							
							setAnimSound_enemy_damage(mEnemyTypeNum,false);
						}
						mActionStep++;
						setAnimSound_chara(mCharaAnimNum);
					}
				}
				else{
					if(mNowGameMode == kGameMode_BOSS){
						mEnemyAnimNum = kBOSSAnim_damage;
					}
					mStep = kStep_EnemyDown;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt++;
					mCorrectCnt_Total++;
					mWEnemy1_willDown = false;
					mWEnemy2_willDown = false;
					mLastEnemyDamagePosi = 0;
					
					getScore(mEnemyTypeNum);
				}
			}
		}
//-------------------------------------------------------------------------
		//敵ダウン演出 90
//-------------------------------------------------------------------------
		else if(mStep == kStep_EnemyDown) {
			//奥義後の位置戻し
			if(mOugiRendaTimerDispFlag){
				mWork_for_Ougi_ReturnAnim++;

				if(mWork_for_Ougi_ReturnAnim == 1){
					mCharacter.InitAnim(kCharacterAnim_jump,false);
					mCharaAnimNum = kCharacterAnim_jump;
				}
			
				if(mCharaPlusPosi_X != 0){
					// After a right-hand kill the ougi offset is negative, so the clamp keeps
					// values at or below 0 instead.
					if(mNowGameMode == kGameMode_enemy_W && mWEnemy2_killed){
						// The character slides back from the ougi position over 16 frames. The
						// step is setPosiOugi_X / 16 and is clamped at 0, because integer division
						// leaves a remainder. For example, 165 gives steps of 10.
						mCharaPlusPosi_X = setPosiOugi_X - (mWork_for_Ougi_ReturnAnim*(setPosiOugi_X/16));
						if(mCharaPlusPosi_X > 0) mCharaPlusPosi_X = 0;
					}
					else{
						mCharaPlusPosi_X = setPosiOugi_X - (mWork_for_Ougi_ReturnAnim*(setPosiOugi_X/16));
						if(mCharaPlusPosi_X < 0) mCharaPlusPosi_X = 0;
					}
				}
				if(mCharaPlusPosi_Y != 0){
					mCharaPlusPosi_Y = setPosiOugi_Y - (mWork_for_Ougi_ReturnAnim*(setPosiOugi_Y/16));
					if(mCharaPlusPosi_Y > 0) mCharaPlusPosi_Y = 0;
				}
				
				if(mWork_for_Ougi_ReturnAnim == 16){
					mCharaPlusPosi_X = 0;
					mCharaPlusPosi_Y = 0;
					mWork_for_Ougi_ReturnAnim = 0;
					
					mOugiRendaTimerDispFlag = false;
				}
			}
			
			int temp_enemydown_speed = 20;
			//1vs2
			if(mNowGameMode==kGameMode_enemy_W){
				if(mStep_enemyDown == 0){
					mWork++;
					if(mWork == 1){
						mShakeFlag = false;
						mShakeFlag_Big = true;
						mShakeFlag_chara_Dead = false;
						mShakeFlag_BOSS_Dead = false;
						mFlashFlag = false;
						mWork_forShakeDisplay = 0;
						mWork_forShakeDisplay_big = 0;
						mWork_forShakeDisplay_big_BOSS = 0;

						ActionObjs effect = new ActionObjs();
						effect.SetData(mEffect,this,kActionObjEffect);
						effect.SetPos(0, 25);
						effect.SetReverseFlag(mCharaReverseFlag);
						effect.SetMode(0);
						effect.SetUse(true);//使用にする
						mObjArray.add( effect );//オブジェ配列にインスタンス登録
						effect.execInit();
						
						//お金エフェクト
						ActionObjs getCoinAnim = new ActionObjs();
						getCoinAnim.SetData(mEffect,this,kActionObjEffect);
						getCoinAnim.SetPos(0, 0);
						getCoinAnim.SetReverseFlag(mCharaReverseFlag);
						getCoinAnim.SetMode(10);
						getCoinAnim.SetUse(true);//使用にする
						mObjArray.add( getCoinAnim );//オブジェ配列にインスタンス登録
						getCoinAnim.execInit();
						
						setAnimSound_enemy_damage(mEnemyTypeNum,true);
						
						//ランダム速度
						int checkrand = Utl.GetRand(3);
						// Each down uses one of three random fall speeds (4, 8 or 12 pixels per
						// frame upward), together with a fixed horizontal speed of 20.
						if(checkrand == 0)mEnemyDown_val_plusY = 4;
						else if(checkrand == 1) mEnemyDown_val_plusY = 8;
						else if(checkrand == 2) mEnemyDown_val_plusY = 12;
					}
					
					if(mWEnemy1_killed){
						mEnemyPosi_X = mEnemyPosi_X+temp_enemydown_speed;
						mEnemyPosi_Y = mEnemyPosi_Y-mEnemyDown_val_plusY;
					}
					if(mWEnemy2_killed){
						mEnemy2Posi_X = mEnemy2Posi_X-temp_enemydown_speed;
						mEnemy2Posi_Y = mEnemy2Posi_Y-mEnemyDown_val_plusY;
					}
					
					//倒れた敵の残像
					if(mWEnemy1_killed && !mCharaReverseFlag){
						ActionObjs EnemyAfterDead = new ActionObjs();
						EnemyAfterDead.SetData(mEnemy,this,kActionObjEnemyAfterDead);
						EnemyAfterDead.SetPos(mEnemyPosi_X, mEnemyPosi_Y);
						EnemyAfterDead.SetReverseFlag(false);
						EnemyAfterDead.SetDataNum(mEnemyTypeNum);
						EnemyAfterDead.SetUse(true);//使用にする
						mObjArray.add( EnemyAfterDead );//オブジェ配列にインスタンス登録
						EnemyAfterDead.execInit();
					}
					if(mWEnemy2_killed && mCharaReverseFlag){
						ActionObjs EnemyAfterDead = new ActionObjs();
						EnemyAfterDead.SetData(mEnemy2,this,kActionObjEnemyAfterDead);
						EnemyAfterDead.SetPos(mEnemy2Posi_X, mEnemy2Posi_Y);
						EnemyAfterDead.SetReverseFlag(true);
						EnemyAfterDead.SetDataNum(mEnemy2TypeNum);
						EnemyAfterDead.SetUse(true);//使用にする
						mObjArray.add( EnemyAfterDead );//オブジェ配列にインスタンス登録
						EnemyAfterDead.execInit();
					}
					
					if(mWork == 3){
						if(mWEnemy1_killed) {
							mEnemy.InitAnim(kEnemyAnim_dead,false,true);
							mEnemyAnimNum = kEnemyAnim_dead;
						}
						if(mWEnemy2_killed) {
							mEnemy2.InitAnim(kEnemyAnim_dead,false,true);
							mEnemy2AnimNum = kEnemyAnim_dead;
						}
						
						// During an ougi, the wait for the character's animation to finish is
						// skipped and the next phase starts at once.
						if(mOugiAnimatingFlag){
							mWork = 0;
							mStep_enemyDown++;
						}
					}
					
					if( ( mCharacter.isAnimFinished(mCharaAnimNum) ) && (mWork > 8) ){
						mCharacter.InitAnim(kCharacterAnim_normal,false,true);
						mCharaAnimNum = kCharacterAnim_normal;

						mWork = 0;
						mActionStep++;
						mStep_enemyDown++;
					}

					if(mWEnemy1_killed && !mWEnemy2_killed){
						if(mEnemy2.isAnimFinished(mEnemy2AnimNum)){
							mEnemy2.InitAnim(kEnemyAnim_normal, false, true);//敵待機モーション開始
							mEnemy2AnimNum = kEnemyAnim_normal;
						}
					}
					if(mWEnemy2_killed && !mWEnemy1_killed){
						if(mEnemy.isAnimFinished(mEnemyAnimNum)){
							mEnemy.InitAnim(kEnemyAnim_normal, false, true);//敵待機モーション開始
							mEnemyAnimNum = 0;
						}
					}
				}
				//倒れた後次へ
				else{
					if(mWEnemy1_killed){
						mEnemyPosi_X = mEnemyPosi_X+temp_enemydown_speed;
						mEnemyPosi_Y = mEnemyPosi_Y-mEnemyDown_val_plusY;
					}
					if(mWEnemy2_killed){
						mEnemy2Posi_X = mEnemy2Posi_X-temp_enemydown_speed;
						mEnemy2Posi_Y = mEnemy2Posi_Y-mEnemyDown_val_plusY;
					}
					
					mWork++;
					if(mWork == 1){
						mCharaReverseFlag = false;//キャラ前を向く
					}
					// The kill flags are copied into the queue flags before the next enemy swap
					// reads them, because step 15 decides entrance patterns from them.
					if(mWork == 30){
						mWEnemy1_killed_for_tairetu = mWEnemy1_killed;
						mWEnemy2_killed_for_tairetu = mWEnemy2_killed;

						//ボス戦へ
						if(mCorrectCnt == modeChange_to_BOSS ){
							mCharaAnimNum=kCharacterAnim_normal;
							mEnemyAnimNum = 0;
							mEnemy2AnimNum = kEnemyAnim_normal;
							mWork = 0;
							mEnemyPosi_X = 360;
							mEnemyPosi_Y = 0;
							mEnemy2Posi_X = -360;
							mEnemy2Posi_Y = 0;
							mActionStep = 0;
							
							mWEnemy1_killed = false;						
							mWEnemy2_killed = false;										
							mNowGameMode = kGameMode_BOSS;
							
							setEnemy_re();
							mModeChangeFlag = true;
							mStep = kStep_StageChange;
						}
						//次がＢＯＳＳの場合どっちが生きているかが大事
						else if(mCorrectCnt == modeChange_to_BOSS - 1){
							if(mWEnemy1_killed && mWEnemy2_killed){
								if(mTairetsu_LastEnemyPosiFlag_1){
									setEnemyForWEnemy(1);
								}
								else{
									setEnemyForWEnemy(2);
								}
								mStep = kStep_before_EnemyAppear;

								mCharaAnimNum=kCharacterAnim_normal;
								mEnemyAnimNum = 0;
								mEnemy2AnimNum = kEnemyAnim_normal;
								mWork = 0;
								mActionStep = 0;
							}
							else{
								mStep = kStep_Setting;

								mCharaAnimNum=kCharacterAnim_normal;
								mEnemyAnimNum = 0;
								mEnemy2AnimNum = kEnemyAnim_normal;
								mWork = 0;
								mActionStep = 0;
							}
						}
						else{
							if(mWEnemy1_killed && !mWEnemy2_killed)
							{
								setEnemyForWEnemy(1);
							}
							else if(mWEnemy2_killed && !mWEnemy1_killed)
							{
								setEnemyForWEnemy(2);
							}							
							else if(mWEnemy1_killed && mWEnemy2_killed)
							{
								setEnemyForWEnemy(3);
							}							
							mStep = kStep_before_EnemyAppear;
							
							mCharaAnimNum=kCharacterAnim_normal;
							mEnemyAnimNum = 0;
							mEnemy2AnimNum = kEnemyAnim_normal;
							mWork = 0;
							mActionStep = 0;
						}
					}
				}
				
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					mCharacter.InitAnim(kCharacterAnim_normal,false,true);
					mCharaAnimNum = kCharacterAnim_normal;
				}
				if(mWEnemy1_killed && mEnemy2.isAnimFinished(kEnemyAnim_normal)){
					mEnemy2.InitAnim(kEnemyAnim_normal,false,true);
					mEnemy2AnimNum =  kEnemyAnim_normal;
				}
				if(mWEnemy2_killed && mEnemy.isAnimFinished(kEnemyAnim_normal)){
					mEnemy.InitAnim(kEnemyAnim_normal,false,true);
					mEnemyAnimNum =  0;
				}
			}
			//BOSSバトル
			else if(mNowGameMode==kGameMode_BOSS){
				if(mStep_enemyDown == 0){
					mWork++;
					if(mWork == 1){
						SoundManager.getInstance().stopBgm();
						ActionObjs effect = new ActionObjs();
						effect.SetData(mEffect,this,kActionObjEffect);
						effect.SetPos(-60, 25);
						effect.SetReverseFlag(false);
						effect.SetUse(true);//使用にする
						mObjArray.add( effect );//オブジェ配列にインスタンス登録
						effect.execInit();

						//お金エフェクト
						ActionObjs getCoinAnim = new ActionObjs();
						getCoinAnim.SetData(mEffect,this,kActionObjEffect);
						getCoinAnim.SetPos(0, 0);
						getCoinAnim.SetReverseFlag(mCharaReverseFlag);
						getCoinAnim.SetMode(11);
						getCoinAnim.SetUse(true);//使用にする
						mObjArray.add( getCoinAnim );//オブジェ配列にインスタンス登録
						getCoinAnim.execInit();

						setAnimSound_enemy_damage(mEnemyTypeNum,true);
						
						mShakeFlag = false;
						mShakeFlag_Big = true;
						mShakeFlag_chara_Dead = false;
						mShakeFlag_BOSS_Dead = true;
						mFlashFlag = false;
						mWork_forShakeDisplay = 0;
						mWork_forShakeDisplay_big = 0;
						mWork_forShakeDisplay_big_BOSS = 0;
					}
					
					if(mWork == 20){
						mBOSS.InitAnim(kBOSSAnim_dead, false,true);
						mEnemyAnimNum = kBOSSAnim_dead;
					}
					
					if(mWork == 65){
						mWork = 0;
						mStep_enemyDown++;
					}
				}
				//BOSS脱落
				else{
					mWork++;
					
					if(mCharacter.isAnimFinished(mCharaAnimNum)){
						mCharacter.InitAnim(kCharacterAnim_normal,false,true);
						mCharaAnimNum = kCharacterAnim_normal;
					}
					
					//消えボイス
					if(mEnemyTypeNum == 6){
						if(mWork == 120){
							SoundManager.getInstance().playSe( SoundManager.kSound_72_down );
						}
					}
					else if(mEnemyTypeNum == 7){
						if(mWork == 95){
							SoundManager.getInstance().playSe( SoundManager.kSound_72_down );
						}
					}
					else if(mEnemyTypeNum == 8){
						if(mWork == 82){
							SoundManager.getInstance().playSe( SoundManager.kSound_72_down );
						}
					}
					else if(mEnemyTypeNum == 9){
						if(mWork == 85){
							SoundManager.getInstance().playSe( SoundManager.kSound_72_down );
						}
					}
					else if(mEnemyTypeNum == 10){
						if(mWork == 125){
							SoundManager.getInstance().playSe( SoundManager.kSound_72_down );
						}
					}
					
					// From frame 250 the boss fades by 6 per frame. Starting from 255 it reaches 0
					// by about frame 293, before the hard reset at 300.
					if(mWork >= 250){
						//その後敵が消える---透明度を調整
						mEnemyAlpha = mEnemyAlpha -6;
						if(mEnemyAlpha < 0) mEnemyAlpha = 0;
					}

					//敵消え動作
					if(mWork == 300){
						mEnemyAlpha = 0;
						mModeChangeFlag = true;
						mCharaAnimNum=kCharacterAnim_normal;
						mEnemyAnimNum = 0;
						mEnemy2AnimNum = kEnemyAnim_normal;
						
						mWork = 0;
						mEnemyPosi_X = 360;
						mEnemyPosi_Y = 0;
						mEnemy2Posi_X = -360;
						mEnemy2Posi_Y = 0;
						mActionStep = 0;
						
						mWEnemy1_killed = false;						
						mWEnemy2_killed = false;						
						mNowGameMode = kGameMode_normal;

						mCorrectCnt = 0;
						
						mBOSS_otherModeFlag1 = false;
						mBOSS_otherModeFlag2 = false;
						mBOSS_otherModeFlag3 = false;

						//5ステージでクリアを保存
						if(mStageNum == 5) {
							if(!Global.gSave.saveData.clear5stageFlag){
								mFirstGetBlackCatFlag = true;
							}
							mGame5ClearCnt++;
							mStageNum = 1;
							Global.gSave.saveData.clear5stageFlag = true;
							Global.gSave.saveExec();
						}
						else{
							mStageNum++;
						}

						//ステージ情報セット
						setStageData(mStageNum);
						
						setEnemy_re();

						mStep = kStep_StageChange;
					}
				}
			}
			//1vs1
			else if(mStep_enemyDown == 0){
				mWork++;
				if(mWork == 1){
					mShakeFlag = false;
					mShakeFlag_Big = true;
					mShakeFlag_chara_Dead = false;
					mShakeFlag_BOSS_Dead = false;
					mFlashFlag = false;
					mWork_forShakeDisplay = 0;
					mWork_forShakeDisplay_big = 0;
					mWork_forShakeDisplay_big_BOSS = 0;

					int checkrand = Utl.GetRand(3);
					if(checkrand == 0)mEnemyDown_val_plusY = 4;
					else if(checkrand == 1) mEnemyDown_val_plusY = 8;
					else if(checkrand == 2) mEnemyDown_val_plusY = 12;

					ActionObjs effect = new ActionObjs();
					effect.SetData(mEffect,this,kActionObjEffect);
					effect.SetPos(-60, 25);
					effect.SetReverseFlag(false);
					effect.SetUse(true);//使用にする
					mObjArray.add( effect );//オブジェ配列にインスタンス登録
					effect.execInit();

					//お金エフェクト
					ActionObjs getCoinAnim = new ActionObjs();
					getCoinAnim.SetData(mEffect,this,kActionObjEffect);
					getCoinAnim.SetPos(0, 0);
					getCoinAnim.SetReverseFlag(mCharaReverseFlag);
					getCoinAnim.SetMode(10);
					getCoinAnim.SetUse(true);//使用にする
					mObjArray.add( getCoinAnim );//オブジェ配列にインスタンス登録
					getCoinAnim.execInit();
					
					setAnimSound_enemy_damage(mEnemyTypeNum,true);
				}
				
				mEnemyPosi_X += temp_enemydown_speed;
				mEnemyPosi_Y = mEnemyPosi_Y-mEnemyDown_val_plusY;
				if(mWork == 3){
					mEnemy.InitAnim(kEnemyAnim_dead,false,true);
					mEnemyAnimNum = kEnemyAnim_dead;
					if(mOugiAnimatingFlag){
						mWork = 0;
						mStep_enemyDown++;
					}
				}
			
				//倒れた敵の残像
				ActionObjs EnemyAfterDead = new ActionObjs();
				EnemyAfterDead.SetData(mEnemy,this,kActionObjEnemyAfterDead);
				EnemyAfterDead.SetPos(mEnemyPosi_X-75, mEnemyPosi_Y);
				EnemyAfterDead.SetReverseFlag(false);
				EnemyAfterDead.SetDataNum(mEnemyTypeNum);
				EnemyAfterDead.SetUse(true);//使用にする
				mObjArray.add( EnemyAfterDead );//オブジェ配列にインスタンス登録
				EnemyAfterDead.execInit();
				
				if(mActionStep > 0){
					// When no answer slot applies, as after an ougi mash, the current animation is
					// used instead.
					if( ( mCharacter.isAnimFinished(mAnswer[mActionStep-1]) ) && (mWork > 8) ){
						mCharacter.InitAnim(kCharacterAnim_normal,false,true);
						mCharaAnimNum = kCharacterAnim_normal;
						mWork = 0;
						mActionStep++;
						mStep_enemyDown++;
					}
					//奥義連打時
					else if( mCharacter.isAnimFinished(mCharaAnimNum) && (mWork > 8) ){
						mCharacter.InitAnim(kCharacterAnim_normal,false,true);
						mCharaAnimNum = kCharacterAnim_normal;
						mWork = 0;
						mActionStep++;
						mStep_enemyDown++;
					}
				}
			}
			//倒れた後次へ
			else{
				mEnemyPosi_X += temp_enemydown_speed;
				mEnemyPosi_Y = mEnemyPosi_Y-mEnemyDown_val_plusY;

				mWork++;
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					mCharacter.InitAnim(kCharacterAnim_normal,false,true);
					mCharaAnimNum = kCharacterAnim_normal;
				}
				if(mWork == 50){
					mModeChangeFlag = false;
					
					mCharaAnimNum=kCharacterAnim_normal;
					mEnemyAnimNum = 0;
					mEnemy2AnimNum = kEnemyAnim_normal;
					mWork = 0;
					mEnemyPosi_X = 360;
					mEnemyPosi_Y = 0;
					mEnemy2Posi_X = -360;
					mEnemy2Posi_Y = 0;
					mActionStep = 0;
					
					mWEnemy1_killed = false;						
					mWEnemy2_killed = false;										
					setEnemy_re();

					//モードチェック
					if(mCorrectCnt == modeChange_to_WEnemy ){
						mNowGameMode = kGameMode_enemy_W;
						mModeChangeFlag = true;
						mStep = kStep_StageChange;
					}else{
						mStep = kStep_before_EnemyAppear;
					}
				}
			}
		}
//-------------------------------------------------------------------------
		//奥義 100
//-------------------------------------------------------------------------
		else if(mStep == kStep_OugiAttack) {
			if(mOugiStep == 0){
				mWorkForSPQ++;
				if(mWorkForSPQ == 1){
					mNowActiveSPObjNum_controller = 3;

					mOugiAnimatingFlag = true;//奥義アニメーション中フラグをON
					mOugiAnimDispFlag = true;
					mQuestionDispFlag = false;
					disp_SPQuestionFlag = true;
					mScore_SPQ_evalation = 0;
					
					mForOugiFullAnimeOnceFlag = false;
					mForOugiFullAnime_Work = 0;
					
					mController.InitAnim(kControllerAnim_ougi_full_anime,false,true);

					mLimitSPQ = (90);
					
					mScore_SPQ_evalation = 100;
					
					//カットイン開始
					mCutIn.InitAnim(kCutIn_ougi,false);
					mOugi_cutinDispFlag = true;
					mOugiStep = 1;
					
					disp_SPQuestionFlag = false;
				}
			}
			//カットイン演出
			else if(mOugiStep == 1){
				mWork++;
				if(mWork == 1){
					SoundManager.getInstance().playSe( SoundManager.kSound_32_cat_cutin );
					SoundManager.getInstance().playSe( SoundManager.kSound_76_cutin );//カットイン演出
				}
				//演出後	
				if(mWork == 125){
					mOugi_cutinDispFlag = false;
					
					//選択中の奥義へ
					if(Global.gSave.saveData.selectedOugiNum == 0){
						mOugiStep = 10;
					}
					else if(Global.gSave.saveData.selectedOugiNum == 1){
						mOugiStep = 20;
					}
					else if(Global.gSave.saveData.selectedOugiNum == 2){
						mOugiStep = 2;//飛び越えキック
					}

					if(mOugiStep == 2){
						mCharacter.InitAnim(kCharacterAnim_ougi_C, false);
						mCharaAnimNum = kCharacterAnim_ougi_C;
					}
					else if(mOugiStep == 20){
						mCharacter.InitAnim(kCharacterAnim_ido, false);
						mCharaAnimNum = kCharacterAnim_ido;
					}
					
					mOugiAnimDispFlag = false;
					mWork=0;
				}
			}
			//奥義演出---キック
			else if(mOugiStep == 2){
				mCharaPosiNum_Z  = 6;
				mEnemyPosiNum_Z = 5;
				
				mWork++;
				if(mWork == 1){
					SoundManager.getInstance().playSe( SoundManager.kSound_74_dragon1 );
				}
				if(mWork == 80){
					SoundManager.getInstance().playSe( SoundManager.kSound_73_telepo );
				}
				
				if(mCharacter.isAnimFinished(kCharacterAnim_ougi_C)){
					mCharacter.InitAnim(kCharacterAnim_ougi_C_dragon, false);
					mCharaAnimNum = kCharacterAnim_ougi_C_dragon;
					
					if(mNowGameMode == kGameMode_enemy_W) mCharaPlusPosi_X = -75;

					mCharaAlphaVal = 200;
					mOugiStep = 3;
					mWork = 0;
				}
			}
			//奥義演出---キック到着
			else if(mOugiStep == 3){
				mWork++;
				if(mWork == 1){
					SoundManager.getInstance().playSe( SoundManager.kSound_90_dragon3 );
				}
				if(mCharacter.isAnimFinished(kCharacterAnim_ougi_C_dragon)){
					mCharacter.InitAnim(kCharacterAnim_ougi_C_hit, false);
					mCharaAnimNum = kCharacterAnim_ougi_C_hit;
					
					if(mNowGameMode == kGameMode_enemy_W) mCharaPlusPosi_X = -75;
					mCharaAlphaVal = 200;
					
					mOugiStep = 5;
					mWork = 0;
				}
			}
			//奥義演出---キック着弾
			else if(mOugiStep == 5){
				mWork++;
				if(mWork == 1){
					if(mWork == 1){
						SoundManager.getInstance().playSe( SoundManager.kSound_75_dragon2 );
					}

					if(mNowGameMode == kGameMode_BOSS){
						mEnemyAnimNum = kBOSSAnim_damage;
						mBOSS.InitAnim(mEnemyAnimNum,true,true);
					}
					else if(mNowGameMode == kGameMode_enemy_W){
						if(mWEnemy1_killed){
							mEnemy2AnimNum = kEnemyAnim_damage;
							mEnemy2.InitAnim(mEnemy2AnimNum,true,true);
						}
						else if(mWEnemy2_killed){
							mEnemyAnimNum = kEnemyAnim_damage;
							mEnemy.InitAnim(mEnemyAnimNum,true,true);
						}
						else{
							mEnemyAnimNum = kEnemyAnim_damage;
							mEnemy.InitAnim(mEnemyAnimNum,true,true);
							mEnemy2AnimNum = kEnemyAnim_damage;
							mEnemy2.InitAnim(mEnemyAnimNum,true,true);
						}
					}
					else{
						mEnemyAnimNum = kEnemyAnim_damage;
						mEnemy.InitAnim(mEnemyAnimNum,true,true);
					}
				}
				
				if(mWork == 70){
					mWork = 0;
					mOugiStep = 6;
					return;
				}
			}
			//ダメージ計算
			else if(mOugiStep == 6){
				disp_SPQuestionFlag = false;

				mOugiActiveFlag = false;
				mOugiPoint = 0;//奥義ポイント戻す
				// The same rule as in step 40 applies here: mOugiPoint_max / 10 must be nonzero
				// before it is used as a divisor.
				int ougi_memory_MaxCnt = mOugiPoint_max/10;
				//枠数を算出してセッティング
				mOugiPoint_for_MemoryCnt = mOugiPoint/ougi_memory_MaxCnt;

				float calcAttackPower = mAttackPower_chara;
				// The multiplier tiers are: 10–19 combo ×1.2, 20–29 ×1.5, 30–39 ×1.75, 40–49 ×2,
				// and 50+ ×2.5.
				if(mComboCnt >= 10 && mComboCnt < 20) calcAttackPower = calcAttackPower*1.2f;
				else if(mComboCnt >= 20 && mComboCnt < 30) calcAttackPower = calcAttackPower*1.5f;
				else if(mComboCnt >= 30 && mComboCnt < 40) calcAttackPower = calcAttackPower*1.75f;
				else if(mComboCnt >= 40 && mComboCnt < 50) calcAttackPower = calcAttackPower*2;
				else if(mComboCnt >= 50) calcAttackPower = calcAttackPower*2.5f;
				
				calcAttackPower = (calcAttackPower*10.0f);
				//奥義は固定値
				calcAttackPower = 8000.0f;
				if(Global.gSave.saveData.useCharaNum == 1){
					calcAttackPower = calcAttackPower*1.5f;
				}
				
				if(mNowGameMode == kGameMode_enemy_W){
					if(mWEnemy1_killed){
						//ＨＰ減らす
						mStamina_enemy2 = (int)(mStamina_enemy2 - calcAttackPower);
						// This clamps against overheal only. Negative stamina is kept, and the
						// code below reads it as a kill.
						if(mStamina_enemy2 > mStamina_MAX_enemy2) mStamina_enemy2 = mStamina_MAX_enemy2;
						// Stamina is shown in memory blocks of mStamina_MAX_memoryCnt_enemy2. A
						// positive remainder below one block still shows as one block, so a living
						// enemy never displays zero. For example, with blocks of 100, a stamina of
						// 40 shows 1.
						mStamina_memoryCnt_enemy2 = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;
						if( (mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2) != 0 && mStamina_enemy2 > 0 && mStamina_memoryCnt_enemy2 == 0 ) mStamina_memoryCnt_enemy2++;
						
						if(mStamina_enemy2 <= 0)
						{
							mWEnemy2_killed = true;
							mEnemy2AnimNum = kEnemyAnim_damage;
							
							mStep = kStep_EnemyDown;
							mStep_enemyDown = 0;
							mWork = 0;
							mCorrectCnt++;
							mCorrectCnt_Total++;
							
							getScore(mEnemy2TypeNum);
						}
						else{									
							mStep = kStep_Setting;
							mCharaAnimNum = kCharacterAnim_normal;
							mEnemyAnimNum = 0;
							mEnemy2AnimNum = kEnemyAnim_normal;
							mWork = 0;
							mActionStep = 0;
						}
					}
					else if(mWEnemy2_killed){
						//ＨＰ減らす
						mStamina_enemy = (int)(mStamina_enemy - calcAttackPower);
						if( mStamina_enemy > mStamina_MAX_enemy) mStamina_enemy = mStamina_MAX_enemy;
						// The block size is a tenth of max stamina, so this divides by zero if max
						// stamina is below 10. For example, a max of 1200 gives blocks of 120.
						mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy/10;
						mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;
						if( (mStamina_enemy % mStamina_MAX_memoryCnt_enemy) != 0 && mStamina_enemy > 0 && mStamina_memoryCnt_enemy == 0 ) mStamina_memoryCnt_enemy++;

						if(mStamina_enemy <= 0)
						{
							mEnemyAnimNum = kEnemyAnim_damage;
							mWEnemy1_killed = true;

							mStep = kStep_EnemyDown;
							mStep_enemyDown = 0;
							mWork = 0;
							mCorrectCnt++;
							mCorrectCnt_Total++;
							
							getScore(mEnemyTypeNum);
						}
						else{			
							mStep = kStep_Setting;
							mCharaAnimNum = kCharacterAnim_normal;
							mEnemyAnimNum = 0;
							mEnemy2AnimNum = kEnemyAnim_normal;
							mWork = 0;
							mActionStep = 0;
						}
					}
					else{
						//ＨＰ減らす
						mStamina_enemy = (int)(mStamina_enemy - calcAttackPower);
						if( mStamina_enemy > mStamina_MAX_enemy) mStamina_enemy = mStamina_MAX_enemy;
						mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy/10;
						mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;
						if( (mStamina_enemy % mStamina_MAX_memoryCnt_enemy) != 0 && mStamina_enemy > 0 && mStamina_memoryCnt_enemy == 0 ) mStamina_memoryCnt_enemy++;
						
						mStamina_enemy2 = (int)(mStamina_enemy2 - calcAttackPower);
						if( mStamina_enemy2 > mStamina_MAX_enemy2) mStamina_enemy2 = mStamina_MAX_enemy2;
						mStamina_memoryCnt_enemy2 = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;
						if( (mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2) != 0 && mStamina_enemy2 > 0 && mStamina_memoryCnt_enemy2 == 0 ) mStamina_memoryCnt_enemy2++;

						if(mStamina_enemy <= 0){
							//2体倒れている場合
							if(mStamina_enemy2 <= 0){
								mEnemyAnimNum = kEnemyAnim_damage;
								mEnemy2AnimNum = kEnemyAnim_damage;
								mWEnemy1_killed = true;
								mWEnemy2_killed = true;
								
								mStep = kStep_EnemyDown;
								mStep_enemyDown = 0;
								mWork = 0;
								// Killing both enemies at once counts two correct answers and two
								// score awards. The mode checks in step 90 compare mCorrectCnt for
								// equality, so that double step matters.
								mCorrectCnt++;
								mCorrectCnt++;
								mCorrectCnt_Total++;
								mCorrectCnt_Total++;
								
								getScore(mEnemyTypeNum);
								getScore(mEnemy2TypeNum);
							}
							else{
								mEnemyAnimNum = kEnemyAnim_damage;
								mWEnemy1_killed = true;
								
								mStep = kStep_EnemyDown;
								mStep_enemyDown = 0;
								mWork = 0;
								mCorrectCnt++;
								mCorrectCnt_Total++;
								
								getScore(mEnemyTypeNum);
							}
						}
						else if(mStamina_enemy2 <= 0){
							mWEnemy2_killed = true;
							mEnemy2AnimNum = kEnemyAnim_damage;

							mStep = kStep_EnemyDown;
							mStep_enemyDown = 0;
							mWork = 0;
							mCorrectCnt++;
							mCorrectCnt_Total++;
							
							getScore(mEnemy2TypeNum);
						}
						else{
							mOugiStep = 7;
							mWork = 0;
						}
					}
				}
				else{
					//ＨＰ減らす
					mStamina_enemy = (int)(mStamina_enemy - calcAttackPower);
					if( mStamina_enemy > mStamina_MAX_enemy) mStamina_enemy = mStamina_MAX_enemy;
					mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy/10;
					mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;
					if( (mStamina_enemy % mStamina_MAX_memoryCnt_enemy) != 0 && mStamina_enemy > 0 && mStamina_memoryCnt_enemy == 0 ) mStamina_memoryCnt_enemy++;
					
					if(mStamina_enemy <= 0){							
						mEnemyAnimNum = kEnemyAnim_damage;
						mWEnemy1_killed = true;
						if(mNowGameMode == kGameMode_BOSS){
							mEnemyAnimNum = kBOSSAnim_damage;
						}
						
						getScore(mEnemyTypeNum);
						
						mStep = kStep_EnemyDown;
						mStep_enemyDown = 0;
						mWork = 0;
						mCorrectCnt++;
						mCorrectCnt_Total++;
					}
					else{
						mEnemyAnimNum = 0;
						if(mNowGameMode == kGameMode_BOSS){
							mEnemyAnimNum = 0;
						}

						mOugiStep = 7;
						mWork = 0;
					}
				}
			}
			else if(mOugiStep == 7){
				mWork++;
				if(mCharacter.isAnimFinished(kCharacterAnim_ougi_C_hit)){
					mStep = kStep_Setting;
					mCharaAnimNum = kCharacterAnim_normal;
					mEnemyAnimNum = 0;
					mEnemy2AnimNum = kEnemyAnim_normal;
					mWork = 0;
					mActionStep = 0;
					mCharaAlphaVal = 255;
				}
			}
			//連打奥義---移動
			else if(mOugiStep == 10){
				mWork++;
				if(mWork == 1){
					mCharacter.InitAnim(kCharacterAnim_jump, false);
					mCharaAnimNum = kCharacterAnim_jump;
					mCharaPosiNum_Z  = 6;
					mEnemyPosiNum_Z = 5;

					if(mEnemyTypeNum == 6){
						setPosiOugi_X = 165;
						setPosiOugi_Y = -215;
					}
					else if(mEnemyTypeNum == 7){
						setPosiOugi_X = 150;
						setPosiOugi_Y = -270;
					}
					else if(mEnemyTypeNum == 8){
						setPosiOugi_X = 105;
						setPosiOugi_Y = -75;
					}
					else if(mEnemyTypeNum == 9){
						setPosiOugi_X = 175;
						setPosiOugi_Y = -160;
					}
					else if(mEnemyTypeNum == 10){
						setPosiOugi_X = 160;
						setPosiOugi_Y = -270;
					}
					else if(mNowGameMode == kGameMode_enemy_W){
						// In 1-vs-2 mode the left enemy is targeted unless it is dead, or unless
						// three before the boss the survivor is on the right. In that case the
						// character faces and targets the right enemy.
						if( !mWEnemy1_killed && (mCorrectCnt != modeChange_to_BOSS - 3 || mTairetsu_LastEnemyPosiFlag_1) ){
							setPosiOugi_X = 115;
							setPosiOugi_Y = -110;
						}
						else{
							setPosiOugi_X = -115;
							setPosiOugi_Y = -110;
							mCharaReverseFlag = true;
						}
					}
					else{
						setPosiOugi_X = 115;
						setPosiOugi_Y = -110;
					}
				}
				
				// The approach covers the offset in 16 integer steps and snaps to the exact target
				// on frame 16. For example, 165/16 = 10 gives 160 at frame 16 before the snap.
				mCharaPlusPosi_X = mWork*(setPosiOugi_X/16);
				mCharaPlusPosi_Y = mWork*(setPosiOugi_Y/16);
				if(mWork == 16){
					mCharaPlusPosi_X = setPosiOugi_X;
					mCharaPlusPosi_Y = setPosiOugi_Y;
					mWork=0;
					mOugiStep = 11;
				}
			}
			//連打奥義---連打中
			else if(mOugiStep == 11){
				mWork++;
				if(mWork == 1){
					mCharaAnimNum = kCharacterAnim_ougi_jump;
				}
				if(mBOSS.isAnimFinished(mEnemyAnimNum)){
					mBOSS.InitAnim(kBOSSAnim_normal,false,true);
					mEnemyAnimNum = 0;
				}

				//必殺ゲージ全損
				mOugiAnimDispFlag = false;
				mOugiActiveFlag = false;
				mOugiPoint = 0;
				// This gauge reset runs on every frame of the mash phase, so points cannot build
				// up while the ougi is playing.
				int ougi_memory_MaxCnt = mOugiPoint_max/10;
				mOugiPoint_for_MemoryCnt = mOugiPoint/ougi_memory_MaxCnt;
				
				mOugiRendaTimerDispFlag = true;
				
				// A new mash input is accepted only after the previous strike animation finishes.
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					mOugiRendaOKFlag = true;
					mCharacter.InitAnim(kCharacterAnim_ougi_jump, false, true);
				}
				
				//タッチで判定
				if(mScene.mTouchTrig && Utl.isTouchTrigObj( mScene, mController ,0) && mOugiRendaOKFlag) 
				{
					mScene.mTouchTrig = false;
					mOugiRendaOKFlag = false;
					SoundManager.getInstance().playSe( SoundManager.kSound_23_cat_atk2 );
					
					if(mEnemyTypeNum == 0 || mEnemyTypeNum == 1 || mEnemyTypeNum == 2){
						SoundManager.getInstance().playSe( SoundManager.kSound_36_monkey_damage );
					}
					else if(mEnemyTypeNum == 3 || mEnemyTypeNum == 4 || mEnemyTypeNum == 5){
						SoundManager.getInstance().playSe( SoundManager.kSound_39_rabbit_damage );
					}
					else if(mEnemyTypeNum == 6){
						SoundManager.getInstance().playSe( SoundManager.kSound_42_gorilla_damage );
					}
					else if(mEnemyTypeNum == 7){
						SoundManager.getInstance().playSe( SoundManager.kSound_48_kirin_damage );
					}
					else if(mEnemyTypeNum == 8){
						SoundManager.getInstance().playSe( SoundManager.kSound_53_namake_damage );
					}
					else if(mEnemyTypeNum == 9){
						SoundManager.getInstance().playSe( SoundManager.kSound_58_panda_damage );
					}
					else if(mEnemyTypeNum == 10){
						SoundManager.getInstance().playSe( SoundManager.kSound_63_lion_damage );
					}
					
					mCharacter.InitAnim(kCharacterAnim_ougi_A, false);
					mCharaAnimNum = kCharacterAnim_ougi_A;
										
					if(mNowGameMode == kGameMode_BOSS){
						mBOSS.InitAnim(kBOSSAnim_damage,false,true);
						mEnemyAnimNum = kBOSSAnim_damage;
						enemyDamage();
					}
					else if(mNowGameMode == kGameMode_enemy_W){
						if( !mWEnemy1_killed && (mCorrectCnt != modeChange_to_BOSS - 3 || mTairetsu_LastEnemyPosiFlag_1) ){
							mEnemy.InitAnim(kEnemyAnim_damage,false,true);
							mEnemyAnimNum = kEnemyAnim_damage;
							enemyDamage();
						}
						else{
							mEnemy2.InitAnim(kEnemyAnim_damage,false,true);
							mEnemy2AnimNum = kEnemyAnim_damage;
							enemy2Damage();
						}
					}
					else{
						mEnemy.InitAnim(kEnemyAnim_damage,false,true);
						mEnemyAnimNum = kEnemyAnim_damage;
						enemyDamage();
					}
				}

				// The mash lasts 180 frames.
				if(mWork == 180){
					mOugiRendaTimerDispFlag = false;
					mOugiStep = 12;
					mWork=0;
				}
			}
			//連打奥義---元の位置へ戻る
			else if(mOugiStep == 12){
				mWork++;
				if(mWork == 1){
					mCharacter.InitAnim(kCharacterAnim_jump, true);
					mCharaAnimNum = kCharacterAnim_jump;
				}
				
				mCharaPlusPosi_X = setPosiOugi_X-(mWork*(setPosiOugi_X/16));
				mCharaPlusPosi_Y = setPosiOugi_Y-(mWork*(setPosiOugi_Y/16));
				if(mWork == 16){
					mCharaAnimNum = kCharacterAnim_normal;
					
					mCharaPlusPosi_X = 0;
					mCharaPlusPosi_Y = 0;

					mWork=0;
					mOugiStep = 13;
				}
			}
			else if(mOugiStep == 13){
				mStep = kStep_Setting;
				mCharaAnimNum = kCharacterAnim_normal;
				mEnemyAnimNum = 0;
				mEnemy2AnimNum = kEnemyAnim_normal;
				mWork = 0;
				mActionStep = 0;
			}
			//後ろ演出
			else if(mOugiStep == 20){
				mWork++;
				if(mWork == 5){
					mCharaPlusPosi_X = 1000;
					mCharaPlusPosi_Y = -1000;
				}
				else if(mWork == 10){
					mWork = 0;
					mOugiStep = 21;
				}
			}
			//後ろ演出---連打中
			else if(mOugiStep == 21){
				mWork++;
				if(mWork == 1){
					mOugiRendaOKFlag = true;
				}

				mOugiRendaTimerDispFlag = true;

				int stopmotion = 10;
				// Frame 30 of the strike counter marks the end of a strike animation, which
				// reopens input.
				if(mWork_for_OugiAtkC == 30) {
					mOugiRendaOKFlag = true;
				}
				mWork_for_OugiAtkC++;
				//攻撃アニメ途中
				if(!mOugiRendaOKFlag){
					if(mWork_for_OugiAtkC == 1){
						mCharaPlusPosi_X = 0;
						mCharaPlusPosi_Y = 0;
						
						if(mCharaAnimNum == kCharacterAnim_ougi_B_Right_upper) {
							mCharaPlusPosi_X = -500;
							mCharaPlusPosi_Y = 100;
						}
						else if(mCharaAnimNum == kCharacterAnim_ougi_B_Right) {
							mCharaPlusPosi_X = -500;
							mCharaPlusPosi_Y = 0;
						}
						else if(mCharaAnimNum == kCharacterAnim_ougi_B_Right_bottom) {
							mCharaPlusPosi_X = -500;
							mCharaPlusPosi_Y = -300;
						}
						else if(mCharaAnimNum == kCharacterAnim_ougi_B_Left_upper) {
							mCharaPlusPosi_X = 500;
							mCharaPlusPosi_Y = 100;
						}
						else if(mCharaAnimNum == kCharacterAnim_ougi_B_Left) {
							mCharaPlusPosi_X = 500;
							mCharaPlusPosi_Y = 0;
						}
						else if(mCharaAnimNum == kCharacterAnim_ougi_B_Left_bottom) {
							mCharaPlusPosi_X = 500;
							mCharaPlusPosi_Y = -300;
						}
					}
					
					//X移動（途中で止める）
					if(mCharaAnimNum == kCharacterAnim_ougi_B_Right_upper ||
					   mCharaAnimNum == kCharacterAnim_ougi_B_Right ||
					   mCharaAnimNum == kCharacterAnim_ougi_B_Right_bottom){
						
						// Frames 15–25 (6–16 for right-side entries) are a 10-frame hit-stop.
						// After it, the position formula subtracts stopmotion so movement resumes
						// where it stopped.
						if(mWork_for_OugiAtkC >= 15 && mWork_for_OugiAtkC <= 25){}
						else if(mWork_for_OugiAtkC > 25){
							// For example, at frame 26: (26−10)×50−500 = 300.
							mCharaPlusPosi_X = ((mWork_for_OugiAtkC - stopmotion)*50) - 500;
						}
						else{
							mCharaPlusPosi_X = (mWork_for_OugiAtkC*50) - 500;
						}
						if(mWork_for_OugiAtkC == 15){
							mShakeForOugi_BFlag = true;
							mWorkFor_shake_Ougi_B = 0;
						}
					}
					else if(mCharaAnimNum == kCharacterAnim_ougi_B_Left_upper ||
							mCharaAnimNum == kCharacterAnim_ougi_B_Left ||
							mCharaAnimNum == kCharacterAnim_ougi_B_Left_bottom){
						if(mWork_for_OugiAtkC >= 6 && mWork_for_OugiAtkC <= 16){}
						else if(mWork_for_OugiAtkC > 16){
							mCharaPlusPosi_X = 500-((mWork_for_OugiAtkC - stopmotion)*50);
						}
						else{
							mCharaPlusPosi_X = 500-(mWork_for_OugiAtkC*50);
						}
						if(mWork_for_OugiAtkC == 6){
							mShakeForOugi_BFlag = true;
							mWorkFor_shake_Ougi_B = 0;
						}
					}
					
					//Y移動
					if(mCharaAnimNum == kCharacterAnim_ougi_B_Right_upper ||
					   mCharaAnimNum == kCharacterAnim_ougi_B_Left_upper){
						if(mCharaAnimNum == kCharacterAnim_ougi_B_Left_upper){
							if(mWork_for_OugiAtkC >= 6 && mWork_for_OugiAtkC <= 16){}
							else if(mWork_for_OugiAtkC > 16){
								mCharaPlusPosi_Y = 100-((mWork_for_OugiAtkC - stopmotion)*20);
							}
							else{
								mCharaPlusPosi_Y = 100-(mWork_for_OugiAtkC*20);
							}
							if(mWork_for_OugiAtkC == 6){
								mShakeForOugi_BFlag = true;
								mWorkFor_shake_Ougi_B = 0;
							}
						}
						else{
							if(mWork_for_OugiAtkC >= 15 && mWork_for_OugiAtkC <= 25){}
							else if(mWork_for_OugiAtkC > 25){
								mCharaPlusPosi_Y = 100-((mWork_for_OugiAtkC - stopmotion)*20);
							}
							else{
								mCharaPlusPosi_Y = 100-(mWork_for_OugiAtkC*20);
							}
							if(mWork_for_OugiAtkC == 15){
								mShakeForOugi_BFlag = true;
								mWorkFor_shake_Ougi_B = 0;
							}
						}
					}
					else if(mCharaAnimNum == kCharacterAnim_ougi_B_Right_bottom ||
							mCharaAnimNum == kCharacterAnim_ougi_B_Left_bottom){
						if(mCharaAnimNum == kCharacterAnim_ougi_B_Left_bottom){
							if(mWork_for_OugiAtkC >= 6 && mWork_for_OugiAtkC <= 16){}
							else if(mWork_for_OugiAtkC > 16){
								mCharaPlusPosi_Y = ((mWork_for_OugiAtkC - stopmotion)*20)-300;
							}
							else{
								mCharaPlusPosi_Y = (mWork_for_OugiAtkC*20)-300;
							}
							if(mWork_for_OugiAtkC == 6){
								mShakeForOugi_BFlag = true;
								mWorkFor_shake_Ougi_B = 0;
							}
						}
						else{
							if(mWork_for_OugiAtkC >= 15 && mWork_for_OugiAtkC <= 25){}
							else if(mWork_for_OugiAtkC > 25){
								mCharaPlusPosi_Y = ((mWork_for_OugiAtkC - stopmotion)*20)-300;
							}
							else{
								mCharaPlusPosi_Y = (mWork_for_OugiAtkC*20)-300;
							}
							if(mWork_for_OugiAtkC == 15){
								mShakeForOugi_BFlag = true;
								mWorkFor_shake_Ougi_B = 0;
							}
						}
					}
					
					//ダメージ
					if(mWork_for_OugiAtkC == 7){
						if(mNowGameMode == kGameMode_BOSS){
							mBOSS.InitAnim(kBOSSAnim_damage,false,true);
							mEnemyAnimNum = kBOSSAnim_damage;
							enemyDamage();
						}
						else if(mNowGameMode == kGameMode_enemy_W){
							if( !mWEnemy1_killed && (mCorrectCnt != modeChange_to_BOSS - 3 || mTairetsu_LastEnemyPosiFlag_1) ){
								mEnemy.InitAnim(kEnemyAnim_damage,false,true);
								mEnemyAnimNum = kEnemyAnim_damage;
								mCharaReverseFlag = false;
								enemyDamage();
							}else{
								mEnemy2.InitAnim(kEnemyAnim_damage,false,true);
								mEnemy2AnimNum = kEnemyAnim_damage;
								mCharaReverseFlag = true;
								enemy2Damage();
							}
						}
						else{
							mEnemy.InitAnim(kEnemyAnim_damage,false,true);
							mEnemyAnimNum = kEnemyAnim_damage;
							enemyDamage();
						}
					}
					//終わり
					if(mWork_for_OugiAtkC == 30) {
						// Moving to 1000/−1000 puts the character off screen between strikes.
						mCharaPlusPosi_X = 1000;
						mCharaPlusPosi_Y = -1000;
					}
				}
				
				//タッチで判定
				if(mScene.mTouchTrig && Utl.isTouchTrigObj( mScene, mController ,0) && mOugiRendaOKFlag && mWork < 420 ) {
					mCharaPosiNum_Z = 6;
					mEnemyPosiNum_Z = 5;
					SoundManager.getInstance().playSe( SoundManager.kSound_23_cat_atk2 );
					if(mEnemyTypeNum == 0 || mEnemyTypeNum == 1 || mEnemyTypeNum == 2){
						SoundManager.getInstance().playSe( SoundManager.kSound_36_monkey_damage );
					}
					else if(mEnemyTypeNum == 3 || mEnemyTypeNum == 4 || mEnemyTypeNum == 5){
						SoundManager.getInstance().playSe( SoundManager.kSound_39_rabbit_damage );
					}
					else if(mEnemyTypeNum == 6){
						SoundManager.getInstance().playSe( SoundManager.kSound_42_gorilla_damage );
					}
					else if(mEnemyTypeNum == 7){
						SoundManager.getInstance().playSe( SoundManager.kSound_48_kirin_damage );
					}
					else if(mEnemyTypeNum == 8){
						SoundManager.getInstance().playSe( SoundManager.kSound_53_namake_damage );
					}
					else if(mEnemyTypeNum == 9){
						SoundManager.getInstance().playSe( SoundManager.kSound_58_panda_damage );
					}
					else if(mEnemyTypeNum == 10){
						SoundManager.getInstance().playSe( SoundManager.kSound_63_lion_damage );
					}
									
					mScene.mTouchTrig = false;

					mOugiRendaOKFlag = false;
					
					//アニメ乱数
					int randNum = Utl.GetRand(6);

					mWork_for_OugiAtkC = 0;

					// The six strike animations split into three entries from the left (33–35) and
					// three from the right (36–38), each with its own start offset.
					if(randNum == 0) {
						mCharacter.InitAnim(kCharacterAnim_ougi_B_Right_upper, true);
						mCharaAnimNum = kCharacterAnim_ougi_B_Right_upper;
					}
					else if(randNum == 1){
						mCharacter.InitAnim(kCharacterAnim_ougi_B_Right, true);
						mCharaAnimNum = kCharacterAnim_ougi_B_Right;
					}
					else if(randNum == 2){
						mCharacter.InitAnim(kCharacterAnim_ougi_B_Right_bottom, true);
						mCharaAnimNum = kCharacterAnim_ougi_B_Right_bottom;
					}
					else if(randNum == 3){
						mCharacter.InitAnim(kCharacterAnim_ougi_B_Left_upper, true);
						mCharaAnimNum = kCharacterAnim_ougi_B_Left_upper;
					}
					else if(randNum == 4){
						mCharacter.InitAnim(kCharacterAnim_ougi_B_Left, true);
						mCharaAnimNum = kCharacterAnim_ougi_B_Left;
					}
					else if(randNum == 5){
						mCharacter.InitAnim(kCharacterAnim_ougi_B_Left_bottom, true);
						mCharaAnimNum = kCharacterAnim_ougi_B_Left_bottom;
					}
				}

				if(mWork == 450){
					mCharaPlusPosi_X = 1000;
					mCharaPlusPosi_Y = -1000;
					mOugiRendaTimerDispFlag = false;
					mOugiStep = 22;
					mWork = 0;
				}
			}
			//後ろ演出---戻り
			else if(mOugiStep == 22){
				mWork++;
				if(mWork == 25){
					mCharaPlusPosi_X = 0;
					mCharaPlusPosi_Y = 0;

					mCharaAnimNum = kCharacterAnim_ido;
				}
				if(mWork == 30){
					mOugiStep = 23;
				}
			}
			//終了処理
			else if(mOugiStep == 23) {
				mCharaPlusPosi_X = 0;
				mCharaPlusPosi_Y = 0;
				mStep = kStep_Setting;
				mCharaAnimNum = kCharacterAnim_normal;
				mEnemyAnimNum = 0;
				mEnemy2AnimNum = kEnemyAnim_normal;
				mWork = 0;
				mActionStep = 0;
			}
		}
//-------------------------------------------------------------------------
		//ゲームオーバー 110
//-------------------------------------------------------------------------
		else if(mStep == kStep_GameOver) {
			if(mGameOverStep == 0){
				mGameOverStep = 1;
				Global.gSave.saveData.gameCount = Global.gSave.saveData.gameCount + 1;
				Global.gSave.saveExec();
			}
			else if(mGameOverStep == 1){
				mWork++;
				if(mWork == 1){
					if(mNowGameMode == kGameMode_BOSS){
						if(mGimmicAcheFlag){
							mGimmicAcheFlag = false;
						}
						else if(mEnemyAnim[mActionStep-1] == 4){
							mBOSS.InitAnim(kBOSSAnim_appar2,false,true);
							mEnemyAnimNum = kBOSSAnim_appar2;
						}
						else if(mEnemyAnim[mActionStep-1] == 3){
							mBOSS.InitAnim(kBOSSAnim_attack_under2,false,true);
							mEnemyAnimNum = kBOSSAnim_attack_under2;
						}
					}
					if(mNowGameMode == kGameMode_enemy_W && mEnemy2Anim[mActionStep-1] != 0){
						mCharaReverseFlag = true;
					}
				}
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					if(mNowGameMode == kGameMode_BOSS){
						mCharacter.InitAnim(kCharacterAnim_dead_boss,false,true);
						mCharaAnimNum = kCharacterAnim_dead_boss;
					}
					else{
						mCharacter.InitAnim(kCharacterAnim_dead,false,true);
						mCharaAnimNum = kCharacterAnim_dead;
					}
				}
				// The state moves on only once the final down animation (46 for the boss, 7
				// otherwise) has started.
				if(mWork > 4 && (mCharaAnimNum == kCharacterAnim_dead_boss || mCharaAnimNum == kCharacterAnim_dead)){
					mGameOverStep = 2;
					mWork = 0;
					mCharaPosiNum_Z = 6;
					mEnemyPosiNum_Z = 5;
				}
			}
			else if(mGameOverStep == 2){
				mWork++;
				//コマ送り
				if(mWork % 5 <= 3){
					Global.gPauseFlag = true;
				}
				else{
					Global.gPauseFlag = false;
				}
				if(mNowGameMode == kGameMode_BOSS){
					if(mWork == 120){
						SoundManager.getInstance().playSe( SoundManager.kSound_72_down );
					}
				}
				else if(mWork == 60){
					SoundManager.getInstance().playSe( SoundManager.kSound_72_down );
				}
				if(mCharacter.isAnimFinished(mCharaAnimNum)){
					mGameOverStep = 3;
					Global.gPauseFlag = false;
					mWork = 0;
					SoundManager.getInstance().playSeVol( SoundManager.kSound_15_gameover, 1.0f );
				}
			}
			else if(mGameOverStep == 3){
				if(mNowGameMode == kGameMode_normal){
					if(mEnemy.isAnimFinished(mEnemyAnimNum)){
						mEnemy.InitAnim(kEnemyAnim_normal,false,true);
						mEnemyAnimNum = 0;
					}
				}
				else if(mNowGameMode == kGameMode_enemy_W){
					if(mEnemy.isAnimFinished(mEnemyAnimNum)){
						mEnemy.InitAnim(kEnemyAnim_normal,false,true);
						mEnemyAnimNum = 0;
					}
					if(mEnemy2.isAnimFinished(mEnemy2AnimNum)){
						mEnemy2.InitAnim(kEnemyAnim_normal,false,true);
						mEnemy2AnimNum = kEnemyAnim_normal;
					}
				}
				if(mNowGameMode == kGameMode_BOSS && mBOSS.isAnimFinished(mEnemyAnimNum)){
					mBOSS.InitAnim(kBOSSAnim_normal,false,true);
					mEnemyAnimNum = 0;
				}
				mWork++;
				if(mWork == 1){
					//ハイスコア更新
					if(mScore > Global.gSave.saveData.hiScore){
						Global.gSave.saveData.hiScore = mScore;
						Global.gSave.saveExec();
					}
					// The stored stage is the absolute stage: the current stage plus 5 per
					// completed loop. For example, stage 3 after one loop is 8.
					if(mStageNum + mGame5ClearCnt*5 > Global.gSave.saveData.hiStage){
						Global.gSave.saveData.hiStage = mStageNum + mGame5ClearCnt*5;
						Global.gSave.saveExec();
						// The log names the last cleared stage, one less than the current absolute
						// stage.
						MainActivity.mActivity.sendFirebaseLogEvent("clearStage_" + Integer.toString(mStageNum + mGame5ClearCnt*5 - 1));
					}
					//リーダーボード送信
					MainActivity.mActivity.sendLeaderBoard_score(mScore);
					// The leaderboard gets the number of cleared stages, one less than the stage
					// reached.
					MainActivity.mActivity.sendLeaderBoard_stage((mStageNum+(mGame5ClearCnt*5))-1);
					MainActivity.mActivity.sendLeaderBoard_combo(mComboCnt_forGameCenter);
				}
				if(mWork > 10){
					// After at least one full loop, the continue offer is skipped and the result
					// screen shows directly.
					if(mGame5ClearCnt > 0){
						mGameOverStep = 5;
					}
					else{
						mGameOverStep = 4;
					}
					mWork = 0;
				}
			}
			//コンティニュー選択
			else if(mGameOverStep == 4){
				mGameOverFlag = true;
				mWork++;
				// The continue offer times out after 600 frames.
				if(mWork == 600){
					mGameOverStep = 5;
					mWork = 0;
				}
				if(mNowGameMode == kGameMode_BOSS && mBOSS.isAnimFinished(mEnemyAnimNum)){
					mBOSS.InitAnim(kBOSSAnim_normal,false,true);
					mEnemyAnimNum = 0;
				}
				if(mScene.mTouchTrig){
					if(Utl.isTouchTrigObj(mScene, mResult, 4)){
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
						mGameOverStep = 5;
						mWork = 0;
					}
					//広告でコンティニュー
					else if(Utl.isTouchTrigObj(mScene, mResult, 2)){
						mScene.mTouchTrig = false;
						if(Global.gEXMode_ad){
							Global.gVCEndFlag = false;
							Global.gMaioSuccess = false;
							Global.gCoindeContinueFlag = false;
							if( MaioAds.canShow( "YOUR_MAIO_ZONE_ID" ) ){
								MaioAds.show( "YOUR_MAIO_ZONE_ID" );
								mGameOverStep = 7;
								SoundManager.getInstance().playSe( SoundManager.kSound_18_command_ok );
								MainActivity.mActivity.sendFirebaseLogEvent("Continue_Ad");
							}
							else{
								SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
							}
						}
						else{
							// Without the ad mode, the continue succeeds at once by faking a
							// finished, successful view.
							Global.gVCEndFlag = true;
							Global.gMaioSuccess = true;
							mGameOverStep = 7;
							Global.gCoindeContinueFlag = false;
						}
					}
					//コインでコンティニュー
					else if(Utl.isTouchTrigObj(mScene, mResult, 22)){
						mScene.mTouchTrig = false;
						int continueVal;
						// The continue price climbs with each use and stays at the tenth entry
						// from the tenth continue on.
						if(mContinuedCount >= 10){
							continueVal = mContinueValue[9];
						}
						else{
							continueVal = mContinueValue[mContinuedCount];
						}
						// A coin continue needs enough coins and mContinuedFlag to be set. Coins
						// are only taken once step 7 runs.
						if(Global.gSave.saveData.coin >= continueVal && mContinuedFlag){
							MainActivity.mActivity.sendFirebaseLogEvent("Continue_Coin");
							Global.gCoindeContinueFlag = true;
							Global.gVCEndFlag = true;
							Global.gMaioSuccess = true;
							mGameOverStep = 7;
							SoundManager.getInstance().playSe( SoundManager.kSound_18_command_ok );
						}
						else{
							SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
						}
					}
				}
			}
			//結果表示
			else if(mGameOverStep == 5){
				mGameOverFlag = true;
				mWork++;
				if(mWork == 1){
					// Every fifth game the review prompt may open, and the counter is reset
					// whether or not it does.
					if(Global.gSave.saveData.gameCount > 4){
						if(!Global.gSave.saveData.endReview && !Global.gSave.saveData.noReview){
							mReview_Step = 0;
							setFunc(kFuncReview);
						}
						Global.gSave.saveData.gameCount = 0;
						Global.gSave.saveExec();
					}
					SoundManager.getInstance().playSe( SoundManager.kSound_82_gameover2 );
					//ツイッター用画像作成
					mSelectTweetImg = GLTextureLoader.loadBitmap( selectTweetImg(false) );
					// This tweet uses the current stage, while the stage-clear tweet uses the
					// stage just cleared.
					MainActivity.tweetImg( mSelectTweetImg, mScore, mStageNum + (mGame5ClearCnt * 5), false );
				}
				if(mScene.mTouchTrig){
					if(Utl.isTouchTrigObj(mScene, mResult, 4)){
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
						MainActivity.delTweetImg();
						Global.gRaitingFlag = false;
						//獲得コイン保存
						// Coins earned this run are saved only when leaving the result screen,
						// after any doubling.
						Global.gSave.saveData.coin = Global.gPlusCoin + Global.gSave.saveData.coin;
						Global.gSave.saveExec();
						mContinuedCount = 0;
						mContinuedFlag = false;
						mMultiplCoinFlag = false;
						mScene.mTouchTrig = false;
						FadeManager.getInstance().setFade( FadeManager.kFadeOut );
						mGameOverStep = 6;
					}
					else if(Utl.isTouchTrigObj(mScene, mResult, 6)){
						mScene.mTouchTrig = false;
						SoundManager.getInstance().playSe( SoundManager.kSound_18_command_ok );
						tweet( mSelectTweetImg, false );
					}
					//コイン2倍
					else if(Utl.isTouchTrigObj(mScene, mResult, 9)){
						mScene.mTouchTrig = false;
						// Doubling is allowed once per result screen and adds the current earnings
						// to themselves. For example, 120 becomes 240.
						if(!mMultiplCoinFlag){
							if(Global.gEXMode_ad){
								Global.gVCEndFlag = false;
								Global.gMaioSuccess = false;
								// The state waits in step 8 for the ad callback flags; when no ad
								// can be shown, the end flag is set at once, without success.
								mGameOverStep = 8;
								if( MaioAds.canShow( "YOUR_MAIO_ZONE_ID" ) ){
									MaioAds.show( "YOUR_MAIO_ZONE_ID" );
									SoundManager.getInstance().playSe( SoundManager.kSound_18_command_ok );
									MainActivity.mActivity.sendFirebaseLogEvent("Coin_Double_Ad");
								}
								else{
									SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
									Global.gVCEndFlag = true;
								}
							}
							else{
								mMultiplCoinFlag = true;
								Global.gPlusCoin += Global.gPlusCoin;
							}
						}
						else{
							SoundManager.getInstance().playSe( SoundManager.kSound_19_command_ng );
						}
					}
				}
			}
			//画面遷移
			else if(mGameOverStep == 6){
				if(FadeManager.getInstance().isFadeLoop()){
					//買える物があればスキルショップへ
					boolean toTheSkillShopflag = false;
					int coinVal = Global.gSave.saveData.coin;
					int nowHeartMaxVal = Global.gSave.saveData.nowHertMaxVal;
					// The next heart costs a fixed amount by current maximum: 50 up to 2, then
					// 100, 500, 980, 2900, 5400, 7900, 9800. There are no further purchases at 10.
					int checkHeratVal = 50;
					if(nowHeartMaxVal == 3) checkHeratVal = 100;
					else if(nowHeartMaxVal == 4) checkHeratVal = 500;
					else if(nowHeartMaxVal == 5) checkHeratVal = 980;
					else if(nowHeartMaxVal == 6) checkHeratVal = 2900;
					else if(nowHeartMaxVal == 7) checkHeratVal = 5400;
					else if(nowHeartMaxVal == 8) checkHeratVal = 7900;
					else if(nowHeartMaxVal == 9) checkHeratVal = 9800;
					if(coinVal >= checkHeratVal && nowHeartMaxVal < 10){
						toTheSkillShopflag = true;
					}
					if(!toTheSkillShopflag){
						// Attack techs 1–7 cost 100, 500, 1000, 1200, 1500, 2900 and 3800. The
						// first affordable, unowned one sends the player to the shop.
						for(int i=1;i<8;i++){
							if(!Global.gSave.saveData.getAttackTec[i]){
								int checkTecVal = 100;
								if(i == 2) checkTecVal = 500;
								else if(i == 3) checkTecVal = 1000;
								else if(i == 4) checkTecVal = 1200;
								else if(i == 5) checkTecVal = 1500;
								else if(i == 6) checkTecVal = 2900;
								else if(i == 7) checkTecVal = 3800;
								if(coinVal >= checkTecVal){
									toTheSkillShopflag = true;
									break;
								}
							}
						}
						// Ougi techs 1 and 2 cost 5600 and 9800.
						for(int i2=1;i2<3;i2++){
							if(!Global.gSave.saveData.getOugiTec[i2]){
								int checkOugiVal = 5600;
								if(i2 == 2) checkOugiVal = 9800;
								if(coinVal >= checkOugiVal){
									toTheSkillShopflag = true;
									break;
								}
							}
						}
					}
					if(toTheSkillShopflag){
						Global.gGameToSkillShop = true;
						SET_SCENE( new SceneSkillShop() );
					}
					else{
						SET_SCENE( new SceneTitle() );
					}
				}
			}
			//コンティニュー実行
			else if(mGameOverStep == 7){
				// Step 7 waits until the ad or coin path marks the view as ended. A failed view
				// goes back to the result screen.
				if(Global.gVCEndFlag){
					if(Global.gMaioSuccess){
						// The coin cost uses the count before it is incremented below, matching
						// the price shown when the button was pressed.
						if(Global.gCoindeContinueFlag){
							int continueVal;
							if(mContinuedCount >= 10){
								continueVal = mContinueValue[9];
							}
							else{
								continueVal = mContinueValue[mContinuedCount];
							}
							Global.gSave.saveData.coin = Global.gSave.saveData.coin - continueVal;
							Global.gSave.saveExec();
						}
						Global.gCoindeContinueFlag = false;
						mContinuedFlag = true;
						mContinuedCount++;
						mHikillCnt = Global.gSave.saveData.killCnt;
						mHiScore = Global.gSave.saveData.hiScore;
						mWork = 0;
						mActionStep = 0;
						mAnswer_CorrectFlag = true;
						mAnswerStep = 0;
						mGameOverFlag = false;
						mWork = 0;
						mStep = kStep_before_EnemyAppear;
						mComboCnt = 0;
						mComboCnt_forGameCenter = 0;
						mGameOverStep = 0;
						mOugiPoint_for_MemoryCnt = 0;
						mOugiPoint = 0;
						mControllerAnimNum = kControllerAnim_normal;
						mStep_boss_otherMode = 0;
						SoundManager.getInstance().stopBgm();
						if(mNowGameMode == kGameMode_normal){
							SoundManager.getInstance().playBgmCombi( SoundManager.kSound_bgm_first1_intro, SoundManager.kSound_bgm_first1_loop, 1.0f );
							BGPosi_for_stageChange = 0;
						}
						if(mNowGameMode == kGameMode_enemy_W){
							SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_middle1 );
							BGPosi_for_stageChange = -880;
						}
						if(mNowGameMode == kGameMode_BOSS){
							if(mStageNum == 1){
								SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss1 );
							}
							else if(mStageNum == 2){
								SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss2 );
							}
							else if(mStageNum == 3){
								SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss3 );
							}
							else if(mStageNum == 4){
								SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss4 );
							}
							else if(mStageNum == 5){
								SoundManager.getInstance().playBgm( SoundManager.kSound_bgm_boss5 );
							}
							BGPosi_for_stageChange = -1760;
						}
						mOugiActiveFlag = false;
						mWEnemy1_killed = false;
						mWEnemy2_killed = false;
						// A continue resets the loop count and game time, so the run restarts from
						// the current stage without earlier loops.
						mGame5ClearCnt = 0;
						mGameTime = 0;
						mBOSS_otherModeFlag1 = false;
						mBOSS_otherModeFlag2 = false;
						mBOSS_otherModeFlag3 = false;
						mSPAttackBOSSFlag = false;
						mCharacter.InitAnim(kCharacterAnim_neckSpring,false);
						mCharaAnimNum = kCharacterAnim_neckSpring;
						setCharacterValwithLevel(mLevel);
						setStageData(mStageNum);
						setEnemy_re();
						// The correct count is set to the threshold for the current mode so the
						// mode checks line up after the restart.
						if(mNowGameMode == kGameMode_normal){
							mCorrectCnt = 0;
						}
						else if(mNowGameMode == kGameMode_enemy_W){
							mCorrectCnt = modeChange_to_WEnemy;
						}
						else if(mNowGameMode == kGameMode_BOSS){
							mCorrectCnt = modeChange_to_BOSS;
						}
					}
					else{
						mGameOverStep = 5;
					}
				}
			}
			//コイン2倍の広告結果
			else if(mGameOverStep == 8 && Global.gVCEndFlag){
				if(Global.gMaioSuccess){
					mMultiplCoinFlag = true;
					Global.gPlusCoin += Global.gPlusCoin;
					mGameOverStep = 5;
					SoundManager.getInstance().playSe( SoundManager.kSound_89_cash );
				}
				else{
					mGameOverStep = 5;
				}
			}
		}

		//エネミーアニメ
		mEnemy_Tairetsu0.run();
		mEnemy_Tairetsu1.run();
		mEnemy_Tairetsu2.run();
		mEnemy_Tairetsu3.run();
		
		//オブジェクト処理
		int max = mObjArray.size();
		// The size is read before the loop, so any object that a run() call adds this frame is
		// first run on the next frame.
		for( int idx = 0 ; idx < max ; idx++){
			mObjArray.get(idx).run();
		}
	}

/*
 * アクション画面制御クラス
 */
	/*---------------------
	 	画像
	---------------------*/
	private BpaData mEnemy2 = null;			// 敵2

	/*---------------------
	 	変数
	---------------------*/
	private int mStep = 0;
	/** キャラアニメーション番号 */
	private int mCharaAnimNum = 0;
	/** 敵アニメーション番号 */
	private int mEnemyAnimNum = 0;
	/** 敵2アニメーション番号 */
	private int mEnemy2AnimNum = 0;
	/** 正解数 */
	private int mCorrectCnt = 0;
	/** 最後に敵がダメージを受けた位置 */
	private int mLastEnemyDamagePosi = 0;
	/** 敵X座標 */
	private int mEnemyPosi_X = 0;
	/** 敵Y座標 */
	private int mEnemyPosi_Y = 0;
	/** 敵２X座標 */
	private int mEnemy2Posi_X = 0;
	/** 敵２Y座標 */
	private int mEnemy2Posi_Y = 0;
	/** アクションステップ */
	private int mActionStep = 0;
	/** アンサーステップ */
	private int mAnswerStep = 0;
	/** 秘奥ゲージポイント */
	private int mOugiPoint = 0;
	/** 秘奥ゲージポイント（メモリ制御用） */
	private int mOugiPoint_for_MemoryCnt = 0;
	/** 秘奥ゲージポイント最大値 */
	private int mOugiPoint_max = 0;
	/** 秘奥ゲージ達成フラグ */
	private boolean mOugiActiveFlag = false;
	/** 敵２表示フラグ */
	private boolean mEnemy2DispFlag = false;
	/** 敵表示フラグ */
	private boolean mEnemyDispFlag = false;
	/** 画面振動フラグ */
	private boolean mShakeFlag = false;
	/** 画面大振動フラグ */
	private boolean mShakeFlag_Big = false;
	/** キャラ死亡振動フラグ */
	private boolean mShakeFlag_chara_Dead = false;
	/** ボス死亡振動フラグ */
	private boolean mShakeFlag_BOSS_Dead = false;
	/** 画面フラッシュフラグ */
	private boolean mFlashFlag = false;
	/** 連打タイマー表示フラグ */
	private boolean mOugiRendaTimerDispFlag = false;

	/** 画面振動用カウンタ */
	private int mWork_forShakeDisplay = 0;
	/** 画面大振動用カウンタ */
	private int mWork_forShakeDisplay_big = 0;
	/** ボス死亡画面振動用カウンタ */
	private int mWork_forShakeDisplay_big_BOSS = 0;

	/** 基本攻撃力 */
	private int mAttackPower_enemy = 0;
	/** 敵スタミナ */
	private int mStamina_enemy = 0;
	/** 敵最大スタミナ */
	private int mStamina_MAX_enemy = 0;
	/** 基本攻撃力（２人目） */
	private int mAttackPower_enemy2 = 0;
	/** 敵スタミナ（２人目） */
	private int mStamina_enemy2 = 0;
	/** 敵スタミナ最大値（２人目） */
	private int mStamina_MAX_enemy2 = 0;
	/** スタミナ */
	private int mStamina = 0;
	/** スタミナ（表示分） */
	private int mStamina_memoryCnt = 0;
	/** スタミナ（表示分）(敵) */
	private int mStamina_memoryCnt_enemy = 0;
	/** スタミナ（表示分）(敵2) */
	private int mStamina_memoryCnt_enemy2 = 0;
	/** スタミナ最大値 */
	private int mStamina_MAX = 0;
	/** スタミナ最大値（表示分）(敵) */
	private int mStamina_MAX_memoryCnt_enemy = 0;
	/** スタミナ最大値（表示分）(敵２) */
	private int mStamina_MAX_memoryCnt_enemy2 = 0;
	/** コンボカウント */
	private int mComboCnt = 0;
	/** コンボカウント（GameCenter用） */
	private int mComboCnt_forGameCenter = 0;
	/** ステージ番号 */
	private int mStageNum = 0;
	/** ゲームモード */
	private int mNowGameMode = kGameMode_normal;
	/** 出題回数 */
	private int mQuestionCnt = 0;
	/** 正解回数（累計） */
	private int mCorrectCnt_Total = 0;
	/** 敵ダウン時ステップ */
	private int mStep_enemyDown = 0;
	/** ギミックダメージフラグ */
	private boolean mGimmicAcheFlag = false;
	/** 敵タイプ（表示用） */
	private int mEnemyTypeNum = 0;
	/** 敵タイプ２（表示用） */
	private int mEnemy2TypeNum = 0;
	/** 敵が死んだ時点のアクションステップ */
	private int mKilledEnemyNowStep = 0;
	/** 敵１が現在消息中かどうか */
	private boolean mKilledEnemyNow_w1 = false;
	/** 敵２が現在消息中かどうか */
	private boolean mKilledEnemyNow_w2 = false;
	/** 敵が同時に死ぬかどうか判定フラグ(1人目) */
	private boolean mWEnemy1_willDown = false;
	/** 敵が同時に死ぬかどうか判定フラグ(2人目) */
	private boolean mWEnemy2_willDown = false;
	/** 敵が同時に死んだかどうか(1人目) */
	private boolean mWEnemy1_killed = false;
	/** 敵が同時に死んだかどうか(2人目) */
	private boolean mWEnemy2_killed = false;
	/** ハイコンボ */
	private int mHicombo = 0;
	/** 敵同時発生フラグ */
	private boolean mWenemyBornFlag_1 = false;
	/** 敵同時発生フラグ */
	private boolean mWenemyBornFlag_2 = false;
	/** 敵セット完了フラグ(2人目) */
	private boolean mEnemySet_finishFlag_A = false;
	/** 敵セット完了フラグ(1人目) */
	private boolean mEnemySet_finishFlag_B = false;

	/*-------------------------------
	  	ギミックダメージ
	-------------------------------*/
	public void gimmicAche(ActionObjs objs)
	{
		// Animation 5 is the character's damage pose. Setting mGimmicAcheFlag marks this hit as
		// coming from a gimmick rather than an enemy.
		mCharacter.InitAnim(kCharacterAnim_damage, false);
		mCharaAnimNum = kCharacterAnim_damage;
		mGimmicAcheFlag = true;
		charaDamage(100, false);

		// NEW判定
		int nowHicombo = Global.gSave.saveData.comboCnt;

		//最大を超えていたら
		if(mComboCnt > nowHicombo)
		{
			// A new best combo is written to the save data right away, so it is kept even if the
			// run ends here.
			Global.gSave.saveData.comboCnt = mComboCnt;
			Global.gSave.saveExec();

			// ハイコンボ保存
			mHicombo = mComboCnt;
		}

		//GameCenter用更新処理
		if(mComboCnt > mComboCnt_forGameCenter)
		{
			mComboCnt_forGameCenter = mComboCnt;
		}

		// A gimmick hit breaks the combo. The best values are recorded above before the reset.
		mComboCnt = 0;
	}

	public void getCoinSPAttack()
	{
		// A coin special attack adds 30 to the global coin count.
		Global.gPlusCoin += 30;
	}

	public void getHeartSPAttack()
	{
		mStamina += 100;

		if(mStamina > mStamina_MAX) mStamina = mStamina_MAX;
		// Character stamina is shown in units of 100. Healing is capped at the max before this
		// conversion.
		mStamina_memoryCnt = mStamina / 100;
	}

	/*-------------------------------
	  	敵２体時の初期化関数
	-------------------------------*/
	public void setEnemyForWEnemy(int EnemyPosiNum)
	{
		// 1 sets up the right enemy only, 2 the left enemy only, and 3 sets up both. Any other
		// value changes nothing.
		if( EnemyPosiNum == 1)
		{
			int status[] = getEnemyStatus(mStageNum, kGameMode_enemy_W, false);
			mStamina_enemy = status[0];
			mStamina_MAX_enemy = mStamina_enemy;
			mAttackPower_enemy = status[1];

			// Powerのメモリを制御
			mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy / 10;
			// Stamina is shown as a ten-segment gauge, one segment per tenth of the max. With max
			// 95 each segment is 9, so 95 / 9 gives 10; as elsewhere, only a count of zero is
			// rounded up. A max below 10 makes the segment size 0 and this division throws.
			mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;

			if(mStamina_enemy % mStamina_MAX_memoryCnt_enemy != 0 && mStamina_memoryCnt_enemy == 0)
			{
				mStamina_memoryCnt_enemy++;
			}

			// 座標位置修正
			mEnemyPosi_X = 360;
			mEnemyPosi_Y = 0;
			mWEnemy1_killed = false;
			mEnemySet_finishFlag_B = true;
			mWenemyBornFlag_1 = true;
			mWenemyBornFlag_2 = false;
		}
		else if( EnemyPosiNum ==  2)
		{
			int status[] = getEnemyStatus(mStageNum, kGameMode_enemy_W, true);
			mStamina_enemy2 = status[0];
			mStamina_MAX_enemy2 = mStamina_enemy2;
			mAttackPower_enemy2 = status[1];

			// Powerのメモリを制御
			mStamina_MAX_memoryCnt_enemy2 = mStamina_MAX_enemy2 / 10;
			// Same ten-segment split for the second enemy.
			mStamina_memoryCnt_enemy2 = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;

			if(mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2 != 0 && mStamina_enemy2 > 0 && mStamina_memoryCnt_enemy2 == 0)
			{
				mStamina_memoryCnt_enemy2++;
			}

			// 座標位置修正
			mEnemy2Posi_X = -360;
			mEnemy2Posi_Y = 0;
			mWEnemy2_killed = false;
			mEnemySet_finishFlag_A = true;
			mWenemyBornFlag_1 = false;
			mWenemyBornFlag_2 = true;
		}
		else if( EnemyPosiNum ==  3)
		{
			// 1人目（右）
			int status[] = getEnemyStatus(mStageNum, kGameMode_enemy_W, false);
			mStamina_enemy = status[0];
			mStamina_MAX_enemy = mStamina_enemy;
			mAttackPower_enemy = status[1];

			// Powerのメモリを制御
			mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy / 10;
			mStamina_memoryCnt_enemy = mStamina_enemy / mStamina_MAX_memoryCnt_enemy;

			if(mStamina_enemy % mStamina_MAX_memoryCnt_enemy != 0 && mStamina_memoryCnt_enemy == 0)
			{
				mStamina_memoryCnt_enemy++;
			}

			// 2人目（左）
			int status2[] = getEnemyStatus(mStageNum, kGameMode_enemy_W, true);
			mStamina_enemy2 = status2[0];
			mStamina_MAX_enemy2 = mStamina_enemy2;
			mAttackPower_enemy2 = status2[1];

			// Powerのメモリを制御
			mStamina_MAX_memoryCnt_enemy2 = mStamina_MAX_enemy2 / 10;
			mStamina_memoryCnt_enemy2 = mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2;

			if(mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2 != 0 && mStamina_enemy2 > 0 && mStamina_memoryCnt_enemy2 == 0)
			{
				mStamina_memoryCnt_enemy2++;
			}

			// 座標位置修正
			mEnemy2Posi_X = -360;
			mEnemy2Posi_Y = 0;
			mWEnemy2_killed = false;
			// When both enemies spawn together, both set-complete flags start false, unlike the
			// single-spawn branches.
			mEnemySet_finishFlag_A = false;

			mEnemyPosi_X = 360;
			mEnemyPosi_Y = 0;
			mWEnemy1_killed = false;
			mEnemySet_finishFlag_B = false;

			mWenemyBornFlag_1 = true;
			mWenemyBornFlag_2 = true;
		}
	}

	/*-------------------------------
	  	キャラ体力回復
	-------------------------------*/
	public void charaPowerHeal(int score)
	{
		// スコアに応じて回復を増やす
		int healBit = 0;

		// Only the exact scores 100 and 80 heal. Any other score, including 30, leaves healBit at
		// 0.
		if(score == 100)
		{
			healBit = 200;
		}
		else if(score == 80)
		{
			healBit = 100;
		}
		else if(score == 30)
		{
			healBit = 0;
		}

		mStamina += healBit;

		// MAXを超えたらMAXにする
		if(mStamina > mStamina_MAX) mStamina = mStamina_MAX;

		// ゲージの表示に合わせる
		mStamina_memoryCnt = mStamina / 100;
	}

	/*-------------------------------
	  	達人秘奥ゲットポイント
	-------------------------------*/
	public void ougiPointGet(int score)
	{
		//加算率に応じて変化させる
		if(score == 100) mOugiPoint += 30;
		else if(score == 80) mOugiPoint += 20;
		else if(score == 60) mOugiPoint += 20;
		else mOugiPoint += 10;

		if(mStageNum == 151)
		{
			// On stage 151 the whole running total is doubled, not just this gain, so the gauge
			// grows geometrically there.
			mOugiPoint *= 2;
		}

		// 秘奥ゲージ上限超えたら
		if(mOugiPoint >= mOugiPoint_max)
		{
			// The gauge is clamped to the max, and reaching it arms the ougi.
			mOugiPoint = mOugiPoint_max;
			mOugiActiveFlag = true;
		}

		// (最大値の1/10毎に1Memory)
		int ougi_memory_MaxCnt = mOugiPoint_max / 10;
		// One gauge segment is a tenth of the max. A max below 10 makes the divisor 0.
		mOugiPoint_for_MemoryCnt = mOugiPoint / ougi_memory_MaxCnt;
	}

	/*-------------------------------
	  	必殺技アタック処理
	-------------------------------*/
	public void SPAttack(int score){

		// 正解とする
		mAnswer[mQuestionCnt - 1] = 30;

		// Every answer slot holds a special-attack score of 30. Its animation goes to whichever
		// enemy is still alive, or to enemy 1 when both are alive.
		if(mWEnemy1_killed)
		{
			mEnemy2Anim[mQuestionCnt - 1] = 4;
		}
		else if(mWEnemy2_killed)
		{
			mEnemyAnim[mQuestionCnt - 1] = 4;
		}
		else
		{
			// プラス敵のアニメーションをセットする
			mEnemyAnim[mQuestionCnt - 1] = 4;
			mEnemy2Anim[mQuestionCnt - 1] = 0;

		}

		// In game mode 2 enemy 1 always gets animation 8 for this slot, overriding the choice made
		// above.
		if(mNowGameMode == kGameMode_BOSS)
		{
			mEnemyAnim[mQuestionCnt - 1] = 8;
		}

	}

	/*-------------------------------
	  	必殺技アタック処理
	  	(アンサーステップ基準)
	-------------------------------*/
	public void SPAttack2(int score){

		// 正解とする
		mAnswer[mAnswerStep - 1] = 30;

		if(mWEnemy1_killed)
		{
			mEnemy2Anim[mAnswerStep - 1] = 4;
		}
		else if(mWEnemy2_killed)
		{
			mEnemyAnim[mAnswerStep - 1] = 4;
		}
		else
		{
			// プラス敵のアニメーションをセットする
			mEnemyAnim[mAnswerStep - 1] = 4;
			mEnemy2Anim[mAnswerStep - 1] = 0;

		}

		if(mNowGameMode == kGameMode_BOSS)
		{
			mEnemyAnim[mAnswerStep - 1] = 8;
		}

	}

	/*-------------------------------
	  	敵へのダメージ(1人目)
	-------------------------------*/
	public void enemyDamage()
	{
		// 画面振動処理を起動
		mShakeFlag = true;
		mShakeFlag_Big = false;
		mShakeFlag_chara_Dead = false;
		mShakeFlag_BOSS_Dead = false;
		mFlashFlag = false;

		// 画面振動制御用カウンタ
		mWork_forShakeDisplay = 0;

		// 攻撃成功エフェクト
		int eff_num = Utl.GetRand(2);
		// The random jitter spans -5..5 pixels on each axis.
		int lasnum_forX = Utl.GetRand(11) - 5;
		int lasnum_forY = Utl.GetRand(11) - 5;

		int effect_ForW = 0;
		if(mNowGameMode == kGameMode_enemy_W || mNowGameMode == kGameMode_BOSS)
		{
			effect_ForW = 25;
		}

		// エフェクト変換Y座標
		int effect_forOugiY = 0;
		// The effect offset per enemy type applies only in game mode 2 during step 100. Other
		// types get 0.
		if(mNowGameMode == kGameMode_BOSS && mStep == kStep_OugiAttack)
		{
			if(mEnemyTypeNum == 6) effect_forOugiY = -130;
			else if(mEnemyTypeNum == 7) effect_forOugiY = -180;
			else if(mEnemyTypeNum == 8) effect_forOugiY = 0;
			else if(mEnemyTypeNum == 9) effect_forOugiY = -50;
			else if(mEnemyTypeNum == 10) effect_forOugiY = -150;
		}

		ActionObjs blood = new ActionObjs();
		blood.SetData(mBlood, this, kActionObjBlood);
		blood.SetPos(lasnum_forX + 75 + effect_ForW , lasnum_forY - 50 + effect_forOugiY);
		blood.SetReverseFlag(true);
		blood.SetMode(eff_num);
		blood.SetUse(true);
		mObjArray.add(blood);
		blood.execInit();

		// 攻撃力調整
		int calcAttackPower = getEnemyDamageVal(mAnswer[mActionStep]);

		// 敵スタミナ現象
		mStamina_enemy -= calcAttackPower;

		// Powerのメモリを制御
		mStamina_MAX_memoryCnt_enemy = mStamina_MAX_enemy / 10;
		// Each segment is a tenth of the first enemy's max. With max 100 and stamina 25 this gives
		// 2 segments. Once stamina goes negative the count goes negative too, and the round-up
		// below is skipped.
		mStamina_memoryCnt_enemy = (int) ((float)mStamina_enemy / mStamina_MAX_memoryCnt_enemy);

		if(mStamina_enemy % mStamina_MAX_memoryCnt_enemy != 0 && mStamina_enemy > 0)
		{
			// Segments are only rounded up from zero, so a sliver of stamina still shows one
			// segment. Higher counts are truncated, so 25 of 100 shows 2 rather than 3.
			if(mStamina_memoryCnt_enemy == 0){
				mStamina_memoryCnt_enemy++;
			}
		}

		// ★敵のスタミナが０以下になったら
		if(mStamina_enemy <= 0){

			// フラグを立てる
			mWEnemy1_killed = true;

			// ★敵のアニメを変更
			mEnemyAnimNum = kEnemyAnim_damage;

			// 達人状態なら
			if(mOugiRendaTimerDispFlag)
			{
				if(Global.gSave.saveData.selectedOugiNum == 0)
				{
					// 敵のアニメ変化
					if(mNowGameMode == kGameMode_BOSS)
					{
						mEnemyAnimNum = kBOSSAnim_damage;
					}

					getScore(mEnemyTypeNum);
					mStep = kStep_EnemyDown;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;
				}
				else if(Global.gSave.saveData.selectedOugiNum == 1)
				{
					// 敵のアニメ変化
					if(mNowGameMode == kGameMode_BOSS)
					{
						mEnemyAnimNum = kBOSSAnim_damage;
					}

					getScore(mEnemyTypeNum);
					mStep = kStep_EnemyDown;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;
				}
			}
			else
			{
				// ★倒す敵が同時に倒されるかどうか
				// 同時に倒される場合
				if(mWEnemy2_willDown)
				{
					// 表示を消す
					mEnemyDispFlag = false;
					mWEnemy1_killed = true;

					// 制御変数
					mWork = 0;

					// スコア追加
					getScore(mEnemyTypeNum);

					// 正解カウント
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;

					//　断末魔エフェクト（一人目）
					// 死ぬアクションに設定
					mDeadEnemy_for_w1 = null;
					mDeadEnemy_for_w1 = new ActionObjs();
					mDeadEnemy_for_w1.SetData(mEnemy, this, kActionObjEnemy);

					mDeadEnemy_for_w1.SetPos(0, 0);

					mDeadEnemy_for_w1.SetReverseFlag(false);
					mDeadEnemy_for_w1.SetData_extra(mBG);
					mDeadEnemy_for_w1.SetDataNum(mEnemyTypeNum);
					mDeadEnemy_for_w1.SetUse(true);
					mObjArray.add(mDeadEnemy_for_w1);
					mDeadEnemy_for_w1.execInit();

					// 敵が同時に消息した時のフラグ
					mKilledEnemyNow_w1 = true;
					// Records the action step at which this enemy died, for the simultaneous-kill
					// handling.
					mKilledEnemyNowStep = mActionStep;		// 敵一人目がどの時点で死んだかを記録

					// 断末魔エフェクト
					ActionObjs effect = new ActionObjs();
					effect.SetData(mEffect, this, kActionObjEffect);
					effect.SetPos(0, 25);
					effect.SetReverseFlag(false);
					effect.SetUse(true);
					mObjArray.add(effect);
					effect.execInit();

					// ★コイン獲得エフェクト
					ActionObjs eff_coinBourn = new ActionObjs();
					eff_coinBourn.SetData(mEffect, this, kActionObjEffect);
					eff_coinBourn.SetPos(0, 0);
					eff_coinBourn.SetReverseFlag(false);
					eff_coinBourn.SetMode(10);
					eff_coinBourn.SetUse(true);
					mObjArray.add(eff_coinBourn);
					eff_coinBourn.execInit();

					// 断末魔サウンド再生
					setAnimSound_enemy_damage(mEnemyTypeNum, true);

					// 画面大振動ON
					mShakeFlag = false;
					mShakeFlag_Big = true;
					mShakeFlag_chara_Dead = false;
					mShakeFlag_BOSS_Dead = false;
					mFlashFlag = false;

					// 画面振動制御用カウンタ
					mWork_forShakeDisplay = 0;

					// 画面大振動制御用カウンタ
					mWork_forShakeDisplay_big = 0;
					mWork_forShakeDisplay_big_BOSS = 0;

					// 残りのダメージアニメを敵２へ移す
					for(int i = 0 ; i < mLastEnemyDamagePosi ; i ++)
					{
						if(mEnemyAnim[i] == 4)
						{
							mEnemyAnim[i] = 0;
							mEnemy2Anim[i] = 4;
						}
						else if(mEnemyAnim[i] == 2)
						{
							mEnemyAnim[i] = 0;
							mEnemy2Anim[i] = 2;
						}
						else if(mEnemyAnim[i] == 3)
						{
							mEnemyAnim[i] = 0;
							mEnemy2Anim[i] = 3;
						}
					}
				}
				else
				{
					// 表示を消す前の数値調整
					mWork = 0;
					mWEnemy1_willDown = true;
					mStep = kStep_Action_Extra_for_EnemyDown;

					// ダメージサウンド再生
					setAnimSound_enemy_damage(mEnemyTypeNum, false);
				}
			}

		}else{
			// ダメージサウンド再生
			setAnimSound_enemy_damage(mEnemyTypeNum, false);
		}
	}

	/*-------------------------------
	  	敵へのダメージ(2人目)
	-------------------------------*/
	public void enemy2Damage()
	{
		// 画面振動処理を起動
		mShakeFlag = true;
		mShakeFlag_Big = false;
		mShakeFlag_chara_Dead = false;
		mShakeFlag_BOSS_Dead = false;
		mFlashFlag = false;

		// 画面振動制御用カウンタ
		mWork_forShakeDisplay = 0;

		// 攻撃成功エフェクト
		int eff_num = Utl.GetRand(2);
		int lasnum_forX = Utl.GetRand(11) - 5;
		int lasnum_forY = Utl.GetRand(11) - 5;
		ActionObjs blood = new ActionObjs();
		blood.SetData(mBlood, this, kActionObjBlood);
		blood.SetPos(lasnum_forX - 100, lasnum_forY - 50);
		blood.SetReverseFlag(false);
		blood.SetMode(eff_num);
		blood.SetUse(true);
		mObjArray.add(blood);
		blood.execInit();

		// 攻撃力調整
		int calcAttackPower = getEnemyDamageVal(mAnswer[mActionStep]);

		// 敵スタミナ現象
		mStamina_enemy2 -= calcAttackPower;

		// Powerのメモリを制御
		mStamina_memoryCnt_enemy2 = (int) ((float)mStamina_enemy2 / mStamina_MAX_memoryCnt_enemy2);

		// Uses the segment size stored when the second enemy was set up. It is not recomputed
		// here, so setEnemyForWEnemy must have run for this enemy before it takes damage.
		if(mStamina_enemy2 % mStamina_MAX_memoryCnt_enemy2 != 0 && mStamina_enemy2 > 0)
		{
			if(mStamina_memoryCnt_enemy2 == 0){
				mStamina_memoryCnt_enemy2++;
			}
		}


		// ★敵のスタミナが０以下になったら
		if(mStamina_enemy2 <= 0){

			// フラグを立てる
			mWEnemy2_killed = true;

			// ★敵のアニメを変更
			mEnemy2AnimNum = kEnemyAnim_damage;

			// 達人状態なら
			if(mOugiRendaTimerDispFlag)
			{
				if(Global.gSave.saveData.selectedOugiNum == 0)
				{
					getScore(mEnemy2TypeNum);
					mStep = kStep_EnemyDown;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;
				}
				else if(Global.gSave.saveData.selectedOugiNum == 1)
				{
					getScore(mEnemy2TypeNum);
					mStep = kStep_EnemyDown;
					mStep_enemyDown = 0;
					mWork = 0;
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;
				}
			}
			else
			{
				// ★倒す敵が同時に倒されるかどうか
				// 同時に倒される場合
				if(mWEnemy1_willDown)
				{
					// 表示を消す
					mEnemy2DispFlag = false;
					mWEnemy2_killed = true;

					// 制御変数
					mWork = 0;

					// スコア追加
					getScore(mEnemy2TypeNum);

					// 正解カウント
					mCorrectCnt += 1;
					mCorrectCnt_Total += 1;

					//　断末魔エフェクト（二人目）
					// 死ぬアクションに設定
					mDeadEnemy_for_w2 = null;
					mDeadEnemy_for_w2 = new ActionObjs();
					mDeadEnemy_for_w2.SetData(mEnemy2, this, kActionObjEnemy);

					mDeadEnemy_for_w2.SetPos(0, 0);
					mDeadEnemy_for_w2.SetReverseFlag(true);
					mDeadEnemy_for_w2.SetDataNum(mEnemy2TypeNum);
					mDeadEnemy_for_w2.SetUse(true);

					// 表示位置を4ずらす
					mDeadEnemy_for_w2.SetPlusY(4);

					mObjArray.add(mDeadEnemy_for_w2);
					mDeadEnemy_for_w2.execInit();

					// 敵が同時に消息した時のフラグ
					mKilledEnemyNow_w2 = true;
					mKilledEnemyNowStep = mActionStep;		// 敵二人目がどの時点で死んだかを記録

					// 断末魔エフェクト
					ActionObjs effect = new ActionObjs();
					effect.SetData(mEffect, this, kActionObjEffect);
					effect.SetPos(0, 25);
					effect.SetReverseFlag(true);
					effect.SetUse(true);
					mObjArray.add(effect);
					effect.execInit();

					// ★コイン獲得エフェクト
					ActionObjs eff_coinBourn = new ActionObjs();
					eff_coinBourn.SetData(mEffect, this, kActionObjEffect);
					eff_coinBourn.SetPos(0, 0);
					eff_coinBourn.SetReverseFlag(true);
					eff_coinBourn.SetMode(10);
					eff_coinBourn.SetUse(true);
					mObjArray.add(eff_coinBourn);
					eff_coinBourn.execInit();

					// 断末魔サウンド再生
					setAnimSound_enemy_damage(mEnemy2TypeNum, true);

					// 画面大振動ON
					mShakeFlag = false;
					mShakeFlag_Big = true;
					mShakeFlag_chara_Dead = false;
					mShakeFlag_BOSS_Dead = false;
					mFlashFlag = false;

					// 画面振動制御用カウンタ
					mWork_forShakeDisplay = 0;

					// 画面大振動制御用カウンタ
					mWork_forShakeDisplay_big = 0;
					mWork_forShakeDisplay_big_BOSS = 0;

					// 攻撃成功エフェクト
					int eff_num2 = Utl.GetRand(2);
					int lasnum_forX2 = Utl.GetRand(11) - 5;
					int lasnum_forY2 = Utl.GetRand(11) - 5;
					ActionObjs blood2 = new ActionObjs();
					blood2.SetData(mBlood, this, kActionObjBlood);
					blood2.SetPos(lasnum_forX2 - 100, lasnum_forY2 - 50);
					blood2.SetReverseFlag(false);
					blood2.SetMode(eff_num2);
					blood2.SetUse(true);
					mObjArray.add(blood2);
					blood2.execInit();

					// 残りのダメージアニメを敵１へ移す
					for(int i = 0 ; i < mLastEnemyDamagePosi ; i ++)
					{
						if(mEnemy2Anim[i] == 4)
						{
							mEnemyAnim[i] = 4;
							mEnemy2Anim[i] = 0;
						}
						else if(mEnemy2Anim[i] == 2)
						{
							mEnemyAnim[i] = 2;
							mEnemy2Anim[i] = 0;
						}
						else if(mEnemy2Anim[i] == 3)
						{
							mEnemyAnim[i] = 3;
							mEnemy2Anim[i] = 0;
						}
					}
				}
				else
				{
					// 表示を消す前の数値調整
					mWork = 0;
					mWEnemy2_willDown = true;
					mStep = kStep_Action_Extra_for_EnemyDown;

					// ダメージサウンド再生
					setAnimSound_enemy_damage(mEnemy2TypeNum, false);
				}
			}

		}else{
			// ダメージサウンド再生
			setAnimSound_enemy_damage(mEnemy2TypeNum, false);
		}
	}

/*
 * ベースとなる動作制御を行うクラス
 */
	//プレイデータ用変数
	private int mGame5ClearCnt = 0; //ゲーム5ボスを倒した回数

	//アクション判定用変数
	private int mAttackPower_chara; //キャラクター側の攻撃力
	private int mOugiStep; //奥義用ステップ切り替え

	private int mSPAttack_Score = 0; //スペシャルアタックタイミングスコア

	//ワーク
	private int mWork = 0; //汎用
	private int mGameOverStep; //ゲームオーバー演出用ステップ

	//スコア
	private int mScore = 0; //取得したスコア

	//---------------------------------------------------------------------------------------------
	//アクション用関数
	//---------------------------------------------------------------------------------------------

	///各倒した敵に応じたスコア入手処理
	public void getScore(int enemyType)
	{
		//敵からスコアを入手
		int plusScore = 0;
		if(enemyType == 0) plusScore = 500;
		else if(enemyType == 1) plusScore = 1000;
		else if(enemyType == 2) plusScore = 1500;
		else if(enemyType == 3) plusScore = 1000;
		else if(enemyType == 4) plusScore = 1500;
		else if(enemyType == 5) plusScore = 2000;
		else if(enemyType == 6) plusScore = 8000;
		else if(enemyType == 7) plusScore = 10000;
		else if(enemyType == 8) plusScore = 12000;
		else if(enemyType == 9) plusScore = 15000;
		else if(enemyType == 10) plusScore = 30000;

		//ゲーム5クリア回数に応じたスコア倍率
		if(mGame5ClearCnt >= 1) {
			//ボスはクリア回数とステージ番号で決まる
			if(enemyType == 6) {
				// Boss scores scale with clears and stage instead of the base table. For example,
				// 2 clears on stage 3 gives 100000 + 2*10000*3 = 160000.
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else if(enemyType == 7) {
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else if(enemyType == 8) {
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else if(enemyType == 9) {
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else if(enemyType == 10) {
				plusScore = 100000 + mGame5ClearCnt * 10000 * mStageNum;
			}
			else {
				// Normal enemies get base * (1 + clears). For example, 500 with 2 clears gives
				// 1500.
				plusScore += mGame5ClearCnt * plusScore;
			}
		}

		mScore += plusScore;

		//コイン入手数取得
		int plusCoin = 0;

		if(enemyType == 0) plusCoin = 5;
		else if(enemyType == 1) plusCoin = 10;
		else if(enemyType == 2) plusCoin = 20;
		else if(enemyType == 3) plusCoin = 8;
		else if(enemyType == 4) plusCoin = 15;
		else if(enemyType == 5) plusCoin = 30;
		else if(enemyType == 6) plusCoin = 300;
		else if(enemyType == 7) plusCoin = 500;
		else if(enemyType == 8) plusCoin = 800;
		else if(enemyType == 9) plusCoin = 1200;
		else if(enemyType == 10) plusCoin = 2000;

		//スペシャルアタックボーナス
		if(mActionStep >= 1 &&
				(mAnswer[mActionStep-1] == 21 || mAnswer[mActionStep-1] == 22 || mAnswer[mActionStep-1] == 23
						|| mAnswer[mActionStep-1] == 24 || mAnswer[mActionStep-1] == 25 || mAnswer[mActionStep-1] == 26)){
			// The casts truncate, and this bonus and the ougi bonus stack. For example, in mode 2,
			// 20 coins becomes 30 and then 45. In other modes, 5 coins becomes 6 and then 7.
			if(mNowGameMode == kGameMode_BOSS) plusCoin = (int)(plusCoin * 1.5f);
			else plusCoin = (int)(plusCoin * 1.2f);
		}

		//奥義ボーナス
		if(mStep == kStep_OugiAttack) {
			if(mNowGameMode == kGameMode_BOSS) plusCoin = (int)(plusCoin * 1.5f);
			else plusCoin = (int)(plusCoin * 1.2f);
		}

		// Coins go to the global total, not to this object's score.
		Global.gPlusCoin += plusCoin;
	}

	///敵側のダメージ音を鳴らす(倒した時は別の音)
	public void setAnimSound_enemy_damage(int enemyTypeNum, boolean deadFlag)
	{
		// Death sounds are the hit sound number + 1 for each enemy group. Types outside 0 to 10
		// play nothing.
		if(deadFlag) {
			if(enemyTypeNum == 0 || enemyTypeNum == 1 || enemyTypeNum == 2) {
				SoundManager.getInstance().playSe(SoundManager.kSound_37_monkey_dead);
			}
			else if(enemyTypeNum == 3 || enemyTypeNum == 4 || enemyTypeNum == 5) {
				SoundManager.getInstance().playSe(SoundManager.kSound_40_rabbit_dead);
			}
			else if(enemyTypeNum == 6) {
				SoundManager.getInstance().playSe(SoundManager.kSound_43_gorilla_dead);
			}
			else if(enemyTypeNum == 7) {
				SoundManager.getInstance().playSe(SoundManager.kSound_49_kirin_dead);
			}
			else if(enemyTypeNum == 8) {
				SoundManager.getInstance().playSe(SoundManager.kSound_54_namake_dead);
			}
			else if(enemyTypeNum == 9) {
				SoundManager.getInstance().playSe(SoundManager.kSound_59_panda_dead);
			}
			else if(enemyTypeNum == 10) {
				SoundManager.getInstance().playSe(SoundManager.kSound_64_lion_dead);
			}
		}
		else {
			if(enemyTypeNum == 0 || enemyTypeNum == 1 || enemyTypeNum == 2) {
				SoundManager.getInstance().playSe(SoundManager.kSound_36_monkey_damage);
			}
			else if(enemyTypeNum == 3 || enemyTypeNum == 4 || enemyTypeNum == 5) {
				SoundManager.getInstance().playSe(SoundManager.kSound_39_rabbit_damage);
			}
			else if(enemyTypeNum == 6) {
				SoundManager.getInstance().playSe(SoundManager.kSound_42_gorilla_damage);
			}
			else if(enemyTypeNum == 7) {
				SoundManager.getInstance().playSe(SoundManager.kSound_48_kirin_damage);
			}
			else if(enemyTypeNum == 8) {
				SoundManager.getInstance().playSe(SoundManager.kSound_53_namake_damage);
			}
			else if(enemyTypeNum == 9) {
				SoundManager.getInstance().playSe(SoundManager.kSound_58_panda_damage);
			}
			else if(enemyTypeNum == 10) {
				SoundManager.getInstance().playSe(SoundManager.kSound_63_lion_damage);
			}
		}
	}

	///敵側へのダメージ計算式(戻り値はキャラクター1回分の攻撃ダメージ)
	public int getEnemyDamageVal(int charaActNum)
	{
		//攻撃力計算
		int calcAttackPower = mAttackPower_chara;

		//コンボ倍率
		if(mComboCnt >= 10 && mComboCnt < 20) {
			calcAttackPower = (int)(calcAttackPower*1.2f);
		}
		else if(mComboCnt >= 20 && mComboCnt < 50) {
			calcAttackPower = (int)(calcAttackPower*1.5f);
		}
		else if(mComboCnt >= 50) {
			calcAttackPower = (int)(calcAttackPower*1.8f);
		}

		//スペシャルアタックのタイミングスコアによる倍率
		if(mQuestion_disp[mActionStep] == 3) {
			if(mSPAttack_Score == 100) {
				calcAttackPower = (int)(calcAttackPower*1.5f);
			}
			else if(mSPAttack_Score == 80) {
				calcAttackPower = (int)(calcAttackPower*1.2f);
			}
		}

		//技ごとの攻撃力倍率
		float test_K = 1.0f;
		// test_K is 1.0, so it does not change these products.
		if(mAnswer[mActionStep] == 15 || mAnswer[mActionStep] == 14) {
			calcAttackPower = (int)(calcAttackPower*2.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 8  || mAnswer[mActionStep] == 9 ||
				mAnswer[mActionStep] == 18 || mAnswer[mActionStep] == 19 || mAnswer[mActionStep] == 20) {
			calcAttackPower = (int)(calcAttackPower*1.5f*test_K);
		}
		else if(mAnswer[mActionStep] == 17) {
			calcAttackPower = (int)(calcAttackPower*4.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 13) {
			calcAttackPower = (int)(calcAttackPower*5.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 11) {
			calcAttackPower = (int)(calcAttackPower*6.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 24 || mAnswer[mActionStep] == 25 || mAnswer[mActionStep] == 26) {
			calcAttackPower = (int)(calcAttackPower*6.0f*test_K);
		}
		else if(mAnswer[mActionStep] == 21 || mAnswer[mActionStep] == 22 || mAnswer[mActionStep] == 23) {
			calcAttackPower = (int)(calcAttackPower*8.0f*test_K);
		}

		//奥義の固定ダメージ
		if(mOugiStep == 11) {
			calcAttackPower = 100;
		}

		if(mOugiStep == 21) {
			calcAttackPower = 400;
		}

		//使用キャラクターによる変化
		if(Global.gSave.saveData.useCharaNum == 1) {
			calcAttackPower = (int)(calcAttackPower*1.5f); //キャラクター1は1.5倍の攻撃力
		}

		return calcAttackPower;
	}

	///キャラクター側のアニメーションの音を鳴らす
	public void setAnimSound_chara(int animNum)
	{
		// The sound is chosen from the mCharaAnimNum field. An unlisted number plays no attack
		// sound.
		if(mCharaAnimNum == kCharacterAnim_punch || mCharaAnimNum == kCharacterAnim_W_Attack_1 ||  mCharaAnimNum == kCharacterAnim_W_Attack_2 ||
				mCharaAnimNum == kCharacterAnim_kick || mCharaAnimNum == kCharacterAnim_lowKick || mCharaAnimNum == kCharacterAnim_T_Punch1 || mCharaAnimNum == kCharacterAnim_T_Punch2 || mCharaAnimNum == kCharacterAnim_T_Punch3) {
			SoundManager.getInstance().playSe(SoundManager.kSound_22_cat_atk1);
		}
		else if(mCharaAnimNum == kCharacterAnim_appar_2 || mCharaAnimNum == kCharacterAnim_jumpKIck_2 || mCharaAnimNum == kCharacterAnim_OpenLegPunch2) {
			SoundManager.getInstance().playSe(SoundManager.kSound_23_cat_atk2);
		}
		else if(mCharaAnimNum == kCharacterAnim_Senpukyaku1 || mCharaAnimNum == kCharacterAnim_Senpukyaku2 || mCharaAnimNum == kCharacterAnim_Senpukyaku3 ||
				mCharaAnimNum == kCharacterAnim_sakadatiKIck1 || mCharaAnimNum == kCharacterAnim_sakadatiKIck2 || mCharaAnimNum == kCharacterAnim_sakadatiKIck3) {
			SoundManager.getInstance().playSe(SoundManager.kSound_24_cat_atk3);
		}
		else {
			if(mCharaAnimNum == kCharacterAnim_neckSpring) {
				SoundManager.getInstance().playSe(SoundManager.kSound_88_neckspring);
			}
			else if(mCharaAnimNum == kCharacterAnim_guard_bottom || mCharaAnimNum == kCharacterAnim_guard_upper) {
				SoundManager.getInstance().playSe(SoundManager.kSound_27_cat_guard);
			}
		}

		//敵タイプに合わせた音
		if(mCharaAnimNum == kCharacterAnim_jump || mCharaAnimNum == kCharacterAnim_squat || mCharaAnimNum == kCharacterAnim_guard_bottom || mCharaAnimNum == kCharacterAnim_guard_upper) {
			if(mEnemyTypeNum == 0 || mEnemyTypeNum == 1 || mEnemyTypeNum == 2) {
				SoundManager.getInstance().playSe(SoundManager.kSound_35_monkey_atk);
			}
			else if(mEnemyTypeNum == 3 || mEnemyTypeNum == 4 || mEnemyTypeNum == 5) {
				SoundManager.getInstance().playSe(SoundManager.kSound_38_rabbit_atk);
			}
			else if(mEnemyTypeNum == 6) {
				SoundManager.getInstance().playSe(SoundManager.kSound_41_gorilla_atk);
			}
			else if(mEnemyTypeNum == 7) {
				SoundManager.getInstance().playSe(SoundManager.kSound_47_kirin_atk);
			}
			else if(mEnemyTypeNum == 8) {
				SoundManager.getInstance().playSe(SoundManager.kSound_52_namake_atk);
			}
			else if(mEnemyTypeNum == 9) {
				SoundManager.getInstance().playSe(SoundManager.kSound_57_panda_atk);
			}
			else if(mEnemyTypeNum == 10) {
				SoundManager.getInstance().playSe(SoundManager.kSound_62_lion_atk);
			}
		}
	}

	///キャラクター側のダメージ
	public void charaDamage(float attack_enemy_power, boolean reverseFlag) //敵からの攻撃力, 血飛沫の反転フラグ
	{
		//表示処理
		mShakeFlag = true;
		mShakeFlag_Big = false;
		mShakeFlag_chara_Dead = false;
		mShakeFlag_BOSS_Dead = false;
		mFlashFlag = true;

		mWork_forShakeDisplay = 0;

		//hitエフェクトの表示位置
		int setPosX = -50;

		// Mode 1 centers the hit effect. Mode 2 at step 30 overrides this with offsets that depend
		// on the enemy type.
		if(mNowGameMode == kGameMode_enemy_W) {
			setPosX = 0;
		}
		if(mNowGameMode == kGameMode_BOSS && mStep == kStep_BOSS_otherMode) { //ゲームモード2のステップ30での位置補正
			if(mEnemyTypeNum == 7) setPosX = -130;
			else setPosX = -210;
		}

		//hitエフェクトclass作成
		ActionObjs effect = new ActionObjs();
		effect.SetData(mEffect, this, kActionObjEffect); //エフェクト用bpaデータ、自分のオブジェクト、パターンナンバー
		effect.SetPos(setPosX, 75);
		effect.SetReverseFlag(false);
		effect.SetMode(1);
		effect.SetUse(true);
		mObjArray.add(effect);

		// The object is added to the list before its execInit runs.
		effect.execInit(); //初期化

		//血飛沫class作成
		int modeRand = Utl.GetRand(2);
		// randX ranges from -10 to 10 and randY from -5 to 5, which scatters the blood slightly.
		int randX = Utl.GetRand(21)-10;
		int randY = Utl.GetRand(11)-5;

		int forW_X = 0;
		if(mNowGameMode == kGameMode_enemy_W) {
			if(reverseFlag) forW_X = -75;
			else forW_X = 75;
		}
		if(mNowGameMode == kGameMode_BOSS) {
			// In mode 2 the blood pattern mode is 1 or 2 instead of 0 or 1.
			modeRand++;
		}
		if(mNowGameMode == kGameMode_BOSS && mStep == kStep_BOSS_otherMode) {
			if(mEnemyTypeNum == 7) forW_X = -80;
			else forW_X = -160;
		}

		ActionObjs blood = new ActionObjs();
		blood.SetData(mBlood, this, kActionObjBlood); //血飛沫の設定
		blood.SetPos(randX-25+forW_X, randY-50); //少しランダムな位置に出す
		blood.SetReverseFlag(reverseFlag);
		blood.SetMode(modeRand);
		blood.SetUse(true);
		mObjArray.add(blood);

		blood.execInit();

		//HP処理
		if(!Global.gEXMode_invincible) mStamina -= attack_enemy_power; //無敵以外HP計算

		if(mStamina > mStamina_MAX) mStamina = mStamina_MAX; //マックス値修正用

		// Integer division keeps whole hundreds only, so 250 HP is stored as 2.
		mStamina_memoryCnt = mStamina/100; //HP記憶用

		//HPが切れたらゲームオーバー演出へ
		if(mStamina <= 0) {
			Global.gGameOveredForGimmicFlag = true;

			mWork = 0;
			mGameOverStep = 0;

			// Step 110 starts the game-over sequence. The counters are reset first so that it
			// begins from zero.
			mStep = kStep_GameOver;

			mShakeFlag = false;
			mShakeFlag_Big = false;
			mShakeFlag_chara_Dead = true;
			mShakeFlag_BOSS_Dead = false;
			mFlashFlag = true;

			mWork_forShakeDisplay = 0;

			//BGMの停止
			SoundManager.getInstance().stopBgm();

			//SOUND
			SoundManager.getInstance().playSe(SoundManager.kSound_30_cat_dead);
		}
		else {
			// The chained-gimmick decision is cleared only when the character survives the hit.
			mGimmicAcheFlag = false;

			//S.SE
			SoundManager.getInstance().playSe(SoundManager.kSound_29_cat_damage);//ダメージ音(SE)を鳴らす
		}

		//敵に合わせた音を設定
		if(mEnemyTypeNum == 0 || mEnemyTypeNum == 1 || mEnemyTypeNum == 2) {
			SoundManager.getInstance().playSe(SoundManager.kSound_35_monkey_atk);
		}
		else if(mEnemyTypeNum == 3 || mEnemyTypeNum == 4 || mEnemyTypeNum == 5) {
			SoundManager.getInstance().playSe(SoundManager.kSound_38_rabbit_atk);
		}
		else if(mEnemyTypeNum == 6) {
			SoundManager.getInstance().playSe(SoundManager.kSound_41_gorilla_atk);
		}
		else if(mEnemyTypeNum == 7) {
			SoundManager.getInstance().playSe(SoundManager.kSound_47_kirin_atk);
		}
		else if(mEnemyTypeNum == 8) {
			SoundManager.getInstance().playSe(SoundManager.kSound_52_namake_atk);
		}
		else if(mEnemyTypeNum == 9) {
			SoundManager.getInstance().playSe(SoundManager.kSound_57_panda_atk);
		}
		else if(mEnemyTypeNum == 10) {
			SoundManager.getInstance().playSe(SoundManager.kSound_62_lion_atk);
		}
	}

	///連続でキャラクターが出す攻撃アクションの種類
	public int getCharaAttack_Once()
	{
		int retNum = 4; //基本ナンバー

		// randNum is 0, 1 or 2. A value of 2 always keeps the basic attack 4.
		int randNum = Utl.GetRand(3);

		if(Global.gSave.saveData.getAttackTec[1]) {
			if(randNum == 0) retNum = 14;
		}
		if(Global.gSave.saveData.getAttackTec[2]) {
			if(randNum == 1) {
				// The previous answer is read only when one exists, which avoids index -1.
				if(mAnswerStep >= 1) {
					if(mAnswer[mAnswerStep-1] == 2) retNum = 15; //直前の答えが2の場合
				}
			}
		}

		return retNum;
	}

	///キャラクターがダメージを受ける時のボスのアクションをランダムに決める
	public int setBOSSActionForCharaDamage()
	{
		int returnInt;
		// The return value is 4 or 3 with equal odds, matching the atkNum values that
		// setBOSSAttack handles.
		int checkRand = Utl.GetRand(2);

		if(checkRand == 0)
		{
			returnInt = 4;
		}
		else
		{
			returnInt = 3;
		}


		return returnInt;
	}

	///キャラクターがダメージを受ける時の敵のアクションをランダムに決める
	public int setEnmyActionForCharaDamage()
	{
		int returnInt;
		// The return value is 2 or 3 with equal odds.
		int checkRand = Utl.GetRand(2);

		if(checkRand == 0)
		{
			returnInt = 2;
		}
		else
		{
			returnInt = 3;
		}

		return returnInt;
	}

	///ボスの攻撃を指定の位置に割り込ませ、以降のデータを1つ後ろにずらす
	public void setBOSSAttack(int atkPosi, int atkNum) //攻撃する場所, その攻撃ナンバー
	{
		// Inserts a boss attack at atkPosi and shifts the later entries of the three parallel
		// arrays back by one. atkPosi must be 0 to 22, because atkPosi + 1 is written without a
		// bounds check. The entry at index 23 is dropped. For example, with atkPosi = 5, entries
		// 6..22 move to 7..23.
		int[] dat = new int[24];
		int[] dat_enemy = new int[24];
		boolean[] dat_correctFlag = new boolean[24];

		//指定位置+1以降をdatに保存
		int i = 0;

		// Copies the tail before anything is overwritten, so the shift reads the old values. The
		// loop ends before index 24 is read.
		while(i + atkPosi + 1 < 24) //配列サイズ24を超えないようにする
		{
			dat[i] = mAnswer[i + atkPosi + 1];
			dat_enemy[i] = mEnemyAnim[i + atkPosi + 1];
			dat_correctFlag[i] = mQuestion_correctFlag[i + atkPosi + 1];

			i++;
		}

		mAnswer[atkPosi] = 29;

		//相手の攻撃を入れる
		if(mQuestion_correctFlag[atkPosi] == false) //不正解ならダメージを入れる
		{
			mAnswer[atkPosi + 1] = 5;
			mQuestion_correctFlag[atkPosi] = true;
			mQuestion_correctFlag[atkPosi + 1] = false;
		}
		else //正解していた時
		{
			// An atkNum other than 3 or 4 leaves mAnswer[atkPosi + 1] and mEnemyAnim[atkPosi + 1]
			// at their old values. It still marks the step correct.
			if(atkNum == 4) {
				mAnswer[atkPosi + 1] = 2;
			}
			else if(atkNum == 3) {
				mAnswer[atkPosi + 1] = 1;
			}

			mQuestion_correctFlag[atkPosi + 1] = true;
		}

		//敵側のアニメナンバーを変更する
		if(atkNum == 4){
			mEnemyAnim[atkPosi + 1] = 15;
		}
		else if(atkNum == 3) {
			mEnemyAnim[atkPosi + 1] = 14;
		}

		//datを指定位置+2以降に戻す
		int j = 0;

		// Writes the saved tail starting at atkPosi + 2. dat[0] is the old entry at atkPosi + 1.
		while(j + atkPosi + 2 < 24)
		{
			mAnswer[j + atkPosi + 2] = dat[j];
			mEnemyAnim[j + atkPosi + 2] = dat_enemy[j];
			mQuestion_correctFlag[j + atkPosi + 2] = dat_correctFlag[j];

			j++;
		}

		//問題数カウントも1++
		mQuestionCnt++;
	}

/*	 * 状況依存のスペシャル攻撃をセット
	 *
	 * [引  数]
	 * SPPosi: 追加されるスペシャル攻撃位置
	 * */
	public void setSPAttack(int SPPosi) {
		int dat[] = new int[24];
		int dat_enemy[] = new int[24];
		int dat_enemy2[] = new int[24];
		boolean dat_correctFlag[] = new boolean[24];
		int i;
		//追加場所以降のスペシャルも遅らせてセット
		for (i = 0; i + SPPosi + 1 < 24; i++) {
			dat[i] = mAnswer[i + SPPosi + 1];
			dat_enemy[i] = mEnemyAnim[i + SPPosi + 1];
			dat_enemy2[i] = mEnemy2Anim[i + SPPosi + 1];
			dat_correctFlag[i] = mQuestion_correctFlag[i + SPPosi + 1];
		}
		// The three inserted slots are always marked true no matter what the shifted slots held.
		mQuestion_correctFlag[SPPosi]=true;
		mQuestion_correctFlag[SPPosi+1]=true;
		mQuestion_correctFlag[SPPosi+2]=true;
		mAnswer[SPPosi] = 18;
		mAnswer[SPPosi + 1] = 19;
		mAnswer[SPPosi + 2] = 20;
		
		//前宙を包含する隙間飛び判定
		if (Global.gSave.saveData.getAttackTec[6] && !Global.gSave.saveData.getAttackTec[7]) {
			mAnswer[SPPosi] = 24;
			mAnswer[SPPosi + 1] = 25;
			mAnswer[SPPosi + 2] = 26;
		}else if(!Global.gSave.saveData.getAttackTec[6] && Global.gSave.saveData.getAttackTec[7]) {
			mAnswer[SPPosi] = 21;
			mAnswer[SPPosi + 1] = 22;
			mAnswer[SPPosi + 2] = 23;
		}else if(Global.gSave.saveData.getAttackTec[6] && Global.gSave.saveData.getAttackTec[7]) {
			if (Utl.GetRand(2) == 0) {
				mAnswer[SPPosi] = 24;
				mAnswer[SPPosi + 1] = 25;
				mAnswer[SPPosi + 2] = 26;
			}else {
				mAnswer[SPPosi] = 21;
				mAnswer[SPPosi + 1] = 22;
				mAnswer[SPPosi + 2] = 23;
			}
		}
		//敵も合わせて跳んでいく
		mEnemyAnim[SPPosi] = 4;
		mEnemyAnim[SPPosi + 1] = 4;
		mEnemyAnim[SPPosi + 2] = 4;
		// Mode 1 has two enemies, and each slot leaves exactly one of mEnemyAnim and mEnemy2Anim
		// at 4 and the other at 0. Only when neither enemy is killed and the count is not one of
		// the fixed cases is each of the three slots flipped separately.
		if (mNowGameMode==kGameMode_enemy_W) {
			mEnemy2Anim[SPPosi] = 0;
			mEnemy2Anim[SPPosi+1] = 0;
			mEnemy2Anim[SPPosi+2] = 0;
			if (mWEnemy1_killed) {
				mEnemyAnim[SPPosi] = 0;
				mEnemyAnim[SPPosi + 1] = 0;
				mEnemyAnim[SPPosi + 2] = 0;
				mEnemy2Anim[SPPosi] = 4;
				mEnemy2Anim[SPPosi+1] = 4;
				mEnemy2Anim[SPPosi+2] = 4;
			}else if(!mWEnemy1_killed && !mWEnemy2_killed) {
					// At three correct answers before the boss switch, the jumping enemy is fixed
					// by mTairetsu_LastEnemyPosiFlag_1 rather than chosen at random.
					if (mCorrectCnt == modeChange_to_BOSS - 3) {
						if (mTairetsu_LastEnemyPosiFlag_1) {
							mEnemyAnim[SPPosi] = 4;
							mEnemyAnim[SPPosi + 1] = 4;
							mEnemyAnim[SPPosi + 2] = 4;
							mEnemy2Anim[SPPosi] = 0;
							mEnemy2Anim[SPPosi + 1] = 0;
							mEnemy2Anim[SPPosi + 2] = 0;
						} else {
							mEnemyAnim[SPPosi] = 0;
							mEnemyAnim[SPPosi + 1] = 0;
							mEnemyAnim[SPPosi + 2] = 0;
							mEnemy2Anim[SPPosi] = 4;
							mEnemy2Anim[SPPosi + 1] = 4;
							mEnemy2Anim[SPPosi + 2] = 4;
						}
					}else {
						if (Utl.GetRand(2) == 0) {
							mEnemyAnim[SPPosi] = 4;
							mEnemy2Anim[SPPosi] = 0;
						}else {
							mEnemyAnim[SPPosi] = 0;
							mEnemy2Anim[SPPosi] = 4;
						}
						if (Utl.GetRand(2) == 0) {
							mEnemyAnim[SPPosi + 1] = 0;
							mEnemy2Anim[SPPosi+1] = 4;
						}else {
							mEnemyAnim[SPPosi + 1] = 4;
							mEnemy2Anim[SPPosi+1] = 0;
						}
						if (Utl.GetRand(2) == 0) {
							mEnemyAnim[SPPosi + 2] = 0;
							mEnemy2Anim[SPPosi+2] = 4;
						}else {
							mEnemyAnim[SPPosi + 2] = 4;
							mEnemy2Anim[SPPosi+2] = 0;
						}
					}
				
			}
		}
		// Mode 2 uses value 8 for all three slots and leaves mEnemy2Anim as it was.
		if(mNowGameMode==kGameMode_BOSS) {
			mEnemyAnim[SPPosi] = 8;
			mEnemyAnim[SPPosi + 1] = 8;
			mEnemyAnim[SPPosi + 2] = 8;
		}
		
		// Writes the saved slots back starting at SPPosi+3, so the old slot SPPosi+1 lands at
		// SPPosi+3 and the queue grows by two. Whatever was in the last two slots before the call
		// is pushed past index 23 and lost.
		for (i = 0; i + SPPosi + 3 < 24; i++) {
			mAnswer[i + SPPosi + 3] = dat[i];
			mEnemyAnim[i + SPPosi + 3] = dat_enemy[i];
			mEnemy2Anim[i + SPPosi + 3] = dat_enemy2[i];
			mQuestion_correctFlag[i + SPPosi + 3] = dat_correctFlag[i];
		}
		// Counts two extra questions because one slot, SPPosi, is overwritten and two more are
		// inserted after it.
		mQuestionCnt += 2;
	}
	//三連連続攻撃をする場合の回答アニメーションをセット
	public void setAnswerAnimforPattern(int num, int patternNum) {
		int randNum;
		int setArrayNum=num*3;
		if(patternNum==4) {
			mAnswer[setArrayNum] = 2;
			mAnswer[setArrayNum + 1] =8;
			mAnswer[setArrayNum + 2] =9;
			// The default answers are written first, and the tech-specific variant below replaces
			// them only when its flag is set and the roll matches. When the variant is not taken,
			// the enemy arrays for these slots are left untouched.
			randNum=Utl.GetRand(2);
			//後宙判定
			if (Global.gSave.saveData.getAttackTec[5] && randNum == 0) {
				mAnswer[setArrayNum] = 2;
				mAnswer[setArrayNum + 1] =10;
				mAnswer[setArrayNum + 2] =11;
				mEnemyAnim[setArrayNum] = 2;
				mEnemyAnim[setArrayNum + 1] = 0;
				mEnemyAnim[setArrayNum + 2] = 4;
				if (mNowGameMode==kGameMode_enemy_W) {
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 0;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 2;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						// With both enemies alive, a random roll may move the sequence to the
						// second enemy. The boss check after it runs later, so it overrides the
						// roll when it applies.
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 0;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 2;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 2;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 2;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}
				}
				if(mNowGameMode==kGameMode_BOSS) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
			}
		}else if(patternNum==5) {
			mAnswer[setArrayNum] =8;
			mAnswer[setArrayNum + 1] =9;
			mAnswer[setArrayNum + 2] =2;
			//ガード蹴り判定
			randNum=Utl.GetRand(2);
			if (Global.gSave.saveData.getAttackTec[3] && randNum == 0) {
				mAnswer[setArrayNum] = 2;
				mAnswer[setArrayNum + 1] =16;
				mAnswer[setArrayNum + 2] =17;
				mEnemyAnim[setArrayNum] = 2;
				mEnemyAnim[setArrayNum + 1] = 0;
				mEnemyAnim[setArrayNum + 2] = 4;
				if (mNowGameMode==kGameMode_enemy_W) {
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 0;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 2;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 0;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 2;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 2;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 2;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}
				}
				if(mNowGameMode==kGameMode_BOSS) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
			}
		}else if(patternNum==6) {
			randNum=Utl.GetRand(2);
			//前宙判定
			if (Global.gSave.saveData.getAttackTec[4] && randNum == 0) {
				mAnswer[setArrayNum] = 2;
				mAnswer[setArrayNum + 1] =12;
				mAnswer[setArrayNum + 2] =13;
				mEnemyAnim[setArrayNum] = 2;
				mEnemyAnim[setArrayNum + 1] = 0;
				mEnemyAnim[setArrayNum + 2] = 4;
				if (mNowGameMode==kGameMode_enemy_W) {
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 0;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 2;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 0;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 2;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 2;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 2;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}
				}
				if(mNowGameMode==kGameMode_BOSS) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
			}
		}else if(patternNum==7) {
			mAnswer[setArrayNum] = 18;
			mAnswer[setArrayNum + 1] =19;
			mAnswer[setArrayNum + 2] =20;
			// A three-way roll: 0 picks the getAttackTec[6] variant and 1 picks the
			// getAttackTec[7] variant. A roll of 2, or a matching flag that is unset, keeps the
			// 18..20 default with the enemy animations untouched. Because one roll decides, at
			// most one of the two blocks can run.
			randNum=Utl.GetRand(3);
			if (Global.gSave.saveData.getAttackTec[6] && randNum == 0) {
				mAnswer[setArrayNum] = 24;
				mAnswer[setArrayNum + 1] =25;
				mAnswer[setArrayNum + 2] =26;
				mEnemyAnim[setArrayNum] = 4;
				mEnemyAnim[setArrayNum + 1] = 4;
				mEnemyAnim[setArrayNum + 2] = 4;
				// In mode 1 the enemies take turns jumping across the three slots, 4/0/4 against
				// 0/4/0. The branches that follow replace this pattern when an enemy is killed or
				// the boss count is reached.
				if (mNowGameMode==kGameMode_enemy_W) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 4;
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 4;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 4;
						mEnemy2Anim[setArrayNum+1] = 4;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 4;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 4;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 4;
								mEnemyAnim[setArrayNum + 1] = 4;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 4;
								mEnemy2Anim[setArrayNum+1] = 4;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}else if(!mWEnemy1_killed && mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 4;
						mEnemyAnim[setArrayNum + 1] = 4;
						mEnemyAnim[setArrayNum + 2] = 4;
						mEnemy2Anim[setArrayNum] = 0;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 0;
					}
				}
				// Mode 2 sets every slot to 8 and overrides the values written above it.
				if(mNowGameMode==kGameMode_BOSS) {
					mEnemyAnim[setArrayNum] = 8;
					mEnemyAnim[setArrayNum + 1] = 8;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
				
			}
			if(Global.gSave.saveData.getAttackTec[7]&& randNum==1){
				mAnswer[setArrayNum] = 21;
				mAnswer[setArrayNum + 1] =22;
				mAnswer[setArrayNum + 2] =23;
				mEnemyAnim[setArrayNum] = 4;
				mEnemyAnim[setArrayNum + 1] = 4;
				mEnemyAnim[setArrayNum + 2] = 4;
				if (mNowGameMode==kGameMode_enemy_W) {
					mEnemyAnim[setArrayNum] = 4;
					mEnemyAnim[setArrayNum + 1] = 0;
					mEnemyAnim[setArrayNum + 2] = 4;
					mEnemy2Anim[setArrayNum] = 0;
					mEnemy2Anim[setArrayNum+1] = 4;
					mEnemy2Anim[setArrayNum+2] = 0;
					if (mWEnemy1_killed && !mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 0;
						mEnemyAnim[setArrayNum + 1] = 0;
						mEnemyAnim[setArrayNum + 2] = 0;
						mEnemy2Anim[setArrayNum] = 4;
						mEnemy2Anim[setArrayNum+1] = 4;
						mEnemy2Anim[setArrayNum+2] = 4;
					}else if (!mWEnemy1_killed && !mWEnemy2_killed) {
						if (Utl.GetRand(2)== 1) {
							mEnemyAnim[setArrayNum] = 0;
							mEnemyAnim[setArrayNum + 1] = 4;
							mEnemyAnim[setArrayNum + 2] = 0;
							mEnemy2Anim[setArrayNum] = 4;
							mEnemy2Anim[setArrayNum+1] = 0;
							mEnemy2Anim[setArrayNum+2] = 4;
						}
						if (mCorrectCnt == modeChange_to_BOSS - 3) {
							if (mTairetsu_LastEnemyPosiFlag_1) {
								mEnemyAnim[setArrayNum] = 4;
								mEnemyAnim[setArrayNum + 1] = 4;
								mEnemyAnim[setArrayNum + 2] = 4;
								mEnemy2Anim[setArrayNum] = 0;
								mEnemy2Anim[setArrayNum+1] = 0;
								mEnemy2Anim[setArrayNum+2] = 0;
							} else {
								mEnemyAnim[setArrayNum] = 0;
								mEnemyAnim[setArrayNum + 1] = 0;
								mEnemyAnim[setArrayNum + 2] = 0;
								mEnemy2Anim[setArrayNum] = 4;
								mEnemy2Anim[setArrayNum+1] = 4;
								mEnemy2Anim[setArrayNum+2] = 4;
							}
						}
					}else if(!mWEnemy1_killed && mWEnemy2_killed) {
						mEnemyAnim[setArrayNum] = 4;
						mEnemyAnim[setArrayNum + 1] = 4;
						mEnemyAnim[setArrayNum + 2] = 4;
						mEnemy2Anim[setArrayNum] = 0;
						mEnemy2Anim[setArrayNum+1] = 0;
						mEnemy2Anim[setArrayNum+2] = 0;
					}
				}
				if(mNowGameMode==kGameMode_BOSS) {
					mEnemyAnim[setArrayNum] = 8;
					mEnemyAnim[setArrayNum + 1] = 8;
					mEnemyAnim[setArrayNum + 2] = 8;
				}
			}
		}
	}

	public void setQuestion(){
		
		for(int i =0; i < 24 ; i++){
			mAnswer[i] = 0;
			mEnemyAnim[i] = 0;
			mEnemy2Anim[i] = 0;
			mQuestion_disp[i] = 0;
		}
	
		mAttacpattern0 = 100;
		mAttacpattern1 = 100;
		mAttacpattern2 = 100;
		mAttacpattern3 = 100;
		
		// In mode 1 a killed enemy no longer adds questions. The mWEnemy1_killed check comes
		// first, so if both are set only mEnemy2TypeNum is rolled.
		if(mNowGameMode == kGameMode_enemy_W){	//もしモードがウエンディモードであらば
			
			if(mWEnemy1_killed){//も1が死んでいたら
				mQuestionCnt = getQuestionCnt(mEnemy2TypeNum);
			}else if(mWEnemy2_killed){
				mQuestionCnt = getQuestionCnt(mEnemyTypeNum);
			}else{
				mQuestionCnt = getQuestionCnt(mEnemyTypeNum);
				mQuestionCnt += getQuestionCnt(mEnemy2TypeNum);//2体分の問題数を足す
				// Two live enemies can both roll 1 for a total of 2. A coin flip then drops it to
				// 1 half of the time.
				if(mQuestionCnt==2){
					if(Utl.GetRand(100)<50){
						mQuestionCnt = 1;
					}
				}
			}
			
		}else{//それ以外のモードは普通に判定
			mQuestionCnt = getQuestionCnt(mEnemyTypeNum);
		}
		
		// Per-mode override of the enemy-based count: a roll of 0..999 in [700,900) forces 1
		// question and [900,1000) forces 2, so about 30% of rounds ignore the enemy table in modes
		// 0 and 1.
		if(mNowGameMode == kGameMode_normal){
			int checkRand = Utl.GetRand(1000);
			if(checkRand >= 700 && checkRand < 900){
				mQuestionCnt = 1;
			}else if(checkRand >= 900){
				mQuestionCnt = 2;
			}
		}else if(mNowGameMode == kGameMode_enemy_W){
			int checkRand = Utl.GetRand(1000);
			if(checkRand >= 700 && checkRand < 900){
				mQuestionCnt = 1;
			}else if(checkRand >= 900){
				mQuestionCnt = 2;
			}
		}else if(mNowGameMode == kGameMode_BOSS){
			// Mode 2 widens the 1-question band to [500,900), so about half its rounds get a
			// single question.
			int checkRand = Utl.GetRand(1000);
			if(checkRand >= 500 && checkRand < 900){
				mQuestionCnt = 1;
			}else if(checkRand >= 900){
				mQuestionCnt = 2;
			}
		}
		
		// Combo milestones run after the random overrides and win over them: 10 and 20 give 6
		// questions, 30 and 40 give 9, every later multiple of 10 gives 12. Only exact multiples
		// count, so a combo of 45 falls through.
		if(mComboCnt == 10){
			mQuestionCnt = 6;
		}else if(mComboCnt == 20){
			mQuestionCnt = 6;
		}else if(mComboCnt == 30){
			mQuestionCnt = 9;
		}else if(mComboCnt == 40){
			mQuestionCnt = 9;
		}else if(mComboCnt > 40 && mComboCnt % 10 == 0){
			mQuestionCnt = 12;
		}
		
		mQuestionDispCnt = mQuestionCnt;
		
		// Default limit when mStageNum matches none of 1..5, e.g. 3 questions give 3*20+30 = 90.
		// Stages 1..5 replace it with mQuestionCnt*15 plus a base that shrinks with stage and
		// mode.
		mAnswerLimitTime = mQuestionCnt * 20 + 30;
		
		int k = 15;
		
		if(mStageNum == 1){
			if(mNowGameMode == kGameMode_normal){
				mAnswerLimitTime = mQuestionCnt * k + 90;
			}else if(mNowGameMode == kGameMode_enemy_W){
				mAnswerLimitTime = mQuestionCnt * k + 80;
			}
			else if(mNowGameMode == kGameMode_BOSS){
				mAnswerLimitTime = mQuestionCnt * k + 70;
			}
		}else if(mStageNum == 2){
			if(mNowGameMode == kGameMode_normal){
				mAnswerLimitTime = mQuestionCnt * k + 60;
			}else if(mNowGameMode == kGameMode_enemy_W){
				mAnswerLimitTime = mQuestionCnt * k + 54;
			}
			else if(mNowGameMode == kGameMode_BOSS){
				mAnswerLimitTime = mQuestionCnt * k + 50;
			}
		}else if(mStageNum == 3){
			if(mNowGameMode == kGameMode_normal){
				mAnswerLimitTime = mQuestionCnt * k + 46;
			}else if(mNowGameMode == kGameMode_enemy_W){
				mAnswerLimitTime = mQuestionCnt * k + 42;
			}
			else if(mNowGameMode == kGameMode_BOSS){
				mAnswerLimitTime = mQuestionCnt * k + 38;
			}
		}else if(mStageNum == 4){
			if(mNowGameMode == kGameMode_normal){
				mAnswerLimitTime = mQuestionCnt * k + 36;
			}else if(mNowGameMode == kGameMode_enemy_W){
				mAnswerLimitTime = mQuestionCnt * k + 34;
			}
			else if(mNowGameMode == kGameMode_BOSS){
				mAnswerLimitTime = mQuestionCnt * k + 32;
			}
		}else if(mStageNum == 5){
			if(mNowGameMode == kGameMode_normal){
				mAnswerLimitTime = mQuestionCnt * k + 34;
			}else if(mNowGameMode == kGameMode_enemy_W){
				mAnswerLimitTime = mQuestionCnt * k + 32;
			}
			else if(mNowGameMode == kGameMode_BOSS){
				mAnswerLimitTime = mQuestionCnt * k + 30;
			}
		}
		
		// After a game-5 clear the tighter bases replace the stage table. From the third clear on,
		// every stage and mode gets mQuestionCnt*15+8, e.g. 6 questions give 98.
		if(this.mGame5ClearCnt > 0){
			if(this.mGame5ClearCnt == 1){
				if(mStageNum == 1){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 28;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 26;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 24;
					}
				}else if(mStageNum == 2){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 26;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 24;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 22;
					}
				}else if(mStageNum == 3){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 24;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 22;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 20;
					}
				}else if(mStageNum == 4){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 22;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 20;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 18;
					}
				}else if(mStageNum == 5){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 19;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 18;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 17;
					}
				}
			}else if(this.mGame5ClearCnt == 2){
				if(mStageNum == 1){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 18;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 16;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 15;
					}
				}else if(mStageNum == 2){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 16;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 15;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 14;
					}
				}else if(mStageNum == 3){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 14;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 13;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 12;
					}
				}else if(mStageNum == 4){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 13;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 12;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 11;
					}
				}else if(mStageNum == 5){
					if(mNowGameMode == kGameMode_normal){
						mAnswerLimitTime = mQuestionCnt * k + 12;
					}else if(mNowGameMode == kGameMode_enemy_W){
						mAnswerLimitTime = mQuestionCnt * k + 11;
					}
					else if(mNowGameMode == kGameMode_BOSS){
						mAnswerLimitTime = mQuestionCnt * k + 10;
					}
				}
			}else if(this.mGame5ClearCnt > 2){
				mAnswerLimitTime = mQuestionCnt * k + 8;
			}
		}
		
		
		// GetRand(5) minus 2 adds a jitter of -2..+2 to the limit, assuming GetRand(n) returns
		// 0..n-1 as its other uses here suggest.
		int randomVal = Utl.GetRand(5);
		randomVal = randomVal - 2;
		mAnswerLimitTime = mAnswerLimitTime + randomVal;
		
		// Odds of a special (heal or ougi) slot are one in randVal, since GetRand(randVal)==1 hits
		// one value. Mode 2 fixes this at 1/6, or 1/5 against enemy type 10.
		int randVal = mForSP_randNum;
		
		if(mNowGameMode == kGameMode_BOSS){
			randVal = 6;
			if(mEnemyTypeNum == 10){//今の状況で決まる敵ボスタイプ
				randVal = 5;
			}
		}
		
		// Slot layout: every three questions above two form one attack pattern, so counts 3..5 use
		// pattern 0, 6..8 patterns 0 and 1, and so on. Only the leftover one or two questions
		// beyond a full group get a single slot in mQuestion_disp, at index 3,4 / 6,7 / 9,10.
		// Exactly 12 leaves no leftover slot.
		if(mQuestionCnt < 3){
			if(Utl.GetRand(randVal) == 1){
				mQuestion_disp[0] = choiceQuestion_SP_HealOrOugi();
			}else{
				mQuestion_disp[0] = choiceQuestionAttackOrGuard();
			}
			
			if(mQuestionCnt == 2){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[1] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[1] = choiceQuestionAttackOrGuard();
				}
			}	
		}else if(mQuestionCnt >= 3 && mQuestionCnt < 6){
			mAttacpattern0 = setAttackPatarn(0);
			if(mQuestionCnt >= 4){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[3] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[3] = choiceQuestionAttackOrGuard();
				}
			}
			if(mQuestionCnt >= 5){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[4] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[4] = choiceQuestionAttackOrGuard();
				}
			}
		}else if(mQuestionCnt >= 6 && mQuestionCnt < 9){
			mAttacpattern0 = setAttackPatarn(0);
			mAttacpattern1 = setAttackPatarn(1);
			if(mQuestionCnt >= 7){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[6] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[6] = choiceQuestionAttackOrGuard();
				}
			}
			if(mQuestionCnt >= 8){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[7] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[7] = choiceQuestionAttackOrGuard();
				}
			}
		}else if(mQuestionCnt >= 9 && mQuestionCnt < 12){
			mAttacpattern0 = setAttackPatarn(0);
			mAttacpattern1 = setAttackPatarn(1);
			mAttacpattern2 = setAttackPatarn(2);
			if(mQuestionCnt >= 10){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[9] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[9] = choiceQuestionAttackOrGuard();
				}
			}
			if(mQuestionCnt >= 11){
				if(Utl.GetRand(randVal) == 1){
					mQuestion_disp[10] = choiceQuestion_SP_HealOrOugi();
				}else{
					mQuestion_disp[10] = choiceQuestionAttackOrGuard();
				}
			}
			
		}else if(mQuestionCnt == 12){
			mAttacpattern0 = setAttackPatarn(0);
			mAttacpattern1 = setAttackPatarn(1);
			mAttacpattern2 = setAttackPatarn(2);
			mAttacpattern3 = setAttackPatarn(3);
		}
		
		// Combo rounds rewrite what the count block built. 7 marks a forced pattern and 100 an
		// unused one. Slots are zeroed, except that on combo 20, 40 and later multiples the last
		// slot is set to 3.
		if(mComboCnt == 10){
			mAttacpattern0 = 7;
			mAttacpattern1 = 7;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 0;
		}else if(mComboCnt == 20){
			mAttacpattern0 = 7;
			mAttacpattern1 = 100;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 3;
		}else if(mComboCnt == 30){
			mAttacpattern0 = 7;
			mAttacpattern1 = 7;
			mAttacpattern2 = 7;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 0;
			mQuestion_disp[6] = 0;
			mQuestion_disp[7] = 0;
			mQuestion_disp[8] = 0;
		}else if(mComboCnt == 40){
			mAttacpattern0 = 7;
			mAttacpattern1 = 7;
			mAttacpattern2 = 100;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 0;
			mQuestion_disp[6] = 0;
			mQuestion_disp[7] = 0;
			mQuestion_disp[8] = 3;
		}else if(mComboCnt > 40 && mComboCnt % 10 == 0){
			mAttacpattern0 = 7;
			mAttacpattern1 = 7;
			mAttacpattern2 = 7;
			mAttacpattern3 = 100;
			mQuestion_disp[0] = 0;
			mQuestion_disp[1] = 0;
			mQuestion_disp[2] = 0;
			mQuestion_disp[3] = 0;
			mQuestion_disp[4] = 0;
			mQuestion_disp[5] = 0;
			mQuestion_disp[6] = 0;
			mQuestion_disp[7] = 0;
			mQuestion_disp[8] = 0;
			mQuestion_disp[9] = 0;
			mQuestion_disp[10] = 0;
			mQuestion_disp[11] = 3;
		}
		
		// Each slot holding 2, 3 or 4 adds 50 to the limit. The GetRand(3) result is discarded,
		// yet the call still advances the random sequence, so removing it changes later rolls.
		if(mStageNum >= 200){
			int SPCnt = 0;
			for(int i=0;i<mQuestion_disp.length;i++){
				if(mQuestion_disp[i] == kQuestionObj_SP_heal ||
				mQuestion_disp[i] == kQuestionObj_SP_attack ||
				mQuestion_disp[i] == kQuestionObj_SP_ougi){
					Utl.GetRand(3);
					SPCnt++;
				}
			}
			mAnswerLimitTime = mAnswerLimitTime + SPCnt*50;
		}
	}
	
	/**
	 * Rolls a question count for one enemy type from 0..99. Types 0..5 give 1..3, 6 and 7 up to 6,
	 * 8 and 9 up to 9, and 10 up to 12. Any other type returns 3 without a roll. For example, type
	 * 0 gives 1 with 4%, 2 with 19% and 3 with 77%.
	 */
	public int getQuestionCnt(int enemyNum){
		int retNum = 3;
		if(enemyNum == 0){
			int randNum = Utl.GetRand(100);
			if(randNum < 4){
				retNum = 1;
			}else if(randNum >= 4 && randNum < 23){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 1){
			int randNum = Utl.GetRand(100);
			if(randNum < 8){
				retNum = 1;
			}else if(randNum >= 8 && randNum < 30){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 2){
			int randNum = Utl.GetRand(100);
			if(randNum < 16){
				retNum = 1;
			}else if(randNum >= 16 && randNum < 20){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 3){
			int randNum = Utl.GetRand(100);
			if(randNum < 10){
				retNum = 1;
			}else if(randNum >= 10 && randNum < 29){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 4){
			int randNum = Utl.GetRand(100);
			if(randNum < 4){
				retNum = 1;
			}else if(randNum >= 4 && randNum < 23){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 5){
			int randNum = Utl.GetRand(100);
			if(randNum < 16){
				retNum = 1;
			}else if(randNum >= 16 && randNum < 20){
				retNum = 2;
			}else{
				retNum = 3;
			}
		}else if(enemyNum == 6){
			int randNum = Utl.GetRand(100);
			if(randNum < 8){
				retNum = 1;
			}else if(randNum >= 8 && randNum < 18){
				retNum = 2;
			}else if(randNum >= 18 && randNum < 26){
				retNum = 3;
			}else if(randNum >= 26 && randNum < 33){
				retNum = 4;
			}else if(randNum >= 33 && randNum < 40){
				retNum = 5;
			}else{
				retNum = 6;	
			}
		}else if(enemyNum == 7){
			int randNum = Utl.GetRand(100);
			if(randNum < 14){
				retNum = 1;
			}else if(randNum >= 14 && randNum < 23){
				retNum = 2;
			}else if(randNum >= 23 && randNum < 31){
				retNum = 3;
			}else if(randNum >= 31 && randNum < 38){
				retNum = 4;
			}else if(randNum >= 38 && randNum < 45){
				retNum = 5;
			}else{
				retNum = 6;	
			}
		}else if(enemyNum == 8){
			int randNum = Utl.GetRand(100);
			if(randNum < 10){
				retNum = 1;
			}else if(randNum >= 10 && randNum < 19){
				retNum = 2;
			}else if(randNum >= 19 && randNum < 28){
				retNum = 3;
			}else if(randNum >= 28 && randNum < 36){
				retNum = 4;
			}else if(randNum >= 36 && randNum < 43){
				retNum = 5;
			}else if(randNum >= 43 && randNum < 51){
				retNum = 6;
			}else if(randNum >= 51 && randNum < 60){
				retNum = 7;
			}else if(randNum >= 60 && randNum < 70){
				retNum = 8;
			}else{
				retNum = 9;	
			}
		}else if(enemyNum == 9){
			int randNum = Utl.GetRand(100);
			if(randNum < 14){
				retNum = 1;
			}else if(randNum >= 14 && randNum < 24){
				retNum = 2;
			}else if(randNum >= 24 && randNum < 33){
				retNum = 3;
			}else if(randNum >= 33 && randNum < 40){
				retNum = 4;
			}else if(randNum >= 40 && randNum < 47){
				retNum = 5;
			}else if(randNum >= 47 && randNum < 54){
				retNum = 6;
			}else if(randNum >= 54 && randNum < 61){
				retNum = 7;
			}else if(randNum >= 61 && randNum < 71){
				retNum = 8;
			}else{
				retNum = 9;	
			}
		}else if(enemyNum == 10){
			int randNum = Utl.GetRand(100);
			if(randNum < 18){
				retNum = 1;
			}else if(randNum >= 18 && randNum < 24){
				retNum = 2;
			}else if(randNum >= 24 && randNum < 30){
				retNum = 3;
			}else if(randNum >= 30 && randNum < 32){
				retNum = 4;
			}else if(randNum >= 32 && randNum < 36){
				retNum = 5;
			}else if(randNum >= 36 && randNum < 40){
				retNum = 6;
			}else if(randNum >= 40 && randNum < 44){
				retNum = 7;
			}else if(randNum >= 44 && randNum < 52){
				retNum = 8;
			}else if(randNum >= 52 && randNum < 60){
				retNum = 9;
			}else if(randNum >= 60 && randNum < 70){
				retNum = 10;
			}else if(randNum >= 70 && randNum < 80){
				retNum = 11;
			}else{
				retNum = 12;	
			}
		}  
		return retNum;
	}
	
	
	/**
	 * Returns 1 (guard) with probability guardChoicevalue/100 and 0 (attack) otherwise. Enemy type
	 * 0 guards 21% of the time. Unknown types use 50.
	 */
	public int choiceQuestionAttackOrGuard()//攻防ボタンタイミングが問題として選択された
	{
		
		int returnInt = kQuestionObj_attack;// 関数が帰す値を入れる変数
		int guardChoicevalue = 50;//選択肢が攻撃か防御かどっちにするかの確立を決める為の値
		int checkEnemyTypeNum = mEnemyTypeNum;//今の状況で決まる敵ボスタイプ
		
		// In mode 1 with four or more questions, the second enemy's guard rate is used.
		// mQuestionCnt must already be set, so setQuestion assigns it before calling this.
		if(mNowGameMode == kGameMode_enemy_W && mQuestionCnt > 3){//モード1中に問題が４問以上あったら、敵2で判定
			checkEnemyTypeNum = mEnemy2TypeNum;
		}
		
		if( checkEnemyTypeNum == 0 ){
			guardChoicevalue = 21;
		}else if( checkEnemyTypeNum == 1 ){
			guardChoicevalue = 49;
		}else if( checkEnemyTypeNum == 2 ){
			guardChoicevalue = 71;	
		}else if( checkEnemyTypeNum == 3 ){
			guardChoicevalue = 21;	
		}else if( checkEnemyTypeNum == 4 ){
			guardChoicevalue = 49;
		}else if( checkEnemyTypeNum == 5 ){
			guardChoicevalue = 71;	
		}else if( checkEnemyTypeNum == 6 ){
			guardChoicevalue = 31;	
		}else if( checkEnemyTypeNum == 7 ){
			guardChoicevalue = 34;	
		}else if( checkEnemyTypeNum == 8 ){
			guardChoicevalue = 72;	
		}else if( checkEnemyTypeNum == 9 ){
			guardChoicevalue = 62;	
		}else if( checkEnemyTypeNum == 10 ){
			guardChoicevalue = 50;	
		}
		
		if( Utl.GetRand(100) < guardChoicevalue ){	//選択肢が攻撃か防御かを決める
			returnInt = kQuestionObj_guard;// 防御のidなる
		}
		
		return returnInt;// 帰す
	}


	//スタミナと奥義ポイントの状態から特殊問題を選ぶ
	public int choiceQuestion_SP_HealOrOugi() {
		int returnInt;
		// At full stamina a heal would be wasted, so 3 or 4 is chosen and 2 never comes up; with
		// both gauges full the result is always 3.
		if (mStamina >= mStamina_MAX) {
			if (mOugiPoint >= mOugiPoint_max) {
				returnInt = kQuestionObj_SP_attack;
			} else if (Utl.GetRand(100) < 70) {
				returnInt = kQuestionObj_SP_ougi;
			} else {
				returnInt = kQuestionObj_SP_attack;
			}
		} else if (mOugiPoint >= mOugiPoint_max) {
			if (Utl.GetRand(100) < 60) {
				returnInt = kQuestionObj_SP_heal;
			} else {
				returnInt = kQuestionObj_SP_attack;
			}
		} else {
			// With neither gauge full, the split is 50% for 4, 25% for 2 and 25% for 3.
			int checkRand = Utl.GetRand(100);
			if (checkRand < 50) {
				returnInt = kQuestionObj_SP_ougi;
			} else if (checkRand >= 50 && checkRand < 75) {
				returnInt = kQuestionObj_SP_heal;
			} else {
				returnInt = kQuestionObj_SP_attack;
			}
		}
		return returnInt;
	}

	//敵の種類ごとの確率で攻撃回数を決め、出題パターンを設定する
	public int setAttackPatarn(int defposi) {
		int checkRand = Utl.GetRand(100);
		int attackCnt = 0;
		int attackPatternNum = 0;
		int checkEnemyTypeNum = mEnemyTypeNum;
		// In mode 1, positions above 1 are rolled with the second enemy's type; positions 0 and 1
		// use the first enemy's.
		if (mNowGameMode == kGameMode_enemy_W && defposi > 1) {
			checkEnemyTypeNum = mEnemy2TypeNum;
		}
		// Each enemy type splits the 0..99 roll into bands for 0 to 3 attacks. For type 0 these
		// are 8%, 31%, 49% and 12%. A type outside 0..10 leaves attackCnt at 0, which gives the
		// all-shown pattern.
		if (checkEnemyTypeNum == 0) {
			if (checkRand < 8) {
				attackCnt = 0;
			} else if (checkRand >= 8 && checkRand < 39) {
				attackCnt = 1;
			} else if (checkRand >= 39 && checkRand < 88) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 1) {
			if (checkRand < 16) {
				attackCnt = 0;
			} else if (checkRand >= 16 && checkRand < 44) {
				attackCnt = 1;
			} else if (checkRand >= 44 && checkRand < 90) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 2) {
			if (checkRand < 29) {
				attackCnt = 0;
			} else if (checkRand >= 29 && checkRand < 61) {
				attackCnt = 1;
			} else if (checkRand >= 61 && checkRand < 90) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 3) {
			if (checkRand < 8) {
				attackCnt = 0;
			} else if (checkRand >= 8 && checkRand < 39) {
				attackCnt = 1;
			} else if (checkRand >= 39 && checkRand < 88) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 4) {
			if (checkRand < 8) {
				attackCnt = 0;
			} else if (checkRand >= 8 && checkRand < 39) {
				attackCnt = 1;
			} else if (checkRand >= 39 && checkRand < 88) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 5) {
			if (checkRand < 30) {
				attackCnt = 0;
			} else if (checkRand >= 30 && checkRand < 62) {
				attackCnt = 1;
			} else if (checkRand >= 62 && checkRand < 92) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 6) {
			if (checkRand < 8) {
				attackCnt = 0;
			} else if (checkRand >= 8 && checkRand < 39) {
				attackCnt = 1;
			} else if (checkRand >= 39 && checkRand < 80) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 7) {
			if (checkRand < 6) {
				attackCnt = 0;
			} else if (checkRand >= 6 && checkRand < 37) {
				attackCnt = 1;
			} else if (checkRand >= 37 && checkRand < 82) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 8) {
			if (checkRand < 28) {
				attackCnt = 0;
			} else if (checkRand >= 28 && checkRand < 60) {
				attackCnt = 1;
			} else if (checkRand >= 60 && checkRand < 82) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 9) {
			if (checkRand < 30) {
				attackCnt = 0;
			} else if (checkRand >= 30 && checkRand < 62) {
				attackCnt = 1;
			} else if (checkRand >= 62 && checkRand < 84) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		} else if (checkEnemyTypeNum == 10) {
			if (checkRand < 22) {
				attackCnt = 0;
			} else if (checkRand >= 22 && checkRand < 51) {
				attackCnt = 1;
			} else if (checkRand >= 51 && checkRand < 80) {
				attackCnt = 2;
			} else {
				attackCnt = 3;
			}
		}
		if (attackCnt == 0) {
			attackPatternNum = 0;
		} else if (attackCnt == 1) {
			// With one attack, the hidden slot is chosen evenly from the three, giving patterns 1
			// to 3; with two attacks, the one shown slot is chosen evenly, giving patterns 4 to 6.
			int checkRand2 = Utl.GetRand(3);
			if (checkRand2 == 0) {
				attackPatternNum = 1;
			} else if (checkRand2 == 1) {
				attackPatternNum = 2;
			} else if (checkRand2 == 2) {
				attackPatternNum = 3;
			}
		} else if (attackCnt == 2) {
			int checkRand3 = Utl.GetRand(3);
			if (checkRand3 == 0) {
				attackPatternNum = 4;
			} else if (checkRand3 == 1) {
				attackPatternNum = 5;
			} else if (checkRand3 == 2) {
				attackPatternNum = 6;
			}
		} else if (attackCnt == 3) {
			attackPatternNum = 7;
		}
		// Each call fills a block of three slots at defposi * 3, so with 24 slots defposi must be
		// 0..7; defposi 2 writes slots 6, 7 and 8. A guard slot holds kQuestionObj_guard and an
		// attack slot kQuestionObj_attack, so the attack count equals the number of attack slots.
		int setArrayPosi = defposi * 3;
		if (attackPatternNum == 0) {
			mQuestion_disp[setArrayPosi] = kQuestionObj_guard;
			mQuestion_disp[setArrayPosi + 1] = kQuestionObj_guard;
			mQuestion_disp[setArrayPosi + 2] = kQuestionObj_guard;
		} else if (attackPatternNum == 1) {
			mQuestion_disp[setArrayPosi] = kQuestionObj_guard;
			mQuestion_disp[setArrayPosi + 1] = kQuestionObj_guard;
			mQuestion_disp[setArrayPosi + 2] = kQuestionObj_attack;
		} else if (attackPatternNum == 2) {
			mQuestion_disp[setArrayPosi] = kQuestionObj_guard;
			mQuestion_disp[setArrayPosi + 1] = kQuestionObj_attack;
			mQuestion_disp[setArrayPosi + 2] = kQuestionObj_guard;
		} else if (attackPatternNum == 3) {
			mQuestion_disp[setArrayPosi] = kQuestionObj_attack;
			mQuestion_disp[setArrayPosi + 1] = kQuestionObj_guard;
			mQuestion_disp[setArrayPosi + 2] = kQuestionObj_guard;
		} else if (attackPatternNum == 4) {
			mQuestion_disp[setArrayPosi] = kQuestionObj_guard;
			mQuestion_disp[setArrayPosi + 1] = kQuestionObj_attack;
			mQuestion_disp[setArrayPosi + 2] = kQuestionObj_attack;
		} else if (attackPatternNum == 5) {
			mQuestion_disp[setArrayPosi] = kQuestionObj_attack;
			mQuestion_disp[setArrayPosi + 1] = kQuestionObj_attack;
			mQuestion_disp[setArrayPosi + 2] = kQuestionObj_guard;
		} else if (attackPatternNum == 6) {
			mQuestion_disp[setArrayPosi] = kQuestionObj_attack;
			mQuestion_disp[setArrayPosi + 1] = kQuestionObj_guard;
			mQuestion_disp[setArrayPosi + 2] = kQuestionObj_attack;
		} else if (attackPatternNum == 7) {
			mQuestion_disp[setArrayPosi] = kQuestionObj_attack;
			mQuestion_disp[setArrayPosi + 1] = kQuestionObj_attack;
			mQuestion_disp[setArrayPosi + 2] = kQuestionObj_attack;
		}
		//特殊問題を混ぜる確率
		int randVal = mForSP_randNum;
		if (mNowGameMode == kGameMode_BOSS) {
			randVal = 6;
			if (mEnemyTypeNum == 10) {
				randVal = 5;
			}
		}
		// One roll in randVal replaces the whole block with one special question and two
		// attack-or-guard questions. In mode 2 the chance is fixed at one in six, or one in five
		// against enemy type 10, whatever mForSP_randNum holds.
		if (Utl.GetRand(randVal) == 1) {
			int checkRand2 = Utl.GetRand(3);
			if (checkRand2 == 0) {
				mQuestion_disp[setArrayPosi] = choiceQuestion_SP_HealOrOugi();
				mQuestion_disp[setArrayPosi + 1] = choiceQuestionAttackOrGuard();
				mQuestion_disp[setArrayPosi + 2] = choiceQuestionAttackOrGuard();
			} else if (checkRand2 == 1) {
				mQuestion_disp[setArrayPosi] = choiceQuestionAttackOrGuard();
				mQuestion_disp[setArrayPosi + 1] = choiceQuestion_SP_HealOrOugi();
				mQuestion_disp[setArrayPosi + 2] = choiceQuestionAttackOrGuard();
			} else if (checkRand2 == 2) {
				mQuestion_disp[setArrayPosi] = choiceQuestionAttackOrGuard();
				mQuestion_disp[setArrayPosi + 1] = choiceQuestionAttackOrGuard();
				mQuestion_disp[setArrayPosi + 2] = choiceQuestion_SP_HealOrOugi();
			}
			// 100 marks a block that holds a special question, so callers must not read the return
			// value as a plain pattern number in that case.
			attackPatternNum = 100;
		}
		return attackPatternNum;
	}

	public void TouchCheck() {
		int max = mObjArray.size();
		// The loop stops at the first gimmic that hits, so at most one gimmic is handled per call
		// even when several overlap the character.
		for (int idx = 0; idx < max; idx++) {
			ActionObjs obj = mObjArray.get(idx);
			if (obj.GetUse() && obj.GetKind() == kActionObjThrowGimmic && GimmicTouchCheck(obj)) {
				break;
			}
		}
	}

	//ギミックとキャラの当たり判定（当たったらtrue）
	private boolean GimmicTouchCheck(ActionObjs gimmic) {
		FPoint pos = gimmic.GetPos();
		int posX = (int) pos.x;
		int modeNum = gimmic.GetMode();
		boolean reverseFlag = gimmic.GetReverseFlag();
		// Enemy type 7 has its own hit windows, with extra ones for reversed gimmics; every other
		// type uses the shared windows below. Modes 0, 2 and 4 are avoided by squatting and modes
		// 1, 3 and 5 by jumping.
		if (mEnemyTypeNum == 7) {
			if (reverseFlag) {
				if (modeNum == 0) {
					// In some windows the left edge is inclusive (<=) and in others exclusive (<),
					// so a gimmic sitting exactly on the edge hits in some modes and misses in
					// others.
					if (posX <= -50 && posX > -200 && !mGimmicSquatingFlag) {
						mStep_boss_otherMode = 6;
						gimmicAche(gimmic);
						// SetDamage(5) runs after a hit so the same gimmic is spent and does not
						// hit again on the next check.
						gimmic.SetDamage(5);
						return true;
					}
				} else if (modeNum == 1 && posX < 0 && posX > -180 && !mGimmicJumpingFlag) {
					mStep_boss_otherMode = 6;
					gimmicAche(gimmic);
					gimmic.SetDamage(5);
					return true;
				}
			} else if (modeNum == 0) {
				if (posX <= -30 && posX > -110 && !mGimmicSquatingFlag) {
					mStep_boss_otherMode = 6;
					gimmicAche(gimmic);
					gimmic.SetDamage(5);
					return true;
				}
			} else if (modeNum == 1) {
				if (posX < -55 && posX > -100 && !mGimmicJumpingFlag) {
					mStep_boss_otherMode = 6;
					gimmicAche(gimmic);
					gimmic.SetDamage(5);
					return true;
				}
			} else if (modeNum == 2) {
				if (posX <= -55 && posX > -100 && !mGimmicSquatingFlag) {
					// Modes 2 to 5 are pickups. Step 10 leads to a special attack, while modes 0
					// and 1 hurt the character and set step 6.
					mStep_boss_otherMode = 10;
					getCoinSPAttack();
					gimmic.SetDamage(5);
					return true;
				}
			} else if (modeNum == 3) {
				if (posX <= -55 && posX > -100 && !mGimmicJumpingFlag) {
					mStep_boss_otherMode = 10;
					getCoinSPAttack();
					gimmic.SetDamage(5);
					return true;
				}
			} else if (modeNum == 4) {
				if (posX <= -55 && posX > -100 && !mGimmicSquatingFlag) {
					mStep_boss_otherMode = 10;
					getHeartSPAttack();
					gimmic.SetDamage(5);
					return true;
				}
			} else if (modeNum == 5 && posX <= -55 && posX > -100 && !mGimmicJumpingFlag) {
				mStep_boss_otherMode = 10;
				getHeartSPAttack();
				gimmic.SetDamage(5);
				return true;
			}
		} else if (modeNum == 0) {
			if (posX <= -110 && posX > -160 && !mGimmicSquatingFlag) {
				mStep_boss_otherMode = 6;
				gimmicAche(gimmic);
				gimmic.SetDamage(5);
				return true;
			}
		} else if (modeNum == 1) {
			if (posX < -130 && posX > -180 && !mGimmicJumpingFlag) {
				mStep_boss_otherMode = 6;
				gimmicAche(gimmic);
				gimmic.SetDamage(5);
				return true;
			}
		} else if (modeNum == 2) {
			if (posX <= -130 && posX > -180 && !mGimmicSquatingFlag) {
				mStep_boss_otherMode = 10;
				getCoinSPAttack();
				gimmic.SetDamage(5);
				return true;
			}
		} else if (modeNum == 3) {
			if (posX < -130 && posX > -180 && !mGimmicJumpingFlag) {
				mStep_boss_otherMode = 10;
				getCoinSPAttack();
				gimmic.SetDamage(5);
				return true;
			}
		} else if (modeNum == 4) {
			if (posX <= -130 && posX > -180 && !mGimmicSquatingFlag) {
				mStep_boss_otherMode = 10;
				getHeartSPAttack();
				gimmic.SetDamage(5);
				return true;
			}
		} else if (modeNum == 5 && posX < -130 && posX > -180 && !mGimmicJumpingFlag) {
			mStep_boss_otherMode = 10;
			getHeartSPAttack();
			gimmic.SetDamage(5);
			return true;
		}
		// Gimmics outside their window, ones the character is avoiding, and reversed gimmics in
		// modes 2 to 5 against type 7 all fall through to here.
		return false;
	}

	//アニメ終了後は通常アニメに戻す
	public void setNormalAnim() {
		// The character checks its current animation number, but the enemies always check
		// animation 0.
		if (mCharacter.isAnimFinished(mCharaAnimNum)) {
			mCharacter.InitAnim(kCharacterAnim_normal, false, true);
			mCharaAnimNum = kCharacterAnim_normal;
		}
		if (mNowGameMode == kGameMode_normal) {
			if (mEnemy.isAnimFinished(kEnemyAnim_normal)) {
				mEnemy.InitAnim(kEnemyAnim_normal, false, true);
				mEnemyAnimNum = kEnemyAnim_normal;
			}
		} else if (mNowGameMode == kGameMode_enemy_W) {
			if (mEnemy.isAnimFinished(kEnemyAnim_normal)) {
				mEnemy.InitAnim(kEnemyAnim_normal, false, true);
				mEnemyAnimNum = kEnemyAnim_normal;
			}
			// Mode 1 has two enemies, so each one goes back to its idle animation on its own.
			if (mEnemy2.isAnimFinished(kEnemyAnim_normal)) {
				mEnemy2.InitAnim(kEnemyAnim_normal, false, true);
				mEnemy2AnimNum = kEnemyAnim_normal;
			}
		} else if (mNowGameMode == kGameMode_BOSS && mBOSS.isAnimFinished(kBOSSAnim_normal)) {
			mBOSS.InitAnim(kBOSSAnim_normal, false, true);
			mEnemyAnimNum = kBOSSAnim_normal;
		}
	}


	// スコア・ゲームクリア
	private boolean			mGameOverFlag;//ゲームオーバー表示フラグ
	private float				mStageStartDisp_chouseiX;//表示のズレを隠すためのX位置調整
	private float				mStageStartDisp_chouseiY;//表示のズレを隠すためのY位置調整

	//システム用フラグ
	private boolean	mDisp_SPQuestion_zanzouFlag;//必殺技問題時の残像表示用のフラグ

	//ポーズ画面用
	private boolean mPauseDispFlag;//pause画面表示フラグ
	private boolean mPauseOffPushFlag;//ポーズ解除フラグ


	/***********************************/
	/*		ここからメイン描画        */
	/***********************************/

	@Override
   public void drawMain(){

   	if(mDisp){

   		if(mStageStartDispFlag){
   			//ステージスタート
   			if(mStageStartDisp_alpha == 255){
   				Utl.drawNumScaleMode((mGame5ClearCnt * 5)+mStageNum, (int)(Global.gScreenWidthHalf+70+mStageStartDisp_chouseiX), (int)(Global.gScreenHeightHalf-257-mStageStartDisp_chouseiY), 10, 0, Utl.COLOR_RGBA(255, 255, 255, 255), mStageStartDisp_Scale, 3);
   				mBG.drawObjectScale(kBGObj_start_stage,Global.gScreenWidthHalf , Global.gScreenHeightHalf-230, 10, Utl.COLOR_RGBA(255, 255, 255,mStageStartDisp_alpha),mStageStartDisp_Scale );
   			}
   			else{
   				Utl.drawNumScaleMode((mGame5ClearCnt * 5)+mStageNum, (int)(Global.gScreenWidthHalf+70+mStageStartDisp_chouseiX), (int)(Global.gScreenHeightHalf-257-mStageStartDisp_chouseiY), 10, 0, Utl.COLOR_RGBA(255, 255, 255, mStageStartDisp_alpha), mStageStartDisp_Scale, 3);
   				mBG.drawObjectScale(kBGObj_start_stage,Global.gScreenWidthHalf , Global.gScreenHeightHalf-230, 10, Utl.COLOR_RGBA(255, 255, 255,mStageStartDisp_alpha),mStageStartDisp_Scale );
   			}
   		}
   		if(mStageClearDispFlag){
   			//ステージクリア表示
   			mBG.drawObject(13,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 10, Utl.COLOR_RGBA(255, 255, 255,255), 4);
   			// Uses mStageNum - 1 because the stage counter has already advanced when the clear
   			// banner shows, e.g. mStageNum 4 with no cycles shows 3.
   			Utl.drawNumScaleMode((mGame5ClearCnt * 5)+mStageNum-1, Global.gScreenWidthHalf + 75, Global.gScreenHeightHalf-257, 10, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 1.f, 3);
   		}
	   	if(mStageClearDispFlag_message){
	   		//ステージクリアメッセージ表示
	   		mBG.drawObject(kBGObj_clear_allmesage,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 10 );
	   	}
   		if(mStageClear_GetBlackCat_message){
   			//黒猫ゲットメッセージ表示
   			mBG.drawObject(kBGObj_clear_present,Global.gScreenWidthHalf , Global.gScreenHeightHalf,10 );
   		}

   		// Death afterimage for enemy 1: frames 6 through 19 each add one new object at the dead
   		// enemy's position, so 14 objects per death. The counter resets at 20 so the next death
   		// starts from zero.
   		if(mKilledEnemyNow_w1){
   			mKilledEnemyNowWork_w1++;
   			if(mKilledEnemyNowWork_w1 >= 6 && mKilledEnemyNowWork_w1 < 20){
   				ActionObjs EnemyAfterDead = new ActionObjs();
   				EnemyAfterDead.SetData(mEnemy, this, kActionObjEnemyAfterDead);
   				EnemyAfterDead.SetPos((int)mDeadEnemy_for_w1.GetPos().x, (int)mDeadEnemy_for_w1.GetPos().y);
   				EnemyAfterDead.SetReverseFlag(false);
   				EnemyAfterDead.SetDataNum(mEnemyTypeNum);
   				EnemyAfterDead.SetUse(true);
   				mObjArray.add(EnemyAfterDead);
   				EnemyAfterDead.execInit();
   			}
   			else if(mKilledEnemyNowWork_w1 >= 20){
   				mKilledEnemyNow_w1 = false;
   				mKilledEnemyNowWork_w1 = 0;
   			}
   		}
   		// Same afterimage run for enemy 2, drawn mirrored because that enemy faces the other way.
   		if(mKilledEnemyNow_w2){
   			mKilledEnemyNowWork_w2++;
   			if(mKilledEnemyNowWork_w2 >= 6 && mKilledEnemyNowWork_w2 < 20){
   				ActionObjs EnemyAfterDead = new ActionObjs();
   				EnemyAfterDead.SetData(mEnemy2, this, kActionObjEnemyAfterDead);
   				EnemyAfterDead.SetPos((int)mDeadEnemy_for_w2.GetPos().x, (int)mDeadEnemy_for_w2.GetPos().y);
   				EnemyAfterDead.SetReverseFlag(true);
   				EnemyAfterDead.SetDataNum(mEnemy2TypeNum);
   				EnemyAfterDead.SetUse(true);
   				mObjArray.add(EnemyAfterDead);
   				EnemyAfterDead.execInit();
   			}
   			else if(mKilledEnemyNowWork_w2 >= 20){
   				mKilledEnemyNow_w2 = false;
   				mKilledEnemyNowWork_w2 = 0;
   			}
   		}



   		mResult.drawObject(kResultObj_Pause,Global.gScreenWidthHalf , Global.gScreenHeightHalf,10 );

	   	// Pause bands slide 107 px per frame. On close, band 2 leaves to -640 first and only then
	   	// band 1 moves to +640. On open, band 1 reaches 0 before band 2 moves. Each overshoot is
	   	// clamped to the exact end value, so the equality tests below can fire.
	   	if(Global.gPauseDispFlag){//ポーズ表示期間

	   		//画面を薄暗くする
	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));

			/////pause解除処理//////
			if(mPauseOffPushFlag){//解除ボタンが押されたら

				if(mPosiX_pauseobi2 > -640){
					mPosiX_pauseobi2 -= 107;
				}
				else{
					mPosiX_pauseobi2 = -640;
				}

				if(mPosiX_pauseobi2 == -640){
					if(mPosiX_pauseobi1 < 640){
						mPosiX_pauseobi1 += 107;
					}
					else{
						mPosiX_pauseobi1 = 640;
					}
				}

				// Pause ends only when both bands have fully left the screen. Clearing the global
				// flags earlier would resume play while the bands still cover it.
				if(mPosiX_pauseobi1 == 640 && mPosiX_pauseobi2 == -640){
					Global.gPauseFlag = false;
					mPauseDispFlag = false;
					Global.gPauseDispFlag = false;
					mPauseOffPushFlag = false;
				}

			}
			/////////////////////

			else{//通常

				if(mPosiX_pauseobi1 > 0){
					mPosiX_pauseobi1 -= 107;
				}
				else{
					mPosiX_pauseobi1 = 0;
				}

				if(mPosiX_pauseobi1 == 0){
					if(mPosiX_pauseobi2 < 0){
						mPosiX_pauseobi2 += 107;
					}
					else{
						mPosiX_pauseobi2 = 0;
					}
				}

			}

			mResult.drawObject(kResultObj_Pause_obi2,Global.gScreenWidthHalf + mPosiX_pauseobi1  , Global.gScreenHeightHalf, 11);//pausebg1
			mResult.drawObject(kResultObj_Pause_obi,Global.gScreenWidthHalf + mPosiX_pauseobi2  , Global.gScreenHeightHalf, 11);//pausebg2

			// Return and menu buttons draw only once both bands are fully in and no close is under
			// way.
			if(!mPauseOffPushFlag && mPosiX_pauseobi1 == 0 && mPosiX_pauseobi2 == 0){
				mResult.drawObject(kResultObj_giveup,Global.gScreenWidthHalf + mPosiX_pauseobi1, Global.gScreenHeightHalf, 11);//modoru
				mResult.drawObject(kResultObj_button_cancel,Global.gScreenWidthHalf + mPosiX_pauseobi1, Global.gScreenHeightHalf, 11);
			}

	   	}



	   	// 画面揺れ画面フラッシュ
   		if(mShakeFlag){
   			// Small shake runs 15 frames. Frames 6 to 8 set the global pause flag to give a short
   			// hit stop. The optional white flash covers frames 1 to 3. In each 3-frame cycle, two
   			// frames take a random offset of -2..2 by -1..1, and the middle frame recenters.
   			mWork_forShakeDisplay++;

   			if(mWork_forShakeDisplay >= 6 && mWork_forShakeDisplay < 9){
   				Global.gPauseFlag = true;
   			}
   			else{
   				Global.gPauseFlag = false;
   			}

			if(mFlashFlag && mWork_forShakeDisplay <= 3){//画面フラッシュがセットされていたら
				mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));
			}

   			if(mWork_forShakeDisplay < 15){//15フレーム
   				if((mWork_forShakeDisplay % 3) == 0){
   					int randX = Utl.GetRand(5)-2;
   					int randY = Utl.GetRand(3)-1;

   					Global.gShakeX = randX;
   					Global.gShakeY = randY;

   				}
   				else if((mWork_forShakeDisplay % 3) == 1){
   					Global.gShakeX = 0;
   					Global.gShakeY = 0;

   				}
   				else if((mWork_forShakeDisplay % 3) == 2){
   					int randX = Utl.GetRand(5)-2;
   					int randY = Utl.GetRand(3)-1;

   					Global.gShakeX = randX;
   					Global.gShakeY = randY;

   				}
   			}
   			else{//画面揺れ終わり

   				// End of shake clears every shake and flash flag together and zeroes the offsets,
   				// so no stale offset stays on screen.
   				mShakeFlag_chara_Dead = false;
   				mShakeFlag_BOSS_Dead = false;
   				mShakeFlag_Big = false;
   				mFlashFlag = false;
   				mShakeFlag = false;
   				Global.gShakeX = 0;
   				Global.gShakeY = 0;
   				mWork_forShakeDisplay = 0;
   			}

   		}


	   	// 画面揺れ(大)
   		if(mShakeFlag_Big){

   			// Boss defeat sequence. Frames 1 to 69 shake by ±5 and flash pink on 1-5, 8-12 and
   			// 15-19. From frame 6 to 69 the global pause flag stays set. From 70 on, the pause
   			// lifts and a second shake window is picked per boss type.
   			if(mShakeFlag_BOSS_Dead){//BOSSが死んだ時
				mWork_forShakeDisplay_big_BOSS++;

				if(mWork_forShakeDisplay_big_BOSS < 70){

					if(mWork_forShakeDisplay_big_BOSS >= 6){
						Global.gPauseFlag = true;
					}

					if(mWork_forShakeDisplay_big_BOSS >= 1 && mWork_forShakeDisplay_big_BOSS < 70){

			   			if((mWork_forShakeDisplay_big_BOSS % 3) == 0){
			   				int randX = Utl.GetRand(11)-5;
			   				int randY = Utl.GetRand(11)-5;

			   				Global.gShakeX = randX;
			   				Global.gShakeY = randY;

			   			}
			   			else if((mWork_forShakeDisplay_big_BOSS % 3) == 1){
			   				Global.gShakeX = 0;
			   				Global.gShakeY = 0;

			   			}
			   			else if((mWork_forShakeDisplay_big_BOSS % 3) == 2){
			   				int randX = Utl.GetRand(11)-5;
			   				int randY = Utl.GetRand(11)-5;

			   				Global.gShakeX = randX;
			   				Global.gShakeY = randY;

			   			}

					}

					if(mWork_forShakeDisplay_big_BOSS >= 1 && mWork_forShakeDisplay_big_BOSS <= 5){
		    	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
					}

					if(mWork_forShakeDisplay_big_BOSS >= 8 && mWork_forShakeDisplay_big_BOSS <= 12){
		    	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
					}

					if(mWork_forShakeDisplay_big_BOSS >= 15 && mWork_forShakeDisplay_big_BOSS <= 19){
		    	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
					}

				}

				else{

					Global.gPauseFlag = false;
	   				Global.gShakeX = 0;
	   				Global.gShakeY = 0;

	   				// The start and end frames are set only once, at frame 70. Boss types other
	   				// than 6 to 10 keep whatever values are left from before. Each window is 30
	   				// frames long, e.g. type 6 shakes on frames 247 to 276.
	   				if(mWork_forShakeDisplay_big_BOSS == 70){

	   					//敵の種類によって揺れのタイミングが違う
	   					if(mEnemyTypeNum == 6){
	   					mForBossDownShake_start = 247;
	   					mForBossDownShake_end = 277;
	   					}else if(mEnemyTypeNum == 7){
	   					mForBossDownShake_start = 222;
	   					mForBossDownShake_end = 252;
	   					}else if(mEnemyTypeNum == 8){
	   					mForBossDownShake_start = 199;
	   					mForBossDownShake_end = 229;
	   					}else if(mEnemyTypeNum == 9){
	   					mForBossDownShake_start = 212;
	   					mForBossDownShake_end = 242;
	   					}else if(mEnemyTypeNum == 10){
	   					mForBossDownShake_start = 252;
	   					mForBossDownShake_end = 282;
	   					}

	   				}

		   			// White flash on the 6 frames up to and including the second shake's start,
		   			// e.g. 242 to 247 for type 6.
		   			if(mWork_forShakeDisplay_big_BOSS >= mForBossDownShake_start - 5 && mWork_forShakeDisplay_big_BOSS <= mForBossDownShake_start){
			   			/////////フラッシュ表示////////

			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));

						/////////////
		   			}

		   			if(mWork_forShakeDisplay_big_BOSS >= mForBossDownShake_start && mWork_forShakeDisplay_big_BOSS < mForBossDownShake_end){

		   				if((mWork_forShakeDisplay_big_BOSS % 3) == 0){
		   					int randX = Utl.GetRand(11)-5;
		   					int randY = Utl.GetRand(11)-5;

		   					Global.gShakeX = randX;
		   					Global.gShakeY = randY;

		   				}
		   				else if((mWork_forShakeDisplay_big_BOSS % 3) == 1){
		   					Global.gShakeX = 0;
		   					Global.gShakeY = 0;

		   				}
		   				else if((mWork_forShakeDisplay_big_BOSS % 3) == 2){
		   					int randX = Utl.GetRand(11)-5;
		   					int randY = Utl.GetRand(11)-5;

		   					Global.gShakeX = randX;
		   					Global.gShakeY = randY;

		   				}

		   			}

	   			}

	   			// The whole boss sequence ends after frame 300. This is later than every window
	   			// end above (the latest is 282), so the counter must pass all of them before the
	   			// reset.
	   			if(mWork_forShakeDisplay_big_BOSS > 300){

	   				mShakeFlag_chara_Dead = false;
	   				mShakeFlag_BOSS_Dead = false;
	   				mShakeFlag_Big = false;
	   				mFlashFlag = false;
	   				mShakeFlag = false;
	   				Global.gShakeX = 0;
	   				Global.gShakeY = 0;
	   				mWork_forShakeDisplay = 0;
	   				mWork_forShakeDisplay_big = 0;
	   				mWork_forShakeDisplay_big_BOSS = 0;

	   			}

	   	   }

   			else{//BOSSが死んだ時以外

   				// Non-boss big shake lasts 30 frames, with hit stop on frames 6 to 10 and a flash
   				// on frames 1 to 5. The random ranges are offset by one (-2..2 against -3..1), so
   				// the screen tends to drift up or left.
   				mWork_forShakeDisplay_big++;

   				if(mWork_forShakeDisplay_big >= 6 && mWork_forShakeDisplay_big < 11){
   					Global.gPauseFlag = true;
   				}
   				else{
   					Global.gPauseFlag = false;
   				}

   				if(mFlashFlag && mWork_forShakeDisplay_big <= 5){
   		    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));
   				}

   				if(mWork_forShakeDisplay_big < 30){

   					if((mWork_forShakeDisplay_big % 3) == 0){
	   					int randX = Utl.GetRand(5)-2;
	   					int randY = Utl.GetRand(5)-3;

	   					Global.gShakeX = randX;
	   					Global.gShakeY = randY;

	   				}
	   				else if((mWork_forShakeDisplay_big % 3) == 1){
	   					Global.gShakeX = 0;
	   					Global.gShakeY = 0;

	   				}
	   				else if((mWork_forShakeDisplay_big % 3) == 2){
	   					int randX = Utl.GetRand(5)-3;
	   					int randY = Utl.GetRand(5)-2;

	   					Global.gShakeX = randX;
	   					Global.gShakeY = randY;

	   				}

   				}

   				else{//画面揺れ終わり

   					mShakeFlag_chara_Dead = false;
   					mShakeFlag_BOSS_Dead = false;

   					mShakeFlag_Big = false;
   					mFlashFlag = false;
   					mShakeFlag = false;
   					Global.gShakeX = 0;
   					Global.gShakeY = 0;
   					mWork_forShakeDisplay = 0;
   					mWork_forShakeDisplay_big = 0;

   				}

   			}

   		}


   		if(mShakeFlag_chara_Dead){
   			mWork_forShakeDisplay++;

			// Player death against a boss (mode 2) uses a longer timeline: pink flash on frames
			// 6-15, shake on 7-29 and 135-174, white flash on 141-150, and the end at 190. Other
			// modes shake on 7-29 and 90-129 and end at 150. Offsets are zeroed once at each gap
			// edge.
			if(mNowGameMode == kGameMode_BOSS){

				//白・赤をPOP
			    if(mFlashFlag && mWork_forShakeDisplay > 5 && mWork_forShakeDisplay <= 15){
			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
			    }
				else if(mFlashFlag && mWork_forShakeDisplay > 140 && mWork_forShakeDisplay <= 150){
			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));
				}

	   			if((mWork_forShakeDisplay < 30 && mWork_forShakeDisplay > 6)
	   					||((mWork_forShakeDisplay >= 135) && (mWork_forShakeDisplay < 175)) ){//揺れる期間

   				if((mWork_forShakeDisplay % 3) == 0){//揺れ計算
   					int randX = Utl.GetRand(9)-4;
   					int randY = Utl.GetRand(9)-4;

   					Global.gShakeX = randX;
   					Global.gShakeY = randY;

   				}
   				else if((mWork_forShakeDisplay % 3) == 1){
   					Global.gShakeX = 0;
   					Global.gShakeY = 0;

   				}
   				else if((mWork_forShakeDisplay % 3) == 2){
   					int randX = Utl.GetRand(9)-4;
   					int randY = Utl.GetRand(9)-4;

   					Global.gShakeX = randX;
   					Global.gShakeY = randY;

   				}

   			}
				else{
					// Zeroing only at the exact frames 30 and 175 is enough, because the counter
					// steps by one and passes each once.
					if(mWork_forShakeDisplay == 30 || mWork_forShakeDisplay == 175){
						Global.gShakeX = 0;
						Global.gShakeY = 0;
					}
					if(mWork_forShakeDisplay >= 190){
						mShakeFlag_Big = false;
						mShakeFlag_chara_Dead = false;
						mShakeFlag_BOSS_Dead = false;
						mFlashFlag = false;
						mShakeFlag = false;
						Global.gShakeX = 0;
						Global.gShakeY = 0;
						mWork_forShakeDisplay = 0;
					}
				}

			}//強敵(2)

			else{

				if(mFlashFlag && mWork_forShakeDisplay >= 1 && mWork_forShakeDisplay <= 4){
			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 0, 102,128));
				}
				else if(mFlashFlag && mWork_forShakeDisplay > 80 && mWork_forShakeDisplay <= 90){
			    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 8, Utl.COLOR_RGBA(255, 255, 255,128));
				}

	   			if((mWork_forShakeDisplay < 30 && mWork_forShakeDisplay > 6)
	   					||((mWork_forShakeDisplay >= 90) && (mWork_forShakeDisplay < 130)) ){//揺れる期間

	   			if((mWork_forShakeDisplay % 3) == 0){
	   					int randX = Utl.GetRand(9)-4;
	   					int randY = Utl.GetRand(9)-4;

	   					Global.gShakeX = randX;
	   					Global.gShakeY = randY;

	   				}
	   				else if((mWork_forShakeDisplay % 3) == 1){
	   					Global.gShakeX = 0;
	   					Global.gShakeY = 0;

	   				}
	   				else if((mWork_forShakeDisplay % 3) == 2){
	   					int randX = Utl.GetRand(9)-4;
	   					int randY = Utl.GetRand(9)-4;

	   					Global.gShakeX = randX;
	   					Global.gShakeY = randY;

	   				}

	   			}
				else{
					if(mWork_forShakeDisplay == 30 || mWork_forShakeDisplay == 130){
						Global.gShakeX = 0;
						Global.gShakeY = 0;
					}
					if(mWork_forShakeDisplay >= 150){
						mShakeFlag_Big = false;
						mShakeFlag_chara_Dead = false;
						mShakeFlag_BOSS_Dead = false;
						mFlashFlag = false;
						mShakeFlag = false;
						Global.gShakeX = 0;
						Global.gShakeY = 0;
						mWork_forShakeDisplay = 0;
					}
				}

			}
   		}

	   	if(mShakeForOugi_BFlag){//必殺技B用の画面揺れ
	   		mWorkFor_shake_Ougi_B++;

	   		// The cycle phase comes from mWork_forShakeDisplay, not this effect's own counter, so
	   		// the pattern follows whatever that counter currently holds. The run stops at frame
	   		// 10. Frame 9 falls through to neither branch and keeps the last offset.
	   		if(mWorkFor_shake_Ougi_B < 9){
	   			if((mWork_forShakeDisplay % 3) == 0){
	   				int randX = Utl.GetRand(9)-4;
	   				int randY = Utl.GetRand(9)-4;

	   				Global.gShakeX = randX;//横軸
	   				Global.gShakeY = randY;//縦軸

	   			}
	   			else if((mWork_forShakeDisplay % 3) == 1){
	   				Global.gShakeX = 0;
	   				Global.gShakeY = 0;

	   			}
	   			else if((mWork_forShakeDisplay % 3) == 2){
	   				int randX = Utl.GetRand(9)-4;
	   				int randY = Utl.GetRand(9)-4;

	   				Global.gShakeX = randX;//横軸
	   				Global.gShakeY = randY;//縦軸

	   			}
	   		}
	   		else if(mWorkFor_shake_Ougi_B == 10){
	   			Global.gShakeX = 0;
	   			Global.gShakeY = 0;
	   			mShakeForOugi_BFlag = false;
	   			mWorkFor_shake_Ougi_B = 0;
	   		}
	   	}


	   	/// 必殺技Rendatimer表示//
	   	if(mOugiRendaTimerDispFlag){
	   		float scale = 1.f;
	   		// Pulses between scale 1.0 and 0.85, in 5-frame halves of the shared animation
	   		// counter.
	   		if((Global.gAnimSync % 10) < 5){
	   			scale = 0.85f;
	   		}
	   		mController.drawObjectScale(0, Global.gScreenWidthHalf, Global.gScreenHeightHalf-350, 8, Utl.COLOR_RGBA(255, 255, 255, 255), scale);
	   	}
	   	//////////

   		// 背景
    	mBG_stage1.drawAnim(kBGnewAnim_sky, 0, 0, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	// Parallax: the far layer scrolls at half speed. Stage 2 sits at screen width + 120 and
    	// stage 3 a further 880 to the right. The audience draws reuse these positions, so they
    	// must be computed before those draws.
    	mBG_stage1.drawAnim(kBGnewAnim_round0_most_back, BGPosi_for_stageChange/2, 0, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBG_stage1.drawAnim(kBGnewAnim_round1_most_back, Global.gScreenWidth + 120 + (BGPosi_for_stageChange/2), 0, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBGPosiX_stage2 = Global.gScreenWidth + 120+ BGPosi_for_stageChange;

    	mBGPosiX_stage3 = Global.gScreenWidth + 120 + 880 + BGPosi_for_stageChange;

    	mBG_stage1.drawAnim(kBGnewAnim_round0_back, BGPosi_for_stageChange, 1, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 4);//ステージ1
    	mBG_stage1.drawAnim(kBGnewAnim_round1_back, mBGPosiX_stage2 , 0, 1, Utl.COLOR_RGBA(255, 255, 255, 255), 4);//ステージ2
    	mBG_stage1.drawAnim(kBGnewAnim_round2_back, mBGPosiX_stage3 , 0, 1, Utl.COLOR_RGBA(255, 255, 255, 255), 4);//ステージ3

    	//観客
    	if(mAudienceFlag_round1_a){
    		mBG.drawAnim(kBGAnim_mob_left, BGPosi_for_stageChange, 0, 2);
    	}
    	if(mAudienceFlag_round1_b){
    		mBG.drawAnim(kBGAnim_mob_center_left, BGPosi_for_stageChange , 0, 2);
    	}
    	if(mAudienceFlag_round2_a){
    		mBG.drawAnim(kBGAnim_mob_left2, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_b){
    		mBG.drawAnim(kBGAnim_mob_right_rockets, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_c){
    		mBG.drawAnim(kBGAnim_mob_center_left, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_d){
    		mBG.drawAnim(kBGAnim_mob_left3, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_e){
    		mBG.drawAnim(kBGAnim_mob_right2, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_window_a){
    		mBG.drawAnim(kBGAnim_mob_window, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_window_b){
    		mBG.drawAnim(kBGAnim_mob_window2, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round2_window_c){
    		mBG.drawAnim(kBGAnim_mob_window3, mBGPosiX_stage2 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round3_a){
    		mBG.drawAnim(kBGAnim_mob_left2, mBGPosiX_stage3 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round3_b){
    		mBG.drawAnim(kBGAnim_mob_window3, mBGPosiX_stage3 + 120 , 0, 2);
    	}
    	if(mAudienceFlag_round3_c){
    		mBG.drawAnim(kBGAnim_mob_window3, mBGPosiX_stage3 + 120 , 0, 2);
    	}



    	// 背景 柱
    	float changeRoadVal; //道との合致させるための格納変数
    	// Pillars scroll at 1.06 times the floor's speed, so they stay aligned with the road image
    	// as it moves.
    	changeRoadVal = 1.06f;
    	mBG_stage1.drawAnim(kBGnewAnim_round0_front, (int)(BGPosi_for_stageChange * changeRoadVal), 0, 3, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBG_stage1.drawAnim(kBGnewAnim_round1_front, (int)(Global.gScreenWidth + 120 + (BGPosi_for_stageChange * changeRoadVal)), 0, 3, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBG_stage1.drawAnim(kBGnewAnim_round2_front, (int)(Global.gScreenWidth + 120 + 880 + (BGPosi_for_stageChange * changeRoadVal)), 0, 3, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
    	mBG_stage1.drawAnim(kBGnewAnim_round3_front, (int)(Global.gScreenWidth + 120 + 880 + 880 + (BGPosi_for_stageChange * changeRoadVal)), 0, 3, Utl.COLOR_RGBA(255, 255, 255, 255), 4);

    	////////////////////////////雨///////////////////////////////////////////

	   	if(mStageNum == 5 && mNowGameMode != kGameMode_normal){

   			// Rain only happens in stage 5 outside normal mode. Every 900 frames there is an even
   			// chance to strengthen, capped at 2, or to weaken, floored at 0. Weakening skips level
   			// 1, so light rain can only grow, and the state never goes from 1 back to 0.
   			if(Global.gAnimSync % 900 == 0){//900フレームごとに雨の強さをランダムに変える

   				if(Utl.GetRand(2) == 0){
   					mRainCondition++;
   					if(mRainCondition > 2){
   						mRainCondition = 2;
   					}
   				}
   				else
   				{
   			   		if(mRainCondition != 1){//降雨状態が"弱"でなければ
   			   			mRainCondition--;
   			   		}

   					if(mRainCondition < 0){
   						mRainCondition = 0;
   					}
   				}

   			}

   				if(mRainCondition == 1){//降雨量(弱)
   				mBG_stage1.drawAnim(14, 0, 0, 9, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
   				}
   				else if(mRainCondition == 2){//降雨量(強)
   				mBG_stage1.drawAnim(15, 0, 0, 9, Utl.COLOR_RGBA(255, 255, 255, 255), 4);
   				}

    	}

		/////////////////////////////////////////////////////////////////

    	// 背景
    	mBG.drawObject(kBGObj_BG_question,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 4 );

    	if(mOugi_cutinDispFlag){
    		mCutIn.drawAnim(kCutIn_ougi, 0, 0, 9);
    	}
    	if(mBoss_cutinDispFlag){
    		if(mEnemyTypeNum == 6){
    			mCutIn.drawAnim(kCutIn_boss_Gorilla, 0, 0, 9);
    		}
    		else if(mEnemyTypeNum == 7){
    			mCutIn.drawAnim(kCutIn_boss_Kirin, 0, 0, 9);
    		}
    		else if(mEnemyTypeNum == 8){
    			mCutIn.drawAnim(kCutIn_boss_Namakemono, 0, 0, 9);
    		}
    		else if(mEnemyTypeNum == 9){
    			mCutIn.drawAnim(kCutIn_boss_Panda, 0, 0, 9);
    		}
    		else if(mEnemyTypeNum == 10){
    			mCutIn.drawAnim(kCutIn_boss_Lion, 0, 0, 9);
    		}
    	}
    	if(mOugiAnimDispFlag){
    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 2, Utl.COLOR_RGBA(0,0,0,128));//必殺技闇背景
    	}

    	// One icon per remembered stamina unit, spaced 60 px apart to the right from the centre.
    	for(int i = 0; i < mStamina_memoryCnt ;i++){
    		int space = 60;
    		mBG.drawObject(kBGObj_heart,Global.gScreenWidthHalf+space*i , Global.gScreenHeightHalf, 5 );
    	}

	   	/***********************/
	   	/*		オブジェクト1   */
	   	/***********************/
	   	int test_KyouseiY;
	   	test_KyouseiY = -76;

	   	// In two-enemy mode the player stands 75 px to one side, flipped, to face the second
	   	// enemy, except in step 5, where it is drawn unshifted like in the other modes.
	   	if(mNowGameMode == kGameMode_enemy_W){//強敵2体
	   		if(mStep == kStep_StageChange){
	   			mCharacter.drawAnim(mCharaAnimNum, mCharaPlusPosi_X, mCharaPlusPosi_Y+test_KyouseiY, mCharaPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,mCharaAlphaVal), 4);//反転なし
	   		}
	   		else if(mCharaReverseFlag){
	   			mCharacter.drawAnim(mCharaAnimNum, mCharaPlusPosi_X-75, mCharaPlusPosi_Y-76, mCharaPosiNum_Z,Utl.COLOR_RGBA(255, 255, 255,mCharaAlphaVal), 1);//反転
	   		}
	   		else{
	   			mCharacter.drawAnim(mCharaAnimNum, mCharaPlusPosi_X+75, mCharaPlusPosi_Y-76, mCharaPosiNum_Z,Utl.COLOR_RGBA(255, 255, 255,mCharaAlphaVal), 4);//反転なし
	   		}
	   	}
	   	else{
	   		mCharacter.drawAnim(mCharaAnimNum, mCharaPlusPosi_X, mCharaPlusPosi_Y+test_KyouseiY, mCharaPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,mCharaAlphaVal), 4);//反転なし
	   	}

	   	// 敵
	   	int forBossPlusY = 0;
	   	// Boss bodies differ in height, so the gauge is raised per type. Type 7 also moves the
	   	// gauge further right.
	   	if(mNowGameMode == kGameMode_BOSS){
	   		if(mEnemyTypeNum == 6){
	   			forBossPlusY = -125;
	   		}
	   		else if(mEnemyTypeNum == 7){
	   			forBossPlusY = -240;
	   		}
	   		else if(mEnemyTypeNum == 8){
	   			forBossPlusY = 0;
	   		}
	   		else if(mEnemyTypeNum == 9){
	   			forBossPlusY = -125;
	   		}
	   		else if(mEnemyTypeNum == 10){
	   			forBossPlusY = -225;
	   		}
	   	}
	    		int gagePlusY = 50;//ゲージのY位置調整
	    	int gagePlusX_enemy1;
	    	gagePlusX_enemy1 = 0;

	   	if(mNowGameMode == kGameMode_enemy_W){
		    		gagePlusX_enemy1 = 75;
		    	}
	   	else if(mNowGameMode == kGameMode_BOSS){
	   		gagePlusX_enemy1 = 75;
	   		if(mEnemyTypeNum == 7){
	   			gagePlusX_enemy1 = 130;
	   		}
	   	}

	   	if(mEnemyDispFlag){
		    	mBG.drawObject(kBGObj_enemy_HP_guage,Global.gScreenWidthHalf + 350 + mEnemyPosi_X + gagePlusX_enemy1,  Global.gScreenHeightHalf + 200 + gagePlusY + forBossPlusY + mEnemyPosi_Y, 4 );
		    	mSpr.addBox((Global.gScreenWidthHalf + 60) + mEnemyPosi_X + gagePlusX_enemy1, 425 + forBossPlusY + mEnemyPosi_Y,120, 9, 4, Utl.COLOR_RGBA(255, 0, 128,255));
		    	// The stamina bar is 120 px wide scaled by current over max, e.g. 30 of 60 gives
		    	// 60 px. A max of 0 makes the float division give infinity or NaN instead of
		    	// throwing.
		    	mSpr.addBox((Global.gScreenWidthHalf + 60) + mEnemyPosi_X + gagePlusX_enemy1, 425 + forBossPlusY + mEnemyPosi_Y, (int)((mStamina_enemy * 120.f)/mStamina_MAX_enemy), 9, 4, Utl.COLOR_RGBA(0, 255, 128,255));//スタミナ
	   	}
	   	if(mNowGameMode == kGameMode_enemy_W){
	   		if(mEnemy2DispFlag){
	    	mBG.drawObject(kBGObj_enemy_HP_guage,Global.gScreenWidthHalf + mEnemy2Posi_X + 40, Global.gScreenHeightHalf + 200 + gagePlusY + mEnemy2Posi_Y, 4 );
	    	mSpr.addBox(Global.gScreenWidthHalf-250 + mEnemy2Posi_X,  mEnemy2Posi_Y + 425,120, 9, 4, Utl.COLOR_RGBA(255, 0, 128,255));
	    	mSpr.addBox(Global.gScreenWidthHalf-250 + mEnemy2Posi_X,  mEnemy2Posi_Y + 425, (int)((mStamina_enemy2 * 120.f)/mStamina_MAX_enemy2), 9, 4, Utl.COLOR_RGBA(0, 255, 128,255));//スタミナ
	   		}
	   	}

	   	if(mNowGameMode == kGameMode_normal){//一対戦
	   		if(mEnemyDispFlag){
    		mEnemy.drawAnim(mEnemyAnimNum, mEnemyPosi_X, mEnemyPosi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,255), 4);//反転なし
	   		}

	   	}
	   	else if(mNowGameMode == kGameMode_enemy_W){//強敵2体
	   		if(mEnemyDispFlag){
    		mEnemy.drawAnim(mEnemyAnimNum, mEnemyPosi_X+75, mEnemyPosi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,255), 4);//反転なし
    	   		}
	   		if(mEnemy2DispFlag){
	   		mEnemy2.drawAnim(mEnemy2AnimNum, mEnemy2Posi_X-75, mEnemy2Posi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,255), 1);//反転
	   		}
	   	}
	   	else if(mNowGameMode == kGameMode_BOSS){//強敵一対一
	   		// At full alpha the boss draws with blend mode 4. When fading, it uses mode 0 so the
	   		// alpha applies.
	   		if(mEnemyAlpha == 255){
    		mBOSS.drawAnim(mEnemyAnimNum, mEnemyPosi_X, mEnemyPosi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,255), 4);//反転なし
	   		}
	   		else{
    		mBOSS.drawAnim(mEnemyAnimNum, mEnemyPosi_X, mEnemyPosi_Y+test_KyouseiY, mEnemyPosiNum_Z, Utl.COLOR_RGBA(255, 255, 255,mEnemyAlpha), 0);//反転なし

	   		}
	   	}


	    mController.drawAnim(mControllerAnimNum, 0, 0, 4);

	    ////////////////////////コントローラー記憶部//////////////////
	    if(!mSPAttackBOSSFlag){
	    	if(mOugiPoint_for_MemoryCnt == 0){//必殺表示

	    		mController.drawAnim(kControllerAnim_ougi0, 0, 0, 4);

	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 1){
	    		mController.drawAnim(kControllerAnim_ougi1, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 2){
	    		mController.drawAnim(kControllerAnim_ougi2, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 3){
	    		mController.drawAnim(kControllerAnim_ougi3, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 4){
	    		mController.drawAnim(kControllerAnim_ougi4, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 5){
	    		mController.drawAnim(kControllerAnim_ougi5, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 6){
	    		mController.drawAnim(kControllerAnim_ougi6, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 7){
	    		mController.drawAnim(kControllerAnim_ougi7, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 8){
	    		mController.drawAnim(kControllerAnim_ougi8, 0, 0, 4);
	    	}
	    	else	if(mOugiPoint_for_MemoryCnt == 9){
	    		mController.drawAnim(kControllerAnim_ougi9, 0, 0, 4);
	    	}
	    	else if(mOugiPoint_for_MemoryCnt >= 10){//ゲージがMAX
	    		if(!mForOugiFullAnimeOnceFlag){
	    			if(mController.isAnimFinished(kControllerAnim_ougi_full_anime)){
	    				mController.InitAnim(kControllerAnim_ougi_full_anime, false);
	    				mForOugiFullAnimeOnceFlag = true;
	    			}
	    			else{
		    		mController.drawAnim(kControllerAnim_ougi_full_anime, 0, 0, 5);
	    			}
	    		}

	    			mForOugiFullAnime_Work++;

	    		if(mForOugiFullAnime_Work % 300 == 1){//300フレームごとにMAXアニメを再生し直す

	    			mForOugiFullAnimeOnceFlag = false;
	    			mForOugiFullAnime_Work = 1;

	    		}
	    		mController.drawAnim(kControllerAnim_ougi_full, 0, 0, 4);
	    	}
	    }
	    //////////////////////////////////

	   	/***********************/
	   	/*		オブジェクト2   */
	   	/***********************/

	    int i;

	    int testPlusY = Global.gScreenHeightHalf - 10;
	    int testPlusX = 0;


		if(mQuestionDispFlag){

			//表示部分
			for(i = 0; i < mQuestionDispCnt ; i++){

				int plusX = 0;//3以降配列が来た時の配列同士の四角い空間の微調整

				// Question tiles go in rows of six, 90 px apart, with an extra 25 px gap after the
				// third tile. Tiles 12 and up all go on the third row, with no further wrap.
				if(i < 6){//1列目

					if(i > 2){//配列は四角いスペースのため微調整追加
						plusX = 25;
					}

					mQuestionData.drawObject(mQuestion_disp[i], 80 +(i * 90)+plusX+testPlusX , Global.gScreenHeightHalf - 400 +testPlusY , 4);

		   }
		   else if(i >= 6 && i < 12){//2列目

		   	if(i-6 > 2){
		    			plusX = 25;
		    		}

		   	mQuestionData.drawObject(mQuestion_disp[i], 80 + ((i-6) * 90)+plusX , Global.gScreenHeightHalf - 320 + testPlusY , 4);

		 }
		   else if(i >= 12){//3列目

		   	if(i-12 > 2){
		   		plusX = 25;
		   	}

		    mQuestionData.drawObject(mQuestion_disp[i], 80 + ((i-12) * 90)+plusX , Global.gScreenHeightHalf - 200, 4);

		   }
			}
		}

		if(mQuestionDispFlag){
			// The newest answer's pop-in scale shrinks by 0.06 each frame and stops at 1.0.
			mQuestion_correctDispScaleVal -= 0.06f;

			if(mQuestion_correctDispScaleVal <= 1.f){
				mQuestion_correctDispScaleVal = 1.f;
			}

			int alpha = 255;

		   // Answers are 1-based here. Sprite +5 is the correct variant and +10 the wrong one,
		   // relative to the question sprite. Only the first 12 answers are drawn.
		   for(i = 1; i < mAnswerStep+1 ; i++){

		   	int plusX = 0;

		    if(i < 7){
		    	if(i > 3){
		    		plusX = 25;
		    	}
    			if(mQuestion_correctDispFlag[i-1]){
    				//正解時&最新の回答時で表示BG変える
    				if(i == mAnswerStep){//最新の回答はちょっと大きく表示
    					mQuestionData.drawObjectScale(mQuestion_disp[i-1]+5, 80 +((i-1) * 90)+plusX + testPlusX , Global.gScreenHeightHalf - 400 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha), mQuestion_correctDispScaleVal);
    				}
    				else{//正解時
    					mQuestionData.drawObject(mQuestion_disp[i-1]+5, 80 +((i-1) * 90)+ plusX + testPlusX , Global.gScreenHeightHalf - 400 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha));
    				}
    			}
    			else{//不正解時
    				mQuestionData.drawObject(mQuestion_disp[i-1]+10, 80 +((i-1) * 90)+plusX + testPlusX , Global.gScreenHeightHalf - 400 +testPlusY , 5,Utl.COLOR_RGBA(255, 255, 255,alpha) );
    			}

		    }
		    else if(i >= 7 && i <= 12){
    			if(i-6-1 > 2){
    				plusX = 25;
    			}
    			if(mQuestion_correctDispFlag[i-1]){

   				//正解時
    				if(i == mAnswerStep){
    					mQuestionData.drawObjectScale(mQuestion_disp[i-1]+5, 80 + ((i-6-1) * 90)+plusX , Global.gScreenHeightHalf - 320 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha), mQuestion_correctDispScaleVal);
    				}else{
    					mQuestionData.drawObject(mQuestion_disp[i-1]+5, 80 + ((i-6-1) * 90)+plusX , Global.gScreenHeightHalf - 320 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha));
    				}
    			}
    			else{//不正解時
    				mQuestionData.drawObject(mQuestion_disp[i-1]+10, 80 + ((i-6-1) * 90)+plusX , Global.gScreenHeightHalf - 320 +testPlusY , 5, Utl.COLOR_RGBA(255, 255, 255,alpha));

    			}

    		}
		   }
		}

		if(disp_SPQuestionFlag){
			mController.drawObjectScale(mNowActiveSPObjNum_controller,Global.gScreenWidthHalf ,  Global.gScreenHeightHalf-170, 8,Utl.COLOR_RGBA(255, 255, 255,255), 1.f );
			// Special-question icon shrinks linearly from 4x to 1x over mLimitSPQ - 30 frames,
			// e.g. a limit of 90 reaches 1x at work 60. Once the scale nears 0 it is drawn at
			// 0.01. A limit of exactly 30 divides by zero.
			if(4.0f - mWorkForSPQ*3.0f/(mLimitSPQ-30) < 0.01f ){ //収束

				mController.drawObjectScale(mNowActiveSPObjNum_controller,Global.gScreenWidthHalf ,  Global.gScreenHeightHalf-170, 5, Utl.COLOR_RGBA(255, 255, 255,255), 0.01f );

			}
			else{
			//4倍から時間とともに縮小
			mController.drawObjectScale(mNowActiveSPObjNum_controller,Global.gScreenWidthHalf ,  Global.gScreenHeightHalf-170, 8, Utl.COLOR_RGBA(255, 255, 255,128), 4.f - mWorkForSPQ*3.0f/(mLimitSPQ-30));

			//残像
			if(mDisp_SPQuestion_zanzouFlag){
				// Afterimages spawn every other frame at the current scale, so the trail follows
				// the shrink.
				if(Global.gAnimSync % 2 == 0){

					ActionObjs afterImage = new ActionObjs();

					afterImage.SetData(mController, this, kActionObjSPQuestionAfterImage);
					afterImage.SetPos(Global.gScreenWidthHalf,  Global.gScreenHeightHalf-170);
					afterImage.SetDataNum(mNowActiveSPObjNum_controller);
					afterImage.SetScale(4.f - mWorkForSPQ*3.0f/(mLimitSPQ-30));
					afterImage.SetUse(true);
					mObjArray.add(afterImage);
					afterImage.execInit();

				}
			}

			}
		}

	   	mSpr.addBox(Global.gScreenWidthHalf - 255, 651, 510, 18, 4, Utl.COLOR_RGBA(255, 0, 128,255));
	   	// Answer time bar is 510 px scaled by remaining over limit, with a float cast so the
	   	// fraction is not truncated to 0.
	   	mSpr.addBox(Global.gScreenWidthHalf - 255, 651, (int)(510 * (((float)mAnswerForGagelength/mAnswerLimitTime))), 18, 4, Utl.COLOR_RGBA(0, 255, 128,255));

	   	mBG.drawObject(kBGObj_time_guage,Global.gScreenWidthHalf,Global.gScreenHeightHalf, 4);
		//結果（ゲームオーバーになった時）
	   	if(mGameOverFlag){
	   		if(mGameOverStep == 4){
	   			if(mResult.isAnimFinished(kResultAnim_result_in)){

	   	    		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));
	   	    		 mResult.drawAnim(kResultAnim_result1, 0, 0, 11);

	   				mResult.drawObject(kResultObj_continue, Global.gScreenWidthHalf, Global.gScreenHeightHalf, 11);

	   				mResult.drawObject(kResultObj_button_NG, Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
	   				mResult.drawObject(kResultObj_button_OK, Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
	   					// Continue countdown: mWork runs toward 600 frames, giving (600 -
	   					// mWork)/60, shown plus one, e.g. mWork 0 shows 11. A tick sound plays at
	   					// each whole second, a different one for the last three.
	   					int dispNum = ((600-mWork)/60);
	   				//SE
	   		    	if(((600-mWork)+1)%60 == 0 && dispNum <10){
	   						if(dispNum+1 < 4 && dispNum+1 >= 1){
	   							SoundManager.getInstance().playSe(SoundManager.kSound_78_countdown2);
	   						}
	   						else if(dispNum+1 >= 4){
	   							SoundManager.getInstance().playSe(SoundManager.kSound_77_countdown1);
	   						}
	   				}
	   				Utl.drawNumScaleMode((dispNum+1), Global.gScreenWidthHalf , Global.gScreenHeightHalf +100, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 1);

	   				int continueVal;
	   				// Continue costs rise with each use and hold at the tenth price after ten
	   				// continues.
	   				if(mContinuedCount >= 10){
	   					continueVal = mContinueValue[9];
	   				}
	   				else{
	   					continueVal = mContinueValue[mContinuedCount];
	   				}

   					//コインが足りなければコンテニュー出来ない
	   				if(Global.gSave.saveData.coin >= continueVal  && mContinuedFlag){

		   				//コンテニューに必要なコイン
		   				mResult.drawObject(kResultObj_button_Continue , Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
		   				Utl.drawNumScaleMode(continueVal, Global.gScreenWidthHalf+100 , Global.gScreenHeightHalf +405 , 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);

	   				}else{
	   					mResult.drawObject(kResultObj_button_Coin_noactive , Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
	   				}

	   				//コイン所有枚数
	   				mResult.drawObject(kResultObj_Coin , Global.gScreenWidthHalf +25, Global.gScreenHeightHalf +300, 11);
	   				Utl.drawNumScaleMode(Global.gSave.saveData.coin, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf +300-95, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 0);

	   				//スコア・ハイスコア表示
	   				Utl.drawNumScaleMode(mScore, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf - 188, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);
	   				Utl.drawNumScaleMode(Global.gSave.saveData.hiScore, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf - 144, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);

	   			}

	   			else{
		   			mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));
		   			 mResult.drawAnim(kResultAnim_result_in, 0, 0, 11);

	   			}
	   		 }

	   		//クリア結果表示
	   		 if(mGameOverStep == 5){

	   			//背景
	   			mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));

	   			//結果ダイアログ表示

	   			mResult.drawAnim(kResultAnim_result2, 0, 0, 11);

		   		//クリアコイン表示
		   		mResult.drawObject(kResultObj_get_cointext ,Global.gScreenWidthHalf, Global.gScreenHeightHalf, 11);
		   		Utl.drawNumScaleMode(Global.gPlusCoin, Global.gScreenWidthHalf+25, Global.gScreenHeightHalf -95, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 0);

		   		if(mMultiplCoinFlag){
		   				mResult.drawObject(kResultObj_button_Coin_noactive , Global.gScreenWidthHalf , Global.gScreenHeightHalf, 11);
		   		}

		   		//スコア・ハイスコア表示
		   		Utl.drawNumScaleMode(mScore, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf - 188, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);
		   		Utl.drawNumScaleMode(Global.gSave.saveData.hiScore, Global.gScreenWidthHalf +25, Global.gScreenHeightHalf - 144, 11, 1, Utl.COLOR_RGBA(255, 255, 255,255), 1.f, 2);

	   		 }
	   	 }

	   	//スコア表示
	    Utl.drawNumScaleMode(mScore, Global.gScreenWidthHalf + 111, 45, 5, 2, Utl.COLOR_RGBA(255, 255, 255, 255), 1.5f, 0);

	   	// コンボ・コイン数
	   	mBG.drawObject(kBGObj_getCoin,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 5 );
	   	mBG.drawObject(kBGObj_combo,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 5 );

	   	if(mComboCnt >= 10){
	   		mBG.drawObject(kBGObj_combo_upIcon,Global.gScreenWidthHalf , Global.gScreenHeightHalf, 5 );
	   	}

	   	//コイン
	   	Utl.drawNumScaleMode(Global.gPlusCoin, 85, 180, 5, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 1.f, 2);
	   	// The combo count is drawn twice at the same spot, plain and scaled 1.
	   	Utl.drawNum(mComboCnt,80, 265 , 5, 0, Utl.COLOR_RGBA(255, 255, 255, 255));
	   	Utl.drawNumScaleMode(mComboCnt,80, 265 , 5, 0, Utl.COLOR_RGBA(255, 255, 255, 255), 1, 0);

	   	if(mStep == 7){
	   		mSpr.addBox(0, 0, Global.gScreenWidth,Global.gScreenHeight, 10, Utl.COLOR_RGBA(0,0,0,200));
	   		if(mResult.isAnimFinished(kResultAnim_share_clear_in)){
	   			mResult.drawAnim(kResultAnim_share_clear_normal, 0, 0, 11);
	   		}
	   		else{
	   		mResult.drawAnim(kResultAnim_share_clear_in, 0, 0, 11);
	   		}
	   	}

	   	/**	アニメーション追加 **/

	   	mEnemy_Tairetsu0.drawMain();
	   	mEnemy_Tairetsu1.drawMain();
	   	mEnemy_Tairetsu2.drawMain();
	   	mEnemy_Tairetsu3.drawMain();

	   	// The size is taken before the loop, so objects added during this pass are drawn from the
	   	// next frame.
	   	int max = mObjArray.size();
	   	for(i = 0;i < max;i++){
	   		mObjArray.get(i).drawMain();
	   	}

   	}
   }


	///////////////////////////////////////////////////////////////////////////////////////////

	public void setBGData(){

		// mBG_stage1 must be non-null here; there is no null check before destroy.
		mBG_stage1.destroy();
		mBG_stage1=null;

		BGPosi_for_stageChange = 0;

		mBG_stage1 = new BpaData();

		if( mStageNum == 1 )	mBG_stage1.init("KungFu_bg_stage1.dab");
		if( mStageNum == 2 )	mBG_stage1.init("KungFu_bg_stage2.dab");
		if( mStageNum == 3 )	mBG_stage1.init("KungFu_bg_stage3.dab");
		if( mStageNum == 4 )	mBG_stage1.init("KungFu_bg_stage4.dab");
		if( mStageNum == 5 )	mBG_stage1.init("KungFu_bg_stage5.dab");


		// Textures are transferred and a texture request is queued before the animations start.
		mBG_stage1.InitTextureTrans();
		mBG_stage1.TextureTrans();

		Sprite spr = Sprite.getInstance();
		spr.genTextureRequest(mBG_stage1.getTextureNo());

		for (int idx = 0 ; idx < 14; idx++) {
			mBG_stage1.InitAnim(idx, true, true);
		}

		// Only the stage 5 background has the extra animations 14 and 15.
		if( mStageNum == 5 ){
			mBG_stage1.InitAnim(14, true, true);
			mBG_stage1.InitAnim(15, true, true);
		}

		mAudienceFlag_round1_a = false;
		mAudienceFlag_round1_b = false;

		mAudienceFlag_round2_a = false;
		mAudienceFlag_round2_b = false;
		mAudienceFlag_round2_c = false;

		mAudienceFlag_round2_d = false;
		mAudienceFlag_round2_e = false;

		mAudienceFlag_round2_window_a = false;
		mAudienceFlag_round2_window_b = false;
		mAudienceFlag_round2_window_c = false;

		mAudienceFlag_round3_a = false;
		mAudienceFlag_round3_b = false;
		mAudienceFlag_round3_c = false;

		mAudienceFlag_round3_d = false;

		// Each audience group appears independently, assuming GetRand(3) returns 0..2 so that each
		// has a 1-in-3 chance. The flags are re-rolled each time a background is loaded.
		if(Utl.GetRand(3) == 1) mAudienceFlag_round1_a = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round1_b = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_a = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_b = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_c = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_d = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_e = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_window_a = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_window_b = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round2_window_c = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round3_a = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round3_b = true;
		if(Utl.GetRand(3) == 1) mAudienceFlag_round3_c = true;

		if(Utl.GetRand(3) == 1) mAudienceFlag_round3_d = true;

	}



	/**
	 * Rolls new enemies for the current mode. In mode 1 the right and left enemies are rolled
	 * separately, so they can differ in type and strength.
	 */
	public void setEnemy_re(){

		int[] retArray;

		if (mNowGameMode == kGameMode_normal) {

			retArray = this.getEnemyStatus(this.mStageNum, kGameMode_normal ,false);
			this.mStamina_enemy = this.mStamina_MAX_enemy = retArray[0];
			this.mAttackPower_enemy  = retArray[1];
			this.mEnemyPosi_X = 360;

		}else if (mNowGameMode == kGameMode_enemy_W) {

			retArray = this.getEnemyStatus(this.mStageNum, kGameMode_enemy_W ,false);
			this.mStamina_enemy = this.mStamina_MAX_enemy = retArray[0];
			this.mAttackPower_enemy  = retArray[1];

			retArray = this.getEnemyStatus(this.mStageNum, kGameMode_enemy_W ,true);
			this.mStamina_enemy2 = this.mStamina_MAX_enemy2 = retArray[0];
			this.mAttackPower_enemy2  = retArray[1];

			mWenemyBornFlag_1 = true;
			mWenemyBornFlag_2 = true;

			this.mEnemyPosi_X = 360;
			// The second enemy enters from the opposite side to the first.
			this.mEnemy2Posi_X = -360;

		}else if (mNowGameMode == kGameMode_BOSS) {	//ＢＯＳＳ戦

			retArray = this.getEnemyStatus(this.mStageNum, kGameMode_BOSS ,false);
			this.mStamina_enemy = this.mStamina_MAX_enemy = retArray[0];
			this.mAttackPower_enemy  = retArray[1];

			this.mEnemyPosi_X = 360;

		}

	}


	/**
	 * The parameters are not read here: the type is picked by getEnemyNum from the fields
	 * mStageNum and mNowGameMode.
	 */
	public int[] getEnemyStatus(int mStageNum, int mNowGameMode, boolean wLeftFlag){
		int setEnemyNum = getEnemyNum();

		return this.getEnemyData( setEnemyNum, wLeftFlag);
	}


	/**
	 * Returns {stamina, attack} for the type. wLeftFlag picks the second (left) slot mEnemy2
	 * instead of mEnemy for the sprite copy and the stored type.
	 */
	public int[] getEnemyData( int enemyTypeNum, boolean wLeftFlag){
		int[] retArray = new int[2];
		int stmVal = 100;
		int atkVal = 100;

		int setEnemyNum = enemyTypeNum;

		///////////////////////////////////////////////////////////////////////////////////

		if(wLeftFlag == false ){

			// The previous copy is destroyed before being replaced, so each slot holds at most one
			// live copy.
			if( mEnemy != null ) mEnemy.destroy();
			mEnemy = null;

			if( setEnemyNum == 0 )
				mEnemy = mEnemy_Data_monkey_blue.CopyData();

			else if( setEnemyNum == 1 )
				mEnemy = mEnemy_Data_monkey_yellow.CopyData();

			else if( setEnemyNum == 2 )
				mEnemy = mEnemy_Data_monkey_red.CopyData();

			else if( setEnemyNum == 3 )
				mEnemy = mEnemy_Data_rabbit_blue.CopyData();

			else if( setEnemyNum == 4 )
				mEnemy = mEnemy_Data_rabbit_yellow.CopyData();

			else if( setEnemyNum == 5 )
				mEnemy = mEnemy_Data_rabbit_red.CopyData();

		}else if( wLeftFlag == true ){

			if( mEnemy2 != null ) mEnemy2.destroy();
			mEnemy2 = null;

			if( setEnemyNum == 0 )
				mEnemy2 = mEnemy_Data_monkey_blue.CopyData();

			else if( setEnemyNum == 1 )
				mEnemy2 = mEnemy_Data_monkey_yellow.CopyData();

			else if( setEnemyNum == 2 )
				mEnemy2 = mEnemy_Data_monkey_red.CopyData();

			else if( setEnemyNum == 3 )
				mEnemy2 = mEnemy_Data_rabbit_blue.CopyData();

			else if( setEnemyNum == 4 )
				mEnemy2 = mEnemy_Data_rabbit_yellow.CopyData();

			else if( setEnemyNum == 5 )
				mEnemy2 = mEnemy_Data_rabbit_red.CopyData();

		 }

		///////////////////////////////////////////////////////////////////////////////////

		if( wLeftFlag == true )
			mEnemy2TypeNum = setEnemyNum;
		else
			mEnemyTypeNum = setEnemyNum;

		 // Types 0-5 are the regular enemies and 6-10 the stage bosses. A type outside 0-10 keeps
		 // the defaults of 100/100.
		 if( setEnemyNum == 0 ){
			 stmVal = 400;
			 atkVal = 100;
		 }else if(setEnemyNum == 1){
			 stmVal = 800;
			 atkVal = 100;
		 }else if(setEnemyNum == 2){
			 stmVal = 1200;
			 atkVal = 100;
		 }else if(setEnemyNum == 3){
			 stmVal = 500;
			 atkVal = 100;
		 }else if(setEnemyNum == 4){
			 stmVal = 900;
			 atkVal = 100;
		 }else if(setEnemyNum == 5){
			 stmVal = 1400;
			 atkVal = 100;
		 }else if(setEnemyNum == 6){
			 stmVal = 4000;
			 atkVal = 200;
		 }else if(setEnemyNum == 7){
			 stmVal = 6000;
			 atkVal = 200;
		 }else if(setEnemyNum == 8){
			 stmVal = 9000;
			 atkVal = 200;
		 }else if(setEnemyNum == 9){
			 stmVal = 15000;
			 atkVal = 300;
		 }else if(setEnemyNum == 10){
			 stmVal = 20000;
			 atkVal = 300;
		 }

		 // Once stage 5 has been cleared at least once, this table replaces the base table and
		 // grows linearly per extra clear. Example: type 10 with mGame5ClearCnt=3 gives
		 // 30000+10000*2 = 50000 stamina.
		 if(mGame5ClearCnt >= 1){

			 if( setEnemyNum == 0 ){
				 stmVal = 1200 + 200*(mGame5ClearCnt-1) ;
				 atkVal = 100;
			 }else if(setEnemyNum == 1){
				 stmVal = 1600 + 300*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 2){
				 stmVal = 2000 + 500*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 3){
				 stmVal = 1300 + 200*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 4){
				 stmVal = 1800 + 300*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 5){
				 stmVal = 2200 + 500*(mGame5ClearCnt-1)  ;
				 atkVal = 100;
			 }else if(setEnemyNum == 6){
				 stmVal = 22000 + 2000*(mGame5ClearCnt-1) ;
				 atkVal = 200;
			 }else if(setEnemyNum == 7){
				 stmVal = 24000 + 3000*(mGame5ClearCnt-1) ;
				 atkVal = 200;
			 }else if(setEnemyNum == 8){
				 stmVal = 26000 + 4000*(mGame5ClearCnt-1) ;
				 atkVal = 200;
			 }else if(setEnemyNum == 9){
				 stmVal = 28000 + 5000*(mGame5ClearCnt-1) ;
				 atkVal = 300;
			 }else if(setEnemyNum == 10){
				 stmVal = 30000 + 10000*(mGame5ClearCnt-1);
				 atkVal = 300;
			 }

		 }

		retArray[0] = stmVal;
		retArray[1] = atkVal;
		return retArray;

	}



	/**
	 * Maps the stage (1-5) and mode (0 single, 1 two enemies, 2 boss) to an enemy type. Some cells
	 * pick randomly between types. Unknown combinations give type 0.
	 */
	public int getEnemyNum(){
		int retNum = 0;

		if( mStageNum == 1 ){
			if( mNowGameMode == kGameMode_normal ){
				retNum = 0;

			}else if( mNowGameMode == kGameMode_enemy_W ){
				retNum = 0;

			}else if( mNowGameMode == kGameMode_BOSS ){
				retNum = 6;
			}

		}else if( mStageNum == 2 ){
			if( mNowGameMode == kGameMode_normal ){
				if( Utl.GetRand(2) == 0 )
					retNum = 0;
				else
					retNum = 1;

			}else if( mNowGameMode == kGameMode_enemy_W ){
				if( Utl.GetRand(2) == 0 )
					retNum = 0;
				else
					retNum = 1;

			}else if( mNowGameMode == kGameMode_BOSS ){
				retNum = 7;
			}

		}else if( mStageNum == 3 ){
			if( mNowGameMode == kGameMode_normal ){
				retNum = 3;

			}else if( mNowGameMode == kGameMode_enemy_W ){
				if( Utl.GetRand(2) == 0 )
					retNum = 3;
				else
					retNum = 4;

			}else if( mNowGameMode == kGameMode_BOSS ){
				retNum = 8;
			}

		}else if( mStageNum == 4 ){
			if( mNowGameMode == kGameMode_normal ){
				if( Utl.GetRand(2) == 0 )
					retNum = 1;
				else
					retNum = 3;

			}else if( mNowGameMode == kGameMode_enemy_W ){
				if( Utl.GetRand(2) == 0 )
					retNum = 1;
				else
					retNum = 4;

			}else if( mNowGameMode == kGameMode_BOSS ){
				retNum = 9;
			}

		}else if( mStageNum == 5 ){
			if( mNowGameMode == kGameMode_normal ){
				int checkRand = Utl.GetRand(3);
				if( checkRand == 0 ) retNum = 1;
				else if( checkRand == 1 ) retNum = 2;
				else retNum = 4;

			}else if( mNowGameMode == kGameMode_enemy_W ){
				int checkRand = Utl.GetRand(3);
				if( checkRand == 0 ) retNum = 2;
				else if( checkRand == 1 ) retNum = 4;
				else retNum = 5;

			}else if( mNowGameMode == kGameMode_BOSS ){
				retNum = 10;
			}
		}

		return retNum;
	}



	/**
	 * The mode thresholds are compared against mCorrectCnt: double enemies at
	 * modeChange_to_WEnemy, the boss at modeChange_to_BOSS, the next stage one after.
	 */
	public void setStageData(int stageNum) {

		if (stageNum == 1) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 8;
			modeChange_to_BOSS = 18;
			modeChange_to_NextStage = 19;

		}else if (stageNum == 2) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 8;
			modeChange_to_BOSS = 18;
			modeChange_to_NextStage = 19;

		}else if (stageNum == 3) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 10;
			modeChange_to_BOSS = 22;
			modeChange_to_NextStage = 23;

		}else if (stageNum == 4) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 10;
			modeChange_to_BOSS = 22;
			modeChange_to_NextStage = 23;

		}else if (stageNum == 5) {
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 12;
			modeChange_to_BOSS = 28;
			modeChange_to_NextStage = 29;
		}

		// After stage 5 has been cleared, every stage uses the stage-5 thresholds, overriding the
		// per-stage values set above.
		if( mGame5ClearCnt >= 1 ){
			this.mCorrectCnt = 0;

			modeChange_to_WEnemy = 12;
			modeChange_to_BOSS = 28;
			modeChange_to_NextStage = 29;
		}


		// BOSSアニメーション
		//////////////////////////////////
		mBOSS.destroy();
		mBOSS = null;

		mBOSS = new BpaData();

		if(mStageNum == 1) mBOSS.init("KungFu_enemy_BOSS_Gorilla.dab");
		if(mStageNum == 2) mBOSS.init("KungFu_enemy_BOSS_Giraffe.dab");
		if(mStageNum == 3) mBOSS.init("KungFu_enemy_BOSS_Sloth.dab");
		if(mStageNum == 4) mBOSS.init("KungFu_enemy_BOSS_Panda.dab");
		if(mStageNum == 5) mBOSS.init("KungFu_enemy_BOSS_Lion.dab");

		mBOSS.InitTextureTrans();
		mBOSS.TextureTrans();

		Sprite spr = Sprite.getInstance();
		spr.genTextureRequest(mBOSS.getTextureNo());

		// Bosses have 16 animations, all started with the first flag false, unlike the background.
		for (int idx = 0 ; idx < 16; idx++) {
			mBOSS.InitAnim(idx, false, true);
		}

		//////////////////////////////////

	}


	// キャラの値をセットする
	public void setCharacterValwithLevel(int level) {

		int nowHeartMaxVal = Global.gSave.saveData.nowHertMaxVal;


		// Each heart is worth 100 stamina. mStamina_memoryCnt starts at the heart count
		// (mStamina/100). The level argument is not used.
		mStamina_MAX  = nowHeartMaxVal * 100;
		mStamina      = nowHeartMaxVal * 100;

		mAttackPower_chara   = 100;
		mDiffencePower_chara = 400;

		mStamina_memoryCnt = mStamina/100;


	}



	///////////////////////////////////////////////////////

	public void removeObj(ActionObjs objs){
		mObjArray.remove(objs);
	}

	/////////////////////////////////////////////////////

	// 数値を右詰めで桁ごとに描画する（先頭の0は表示しない）
	public void numDisp( int num , int dig, int x, int y, int z, int mode){
		int k=1, no;
		int i;
		boolean disp = false;
		int top = 0;
		int p=50;

		// k becomes 10^dig, one place above the requested width, so a num with dig+1 digits still
		// shows in full. Above that, the top digits are dropped by the %10 per place.
		for (i=0; i<dig; i++) k*=10;

		if(mode == 1) p = 58;

		// Negative values are shown as 0, since num/k%10 would give negative digit indices.
		if( num < 0 ){
			num = 0;
		}

		// Right alignment: x is the right edge, and the run starts dig*p to its left. Example:
		// dig=3, p=50 starts at x-150.
		x-=dig*p;

		// Digits are drawn from the most significant place down; leading zeros are skipped until
		// the first nonzero digit, and the units digit (k==1) is always drawn, so 0 shows as "0".
		// Example: num=42, dig=3 starts k at 1000 and draws "4","2" in the last two of the four
		// slots.
		do{
			no = num/k%10;

			if (disp || k==1 || no!=0) {
				Global.gNumber.drawObject(top + no, x, y, z);
				disp = true;
			}
			x+=p;
			k /= 10;
		}while (k >= 1);

	}


	/**
	 * A two-step state machine called repeatedly. Step 0 opens the dialog once; step 1 polls for
	 * an answer and stays in step 1 until a button is pressed.
	 */
	public void Review(){
        Locale locale =Locale.getDefault();
        
	    if( mReview_Step == 0 ){

	    	mReview_Step=1;

	        // The Japanese text is used only for the exact ja_JP locale; any other locale gets
	        // English.
	        if (locale.equals(Locale.JAPAN)){

	        	Utl.show3ButtonDialog(
							        		"\u30ab\u30f3\u30d5\u30fc\u30ad\u30e3\u30c3\u30c8\u306e\u8a55\u4fa1",
							        		"\u30ec\u30d3\u30e5\u30fc\u3057\u3066\u307b\u3057\u3044\u306b\u3083\uff5e\uff01",
							        		"\uff2f\uff2b\uff01\u3044\u3044\u30cb\u30e3\uff5e\uff01",
							        		"\uff2e\uff2f\uff01\u3044\u3084\u30cb\u30e3\uff5e\uff01",
							        		"\u307e\u3060\u3057\u306a\u3044\u30cb\u30e3\uff5e\uff01"
				        		);

	        }else{

	        	Utl.show3ButtonDialog(
					        		"Rate KUNG FU CAT",
					        		"Please rate it !!",
					        		"Rate it Now!",
					        		"No Thanks",
					        		"Remind Me Later"
		        		);
	        }

		}else if( mReview_Step == 1 ){

			if( MainActivity.isAlertDialogOk() ){
				Global.gSave.saveData.endReview = true;
				Global.gSave.saveExec();
				MainActivity.OpenGooglePlay();

				mReview_Step = 0;
				// Every answer saves before leaving, then returns to step 0 and calls setFunc(kFuncMain).
				setFunc(kFuncMain);


			}else if( MainActivity.isAlertDialogCancel() ){
				Global.gSave.saveData.noReview = true;
				Global.gSave.saveExec();

				mReview_Step=0;
				setFunc(kFuncMain);

			}else if( MainActivity.isAlertDialogNeutral() ){
				// "Later" resets gameCount to 1 rather than setting a flag, so the prompt can come
				// back.
				Global.gSave.saveData.gameCount = 1;
				Global.gSave.saveExec();

				mReview_Step=0;
				setFunc(kFuncMain);

			}
		}

	}

/*
 * Composes the share image and message for a result screen, and chooses
 * which result image to use.
 */
// [tweet]
	public void tweet(Bitmap imgVal, boolean winFlag){
		Bitmap img;

		String fileName = selectTweetImg(winFlag);
		
		img = GLTextureLoader.loadBitmap(fileName);

		Bitmap [] num = new Bitmap[10];
		Bitmap [] stageNum = new Bitmap[10];
		// Digit glyphs 0-9 for the score (sc_b) and the stage number (st_b), indexed by digit
		// value.
		for(int i=0;i<10;i++){
			String scFileName = String.format("sc_b%d",i);
			String stFileName = String.format("st_b%d",i);
			num[i] = GLTextureLoader.loadBitmap(scFileName);
			stageNum[i] = GLTextureLoader.loadBitmap(stFileName);
		}		

		Bitmap	newbitmap = Bitmap.createBitmap(800,450,Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newbitmap);
		canvas.drawBitmap(img, 0, 0, null);

		Bitmap stageImage = GLTextureLoader.loadBitmap("stageb");
		canvas.drawBitmap(stageImage,20.0f,380.0f, null);

		int viewTestNum;
		int setNum2;
		int wkCal1 = 100000000;
		int wkCal2 = 10;
		// Displayed stage counts completed five-stage rounds: stage 3 after 2 full clears shows 3
		// + 2*5 = 13.
		viewTestNum = (mStageNum + (mGame5ClearCnt * 5));
		if(winFlag){
			// On a win the stage number has already moved past the cleared stage, so one is taken
			// back to show the stage just won.
			viewTestNum--;
		}
		boolean StartFlag = false;
		// shift right by one digit width per extra digit
		int wkDispX = 0;
		if(viewTestNum >= 10) 		{wkDispX += 25;	}
		if(viewTestNum >= 100) 		{wkDispX += 25;	}
		if(viewTestNum >= 1000) 	{wkDispX += 25;	}
		// The 9-place loop advances xp by 25 per place even when a leading zero is skipped, so the
		// first drawn digit lands at xp + 200. With one digit, -65 + 200 = 135; each extra digit
		// moves the whole number 25 right, keeping the last digit anchored.
		int xp = wkDispX - 65;
		int yp = 380;
		do{
			// Digits are taken from the highest place down; leading zeros are skipped until the
			// first nonzero digit, but the ones place is always drawn, so 0 shows as "0". E.g. 12
			// draws "1" then "2".
			setNum2 = (viewTestNum / wkCal1) % wkCal2;
			if(StartFlag || (wkCal1 == 1) || (setNum2 != 0)){
				canvas.drawBitmap(stageNum[setNum2],xp,yp, null);
				StartFlag = true;
			}
			xp += 25;
			wkCal1 = wkCal1 / wkCal2;
		}while(wkCal1 >= 1);


		// The score is drawn only on the lose image; a win shows just the stage number.
		if(!winFlag){
			wkCal1 = 100000000;
			wkCal2 = 10;
			viewTestNum = mScore;
			StartFlag = false;
			// shift right by one digit width per extra digit
			int wkDispX2 = 0;
			if(viewTestNum >= 10) 		{wkDispX2 += 25;	}
			if(viewTestNum >= 100) 		{wkDispX2 += 25;	}
			if(viewTestNum >= 1000) 	{wkDispX2 += 25;	}
			if(viewTestNum >= 10000) 	{wkDispX2 += 25;	}
			if(viewTestNum >= 100000) 	{wkDispX2 += 25;	}
			if(viewTestNum >= 1000000) 	{wkDispX2 += 25;	}
			if(viewTestNum >= 10000000) {wkDispX2 += 25;	}
			// Same anchoring for the score: a one-digit score starts at -170 + 200 = 30, and each
			// extra digit pushes the start 25 right.
			xp = wkDispX2 - 170;
			yp = 355;
			do{
				setNum2 = (viewTestNum / wkCal1) % wkCal2;
				if(StartFlag || (wkCal1 == 1) || (setNum2 != 0)){
					canvas.drawBitmap(num[setNum2],xp,yp, null);
					StartFlag = true;
				}
				xp += 25;
				wkCal1 = wkCal1 / wkCal2;
			}while(wkCal1 >= 1);
		}

		// The composed image is kept globally as well as handed to the share intent below.
		Global.gSaveBitmap = newbitmap;


// [text set]
		String mes;
		//OSの国情報からメッセージを取得
		Locale locale = Locale.getDefault();
		// Only an exact ja_JP default locale gets the Japanese win or lose text; every other
		// locale gets the single English text regardless of result.
		if (locale.equals(Locale.JAPAN)) {
			if(winFlag){
				mes = String.format("ミニャゴロシ～\niOS ： https://ios.app.example/\nAndroid ： https://android.app.example/\n#カンフーキャット #猫 #ゲーム");
			}else{
				mes = String.format("ニャンてこった…\niOS ： https://ios.app.example/\nAndroid ： https://android.app.example/\n#カンフーキャット #猫 #ゲーム");
			}
		}else{
			mes = String.format("Now Playing KungFuCat !!\niOS ： https://ios.app.example/\nAndroid ： https://android.app.example/\n#kungfucat #cat #games");
		}

		Utl.actionSend(mes, newbitmap);

	}



	private String selectTweetImg(boolean winFlag) {
		// Stays empty when the mode, enemy type or stage matches no branch below, and the empty
		// name is then passed to the loader.
		String retStr = "";
		int wkRand;

		if(!winFlag){

			if(mNowGameMode == kGameMode_normal){
				
				if(mEnemyTypeNum == 0){
					retStr = "2_lose_monkey_blue";

				}else if(mEnemyTypeNum == 1){
					retStr = "3_lose_monkey_yellow";
					
				}else if(mEnemyTypeNum == 2){
					retStr = "4_lose_monkey_red";

				}else if(mEnemyTypeNum == 3){
					retStr = "5_lose_rabit_blue";

				}else if(mEnemyTypeNum == 4){
					retStr = "6_lose_rabit_yellow";

				}else if(mEnemyTypeNum == 5){
					retStr = "7_lose_rabit_red";

				}

			}else if(mNowGameMode == kGameMode_enemy_W){
				// In mode 1 the reverse flag picks which of the two enemy type fields selects the
				// lose image.
				if(mCharaReverseFlag){

					if(mEnemy2TypeNum == 0){
						retStr = "2_lose_monkey_blue";

					}else if(mEnemy2TypeNum == 1){
						retStr = "3_lose_monkey_yellow";
						
					}else if(mEnemy2TypeNum == 2){
						retStr = "4_lose_monkey_red";

					}else if(mEnemy2TypeNum == 3){
						retStr = "5_lose_rabit_blue";

					}else if(mEnemy2TypeNum == 4){
						retStr = "6_lose_rabit_yellow";

					}else if(mEnemy2TypeNum == 5){
						retStr = "7_lose_rabit_red";

					}
				}else{

					if(mEnemyTypeNum == 0){
						retStr = "2_lose_monkey_blue";

					}else if(mEnemyTypeNum == 1){
						retStr = "3_lose_monkey_yellow";

					}else if(mEnemyTypeNum == 2){
						retStr = "4_lose_monkey_red";

					}else if(mEnemyTypeNum == 3){
						retStr = "5_lose_rabit_blue";

					}else if(mEnemyTypeNum == 4){
						retStr = "6_lose_rabit_yellow";

					}else if(mEnemyTypeNum == 5){
						retStr = "7_lose_rabit_red";

					}

				}
				
			}else if(mNowGameMode == kGameMode_BOSS){
				
				if(mEnemyTypeNum == 6){
					retStr = "8_lose_gorilla";
					
				}else if(mEnemyTypeNum == 7){
					retStr = "9_lose_killin";

				}else if(mEnemyTypeNum == 8){
					retStr = "10_lose_namake";

				}else if(mEnemyTypeNum == 9){
					retStr = "11_lose_panda";

				}else if(mEnemyTypeNum == 10){
					retStr = "12_lose_lion";

				}			
				
			}
			
		}else{
			if(mStageNum == 1){//lion

				// Roll is 1-100, so the bands give weights 44/22/16/10/5/3 percent for lion images
				// 1-6.
				wkRand = Utl.GetRand(100) + 1;	//0～99 + 1
				if(wkRand <= 44){
					retStr = "25_win_lion1";
				}else if((wkRand > 44) && (wkRand <= 66)){
					retStr = "26_win_lion2";
				}else if((wkRand > 66) && (wkRand <= 82)){
					retStr = "27_win_lion3";
				}else if((wkRand > 82) && (wkRand <= 92)){
					retStr = "28_win_lion4";
				}else if((wkRand > 92) && (wkRand <= 97)){
					retStr = "29_win_lion5";
				}else{
					retStr = "30_win_lion6";
				}
			
			}else if(mStageNum == 2){//gorilla 13 14 15

				wkRand = Utl.GetRand(100) + 1;	//0～99 + 1
				// Roll is 1-100: 60% first image, 30% second, 10% third; the same split is used
				// for stages 2 to 5.
				if(wkRand <= 60){
					retStr = "13_win_gorilla1";
				}else if((wkRand > 60) && (wkRand <= 90)){
					retStr = "14_win_gorilla2";
				}else{
					retStr = "15_win_gorilla3";
				}
			}else if(mStageNum == 3){//killin 16 17 18
				wkRand = Utl.GetRand(100) + 1;	//0～99 + 1
				if(wkRand <= 60){
					retStr = "16_win_killin1";
				}else if((wkRand > 60) && (wkRand <= 90)){
					retStr = "17_win_killin2";
				}else{
					retStr = "18_win_killin3";
				}
			}else if(mStageNum == 4){//namake 19 20 21
				wkRand = Utl.GetRand(100) + 1;	//0～99 + 1
				if(wkRand <= 60){
					retStr = "19_win_namake1";
				}else if((wkRand > 60) && (wkRand <= 90)){
					retStr = "20_win_namake2";
				}else{
					retStr = "21_win_namake3";
				}
			}else if(mStageNum == 5){//panda 22 23 24
				wkRand = Utl.GetRand(100) + 1;	//0～99 + 1
				if(wkRand <= 60){
					retStr = "22_win_panda1";
				}else if((wkRand > 60) && (wkRand <= 90)){
					retStr = "23_win_panda2";
				}else{
					retStr = "24_win_panda3";
				}
			}

		}
		return retStr;
	}


    /**
     * One pooled action slot. mKind picks which Init/Run/Draw trio handles it (0 through 9), and
     * mUse says whether the slot is live. Any other kind value does nothing in all three
     * dispatchers.
     */
    private class ActionObjs{
        //アクションの管理
        private int mKind;
        private boolean mUse;

        //座標
        private FPoint mPos = new FPoint();
        private FPoint mInitPos = new FPoint();
        private int mMode;
        private int mStep;
        private int mWork;

        BpaData mData;
        BpaData mData2;	//乗り越えるギミック用

        private ActionCtrl mParent;

        //画像切り替え用
        private int mDataNum;

        private int mFuncState;		//どこから呼ばれたかを判別

        //アルファ値
        private int mAlpha;
        private int mAlfa;

        //方向
        private boolean mReverseFlag;

        //移動のスピード
        private float mSpeed;
        private float mFallSpeed;	//落ちるスピード
        private float mGravity;		//重力加速度
        private float mGravityMax;	//重力加速度の最大値

        //拡大率
        private float mScale;

        //落ちてる状態かどうかのフラグ
        private boolean mFall;

        //タッチされたときに使う変数
        private float mTouchPosX;	//タッチされた位置を取得
        private int mTouchPower;	//タッチされたときに飛ばす力

        //敵の倒れる際に使う変数(飛ばす強さを変える)
        private int mEnemyDown_val_plusY;

        //タッチして更に表示する画像
        private int mObjNum;

        //スライムが画面の所までいったかフラグ
        private boolean mActionFlag;

        private int mStepForPanda;

        private int mAnimNum;	//アニメ番号

        //描画するz軸
        private int mPosiZ;

        /**
         * Resets per-action state back to zero. mUse, mData, mData2, mParent, mFuncState,
         * mAnimNum, mActionFlag, mPosiZ and mAlfa are not touched here, so they keep whatever the
         * previous occupant of the slot left.
         */
        public void Init(){

            //座標
            SetPos(0,0);
            mMode = 0;
            mStep = 0;
            mWork = 0;
            mKind = 0;

            //移動のスピード
            mSpeed = 0;
            mFallSpeed = 0;	//落ちるスピード
            mGravity = 0;	//重力加速度
            mGravityMax = 0;	//重力加速度の最大値

            //落ちてる状態かどうかのフラグ
            mFall = false;

            //タッチされたときに使う変数
            mTouchPosX = 0;	//タッチされた位置を取得
            mTouchPower = 0;	//タッチされたときに飛ばす力

            //拡大率
            mScale = 0;

            //方向
            mReverseFlag = false;

            //敵の倒れる際に使う変数(飛ばす強さを変える)
            mEnemyDown_val_plusY = 0;

            mDataNum = 0;

            mAlpha = 0;

            mObjNum = 0;

            mStepForPanda = 0;
        }


        //画像データを入れる
        public void SetData(BpaData data,ActionCtrl parent, int kind){
            // Init runs first, so any setter called before SetData is wiped. SetSpeed, SetPos,
            // SetMode and the rest must come after this call.
            Init();
            mData = null;
            // Each slot works on its own copy of the image data, and delAction destroys that copy.
            mData = data.CopyData();
            mParent = parent;
            mKind = kind;
        }

        //座標を入れる
        public void SetPos(int x,int y){
            //座標
            mPos.set(x,y);
            // Every SetPos also records the starting position, so the two start out equal.
            mInitPos.set(mPos);
        }

        //座標を出す
        public FPoint GetPos(){
            return mPos;
        }

        //種類を出す
        public int GetKind(){
            return mKind;
        }

        //モードを出す
        public void SetMode(int mode){
            mMode = mode;
        }

        //モードを取得
        public int GetMode(){
            return mMode;
        }

        //削除
        public void delAction(){
            if(mData != null){
                mData.destroy();		//画像情報の開放
            }
            mData = null;	//画像情報の開放
            if(mData2 != null){
                mData2.destroy();
            }
            mData2 = null;
            SetUse(false);		//使用フラグをオフ
            Init();
            // Init sets mKind to 0, which is the enemy kind. Setting -1 afterwards makes a freed
            // slot match no dispatcher case.
            mKind = -1;
        }

        //呼び出したやつを入れる
        public void setFunc(int funcstate){
            mFuncState = funcstate;
        }

        //使用フラグを設定
        public void SetUse(boolean keisyoufuncfalg){
            mUse = keisyoufuncfalg;
        }

        //使用フラグを取得
        public boolean GetUse(){
            return mUse;
        }

        //ダメージに使う変数(ステージによってダメージの飛ばしをかえるための変数)
        public void SetDamage(float posx,int touchpower){
            mTouchPosX = posx;
            mTouchPower = touchpower;
        }

        //二つ目の画像入れるためのデータ
        public void SetData_extra(BpaData data2){
            mData2 = data2.CopyData();
        }

        //飛んでいく際の向きに使う
        public void SetReverseFlag(boolean reverse){
            mReverseFlag = reverse;
        }

        //データ番号を設定
        public void SetDataNum(int num){
            mDataNum = num;
        }

        //飛ばすスピードを入れる
        public void SetSpeed(float speed){
            mSpeed = speed;
        }

        //プレイヤーのタッチした位置から敵を倒す際に使う変数(倒れるときの飛び幅)
        public void SetPlusY(int y){
            mEnemyDown_val_plusY = y;
        }

        //キャラに応じた当たり判定(その後削除)
        public void SetDamage(int playernumber){
            //プレイヤーキャラの種類
            switch(playernumber){
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    mWork = 0;
                    if(mMode==2 || mMode==3){
                        SoundManager.getInstance().playSe(SoundManager.kSound_69_coin);
                    } else if (mMode==4 || mMode==5){
                        SoundManager.getInstance().playSe(SoundManager.kSound_09_ok_btn);
                    }
                    break;
            }

            delAction();
        }

        //タッチして更に表示する画像
        public void setObjNum_score(int score){
            if(score == 100){
                mObjNum = kControllerObj_great;
            }
            else if(score==80){
                mObjNum = kControllerObj_good;
            }
            else if(score==60){
                mObjNum = kControllerObj_good;
            }
            else{
                mObjNum = kControllerObj_bad;
            }
        }

        //拡大率を設定
        public void SetScale(float scale){
            mScale = scale;
        }

        //敵の方向を返す
        public boolean GetReverseFlag(){
            return mReverseFlag;
        }

        //二つ目の画像を入れるためのデータ
        public void SetData2(BpaData data2){
            mData2 = data2.CopyData();
        }

        //画像アニメ番号
        public void SetAnimNum(int Num){
            mAnimNum = Num;
        }

        //敵が画面に入ってきたか
        public void SetActionFlag(boolean Flag){
            mActionFlag = Flag;
        }

        //描画するz軸
        public void SetPosiZ(int PosiZ){
            mPosiZ = PosiZ;

        }

        /**
         * Sets up kind-specific movement values. Call it after SetData, SetUse(true) and SetMode,
         * because several Init routines read or overwrite those values.
         */
        public void execInit(){
            if(mUse){
                switch(mKind){
                    case kActionObjEnemy:
                        EnemyInit();
                        break;
                    case kActionObjEvalation:
                        EvalationInit();
                        break;
                    case kActionObjGimmic:
                        GimmicInit();
                        break;
                    case kActionObjEffect:
                        EffectInit();
                        break;
                    case kActionObjSPQuestionAfterImage:
                        SPQuestionAfterImageInit();
                        break;
                    case kActionObjThrowGimmic:
                        ThrowGimmicInit();
                        break;
                    case kActionObjBlood:
                        BloodInit();
                        break;
                    case kActionObjEnemyAfterDead:
                        EnemyAfterDeadInit();
                        break;
                    case kActionObjThrowGimmicAfterImage:
                        ThrowGimmicAfterImageInit();
                        break;
                    case kActionObjEnemy_for_tairetsu:
                        Enemy_for_tairetsuInit();
                        break;
                }
            }
        }

        //処理
        public void run(){
            if(mUse){
                //種類
                switch(mKind){
                    case kActionObjEnemy:
                        EnemyRun();
                        break;
                    case kActionObjEvalation:
                        EvalationRun();
                        break;
                    case kActionObjGimmic:
                        GimmicRun();
                        break;
                    case kActionObjEffect:
                        EffectRun();
                        break;
                    case kActionObjSPQuestionAfterImage:
                        SPQuestionAfterImageRun();
                        break;
                    case kActionObjThrowGimmic:
                        ThrowGimmicRun();
                        break;
                    case kActionObjBlood:
                        BloodRun();
                        break;
                    case kActionObjEnemyAfterDead:
                        EnemyAfterDeadRun();
                        break;
                    case kActionObjThrowGimmicAfterImage:
                        ThrowGimmicAfterImageRun();
                        break;
                    case kActionObjEnemy_for_tairetsu:
                        Enemy_for_tairetsuRun();
                        break;
                }
            }
        }

        //描画
        public void drawMain(){
            if(mUse){
                //種類
                switch(mKind){
                    case kActionObjEnemy:
                        EnemyDraw();
                        break;
                    case kActionObjEvalation:
                        EvalationDraw();
                        break;
                    case kActionObjGimmic:
                        GimmicDraw();
                        break;
                    case kActionObjEffect:
                        EffectDraw();
                        break;
                    case kActionObjSPQuestionAfterImage:
                        SPQuestionAfterImageDraw();
                        break;
                    case kActionObjThrowGimmic:
                        ThrowGimmicDraw();
                        break;
                    case kActionObjBlood:
                        BloodDraw();
                        break;
                    case kActionObjEnemyAfterDead:
                        EnemyAfterDeadDraw();
                        break;
                    case kActionObjThrowGimmicAfterImage:
                        ThrowGimmicAfterImageDraw();
                        break;
                    case kActionObjEnemy_for_tairetsu:
                        Enemy_for_tairetsuDraw();
                        break;
                }
            }
        }

        //-----------------------------------------
        //--------------敵の処理---------------------
        //-----------------------------------------

        public void EnemyInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 8;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;			//飛ばした時間を入れる場所

            //ランダムにY軸の動きを変える
            int checkrand = Utl.GetRand(3);
            if(checkrand==0){
                mEnemyDown_val_plusY = 4;
            }
            else if(checkrand==1){
                mEnemyDown_val_plusY = 8;
            }
            else if(checkrand==2){
                mEnemyDown_val_plusY = 12;
            }
        }

        public void EnemyRun(){
            if(!Global.gPauseFlag){

                // The first four frames are a hold. Movement starts on frame 5.
                mWork++;	//飛んでいった時間

                if(mWork >= 5){
                    //飛ばす場所に応じて処理を変える
                    if(mReverseFlag==false){
                        // Flies 25 per frame, measured from the screen centre. Starting at x=0, it
                        // passes 450 after 19 moves (475), which is frame 23, and is deleted then.
                        mPos.x += 25;
                        mPos.y -= mEnemyDown_val_plusY;

                        //画面外に出ると消す
                        if(mPos.x > 450){
                            delAction();
                        }
                    }
                    else{
                        mPos.x -= 25;
                        mPos.y -= mEnemyDown_val_plusY;
                        //画面外に出ると消す
                        if(mPos.x < -450){
                            delAction();
                        }
                    }
                }
            }
        }

        public void EnemyDraw(){

            // The enemy's position is relative to the screen centre, so the half-width and
            // half-height are added before drawing.
            int x = Global.gScreenWidthHalf  + (int)mPos.x;
            int y = Global.gScreenHeightHalf + (int)mPos.y;

            if(mReverseFlag==false){
                mSpr.addBox(x+60+75,y-143,120,9,3,
                        Utl.COLOR_RGBA(255,0,128,255));
            }
            else{
                mSpr.addBox(x-290,y-143,120,9,4,
                        Utl.COLOR_RGBA(255,0,128,255));
            }
        }

        //-----------------------------------------
        //------触れたときに出てくるエフェクト------
        //-----------------------------------------
        public void EvalationInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 2;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mAlpha = 255;
            mWork = 0;
        }

        public void EvalationRun(){
            if(!Global.gPauseFlag){

                mPos.y -= mSpeed;

                if(mPos.y < -30){
                    mAlpha -= 10;
                }

                if(mAlpha < 0){
                    delAction();
                }
            }
        }

        public void EvalationDraw(){

            int x = Global.gScreenWidthHalf + (int)mPos.x;
            int y = Global.gScreenHeightHalf + (int)mPos.y;

            // mObjNum comes from setObjNum_score, so call that before the first draw or image 0 is
            // used.
            mData.drawObject(mObjNum, x , y,9,
                    Utl.COLOR_RGBA(255,255,255,mAlpha));
        }
        //-----------------------------------------
        //------乗り越えるだけのギミック------
        //-----------------------------------------
        public void GimmicInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;

            //初期位置
            mPos.x = 300.0f;
        }

        public void GimmicRun(){
            if(!Global.gPauseFlag){


                mPos.x -= mSpeed;

                // With a positive speed it goes from 300 to past -600, so it crosses 900 units
                // before being deleted.
                if(mPos.x<-600.0f){
                    delAction();
                }
            }
        }

        public void GimmicDraw(){

            int x = (int)mPos.x+Global.gScreenWidthHalf;
            int y = (int)mPos.y+Global.gScreenHeightHalf;

            // mMode doubles as the image number drawn.
            mData.drawObject(mMode, x , y,9);

        }
        //-----------------------------------------
        //------タッチしたときに出てくるエフェクト------
        //-----------------------------------------
        public void EffectInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 2;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;

            // Each of the three effect animations restarts from the beginning, without looping.
            mData.InitAnim(kEffect_Attack_damage, false);		//外側
            mData.InitAnim(kEffect_getCoin_S, false);		//赤い線1回目
            mData.InitAnim(kEffect_getCoin_L, false);		//赤い線2回目
        }

        public void EffectRun(){
            if(!Global.gPauseFlag){

                mWork++;

                //赤い線が出るときに音を鳴らす
                if(mMode==10){
                    if(mWork == 5){
                        SoundManager.getInstance().playSe(SoundManager.kSound_69_coin);
                    }
                }
                else if(mMode==11){
                    // This early return also skips the deletion check below, but that check cannot
                    // fire before frame 60 in this mode anyway.
                    if(mWork < 10){
                        return;
                    }
                    else if(mWork == 12){
                        SoundManager.getInstance().playSe(SoundManager.kSound_69_coin);
                    }
                }


                // Modes 10 and up last 60 frames. Every other mode lasts 10.
                if(mMode>=10){
                    if(mWork>=60){
                        delAction();
                    }
                }
                else{
                    if(mWork>=10){
                        delAction();
                    }
                }

            }
        }

        /**
         * Coordinates go to the sprite as they are, with no screen-centre offset. This differs
         * from the enemy kinds.
         */
        public void EffectDraw(){

            //溜める
            if(mMode==0){
                if(mReverseFlag){
                    mData.drawAnim(kEffect_Attack_damage, (int)mPos.x-200, (int)mPos.y-80,9,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
                else{
                    mData.drawAnim(kEffect_Attack_damage, (int)mPos.x+200, (int)mPos.y-80,9,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
            }
            //解放
            else if(mMode==1){
                mData.drawAnim(kEffect_Attack_damage, (int)(mPos.x), (int)mPos.y-80,9,
                        Utl.COLOR_RGBA(255,255,255,200));
            }


            //赤い線
            if(mMode == 10){
                if(mReverseFlag){
                    mData.drawAnim(kEffect_getCoin_S, (int)mPos.x-140, (int)mPos.y+25,8,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
                else{
                    mData.drawAnim(kEffect_getCoin_S, (int)mPos.x+170, (int)mPos.y+25,8,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
            }
            else if(mMode == 11){
                // Matches the 10-frame hold in EffectRun, so the second red line does not appear
                // before then.
                if(mWork>=10){
                    mData.drawAnim(kEffect_getCoin_L, (int)mPos.x+200, (int)mPos.y+25,8,
                            Utl.COLOR_RGBA(255,255,255,200));
                }
            }
        }

        //-----------------------------------------
        //-----------スペシャル表示後の残像-----------
        //-----------------------------------------
        public void SPQuestionAfterImageInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 2;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値

            mWork = 0;
            mAlpha = 60;
        }

        /**
         * mWork counts even while paused. Only the fade waits for the pause to end.
         */
        public void SPQuestionAfterImageRun(){
            mWork++;

            if(!Global.gPauseFlag){

                // Starting at 60 and dropping 6 per frame, alpha reaches 0 on frame 10, and the
                // action is deleted there.
                mAlpha -= 6;

                if(mAlpha<=0){
                    delAction();
                }
            }

        }

        public void SPQuestionAfterImageDraw(){
            //描画
            mData.drawObjectScale(mDataNum, (int)mPos.x, (int)mPos.y, 5,
                    Utl.COLOR_RGBA(255,255,255,mAlpha),mScale);

        }

        //-----------------------------------------
        //-----------------敵用のギミック-------------
        //-----------------------------------------
        public void ThrowGimmicInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mGravity = 0.2f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値

            mWork = 0;
            mAlpha = 255;
            mReverseFlag = false;
            mStepForPanda = 0;
        }

        /**
         * Modes 0 and 1 branch on the image number (6, 7, 9, 10 or other). Modes 2 and up simply
         * scroll left.
         */
        public void ThrowGimmicRun(){
            mWork++;

            if(!Global.gPauseFlag){

                if(mMode < 2){
                    //ごみ箱
                    if(mDataNum == 6){
                        mPos.x -= mSpeed;

                        if(mPos.x<-500.0f){
                            delAction();
                        }
                    }
                    //木
                    else if(mDataNum == 7){
                        mPos.x -= mSpeed;

                        // Past -450 the tree snaps to -350 and reverses speed, so it travels
                        // right. It also swaps between mode 0 at y=25 and mode 1 at y=-50. Once
                        // moving right, it is removed past x=500.
                        if(mPos.x<-450.0f){
                            mSpeed *= -1;
                            mReverseFlag = true;
                            mPos.x = -350.0f;

                            if(mMode == 0){
                                mMode = 1;
                                mPos.y = 25;
                            }
                            else if(mMode==1){
                                mMode = 0;
                                mPos.y = -50;
                            }
                        }

                        if(mPos.x>500.0f){
                            delAction();
                        }
                    }
                    //ビック
                    else if(mDataNum == 9){

                        if(mMode==1){
                            mPos.x -= mSpeed;

                            if(mPos.x<-500.0f){
                                delAction();
                            }
                        }
                        else if(mMode==0){

                            // In mode 0 it scrolls 1 unit slower than mSpeed while hopping.
                            mPos.x -= mSpeed - 1.0f;

                            if(mStepForPanda==0){
                                mGravity = -12;
                                // Vertical step is -12 plus the frame count, so it climbs for 12
                                // frames and then falls. Reaching y>25 counts as a landing: a
                                // sound plays and mWork resets for the next hop.
                                mPos.y += (mGravity+mWork);
                                if(mPos.y > 25){
                                    SoundManager.getInstance().playSe(SoundManager.kSound_87_panda_tarai);
                                    mStepForPanda = 1;
                                    mWork = 0;
                                }
                            }
                            else if(mStepForPanda==1){
                                // The second hop starts at -17, making it higher than the first.
                                mGravity = -17;
                                mPos.y += (mGravity+mWork);
                                if(mPos.y > 25){
                                    SoundManager.getInstance().playSe(SoundManager.kSound_87_panda_tarai);
                                    mStepForPanda = 2;
                                    mWork = 0;
                                }
                            }
                            else if(mStepForPanda==2){
                                // There is no landing check on the third hop, so it keeps falling
                                // until the x limit removes it.
                                mGravity = -17;
                                mPos.y += (mGravity+mWork);
                            }


                            if(mPos.x<-500.0f){
                                delAction();
                            }
                        }

                    }
                    //缶
                    else if(mDataNum == 10){
                        mPos.x -= mSpeed;

                        if(Global.gAnimSync%2 ==0){
                        }

                        if(mPos.x<-500.0f){
                            delAction();
                        }
                    }
                    else{
                        mPos.x -= mSpeed;

                        if(mPos.x<-500.0f){
                            delAction();
                        }
                    }
                }
                else{
                    mPos.x -= mSpeed;

                    if(mPos.x<-500.0f){
                        delAction();
                    }
                }
            }
        }

        public void ThrowGimmicDraw(){

            //怒りマーク
            if(mMode==0 || mMode==1){

                // Image 10 switches animation by mode (7 for mode 0, 11 for mode 1). Every other
                // image uses animation 7.
                if(mDataNum == 10){
                    if(mMode==0){
                        mData.drawAnim(kBOSSAnim_throw_object, (int)mPos.x, (int)mPos.y,8);
                    }
                    else if(mMode==1){
                        mData.drawAnim(kBOSS_Lion_Anim_throw_object_under, (int)mPos.x, (int)mPos.y,8);
                    }
                }
                else{
                    mData.drawAnim(kBOSSAnim_throw_object, (int)mPos.x, (int)mPos.y,8);
                }
            }
            //怒りながら迫ってくる
            else if(mMode == 2 || mMode==3){
                // Modes 2 to 5 draw from mData2, so SetData2 or SetData_extra must have been
                // called first.
                mData2.drawAnim(kBGAnim_SPAttack_coin, (int)mPos.x, (int)mPos.y,8);
            }
            else if(mMode==4 || mMode==5){
                mData2.drawAnim(kBGAnim_SPAttack_heart, (int)mPos.x, (int)mPos.y,8);
            }
        }

        //-----------------------------------------
        //-----------------敵が消えたあと-------------
        //-----------------------------------------

        public void BloodInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 2;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;
            mAlpha = 255;

            // The three blood animations restart without looping. mMode chooses which one
            // BloodDraw shows.
            mData.InitAnim(kBlood_Anim_S, false);		//左血
            mData.InitAnim(kBlood_Anim_M, false);		//真ん中血
            mData.InitAnim(kBlood_Anim_L, false);		//雫

        }

        public void BloodRun(){
            mWork++;

            if(!Global.gPauseFlag){

                // Starting at 255 and dropping 10 per frame, alpha goes below 0 after 26 frames
                // (-5), and the action is deleted then.
                mAlpha -= 10;
                if(mAlpha<0){
                    delAction();
                }
            }

        }

        public void BloodDraw(){
            //左の血
            if(mMode==0){
                if(!mReverseFlag){
                    mData.drawAnim(kBlood_Anim_S, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha));
                }
                else{
                    // The extra argument 1 is passed only on the reversed side.
                    mData.drawAnim(kBlood_Anim_S, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha),1);
                }
            }
            else if(mMode==1){
                if(!mReverseFlag){
                    mData.drawAnim(kBlood_Anim_M, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha));
                }
                else{
                    mData.drawAnim(kBlood_Anim_M, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha),1);
                }
            }
            else if(mMode==2){
                if(!mReverseFlag){
                    mData.drawAnim(kBlood_Anim_L, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha));
                }
                else{
                    mData.drawAnim(kBlood_Anim_L, (int)mPos.x, (int)mPos.y,8,
                            Utl.COLOR_RGBA(255,255,255,mAlpha),1);
                }
            }
        }

        //-----------------------------------------
        //-----------敵が倒されたあとの処理----------
        //-----------------------------------------
        public void EnemyAfterDeadInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 8;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;			//飛ばした時間を入れる場所
            // The fade uses mAlfa, not mAlpha. The two fields are separate, and only the
            // after-death kind uses mAlfa.
            mAlfa = 200;

            //ランダムにY軸の動きを変える
            int checkrand = Utl.GetRand(3);
            if(checkrand==0){
                mEnemyDown_val_plusY = 4;
            }
            else if(checkrand==1){
                mEnemyDown_val_plusY = 8;
            }
            else if(checkrand==2){
                mEnemyDown_val_plusY = 12;
            }
        }

        public void EnemyAfterDeadRun(){
            if(!Global.gPauseFlag){

                mWork++;	//飛んでいった時間

                //アルファ値設定
                mAlfa -= 20;

                if(mAlfa < 0){
                    delAction();
                }

            }
        }

        public void EnemyAfterDeadDraw(){
            if(mReverseFlag==false){
                mData.drawAnim(kEnemyAnim_dead, (int)mPos.x + 75, (int)mPos.y-75,
                        3, Utl.COLOR_RGBA(255,255,255,mAlfa));
            }
            else{
                mData.drawAnim(kEnemyAnim_dead, (int)mPos.x - 75, (int)mPos.y-75,
                        3, Utl.COLOR_RGBA(255,255,255,mAlfa),1);
            }
        }

        //-----------------------------------------
        //-----------------敵用のギミック-------------
        //-----------------------------------------
        public void ThrowGimmicAfterImageInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mGravity = 0.2f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値

            mWork = 0;
            mAlpha = 200;
            mReverseFlag = false;
            mStepForPanda = 0;
        }

        public void ThrowGimmicAfterImageRun(){
            mWork++;

            if(!Global.gPauseFlag){
                // Starting at 200 and dropping 15 per frame, alpha goes negative on frame 14
                // (-10).
                mAlpha -= 15;

                if(mAlpha < 0){
                    delAction();
                }

            }
        }

        public void ThrowGimmicAfterImageDraw(){

            //怒りマーク
            if(mMode==0){
                mData.drawAnim(7, (int)mPos.x, (int)mPos.y,5,
                        Utl.COLOR_RGBA(255,255,255,mAlpha));
            }
            else if(mMode==1){
                mData.drawAnim(11, (int)mPos.x, (int)mPos.y,5,
                        Utl.COLOR_RGBA(255,255,255,mAlpha));
            }

        }

        //-----------------------------------------
        //-----------敵が画面前にくる処理--------
        //-----------------------------------------
        public void Enemy_for_tairetsuInit(){
            mFall = false;	//落ちている状態かどうかの判別フラグ
            mFallSpeed = 0;
            mSpeed = 8;		//飛ばすスピード
            mGravity = 0.6f;	//重力加速度
            mGravityMax = 4;	//重力加速度の最大値
            mScale = 1.0f;
            mWork = 0;			//飛ばした時間を入れる場所
            // Drawing is on by default. SetActionFlag(false) hides it without freeing the slot.
            mActionFlag = true;

            //ランダムにY軸の動きを変える
            int checkrand = Utl.GetRand(3);
            if(checkrand==0){
                mEnemyDown_val_plusY = 4;
            }
            else if(checkrand==1){
                mEnemyDown_val_plusY = 8;
            }
            else if(checkrand==2){
                mEnemyDown_val_plusY = 12;
            }

            //スライムアニメーションの初期化
            mData.InitAnim(kEnemyAnim_normal, true);

            //アニメ番号を最初に

            mAnimNum = kEnemyAnim_normal;

        }

        /**
         * Only advances the frame count. Position changes must come from outside through SetPos.
         */
        public void Enemy_for_tairetsuRun(){
            if(!Global.gPauseFlag){

                mWork++;	//飛んでいった時間
            }
        }

        public void Enemy_for_tairetsuDraw(){
            if(mActionFlag==true){
                if(mReverseFlag==false){
                    // Drawn at the depth given by SetPosiZ. Init does not reset that depth, so a
                    // reused slot keeps its old value unless it is set again.
                    mData.drawAnim(mAnimNum, (int)mPos.x, (int)mPos.y-75,mPosiZ);
                }
                else{
                    mData.drawAnim(mAnimNum, (int)mPos.x-75, (int)mPos.y-75,mPosiZ,
                            Utl.COLOR_RGBA(255,255,255,255),1);
                }
            }
        }

    }

}
