/*
 * Builds a pill-shaped text chip tinted with the app's accent color, laid out for a LinearLayout.
 * The constructor first takes a dp converter and an accent color from a view component, then uses
 * both for the background filter, size, margin, padding and text color. Injection therefore has to
 * come before every other step. The getters and setters guard the two injected fields against
 * null.
 */
package app.widget.chip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import velrato.android.virtuagym.pro.ryu.R;

import app.theme.color.Colored;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.main.gym.injection.component.ViewComponentImpl;
import app.activity.rest.update.DependencyFactory;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

public final class AccentChipView extends AppCompatTextView {

    public DpConverter dimensionConverter;
    public Colored accentColor;

    public AccentChipView(Context context) {
        super(context);

        ViewComponentImpl component = (ViewComponentImpl) DependencyFactory.createViewComponent(this);
        DpConverter injectedConverter = component.appComponent.dimensionConverter();
        // Preconditions throws a NullPointerException with this message if the component returns
        // null.
        Preconditions.checkNotNull(injectedConverter, "Cannot return null from a non-@Nullable component method");
        dimensionConverter = injectedConverter;
        Colored injectedColor = component.appComponent.accentColor();
        Preconditions.checkNotNull(injectedColor, "Cannot return null from a non-@Nullable component method");
        accentColor = injectedColor;

        // getDrawable returns null when the resource cannot be loaded, and the chip then fails
        // with a NullPointerException.
        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.chip);

        if (background == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        background.setColorFilter(accentColor.getColor(), PorterDuff.Mode.SRC);

        // Lay a translucent white over the accent tint
        background.setColorFilter(ColorUtils.compositeColors(ViewUtils.withAlpha(Color.WHITE, 90), accentColor.getColor()), PorterDuff.Mode.SRC);
        // The chip ends up with the accent tint under the translucent white in a single filter.
        setBackground(background);

        // Width wraps the text and height is fixed at 30 dp. Weight 0 keeps the chip from
        // stretching in a weighted row, and the 8 dp right margin spaces neighbouring chips.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dimensionConverter.dpToPx(30f), 0f);
        params.rightMargin = dimensionConverter.dpToPx(8f);

        setLayoutParams(params);

        // The chip gets 12 dp of padding on the left and right and none top or bottom. The fixed
        // height and centred gravity place the text vertically.
        int padding = dimensionConverter.dpToPx(12f);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        setTextColor(accentColor.getColor());
        // A single line keeps a long label from growing taller than the fixed 30 dp height.
        setSingleLine(true);
    }

    //region Property injections

    public final DpConverter getDimensionConverter() {
        // Returns the converter, or throws an uninitialized-property exception if the field is
        // null.
        DpConverter dpConverter = this.dimensionConverter;
        if (dpConverter != null) {
            return dpConverter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dimensionConverter");
            throw null;
        }
    }

    public final void setDimensionConverter(DpConverter dpConverter) {
        // Rejects null with a parameter-null exception.
        if (dpConverter != null) {
            this.dimensionConverter = dpConverter;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final Colored getAccentColor() {
        // Returns the accent color, or throws an uninitialized-property exception if the field is
        // null.
        Colored colored = this.accentColor;
        if (colored != null) {
            return colored;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accentColor");
            throw null;
        }
    }

    public final void setAccentColor(Colored colored) {
        // Rejects null with a parameter-null exception.
        if (colored != null) {
            this.accentColor = colored;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    //endregion
}
