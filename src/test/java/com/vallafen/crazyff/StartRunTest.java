package com.vallafen.crazyff;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/** The start run: launch (job 1), then the game screen and its loop (job 2). */
@Config(shadows = StartRunTest.ShadowDeviceSurface.class)
public class StartRunTest extends GameTest {

	/** Stands for the device's surface: lockCanvas gives a canvas on a screen-sized bitmap. */
	public static class Surface extends ShadowSurfaceView.FakeSurfaceHolder {
		final Bitmap screen = Bitmap.createBitmap((int) W, (int) H, Bitmap.Config.ARGB_8888);
		volatile int posted;

		@Override
		public Canvas lockCanvas() {
			return new Canvas(screen) {
				// The device composites a bitmap over what is there (src-over) and scales it into
				// dst; the legacy canvas copies unscaled pixels alpha and all.
				@Override
				public void drawBitmap(Bitmap b, float left, float top, Paint paint) {
					for (int y = Math.max(0, (int) top); y < Math.min(screen.getHeight(), top + b.getHeight()); y++)
						for (int x = Math.max(0, (int) left); x < Math.min(screen.getWidth(), left + b.getWidth()); x++) {
							int s = b.getPixel(x - (int) left, y - (int) top), d = screen.getPixel(x, y), a = Color.alpha(s);
							screen.setPixel(x, y, Color.rgb((Color.red(s) * a + Color.red(d) * (255 - a)) / 255,
									(Color.green(s) * a + Color.green(d) * (255 - a)) / 255,
									(Color.blue(s) * a + Color.blue(d) * (255 - a)) / 255));
						}
				}

				@Override
				public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint paint) {
					drawBitmap(Bitmap.createScaledBitmap(b, dst.width(), dst.height(), true), dst.left, dst.top, paint);
				}
			};
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			posted++;
		}
	}

	@Implements(SurfaceView.class)
	public static class ShadowDeviceSurface extends ShadowSurfaceView {
		final Surface surface = new Surface();

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return surface;
		}
	}

	@Test
	public void launchesLoadsAndRunsTheStartPage() throws Exception {
		// job 1: the splash animates its dots while the worker loads, then opens the game
		assertEquals(".", MLoading._tv_counter.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals("..", MLoading._tv_counter.getText().toString());
		assertEquals(100, MLoading.loadingstatus);
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(loading.isFinishing());

		// job 2: the scene fills the screen, the banner sits at the bottom, the music loops
		assertEquals((int) H, scene.getHeight());
		assertEquals((int) H, main.findViewById(R.id.adView).getBottom());
		assertEquals(50, main.findViewById(R.id.adView).getHeight());
		assertTrue(MainActivity.mPlayer.isPlaying() && MainActivity.mPlayer.isLooping());
		Surface surface = ((ShadowDeviceSurface) org.robolectric.shadow.api.Shadow.extract(scene)).surface;
		for (SurfaceHolder.Callback cb : surface.getCallbacks())
			cb.surfaceCreated(surface);
		for (int i = 0; i < 500 && surface.posted < 3; i++)
			Thread.sleep(10);
		assertTrue("the loop drew " + surface.posted + " frames", surface.posted >= 3);

		controller.pause();
		for (SurfaceHolder.Callback cb : surface.getCallbacks())
			cb.surfaceDestroyed(surface);
		assertFalse(scene.thread.isAlive());
		// the loop has ended on a whole frame, the one the device shows: background, ring, PLAY,
		// MUSIC and SOUND
		int[][] art = { { 5, 5, 0xFF1A237E }, { 240, 230, 0xFFFFC107 }, { 240, 350, 0xFF43A047 },
				{ 125, 630, 0xFF2E7D32 }, { 270, 630, 0xFF1565C0 } };
		for (int[] p : art)
			assertEquals(Integer.toHexString(p[2]), Integer.toHexString(surface.screen.getPixel(p[0], p[1])));
		File png = new File("target/start-page.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			surface.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Start page frame: " + png.getAbsolutePath());

		controller.stop().destroy();
	}
}
