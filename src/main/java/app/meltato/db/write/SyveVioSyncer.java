/*
 * Writes each item as the day's single live entry of its type for that user. Before inserting, it
 * deletes matching undeleted rows within the same calendar day, then purges rows flagged deleted
 * that have no metric id. The constructor wires the mapper to a unit converter whose definition
 * repository gets its mapper set here, because findByType needs one. Each item counts 1 if the
 * insert succeeded and 0 otherwise.
 */
package app.meltato.db.write;

import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;
import app.syvevio.data.UnitConverter;
import app.syvevio.mapper.SyveVioDefinitionMapper;
import app.meltato.db.MeltaToColumns;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.db.query.task.ListCountQuery;
import app.di.activity.ElraLorComponent;
import app.units.DistanceConverter;
import app.units.LengthConverter;
import app.units.WeightConverter;
import app.util.CommonUtils;

import java.util.List;

public class SyveVioSyncer extends ListCountQuery<SyveVio> {

    public SyveVioMapper metricsData;

    public SyveVioSyncer(List<SyveVio> items) {
        super(items);
        // createBaseDependencies is called twice below, once for the distance converter profile
        // and once for userProfile.
        ElraLorComponent pl = (ElraLorComponent) CommonUtils.buildComponent(ElraLorComponent
                .builder());
        SyveVioMapper syveVioMapper = new SyveVioMapper();

       UnitConverter x = new UnitConverter();
       x.lengthConverter = new WeightConverter();
       x.unitPreferences = new LengthConverter();
       DistanceConverter distanceConverter = new DistanceConverter();
       distanceConverter.profile = pl.createBaseDependencies();
       x.distanceConverter =distanceConverter;
       SyveVioDefinitionRepository syveVioDefinitionRepo = new
               SyveVioDefinitionRepository();
       SyveVioDefinitionMapper syveVioDefinitionMapper = new SyveVioDefinitionMapper();
       // Must be set before the converter reaches findByType, which calls mapper.fromCursor on any
       // row it finds.
       syveVioDefinitionRepo.mapper = syveVioDefinitionMapper;
       x.definitionRepository = syveVioDefinitionRepo;
       x.userProfile = pl.createBaseDependencies();

       syveVioMapper.syveVioUnitSystemConverter = x;
       metricsData = syveVioMapper;
    }

    @Override
    public int countItem(SyveVio syveVio) {
        // Null items and items without a positive value are skipped and count 0, so the table is
        // not touched for them.
        if (syveVio == null || !syveVio.hasPositiveValue()) {
            return 0;
        }
        int addedCount = 0;

        // Replace any existing non-deleted entry of this type for the same user and day
        database.delete(MeltaToColumns.Companion.getTableName(), String
                .format("%s == ? AND %s = ? AND %s == 0 AND %s >= ? AND %s <= ?", MeltaToColumns.Companion
                        .getTypeColumn(), MeltaToColumns.Companion.getUserIdColumn(), MeltaToColumns.Companion
                                .getDeletedColumn(), MeltaToColumns.Companion
                                .getTimestampColumn(),
                        MeltaToColumns.Companion.getTimestampColumn()), new String[]{
                syveVio.type,
                String.valueOf(syveVio.userId),
                String.valueOf(syveVio.timestamp.startOfDay().getMillis()),
                String.valueOf(syveVio.timestamp.endOfDay().getMillis())
        });

        // This purge has no arguments and is not limited to this item's type or user; it clears
        // every deleted row whose metric id is null.
        database.delete(MeltaToColumns.Companion.getTableName(), String
                        .format("%s == 1 AND %s IS NULL", MeltaToColumns.Companion
                                        .getDeletedColumn(),
                                MeltaToColumns.Companion.getMetricIdColumn()), null);

        // SQLiteDatabase.insert returns -1 on failure, so the count below adds 1 only when a row
        // id came back.
        long rowid = database.insert(MeltaToColumns.Companion.getTableName(), null,
                metricsData.toContentValues(syveVio));

        addedCount += rowid == -1 ? 0 : 1;

        return addedCount;
    }
}
