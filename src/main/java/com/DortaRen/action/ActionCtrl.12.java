package com.DortaRen.action;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.peldara.gl.GLTextureLoader;
import com.peldara.system.Action;
import com.peldara.system.Global;
import com.peldara.util.Utl;
import java.util.Locale;

/*
 * Composes the share image and message for a result screen, and chooses
 * which result image to use.
 */
public class ActionCtrl extends Action
{
	private boolean mCharaReverseFlag;
	private int mEnemy2TypeNum;
	private int mEnemyTypeNum;
	private int mGame5ClearCnt;
	private int mNowGameMode;
	private int mScore;
	private int mStageNum;
	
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

			if(mNowGameMode == 0){
				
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

			}else if(mNowGameMode == 1){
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
				
			}else if(mNowGameMode == 2){
				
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
					retStr = "25_win_lion1.png";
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

}
