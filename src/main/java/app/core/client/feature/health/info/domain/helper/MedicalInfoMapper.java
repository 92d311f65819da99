package app.core.client.feature.health.info.domain.helper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MedicalInfoMapper {
    public app.core.client.feature.health.view.item.format.MedicalInfoFormatter formatter;

}
