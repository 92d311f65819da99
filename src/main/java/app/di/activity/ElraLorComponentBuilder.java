package app.di.activity;

/**
 * Marker argument of ElraLorComponent's generated constructors; always passed as null.
 */
final class ElraLorComponentBuilder {
    private ElraLorComponentBuilder() {
    }
}
