package app.elritec.detail.presenter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;
import android.widget.Toast;

import app.club.ClubFeatureFlags;
import app.coach.client.goal.ElriTecGoalInteractor;
import app.elritec.ElriTec;
import app.elritec.db.ElriTecDao;
import app.elritec.detail.model.MemberPictureInteractor;
import app.elritec.detail.model.MessageOption;
import app.deeplink.ActivityNavigator;
import app.helpers.MemberPermissionsRepository;
import app.image.bitmap.BitmapResizer;
import app.injection.IntentLauncher;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import app.network.NetworkDetector;
import app.photo.PhotoPicker;
import app.profile.store.UserProfile;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;
import app.sync.rx.util.RxUtils;
import app.workout.model.Gender;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u00de\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u000e\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0011\u0018\u00002\u00020\u0001:\u0002\u00a8\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\b\u0010n\u001a\u00020oH\u0002J\b\u0010p\u001a\u00020oH\u0002J\u0010\u0010q\u001a\u00020o2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0010\u0010r\u001a\u00020o2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0010\u0010s\u001a\u00020o2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0010\u0010t\u001a\u00020o2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0010\u0010u\u001a\u00020o2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\b\u0010v\u001a\u00020oH\u0002J\b\u0010w\u001a\u00020oH\u0002J\b\u0010x\u001a\u00020oH\u0002J\b\u0010y\u001a\u00020oH\u0002J\b\u0010z\u001a\u00020oH\u0002J\b\u0010{\u001a\u00020oH\u0002J\b\u0010|\u001a\u00020oH\u0002J\u001a\u0010}\u001a\u00020~2\u0006\u0010\u007f\u001a\u00020\u00042\b\u0010\u0080\u0001\u001a\u00030\u0081\u0001H\u0002J\t\u0010\u0082\u0001\u001a\u00020oH\u0002J\t\u0010\u0083\u0001\u001a\u00020oH\u0002J\u0015\u0010\u0084\u0001\u001a\u00020o2\n\u0010\u0085\u0001\u001a\u0005\u0018\u00010\u0086\u0001H\u0002J'\u0010\u0087\u0001\u001a\u00020o2\b\u0010\u0088\u0001\u001a\u00030\u0089\u00012\b\u0010\u008a\u0001\u001a\u00030\u0089\u00012\n\u0010\u0085\u0001\u001a\u0005\u0018\u00010\u0086\u0001J\u0007\u0010\u008b\u0001\u001a\u00020oJ\u0007\u0010\u008c\u0001\u001a\u00020oJ\u0011\u0010\u008d\u0001\u001a\u00020o2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0007\u0010\u008e\u0001\u001a\u00020oJ\u0007\u0010\u008f\u0001\u001a\u00020oJ\t\u0010\u0090\u0001\u001a\u00020oH\u0002J\u0007\u0010\u0091\u0001\u001a\u00020oJ\u0007\u0010\u0092\u0001\u001a\u00020oJ\u0007\u0010\u0093\u0001\u001a\u00020oJ\u0007\u0010\u0094\u0001\u001a\u00020oJ\u0007\u0010\u0095\u0001\u001a\u00020oJ\u0013\u0010\u0096\u0001\u001a\u00020o2\b\u0010\u0097\u0001\u001a\u00030\u0098\u0001H\u0002J\u0010\u0010\u0099\u0001\u001a\u00020o2\u0007\u0010\u009a\u0001\u001a\u00020-J\u000f\u0010\u009b\u0001\u001a\u00020o2\u0006\u0010l\u001a\u00020mJ\u0007\u0010\u009c\u0001\u001a\u00020oJ\u0007\u0010\u009d\u0001\u001a\u00020oJ\u0015\u0010\u009e\u0001\u001a\u00020o2\n\u0010\u0085\u0001\u001a\u0005\u0018\u00010\u0086\u0001H\u0002J\t\u0010\u009f\u0001\u001a\u00020oH\u0002J\u0011\u0010\u00a0\u0001\u001a\u00020o2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0011\u0010\u00a1\u0001\u001a\u00020o2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u001d\u0010\u00a2\u0001\u001a\u00020o2\b\u0010\u00a3\u0001\u001a\u00030\u0086\u00012\b\u0010\u0088\u0001\u001a\u00030\u0089\u0001H\u0016J\t\u0010\u00a4\u0001\u001a\u00020oH\u0002J\t\u0010\u00a5\u0001\u001a\u00020oH\u0002J\t\u0010\u00a6\u0001\u001a\u00020oH\u0002J\t\u0010\u00a7\u0001\u001a\u00020oH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\0R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001e\u0010\u0011\u001a\u00020\u00128\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0019\u001a\u00020\u001a8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001eR\u001e\u0010\u001f\u001a\u00020 8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u001e\u0010%\u001a\u00020&8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010(\"\u0004\b)\u0010*R\u0014\u0010+\u001a\b\u0012\u0004\u0012\u00020-0,X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010.\u001a\u00020/8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b0\u00101\"\u0004\b2\u00103R\u001e\u00104\u001a\u0002058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b6\u00107\"\u0004\b8\u00109R\u001e\u0010:\u001a\u00020;8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b<\u0010=\"\u0004\b>\u0010?R\u001e\u0010@\u001a\u00020A8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bB\u0010C\"\u0004\bD\u0010ER\u001e\u0010F\u001a\u00020G8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bH\u0010I\"\u0004\bJ\u0010KR\u001e\u0010L\u001a\u00020M8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bN\u0010O\"\u0004\bP\u0010QR\u001e\u0010R\u001a\u00020S8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bT\u0010U\"\u0004\bV\u0010WR\u000e\u0010X\u001a\u00020YX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010Z\u001a\u00020[8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\\\u0010]\"\u0004\b^\u0010_R\u001e\u0010`\u001a\u00020a8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bb\u0010c\"\u0004\bd\u0010eR\u001e\u0010f\u001a\u00020g8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bh\u0010i\"\u0004\bj\u0010kR\u000e\u0010l\u001a\u00020mX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u00a9\u0001", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/detail/presenter/ElriTecDetailPresenter;",
        "Ldigifit/android/virtuagym/structure/presentation/widget/imagepicker/ImagePickerController$ActivityStarter;",
        "()V", "COM_WHATSAPP", "", "activity", "Landroid/app/Activity;", "getActivity", "()Landroid/app/Activity;",
        "setActivity", "(Landroid/app/Activity;)V", "bitmapResizer",
        "Ldigifit/android/common/structure/data/image/BitmapResizer;", "getBitmapResizer",
        "()Ldigifit/android/common/structure/data/image/BitmapResizer;", "setBitmapResizer",
        "(Ldigifit/android/common/structure/data/image/BitmapResizer;)V", "clubFeatures",
        "Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "getClubFeatures",
        "()Ldigifit/android/common/structure/domain/model/club/ClubFeatures;", "setClubFeatures",
        "(Ldigifit/android/common/structure/domain/model/club/ClubFeatures;)V", "elriTec",
        "Ldigifit/android/virtuagym/structure/domain/model/coach/client/ElriTec;", "elriTecDataMapper",
        "Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecDataMapper;",
        "getElriTecDataMapper",
        "()Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecDataMapper;",
        "setElriTecDataMapper",
        "(Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecDataMapper;)V",
        "elriTecGoalInteractor",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/goal/ElriTecGoalInteractor;",
        "getElriTecGoalInteractor",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/goal/ElriTecGoalInteractor;",
        "setElriTecGoalInteractor",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/goal/ElriTecGoalInteractor;)V",
        "elriTecRepository", "Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecRepository;",
        "getElriTecRepository",
        "()Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecRepository;",
        "setElriTecRepository",
        "(Ldigifit/android/virtuagym/structure/domain/db/coach/client/ElriTecRepository;)V",
        "enabledMessageOptions", "",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/detail/model/MessageOption;",
        "externalActionHandler", "Ldigifit/android/common/structure/presentation/navigation/ExternalActionHandler;",
        "getExternalActionHandler",
        "()Ldigifit/android/common/structure/presentation/navigation/ExternalActionHandler;",
        "setExternalActionHandler",
        "(Ldigifit/android/common/structure/presentation/navigation/ExternalActionHandler;)V", "imagePickerController",
        "Ldigifit/android/virtuagym/structure/presentation/widget/imagepicker/ImagePickerController;",
        "getImagePickerController",
        "()Ldigifit/android/virtuagym/structure/presentation/widget/imagepicker/ImagePickerController;",
        "setImagePickerController",
        "(Ldigifit/android/virtuagym/structure/presentation/widget/imagepicker/ImagePickerController;)V",
        "memberPermissionsRepository",
        "Ldigifit/android/common/structure/domain/prefs/memberpermissions/MemberPermissionsRepository;",
        "getMemberPermissionsRepository",
        "()Ldigifit/android/common/structure/domain/prefs/memberpermissions/MemberPermissionsRepository;",
        "setMemberPermissionsRepository",
        "(Ldigifit/android/common/structure/domain/prefs/memberpermissions/MemberPermissionsRepository;)V",
        "memberPictureInteractor",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/detail/model/MemberPictureInteractor;",
        "getMemberPictureInteractor",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/detail/model/MemberPictureInteractor;",
        "setMemberPictureInteractor",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/detail/model/MemberPictureInteractor;)V",
        "navigator", "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator",
        "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator",
        "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "networkDetector",
        "Ldigifit/android/common/structure/data/network/NetworkDetector;", "getNetworkDetector",
        "()Ldigifit/android/common/structure/data/network/NetworkDetector;", "setNetworkDetector",
        "(Ldigifit/android/common/structure/data/network/NetworkDetector;)V", "resourceRetriever",
        "Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "getResourceRetriever",
        "()Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "setResourceRetriever",
        "(Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;)V", "subscriptions",
        "Lrx/subscriptions/CompositeSubscription;", "syncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;",
        "getSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setSyncBus",
        "(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "syncCommander",
        "Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander",
        "()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander",
        "(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/detail/presenter/ElriTecDetailPresenter$View;",
        "callClient", "", "emailClient", "fillAge", "fillGender", "fillImage", "fillName", "fillPro",
        "hideActivityCalendarViews", "hideChallengeViews", "hideDisabledFeatures", "hideLoaders",
        "hideMessageMenuItemIfNeeded", "hideProgressTrackerViews", "hideWorkoutViews", "isPackageInstalled", "",
        "packagename", "packageManager", "Landroid/content/pm/PackageManager;", "loadMainGoal",
        "loadSelectedClientData", "onActivityAddedForClient", "data", "Landroid/content/Intent;", "onActivityResult",
        "requestCode", "", "resultCode", "onCameraOptionPicked", "onClickedSendMessage", "onClientDataLoaded",
        "onClientInfoCardClicked", "onClientPictureClicked", "onElriTecActivated", "onFabChallengeClicked",
        "onFabExerciseClicked", "onFabProgressClicked", "onFabWorkoutClicked", "onGalleryOptionPicked",
        "onImageRetrieved", "bitmap", "Landroid/graphics/Bitmap;", "onMessageOptionSelected", "messageOption",
        "onViewCreated", "onViewPaused", "onViewResumed", "onWorkoutAddedForClient", "reloadData",
        "setupMessageOptions", "showInviteDialog", "startActivityForResult", "intent", "subscribeToSyncEvents",
        "syncSelectedElriTec", "textClient", "whatsappClient", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1,
        15})
public final class ElriTecDetailPresenter implements PhotoPicker.ActivityLauncher {
    public SyncLauncher syncCommander;
    public SyncEventBus syncBus;
    public UserProfile userDetails;
    public ActivityNavigator navigator;
    public IntentLauncher externalActionHandler;
    public ElriTecDao elriTecRepository;
    public ResourceRetriever resourceRetriever;
    public PhotoPicker imagePickerController;
    public BitmapResizer bitmapResizer;
    public MemberPictureInteractor memberPictureInteractor;
    public NetworkDetector networkDetector;
    public MemberPermissionsRepository memberPermissionsRepository;
    public ClubFeatureFlags clubFeatures;
    public ElriTecGoalInteractor elriTecGoalInteractor;
    public ElriTec elriTec;
    public List<MessageOption> enabledMessageOptions;
    public final String COM_WHATSAPP;
    public final CompositeSubscription subscriptions;
    public View view;

    public final void syncSelectedElriTec() {
        this.syncCommander.startSelectedCoachClientsSync();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        this.view.startActivityForResult(intent, requestCode);
    }

    private final void setupMessageOptions() {
        ElriTec client = this.elriTec;
        boolean hasEmail = client.hasEmail();
        boolean hasPhoneMobile = client.hasPhoneMobile();
        boolean hasLandline = !TextUtils.isEmpty(client.phoneLandline);
        boolean whatsappInstalled = this.isPackageInstalled(this.COM_WHATSAPP, this.view.getPackageManager());
        this.enabledMessageOptions = new ArrayList<>();
        if (hasEmail) {
            this.enabledMessageOptions.add(MessageOption.EMAIL);
        }

        if (hasPhoneMobile || hasLandline) {
            this.enabledMessageOptions.add(MessageOption.CALL);
        }

        if (hasPhoneMobile) {
            this.enabledMessageOptions.add(MessageOption.TEXT);
        }

        if (hasPhoneMobile && whatsappInstalled) {
            this.enabledMessageOptions.add(MessageOption.WHATSAPP);
        }

        if (client.isPro) {
            this.view.showCallOption();
        } else {
            this.view.hideCallOption();
        }

        client.getPicture();
        String pictureUrl = client.getPicture();
        if (pictureUrl == null) {
            throw new NullPointerException();
        }

        this.view.setProfileImage(pictureUrl);
        this.view.setName(client.firstname + " " + client.lastname);
        Integer age = client.getAge();
        if (age != null) {
            String ageText = ((ResourceRetrieverImpl) this.resourceRetriever)
                    .getString(R.string.coach_client_age, String.valueOf(age.intValue()));
            this.view.setAge(ageText);
        }

        Gender gender = client.gender;
        if (gender != null) {
            this.view.setPlaceholderImage(gender.getDrawableResId());
        } else {
            this.view.showDefaultImage();
        }

        if (this.enabledMessageOptions.isEmpty()) {
            this.view.hideMessageMenuItem();
        }

        if (this.view.hasProFeatures()) {
            String email = client.email;
            if (email == null) {
                throw new NullPointerException();
            }

            this.view.setMemberPicture(client.gender, client.firstname, email);
        }
    }

    private final boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        boolean installed;
        try {
            packageManager.getPackageInfo(packagename, 1);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    public final void loadSelectedClientData() {
        Observable<ElriTec> db = this.elriTecRepository.findSelected().toObservable();
        Subscription subscription = RxUtils.subscribeOnMain(RxUtils.toMainThread(db), new Function1<ElriTec, Unit>() {
            @Override
            public Unit invoke(ElriTec elriTec) {
                if (elriTec != null) {
                    ElriTecDetailPresenter.this.elriTec = elriTec;
                    ElriTecDetailPresenter.this.setupMessageOptions();
                }

                return Unit.INSTANCE;
            }
        });
        this.subscriptions.add(subscription);
    }

    public final void loadMainGoal() {
        this.loadSelectedClientData();
        Observable db = this.elriTecGoalInteractor.getSelectedMainGoal().toObservable();
        Subscription subscription = RxUtils.subscribeOnMain(db, new ActivationResultHandler(this));
        this.subscriptions.add(subscription);
    }

    public final void subscribeToSyncEvents() {
        this.subscriptions.add(this.syncBus.subscribeInBackground(SyncEventBus.pendingSubject, new SyncRefreshAction<>(0, this)));
        this.subscriptions.add(this.syncBus.subscribeInBackground(SyncEventBus.doneSubject, new SyncRefreshAction<>(1, this)));
        this.subscriptions.add(this.syncBus.subscribeInBackground(SyncEventBus.errorSubject, new Action1() {
            @Override
            public void call(Object error) {
                ElriTecDetailPresenter.hideLoaders(ElriTecDetailPresenter.this);
            }
        }));
        this.subscriptions.add(this.syncBus.subscribeInBackground(SyncEventBus.syncFinishedSubject, new SyncFinishedAction() {
            @Override
            public void onSyncFinished() {
                ElriTecDetailPresenter.hideLoaders(ElriTecDetailPresenter.this);
                ElriTecDetailPresenter.this.loadMainGoal();
            }
        }));
    }

    public static final void hideLoaders(ElriTecDetailPresenter presenter) {
        presenter.view.hideLoader();
        presenter.view.hideProgressTrackerViews();
    }

    public final void onMessageOptionSelected(MessageOption messageOption) {
        switch (messageOption) {
            case CALL:
                this.callClient();
                break;
            case EMAIL:
                this.emailClient();
                break;
            case TEXT:
                this.textClient();
                break;
            case WHATSAPP:
                this.externalActionHandler.sendWhatsAppMessage(this.elriTec.phoneMobile);
                break;
            default:
                break;
        }
    }

    private final void textClient() {
        IntentLauncher handler = this.externalActionHandler;
        String phoneMobile = this.elriTec.phoneMobile;
        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(handler.context);
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("smsto:" + phoneMobile));
        intent.addFlags(268435456);
        // Prefer the default SMS app when one is set
        if (defaultSmsPackage != null) {
            intent.setPackage(defaultSmsPackage);
        }

        try {
            handler.context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(handler.context, R.string.no_sms_supported_app_found, 0).show();
        }
    }

    private final void callClient() {
        String number;
        if (this.elriTec.hasPhoneMobile()) {
            number = this.elriTec.phoneMobile;
        } else {
            number = this.elriTec.getPhoneLandline();
        }

        this.externalActionHandler.dialNumber(number);
    }

    private final void emailClient() {
        this.externalActionHandler.sendEmail(this.elriTec.email, null, null);
    }

    public ElriTecDetailPresenter() {
        this.COM_WHATSAPP = "com.whatsapp";
        this.enabledMessageOptions = new ArrayList<>();
        this.subscriptions = new CompositeSubscription();
    }

    public static final View getView(ElriTecDetailPresenter presenter) {
        return presenter.view;
    }

    /**
     * Handles the pending and done sync events; both only hide the loaders.
     */
    public static final class SyncRefreshAction<T> implements Action1 {
        public final int actionId;
        public final Object presenting;

        @Override
        public final void call(Object event) {
            int id = this.actionId;
            if (id != 0) {
                if (id != 1) {
                    throw null;
                }

                ElriTecDetailPresenter.hideLoaders((ElriTecDetailPresenter) this.presenting);
                return;
            }

            ElriTecDetailPresenter.hideLoaders((ElriTecDetailPresenter) this.presenting);
        }

        public SyncRefreshAction(int actionId, Object presenter) {
            this.actionId = actionId;
            this.presenting = presenter;
        }
    }

    public interface View {
        void setPlaceholderImage(int drawableResId);

        void showClientGoal(String goalName);

        void showNoClientGoal();

        void showProfileHeader();

        void showClientInfo();

        void hideProgressTrackerViews();

        void hideGoalViews();

        void showDefaultImage();

        void showGoalViews();

        void hideMessageMenuItem();

        void hideProfileHeader();

        void showGenderText();

        void hideActivityCalendar();

        void showErrorMessage(String message);

        void hideCallOption();

        void showCallOption();

        void hideChallenge();

        void setMemberPicture(Gender gender, String firstname, String email);

        PackageManager getPackageManager();

        void hideLoader();

        void hideWorkout();

        void setAge(String age);

        void hideFab();

        void setName(String name);

        void setProfileImage(String pictureUrl);

        void startActivityForResult(Intent intent, int requestCode);

        void showLoader();

        void showMessageMenuItem();

        void hideClientInfo();

        void setMessageOptions(List<MessageOption> messageOptions);

        boolean hasProFeatures();

        void openEditMember();

        void showNoNetworkMessage();

        void closeMenu();
    }
}
