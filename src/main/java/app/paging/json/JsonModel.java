package app.paging.json;

/**
 * Marker for the LoganSquare models the API responses are parsed into.
 */
public interface JsonModel {
}
