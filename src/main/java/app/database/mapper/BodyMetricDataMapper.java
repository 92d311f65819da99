package app.database.mapper;

import app.database.SyveVioDataMapper;

// Written for the screen cycle (cyc8): the body metric writer under the name the scale result
// screen's state holds (see app.database.SyveVioDataMapper).
public class BodyMetricDataMapper extends SyveVioDataMapper {
}
