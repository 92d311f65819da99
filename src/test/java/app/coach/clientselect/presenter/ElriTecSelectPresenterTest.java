package app.coach.clientselect.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.coach.client.list.animation.ConfirmClickListener;
import app.coach.client.list.animation.ElriTecSelectFragment;
import app.coach.client.list.animation.ItemSelectionListener;
import app.coach.clientlist.model.ElriTecItem;
import app.coach.clientsearch.model.ElriTecSearchModel;
import app.coach.clientselect.interactor.ElriTecSelectInteractor;
import app.db.query.TestAppDatabase;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecDao;
import app.model.user.BodyWeight;
import app.profile.store.UserProfile;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElriTecSelectPresenterTest {

    private final SQLiteDatabase db = TestAppDatabase.install();
    private boolean confirmEnabled;
    private boolean noneSelectedShown;
    private List<BodyWeight> confirmed;

    private void insert(String firstName, long userId, float weight) {
        ContentValues values = new ContentValues();
        values.put("member_id", userId + 100);
        values.put("user_id", userId);
        values.put("club_id", 7);
        values.put("length", 180f);
        values.put("weight", weight);
        values.put("firstname", firstName);
        values.put("lastname", "Lee");
        values.put("modified", 1L);
        db.insert("coach_client", null, values);
    }

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    @Test
    public void selectingAStoredClientConfirmsItsBodyWeight() {
        insert("Bob", 12, 90f);
        insert("Ann", 11, 80f);

        ElriTecSelectPresenter presenter = new ElriTecSelectPresenter();
        presenter.model = new ElriTecSearchModel();
        presenter.model.elriTecDao = new ElriTecDao();
        presenter.model.elriTecDao.elriTecMapper = new ElriTecMapper();
        presenter.elriTecSelectInteractor = new ElriTecSelectInteractor();
        presenter.userDetails = new UserProfile();
        presenter.view = new ElriTecSelectPresenter.ClientSelectView() {
            public void showClients(List<ElriTecItem> coachClients) { }
            public void resetPaging() { }
            public void updateItem(ElriTecItem item) { }
            public void notifyItemChanged(int position) { }
            public void setConfirmEnabled(boolean enabled) { confirmEnabled = enabled; }
            public void showNoClientsSelected() { noneSelectedShown = true; }
            public void showSelectedClients(List<BodyWeight> bodyWeights) { confirmed = bodyWeights; }
        };
        new ClientSelectLoadFunc(presenter).invoke(presenter.model.getClientsForPage(1).toBlocking().value());
        ElriTecSelectFragment fragment = new ElriTecSelectFragment();
        fragment.presenter = presenter;

        // Nothing picked yet: confirming only tells the coach so.
        new ConfirmClickListener(fragment).onClick(null);
        assertTrue(noneSelectedShown);
        assertNull(confirmed);

        // The list is sorted by first name; the coach ticks Ann.
        ElriTecItem ann = presenter.coachClients.get(0);
        assertEquals(2, presenter.coachClients.size());
        ann.checked = true;
        new ItemSelectionListener(fragment).onSelectionChanged(ann);
        assertTrue(confirmEnabled);

        new ConfirmClickListener(fragment).onClick(null);
        assertEquals(1, confirmed.size());
        assertEquals(11L, confirmed.get(0).id);
        assertEquals(80f, confirmed.get(0).weight, 0f);

        // Ticking her again drops her from the selection.
        new ItemSelectionListener(fragment).onSelectionChanged(ann);
        assertFalse(confirmEnabled);
    }
}
