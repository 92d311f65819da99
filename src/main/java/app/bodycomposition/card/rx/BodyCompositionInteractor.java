/*
 * Loads the newest stored value of five body metric types, plus their definitions, and turns them
 * into list rows, pie-chart slices and a weight label for a body composition card. updateData, or
 * fetchMeltaTo on its own, must finish first: its map step runs on the main thread and fills
 * meltaTo, listMeltaTo and chartMeltaTo, which the getters read. A missing metric becomes a
 * placeholder row or a set of grey default slices. A "tissue" entry takes whatever the fat, muscle
 * and bone percentages leave of 100. Collaborators are public fields that must be set from
 * outside; reading one that is still null throws an uninitialized-property exception.
 */
package app.bodycomposition.card.rx;

import android.graphics.Color;

import app.db.query.SqlQueryBuilder;
import app.fitness.units.WeightValue;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.syvevio.SyveVioListMapper;
import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.meltato.db.MeltaToColumns;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.syvevio.data.SyveVio;
import app.syvevio.data.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;
import app.progress.detail.model.MetricValueFormatter;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.virtuagym.pro.ryu.R;
import app.syvevio.dialog.item.BodyCompositionListItem;
import app.syvevio.dialog.item.SyveVioItemFactory;
import app.syvevio.dialog.item.SyveVioItemMapper;
import app.bodycomposition.mapper.BodyCompositionMapper;
import app.bodycomposition.view.chart.PieSliceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.internal.util.ScalarSynchronousSingle;
import rx.schedulers.Schedulers;

public final class BodyCompositionInteractor {
    /**
     * Gives static access to the chart and list type lists, which the map step in fetchMeltaTo
     * uses to sort fetched metrics.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Order sets the order of the queries in fetchMeltaTo. The length is what
     * hasAFullBodyComposition compares against.
     */
    public static final String[] syveVioTypes = new String[] {
         "weight",
         "fat",
         "muscle_perc",
         "bonemass_percent",
         "bodywater"
    };
    /**
     * The three percentage types that become pie slices. Body water is only a list row, and weight
     * only feeds getWeightText.
     */
    public static final List<String> chartSyveVioTypes = Arrays.asList(new String[] { "fat", "muscle_perc", "bonemass_percent" });
    /**
     * The chart types plus body water. These are the metrics shown as rows in
     * getListItemsForMeltaTo.
     */
    public static final List<String> listSyveVioTypes =
            Arrays.asList(new String[] { "fat", "muscle_perc", "bonemass_percent", "bodywater" });

    /**
     * The collaborator fields below start null and are injected. Each method checks the one it
     * needs at the point of use, so a missing one fails only when that path runs.
     */
    public BodyCompositionMapper pieChartItemMapper;

    public ResourceRetriever resourceRetriever;

    public SyveVioItemMapper bodyCompositionListItemMapper;

    public SyveVioItemFactory listItemFactory;

    public MetricValueFormatter syveVioValueUnitFormatter;

    public UserDetails userDetails;

    public SyveVioOldRepository syveVioOldRepository;

    public SyveVioDefinitionRepository definitionDataMapper;

    public UnitConverter syveVioUnitSystemConverter;

    /**
     * Filled once by getDefaultListItems. It stays empty until a list is built with at least one
     * list type missing.
     */
    public final HashMap<String, BodyCompositionListItem> defaultListItems = new HashMap();

    /**
     * Grey default slices, built on the first call to getPieChartItemsForMeltaTo. That call
     * returns this same instance whenever chartMeltaTo is empty, so callers must not modify it.
     */
    public final ArrayList<PieSliceData> defaultChartItems = new ArrayList();

    /**
     * While this is empty, updateData loads definitions again. getNameForType returns "" for every
     * type.
     */
    public List<? extends SyveVioDefinition> syveVioDefinitions = new ArrayList();
    /**
     * Every row fetched by the last fetchMeltaTo, in syveVioTypes order. It is read by the weight,
     * body water and full-composition checks.
     */
    public List<? extends SyveVio> meltaTo = new ArrayList();
    /**
     * Only the fetched rows whose type is in chartSyveVioTypes. An empty list makes the pie chart
     * fall back to its defaults.
     */
    public List<? extends SyveVio> chartMeltaTo = new ArrayList();

    /**
     * Only the fetched rows whose type is in listSyveVioTypes. getListItemsForMeltaTo builds its
     * rows from these.
     */
    public List<? extends SyveVio> listMeltaTo = new ArrayList();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final List<String> getChartSyveVioTypes() {
            return chartSyveVioTypes;
        }

        public final List<String> getListSyveVioTypes() {
            return listSyveVioTypes;
        }
    }

    /**
     * Subtracts each value from 100 and clamps the result at zero. For example, 20, 45 and 4 give
     * 31, while 60 and 50 give 0. An empty list gives 100.
     */
    public final float calculateRemainingPercentage(List<Float> list) {
        float f = 100.0f;
        for (Number item: list) {
            f -= item.floatValue();
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        return f;
    }

    /**
     * Builds the placeholder rows once and caches them. Names come from syveVioDefinitions, so
     * calling this before updateData has loaded them caches rows with empty names, and they are
     * never rebuilt.
     */
    public final Map<String, BodyCompositionListItem> getDefaultListItems() {
        // The empty map doubles as the "not built yet" flag, so the four rows are created only on
        // the first call.
        if (defaultListItems.isEmpty()) {
            SyveVioItemFactory syveVioItemFactory = listItemFactory;
            String str = "listItemFactory";

            if (syveVioItemFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            // The name comes from the definition whose key equals the metric type, or "" if no
            // definition matches.
            String nameForType = getNameForType("fat");
            ResourceRetriever resourceRetriever = this.resourceRetriever;
            String str2 = "resourceRetriever";
            if (resourceRetriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                throw null;
            }
            BodyCompositionListItem createItem = syveVioItemFactory.createItem("fat", nameForType, ((ResourceRetrieverImpl) resourceRetriever).getColor(R.color.fat));
            SyveVioItemFactory syveVioItemFactory2 = listItemFactory;
            if (syveVioItemFactory2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            String nameForType2 = getNameForType("muscle_perc");
            ResourceRetriever resourceRetriever2 = this.resourceRetriever;
            if (resourceRetriever2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                throw null;
            }
            BodyCompositionListItem createItem2 = syveVioItemFactory2.createItem("muscle_perc", nameForType2, ((ResourceRetrieverImpl) resourceRetriever2).getColor(R.color.muscle));
            SyveVioItemFactory syveVioItemFactory3 = listItemFactory;
            if (syveVioItemFactory3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            String nameForType3 = getNameForType("bonemass_percent");
            ResourceRetriever resourceRetriever3 = this.resourceRetriever;
            if (resourceRetriever3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                throw null;
            }
            BodyCompositionListItem createItem3 = syveVioItemFactory3.createItem("bonemass_percent", nameForType3, ((ResourceRetrieverImpl) resourceRetriever3).getColor(R.color.bonemass));
            SyveVioItemFactory syveVioItemFactory4 = listItemFactory;
            if (syveVioItemFactory4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            String nameForType4 = getNameForType("bodywater");
            ResourceRetriever resourceRetriever4 = this.resourceRetriever;
            if (resourceRetriever4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                throw null;
            }
            BodyCompositionListItem createItem4 = syveVioItemFactory4.createItem("bodywater", nameForType4, ((ResourceRetrieverImpl) resourceRetriever4).getColor(R.color.bodywater));
            // Keys here are "muscle" and "bonemass", not the metric types "muscle_perc" and
            // "bonemass_percent". Lookups in getListItemsForMeltaTo must use these shorter
            // keys.
            defaultListItems.put("fat", createItem);
            defaultListItems.put("muscle", createItem2);
            defaultListItems.put("bonemass", createItem3);
            defaultListItems.put("bodywater", createItem4);
        }
        return defaultListItems;
    }

    /**
     * Returns the first body water row, converted to its display value. It returns 0 when none was
     * fetched, so a caller cannot tell "missing" from a stored zero.
     */
    public final float getLatestBodyWaterPercentage() {
        for (SyveVio syveVio : meltaTo) {
            if (!Intrinsics.areEqual((Object) syveVio.type, (Object) "bodywater")) {
                continue;
            }
            UnitConverter unitConverter = syveVioUnitSystemConverter;
            if (unitConverter != null) {
                return unitConverter.getDisplayValue(syveVio);
            }
            Intrinsics.throwUninitializedPropertyAccessException("syveVioUnitSystemConverter");
            throw null;
        }
        return 0.0f;
    }

    /**
     * Builds rows in a fixed order: fat, muscle, bone, tissue, body water. Measured rows come
     * first and placeholders after. For example, with fat at 20 and body water present, the result
     * is fat, tissue "80.0 %", body water, then the muscle and bone placeholders.
     */
    public final List<BodyCompositionListItem> getListItemsForMeltaTo() {
        BodyCompositionListItem bodyCompositionListItem1;

        ArrayList listItems = new ArrayList();
        ArrayList defaultItems = new ArrayList();
        // Indices match listMeltaTo, so indexOf(type) picks that type's metric. If a type
        // appears twice, the first one wins.
        ArrayList types = new ArrayList();
        for (SyveVio syveVio : listMeltaTo) {
            types.add(syveVio.type);
        }

        if (types.contains("fat")) {
            SyveVioItemMapper syveVioItemMapper1 = bodyCompositionListItemMapper;
            if (syveVioItemMapper1 != null) {
                bodyCompositionListItem1 = syveVioItemMapper1.toListItem(
                        listMeltaTo.get(types.indexOf("fat")));
                // A null from the mapper drops this type entirely: it gets neither a measured row
                // nor a placeholder.
                if (bodyCompositionListItem1 != null) {
                    listItems.add(bodyCompositionListItem1);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionListItemMapper");
                throw null;
            }
        } else {
            BodyCompositionListItem bodyCompositionListItem = getDefaultListItems().get("fat");
            if (bodyCompositionListItem != null) {
                defaultItems.add(bodyCompositionListItem);
            }
        }

        if (types.contains("muscle_perc")) {
            SyveVioItemMapper syveVioItemMapper2 = bodyCompositionListItemMapper;
            if (syveVioItemMapper2 != null) {
                BodyCompositionListItem item = syveVioItemMapper2.toListItem(listMeltaTo.get(types.indexOf("muscle_perc")));
                if (item != null) listItems.add(item);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionListItemMapper");
                throw null;
            }
        } else {
            // The placeholder is looked up under the short key "muscle", not the metric type.
            BodyCompositionListItem item = getDefaultListItems().get("muscle");
            if (item != null) defaultItems.add(item);
        }

        if (types.contains("bonemass_percent")) {
            SyveVioItemMapper syveVioItemMapper3 = bodyCompositionListItemMapper;
            if (syveVioItemMapper3 != null) {
                BodyCompositionListItem item = syveVioItemMapper3.toListItem(listMeltaTo.get(types.indexOf("bonemass_percent")));
                if (item != null) listItems.add(item);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionListItemMapper");
                throw null;
            }
        } else {
            BodyCompositionListItem item = getDefaultListItems().get("bonemass");
            if (item != null) defaultItems.add(item);
        }

        // The colour is read before any check, so resourceRetriever must be set even when no
        // tissue row is made.
        int color = getTissueColor();
        List<? extends SyveVio> list = listMeltaTo;
        ArrayList<Float> percentages = new ArrayList<>();
        // Every matching row is summed, including repeats of a type, while the rows above use only
        // the first match per type.
        for (SyveVio syveVio : list) {
            if (Arrays.asList(new String[] { "fat", "muscle_perc", "bonemass_percent" })
                    .contains(syveVio.type)) {
                UnitConverter unitConverter = syveVioUnitSystemConverter;
                if (unitConverter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syveVioUnitSystemConverter");
                    throw null;
                }
                percentages.add(Float.valueOf(unitConverter.getDisplayValue(syveVio)));
            }
        }
        float tissuePercentage = calculateRemainingPercentage(percentages);
        BodyCompositionListItem tissueItem = null;
        // When the three percentages reach 100 or more, calculateRemainingPercentage returns 0 and
        // no tissue row is added.
        if (tissuePercentage > 0.0f) {
            String tissueText = getTissueText();
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
            Object[] args = { tissuePercentage, "%" };
            // One decimal place in the default locale, then a space and a percent sign. For
            // example, 31 becomes "31.0 %", and a comma-decimal locale gives "31,0 %".
            String percentageText = String.format(locale, "%.1f %s", Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(percentageText, "java.lang.String.format(locale, format, *args)");
            tissueItem = new BodyCompositionListItem("tissue", tissueText, percentageText, color, false);
        }

        if (tissueItem != null) {
            // With none of the three measured, the sum is empty and tissue is 100. It then sits
            // among the placeholders, between the bone placeholder and the body water placeholder.
            if (!types.contains("fat")
                    && !types.contains("muscle_perc")
                    && !types.contains("bonemass_percent")) {
                SyveVioItemFactory syveVioItemFactory = listItemFactory;
                if (syveVioItemFactory != null) {
                    syveVioItemFactory.createSimpleItem("tissue", tissueItem.description, color);
                    defaultItems.add(tissueItem);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listItemFactory");
                    throw null;
                }
            } else {
                listItems.add(tissueItem);
            }
        }

        // Body water is handled after tissue, which keeps it last among the measured rows.
        if (types.contains("bodywater")) {
            SyveVioItemMapper syveVioItemMapper = bodyCompositionListItemMapper;
            if (syveVioItemMapper != null) {
                BodyCompositionListItem item1 = syveVioItemMapper.toListItem(listMeltaTo.get(types.indexOf("bodywater")));
                if (item1 != null) {
                    listItems.add(item1);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bodyCompositionListItemMapper");
                throw null;
            }
        } else {
            BodyCompositionListItem item2 = getDefaultListItems().get("bodywater");
            if (item2 != null) {
                defaultItems.add(item2);
            }
        }

        // Measured items first, placeholders for missing ones after them
        listItems.addAll(defaultItems);
        return listItems;
    }

    /**
     * The default slices 15, 55, 5 and 25 add up to 100 and stand in for a full chart when nothing
     * was measured.
     */
    public final List<PieSliceData> getPieChartItemsForMeltaTo() {
        if (defaultChartItems.isEmpty()) {
            int colorFat = Color.parseColor("#EEF0F1");
            int colorMuscle = Color.parseColor("#E9EAEB");
            int colorBoneMass = Color.parseColor("#DCDDDE");
            int colorTissue = Color.parseColor("#E7E8E9");
            defaultChartItems.add(new PieSliceData(15.0f, colorFat));
            defaultChartItems.add(new PieSliceData(55.0f, colorMuscle));
            defaultChartItems.add(new PieSliceData(5.0f, colorBoneMass));
            defaultChartItems.add(new PieSliceData(25.0f, colorTissue));
        }
        List value = defaultChartItems;
        // With data, the mapper's slices are used and a tissue slice holds the remainder. For
        // example, slices of 20, 45 and 4 get a tissue slice of 31, and slices summing past 100
        // get one of 0.
        if (!chartMeltaTo.isEmpty()) {
            BodyCompositionMapper pieChartItemMapper = this.pieChartItemMapper;
            if (pieChartItemMapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pieChartItemMapper");
                throw null;
            }
            value = pieChartItemMapper.map((List<SyveVio>) chartMeltaTo);
            Intrinsics.checkExpressionValueIsNotNull(value, "pieChartItemMapper.fromB\u2026Metrics(chartMeltaTo)");
            ArrayList<Float> percentages = new ArrayList<>();
            for (PieSliceData item : (List<PieSliceData>) value) {
                percentages.add(Float.valueOf(item.value));
            }
            String tissueText = getTissueText();
            float percentage = calculateRemainingPercentage(percentages);
            int tissueColor = getTissueColor();
            // Adds to the list returned by the mapper, so that list must be mutable.
            value.add(new PieSliceData(tissueText, percentage, tissueColor));
        }
        return value;
    }

    public final int getTissueColor() {
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever != null) {
            return ((ResourceRetrieverImpl) resourceRetriever).getColor(R.color.tissue);
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
        throw null;
    }

    public final String getTissueText() {
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever != null) {
            String string = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.body_composition_tissue);
            Intrinsics.checkExpressionValueIsNotNull(string, "resourceRetriever.getStr\u2026.body_composition_tissue)");
            return string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
        throw null;
    }

    /**
     * Returns the first weight row in meltaTo, or null when no weight was fetched.
     */
    public final SyveVio getWeightSyveVio() {
        for (SyveVio item : meltaTo) {
            if (!Intrinsics.areEqual((Object) item.type, (Object) "weight")) continue;
            return item;
        }
        return null;
    }

    /**
     * Has three outcomes. A fetched weight with a known definition is formatted by the formatter.
     * Otherwise the profile weight gives its value, a space and the unit name. An empty profile
     * weight gives " - " followed by the unit name.
     */
    public final String getWeightText() {
        String weightText;
        if (getWeightSyveVio() != null) {
            SyveVioDefinitionRepository syveVioDefinitionDataMapper = definitionDataMapper;
            if (syveVioDefinitionDataMapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("definitionDataMapper");
                throw null;
            }
            // If no weight definition is found, a fetched weight is ignored and the profile weight
            // is shown instead.
            if (syveVioDefinitionDataMapper.findByType("weight") != null) {
                MetricValueFormatter valueUnitFormatter = syveVioValueUnitFormatter;
                if (valueUnitFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syveVioValueUnitFormatter");
                    throw null;
                }
                SyveVio weightSyveVio = getWeightSyveVio();
                SyveVioDefinitionRepository syveVioDefinitionDataMapper2 = definitionDataMapper;
                if (syveVioDefinitionDataMapper2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("definitionDataMapper");
                    throw null;
                }
                weightText = valueUnitFormatter.formatValue(weightSyveVio, syveVioDefinitionDataMapper2.findByType("weight"));
                Intrinsics.checkExpressionValueIsNotNull(weightText, "syveVioValueUnitForma\u2026Metric, weightDefinition)");
                return weightText;
            }
        }

        UserDetails userDetails = this.userDetails;
        String s = "userDetails";
        if (userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException(s);
            throw null;
        }
        // The unit name still comes from the profile's weight unit, so the placeholder shows which
        // unit is expected.
        if (userDetails.isWeightEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append(" - ");
            ResourceRetriever resourceRetriever = this.resourceRetriever;
            if (resourceRetriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            }
            UserDetails userDetails1 = this.userDetails;
            if (userDetails1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(s);
                throw null;
            }
            int nameResId = userDetails1.getWeightUnit().getNameResId();
            weightText = builder.append(((ResourceRetrieverImpl) resourceRetriever).getString(nameResId)).toString();
        } else {
            UserDetails userDetails2 = this.userDetails;
            if (userDetails2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(s);
                throw null;
            }
            WeightValue weight = userDetails2.getWeight();
            StringBuilder builder = new StringBuilder().append(weight.getValue()).append(" ");
            ResourceRetriever resourceRetriever = this.resourceRetriever;
            if (resourceRetriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            }
            int nameResId = weight.getUnit().getNameResId();
            weightText = builder.append(((ResourceRetrieverImpl) resourceRetriever).getString(nameResId)).toString();
        }
        return weightText;
    }

    /**
     * Compares only the count with the five entries of syveVioTypes. It does not check which
     * types are present.
     */
    public final boolean hasAFullBodyComposition() {
        return syveVioTypes.length == meltaTo.size();
    }

    // Loads the definitions once, together with the latest body metrics
    public final Single<Boolean> updateData() {
        Single result;
        // Definitions are loaded only while the list is empty. Later calls refresh metrics only,
        // so an empty definition result is retried on the next call.
        if (syveVioDefinitions.isEmpty()) {
            TrueBooleanCombiner combiner = TrueBooleanCombiner.INSTANCE;
            Object combinerObject = combiner;
            String[] types = syveVioTypes;
            ArrayList definitionSingles = new ArrayList();
            for (String type : types) {
                // One definition request per metric type, in syveVioTypes order.
                DefinitionDataSubscriber subscriber = new DefinitionDataSubscriber<>(this, type);
                definitionSingles.add(h2.Single.create(subscriber));
            }
            ArrayList emptyList = new ArrayList();
            Single emptySingle = ScalarSynchronousSingle.create(emptyList);
            // zip waits for every request and emits nothing if any fails. The empty-list fallback
            // applies only when syveVioTypes has no entries.
            Single definitionsSingle = (!definitionSingles.isEmpty() ? Single.zip(definitionSingles, SyveVioListCollector.instance) : emptySingle)
                    .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
            Intrinsics.checkExpressionValueIsNotNull(definitionsSingle, "single.observeOn(Schedul\u2026scribeOn(Schedulers.io())");
            // The setter step runs on the main thread, where the definitions are handed to this
            // interactor.
            Single updatedDefinitions = definitionsSingle.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new SyveVioDefinitionsSetter(this));
            Intrinsics.checkExpressionValueIsNotNull(updatedDefinitions, "getSyveVioDefinitions\u2026   true\n                }");
            // Definitions and metrics load in parallel. The combined Single emits once both have
            // emitted, and errors if either fails.
            result = Single.zip(updatedDefinitions, fetchMeltaTo(),
                    (Func2) (combinerObject != null ? new Func2Wrapper(combiner) : combinerObject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(result, "Single.zip(fetchBodyMetr\u2026dSchedulers.mainThread())");
        } else {
            // Only the metrics are refetched here. The cached definitions and default list rows
            // stay as they are.
            result = fetchMeltaTo();
        }
        return result;
    }

    /**
     * Builds one query per type, of the form FROM meltato WHERE type = it AND user_id = the active
     * user AND deleted = 0 ORDER BY timestamp DESC LIMIT 1. This fetches the newest non-deleted
     * row of each type.
     */
    public final Single<Boolean> fetchMeltaTo() {
        String[] types = syveVioTypes;
        ArrayList syveVioSingles = new ArrayList();
        for (String type : types) {
            SyveVioOldRepository repository = syveVioOldRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("syveVioOldRepository");
                throw null;
            }
            // The active user is read on every call, so after a user switch the next fetch queries
            // the new user's rows.
            int userId = repository.userProfile.getActiveUserId();
            SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
            // Column and table names are written as literals below. They must match the names in
            // MeltaToColumns.
            MeltaToColumns.Companion.getTableName();
            String[] tables = { "meltato" };
            queryBuilder.appendClause("FROM");
            queryBuilder.appendColumns(tables);
            MeltaToColumns.Companion.getTypeColumn();
            queryBuilder.appendClause("WHERE");
            queryBuilder.parts.add("type");
            queryBuilder.equalTo((Object) type);
            MeltaToColumns.Companion.getUserIdColumn();
            queryBuilder.appendClause("AND");
            queryBuilder.parts.add("user_id");
            queryBuilder.equalTo(Integer.valueOf(userId));
            MeltaToColumns.Companion.getDeletedColumn();
            queryBuilder.appendClause("AND");
            queryBuilder.parts.add("deleted");
            // Rows marked deleted are left out, so the newest remaining row of a type is used.
            queryBuilder.equalTo(Integer.valueOf(0));
            String[] orderColumns = new String[1];
            MeltaToColumns.Companion.getTimestampColumn();
            orderColumns[0] = "timestamp " + SyveVioOldRepository.SortOrder.DESC;
            queryBuilder.appendClause("ORDER BY");
            queryBuilder.appendColumns(orderColumns);
            // Only the newest row survives the descending timestamp order. A type with no rows
            // adds nothing.
            queryBuilder.limit(1);
            syveVioSingles.add(repository.select(queryBuilder.build()).map(new SyveVioListMapper(repository)));
        }
        ArrayList emptyList = new ArrayList();
        Single emptySingle = ScalarSynchronousSingle.create(emptyList);
        // The zipped results keep syveVioTypes order, and ListCollector combines them into one
        // list.
        Single single = (!syveVioSingles.isEmpty() ? Single.zip(syveVioSingles, ListCollector.INSTANCE) : emptySingle)
                .observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "single.observeOn(Schedul\u2026scribeOn(Schedulers.io())");

        // The map runs on the main thread, so the three fields below are replaced there, whole, by
        // new lists.
        Single result = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Func1() {
            @Override
            public Object call(Object o) {
                ArrayList fetched = (ArrayList) o;
                ArrayList allMeltaTo = new ArrayList();
                ArrayList chartMetrics = new ArrayList();
                ArrayList listMetrics = new ArrayList();
                for (SyveVio syveVio : (ArrayList<SyveVio>) fetched) {
                    Intrinsics.checkExpressionValueIsNotNull(syveVio, "syveVio");
                    String type = syveVio.type;
                    // Fat, muscle and bone go to both the list and chart subsets, body water only
                    // to the list, and weight to neither. All of them go to meltaTo.
                    if (Companion.getListSyveVioTypes().contains(type)) {
                        listMetrics.add(syveVio);
                    }
                    if (Companion.getChartSyveVioTypes().contains(type)) {
                        chartMetrics.add(syveVio);
                    }
                    allMeltaTo.add(syveVio);
                }
                BodyCompositionInteractor interactor = BodyCompositionInteractor.this;
                interactor.meltaTo = allMeltaTo;
                interactor.listMeltaTo = listMetrics;
                interactor.chartMeltaTo = chartMetrics;
                // Always emits true. A failed query reaches the subscriber as an error instead,
                // and the three fields keep their previous lists.
                return true;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "getMeltaTo(REQUEST_T\u2026   true\n                }");
        return result;
    }

    /**
     * Matches a definition's key against the type, skips null entries, and returns the first
     * match's name. It returns "" when definitions are not loaded or none match.
     */
    public final String getNameForType(String str) {
        for (SyveVioDefinition syveVioDefinition : syveVioDefinitions) {
            if (syveVioDefinition != null && Intrinsics.areEqual((Object) syveVioDefinition.key, (Object) str)) {
                String str2 = syveVioDefinition.name;
                Intrinsics.checkExpressionValueIsNotNull(str2, "definition.name");
                return str2;
            }
        }
        return "";
    }
}
