package app.onboarding.breadcrumb;

import android.widget.TextView;

import app.analytics.FirebaseAnalyticsInteractor;
import app.syvevio.data.SyveVioFactory;
import app.syvevio.db.SyveVioDataMapper;
import app.fitness.units.Height;
import app.fitness.units.LengthUnit;
import app.fitness.units.Timestamp;
import app.fitness.units.Weight;
import app.onboarding.userdetails.BreadCrumbFragment;
import app.core.AppPreferences;
import app.presentation.base.Presenter;
import app.profile.store.UserDetails;
import app.progress.detail.model.DateFormatter;
import app.resources.R;
import app.sync.SyncCommander;
import app.tracking.events.AnalyticsActionEvent;
import app.util.CommonUtils;
import app.workout.option.DisplayOption;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Metadata;

import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001JB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010-\u001a\u00020.H\u0002J\b\u0010/\u001a\u000200H\u0002J\u0006\u00101\u001a\u00020.J\u000e\u00102\u001a\u00020.2\u0006\u00103\u001a\u000204J\u0006\u00105\u001a\u00020.J\u000e\u00106\u001a\u00020.2\u0006\u00107\u001a\u000208J\u0006\u00109\u001a\u00020.J\u0006\u0010:\u001a\u00020.J\u0006\u0010;\u001a\u00020.J\u0006\u0010<\u001a\u00020.J\u0010\u0010=\u001a\u00020.2\u0006\u0010,\u001a\u00020\u0002H\u0016J\u0006\u0010>\u001a\u00020.J\u000e\u0010?\u001a\u00020.2\u0006\u0010@\u001a\u00020AJ\u0006\u0010B\u001a\u00020.J\u0014\u0010C\u001a\u0006\u0012\u0002\b\u00030D2\u0006\u0010@\u001a\u00020AH\u0002J\b\u0010E\u001a\u00020.H\u0002J\b\u0010F\u001a\u00020.H\u0002J\b\u0010G\u001a\u00020.H\u0002J\b\u0010H\u001a\u00020.H\u0002J\b\u0010I\u001a\u00020.H\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0016\u001a\u00020\u00178\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u000e\u0010\u001c\u001a\u00020\u001dX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u001e\u001a\u00020\u001fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010 \u001a\u00020!8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u001e\u0010&\u001a\u00020'8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010)\"\u0004\b*\u0010+R\u000e\u0010,\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006K", d2 = {"Ldigifit/android/common/structure/presentation/screen/onboarding/presenter/UserDetailsBreadCrumbPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/common/structure/presentation/screen/onboarding/presenter/UserDetailsBreadCrumbPresenter$View;",
        "()V", "syveVioDataMapper", "Ldigifit/android/common/structure/domain/db/syvevio/SyveVioDataMapper;",
        "getSyveVioDataMapper", "()Ldigifit/android/common/structure/domain/db/syvevio/SyveVioDataMapper;",
        "setSyveVioDataMapper", "(Ldigifit/android/common/structure/domain/db/syvevio/SyveVioDataMapper;)V",
        "syveVioDefinitionRepository",
        "Ldigifit/android/common/structure/domain/db/bodymetricdefinition/SyveVioDefinitionRepository;",
        "getSyveVioDefinitionRepository",
        "()Ldigifit/android/common/structure/domain/db/bodymetricdefinition/SyveVioDefinitionRepository;",
        "setSyveVioDefinitionRepository",
        "(Ldigifit/android/common/structure/domain/db/bodymetricdefinition/SyveVioDefinitionRepository;)V",
        "syveVioFactory", "Ldigifit/android/common/structure/domain/model/syvevio/SyveVioFactory;",
        "getSyveVioFactory", "()Ldigifit/android/common/structure/domain/model/syvevio/SyveVioFactory;",
        "setSyveVioFactory", "(Ldigifit/android/common/structure/domain/model/syvevio/SyveVioFactory;)V",
        "firebaseAnalyticsInteractor", "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "getFirebaseAnalyticsInteractor",
        "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "setFirebaseAnalyticsInteractor",
        "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "metricsHasChanged", "",
        "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "syncCommander",
        "Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander",
        "()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander",
        "(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "completeBreadCrumb", "",
        "getBirthDayTextFromPrefs", "", "onBirthdayClicked", "onBirthdayPicked", "calendar", "Ljava/util/Calendar;",
        "onFemaleClicked", "onHeightChanged", "height", "Ldigifit/android/common/structure/data/unit/Height;",
        "onHeightClicked", "onMaleClicked", "onPrimareButtonClicked", "onSkip", "onViewCreated", "onViewPaused",
        "onWeightChanged", "weight", "Ldigifit/android/common/structure/data/unit/Weight;", "onWeightClicked",
        "saveWeight", "Lrx/Single;", "sendTagManagerEvent", "setGender", "setHeight", "setWeight", "syncData", "View",
        "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class UserDetailsBreadCrumbPresenter
  implements Presenter<UserDetailsBreadCrumbPresenter.View>
{
  public UserDetails userDetails;
  public SyveVioDataMapper syveVioDataMapper;
  public SyveVioFactory syveVioFactory;
  public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
  public UserDetailsBreadCrumbPresenter.View view;
  public final CompositeSubscription subscriptions = new CompositeSubscription();
  public boolean metricsHasChanged;
  public SyncCommander syncCommander;
  
  // Logs the entered profile data as an onboarding event and syncs when the metrics changed
  public final void completeBreadCrumb()
  {
    Object localObject = AppPreferences.getString("profile.birthdate", null);
    UserDetails localUserDetails = userDetails;
    int i = localUserDetails.getHeight().value;
    UserDetails localUserDetails1 = userDetails;
    int j = Math.round(localUserDetails1.getWeight().getValue());
    UserDetails localUserDetails2 = userDetails;
    localObject = CommonUtils.concat(new StringBuilder().append((String)localObject).append(" | ").append(i).append(" | ").append(j), " | ", localUserDetails2.getGender().getInitial());
    FirebaseAnalyticsInteractor localFirebaseAnalyticsInteractor = firebaseAnalyticsInteractor;
    localFirebaseAnalyticsInteractor.logEvent(new DisplayOption(AnalyticsActionEvent.ONBOARDING_STEP_ONE, (String)localObject));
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
    if ((4 & 0x4) != 0) {
      locale = Locale.ENGLISH;
    } else {
      locale = null;
    }
    String str = new SimpleDateFormat(localDateFormat.getFormat(), locale).format(Long.valueOf(localTimestamp.getMillis()));
    return str;
  }
  
  public final void setHeight()
  {
    UserDetails localUserDetails = userDetails;
    Height localHeight = localUserDetails.getHeight();
    String str;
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
    BreadCrumbFragment localFragment = (BreadCrumbFragment)localView;
    TextView localHeightValue = (TextView)localFragment._$_findCachedViewById(R.id.height_value);
    localHeightValue.setText(str);
    TextView localHeightUnitValue = (TextView)localFragment._$_findCachedViewById(R.id.height_unit_value);
    localHeightUnitValue.setText(localFragment.getResources().getString(localLengthUnit.getNameResId()));
  }
  
  public final void setWeight()
  {
    UserDetailsBreadCrumbPresenter.View localView = view;
    UserDetails localUserDetails = userDetails;
    Weight localWeight = localUserDetails.getWeight();
    BreadCrumbFragment localFragment = (BreadCrumbFragment)localView;
    TextView localWeightUnitValue = (TextView)localFragment._$_findCachedViewById(R.id.weight_unit_value);
    localWeightUnitValue.setText(localFragment.getResources().getString(localWeight.getUnit().getNameResId()));
    TextView localWeightValue = (TextView)localFragment._$_findCachedViewById(R.id.weight_value);
    localWeightValue.setText(localWeight.getFormattedValue());
  }
  
  public interface View {}
}
