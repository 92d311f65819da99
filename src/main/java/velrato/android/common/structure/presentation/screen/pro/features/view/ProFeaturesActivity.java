/*
 * Shows the pro features page. After injection the presenter is given this activity as its view,
 * and the close and become-pro buttons each get a click listener with its own index. openPricing
 * starts the pricing screen.
 */
package velrato.android.common.structure.presentation.screen.pro.features.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter;
import app.activity.rest.update.DependencyFactory;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

import unnamed.ProFeaturesClickListener;

// Written for this build: the pro features page the navigator opens; the activity
// component gives it its presenter. Its close button leaves, its pro button opens the pricing.
public class ProFeaturesActivity extends BaseActivity implements ProFeaturesPresenter.ProFeaturesView {
    /**
     * The static instance through which callers build the intent that opens this page.
     */
    public static final Companion companion = new Companion();

    public ProFeaturesPresenter presenter;

    public static final class Companion {
        public Intent createIntent(Context context) {
            return new Intent(context, ProFeaturesActivity.class);
        }
    }

    public ProFeaturesPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_features);
        ((ActivityComponent) DependencyFactory.createActivityComponent(this)).injectProFeaturesActivity(this);
        // This must follow injection, which is what sets presenter.
        presenter.view = this;
        // Both buttons share one listener class; the index, 0 or 1, tells the two instances apart.
        findViewById(ViewIds.close_icon).setOnClickListener(new ProFeaturesClickListener(0, this));
        findViewById(ViewIds.become_pro_button).setOnClickListener(new ProFeaturesClickListener(1, this));
    }

    @Override
    public void openPricing() {
        // The pricing screen is started with a plain intent that carries no extras.
        startActivity(new Intent(this, ProPricingActivity.class));
    }
}
