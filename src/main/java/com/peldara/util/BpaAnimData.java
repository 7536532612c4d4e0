/*
 * Stores per-piece keyframes, each a start rectangle, an end rectangle and a half-open show/hide
 * time range, and turns a time into an interpolated rectangle. The constructor sizes the arrays,
 * and SetPieceData must fill an index before GetTime2Rect can reach it. GetTime2Rect writes into
 * one shared BpRect, read with GetCalcRect and overwritten by each call.
 */
package com.peldara.util;

/**
 * スプライトアニメのアニメデータ
 * 
 * ピースごとの開始・終了矩形と表示時間を保持するクラスです。
 */
public class BpaAnimData
{

	private int mObjectNo = 0;

	private int mPieceNum = 0;

	private BpRect[] mStartRect = null;

	private BpRect[] mEndRect = null;

	private int[] mShowTime = null;

	private int[] mHideTime = null;

	private BpRect mCalcRect = null;

	public BpaAnimData(int objNo, int pieceNum)
	{
		mObjectNo = objNo;
		mPieceNum = pieceNum;

		mStartRect = new BpRect[pieceNum];
		mEndRect = new BpRect[pieceNum];
		mShowTime = new int[pieceNum];
		mHideTime = new int[pieceNum];

		mCalcRect = new BpRect();
	}

	public void destroy()
	{
		mStartRect = null;
		mEndRect = null;
		mShowTime = null;
		mHideTime = null;

		mCalcRect = null;
	}

	public void SetPieceData(int idx, BpRect iStartRect, BpRect iEndRect, int showTime, int hideTime)
	{
		mStartRect[idx] = iStartRect;
		mEndRect[idx] = iEndRect;
		mShowTime[idx] = showTime;
		mHideTime[idx] = hideTime;
	}

	public int GetObjectNo()
	{
		return mObjectNo;
	}

	public int GetPieceNum()
	{
		return mPieceNum;
	}

	public BpRect GetStartRect(int idx)
	{
		return mStartRect[idx];
	}

	public BpRect GetEndRect(int idx)
	{
		return mEndRect[idx];
	}

	public int GetShowTime(int idx)
	{
		return mShowTime[idx];
	}

	public int GetHideTime(int idx)
	{
		return mHideTime[idx];
	}

	private int time2index(int time)
	{
		int idx = -1;

		// A piece is active while show <= time < hide; with overlapping ranges the lowest index
		// wins.
		for (idx = 0; idx < mPieceNum; idx++) {
			if (mShowTime[idx] <= time && time < mHideTime[idx]) {
				return idx;
			}
		}

		return -1;
	}

	public BpRect GetCalcRect()
	{
		return mCalcRect;
	}

	public boolean GetTime2Rect(int time)
	{
		int no = time2index(time);

		// Cleared first, so a miss leaves the shared rectangle at all zeros.
		mCalcRect.set(0, 0, 0, 0);

		if (no == -1) {
			return false;
		}
		
		BpRect start = mStartRect[no];

		// Dividing by hide minus show minus one lets the last active tick reach the end rectangle
		// exactly: show 10 and hide 20 give t1 9, so time 19 gives p 1, and time 14 moves a left
		// edge going from 0 to 90 to 40.
		int t1 = mHideTime[no] - mShowTime[no] - 1;
		if (t1 <= 0) {
			mCalcRect.set(start);
		} else {
			int t2 = time - mShowTime[no];

			float p1, p2;
			float p;

			p1 = t1;
			p2 = t2;

			p = p2 / p1;

			BpRect end = mEndRect[no];

			// Copies the end values, so stored rectangles are not modified; each edge becomes
			// start plus difference times p, truncated toward zero.
			mCalcRect.set(end);

			// 開始矩形から終了矩形へ線形補間する
			mCalcRect.left -= start.left;
			mCalcRect.top -= start.top;
			mCalcRect.right -= start.right;
			mCalcRect.bottom -= start.bottom;

			float l, r, t, b;

			l = mCalcRect.left;
			r = mCalcRect.right;
			t = mCalcRect.top;
			b = mCalcRect.bottom;

			l *= p;
			r *= p;
			t *= p;
			b *= p;

			mCalcRect.left = (int) l;
			mCalcRect.right = (int) r;
			mCalcRect.top = (int) t;
			mCalcRect.bottom = (int) b;

			mCalcRect.left += start.left;
			mCalcRect.top += start.top;
			mCalcRect.right += start.right;
			mCalcRect.bottom += start.bottom;
		}

		return true;
	}

}
