/*
 * Reads medical_info rows as MedicalInfo objects and returns each result as a Single. Every query
 * is assembled with SqlQueryBuilder and passed to select, which pairs CommonUtils.select with a
 * CursorToListMapper over mapper and wraps the outcome with ViewUtils.wrapSingle; selectOne then
 * narrows that list to its first row or null. Per-client lookups start from
 * createFindForSelectedClientQuery, which keeps only the selected client's non-deleted rows of one
 * type. findUnsynced, findUpdated and findDeleted instead sort rows by their guid, dirty and
 * deleted columns. Both elriTecRepository and mapper must be set before any query is made.
 */
package app.coach.medical;

import app.elritec.db.ElriTecRepository;
import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.util.CommonUtils;

import h2.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import medical.info.MedicalInfo;
import medical.info.MedicalInfoTable;
import medical.info.MedicalInfoType;

import rx.functions.Func1;

/**
 * Repository for medical information, the physical model corresponding to MedicalInfo.
 **/
public final class MedicalInfoRepository extends QueryBase {
  /**
   * Supplies the selected client's ids; if it is unset, any per-client query throws
   * UninitializedPropertyAccessException.
   */
  public ElriTecRepository elriTecRepository;
  /**
   * Row mapper given to CursorToListMapper in select; if it is unset, every query throws
   * UninitializedPropertyAccessException.
   */
  public MedicalInfoTable mapper;
  /** Set by the view component (AppComponentImpl); not read by the repository. */
  public app.core.client.feature.health.view.item.style.MedicalInfoStyler styler;

  /**
   * Looks up at most one row by guid; when no row matches, selectOne yields null instead of
   * failing.
   */
  public final Single<MedicalInfo> findByGuid(String guid) {
    if (guid == null) {
      Intrinsics.checkNotNullParameter(null, "guid");
      throw null;
    }
    SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
    String[] TAG = {"medical_info"};
    builder.appendClause("FROM");
    builder.appendColumns(TAG);
    builder.appendClause("WHERE");
    // The column name is added to the builder parts as it is, so the following equalTo or null
    // check applies to that column.
    builder.parts.add("guid");
    builder.equalTo(guid);
    builder.limit(1);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return selectOne(query);
  }

  /**
   * Returns every non-deleted DISEASE row of the selected client, with no limit and no order.
   */
  public final Single<List<MedicalInfo>> findChronicDiseasesForSelectedClient() {
    SqlQueryBuilder.SqlQuery query = createFindForSelectedClientQuery(MedicalInfoType.DISEASE).build();
    Intrinsics.checkNotNull(query, "createFindForSelectedCli\u2026InfoType.DISEASE).build()");
    return select(query);
  }

  /**
   * Rows that have a guid, are still flagged dirty = 1 and are marked deleted; findUpdated runs
   * the same filter with deleted = 0.
   */
  public final Single<List<MedicalInfo>> findDeleted() {
    SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
    String[] TAG = {"medical_info"};
    builder.appendClause("FROM");
    builder.appendColumns(TAG);
    builder.appendClause("WHERE");
    builder.parts.add("guid");
    Intrinsics.checkNotNull(builder, "SqlQueryBuilder()\n      \u2026re(MedicalInfoTable.GUID)");
    builder.isNotNull();
    builder.appendClause("AND");
    builder.parts.add("dirty");
    builder.equalTo(1);
    builder.appendClause("AND");
    builder.parts.add("deleted");
    builder.equalTo(1);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return select(query);
  }

  /**
   * Uses LIMIT 1 without ORDER BY, as do the other single-row description and phone lookups, so
   * when several rows match, the row SQLite returns first is used.
   */
  public final Single<MedicalInfo> findEmergencyContactForSelectedClient() {
    SqlQueryBuilder builder = createFindForSelectedClientQuery(MedicalInfoType.EMERGENCY_CONTACT_NAME);
    builder.limit(1);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return selectOne(query);
  }

  public final Single<MedicalInfo> findEmergencyContactPhoneForSelectedClient() {
    SqlQueryBuilder builder = createFindForSelectedClientQuery(MedicalInfoType.EMERGENCY_PHONE_NUMBER);
    builder.limit(1);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return selectOne(query);
  }

  public final Single<MedicalInfo> findInjuriesDescriptionForSelectedClient() {
    SqlQueryBuilder builder = createFindForSelectedClientQuery(MedicalInfoType.INJURY_EXTRA_INFO);
    builder.limit(1);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return selectOne(query);
  }

  public final Single<List<MedicalInfo>> findInjuriesForSelectedClient() {
    SqlQueryBuilder.SqlQuery query = createFindForSelectedClientQuery(MedicalInfoType.INJURY).build();
    Intrinsics.checkNotNull(query, "createFindForSelectedCli\u2026lInfoType.INJURY).build()");
    return select(query);
  }

  public final Single<MedicalInfo> findMainGoalDescriptionForSelectedClient() {
    SqlQueryBuilder builder = createFindForSelectedClientQuery(MedicalInfoType.MAIN_GOAL_EXTRA_INFO);
    builder.limit(1);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return selectOne(query);
  }

  /**
   * Orders by timestamp_created DESC, so the most recently created main goal wins when there are
   * several.
   */
  public final Single<MedicalInfo> findMainGoalForSelectedClient() {
    SqlQueryBuilder builder = createFindForSelectedClientQuery(MedicalInfoType.MAIN_GOAL);
    String[] columns = {"timestamp_created DESC"};
    builder.appendClause("ORDER BY");
    builder.appendColumns(columns);
    builder.limit(1);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return selectOne(query);
  }

  /**
   * Unlike the main goal, this picks the most recently edited row, by timestamp_edit DESC.
   */
  public final Single<MedicalInfo> findMandatoryIntakeForSelectedClient() {
    SqlQueryBuilder builder = createFindForSelectedClientQuery(MedicalInfoType.MANDATORY_INTAKE);
    String[] columns = {"timestamp_edit DESC"};
    builder.appendClause("ORDER BY");
    builder.appendColumns(columns);
    builder.limit(1);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return selectOne(query);
  }

  /**
   * Rows without a guid count as unsynced; rows marked deleted are left out.
   */
  public final Single<List<MedicalInfo>> findUnsynced() {
    SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
    String[] TAG = {"medical_info"};
    builder.appendClause("FROM");
    builder.appendColumns(TAG);
    builder.appendClause("WHERE");
    builder.parts.add("guid");
    Intrinsics.checkNotNull(builder, "SqlQueryBuilder()\n      \u2026re(MedicalInfoTable.GUID)");
    builder.isNull();
    builder.appendClause("AND");
    builder.parts.add("deleted");
    builder.equalTo(0);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return select(query);
  }

  /**
   * Non-deleted rows that have a guid and are flagged dirty = 1.
   */
  public final Single<List<MedicalInfo>> findUpdated() {
    SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
    String[] TAG = {"medical_info"};
    builder.appendClause("FROM");
    builder.appendColumns(TAG);
    builder.appendClause("WHERE");
    builder.parts.add("guid");
    Intrinsics.checkNotNull(builder, "SqlQueryBuilder()\n      \u2026re(MedicalInfoTable.GUID)");
    builder.isNotNull();
    builder.appendClause("AND");
    builder.parts.add("dirty");
    builder.equalTo(1);
    builder.appendClause("AND");
    builder.parts.add("deleted");
    builder.equalTo(0);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return select(query);
  }

  /**
   * FirstMedicalInfoMapper returns the first element of the list, or null when it is empty, so a
   * lookup with no match gives null rather than an error.
   */
  public final Single<MedicalInfo> selectOne(SqlQueryBuilder.SqlQuery query) {
    Func1<List<MedicalInfo>, MedicalInfo> getFirst = FirstMedicalInfoMapper.instance;
    Single<MedicalInfo> result = select(query).b(getFirst);
    Intrinsics.checkNotNull(result, "select(query).map(getFirst)");
    return result;
  }

  public final Single<MedicalInfo> findChronicDiseaseDescriptionForSelectedClient() {
    SqlQueryBuilder builder = createFindForSelectedClientQuery(MedicalInfoType.DISEASE_EXTRA_INFO);
    builder.limit(1);
    SqlQueryBuilder.SqlQuery query = builder.build();
    Intrinsics.checkNotNull(query, "query");
    return selectOne(query);
  }

  /**
   * Shared base of every per-client query; callers may still add ORDER BY and LIMIT before build.
   */
  public final SqlQueryBuilder createFindForSelectedClientQuery(MedicalInfoType medicalInfoType) {
    ElriTecRepository repository = elriTecRepository;
    if (repository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("elriTecRepository");
      throw null;
    }
    long localMemberId = repository.getSelectedLocalMemberId();
    ElriTecRepository repository2 = elriTecRepository;
    if (repository2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("elriTecRepository");
      throw null;
    }
    // The parentheses keep the OR apart from the ANDs that follow. With local id 12 and member id
    // 34, the clause reads (local_member_id = 12 OR member_id = 34), and the type and deleted = 0
    // conditions then apply to both branches. Without the parentheses, AND binds tighter, so rows
    // matched by local_member_id would skip those two filters.
    String selectedClientFilter = "(local_member_id = " + localMemberId
        + " OR member_id = " + repository2.getSelectedMemberId() + ")";
    SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
    String[] TAG = {"medical_info"};
    builder.appendClause("FROM");
    builder.appendColumns(TAG);
    builder.where(selectedClientFilter);
    builder.appendClause("AND");
    builder.parts.add("type");
    builder.equalTo(medicalInfoType);
    builder.appendClause("AND");
    builder.parts.add("deleted");
    builder.equalTo(0);
    Intrinsics.checkNotNull(builder, "SqlQueryBuilder()\n      \u2026lInfoTable.DELETED).eq(0)");
    return builder;
  }

  /**
   * Every query passes through here: CommonUtils.select(query) is combined with a
   * CursorToListMapper over mapper, and the outcome is wrapped by ViewUtils.wrapSingle.
   */
  public final Single<List<MedicalInfo>> select(SqlQueryBuilder.SqlQuery query) {
    Single selection = CommonUtils.select(query);
    MedicalInfoTable mapper = this.mapper;
    if (mapper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mapper");
      throw null;
    }
    Single<List<MedicalInfo>> select = selection.b(new CursorToListMapper(mapper));
    Intrinsics.checkNotNull(select, "SelectDatabaseOperation(\u2026EntitiesFunction(mapper))");
    return ViewUtils.wrapSingle(select);
  }

}
