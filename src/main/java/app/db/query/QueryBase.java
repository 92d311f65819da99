package app.db.query;

/**
 * Has no members of its own.
 */
public abstract class QueryBase {

}
