package app.elritec.db;

/**
 * The coach client repository its callers name: the queries of ElriTecDao (find by id, the
 * selected client, dirty and linked clients, search).
 */
public class ElriTecRepository extends ElriTecDao {
}
