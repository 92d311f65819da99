package app.iban;

import app.network.BaseRequestBuilder;
import app.network.HttpRequest;
import app.util.CommonUtils;
import app.workout.model.DataUtils;

import kotlin.Metadata;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.SingleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0003\n\u000b\fB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u00062\u0006\u0010\b\u001a\u00020\tR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006\r"}, d2 = {"Ldigifit/android/common/structure/domain/ibanvalidation/IbanValidationRequester;", "", "()V", "client", "Ldigifit/android/common/structure/domain/ibanvalidation/IbanValidationRequester$Client;", "get", "Lrx/Single;", "Ldigifit/android/common/structure/domain/ibanvalidation/IbanValidationRequester$IbanValidationResponse;", "iban", "", "Client", "IbanValidationRequest", "IbanValidationResponse", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class IbanValidationRequester {
    public ResponseCallback client = new ResponseCallback();

    public IbanValidationRequester() {
        client = new ResponseCallback();
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\"\u0010\u0004\u001a\f0\u0005R\b\u0012\u0004\u0012\u00020\u00020\u00012\u000e\u0010\u0006\u001a\n\u0012\u0006\b\u0000\u0012\u00020\u00020\u0007H\u0014\u00a8\u0006\b"}, d2 = {"Ldigifit/android/common/structure/domain/ibanvalidation/IbanValidationRequester$Client;", "Ldigifit/android/common/structure/data/http/HttpClient;", "Ldigifit/android/common/structure/domain/ibanvalidation/IbanValidationRequester$IbanValidationResponse;", "()V", "getRequestCallback", "Ldigifit/android/common/structure/data/http/HttpClient$AsyncRequestCallback;", "subscriber", "Lrx/SingleSubscriber;", "library-common_release"}, k = 1, mv = {1, 1, 15})
    public static final class ResponseCallback extends HttpRequest<IbanValidationResponse> {
        @Override
        public HttpRequest<IbanValidationResponse>.AsyncRequestCallback callback(SingleSubscriber<? super IbanValidationResponse> subscriber) {
            return new AsyncRequestCallback(subscriber) {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String string;
                        IbanValidationResponse ibanValidationResponse = new IbanValidationResponse(false, false, "");
                        if (response.isSuccessful()) {
                            try {
                                ResponseBody body = response.body();
                                string = body != null ? body.string() : null;
                                JSONObject jSONObject = new JSONObject(string);
                                boolean optBoolean = jSONObject.optBoolean("valid", false);
                                JSONObject bankData = jSONObject.optJSONObject("bankData");
                                String bic;
                                if (bankData == null || (bic = bankData.optString("bic", "")) == null) {
                                    bic = "";
                                }
                                subscriber.onSuccess(new IbanValidationResponse(true, optBoolean, bic));
                                return;
                            } catch (JSONException jSONException) {
                                DataUtils.logException(jSONException);
                            }
                        }
                        subscriber.onSuccess(ibanValidationResponse);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    } finally {
                        response.close();
                    }
                }

                // Rethrows checked exceptions without declaring them.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
        }
    }

    public static final class IbanRequest extends BaseRequestBuilder {
        public final String iban;

        public IbanRequest(String iban) {
            super();
            this.iban = iban;
        }

        @Override
        public String getBaseUrl() {
            return "https://openiban.com/";
        }

        @Override
        public void validate() {
            get();
        }

        @Override
        public String getPath() {
            return CommonUtils.concat(CommonUtils.builderOf("validate/"), this.iban, "?getBIC=true");
        }

        @Override
        public void prepare() {
        }
    }

    public static final class IbanValidationResponse {
        public final String bic;
        public final boolean success;
        public final boolean valid;

        public IbanValidationResponse(boolean success, boolean valid, String bic) {
            this.success = success;
            this.valid = valid;
            this.bic = bic;
        }
    }
}
