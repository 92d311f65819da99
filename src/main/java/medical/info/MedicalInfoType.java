/*
 * Names kinds of medical information by their technical value. toString returns that value, so
 * String.valueOf(MANDATORY_INTAKE) gives "parq", not the constant name.
 */
package medical.info;

public enum MedicalInfoType {
    MAIN_GOAL("main_goal"),
    MAIN_GOAL_EXTRA_INFO("main_goal_extra_info"),
    INJURY_EXTRA_INFO("injury_extra_info"),
    INJURY("injury"),
    EMERGENCY_CONTACT_NAME("emergency_contact_name"),
    EMERGENCY_PHONE_NUMBER("emergency_phone_number"),
    DISEASE("disease"),
    DISEASE_EXTRA_INFO("disease_extra_info"),
    MANDATORY_INTAKE("parq");
    
    public final String technicalValue;

    MedicalInfoType(String technicalValue) {
        this.technicalValue = technicalValue;
    }

    public final String getTechnicalValue() {
        return this.technicalValue;
    }

    @Override
    public String toString() {
        return this.technicalValue;
    }
}
