/*
 * Draws a string, usually one character, centered over a tinted ring and an untinted padding
 * circle. readAttributes takes the color from the Tinted source in the app's component and falls
 * back to the XML color, default black, only when that is 0. It also reads the text and size from
 * XML, loads both drawables and builds the paint. Every setter except setDrawable stores its value
 * and calls updatePaint. updatePaint refreshes the paint, re-measures the text width and font
 * bottom that onDraw uses for placement, and invalidates.
 */
package velrato.android.common.structure.presentation.widget.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import app.theme.color.Tinted;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.di.component.AppComponentImpl;
import app.resources.Drawables;
import app.core.ui.resources.Styleable;

import dagger.internal.Preconditions;

public class BrandAwareCircledCharacter extends View {

    public String character;
    public Drawable drawable;
    public Drawable paddingDrawable;
    public TextPaint textPaint;
    public float textWidth; // Will be used to position the text using canvas.drawText
    public float textBottom; // Will be used to position the text using canvas.drawText

    public Tinted brandColor;

    public int color = 0;
    /**
     * Text size in pixels. It stays 0 unless the XML size attribute or setTextDimension supplies
     * one.
     */
    public float textDimension = 0;

    public BrandAwareCircledCharacter(Context context) {
        super(context);
        readAttributes(null, 0);
    }

    public BrandAwareCircledCharacter(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public BrandAwareCircledCharacter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);
    }

    /**
     * Load the defined styles from XML or when these are not specified, use default values.
     */
    public final void readAttributes(AttributeSet attrs, int defStyle) {

        // There is no layout-preview check here, so the component is queried in every case.
        Tinted brandColor = ((AppComponentImpl) ViewUtils.getComponent(this)).component.tinted();
        Preconditions.checkNotNull(brandColor, "Cannot return null from a non-@Nullable component method");
        this.brandColor = brandColor;

        color = this.brandColor.getColor();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.BrandAwareCircledCharacter, defStyle, 0);
        character = typedArray.getString(Styleable.BrandAwareCircledCharacter_circledCharacterCharacter);
        if (color == 0) {
            color = typedArray.getColor(Styleable.BrandAwareCircledCharacter_circledCharacterColor, Color.BLACK);
        }
        textDimension = typedArray.getDimension(Styleable.BrandAwareCircledCharacter_circledCharacterSize, textDimension);

        this.drawable = getContext().getResources().getDrawable(Drawables.white_ring);
        paddingDrawable = getContext().getResources().getDrawable(Drawables.white_circle_padding);

        // The array is recycled only after its last read.
        typedArray.recycle();

        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // updatePaint writes to textPaint, so it must run after the paint is created.
        updatePaint();
    }

    public String getCharacter() {
        return character;
    }

    public int getColor() {
        return color;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public float getTextDimension() {
        return textDimension;
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        Context context = getContext();
        int dp = 0;
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Converts 3 dp to pixels and rounds: at density 2.0, 3 * 2 + 0.5 = 6.5 becomes 6.
            // This value is added to the baseline to shift the text down. Without a context the
            // shift stays 0.
            dp = (int) (3 * scale + 0.5);
        }
        int width = getWidth();
        int height = getHeight();

        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);

            Drawable wrapDrawable = DrawableCompat.wrap(drawable);
            // The tint is set on every draw, so a color passed to setColor reaches the ring on the
            // next redraw.
            DrawableCompat.setTint(wrapDrawable, color);

            drawable.draw(canvas);
        }

        if (paddingDrawable != null) {
            // The padding circle is drawn after the ring and without a tint, so it sits on top in
            // its own colors.
            paddingDrawable.setBounds(0, 0, width, height);
            paddingDrawable.draw(canvas);
        }

        // The x offset centers the measured text width. The baseline sits at half of height plus
        // the font bottom, for example (100 + 8) / 2 = 54 before the dp offset. Without a
        // character only the circle is drawn.
        if (character != null) {
            canvas.drawText(character, (width - textWidth) / 2.0f, (height + textBottom) / 2.0f + dp, textPaint);
        }
    }

    public void setCharacter(String character) {
        this.character = character;
        updatePaint();
    }

    public void setColor(int color) {
        this.color = color;
        updatePaint();
    }

    public void setDrawable(Drawable drawable) {
        // Unlike the other setters, this one does not call updatePaint or invalidate, so the new
        // drawable shows only on the next redraw.
        this.drawable = drawable;
    }

    public void setTextDimension(float textDimension) {
        this.textDimension = textDimension;
        updatePaint();
    }

    public final void updatePaint() {
        textPaint.setTextSize(textDimension);
        textPaint.setColor(color);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // With no character the width is 0, and onDraw skips the text.
        textWidth = character == null ? 0 : textPaint.measureText(character);
        textBottom = textPaint.getFontMetrics().bottom;
        invalidate();
    }
}
