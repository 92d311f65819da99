package app.sync.tasks.user;

import app.api.user.current.UserCurrentApi;
import app.api.user.repository.UserRepositoryImpl;
import app.core.BaseApplication;
import app.model.user.UserProfileMapper;
import app.paging.PagingLoader;
import app.profile.store.UserProfile;
import app.profile.sync.ProfileSyncLoader;
import app.sync.ApiErrorHandler;
import app.sync.SyncEventBus;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;
import app.sync.task.SyncTask;
import app.workout.model.Label;

import h2.i;
import rx.functions.Func1;

// Written for this build: the user sync the DI graph fills, with only the members the DI graph calls.
public class UserSyncTask extends SyncTask {
    public UserProfile contextModule;
    public SyncEventBus eventBus;
    public UserMeltatoUpload meltatoUpload;
    public UserProfileMapper userMapper;
    public Object userStore;

    /**
     * The profile changed on this device is sent first (meltatoUpload), then the body values not sent
     * yet; then the signed-in user as the server has it (user/current since the last user sync),
     * mapped and stored as the profile; the user sync time is saved once it is stored.
     */
    @Override
    public rx.Single<Number> sync() {
        UserRepositoryImpl repository = new UserRepositoryImpl();
        repository.source = new PagingLoader();
        repository.mCurrentUserApi = new UserCurrentApi();
        repository.mUserMapper = userMapper;
        repository.mAppInfo = new Label(BaseApplication.instance.getPackageName());
        repository.mSyveVioMapper = fit.android.common.structure.injection.component.DaggerApplicationComponent.graph().createApiClient();
        repository.mSyveVioRepository = fit.android.common.structure.injection.component.DaggerApplicationComponent.graph().createLocationBindings();
        // The body values entered on the device (the onboarding's weight) go before the download, which reads them back.
        rx.Single<Integer> downloadAndStore = meltatoUpload.upload(repository, userMapper)
                .flatMap(sent -> new i<Object>((rx.Single.OnSubscribe) fit.android.common.structure.injection.component.DaggerApplicationComponent.graph().createRecipeBindings()))
                .flatMap(sent -> repository.fetchCurrentUser()
                .a((Func1<app.model.user.UserProfile, i<Integer>>) new ProfileSyncLoader()::syncProfile));
        return new i<>(subscriber -> downloadAndStore.subscribe(
                new SyncStateSaveAction(subscriber, "user downloaded", SyncType.USER), new ApiErrorHandler(subscriber)));
    }
}
