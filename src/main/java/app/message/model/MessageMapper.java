/*
 * Converts a list of MessageJsonModel from the API into ChatMessage objects, one per element and
 * in the same order. Required text fields and the image size are checked for null before use. The
 * single videoUrl is run through both a YouTube and a Vimeo pattern to pull out a video id,
 * leaving an empty id when a pattern finds nothing. A null list or a null element throws instead
 * of being skipped.
 */
package app.message.model;

import velrato.android.common.structure.domain.api.message.jsonmodel.MessageJsonModel;

import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DatabaseConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class MessageMapper extends DatabaseConverter implements DatabaseConverter.ListMapper<MessageJsonModel, ChatMessage> {
    public static final Pattern vimeoPattern = Pattern
        .compile("[http|https]+:\\/\\/(?:www\\.|)(?:player\\.|)vimeo\\.com(\\/([a-zA-Z0-9_\\-]+))*(&.+)?\\/([0-9]+)", 2);
    public static final Pattern youtubePattern = Pattern
        .compile(".*(?:youtu.be\\/|v\\/|u\\/\\w\\/|embed\\/|watch\\?v=)([^#\\&\\?]*).*", 2);

    @Override
    public List<ChatMessage> convertAll(List<MessageJsonModel> collection) {
        if (collection != null) {
            int capacity = CollectionUtils.sizeOrDefault(collection, 10);
            ArrayList<ChatMessage> mapTo = new ArrayList<>(capacity);
            for (Object next : collection) {
                if (next != null) {
                    MessageJsonModel jsonModel = (MessageJsonModel) next;
                    String message = jsonModel.message;
                    // checkExpressionValueIsNotNull throws as soon as a required field is null, so
                    // a message without text, avatar or display name aborts the whole conversion
                    // rather than dropping that one element.
                    Intrinsics.checkExpressionValueIsNotNull(message, "jsonModel.message");
                    int messageId = jsonModel.messageId;
                    int userId = jsonModel.userId;
                    String userAvatar = jsonModel.userAvatar;
                    Intrinsics.checkExpressionValueIsNotNull(userAvatar, "jsonModel.userAvatar");
                    String userDisplayname = jsonModel.userDisplayName;
                    Intrinsics.checkExpressionValueIsNotNull(userDisplayname, "jsonModel.userDisplayname");
                    int createdAt = jsonModel.timestamp;
                    int likeCount = jsonModel.nrLikes;
                    // Only userLiked equal to 1 counts as liked; any other value gives false.
                    boolean isLiked = jsonModel.userLiked == 1;
                    int commentCount = jsonModel.nrComments;
                    String youtubeSource = jsonModel.videoUrl;
                    // A missing videoUrl is matched as an empty string, which neither pattern can
                    // match, so both ids come out empty.
                    if (youtubeSource == null) {
                        youtubeSource = "";
                    }
                    Matcher matcher = youtubePattern.matcher(youtubeSource);
                    String youtubeId = matcher.find() ? matcher.group(1) : "";
                    Intrinsics.checkExpressionValueIsNotNull(youtubeId, "youtube.group(1)");
                    String vimeoSource = jsonModel.videoUrl;
                    if (vimeoSource == null) {
                        vimeoSource = "";
                    }
                    Matcher vimeoMatcher = vimeoPattern.matcher(vimeoSource);
                    String noVimeoId = "";
                    String vimeoId = vimeoMatcher.find() ? vimeoMatcher.group(4) : noVimeoId;
                    Intrinsics.checkExpressionValueIsNotNull(vimeoId, "vimeo.group(4)");
                    // image may stay null here; the ChatMessage constructor turns a null
                    // attachmentUrl into an empty string.
                    String attachmentUrl = jsonModel.image;
                    Integer imageHeightValue = jsonModel.imageHeight;
                    Intrinsics.checkExpressionValueIsNotNull(imageHeightValue, "jsonModel.imageHeight");
                    int imageHeight = imageHeightValue.intValue();
                    Integer imageWidthValue = jsonModel.imageWidth;
                    Intrinsics.checkExpressionValueIsNotNull(imageWidthValue, "jsonModel.imageWidth");
                    int imageWidth = imageWidthValue.intValue();
                    // isPinned is taken from postedByEmployee.
                    boolean isPinned = jsonModel.postedByEmployee;
                    ChatMessage chatMessage = new ChatMessage(messageId, message, userId, userAvatar, userDisplayname, createdAt, likeCount, isLiked, commentCount, youtubeId, vimeoId, attachmentUrl, imageHeight, imageWidth, isPinned);
                    mapTo.add(chatMessage);
                } else {
                    Intrinsics.checkNotNullParameter(null, "jsonModel");
                    throw null;
                }
            }
            return mapTo;
        }
        Intrinsics.checkNotNullParameter(null, "jsonModels");
        throw null;
    }

}
