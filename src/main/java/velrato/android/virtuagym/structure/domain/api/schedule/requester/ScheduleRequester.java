package velrato.android.virtuagym.structure.domain.api.schedule.requester;

import java.util.List;

import app.fitness.client.main.domain.api.event.body.EventRequestBody;
import app.network.ApiResponse;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import event.request.EventJoinRequest;
import event.request.EventLeaveRequest;
import event.request.IxbeDorRequest;
import event.request.WaitingListJoinRequest;
import event.request.WaitingListLeaveRequest;
import rx.Single;
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleApiRequest;
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleResponseMapper;
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleEventJsonModel;

/**
 * Asks the schedule API for schedule events: the user's credentials, the parser, the mapper, the
 * request. GET club/%s/event/%s/details; PUT .../join, .../leave, .../waitinglist/join|leave.
 */
public class ScheduleRequester {

    public Object credentialsDAO;

    public app.data.api.ApiListParser<?, ScheduleEventJsonModel> parser;

    public ScheduleResponseMapper mapper;

    public ScheduleApiRequest requestParams;

    public PagingLoader pagingLoader = new PagingLoader();

    /** The event with this guid in the club (a list of one, or empty). */
    public Single<List<ScheduleEventJsonModel>> getEvents(long clubId, String eventGuid) {
        return pagingLoader.load(new IxbeDorRequest(clubId, null, null, eventGuid)).map(result -> parser.parseList(result));
    }

    public Single<ApiResponse> joinEvent(long clubId, String eventGuid) {
        return send(new EventJoinRequest(eventGuid, clubId, new EventRequestBody()));
    }

    /** Leaves (cancels) the event; the reason picked by the user goes in the body. */
    public Single<ApiResponse> leaveEvent(long clubId, String eventGuid, String reason) {
        EventRequestBody body = new EventRequestBody();
        try {
            body.put("reason", reason);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return send(new EventLeaveRequest(eventGuid, clubId, body));
    }

    public Single<ApiResponse> joinWaitingList(long clubId, String eventGuid) {
        return send(new WaitingListJoinRequest(eventGuid, clubId, new EventRequestBody()));
    }

    public Single<ApiResponse> leaveWaitingList(long clubId, String eventGuid) {
        return send(new WaitingListLeaveRequest(eventGuid, clubId, new EventRequestBody()));
    }

    Single<ApiResponse> send(BaseRequest request) {
        return pagingLoader.load(request).map(result -> (ApiResponse) result);
    }
}
