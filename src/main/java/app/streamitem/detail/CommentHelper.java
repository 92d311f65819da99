package app.streamitem.detail;

/** The comment row's helper; the row creates one and calls nothing on it. */
public class CommentHelper {
}
