/*
 * A single shared instance that, when invoked, builds the web page screen intent from the privacy
 * URL and title strings and starts it from the application object.
 */
package velrato.android.virtuagym.structure.presentation.widget.splashscreen.view;

import android.content.Context;
import android.content.Intent;

import app.core.BaseApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;
import velrato.android.virtuagym.pro.ryu.R;

/** The agreement text's privacy statement link: opens the statement in the app's web page screen. */
public final class AccessFragmentLinks implements Function0<Unit> {
    public static final AccessFragmentLinks INSTANCE = new AccessFragmentLinks();

    @Override
    public Unit invoke() {
        Context context = BaseApplication.instance;
        Intent intent = WebPageActivity.companion.createIntent(context, context.getString(R.string.privacy_statement_url),
                context.getString(R.string.privacy_statement), true, true);
        // The context is the application rather than an activity, and Android refuses to start an
        // activity from such a context without FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
