/*
 * Draws the level-complete screen and handles its buttons. onlevelcompleted() paints the
 * background, a rate button, music and sound toggles showing their current state, and the level
 * number. onTouchDown() only records whether the menu or the next region was pressed, and
 * onTouchUp() does the work. It rebuilds hit rectangles from bitmap sizes, acts on menu or next,
 * then tests rate, music and sound. Both buttons change shared MGameScene flags and then save
 * progress through MainActivity.saveState().
 */
package com.vallafen.crazyff;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

public class MGameComplete {
	Paint paint = new Paint();
	Rect rateit, music, sound;
	public static int j;
	public static int counter1;
	public static int counterplat2;
	public static int counterplay;
	public static boolean up;

	public void onlevelcompleted(Canvas c) {
		c.drawBitmap(MGameImages.levelComplete, 0, 0, MainActivity.clear);
		c.drawBitmap(MGameImages.rateit, (int) (MGameScene.screenW * 0.2), (int) (MGameScene.screenH * 0.78),MainActivity.clear);
		
		if (MGameScene.musicof) {
			c.drawBitmap(MGameImages.musicof, (int) (MGameScene.screenW * 0.4), (int) (MGameScene.screenH * 0.78), MainActivity.clear);

		} else {
			c.drawBitmap(MGameImages.musicon, (int) (MGameScene.screenW * 0.4), (int) (MGameScene.screenH * 0.78), MainActivity.clear);
		}
		
		if (MGameScene.soundoff) {

			// The full bitmap is scaled into a box at 60% of width and 78% of height, sized like
			// the sound-on image, so both states fill the same box.
			c.drawBitmap(MGameImages.soundof, new Rect(0, 0, MGameImages.soundof.getWidth(), MGameImages.soundof.getHeight()), new Rect((int) (MGameScene.screenW * 0.6), (int) (MGameScene.screenH * 0.78),
					(int) (MGameScene.screenW * 0.6) + MGameImages.soundon.getWidth(), (int) (MGameScene.screenH * 0.78) + MGameImages.soundon.getHeight()), MainActivity.clear);

		} else {

			c.drawBitmap(MGameImages.soundon, new Rect(0, 0, MGameImages.soundon.getWidth(), MGameImages.soundon.getHeight()), new Rect((int) (MGameScene.screenW * 0.6), (int) (MGameScene.screenH * 0.78), 
					(int) (MGameScene.screenW * 0.6) + MGameImages.soundon.getWidth(), (int) (MGameScene.screenH * 0.78) + MGameImages.soundon.getHeight()), MainActivity.clear);

		}
		
		paint.setTextSize(MScale.w_f(40));
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setTypeface(MainActivity.levelCompletetext);
		c.drawText("Level  " + MGameScene.levelno, MScale.w_f(160), MScale.h_f(300), paint);
	}

	public void onTouchDown(int x_dn, int y_dn) {

		// Menu press region is 18-38% of width and 51-61% of height; on 480x800 that is x 86..182
		// and y 408..488.
		if (x_dn >= (int) (MGameScene.screenW * 0.18) && x_dn <= MGameScene.screenW * 0.18 + MGameScene.screenW * 0.2 && y_dn >= (int) (MGameScene.screenH * 0.51)
				&& y_dn <= (int) (MGameScene.screenH * 0.51) + MGameScene.screenH * 0.1) {
			MGameScene.isMenuBtnClick = true;
		}

		else if (x_dn >= (int) (MGameScene.screenW * 0.61) && x_dn <= (int) (MGameScene.screenW * 0.62) + MGameScene.screenW * 0.2 && y_dn >= (int) (MGameScene.screenH * 0.51)
				&& y_dn <= (int) ((int) (MGameScene.screenH * 0.53) + MGameScene.screenH * 0.1)) {
			MGameScene.isNextBtnClick = true;
		}
	}

	public void onTouchUp(int x_up, int y_up) {

		// Rebuilt on every release, so the rectangles follow the current screen and bitmap sizes.
		rateit = new Rect((int) (MGameScene.screenW * 0.2), (int) (MGameScene.screenH * 0.78), (int) (MGameScene.screenW * 0.2 + MGameImages.moreapp.getWidth()),
				(int) (MGameScene.screenH * 0.78 + MGameImages.moreapp.getHeight()));
		music = new Rect((int) (MGameScene.screenW * 0.4), (int) (MGameScene.screenH * 0.78), (int) (MGameScene.screenW * 0.4 + MGameImages.musicon.getWidth()),
				(int) (MGameScene.screenH * 0.78 + MGameImages.musicon.getHeight()));
				sound = new Rect((int) (MGameScene.screenW * 0.6), (int) (MGameScene.screenH * 0.78), (int) (MGameScene.screenW * 0.6 + MGameImages.soundon.getWidth()),
				(int) (MGameScene.screenH * 0.78 + MGameImages.soundon.getHeight()));

		// Set before hit-testing and cleared only by the menu and next branches, so it stays true
		// when the release lands elsewhere.
		MGameScene.moveToBack = true;
		MainActivity main = (MainActivity) MGameScene.ctx;
		if (x_up >= (int) (MGameScene.screenW * 0.18) && x_up <= MGameScene.screenW * 0.18 + MGameScene.screenW * 0.2 && y_up >= (int) (MGameScene.screenH * 0.51)
				&& y_up <= (int) (MGameScene.screenH * 0.51) + MGameScene.screenH * 0.1) {
			if (MGameScene.isMenuBtnClick) {
				MGameScene.isMenuBtnClick = false;
			}
			MGameScene.isGameCompleted = false;
			MGameScene.moveToBack = false;
			// Only finishing the highest unlocked level raises gameLevel, and replaying an earlier
			// level leaves it unchanged. The increment comes before saveState() so that the new
			// value is stored.
			if (MGameScene.levelno == MainActivity.gameLevel) {
				MainActivity.gameLevel++;
			}
			if (!MGameScene.soundoff) {
				MSound.playSound(3);
				MSound.stopSound(3);
			}
			MGameScene.isResetGLevel = true;
			MGameScene.isPlayViewMode = false;
			MGameScene.isStartPage = true;
			MGameScene.moveToBack = false;
			main.saveState();

		}

		else if (x_up >= (int) (MGameScene.screenW * 0.61) && x_up <= (int) (MGameScene.screenW * 0.61) + MGameScene.screenW * 0.2 && y_up >= (int) (MGameScene.screenH * 0.51)
				&& y_up <= (int) ((int) (MGameScene.screenH * 0.51) + MGameScene.screenH * 0.1)) {
			if (!MGameScene.soundoff) {
				MSound.playSound(3);
				MSound.stopSound(3);
			}
			MGameScene.isGameCompleted = false;
			MGameScene.goNext = true;
			MGameScene.isResetGLevel = true;
			MGameScene.moveToBack = false;
			main.saveState();
			// Shows an interstitial after every third level: levels 3, 6 and 9 trigger it, 4 and 5
			// do not.
			if (MGameScene.levelno % 3 == 0) {
				MainActivity.displayInterstitial();
				
			}

		}
		// These tests are separate ifs rather than else branches of the menu and next tests.
		if (rateit.contains(x_up, y_up)) {
			if (!MGameScene.soundoff) {
				MSound.playSound(3);
				MSound.stopSound(3);
			}
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.RateUrl));
					
			MGameScene.ctx.startActivity(intent);

		}

		if (music.contains(x_up, y_up)) {
			// Music is paused rather than stopped, so start() later resumes the same player.
			if (MGameScene.musicof) {
				MGameScene.musicof = false;
				if (!MainActivity.mPlayer.isPlaying()) {
					MainActivity.mPlayer.start();
				}

			} else {
				if (MainActivity.mPlayer.isPlaying()) {
					MainActivity.mPlayer.pause();
				}
				MGameScene.musicof = true;
			}
			if (!MGameScene.soundoff) {
				MSound.playSound(3);
				MSound.stopSound(3);
			}
			
		} else if (sound.contains(x_up, y_up)) {
			// The click plays before the flag flips, so turning sound off still clicks once while
			// turning it on is silent.
			if (!MGameScene.soundoff) {
				MSound.playSound(3);
				MSound.stopSound(3);
			}

			if (MGameScene.soundoff) {
				MGameScene.soundoff = false;

			} else {
				MGameScene.soundoff = true;

			}

		}

		
	}

}
