/*
 * Plays a pulse animation at the rate of a heart beat. init adds ten invisible full-size
 * PulseCircleView children, and start posts a Handler runnable that starts the pulse animation on
 * the first circle whose isAnimating flag is false, then reposts itself after delayMs while
 * running stays true. setHeartRate turns beats per minute into delayMs, setZone colors the one
 * paint that every circle draws with, and onMeasure stores the center and radius the circles use.
 * stop clears running and drops the pending beat.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import velrato.android.virtuagym.pro.ryu.R;
import group.overview.heartrate.HeartRateZone;
import app.heartrate.pulse.page.PulseAnimationListener;

import java.util.ArrayList;

public class HeartRatePulseView extends RelativeLayout {

    public boolean running = false;

    public float radius;
    public float centerX, centerY;

    public ArrayList<PulseCircleView> circles = new ArrayList<>();
    /**
     * 1000 ms between beats corresponds to 60 bpm.
     */
    public int delayMs = 1000;

    public Paint paint;

    public Handler handler;
    public Runnable pulseRunnable;

    public HeartRatePulseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public void init() {
        // In the layout editor no paint or circles are created.
        if (isInEditMode()) {
            return;
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);

        // Each animation lasts 2000 ms, so at fast rates several circles overlap. If all ten are
        // still animating when a beat fires, that beat starts nothing.
        int numberOfSimultaneousCircles = 10;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        Context context = getContext();
        for (int i = 0; i < numberOfSimultaneousCircles; i++) {
            // Add invisible views that can animate
            PulseCircleView circleView = new PulseCircleView(context);
            circles.add(circleView);
            addView(circleView, layoutParams);
        }
    }

    public void start() {
        if (!running) {
            // The no-argument Handler posts to the looper of the thread that calls start.
            handler = new Handler();
            pulseRunnable = new Runnable() {
                public void run() {
                    if (running) {
                        // Find a view to reuse to animate
                        for (PulseCircleView view : circles) {
                            if (!view.isAnimating) {
                                view.startAnimation(view.animation);
                                break;
                            }
                        }

                        if (running) {
                            handler.postDelayed(pulseRunnable, delayMs);
                        }
                    }
                }
            };
            // The first pulse comes one interval after start, not immediately.
            handler.postDelayed(pulseRunnable, delayMs);
            running = true;
        }
    }

    public void stop() {
        if (running) {
            running = false;
            // Removing the callback keeps an already scheduled beat from firing after stop.
            handler.removeCallbacks(pulseRunnable);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The center and radius are taken from the size minus padding, and they are shared by
        // every circle's onDraw.
        final int widthWithoutPaddingPx = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        final int heightWithoutPaddingPx = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        centerX = widthWithoutPaddingPx * 0.5f;
        centerY = heightWithoutPaddingPx * 0.5f;

        radius = Math.min(widthWithoutPaddingPx, heightWithoutPaddingPx) * 0.5f;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setHeartRate(int bpm) {
        // Outside the 0 bpm case, a new delayMs only applies once the beat already posted has
        // fired and reposted itself.
        int previousDelayMs = delayMs;
        // For 75 bpm this is 1000 / 1.25 = 800 ms. For 0 bpm the division gives float infinity,
        // which Math.round turns into Integer.MAX_VALUE, so the next beat practically never comes.
        delayMs = Math.round((1000 / ((float) bpm / 60)));

        // A beat waiting on the 0 bpm interval is rescheduled once a real reading arrives.
        if (running && previousDelayMs == Integer.MAX_VALUE && delayMs != previousDelayMs) {
            handler.removeCallbacks(pulseRunnable);
            handler.postDelayed(pulseRunnable, delayMs);
        }
    }

    public void setZone(@Nullable HeartRateZone zone) {
        int color = Color.GRAY;

        if (zone != null) {
            color = zone.getColor();
        }

        // A null zone falls back to gray.
        paint.setColor(color);
    }

    public class PulseCircleView extends View {

        public Animation animation;
        public boolean isAnimating = false;

        public PulseCircleView(Context context) {
            super(context);
            setVisibility(INVISIBLE);

            // Each circle loads its own copy of the animation, and the 2000 ms duration overrides
            // the one in the resource.
            animation = AnimationUtils.loadAnimation(context, R.anim.pulse);
            animation.setDuration(2000);
            animation.setAnimationListener(new PulseAnimationListener(this));
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The circle is drawn using the outer view's current center, radius and paint, so any
            // size or zone change shows up on the next draw.
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
