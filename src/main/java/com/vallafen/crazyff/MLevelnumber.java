/*
 * Draws the level-select grid and turns touches into either a page change or a chosen level for
 * MGameScene. Level_Canvas first raises MainActivity.gameLevel to the current level number, then
 * places buttons at odd rows and odd columns of a 10 by 7 grid, drawing a numbered button for each
 * unlocked level and a lock for the rest. onTouchEvent notes on press which arrow was hit, and on
 * release checks the level cells first and then applies any pending arrow. Get_Level reuses the
 * button width and height measured while drawing, so its hit tests line up with the layout only
 * after a draw.
 */
package com.vallafen.crazyff;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;

/**
 * Level select screen with five pages of 15 buttons, indexed by page from 0 to 4 with wraparound at
 * both ends.
 */
public class MLevelnumber {
	/**
	 * Current page, 0 to 4; static, so every instance shares it.
	 */
	public static int page=0;
	Rect left, right;

	float height, width, lx, ly;
	boolean leftclick = false, rightclick = false;
	Paint withoutStroke =new Paint();
	/**
	 * lcounter counts levels while drawing, so after each unlocked button it equals that button's
	 * level number.
	 */
	int lcounter = 0, cfn = 0, cfb = 0;
	

	public void getLevelNo() {
		// Keeps the highest level number seen; levelno 17 with gameLevel 12 raises it to 17, which
		// unlocks buttons 1 to 17.
		if (MGameScene.levelno >= MainActivity.gameLevel) {
			MainActivity.gameLevel = MGameScene.levelno;
		}

		// Text size is one 22nd of the screen height; this paint also measures labels so they can
		// be centred.
		withoutStroke.setTextSize(MGameScene.screenH/22.0F);
		withoutStroke.setAntiAlias(true);
		withoutStroke.setSubpixelText(true);
		withoutStroke.setTypeface(Typeface.DEFAULT_BOLD);
		withoutStroke.setColor(Color.BLACK);
	}

	public void Level_Canvas(Canvas canvas) {
		
		getLevelNo();
		// Page number page shows its buttons from 15*page+1, so page 2 shows 31 to 45.
		lcounter = 15*page;
		canvas.drawBitmap(MGameImages.gameBackground, 0, 0, MainActivity.clear);
		
		width=MGameImages.unlock_level.getWidth();
		height=MGameImages.unlock_level.getHeight();
		// Cells are one button wide and tall; a button at odd i and odd j is centred on x =
		// j*width with its top at i*height/1.15 - height/1.65.
		for (int i = 0; i < 10; i++) {
			
			for (int j = 0; j < 7; j++) {
				if (i % 2 != 0 && j % 2 != 0) {
					
					
					
					// True when the level lcounter+1 is unlocked; the pre-increment in the label
					// then makes lcounter the drawn level. After one lock lcounter stops growing,
					// so every later button on the page is locked as well.
					if (lcounter < MainActivity.gameLevel ) {
						
						canvas.drawBitmap(MGameImages.unlock_level, j* width - (int) (width/2.0F), (int)((i * height / 1.15) - height / 1.65), MainActivity.clear);
						// The label is centred on j*width, with its baseline two thirds of the
						// button height below the top.
						canvas.drawText(String.valueOf(++lcounter), ((width * j ) - withoutStroke.measureText(String.valueOf(lcounter)) / 2),  (int)((int)((i * height / 1.15) - height / 1.65) + (height/1.5)), withoutStroke);
						
					} else {
					
						
						canvas.drawBitmap(MGameImages.levellock, j* width - width/2, (int)((i * height / 1.15) - height / 1.65), MainActivity.clear);
					}
				}
			}
		}
		
		// Page number shown counted from 1 at 90% of the screen height.
		canvas.drawText(String.valueOf(page+1), MGameScene.screenW/2.0F-withoutStroke.measureText(String.valueOf(page+1))/2, (float)(MGameScene.screenH*.9), withoutStroke);
		
		canvas.drawBitmap(MGameImages.left, (int)(MGameScene.screenW*.055), (int)(MGameScene.screenH*.822), MainActivity.clear);
		canvas.drawBitmap(MGameImages.next, (int)(MGameScene.screenW*.79), (int)(MGameScene.screenH*.822), MainActivity.clear);
		
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lx = (int) event.getX();
			ly = (int) event.getY();

			// The arrow rectangles are rebuilt on every press from the current bitmap sizes.
			rectangle();

			// Only the press sets these flags and the release applies them, so a tap that starts
			// on an arrow turns the page wherever it ends.
			if (left.contains((int) lx, (int) ly)) {

				leftclick = true;

			} else if (right.contains((int) lx, (int) ly)) {

				rightclick = true;
			}
			break;

		case MotionEvent.ACTION_UP:
			lx = (int) event.getX();
			ly = (int) event.getY();

			// Level cells are tested first, using the release coordinates.
			Get_Level();

			if (leftclick == true) {
				
				if(page==0){
					page=4;
				}else{
					page--;
				}
			

				

				leftclick=false;
			if (MGameScene.soundoff) {
				
			} else {
				MSound.playSound(3);
				MSound.stopSound(3);
			}
				
				
			} else if (rightclick == true) {
				
				
				if(page==4){
					page=0;
				}else{
					page++;
				}
				
				
				rightclick=false;
				if (MGameScene.soundoff) {
					
				} else {
					MSound.playSound(3);
					MSound.stopSound(3);
				}

			}
		}
		return true;
	}
	/**
	 * Both rectangles take their size from the back-arrow bitmap; MGameImages scales both arrows
	 * to the same size.
	 */
	public void rectangle() {
		left = new Rect((int) ((MGameScene.screenW * 0.05)),
				(int) ((MGameScene.screenH * 0.82)),
				(int) ((MGameScene.screenW * 0.05) + (MGameImages.left
						.getWidth())),
				(int) ((MGameScene.screenH * 0.82) + (MGameImages.left
						.getHeight())));

		right = new Rect((int) ((MGameScene.screenW * 0.80)),
				(int) ((MGameScene.screenH * 0.82)),
				(int) ((MGameScene.screenW * 0.80) + (MGameImages.left
						.getWidth())),
				(int) ((MGameScene.screenH * 0.82) + (MGameImages.left
						.getHeight())));
		
	}
	/**
	 * Walks the cells in the drawing order, so levelcount starts at page*15+1 and grows by one for
	 * each cell not picked; on page 1 the cell at i 1, j 5 is level 18. After a hit, lx is 0,
	 * which is left of every odd column, so no later cell can match the same touch.
	 */
	private void Get_Level() {
		int levelcount=page*15+1;
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 7; j++) {
				if (i % 2 != 0 && j % 2 != 0) {
					
					// The hit area spans the drawn button width and, vertically, height/1.65
					// either side of i*height/1.15; the level must also be unlocked.
					if (lx >= j * width - width/2 && lx <= j * width + width/2
							&& ly >= (int)( (i * height / 1.15) - height / 1.65)  && ly <= (int)( (i * height / 1.15) + height / 1.65)
							&& levelcount<=MainActivity.gameLevel) {
							if (MGameScene.soundoff) {
								
							} else {
								MSound.playSound(3);
								MSound.stopSound(3);
							}
							// Setting the level and flipping these flags passes control to
							// MGameScene's play view.
							MGameScene.levelno = levelcount;
							MGameScene.isGameLevel = false;
							MGameScene.isPlayViewMode = true;
							lx = 0;
							ly = 0;
							levelcount = 0;
							lcounter = 0;
					}
					else{
						levelcount++;
					}
				}
			}
		}
	}
}
