/*
 * Describes a pixel rectangle within a texture and converts it to 0..1 coordinates by dividing by
 * the size given to setTextureSize. For example, u = 64 on a texture 256 wide gives fu() = 0.25.
 */
package com.peldara.system;

public class TextureInfo {
    public int u;
	public int v;
	public int w;
	public int h;
	public float texWidth;
	public float texHeight;
	
	public TextureInfo(int iU, int iV, int iW, int iH) {
		u = iU;
		v = iV;
		w = iW;
		h = iH;
	}
	
	//----------------------------------------------------------------------
	public void setTextureSize(float w, float h) {
		texWidth = w;
		texHeight = h;
	}
					
	//----------------------------------------------------------------------
	public float fu() {
		// Before setTextureSize, texWidth is 0, and float division then yields Infinity, or NaN
		// when u is 0.
		return u / texWidth;
	}

	public float fv() {
		return v / texHeight;
	}
				
	public float fw() {
		return w / texWidth;
	}
				
	public float fh() {
		return h / texHeight;
	}
}
