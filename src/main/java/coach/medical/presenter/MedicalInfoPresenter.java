/*
 * Drives a screen for one client's medical details: injuries, chronic diseases, their free-text
 * descriptions, and an emergency contact name and phone number. loadMedicalInfo asks the model's
 * repository for each kind, and small callback classes copy each result into this presenter's
 * public fields and into the View. The selections and texts are then set on the presenter, and
 * save writes everything back. List kinds are deleted and reinserted; each text entry is replaced,
 * marked deleted or left alone. The model's repository and data mapper must be set before loading
 * or saving, or an uninitialized-property exception is thrown.
 */
package coach.medical.presenter;

import android.app.Activity;
import android.text.TextUtils;

import app.coach.medical.MedicalInfoDataMapper;
import app.coach.medical.MedicalInfoFactory;
import app.coach.medical.MedicalInfoRepository;
import kotlin.jvm.internal.Intrinsics;
import velrato.android.common.structure.presentation.base.Presenter;
import app.common.resources.ResourceRetriever;
import app.workout.model.CountingOnSubscribe;
import app.data.rx.ErrorAction;
import app.deeplink.ActivityNavigator;
import app.injection.IntentLauncher;
import coach.medical.model.MedicalInfoModel;
import h2.i;
import h2.s.e.l;
import medical.info.ChronicDisease;
import medical.info.Injury;
import medical.info.MedicalInfo;
import medical.info.MedicalInfoType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * All state is public because the callback classes write loaded records straight into these
 * fields.
 */
public class MedicalInfoPresenter implements Presenter<MedicalInfoPresenter.View> {
    /**
     * Loaded disease-description record, or null when the client has none; saveExtraInfo decides
     * from this and the text whether to update, create or delete.
     */
    public MedicalInfo chronicDiseaseInfo;
    /**
     * Edited disease text; null or empty makes save mark chronicDiseaseInfo deleted.
     */
    public String chronicDiseaseDescription;
    /**
     * Null until setDiseaseTypes runs; while it is null, save leaves the stored disease entries
     * untouched.
     */
    public List<ChronicDisease> diseaseTypes = null;
    /**
     * Loaded contact-name record; the phone callback also reads it to choose between hiding and
     * clearing the phone field.
     */
    public MedicalInfo emergencyContact;
    public String emergencyContactName;
    public String emergencyContactPhoneNumber;
    public MedicalInfo emergencyContactPhone;
    public MedicalInfoFactory medicalInfoFactory;
    public MedicalInfoModel model;
    public MedicalInfo injuriesInfo;
    public String injuriesDescription;
    /**
     * Follows the same null rule as diseaseTypes, for injury entries.
     */
    public List<Injury> injuryTypes = null;
    public ActivityNavigator interactor;
    public ResourceRetriever resourceProvider;
    public IntentLauncher session;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public View view;

    /**
     * Screen operations the presenter calls; getActivity is used only to finish the screen after
     * saving.
     */
    public interface View {
        void addDisease(String str);

        void addInjury(String str);

        void clearEmergencyContact();

        void clearEmergencyContactPhone();

        Activity getActivity();

        void hideEmergencyContactPhone();

        void hideProgress();

        void setChronicDiseaseDescription(String str);

        void setEmergencyContact(String str);

        void setEmergencyContactPhone(String str);

        void setInjuriesDescription(String str);

        void showNoDiseases();

        void showNoInjuries();

        void showProgress();
    }

    /**
     * Builds six write results in a fixed order: injuries, injury text, diseases, disease text,
     * phone, contact name. It hands them together to CountingOnSubscribe, and every slot is filled
     * even when nothing changes.
     */
    public void save() {
        List list = new ArrayList<>();
        List<Injury> injuryTypes = this.injuryTypes;
        i injuriesSingle;
        // Null means no injury selection was ever set; an empty selection still runs
        // delete-and-insert for INJURY.
        if (injuryTypes != null) {
            // The club id is the primary club read from the app preferences by the model.
            List<MedicalInfo> injuries = medicalInfoFactory.createInjuries(injuryTypes, model.getCurrentClubId());
            injuriesSingle = model.deleteTypeAndInsertMedicalInfo(MedicalInfoType.INJURY, injuries);
        } else {
            // No write for this kind; the slot gets a result built from 0 so the list keeps its
            // six entries.
            Integer integer = 0;
            injuriesSingle = new l<>(integer);
        }
        list.add(injuriesSingle);
        list.add(saveExtraInfo(MedicalInfoType.INJURY_EXTRA_INFO, this.injuriesDescription, this.injuriesInfo));
        List<ChronicDisease> diseaseTypes = this.diseaseTypes;
        i diseasesSingle;
        if (diseaseTypes != null) {
            List<MedicalInfo> diseases = medicalInfoFactory.createDiseases(diseaseTypes, model.getCurrentClubId());
            diseasesSingle = model.deleteTypeAndInsertMedicalInfo(MedicalInfoType.DISEASE, diseases);
        } else {
            Integer integer = 0;
            diseasesSingle = new l<>(integer);
        }
        list.add(diseasesSingle);
        list.add(saveExtraInfo(MedicalInfoType.DISEASE_EXTRA_INFO, this.chronicDiseaseDescription, this.chronicDiseaseInfo));
        // Both contact entries reuse their loaded records when present, so an existing row gets a
        // new value instead of a fresh record being made.
        list.add(saveExtraInfo(MedicalInfoType.EMERGENCY_PHONE_NUMBER, this.emergencyContactPhoneNumber, this.emergencyContactPhone));
        list.add(saveExtraInfo(MedicalInfoType.EMERGENCY_CONTACT_NAME, this.emergencyContactName, this.emergencyContact));
        CompositeSubscription compositeSubscription = this.subscriptions;
        CountingOnSubscribe onSubscribe = new CountingOnSubscribe<>(list);
        // Combine all save operations and close the screen once they succeed.
        compositeSubscription.add(new i(onSubscribe).a(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                MedicalInfoPresenter.this.view.getActivity().finish();
            }
        }, new ErrorAction()));
    }

    /**
     * Chooses one of three writes for a single text entry. With non-empty text, the loaded record
     * takes the new value, or a new record of medicalInfoType is created for the current club, and
     * dataMapper.replace stores it. With null or empty text and a loaded record, that record is
     * marked deleted. With neither, nothing is written and a result built from 0 is returned.
     * Example: "Asthma" with no record creates a DISEASE_EXTRA_INFO entry, while "" with a record
     * deletes it.
     */
    public final i<Integer> saveExtraInfo(MedicalInfoType medicalInfoType, String str, MedicalInfo medicalInfo) {
        if (!TextUtils.isEmpty(str)) {
            if (medicalInfo != null) {
                // Changes the loaded record in place, so the presenter field holding it now
                // carries the new value too.
                medicalInfo.setValue(str);
            } else {
                medicalInfo = medicalInfoFactory.createMedicalInfo(medicalInfoType, str, model.getCurrentClubId());
            }
            MedicalInfoDataMapper medicalInfoDataMapper = model.dataMapper;
            if (medicalInfoDataMapper != null) {
                i<Integer> replaced = medicalInfoDataMapper.replace(medicalInfo);
                Intrinsics.checkNotNull(replaced, "dataMapper.replace(medicalInfo)");
                return replaced;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataMapper");
            throw null;
        } else if (medicalInfo != null) {
            MedicalInfoDataMapper medicalInfoDataMapper2 = model.dataMapper;
            if (medicalInfoDataMapper2 != null) {
                i<Integer> markedDeleted = medicalInfoDataMapper2.markDeleted(medicalInfo);
                Intrinsics.checkNotNull(markedDeleted, "dataMapper.markDeleted(medicalInfo)");
                return markedDeleted;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataMapper");
            throw null;
        } else {
            Integer num = 0;
            return new l(num);
        }
    }

    /**
     * An empty list shows only the empty state; otherwise each record adds one row, in list order.
     */
    public final void showDiseases(List<MedicalInfo> list) {
        if (list.isEmpty()) {
            this.view.showNoDiseases();
            return;
        }
        for (MedicalInfo medicalInfo : list) {
            // Values that are no known disease are shown as stored.
            try {
                // Locale.ENGLISH makes the upper-casing independent of the device locale, so a
                // stored "back_pain" is looked up as BACK_PAIN and, if found, shown by its
                // localized name.
                ChronicDisease chronicDisease = ChronicDisease.valueOf(medicalInfo.value.toUpperCase(Locale.ENGLISH));
                this.view.addDisease(this.resourceProvider.getString(chronicDisease.getNameResId()));
            } catch (Exception e) {
                this.view.addDisease(medicalInfo.value);
            }
        }
    }

    /**
     * Same rendering as showDiseases, using Injury names, addInjury and showNoInjuries.
     */
    public final void showInjuries(List<MedicalInfo> list) {
        if (list.isEmpty()) {
            this.view.showNoInjuries();
            return;
        }
        for (MedicalInfo medicalInfo : list) {
            // Values that are no known injury are shown as stored.
            try {
                Injury injury = Injury.valueOf(medicalInfo.value.toUpperCase(Locale.ENGLISH));
                this.view.addInjury(this.resourceProvider.getString(injury.getNameResId()));
            } catch (Exception e) {
                this.view.addInjury(medicalInfo.value);
            }
        }
    }

    /**
     * Looks up the selected client's emergency phone record; EmergencyContactCallback calls this
     * only after emergencyContact is stored.
     */
    public final void subscribeEmergencyContact() {
        rx.functions.Action1 emergencyContactPhoneCallback = new rx.functions.Action1() {
            @Override
            public void call(Object obj) {
                MedicalInfo medicalInfo = (MedicalInfo) obj;
                MedicalInfoPresenter presenter = MedicalInfoPresenter.this;
                presenter.emergencyContactPhone = medicalInfo;
                // Without contact and phone number the phone field is hidden.
                if (presenter.emergencyContact == null && medicalInfo == null) {
                    presenter.view.hideEmergencyContactPhone();
                } else if (medicalInfo != null) {
                    MedicalInfoPresenter.this.view.setEmergencyContactPhone(medicalInfo.value);
                } else {
                    MedicalInfoPresenter.this.view.clearEmergencyContactPhone();
                }
            }
        };
        MedicalInfoRepository medicalInfoRepository = this.model.medicalInfoRepository;
        if (medicalInfoRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("medicalInfoRepository");
            throw null;
        }
        medicalInfoRepository.findEmergencyContactPhoneForSelectedClient().a(emergencyContactPhoneCallback, new ErrorAction());
    }

    /**
     * Starts five separate repository queries, each with its own callback and an ErrorAction; the
     * emergency phone query is started later by EmergencyContactCallback. Only the chronic-disease
     * query is given Schedulers.newThread() and AndroidSchedulers.mainThread() before its
     * callback.
     */
    public void loadMedicalInfo() {
        this.view.showProgress();
        this.view.hideProgress();
        InjuriesCallback injuriesCallback = new InjuriesCallback(this);
        MedicalInfoRepository medicalInfoRepository = this.model.medicalInfoRepository;
        if (medicalInfoRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("medicalInfoRepository");
            throw null;
        }
        medicalInfoRepository.findInjuriesForSelectedClient().a(injuriesCallback, new ErrorAction());
        InjuriesInfoCallback injuriesInfoCallback = new InjuriesInfoCallback(this);
        MedicalInfoRepository medicalInfoRepository2 = this.model.medicalInfoRepository;
        if (medicalInfoRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("medicalInfoRepository");
            throw null;
        }
        medicalInfoRepository2.findInjuriesDescriptionForSelectedClient().a(injuriesInfoCallback, new ErrorAction());
        DiseasesCallback diseasesCallback = new DiseasesCallback(this);
        MedicalInfoRepository medicalInfoRepository3 = this.model.medicalInfoRepository;
        if (medicalInfoRepository3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("medicalInfoRepository");
            throw null;
        }
        medicalInfoRepository3.findChronicDiseasesForSelectedClient().b(Schedulers.newThread()).a(AndroidSchedulers.mainThread()).a(diseasesCallback, new ErrorAction());
        ChronicDiseaseCallback chronicDiseaseCallback = new ChronicDiseaseCallback(this);
        MedicalInfoRepository medicalInfoRepository4 = this.model.medicalInfoRepository;
        if (medicalInfoRepository4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("medicalInfoRepository");
            throw null;
        }
        medicalInfoRepository4.findChronicDiseaseDescriptionForSelectedClient().a(chronicDiseaseCallback, new ErrorAction());
        EmergencyContactCallback emergencyContactCallback = new EmergencyContactCallback(this);
        MedicalInfoRepository medicalInfoRepository5 = this.model.medicalInfoRepository;
        if (medicalInfoRepository5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("medicalInfoRepository");
            throw null;
        }
        medicalInfoRepository5.findEmergencyContactForSelectedClient().a(emergencyContactCallback, new ErrorAction());
    }

    /**
     * Turns selected positions into ChronicDisease constants by checking each constant's position
     * in values() against the list. Example: [0, 2] picks the first and third constants. The
     * result follows values() order, a repeated position adds one entry, and positions past the
     * end are ignored. An empty list gives an empty, non-null diseaseTypes, so save still replaces
     * the stored diseases.
     */
    public void setDiseaseTypes(List<Integer> diseases) {
        this.diseaseTypes = new ArrayList();
        int i = 0;
        for (ChronicDisease chronicDisease : ChronicDisease.values()) {
            int i2 = i + 1;
            if (diseases.contains(Integer.valueOf(i))) {
                this.diseaseTypes.add(chronicDisease);
            }
            i = i2;
        }
    }

    /**
     * Same position mapping as setDiseaseTypes, over Injury.values().
     */
    public void setInjuryTypes(List<Integer> injuries) {
        this.injuryTypes = new ArrayList();
        int i = 0;
        for (Injury injury : Injury.values()) {
            int i2 = i + 1;
            if (injuries.contains(Integer.valueOf(i))) {
                this.injuryTypes.add(injury);
            }
            i = i2;
        }
    }
}
