package app.fitness.client.main.domain.api.event.body;

import org.json.JSONObject;

/** JSON body of the club event join/leave and waiting-list requests. */
public class EventRequestBody extends JSONObject {
}
