/*
 * Builds a CircleView from an attribute set made in code rather than from inflated XML, then reads
 * its paint colour and shadow flag straight from the view's fields, with no drawing involved.
 */
package velrato.android.virtuagym.structure.presentation.widget.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.virtuagym.pro.ryu.R;

/** A circle declared in a layout takes its fill colour and shadow from the layout's attributes. */
@RunWith(RobolectricTestRunner.class)
public class CircleViewTest {

    @Test
    public void layoutAttributesSetFillAndShadow() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circleColor, "#FF4CAF50")
                .addAttribute(R.attr.shadowEnabled, "true")
                .build();

        // The (Context, AttributeSet) constructor is the one layout inflation calls, so the
        // attributes are read the way a layout would supply them.
        CircleView circle = new CircleView(RuntimeEnvironment.getApplication(), attrs);

        // The string "#FF4CAF50" parses as ARGB with alpha FF, so the expected int is the same hex
        // written as a literal, which is a negative int as getColor returns it.
        assertEquals(0xFF4CAF50, circle.paint.getColor());
        assertTrue(circle.shadowEnabled);
    }
}
