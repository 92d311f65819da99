package app.di.activity;

/**
 * Marker type that ElraLorInjector implements. It declares no methods.
 */
public interface InjectorProvider {

}
