package app.stream.likes;

/** The like interactor under the name the stream card's presenter holds it by. */
public class StreamItemLikeInteractor extends LikeInteractor {
}
