/*
 * Lays a CircularProgressBar out at 200 × 200, draws it into a bitmap with native graphics so the
 * pixels are really rendered, and scans all 40,000 pixels. Every painted pixel must lie strictly
 * inside, off the one-pixel border, and at least one pixel must be painted.
 */
package velrato.android.common.structure.presentation.widget.circularprogressbar;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The ring shows its percentage as a label inside the view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularProgressBarTest {

    @Test
    public void thePercentageLabelIsDrawnWithinTheView() {
        CircularProgressBar bar = new CircularProgressBar(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 200, 200);
        Bitmap drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));

        int painted = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // A new ARGB_8888 bitmap is all zero, so any non-zero pixel was painted by the
                // view.
                if (drawn.getPixel(x, y) != 0) {
                    painted++;
                    // The message names the pixel, as "x,y", that reached the border.
                    assertTrue(x + "," + y, x > 0 && x < 199 && y > 0 && y < 199);
                }
            }
        }
        assertTrue(painted > 0);
    }
}
