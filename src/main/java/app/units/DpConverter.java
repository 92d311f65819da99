/*
 * Turns dp into pixels with the display density, rounding half up; 3 dp at density 1.5 gives 4.5 +
 * 0.5, which is 5.
 */
package app.units;

import android.util.DisplayMetrics;

import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;

public class DpConverter {

  public ResourceRetriever resources;

  public int dpToPx(float dp) {
    // resources must be a ResourceRetrieverImpl, or the cast fails.
    DisplayMetrics displayMetrics = ((ResourceRetrieverImpl) resources).getResources().getDisplayMetrics();
    return (int) ((dp * displayMetrics.density) + 0.5);
  }

}
