/*
 * Maps RentaTor feed items between SQLite rows and server JSON models, taking column names from
 * RentaTorTable. toContentValues flattens one item into column values, fromCursor rebuilds one
 * from the current cursor row, and convertAll builds one item per RentaTorJsonModel. The postType
 * field is state shared by every convertAll call: each converted item gets its current value, so
 * it has to be set before a batch is converted or the items are typed UNKNOWN. Activity previews
 * live in a single column as a JSON string, written and read with LoganSquare.
 */
package app.rentator.db;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.rentator.jsonmodel.ActivityPreview;
import velrato.android.common.structure.domain.api.rentator.jsonmodel.RentaTorJsonModel;

import app.rentator.store.RentaTorTable;
import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw ListMapper, which is why convertAll takes and returns untyped lists.
 */
public final class RentaTorMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper, DatabaseConverter.ListMapper, DatabaseConverter.ModelHolder<RentaTor> {
    /**
     * Starts as UNKNOWN. fromCursor ignores this field and takes the type from the stored row
     * instead.
     */
    public RentaTor.PostType postType = RentaTor.PostType.UNKNOWN;

    /**
     * Core columns are put on every call; the optional columns further down are put only when they
     * hold a value.
     */
    @NonNull
    public ContentValues toContentValues(@NonNull RentaTor rentaTor) {
        final ContentValues contentValues = new ContentValues();

        // A non-positive id is put as null, for example the 0 that convertAll gives each new item,
        // so only items with a real id carry one in the values.
        int id = rentaTor.id;
        contentValues.put(RentaTorTable.Companion.getEMPTY(), id > 0 ? id : null);
        contentValues.put(RentaTorTable.Companion.getUPDATE_ID(), rentaTor.updateId);
        // The post type is stored as its numeric id, which fromCursor maps back with
        // PostType.fromId.
        contentValues.put(RentaTorTable.Companion.getSTREAM_TYPE(), rentaTor.streamType.getId());
        contentValues.put(RentaTorTable.Companion.getUSER_AVATAR(), rentaTor.userAvatar);
        contentValues.put(RentaTorTable.Companion.getUSER_ID(), rentaTor.userId);
        contentValues.put(RentaTorTable.Companion.getUSER_DISPLAYNAME(), rentaTor.userDisplayName);
        contentValues.put(RentaTorTable.Companion.getNR_COMMENTS(), rentaTor.commentCount);
        contentValues.put(RentaTorTable.Companion.getNR_LIKES(), rentaTor.likeCount);
        // userLiked and commentsAllowed are put as Boolean values, while the two flags below are
        // turned into 1 or 0 here. fromCursor reads all four through DataUtils.getBoolean.
        contentValues.put(RentaTorTable.Companion.getUSER_LIKED(), rentaTor.userLiked);
        contentValues.put(RentaTorTable.Companion.getTIMESTAMP(), rentaTor.timestamp);
        contentValues.put(RentaTorTable.Companion.getMESSAGE(), rentaTor.message);
        contentValues.put(RentaTorTable.Companion.getCOMMENTS_ALLOWED(), rentaTor.commentsAllowed);
        contentValues.put(RentaTorTable.Companion.getUPDATE_ORDER(), rentaTor.updateOrder);
        contentValues.put(RentaTorTable.Companion.getDERIVED_FROM_MESSAGE(), rentaTor.derivedFromMessage ? 1 : 0);
        contentValues.put(RentaTorTable.Companion.getPOSTED_BY_EMPLOYEE(), rentaTor.postedByEmployee ? 1 : 0);

        // Image width and height are put unconditionally, unlike the image itself below.
        contentValues.put(RentaTorTable.Companion.getIMAGE_WIDTH(), rentaTor.imageWidth);
        contentValues.put(RentaTorTable.Companion.getIMAGE_HEIGHT(), rentaTor.imageHeight);

        // Null strings are left out of the values entirely, so an update through these values
        // keeps the column's stored content instead of clearing it.
        if (rentaTor.image != null) {
            contentValues.put(RentaTorTable.Companion.getIMAGE(), rentaTor.image);
        }

        if (rentaTor.detailTitle != null) {
            contentValues.put(RentaTorTable.Companion.getDETAIL_TITLE(), rentaTor.detailTitle);
        }

        if (rentaTor.detailSubtitle != null) {
            contentValues.put(RentaTorTable.Companion.getDETAIL_SUBTITLE(), rentaTor.detailSubtitle);
        }

        if (rentaTor.detailText != null) {
            contentValues.put(RentaTorTable.Companion.getDETAIL_TEXT(), rentaTor.detailText);
        }

        if (rentaTor.detailImage != null) {
            contentValues.put(RentaTorTable.Companion.getDETAIL_IMAGE(), rentaTor.detailImage);
        }

        if (rentaTor.appLink != null) {
            contentValues.put(RentaTorTable.Companion.getAPP_LINK(), rentaTor.appLink);
        }

        if (rentaTor.highlightedMsgText != null) {
            contentValues.put(RentaTorTable.Companion.getHIGHLIGHTED_MSG_TEXT(), rentaTor.highlightedMsgText);
        }

        if (rentaTor.highlightedMsgAppLink != null) {
            contentValues.put(RentaTorTable.Companion.getHIGHLIGHTED_MSG_APP_LINK(), rentaTor.highlightedMsgAppLink);
        }

        if (rentaTor.comment != null) {
            contentValues.put(RentaTorTable.Companion.getCOMMENT(), rentaTor.comment);
        }

        // messageId may be null; only a positive id is written, so null and 0 are both left out.
        Integer messageId = rentaTor.messageId;
        if (messageId != null && messageId > 0) {
            contentValues.put(RentaTorTable.Companion.getMESSAGE_ID(), rentaTor.messageId);
        }

        // A comment user id or comment timestamp of 0 or less counts as no comment data and is not
        // written.
        if (rentaTor.commentUserId > 0) {
            contentValues.put(RentaTorTable.Companion.getCOMMENT_USER_ID(), rentaTor.commentUserId);
        }

        if (rentaTor.commentUserAvatar != null) {
            contentValues.put(RentaTorTable.Companion.getCOMMENT_USER_AVATAR(), rentaTor.commentUserAvatar);
        }

        if (rentaTor.commentUserDisplayName != null) {
            contentValues.put(RentaTorTable.Companion.getCOMMENT_USER_DISPLAYNAME(), rentaTor.commentUserDisplayName);
        }

        if (rentaTor.commentTimestamp > 0) {
            contentValues.put(RentaTorTable.Companion.getCOMMENT_TIMESTAMP(), rentaTor.commentTimestamp);
        }

        // Previews are serialized only when the list has entries. With an empty list the column is
        // not put, and fromCursor reads a null column back as an empty list.
        if (!rentaTor.activityPreviews.isEmpty()) {
            try {
                final String activityPreviewsJson = LoganSquare.serialize(rentaTor.activityPreviews, ActivityPreview.class);
                contentValues.put(RentaTorTable.Companion.getACTIVITY_PREVIEWS(), activityPreviewsJson);
            } catch (IOException e) {
                DataUtils.logException(e);
            }
        }

        return contentValues;
    }

    /**
     * The declared return type is Object to satisfy CursorMapper, so the result has to be cast to
     * RentaTor.
     */
    @Override
    @NonNull
    public Object fromCursor(@NonNull Cursor cursor) {
        RentaTor.PostType streamType = RentaTor.PostType.Companion.fromId(cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getSTREAM_TYPE())));

        List<ActivityPreview> activityPreviews;
        // A null column gives an empty list, and an IOException from parsing is logged and also
        // gives an empty list, so bad preview JSON does not stop the row from loading.
        try {
            String activityPreviewsJson = cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getACTIVITY_PREVIEWS()));
            activityPreviews = activityPreviewsJson != null ? LoganSquare.parseList(activityPreviewsJson, ActivityPreview.class) : new ArrayList<>();
        } catch (IOException e) {
            DataUtils.logException(e);
            activityPreviews = new ArrayList<>();
        }


        // Values are passed by position in the constructor's order, the same order convertAll
        // uses. The two empty strings are fixed values, not read from the row. Many neighbouring
        // arguments share a type, so swapping two would compile but misplace data, and any missing
        // column makes getColumnIndexOrThrow throw.
        return new RentaTor(
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getEMPTY())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getUPDATE_ID())),
                streamType,
                DataUtils.getBoolean(cursor, RentaTorTable.Companion.getDERIVED_FROM_MESSAGE()),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getUSER_AVATAR())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getUSER_ID())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getUSER_DISPLAYNAME())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getNR_COMMENTS())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getNR_LIKES())),
                DataUtils.getBoolean(cursor, RentaTorTable.Companion.getUSER_LIKED()),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getTIMESTAMP())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getMESSAGE())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getMESSAGE_ID())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getUPDATE_ORDER())),
                DataUtils.getBoolean(cursor, RentaTorTable.Companion.getCOMMENTS_ALLOWED()),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getIMAGE())),
                "",
                "",
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getDETAIL_TITLE())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getDETAIL_SUBTITLE())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getDETAIL_TEXT())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getDETAIL_IMAGE())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getAPP_LINK())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getHIGHLIGHTED_MSG_TEXT())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getHIGHLIGHTED_MSG_APP_LINK())),
                activityPreviews,
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getCOMMENT())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getCOMMENT_USER_ID())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getCOMMENT_USER_AVATAR())),
                cursor.getString(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getCOMMENT_USER_DISPLAYNAME())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getCOMMENT_TIMESTAMP())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getIMAGE_WIDTH())),
                cursor.getInt(cursor.getColumnIndexOrThrow(RentaTorTable.Companion.getIMAGE_HEIGHT())),
                DataUtils.getBoolean(cursor, RentaTorTable.Companion.getPOSTED_BY_EMPLOYEE())
        );
    }

    @Override
    @NonNull
    public List convertAll(@NonNull List jsonModels) {
        // The raw list is cast without checking, so a list holding anything other than
        // RentaTorJsonModel fails with ClassCastException during iteration.
        ArrayList socialUpdates = new ArrayList(CollectionUtils.getInitialCapacity(jsonModels, 10));
        for (RentaTorJsonModel jsonModel : (List<RentaTorJsonModel>) jsonModels) {
            // Each item starts with id 0, which toContentValues writes as a null id, takes the
            // mapper's current postType, and has derivedFromMessage set to false. userLiked
            // arrives as an int and only 1 counts as liked, so 0 and 2 both give false.
            socialUpdates.add(new RentaTor(
                    0,
                    jsonModel.updateId,
                    postType,
                    false,
                    jsonModel.userAvatar,
                    jsonModel.userId,
                    jsonModel.userDisplayName,
                    jsonModel.commentCount,
                    jsonModel.likeCount,
                    jsonModel.userLiked == 1,
                    jsonModel.timestamp,
                    jsonModel.message,
                    jsonModel.messageId,
                    jsonModel.order,
                    jsonModel.commentsAllowed,
                    jsonModel.image,
                    "",
                    "",
                    jsonModel.detailTitle,
                    jsonModel.detailSubtitle,
                    jsonModel.detailText,
                    jsonModel.detailImage,
                    jsonModel.appLink,
                    jsonModel.highlightedMsgText,
                    jsonModel.highlightedMsgAppLink,
                    jsonModel.activityPreviews,
                    jsonModel.comment,
                    jsonModel.commentUserId,
                    jsonModel.commentUserAvatar,
                    jsonModel.commentUserDisplayName,
                    jsonModel.commentTimestamp,
                    jsonModel.imageWidth,
                    jsonModel.imageHeight,
                    jsonModel.postedByEmployee
            ));
        }

        // The result holds one item per input model, in input order; unlike
        // BribeRioMapper.convertAll, nothing is filtered out.
        return socialUpdates;
    }
}
