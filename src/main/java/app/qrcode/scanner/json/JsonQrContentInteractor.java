package app.qrcode.scanner.json;

import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.common.domain.UserDetails;
import app.units.DistanceConverter;
import app.units.Duration;
import app.common.domain.db.activity.ActivityDataMapper;
import app.activity.sync.ActivityRepository;
import app.db.activitydefinition.ActivityDefinitionRepository;
import app.database.mapper.BodyMetricDataMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.common.domain.model.activity.factory.ActivityFactory;
import app.workout.setunit.SetValue;
import app.workout.setunit.SetType;
import app.activitydefinition.ActivityDefinition;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioFactory;
import app.common.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.qrscan.result.QrJsonScanResult;

import velrato.android.virtuagym.structure.presentation.screen.scanner.model.QrCodeContentActivityJsonModel;
import velrato.android.virtuagym.structure.presentation.screen.scanner.model.QrCodeContentSyvevioJsonModel;
import velrato.android.virtuagym.structure.presentation.screen.scanner.model.QrContentJsonModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.functions.Func2;
import rx.internal.util.ScalarSynchronousSingle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u00b0\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010G\u001a\b\u0012\u0004\u0012\u00020I0H2\u0006\u0010J\u001a\u000204J\u0016\u0010K\u001a\b\u0012\u0004\u0012\u00020L0H2\u0006\u0010M\u001a\u00020NH\u0002J\u0016\u0010O\u001a\b\u0012\u0004\u0012\u00020L0H2\u0006\u0010M\u001a\u00020NH\u0002J\u0016\u0010P\u001a\b\u0012\u0004\u0012\u00020I0H2\u0006\u0010M\u001a\u00020NH\u0002J.\u0010Q\u001a\u001a\u0012\u0004\u0012\u00020L\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020T0S0H0R2\f\u0010U\u001a\b\u0012\u0004\u0012\u00020W0VH\u0002J \u0010X\u001a\u00020T2\u0006\u0010M\u001a\u00020W2\u0006\u0010Y\u001a\u00020Z2\u0006\u0010[\u001a\u00020LH\u0002J\u0010\u0010\\\u001a\u00020]2\u0006\u0010M\u001a\u00020^H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001e\u0010\u001b\u001a\u00020\u001c8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001e\u0010!\u001a\u00020\"8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u001e\u0010'\u001a\u00020(8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010*\"\u0004\b+\u0010,R\u001e\u0010-\u001a\u00020.8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u00100\"\u0004\b1\u00102R\u0010\u00103\u001a\u0004\u0018\u000104X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u00105\u001a\u0002068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b7\u00108\"\u0004\b9\u0010:R\u001e\u0010;\u001a\u00020<8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b=\u0010>\"\u0004\b?\u0010@R\u001e\u0010A\u001a\u00020B8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\bC\u0010D\"\u0004\bE\u0010F\u00a8\u0006_", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/scanner/JsonQrContentInteractor;",
        "", "()V", "activityDataMapper", "Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;",
        "getActivityDataMapper", "()Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;",
        "setActivityDataMapper", "(Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;)V",
        "activityDefinitionRepository",
        "Ldigifit/android/common/structure/domain/db/activitydefinition/ActivityDefinitionRepository;",
        "getActivityDefinitionRepository",
        "()Ldigifit/android/common/structure/domain/db/activitydefinition/ActivityDefinitionRepository;",
        "setActivityDefinitionRepository",
        "(Ldigifit/android/common/structure/domain/db/activitydefinition/ActivityDefinitionRepository;)V",
        "activityFactory", "Ldigifit/android/common/structure/domain/model/activity/factory/ActivityFactory;",
        "getActivityFactory", "()Ldigifit/android/common/structure/domain/model/activity/factory/ActivityFactory;",
        "setActivityFactory", "(Ldigifit/android/common/structure/domain/model/activity/factory/ActivityFactory;)V",
        "activityRepository", "Ldigifit/android/common/structure/domain/db/activity/ActivityRepository;",
        "getActivityRepository", "()Ldigifit/android/common/structure/domain/db/activity/ActivityRepository;",
        "setActivityRepository", "(Ldigifit/android/common/structure/domain/db/activity/ActivityRepository;)V",
        "syveVioDataMapper", "Ldigifit/android/common/structure/domain/db/bodymetric/BodyMetricDataMapper;",
        "getSyveVioDataMapper", "()Ldigifit/android/common/structure/domain/db/bodymetric/BodyMetricDataMapper;",
        "setSyveVioDataMapper", "(Ldigifit/android/common/structure/domain/db/bodymetric/BodyMetricDataMapper;)V",
        "syveVioFactory", "Ldigifit/android/common/structure/domain/model/bodymetric/SyveVioFactory;",
        "getSyveVioFactory", "()Ldigifit/android/common/structure/domain/model/bodymetric/SyveVioFactory;",
        "setSyveVioFactory", "(Ldigifit/android/common/structure/domain/model/bodymetric/SyveVioFactory;)V",
        "syveVioUnitSystemConverter",
        "Ldigifit/android/common/structure/domain/model/bodymetric/BodyMetricUnitSystemConverter;",
        "getSyveVioUnitSystemConverter",
        "()Ldigifit/android/common/structure/domain/model/bodymetric/BodyMetricUnitSystemConverter;",
        "setSyveVioUnitSystemConverter",
        "(Ldigifit/android/common/structure/domain/model/bodymetric/BodyMetricUnitSystemConverter;)V",
        "distanceConverter", "Ldigifit/android/common/structure/domain/conversion/DistanceConverter;",
        "getDistanceConverter", "()Ldigifit/android/common/structure/domain/conversion/DistanceConverter;",
        "setDistanceConverter", "(Ldigifit/android/common/structure/domain/conversion/DistanceConverter;)V",
        "firstScannedSyveVio", "", "userDetails", "Ldigifit/android/common/structure/domain/UserDetails;",
        "getUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "velocityUnit",
        "Ldigifit/android/common/structure/data/unit/VelocityUnit;", "getVelocityUnit",
        "()Ldigifit/android/common/structure/data/unit/VelocityUnit;", "setVelocityUnit",
        "(Ldigifit/android/common/structure/data/unit/VelocityUnit;)V", "weightConverter",
        "Ldigifit/android/common/structure/domain/conversion/WeightConverter;", "getWeightConverter",
        "()Ldigifit/android/common/structure/domain/conversion/WeightConverter;", "setWeightConverter",
        "(Ldigifit/android/common/structure/domain/conversion/WeightConverter;)V", "handleJsonQrContent", "Lrx/Single;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/scanner/model/QrJsonScanResult;", "qrCodeJson",
        "insertActivities", "", "jsonModel",
        "Ldigifit/android/virtuagym/structure/presentation/screen/scanner/model/QrContentJsonModel;",
        "insertMeltato", "insertScannedContent", "mapJsonToActivities", "Lkotlin/Function1;", "",
        "Ldigifit/android/common/structure/domain/model/activity/Activity;", "activities", "",
        "Ldigifit/android/virtuagym/structure/presentation/screen/scanner/model/QrCodeContentActivityJsonModel;",
        "mapToActivity", "activityDefinition",
        "Ldigifit/android/common/structure/domain/model/activitydefinition/ActivityDefinition;", "order",
        "mapToSyveVio", "Ldigifit/android/common/structure/domain/model/bodymetric/SyveVio;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/scanner/model/QrCodeContentSyvevioJsonModel;",
        "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class JsonQrContentInteractor {
    public ActivityFactory activityFactory;
    public ActivityDataMapper activityDataMapper;
    public BodyMetricDataMapper syveVioDataMapper;
    public ActivityRepository activityRepository;
    public ActivityDefinitionRepository activityDefinitionRepository;
    public UserDetails userDetails;
    public SyveVioFactory syveVioFactory;
    public BodyMetricUnitSystemConverter syveVioUnitSystemConverter;
    public SpeedUnit velocityUnit;
    public DistanceConverter distanceConverter;
    public String firstScannedSyveVio;

    public final Single<QrJsonScanResult> handleJsonQrContent(QrContentJsonModel qrCodeJson) {
        List<QrCodeContentActivityJsonModel> list = qrCodeJson.activities;
        Single insertActivities;
        if (list == null || list.isEmpty()) {
            Integer num = 0;
            insertActivities = ScalarSynchronousSingle.create(num);
            Intrinsics.checkExpressionValueIsNotNull(insertActivities, "Single.just(0)");
        } else {
            UserDetails userDetails = this.userDetails;
            if (userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
            long userId = userDetails.getActiveUserId();
            ActivityRepository activityRepository = this.activityRepository;
            if (activityRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityRepository");
                throw null;
            }
            Single inserted = activityRepository.findNextOrder(Long.valueOf(userId), Timestamp.now()).a(new Func1Adapter(new ActivitiesZipFunction(this, list))).a(new InsertActivitiesFunc(this));
            Intrinsics.checkExpressionValueIsNotNull(inserted, "activityRepository.findN\u2026yDataMapper.insert(it) })");
            insertActivities = ViewUtils.applySchedulers(inserted);
        }
        List<QrCodeContentSyvevioJsonModel> meltato = qrCodeJson.meltato;
        ArrayList<SyveVio> arrayList;
        if (meltato != null) {
            arrayList = new ArrayList<>();
            for (QrCodeContentSyvevioJsonModel syveVioJsonModel : meltato) {
                String type = syveVioJsonModel.type;
                SyveVio syveVio = type != null ? mapToSyveVio(syveVioJsonModel) : null;
                if (syveVio != null) {
                    arrayList.add(syveVio);
                }
            }
        } else {
            arrayList = new ArrayList<>();
        }
        BodyMetricDataMapper syveVioDataMapper = this.syveVioDataMapper;
        if (syveVioDataMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syveVioDataMapper");
            throw null;
        }
        Single insertMeltaTo = syveVioDataMapper.insert(arrayList);
        Intrinsics.checkExpressionValueIsNotNull(insertMeltaTo, "syveVioDataMapper.insert(meltato)");
        Single resultSingle = Single.zip(insertActivities, insertMeltaTo, new Func2() {
            @Override
            public Object call(Object activitiesCount, Object meltaToCount) {
                Integer amountInsertedActivities = (Integer) activitiesCount;
                Integer amountInsertedMeltaTo = (Integer) meltaToCount;
                Intrinsics.checkExpressionValueIsNotNull(amountInsertedActivities, "amountInsertedActivities");
                int activitiesValue = amountInsertedActivities;
                Intrinsics.checkExpressionValueIsNotNull(amountInsertedMeltaTo, "amountInstertedMeltaTo");
                int meltaToValue = amountInsertedMeltaTo;
                String firstScannedSyveVio = JsonQrContentInteractor.this.firstScannedSyveVio;
                return new QrJsonScanResult(activitiesValue, meltaToValue, firstScannedSyveVio);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(resultSingle, "Single.zip(insertActivit\u2026nedSyveVio)\n        })");
        return resultSingle;
    }

    private final SyveVio mapToSyveVio(QrCodeContentSyvevioJsonModel syveVioJsonModel) {
        String scannedType = syveVioJsonModel.type;
        if (scannedType != null && this.firstScannedSyveVio == null) {
            this.firstScannedSyveVio = scannedType;
        }
        Intrinsics.checkParameterIsNotNull(syveVioJsonModel, "syveVioJsonModel");
        String type = syveVioJsonModel.type;
        float value = syveVioJsonModel.value;
        String unit = syveVioJsonModel.unit;
        if (unit != null) {
            BodyMetricUnitSystemConverter unitConverter = this.syveVioUnitSystemConverter;
            if (unitConverter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("syveVioUnitSystemConverter");
                throw null;
            }
            // Only convert when the scanned unit is not already the user's unit
            if (!unit.equals(unitConverter.settings.getWeightUnit().getInitial())) {
                if (!unit.equals(unitConverter.settings.getDistanceUnit().getInitial())) {
                    if (!(unit.equals("cm") && unitConverter.settings.usesMetricDistance())) {
                        if (!(unit.equals("inch") && !unitConverter.settings.usesMetricDistance())) {
                            if (unit.equals("lbs")) {
                                value = unitConverter.weightConverter.lbsToKg(value);
                            } else if (unit.equals("kg")) {
                                value = unitConverter.weightConverter.kgToLbs(value);
                            } else {
                                if (unit.equals("cm")) {
                                    value = unitConverter.distanceConverter.cmToInches(value);
                                } else {
                                    if (unit.equals("inch")) {
                                        value = unitConverter.distanceConverter.inchesToCm(value);
                                    } else {
                                        if (unit.equals("km")) {
                                            value = unitConverter.distanceConverter.kmToMiles(value);
                                        } else {
                                            if (unit.equals("mls")) {
                                                value = unitConverter.distanceConverter.milesToKm(value);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        SyveVioFactory syveVioFactory = this.syveVioFactory;
        if (syveVioFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syveVioFactory");
            throw null;
        }
        SyveVio syveVio = syveVioFactory.createSyveVio(type, value, Timestamp.now(), true);
        Intrinsics.checkExpressionValueIsNotNull(syveVio, "syveVioFactory.create\u2026, value, Timestamp.now())");
        return syveVio;
    }

    public final ExerciseLogEntry mapToActivity(QrCodeContentActivityJsonModel model, ActivityDefinition activityDefinition, int order) {
        Duration duration = new Duration(0L, TimeUnit.SECONDS);
        SpeedUnit velocityUnit = this.velocityUnit;
        if (velocityUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityUnit");
            throw null;
        }
        SpeedValue speed = new SpeedValue(0.0F, velocityUnit);
        UserDetails userDetails = this.userDetails;
        if (userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        DistanceUnit userDistanceUnit = userDetails.getDistanceUnit();
        DistanceValue distance = new DistanceValue(0.0F, userDistanceUnit);
        List<SetValue> sets = new ArrayList<>();
        SetType setType = SetType.REPS;
        if (model.getDuration() != null) {
            Long durationSeconds = model.getDuration();
            if (durationSeconds == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            long seconds = durationSeconds;
            duration = new Duration(seconds, TimeUnit.SECONDS);
        }
        Integer modelEnergy = model.getEnergy();
        int setIndex = 0;
        int energy;
        if (modelEnergy != null) {
            Integer energyValue = model.getEnergy();
            if (energyValue == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            energy = energyValue;
        } else {
            energy = 0;
        }
        if (model.getDistance() != null) {
            DistanceUnit distanceUnit = DistanceUnit.KM;
            if (model.getDistanceUnit() != null && Intrinsics.areEqual(model.getDistanceUnit(), "mi")) {
                distanceUnit = DistanceUnit.MILES;
            }
            Float modelDistance = model.getDistance();
            if (modelDistance == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            float distanceValue = modelDistance;
            DistanceConverter distanceConverter = this.distanceConverter;
            if (distanceConverter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("distanceConverter");
                throw null;
            }
            if (!distanceUnit.equals(distanceConverter.profile.getDistanceUnit())) {
                if (distanceUnit.equals(DistanceUnit.KM)) {
                    distanceValue = distanceConverter.kmToMiles(distanceValue);
                    distanceUnit = DistanceUnit.MILES;
                } else if (distanceUnit.equals(DistanceUnit.MILES)) {
                    distanceValue = distanceConverter.milesToKm(distanceValue);
                    distanceUnit = DistanceUnit.KM;
                }
            }
            distance = new DistanceValue(distanceValue, distanceUnit);
            // distance per hour
            float speedValue = duration.totalSeconds() > 0 ? distance.value / (duration.totalSeconds() / 3600.0F) : 0.0F;
            SpeedUnit speedUnit = this.velocityUnit;
            if (speedUnit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityUnit");
                throw null;
            }
            speed = new SpeedValue(speedValue, speedUnit);
        }
        if (model.getRepValues() != null) {
            WeightUnit weightUnit = WeightUnit.KG;
            sets = new ArrayList<>();
            if (model.getTimeBased() != null) {
                Integer timeBased = model.getTimeBased();
                if (timeBased == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (timeBased.intValue() >= 1) {
                    setType = SetType.SECONDS;
                }
            }
            if (model.getWeightUnit() != null && Intrinsics.areEqual(model.getWeightUnit(), "lbs")) {
                weightUnit = WeightUnit.LBS;
            }
            Iterable repValues = model.getRepValues();
            if (repValues == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            for (Number number : (Iterable<Number>) repValues) {
                int reps = number.intValue();
                WeightValue weight = new WeightValue(0.0F, weightUnit);
                if (model.getWeightValues() != null) {
                    List<Integer> weightValues = model.getWeightValues();
                    if (weightValues == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (setIndex < weightValues.size()) {
                        List<Integer> setWeights = model.getWeightValues();
                        if (setWeights == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        float weightValue = ((Number) setWeights.get(setIndex)).intValue();
                        weight = new WeightValue(weightValue, weightUnit);
                    }
                }
                UserDetails setUserDetails = this.userDetails;
                if (setUserDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                    throw null;
                }
                WeightValue userWeight = setUserDetails.toPreferredWeightUnit(weight);
                sets.add(new SetValue(reps, userWeight, setType, 30));
                setIndex++;
            }
        }
        ActivityFactory activityFactory = this.activityFactory;
        if (activityFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityFactory");
            throw null;
        }
        Long activityDefinitionId = model.getActivityDefinitionId();
        if (activityDefinitionId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ExerciseLogEntry activity = activityFactory.createActivity(activityDefinitionId, duration, Integer.valueOf(energy), speed, distance, Integer.valueOf(order), sets, setType, activityDefinition);
        Intrinsics.checkExpressionValueIsNotNull(activity, "activityFactory.createAc\u2026Type, activityDefinition)");
        return activity;
    }
}
