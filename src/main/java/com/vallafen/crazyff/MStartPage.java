/*
 * Draws the home screen and handles its taps, sharing state with the rest of the game through
 * static fields of MGameScene and MainActivity. homepagedraw runs once per frame. It paints the
 * background, the music and sound icons chosen by MGameScene.musicof and soundoff, a ring turned a
 * little further on each call, and the play button. hometouch rebuilds the button rectangles from
 * the current screen size on every event. On a finger lift it switches to the level screen or
 * flips the music or sound setting.
 */
package com.vallafen.crazyff;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

public class MStartPage {
	/**
	 * Ring angle in degrees, raised by 2 per draw, so after 45 frames it reaches 90.
	 */
	private int degree;
	boolean isPlayBtnPressed = false;
	boolean isMoreBtnPressed = false;
	Rect play, moreapp, music, sound;
	int touchX, touchY;

	/**
	 * Static gate for all home-screen taps; MainActivity sets it back to true when leaving the
	 * settings page.
	 */
	static boolean hometouch = true;

	public void homepagedraw(Canvas canv) {

		drawImage(0, 0, MGameScene.screenW, MGameScene.screenH, canv,
				MGameImages.homebg);

		if (MGameScene.musicof) {
			canv.drawBitmap(MGameImages.musicof, (int) (MGameScene.screenW * 0.25), (int) (MGameScene.screenH * 0.78), MainActivity.clear);
		} else {
			canv.drawBitmap(MGameImages.musicon, (int) (MGameScene.screenW * 0.25), (int) (MGameScene.screenH * 0.78), MainActivity.clear);
		}
		if(MGameScene.soundoff){
			canv.drawBitmap(MGameImages.soundof, (int) (MGameScene.screenW * 0.55), (int) (MGameScene.screenH * 0.78), MainActivity.clear);
		}else{
			canv.drawBitmap(MGameImages.soundon, (int) (MGameScene.screenW * 0.55), (int) (MGameScene.screenH * 0.78), MainActivity.clear);
		}
		
		// spin the ring around the screen centre
		degree += 2;
		canv.save();
		canv.rotate(degree, MGameScene.screenW / 2.0F, MGameScene.screenH / 2.0F);
		canv.drawBitmap(MGameImages.circlerotation, MGameScene.screenW / 2.0F
				- MGameImages.circlerotation.getWidth() / 2, MGameScene.screenH / 2.0F - MGameImages.circlerotation.getHeight() / 2,
				MainActivity.clear);
		canv.restore();

		canv.drawBitmap(
				MGameImages.play,
				(float) (MGameScene.screenW * 0.5 - MGameImages.play.getWidth() / 2),
				(float) (MGameScene.screenH * 0.5 - MGameImages.play.getHeight() / 2),
				MainActivity.clear);

	}

	
	public boolean hometouch(MotionEvent e) {

		// The play area spans 0.37 to 0.65 of the width and 0.40 to 0.59 of the height; on a 1000
		// by 2000 screen that is x 370 to 650 and y 800 to 1180.
		play = new Rect((int) (MGameScene.screenW * 0.37), (int) (MGameScene.screenH * 0.40),
				(int) (MGameScene.screenW * 0.37) + (int) (MGameScene.screenW * 0.28),
				(int) ((int) (MGameScene.screenH * 0.44) + MGameScene.screenH * 0.15));

		moreapp = new Rect((int) (MGameScene.screenW * 0.20), (int) (0.78 * MGameScene.screenH),
				(int) (MGameScene.screenW * 0.20 + MGameImages.moreapp.getWidth()),
				(int) (MGameScene.screenH * 0.78 + MGameImages.moreapp.getHeight()));
		
		// Placed where homepagedraw draws the icons and sized from the on-state bitmaps.
		music = new Rect((int) (MGameScene.screenW * 0.25), (int) (0.78 * MGameScene.screenH),
				(int) (MGameScene.screenW * 0.25 + MGameImages.musicon.getWidth()),
				(int) (MGameScene.screenH * 0.78 + MGameImages.musicon.getHeight()));
		sound = new Rect((int) (MGameScene.screenW * 0.55 ), (int) (0.78 * MGameScene.screenH),
				(int) (MGameScene.screenW * 0.55 + MGameImages.soundon.getWidth()),
				(int) (MGameScene.screenH * 0.78 + MGameImages.soundon.getHeight()));

		if (hometouch && e.getAction() == MotionEvent.ACTION_UP) {
			touchX = (int) e.getX();
			touchY = (int) e.getY();
			if (play.contains(touchX, touchY)) {
				// Resetting the angle makes the ring start upright the next time the start page
				// shows.
				degree = 0;
				MGameScene.isStartPage = false;
				MGameScene.isResetGLevel = true;
				MGameScene.isGameLevel = true;
				if(!MGameScene.soundoff){
					MSound.playSound(3);
					MSound.stopSound(3);
				}
			}
			// A tap inside both rectangles toggles only music, because sound is tested in the else
			// branch.
			if (music.contains(touchX, touchY)) {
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
				if(!MGameScene.soundoff){
					MSound.playSound(3);
					MSound.stopSound(3);
				}
			}else if(sound.contains(touchX, touchY)){
				// The click plays before the flag flips, so switching sound off still clicks and
				// switching it on is silent.
				if(!MGameScene.soundoff){
					MSound.playSound(3);
					MSound.stopSound(3);
				}
				if(MGameScene.soundoff){
					MGameScene.soundoff=false;
				}else{
					MGameScene.soundoff=true;
				}
			}

		}
		return true;
	}

	/**
	 * Stretches the whole bitmap into the box from (x1, y1) to (x2, y2); the last two are corner
	 * coordinates, not a size.
	 */
	public static void drawImage(float x1, float y1, float x2, float y2,
			Canvas canvas, Bitmap bitmap) {

		Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Rect dstRect = new Rect((int) x1, (int) y1, (int) x2, (int) y2);
		canvas.drawBitmap(bitmap, src, dstRect, MainActivity.clear);
	}
}
