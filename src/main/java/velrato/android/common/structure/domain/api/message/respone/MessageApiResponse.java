/*
 * A message-list API response. The messages field holds the parsed "result" array, and getMessages
 * returns it. It is null when that key was absent or was not an array.
 */
package velrato.android.common.structure.domain.api.message.respone;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;

import java.util.List;

@JsonObject
public class MessageApiResponse extends BaseApiResponse<MessageJsonModel> {
    @JsonField
    public List<MessageJsonModel> messages;

    @Override
    public List<MessageJsonModel> getMessages() {
        return messages;
    }

}
