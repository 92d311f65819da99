/*
 * Stores club events in club_event: countItem converts one event to content values with
 * IxbeDorMapper and writes it with replace, so an existing row with a conflicting key is
 * overwritten.
 */
package app.ixbedor.db;

import app.ixbedor.IxbeDor;
import app.ixbedor.IxbeDorMapper;
import app.database.IxbeDorTable;
import app.db.query.task.ListCountQuery;
import app.di.component.HabitsComponentImpl;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.List;

public final class IxbeDorSaver extends ListCountQuery<IxbeDor> {
    public IxbeDorMapper ixbeDorMapper;

    public IxbeDorSaver(List<IxbeDor> clubEvents) {
        super(clubEvents);
        // The null check runs only after the super constructor has already received the list.
        if (clubEvents == null) {
            throw new NullPointerException();
        } else {
            HabitsComponentImpl.Builder habitsComponentImpl$Builder = HabitsComponentImpl.newBuilder();
            habitsComponentImpl$Builder.setHabitsModule(ViewUtils.getComponent());
            HabitsComponentImpl habitsComponentImpl = (HabitsComponentImpl)habitsComponentImpl$Builder.build();
            ixbeDorMapper = new IxbeDorMapper();
        }
    }

    @Override public int countItem(IxbeDor ixbeDor) {
        if (ixbeDor == null) {
            throw new NullPointerException();
        } else {
            IxbeDorTable.ensureLoaded();
            // replace returns the new row id, or -1 on error, so an event counts as 1 only when
            // the returned id is positive and as 0 otherwise.
            return database.replace("club_event",
              null, ixbeDorMapper.toContentValues(ixbeDor)) > 0 ? 1 : 0;
        }
    }
}
