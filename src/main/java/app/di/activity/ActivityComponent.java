package app.di.activity;

/**
 * The component of one activity's screen objects. Its inject methods (ActivityComponentImpl's
 * overrides) are added with the screens they take.
 */
public interface ActivityComponent {
}
