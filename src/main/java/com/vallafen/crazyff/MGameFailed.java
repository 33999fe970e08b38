/*
 * Draws the level-failed screen and handles its buttons in the same layout as the level-complete
 * screen, except that the right button retries instead of advancing. onlevelFailed() paints the
 * background, rate, music and sound toggles and the level number. onTouchDown() records a press on
 * menu or retry. onTouchUp() clears that press, acts on the region where the finger lifted, then
 * tests rate, music and sound separately. Neither button saves progress or changes gameLevel.
 */
package com.vallafen.crazyff;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

public class MGameFailed {

	Paint paint = new Paint();
	Rect rateit, music, sound;
	public float blockW;

	public void onlevelFailed(Canvas c) {
		// Recomputed on each draw as one eighth of the width, e.g. 60 on a 480-wide screen.
		blockW = MGameScene.screenW / 8.0F;

		c.drawBitmap(MGameImages.levelFailed, 0, 0, MainActivity.clear);
		c.drawBitmap(MGameImages.rateit, (int) (MGameScene.screenW * 0.2), (int) (MGameScene.screenH * 0.78),MainActivity.clear);
		
		if (MGameScene.musicof) {
			c.drawBitmap(MGameImages.musicof, (int) (MGameScene.screenW * 0.4), (int) (MGameScene.screenH * 0.78), MainActivity.clear);

		} else {
			c.drawBitmap(MGameImages.musicon, (int) (MGameScene.screenW * 0.4), (int) (MGameScene.screenH * 0.78), MainActivity.clear);
		}
		
		if (MGameScene.soundoff) {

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

		// The menu region spans 18-48% of width and 51-61% of height, and the retry region 61-82%
		// of width.
		if (x_dn >= (float) (MGameScene.screenW * 0.18) && x_dn <= (float) (MGameScene.screenW * 0.48) && y_dn >= (float) (MGameScene.screenH * 0.51)
				&& y_dn <= (float) (MGameScene.screenH * 0.61)) {
			MGameScene.isMenuBtnClick = true;
		}

		else if (x_dn >= (float) (MGameScene.screenW * 0.61) && x_dn <= (float) (MGameScene.screenW * 0.82) && y_dn >= (float) (MGameScene.screenH * 0.51)
				&& y_dn <= (float) (MGameScene.screenH * 0.61)) {
			MGameScene.isRetryBtnClick = true;
		}
	}

	public void onTouchUp(int x_up, int y_up) {
		
		rateit = new Rect((int) (MGameScene.screenW * 0.2), (int) (MGameScene.screenH * 0.78), (int) (MGameScene.screenW * 0.2 + MGameImages.moreapp.getWidth()),
				(int) (MGameScene.screenH * 0.78 + MGameImages.moreapp.getHeight()));
		music = new Rect((int) (MGameScene.screenW * 0.4), (int) (MGameScene.screenH * 0.78), (int) (MGameScene.screenW * 0.4 + MGameImages.musicon.getWidth()),
				(int) (MGameScene.screenH * 0.78 + MGameImages.musicon.getHeight()));
				sound = new Rect((int) (MGameScene.screenW * 0.6), (int) (MGameScene.screenH * 0.78), (int) (MGameScene.screenW * 0.6 + MGameImages.soundon.getWidth()),
				(int) (MGameScene.screenH * 0.78 + MGameImages.soundon.getHeight()));
		
		MGameScene.moveToBack = true;
		// Clears the recorded press before hit-testing, whether or not the release lands on a
		// button; retry is checked first.
		if (MGameScene.isRetryBtnClick) {
			MGameScene.isRetryBtnClick = false;
		} else if (MGameScene.isMenuBtnClick) {
			MGameScene.isMenuBtnClick = false;
		}
		// Menu resets the level, leaves play mode and returns to the start page.
		if (x_up >= (float) (MGameScene.screenW * 0.18) && x_up <= (float) (MGameScene.screenW * 0.48) && y_up >= (float) (MGameScene.screenH * 0.51)
				&& y_up <= (float) (MGameScene.screenH * 0.61)) {

			MGameScene.isGameFailed = false;
			MGameScene.isResetGLevel = true;
			MGameScene.isPlayViewMode = false;
			MGameScene.isStartPage = true;
			MGameScene.moveToBack = false;
			MGameScene.isMenuBtnClick = false;
			if (!MGameScene.soundoff) {
				MSound.playSound(3);
				MSound.stopSound(3);
			}
		} else if (x_up >= (float) (MGameScene.screenW * 0.61) && x_up <= (float) (MGameScene.screenW * 0.84) && y_up >= (float) (MGameScene.screenH * 0.51)
				&& y_up <= (float) (MGameScene.screenH * 0.61)) {
			if (!MGameScene.soundoff) {
				MSound.playSound(3);
				MSound.stopSound(3);
			}

			// Retry sets isResetGLevel without goNext or isStartPage, unlike the next button on
			// the complete screen.
			MGameScene.isGameFailed = false;
			MGameScene.isResetGLevel = true;
			MGameScene.moveToBack = false;
		}
		
		
		// Opens MainActivity.RateUrl with an ACTION_VIEW intent started from the scene's context.
		if (rateit.contains(x_up, y_up)) {
			if (!MGameScene.soundoff) {
				MSound.playSound(3);
				MSound.stopSound(3);
			}
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.RateUrl));
					
			MGameScene.ctx.startActivity(intent);

		}
		
		// If music was off, it is turned on and the player is started only when not already
		// playing; otherwise the player is paused and the flag set.
		if (music.contains(x_up, y_up)) {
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
			// The click plays before the flag flips, so only switching sound off makes a click.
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
