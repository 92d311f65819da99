package app.membership.error;

import velrato.android.common.structure.data.api.errorhandling.HttpError;

/**
 * Shows the outcome of a failed membership request.
 */
public interface HttpErrorPresenter {
    void handleError(HttpError error);
}
