/*
 * Decodes the game's bitmaps from app resources into shared static fields, sizing each against the
 * screen size held by MLoading, and then sets up the sound singleton. The constructor stores the
 * context and loading screen and runs Load at once, so the static bitmaps are only usable after an
 * instance has been built; MLoading builds one on a background thread. Load sets the loading
 * status to 0 at the start and 100 at the end, which the caller checks to know when loading is
 * done. Sizes come either from MScale, which maps a 480-wide design to the real width, or from
 * direct fractions of the screen width and height.
 */
package com.vallafen.crazyff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class MGameImages {
	MLoading loading;
	private static Context ctx;
	
	/**
	 * Shared bitmaps read statically by the drawing classes; each holds no image until Load
	 * assigns it.
	 */
	public static Bitmap msgbox,btn_next, btn_back, btn_lock, gameBackground,homebg,homepagen,
	rateit,soundof,soundoff,soundon,musicof,musicon,moreapp,play,circlerotation,dialogebox,levelFailed,levelComplete,
	unlock_level,levellock,next,left;
	/**
	 * Cell size as fractions of the screen, 13.54% of width and 8.78% of height; a 720x1280 screen
	 * gives 97.488 by 112.384.
	 */
	public static float matblockwith,matblockheight;
	public MGameImages(Context context,MLoading loadingScreen)
	{
		ctx=context;
		loading=loadingScreen;
		Load();
	}
	public void Load() {
		// Reset first so the loading activity sees an unfinished load until the last line sets
		// 100.
		loading.loadingstatus=0;


		matblockwith=(float) (loading.screenW *.1354);
		matblockheight=(float) (loading.screenH* .0878);

		// Only decoded here; it is scaled further down with the other 80-unit icons.
		rateit=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.rateit);

		msgbox = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.msgbox);
		// Both sides use w_f, so the shape is kept whatever the screen height; on a 720-wide
		// screen 456x71 becomes 684x106, since 106.5 is truncated.
		msgbox=Bitmap.createScaledBitmap(msgbox, (int) MScale.w_f(456), (int) MScale.w_f(71), true);
		
		play=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.play);
		play=Bitmap.createScaledBitmap(play, (int) MScale.w_f(140), (int) MScale.w_f(140), true);
		 
		 
		
		
		circlerotation=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.circlerotationimg);
		circlerotation=Bitmap.createScaledBitmap(circlerotation, (int) MScale.w_f(380), (int) MScale.w_f(380), true);

		dialogebox=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.dialogebox);
		dialogebox=Bitmap.createScaledBitmap(dialogebox,(int) MScale.w_f(350), (int) MScale.w_f(350), true);



		levelFailed=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.levelfail);
		// Full-screen images are stretched to the exact display size, so their aspect ratio
		// follows the screen.
		levelFailed=Bitmap.createScaledBitmap(levelFailed,MLoading.screenW, MLoading.screenH, true);

		levelComplete=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.levelcomplete);
		levelComplete=Bitmap.createScaledBitmap(levelComplete,MLoading.screenW, MLoading.screenH, true);
		

		
		gameBackground=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.bgg);
		gameBackground=Bitmap.createScaledBitmap(gameBackground,MLoading.screenW, MLoading.screenH, true);
		

		homebg=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.homepage);
		homebg=Bitmap.createScaledBitmap(homebg,MLoading.screenW, MLoading.screenH, true);


		unlock_level=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.btnunlock);
		// One sixth of the width by one tenth of the height; MLevelnumber reads this bitmap's size
		// to lay out its grid and hit areas, so resizing it moves every level button.
		unlock_level=Bitmap.createScaledBitmap(unlock_level, MLoading.screenW/6, MLoading.screenH/10, true);
		
		
		levellock=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.btnlock);
		levellock=Bitmap.createScaledBitmap(levellock,MLoading.screenW/6, MLoading.screenH/10, true);
		
		
		next=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.btnnext);
		// On 720x1280 this gives 122 by 136 pixels; the back arrow below is given the same size.
		next=Bitmap.createScaledBitmap(next, (int)(MLoading.screenW *0.17), (int)(MLoading.screenH *0.106756), true);
		
		
		left=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.btnback);
		left=Bitmap.createScaledBitmap(left, (int)(MLoading.screenW *0.17), (int)(MLoading.screenH *0.106756), true);
		
		    
        soundon=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.soundon);
        soundon=Bitmap.createScaledBitmap(soundon, (int) MScale.w_f(80), (int) MScale.w_f(80), true);
        
        soundof=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.soundof);
        soundof=Bitmap.createScaledBitmap(soundof, (int) MScale.w_f(80), (int) MScale.w_f(80), true);
        
        musicon=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.musicon);
        musicon=Bitmap.createScaledBitmap(musicon, (int) MScale.w_f(80), (int) MScale.w_f(80), true);
		
        musicof=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.musicof);
        musicof= Bitmap.createScaledBitmap(musicof, (int) MScale.w_f(80), (int) MScale.w_f(80), true);
        
        
        rateit=Bitmap.createScaledBitmap(rateit, (int) MScale.w_f(80), (int) MScale.w_f(80), true);
        
        moreapp=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.moreapp);
        moreapp=Bitmap.createScaledBitmap(moreapp, (int) MScale.w_f(80), (int) MScale.w_f(80), true);
        
        
        // Sounds load on this same thread before the status reaches 100, so the caller sees
        // completion only after these calls return.
        MSound.getInstance();
		MSound.initSounds(ctx);
		MSound.loadSounds();
        
        
		// MLoading opens the main activity only if this value is 100 once the constructor returns.
		loading.loadingstatus=100;
	}

}
