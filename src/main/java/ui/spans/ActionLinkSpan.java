/*
 * Clickable text span that runs a stored no-argument Kotlin function when tapped and draws its
 * text bold, without underline, in translucent white.
 */
package ui.spans;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLinkSpan extends ClickableSpan {

    public final Function0 action;

    public ActionLinkSpan(Function0 action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        // A null widget makes checkNotNullParameter throw, so the next line is never reached.
        if (widget == null) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            throw null;
        } else {
            this.action.invoke();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (ds == null) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            throw null;
        } else {
            super.updateDrawState(ds);
            // These settings come after super.updateDrawState, so they override its default link
            // underline and color.
            ds.setUnderlineText(false);
            ds.setTypeface(Typeface.DEFAULT_BOLD);
            ds.setColor(Color.parseColor("#B3FFFFFF"));
        }
    }
}
