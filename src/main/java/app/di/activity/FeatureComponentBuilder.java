package app.di.activity;

/**
 * Marker argument of FeatureComponent's generated constructor; always passed as null.
 */
final class FeatureComponentBuilder {
    private FeatureComponentBuilder() {
    }
}
