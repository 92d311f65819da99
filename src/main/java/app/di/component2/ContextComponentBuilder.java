package app.di.component2;

/**
 * Marker argument of ContextComponentImpl's generated constructor; always passed as null.
 */
final class ContextComponentBuilder {
    private ContextComponentBuilder() {
    }
}
