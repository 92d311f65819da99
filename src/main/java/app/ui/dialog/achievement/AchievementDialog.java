/*
 * Shows one achievement in an OK-button dialog. The constructor stores the item, sets the title
 * and makes OK dismiss the dialog. bindViews then fills the badge, name, message and achieved-on
 * line of the dialog_achievement layout. Whether the item is achieved decides both the message
 * text and whether the date line is shown. Dependencies come from the injector attached to the
 * badge view, so that view must exist in the bound layout before they are read.
 */
package app.ui.dialog.achievement;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge;

import app.di.component.AppComponentImpl;
import app.fitness.units.Timestamp;
import app.achievements.item.AchievementItem;
import app.theme.color.Colored;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.dialog.base.OkButtonDialog;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResources2;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementDialog extends OkButtonDialog {
    /**
     * Every view is built from this item; it is set once at construction and the constructor
     * rejects null.
     */
    public final AchievementItem achievement;

    @Override
    public int getContentLayout() {
        return LayoutIds.dialog_achievement;
    }

    @Override
    public void bindViews() {
        // Inject the dialog's dependencies from the component attached to the view
        AppComponentImpl component = (AppComponentImpl) ViewUtils.getInjector((AchievementBadge) findViewById(ResourceIds.badge));

        // colors and dimens are declared outside this class. Both are filled from the parent
        // component, with non-null checks, before any view is bound.
        Colored brandColors = component.parentComponent.getColored();
        dagger.internal.Preconditions.checkNotNull(brandColors, "Cannot return null from a non-@Nullable component method");
        colors = brandColors;

        DpConverter dimensions = component.parentComponent.dpConverter();
        dagger.internal.Preconditions.checkNotNull(dimensions, "Cannot return null from a non-@Nullable component method");
        dimens = dimensions;
        component.createRequestHelper();
        dagger.internal.Preconditions.checkNotNull(component.parentComponent.getColored(), "Cannot return null from a non-@Nullable component method");


        ((AchievementBadge) findViewById(ResourceIds.badge)).setAchievement(achievement);
        TextView name = (TextView) findViewById(ResourceIds.name);
        Intrinsics.checkExpressionValueIsNotNull(name, "name");
        name.setText(achievement.getName());

        // An achieved item shows its definition's achieved message and any other item shows the
        // hint, so one view serves both states.
        if (achievement.isAchieved()) {
            TextView message = (TextView) findViewById(ResourceIds.message);
            Intrinsics.checkExpressionValueIsNotNull(message, "message");
            message.setText(achievement.definition.getAchievedMessage());
        } else {
            TextView message = (TextView) findViewById(ResourceIds.message);
            Intrinsics.checkExpressionValueIsNotNull(message, "message");
            message.setText(achievement.definition.getHint());
        }
        if (achievement.isAchieved()) {
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            Resources resources = context.getResources();
            Timestamp achievedTimestamp = achievement.getTimestamp();
            Intrinsics.checkExpressionValueIsNotNull(achievedTimestamp, "achievement.achievedTimestamp");
            // The date is first formatted in the device's date style. It is then replaced by the
            // localized today or yesterday string when the timestamp falls on one of those days;
            // for example, an item earned yesterday ends up showing the yesterday string, not a
            // date.
            String date = DateFormat.getDateFormat(getContext()).format(achievedTimestamp.toDate());
            if (achievedTimestamp.isToday()) {
                Context todayContext = getContext();
                Intrinsics.checkExpressionValueIsNotNull(todayContext, "context");
                date = todayContext.getResources().getString(StringResources2.today);
            } else if (achievedTimestamp.isYesterday()) {
                Context yesterdayContext = getContext();
                Intrinsics.checkExpressionValueIsNotNull(yesterdayContext, "context");
                date = yesterdayContext.getResources().getString(StringResources2.yesterday);
            }
            Intrinsics.checkExpressionValueIsNotNull(date, "date");
            // The chosen text is passed as the only argument to the achieved_on format string,
            // giving the line shown under the message.
            String string = resources.getString(StringResources2.achieved_on, new Object[] {
                    date
            });
            Intrinsics.checkExpressionValueIsNotNull(string, "context.resources.getStr\u2026dTimestamp)\n            )");
            TextView achieved_on = (TextView) findViewById(ResourceIds.achieved_on);
            Intrinsics.checkExpressionValueIsNotNull(achieved_on, "achieved_on");
            achieved_on.setText(string);
            achieved_on = (TextView) findViewById(ResourceIds.achieved_on);
            Intrinsics.checkExpressionValueIsNotNull(achieved_on, "achieved_on");
            // 0 is View.VISIBLE, so the line is visible for achieved items. In the else branch it
            // is set to GONE and takes no space.
            achieved_on.setVisibility(0);
        } else {
            TextView achieved_on = (TextView) findViewById(ResourceIds.achieved_on);
            Intrinsics.checkExpressionValueIsNotNull(achieved_on, "achieved_on");
            achieved_on.setVisibility(View.GONE);
        }
    }

    /**
     * Context and item must be non-null; the Kotlin checks throw otherwise.
     */
    public AchievementDialog(Context context, AchievementItem achievement) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(achievement, "achievement");

        this.achievement = achievement;
        setTitle(StringResources2.dialog_achievement_title);
        // The shared stateless listener dismisses this dialog when OK is pressed.
        okListener = DismissDialogListener.INSTANCE;
    }
}
