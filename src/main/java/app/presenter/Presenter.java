package app.presenter;

/** The presenter marker under this package's name; see the common {@link velrato.android.common.structure.presentation.base.Presenter}. */
public interface Presenter<V> extends velrato.android.common.structure.presentation.base.Presenter<V> {
}
