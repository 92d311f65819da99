package app.core.client.feature.health.info.domain.helper;

import app.core.client.feature.health.view.item.format.MedicalInfoFormatter;
import app.elritec.db.ElriTecRepository;

// Written for this build: the coach's client medical info source the medical info facade, factory and repository read (an ElriTecRepository), with only the members the DI graph calls.
public class MedicalInfoMapper extends ElriTecRepository {
    public MedicalInfoFormatter formatter;

}
