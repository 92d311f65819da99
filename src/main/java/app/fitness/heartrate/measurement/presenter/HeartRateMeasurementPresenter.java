package app.fitness.heartrate.measurement.presenter;

import app.base.Presenter;
import app.data.rx.ErrorAction;
import app.dialog2.DialogFactory;
import app.fitness.heartrate.measurement.model.GraphEntriesMapper;
import app.fitness.heartrate.measurement.model.HeartRateMeasurementModel;
import app.fitness.heartrate.measurement.view.HeartRateMeasurementView;
import app.progress.detail.model.graph.ValueEntry;
import app.resource.ResourceRetriever;
import app.resource.ResourceRetrieverImpl;
import app.units.Duration;
import workout.exercise.ExerciseWrapper;
import workout.heartrate.ActivityHeartRateSessionMapper;
import workout.heartrate.HeartRateJsonConverter;
import workout.heartrate.HeartRateValue;

import velrato.android.virtuagym.pro.ryu.R;

import h2.s.a.f0;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0084\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\n\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0003LMNB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\u000e\u00107\u001a\b\u0012\u0004\u0012\u00020\u001108H\u0002J\b\u00109\u001a\u00020:H\u0002J\b\u0010;\u001a\u00020:H\u0002J\b\u0010<\u001a\u00020:H\u0002J\b\u0010=\u001a\u00020:H\u0002J\u0006\u0010>\u001a\u00020:J\u0006\u0010?\u001a\u00020:J\u0006\u0010@\u001a\u00020:J\u0010\u0010A\u001a\u00020:2\u0006\u00106\u001a\u00020\u0002H\u0016J\u0006\u0010B\u001a\u00020:J\u0006\u0010C\u001a\u00020:J\u000e\u0010D\u001a\b\u0012\u0004\u0012\u00020E08H\u0002J\u0016\u0010F\u001a\u00020:2\f\u0010G\u001a\b\u0012\u0004\u0012\u00020I0HH\u0002J\b\u0010J\u001a\u00020:H\u0002J\b\u0010K\u001a\u00020:H\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0018\u001a\u00020\u00198\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u000e\u0010\u001e\u001a\u00020\u001fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010 \u001a\u00020!8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u001e\u0010&\u001a\u00020'8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010)\"\u0004\b*\u0010+R\u001e\u0010,\u001a\u00020-8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010/\"\u0004\b0\u00101R\u000e\u00102\u001a\u000203X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u00104\u001a\u000205X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u00106\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006O", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/heartrate/measurement/presenter/HeartRateMeasurementPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/heartrate/measurement/view/HeartRateMeasurementView;",
        "()V", "accentColor", "Ldigifit/android/common/structure/domain/branding/AccentColor;", "getAccentColor",
        "()Ldigifit/android/common/structure/domain/branding/AccentColor;", "setAccentColor",
        "(Ldigifit/android/common/structure/domain/branding/AccentColor;)V", "activityHeartRateSessionMapper",
        "Ldigifit/android/common/structure/domain/model/activityheartratesession/ActivityHeartRateSessionMapper;",
        "getActivityHeartRateSessionMapper",
        "()Ldigifit/android/common/structure/domain/model/activityheartratesession/ActivityHeartRateSessionMapper;",
        "setActivityHeartRateSessionMapper",
        "(Ldigifit/android/common/structure/domain/model/activityheartratesession/ActivityHeartRateSessionMapper;)V",
        "activityInformation", "Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfo;",
        "dialogFactory", "Ldigifit/android/common/ui/dialog/DialogFactory;", "getDialogFactory",
        "()Ldigifit/android/common/ui/dialog/DialogFactory;", "setDialogFactory",
        "(Ldigifit/android/common/ui/dialog/DialogFactory;)V", "heartRateJsonParser",
        "Ldigifit/android/common/structure/domain/model/activityheartratesession/HeartRateJsonParser;",
        "getHeartRateJsonParser",
        "()Ldigifit/android/common/structure/domain/model/activityheartratesession/HeartRateJsonParser;",
        "setHeartRateJsonParser",
        "(Ldigifit/android/common/structure/domain/model/activityheartratesession/HeartRateJsonParser;)V",
        "isShowingZoneInfo", "", "model",
        "Ldigifit/android/virtuagym/structure/presentation/screen/heartrate/measurement/model/HeartRateMeasurementModel;",
        "getModel",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/heartrate/measurement/model/HeartRateMeasurementModel;",
        "setModel",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/heartrate/measurement/model/HeartRateMeasurementModel;)V",
        "navigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator",
        "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator",
        "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "resourceRetriever",
        "Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "getResourceRetriever",
        "()Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "setResourceRetriever",
        "(Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;)V", "subscriptions",
        "Lrx/subscriptions/CompositeSubscription;", "time", "", "view", "createDraftActivity", "Lrx/Single;", "load",
        "", "loadDraftGraph", "loadDraftState", "loadResultState", "onFinish", "onInfoClicked", "onSaveButtonClicked",
        "onViewCreated", "onViewPaused", "onViewResumed", "saveMeasurement", "", "showHeartRateMetaData",
        "graphEntries", "", "Ldigifit/android/common/structure/presentation/progress/detail/model/graph/GraphEntry;",
        "showLeavingWarning", "toggleZoneInfo", "LoadGraphEntries", "SetActivity", "UpdateActivityUI",
        "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class HeartRateMeasurementPresenter implements Presenter<HeartRateMeasurementView> {

    public ActivityHeartRateSessionMapper activityHeartRateSessionMapper;

    public DialogFactory dialogFactory;

    public HeartRateJsonConverter heartRateJsonParser;

    public HeartRateMeasurementView view;

    public ExerciseWrapper activityInformation;

    public ResourceRetriever resourceRetriever;

    public boolean isShowingZoneInfo;

    public long time;

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public HeartRateMeasurementModel model;

    public static final HeartRateMeasurementView getView(HeartRateMeasurementPresenter presenter) {
        HeartRateMeasurementView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }

    public final ResourceRetriever getResourceRetriever() {
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        return resourceRetriever;
    }

    public final void onFinish() {
    }

    /** The screen is up: the measured activity and its heart rate graph load. */
    public final void onViewCreated(HeartRateMeasurementView view) {
        this.view = view;
        time = System.currentTimeMillis();
        loadResultState();
    }

    /** A measured activity (its local id the screen was opened for) with its stored session's values. */
    private void loadResultState() {
        subscriptions.add(model.loadSession(view.getMeasurementId()).map(new SetActivity()).map(new UpdateActivityUI())
                .flatMap(new LoadGraphEntries()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GraphEntriesSubscriber(this), new ErrorAction()));
    }

    public final void onInfoClicked() {
        toggleZoneInfo();
    }

    public final class LoadGraphEntries implements Func1 {
        public LoadGraphEntries() {
        }

        @Override
        public final Object call(Object value) {
            ExerciseWrapper activityInfo = (ExerciseWrapper) value;
            if (activityInfo == null) {
                Intrinsics.checkNotNullParameter(activityInfo, "activityInfo");
                throw null;
            }
            HeartRateMeasurementModel model = HeartRateMeasurementPresenter.this.model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            h2.i graphEntries = model.apiService.findSession(activityInfo.exercise.durationMs.longValue())
                    .a(new GraphEntriesMapper(model, activityInfo));
            f0 onErrorReturn = new f0<>(graphEntries.a, EmptyListOnError.instance);
            h2.i single = new h2.i<>(onErrorReturn);
            Intrinsics.checkNotNullExpressionValue(single, "model.loadGraphEntries(a\u2026rorReturn { ArrayList() }");
            return single;
        }
    }

    public final void showHeartRateMetaData(List<ValueEntry> list) {
        int max = 0;
        int min = 0;
        float average = 0;
        Iterator<ValueEntry> it = list.iterator();
        while (it.hasNext()) {
            ValueEntry graphEntry = it.next();
            int value = Math.round(graphEntry.value);
            if (value > max) {
                max = value;
            }
            if ((min == 0) || (value < min)) {
                min = value;
            }
            average += ((float) value);
        }
        int average2 = Math.round(average / list.size());
        view.setMinValue(min);
        view.setMaxValue(max);
        view.setAverageValue(average2);
        view.setMinLabel(min);
        view.setGraphEntries(list);
    }

    public final void saveMeasurement() {

        class HandleActivitySaved implements Action1<Integer> {
            public HandleActivitySaved() {
            }

            @Override
            public final void call(Integer num) {
                Gson jsonParser = new Gson();

                ExerciseWrapper activityInformation = HeartRateMeasurementPresenter.this.activityInformation;
                if (activityInformation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityInformation");
                    throw null;
                }
                String activityInfoJson = jsonParser.toJson(activityInformation);
                HeartRateMeasurementPresenter.getView(HeartRateMeasurementPresenter.this).setResultInfo(activityInfoJson);
                HeartRateMeasurementPresenter.getView(HeartRateMeasurementPresenter.this).finish();
            }
        }

        CompositeSubscription subscriptions = this.subscriptions;

        List<HeartRateValue> heartRateValues = heartRateJsonParser.deserialize(view.getHeartRateValues());

        Intrinsics.checkNotNullExpressionValue(heartRateValues, "heartRateJsonParser.fromJson(view.heartRateValues)");
        HeartRateMeasurementModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        ExerciseWrapper activityInformation = this.activityInformation;
        if (activityInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInformation");
            throw null;
        }
        h2.i save = model.save(activityInformation, heartRateValues);
        Action1 onSubscribed = new HandleActivitySaved();
        ErrorAction errorAction = new ErrorAction();

        subscriptions.add(save.a(AndroidSchedulers.mainThread())
                .a(onSubscribed, errorAction));
    }

    public final void toggleZoneInfo() {
        if (isShowingZoneInfo) {
            view.hideZoneInfo();
        } else {
            view.showZoneInfo();
        }
        isShowingZoneInfo ^= true;
    }

    public final class SetActivity implements Func1 {
        public SetActivity() {
        }

        @Override
        public final Object call(Object obj) {
            ExerciseWrapper activityInfo = (ExerciseWrapper) obj;
            if (activityInfo == null) {
                Intrinsics.checkNotNullParameter(activityInfo, "activityInfo");
                throw null;
            }
            HeartRateMeasurementPresenter.this.activityInformation = activityInfo;
            return activityInfo;
        }
    }

    public final class UpdateActivityUI implements Func1 {
        public UpdateActivityUI() {
        }

        @Override
        public final Object call(Object obj) {
            ExerciseWrapper activityInfo = (ExerciseWrapper) obj;
            if (activityInfo == null) {
                Intrinsics.checkNotNullParameter(activityInfo, "activityInfo");
                throw null;
            }
            String thumbId = activityInfo.details.thumbnail;
            Intrinsics.checkNotNullExpressionValue(thumbId, "activityInfo.thumbId");
            HeartRateMeasurementPresenter.getView(HeartRateMeasurementPresenter.this).setThumbId(thumbId);
            HeartRateMeasurementPresenter.getView(HeartRateMeasurementPresenter.this).setTitle(activityInfo.details.name);
            Duration duration = activityInfo.exercise.duration;
            Intrinsics.checkNotNullExpressionValue(duration, "activityInfo.duration");
            int length = duration.totalSeconds();
            int amount = activityInfo.getTypeId();
            ResourceRetriever resourceRetriever = getResourceRetriever();
            if (resourceRetriever == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String kCals = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.activity_kcals, amount);
            String length2 = w1.a.b.b.g.e.a(((ResourceRetrieverImpl) getResourceRetriever()).getResources(), length);
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
            Object[] args = {length2, kCals};
            String format = String.format(locale, "%s %s", args);
            HeartRateMeasurementPresenter.getView(HeartRateMeasurementPresenter.this).setSubtitle(format);
            return activityInfo;
        }
    }
}
