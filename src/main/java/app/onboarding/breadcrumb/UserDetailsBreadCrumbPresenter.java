/*
 * Fills the onboarding profile screen from the stored user details and reports what was entered
 * when the step completes. setHeight and setWeight write formatted values and unit labels straight
 * into the BreadCrumbFragment's text views, so the View must be that fragment.
 * getBirthDayTextFromPrefs turns the stored birthday into display text. completeBreadCrumb sends
 * one analytics event with the entered data, and starts a sync only if metricsHasChanged was set
 * before it is called.
 */
package app.onboarding.breadcrumb;

import android.widget.TextView;

import app.analytics.FirebaseAnalyticsInteractor;
import app.syvevio.data.SyveVioFactory;
import app.database.SyveVioDataMapper;
import app.fitness.units.HeightValue;
import app.fitness.units.LengthUnit;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightValue;
import app.onboarding.userdetails.BreadCrumbFragment;
import static app.core.BaseApplication.AppPreferences;
import app.presentation.base.Presenter;
import app.profile.store.UserDetails;
import app.progress.detail.model.DateFormatter;
import app.resources.R;
import app.sync.SyncCommander;
import app.tracking.events.AnalyticsActionEvent;
import app.util.CommonUtils;
import app.workout.option.DisplayOption;
import app.workout.model.Gender;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Metadata;

import rx.subscriptions.CompositeSubscription;

public class UserDetailsBreadCrumbPresenter
  implements Presenter<UserDetailsBreadCrumbPresenter.View>
{
  public UserDetails userDetails;
  public SyveVioDataMapper syveVioDataMapper;
  public SyveVioFactory syveVioFactory;
  public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
  public UserDetailsBreadCrumbPresenter.View view;
  public final CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Set outside this class; completeBreadCrumb starts a sync only when it is true.
   */
  public boolean metricsHasChanged;
  public SyncCommander syncCommander;
  
  // Logs the entered profile data as an onboarding event and syncs when the metrics changed
  public final void completeBreadCrumb()
  {
    // This is the raw preference string, not the UserDetails birthday. If the key is absent it is
    // null, and StringBuilder appends the text "null".
    Object localObject = AppPreferences.getString("profile.birthdate", null);
    UserDetails localUserDetails = userDetails;
    int i = localUserDetails.getHeight().value;
    UserDetails localUserDetails1 = userDetails;
    // The weight is rounded to the nearest whole number for the event, so 72.6 becomes 73.
    int j = Math.round(localUserDetails1.getWeight().getValue());
    UserDetails localUserDetails2 = userDetails;
    // The label joins birthdate, height value, rounded weight and gender initial with " | ", for
    // example "<birthdate> | 180 | 73 | " followed by the initial.
    localObject = CommonUtils.concat(new StringBuilder().append((String)localObject).append(" | ").append(i).append(" | ").append(j), " | ", localUserDetails2.getGender().getInitial());
    FirebaseAnalyticsInteractor localFirebaseAnalyticsInteractor = firebaseAnalyticsInteractor;
    localFirebaseAnalyticsInteractor.logEvent(new DisplayOption(AnalyticsActionEvent.ONBOARDING_STEP_ONE, (String)localObject));
    // The analytics event is always logged, while the sync runs only when the flag is set.
    if (metricsHasChanged)
    {
      SyncCommander localSyncCommander = syncCommander;
      localSyncCommander.startSync();
    }
  }
  
  public final String getBirthDayTextFromPrefs()
  {
    UserDetails localUserDetails = userDetails;
    Timestamp localTimestamp = localUserDetails.getBirthday();
    DateFormatter.DateFormat localDateFormat = DateFormatter.DateFormat._1_JANUARY_1970;
    // English is the default locale
    Locale locale;
    // Because 4 & 0x4 is 4, this branch always runs.
    if ((4 & 0x4) != 0) {
      locale = Locale.ENGLISH;
    } else {
      locale = null;
    }
    // The birthday millis are boxed as a Long because SimpleDateFormat.format(Object) treats a
    // Number as epoch milliseconds.
    String str = new SimpleDateFormat(localDateFormat.getFormat(), locale).format(Long.valueOf(localTimestamp.getMillis()));
    return str;
  }
  
  public final void setHeight()
  {
    UserDetails localUserDetails = userDetails;
    HeightValue localHeight = localUserDetails.getHeight();
    String str;
    // Centimetres show the bare integer, for example 180. Any other unit is formatted by
    // UserDetails.formatHeight.
    if (localHeight.unit == LengthUnit.CM)
    {
      str = String.valueOf(localHeight.value);
    }
    else
    {
      localUserDetails = userDetails;
      str = localUserDetails.formatHeight(localHeight);
    }
    UserDetailsBreadCrumbPresenter.View localView = view;
    localUserDetails = userDetails;
    LengthUnit localLengthUnit = localUserDetails.getHeight().unit;
    // The cast requires the attached view to be a BreadCrumbFragment; any other View
    // implementation throws ClassCastException.
    BreadCrumbFragment localFragment = (BreadCrumbFragment)localView;
    TextView localHeightValue = (TextView)localFragment._$_findCachedViewById(R.id.height_value);
    localHeightValue.setText(str);
    TextView localHeightUnitValue = (TextView)localFragment._$_findCachedViewById(R.id.height_unit_value);
    // The unit label comes from the unit's string resource, so it follows the app's current
    // language.
    localHeightUnitValue.setText(localFragment.getResources().getString(localLengthUnit.getNameResId()));
  }
  
  public final void setWeight()
  {
    UserDetailsBreadCrumbPresenter.View localView = view;
    UserDetails localUserDetails = userDetails;
    WeightValue localWeight = localUserDetails.getWeight();
    BreadCrumbFragment localFragment = (BreadCrumbFragment)localView;
    TextView localWeightUnitValue = (TextView)localFragment._$_findCachedViewById(R.id.weight_unit_value);
    localWeightUnitValue.setText(localFragment.getResources().getString(localWeight.getUnit().getNameResId()));
    TextView localWeightValue = (TextView)localFragment._$_findCachedViewById(R.id.weight_value);
    // The number text comes from WeightValue.format, paired with the unit label set just above.
    localWeightValue.setText(localWeight.format());
  }
  
  /**
   * Callbacks the presenter uses to push the gender, birthday text and birthday picker to the
   * screen.
   */
  public interface View {
    void setSelectedGender(Gender gender);

    void setBirthday(String birthdayText);

    void showBirthdayPickerDialog(Timestamp currentDate);
  }
}
