/*
 * Represents one point that orbits MGameScene's origin at distance MGameScene.radius1, keeping its
 * angle in whole degrees in currentdire. paint() and sizeDraw() both draw first, at the position
 * left by the previous call (the constructor's x and y on the first call). They then recompute
 * circleX and circleY from the angle and, while MGameScene.spriteAnimation is false, step the
 * angle by speed. paint() draws a coloured line from the point to a fixed anchor, and sizeDraw()
 * draws a filled disc. The static radius, clockwise, anticlock and animation fields are shared by
 * every instance, so one change to a direction flag turns all points at once.
 */
package com.vallafen.crazyff;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class MCircle {

	float circleX;
	float circleY;

	float speed;
	int ballColor;
	int currentdire;
	/**
	 * Angle in radians derived from currentdire; it persists between calls so it can be held while
	 * animation is true.
	 */
	double radi;

	Paint paint = new Paint();
	/**
	 * Shared disc radius for sizeDraw(); every constructor call resets it to MScale.w_f(15).
	 */
	static float radius;
	/**
	 * If both direction flags are true the clockwise branch wins; with neither set, the angle does
	 * not change.
	 */
	static boolean anticlock;
	static boolean clockwise;
	/**
	 * While true, radi keeps its last value, so the computed position freezes even though
	 * currentdire may keep stepping.
	 */
	static boolean animation;
	Paint pt = new Paint();

	boolean joined;
	int color;

	public MCircle(float x, float y, float speed, int currentposition, int ballColor) {
		this.circleX = x;
		this.circleY = y;
		this.speed = speed;
		this.currentdire = currentposition;
		MCircle.radius = MScale.w_f(15);
		// Resetting this static flag affects every existing instance, not only the new one.
		MCircle.animation = false;
		this.ballColor = ballColor;
	}

	/**
	 * This constructor leaves ballColor at 0. color picks the colour of the line drawn by paint().
	 */
	public MCircle(float x, float y, float speed, int currentposition, boolean joined, int color) {
		this.circleX = x;
		this.circleY = y;
		this.speed = speed;
		this.currentdire = currentposition;
		MCircle.radius = MScale.w_f(15);
		MCircle.animation = false;
		this.joined = joined;
		this.color = color;
	}

	public void paint(Canvas c) {

		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setStrokeWidth(MScale.h_f(3));

		// The line always ends at the horizontal centre and 42% of screen height, e.g. (240, 336)
		// on a 480x800 screen; color values outside 0..7 draw no line, but the position and angle
		// below still update.
		if (this.color == 0) {
			paint.setColor(Color.BLACK);
			c.drawLine(circleX, circleY, MGameScene.screenW / 2.0F, (int) (MGameScene.screenH * 0.42), paint);
		}

		else if (this.color == 1) {
			paint.setColor(Color.BLUE);
			c.drawLine(circleX, circleY, MGameScene.screenW / 2.0F, (int) (MGameScene.screenH * 0.42), paint);

		} else if (this.color == 2) {
			paint.setColor(Color.GREEN);
			c.drawLine(circleX, circleY, MGameScene.screenW / 2.0F, (int) (MGameScene.screenH * 0.42), paint);
		} else if (this.color == 3) {
			paint.setColor(Color.YELLOW);
			c.drawLine(circleX, circleY, MGameScene.screenW / 2.0F, (int) (MGameScene.screenH * 0.42), paint);
		} else if (this.color == 4) {
			paint.setColor(Color.RED);
			c.drawLine(circleX, circleY, MGameScene.screenW / 2.0F, (int) (MGameScene.screenH * 0.42), paint);
		} else if (this.color == 5) {
			paint.setColor(MGameScene.ctx.getResources().getColor(R.color.olive));
			c.drawLine(circleX, circleY, MGameScene.screenW / 2.0F, (int) (MGameScene.screenH * 0.42), paint);
		} else if (this.color == 6) {
			paint.setColor(MGameScene.ctx.getResources().getColor(R.color.orange));
			c.drawLine(circleX, circleY, MGameScene.screenW / 2.0F, (int) (MGameScene.screenH * 0.42), paint);
		} else if (this.color == 7) {
			paint.setColor(MGameScene.ctx.getResources().getColor(R.color.maroon));
			c.drawLine(circleX, circleY, MGameScene.screenW / 2.0F, (int) (MGameScene.screenH * 0.42), paint);
		}

		if (!animation)
			radi = currentdire * (Math.PI / 180); // degrees to radians

		// Uses the angle before this call's step. Example: originX 240, radius1 100, currentdire
		// 90 gives circleX 240 and circleY originY + 100. Canvas y grows downward, so rising
		// degrees turn clockwise on screen.
		circleX = (int) (MGameScene.originX + MGameScene.radius1 * Math.cos(radi));
		circleY = (int) (MGameScene.originY + (MGameScene.radius1 * Math.sin(radi)));

		if (MGameScene.spriteAnimation == false) {

			if (clockwise == true) // moves clockwise
			{
				// The float sum is truncated to int, so 10 + 2.7 gives 12; reaching 361 or more
				// wraps to 1, e.g. 358 + 4 = 362 becomes 1.
				currentdire = (int) (currentdire + speed);
				if (currentdire >= 361) {
					currentdire = 1;
				}
			} else if (anticlock == true) {
				// Anticlockwise angles run negative, which cos and sin accept; -358 - 4 = -362
				// wraps to -1.
				currentdire = (int) (currentdire - speed);
				if (currentdire <= -361)
					currentdire = -1;
			}

		}

	}

	/**
	 * The colour comes from ballistSize.get(index).ballColor, not from this circle's own
	 * ballColor. index must be a valid position in that list.
	 */
	public void sizeDraw(Canvas c, int index) {

		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);

		// On levels 19, 20, 21, 22, 46, 52, 55 and 57 no disc is drawn, but the position and angle
		// below still advance.
		if (MGameScene.levelno != 19 && MGameScene.levelno != 20 && MGameScene.levelno != 46 && MGameScene.levelno != 55
				&& MGameScene.levelno != 57 && MGameScene.levelno != 21 && MGameScene.levelno != 22&& MGameScene.levelno !=52) {
		
			// Colour codes match paint(): 0 to 4 are platform colours and 5 to 7 are app colour
			// resources; any other code draws nothing.
			if (MGameScene.ballistSize.get(index).ballColor == 0) {
				paint.setColor(Color.BLACK);
				c.drawCircle(circleX, circleY, radius, paint);
			}

			else if (MGameScene.ballistSize.get(index).ballColor == 1) {
				paint.setColor(Color.BLUE);
				c.drawCircle(circleX, circleY, radius, paint);
			} else if (MGameScene.ballistSize.get(index).ballColor == 2) {
				paint.setColor(Color.GREEN);
				c.drawCircle(circleX, circleY, radius, paint);
			} else if (MGameScene.ballistSize.get(index).ballColor == 3) {
				paint.setColor(Color.YELLOW);
				c.drawCircle(circleX, circleY, radius, paint);
			} else if (MGameScene.ballistSize.get(index).ballColor == 4) {
				paint.setColor(Color.RED);
				c.drawCircle(circleX, circleY, radius, paint);
			} else if (MGameScene.ballistSize.get(index).ballColor == 5) {
				paint.setColor(MGameScene.ctx.getResources().getColor(R.color.olive));
				c.drawCircle(circleX, circleY, radius, paint);
			} else if (MGameScene.ballistSize.get(index).ballColor == 6) {
				paint.setColor(MGameScene.ctx.getResources().getColor(R.color.orange));
				c.drawCircle(circleX, circleY, radius, paint);
			} else if (MGameScene.ballistSize.get(index).ballColor == 7) {
				paint.setColor(MGameScene.ctx.getResources().getColor(R.color.maroon));
				c.drawCircle(circleX, circleY, radius, paint);
			}
		}

		// Same update as in paint(), so calling both methods on one instance in a frame steps the
		// angle twice.
		if (animation == false)
			radi = currentdire * (Math.PI / 180);

		circleX = (int) (MGameScene.originX + MGameScene.radius1 * Math.cos(radi));
		circleY = (int) (MGameScene.originY + (MGameScene.radius1 * Math.sin(radi)));

		if (MGameScene.spriteAnimation == false) {

			if (clockwise == true) // moves clockwise
			{
				currentdire = (int) (currentdire + speed);
				if (currentdire >= 361) {
					currentdire = 1;
				}
			} else if (anticlock == true) {
				currentdire = (int) (currentdire - speed);
				if (currentdire <= -361)
					currentdire = -1;
			}

		}

	}

}
