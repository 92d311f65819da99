/*
 * Builds a SQLite SELECT over the activity definition table as one string, with the selected
 * columns chosen by ResultType. Callers set the public fields, optionally call paginate, then call
 * build or toString. Filters are added in a fixed order after the WHERE clause: readonly and
 * addable flags, club, search words, equipment, muscle group, cardio, classes, then any extra
 * clauses. Only ACTIVITY_DEFINITION queries get an ORDER BY and paging. Values are written into
 * the SQL as quoted literals rather than bound parameters.
 */
package activity.query;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import app.core.BaseApplication;
import app.database.SqlUtils;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.activity.sync.ActivityInstanceTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ActivityQueryBuilder
{
	public final ResultType resultType;

	/**
	 * A null or empty set, or one containing "all_equipment", adds no equipment filter.
	 */
	public Set<String> equipmentKeys = EmptySet.INSTANCE;

	public String muscleGroupKey;

	public String searchQuery;

	public boolean includeUserUsageInOrder;

	public boolean excludeClasses;

	public boolean onlyCardio;

	/**
	 * Paging is applied only when both page and pageMax are non-null.
	 */
	public Integer page;

	public Integer pageMax;

	/**
	 * Each entry is appended verbatim after the built-in filters, so it must carry its own leading
	 * space and connector such as " AND ...".
	 */
	public final List<String> extraClauses = new ArrayList<>();

	public ActivityQueryBuilder(ResultType resultType)
	{
		this.resultType = resultType;
	}

	/**
	 * Sets both paging fields at once and returns this so calls can be chained before build.
	 */
	public ActivityQueryBuilder paginate(@IntRange(from = 1) int pageNumber,
	                                     @IntRange(from = 1) int maxPage)
	{
		this.page = pageNumber;
		this.pageMax = maxPage;
		return this;
	}

	public String build()
	{
		StringBuilder sqlBuilder = new StringBuilder();
		switch (resultType)
		{
			case COUNT:
				sqlBuilder.append("SELECT COUNT(0) AS count");
				break;

			case EQUIPMENT_LIST:
				sqlBuilder.append("SELECT ")
						.append("def.").append(ActivityDefinitionTable.Companion.getEquipment()).append(", ")
						.append("def.").append(ActivityDefinitionTable.Companion.getEquipmentKeys());
				break;

			case ACTIVITY_DEFINITION:
				sqlBuilder.append("SELECT ")
						.append("def.").append(ActivityDefinitionTable.Companion.getActdefid()).append(", ")
						.append("def.").append(ActivityDefinitionTable.Companion.getThumbnail()).append(", ")
						.append("def.").append(ActivityDefinitionTable.Companion.getActivityType()).append(", ")
						.append("def.").append(ActivityDefinitionTable.Companion.getName()).append(", ")
						.append("def.").append(ActivityDefinitionTable.Companion.getMuscPrim()).append(", ")
						.append("def.").append(ActivityDefinitionTable.Companion.getEquipment()).append(", ")
						.append("def.").append(ActivityDefinitionTable.Companion.getPro());
			default:
				break;
		}

		// The correlated subquery gives each definition the latest modified time of its
		// non-deleted instances, or NULL if it has none; the ORDER BY below sorts on last_used, so
		// both depend on the same condition.
		if (this.resultType == ResultType.ACTIVITY_DEFINITION && includeUserUsageInOrder)
		{
			sqlBuilder.append(" ,(")
					.append(" SELECT MAX(i.").append(ActivityInstanceTable.Companion.getModified()).append(") FROM ").append(ActivityInstanceTable.Companion.getTableName()).append(" AS i")
					.append(" WHERE i.").append(ActivityInstanceTable.Companion.getDeleted()).append(" = 0")
					.append(" AND i.").append(ActivityInstanceTable.Companion.getActdefId()).append(" = def.").append(ActivityDefinitionTable.Companion.getActdefid())
					.append(" ) as last_used");
		}

		sqlBuilder.append(" FROM ").append(ActivityDefinitionTable.Companion.getTableName()).append(" AS def");

		sqlBuilder.append(" WHERE def.").append(ActivityDefinitionTable.Companion.getReadonly()).append(" = 0");
		sqlBuilder.append(" AND def.").append(ActivityDefinitionTable.Companion.getAddable()).append(" = 1");

		// Definitions without a club, of the primary club and, if there is one, of its superclub.
		long superclubId = BaseApplication.preferences.prefs.getLong("primary_club.superclub_id", 0);
		boolean hasSuperclub = superclubId != 0;
		StringBuilder andClubFilter = new StringBuilder().append(" AND (")
				.append(ActivityDefinitionTable.Companion.getClubId()).append(" IS NULL OR ")
				.append(ActivityDefinitionTable.Companion.getClubId()).append(" = " +
						BaseApplication.preferences.getPrimaryClubId());
		if (hasSuperclub)
		{
			andClubFilter.append(" OR ").append(ActivityDefinitionTable.Companion.getClubId()).append(" = ").append(superclubId);
		}
		andClubFilter.append(") ");
		sqlBuilder.append(andClubFilter.toString());

		// Every word of the search query has to match one of the searchable columns.
		StringBuilder andQuery = new StringBuilder();
		if (!TextUtils.isEmpty(this.searchQuery))
		{
			String   sanitized         = SqlUtils.sanitize(this.searchQuery);
			// With limit -1 the split always yields at least one element, even for an empty
			// string; for "bench press" it yields two words, each becoming a parenthesized OR over
			// four columns, and the groups are joined by AND so every word must match somewhere.
			String[] escapedComponents = sanitized.split("\\s+", -1);
			if (escapedComponents.length > 0)
			{
				andQuery.append(" AND (");
				int i = 0;
				for (String part : escapedComponents)
				{
					if (i > 0) andQuery.append(" AND ");
					andQuery.append("(")
							.append(ActivityDefinitionTable.Companion.getNameSafe()).append(" LIKE '%" + part + "%'")
							.append(" OR ")
							.append(ActivityDefinitionTable.Companion.getSearch()).append(" LIKE '%" + part + "%'")
							.append(" OR ")
							.append(ActivityDefinitionTable.Companion.getEquipment()).append(" LIKE '%" + part + "%'")
							.append(" OR ")
							.append(ActivityDefinitionTable.Companion.getMuscPrim()).append(" LIKE '%" + part + "%'")
							.append(")");
					++i;
				}
				andQuery.append(") ");
			}
		}
		sqlBuilder.append(andQuery.toString());

		boolean excludesAnyEquipment =
				equipmentKeys != null && !equipmentKeys.isEmpty() && !equipmentKeys.contains("all_equipment");
		String andEquipment = "";
		if (excludesAnyEquipment)
		{
			StringBuilder stringBuilder = new StringBuilder(" AND (");
			int           i             = 0;
			for (String key : equipmentKeys)
			{
				if (i > 0) stringBuilder.append(" OR ");
				// The key "without_equipment" matches definitions whose equipment keys are NULL;
				// the keys in the set are ORed, so a row needs only one of them.
				if ("without_equipment".equals(key))
				{
					stringBuilder.append(ActivityDefinitionTable.Companion.getEquipmentKeys()).append(" IS NULL");
				}
				else
				{
					// The four patterns match the key as the first, last, middle or only entry of
					// a comma-separated list, e.g. "bar" matches "bar,mat", "mat,bar",
					// "mat,bar,rope" and "bar".
					String literal = escapeLiteral(key);
					stringBuilder.append(ActivityDefinitionTable.Companion.getEquipmentKeys()).append(" LIKE '" + literal + ",%'")
							.append(" OR ")
							.append(ActivityDefinitionTable.Companion.getEquipmentKeys()).append(" LIKE '%," + literal + "'")
							.append(" OR ")
							.append(ActivityDefinitionTable.Companion.getEquipmentKeys()).append(" LIKE '%," + literal + ",%'")
							.append(" OR ")
							.append(ActivityDefinitionTable.Companion.getEquipmentKeys()).append(" = '" + literal + "'");
				}
				++i;
			}
			stringBuilder.append(") ");
			andEquipment = stringBuilder.toString();
		}
		sqlBuilder.append(andEquipment);

		StringBuilder andMuscleGroupBuilder = new StringBuilder();
		if (!TextUtils.isEmpty(this.muscleGroupKey))
		{
			ArrayList<String> muscleGroupKeys = new ArrayList<>();
			muscleGroupKeys.add(this.muscleGroupKey);
			muscleGroupKeys.add("fullbody_all");

			// For "legs_quads" the prefix is "legs_" (through the first underscore), so the
			// candidates are "legs_quads", "fullbody_all" and "legs_all"; without an underscore
			// only the key and "fullbody_all" are used.
			if (this.muscleGroupKey.contains("_"))
			{
				String prefix = this.muscleGroupKey.substring(0, this.muscleGroupKey.indexOf
						("_") + 1);
				muscleGroupKeys.add(prefix + "all");
			}

			andMuscleGroupBuilder.append(" AND (");

			int i = 0;
			for (String key : muscleGroupKeys)
			{
				if (i > 0) andMuscleGroupBuilder.append(" OR ");

				// "fullbody_all" must equal the whole column, while the other keys match as
				// substrings anywhere in it.
				if ("fullbody_all".equals(key))
				{
					andMuscleGroupBuilder
							.append(ActivityDefinitionTable.Companion.getMuscPrimKeys()).append(" = '" + escapeLiteral(key) + "'");
				}
				else
				{
					andMuscleGroupBuilder
							.append(ActivityDefinitionTable.Companion.getMuscPrimKeys()).append(" LIKE '%" + escapeLiteral(key) + "%'");
				}
				++i;
			}

			andMuscleGroupBuilder.append(") ");
		}
		sqlBuilder.append(andMuscleGroupBuilder.toString());

		// Both flags add a column-equals-zero filter when set and nothing otherwise.
		sqlBuilder.append(onlyCardio ?
				(" AND " + ActivityDefinitionTable.Companion.getActivityType() + " = 0 ")
				: "");

		sqlBuilder.append(excludeClasses ?
				(" AND " + ActivityDefinitionTable.Companion.getIsClass() + " = 0 ")
				: "");

		// Add custom clauses.
		for (String extra : extraClauses)
		{
			sqlBuilder.append(extra);
		}

		if (this.resultType == ResultType.ACTIVITY_DEFINITION)
		{
			sqlBuilder.append(" ORDER BY ");

			// Definitions matching the selected muscle group come first.
			StringBuilder andModifiedBuilder = new StringBuilder();
			ArrayList<String> muscleGroupKeys = new ArrayList<>();

			if (!TextUtils.isEmpty(this.muscleGroupKey))
			{
				// The prefix key is added first so it gets rank 1 and the exact key rank 2; CASE
				// takes the first WHEN that matches, so a row matching both ranks 1. Sorting DESC
				// puts exact matches first, prefix matches next, and rows with a NULL rank last.
				if (this.muscleGroupKey.contains("_"))
				{
					String prefix = this.muscleGroupKey.substring(0, this.muscleGroupKey.indexOf
							("_") + 1);
					muscleGroupKeys.add(prefix + "all");
				}
				muscleGroupKeys.add(this.muscleGroupKey);

				andModifiedBuilder.append(" CASE");
				int i = 0;
				for (String key : muscleGroupKeys)
				{
					andModifiedBuilder
							.append(" WHEN")
							.append(" def.").append(ActivityDefinitionTable.Companion.getMuscPrimKeys()).append(" LIKE '%" + escapeLiteral(key) + "%'")
							.append(" THEN " + (i + 1));
					++i;
				}

				andModifiedBuilder.append(" END DESC, ");
			}

			sqlBuilder.append(andModifiedBuilder);

			// last_used exists only because the select list added it under the same flag.
			if (includeUserUsageInOrder)
			{
				sqlBuilder.append(" last_used DESC, ");
			}
			// Name ascending is the final tie-breaker after ord descending.
			sqlBuilder.append(" def.").append(ActivityDefinitionTable.Companion.getOrd()).append(" DESC, ");
			sqlBuilder.append(" def.").append(ActivityDefinitionTable.Companion.getName()).append(" ASC ");

			if (page != null && pageMax != null)
			{
				// Pages start at 1.
				int pageNum          = Math.max(0, page - 1);
				int offsetValue      = pageMax * pageNum;
				
				sqlBuilder.append(
						new StringBuilder()
								.append(" LIMIT ").append(pageMax).toString()
				);

				sqlBuilder.append(" OFFSET " + offsetValue);
			}
		}

		return sqlBuilder.toString();
	}

	/**
	 * Doubles single quotes so a value stays inside its SQL string literal; null becomes an empty
	 * string.
	 */
	private static String escapeLiteral(String value)
	{
		return value == null ? "" : value.replace("'", "''");
	}

	/**
	 * Returns the full SQL, rebuilt on every call from the current field values.
	 */
	@Override
	public String toString()
	{
		return build();
	}


	public enum ResultType
	{
		COUNT,
		ACTIVITY_DEFINITION,
		EQUIPMENT_LIST,
	}
}
