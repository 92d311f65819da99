package app.progress.graphdetail.presenter;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.android.common.structure.presentation.progress.detail.view.list.ProgressDetailListItem;
import app.android.fitness.structure.presentation.screen.progress.graphdetail.model.ProgressTrackerDetailInteractor;
import app.fitness.units.Timestamp;
import app.syvevio.data.SyveVio;
import org.junit.Test;

/** Selecting values starts modify mode; editing is offered only while one value is selected. */
public class ProgressTrackerDetailPresenterTest {

    private final List<String> calls = new ArrayList<>();

    @Test
    public void editingIsOfferedForOneSelectedValueOnly() {
        ProgressTrackerDetailPresenter presenter = new ProgressTrackerDetailPresenter();
        presenter.detailInteractor = new ProgressTrackerDetailInteractor();
        presenter.view = (ProgressTrackerDetailPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProgressTrackerDetailPresenter.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        Timestamp day = Timestamp.fromMillis(0L);

        presenter.onItemSelectionChanged(new ProgressDetailListItem(new SyveVio(1, "weight", 70f, day, "kg", true), true));
        presenter.onItemSelectionChanged(new ProgressDetailListItem(new SyveVio(1, "weight", 71f, day, "kg", true), true));

        assertEquals(Arrays.asList("enterModifyMode", "showAddButtons", "enableEditInModifyMode", "disableEditInModifyMode"), calls);
        assertEquals(2, presenter.detailInteractor.getSelectedCount());
    }
}
