/*
 * A gauge, measured square, that shows a number as a fluid level inside a circle and tilts its cup
 * and background drawable with the device's orientation sensor. init reads colors, caption and
 * drawable from XML attributes, inflates the child layout and looks up the views that
 * setFluidSizeForPercentage resizes. setPercentage sets the title and the fluid height at once,
 * while animateToPercentage drives the height through a FluidAnimation. Sensor updates arrive only
 * while the view is attached to a window.
 */
package velrato.android.common.structure.presentation.widget.percentagecircle;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.fluid.FluidAnimation;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.core.design.res.Styleables;

public class PercentageCircle extends RelativeLayout implements SensorEventListener {
    public LinearLayout fluid;
    public LinearLayout cup;
    public LinearLayout circle;
    public TextView title;
    public String backgroundColor;
    public String circleColor;
    public TextView caption;
    public String descText;
    public LinearLayout bgDrawableView;
    public LinearLayout backgroundView;
    public Drawable bgDrawable;

    /**
     * Null means the size comes from the measured height; a value set through setDiameter takes
     * effect at the next fluid size update.
     */
    public Integer diameter;

    public int percentage = 0;

    /**
     * When false, setFluidLevel draws an empty circle whatever percentage it gets; the flag is
     * read only on the next call.
     */
    public boolean showFluid = true;

    /**
     * This is read once in init, so it keeps its first value for the life of the view.
     */
    public boolean isLandscape = false;
    public SensorManager sensorManager;

    public PercentageCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PercentageCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void setFluidSizeForPercentage(float percentage) {
        // -1 is MATCH_PARENT, which is used when no diameter is set.
        int width = -1;
        int height = -1;
        int space = getMeasuredHeight();

        if (diameter != null) {
            width = diameter;
            height = diameter;
            space = diameter;
        }

        // The value is clamped to 0..100, so 150 becomes 100 and the fluid never outgrows the
        // circle.
        percentage = (percentage > 100) ? 100 : percentage;
        percentage = (percentage < 0) ? 0 : percentage;

        // Example: a diameter of 200 and 45 percent give round(0.45 * 200) = 90 pixels of fluid
        // height.
        int fluidSize = Math.round((percentage / 100) * space);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, fluidSize);
        params.gravity = Gravity.BOTTOM;

        // One params object is shared by the four stacked layers, so they stay the same size and
        // centered on each other.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(width, height);
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        circle.setLayoutParams(containerParams);
        cup.setLayoutParams(containerParams);
        bgDrawableView.setLayoutParams(containerParams);
        backgroundView.setLayoutParams(containerParams);
        fluid.setLayoutParams(params);
        fluid.invalidate();
    }

    public final void init(Context context, AttributeSet attrs) {
        // do not initialize view when we are in the UI preview screen
        if (isInEditMode()) {
            return;
        }

        final TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(
                attrs,
                Styleables.PercentageCircle,
                0, 0);
        try {
            backgroundColor = styledAttrs.getString(Styleables.PercentageCircle_backgroundColor);
            circleColor = styledAttrs.getString(Styleables.PercentageCircle_circleColor);
            descText = styledAttrs.getString(Styleables.PercentageCircle_descText);
            bgDrawable = styledAttrs.getDrawable(Styleables.PercentageCircle_bgDrawable);

        } finally {
            // The TypedArray must be recycled after reading, and the finally block does it even if
            // a getter throws.
            styledAttrs.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.percentage_circle, this, true);

        circle = (LinearLayout) findViewById(ResourceIds.circle);
        fluid = (LinearLayout) findViewById(ResourceIds.fluid);
        cup = (LinearLayout) findViewById(ResourceIds.cup);
        title = (TextView) findViewById(ResourceIds.title);
        caption = (TextView) findViewById(ResourceIds.caption);
        bgDrawableView = (LinearLayout) findViewById(ResourceIds.bg_drawable);
        backgroundView = (LinearLayout) findViewById(ResourceIds.background);

        int orientation = context.getResources().getConfiguration().orientation;
        isLandscape = (orientation == Configuration.ORIENTATION_LANDSCAPE);

        // Both color attributes must be present and parsable by Color.parseColor, such as
        // "#RRGGBB"; otherwise init throws.
        circle.setBackgroundColor(Color.parseColor(backgroundColor));
        fluid.setBackgroundColor(Color.parseColor(circleColor));
        caption.setText(descText);
        bgDrawableView.setBackgroundDrawable(bgDrawable);

        // The listener is registered in onAttachedToWindow and removed in onDetachedFromWindow.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public int getPercentage() {
        return percentage;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sensorManager != null) {
            // TYPE_ORIENTATION reports azimuth, pitch and roll in degrees in values[0..2].
            Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the view measure as a square sized by
        // its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onSensorChanged(SensorEvent event) {
        float divisor = 1.5f;
        // Portrait uses roll and landscape uses pitch. Dividing by 1.5 damps the tilt, so 30
        // degrees of tilt becomes 20 degrees of view rotation.
        float rotation = (isLandscape) ? event.values[1] / divisor : event.values[2] / divisor;
        cup.setRotation(rotation);
        bgDrawableView.setRotation(rotation);
    }

    public void setCaption(String caption) {
        this.caption.setText(caption);
    }

    public void setDiameter(int diameter) {
        this.diameter = diameter;
    }

    /**
     * This changes only the drawn level; the stored percentage and the title text stay as they
     * are.
     */
    public void setFluidLevel(float percentage) {
        if (!showFluid) {
            setFluidSizeForPercentage(0);
        } else {
            setFluidSizeForPercentage(percentage);
        }
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
        title.setText(String.valueOf(percentage));
        setFluidLevel(this.percentage);
        invalidate();
    }

    public void setShowFluid(boolean showFluid) {
        this.showFluid = showFluid;
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setTextColor(int color) {
        title.setTextColor(color);
        caption.setTextColor(color);
    }

    public void animateToPercentage(int percentage) {
        animateToPercentage(percentage, 1200);
    }

    public void animateToPercentage(int percentage, int duration) {
        title.setText(String.valueOf(percentage));
        // The title jumps to the target at once while FluidAnimation runs from the stored
        // percentage to it. The overshoot interpolator carries the level past the target before it
        // settles.
        Animation anim = new FluidAnimation(this, getPercentage(), percentage);
        anim.setInterpolator(new OvershootInterpolator());
        anim.setDuration(duration);
        startAnimation(anim);
    }
}
