/*
 * Assembles SQL text as a sequence of string parts that build() joins in the order they were
 * added, so the order of calls is the order of the statement. Clause helpers pad their keyword
 * with spaces through appendClause, while values and column names go in bare. equalTo and the
 * comparison methods write values straight into the text, and only compareToParameter records a
 * value in args. Each chaining method returns this same builder.
 */
package app.db.query;

import java.util.List;
import java.util.Stack;

/**
 * Builds an SQL statement by appending its parts to a stack.
 */
public class SqlQueryBuilder {

    public Stack<String> parts;
    public Stack<String> tokens;
    public Stack<String> queryParts;
    /** The values of the statement's `?` parameters, in order. */
    public final java.util.ArrayList<String> args = new java.util.ArrayList<>();

    public SqlQueryBuilder() {
        this.parts = new Stack<>();
        // tokens and queryParts are set to this same stack, so a part added through any of the
        // three names appears in build's output.
        this.tokens = this.queryParts = this.parts;
    }

    /**
     * An inner class, so each SqlText belongs to a builder instance; args starts empty and build
     * fills it for the Query it returns.
     */
    public class SqlText {
        public String sql;
        public String[] args = new String[0];

        public SqlText(String sql) {
            this.sql = sql;
        }
    }

    // Callers name the built statement SqlText, SqlQuery or Query.
    public class SqlQuery extends SqlText {
        public SqlQuery(String sql) {
            super(sql);
        }
    }

    public class Query extends SqlQuery {
        public Query(String sql) {
            super(sql);
        }
    }

    public Query build(){
        StringBuilder stringBuilder = new StringBuilder();
        // A Stack iterates from bottom to top, the order the parts were added;
        // selectAll().from("t").where().equalTo("id", 5) gives SELECT * FROM t WHERE id = 5.
        for(String part: parts){
            stringBuilder.append(part);
        }
        Query query = new Query(stringBuilder.toString());
        // toArray makes a new array, so later calls on the builder do not change this Query's
        // args.
        query.args = args.toArray(new String[0]);
        return query;
    }

    /** A comparison with a value bound as a statement parameter. */
    public SqlQueryBuilder compareToParameter(String operator, Object value){
        appendClause(operator);
        // compareToParameter(">", 3) appends " > ?" and records "3" as the next arg, so the args
        // follow the ? marks in the order of calls.
        parts.add("?");
        args.add(String.valueOf(value));
        return this;
    }

    public SqlQueryBuilder selectAll(){
        parts.add("SELECT");
        parts.add(" ");
        parts.add("*");
        return this;
    }

    public SqlQueryBuilder selectMax(String field){
        parts.add("SELECT");
        parts.add(" ");
        // The field is concatenated as given: selectMax("id") adds max(id).
        parts.add("max("+field+")");
        return this;
    }

    public SqlQueryBuilder selectColumns(String... columns){
        parts.add("SELECT");
        parts.add(" ");
        appendColumns(columns);
        return this;
    }

    public SqlQueryBuilder whereIn(List<Integer> ids){
        String cs = ids.toString();
        // List.toString gives e.g. [1, 2, 3]; the character class strips brackets, dots, plus
        // signs and whitespace, leaving 1,2,3, wrapped below as (1,2,3); an empty list yields ().
        String idsAsString = cs.replaceAll("[\\[.\\].\\s+]","");
        idsAsString = "(" + idsAsString + ")";
        appendClause("IN");
        parts.add(idsAsString);
        return this;
    }

    public SqlQueryBuilder and(String arg){
        appendClause("AND");
        parts.add(arg);
        return this;
    }

    public SqlQueryBuilder isNull(){
        // No column is added here; the test applies to the part before it, so where("a").isNull()
        // gives WHERE a IS NULL.
        parts.add(" ");
        parts.add("IS NULL");
        return this;
    }

    public SqlQueryBuilder from(String table){
        appendClause("FROM");
        parts.add(table);
        return this;
    }

    public SqlQueryBuilder where(){
        appendClause("WHERE");
        return this;
    }

    public SqlQueryBuilder and(){
        appendClause("AND");
        return this;
    }

    public SqlQueryBuilder equalTo(String column, Object o){
        parts.add(column);
        return equalTo(o);
    }

    public SqlQueryBuilder orderBy(String arg){
        appendClause("ORDER BY");
        parts.add(arg);
        return this;
    }

    public SqlQueryBuilder where(String arg){
        appendClause("WHERE");
        parts.add(arg);
        return this;
    }

    public SqlQueryBuilder equalTo(Object o ){
        // quotes inside the value are doubled so the literal stays closed
        String arg = "'" + o.toString().replace("'", "''") + "'";
        // A Number replaces the quoted form and goes in unquoted, so equalTo(5) adds = 5 while
        // equalTo("5") adds = '5'; o must not be null, as toString is called first.
        if(o instanceof Number){
            arg = o.toString() ;
        }
        appendClause("=");
        parts.add(arg);
        return this;
    }

    public SqlQueryBuilder greaterThan(Number no){
        String number = String.valueOf(no);
        appendClause(">");
        parts.add(number );
        return this;
    }

    public SqlQueryBuilder greaterOrEqual(Number no){
        // Unlike greaterThan and lessOrEqual, which write a null number as the text null, toString
        // here throws on null.
        String number = no.toString();
        appendClause(">=");
        parts.add(number );
        return this;
    }

    public SqlQueryBuilder lessOrEqual(Number no){
        String number = String.valueOf(no);
        appendClause("<=");
        parts.add(number );
        return this;
    }

    public SqlQueryBuilder limit(int limit){
        String number = String.valueOf(limit);
        appendClause("LIMIT");
        parts.add(number );
        return this;
    }


    /**
     * Same as appendClause but returns nothing, so it cannot be chained further.
     */
    public final void keyword(String clause){
        appendClause(clause);
    }

    public final void appendList(String[] columns){
        appendColumns(columns);
    }

    public final void append(String clause){
        appendClause(clause);
    }

    public final SqlQueryBuilder appendClause(String clause){
        // The spaces on both sides keep the keyword apart from bare parts: from("t") yields " FROM
        // " followed by "t".
        parts.add(" ");
        parts.add(clause);
        parts.add(" ");
        return this;
    }

    public final SqlQueryBuilder appendColumns(String... columns){
        for(String columnName: columns){
            parts.add(columnName);
            parts.add(", ");
        }
        // Drops the trailing ", " so columns a and b give a, b; with no columns it instead removes
        // the part added before the call, or throws EmptyStackException on an empty stack.
        parts.pop(); // to remove last ,
        return this;
    }

    public SqlQueryBuilder on(String condition){
        appendClause("ON");
        parts.add(condition);
        return this;
    }

    public SqlQueryBuilder isNotNull() {
        parts.add(" ");
        parts.add("IS NOT NULL");
        return this;
    }

    /** The columns as a comma-separated list, as the food plan selector calls it. */
    public SqlQueryBuilder array(String... columns) {
        return appendColumns(columns);
    }

    /** The food plan selector's name for isNotNull: the column just added is not null. */
    public SqlQueryBuilder notEqual() {
        return isNotNull();
    }
}
