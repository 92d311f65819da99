package common.core.domain;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserDetails {
    public android.content.Context context;
    public common.core.presentation.resource.ResourceRetriever resourceRetriever;
    public app.units.WeightConverter weightConverter;

}
