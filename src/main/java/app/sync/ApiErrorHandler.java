package app.sync;

import java.util.Locale;

import app.core.BaseApplication;
import app.paging.error.PagingException;
import app.resources.StringResources2;
import app.resources.ResourceRetrieverImpl;
import app.resources.ResourceRetriever;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import rx.SingleSubscriber;
import rx.functions.Action1;

/**
 * react on errors while sync process
 * prepare the error message and forward to
 * subscriber
 */
public class ApiErrorHandler implements Action1 {

    public SingleSubscriber<? super Long> subscriber;

    public ApiErrorHandler(SingleSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    public final void emitEmpty() {
        // A zero duration marks a finish with no result.
        subscriber.onSuccess(0l);
    }

    @Override
    public void call(Object o) {
        Throwable error = (Throwable) o;

        if (error instanceof PagingException) {

            PagingException pagingException = (PagingException) error;

            // client or server error: store the message and forward the error
            if (pagingException.response.isClientError() || pagingException.isServerError()) {
                String message = pagingException.getErrorMessage();

                ResourceRetriever m = ViewUtils.getInstance().resourceRetriever();
                // Cast assumes the retriever is a ResourceRetrieverImpl; any other kind throws
                // ClassCastException.
                ResourceRetrieverImpl resources = (ResourceRetrieverImpl) m;
                String full_message = String.format(Locale.ENGLISH, "%s: %s %s",
                        resources.getString(StringResources2.error),
                        message,
                        resources.getString(StringResources2.try_again_later));

                // Saves the latest message under "latest_api_error", overwriting the one stored
                // before.
                BaseApplication.appPreferences.prefs.edit().putString("latest_api_error", full_message).apply();
                // The exception goes through the value channel, not as an error.
                subscriber.onError(pagingException);
            } else {
                // otherwise finish with an empty result
                emitEmpty();
            }

        } else {
            // not a paging error, finish with an empty result
            emitEmpty();
        }
    }

}
