/*
 * Holds one sprite piece: a rectangle whose left and top offset the draw position, and a
 * TextureInfo giving its size and texture coordinates. The draw methods read both fields, so
 * SetRect and SetTextureInfo must come first, and each queues a quad on the shared Sprite
 * instance.
 */
package com.peldara.util;

import com.peldara.system.Sprite;
import com.peldara.system.TextureInfo;

/**
 * BPAオブジェクトクラス
 */
public class BpaObject
{
	private BpRect mRect = null;
	private boolean mDisp = true;
	private TextureInfo mInfo = null;

	public int mTextureWidth;
	public int mTextureHeight;

	/**
	 * インスタンスの破棄
	 */
	public void destroy()
	{
		mRect = null;
		mDisp = true;
		mInfo = null;
	}
	
	public void SetRect(BpRect iRect)
	{
		mRect = iRect;
	}

	public void SetDisp(boolean iDisp)
	{
		mDisp = iDisp;
	}

	public BpRect GetRect()
	{
		return mRect;
	}

	public boolean GetDisp()
	{
		return mDisp;
	}

	public void SetTextureInfo(TextureInfo iInfo)
	{
		mInfo = iInfo;
	}

	public TextureInfo GetTextureInfo()
	{
		return mInfo;
	}

	public void SetTexSize(int w, int h)
	{
		mTextureWidth = w;
		mTextureHeight = h;
	}

	public void draw(int x, int y, int z, int col)
	{
		draw(x, y, z, col, Sprite.kDrawFlagNone);
	}
	
	public void draw(int x, int y, int z, int col, int flip)
	{
		// The quad's size comes from the texture region, not the rectangle: left -8, x 100 and w
		// 16 give x1 92, x2 108.
		int x1 = mRect.left + x;
		int y1 = mRect.top + y;
		int w = mInfo.w;
		int h = mInfo.h;
		int x2 = x1 + w;
		int y2 = y1 + h;
		Sprite.getInstance().addSprite(x1, y1, x2, y2, z, mInfo.fu(), mInfo.fv(), mInfo.fw(), mInfo.fh(), col, flip);
	}
	
	public void draw(int x1, int y1, int x2, int y2, int z, int col)
	{
		Sprite.getInstance().addSprite(x1, y1, x2, y2, z, mInfo.fu(), mInfo.fv(), mInfo.fw(), mInfo.fh(), col);
	}
	
	public void drawPer(int x, int y, int z, int col, float xper, float yper)
	{
		int dx = mRect.left + x;
		int dy = mRect.top + y;
		// Cuts the drawn size and the sampled texture span together, anchored top-left: w 64, xper
		// 0.5 on a 256-wide texture draws 32 pixels and samples 0.125.
		float w = mInfo.w * xper;
		float h = mInfo.h * yper;
		float tw = w / mInfo.texWidth;
		float th = h / mInfo.texHeight;
		Sprite.getInstance().addSprite(dx, dy, (int)(dx + w), (int)(dy + h), z, mInfo.fu(), mInfo.fv(), tw, th, col, Sprite.kDrawFlagNone);
	}

	public void draw4p(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, int z, int col) {
		Sprite.getInstance().addSprite4p(x1, y1, x2, y2, x3, y3, x4, y4, z, mInfo.fu(), mInfo.fv(), mInfo.fw(), mInfo.fh(), col);
	}
}
