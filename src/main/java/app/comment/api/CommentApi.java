/*
 * Binds ApiListParser to the comment response and JSON model types and returns
 * CommentApiResponse.class, a runtime Class value that erased type parameters cannot provide.
 */
package app.comment.api;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.comment.jsonmodel.CommentJsonModel;
import velrato.android.common.structure.domain.api.comment.response.CommentApiResponse;

public class CommentApi extends ApiListParser<CommentApiResponse, CommentJsonModel> {

    @Override
    public Class<CommentApiResponse> getResponseClass() {
        return CommentApiResponse.class;
    }
}
