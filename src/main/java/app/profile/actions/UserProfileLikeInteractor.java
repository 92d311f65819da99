package app.profile.actions;

import app.api.userprofile.UserProfileRequester;
import app.timestamp.result.TimestampResult;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Sends the profile header's like changes: the request runs in the background, its result is
 * handed to the item's action (the accepted change stays marked on the item), then
 * delivered on the main thread; a refused request arrives as an error.
 */
public class UserProfileLikeInteractor {

    public UserProfileRequester userProfileRequester;

    public Observable<TimestampResult> prepareRequest(Observable<TimestampResult> request, Action1<TimestampResult> onResult) {
        return request.doOnNext(onResult).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
