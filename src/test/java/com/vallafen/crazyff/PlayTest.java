/*
 * Plays levels by firing balls at spokes of the rotating ring and checks what a shot does to
 * MGameScene's lists: smalist holds balls still to fire, ballist the spokes, and ballistSize those
 * joined. Frames advance the game one fixed step each, and timed levels are driven by
 * Robolectric's clock.
 */
package com.vallafen.crazyff;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowCanvas;

/** Playing a level (job 6), timed levels (job 7) and the rules of a shot. */
public class PlayTest extends GameTest {

	@Test
	public void aBallFiredAtAFreeSpokeOfItsColourJoinsItAndWinsTheLevel() {
		start(1);
		ShadowCanvas c = frame();
		assertTrue(drew(c, "msgbox"));
		assertTrue(texts(c).contains(main.getString(R.string.lv1).split("9")[0] + "|"));
		int angle = MGameScene.ballist.get(0).currentdire;
		frame();
		// Each frame turns a spoke one degree, here downward for anticlockwise.
		assertEquals("level 1 turns anticlockwise", angle - 1, MGameScene.ballist.get(0).currentdire);

		shootAt(0);
		// The only ball is used up and its spoke counted as joined.
		assertEquals(0, MGameScene.smalist.size());
		assertEquals(1, MGameScene.ballistSize.size());
		assertTrue(MGameScene.ballist.get(0).joined);
		until(() -> MGameScene.isGameCompleted);
		assertFalse(MGameScene.isGameFailed);
		assertTrue(drew(frame(), "levelcomplete"));
	}

	@Test
	public void aBallThatMeetsAnOtherColouredOrUsedSpokeOrNoSpokeFails() {
		start(1); // the spoke is at the top: the ball reaches the ring where there is none
		tap(240, 700);
		until(() -> MGameScene.spriteAnimation);
		assertFails();

		start(2);
		shootAt(1); // black ball, blue spoke
		assertTrue(MGameScene.spriteAnimation);
		// Level 2 starts with two balls, so two are left: the fired one was not consumed.
		assertEquals("the hit, not the ring, failed it", 2, MGameScene.smalist.size());
		assertFails();

		start(4);
		shootAt(0);
		assertEquals(1, MGameScene.ballistSize.size());
		shootAt(0); // the same spoke, now used
		assertTrue(MGameScene.spriteAnimation);
		// Level 4 has four balls; one joined, the second hit the used spoke, three remain.
		assertEquals(3, MGameScene.smalist.size());
		assertFails();
	}

	/** The red animation ends in the failed screen; MENU leads back to the start page. */
	private void assertFails() {
		until(() -> MGameScene.isGameFailed);
		assertFalse(MGameScene.isGameCompleted);
		assertTrue(drew(frame(), "levelfail"));
		tap(150, 450);
	}

	@Test
	public void everyLevelHasAFreeSpokeOfItsColourForEachBall() {
		// gameLevel() builds each level's lists without drawing a frame.
		for (MGameScene.levelno = 1; MGameScene.levelno <= 75; MGameScene.levelno++) {
			scene.gameLevel();
			List<Integer> spokes = new ArrayList<>();
			for (MCircle spoke : MGameScene.ballist)
				spokes.add(spoke.color);
			for (MSmall_circle ball : MGameScene.smalist)
				assertTrue("level " + MGameScene.levelno, spokes.remove((Integer) ball.color));
		}
	}

	@Test
	public void aTimedLevelCountsNoPausedTimeAndFailsAtZero() {
		start(24); // 30 seconds
		frame();
		// 30 - 10 = 20 seconds left.
		advance(10);
		assertTrue(texts(frame()).startsWith("20|"));
		controller.pause();
		frame();
		// These 25 seconds pass while paused, so the count must still read 20.
		advance(25);
		controller.resume();
		assertTrue(texts(frame()).startsWith("20|"));
		assertFalse(MGameScene.spriteAnimation);
		// Another 20 seconds takes 20 past zero, starting the red failing animation.
		advance(20);
		frame();
		assertTrue(MGameScene.spriteAnimation);
	}

	private static void advance(int seconds) {
		// Advances Robolectric's clock, which MGameTime reads as System.currentTimeMillis.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}
}
