package app.coach.membership.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.club.CoachMembership;
import app.coach.membership.model.CoachIabInteractor;
import app.core.BaseApplication;
import app.database.payment.iab.IABPaymentDataMapper;
import app.membership.CoachMembershipInteractor;
import app.payment.pref.IABSubscription;
import app.profile.store.UserDetails;
import app.sync.SyncCommander;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoachMembershipPresenterTest {

    private final List<String> viewCalls = new ArrayList<>();
    private final List<Object> viewArgs = new ArrayList<>();
    private SharedPreferences prefs;
    private CoachMembershipPresenter presenter;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        prefs = BaseApplication.preferences.prefs;
        presenter = new CoachMembershipPresenter();
        presenter.view = (CoachMembershipPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CoachMembershipPresenter.View.class}, (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    viewArgs.add(args == null ? null : args[0]);
                    return null;
                });
        presenter.coachMembershipInteractor = new CoachMembershipInteractor();
        presenter.userDetails = new UserDetails() {
            @Override
            public long getUserId() {
                return 42;
            }
        };
        presenter.iabPaymentDataMapper = new IABPaymentDataMapper();
        presenter.syncCommander = new SyncCommander(context);
        presenter.currentMembership = presenter.coachMembershipInteractor.getCurrentMembership();
    }

    @Test
    public void boughtUpgradeIsStoredForSyncAndBecomesTheTier() throws Exception {
        presenter.selectedMembershipOption = CoachMembership.Type2.GOLD;
        presenter.isUpgrading = true;

        presenter.onPurchaseUpdated(0, Collections.singletonList(new y1.a.a.a.i("{\"orderId\":\"GPA.1\"}", "signature")));

        JSONObject payment = new JSONObject(prefs.getString("coach.coach_membership_payment_data", null));
        assertEquals("GPA.1", payment.getString("orderId"));
        assertEquals("user_42", payment.getString("developerPayload"));
        assertEquals(CoachMembership.Type2.GOLD, presenter.coachMembershipInteractor.getMembershipType());
        assertEquals(20, presenter.coachMembershipInteractor.getCoachMembership().maxClients);
        assertTrue(viewCalls.contains("showConfirmationMessage"));
    }

    @Test
    public void failedOrCanceledPurchaseChangesNothing() {
        presenter.selectedMembershipOption = CoachMembership.Type2.DIAMOND;

        presenter.onPurchaseUpdated(6, Collections.singletonList(new y1.a.a.a.i("{}", "signature")));
        presenter.onPurchaseUpdated(1, null);

        assertNull(prefs.getString("coach.coach_membership_payment_data", null));
        assertEquals(CoachMembership.Type2.FREE, presenter.coachMembershipInteractor.getMembershipType());
        assertFalse(viewCalls.contains("showConfirmationMessage"));
        assertFalse(viewCalls.contains("finish"));
    }

    @Test
    public void pricesComeFromTheSubscriptionsOnSale() throws Exception {
        presenter.setPrices(new CoachIabInteractor.CoachIabInventory(Arrays.asList(
                new y1.a.a.a.l("{\"productId\":\"" + IABSubscription.MONTHLY_COACHING_GOLD_MEMBERSHIP_SKU.getSku() + "\",\"price\":\"€ 29,99\"}"))));

        assertEquals("€ 29,99", viewArgs.get(viewCalls.indexOf("setPriceGoldMembership")));
        assertEquals("", viewArgs.get(viewCalls.indexOf("setPriceSilverMembership")));
        assertTrue(presenter.pricesLoaded);
    }
}
