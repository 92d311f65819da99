/*
 * Writes a list of home screen settings into custom_home_screen_settings one item at a time
 * through countItem. Each item is turned into ContentValues by the mapper made in the constructor
 * and stored with replace.
 */
package app.homescreen.settings.db;

import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.ListCountQuery;
import app.android.common.structure.domain.db.homescreen.CustomHomeScreenColumns;
import club.welteren.custom.CustomHomeScreenSettings;
import club.welteren.custom.CustomHomeScreenSettingsMapper;
import app.di.activity.ElraLorComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.List;

public class HomeSettingsWriter extends ListCountQuery {

  public CustomHomeScreenSettingsMapper mapper;

  public HomeSettingsWriter(List list) {
    super(list);
    ElraLorComponent component =
        (ElraLorComponent) ElraLorComponent.builder().setComponent(ViewUtils.getComponent()).build();
    mapper = new CustomHomeScreenSettingsMapper();
  }

  @Override public int countItem(Object o) {
    CustomHomeScreenSettings settings = (CustomHomeScreenSettings) o;
    SQLiteDatabase db = database;
    CustomHomeScreenColumns.Companion.getTABLE_NAME();
    long i =
        db.replace("custom_home_screen_settings", null, mapper.toContentValues(settings));
    // replace returns the new row id, or -1 when the write fails, so an item counts as 1 only when
    // a row was actually stored.
    return i > 0 ? 1 : 0;
  }
}
