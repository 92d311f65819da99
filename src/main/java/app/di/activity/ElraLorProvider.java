package app.di.activity;

/**
 * Marker type that ElraLorComponent's builder returns. It declares no methods.
 */
public interface ElraLorProvider {
}
