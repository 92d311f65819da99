package velrato.android.common.structure.presentation.base;

/**
 * A screen's presenter, typed by the view it drives. The presenters declare their own view
 * callbacks (onViewCreated, onViewResumed, ...); this interface only ties presenter and view.
 */
public interface Presenter<V> {
}
