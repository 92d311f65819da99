package velrato.android.ui.activity.presentation.widget.activityusedmusclegroups.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.db.activitydefinition.ActivityDefQuery;
import app.activitydefinition.ActivityDefinitionMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import rx.Subscription;

import velrato.android.library.base.injection.component.view.widget.extensions.ComponentExtensions;
import app.res.strings.DrawableIds;
import app.res.strings.LayoutResources;
import app.res.strings.ViewIds;
import app.di.component2.SyncComponentImpl;
import app.activity.model.holder.ActivityHolder;
import velrato.android.ui.activity.presentation.widget.activityusedmusclegroups.presenter.MuscleGroupsUsedPresenter;
import app.activity.presentation.highlight.MuscleHighlighter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view in charge of displaying the muscle groups that are used in an activity. In practice this means a
 * front and a back image with a few highlighted areas (muscle groups).
 */
@Metadata(
    bv = {1, 0, 3},
    d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u001e\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u0007\n\u0002\b\b\n\u0002\u0010\t\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002:\u0001KB\u000f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005B\u0017\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010:\u001a\u00020;H\u0016J*\u0010<\u001a\u00020;2\"\u0010=\u001a\u001e\u0012\u0004\u0012\u000200\u0012\u0004\u0012\u00020\n0/j\u000e\u0012\u0004\u0012\u000200\u0012\u0004\u0012\u00020\n`3J\u0018\u0010>\u001a\u00020;2\u0006\u0010?\u001a\u0002002\u0006\u0010@\u001a\u00020AH\u0016J\b\u0010B\u001a\u00020;H\u0002J\b\u0010C\u001a\u00020;H\u0002J\b\u0010D\u001a\u00020;H\u0002J\b\u0010E\u001a\u00020;H\u0002J\u0006\u0010F\u001a\u00020;J\u0006\u0010G\u001a\u00020;J\u000e\u0010H\u001a\u00020;2\u0006\u0010I\u001a\u00020JR\u000e\u0010\t\u001a\u00020\nX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\nX\u0082D\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001a\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001b\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001d\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001e\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001f\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010 \u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010!\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\"\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010#\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010$\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010%\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010&\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010'\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010(\u001a\u00020)8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-R>\u0010.\u001a2\u0012\u0004\u0012\u000200\u0012\u000e\u0012\f\u0012\b\u0012\u000602R\u00020\u0000010/j\u0018\u0012\u0004\u0012\u000200\u0012\u000e\u0012\f\u0012\b\u0012\u000602R\u00020\u000001`3X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u00104\u001a\u0002058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u00107\"\u0004\b8\u00109\u00a8\u0006L",
    d2 = {"Ldigifit/android/ui/activity/presentation/widget/activityusedmusclegroups/view/MuscleGroupsUsed;", "Landroid/widget/RelativeLayout;", "Ldigifit/android/ui/activity/presentation/widget/activityusedmusclegroups/presenter/MuscleGroupsUsedPresenter$View;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "BACK", "", "BACK_ARMS_FOREARMS", "BACK_ARMS_TRICEPS", "BACK_BACK_LATS", "BACK_BACK_LOWER", "BACK_BACK_UPPER", "BACK_FULL_BODY", "BACK_HANDS", "BACK_LEGS_ABDUCTOR", "BACK_LEGS_CALVES", "BACK_LEGS_GLUTES", "BACK_LEGS_HAMSTRINGS", "BACK_NECK_", "BACK_SHOULDERS_", "FRONT", "FRONT_ABS_OBLIQUES", "FRONT_ABS_STRAIGHT", "FRONT_ARMS_BICEPS", "FRONT_ARMS_FOREARMS", "FRONT_CARDIO", "FRONT_CHEST_", "FRONT_FULL_BODY", "FRONT_HANDS", "FRONT_LEGS_ABDUCTOR", "FRONT_LEGS_ADDUCTOR", "FRONT_LEGS_CALVES", "FRONT_LEGS_QUADS", "FRONT_LEGS_SHINS", "FRONT_NECK_", "FRONT_SHOULDERS_", "activity", "Landroid/app/Activity;", "getActivity", "()Landroid/app/Activity;", "setActivity", "(Landroid/app/Activity;)V", "availableMuscleGroups", "Ljava/util/HashMap;", "", "", "Ldigifit/android/ui/activity/presentation/widget/activityusedmusclegroups/view/MuscleGroupsUsed$MuscleGroupImage;", "Lkotlin/collections/HashMap;", "presenter", "Ldigifit/android/ui/activity/presentation/widget/activityusedmusclegroups/presenter/MuscleGroupsUsedPresenter;", "getPresenter", "()Ldigifit/android/ui/activity/presentation/widget/activityusedmusclegroups/presenter/MuscleGroupsUsedPresenter;", "setPresenter", "(Ldigifit/android/ui/activity/presentation/widget/activityusedmusclegroups/presenter/MuscleGroupsUsedPresenter;)V", "clearHighlight", "", "highlightMuscleGroups", "muscleGroupOccurences", "highlightMusclegroup", "muscleGroup", "alpha", "", "init", "initMuscleImages", "initViews", "inject", "onViewDestroyed", "onViewPaused", "showMuscleGroupsForActivityDefinition", "activityDefinitionId", "", "MuscleGroupImage", "library-ui-activity_release"},
    k = 1,
    mv = {1, 1, 15}
)
public final class MuscleGroupsUsed extends RelativeLayout implements MuscleGroupsUsedPresenter.View {
   public final int BACK;
   public final int BACK_ARMS_FOREARMS;
   public final int BACK_ARMS_TRICEPS;
   public final int BACK_BACK_LATS;
   public final int BACK_BACK_LOWER;
   public final int BACK_BACK_UPPER;
   public final int BACK_FULL_BODY;
   public final int BACK_HANDS;
   public final int BACK_LEGS_ABDUCTOR;
   public final int BACK_LEGS_CALVES;
   public final int BACK_LEGS_GLUTES;
   public final int BACK_LEGS_HAMSTRINGS;
   public final int BACK_NECK_;
   public final int BACK_SHOULDERS_;
   // Side marker for images on the front figure; never assigned, so it stays 0.
   public int FRONT;
   public final int FRONT_ABS_OBLIQUES;
   public final int FRONT_ABS_STRAIGHT;
   public final int FRONT_ARMS_BICEPS;
   public final int FRONT_ARMS_FOREARMS;
   public final int FRONT_CARDIO;
   public final int FRONT_CHEST_;
   public final int FRONT_FULL_BODY;
   public final int FRONT_HANDS;
   public final int FRONT_LEGS_ABDUCTOR;
   public final int FRONT_LEGS_ADDUCTOR;
   public final int FRONT_LEGS_CALVES;
   public final int FRONT_LEGS_QUADS;
   public final int FRONT_LEGS_SHINS;
   public final int FRONT_NECK_;
   public final int FRONT_SHOULDERS_;
   // Maps a muscle group key to the highlight images drawn on the front and back figure.
   public final HashMap<String, List<MuscleGroupsUsed.MuscleGroupImage>> availableMuscleGroups;
   public Activity activity;
   public MuscleGroupsUsedPresenter presenter;
   public HashMap _$_findViewCache;

   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public final void showMuscleGroupsForActivityDefinition(long activityDefinitionId) {
      MuscleGroupsUsedPresenter p = this.presenter;
      if(p == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      p.subscriptions.clear();
      ActivityHolder interactor = p.muscleGroupsUsedInteractor;
      if(interactor == null) {
         Intrinsics.throwUninitializedPropertyAccessException("muscleGroupsUsedInteractor");
      }

      ActivityDefQuery repository = interactor.activityDefinitionRepository;
      if(repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activityDefinitionRepository");
      }

      rx.Single observable = repository.getActivityDefById(activityDefinitionId);
      Intrinsics.checkExpressionValueIsNotNull(observable, "activityDefinitionReposi…tivityDefinitionRemoteId)");
      observable = ViewUtils.applySchedulers(observable);
      Subscription subscription = ViewUtils.subscribeWith(observable, new MuscleHighlighter(p));
      p.subscriptions.add(subscription);
   }

   public final void init() {
      SyncComponentImpl activityComponent = (SyncComponentImpl)ComponentExtensions.getActivityComponent(this);
      this.activity = ViewUtils.getActivity(activityComponent.module);
      MuscleGroupsUsedPresenter createdPresenter = new MuscleGroupsUsedPresenter();
      ActivityHolder interactor = new ActivityHolder();
      ActivityDefQuery repository = new ActivityDefQuery();
      repository.mapper = new ActivityDefinitionMapper();
      interactor.activityDefinitionRepository = repository;
      createdPresenter.muscleGroupsUsedInteractor = interactor;
      ViewUtils.getActivity(activityComponent.module);
      this.presenter = createdPresenter;
      View.inflate(this.getContext(), LayoutResources.widget_used_muscle_groups, this);
      HashMap<String, List<MuscleGroupsUsed.MuscleGroupImage>> muscleGroups = this.availableMuscleGroups;
      String key = "arms_forearms";
      List<MuscleGroupsUsed.MuscleGroupImage> images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_ARMS_FOREARMS, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_ARMS_FOREARMS, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "arms_triceps";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.BACK_ARMS_TRICEPS, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "back_lats";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.BACK_BACK_LATS, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "back_lower";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.BACK_BACK_LOWER, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "back_upper";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.BACK_BACK_UPPER, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "hands";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_HANDS, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_HANDS, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "legs_abductor";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_LEGS_ABDUCTOR, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_LEGS_ABDUCTOR, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "legs_calves";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_LEGS_CALVES, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_LEGS_CALVES, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "legs_glutes";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.BACK_LEGS_GLUTES, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "legs_hamstrings";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.BACK_LEGS_HAMSTRINGS, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "neck_all";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_NECK_, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_NECK_, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "shoulders_deltoidsfront";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_SHOULDERS_, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "shoulders_deltoidsback";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.BACK_SHOULDERS_, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "shoulders_all";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_SHOULDERS_, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_SHOULDERS_, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "abs_straight";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_ABS_STRAIGHT, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "abs_obliques";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_ABS_OBLIQUES, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "abs_all";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_ABS_STRAIGHT, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.FRONT_ABS_OBLIQUES, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "arms_biceps";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_ARMS_BICEPS, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "cardiovascular_all";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_CARDIO, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "chest_all";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_CHEST_, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "chest_lower";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_CHEST_, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "chest_upper";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_CHEST_, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "legs_adductor";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_LEGS_ADDUCTOR, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "legs_quads";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_LEGS_QUADS, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "legs_shins";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_LEGS_SHINS, this.FRONT)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "back_all";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.BACK_BACK_UPPER, this.BACK), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_BACK_LATS, this.BACK),
            new MuscleGroupsUsed.MuscleGroupImage(this.BACK_BACK_LOWER, this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "arms_all";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_ARMS_FOREARMS, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.FRONT_ARMS_BICEPS, this.FRONT),
            new MuscleGroupsUsed.MuscleGroupImage(this.BACK_ARMS_FOREARMS, this.BACK), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_ARMS_TRICEPS,
            this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "legs_all";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_LEGS_ABDUCTOR, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.FRONT_LEGS_ADDUCTOR, this.FRONT),
            new MuscleGroupsUsed.MuscleGroupImage(this.FRONT_LEGS_CALVES, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(
            this.FRONT_LEGS_QUADS, this.FRONT), new MuscleGroupsUsed.MuscleGroupImage(this.FRONT_LEGS_SHINS, this.FRONT),
            new MuscleGroupsUsed.MuscleGroupImage(this.BACK_LEGS_GLUTES, this.BACK), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_LEGS_ABDUCTOR, this.BACK),
            new MuscleGroupsUsed.MuscleGroupImage(this.BACK_LEGS_CALVES, this.BACK), new MuscleGroupsUsed.MuscleGroupImage(this.BACK_LEGS_HAMSTRINGS,
            this.BACK)});
      muscleGroups.put(key, images);
      muscleGroups = this.availableMuscleGroups;
      key = "fullbody_all";
      images = Arrays.asList(new MuscleGroupsUsed.MuscleGroupImage[]{new MuscleGroupsUsed.MuscleGroupImage(
            this.BACK_FULL_BODY, this.BACK), new MuscleGroupsUsed.MuscleGroupImage(this.FRONT_FULL_BODY, this.FRONT)});
      muscleGroups.put(key, images);
      MuscleGroupsUsedPresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      currentPresenter.view = this;
   }

   public final Activity getActivity() {
      Activity activity = this.activity;
      if(activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      return activity;
   }

   @Override
   public void highlightMusclegroup(String muscleGroup, float alpha) {
      Intrinsics.checkParameterIsNotNull(muscleGroup, "muscleGroup");
      List<MuscleGroupsUsed.MuscleGroupImage> images = this.availableMuscleGroups.get(muscleGroup);
      if(images != null) {
         Intrinsics.checkExpressionValueIsNotNull(images, "availableMuscleGroups[muscleGroup] ?: return");
         int size = images.size();
         for(int index = 0; index < size; index++) {
            MuscleGroupsUsed.MuscleGroupImage image = images.get(index);
            Activity activity = this.activity;
            if(activity == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activity");
            }

            ImageView imageView = new ImageView(activity);
            imageView.setAlpha(alpha);
            imageView.setImageResource(image.imageResource);
            int groupSide = image.groupSide;
            if(groupSide == this.FRONT) {
               ((FrameLayout)this._$_findCachedViewById(ViewIds.highlight_front_container)).addView(imageView);
            } else if(groupSide == this.BACK) {
               ((FrameLayout)this._$_findCachedViewById(ViewIds.highlight_back_container)).addView(imageView);
            }
         }
      }

   }

   public final MuscleGroupsUsedPresenter getPresenter() {
      MuscleGroupsUsedPresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return currentPresenter;
   }

   public final void onViewDestroyed() {
      MuscleGroupsUsedPresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      MuscleGroupsUsedPresenter.View view = currentPresenter.view;
      if(view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      view.clearHighlight();
   }

   public final void onViewPaused() {
      MuscleGroupsUsedPresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      currentPresenter.subscriptions.clear();
   }

   public final void setActivity(Activity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
      this.activity = activity;
   }

   public final void setPresenter(MuscleGroupsUsedPresenter presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
      this.presenter = presenter;
   }

   @Override
   public void clearHighlight() {
      ((FrameLayout)this._$_findCachedViewById(ViewIds.highlight_front_container)).removeAllViews();
      ((FrameLayout)this._$_findCachedViewById(ViewIds.highlight_back_container)).removeAllViews();
   }

   public final void highlightMuscleGroups(HashMap<String, Integer> muscleGroupOccurences) {
      Intrinsics.checkParameterIsNotNull(muscleGroupOccurences, "muscleGroupOccurences");
      // Find the entry with the highest occurrence count.
      Iterator<Map.Entry<String, Integer>> iterator = muscleGroupOccurences.entrySet().iterator();
      Map.Entry<String, Integer> maxEntry = null;
      if(iterator.hasNext()) {
         maxEntry = iterator.next();
         if(iterator.hasNext()) {
            int maxValue = ((Number)maxEntry.getValue()).intValue();

            do {
               Map.Entry<String, Integer> candidate = iterator.next();
               int candidateValue = ((Number)candidate.getValue()).intValue();
               if(maxValue < candidateValue) {
                  maxEntry = candidate;
                  maxValue = candidateValue;
               }
            } while(iterator.hasNext());
         }
      }

      Integer maxOccurence;
      int highestOccurence;
      if(maxEntry != null && (maxOccurence = maxEntry.getValue()) != null) {
         highestOccurence = maxOccurence;
      } else {
         highestOccurence = 0;
      }

      for(Map.Entry<String, Integer> entry : muscleGroupOccurences.entrySet()) {
         float alpha = (float)((Number)entry.getValue()).intValue() / highestOccurence;
         if(Intrinsics.areEqual(entry.getKey(), "fullbody_all") && muscleGroupOccurences.size() > 1) {
            alpha /= 3.0F;
         }

         this.highlightMusclegroup(entry.getKey(), alpha);
      }

   }

   public MuscleGroupsUsed(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.BACK = 1;
      this.BACK_HANDS = DrawableIds.man_back_hand;
      this.BACK_ARMS_FOREARMS = DrawableIds.man_back_arms_forearms;
      this.BACK_ARMS_TRICEPS = DrawableIds.man_back_arms_triceps;
      this.BACK_BACK_LATS = DrawableIds.man_back_back_lats;
      this.BACK_BACK_LOWER = DrawableIds.man_back_back_lower;
      this.BACK_BACK_UPPER = DrawableIds.man_back_back_upper;
      this.BACK_LEGS_ABDUCTOR = DrawableIds.man_back_legs_abductor;
      this.BACK_LEGS_CALVES = DrawableIds.man_back_legs_calves;
      this.BACK_LEGS_GLUTES = DrawableIds.man_back_legs_glutes;
      this.BACK_LEGS_HAMSTRINGS = DrawableIds.man_back_legs_hamstrings;
      this.BACK_NECK_ = DrawableIds.man_back_neck_;
      this.BACK_SHOULDERS_ = DrawableIds.man_back_shoulders_;
      this.BACK_FULL_BODY = DrawableIds.man_back_full_body;
      this.FRONT_ABS_STRAIGHT = DrawableIds.man_front_abs_straight;
      this.FRONT_ABS_OBLIQUES = DrawableIds.man_front_abs_obliques;
      this.FRONT_ARMS_BICEPS = DrawableIds.man_front_arms_biceps;
      this.FRONT_ARMS_FOREARMS = DrawableIds.man_front_arms_forearms;
      this.FRONT_CARDIO = DrawableIds.man_front_cardio;
      this.FRONT_CHEST_ = DrawableIds.man_front_chest_;
      this.FRONT_HANDS = DrawableIds.man_front_hand;
      this.FRONT_LEGS_ABDUCTOR = DrawableIds.man_front_legs_abductor;
      this.FRONT_LEGS_ADDUCTOR = DrawableIds.man_front_legs_adductor;
      this.FRONT_LEGS_CALVES = DrawableIds.man_front_legs_calves;
      this.FRONT_LEGS_QUADS = DrawableIds.man_front_legs_quads;
      this.FRONT_LEGS_SHINS = DrawableIds.man_front_legs_shins;
      this.FRONT_NECK_ = DrawableIds.man_front_neck_;
      this.FRONT_SHOULDERS_ = DrawableIds.man_front_shoulders_;
      this.FRONT_FULL_BODY = DrawableIds.man_front_full_body;
      this.availableMuscleGroups = new HashMap<>();
      this.init();
   }

   public MuscleGroupsUsed(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(attrs, "attrs");
      this.BACK = 1;
      this.BACK_HANDS = DrawableIds.man_back_hand;
      this.BACK_ARMS_FOREARMS = DrawableIds.man_back_arms_forearms;
      this.BACK_ARMS_TRICEPS = DrawableIds.man_back_arms_triceps;
      this.BACK_BACK_LATS = DrawableIds.man_back_back_lats;
      this.BACK_BACK_LOWER = DrawableIds.man_back_back_lower;
      this.BACK_BACK_UPPER = DrawableIds.man_back_back_upper;
      this.BACK_LEGS_ABDUCTOR = DrawableIds.man_back_legs_abductor;
      this.BACK_LEGS_CALVES = DrawableIds.man_back_legs_calves;
      this.BACK_LEGS_GLUTES = DrawableIds.man_back_legs_glutes;
      this.BACK_LEGS_HAMSTRINGS = DrawableIds.man_back_legs_hamstrings;
      this.BACK_NECK_ = DrawableIds.man_back_neck_;
      this.BACK_SHOULDERS_ = DrawableIds.man_back_shoulders_;
      this.BACK_FULL_BODY = DrawableIds.man_back_full_body;
      this.FRONT_ABS_STRAIGHT = DrawableIds.man_front_abs_straight;
      this.FRONT_ABS_OBLIQUES = DrawableIds.man_front_abs_obliques;
      this.FRONT_ARMS_BICEPS = DrawableIds.man_front_arms_biceps;
      this.FRONT_ARMS_FOREARMS = DrawableIds.man_front_arms_forearms;
      this.FRONT_CARDIO = DrawableIds.man_front_cardio;
      this.FRONT_CHEST_ = DrawableIds.man_front_chest_;
      this.FRONT_HANDS = DrawableIds.man_front_hand;
      this.FRONT_LEGS_ABDUCTOR = DrawableIds.man_front_legs_abductor;
      this.FRONT_LEGS_ADDUCTOR = DrawableIds.man_front_legs_adductor;
      this.FRONT_LEGS_CALVES = DrawableIds.man_front_legs_calves;
      this.FRONT_LEGS_QUADS = DrawableIds.man_front_legs_quads;
      this.FRONT_LEGS_SHINS = DrawableIds.man_front_legs_shins;
      this.FRONT_NECK_ = DrawableIds.man_front_neck_;
      this.FRONT_SHOULDERS_ = DrawableIds.man_front_shoulders_;
      this.FRONT_FULL_BODY = DrawableIds.man_front_full_body;
      this.availableMuscleGroups = new HashMap<>();
      this.init();
   }

   public final class MuscleGroupImage {
      public final int imageResource;
      public final int groupSide;

      public MuscleGroupImage(int imageResource, int groupSide) {
         this.imageResource = imageResource;
         this.groupSide = groupSide;
      }
   }
}
