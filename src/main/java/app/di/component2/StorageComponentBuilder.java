package app.di.component2;

/**
 * Marker argument of StorageComponentImpl's generated constructor; always passed as null.
 */
final class StorageComponentBuilder {
    private StorageComponentBuilder() {
    }
}
