/*
 * Reads and sets a club's support access grant. Both methods call the inherited source's
 * fetchResult at once and pass only its subscribe method reference into the returned h2.i.
 */
package g.a.b.f.b.c.supportaccess;

import app.timestamp.result.TimestampResult;
import app.barcode.source.BarcodeRepository;
import g.a.b.f.b.c.supportaccess.request.SupportAccessGrantRequest;
import g.a.b.f.b.c.supportaccess.request.SupportAccessUrl;

import rx.Observable;

public final class SupportAccessRepository extends BarcodeRepository {

    public final h2.i<TimestampResult> get(long clubId) {
        return new h2.i<>(source.fetchResult(new SupportAccessUrl(clubId))::subscribe);
    }

    /**
     * Same path as get, but sent as a PUT with the grant flag in the body.
     */
    public final h2.i<TimestampResult> put(long clubId, boolean grantAccess) {
        return new h2.i<>(source.fetchResult(new SupportAccessGrantRequest(clubId, grantAccess))::subscribe);
    }

}
