/*
 * Maps each server user-profile JSON model to a UserProfile in input order, building it through
 * the constructor and then setting the four total fields from the same JSON model.
 */
package app.users.profile;

import velrato.android.common.structure.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

import app.workout.model.DatabaseConverter;

import java.util.ArrayList;
import java.util.List;

public class UserProfileMapper extends DatabaseConverter implements
        DatabaseConverter.ListMapper<UserProfileJsonModel, UserProfile> {
    @Override
    public List<UserProfile> convertAll(List<UserProfileJsonModel> userProfileJsonModelGroups) {
        // An empty input list gives an empty result.
        List<UserProfile> results = new ArrayList<>();

        for (UserProfileJsonModel jsonModel : userProfileJsonModelGroups) {
            // A null displayName, avatar, coverPhoto, gender, country or city makes the
            // constructor throw IllegalArgumentException, which ends the whole conversion and
            // drops the profiles built so far. pro is true only when the JSON value is exactly 1.
            UserProfile profile = new UserProfile(
                    jsonModel.userId,
                    jsonModel.isOnline,
                    jsonModel.displayName,
                    jsonModel.avatar,
                    jsonModel.coverPhoto,
                    jsonModel.pro == 1,
                    jsonModel.gender,
                    jsonModel.nrLikes,
                    jsonModel.privacyContact,
                    jsonModel.country,
                    jsonModel.city,
                    (long) jsonModel.totalKcal,
                    (long) jsonModel.totalMin,
                    (long) jsonModel.totalKm,
                    (long) jsonModel.fitnessPoints,
                    jsonModel.userLiked,
                    jsonModel.userFollowing
            );
            // The totals the statistics card reads.
            profile.totalKcal = jsonModel.totalKcal;
            profile.totalMin = jsonModel.totalMin;
            profile.totalKm = jsonModel.totalKm;
            profile.fitnessPoints = jsonModel.fitnessPoints;
            results.add(profile);
        }

        return results;
    }
}
