package com.DortaRen.action;

import com.peldara.system.Action;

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
	
	
	private boolean disp_SPQuestionFlag;
		
	//answer
	private int mAnswerLimitTime;
	private int mAnswerForGagelength;
	private int mAnswerStep;
	
	//question can't continue pattern
	private int mAttacpattern0;
	private int mAttacpattern1;
	private int mAttacpattern2;
	private int mAttacpattern3;
	
	//steps
	private int mActionStep;	

	//ougi & sp
	private int mControllerAnimNum;
	
	
	//BGPosition
	private int BGPosi_for_stageChange;	
	private boolean mBGMove_in_ModeChangeFlag;

	private boolean mEnemySet_finishFlag_A;
	private boolean mEnemySet_finishFlag_B;
	
	//correct answer count
	private int mCorrectCnt;	
	private int mCorrectCnt_Total;	

	private boolean mAnswer_CorrectFlag;
	
	//chara
	private int mCharaAnimNum;
	private boolean mCharaReverseFlag;

	private int mEnemyTypeNum;
	private int mEnemyAnimNum;
	private int mEnemy2TypeNum;
	private int mEnemy2AnimNum;

	//SP_Attack_Answer
	private int mComboCnt_forGameCenter;
	private int mComboCnt;
	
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
	private int mBOSSSPAttack_interval;
	private int mBOSSSPAttack_breakPoint;
	private boolean mBOSS_OtherAtack_junmingFlag;
	private boolean mBOSS_otherModeFlag1;
	private boolean mBOSS_otherModeFlag2;
	private boolean mBOSS_otherModeFlag3;
	private boolean mBoss_cutinDispFlag;
	
	private boolean mFlashFlag;
	private int mCharaPlusPosi_X;
	private int mCharaPlusPosi_Y;

	private boolean mDisp_SPQuestion_zanzouFlag;
	private int mForSP_randNum;

	private int mAttackPower_enemy;
	private int mDiffencePower_enemy;
	private int mAttackPower_enemy2;
	private int mDiffencePower_enemy2;

	//チャラさんのpos
	private int mCharaPosiNum_Z;
	
	//敵さんのpos
	private int mEnemyPosiNum_Z;
	private int mEnemyPosi_X;
	private int mEnemyPosi_Y;
	private int mEnemy2Posi_X;
	private int mEnemy2Posi_Y;
	private int mEnemyDown_val_plusY;
	
	private int mAttackPower_chara;
	private int mDiffencePower_chara;
	
	private int mEnemyAlpha;
	
	private boolean mEnemyDispFlag;
	private boolean mEnemy2DispFlag;
	
	private boolean mFirstGetBlackCatFlag;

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
	
}
