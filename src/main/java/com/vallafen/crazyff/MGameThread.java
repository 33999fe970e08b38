package com.vallafen.crazyff;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop. While running it draws MGameScene onto the surface about 30 times a second;
 * every animation advances a fixed step per frame, so the frames are paced evenly.
 */
public class MGameThread extends Thread {
	private static final long FRAME_MS = 33;

	private SurfaceHolder holder;
	private MGameScene scene;
	private volatile boolean running;

	public MGameThread() {
	}

	public MGameThread(SurfaceHolder holder, MGameScene scene) {
		this.holder = holder;
		this.scene = scene;
		// MGameScene.cleanUp synchronizes on this holder, as the loop does while drawing.
		MGameScene.mSurfaceHolder = holder;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	@Override
	public void run() {
		while (running) {
			long start = System.nanoTime();
			Canvas c = null;
			try {
				// null until the surface is ready: that frame is skipped
				c = holder.lockCanvas();
				if (c != null) {
					synchronized (holder) {
						scene.onDraw(c);
					}
				}
			} finally {
				if (c != null) {
					holder.unlockCanvasAndPost(c);
				}
			}
			long rest = FRAME_MS - (System.nanoTime() - start) / 1000000;
			if (rest > 0) {
				try {
					sleep(rest);
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
