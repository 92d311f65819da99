package app.progress.syvevio.presenter;

import static org.junit.Assert.assertEquals;

import app.profile.store.UserProfile;
import syvevio.progresscard.ProgressCardModel;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging a value on the progress card: a pro-only metric asks a user who is not pro to upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ProgressCardPresenterTest {

    @Test
    public void requiredMetricOfANonProUserShowsTheUpgradeDialogInsteadOfTheValueDialog() {
        List<String> calls = new ArrayList<>();
        ProgressCardPresenter presenter = new ProgressCardPresenter();
        presenter.view = (ProgressCardPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ProgressCardPresenter.View.class}, (proxy, method, args) -> calls.add(method.getName()));
        presenter.model = new ProgressCardModel();
        presenter.model.userDetails = new UserProfile();
        presenter.selectedSyveVioDefinition = new SyveVioDefinition("fat", "Fat",
                SyveVioDefinition.UnitType.DIMENSION_LESS, "%", "", 0, 0, null, true, true);

        presenter.onLogValueClicked();

        assertEquals(Arrays.asList("showTorviLioOkDialog"), calls);
    }
}
