package app.stream.likes;

import app.barcode.source.BarcodeRepository;
import app.rentator.db.RentaTor;
import app.timestamp.result.TimestampResult;
import app.update.request.UpdateLikeRequest;

import rx.Observable;

/**
 * Sets or clears the user's like on a social update at the server (PUT update/{id}/like); the
 * card has already changed the update locally before it asks.
 */
public class LikeInteractor extends BarcodeRepository {

    public Observable<TimestampResult> like(RentaTor rentaTor) {
        return source.fetchResult(new UpdateLikeRequest(rentaTor.remoteId, true)).toObservable();
    }

    public Observable<TimestampResult> unlike(RentaTor rentaTor) {
        return source.fetchResult(new UpdateLikeRequest(rentaTor.remoteId, false)).toObservable();
    }
}
