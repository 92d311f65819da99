/*
 * Builds one ChatMessage and checks the fields that its toPost(true) conversion copies into a
 * RentaTor.
 */
package app.message.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.rentator.db.RentaTor;

import org.junit.Test;

/** A group chat message shown as a stream post keeps its time, counts and text. */
public class ChatMessageTest {

    @Test
    public void postCarriesTheMessageFields() {
        // By position, the arguments read back below are message id 31, time 1_600_000_000, 4
        // likes, liked true and 2 comments.
        ChatMessage chat = new ChatMessage(31, "Great run!", 5, "a.png", "Ann", 1_600_000_000, 4, true, 2,
                null, null, null, 0, 0, false);

        RentaTor post = chat.toPost(true);

        assertEquals(1_600_000_000, post.timestamp);
        assertEquals(2, post.commentCount);
        assertEquals(4, post.likeCount);
        assertEquals("Great run!", post.message);
        assertEquals(Integer.valueOf(31), post.messageId);
        // Both flags are checked at once: isMessage set by the conversion, and userLiked carried
        // over from the eighth argument.
        assertTrue(post.isMessage && post.userLiked);
    }
}
