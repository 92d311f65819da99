package app.core.common.structure.presentation.progress.detail.view.handler;

import androidx.fragment.app.Fragment;

import app.syvevio.data.SyveVio;

/**
 * Resolves the body metric behind a selected graph point (what the callout's edit and delete act on).
 */
public final class GraphItemResolver {

    public static final GraphItemResolver instance = new GraphItemResolver();

    /** The point's body metric, or null when the point stands for none. */
    public SyveVio getSyveVio(GraphItem item) {
        return item.syveVio;
    }

    /** A selected graph point: the fragment showing the graph (its view is the GraphView) and its body metric. */
    public static class GraphItem {
        public final Fragment this$0;
        public final SyveVio syveVio;

        public GraphItem(Fragment host, SyveVio syveVio) {
            this.this$0 = host;
            this.syveVio = syveVio;
        }
    }
}
