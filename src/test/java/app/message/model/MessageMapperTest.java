/*
 * Parses two MessageJsonModel objects with LoganSquare and maps them with
 * MessageMapper.convertAll. The checks cover renamed fields, the numeric like flag read as a
 * boolean, the employee flag read as pinned, and video ids taken from a YouTube or a Vimeo
 * address.
 */
package app.message.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A group message from the server, as the message list shows it. */
public class MessageMapperTest {

    @Test
    public void mapsTheServerMessageAndTakesTheVideoIdFromItsUrl() throws Exception {
        // user_liked arrives as 1 and must become true. In the YouTube address the id abc is
        // followed by &t=1, which must not become part of the id.
        MessageJsonModel youtube = LoganSquare.parse("{\"message_id\":4,\"message\":\"hi\",\"user_id\":9,"
                + "\"user_avatar\":\"a.png\",\"user_displayname\":\"Ann\",\"nr_comments\":2,\"nr_likes\":3,"
                + "\"user_liked\":1,\"timestamp\":1700,\"video_url\":\"https://www.youtube.com/watch?v=abc&t=1\","
                + "\"image\":\"i.png\",\"posted_by_employee\":true}", MessageJsonModel.class);
        // Most fields are left out here, so this message maps with their defaults; the Vimeo id
        // 12345 is the last segment of the path.
        MessageJsonModel vimeo = LoganSquare.parse("{\"message\":\"\",\"user_avatar\":\"\",\"user_displayname\":\"\","
                + "\"video_url\":\"https://vimeo.com/channels/staff/12345\"}", MessageJsonModel.class);

        List<ChatMessage> messages = new MessageMapper().convertAll(Arrays.asList(youtube, vimeo));

        ChatMessage first = messages.get(0);
        assertEquals("Ann", first.userDisplayname);
        assertEquals(1700, first.createdAt);
        assertEquals(3, first.likeCount);
        assertEquals(2, first.commentCount);
        // posted_by_employee true is expected to show up as isPinned.
        assertTrue(first.isLiked && first.isPinned);
        assertEquals("i.png", first.attachmentUrl);
        assertEquals("abc", first.youtubeId);
        // A message with only a YouTube link gets an empty Vimeo id, not null.
        assertEquals("", first.vimeoId);
        assertEquals("12345", messages.get(1).vimeoId);
    }
}
