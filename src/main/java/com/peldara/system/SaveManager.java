/*
 * Keeps one SaveData object in memory and writes the whole object, using Java serialization, to
 * one file in the app's private files folder. load must run first, because it also sets the file
 * that saveExec writes.
 */
package com.peldara.system;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The saved data. load reads what the last saveExec wrote; a new player gets the defaults below.
 */
public class SaveManager {
	public static final String kFileName = "save.dat";

	public static class SaveData implements Serializable {
		/**
		 * Kept fixed so older saves still read after fields are added; a field missing from the
		 * file reads as 0, false or null, not as the initializer shown.
		 */
		private static final long serialVersionUID = 1L;
		public int coin = 0;
		public int hiScore = 0;
		public int hiStage = 1;			// ステージ1だけ開放
		public int comboCnt = 0;
		public int killCnt = 0;
		public int gameCount = 0;
		public int sound = 0;			// 1 = ミュート
		public int help = 0;
		public int useCharaNum = 0;
		public boolean clear5stageFlag = false;
		public int nowHertMaxVal = 2;
		public boolean[] getAttackTec = { true, false, false, false, false, false, false, false };	// パンチは無料
		public boolean[] getOugiTec = { true, false, false };	// サービスは無料
		public int selectedOugiNum = 0;
		public int heart = 3;
		public long heartReviveTime = 0L;
		public int get1 = 0;
		public int get2 = 0;
		public boolean noReview = false;
		public boolean endReview = false;
	}

	public SaveData saveData = new SaveData();
	private File mFile = null;

	public void load(Context context) {
		mFile = new File(context.getFilesDir(), kFileName);
		// Defaults are set first, so a missing or unreadable file leaves a new player's values.
		// mFile is set even then, so the next saveExec creates the file.
		saveData = new SaveData();
		if (!mFile.exists()) return;
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(mFile))) {
			saveData = (SaveData) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void saveExec() {
		// Does nothing until load has run.
		if (mFile == null) return;
		// Each save rewrites the whole file from scratch.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(mFile))) {
			out.writeObject(saveData);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
