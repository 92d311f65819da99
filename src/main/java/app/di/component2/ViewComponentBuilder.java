package app.di.component2;

/**
 * Marker argument of ViewComponentImpl's generated constructor; always passed as null.
 */
final class ViewComponentBuilder {
    private ViewComponentBuilder() {
    }
}
