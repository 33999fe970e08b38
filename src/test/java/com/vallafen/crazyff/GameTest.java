package com.vallafen.crazyff;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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
 * whose layout holds the MGameScene that every page is drawn on. Screen 480 x 800. MGameTime is
 * instrumented so that its System.currentTimeMillis follows Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi", instrumentedPackages = "com.vallafen.crazyff.MGameTime")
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
		MGameScene.spriteAnimation = MGameScene.shooting = MGameScene.goNext = false;
		MGameScene.musicof = MGameScene.soundoff = false;
		MGameScene.levelno = 1;
		MainActivity.gameLevel = 0;
		MainActivity.isPausePress = false;
		MainActivity.mPlayer = null;
		MLevelnumber.page = 0;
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
		attach();
	}

	/** The activity and the MGameScene that its layout holds. */
	void attach() {
		main = controller.get();
		scene = (MGameScene) ((ViewGroup) main.findViewById(R.id.adView).getParent()).getChildAt(0);
	}

	/** Draws one frame as the game loop does and returns what it drew. */
	ShadowCanvas frame() {
		Canvas c = new Canvas();
		scene.onDraw(c);
		return Shadow.extract(c);
	}

	void touch(int action, float x, float y) {
		scene.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Draws frames until done holds, as the loop would. */
	void until(BooleanSupplier done) {
		for (int n = 0; n < 400 && !done.getAsBoolean(); n++)
			frame();
		assertTrue("never came", done.getAsBoolean());
	}

	/** MainActivity's interstitial stand-in, which it keeps private. */
	static InterstitialAd interstitial() throws Exception {
		Field field = MainActivity.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		return (InterstitialAd) field.get(null);
	}

	static boolean drew(ShadowCanvas c, String drawable) {
		return c.getDescription().contains("drawable/" + drawable + " ");
	}

	static String texts(ShadowCanvas c) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < c.getTextHistoryCount(); i++)
			b.append(c.getDrawnTextEvent(i).text).append('|');
		return b.toString();
	}

	/** From the start page: PLAY, the level's page in level select, its button. */
	void start(int level) {
		MainActivity.gameLevel = Math.max(MainActivity.gameLevel, level);
		tap(240, 400);
		frame();
		for (int p = 0; p < (level - 1) / 15; p++)
			tap(420, 700);
		int k = (level - 1) % 15;
		tap(80 + 160 * (k % 3), (2 * (k / 3) + 1) * 80 / 1.15f);
		frame();
	}

	/** Fires when spoke i is six frames short of the bottom of the ring; follows the shot until it joins or hits. */
	void shootAt(int i) {
		int aim = MCircle.clockwise ? 84 : 96;
		until(() -> Math.floorMod(MGameScene.ballist.get(i).currentdire, 360) == aim);
		tap(240, 700);
		until(() -> !MGameScene.shooting || MGameScene.spriteAnimation);
	}
}
