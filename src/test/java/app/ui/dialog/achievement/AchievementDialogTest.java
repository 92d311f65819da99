package app.ui.dialog.achievement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.achievements.definition.AchievementDefinition;
import app.achievements.instance.AchievementInstance;
import app.achievements.item.AchievementItem;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.fitness.units.Timestamp;
import app.injection.mapper.ProviderModule;
import app.resources.ResourceIds;
import app.resources.ResourceRetrieverImpl;
import app.server.ServerUrls;
import app.theme.color.Colored;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opening an achievement: an earned one shows its message and the day it was earned, an unearned one its hint and no date. */
@RunWith(RobolectricTestRunner.class)
public class AchievementDialogTest {

    private AchievementDialog show(Timestamp achieved) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = activity.getApplicationContext();
        DpConverter dp = new DpConverter();
        dp.resources = new ResourceRetrieverImpl(context);
        Colored colored = () -> 0xFF2196F3;
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == Context.class ? context
                        : method.getReturnType() == ServerUrls.class ? new ServerUrls()
                        : method.getReturnType().isInstance(dp) ? dp
                        : method.getReturnType().isInstance(colored) ? colored : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ComponentProvider.class},
                (proxy, method, args) -> method.getName().equals("viewComponent")
                        ? new AppComponentImpl(new ContextHolder((View) args[0]), new ProviderModule(), app, null) : app));
        AchievementDefinition definition = new AchievementDefinition(3L, "Early bird", "early", "", false, 10, "workout",
                "Five morning workouts!", "Work out before 8 five times");
        AchievementDialog dialog = new AchievementDialog(activity,
                new AchievementItem(new AchievementInstance(3L, 5, false, achieved, false), definition));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String text(AchievementDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void earnedTodayShowsMessageAndDay() {
        AchievementDialog dialog = show(Timestamp.now());
        assertEquals("Five morning workouts!", text(dialog, ResourceIds.message));
        assertEquals("Achieved on " + dialog.getContext().getString(app.resources.StringResources2.today), text(dialog, ResourceIds.achieved_on));
    }

    @Test
    public void unearnedShowsTheHintWithoutDate() {
        AchievementDialog dialog = show(Timestamp.fromMillis(0));
        assertEquals("Work out before 8 five times", text(dialog, ResourceIds.message));
        assertEquals(View.GONE, dialog.findViewById(ResourceIds.achieved_on).getVisibility());
    }
}
