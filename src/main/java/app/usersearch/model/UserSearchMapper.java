/*
 * Turns UserCompact records into UserSearchItem rows, one per record, keeping input order.
 */
package app.usersearch.model;

import app.users.compact.UserCompact;
import app.workout.model.DatabaseConverter;

import java.util.ArrayList;
import java.util.List;

public class UserSearchMapper extends DatabaseConverter {

    public List<UserSearchItem> mapToItems(List<UserCompact> list) {
        List<UserSearchItem> userSearchItems = new ArrayList<>();

        for (UserCompact userCompact : list) {

            // avatar becomes the image id and active becomes the online flag; a null name or
            // avatar makes the constructor throw and aborts the whole mapping.
            UserSearchItem searchItem = new UserSearchItem(userCompact.id, userCompact.name, userCompact.avatar, userCompact.active);
            userSearchItems.add(searchItem);
        }
        return userSearchItems;
    }
}
