/*
 * Splash activity that goes fullscreen, stores the display size in static fields used by MScale
 * and MGameImages, and loads images on a background thread. A CountDownTimer cycles dots on the
 * splash for up to 60 seconds and closes the activity if it is still open when the timer ends. The
 * loader thread opens MainActivity and finishes this activity once MGameImages reports status 100,
 * and onDestroy cancels the timer.
 */
package com.vallafen.crazyff;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class MLoading extends Activity {
	/**
	 * Index of the next dot pattern; reset to 0 once it passes 2.
	 */
	private int i;

	public static TextView _tv_counter;

	public static AudioManager audi;
 
	protected static int loadingstatus = 0;

	/**
	 * Static so other classes can size against the display without a reference to this activity.
	 */
	static int screenW, screenH;

	CountDownTimer cdCountDownTimer;
	/**
	 * 60000 ms in all, with a tick every 400 ms.
	 */
	int totalTime = 60000, tickTime = 400;
	public boolean isClosed;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.splash);

		audi = (AudioManager) getSystemService(AUDIO_SERVICE);

		_tv_counter = findViewById(R.id.tv_counter);

		DisplayMetrics display = getResources().getDisplayMetrics();

		screenW = display.widthPixels;
		screenH = display.heightPixels;

		isClosed = false;

		// Must come after the screen size is stored, since MGameImages scales its bitmaps from
		// screenW and screenH.
		loadingimage();

		cdCountDownTimer = new CountDownTimer(totalTime, tickTime) {
			public void onTick(long millisUntilFinished) {
				// Cycles the loading dots: ".", "..", "..."
				if (i > 2)
					i = 0;
				if (i == 0) {
					_tv_counter.setText(".");
				} else if (i == 1) {
					_tv_counter.setText("..");
				} else if (i == 2) {
					_tv_counter.setText("...");
				}
				i++;
			}

			public void onFinish() {

				// Skipped if the loader has already finished this activity.
				if (!isFinishing()) {

					_tv_counter.setText("...");
					finish();
				}
			}
		}.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cdCountDownTimer.cancel();
	}

	synchronized public void loadingimage() {
		try {
			new Thread(new Runnable() {
				public void run() {
					new MGameImages(getApplicationContext(), MLoading.this);

					// If loading never reached 100 the splash stays until the timer's onFinish
					// closes it.
					if (loadingstatus == 100) {

						Intent start = new Intent(MLoading.this,
								MainActivity.class);
						startActivity(start);

						MLoading.this.finish();
					}
				}
			}).start();
		} catch (Exception e) {

		}
	}

}
