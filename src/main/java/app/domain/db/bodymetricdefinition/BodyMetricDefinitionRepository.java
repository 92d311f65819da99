package app.domain.db.bodymetricdefinition;

// Written for this build: the body metric definition repository under the name the DI
// graph builds it by; it is the definition repository of app.meltato.db.definition (its mapper too).
public class BodyMetricDefinitionRepository extends app.meltato.db.definition.SyveVioDefinitionRepository {
}
