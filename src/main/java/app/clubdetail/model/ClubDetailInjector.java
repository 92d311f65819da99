/*
 * Static helpers that wire up a client-info and medical-info screen by hand. The provide methods
 * create bare objects with no-argument constructors, and the inject methods each assign one
 * dependency to a public field of the object they receive. Objects are therefore built in two
 * steps: get an instance from a provide method, then run every inject overload that matches its
 * type before the object is used. Overloads that share a name, such as
 * injectMedicalInfoRepository, are told apart only by the type of their first argument. One
 * OkHttpClient is held in a static field and created on first request.
 */
package app.clubdetail.model;

import okhttp3.OkHttpClient;

import app.club.ClubFeatureFlags;
import app.coach.client.add.model.AddElriTecRemoteInteractor;
import app.coach.client.goal.ElriTecGoalInteractor;
import app.coach.clientinfo.data.MedicalInfoDataSource;
import app.coach.clientinfo.presentation.ClientInfoPresenter;
import app.coach.medical.MedicalInfoFacade;
import app.coach.medical.MedicalInfoFactory;
import app.coach.medical.MedicalInfoRepository;
import coach.medical.model.MedicalInfoModel;
import coach.medical.presenter.MedicalInfoPresenter;
import app.elritec.ElriTecMapper;
import app.elritec.db.SelectedElriTecStore;
import app.deeplink.ActivityNavigator;
import app.injection.IntentLauncher;
import app.goal.PlanDataSource;
import app.profile.store.UserProfile;
import app.resource.ResourceRetriever;
import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.android.common.structure.domain.api.lorvabex.requester.LorvaBexRequester;

/**
 * Every member is static, so callers use the class itself and never need an instance.
 */
public final class ClubDetailInjector implements z1.c.b<ClubDetailMapper> {
    /**
     * Public and mutable, so a client assigned here directly is the one getClient returns, since
     * getClient only creates a client while this is null.
     */
    public static OkHttpClient client;

    /**
     * Returns a new, unconfigured presenter on each call. Its fields stay unset until the inject
     * overloads taking a ClientInfoPresenter have been called on it.
     */
    public static ClientInfoPresenter provideClientInfoPresenter() {
        return new ClientInfoPresenter();
    }

    /**
     * Returns a new presenter on each call. injectModel, injectResourceProvider,
     * injectMedicalInfoFactory, injectInteractor and injectSession must then fill its fields.
     */
    public static MedicalInfoPresenter provideMedicalInfoPresenter() {
        return new MedicalInfoPresenter();
    }

    public static AddElriTecRemoteInteractor provideAddElriTecRemoteInteractor() {
        return new AddElriTecRemoteInteractor();
    }

    public static ElriTecGoalInteractor provideElriTecGoalInteractor() {
        return new ElriTecGoalInteractor();
    }

    public static MedicalInfoDataSource provideMedicalInfoDataSource() {
        return new MedicalInfoDataSource();
    }

    /**
     * The new model's dataMapper, medicalInfoRepository and userDetails start unset and are filled
     * by the three overloads at the end of the class.
     */
    public static MedicalInfoModel provideMedicalInfoModel() {
        return new MedicalInfoModel();
    }

    // Lazily creates the shared instance on first access
    public static OkHttpClient getClient() {
        if(client == null) {
            client = new OkHttpClient();
        }

        return client;
    }

    public static void injectModel(MedicalInfoPresenter presenter, MedicalInfoModel model) {
        presenter.model = model;
    }

    public static void injectSaveListener(ClientInfoPresenter presenter, ActivityNavigator saveListener) {
        presenter.saveListener = saveListener;
    }

    public static void injectMedicalInfoInteractor(ClientInfoPresenter presenter, MedicalInfoDataSource medicalInfoInteractor) {
        presenter.medicalInfoInteractor = medicalInfoInteractor;
    }

    /**
     * The parameter type is written out in full because a different class with the same simple
     * name, ResourceRetriever, is imported.
     */
    public static void injectSettingsStore(ClientInfoPresenter presenter, app.presentation.resource.ResourceRetriever settingsStore) {
        presenter.settingsStore = settingsStore;
    }

    public static void injectGoalProvider(ClientInfoPresenter presenter, PlanDataSource goalProvider) {
        presenter.goalProvider = goalProvider;
    }

    public static void injectMedicalInfoProvider(ClientInfoPresenter presenter, ElriTecGoalInteractor medicalInfoProvider) {
        presenter.medicalInfoProvider = medicalInfoProvider;
    }

    public static void injectProfileSettings(ClientInfoPresenter presenter, ClubFeatureFlags profileSettings) {
        presenter.profileSettings = profileSettings;
    }

    /**
     * This is a third ResourceRetriever type, separate from the one passed to injectSettingsStore,
     * so the two cannot be swapped.
     */
    public static void injectResourceProvider(MedicalInfoPresenter presenter, app.common.resources.ResourceRetriever resourceProvider) {
        presenter.resourceProvider = resourceProvider;
    }

    public static void injectMedicalInfoFactory(ClientInfoPresenter presenter, MedicalInfoFactory medicalInfoFactory) {
        presenter.medicalInfoFactory = medicalInfoFactory;
    }

    /**
     * Same name as the ClientInfoPresenter overload above. The compiler picks one by the declared
     * type of the presenter argument.
     */
    public static void injectMedicalInfoFactory(MedicalInfoPresenter presenter, MedicalInfoFactory medicalInfoFactory) {
        presenter.medicalInfoFactory = medicalInfoFactory;
    }

    public static void injectInteractor(MedicalInfoPresenter presenter, ActivityNavigator interactor) {
        presenter.interactor = interactor;
    }

    public static void injectSession(MedicalInfoPresenter presenter, IntentLauncher session) {
        presenter.session = session;
    }

    /**
     * The fully qualified app.goal.PlanDataSource is the same imported class used in
     * injectGoalProvider.
     */
    public static void injectGoalRetrieveInteractor(ElriTecGoalInteractor interactor, app.goal.PlanDataSource goalRetrieveInteractor) {
        interactor.goalRetrieveInteractor = goalRetrieveInteractor;
    }

    public static void injectDatamapper(AddElriTecRemoteInteractor interactor, SelectedElriTecStore datamapper) {
        interactor.datamapper = datamapper;
    }

    public static void injectMapper(AddElriTecRemoteInteractor interactor, ElriTecMapper mapper) {
        interactor.mapper = mapper;
    }

    public static void injectClubMemberRequester(AddElriTecRemoteInteractor interactor, ClubMemberRequester clubMemberRequester) {
        interactor.clubMemberRequester = clubMemberRequester;
    }

    public static void injectLorvaBexRequester(AddElriTecRemoteInteractor interactor, LorvaBexRequester lorvaBexRequester) {
        interactor.lorvaBexRequester = lorvaBexRequester;
    }

    public static void injectMedicalInfoRepository(ElriTecGoalInteractor interactor, MedicalInfoRepository medicalInfoRepository) {
        interactor.medicalInfoRepository = medicalInfoRepository;
    }

    /**
     * One of three injectMedicalInfoRepository overloads. Passing a MedicalInfoDataSource selects
     * this one, which sets that object's field.
     */
    public static void injectMedicalInfoRepository(MedicalInfoDataSource dataSource, MedicalInfoRepository medicalInfoRepository) {
        dataSource.medicalInfoRepository = medicalInfoRepository;
    }

    public static void injectDataMapper(MedicalInfoDataSource dataSource, MedicalInfoFacade dataMapper) {
        dataSource.dataMapper = dataMapper;
    }

    public static void injectConverter(MedicalInfoDataSource dataSource, UserProfile converter) {
        dataSource.converter = converter;
    }

    public static void injectDataMapper(MedicalInfoModel model, MedicalInfoFacade dataMapper) {
        model.dataMapper = dataMapper;
    }

    public static void injectMedicalInfoRepository(MedicalInfoModel model, MedicalInfoRepository medicalInfoRepository) {
        model.medicalInfoRepository = medicalInfoRepository;
    }

    public static void injectUserDetails(MedicalInfoModel model, app.profile.store.UserDetails userDetails) {
        model.userDetails = userDetails;
    }
}
