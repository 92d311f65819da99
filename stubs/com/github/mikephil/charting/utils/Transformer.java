// Stand-in for MPAndroidChart (JitPack only, not on Maven Central): a small working subset of the chart library; only the members the app uses. Maps values to pixels linearly inside the content rect.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1;
    private float yMin;
    private float yRange = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0 ? 1 : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0 ? 1 : deltaY;
    }

    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPortHandler.contentLeft() + (pts[i] - xMin) / xRange * (viewPortHandler.contentRight() - viewPortHandler.contentLeft());
            pts[i + 1] = viewPortHandler.contentBottom() - (pts[i + 1] - yMin) / yRange * (viewPortHandler.contentBottom() - viewPortHandler.contentTop());
        }
    }

    public void pixelsToValue(float[] pixels) {
        float width = Math.max(1, viewPortHandler.contentRight() - viewPortHandler.contentLeft());
        float height = Math.max(1, viewPortHandler.contentBottom() - viewPortHandler.contentTop());
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = xMin + (pixels[i] - viewPortHandler.contentLeft()) / width * xRange;
            pixels[i + 1] = yMin + (viewPortHandler.contentBottom() - pixels[i + 1]) / height * yRange;
        }
    }
}
