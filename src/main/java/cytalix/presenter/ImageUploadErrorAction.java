/*
 * Handles a failed image upload by logging the Throwable and asking the presenter's view to show
 * the upload error message.
 */
package cytalix.presenter;

import app.workout.model.DataUtils;

public final class ImageUploadErrorAction<T> implements rx.functions.Action1 {
  public final CytaLixPresenter presenter;

  public ImageUploadErrorAction(CytaLixPresenter presenter) {
    this.presenter = presenter;
  }

  @Override    public void call(Object o) {
    DataUtils.logException((Throwable) o);
    CytaLixPresenter.getView(presenter).showUploadingImageErrorMessage();
  }
}
