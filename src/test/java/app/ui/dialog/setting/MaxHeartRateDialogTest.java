package app.ui.dialog.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.profile.store.UserDetails;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.common.ui.picker.IncrementPicker;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The max heart rate setting: the dialog starts at the stored maximum, reset moves to the age estimate, OK stores it. */
@RunWith(RobolectricTestRunner.class)
public class MaxHeartRateDialogTest {

    @Test
    public void resetPicksTheEstimateAndOkStoresIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = activity.getApplicationContext();
        BaseApplication.preferences = new AppPreferences(context.getSharedPreferences("max_hr_test", 0), "");
        context.getSharedPreferences("max_hr_test", 0).edit().putInt("profile.max_heart_rate", 190)
                .putString("profile.birthdate", "01-01-1980").apply();
        UserDetails user = new UserDetails();
        DpConverter dp = new DpConverter();
        dp.resources = new ResourceRetrieverImpl(context);
        Colored colored = () -> 0xFF2196F3;
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == Context.class ? context
                        : method.getReturnType().isInstance(user) ? user
                        : method.getReturnType().isInstance(dp) ? dp
                        : method.getReturnType().isInstance(colored) ? colored : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ComponentProvider.class},
                (proxy, method, args) -> method.getName().equals("viewComponent")
                        ? new AppComponentImpl(new ContextHolder((View) args[0]), new ProviderModule(), app, null) : app));

        MaxHeartRateDialog dialog = new MaxHeartRateDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(190, Math.round(dialog.getValue()));

        dialog.findViewById(ViewIds.button_reset).performClick();
        dialog.findViewById(ViewIds.button_ok).performClick();
        assertEquals(user.getEstimatedMaxHeartRate(), BaseApplication.preferences.getInt("profile.max_heart_rate", 0));
    }
}
