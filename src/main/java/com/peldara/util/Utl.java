/*
 * Static helpers for the game: clamped and table-based math, random numbers, touch hit tests,
 * packed color ints, string checks, digit sprites drawn through Global.gNumber, heart recovery
 * timing saved through Global.gSave, Android alarm notifications, and dialog and browser calls
 * handed to MainActivity's handler. Many methods read or write static state in Global and
 * MainActivity rather than taking it as arguments. RandomInit must run before GetRand or
 * GetRandRange, because mRand starts null. The heart methods HeartMinus, HeartPlus,
 * HeartReviveTimeCheck and setHeartNotification share gHeart, gHeartReviveTime and the saved start
 * timestamp, and gHeartReviveTime counts 60 units per second.
 */
package com.peldara.util;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.peldara.DortaRen.AlarmBroadcastReceiver;
import com.peldara.DortaRen.MainActivity;
import com.peldara.system.Global;
import com.peldara.system.Scene;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.Random;

/**
 * Only static members are shown and there is no instance state, so callers use it as
 * Utl.Method(...).
 */
public class Utl {

	/**
	 * Creates the generator used by GetRand and GetRandRange; calling either of them before this
	 * throws a NullPointerException. Calling it again replaces the generator with a freshly seeded
	 * one.
	 */
	public static void RandomInit() {
		mRand = new Random();
	}

	/**
	 * Checks the lower bound first and the upper bound second, so if iMin > iMax the result is
	 * iMax. For example, LimitInt(5, 10, 3) first raises 5 to 10 and then lowers it to 3.
	 */
	public static int LimitInt(int iVal, int iMin, int iMax) {
		int ret = iVal;
		if (ret < iMin)
			ret = iMin;
		if (ret > iMax)
			ret = iMax;
		return ret;
	}

	/**
	 * Clamps the same way as LimitInt; a NaN input fails both comparisons and comes back
	 * unchanged.
	 */
	public static float LimitFloat(float iVal, float iMin, float iMax) {
		float ret = iVal;
		if (ret < iMin)
			ret = iMin;
		if (ret > iMax)
			ret = iMax;
		return ret;
	}

	/**
	 * Returns a value in 0..iRange-1; a zero or negative range returns 0 instead of reaching
	 * Random.nextInt, which rejects a non-positive bound.
	 */
	public static int GetRand(int iRange) {
		if (iRange <= 0)
			return 0;
		return mRand.nextInt(iRange);
	}

	/**
	 * Returns a value in iMin..iMax inclusive by drawing from a span of iMax - iMin + 1, so (3, 5)
	 * draws 0..2 and adds 3. Callers must pass iMin <= iMax, since a reversed pair gives a
	 * non-positive bound that Random.nextInt rejects.
	 */
	public static int GetRandRange(int iMin, int iMax) {
		if (iMin == iMax)
			return iMin;
		int range = iMax - iMin + 1;
		return mRand.nextInt(range) + iMin;
	}

	public static void SRLog(String format, Object... args) {
	}

	public static void SRLogTag(String iTag, String iStr) {
	}

	// 非同期実行
	public static void GarbageCollection() {
		// The worker thread only posts to MainActivity.mHandler, so System.gc runs later on the
		// handler's thread and this method returns at once.
		new Thread(new Runnable() {
			@Override
			public void run() {
				MainActivity.mHandler.post(new Runnable() {
					@Override
					public void run() {
						System.gc();
					}
				});
			}
		}).start();
	}

	/**
	 * Float remainder whose quotient is truncated toward zero by the int cast, so the result keeps
	 * the sign of iVal1: fModf(725, 360) = 5 and fModf(-370, 360) = -10.
	 */
	public static float fModf(float iVal1, float iVal2) {
		int q = (int) (iVal1 / iVal2);
		return iVal1 - (q * iVal2);
	}

	/**
	 * Alias of SinFloat.
	 */
	public static float SINF(int iVal) {
		return SinFloat(iVal);
	}

	/**
	 * Looks up a sine table indexed by whole degrees. Adding 360 until the value is non-negative
	 * and then taking % 360 keeps the index in 0..359, so -30 maps to 330 and 400 maps to 40. The
	 * double entry is narrowed to float.
	 */
	public static float SinFloat(int iVal) {
		while (iVal < 0) {
			iVal = iVal + 360;
		}
		iVal = iVal % 360;
		return (float) sinData[iVal];
	}

	/**
	 * Wraps the angle the same way as SinFloat but returns the table's double value without
	 * narrowing.
	 */
	public static double SinDouble(int iVal) {
		while (iVal < 0) {
			iVal = iVal + 360;
		}
		iVal = iVal % 360;
		return sinData[iVal];
	}

	/**
	 * Uses cos(x) = sin(x + 90 degrees), so CosFloat(0) reads table index 90 and CosFloat(-90)
	 * reads index 0.
	 */
	public static float CosFloat(int iVal) {
		return SinFloat(90 + iVal);
	}

	public static double CosDouble(int iVal) {
		return SinDouble(90 + iVal);
	}

	/**
	 * Decodes the bytes as UTF-8. A null array yields null, and if the charset lookup throws, the
	 * stack trace is printed and the empty string set above is returned.
	 */
	public static String Byte2String(byte[] iStr) {
		String ret = "";
		if (iStr == null) {
			ret = null;
		} else {
			try {
				ret = new String(iStr, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Hit test with a 10-pixel tolerance on every side, bounds inclusive: for iX = 100 and iW =
	 * 50, any iTx from 90 to 160 passes, and the same applies vertically. Unlike isTouchTrig, it
	 * ignores any scene touch flag.
	 */
	public static boolean TouchCheck(int iTx, int iTy, int iX, int iY, int iW, int iH) {
		if ((iX - 10) <= iTx && iTx <= (iX + 10 + iW) && (iY - 10) <= iTy && iTy <= (iY + 10 + iH))
			return true;
		else
			return false;
	}

	/************************************************************************
	 * 定義ここから
	 ************************************************************************/
	private static final double[] sinData = {
			0.0,
			0.01745240643728351,
			0.03489949670250097,
			0.052335956242943835,
			0.0697564737441253,
			0.08715574274765817,
			0.10452846326765347,
			0.12186934340514748,
			0.13917310096006544,
			0.15643446504023087,
			0.17364817766693033,
			0.1908089953765448,
			0.20791169081775934,
			0.224951054343865,
			0.24192189559966773,
			0.25881904510252074,
			0.27563735581699916,
			0.29237170472273677,
			0.3090169943749474,
			0.3255681544571567,
			0.3420201433256687,
			0.35836794954530027,
			0.374606593415912,
			0.39073112848927377,
			0.4067366430758002,
			0.42261826174069944,
			0.4383711467890774,
			0.45399049973954675,
			0.4694715627858908,
			0.48480962024633706,
			0.49999999999999994,
			0.5150380749100542,
			0.5299192642332049,
			0.5446390350150271,
			0.5591929034707469,
			0.573576436351046,
			0.5877852522924731,
			0.6018150231520483,
			0.6156614753256583,
			0.6293203910498374,
			0.6427876096865393,
			0.6560590289905073,
			0.6691306063588582,
			0.6819983600624985,
			0.6946583704589973,
			0.7071067811865475,
			0.7193398003386512,
			0.7313537016191705,
			0.7431448254773942,
			0.754709580222772,
			0.766044443118978,
			0.7771459614569709,
			0.788010753606722,
			0.7986355100472928,
			0.8090169943749475,
			0.8191520442889918,
			0.8290375725550417,
			0.838670567945424,
			0.8480480961564261,
			0.8571673007021123,
			0.8660254037844386,
			0.8746197071393957,
			0.8829475928589269,
			0.8910065241883678,
			0.898794046299167,
			0.9063077870366499,
			0.9135454576426009,
			0.9205048534524404,
			0.9271838545667874,
			0.9335804264972017,
			0.9396926207859083,
			0.9455185755993167,
			0.9510565162951535,
			0.9563047559630354,
			0.9612616959383189,
			0.9659258262890683,
			0.9702957262759965,
			0.9743700647852352,
			0.9781476007338056,
			0.981627183447664,
			0.984807753012208,
			0.9876883405951378,
			0.9902680687415704,
			0.992546151641322,
			0.9945218953682733,
			0.9961946980917455,
			0.9975640502598242,
			0.9986295347545738,
			0.9993908270190958,
			0.9998476951563913,
			1.0,
			0.9998476951563913,
			0.9993908270190958,
			0.9986295347545738,
			0.9975640502598242,
			0.9961946980917455,
			0.9945218953682733,
			0.9925461516413221,
			0.9902680687415704,
			0.9876883405951378,
			0.984807753012208,
			0.981627183447664,
			0.9781476007338057,
			0.9743700647852352,
			0.9702957262759965,
			0.9659258262890683,
			0.9612616959383189,
			0.9563047559630355,
			0.9510565162951536,
			0.9455185755993168,
			0.9396926207859084,
			0.9335804264972017,
			0.9271838545667874,
			0.9205048534524403,
			0.9135454576426009,
			0.90630778703665,
			0.8987940462991669,
			0.8910065241883679,
			0.8829475928589269,
			0.8746197071393959,
			0.8660254037844387,
			0.8571673007021123,
			0.8480480961564261,
			0.838670567945424,
			0.8290375725550417,
			0.8191520442889917,
			0.8090169943749475,
			0.7986355100472927,
			0.788010753606722,
			0.777145961456971,
			0.766044443118978,
			0.7547095802227721,
			0.7431448254773942,
			0.7313537016191706,
			0.7193398003386511,
			0.7071067811865476,
			0.6946583704589971,
			0.6819983600624986,
			0.6691306063588583,
			0.6560590289905073,
			0.6427876096865395,
			0.6293203910498374,
			0.6156614753256584,
			0.6018150231520482,
			0.5877852522924732,
			0.5735764363510459,
			0.5591929034707469,
			0.5446390350150273,
			0.5299192642332049,
			0.5150380749100544,
			0.49999999999999994,
			0.48480962024633717,
			0.4694715627858907,
			0.45399049973954686,
			0.4383711467890773,
			0.4226182617406995,
			0.40673664307580043,
			0.39073112848927377,
			0.37460659341591224,
			0.3583679495453002,
			0.3420201433256689,
			0.3255681544571566,
			0.3090169943749475,
			0.2923717047227366,
			0.2756373558169992,
			0.258819045102521,
			0.24192189559966773,
			0.2249510543438652,
			0.20791169081775931,
			0.19080899537654497,
			0.17364817766693028,
			0.15643446504023098,
			0.13917310096006533,
			0.12186934340514755,
			0.10452846326765373,
			0.0871557427476582,
			0.06975647374412552,
			0.05233595624294381,
			0.03489949670250114,
			0.01745240643728344,
			0.0,
			-0.017452406437283637,
			-0.0348994967025009,
			-0.052335956242943564,
			-0.06975647374412527,
			-0.08715574274765794,
			-0.1045284632676535,
			-0.12186934340514731,
			-0.13917310096006552,
			-0.15643446504023073,
			-0.17364817766693047,
			-0.19080899537654472,
			-0.2079116908177595,
			-0.22495105434386498,
			-0.2419218955996675,
			-0.2588190451025208,
			-0.275637355816999,
			-0.29237170472273677,
			-0.3090169943749473,
			-0.32556815445715676,
			-0.34202014332566866,
			-0.35836794954530043,
			-0.374606593415912,
			-0.39073112848927355,
			-0.4067366430758002,
			-0.4226182617406993,
			-0.43837114678907746,
			-0.4539904997395467,
			-0.46947156278589086,
			-0.48480962024633695,
			-0.5000000000000001,
			-0.5150380749100542,
			-0.5299192642332048,
			-0.5446390350150271,
			-0.5591929034707467,
			-0.5735764363510462,
			-0.587785252292473,
			-0.6018150231520484,
			-0.6156614753256582,
			-0.6293203910498376,
			-0.6427876096865393,
			-0.656059028990507,
			-0.6691306063588582,
			-0.6819983600624984,
			-0.6946583704589974,
			-0.7071067811865475,
			-0.7193398003386512,
			-0.7313537016191705,
			-0.7431448254773944,
			-0.754709580222772,
			-0.7660444431189779,
			-0.7771459614569706,
			-0.7880107536067221,
			-0.7986355100472928,
			-0.8090169943749473,
			-0.8191520442889916,
			-0.8290375725550418,
			-0.838670567945424,
			-0.848048096156426,
			-0.8571673007021121,
			-0.8660254037844385,
			-0.8746197071393959,
			-0.882947592858927,
			-0.8910065241883678,
			-0.8987940462991668,
			-0.9063077870366502,
			-0.913545457642601,
			-0.9205048534524403,
			-0.9271838545667873,
			-0.9335804264972016,
			-0.9396926207859084,
			-0.9455185755993168,
			-0.9510565162951535,
			-0.9563047559630353,
			-0.961261695938319,
			-0.9659258262890683,
			-0.9702957262759965,
			-0.9743700647852351,
			-0.9781476007338056,
			-0.981627183447664,
			-0.984807753012208,
			-0.9876883405951377,
			-0.9902680687415703,
			-0.9925461516413221,
			-0.9945218953682734,
			-0.9961946980917455,
			-0.9975640502598242,
			-0.9986295347545738,
			-0.9993908270190958,
			-0.9998476951563913,
			-1.0,
			-0.9998476951563913,
			-0.9993908270190958,
			-0.9986295347545738,
			-0.9975640502598243,
			-0.9961946980917455,
			-0.9945218953682734,
			-0.992546151641322,
			-0.9902680687415704,
			-0.9876883405951378,
			-0.9848077530122081,
			-0.9816271834476639,
			-0.9781476007338056,
			-0.9743700647852352,
			-0.9702957262759966,
			-0.9659258262890684,
			-0.9612616959383188,
			-0.9563047559630354,
			-0.9510565162951536,
			-0.945518575599317,
			-0.9396926207859083,
			-0.9335804264972017,
			-0.9271838545667874,
			-0.9205048534524405,
			-0.9135454576426011,
			-0.9063077870366498,
			-0.898794046299167,
			-0.891006524188368,
			-0.8829475928589271,
			-0.8746197071393956,
			-0.8660254037844386,
			-0.8571673007021123,
			-0.8480480961564261,
			-0.8386705679454243,
			-0.8290375725550416,
			-0.8191520442889918,
			-0.8090169943749476,
			-0.798635510047293,
			-0.7880107536067218,
			-0.7771459614569708,
			-0.7660444431189781,
			-0.7547095802227722,
			-0.7431448254773946,
			-0.7313537016191703,
			-0.7193398003386511,
			-0.7071067811865477,
			-0.6946583704589976,
			-0.6819983600624983,
			-0.6691306063588581,
			-0.6560590289905074,
			-0.6427876096865396,
			-0.6293203910498378,
			-0.6156614753256582,
			-0.6018150231520483,
			-0.5877852522924734,
			-0.5735764363510465,
			-0.5591929034707466,
			-0.544639035015027,
			-0.529919264233205,
			-0.5150380749100545,
			-0.5000000000000004,
			-0.4848096202463369,
			-0.4694715627858908,
			-0.45399049973954697,
			-0.4383711467890778,
			-0.4226182617406992,
			-0.40673664307580015,
			-0.3907311284892739,
			-0.37460659341591235,
			-0.35836794954530077,
			-0.3420201433256686,
			-0.3255681544571567,
			-0.3090169943749476,
			-0.29237170472273716,
			-0.27563735581699894,
			-0.2588190451025207,
			-0.24192189559966787,
			-0.22495105434386534,
			-0.20791169081775987,
			-0.19080899537654467,
			-0.1736481776669304,
			-0.15643446504023112,
			-0.13917310096006588,
			-0.12186934340514723,
			-0.10452846326765342,
			-0.08715574274765832,
			-0.06975647374412564,
			-0.05233595624294437,
			-0.034899496702500823,
			-0.01745240643728356, };
	/**
	 * Shared generator for GetRand and GetRandRange; it stays null until RandomInit runs.
	 */
	private static Random mRand = null;

	/**
	 * Scales a base-resolution length by Global.gScreenRate and truncates toward zero. With a rate
	 * of 1.5, MulRate(101) gives 151 and DivRate(151) gives 100, so a round trip can lose a pixel.
	 */
	public static int MulRate(int num) {
		return (int) (num * Global.gScreenRate);
	}

	public static int DivRate(int num) {
		return (int) (num / Global.gScreenRate);
	}

	/**
	 * The float forms keep the fraction, so MulRateF and DivRateF undo each other up to float
	 * rounding.
	 */
	public static float MulRateF(float num) {
		return num * Global.gScreenRate;
	}

	public static float DivRateF(float num) {
		return num / Global.gScreenRate;
	}

	/**
	 * Counts display width: a char outside printable ASCII (space to tilde) and outside the
	 * half-width range ｡ to ﾟ counts 2, and any other char counts 1, so "aあ" gives 3. Each char is
	 * matched alone as a one-char String, so a surrogate pair counts 4.
	 */
	public static int getStringLength(String str) {
		int num = 0;
		char[] chs = new char[1];
		for (char ch : str.toCharArray()) {
			chs[0] = ch;
			if (new String(chs).matches("[^ -~｡-ﾟ]*")) {
				num = num + 2;
			} else {
				num = num + 1;
			}
		}
		return num;
	}

	// 前後の空白(全角半角)を削除
	public static String zenTrim(final String str) {
		String ret = str;
		ret.trim();
		// Strips leading and trailing runs of regex whitespace and also the full-width space
		// U+3000, which String.trim leaves alone; an input made only of spaces becomes the empty
		// string.
		return ret.replaceAll("^[\\s　]*", "").replaceAll("[\\s　]*$", "");
	}

	// 記号のみかチェック
	// true__記号のみ
	public static boolean markOnlyCheck(final String str) {
		// Counts chars in the ASCII punctuation blocks ! to /, : to @, [ to ` and { to ~ and
		// compares that count with the length. Digits, letters, spaces and non-ASCII chars make
		// the result false, while an empty string gives 0 == 0 and returns true.
		final int max = str.length();
		int num = 0;
		for (int idx = 0; idx < max; idx++) {
			final char c = str.charAt(idx);
			if (('!' <= c) && (c <= '/')) {
				num++;
			} else if ((':' <= c) && (c <= '@')) {
				num++;
			} else if (('[' <= c) && (c <= '`')) {
				num++;
			} else if (('{' <= c) && (c <= '~')) {
				num++;
			}
		}
		return max == num;
	}

	// MD5ハッシュ文字列
	public static String getMD5(final String str) {
		String ret = "";
		try {
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII input is hashed as whatever
			// bytes that charset produces.
			digest.update(str.getBytes());
			final byte[] md = digest.digest();
			final StringBuffer hex = new StringBuffer();
			final int max = md.length;
			for (int idx = 0; idx < max; idx++) {
				// Masking with 0xFF turns a negative byte such as -1 into 255 so it prints as
				// "ff"; each of the 16 digest bytes gives two lowercase hex digits, 32 in all.
				hex.append(String.format("%02x", md[idx] & 0xFF));
			}
			ret = hex.toString();
		} catch (final NoSuchAlgorithmException e) {
			// If MD5 is unavailable, the stack trace is printed and the empty string is returned.
			e.printStackTrace();
		}
		return ret;
	}

	// 左上起点
	public static boolean isTouchTrig(Scene scene, int x, int y, int w, int h) {
		// Turns width and height into right and bottom edges, both inclusive, so a 10-wide box at
		// x = 0 accepts tx from 0 to 10.
		return isTouchTrig4p(scene, x, y, x + w, y + h);
	}

	/**
	 * Reports a hit only while scene.mTouchTrig is set. The touch position is truncated to int
	 * before the inclusive comparison, and no tolerance margin is added.
	 */
	public static boolean isTouchTrig4p(Scene scene, int left, int top, int right, int bottom) {
		if (!scene.mTouchTrig)
			return false;

		int tx = (int) scene.mTouchPos.x;
		int ty = (int) scene.mTouchPos.y;

		return left <= tx && tx <= right && top <= ty && ty <= bottom;
	}

	public static boolean isTouchTrigObj(Scene scene, BpaData data, int obj) {
		if (!scene.mTouchTrig)
			return false;

		// The flag check above skips this lookup when no touch is pending. getObjectRect writes
		// into the shared Global.gTempRect, which this method overwrites on every call and reads
		// back at once.
		data.getObjectRect(obj, Global.gTempRect);
		return isTouchTrig4p(scene, Global.gTempRect.left, Global.gTempRect.top, Global.gTempRect.right, Global.gTempRect.bottom);
	}

	/**
	 * Packs alpha, blue, green and red from the high byte to the low byte, with red lowest, so
	 * COLOR_RGBA(255, 0, 0, 128) = 0x800000FF. Channels are not masked, so each must be 0..255; a
	 * larger value ORs into the next byte up.
	 */
	public static int COLOR_RGBA(int r, int g, int b, int a) {
		int col;
		col = (a << 24) | (b << 16) | (g << 8) | (r);
		col = col & (~0);
		return col;
	}

	/**
	 * ORs alpha into the top byte without clearing it, so col must have a zero alpha byte;
	 * COLOR_A(128) gives 0x80FFFFFF.
	 */
	public static int COLOR_PA(int col, int a) {
		col = (col) | (a << 24);
		col = col & (~0);
		return col;
	}

	public static int COLOR_A(int a) {
		return Utl.COLOR_PA(0x00FFFFFF, a);
	}

	public static int COLOR_RGB(int r, int g, int b) {
		// Uses the same channel order as COLOR_RGBA and leaves the alpha byte at 0.
		return (b << 16) | (g << 8) | (r);
	}

	/**
	 * Sets the blue byte to b and leaves alpha, green and red at 0xFF, so COLOR_B(0) = 0xFF00FFFF.
	 * COLOR_G and COLOR_R do the same for their own byte.
	 */
	public static int COLOR_B(int b) {
		return (b << 16) | 0xFF00FFFF;
	}

	public static int COLOR_G(int g) {
		return (g << 8) | 0xFFFF00FF;
	}

	public static int COLOR_R(int r) {
		return (r) | 0xFFFFFF00;
	}

	/**
	 * Takes one heart away and saves the count through Global.gSave. The full check runs before
	 * the decrement, so dropping below the maximum of 3 starts a fresh recovery period: 18000
	 * remaining units and a saved start time of now. At 0 the count stays 0 but is still saved.
	 */
	public static void HeartMinus() {
		if (Global.gHeart >= 3) {
			Global.gHeartReviveTime = 18000L;
			Global.gSave.saveData.heartReviveTime = System.currentTimeMillis();
		}

		if (Global.gHeart > 0)
			Global.gHeart--;

		Global.gSave.saveData.heart = Global.gHeart;

		// データを保存
		Global.gSave.saveExec();
	}

	public static void HeartPlus() {
		// Adds one heart; reaching or passing 3 clamps the count to 3 and resets the recovery
		// period as HeartMinus does, and the count is then saved.
		Global.gHeart++;

		// 最大値制限
		if (Global.gHeart >= 3) {
			Global.gHeart = 3;
			Global.gHeartReviveTime = 18000L;
			Global.gSave.saveData.heartReviveTime = System.currentTimeMillis();
		}

		Global.gSave.saveData.heart = Global.gHeart;

		// データを保存
		Global.gSave.saveExec();
	}

	// ハート回復時間判定
	public static void HeartReviveTimeCheck() {
		// ハートが回復中か
		if (!Global.gHeartReviveCheck)
			return;

		// At full hearts no time is credited; only the period and the saved start time are reset.
		if (Global.gHeart >= 3) {
			// ハート最大なので回復時間をリセット
			Utl.SRLog("HeartReviveTimeCheck:HeartMax");
			Global.gHeart = 3;
			Global.gHeartReviveTime = 18000L;
			Global.gSave.saveData.heartReviveTime = System.currentTimeMillis();
			Global.gSave.saveExec();
		} else {
			// レジューム仕様
			long time = System.currentTimeMillis();
			long saveTime = Global.gSave.saveData.heartReviveTime;
			// Elapsed time is measured from the saved start time, so time that passed while the
			// app was closed is credited on the next check.
			long dif = time - saveTime;

			// 負の経過時間は0とする
			if (dif < 0)
				dif = 0;

			// ミリ秒→秒
			dif = dif / 1000;

			// 加算ハート数
			int add = (int) (dif / 300L);
			// Each full 300 seconds credits one heart, so 700 seconds adds 2 and leaves a
			// 100-second remainder.
			Global.gHeart += add;
			Utl.SRLog("HeartReviveTimeCheck:addHeart + " + add);

			// Crossing the cap throws away any leftover time and restarts the period, as HeartPlus
			// does.
			if (Global.gHeart >= 3) {
				Global.gHeart = 3;
				Global.gSave.saveData.heartReviveTime = System.currentTimeMillis();
				Global.gHeartReviveTime = 18000L;
			} else {
				// 残り時間を計算
				Global.gHeartReviveTime = 18000L - (60L * dif) % 18000L;

				// ハート時間を微調整(秒→msec)
				saveTime = ((dif % 300L) * 1000);
				// (60 * dif) % 18000 equals 60 * (dif % 300), so the remaining time holds 60 units
				// for each second left in the current 300-second step. The start time moves back
				// only by the partial step, so hearts already credited are not counted again: with
				// dif = 420 and 1 heart, the count becomes 2, the remaining time 10800, and the
				// start now minus 120000 ms.
				Global.gSave.saveData.heartReviveTime = System.currentTimeMillis() - saveTime;
			}

			// Both branches reach this save.
			Global.gSave.saveExec();
		}
	}

	/**
	 * Maps a text key to its Japanese display string by exact comparison; an unknown key returns
	 * the empty string and a null key throws. Entries containing %d are format patterns rather
	 * than finished text.
	 */
	public static String LS_TEXT(String str) {
		String string = "";

		if (str.compareTo("CM_TEXT") == 0)
			string = "ハリウッドザコシショウのザコシュー！良い子はプレイしちゃダメ！ダメ！ #ザコシュー #ハリウッドザコシショウ https://short.example/app";
		else if (str.compareTo("HISCORE") == 0)
			string = "%dザコでさーねー！ゴス！ #ザコシュー #ハリウッドザコシショウ https://short.example/app";
		else if (str.compareTo("POPUP_INFO") == 0)
			string = "ハート全回復！ゴス！ゴス！ゴス！";
		else if (str.compareTo("GET_COIN") == 0)
			string = "ハートが１つ回復した！";
		else if (str.compareTo("NICKNAME_INPUT1") == 0)
			string = "ニックネームを入力してくれ！";
		else if (str.compareTo("NICKNAME_INPUT2") == 0)
			string = "友達と競うときに使うぞ！";
		else if (str.compareTo("FRIEND_SEARCH") == 0)
			string = "友達のIDを入力して競い合おう！";
		else if (str.compareTo("FRIEND_SEARCH_CONFIRM1") == 0)
			string = "この友達を登録しますか？";
		else if (str.compareTo("FRIEND_SEARCH_CONFIRM2") == 0)
			string = "登録するとお互いに反映されます";
		else if (str.compareTo("FRIEND_SEARCH_SUCCESS") == 0)
			string = "友達の登録が完了しました！";
		else if (str.compareTo("FRIEND_SEARCH_FAILED1") == 0)
			string = "友達が見つかりません";
		else if (str.compareTo("FRIEND_SEARCH_FAILED2") == 0)
			string = "もう一度IDをご確認ください";
		else if (str.compareTo("FACEBOOK_LOGIN_INFO1") == 0)
			string = "Facebookにログインすると";
		else if (str.compareTo("FACEBOOK_LOGIN_INFO2") == 0)
			string = "Facebookの名前、プロフィール写真が";
		else if (str.compareTo("FACEBOOK_LOGIN_INFO3") == 0)
			string = "ゲームに反映されて友達の状況がわかるぞ";
		else if (str.compareTo("FACEBOOK_LOGIN_INFO4") == 0)
			string = "安心してください";
		else if (str.compareTo("FACEBOOK_LOGIN_INFO5") == 0)
			string = "タイムラインには投稿されませんよ";
		else if (str.compareTo("FACEBOOL_LOGIN_SUCCESS") == 0)
			string = "Facebookに接続しました！";
		else if (str.compareTo("CONNECTION_FAILED1") == 0)
			string = "接続に失敗しました";
		else if (str.compareTo("CONNECTION_FAILED2") == 0)
			string = "通信環境をご確認ください";
		else if (str.compareTo("PURCHASE_SUCCESS1") == 0)
			string = "%dシュガーコインを";
		else if (str.compareTo("PURCHASE_SUCCESS2") == 0)
			string = "購入しました！";
		else if (str.compareTo("PURCHASE_FAILED") == 0)
			string = "購入できませんでした";
		else if (str.compareTo("SERVER_ERROR1") == 0)
			string = "データ取得に失敗しました";
		else if (str.compareTo("SERVER_ERROR2") == 0)
			string = "通信環境をご確認ください";
		else if (str.compareTo("HERE_INPUT") == 0)
			string = "ここに入力";
		else if (str.compareTo("PROHIBITED_CHARACTER") == 0)
			string = "禁止文字が含まれています";
		else if (str.compareTo("OWN_REGISTER") == 0)
			string = "自分は登録できません";
		else if (str.compareTo("APP_BILLING_CANT") == 0)
			string = "App内課金ができません。設定をご確認ください。";
		else if (str.compareTo("ENOUGH_SUGAR_COIN") == 0)
			string = "シュガーコインが足りません";
		else if (str.compareTo("UPDATE_MSG") == 0)
			string = "アプリが更新されたぜ！";
		else if (str.compareTo("NAME_LENGTH_OVER") == 0)
			string = "10文字以内で入力してください";
		else if (str.compareTo("Content") == 0)
			string = "楽しんでるかい？\nよかったら評価してな！\nミスターノヴァも喜ぶぜ！";
		else if (str.compareTo("Title") == 0)
			string = "Mr.Nova 謎の評価";
		else if (str.compareTo("Rate") == 0)
			string = "評価してやるぜ！";
		else if (str.compareTo("No, Thanks") == 0)
			string = "評価しない！";
		else if (str.compareTo("Remind me later") == 0)
			string = "もうちょっと待って！";
		else if (str.compareTo("YES") == 0)
			string = "はい";
		else if (str.compareTo("NO") == 0)
			string = "いいえ";
		else if (str.compareTo("QuitTitle") == 0)
			string = "カンフーキャット";
		else if (str.compareTo("QuitMsg") == 0)
			string = "ゲームを終了してよろしいですか？";
		else if (str.compareTo("QuitOK") == 0)
			string = "OK";
		else if (str.compareTo("QuitCancel") == 0)
			string = "Cancel";
		else if (str.compareTo("FIVE_DAYS_LATER") == 0)
			string = "最近遊んでるかい？ 寂しいぜー！";
		else if (str.compareTo("MAINTENANCE_INFO") == 0)
			string = "只今サーバのメンテナンス中です";
		else if (str.compareTo("ITEM_HAMMER_GET") == 0)
			string = "シュガーハンマーをゲットしました！";
		else if (str.compareTo("ITEM_SPECIAL_GET") == 0)
			string = "シュガースペシャルをゲットしました！";
		else if (str.compareTo("ITEM_MAGICAL_GET") == 0)
			string = "マジカルシュガーをゲットしました！";
		else if (str.compareTo("ITEM_COIN_GET") == 0)
			string = "シュガーコインをゲットしました！";
		else if (str.compareTo("ROULETTE_MISS") == 0)
			string = "明日は当たりますように！";
		else if (str.compareTo("ITEM_HAMMER_DESC") == 0)
			string = "好きなブロック1個を壊せる";
		else if (str.compareTo("ITEM_SPECIAL_DESC") == 0)
			string = "全てのドーナツがピンクに変化";
		else if (str.compareTo("ITEM_MAGICAL_DESC") == 0)
			string = "障害物を消して地形を平らに変化";
		else if (str.compareTo("ITEM_HAMMER_BUY1") == 0)
			string = "シュガーハンマーを";
		else if (str.compareTo("ITEM_HAMMER_BUY2") == 0)
			string = "3つ購入しました！";
		else if (str.compareTo("ITEM_SPECIAL_BUY1") == 0)
			string = "シュガースペシャルを";
		else if (str.compareTo("ITEM_SPECIAL_BUY2") == 0)
			string = "3つ購入しました！";
		else if (str.compareTo("ITEM_MAGICAL_BUY1") == 0)
			string = "マジカルシュガーを";
		else if (str.compareTo("ITEM_MAGICAL_BUY2") == 0)
			string = "1つ購入しました！";
		else if (str.compareTo("HEART_ALL_RECOVERY") == 0)
			string = "ハートが全回復した！";
		else if (str.compareTo("TW_TEXT") == 0)
			string = "%d-%dをクリアしたぜ！グッシュガー！ #MrNova #ミスターノヴァ #パズル #無料ゲーム #無料アプリ http://short.example/app";

		return string;
	}

	public static void OpenGooglePlay() {
	}

	public static void CancelNotification() {
		// キャンセル
		Intent bootIntent = new Intent(MainActivity.mActivity,
				AlarmBroadcastReceiver.class);
		// Builds an Intent equal to the one setNotification(0, ...) registers and uses request
		// code 0, so AlarmManager.cancel matches that pending alarm; the extra takes no part in
		// the match.
		bootIntent.putExtra("notificationId", 0);

		AlarmManager alarm = (AlarmManager) MainActivity.mActivity.getSystemService(Context.ALARM_SERVICE); // アラームマネージャーのインスタンスを取得

		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				MainActivity.mActivity, 0, bootIntent, 0);

		alarm.cancel(pendingIntent);

		NotificationManager n_manager = (NotificationManager) MainActivity.mActivity.getSystemService(Context.NOTIFICATION_SERVICE); // ノーティフィケーションマネージャーのインスタンスを取得

		// cancelAll also removes notifications that are already shown, whatever their id.
		n_manager.cancelAll();
	}

	/**
	 * Schedules AlarmBroadcastReceiver at an absolute wall-clock time in ms, waking the device if
	 * needed; setHeartNotification adds currentTimeMillis before calling.
	 */
	public static void setNotification(int id, long time) {
		// 時間セット

		// ブロードキャストレシーバーのintentを指定
		Intent bootIntent = new Intent(MainActivity.mActivity,
				AlarmBroadcastReceiver.class);
		// The id is used both as the extra and as the request code, so alarms with different ids
		// stay separate.
		bootIntent.putExtra("notificationId", id);

		AlarmManager alarm = (AlarmManager) MainActivity.mActivity.getSystemService(Context.ALARM_SERVICE); // アラームマネージャーのインスタンスを取得

		// FLAG_CANCEL_CURRENT drops an earlier PendingIntent with the same id, so the new extras
		// apply and a repeated call moves the alarm instead of adding another.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				MainActivity.mActivity, id, bootIntent,
				PendingIntent.FLAG_CANCEL_CURRENT);

		alarm.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
	}

	public static void setHeartNotification() {
		// 時間セット
		if (Global.gHeartReviveCheck && (Global.gHeart < 3)) {
			// Time until hearts are full: 300 s for each heart after the next one, plus the
			// current step's remainder of gHeartReviveTime / 60 seconds. With 1 heart and 10800
			// remaining, that is 300000 + 180000 = 480000 ms. Nothing is scheduled at full hearts
			// or while gHeartReviveCheck is off.
			long time = (3 - (Global.gHeart + 1)) * 300L * 1000L; // msec
			time += (Global.gHeartReviveTime / 60) * 1000;
			Utl.SRLog("setHeartNotification : " + time + "ms after");
			time += System.currentTimeMillis();

			Utl.setNotification(0, time);
		}
	}

	public static void setFiveDayNotification()
	{
	}

	/**
	 * Splits a time counted at 60 units per second; 3600 units make a minute, so 10799 gives 2
	 * minutes.
	 */
	public static int GetMinReviveTime(long time) {
		return (int) (time / 3600);
	}

	/**
	 * Seconds within the current minute: (10799 % 3600) / 60 = 59.
	 */
	public static int GetSecReviveTime(long time) {
		return (int) ((time % 3600) / 60);
	}

	public static String AddCommaIntString(int num) 
	{
	    // Groups digits using the default locale, so 1234567 becomes "1,234,567" under an English
	    // locale.
	    NumberFormat nfNumber = NumberFormat.getNumberInstance();
		return nfNumber.format(num);
	}

	// 非同期実行
	public static void OpenBrowser(final String url) {
		// The alert-button flag is cleared on the caller's thread right away, before the browser
		// call is posted to the handler's thread.
		MainActivity.ClearAlertButtonFlag();
		new Thread(new Runnable() {
			@Override
			public void run() {
				MainActivity.mHandler.post(new Runnable() {
					@Override
					public void run() {
						MainActivity.OpenBrowser(url);
					}
				});
			}
		}).start();
	}

	// 非同期実行
	public static void showDialog(final String iTitle,
			final String iMessage, final String iButton) {
		// Same hand-off as OpenBrowser: the flag is cleared now and the dialog is shown later on
		// the handler's thread, so this returns before the dialog appears.
		MainActivity.ClearAlertButtonFlag();
		new Thread(new Runnable() {
			@Override
			public void run() {
				MainActivity.mHandler.post(new Runnable() {
					@Override
					public void run() {
						MainActivity.showDialog(iTitle, iMessage, iButton);
					}
				});
			}
		}).start();
	}

	// 非同期実行
	public static void show2ButtonDialog(final String iTitle,
			final String iMessage, final String iOK, final String iCancel) {
		// Same hand-off as showDialog, with two button labels.
		MainActivity.ClearAlertButtonFlag();
		new Thread(new Runnable() {
			@Override
			public void run() {
				MainActivity.mHandler.post(new Runnable() {
					@Override
					public void run() {
						MainActivity.show2ButtonDialog(iTitle, iMessage, iOK,
								iCancel);
					}
				});
			}
		}).start();
	}

	// 非同期実行
	public static void show3ButtonDialog(final String iTitle,
			final String iMessage, final String iOK, final String iCancel,
			final String iNeutral) {
		// Same hand-off as showDialog, with three button labels.
		MainActivity.ClearAlertButtonFlag();
		new Thread(new Runnable() {
			@Override
			public void run() {
				MainActivity.mHandler.post(new Runnable() {
					@Override
					public void run() {
						MainActivity.show3ButtonDialog(iTitle, iMessage, iOK,
								iCancel, iNeutral);
					}
				});
			}
		}).start();
	}

	/**
	 * Counts decimal digits by raising a power of ten: 0 to 9 give 1, 100 gives 3, and any
	 * negative number gives 1.
	 */
	public static int getNumDigit(int num) {
		int dg = 1;
		int max = 10;
		while (num >= max) {
			dg++;
			max *= 10;
		}
		return dg;
	}

	public static void createProgress()
	{
	}

	public static void removeProgress()
	{
	}

	// 非同期実行
	public static void actionSend(final String mes, final Bitmap bmp)
	{
		// Same hand-off as OpenBrowser; the message and bitmap are passed by reference to the
		// posted call.
		MainActivity.ClearAlertButtonFlag();
		new Thread(new Runnable() {
			@Override
			public void run() {
				MainActivity.mHandler.post(new Runnable() {
					@Override
					public void run() {
						MainActivity.actionSend(mes, bmp);
					}
				});
			}
		}).start();		
	}

	/**
	 * Draws num as up to eight digit sprites from Global.gNumber. Leading zeros are hidden but the
	 * ones digit is always drawn, so 0 shows as "0"; negatives are drawn as 0, and digits above
	 * the eighth are dropped.
	 */
	public static void drawNumScaleMode(int num,int x, int y, int z, int align, int cl, float scale, int mode)
	{
		int top = 0;
		int k = 10000000;
		int p = 28;
		// mode picks the sprite offset added to each digit (0, 10, 20 or 30) and the pitch between
		// digits. Mode 1 uses a fixed 80 that ignores scale, any other unlisted mode keeps offset
		// 0 and pitch 28, and mode 0 at scale 2.0 gives a pitch of 50.
		if(mode == 0)
		{
			top = 0;
			p = (int)(25.0 * scale);
		}
		else if(mode == 1)
		{
			top = 10;
			p = 80;
		}
		else if(mode == 2)
		{
			top = 20;
			p = (int)(22.0 * scale);
		}
		else if(mode == 3)
		{
			top = 30;
			p = (int)(40.0 * scale);
		}

		if(num < 0)
			num = 0;
		boolean disp = false;
		int xx = x;
		// Left alignment moves the start left one pitch for each hidden leading zero; the draw
		// loop skips those slots, so the first visible digit lands at x.
		if(align == 0)
		{
			// 左寄せ
			do
			{
				int no = (num / k) % 10;
				if(disp || (k==1) || no!=0)
				{
					disp = true;
				}
				else
				{
					xx -= p;
				}
				k = k / 10;
			}while(k>=1);
			// disp and k are reset so the draw loop below starts again from the top digit.
			disp = false;
			k = 10000000;
		}
		else if(align == 1)
		{
			// 中央寄せ
			do
			{
				int no = (num / k) % 10;
				if(disp || (k==1) || no!=0)
				{
					// Centring subtracts a full pitch for each hidden slot and half a pitch for
					// each visible digit after the first.
					if(disp)
						xx -= p / 2;
					disp = true;
				}
				else
				{
					xx -= p;
				}
				k = k / 10;
			}while(k>=1);
			disp = false;
			k = 10000000;
		}
		else if(align == 2)
		{
			// 右寄せ
			xx = x - 8 * p;
		}

		// The loop steps through all eight slots from xx and advances one pitch even for hidden
		// ones; under right alignment this puts the ones digit at x - p.
		do
		{
			int no = (num / k) % 10;
			if(disp || (k==1) || no!=0)
			{
				Global.gNumber.drawObjectScale(no+top,xx,y,z, cl, scale);
				disp = true;
			}
			xx += p;
			k = k / 10;
		}while(k>=1);
	}

	/**
	 * Fixed-size form of drawNumScaleMode with pitch 28 and sprite offset 0. For num = 345 aligned
	 * left, five hidden slots move the start to x - 140, and the digits land at x, x + 28 and x +
	 * 56.
	 */
	public static void drawNum(int num,int x, int y, int z, int align, int cl)
	{
		int top = 0;
		int k = 10000000;
		int p = 28;
		if(num < 0)
			num = 0;
		boolean disp = false;
		int xx = x;
		if(align == 0)
		{
			// 左寄せ
			do
			{
				int no = (num / k) % 10;
				if(disp || (k==1) || no!=0)
				{
					disp = true;
				}
				else
				{
					xx -= p;
				}
				k = k / 10;
			}while(k>=1);
			disp = false;
			k = 10000000;
		}
		else if(align == 1)
		{
			// 中央寄せ
			do
			{
				int no = (num / k) % 10;
				if(disp || (k==1) || no!=0)
				{
					// Centred, 345 starts at x - 168 (five hidden slots plus two half-pitch steps
					// of 14), which puts its digits at x - 28, x and x + 28 with the middle one at
					// x.
					if(disp)
						xx -= 14;
					disp = true;
				}
				else
				{
					xx -= p;
				}
				k = k / 10;
			}while(k>=1);
			disp = false;
			k = 10000000;
		}
		else if(align == 2)
		{
			// 右寄せ
			xx = x - 8 * p;
		}

		do
		{
			int no = (num / k) % 10;
			if(disp || (k==1) || no!=0)
			{
				Global.gNumber.drawObject(no+top,xx,y,z, cl);
				disp = true;
			}
			xx += p;
			k = k / 10;
		}while(k>=1);
	}
	/**
	 * Draws minutes and seconds as four single digits through drawNum with left alignment at a
	 * 30-pixel pitch. One extra pitch is left between the two pairs and nothing is drawn in that
	 * gap here. Minutes above 99 show only their last two digits.
	 */
	public static void drawRemainTime(long time, int x, int y, int z, int cl)
	{
		int min, sec;
		if(time == 0)
		{
			min = 0;
			sec = 0;
		}
		else
		{
			min = Utl.GetMinReviveTime(time);
			sec = Utl.GetSecReviveTime(time);
		}

		int p = 30;
		int xx = x;
		int no = (min/10) % 10;
		Utl.drawNum(no, xx, y, z, 0, cl);
		xx += p;
		no = (min) % 10;
		Utl.drawNum(no, xx, y, z, 0, cl);
		xx = xx + p + p;
		no = (sec/10) % 10;
		Utl.drawNum(no, xx, y, z, 0, cl);
		xx += p;
		no = (sec) % 10;
		Utl.drawNum(no, xx, y, z, 0, cl);
	}

	/**
	 * Reads bit no % 32 of a saved flag word: kind 0 uses saveData.get1, kind 1 uses
	 * saveData.get2, and any other kind returns false. For kind 1, no 0 always reads true. Numbers
	 * 32 apart share a bit, such as 1 and 33.
	 */
	public static boolean getColFlag(int kind, int no)
	{
		boolean ret = false;
		if( 0 <= kind && kind < 2)
		{
			ret = true;
			int sft = no % 32;
			int flg = 1 << sft;

			if(kind == 0)
			{
				if((Global.gSave.saveData.get1 & flg) == 0)
					ret = false;
			}
			else
			{
				if(no != 0)
				{
					if((Global.gSave.saveData.get2 & flg) == 0)
						ret = false;
				}
			}
		}
		return ret;
	}

	/**
	 * Sets or clears the same bit that getColFlag reads, but for kind 1 with no 0 it still changes
	 * get2's lowest bit. Only the in-memory save data changes; this method does not call saveExec.
	 */
	public static void setColFlag(int kind, int no, boolean flag)
	{
		if(0<=kind && kind < 2)
		{
			int sft = no % 32;
			int flg = 1 << sft;
			if(kind == 0)
			{
				if(flag)
					Global.gSave.saveData.get1 |= flg;
				else
					Global.gSave.saveData.get1 &= ~flg;
			}
			else
			{
				if(flag)
					Global.gSave.saveData.get2 |= flg;
				else
					Global.gSave.saveData.get2 &= ~flg;
			}
		}
	}

	/**
	 * Adds to the score and grants one extra gRemain when the total first crosses 20000, 50000 or
	 * 100000. The chain is else-if, so a call grants at most one: going from 15000 to 55000
	 * crosses two thresholds but adds only 1.
	 */
	public static void addScore(int num)
	{
		int back = Global.gScore;
		Global.gScore += num;
		if(back < 20000 && 20000 <= Global.gScore)
		{
			Global.gRemain++;
		}
		else if(back < 50000 && 50000 <= Global.gScore)
		{
			Global.gRemain++;
		}
		else if(back < 100000 && 100000 <= Global.gScore)
		{
			Global.gRemain++;
		}
	}

	/**
	 * Euclidean distance, computed in double and narrowed to float.
	 */
	public static float getDistance(float x1, float y1, float x2, float y2)
	{
		float x = (x1 - x2);
		float y = (y1 - y2);
		return (float)Math.sqrt(x*x+y*y);
	}

	/**
	 * Angle in whole degrees from (x, y) to (targetX, targetY), with the Y pair passed first.
	 * atan2 gives -180..180 and fModf keeps the sign, so targetY - y = -1 with equal x gives -90,
	 * not 270; the int cast truncates toward zero.
	 */
	public static int DegAtan2(int targetY, int y, int targetX, int x)
	{
		float fang = (float)Math.atan2(targetY-y,targetX-x);
		return (int)Utl.fModf((float) (fang * (180.0 / Math.PI)), 360);
	}

	// ピン数から到達しているコレクション番号を求める
	public static int getReachingCollectionNum(int mPage, int pinCount)
	{
		// Maps a pin total to the highest collection number reached. On page 2 it steps every 10
		// pins, from 0 below 10 up to 20 at 200 or more, which for non-negative counts is pinCount
		// / 10 capped at 20. Other pages start at 1 and use uneven thresholds up to 30 at 50000.
		int reachColNum = 1;
		if(mPage == 2)
		{
			if(pinCount < 10)
				reachColNum = 0;
			else if(pinCount < 20)
				reachColNum = 1;
			else if(pinCount < 30)
				reachColNum = 2;
			else if(pinCount < 40)
				reachColNum = 3;
			else if(pinCount < 50)
				reachColNum = 4;
			else if(pinCount < 60)
				reachColNum = 5;
			else if(pinCount < 70)
				reachColNum = 6;
			else if(pinCount < 80)
				reachColNum = 7;
			else if(pinCount < 90)
				reachColNum = 8;
			else if(pinCount < 100)
				reachColNum = 9;
			else if(pinCount < 110)
				reachColNum = 10;
			else if(pinCount < 120)
				reachColNum = 11;
			else if(pinCount < 130)
				reachColNum = 12;
			else if(pinCount < 140)
				reachColNum = 13;
			else if(pinCount < 150)
				reachColNum = 14;
			else if(pinCount < 160)
				reachColNum = 15;
			else if(pinCount < 170)
				reachColNum = 16;
			else if(pinCount < 180)
				reachColNum = 17;
			else if(pinCount < 190)
				reachColNum = 18;
			else if(pinCount < 200)
				reachColNum = 19;
			else
				reachColNum = 20;
		}
		else
		{
			// These thresholds match getNecesaryPinCnt for the same page: 30 pins reaches
			// collection 3 here, and collection 3 needs 30 pins there.
			if(pinCount < 10)
				reachColNum = 1;
			else if(pinCount < 30)
				reachColNum = 2;
			else if(pinCount < 50)
				reachColNum = 3;
			else if(pinCount < 80)
				reachColNum = 4;
			else if(pinCount < 120)
				reachColNum = 5;
			else if(pinCount < 200)
				reachColNum = 6;
			else if(pinCount < 300)
				reachColNum = 7;
			else if(pinCount < 400)
				reachColNum = 8;
			else if(pinCount < 1000)
				reachColNum = 9;
			else if(pinCount < 1500)
				reachColNum = 10;
			else if(pinCount < 2000)
				reachColNum = 11;
			else if(pinCount < 3000)
				reachColNum = 12;
			else if(pinCount < 4000)
				reachColNum = 13;
			else if(pinCount < 5000)
				reachColNum = 14;
			else if(pinCount < 6000)
				reachColNum = 15;
			else if(pinCount < 7000)
				reachColNum = 16;
			else if(pinCount < 8000)
				reachColNum = 17;
			else if(pinCount < 9000)
				reachColNum = 18;
			else if(pinCount < 10000)
				reachColNum = 19;
			else if(pinCount < 12000)
				reachColNum = 20;
			else if(pinCount < 14000)
				reachColNum = 21;
			else if(pinCount < 16000)
				reachColNum = 22;
			else if(pinCount < 18000)
				reachColNum = 23;
			else if(pinCount < 20000)
				reachColNum = 24;
			else if(pinCount < 22000)
				reachColNum = 25;
			else if(pinCount < 25000)
				reachColNum = 26;
			else if(pinCount < 30000)
				reachColNum = 27;
			else if(pinCount < 40000)
				reachColNum = 28;
			else if(pinCount < 50000)
				reachColNum = 29;
			else
				reachColNum = 30;
		}
		return reachColNum;
	}

	// コレクション番号に必要なピン数
	public static int getNecesaryPinCnt(int mPage, int colNum)
	{
		// Inverse of getReachingCollectionNum, giving the pin total at which colNum is first
		// reached. Page 2 needs 10 × colNum for 1 to 20, and other pages start at 0 for collection
		// 1. A colNum outside the listed range, including 0, returns 0.
		int necesaryPinCnt = 0;
		if(mPage == 2)
		{
			if(colNum == 1)
				necesaryPinCnt = 10;
			else if(colNum == 2)
				necesaryPinCnt = 20;
			else if(colNum == 3)
				necesaryPinCnt = 30;
			else if(colNum == 4)
				necesaryPinCnt = 40;
			else if(colNum == 5)
				necesaryPinCnt = 50;
			else if(colNum == 6)
				necesaryPinCnt = 60;
			else if(colNum == 7)
				necesaryPinCnt = 70;
			else if(colNum == 8)
				necesaryPinCnt = 80;
			else if(colNum == 9)
				necesaryPinCnt = 90;
			else if(colNum == 10)
				necesaryPinCnt = 100;
			else if(colNum == 11)
				necesaryPinCnt = 110;
			else if(colNum == 12)
				necesaryPinCnt = 120;
			else if(colNum == 13)
				necesaryPinCnt = 130;
			else if(colNum == 14)
				necesaryPinCnt = 140;
			else if(colNum == 15)
				necesaryPinCnt = 150;
			else if(colNum == 16)
				necesaryPinCnt = 160;
			else if(colNum == 17)
				necesaryPinCnt = 170;
			else if(colNum == 18)
				necesaryPinCnt = 180;
			else if(colNum == 19)
				necesaryPinCnt = 190;
			else if(colNum == 20)
				necesaryPinCnt = 200;
		}
		else
		{
			if(colNum == 1)
				necesaryPinCnt = 0;
			else if(colNum == 2)
				necesaryPinCnt = 10;
			else if(colNum == 3)
				necesaryPinCnt = 30;
			else if(colNum == 4)
				necesaryPinCnt = 50;
			else if(colNum == 5)
				necesaryPinCnt = 80;
			else if(colNum == 6)
				necesaryPinCnt = 120;
			else if(colNum == 7)
				necesaryPinCnt = 200;
			else if(colNum == 8)
				necesaryPinCnt = 300;
			else if(colNum == 9)
				necesaryPinCnt = 400;
			else if(colNum == 10)
				necesaryPinCnt = 1000;
			else if(colNum == 11)
				necesaryPinCnt = 1500;
			else if(colNum == 12)
				necesaryPinCnt = 2000;
			else if(colNum == 13)
				necesaryPinCnt = 3000;
			else if(colNum == 14)
				necesaryPinCnt = 4000;
			else if(colNum == 15)
				necesaryPinCnt = 5000;
			else if(colNum == 16)
				necesaryPinCnt = 6000;
			else if(colNum == 17)
				necesaryPinCnt = 7000;
			else if(colNum == 18)
				necesaryPinCnt = 8000;
			else if(colNum == 19)
				necesaryPinCnt = 9000;
			else if(colNum == 20)
				necesaryPinCnt = 10000;
			else if(colNum == 21)
				necesaryPinCnt = 12000;
			else if(colNum == 22)
				necesaryPinCnt = 14000;
			else if(colNum == 23)
				necesaryPinCnt = 16000;
			else if(colNum == 24)
				necesaryPinCnt = 18000;
			else if(colNum == 25)
				necesaryPinCnt = 20000;
			else if(colNum == 26)
				necesaryPinCnt = 22000;
			else if(colNum == 27)
				necesaryPinCnt = 25000;
			else if(colNum == 28)
				necesaryPinCnt = 30000;
			else if(colNum == 29)
				necesaryPinCnt = 40000;
			else if(colNum == 30)
				necesaryPinCnt = 50000;
		}
		return necesaryPinCnt;
	}

}
