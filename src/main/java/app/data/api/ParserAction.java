/*
 * Wraps an ApiListParser as an Rx Func1, so a stream of TimestampResult values can be mapped to
 * parsed model lists; call delegates straight to parseList.
 */
package app.data.api;

import app.paging.json.JsonModel;
import app.timestamp.result.TimestampResult;

import java.util.List;

import rx.functions.Func1;

public class ParserAction<JsonModelType extends JsonModel> implements Func1<TimestampResult, List<JsonModelType>> {

    public ApiListParser<?, JsonModelType> parser;

    public ParserAction(ApiListParser<?, JsonModelType> parser) {
        this.parser = parser;
    }

    @Override
    public List<JsonModelType> call(TimestampResult response) {
        return parser.parseList(response);
    }
}
