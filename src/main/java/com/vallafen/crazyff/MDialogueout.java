/*
 * Draws a dialog box image centred horizontally at 57% of screen height and reacts only to finger
 * lifts on its two buttons. The left button (16-36% of width, 65-77% of height) plays the click
 * sound if enabled and exits through MainActivity.exit(). The right button (64-84% of width)
 * closes the dialog and returns to the start page.
 */
package com.vallafen.crazyff;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class MDialogueout {
	
	int px,py;

	public void dialog_Canvas(Canvas c)
	{	
	c.drawBitmap(MGameImages.dialogebox, (int) (MGameScene.screenW*0.5-MGameImages.dialogebox.getWidth()/2),
			(int) (MGameScene.screenH*0.57)-MGameImages.dialogebox.getHeight()/2, MainActivity.clear);
	}	
	
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

			break;
		case MotionEvent.ACTION_UP:
			
			float x = (int) event.getX();
			float y = (int) event.getY();
		
			if((x>(int) (MGameScene.screenW*0.16) && x<(int) (MGameScene.screenW*0.16+ MGameScene.screenW*0.2)) && (y>=(int) (MGameScene.screenH*0.65) && y<=MGameScene.screenH*0.65+MGameScene.screenH*0.12))
			{
				if(!MGameScene.soundoff){
					MSound.playSound(3);
					MSound.stopSound(3);
				}
				MGameScene.isOutpage=false;
				
				MainActivity main = (MainActivity) MGameScene.ctx;

				main.exit();	
				
				
			}
			else if((x>(int) (MGameScene.screenW*0.64) && x<(int) (MGameScene.screenW*0.64+ MGameScene.screenW*0.2)) && (y>=(int) (MGameScene.screenH*0.65) && y<=MGameScene.screenH*0.65+MGameScene.screenH*0.12))
			{
				if(!MGameScene.soundoff){
					MSound.playSound(3);
					MSound.stopSound(3);
				}
				MGameScene.isOutpage=false;
				MGameScene.isStartPage=true;
				
			}		
			
		}
		// Returns true for every event, including touches outside both buttons, so the touch is
		// always reported as handled.
		return true;
	}
}
