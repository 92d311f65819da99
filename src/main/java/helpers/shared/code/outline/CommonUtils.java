package helpers.shared.code.outline;

/**
 * The outlined helpers under this package's name; see app.util.CommonUtils.
 */
public final class CommonUtils extends app.util.CommonUtils {

    private CommonUtils() {
    }
}
