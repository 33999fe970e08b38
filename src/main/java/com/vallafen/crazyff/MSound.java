/*
 * Wraps one shared SoundPool for short effects, keyed by small integer indexes that the caller
 * picks. initSounds must run first, because it builds the pool, the index map and the AudioManager
 * that every other method reads. loadSounds or addSound then fill the map, and the play and stop
 * methods look up the pool's sound ID through it. Playback uses the current music-stream volume
 * and is skipped while MGameScene.soundoff is set.
 */
package com.vallafen.crazyff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class MSound {

	private static SoundPool mSoundPool;
	private static HashMap<Integer, Integer> mSoundPoolMap;
	private static AudioManager  mAudioManager;
	private static Context mContext;
	private static MSound _instance = null;

	public synchronized static MSound getInstance(){
		if(_instance == null){
			_instance = new MSound();
		}
		return _instance;
	}
	
	@SuppressLint("UseSparseArrays")
	public static void initSounds(Context theContext) { 
		 mContext = theContext;
		 // At most four effects sound at once, on the music stream that the volume keys in
		 // MainActivity adjust.
		 mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		  mSoundPoolMap = new HashMap<Integer, Integer>(); 
		  mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
	}
	
	public static void addSound(int Index,int SoundID) {
		// A later call with the same index replaces the earlier entry; load returns before
		// decoding finishes.
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}
	
	public static void loadSounds() {
	          mSoundPoolMap.put(0, mSoundPool.load(mContext, R.raw.fail, 1));
	          mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.comple, 1));
	          mSoundPoolMap.put(3, mSoundPool.load(mContext, R.raw.clickbutton, 1));
	          mSoundPoolMap.put(14, mSoundPool.load(mContext, R.raw.pin, 1));
	          
	}
	/**
	 * The index must have been registered, since a missing entry unboxes null and throws.
	 */
	public static void playSound(int index) {
		 int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		 if(!MGameScene.soundoff)
		        mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, 1f);
	}

	public static void playLoopedSound(int index) { 
	   int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	   if(!MGameScene.soundoff)
	      mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 2, 0.5f);
	}
	
	public static void stopSound(int index) {
		mSoundPool.stop(mSoundPoolMap.get(index));
	}
	
	public static void cleanup() {
		mSoundPool.release(); 
		mSoundPool = null;
		mSoundPoolMap.clear(); 
		mAudioManager.unloadSoundEffects(); 
		_instance = null;
	}

}
