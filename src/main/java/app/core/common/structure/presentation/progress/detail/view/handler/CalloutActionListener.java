package app.core.common.structure.presentation.progress.detail.view.handler;

import velrato.android.common.structure.presentation.progress.detail.view.graph.CallOut;

/**
 * The callout's listener: the graph point its edit and delete buttons act on.
 */
public class CalloutActionListener implements CallOut.Listener {

    public final GraphItemResolver.GraphItem graphItem;

    public CalloutActionListener(GraphItemResolver.GraphItem graphItem) {
        this.graphItem = graphItem;
    }
}
