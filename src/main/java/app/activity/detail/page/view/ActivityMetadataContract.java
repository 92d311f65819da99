package app.activity.detail.page.view;

/**
 * Marker type for the view used by the metadata presenter; it declares no methods.
 */
public interface ActivityMetadataContract {}
