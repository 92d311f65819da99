package app.android.main.feature.pro.api.coach.medical.loader;

import app.android.main.feature.pro.api.coach.medical.parser.MedicalInfoResponseParser;
import app.paging.PagingLoader;
import medical.info.MedicalInfoTable;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class MedicalInfoLoader {
    public PagingLoader pagingLoader;
    public MedicalInfoResponseParser responseParser;
    public MedicalInfoTable medicalInfoTable;
}
