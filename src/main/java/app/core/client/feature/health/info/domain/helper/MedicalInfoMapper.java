package app.core.client.feature.health.info.domain.helper;

import app.core.client.feature.health.view.item.format.MedicalInfoFormatter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MedicalInfoMapper {
    public MedicalInfoFormatter formatter;

}
