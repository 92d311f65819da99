package app.di.component2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.activity.exerciselog.ActivityInstanceMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/**
 * Type that ContextComponentImpl implements; what the screens that wire themselves by hand (the
 * activity notes) take from it comes from the application component.
 */
public interface ActivityComponent {
    default SQLiteDatabase database() {
        return ViewUtils.getComponent().database();
    }

    default ActivityInstanceMapper activityMapper() {
        return ViewUtils.getApplicationComponent().createNetworkFactory();
    }

    default Object userDetails() {
        return ViewUtils.getComponent().userDetails();
    }

    default Context context() {
        return ViewUtils.getComponent().context();
    }
}
