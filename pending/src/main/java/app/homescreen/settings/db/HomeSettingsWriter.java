package app.homescreen.settings.db;

import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.ListCountQuery;
import app.android.common.structure.domain.db.homescreen.CustomHomeScreenColumns;
import club.welteren.custom.CustomHomeScreenSettings;
import club.welteren.custom.CustomHomeScreenSettingsMapper;
import app.android.common.structure.injection.component.DaggerElraLorComponent;
import support.util.shared.common.CommonUtils;

import java.util.List;

public class HomeSettingsWriter extends ListCountQuery {

  public CustomHomeScreenSettingsMapper mapper;

  public HomeSettingsWriter(List list) {
    super(list);
    DaggerElraLorComponent component =
        (DaggerElraLorComponent) CommonUtils.build(DaggerElraLorComponent.builder());
    mapper = new CustomHomeScreenSettingsMapper();
  }

  @Override public int save(Object o) {
    CustomHomeScreenSettings settings = (CustomHomeScreenSettings) o;
    SQLiteDatabase db = database;
    CustomHomeScreenColumns.Companion.getTABLE_NAME();
    long i =
        db.replace("custom_home_screen_settings", null, mapper.toContentValues(settings));
    return i > 0 ? 1 : 0;
  }
}
