package app.group.overview.view;

/**
 * Fixed column counts for the group grid: 2 for wide cells, 1 for narrow ones.
 */
public final class SpanSizes {

    public static final SpanSizes INSTANCE = new SpanSizes();

    public final int getWideSpanCount() {
        return 2;
    }

    public final int getNarrowSpanCount() {
        return 1;
    }
}
