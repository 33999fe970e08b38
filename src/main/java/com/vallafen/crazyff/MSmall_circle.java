/*
 * A shot ball drawn as a filled circle; each draw call also tests it against every ball in
 * MGameScene.ballist and moves it up while a shot is active. Within 30 design units of a ring ball
 * that is not yet joined and whose colour matches smalist entry index, it adds a new MCircle to
 * ballistSize, removes itself from smalist and ends the shot. A nearby ring ball it cannot join
 * only starts the sprite animation. If it rises past a threshold without joining, it records its
 * colour and y as missed and removes itself, so draw both renders and updates game state held in
 * MGameScene statics.
 */
package com.vallafen.crazyff;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class MSmall_circle {

	float radius;
	int x, y;
	int color;
	public boolean reach;
	/**
	 * Static and flipped on every join, so it alternates across all shot balls.
	 */
	static boolean collision;

	/**
	 * Paints are static and shared, so draw sets the colour before each circle.
	 */
	static Paint paint = new Paint();

	static Paint pt = new Paint();

	public MSmall_circle(int x, int y, int color) {

		this.x = x;
		this.y = y;
		// 15 design units; 22.5 pixels on a 720-wide screen.
		radius = MScale.w_f(15);
		this.color = color;

	}

	private float detect;

	public float getDistance(float x1, float y1, float x2, float y2) {
		return (float) Math
				.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	public void draw(Canvas canvas, int index) {

		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		// Colour codes 0 to 7 pick the fill; any other value draws no circle.
		if (color == 0) {
			paint.setColor(Color.BLACK);
			canvas.drawCircle(x, y, radius, paint);
		} else if (color == 1) {
			paint.setColor(Color.BLUE);
			canvas.drawCircle(x, y, radius, paint);
		} else if (color == 2) {
			paint.setColor(Color.GREEN);
			canvas.drawCircle(x, y, radius, paint);
		} else if (color == 3) {
			paint.setColor(Color.YELLOW);
			canvas.drawCircle(x, y, radius, paint);
		} else if (color == 4) {
			paint.setColor(Color.RED);
			canvas.drawCircle(x, y, radius, paint);
		} else if (color == 5) {
			paint.setColor(MGameScene.ctx.getResources().getColor(R.color.olive));
			canvas.drawCircle(x, y, radius, paint);
		} else if (color == 6) {
			paint.setColor(MGameScene.ctx.getResources().getColor(R.color.orange));
			canvas.drawCircle(x, y, radius, paint);
		} else if (color == 7) {
			paint.setColor(MGameScene.ctx.getResources().getColor(R.color.maroon));
			canvas.drawCircle(x, y, radius, paint);
		}

		for (int i = 0; i < MGameScene.ballist.size(); i++) {

			if (!(MGameScene.levelno == 12 || MGameScene.levelno == 13
					|| MGameScene.levelno == 41 || MGameScene.levelno == 54
					|| MGameScene.levelno == 60 || MGameScene.levelno == 61)) {
				if ((MGameScene.levelno == 20 || MGameScene.levelno == 21
						|| MGameScene.levelno == 22 || MGameScene.levelno == 52
						|| MGameScene.levelno == 55 || MGameScene.levelno == 57)) {

					if (MCircle.clockwise && !MCircle.anticlock) {
						detect = MGameScene.ballist.get(i).currentdire;

					} else if (MCircle.anticlock && !MCircle.clockwise) {
						detect = MGameScene.ballist.get(i).currentdire
								- MGameScene.ballist.get(i).speed;
					}

				} else {

					if (MCircle.clockwise && !MCircle.anticlock) {
						detect = MGameScene.ballist.get(i).currentdire
								+ MGameScene.ballist.get(i).speed;

					} else if (MCircle.anticlock && !MCircle.clockwise) {
						detect = MGameScene.ballist.get(i).currentdire
								- MGameScene.ballist.get(i).speed;
					}

				}
			} else {

				if (MCircle.clockwise && !MCircle.anticlock) {
					detect = MGameScene.ballist.get(i).currentdire
							- MGameScene.ballist.get(i).speed;

				} else if (MCircle.anticlock && !MCircle.clockwise) {
					detect = MGameScene.ballist.get(i).currentdire
							+ MGameScene.ballist.get(i).speed;
				}

			}

			// Threshold of 30 design units, twice this ball's radius, which is 45 pixels on a
			// 720-wide screen.
			if (getDistance(x, y, MGameScene.ballist.get(i).circleX,
					MGameScene.ballist.get(i).circleY) <= MScale.w_f(30)) {

				// shooting is tested first, so once this ball has removed itself and cleared
				// shooting, smalist.get(index) is not evaluated on later iterations.
				if (MGameScene.shooting
						&& MGameScene.ballist.get(i).joined == false
						&& (MGameScene.ballist.get(i).color == MGameScene.smalist
								.get(index).color)) {

					// The new ring ball starts at the shot exit point with the ring ball's current
					// direction and this ball's colour.
					MCircle cr = new MCircle(MGameScene.outX, MGameScene.outY,
							MGameScene.speedx,
							MGameScene.ballist.get(i).currentdire, color);
					MGameScene.ballistSize.add(cr);
					// Marking the ring ball joined keeps it from being matched again.
					MGameScene.ballist.get(i).joined = true;
					MGameScene.smalist.remove(this);
					MGameScene.shooting = false;
					MGameScene.blink = 0;
					if (collision) {
						collision = false;
					} else {
						collision = true;
					}

				}

				else if (MGameScene.shooting) {
					MGameScene.spriteAnimation = true;
				}
			}
		}
		// A join clears shooting, so this move is skipped on that frame. Otherwise the ball rises
		// by a level-dependent step: 5 units on levels 30 and 31, tapmove on some levels, 15 on
		// the rest, and 15 scaled by height is 24 pixels on a 1280-tall screen.
		if (MGameScene.shooting && !reach) {
			if (MGameScene.levelno == 30) {
				y = (int) (y - MScale.h_f(5));
			} else if (MGameScene.levelno == 31) {
				y = (int) (y - MScale.h_f(5));
			} else if (MGameScene.levelno == 33 || MGameScene.levelno == 34
					|| MGameScene.levelno == 56 || MGameScene.levelno == 59
					|| MGameScene.levelno == 67) {

				y = (int) (y - MScale.h_f(MGameScene.tapmove));

			} else {
				y = (int) (y - MScale.h_f(15));
			}

			// 42% of the screen height plus 200 width units; on 720x1280 that is 537.6 + 300 =
			// 837.6, so the shot counts as missed once y is 837 or less.
			if (y < ((int) MGameScene.screenH * 0.42 + MScale.w_f(200))) {
				MGameScene.missedColor = color;
				MGameScene.missedY = y;
				MGameScene.spriteAnimation = true;
				MGameScene.smalist.remove(this);
				MGameScene.shooting = false;
			}
		}
	}
}
