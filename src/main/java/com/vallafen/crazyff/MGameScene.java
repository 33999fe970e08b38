/*
 * Runs the game screen on a SurfaceView. It draws whichever page the static flags select, sends
 * touches to the matching handler, builds each level's circles and retunes their motion on every
 * drawn frame. The constructor fixes the screen geometry, and surfaceCreated starts an
 * MGameThread. onDraw picks the start page, the level picker or the play view, and draws the
 * MDialogueout dialog above any of them. In play view, gameLevel fills ballist and smalist,
 * levelSpeed sets speed, direction, hints and timers, and playViewy paints everything and shows
 * the win or fail result. A release on the completion overlay calls nextLevel. resetGameLevel
 * restores per-attempt state when isResetGLevel is set.
 */
package com.vallafen.crazyff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Most state lives in static fields. Every instance and every other class in the package therefore
 * reads and writes one shared copy. Each time an instance is constructed, the screen size, centre,
 * radii and start page flag are overwritten. The instance fields (helpers, paints, counters and
 * the thread) belong to one view, and the statics outlive it.
 */
public class MGameScene extends SurfaceView implements SurfaceHolder.Callback {



    /**
     * screenW and screenH hold the full display size from the display metrics, in pixels, and not
     * the size of this view. Nearly every position, threshold and speed in this class is a
     * fraction of one of them.
     */
    public static float screenW, screenH, advHeight;

    static Context ctx;
    public static int tapmove;
    /**
     * resetGameLevel sets timeleft to 20. The timed levels in levelSpeed then write their own
     * value on every call, for example 30 for level 24 and 12 for level 47.
     */
    public static int timeleft;
    public static boolean musicof;

    /**
     * resetGameLevel sets isTimeGap and isTimeStart to true. Nothing in this class sets either of
     * them back to false.
     */
    public static boolean isTimeGap;
    public static boolean isTimeStart;
    /**
     * missedColor is read only in the fail path of playViewy, where it picks the colour of the
     * rising ball. This class does not assign it.
     */
    public static int missedColor;

    /**
     * blink is a counter shared by all levels. playViewy adds MScale.w_f(1) to it on every call.
     * It is reset to 0 only inside the ballistSize loop, and only for the levels that blink.
     */
    public static float blink;
    public final static boolean ball = false;
    /**
     * ballist holds the rotating circles of the current level. gameLevel clears and refills it.
     * playViewy paints every non-null entry and then copies speedx into its speed field.
     */
    static ArrayList<MCircle> ballist = new ArrayList<MCircle>();
    /**
     * ballistSize is cleared by gameLevel and drawn by playViewy with sizeDraw. For levels 19, 20,
     * 21, 22, 46, 52, 55 and 57, playViewy also covers each entry with a blinking disc.
     */
    static ArrayList<MCircle> ballistSize = new ArrayList<MCircle>();
    /**
     * smalist holds the row of small circles below the centre. gameLevel builds it, and playViewy
     * draws it and reads its size. An empty smalist is the win condition, and a press only sets
     * shooting while it still has entries.
     */
    static ArrayList<MSmall_circle> smalist = new ArrayList<MSmall_circle>();
    /**
     * originX and originY are the centre of the play field: half the width, and 42 percent of the
     * height truncated to a whole pixel. outX and outY are the position given to every MCircle:
     * the same x, and MScale.w_f(200) below the centre.
     */
    static float originX, originY, outX, outY;
    static int movey, missedY;
    /**
     * radius is the radius of the centre disc that carries the level number. radius1 is the start
     * radius of the green win circle. The constructor, every gameLevel branch and resetGameLevel
     * set it to MScale.w_f(200), and each call of the win block grows it by 40.
     */
    static float radius, radius1;
    /**
     * speedx is the one speed value that levelSpeed writes and playViewy copies into every circle.
     * Every assignment in this class is either 0 or a value cast to int, so it always holds a
     * whole number even though it is a float.
     */
    static float speedx;
    /**
     * levelno selects the branch in gameLevel, in levelSpeed and in the blink test of playViewy.
     * Levels 1 to 75 have branches, and gameLevel turns 76 into 1.
     */
    static int levelno = 1;
    /**
     * The press and release coordinates are written by onTouchEvent, and reset puts them back to 0
     * after each release in play view. movex and movey hold the last drag position and are not
     * reset.
     */
    static int downX = 0;
    static int downY = 0;
    static int upX = 0;
    static int upY = 0, movex = 0;
    static boolean moveToBack = false;
    static boolean isResetbtn = false;
    static boolean goNext = false;
    static boolean isOutpage = false;
    static boolean isReset = false;
    /**
     * isStartPage, isGameLevel and isPlayViewMode choose the page. onDraw and onTouchEvent test
     * them in that order, so when more than one is true the first one wins. The constructor starts
     * on the start page, and cleanUp returns to it.
     */
    static boolean isStartPage = false;
    static boolean isResetGLevel = false;
    static boolean isPlayViewMode = false;
    static boolean isGameLevel = false;
    static boolean isGameCompleted = false;
    static boolean isGameFailed = false;
    static boolean ispaused = false;
    static boolean isNextBtnClick = false;
    static boolean isMenuBtnClick = false;
    static boolean isRetryBtnClick = false;
    /**
     * spriteAnimation starts the fail path in playViewy. It also blocks the win check and stops
     * new shots on a press. In this class, only the timed levels set it and only resetGameLevel
     * clears it.
     */
    static boolean spriteAnimation = false;
    /**
     * shooting is set to true on a press in play view while small circles remain and no fail
     * animation runs. This class never sets it back to false.
     */
    static boolean shooting;

    double radi;
    MSmall_circle s;
    /**
     * spcounter drives the timed cycles in levelSpeed: direction changes, speed changes and
     * pauses. Each cycling level adds MScale.w_f(1) to it per call and resets it to 0 at the end
     * of its cycle. Otherwise, only resetGameLevel zeroes it, so nextLevel carries its value into
     * the next level.
     */
    private float spcounter;
    /**
     * hintCounter measures how long the current level's help box has been shown. Levels with a
     * help box add MScale.w_f(1) to it per call, and only resetGameLevel zeroes it.
     */
    private float hintCounter;
    /**
     * gap1 is the step between the fourth MCircle arguments in gameLevel's loops. It is a field
     * but is only used while one branch builds its level.
     */
    private int gap1;
    public static SurfaceHolder mSurfaceHolder;
    public static boolean settingpage;
    public static boolean soundoff = false, soundon;
    /**
     * thread starts as an MGameThread built with no arguments and never started. surfaceCreated
     * and startup both replace it. surfaceDestroyed and shutdown act on whichever object the field
     * holds when they run.
     */
    MGameThread thread = new MGameThread();
    /**
     * lco draws the completion overlay in playViewy, while onTouchEvent sends presses and releases
     * to lc. These are two separate MGameComplete objects.
     */
    MGameComplete lco = new MGameComplete();
    Paint paint = new Paint();
    private boolean resultSoundPlayed;
    private float winCounter;
    MGameTime dt = new MGameTime();
    MGameComplete lc = new MGameComplete();
    MStartPage hp = new MStartPage();
    MLevelnumber lp = new MLevelnumber();
    MDialogueout deo = new MDialogueout();
    MGameFailed lf = new MGameFailed();
    Random r = new Random();
    Paint missedPaint = new Paint();
    /**
     * gap is the vertical step between rows of small circles in gameLevel's loops: 7 percent of
     * the screen height, truncated. On a 1920-pixel screen it is 134.
     */
    int gap;

    /**
     * The constructor derives the whole layout from the display size in pixels. For a 1080 x 1920
     * display, originX is 540, originY is (int) 806.4 = 806, and gap is (int) 134.4 = 134. radius,
     * radius1 and the outY offset go through MScale.w_f, so they follow that helper's scaling
     * rather than the raw pixel count. Because these fields are static, building a second
     * MGameScene overwrites what the first one set.
     */
    public MGameScene(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        getHolder().addCallback(this);
        setFocusable(true);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenW = metrics.widthPixels;
        screenH = metrics.heightPixels;
        // advHeight is 40 density-independent pixels converted to real pixels. That gives 40 at a
        // density of 1 and 120 at a density of 3.
        advHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80 * 0.5f,
                getResources().getDisplayMetrics());
        isStartPage = true;

        radius = MScale.w_f(65);
        radius1 = MScale.w_f(200);
        originX = screenW / 2;
        // originY is truncated to a whole pixel before it goes into the float field. outY
        // truncates the same product separately and then adds MScale.w_f(200), so it stays that
        // fixed distance below the centre.
        originY = (int) (screenH * 0.42);

        outX = screenW / 2;
        outY = (int) (screenH * 0.42f) + MScale.w_f(200);
        // The vertical step between rows is truncated once here and then multiplied by the row
        // index in gameLevel. The hand-written levels 39, 42, 49 and 58 instead multiply screenH
        // by 0.86, 0.93 and so on, so their rows can differ from the loop rows by a pixel.
        gap = (int) (screenH * 0.07);
    }

    /**
     * Size changes are ignored. screenW, screenH and every value derived from them keep what the
     * constructor read from the display metrics.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    /**
     * A new MGameThread is built for each created surface, because a Java Thread can be started
     * only once. The object left in the field by an earlier surface or by startup is replaced
     * without being started. setRunning(true) is called before start, so the running flag is
     * already set when the thread begins.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        thread = new MGameThread(getHolder(), this);

        thread.setRunning(true);
        thread.start();


    }

    /**
     * Only one page is drawn per call: the first of isStartPage, isGameLevel and isPlayViewMode
     * that is true. A leftover isStartPage therefore hides the play view even when isPlayViewMode
     * is set. The dialog check is separate and comes after the page, so the dialog paints over
     * whichever page was drawn. Any exception inside the try ends the rest of that call's drawing
     * and is discarded, and the next call starts again from the same flags.
     */
    @Override
    protected void onDraw(Canvas c) {

        super.onDraw(c);

        try {

            if (isStartPage) {
                hp.homepagedraw(c);
            } else if (isGameLevel) {
                lp.Level_Canvas(c);
            } else if (isPlayViewMode) {
                // isResetGLevel is a one-shot request. It is cleared before resetGameLevel runs,
                // so the level is rebuilt once and the same call draws the fresh state. Because
                // the flag is already cleared, an exception inside resetGameLevel does not cause
                // the reset to repeat on later calls.
                if (isResetGLevel) {
                    isResetGLevel = false;
                    resetGameLevel();
                }
                playViewy(c);
            }
            if (isOutpage) {
                deo.dialog_Canvas(c);
            }
        } catch (Exception e) {

        }

    }


    /**
     * Paints one frame of the play view, back to front: background, then the green win fill or red
     * fail fill, then the hint box or timer from levelSpeed, the rotating circles, the blinking
     * discs, the centre disc with the level number, the small circles, and last the completion or
     * failure overlay. The outcome blocks run before levelSpeed, so a spriteAnimation that a timer
     * sets during this call first takes effect on the next call. This method only reads smalist's
     * size and never removes entries.
     */
    public void playViewy(Canvas c) {

        c.drawBitmap(MGameImages.gameBackground, 0, 0, MainActivity.clear);
        // This is the win check. An empty smalist, with no fail animation running and no failure
        // recorded, means the level is won. The block runs on every frame after that: radius1
        // grows by 40 per frame, and winCounter counts up until it passes screenW * 0.0625 (67.5 on
        // a 1080-pixel-wide screen). At that point isGameCompleted hands the frame to the
        // completion overlay.
        if (smalist.size() == 0 && !spriteAnimation && !isGameFailed) {
            // resultSoundPlayed is shared by the win path and the fail path, and only
            // resetGameLevel clears it. Whichever outcome comes first plays its sound once per
            // attempt, and the other stays silent.
            if (!resultSoundPlayed) {

                if (!soundoff) {
                    MSound.playSound(2);
                    MSound.stopSound(2);
                }

                resultSoundPlayed = true;
            }
            // drawPaint floods the whole canvas green with the shared paint and hides the
            // background. The circle drawn next with the same paint starts at radius1 =
            // MScale.w_f(200) and grows by 40 pixels per call. paint is reused further down, so
            // its colour is set to white again before the level number is drawn.
            paint.setColor(Color.GREEN);
            c.drawPaint(paint);
            c.drawCircle(originX, originY, radius1, paint);
            radius1 += 40;
            // MCircle.animation is set to true on every call of the win block. It goes back to
            // false when winCounter passes its limit, and resetGameLevel also clears it.
            MCircle.animation = true;
            winCounter += MScale.w_f(1);
            if (winCounter > screenW * 0.0625) {
                MCircle.animation = false;
                isGameCompleted = true;
            }
        }
        // The fail path needs spriteAnimation, which this class sets only from the timed levels in
        // levelSpeed. It is skipped once isGameCompleted is set, so a finished win is never
        // replaced by the fail animation. It floods the screen red and draws a fixed red dot at
        // screenH * 0.77, the height where the coloured ball starts.
        if (spriteAnimation && !isGameCompleted) {
            if (!resultSoundPlayed) {

                if (!soundoff) {
                    MSound.playSound(0);
                    MSound.stopSound(0);
                }


                resultSoundPlayed = true;
            }
            paint.setColor((Color.RED));
            c.drawPaint(paint);
            c.drawCircle((int) (screenW / 2), (int) (screenH * 0.77), MScale.w_f(15), paint);

            // missedColor picks the colour of the rising ball. Only values 0 to 7 are mapped. Any
            // other value leaves missedPaint with the colour it last had, which is black for a
            // Paint that was never set.
            if (missedColor == 0)
                missedPaint.setColor(Color.BLACK);
            else if (missedColor == 1)
                missedPaint.setColor(Color.BLUE);
            else if (missedColor == 2)
                missedPaint.setColor(Color.GREEN);
            else if (missedColor == 3)
                missedPaint.setColor(Color.YELLOW);
            else if (missedColor == 4)
                missedPaint.setColor(Color.RED);
            else if (missedColor == 5)
                missedPaint.setColor(ctx.getResources().getColor(R.color.olive));
            else if (missedColor == 6)
                missedPaint.setColor(ctx.getResources().getColor(R.color.orange));
            else if (missedColor == 7)
                missedPaint.setColor(ctx.getResources().getColor(R.color.maroon));


            // The ball is drawn before it moves, so the first drawn position is exactly its start
            // height. missedY is an int, so each step below is truncated after the subtraction.
            c.drawCircle((int) (screenW / 2), missedY, MScale.w_f(15), missedPaint);
            // The ball starts at missedY = screenH * 0.77 (set in resetGameLevel) and rises screenH
            // * 0.025 per frame until it is at least screenH * 0.05 above the top edge. For
            // screenH 1920 it starts at 1478, steps by 48 and stops at -96. That takes 33 steps,
            // and isGameFailed is set on the frame after.
            if (missedY > -(screenH * 0.05))
                missedY = (int) (missedY - screenH * 0.025);
            else if (missedY <= -(screenH * 0.05)) {
                isGameFailed = true;
            }
        }
        // levelSpeed runs after the outcome blocks and before the circles are painted. The speedx
        // and direction flags it writes in this call are therefore in place for the loops below.
        // Any hint box or timer it draws sits above the coloured fill but under the circles.
        levelSpeed(c);
        // blink grows on every call in every level. Only the ballistSize loop below resets it, and
        // only for the blinking levels, so in any other level it keeps rising.
        blink += MScale.w_f(1);
        // Null entries are skipped. Each circle is painted first and only then given the current
        // speedx. During its paint call, its speed field therefore still holds the value from the
        // previous call, or the value passed to the MCircle constructor on the first call after
        // gameLevel.
        for (int j = 0; j < ballist.size(); j++) {
            if (ballist.get(j) != null) {
                {

                    ballist.get(j).paint(c);

                }
                ballist.get(j).speed = speedx;

            }
        }
        // ballistSize entries are drawn with their list index and then, like ballist entries, take
        // the current speedx. Null entries are skipped, and an empty list skips the blinking as
        // well, because the blink test runs only inside this loop.
        for (int j = 0; j < ballistSize.size(); j++) {
            if (ballistSize.get(j) != null) {
                {
                    ballistSize.get(j).sizeDraw(c, j);

                }
                ballistSize.get(j).speed = speedx;

                // For levels 19, 20, 46, 55 and 57, blink below screenH * 0.025 adds nothing. Up
                // to screenH * 0.05 it draws a disc of MCircle.radius in MainActivity.clear over
                // the entry, and any higher value resets blink to 0. On a 1920-pixel screen that
                // is 0 to 48 plain, 48 to 96 covered, then back to 0. blink is one shared counter,
                // so a reset while handling one entry also changes what the later entries in the
                // same loop see.
                if (levelno == 19 || levelno == 20 || levelno == 46 || levelno == 55 || levelno == 57) {

                    if (blink < screenH * 0.025) {

                    } else if (blink >= screenH * 0.025 && blink < screenH * 0.05) {
                        c.drawCircle(ballistSize.get(j).circleX, ballistSize.get(j).circleY, MCircle.radius, MainActivity.clear);
                    } else blink = 0;
                } else if (levelno == 21 || levelno == 22 || levelno == 52) {

                    // Levels 21, 22 and 52 use a longer plain phase and a shorter covered one. On
                    // a 1920-pixel screen, blink runs 0 to 96 plain and 96 to 134.4 covered before
                    // it resets.
                    if (blink < screenH * 0.05) {

                    } else if (blink >= screenH * 0.05 && blink < screenH * 0.07) {
                        c.drawCircle(ballistSize.get(j).circleX, ballistSize.get(j).circleY, MCircle.radius, MainActivity.clear);
                    } else blink = 0;
                }

            }

        }

        // The centre disc is drawn after both circle lists, so it covers them at the centre, and
        // the number goes on top of it. The text size is set before measureText, so the width is
        // measured at the size used for drawing. x is originX minus half that width; a 120-pixel
        // label on a 1080 screen starts at 540 - 60 = 480. y adds MScale.w_f(20) because drawText
        // places the baseline, not the top of the text.
        c.drawCircle(originX, originY, radius, MainActivity.clear);
        paint.setColor(Color.WHITE);
        paint.setTextSize(MScale.w_f(60));
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        c.drawText("" + levelno, (int) (originX - paint.measureText("" + levelno) * 0.5), (int) (originY + MScale.w_f(20)), paint);
        // Each small circle is drawn with its current list position. Index 0 is whichever entry is
        // first at the moment, which after gameLevel is the row at screenH * 0.79.
        for (int i = 0; i < smalist.size(); i++) {
            smalist.get(i).draw(c, i);
        }

        // The overlays are drawn last so that they cover the whole play field. When both flags are
        // set, the completion overlay is drawn and the failure overlay is not.
        if (isGameCompleted) {
            lco.onlevelcompleted(c);
        } else if (isGameFailed) {
            lf.onlevelFailed(c);
        }
    }

    /**
     * Each touch goes to one handler, picked by the first true flag among isOutpage, isStartPage,
     * isGameLevel and isPlayViewMode. Unlike onDraw, this checks the dialog first, so while the
     * dialog is shown it takes every touch, even though it is drawn over another page. The method
     * returns true for every event, including those no branch handles, so the view keeps receiving
     * the rest of each gesture after ACTION_DOWN.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (isOutpage) {
            deo.onTouchEvent(event);
        } else if (isStartPage) {
            hp.hometouch(event);
        } else if (isGameLevel) {
            lp.onTouchEvent(event);
        } else if (isPlayViewMode) {
            // Only ACTION_DOWN, ACTION_MOVE and ACTION_UP are handled. Other actions, such as
            // ACTION_CANCEL or the pointer actions of a second finger (which carry extra index
            // bits), match no case and change nothing.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    // A press sets shooting and plays the tap sound only while small circles remain
                    // and no fail animation runs. A press after the last circle, or during the
                    // fail animation, reaches only the overlay handlers below.
                    if (!spriteAnimation && smalist.size() > 0) {
                        shooting = true;

                        if (!soundoff) {
                            MSound.playSound(14);
                            MSound.stopSound(14);
                        }
                    }
                    // The overlay handlers get the press coordinates whether or not the shooting
                    // check above passed. On a press, failure is checked before completion, the
                    // reverse of the order playViewy uses to choose which overlay to draw.
                    if (isGameFailed) {
                        lf.onTouchDown(downX, downY);
                    } else if (isGameCompleted) {
                        lc.onTouchDown(downX, downY);
                    }
                    break;
                // Drag positions are only stored. reset does not clear them, so they keep the last
                // drag position across gestures.
                case MotionEvent.ACTION_MOVE:
                    movex = (int) event.getX();
                    movey = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    upX = (int) event.getX();
                    upY = (int) event.getY();
                    // On release, completion is checked before failure. The completion handler
                    // runs first and may set goNext, and the check just after it reads that result
                    // in the same call. A failed level only passes the release on to lf.
                    if (isGameCompleted) {
                        lc.onTouchUp(upX, upY);
                        // goNext is cleared before nextLevel is called, so one release advances
                        // exactly one level. The lists are rebuilt under the holder's lock, which
                        // the loop holds while it draws them.
                        if (goNext) {
                            goNext = false;
                            synchronized (getHolder()) {
                                nextLevel();
                            }
                        }
                    } else if (isGameFailed) {
                        lf.onTouchUp(upX, upY);
                    }

                    // reset clears the press and release coordinates after every release in play
                    // view, whatever the outcome flags say, so the next gesture starts from zeros.
                    reset();
                    break;

            }
        }
        return true;
    }

    /**
     * Stops the loop and blocks until the thread has ended, so nothing draws on the surface after
     * this returns. An InterruptedException only causes the join to be repeated; the loop ends
     * once join returns normally. If the field holds a thread that was never started, join returns
     * at once.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        thread.setRunning(false);
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
                // we will try it again and again...
            }
        }
    }

    /**
     * Rebuilds the current level from levelno. It empties all three lists, then adds MCircle
     * objects to ballist and MSmall_circle objects to smalist. Most levels use one loop where the
     * fourth MCircle argument is gap1 * i plus a start value, and the small circles stack down
     * from screenH * 0.79 in steps of gap. The last argument of both constructors is 0, the index
     * i or a fixed number, with the same value given to each pair. A levelno without a branch,
     * such as 0 or 77, leaves both lists empty.
     */
    public void gameLevel() {

        // The wrap is checked before anything is built, so nextLevel called from level 75 lands on
        // level 1. By then, nextLevel has already compared levelno = 76 with
        // MainActivity.gameLevel and may have raised that value.
        if (levelno == 76)
            levelno = 1;

        // winCounter starts at 0 here because the win block counts it up from 0. Apart from the
        // lists and radius1, it is the only value gameLevel resets. isGameCompleted, isGameFailed,
        // spriteAnimation, spcounter, hintCounter and the MGameTime statics keep their values.
        winCounter = 0;
        ballist.clear();
        ballistSize.clear();
        smalist.clear();

        // Level 1 has one MCircle with 270 as its fourth argument and one small circle at screenH
        // * 0.79, which is y = (int) 1516.8 = 1516 on a 1920-pixel screen. speedx still holds the
        // value from the last levelSpeed call, which belongs to the level played before. playViewy
        // replaces each circle's speed field with the current speedx on every call.
        if (levelno == 1) {

            radius1 = MScale.w_f(200);
            MCircle e = new MCircle(outX, outY, speedx, 270, false, 0);
            ballist.add(e);
            MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79), 0);
            smalist.add(s);

        } else if (levelno == 2) {
            // From level 2 on, every branch sets radius1 back to MScale.w_f(200), undoing the
            // growth of the win animation. Here the loop gives 180 and 360 as fourth arguments.
            // The two small circles sit at screenH * 0.79 + gap * i: 1516 and (int) 1650.8 = 1650
            // on a 1920-pixel screen with gap 134.
            radius1 = MScale.w_f(200);
            gap1 = 180;
            for (int i = 0; i < 2; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 180, false, i);
                ballist.add(e);
                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }

        } else if (levelno == 3) {
            // Passing the loop index as the last argument gives each circle and its small circle
            // the same value, 0 to 3. The fourth arguments 90, 180, 270 and 360 split 360 into
            // four equal steps.
            gap1 = 90;
            radius1 = MScale.w_f(200);
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 90, false, i);
                ballist.add(e);
                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }

        } else if (levelno == 4) {
            // Level 4 builds eight MCircle objects (45 to 360 in steps of 45) but only four small
            // circles, in two separate loops, so ballist and smalist differ in size here. The win
            // check looks only at smalist, so the level is won when those four entries are gone.
            gap1 = 45;
            radius1 = MScale.w_f(200);
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, 0);
                ballist.add(e);

            }
            for (int i = 0; i < 4; i++) {
                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 5) {

            // Level 5 adds a small circle for each of its eight circles inside one loop, so both
            // lists hold eight entries. All of them get the value 0.
            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, 0);
                ballist.add(e);


                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }


        } else if (levelno == 6) {
            radius1 = MScale.w_f(200);
            gap1 = 60;
            for (int i = 0; i < 6; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 60, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }

        } else if (levelno == 7) {
            radius1 = MScale.w_f(200);
            gap1 = 120;
            for (int i = 0; i < 3; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 120, false, i);
                ballist.add(e);


                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }

        } else if (levelno == 8) {

            // Ten entries with a step of 36 end exactly at 360. The small circles run down from
            // screenH * 0.79 in steps of gap. On a 1080 x 1920 display, every entry from index 4
            // on has y of 2052 or more and starts below the visible area.
            radius1 = MScale.w_f(200);
            gap1 = 36;
            for (int i = 0; i < 10; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 36, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }

        } else if (levelno == 9) {
            // 51 * 7 = 357, so the seven values from 51 to 357 stop just short of 360, and the
            // last step round to the first value is 54 instead of 51.
            radius1 = MScale.w_f(200);
            gap1 = 51;
            for (int i = 0; i < 7; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 51, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }

        }

        // This if starts a new chain rather than continuing the else-if above. The earlier chain
        // covers levels 1 to 9 and this one tests 10 and up, so each levelno still matches at most
        // one branch.
        if (levelno == 10) {
            radius1 = MScale.w_f(200);
            gap1 = 72;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 72, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }

        } else if (levelno == 11) {

            // Twelve circles in steps of 30, from 30 to 360. With gap 134 on a 1920-pixel screen,
            // the last small circle starts at (int)(1516.8 + 1474) = 2990.
            radius1 = MScale.w_f(200);
            gap1 = 30;
            for (int i = 0; i < 12; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 30, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 12) {
            radius1 = MScale.w_f(200);
            gap1 = 120;
            for (int i = 0; i < 3; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 120, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 13) {
            radius1 = MScale.w_f(200);
            gap1 = 72;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 72, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 14) {
            radius1 = MScale.w_f(200);
            gap1 = 90;
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 90, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 15) {
            radius1 = MScale.w_f(200);
            gap1 = 120;
            for (int i = 0; i < 3; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 120, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 16) {
            radius1 = MScale.w_f(200);
            gap1 = 90;
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 90, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 17) {
            radius1 = MScale.w_f(200);
            gap1 = 60;
            for (int i = 0; i < 6; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 60, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 18) {
            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 19) {
            radius1 = MScale.w_f(200);
            gap1 = 120;
            for (int i = 0; i < 3; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 120, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 20) {
            radius1 = MScale.w_f(200);
            gap1 = 90;
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 90, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 21) {
            radius1 = MScale.w_f(200);
            gap1 = 60;
            for (int i = 0; i < 6; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 60, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 22) {
            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 23) {
            radius1 = MScale.w_f(200);
            gap1 = 120;
            for (int i = 0; i < 3; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 120, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 24) {
            radius1 = MScale.w_f(200);
            gap1 = 72;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 72, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 25) {
            radius1 = MScale.w_f(200);
            gap1 = 30;
            for (int i = 0; i < 12; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 30, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 26) {
            // Levels 26 to 29 use a step of 20 with different start values, so their circles are
            // grouped in one part of the 360 range instead of spread around it. Level 26 gives
            // 270, 290, 310 and 330, with values 0 to 3 by index.
            radius1 = MScale.w_f(200);
            gap1 = 20;
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 270, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 27) {
            // Three circles at 180, 200 and 220, all with the value 0.
            radius1 = MScale.w_f(200);
            gap1 = 20;
            for (int i = 0; i < 3; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 180, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 28) {
            // Five circles from 20 to 100, with values 0 to 4 by index.
            radius1 = MScale.w_f(200);
            gap1 = 20;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 20, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 29) {
            // Six circles from 180 to 280, all with the value 0.
            radius1 = MScale.w_f(200);
            gap1 = 20;
            for (int i = 0; i < 6; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 180, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 30) {
            radius1 = MScale.w_f(200);
            gap1 = 180;
            for (int i = 0; i < 2; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 180, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 31) {
            radius1 = MScale.w_f(200);
            gap1 = 90;
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 90, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 32) {
            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 33) {
            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 34) {
            radius1 = MScale.w_f(200);
            gap1 = 60;
            for (int i = 0; i < 6; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 60, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 35) {
            radius1 = MScale.w_f(200);
            gap1 = 120;
            for (int i = 0; i < 3; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 120, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 36) {
            radius1 = MScale.w_f(200);
            gap1 = 72;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 72, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 37) {
            radius1 = MScale.w_f(200);
            gap1 = 72;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 72, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 38) {
            radius1 = MScale.w_f(200);
            gap1 = 60;
            for (int i = 0; i < 6; i++) {
                // Every circle and small circle here gets the fixed value 3 instead of 0 or the
                // index.
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 60, false, 3);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 3);
                smalist.add(s);
            }
        } else if (levelno == 39) {
            // Level 39 is written out by hand: eight MCircle objects at 45 to 360 in steps of 45,
            // and eight small circles whose factors 0.79, 0.86 ... 1.28 grow by 0.07 a row. Row y
            // differs slightly from the loops because gap is truncated once: on a 1920 screen the
            // second row is (int)(1920 * 0.86) = 1651 here, against 1650 in the loops. The values
            // come in pairs 4, 2 and 0, then the single values 1 and 3.
            radius1 = MScale.w_f(200);
            MCircle e = new MCircle(outX, outY, speedx, 45, false, 4);
            ballist.add(e);


            MCircle e1 = new MCircle(outX, outY, speedx, 90, false, 4);
            ballist.add(e1);
            MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79), 4);
            smalist.add(s);
            MSmall_circle s1 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.86), 4);
            smalist.add(s1);


            MCircle e2 = new MCircle(outX, outY, speedx, 135, false, 2);//speed,angle,firstrotaion,colour
            ballist.add(e2);
            MCircle e3 = new MCircle(outX, outY, speedx, 180, false, 2);
            ballist.add(e3);
            MSmall_circle s2 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.93), 2);//small circleX,small circleY,colour
            smalist.add(s2);
            MSmall_circle s3 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.0), 2);
            smalist.add(s3);

            MCircle e4 = new MCircle(outX, outY, speedx, 225, false, 0);//speed,angle,firstrotaion,colour
            ballist.add(e4);
            MCircle e5 = new MCircle(outX, outY, speedx, 270, false, 0);
            ballist.add(e5);
            MSmall_circle s4 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.07), 0);//small circleX,small circleY,colour
            smalist.add(s4);
            MSmall_circle s5 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.14), 0);
            smalist.add(s5);

            MCircle e6 = new MCircle(outX, outY, speedx, 315, false, 1);//speed,angle,firstrotaion,colour
            ballist.add(e6);

            MSmall_circle s6 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.21), 1);//small circleX,small circleY,colour
            smalist.add(s6);
            MCircle e8 = new MCircle(outX, outY, speedx, 360, false, 3);//speed,angle,firstrotaion,colour
            ballist.add(e8);

            MSmall_circle s7 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.28), 3);//small circleX,small circleY,colour
            smalist.add(s7);

        } else if (levelno == 40) {
            radius1 = MScale.w_f(200);
            gap1 = 22;
            // Sixteen circles from 22 to 352 in steps of 22. Because 16 * 22 = 352, the step from
            // the last value round to the first is 30, not 22.
            for (int i = 0; i < 16; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 22, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 41) {
            radius1 = MScale.w_f(200);
            gap1 = 25;
            // Fourteen circles from 25 to 350 in steps of 25, all with the value 0.
            for (int i = 0; i < 14; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 25, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 42) {

            // Level 42 spells out sixteen circles from 22 to 352 in steps of 22. Their values come
            // in pairs 2, 0, 1, 3, 7, 5, 4 and 6, and sixteen small circles carry the same pairs.
            // The y factors run from 0.79 to 1.84 in steps of 0.07, so on every screen the twelve
            // rows with a factor above 1.0 start below the bottom edge.
            radius1 = MScale.w_f(200);
            MCircle e = new MCircle(outX, outY, speedx, 22, false, 2);//speed,angle,firstrotaion,colour
            ballist.add(e);
            MCircle e1 = new MCircle(outX, outY, speedx, 44, false, 2);
            ballist.add(e1);
            MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79), 2);//small circleX,small circleY,colour
            smalist.add(s);
            MSmall_circle s1 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.86), 2);
            smalist.add(s1);

            MCircle e2 = new MCircle(outX, outY, speedx, 66, false, 0);//speed,angle,firstrotaion,colour
            ballist.add(e2);
            MCircle e3 = new MCircle(outX, outY, speedx, 88, false, 0);
            ballist.add(e3);
            MSmall_circle s2 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.93), 0);//small circleX,small circleY,colour
            smalist.add(s2);
            MSmall_circle s3 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.0), 0);
            smalist.add(s3);

            MCircle e4 = new MCircle(outX, outY, speedx, 110, false, 1);//speed,angle,firstrotaion,colour
            ballist.add(e4);
            MCircle e5 = new MCircle(outX, outY, speedx, 132, false, 1);
            ballist.add(e5);
            MSmall_circle s4 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.07), 1);//small circleX,small circleY,colour
            smalist.add(s4);
            MSmall_circle s5 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.14), 1);
            smalist.add(s5);

            MCircle e6 = new MCircle(outX, outY, speedx, 154, false, 3);//speed,angle,firstrotaion,colour
            ballist.add(e6);
            MCircle e7 = new MCircle(outX, outY, speedx, 176, false, 3);
            ballist.add(e7);
            MSmall_circle s6 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.21), 3);//small circleX,small circleY,colour
            smalist.add(s6);
            MSmall_circle s7 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.28), 3);
            smalist.add(s7);

            MCircle e8 = new MCircle(outX, outY, speedx, 198, false, 7);//speed,angle,firstrotaion,colour
            ballist.add(e8);
            MCircle e9 = new MCircle(outX, outY, speedx, 220, false, 7);
            ballist.add(e9);
            MSmall_circle s8 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.35), 7);//small circleX,small circleY,colour
            smalist.add(s8);
            MSmall_circle s9 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.42), 7);
            smalist.add(s9);

            MCircle e10 = new MCircle(outX, outY, speedx, 242, false, 5);//speed,angle,firstrotaion,colour
            ballist.add(e10);
            MCircle e11 = new MCircle(outX, outY, speedx, 264, false, 5);
            ballist.add(e11);
            MSmall_circle s10 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.49), 5);//small circleX,small circleY,colour
            smalist.add(s10);
            MSmall_circle s11 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.56), 5);
            smalist.add(s11);

            MCircle e12 = new MCircle(outX, outY, speedx, 286, false, 4);//speed,angle,firstrotaion,colour
            ballist.add(e12);
            MCircle e13 = new MCircle(outX, outY, speedx, 308, false, 4);
            ballist.add(e13);
            MSmall_circle s12 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.63), 4);//small circleX,small circleY,colour
            smalist.add(s12);
            MSmall_circle s13 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.7), 4);
            smalist.add(s13);


            MCircle e14 = new MCircle(outX, outY, speedx, 330, false, 6);//speed,angle,firstrotaion,colour
            ballist.add(e14);
            MCircle e15 = new MCircle(outX, outY, speedx, 352, false, 6);
            ballist.add(e15);
            MSmall_circle s14 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.77), 6);//small circleX,small circleY,colour
            smalist.add(s14);
            MSmall_circle s15 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.84), 6);
            smalist.add(s15);


        } else if (levelno == 43) {
            // 30 * i + 180 gives 180 to 300, five circles spread over a third of the 360 range,
            // with values 0 to 4 by index.
            radius1 = MScale.w_f(200);
            gap1 = 30;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 180, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 44) {
            radius1 = MScale.w_f(200);
            gap1 = 20;
            // Twelve circles from 20 to 240 in steps of 20, all with the value 0.
            for (int i = 0; i < 12; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 20, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 45) {
            radius1 = MScale.w_f(200);
            gap1 = 60;
            for (int i = 0; i < 6; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 60, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 46) {
            radius1 = MScale.w_f(200);
            gap1 = 30;
            for (int i = 0; i < 12; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 30, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 47) {

            radius1 = MScale.w_f(200);
            gap1 = 90;
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 90, false, i);
                ballist.add(e);


                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 48) {

            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }

        } else if (levelno == 49) {
            // Level 49 uses the same layout as level 42: the same fourth arguments, value pairs
            // and small-circle rows. The two levels differ only in what levelSpeed does with them.
            radius1 = MScale.w_f(200);
            MCircle e = new MCircle(outX, outY, speedx, 22, false, 2);//speed,angle,firstrotaion,colour
            ballist.add(e);
            MCircle e1 = new MCircle(outX, outY, speedx, 44, false, 2);
            ballist.add(e1);
            MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79), 2);//small circleX,small circleY,colour
            smalist.add(s);
            MSmall_circle s1 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.86), 2);
            smalist.add(s1);

            MCircle e2 = new MCircle(outX, outY, speedx, 66, false, 0);//speed,angle,firstrotaion,colour
            ballist.add(e2);
            MCircle e3 = new MCircle(outX, outY, speedx, 88, false, 0);
            ballist.add(e3);
            MSmall_circle s2 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.93), 0);//small circleX,small circleY,colour
            smalist.add(s2);
            MSmall_circle s3 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.0), 0);
            smalist.add(s3);

            MCircle e4 = new MCircle(outX, outY, speedx, 110, false, 1);//speed,angle,firstrotaion,colour
            ballist.add(e4);
            MCircle e5 = new MCircle(outX, outY, speedx, 132, false, 1);
            ballist.add(e5);
            MSmall_circle s4 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.07), 1);//small circleX,small circleY,colour
            smalist.add(s4);
            MSmall_circle s5 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.14), 1);
            smalist.add(s5);

            MCircle e6 = new MCircle(outX, outY, speedx, 154, false, 3);//speed,angle,firstrotaion,colour
            ballist.add(e6);
            MCircle e7 = new MCircle(outX, outY, speedx, 176, false, 3);
            ballist.add(e7);
            MSmall_circle s6 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.21), 3);//small circleX,small circleY,colour
            smalist.add(s6);
            MSmall_circle s7 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.28), 3);
            smalist.add(s7);

            MCircle e8 = new MCircle(outX, outY, speedx, 198, false, 7);//speed,angle,firstrotaion,colour
            ballist.add(e8);
            MCircle e9 = new MCircle(outX, outY, speedx, 220, false, 7);
            ballist.add(e9);
            MSmall_circle s8 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.35), 7);//small circleX,small circleY,colour
            smalist.add(s8);
            MSmall_circle s9 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.42), 7);
            smalist.add(s9);

            MCircle e10 = new MCircle(outX, outY, speedx, 242, false, 5);//speed,angle,firstrotaion,colour
            ballist.add(e10);
            MCircle e11 = new MCircle(outX, outY, speedx, 264, false, 5);
            ballist.add(e11);
            MSmall_circle s10 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.49), 5);//small circleX,small circleY,colour
            smalist.add(s10);
            MSmall_circle s11 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.56), 5);
            smalist.add(s11);

            MCircle e12 = new MCircle(outX, outY, speedx, 286, false, 4);//speed,angle,firstrotaion,colour
            ballist.add(e12);
            MCircle e13 = new MCircle(outX, outY, speedx, 308, false, 4);
            ballist.add(e13);
            MSmall_circle s12 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.63), 4);//small circleX,small circleY,colour
            smalist.add(s12);
            MSmall_circle s13 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.7), 4);
            smalist.add(s13);


            MCircle e14 = new MCircle(outX, outY, speedx, 330, false, 6);//speed,angle,firstrotaion,colour
            ballist.add(e14);
            MCircle e15 = new MCircle(outX, outY, speedx, 352, false, 6);
            ballist.add(e15);
            MSmall_circle s14 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.77), 6);//small circleX,small circleY,colour
            smalist.add(s14);
            MSmall_circle s15 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.84), 6);
            smalist.add(s15);


        } else if (levelno == 50) {

            radius1 = MScale.w_f(200);
            gap1 = 36;
            for (int i = 0; i < 10; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 36, false, 0);
                ballist.add(e);


                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 51) {
            radius1 = MScale.w_f(200);
            gap1 = 60;
            for (int i = 0; i < 6; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 60, false, i);
                ballist.add(e);


                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 52) {

            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 53) {

            radius1 = MScale.w_f(200);
            gap1 = 40;
            for (int i = 0; i < 9; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 40, false, 0);
                ballist.add(e);


                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 54) {

            radius1 = MScale.w_f(200);
            gap1 = 30;
            for (int i = 0; i < 12; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 30, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }

        } else if (levelno == 55) {
            radius1 = MScale.w_f(200);
            gap1 = 51;
            for (int i = 0; i < 7; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 51, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 56) {
            radius1 = MScale.w_f(200);
            gap1 = 72;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 72, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 57) {
            radius1 = MScale.w_f(200);
            gap1 = 30;
            for (int i = 0; i < 8; i++) {
                // The step here is 30 but the start is 45, where most loops start at their step.
                // The eight circles therefore get 45, 75 and so on up to 255.
                MCircle e = new MCircle(outX, outY, speedx, (gap1 * i) + 45, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }

        } else if (levelno == 58) {
            // Same positions as level 39, but the pairs carry the values 0, 3 and 4, followed by
            // the single values 6 and 7.
            radius1 = MScale.w_f(200);
            MCircle e = new MCircle(outX, outY, speedx, 45, false, 0);
            ballist.add(e);


            MCircle e1 = new MCircle(outX, outY, speedx, 90, false, 0);
            ballist.add(e1);
            MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79), 0);
            smalist.add(s);
            MSmall_circle s1 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.86), 0);
            smalist.add(s1);


            MCircle e2 = new MCircle(outX, outY, speedx, 135, false, 3);
            ballist.add(e2);
            MCircle e3 = new MCircle(outX, outY, speedx, 180, false, 3);
            ballist.add(e3);
            MSmall_circle s2 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.93), 3);
            smalist.add(s2);
            MSmall_circle s3 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.0), 3);
            smalist.add(s3);

            MCircle e4 = new MCircle(outX, outY, speedx, 225, false, 4);
            ballist.add(e4);
            MCircle e5 = new MCircle(outX, outY, speedx, 270, false, 4);
            ballist.add(e5);
            MSmall_circle s4 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.07), 4);
            smalist.add(s4);
            MSmall_circle s5 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.14), 4);
            smalist.add(s5);

            MCircle e6 = new MCircle(outX, outY, speedx, 315, false, 6);
            ballist.add(e6);

            MSmall_circle s6 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.21), 6);
            smalist.add(s6);

            MCircle e8 = new MCircle(outX, outY, speedx, 360, false, 7);
            ballist.add(e8);

            MSmall_circle s7 = new MSmall_circle((int) (screenW / 2), (int) (screenH * 1.28), 7);
            smalist.add(s7);


        } else if (levelno == 59) {
            radius1 = MScale.w_f(200);
            gap1 = 72;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 72, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 60) {
            radius1 = MScale.w_f(200);
            gap1 = 60;
            for (int i = 0; i < 6; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 60, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 61) {
            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 62) {
            radius1 = MScale.w_f(200);
            gap1 = 90;
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 90, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 63) {
            radius1 = MScale.w_f(200);
            gap1 = 20;
            for (int i = 0; i < 5; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 180, false, 0);
                ballist.add(e);
                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 64) {
            radius1 = MScale.w_f(200);
            gap1 = 20;
            for (int i = 0; i < 18; i++) {
                // Eighteen circles from 20 to 360 in steps of 20, with the fixed value 1 on every
                // circle and small circle.
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 20, false, 1);
                ballist.add(e);
                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 1);
                smalist.add(s);
            }
        } else if (levelno == 65) {
            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                // Every circle and small circle gets the fixed value 7.
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, 7);
                ballist.add(e);


                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 7);
                smalist.add(s);
            }
        } else if (levelno == 66) {
            radius1 = MScale.w_f(200);
            gap1 = 40;
            for (int i = 0; i < 9; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 40, false, 0);
                ballist.add(e);


                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 67) {
            radius1 = MScale.w_f(200);
            gap1 = 90;
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 90, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 68) {
            radius1 = MScale.w_f(200);
            gap1 = 180;
            for (int i = 0; i < 2; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 180, false, 0);
                ballist.add(e);
                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 69) {

            radius1 = MScale.w_f(200);
            gap1 = 36;
            for (int i = 0; i < 10; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 36, false, 0);
                ballist.add(e);


                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }

        } else if (levelno == 70) {
            radius1 = MScale.w_f(200);
            gap1 = 45;
            for (int i = 0; i < 8; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 45, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 71) {
            radius1 = MScale.w_f(200);
            gap1 = 90;
            for (int i = 0; i < 4; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 90, false, 3);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 3);
                smalist.add(s);
            }
        } else if (levelno == 72) {
            radius1 = MScale.w_f(200);
            gap1 = 30;
            for (int i = 0; i < 12; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 30, false, 0);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        } else if (levelno == 73) {
            radius1 = MScale.w_f(200);
            gap1 = 51;
            for (int i = 0; i < 7; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 51, false, i);
                ballist.add(e);
                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 74) {
            radius1 = MScale.w_f(200);
            gap1 = 60;

            for (int i = 0; i < 6; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 60, false, i);
                ballist.add(e);

                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), i);
                smalist.add(s);
            }
        } else if (levelno == 75) {
            radius1 = MScale.w_f(200);
            gap1 = 20;

            // Level 75 is the last level with a branch. Its eighteen rows of small circles end at
            // screenH * 0.79 + 17 * gap, which is (int) 3794.8 = 3794 on a 1920-pixel screen.
            for (int i = 0; i < 18; i++) {
                MCircle e = new MCircle(outX, outY, speedx, gap1 * i + 20, false, 0);
                ballist.add(e);
                MSmall_circle s = new MSmall_circle((int) (screenW / 2), (int) (screenH * 0.79 + gap * i), 0);
                smalist.add(s);
            }
        }
    }

    /**
     * Moves to the following level and builds it. MainActivity.gameLevel is raised by one only
     * when the new levelno goes past it, so replaying an earlier level leaves it unchanged. For
     * example, from level 5 with gameLevel 9, levelno becomes 6 and gameLevel stays 9. Only
     * gameLevel runs here; the outcome flags, timer statics, spcounter and hintCounter keep their
     * values until resetGameLevel runs.
     */
    public void nextLevel() {
        levelno++;

        if (levelno > MainActivity.gameLevel) {
            MainActivity.gameLevel++;

        }
        gameLevel();
    }

    /**
     * Full restart of the current level: lists first, then every per-attempt value. timeleft
     * starts at 20, and timed levels overwrite it from levelSpeed on each frame. missedY starts at
     * screenH * 0.77, the height of the red circle drawn in the fail path. hintCounter is cleared
     * as well, so a level's help box shows again on every retry. resultSoundPlayed is cleared so
     * the next win or loss can play its sound.
     */
    private void resetGameLevel() {
        // gameLevel rebuilds the lists with levelno unchanged, so this restarts the current level.
        // The flags and counters are cleared after it, so on return every value that playViewy and
        // levelSpeed test is back at its start state.
        gameLevel();
        isGameCompleted = false;
        isGameFailed = false;

        radius1 = MScale.w_f(200);
        MCircle.animation = false;
        spriteAnimation = false;
        timeleft = 20;
        winCounter = 0;
        missedY = (int) (screenH * 0.77);
        spcounter = 0;
        hintCounter = 0;
        isTimeStart = true;
        isTimeGap = true;

        MGameTime.total_time = 0;
        MGameTime.minut = 0;

        MGameTime.start_paused_time = 0;
        MGameTime.total_gap = 0;

        MGameTime.start_main = 0;
        MGameTime.count = 0;
        MGameTime.ispaused = false;
        resultSoundPlayed = false;
    }


    /**
     * Returns the scene to the start page by clearing isPlayViewMode and setting isStartPage while
     * holding the lock on the static mSurfaceHolder. onDraw tests isStartPage first, so the start
     * page is drawn on the next call even if isGameLevel is still set. The outcome flags are left
     * unchanged.
     */
    public void cleanUp() {

        synchronized (mSurfaceHolder) {
            isPlayViewMode = false;
            isStartPage = true;
        }
    }

    /**
     * Only clears the thread's running flag and returns at once. Unlike surfaceDestroyed, it does
     * not wait for the thread to end.
     */
    public void shutdown() {

        thread.setRunning(false);
    }

    /**
     * Creates a new MGameThread bound to this view's holder but does not start it. surfaceCreated
     * creates and starts its own thread, replacing the one stored here.
     */
    public void startup() {
        thread = new MGameThread(getHolder(), this);

    }

    /**
     * Zeroes the press and release coordinates. onTouchEvent calls this after every release in
     * play view. movex and movey are left as they are.
     */
    private void reset() {
        downX = 0;
        downY = 0;
        upX = 0;
        upY = 0;
    }

    /**
     * Tunes the current level on each call. Branches write MCircle.anticlock and MCircle.clockwise
     * as an opposite pair and store speedx; some also draw a help box, run a countdown or set
     * tapmove. speedx is screenW times a factor, truncated, with a larger factor below 400 pixels
     * of width. With 0.0021 and 0.003, a 1080-wide screen gets 2 and 3; with 0.0042 and 0.0063, a
     * 360-wide screen gets 1 and 2. On a call where a cycle counter wraps to 0, the values that
     * cycle controls keep their previous settings.
     */
    public void levelSpeed(Canvas c) {
        if (levelno == 1) {

            // Help box. hintCounter grows by MScale.w_f(1) per frame, and the box is shown while
            // hintCounter is below half the screen width, e.g. 540 on a 1080-wide screen.
            // resetGameLevel clears hintCounter. The string resource holds its lines separated by
            // the character '9'. Each line is centred on x = MScale.w_f(240) with a line step of
            // w_f(15) here and w_f(20) in most other levels.
            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {
                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                // yoffset puts the first baseline MScale.w_f(20) plus 7 percent of the width from
                // the top, which adds 75.6 pixels on a 1080-wide screen. Most of the other help
                // boxes use 9 percent, or 97.2 pixels.
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.07f);
                String[] lines = ctx.getString(R.string.lv1).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(15) + yoffset, paint);
                }
            }
            paint.setColor(Color.BLACK);
            paint.setColor(Color.WHITE);
            MCircle.anticlock = true;
            MCircle.clockwise = false;

            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
        } else if (levelno == 2) {

            MCircle.anticlock = true;
            MCircle.clockwise = false;

            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
        } else if (levelno == 3) {
            // Level 3 is the first to use the faster pair of factors, 0.0063 and 0.003. On a
            // 1080-wide screen speedx is (int) 3.24 = 3.
            MCircle.anticlock = false;
            MCircle.clockwise = true;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
        } else if (levelno == 4) {

            // Same help box as level 1, but with its own string, a 9 percent offset and a 20-unit
            // line step. The box shows only while hintCounter is below screenW * 0.5, and only
            // resetGameLevel zeroes hintCounter. The box therefore appears only if the count has
            // been restarted since it last passed that mark.
            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {
                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.09f);
                String[] lines = ctx.getString(R.string.lv4).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(20) + yoffset, paint);
                }
            }
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
        } else if (levelno == 5) {

            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
            MCircle.anticlock = false;
            MCircle.clockwise = true;
        } else if (levelno == 6) {

            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));

            MCircle.anticlock = true;
            MCircle.clockwise = false;

        } else if (levelno == 7) {

            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {
                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.09f);
                String[] lines = ctx.getString(R.string.lv7).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(20) + yoffset, paint);
                }
            }

            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));

            // Direction cycle: while spcounter is below half the width the circles go
            // anticlockwise, and up to one and a half widths they go clockwise. The call that
            // passes that point resets spcounter to 0 without touching the flags. On a 1080-wide
            // screen that is 0 to 540, then 540 to 1620, then back to 0, so the clockwise phase is
            // twice as long as the anticlockwise one.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.5 && spcounter < screenW * 1.5) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;
        } else if (levelno == 8) {

            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.5 && spcounter < screenW * 1.5) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
        } else if (levelno == 9) {
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));

            MCircle.anticlock = true;
            MCircle.clockwise = false;
        } else if (levelno == 10) {

            // Here the cycle also changes speed. The anticlockwise half uses the slower factor (2
            // on a 1080-wide screen) and the clockwise part the faster one (3). On the wrap call
            // neither speed nor direction is written.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            } else if (spcounter >= screenW * 0.5 && spcounter < screenW * 1.5) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.003));
            } else
                spcounter = 0;
        } else if (levelno == 11) {
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));

            MCircle.anticlock = false;
            MCircle.clockwise = true;
        } else if (levelno == 12) {

            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {
                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.09f);
                String[] lines = ctx.getString(R.string.lv12).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(20) + yoffset, paint);
                }
            }

            // While MSmall_circle.collision is true the circles go anticlockwise, otherwise
            // clockwise. Both branches compute the same speedx, so only the direction depends on
            // the flag.
            if (MSmall_circle.collision) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            } else {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            }
        } else if (levelno == 13) {
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
            // Same direction switch as level 12, at the faster speed: 3 on a 1080-wide screen.
            if (MSmall_circle.collision) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            }
        } else if (levelno == 14) {

            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.5 && spcounter < screenW * 1.5) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
        } else if (levelno == 15) {

            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {
                paint.setColor(Color.BLACK);
                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.09f);
                String[] lines = ctx.getString(R.string.lv15).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(20) + yoffset, paint);
                }
            }
            MCircle.anticlock = true;
            MCircle.clockwise = false;

            // The direction is fixed to anticlockwise, and MSmall_circle.collision selects the
            // speed instead: the faster factor while it is true, which is 3 against 2 on a
            // 1080-wide screen.
            if (MSmall_circle.collision) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.003));
            } else {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            }
        } else if (levelno == 16) {

            MCircle.anticlock = false;
            MCircle.clockwise = true;
            if (MSmall_circle.collision) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.003));
            } else {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            }
        } else if (levelno == 17) {
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
            MCircle.anticlock = false;
            MCircle.clockwise = true;
        } else if (levelno == 18) {
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
            MCircle.anticlock = true;
            MCircle.clockwise = false;
        } else if (levelno == 19) {

            // Level 19 has a help box with the 7 percent offset and 15-unit line step of level 1.
            // It is also one of the levels whose ballistSize entries blink in playViewy.
            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {
                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.07f);
                String[] lines = ctx.getString(R.string.lv19).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(15) + yoffset, paint);
                }
            }
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
            MCircle.anticlock = false;
            MCircle.clockwise = true;
        } else if (levelno == 20) {

            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
        } else if (levelno == 21) {

            MCircle.anticlock = false;
            MCircle.clockwise = true;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
        } else if (levelno == 22) {

            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));

            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.5 && spcounter < screenW * 1.5) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;
        } else if (levelno == 23) {

            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {
                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.09f);
                String[] lines = ctx.getString(R.string.lv23).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(20) + yoffset, paint);
                }
            } else {
                // The countdown starts only once the help box is gone. timeleft is written again
                // on every frame. When MGameTime.secondsLeft reaches 0, spriteAnimation starts the
                // fail animation in playViewy. This level uses 0.0028 on wide screens, 3 on a 1080
                // screen.
                timeleft = 15;
                dt.drawTime(c);

                if (MGameTime.secondsLeft == 0) {
                    spriteAnimation = true;
                }

            }
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0028));

        } else if (levelno == 24) {
            // drawTime runs before timeleft is stored here. On the first call after resetGameLevel
            // it therefore runs while timeleft still holds the 20 stored there, and from the next
            // call on while it holds 30. Level 40 stores timeleft before calling drawTime.
            dt.drawTime(c);
            timeleft = 30;
            MCircle.anticlock = false;
            MCircle.clockwise = true;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));

            // secondsLeft is compared with exactly 0. Once spriteAnimation is set, nothing in
            // levelSpeed clears it; only resetGameLevel does.
            if (MGameTime.secondsLeft == 0) {
                spriteAnimation = true;
            }
        } else if (levelno == 25) {

            MCircle.anticlock = true;
            MCircle.clockwise = false;
            dt.drawTime(c);
            timeleft = 15;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));

            if (MGameTime.secondsLeft == 0) {
                spriteAnimation = true;
            }
        } else if (levelno == 26) {

            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {

                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.09f);
                String[] lines = ctx.getString(R.string.lv26).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(20) + yoffset, paint);
                }
            }
            MCircle.anticlock = false;
            MCircle.clockwise = true;

            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));

        } else if (levelno == 27) {

            MCircle.anticlock = true;
            MCircle.clockwise = false;

            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
        } else if (levelno == 28) {

            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (MSmall_circle.collision) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.003));
            } else {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            }
        } else if (levelno == 29) {

            MCircle.anticlock = false;
            MCircle.clockwise = true;
            if (MSmall_circle.collision) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.003));
            } else {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            }
        } else if (levelno == 30) {

            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {
                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.07f);
                String[] lines = ctx.getString(R.string.lv30).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(15) + yoffset, paint);
                }
            }
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
            MCircle.anticlock = true;
            MCircle.clockwise = false;

        } else if (levelno == 31) {

            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
        } else if (levelno == 32) {

            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {

                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.5 && spcounter < screenW * 1.5) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;

            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
        } else if (levelno == 33) {
            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {
                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.07f);
                String[] lines = ctx.getString(R.string.lv33).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(15) + yoffset, paint);
                }
            }
            // tapmove follows MSmall_circle.collision: MScale.w_f(10) while it is true,
            // MScale.w_f(2) otherwise. Level 34 uses the opposite pair, and levels 56, 59 and 67
            // use plain pixel counts. No other level writes tapmove, so in every other level it
            // keeps the last value one of these stored.
            if (MSmall_circle.collision)
                tapmove = (int) MScale.w_f(10);
            else
                tapmove = (int) MScale.w_f(2);

            MCircle.anticlock = true;
            MCircle.clockwise = false;

            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));

        } else if (levelno == 34) {
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.5 && spcounter < screenW * 1.5) {

                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;
            if (MSmall_circle.collision)
                tapmove = (int) MScale.w_f(2);
            else
                tapmove = (int) MScale.w_f(10);

            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
        } else if (levelno == 35) {

            hintCounter += MScale.w_f(1);
            if (hintCounter < screenW * 0.5) {

                c.drawBitmap(MGameImages.msgbox, (int) MScale.w_f(10), (int) MScale.w_f(20), MainActivity.clear);
                paint.setColor(Color.WHITE);
                paint.setTextSize(MScale.w_f(24));
                float yoffset = (int) MScale.w_f(20) + (screenW * 0.09f);
                String[] lines = ctx.getString(R.string.lv35).split("9");
                for (int i = 0; i < lines.length; i++) {
                    c.drawText(lines[i], (int) (MScale.w_f(240) - paint.measureText(lines[i]) * 0.5), i * MScale.w_f(20) + yoffset, paint);
                }
            }
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            // Stop-and-go cycle: speedx keeps its normal value while spcounter is below 0.12 of
            // the width, and is 0 up to 0.15 of it. The next call resets spcounter without writing
            // speedx, so it stays 0 for that call too. On a 1080-wide screen the circles move for
            // counts 0 to 129.6 and stand still from 129.6 to 162.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.12) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            } else if (spcounter >= screenW * 0.12 && spcounter < screenW * 0.15)
                speedx = 0;
            else
                spcounter = 0;
        } else if (levelno == 36) {


            MCircle.anticlock = false;
            MCircle.clockwise = true;
            // Clockwise version of the stop-and-go cycle with later limits: moving up to 0.15 of
            // the width and still up to 0.18. On a 1080-wide screen that is 0 to 162 moving and
            // 162 to 194.4 still.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.15) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            } else if (spcounter >= screenW * 0.15 && spcounter < screenW * 0.18)
                speedx = 0;
            else
                spcounter = 0;
        } else if (levelno == 37) {


            MCircle.anticlock = true;
            MCircle.clockwise = false;
            // Here the still phase is as long as the moving one. On a 1080-wide screen the circles
            // move for counts 0 to 140.4 and stand still from 140.4 to 280.8.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.13) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            } else if (spcounter >= screenW * 0.13 && spcounter < screenW * 0.26)
                speedx = 0;
            else
                spcounter = 0;
        } else if (levelno == 38) {

            MCircle.anticlock = false;
            MCircle.clockwise = true;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
        } else if (levelno == 39) {

            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));
        } else if (levelno == 40) {
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));
            timeleft = 20;
            dt.drawTime(c);
            if (MGameTime.secondsLeft == 0) {
                spriteAnimation = true;
            }
        } else if (levelno == 41) {
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0021));

            if (MSmall_circle.collision) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            }

        } else if (levelno == 42) {
            // The clockwise phase ends at 0.7 of the screen height instead of a multiple of the
            // width. On 1080 x 1920 that is 540 to 1344. If screenH * 0.7 is not above screenW *
            // 0.5, the clockwise branch never runs and spcounter resets as soon as it reaches half
            // the width.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;

            } else if (spcounter >= screenW * 0.5 && spcounter < screenH * 0.7) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;

            } else
                spcounter = 0;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0024));
        } else if (levelno == 43) {

            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0028));
        } else if (levelno == 44) {
            // Same height-based direction cycle as level 42, with the factor 0.002 on wide
            // screens: (int) 2.16 = 2 on a 1080-wide screen.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;

            } else if (spcounter >= screenW * 0.5 && spcounter < screenH * 0.7) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.002));
        } else if (levelno == 45) {
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            // Speed follows MSmall_circle.collision with factors 0.0033 and 0.0022. On a 1080-wide
            // screen that is 3 while the flag is true and 2 otherwise.
            if (MSmall_circle.collision) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.0033));
            } else {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0022));
            }
        } else if (levelno == 46) {
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0024));

        } else if (levelno == 47) {

            MCircle.anticlock = true;
            MCircle.clockwise = false;
            dt.drawTime(c);
            timeleft = 12;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));

            if (MGameTime.secondsLeft == 0) {
                spriteAnimation = true;
            }

        } else if (levelno == 48) {
            // Both direction and speed follow the cycle: 0.0025 (2 on a 1080-wide screen) while
            // anticlockwise and 0.0033 (3) while clockwise. The clockwise phase ends at screenH *
            // 0.7, as in level 42.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0025));
                MCircle.anticlock = true;
                MCircle.clockwise = false;

            } else if (spcounter >= screenW * 0.5 && spcounter < screenH * 0.7) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.0033));
            } else
                spcounter = 0;
        } else if (levelno == 49) {
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0028));

            // The clockwise phase lasts until one and a half screen heights. That is 2880 on a
            // 1920-pixel screen, while the anticlockwise phase ends at 540 on a 1080-wide one.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {

                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.5 && spcounter < screenH * 1.5) {

                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;
        } else if (levelno == 50) {
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0028));

            MCircle.anticlock = true;
            MCircle.clockwise = false;
        } else if (levelno == 51) {
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.12) {

                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.0028));
            } else if (spcounter >= screenW * 0.12 && spcounter < screenW * 0.15)
                speedx = 0;
            else
                spcounter = 0;
        } else if (levelno == 52) {

            // On wide screens this level scales speedx from screenH, not screenW: 1920 * 0.0019 =
            // 3.648, truncated to 3.
            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenH * (0.0019));

            MCircle.anticlock = true;
            MCircle.clockwise = false;
        } else if (levelno == 53) {

            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0033));

            MCircle.anticlock = false;
            MCircle.clockwise = true;
        } else if (levelno == 54) {

            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0024));
            if (MSmall_circle.collision) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            }
        } else if (levelno == 55) {
            // The factor 0.00333 gives (int) 3.596 = 3 on a 1080-wide screen, the same as 0.003.
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.00333));
            MCircle.anticlock = false;
            MCircle.clockwise = true;
        } else if (levelno == 56) {
            // tapmove is 4 or 8 here. These are plain pixel counts that do not go through
            // MScale.w_f, so they stay the same size on every screen.
            if (MSmall_circle.collision)
                tapmove = 4;
            else
                tapmove = 8;

            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0029));
        } else if (levelno == 57) {

            MCircle.anticlock = false;
            MCircle.clockwise = true;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0028));
        } else if (levelno == 58) {
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            spcounter += MScale.w_f(1);
            // Stop-and-go with moving up to 0.15 of the width and still up to 0.18, at (int) 3.024
            // = 3 on a 1080-wide screen while moving.
            if (spcounter < screenW * 0.15) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.0028));
            } else if (spcounter >= screenW * 0.15 && spcounter < screenW * 0.18)
                speedx = 0;
            else
                spcounter = 0;
        } else if (levelno == 59) {

            if (MSmall_circle.collision)
                tapmove = 10;
            else
                tapmove = 4;

            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0029));
        } else if (levelno == 60) {

            // The faster factor 0.0033 gives 3 on a 1080-wide screen, and the direction follows
            // MSmall_circle.collision as in level 12.
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0033));
            if (MSmall_circle.collision) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            }
        } else if (levelno == 61) {

            // 0.004 gives (int) 4.32 = 4 on a 1080-wide screen. The direction follows
            // MSmall_circle.collision.
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.004));
            if (MSmall_circle.collision) {
                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            }
        } else if (levelno == 62) {

            // 0.0045 gives (int) 4.86 = 4 on a 1080-wide screen. Level 71 uses the same factor,
            // anticlockwise.
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0045));
            MCircle.anticlock = false;
            MCircle.clockwise = true;
        } else if (levelno == 63) {
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0035));
            MCircle.anticlock = false;
            MCircle.clockwise = true;
        } else if (levelno == 64) {


            // Standard half-width and one-and-a-half-width direction cycle. The factor 0.0035
            // gives (int) 3.78 = 3 on a 1080-wide screen.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {

                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.5 && spcounter < screenW * 1.5) {
                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;

            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0035));
        } else if (levelno == 65) {

            MCircle.anticlock = false;
            MCircle.clockwise = true;
            // Speed follows MSmall_circle.collision: 0.0035 (3 on a 1080-wide screen) while it is
            // true, 0.002 (2) otherwise.
            if (MSmall_circle.collision) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.0035));
            } else {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.002));
            }
        } else if (levelno == 66) {
            MCircle.anticlock = false;
            MCircle.clockwise = true;
            // 0.0018 is the smallest wide-screen factor here: (int) 1.944 = 1 on a 1080-wide
            // screen, paused between 129.6 and 162.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.12) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0018));
            } else if (spcounter >= screenW * 0.12 && spcounter < screenW * 0.15)
                speedx = 0;
            else
                spcounter = 0;
        } else if (levelno == 67) {

            // Unscaled tapmove values: 15 while MSmall_circle.collision is true, 5 otherwise.
            if (MSmall_circle.collision)
                tapmove = 15;
            else
                tapmove = 5;

            MCircle.anticlock = true;
            MCircle.clockwise = false;

            if (screenW < 400)
                speedx = (int) (screenW * (0.0042));
            else
                speedx = (int) (screenW * (0.0025));
        } else if (levelno == 68) {
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            // 0.005 is the largest wide-screen factor in this method: (int) 5.4 = 5 on a 1080-wide
            // screen.
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.005));
        } else if (levelno == 69) {
            // The anticlockwise phase ends at 0.52 of the width instead of 0.5, which is 561.6 on
            // a 1080-wide screen.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.52) {

                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.52 && spcounter < screenW * 1.5) {

                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;

            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0035));
        } else if (levelno == 70) {
            MCircle.anticlock = false;
            MCircle.clockwise = true;
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.15) {

                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.0028));
            } else if (spcounter >= screenW * 0.15 && spcounter < screenW * 0.18)
                speedx = 0;
            else
                spcounter = 0;
        } else if (levelno == 71) {
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.0045));
        } else if (levelno == 72) {
            // A shorter direction cycle, 0.40 and 1.2 of the width (432 and 1296 on a 1080-wide
            // screen), combined with a 25-second countdown.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.40) {

                MCircle.anticlock = true;
                MCircle.clockwise = false;
            } else if (spcounter >= screenW * 0.40 && spcounter < screenW * 1.2) {

                MCircle.anticlock = false;
                MCircle.clockwise = true;
            } else
                spcounter = 0;
            dt.drawTime(c);
            timeleft = 25;
            if (screenW < 400)
                speedx = (int) (screenW * (0.0063));
            else
                speedx = (int) (screenW * (0.003));

            if (MGameTime.secondsLeft == 0) {
                spriteAnimation = true;
            }
        } else if (levelno == 73) {
            dt.drawTime(c);
            timeleft = 20;
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (MGameTime.secondsLeft == 0) {
                spriteAnimation = true;
            }

            // The counter here changes speed, not direction. The faster factor applies until half
            // the width and the slower one until 1.2 widths (540 and 1296 on a 1080-wide screen),
            // then the counter resets. The countdown check above does not depend on this cycle.
            spcounter += MScale.w_f(1);
            if (spcounter < screenW * 0.5) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.003));
            } else if (spcounter >= screenW * 0.5 && spcounter < screenW * 1.2) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            } else
                spcounter = 0;
        } else if (levelno == 74) {
            MCircle.anticlock = false;
            MCircle.clockwise = true;
            // Speed follows MSmall_circle.collision. drawTime runs after the speed is chosen, and
            // timeleft is stored as 25 after it.
            if (MSmall_circle.collision) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.003));
            } else {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            }
            dt.drawTime(c);
            timeleft = 25;
            if (MGameTime.secondsLeft == 0) {
                spriteAnimation = true;
            }
        } else if (levelno == 75) {
            // The last level: a 30-second countdown with drawTime called before timeleft is
            // stored, and speed chosen by MSmall_circle.collision. The branch for any higher
            // levelno is absent, so such a value leaves every setting unchanged.
            dt.drawTime(c);
            timeleft = 30;
            MCircle.anticlock = true;
            MCircle.clockwise = false;
            if (MSmall_circle.collision) {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0063));
                else
                    speedx = (int) (screenW * (0.003));
            } else {
                if (screenW < 400)
                    speedx = (int) (screenW * (0.0042));
                else
                    speedx = (int) (screenW * (0.0021));
            }
            if (MGameTime.secondsLeft == 0) {
                spriteAnimation = true;
            }
        }
    }
}
