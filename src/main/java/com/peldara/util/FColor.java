package com.peldara.util;

/**
 * 浮動小数点型カラークラス
 */
public class FColor
{
	/** 青(0.0 〜 1.0)          */	public float b = 0.0f;
	/** 緑(0.0 〜 1.0)          */	public float g = 0.0f;
	/** 赤(0.0 〜 1.0)          */	public float r = 0.0f;
	/** アルファ(0.0 〜 1.0)  */	public float a = 1.0f;
	
	/**
	 * インスタンス生成
	 */
	public FColor()
	{
	}

	/**
	 * パラメータ設定済みのインスタンス生成
	 * @param iR	赤(0.0 〜 1.0)
	 * @param iG	緑(0.0 〜 1.0)
	 * @param iB	青(0.0 〜 1.0)
	 * @param iA	アルファ(0.0 〜 1.0)
	 */
	public FColor(float iR, float iG, float iB, float iA)
	{
		r = iR;
		g = iG;
		b = iB;
		a = iA;
	}
	
	/**
	 * パラメータセット
	 * @param iR	赤(0.0 〜 1.0)
	 * @param iG	緑(0.0 〜 1.0)
	 * @param iB	青(0.0 〜 1.0)
	 * @param iA	アルファ(0.0 〜 1.0)
	 */
	public void set(float iR, float iG, float iB, float iA)
	{
		r = iR;
		g = iG;
		b = iB;
		a = iA;
	}
	
	/**
	 * パラメータセット
	 * @param iColor	FColorのインスタンス
	 */
	public void set(FColor iColor)
	{
		r = iColor.r;
		g = iColor.g;
		b = iColor.b;
		a = iColor.a;
	}
	
	/**
	 * パラメータセット
	 * @param iColor	カラー値
	 */
	public void set(int iColor)
	{
		// Packed as alpha in the high byte, then blue, green, red in the low byte, the reverse of
		// ARGB.
		float fr = (iColor & 0xff);
		float fg = (iColor & 0xff00) >>> 8;
		float fb = (iColor & 0xff0000) >>> 16;
		// The unsigned shift keeps alpha positive: 0xFF000000 gives 255, not -1.
		float fa = (iColor & 0xff000000) >>> 24;
		
		r = fr / 255.0f;
		g = fg / 255.0f;
		b = fb / 255.0f;
		a = fa / 255.0f;
	}
	
	/**
	 * 内部データをカラー値に変換して取得する
	 * @return	カラー値
	 */
	public int get()
	{
		return convert(r, g, b, a);
	}
	
	/**
	 * カラー値に変換する
	 * @param iR	R
	 * @param iG	G
	 * @param iB	B
	 * @param iA	A
	 * @return	カラー値
	 */
	public static int convert(float iR, float iG, float iB, float iA)
	{
		// Clamped after scaling, so 1.2 becomes 255 and -0.1 becomes 0; the cast truncates, so 0.5
		// gives 127.
		int ir = Utl.LimitInt((int)(iR * 255.0f), 0, 255);
		int ig = Utl.LimitInt((int)(iG * 255.0f), 0, 255);
		int ib = Utl.LimitInt((int)(iB * 255.0f), 0, 255);
		int ia = Utl.LimitInt((int)(iA * 255.0f), 0, 255);

		ig <<= 8;
		ib <<= 16;
		ia <<= 24;

		// Channels do not overlap after clamping, so the addition equals a bitwise OR; alpha 255
		// gives a negative int.
		return ir + ig + ib + ia;
	}
	
	/**
	 * カラー値に変換する
	 * @param iR	R
	 * @param iG	G
	 * @param iB	B
	 * @param iA	A
	 * @return	カラー値
	 */
	public static int convert(int iR, int iG, int iB, int iA)
	{
		int ir = Utl.LimitInt(iR, 0, 255);
		int ig = Utl.LimitInt(iG, 0, 255);
		int ib = Utl.LimitInt(iB, 0, 255);
		int ia = Utl.LimitInt(iA, 0, 255);

		ig <<= 8;
		ib <<= 16;
		ia <<= 24;

		return ir + ig + ib + ia;
	}
	
	/**
	 * カラー値に変換する
	 * @param iRGB	RGB値
	 * @param iA	A
	 * @return	カラー値
	 */
	public static int convert(int iRGB, int iA)
	{
		int ia = Utl.LimitInt(iA, 0, 255);
		// Any alpha in the passed value is replaced.
		return (ia << 24) + (iRGB & 0x00ffffff);
	}
	
	/**
	 * カラー値に変換する
	 * @param iR	R
	 * @param iG	G
	 * @param iB	B
	 * @return	カラー値
	 */
	public static int convert(int iR, int iG, int iB)
	{
		int ir = Utl.LimitInt(iR, 0, 255);
		int ig = Utl.LimitInt(iG, 0, 255);
		int ib = Utl.LimitInt(iB, 0, 255);

		ig <<= 8;
		ib <<= 16;

		// Alpha stays 0, so the result is fully transparent when read back through set(int).
		return ir + ig + ib;
	}
	
}
