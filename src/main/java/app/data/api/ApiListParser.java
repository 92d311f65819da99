/*
 * Parses a response body into a list of JSON models. Each subclass names its response class, and
 * parseList deserializes result.responseText into that class with LoganSquare. It then copies into
 * a new list whatever response.b() yields, when both are non-null.
 */
package app.data.api;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.api.response.BaseApiResponse;

import app.paging.json.JsonModel;
import app.timestamp.result.TimestampResult;
import app.workout.model.DataUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class ApiListParser<ApiResponseType extends BaseApiResponse, JsonModelType extends JsonModel> {

    public List<JsonModelType> parseList(TimestampResult result) {

        List<JsonModelType> list = new ArrayList<>();

        try {
            ApiResponseType response = LoganSquare.parse(result.responseText, getResponseClass());

            if (response != null && response.b() != null) {
                list.addAll(response.b());
            }
        } catch (IOException e) {
            // An IOException is logged and swallowed, so the caller gets the empty list rather
            // than an error.
            DataUtils.logException(e);
        }

        return list;
    }

    public abstract Class<ApiResponseType> getResponseClass();
}
