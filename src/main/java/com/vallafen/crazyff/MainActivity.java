/*
 * Hosts the game. It creates the MGameScene, sets up banner and interstitial ads, and owns the
 * looping background-music player that MStartPage also controls through static fields. Lifecycle
 * callbacks pause and restart that music, and a phone-state listener, registered only between
 * onResume and onPause, pauses it during calls. Level progress is read from the activity's
 * preferences at creation and written back on destroy or exit. The back key moves between game
 * screens by setting MGameScene flags instead of closing the activity.
 */
package com.vallafen.crazyff;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	MGameScene anim;
	AdRequest adRequest;
	public RelativeLayout bottom_ads_rl;
	public static String RateUrl;
	public static Typeface levelCompletetext,levelCompletetext1;
	public static int cid = 100;
	private static InterstitialAd interstitial = null;
	public static String pid_game = "A3";
	public static String defaultUrl = "https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en";
	static int gameLevel;
	static boolean isPausePress = false;
	private TelephonyManager mgr;
	private PhoneStateListener phoneStateListener;
	public static AudioManager audio;
	/**
	 * Used by all the bitmap drawing in MStartPage; anti-aliasing and bitmap filtering are
	 * switched on in onCreate.
	 */
	public static Paint clear = new Paint();
	/**
	 * Cleared in onPause so that the next onResume starts the music again.
	 */
	boolean musicStarted = false;
	/**
	 * Static, so it outlives a single activity instance; stopsound releases it and playsound
	 * replaces it.
	 */
	static MediaPlayer mPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getState();
		audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The layout must be set before showBannerAds, which looks up the ad view in it.
		setContentView(R.layout.activity_main);
		anim = new MGameScene(this, null);
		showBannerAds();
		initFullAds();

		RateUrl = "https://play.google.com/store/apps/details?id="
				+ getApplicationContext().getPackageName();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		clear.setAntiAlias(true);
		clear.setFilterBitmap(true);
		levelCompletetext=Typeface.createFromAsset(getAssets(), "DroidSerif-Regular.ttf");
		levelCompletetext1=Typeface.createFromAsset(getAssets(), "ChelaOne-Regular.ttf");

		// pause background music during phone calls and resume it afterwards
		phoneStateListener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				// Ringing and off-hook both pause. Idle resumes only if music is enabled and
				// musicStarted shows it was playing since the last resume.
				if (state == TelephonyManager.CALL_STATE_RINGING) {
					if (mPlayer.isPlaying()) {
						mPlayer.pause();
					}
				} else if (state == TelephonyManager.CALL_STATE_IDLE) {
					if (!MGameScene.musicof) {
						if (musicStarted) {
							if (!mPlayer.isPlaying()) {
								mPlayer.start();
							}
						}
					}
				} else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
					if (mPlayer.isPlaying()) {
						mPlayer.pause();
					}
				}
				super.onCallStateChanged(state, incomingNumber);
			}
		};

		mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		if (mgr != null) {
			mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
		// Releasing any player left by an earlier instance before creating a new one keeps a
		// single music track alive.
		stopsound();
		playsound();

	}

	@Override
	protected void onPause() {
		super.onPause();
		anim.shutdown();
		if (mPlayer.isPlaying()) {
			mPlayer.pause();
		}
		// Call-state updates stop while paused; onResume registers the listener again.
		mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		musicStarted = false;
		isPausePress = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		anim.startup();
		if (!MGameScene.musicof) {
			// musicStarted marks that playback was started for this resume, so it is started only
			// once.
			if (!musicStarted) {
				if (!mPlayer.isPlaying()) {
					mPlayer.start();
				}
				musicStarted = true;
			}
		}

		mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		isPausePress = false;
		MGameScene.isTimeGap = true;
	}

	
	public void getState() {
		final SharedPreferences mPrefs = getPreferences(MODE_PRIVATE);
		// When both keys exist, gamehighscore is read last and wins. Stored values must parse as
		// integers, or parseInt throws NumberFormatException.
		if (mPrefs.contains("currentLevel")) {
			gameLevel = Integer.parseInt(mPrefs.getString("currentLevel", null));
		}
		if (mPrefs.contains("gamehighscore")) {
			gameLevel = Integer.parseInt(mPrefs.getString("gamehighscore", null));
		}
	}

	public void saveState() {

		// Stores the larger of gameLevel and MGameScene.levelno as currentLevel. With gameLevel 5
		// and levelno 3 it saves 5; with gameLevel 2 and levelno 4 it saves 4.
		if (gameLevel > MGameScene.levelno) {
			final SharedPreferences mPrefs = getPreferences(MODE_PRIVATE);
			final SharedPreferences.Editor mEditor = mPrefs.edit();
			mEditor.putString("currentLevel", String.valueOf(gameLevel));
			mEditor.commit();
		} else {
			final SharedPreferences mPrefs = getPreferences(MODE_PRIVATE);
			final SharedPreferences.Editor mEditor = mPrefs.edit();
			mEditor.putString("currentLevel", String.valueOf(MGameScene.levelno));
			mEditor.commit();
		}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopsound();
		saveState();
		if (anim != null)
			anim.cleanUp();
		anim = null;
	}

	public void exit() {
		// Music is stopped and progress saved before System.exit ends the process.
		stopsound();
		saveState();

		try {
			System.exit(0);
			finalize();
		} catch (Throwable e) {

		}
		finish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			// Back leaves settings for the start page. On the start page it shows an interstitial
			// and sets isOutpage. From the level screen it returns to the start page. Elsewhere it
			// goes home unless a completed or failed screen is showing.
			if (MGameScene.settingpage) {
				MGameScene.settingpage=false;
				MStartPage.hometouch=true;
				MGameScene.isStartPage=true;
			}else if (MGameScene.isStartPage) {
				displayInterstitial();
				MGameScene.isOutpage = true;
			}  else if (MGameScene.isGameLevel) {
				MGameScene.isGameLevel = false;
				MGameScene.isStartPage = true;
			}else if(!MGameScene.isGameCompleted && !MGameScene.isGameFailed){
				MGameScene.isStartPage = true;
			}
			// back is handled in-game and never passed on to the activity
			return true;

		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Volume keys adjust the music stream, which the effect pool plays on, and show the
			// system volume bar; the key is then consumed.
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void showBannerAds() {

		AdView adView = this.findViewById(R.id.adView);
		
		adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
	}

	public static void displayInterstitial() {
		// If no ad is ready yet, a new request starts so that a later back press can show one;
		// initFullAds must have run first.
		if (interstitial.isLoaded()) {
			interstitial.show();
		} else {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		}
	}

	private void initFullAds() {

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adRequest = new AdRequest.Builder()
				.build();
		interstitial.loadAd(adRequest);

	}

	public void stopsound() {
		if (mPlayer != null) {
			// Nulling the field after release makes a repeated call a no-op through the null
			// check.
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
	}

	public void playsound() {
		// A player is always created, so the music switch can start it later; it starts only when
		// music is on.
		mPlayer = MediaPlayer.create(MGameScene.ctx, R.raw.bg);
		if (!MGameScene.musicof) {
			mPlayer.start();
		}
		// Looping set after start still applies to the playback already running.
		mPlayer.setLooping(true);
		mPlayer.setVolume(100, 100);
	}

}
