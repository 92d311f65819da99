/*
 * Makes a phrase inside a TextView tappable and routes the tap into the app's deep link router.
 * linkify finds the first occurrence of a given string in the view's current text, attaches a
 * DeeplinkSpan plus a colour span over it, and turns on LinkMovementMethod. On a tap, onClick
 * treats its target as a UrlClickListener: it sets that listener's view holder's isLoaded flag,
 * then passes the listener's URL to the holder's DeepLinkRouter.
 */
package app.activity.stream;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.deeplink.DeepLinkRouter;
import app.stream.ui.card.UrlClickListener;

public class DeeplinkSpan extends ClickableSpan {
    public DeeplinkTarget target;

    public DeeplinkSpan(DeeplinkTarget target2) {
        this.target = target2;
    }

    public void onClick(View view) {
        // A span built with a null target ignores taps and does nothing.
        DeeplinkTarget deeplinkTarget = this.target;
        if (deeplinkTarget != null) {
            UrlClickListener urlClickListener = (UrlClickListener) deeplinkTarget;
            urlClickListener.viewHolder.isLoaded = true;
            DeepLinkRouter deepLinkRouter = urlClickListener.viewHolder.linkUtils;
            deepLinkRouter.handleDeepLink(Uri.parse(urlClickListener.url));
        }
    }

    public void updateDrawState(TextPaint textPaint) {
        // Turns off the underline that ClickableSpan draws by default, so the link shows only the
        // colour from linkify.
        textPaint.setUnderlineText(false);
    }

    public interface DeeplinkTarget {
    }

    public static void linkify(TextView textView, String str, Integer num, DeeplinkTarget deeplinkTarget) {
        CharSequence text = textView.getText();
        String text2 = text.toString();
        DeeplinkSpan deeplinkSpan = new DeeplinkSpan(deeplinkTarget);
        // Only the first match is linked. For text "Join your Club" and str "Club", indexOf is 10
        // and the end is 14.
        int indexOf = text2.indexOf(str);
        // The end is computed before the -1 check, but it is only used once a match is found.
        int length = str.length() + indexOf;
        if (indexOf != -1) {
            if (text instanceof Spannable) {
                Spannable spannable = (Spannable) text;
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                // phrase does not join the link.
                spannable.setSpan(deeplinkSpan, indexOf, length, 33);
                spannable.setSpan(new ForegroundColorSpan(num.intValue()), indexOf, length, 0);
            } else {
                // Plain text can't hold spans, so it is copied into a SpannableString, and that
                // copy is set back on the view.
                SpannableString spannable = SpannableString.valueOf(text);
                spannable.setSpan(deeplinkSpan, indexOf, length, 33);
                spannable.setSpan(new ForegroundColorSpan(num.intValue()), indexOf, length, 0);
                textView.setText(spannable);
            }
            // A ClickableSpan only receives taps while LinkMovementMethod is the view's movement
            // method; an existing one is kept rather than replaced.
            if (!(textView.getMovementMethod() instanceof LinkMovementMethod)) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
