/*
 * Response model for a list of comments, filled from the JSON "result" array by its mapper.
 */
package velrato.android.common.structure.domain.api.comment.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.comment.jsonmodel.CommentJsonModel;

import java.util.List;

@JsonObject
public class CommentApiResponse extends BaseApiResponse<CommentJsonModel> {

    @JsonField(name = "result")
    public List<CommentJsonModel> comments;

    /**
     * Returns the parsed list itself, which is null when "result" was absent or not an array.
     */
    @Override
    public List<CommentJsonModel> getResults() {
        return comments;
    }

}
