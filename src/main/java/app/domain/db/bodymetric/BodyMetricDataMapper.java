package app.domain.db.bodymetric;

import app.database.SyveVioDataMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricDataMapper extends SyveVioDataMapper {
}
