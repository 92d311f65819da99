/*
 * Maps each server user-compact JSON model to a UserCompact, keeping input order.
 */
package app.users.compact;

import velrato.android.common.structure.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

import app.workout.model.DatabaseConverter;

import java.util.ArrayList;
import java.util.List;

public class UserCompactMapper extends DatabaseConverter implements DatabaseConverter.ListMapper<UserCompactJsonModel, UserCompact> {

    @Override
    public List<UserCompact> convertAll(List<UserCompactJsonModel> userCompactJsonModels) {
        List<UserCompact> results = new ArrayList<>();

        for(UserCompactJsonModel jsonModel : userCompactJsonModels) {
            // isOnline feeds active and a null displayName becomes an empty name in the
            // constructor; a null input list throws NullPointerException in the for-each loop.
            results.add(new UserCompact(
                    jsonModel.userId,
                    jsonModel.displayName,
                    jsonModel.avatar,
                    jsonModel.isOnline));
        }

        return results;
    }

}
