package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.activity.rest.update.DependencyFactory;
import app.deeplink.ActivityNavigator;
import app.di.component.ElraLorComponent;
import app.onboarding.userdetails.BreadCrumbFragment;
import content.page.ContentPageFragment;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The fitness member's onboarding after login: the personal details page (gender, birthday, height,
 * weight); its confirmation (or a skip) leads to the home screen.
 */
public class FitnessOnboardingActivity extends BaseActivity implements ContentPageFragment.Listener {

    public static final Companion launcher = new Companion();

    private ActivityNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_onboarding);
        navigator = ((ElraLorComponent) DependencyFactory.createFeatureComponent(this)).createFolderSettings();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new BreadCrumbFragment()).commitNow();
        }
        ContentPageFragment page = (ContentPageFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Button primary = findViewById(R.id.primary_button);
        primary.setText(page.getPrimaryButtonTextId());
        primary.setOnClickListener(v -> page.onPrimaryButtonClicked());
        findViewById(R.id.skip_button).setOnClickListener(v -> {
            page.onSkipClicked();
            onConfirmed();
        });
    }

    /** The page is done: the member goes on to the home screen. */
    @Override
    public void onConfirmed() {
        navigator.openHomeScreen();
        finish();
    }

    @Override
    public void onCancelled() {
    }

    public static final class Companion {

        public Intent newIntent(Context context) {
            return new Intent(context, FitnessOnboardingActivity.class);
        }
    }
}
