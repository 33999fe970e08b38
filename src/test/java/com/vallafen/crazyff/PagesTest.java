/*
 * Taps the start page, level select and the exit dialog at fixed points on the 480 x 800 screen,
 * then checks the static flags of MGameScene and MainActivity and the art each frame draws. Music
 * is checked through MainActivity.mPlayer, sound through the SoundPool that MSound keeps, and exit
 * through a SecurityManager that catches System.exit.
 */
package com.vallafen.crazyff;

import static org.junit.Assert.*;

import android.media.SoundPool;

import java.lang.reflect.Field;
import java.security.Permission;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSoundPool;

/** The start page (job 3), its switches (job 4), level select (job 5), back key (job 10), exit dialog (job 11). */
public class PagesTest extends GameTest {

	@Test
	public void startPageDrawsItsArtAndPlayOpensLevelSelect() {
		ShadowCanvas c = frame();
		for (String art : new String[] { "homepage", "circlerotationimg", "play", "musicon", "soundon" })
			assertTrue(art, drew(c, art));
		tap(240, 400);
		assertTrue(MGameScene.isGameLevel);
		assertTrue(drew(frame(), "bgg"));
	}

	@Test
	public void musicAndSoundSwitchesOnTheStartPageAndTheResultScreens() throws Exception {
		// The music switch toggles; a second tap at the same point restarts the player.
		tap(160, 660);
		assertTrue(MGameScene.musicof);
		assertFalse(MainActivity.mPlayer.isPlaying());
		assertTrue(drew(frame(), "musicof"));
		tap(160, 660);
		assertTrue(MainActivity.mPlayer.isPlaying());

		tap(300, 660);
		assertTrue(drew(frame(), "soundof"));
		// MSound keeps its SoundPool in a private static field, read here by reflection so the
		// shadow can tell which sounds played.
		Field pool = MSound.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		ShadowSoundPool sounds = org.robolectric.Shadows.shadowOf((SoundPool) pool.get(null));
		sounds.clearPlayed();
		start(1);
		// Level 1's spoke starts at the top, so this shot at once reaches the ring and fails,
		// which would play pin or fail sounds if sound were on.
		tap(240, 700);
		until(() -> MGameScene.isGameFailed);
		assertFalse("sound is off", sounds.wasResourcePlayed(R.raw.pin) || sounds.wasResourcePlayed(R.raw.fail));

		// The failed screen has its own switches: this turns music off and sound back on.
		tap(230, 660);
		tap(320, 660);
		ShadowCanvas c = frame();
		assertTrue(drew(c, "musicof") && drew(c, "soundon"));
		assertFalse(MainActivity.mPlayer.isPlaying());

		// recreate builds a new activity, so attach must fetch main and scene again.
		controller.recreate(); // music stays off in the new activity, and its switch still works
		attach();
		controller.pause().resume();
		tap(160, 660);
		assertTrue(MainActivity.mPlayer.isPlaying());
	}

	@Test
	public void levelSelectPagesRoundAndOpensOnlyUnlockedLevels() {
		tap(240, 400);
		ShadowCanvas c = frame();
		assertTrue(drew(c, "btnunlock") && drew(c, "btnlock"));
		assertEquals("1|1|", texts(c));
		// By start's layout, k = 1 is the second button at (240, 70).
		tap(240, 70); // level 2 is locked
		assertTrue(MGameScene.isGameLevel);
		// Paging back from page 0 wraps to page 4, the last of five pages of 15 levels each.
		tap(60, 700);
		assertEquals(4, MLevelnumber.page);
		assertEquals("5|", texts(frame()));
		tap(420, 700);
		assertEquals(0, MLevelnumber.page);
		// k = 0 gives x = 80 and y = 80 / 1.15, about 70: level 1.
		tap(80, 70);
		assertTrue(MGameScene.isPlayViewMode);
		assertFalse(MGameScene.isGameLevel);
		assertEquals(1, MGameScene.levelno);
	}

	@Test
	public void backKeyLeadsToTheStartPageAndFromThereToTheExitDialog() {
		// Back from level select returns to the start page.
		tap(240, 400);
		back();
		assertTrue(MGameScene.isStartPage);
		assertFalse(MGameScene.isGameLevel);
		start(1);
		back();
		assertTrue(MGameScene.isStartPage);
		back();
		assertTrue(MGameScene.isOutpage);
		assertTrue(drew(frame(), "dialogebox"));
		tap(350, 570); // NO
		start(1);
		tap(240, 700);
		until(() -> MGameScene.isGameFailed);
		back(); // not on the failed screen
		assertFalse(MGameScene.isStartPage);
	}

	@Test
	public void exitDialogLeavesSavingProgressOrGoesBackToTheStartPage() {
		back();
		tap(350, 570);
		assertFalse(MGameScene.isOutpage);
		assertTrue(MGameScene.isStartPage);
		back();
		MainActivity.gameLevel = 5;
		int[] exit = { -1 };
		// checkExit records the status and throws, so System.exit never ends the test JVM;
		// checkPermission allows everything else.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				exit[0] = status;
				throw new SecurityException();
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			tap(120, 570); // YES
		} finally {
			// Restored in finally so a failed tap cannot leave the manager for later tests.
			System.setSecurityManager(null);
		}
		assertEquals(0, exit[0]);
		assertNull(MainActivity.mPlayer);
		// The saved level is gameLevel, 5, stored as a string.
		assertEquals("5", main.getPreferences(0).getString("currentLevel", null));
	}
}
