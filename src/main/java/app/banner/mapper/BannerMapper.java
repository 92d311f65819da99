/*
 * Maps banner records between the API's JSON model, the Banner model and database rows. convertAll
 * turns a downloaded list of BannerJsonModel into Banner objects, and toContentValues flattens one
 * Banner into values keyed by the banner table's column names. Neither method keeps state, so one
 * mapper can serve any number of calls.
 */
package app.banner.mapper;

import android.content.ContentValues;

import app.db.banner.BannerColumns;
import app.fitness.units.Timestamp;
import app.workout.model.DatabaseConverter;

import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerMapper extends DatabaseConverter implements DatabaseConverter.ModelHolder<Banner>, DatabaseConverter.ListMapper<BannerJsonModel, Banner> {

    @Override
    public ContentValues toContentValues(Banner model) {
        ContentValues cv = new ContentValues();
        BannerColumns.INSTANCE.getEmptyColumnAlt();
        cv.put("id", model.id);
        BannerColumns.INSTANCE.getTitleColumn();
        cv.put("title", model.title);
        BannerColumns.INSTANCE.getImageColumn();
        cv.put("image", model.image);
        BannerColumns.INSTANCE.getLinkColumn();
        cv.put("link", model.link);
        BannerColumns.INSTANCE.getAppLinkColumn();
        cv.put("app_link", model.appLink);
        BannerColumns.INSTANCE.getAppLinkDataColumn();
        cv.put("app_link_data", model.appLinkData);
        BannerColumns.INSTANCE.getValidFromColumn();
        // validFrom and validTill are optional; a missing bound is written as NULL rather than as
        // a time.
        cv.put("valid_from", model.validFrom == null ? null : model.validFrom.getMillis());
        BannerColumns.INSTANCE.getValidTillColumn();
        cv.put("valid_till", model.validTill == null ? null : model.validTill.getMillis());
        BannerColumns.INSTANCE.getClubIdColumn();
        cv.put("club_id", model.clubId);
        BannerColumns.INSTANCE.getTargetColumn();
        cv.put("target", model.target);
        BannerColumns.INSTANCE.getCreatedColumn();
        // created and modified get no null check, so a Banner without them cannot be saved.
        cv.put("created", model.created.getMillis());
        BannerColumns.INSTANCE.getModifiedColumn();
        cv.put("modified", model.modified.getMillis());
        BannerColumns.INSTANCE.getDeletedColumn();
        // The flag is stored as 1 or 0, the same encoding convertAll reads from the JSON.
        cv.put("deleted", model.deleted ? 1 : 0);
        return cv;
    }

    @Override
    public List<Banner> convertAll(List<BannerJsonModel> jsonModels) {
        List<Banner> models = new ArrayList<>();

        for (int i = 0; i < jsonModels.size(); i++) {
            BannerJsonModel jsonModel = jsonModels.get(i);
            // Only a deleted value of exactly 1 counts as deleted; 0, 2 or any other number gives
            // false. Times arrive in seconds and are wrapped with TimeUnit.SECONDS, and absent
            // validity bounds stay null instead of becoming a zero time. Output keeps the input
            // order, one Banner per item.
            models.add(new Banner(
                    jsonModel.id,
                    jsonModel.title,
                    jsonModel.image,
                    jsonModel.link,
                    jsonModel.appLink,
                    jsonModel.appLinkData,
                    jsonModel.validFrom == null ? null : new Timestamp(jsonModel.validFrom, TimeUnit.SECONDS),
                    jsonModel.validTill == null ? null : new Timestamp(jsonModel.validTill, TimeUnit.SECONDS),
                    jsonModel.clubId,
                    jsonModel.target,
                    jsonModel.deleted == 1,
                    new Timestamp(jsonModel.created, TimeUnit.SECONDS),
                    new Timestamp(jsonModel.modified, TimeUnit.SECONDS)));
        }

        return models;
    }

}
