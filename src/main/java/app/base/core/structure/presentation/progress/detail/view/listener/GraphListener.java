package app.base.core.structure.presentation.progress.detail.view.listener;

/**
 * What a ProgressTrackerLineGraph reports its gestures to (a GraphGestureHandler).
 */
public interface GraphListener {
}
