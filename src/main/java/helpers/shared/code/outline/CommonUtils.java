package helpers.shared.code.outline;

import app.db.query.SqlQueryBuilder;

/**
 * The outlined helpers under this package's name; see app.util.CommonUtils.
 */
public final class CommonUtils extends app.util.CommonUtils {

    private CommonUtils() {
    }

    /** A query that starts with SELECT *. */
    public static SqlQueryBuilder createQueryBuilder() {
        return newQuery();
    }
}
