package g.a.b.f.b.c.supportaccess;

import app.timestamp.result.TimestampResult;
import app.barcode.source.BarcodeRepository;
import g.a.b.f.b.c.supportaccess.request.SupportAccessGrantRequest;
import g.a.b.f.b.c.supportaccess.request.SupportAccessUrl;

import rx.Observable;

public final class SupportAccessRepository extends BarcodeRepository {

    public final Observable<TimestampResult> getSupportAccess(long clubId) {
        // Reads the current support access setting for the given club.
        Observable<TimestampResult> fetchResult = source.fetchResult(new SupportAccessUrl(clubId)).toObservable();
        return fetchResult;
    }

    public final Observable<TimestampResult> updateSupportAccess(long clubId, boolean grantAccess) {
        // Sets support access for the club to the given grantAccess value.
        return source.fetchResult(new SupportAccessGrantRequest(clubId, grantAccess)).toObservable();
    }

}
