/*
 * Hosts the coach's products list. onCreate builds and wires a presenter by hand, copies the
 * profile's products from the "extra_coach_profile" extra into the presenter, and shows each one
 * as a row; it then hands the close, done and add buttons to click listeners. The presenter calls
 * back through the View methods. After a successful save, finishWithResult returns the saved
 * profile under the same extra key, which the register form reads for request code 1.
 */
package app.coach.products.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.activity.rest.update.DependencyFactory;
import app.club.CoachMembership;
import app.coach.products.presenter.CoachProductsPresenter;
import app.coach.profile.CoachProfile;
import app.coach.profile.CoachProfileMapper;
import app.coach.profile.CoachProfileProduct;
import app.coach.profile.api.CoachProfileRequester;
import app.coach.register.listener.CoachRegisterScreen;
import app.common.base.BaseActivity;
import app.membership.CoachMembershipInteractor;
import app.widget.dialog.coachfinder.AddEditProductDialog;
import unnamed.CurrencySettingClickListener;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

/** The coach's products and pricing, opened with the coach's profile; returns the saved profile. */
public class CoachProductsScreen extends BaseActivity implements CoachProductsPresenter.View {
    /**
     * Created in onCreate; getPresenter returns null before that.
     */
    public CoachProductsPresenter presenter;

    public CoachProductsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_coach_products);
        ActivityComponent component = DependencyFactory.createActivityComponent(this);
        presenter = new CoachProductsPresenter();
        // Cast from the intent's serializable extra; the loop below reads its products, so the
        // screen needs this extra to open.
        presenter.coachProfile = (CoachProfile) getIntent().getSerializableExtra("extra_coach_profile");
        presenter.coachProfileRequester = new CoachProfileRequester();
        // updateCoachProfile uses the source and the mapper, so these two are wired here.
        presenter.coachProfileRequester.source = component.providePagingLoader();
        presenter.coachProfileRequester.mapper = new CoachProfileMapper();
        presenter.coachProfileRequester.mapper.userDetails = component.provideUserDetails();
        // Products are a feature of the paid coach memberships.
        presenter.canAddProducts = new CoachMembershipInteractor().getMembershipType() != CoachMembership.Type2.FREE;
        presenter.view = this;
        // Each product goes both into the presenter's list, which is what Done saves, and into a
        // visible row, so the two start in the same order.
        for (CoachProfileProduct product : presenter.coachProfile.products) {
            presenter.products.add(product);
            addProduct(product);
        }
        // Each button gets its own CurrencySettingClickListener, told apart by the index 0, 1 or
        // 2.
        findViewById(R.id.close_image).setOnClickListener(new CurrencySettingClickListener(0, this));
        findViewById(R.id.done).setOnClickListener(new CurrencySettingClickListener(1, this));
        findViewById(R.id.add_product_holder).setOnClickListener(new CurrencySettingClickListener(2, this));
    }

    @Override
    public void onDestroy() {
        // Unsubscribes a save still in flight so its result does not reach a finished screen.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override public void closeScreen() { finish(); }

    @Override
    public void openProductEditor(CoachProfileProduct product) {
        AddEditProductDialog.Companion.newInstance(product, new ProductDialogListener(this)).show(getSupportFragmentManager(), "product");
    }

    @Override
    public void addProduct(CoachProfileProduct product) {
        ViewGroup container = findViewById(R.id.products_container);
        // Reuses the register form's row layout and binder, so the price is formatted as on that
        // form.
        View row = CoachRegisterScreen.bindProduct(getLayoutInflater().inflate(R.layout.view_coach_register_product, container, false), product);
        // Rows on this screen cannot be removed, so the row's remove button is hidden.
        row.findViewById(R.id.remove_button).setVisibility(View.GONE);
        container.addView(row);
    }

    @Override public void showUpgradeRequired() { Toast.makeText(this, R.string.upgrade_membership, Toast.LENGTH_LONG).show(); }

    @Override
    public void finishWithResult(CoachProfile coachProfile) {
        // Same extra key the screen was opened with; the register form reads it back for request
        // code 1.
        setResult(RESULT_OK, new Intent().putExtra("extra_coach_profile", coachProfile));
        finish();
    }

    @Override public void showErrorMessage() { Toast.makeText(this, R.string.coach_products_save_error, Toast.LENGTH_LONG).show(); }

    /** The product editor's listener: a confirmed product goes to this screen's presenter. */
    public static final class ProductDialogListener implements AddEditProductDialog.Listener {
        public final CoachProductsScreen screen;

        public ProductDialogListener(CoachProductsScreen screen) {
            this.screen = screen;
        }
    }
}
