/*
 * Writes coach clients into coach_client with a replace, then gives each saved client its new row
 * id. If the client is the one selected in the app preferences, it is also passed to
 * SelectedElriTecStore so that the stored selection matches the written row. elriTecMapper turns
 * each client into ContentValues, and elriTecStore keeps its own mapper.
 */
package app.coach.client.store;

import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;
import app.elritec.db.SelectedElriTecStore;
import app.core.BaseApplication;
import app.db.query.task.ListCountQuery;
import app.di.component.BaseComponent;
import app.di.component.HabitsComponentImpl;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import java.util.List;

public class SaveElriTec extends ListCountQuery<ElriTec> {
  public SelectedElriTecStore elriTecStore;
  public ElriTecMapper elriTecMapper;

  public SaveElriTec(List<ElriTec> coachClients) {
    super(coachClients);
    HabitsComponentImpl.Builder builder = HabitsComponentImpl.newBuilder();
    builder.setHabitsModule(ViewUtils.createModule());
    BaseComponent component = builder.build();
    // Dependencies are assigned directly instead of through the component
    elriTecMapper = new ElriTecMapper();
    SelectedElriTecStore selectedElriTecStore = new SelectedElriTecStore();
    selectedElriTecStore.elriTecMapper = new ElriTecMapper();
    elriTecStore = selectedElriTecStore;
  }

  @Override public int countItem(ElriTec elriTec) {
    // replace inserts the row or overwrites a conflicting one; Android's SQLiteDatabase returns -1
    // on failure, so only a positive id counts as saved.
    long rowId = database.replace("coach_client", null, elriTecMapper.toContentValues(elriTec));

    if (rowId > 0) {
      Long clientId = elriTec.id;
      Long memberId = elriTec.memberId;
      // Both preference keys default to -1 when no client is selected, so neither test below can
      // match a non-negative id.
      int selectedMemberId = BaseApplication.AppPreferences.getInt("selected_coach_client.member_id", -1);
      int selectedClientId = BaseApplication.AppPreferences.getInt("selected_coach_client.local_member_id", -1);
      // The test runs before setId, so the client matches the selection by its member id or by the
      // local id it had before this save.
      if (!((memberId != null && memberId.longValue() == selectedMemberId)
          || (clientId != null && clientId.longValue() == selectedClientId))) {
        elriTec.setId(rowId);
      } else {
        elriTec.setId(rowId);
        elriTecStore.saveSelected(elriTec);
      }
    }

    // Each client counts as 1 or 0, never as its row id.
    return rowId > 0 ? 1 : 0;
  }
}
