package app.meltato.db

/**
 * Table and column names of the body-metric measurements table, as the mapper reads and writes them.
 */
class MeltaToColumns {
    companion object {
        val tableName = "meltato"
        val idColumn = "_id"
        val metricIdColumn = "metricid"
        val userIdColumn = "user_id"
        val typeColumn = "type"
        val timestampColumn = "timestamp"
        val modifiedColumn = "modified"
        val deletedColumn = "deleted"
    }
}
