package app.domain.db.group;

import app.group.source.GroupSource;
import app.group.storage.Group;

import h2.i;

import java.util.Collections;

/** Stores one group in the group table, as the detail screen saves the group it loaded. */
public class GroupDataMapper extends GroupSource {

    public i<Integer> save(Group group) {
        return mapGroups(Collections.singletonList(group));
    }
}
