package com.vallafen.crazyff;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Launches the game as its users do: MLoading loads the art and sounds and opens MainActivity,
 * whose layout holds the MGameScene that every page is drawn on. Screen 480 x 800.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public abstract class GameTest {
	static final float W = 480, H = 800;

	MLoading loading;
	Intent started;
	ActivityController<MainActivity> controller;
	MainActivity main;
	MGameScene scene;

	@Before
	public void launch() throws Exception {
		MGameScene.isOutpage = MGameScene.isGameLevel = MGameScene.isPlayViewMode = false;
		MGameScene.isResetGLevel = MGameScene.isGameCompleted = MGameScene.isGameFailed = false;
		MGameScene.spriteAnimation = MGameScene.add1 = MGameScene.goNext = false;
		MGameScene.musicof = MGameScene.soundoff = false;
		MGameScene.levelno = 1;
		MainActivity.gameLevel = 0;
		MainActivity.isPausePress = false;
		MainActivity.mPlayer = null;
		MLevelnumber.flag = 0;
		MSmall_circle.collision = false;
		MLoading.loadingstatus = 0;
		// The device's media framework: the music that MainActivity plays exists.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.vallafen.crazyff/" + R.raw.bg),
				new ShadowMediaPlayer.MediaInfo(1000, 0));

		loading = Robolectric.buildActivity(MLoading.class).setup().get();
		for (int i = 0; i < 1000 && started == null; i++) {
			Thread.sleep(10);
			started = shadowOf(loading).getNextStartedActivity();
		}
		assertNotNull("MLoading opened no activity", started);
		controller = Robolectric.buildActivity(MainActivity.class, started).setup();
		main = controller.get();
		scene = (MGameScene) ((ViewGroup) main.findViewById(R.id.adView).getParent()).getChildAt(0);
	}

	/** Draws one frame as the game loop does and returns what it drew. */
	ShadowCanvas frame() {
		Canvas c = new Canvas();
		scene.onDraw(c);
		return Shadow.extract(c);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			frame();
	}

	void touch(int action, float x, float y) {
		scene.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}
}
