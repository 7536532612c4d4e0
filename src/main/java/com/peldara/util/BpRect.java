package com.peldara.util;

import android.graphics.Point;

/**
 * Rect的にポジションと大きさ～Int
 * 
 * @memo 参照渡し、ポインタは使えない
 * 
 */
public class BpRect {

	public int left; 		///< 左端のX位置
	public int top; 		///< 上端のY位置
	public int right; 	///< 右端のX位置
	public int bottom; 	///< 下端のY位置

	/**
	 * 幅を得る
	 * @return 幅
	 */
	public int Width() {
		// Width is the absolute difference, so a rect whose right is left of its left still
		// reports a positive width.
		int ret =  right - left;
		if(ret < 0) {
			ret *= -1;
		}
		return ret;
	}
	
	/**
	 * 高さを得る
	 * @return 高さ
	 */
	public int Height() {
		// Same as Width: absolute value, so an inverted rect (bottom above top) still gives a
		// positive height.
		int ret =  bottom - top;
		if(ret < 0) {
			ret *= -1;
		}
		return ret;
	}	
	
	/**
	 * コンストラクタ
	 */
	public BpRect()
	{
		this.bottom = 0;
		this.right = 0;
		this.top = 0;
		this.left = 0;	
	}
	
	/**
	 * コンストラクタ
	 * @param iRect 
	 */
	public BpRect(BpRect iRect)
	{
		this.left = iRect.left;
		this.top = iRect.top;
		this.right = iRect.right;
		this.bottom = iRect.bottom;
	}
	
	/**
	 * セット
	 * @param iLeft　左端のX位置
	 * @param iTop　上端のY位置
	 * @param iRight　右端のX位置
	 * @param iBottom　下端のY位置
	 */
	public void  set(int iLeft, int iTop, int iRight, int iBottom)
	{
		left = iLeft;
		top = iTop;
		right = iRight;
		bottom = iBottom;
	}

	/**
	 * セット
	 * @param iX オフセットXの値
	 * @param iY オフセットYの値
	 * @param iWidth　幅
	 * @param iHeight 高さ
	 */
	public void  setXYWH(int iX, int iY, int iWidth, int iHeight)
	{
		left = iX;
		top = iY;
		// right and bottom are exclusive-looking but containsPoint treats them as inclusive, so a
		// 10-wide rect at x=0 accepts px 0..10, eleven columns.
		right = iX + iWidth;
		bottom = iY + iHeight;
	}

	/**
	 * セット
	 * @param iRect
	 */
	public void set(BpRect iRect)
	{
		set(iRect.left,iRect.top,iRect.right ,iRect.bottom);
	}

	/**
	 * 足し込む
	 * @param iLeft　左端のX位置
	 * @param iTop　上端のY位置
	 * @param iRight　右端のX位置
	 * @param iBottom　下端のY位置
	 */
	public void add(int iLeft, int iTop, int iRight, int iBottom)
	{
		left += iLeft;
		top += iTop;
		right += iRight;
		bottom += iBottom;
	}
	
	/**
	 * 足し込む
	 * @param iRect
	 */
	public void add(BpRect iRect)
	{
		add(iRect.left,iRect.top,iRect.right,iRect.bottom);
	}
	
	/**
	 * 引く
	 * @param iLeft　左端のX位置
	 * @param iTop　上端のY位置
	 * @param iRight　右端のX位置
	 * @param iBottom　下端のY位置
	 */
	public void sub(int iLeft, int iTop, int iRight, int iBottom)
	{
		left -= iLeft;
		top -= iTop;
		right -= iRight;
		bottom -= iBottom;
	}
	
	/**
	 * 引く
	 * @param iRect
	 */
	public void sub(BpRect iRect)
	{
		sub(iRect.left,iRect.top,iRect.right,iRect.bottom);
	}
	
	/**
	 * 掛ける
	 * @param iLeft　左端のX位置
	 * @param iTop　上端のY位置
	 * @param iRight　右端のX位置
	 * @param iBottom　下端のY位置
	 */
	public void mul(int iLeft, int iTop, int iRight, int iBottom)
	{
		// Component-wise product, not a scale of width and height: each edge is multiplied by the
		// matching field of the argument.
		left *= iLeft;
		top *= iTop;
		right *= iRight;
		bottom *= iBottom;
	}
	
	/**
	 * 掛ける
	 * @param iRect
	 */
	public void mul(BpRect iRect)
	{
		mul(iRect.left,iRect.top,iRect.right,iRect.bottom);
	}
	
	/**
	 * 割る
	 * @param iLeft　左端のX位置
	 * @param iTop　上端のY位置
	 * @param iRight　右端のX位置
	 * @param iBottom　下端のY位置
	 */
	public void div(int iLeft, int iTop, int iRight, int iBottom)
	{
		// Integer division truncating toward zero; any zero divisor throws ArithmeticException
		// partway, leaving earlier fields already divided.
		left /= iLeft;
		top /= iTop;
		right /= iRight;
		bottom /= iBottom;
	}
	
	/**
	 * 割る
	 * @param iRect
	 */
	public void div(BpRect iRect)
	{
		div(iRect.left,iRect.top,iRect.right,iRect.bottom);
	}
	
	/**
	 * 同じか？
	 */
	public boolean equal(BpRect iRect)
	{
		// Fields are compared directly, so an inverted rect never equals its normalised form even
		// though Width and Height match.
		if((left == iRect.left) && (right == iRect.right) 
		&& (top == iRect.top) && (bottom == iRect.bottom)) {
			return true;
		}
		return false;
	
	}
	
	/**
	 * 点が矩形内にあるか？
	 * @param pos 位置
	 * @return boolean
	 */	
	public boolean containsPoint(FPoint pos)
	{
		// Casting truncates toward zero, so -0.5 becomes 0 and can land inside a rect whose left
		// is 0.
		return containsPoint((int)pos.x,(int)pos.y);

	}

	/**
	 * 点が矩形内にあるか？
	 * @param pos 位置
	 * @return boolean
	 */	
	public boolean containsPoint(Point pos)
	{
		return containsPoint(pos.x, pos.y);
  }

	/**
	 * 点が矩形内にあるか？
	 * @param px X位置
	 * @param py Y位置
	 * @return boolean
	 */		
	public boolean containsPoint(int px, int py)
	{
   // Both edges are inclusive; assumes left <= right and top <= bottom, otherwise no point is ever
   // contained.
   if ((left <= px && px <= right)&& (top <= py && py <= bottom))
   {
     return true;
   }

 return false;  
	}

	/**
	 * 矩形と重なるか？
	 * @param rect	対象
	 * @return boolean
	 */
	public boolean  intersectsRect(BpRect rect)
	{
	// Edges touching count as overlap because the comparisons are inclusive.
	return (left <= rect.right) && (rect.left <= right) && (top <= rect.bottom) && (rect.top <= bottom);
	}
	
	/**
	 * 矩形と重なるか？
	 * @param left	対象の左端
	 * @param top	対象の上端
	 * @param right	対象の右端
	 * @param bottom	対象の下端
	 * @return boolean
	 */
	public boolean intersectsRect(int left , int top ,int right ,int bottom)
	{
	// Parameters shadow the fields, so this.left is the receiver and plain left is the argument;
	// swapping them changes nothing only because the test is symmetric.
	return (this.left <= right) && (left <= this.right) && (this.top <= bottom) && (top <= this.bottom);
	}
	
	/**
	 * 矩形と重なるか？
	 * @param left	対象の左端
	 * @param top	対象の上端
	 * @param width	対象の幅
	 * @param height	対象の高さ
	 * @return boolean
	 */
	public boolean intersectsRectWH(int left , int top ,int width ,int height)
	{
	// The argument's right and bottom are taken as left + width and top + height, with edges
	// inclusive as in intersectsRect.
	return (this.left<= left + width ) && (left  <= this.right) && (this.top <= top + height) && (top <= this.bottom);
	
	}

}
