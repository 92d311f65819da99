package app.coach.clients.presenter;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.coach.clients.model.ElriTecListModel;
import org.junit.Test;

/** An empty client list shows the no-results state while searching, and is cleared after it. */
public class ElriTecListPresenterTest {

    private final List<String> calls = new ArrayList<>();

    private ElriTecListPresenter presenterSearching(String query) {
        ElriTecListPresenter presenter = new ElriTecListPresenter();
        ElriTecListModel model = new ElriTecListModel();
        model.setSearchQuery(query);
        presenter.model = model;
        presenter.view = (ElriTecListPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ElriTecListPresenter.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        return presenter;
    }

    @Test
    public void emptyResultOfASearchShowsNoSearchResults() {
        presenterSearching("ann").onClientsRetrieved(Collections.emptyList());

        assertEquals(Arrays.asList("displayNoSearchResults", "clearClients"), calls);
    }
}
