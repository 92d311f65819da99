package portal.service;

import portal.body.PortalCreateBody;
import portal.request.PortalCreateRequest;
import app.timestamp.result.TimestampResult;
import app.barcode.source.BarcodeRepository;

import h2.i;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a portal by wrapping the caller's answers in a PortalCreateBody and a
 * PortalCreateRequest, then running the request through the inherited source. The resulting stream
 * is returned as is, with no parsing or scheduler step.
 */
public final class PortalService extends BarcodeRepository {

    /**
     * These null checks match the ones in PortalCreateBody, so a missing argument is reported here
     * before any object is built.
     */
    public final i<TimestampResult> createPortal(String clubName, String phoneNumber, String surveyClientAmount, boolean hasPhysicalLocation, List<String> surveyGoals) {
        if (clubName == null) {
            Intrinsics.checkNotNullParameter(null, "clubName");
            throw null;
        }
        if (phoneNumber == null) {
            Intrinsics.checkNotNullParameter(null, "phoneNumber");
            throw null;
        }
        if (surveyClientAmount == null) {
            Intrinsics.checkNotNullParameter(null, "surveyClientAmount");
            throw null;
        }
        if (surveyGoals == null) {
            Intrinsics.checkNotNullParameter(null, "surveyGoals");
            throw null;
        }
        // The body must exist before the request, because the PortalCreateRequest constructor
        // rejects a null body.
        PortalCreateBody portalCreateBody = new PortalCreateBody(clubName, phoneNumber, surveyClientAmount, hasPhysicalLocation, surveyGoals);
        PortalCreateRequest portalCreateRequest = new PortalCreateRequest(portalCreateBody);
        i<TimestampResult> fetchResult = this.source.fetchResult(portalCreateRequest);
        Intrinsics.checkExpressionValueIsNotNull(fetchResult, "executeApiRequest(request)");
        return fetchResult;
    }
}
