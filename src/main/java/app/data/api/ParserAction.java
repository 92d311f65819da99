package app.data.api;

import app.paging.json.JsonModel;
import app.timestamp.result.TimestampResult;

import h2.r.q;

import java.util.List;

/**
 * Adapts an ApiListParser into an Rx mapping function so parsing can run inside a stream.
 */
public class ParserAction<JsonModelType extends JsonModel> implements q<TimestampResult, List<JsonModelType>> {

    public ApiListParser<?, JsonModelType> parser;

    public ParserAction(ApiListParser<?, JsonModelType> parser) {
        this.parser = parser;
    }

    @Override
    public List<JsonModelType> call(TimestampResult response) {
        // Hands off to the parser, which gives back an empty list rather than throwing on bad
        // input.
        return parser.parseList(response);
    }
}
