/*
 * Measures elapsed play time in whole seconds and draws, once per frame, the seconds field of the
 * time left on the level near the top centre of the canvas. drawTime stamps the start when
 * MGameScene raises isTimeStart, and advances the clock only while the level is neither complete,
 * failed nor paused. When a pause is flagged through isTimeGap it notes when the pause began, and
 * on the first running frame after it adds the paused span to total_gap so it is left out. The
 * remaining time goes through a UTC seconds formatter, is kept in secondsLeft and is drawn twice,
 * outline first and gradient fill on top.
 */
package com.vallafen.crazyff;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MGameTime {
	
	public float left;
	public float top;
	static boolean ispaused;
	Paint lp = new Paint();
	Paint wslp = new Paint();
	Paint paint = new Paint();
	Paint paint1 = new Paint();
	Paint paint2 = new Paint();
	Paint paint3 = new Paint();
	public static int r;
	public static int count = 0;
	public static long start_main = 0;
	/**
	 * Seconds field, 0 to 59, of the remaining time, parsed from the same text that is drawn.
	 */
	static int secondsLeft;
	public static long start_paused_time = 0, total_time = 0, minut = 0,
			hour = 0, total_gap = 0;

	@SuppressLint("SimpleDateFormat") public void drawTime(Canvas canvas) {
		if (MGameScene.isTimeStart) {
			start_main = System.currentTimeMillis() / 1000;
			MGameScene.isTimeStart = false;
		}
		if (MGameScene.isGameCompleted == false && MGameScene.isGameFailed == false && MainActivity.isPausePress == false) {

			long endMilli = System.currentTimeMillis() / 1000;
			// First running frame after a pause: the seconds spent paused join total_gap so the
			// clock skips them.
			if (ispaused == true) {
				long gap = endMilli - start_paused_time;
				total_gap = total_gap + gap;
				ispaused = false;
			}
			total_time = endMilli - (start_main) - total_gap;
			// Splits the elapsed seconds; 3725 seconds gives minut 62 and total_time 5, then hour
			// 1 and minut 2.
			minut = total_time / 60;
			total_time = total_time - (60 * minut);
			hour = minut / 60;
			minut = minut - (60 * hour);

		} else {

			// isTimeGap is cleared once used, so only the first paused frame records the pause
			// start.
			if (MGameScene.isTimeGap) {
				start_paused_time = System.currentTimeMillis() / 1000;
				MGameScene.isTimeGap = false;
				ispaused = true;

			}
		}
		
		SimpleDateFormat outFormat = new SimpleDateFormat("ss");
		// UTC keeps the device time zone from shifting the value being formatted.
		outFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		// With timeleft 90 and 25 seconds elapsed this builds 65000 ms, and the "ss" pattern
		// prints "05" because whole minutes are dropped.
		Date d = new Date(MGameScene.timeleft * 1000 - (minut * 60) * 1000 - (total_time * 1000));
		 String result = outFormat.format(d);
		   secondsLeft = Integer.parseInt(result);
		 
		    
		Paint paint1 = new Paint();
		Paint paint2 = new Paint();
		
		paint1.setColor(MGameScene.ctx.getResources().getColor(R.color.strokeColor));
		paint1.setTypeface(MainActivity.levelCompletetext);
		paint1.setStyle(Paint.Style.STROKE);
		paint1.setStrokeWidth(5);
		paint1.setAntiAlias(true);
		paint1.setSubpixelText(true);
		paint1.setTextSize(MScale.w_f(50));
		
		paint2.setTextSize(MScale.w_f(50));
		paint2.setAntiAlias(true);
		paint2.setSubpixelText(true);
		paint2.setTypeface(MainActivity.levelCompletetext);
		
		int[] color = { MGameScene.ctx.getResources().getColor(R.color.paincolor), MGameScene.ctx.getResources().getColor(R.color.yellow) };
		float[] position = { 0, 1 };
		Shader.TileMode tile_mode = Shader.TileMode.MIRROR;
		// The gradient runs 50 pixels down from y 0 and mirrors after that, so the fill colour
		// depends on where the text sits on the screen.
		LinearGradient lin_grad = new LinearGradient(0, 0, 0, 50, color,
				position, tile_mode);
		paint2.setShader(lin_grad);

		// Same text and position for both paints: the stroke is drawn first and the fill over it,
		// giving outlined digits.
		canvas.drawText(result,(int) (MGameScene.screenW*0.45) , (float)(MGameScene.screenH*0.07), paint1);
		canvas.drawText(result,(int) (MGameScene.screenW*0.45) , (float)(MGameScene.screenH*0.07), paint2);
		
		
	}
}
