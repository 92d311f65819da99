/*
 * Builds a single-column condition and its matching argument array from one nullable id, so the
 * number of ? marks always equals the number of args.
 */
package app.db.query;

public abstract class QueryHelper {

    public interface EntityMapper<Entity> {

    }

    public String[] toArgs(Long arg) {
        if (arg == null) {
            // A null id gives no args, which matches the IS NULL form of buildCondition that has
            // no placeholder.
            return new String[0];
        }

        return new String[] {
                String.valueOf(arg)
        };
    }

    public String buildCondition(String column, Long arg) {
        if (arg == null) {
            return String.format("%s IS NULL", column);
        } else {
            return String.format("%s = ?", column);
        }
    }

}
