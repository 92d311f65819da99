/*
 * Handles a finished image upload: it reads the uploaded file name from the response JSON, stores
 * it on the presenter, then posts the message.
 */
package cytalix.presenter;

import app.network.ApiResponse;
import app.workout.model.DataUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUploadSuccessAction<T> implements rx.functions.Action1 {
  public final CytaLixPresenter presenter;

  public ImageUploadSuccessAction(CytaLixPresenter presenter) {
    this.presenter = presenter;
  }

  @Override    public void call(Object o) {
    ApiResponse apiResponse = (ApiResponse) o;
    try {
      Intrinsics.checkNotNull(apiResponse, "apiResponse");
      String json = apiResponse.errorCode;
      // A missing result object or filename key throws JSONException, which is handled below.
      JSONObject resultJsonObject = new JSONObject(json).getJSONObject("result");
      // This must be set before postMessage, which copies imageFileName into the SendMessageTask
      // it sends.
      presenter.imageFileName = resultJsonObject.getString("filename");
      presenter.postMessage();
    } catch (JSONException e) {
      DataUtils.logException(e);
      CytaLixPresenter.getView(presenter).showUploadingImageErrorMessage();
    }
  }
}
