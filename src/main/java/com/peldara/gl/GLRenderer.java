package com.peldara.gl;

import android.opengl.GLES10;
import android.opengl.GLSurfaceView;

import com.peldara.system.Global;
import com.peldara.system.SceneManager;
import com.peldara.system.SoundManager;
import com.peldara.system.Sprite;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Drives one frame: the running scene, the sound engine, then the sprite flush.
 */
public class GLRenderer implements GLSurfaceView.Renderer {

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// GLの作り直し: 読み込み済みテクスチャを再転送
		Sprite.getInstance().resume();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		GLES10.glViewport(0, 0, width, height);
		// ゲーム座標は 640 x 1136 のまま: 端末との比率だけ変わる
		Global.gScreenRate = (float) width / Global.gScreenWidth;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// The scene runs and queues its drawing before drawSprite draws the frame.
		SceneManager.getInstance().exec();
		SoundManager.getInstance().SoundUpdate();
		Sprite.getInstance().drawSprite(gl);
	}
}
