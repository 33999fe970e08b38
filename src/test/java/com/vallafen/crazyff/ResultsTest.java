/*
 * Checks the complete and failed screens, their buttons, and how gameLevel, the highest unlocked
 * level, is raised, saved to preferences and read back. Some tests play a level through; others
 * set MGameScene's flags directly to stand on a result screen.
 */
package com.vallafen.crazyff;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCanvas;

/** Level complete (job 8), level failed (job 9), saved progress (job 12) and the unlocking rules. */
public class ResultsTest extends GameTest {

	@Test
	public void completeScreenRatesAndGoesOnToTheNextLevelWithAnAdAfterEveryThird() throws Exception {
		// Level 3 has four balls, one per spoke 0 to 3.
		start(3);
		for (int i = 0; i < 4; i++)
			shootAt(i);
		until(() -> MGameScene.isGameCompleted);
		assertResultScreen("levelcomplete", 3);

		tap(340, 450); // NEXT
		// After level 3 the interstitial is shown, which clears its load.
		assertFalse("shown", interstitial().isLoaded());
		frame();
		assertEquals(4, MGameScene.levelno);
		// Finishing the highest unlocked level raises gameLevel to 4.
		assertEquals(4, MainActivity.gameLevel);
		assertEquals(4, MGameScene.smalist.size());
		assertTrue(main.getPreferences(0).contains("currentLevel"));
	}

	/** A result screen shows its art and level, and its RATE button opens the rate page. */
	private void assertResultScreen(String art, int level) {
		ShadowCanvas c = frame();
		assertTrue(drew(c, art));
		assertTrue(texts(c).contains("Level  " + level + "|"));
		// RATE is at (130, 660) on both result screens.
		tap(130, 660);
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(MainActivity.RateUrl, rate.getDataString());
	}

	@Test
	public void failedScreenRatesRetriesTheSameLevelAndGoesBackToTheMenu() {
		start(2);
		tap(240, 700);
		until(() -> MGameScene.isGameFailed);
		assertResultScreen("levelfail", 2);
		tap(340, 450); // RETRY
		frame();
		assertFalse(MGameScene.isGameFailed);
		assertEquals(2, MGameScene.levelno);
		assertEquals(2, MGameScene.smalist.size());
		tap(240, 700);
		until(() -> MGameScene.isGameFailed);
		tap(150, 450); // MENU
		assertTrue(MGameScene.isStartPage);
		assertFalse(MGameScene.isPlayViewMode);
		// Failing unlocks nothing: gameLevel stays at 2.
		assertEquals(2, MainActivity.gameLevel);
	}

	@Test
	public void progressIsSavedAndUnlockedAgainOnTheNextStart() {
		start(1);
		shootAt(0);
		until(() -> MGameScene.isGameCompleted);
		tap(130, 450); // MENU
		assertTrue(MGameScene.isStartPage);
		controller.pause().stop().destroy();
		// Cleared so the new activity must read the level back from preferences.
		MainActivity.gameLevel = 0;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(2, MainActivity.gameLevel);
	}

	/** The complete screen of a level, as the win animation leaves it. */
	private void complete(int level) {
		MGameScene.levelno = level;
		MGameScene.isStartPage = false;
		MGameScene.isPlayViewMode = MGameScene.isGameCompleted = true;
	}

	@Test
	public void onlyTheHighestUnlockedLevelUnlocksTheNextAndTheLargerLevelIsSaved() {
		// gameLevel 5: replaying 3 keeps 5, finishing 5 gives 6, NEXT from 3 opens 4 but keeps 6,
		// and NEXT after 75 wraps to level 1.
		MainActivity.gameLevel = 5;
		complete(3);
		tap(130, 450); // MENU after replaying level 3
		assertEquals(5, MainActivity.gameLevel);
		complete(5);
		tap(130, 450);
		assertEquals(6, MainActivity.gameLevel);
		complete(3);
		tap(340, 450); // NEXT
		assertEquals(4, MGameScene.levelno);
		assertEquals(6, MainActivity.gameLevel);
		complete(75);
		tap(340, 450);
		assertEquals(1, MGameScene.levelno);

		MainActivity.gameLevel = 2;
		MGameScene.levelno = 7;
		// getLevelNo raises gameLevel 2 to levelno 7.
		new MLevelnumber().getLevelNo();
		assertEquals(7, MainActivity.gameLevel);

		MGameScene.levelno = 5;
		// saveState stores the larger of gameLevel 7 and levelno 5, so "7".
		main.saveState();
		SharedPreferences prefs = main.getPreferences(0);
		assertEquals("7", prefs.getString("currentLevel", null));
		MainActivity.gameLevel = 3;
		MGameScene.levelno = 9;
		// With gameLevel 3 and levelno 9 it stores 9, which getState reads back.
		main.saveState();
		main.getState();
		assertEquals(9, MainActivity.gameLevel);
		// With gamehighscore at 12 and currentLevel at 9, getState yields 12.
		prefs.edit().putString("gamehighscore", "12").commit();
		main.getState();
		assertEquals(12, MainActivity.gameLevel);
	}
}
