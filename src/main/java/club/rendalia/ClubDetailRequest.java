package club.rendalia;

import java.util.Locale;

import app.request.GetRequest;

/** One club's details in the club API's V1 form: GET club/&lt;id&gt;. */
public class ClubDetailRequest extends GetRequest {
    public final long clubId;

    public ClubDetailRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "club/%d", clubId);
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
