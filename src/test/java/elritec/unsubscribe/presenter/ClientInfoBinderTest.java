package elritec.unsubscribe.presenter;

import static org.junit.Assert.assertEquals;

import app.elritec.ElriTec;
import app.fitness.units.Timestamp;
import app.resource.ResourceRetrieverImpl;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientInfoBinderTest {

    private final List<String> rows = new ArrayList<>();

    private ClientInfoPresenter presenter() {
        ClientInfoPresenter presenter = new ClientInfoPresenter();
        presenter.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        presenter.view = new ClientInfoPresenter.ListHost() {
            public void setGeneralInfoSubText(String text) { rows.add(text); }
            public void setAddressSubText(String text) { rows.add(text); }
            public void setBankDetailsSubText(String text) { rows.add(text); }
        };
        return presenter;
    }

    private static ElriTec client(String street, String accountNumber) {
        return new ElriTec(1L, 42L, 7L, 3, 180f, 80f, null, "Ann", "Lee", null, null, null, null, null,
                street, null, null, null, null, null, accountNumber, null, null, null, false, null, null, null,
                false, false, Timestamp.fromSeconds(1));
    }

    @Test
    public void rowsShowTheClientsNameAddressAndAccount() {
        new ClientInfoBinder(presenter()).invoke(client("Main St 1", "NL01BANK"));
        assertEquals("[Ann Lee, Main St 1, NL01BANK]", rows.toString());
    }

    @Test
    public void emptyAddressAndAccountShowTheAddPrompts() {
        new ClientInfoBinder(presenter()).invoke(client("", null));
        assertEquals("[Ann Lee, Add address, Add bank details]", rows.toString());
    }
}
