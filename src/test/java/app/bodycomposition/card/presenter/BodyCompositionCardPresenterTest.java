package app.bodycomposition.card.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.sqlite.SQLiteDatabase;

import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.bodycomposition.card.rx.BodyCompositionInteractor;
import app.bodycomposition.view.chart.PieSliceData;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.syvevio.data.SyveVioMapper;
import app.syvevio.dialog.item.BodyCompositionListItem;
import app.syvevio.dialog.item.SyveVioItemFactory;
import onyx.device.OnyxScale;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The body composition card of a coaching user with nothing measured yet: kept, with placeholder rows and slices. */
@RunWith(RobolectricTestRunner.class)
public class BodyCompositionCardPresenterTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
        RxJavaHooks.reset();
    }

    @Test
    public void coachingUserWithoutMeasurementsKeepsTheCardWithPlaceholders() {
        db = TestAppDatabase.install();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
        ResourceRetrieverImpl resources = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        UserDetails user = new UserDetails();
        user.resourceRetriever = resources;
        BodyCompositionInteractor interactor = new BodyCompositionInteractor();
        interactor.syveVioOldRepository = new SyveVioOldRepository();
        interactor.syveVioOldRepository.database = db;
        interactor.syveVioOldRepository.syveVioMapper = new SyveVioMapper();
        interactor.syveVioOldRepository.userProfile = user;
        interactor.syveVioDefinitions = Collections.singletonList(null); // definitions already loaded
        interactor.listItemFactory = new SyveVioItemFactory();
        interactor.resourceRetriever = resources;
        interactor.userDetails = user;
        List<String> calls = new ArrayList<>();
        List<BodyCompositionListItem> rows = new ArrayList<>();
        BodyCompositionCardPresenter presenter = new BodyCompositionCardPresenter();
        presenter.bodyCompositionInteractor = interactor;
        presenter.zallaFenOnyx = new OnyxScale();
        presenter.userDetails = user;
        presenter.view = new BodyCompositionCardPresenter.BodyCompositionCardView() {
            public void hideCard() { calls.add("hideCard"); }
            public void setBodyWater(float f) { calls.add("bodyWater " + f); }
            public void setChartData(List<? extends PieSliceData> list) { calls.add("slices " + list.size()); }
            public void setListData(List<BodyCompositionListItem> list) { rows.addAll(list); }
            public void setWeightText(String str) { calls.add("weight"); }
        };

        presenter.updateData();

        assertFalse(calls.contains("hideCard"));
        assertEquals("[slices 4, bodyWater 0.0, weight]", calls.toString());
        assertEquals("fat muscle_perc bonemass_percent tissue bodywater ", types(rows));
        assertEquals("100.0 %", rows.get(3).value);
    }

    private static String types(List<BodyCompositionListItem> rows) {
        StringBuilder types = new StringBuilder();
        for (BodyCompositionListItem row : rows) {
            types.append(row.type).append(' ');
        }
        return types.toString();
    }
}
