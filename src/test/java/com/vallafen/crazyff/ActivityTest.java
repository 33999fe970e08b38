/*
 * Drives MainActivity through its key handler, its lifecycle and the phone's call state, and
 * checks the music stream volume, the static MainActivity.mPlayer and the interstitial's loaded
 * flag. Every test starts from GameTest.launch, so controller already holds a resumed
 * MainActivity.
 */
package com.vallafen.crazyff;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Volume keys, pause and calls (job 13); the ads stand-ins (job 14). */
public class ActivityTest extends GameTest {

	/**
	 * onKeyDown must return true, meaning the activity consumes the key itself.
	 */
	private void key(int code) {
		assertTrue(main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code)));
	}

	@Test
	public void volumeKeysPauseAndCallsControlTheMusic() {
		AudioManager audio = main.getSystemService(AudioManager.class);
		// Volume starts at 5, so one step down gives 4 and one up returns to 5; flag 0 asks for no
		// volume panel.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		controller.pause();
		assertFalse(MainActivity.mPlayer.isPlaying());
		controller.resume();
		assertTrue(MainActivity.mPlayer.isPlaying());

		ShadowTelephonyManager phone = shadowOf(main.getSystemService(TelephonyManager.class));
		// The shadow notifies registered call-state listeners: ringing and off-hook must both stop
		// the music, and idle must restart it.
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(MainActivity.mPlayer.isPlaying());
		phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertFalse(MainActivity.mPlayer.isPlaying());
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertTrue(MainActivity.mPlayer.isPlaying());

		controller.pause().stop().destroy();
		// The test passes only if this call throws nothing after destroy.
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING); // reaches no listener of the closed activity
	}

	@Test
	public void aPressWithNoInterstitialLoadedStartsALoadAndALaterOneShowsIt() throws Exception {
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
		InterstitialAd ad = interstitial();
		assertTrue("initFullAds loads one", ad.isLoaded());
		// show() clears the load and loadAd sets it, so each back press flips isLoaded: the first
		// finds a load and shows it, the second finds none and loads one.
		back();
		assertFalse("shown", ad.isLoaded());
		back();
		assertTrue("loading again", ad.isLoaded());
	}
}
