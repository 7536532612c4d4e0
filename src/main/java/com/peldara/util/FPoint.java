package com.peldara.util;

/**
 * 浮動小数点型ポイントクラス
 */
public class FPoint
{
	/** Y */	public float y = 0.0f;
	/** X */	public float x = 0.0f;
	
	/**
	 * インスタンス生成
	 */
	public FPoint()
	{
	}

	/**
	 * コピーコンストラクタ
	 * @param iPoint	コピー元
	 */
	public FPoint(FPoint iPoint)
	{
		this.x = iPoint.x;
		this.y = iPoint.y;
	}
	
	/**
	 * パラメータ設定済みのインスタンス生成
	 * @param iX	X座標
	 * @param iY	Y座標
	 */
	public FPoint(float iX, float iY)
	{
		x = iX;
		y = iY;
	}
	
	/**
	 * パラメータをセットする
	 * @param iX	X座標
	 * @param iY	Y座標
	 */
	public void set(float iX, float iY)
	{
		x = iX;
		y = iY;
	}
	
	/**
	 * パラメータをセットする
	 * @param iPoint	FPointのインスタンス
	 */
	public void set(FPoint iPoint)
	{
		this.x = iPoint.x;
		this.y = iPoint.y;
	}

	/**
	 * パラメータをゼロクリアする
	 */
	public void zero()
	{
		y = 0.0f;
		x = 0.0f;
	}
	
	/**
	 * FPointで加算する
	 * @param iPoint	加算するFPoint
	 */
	public void add(FPoint iPoint)
	{
		x += iPoint.x;
		y += iPoint.y;
	}

	/**
	 * パラメータで加算する
	 * @param iX	x
	 * @param iY	y
	 */
	public void add(float iX, float iY)
	{
		x += iX;
		y += iY;
	}

	/**
	 * FPointで減算する
	 * @param iPoint	減算するFPoint
	 */
	public void sub(FPoint iPoint)
	{
		x -= iPoint.x;
		y -= iPoint.y;
	}

	/**
	 * パラメータで減算する
	 * @param iX	x
	 * @param iY	y
	 */
	public void sub(float iX, float iY)
	{
		x -= iX;
		y -= iY;
	}

	/**
	 * 値を比較する
	 * @param iPoint	比較FPoint
	 * @return	結果
	 */
	public boolean equal(FPoint iPoint)
	{
		// Exact float comparison; values that differ only by rounding compare unequal.
		return (x == iPoint.x) && (y == iPoint.y);
	}
	
	/**
	 * 値を比較する
	 * @param fX	比較X
	 * @param fY	比較Y
	 * @return	結果
	 */
	public boolean equal(float fX, float fY)
	{
		return (x == fX) && (y == fY);
	}

}
