/*
 * Assembles the objects behind Pulse sleep mapping, unit conversion, activity loading, heart-rate
 * packet parsing and the GATT connection. Contexts, units, the database and resources are read
 * from appModule, and device-specific parts come from pulseModule. No provider caches anything:
 * each call builds new instances and calls the other providers again, so results share an object
 * only where one method wires the same instance into two places. Every value read from appModule
 * passes Preconditions.checkNotNull, so a null there throws a NullPointerException during
 * construction.
 */
package app.zallafen.di;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ActivitySummaryMapper;
import app.ble.BleSupport;
import app.syvevio.data.SyveVioFactory;
import app.syvevio.data.UnitConverter;
import app.meltato.db.SyveVioDataMapper;
import app.syvevio.mapper.SyveVioDefinitionMapper;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.club.ClubFeatureFlags;
import app.di.activity.AppComponent;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.heartrate.config.HeartRateConfig;
import app.zallafen.go.device.ZallaFenGoProviders;
import app.activity.sync.ActInstDao;
import app.device.sync.ActivityLoader;
import app.activity.sync.ActivityRepository;
import app.ble.parser.model.SleepDayHoursMapper;
import app.ble.parser.model.SleepSummaryHoursMapper;
import app.device.sync.ActivityFactory;
import app.device.sync.PacketReceiver;
import app.profile.store.UserProfile;
import app.resources.ResourceRetriever;
import app.session.strategy.StrategyFactory;
import app.units.DistanceConverter;
import app.units.LengthConverter;
import app.units.WeightConverter;
import app.zallafen.go.device.ZallaFenGoComponents;
import bluetooth.gatt.AdapterController;
import bluetooth.gatt.GattConnection;

import dagger.internal.Preconditions;

public final class PulseComponentImpl implements PulseAppComponent {

  /**
   * Device-specific source: supplies the PacketReceiver and is handed to ZallaFenGoComponents and
   * ZallaFenGoProviders for the device type and the record and sleep parsers.
   */
  public final StrategyFactory pulseModule;

  /**
   * Source of contexts, unit choices, the database and the ResourceRetriever; providers reach it
   * directly or through userProfile() and heartRateConfig().
   */
  public final AppComponent appModule;

  public PulseComponentImpl(StrategyFactory pulseModuleParam,
      AppComponent appModuleParam, PulseComponentModule pulseComponentModuleParam) {
    this.appModule = appModuleParam;
    this.pulseModule = pulseModuleParam;
  }

  public final SleepDayHoursMapper provideScanSettings() {
    SleepDayHoursMapper mapper = new SleepDayHoursMapper();
    // The result is discarded; syveVioFactory builds its own repository.
    syveVioDefinitionRepository();
    // The repository field receives a whole SyveVioFactory, built with its own unit converter,
    // user profile and definition repository.
    mapper.repository = syveVioFactory();
    return mapper;
  }

  /**
   * Copies the speed, distance and weight units from appModule into a new config; the first null
   * among them throws before the config is returned.
   */
  public final HeartRateConfig heartRateConfig() {
    HeartRateConfig config = new HeartRateConfig();
    SpeedUnit speedUnit = appModule.speedUnit();
    Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
    config.speedUnit = speedUnit;
    DistanceUnit distanceUnit = appModule.distanceUnit();
    Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
    config.distanceUnit = distanceUnit;
    WeightUnit weightUnit = appModule.weightUnit();
    Preconditions.checkNotNull(weightUnit, "Cannot return null from a non-@Nullable component method");
    config.weightUnit = weightUnit;
    return config;
  }

  public final ActivityInstanceMapper activityInstanceMapper() {
    ActivityInstanceMapper mapper = new ActivityInstanceMapper();
    // Units come from a fresh HeartRateConfig, so this mapper gets the same three appModule values
    // and null checks as heartRateConfig().
    HeartRateConfig units = heartRateConfig();
    mapper.speedUnit = units.speedUnit; mapper.distanceUnit = units.distanceUnit; mapper.weightUnit = units.weightUnit;
    userProfile();
    return mapper;
  }

  public final GattConnection provideScanner() {
    GattConnection connection = new GattConnection();
    Context context = appModule.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    connection.context = context;
    // The adapter gets the application context while the connection itself keeps
    // appModule.context(); BleSupport.initialize runs on the adapter before it is attached.
    AdapterController adapterController = new AdapterController();
    Context applicationContext = appModule.applicationContext();
    Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable component method");
    adapterController.context = applicationContext;
    BleSupport.initialize(adapterController);
    connection.adapterController = adapterController;
    // "bluetooth" is the Context.BLUETOOTH_SERVICE name, looked up on the connection's own context
    // assigned above, so that assignment must come first.
    connection.bluetoothManager = (BluetoothManager) connection.context.getSystemService("bluetooth");
    return connection;
  }

  public final SyveVioDataMapper provideDeviceSupport() {
    SyveVioDataMapper mapper = new SyveVioDataMapper();
    // Fails with a NullPointerException when appModule has no database, before any converter or
    // profile is built.
    Preconditions.checkNotNull((Object) appModule.getSqliteDatabase(), "Cannot return null from a non-@Nullable component method");
    unitConverter();
    userProfile();
    return mapper;
  }

  /**
   * Each call gives a new repository with its own SyveVioDefinitionMapper, so unitConverter() and
   * syveVioFactory() hold different repository instances.
   */
  public final SyveVioDefinitionRepository syveVioDefinitionRepository() {
    SyveVioDefinitionRepository repository = new SyveVioDefinitionRepository();
    repository.mapper = new SyveVioDefinitionMapper();
    return repository;
  }

  /**
   * One call builds three UserProfile instances and two repositories. unitConverter() makes one
   * profile through distanceConverter(), one directly, and a repository. This method then adds a
   * profile and a repository of its own.
   */
  public final SyveVioFactory syveVioFactory() {
    SyveVioFactory factory = new SyveVioFactory();
    factory.unitConverter = unitConverter();
    factory.userProfile = userProfile();
    factory.definitionProvider = syveVioDefinitionRepository();
    return factory;
  }

  public final UnitConverter unitConverter() {
    UnitConverter converter = new UnitConverter();
    converter.lengthConverter = new WeightConverter();
    converter.unitPreferences = new LengthConverter();
    converter.distanceConverter = distanceConverter();
    converter.definitionRepository = syveVioDefinitionRepository();
    converter.userProfile = userProfile();
    return converter;
  }

  /**
   * The flags keep appModule.context(), while their UserProfile is built on the application
   * context.
   */
  public final ClubFeatureFlags clubFeatureFlags() {
    ClubFeatureFlags flags = new ClubFeatureFlags();
    Context context = appModule.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    flags.context = context;
    flags.userProfile = userProfile();
    return flags;
  }

  public final SleepSummaryHoursMapper provideWriteConfig() {
    SleepSummaryHoursMapper mapper = new SleepSummaryHoursMapper();
    syveVioDefinitionRepository();
    mapper.repository = syveVioFactory();
    return mapper;
  }

  public final DistanceConverter distanceConverter() {
    DistanceConverter converter = new DistanceConverter();
    converter.profile = userProfile();
    return converter;
  }

  /**
   * The loader writes through the repository and looks entries up through the DAO; the DAO's
   * mapper and profile are also the activity factory's, which stamps new entries with the device
   * type and the current units.
   */
  public final ActivityRepository activityRepository() {
    ActivityRepository repository = new ActivityRepository();
    repository.store = activityInstanceMapper();
    ActivitySummaryMapper summaryMapper = new ActivitySummaryMapper();
    summaryMapper.heartRateConfig = heartRateConfig();
    userProfile();
    return repository;
  }

  public final ActivityLoader provideHeartRateFeature() {
    ActivityLoader loader = new ActivityLoader();
    loader.repository = activityRepository();
    DistanceUnit distanceUnit = appModule.distanceUnit();
    Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
    loader.distanceUnit = distanceUnit;
    // The DAO is stored in loader.timeout and, further down, in factory.device, so the loader and
    // its activity factory share this one instance and its UserProfile.
    ActInstDao dao = new ActInstDao();
    dao.mapper = activityInstanceMapper();
    dao.helper = userProfile();
    loader.timeout = dao;
    ActivityFactory factory = new ActivityFactory();
    // The chained assignment puts the same device-type object from pulseModule into both
    // loader.providerModel and factory.originProvider.
    factory.originProvider = loader.providerModel = ZallaFenGoComponents.provideDeviceType(pulseModule);
    factory.goalProvider = dao.helper;
    DistanceUnit daoDistanceUnit = appModule.distanceUnit();
    Preconditions.checkNotNull(daoDistanceUnit, "Cannot return null from a non-@Nullable component method");
    factory.distanceUnit = daoDistanceUnit;
    SpeedUnit speedUnit = appModule.speedUnit();
    Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
    factory.stepLength = speedUnit;
    // The factory's converter holds a different UserProfile than dao.helper, since
    // distanceConverter() builds its own.
    factory.distanceConverter = distanceConverter();
    factory.device = dao;
    loader.activityFactory = factory;
    return loader;
  }

  /**
   * Returned as Object, so callers must cast to PacketReceiver.
   */
  public final Object provideHeartRateModule() {
    // The receiver comes from pulseModule and is null-checked with the @Provides message; both
    // parsers, also built from pulseModule, are then set on it before it is returned.
    PacketReceiver receiver = pulseModule.providePacketReceiver();
    Preconditions.checkNotNull(receiver, "Cannot return null from a non-@Nullable @Provides method");
    receiver.activityDataParser = ZallaFenGoProviders.provideRecordParser(pulseModule);
    receiver.detailedDataParser = ZallaFenGoProviders.provideSleepParser(pulseModule);
    return receiver;
  }

  /**
   * Built anew on each call, so a profile is shared only where a caller passes one instance along,
   * as provideHeartRateFeature does with dao.helper.
   */
  public final UserProfile userProfile() {
    UserProfile profile = new UserProfile();
    Context context = appModule.applicationContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    profile.context = context;
    ResourceRetriever retriever = appModule.resourceRetriever();
    Preconditions.checkNotNull(retriever, "Cannot return null from a non-@Nullable component method");
    profile.resourceRetriever = retriever;
    profile.weightConverter = new WeightConverter();
    return profile;
  }
}
