package velrato.android.common.structure.data.install;

/** The app installation's data as the access screen holds it; the screen only keeps a reference. */
public class InstallRepository {
}
