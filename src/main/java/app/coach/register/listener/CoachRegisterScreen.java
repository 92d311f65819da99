/*
 * Shows and edits a coach's professional profile as a fragment. onViewCreated wires a presenter by
 * hand, takes the profile from the activity's "extra_coach_profile" extra or builds a blank one
 * from the signed-in user, and copies its products and skill ordinals into the presenter. The
 * presenter owns the product list and the picked skill indices; this screen redraws them with
 * showProducts and showSkills and answers the presenter's calls through CoachRegisterView.
 * Products come back edited from the child product editor, or are replaced wholesale by the
 * products screen's result, and Save tells the presenter whether a profile was passed in.
 */
package app.coach.register.listener;

import app.coach.profile.CoachSkill;
import android.text.TextUtils;
import android.app.AlertDialog;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.activity.rest.update.DependencyFactory;
import app.coach.products.view.CoachProductsScreen;
import app.coach.profile.CoachProfile;
import app.coach.profile.CoachProfileMapper;
import app.coach.profile.CoachProfileProduct;
import app.coach.profile.api.CoachProfileRequester;
import app.coach.register.presenter.CoachRegisterPresenter;
import app.core.BaseApplication;
import app.product.listeners.ProductItem;
import app.profile.store.UserProfile;
import app.widget.dialog.coachfinder.AddEditProductDialog;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The coach register form: the coach's professional profile, opened with the profile to edit (or
 * none, for a coach without one yet); its products are edited, removed or added (on the products
 * screen) and the profile is saved. Its field listeners talk to its presenter.
 */
public class CoachRegisterScreen extends Fragment implements CoachRegisterPresenter.CoachRegisterView {

    /**
     * Built in onViewCreated; null before the view exists.
     */
    public CoachRegisterPresenter presenter;

    public final CoachRegisterPresenter getPresenter() {
        return presenter;
    }

    /** The form as its product rows see it. */
    public static final class CoachRegisterHost {
        /**
         * Handed to each product row in showProducts.
         */
        public final CoachRegisterScreen outer;

        public CoachRegisterHost(CoachRegisterScreen outer) {
            this.outer = outer;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coach_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityComponent component = DependencyFactory.createActivityComponent(requireActivity());
        UserProfile user = component.provideUserDetails();
        presenter = new CoachRegisterPresenter();
        presenter.navigator = component.provideNavigator();
        presenter.coachProfileRequester = new CoachProfileRequester();
        presenter.coachProfileRequester.source = component.providePagingLoader();
        presenter.coachProfileRequester.mapper = new CoachProfileMapper();
        presenter.coachProfileRequester.mapper.userDetails = user;
        // Kept in a local so the Save listener below still knows whether the screen was opened
        // with a profile, even after onActivityResult replaces presenter.coachProfile.
        CoachProfile profile = (CoachProfile) requireActivity().getIntent().getSerializableExtra("extra_coach_profile");
        // A coach without a professional profile starts one from the account's name.
        presenter.coachProfile = profile != null ? profile : new CoachProfile(user.getProfileUserId(), BaseApplication.preferences.getLong("member.member_id", 0L), user.getFirstName(),
                BaseApplication.preferences.prefs.getString("profile.lastname", ""), "", null, user.getGender(), "", null, null, null,
                new ArrayList<>(), new ArrayList<>());
        // The presenter's list is the copy that Save sends; row edits and removals work on it.
        presenter.products.addAll(presenter.coachProfile.products);
        // Skills are kept as enum ordinals, which index CoachSkill.values() in showSkills,
        // showSelection and on save; for example, the third skill is stored as 2.
        for (CoachSkill skill : presenter.coachProfile.skills) {
            presenter.selectedIndices.add(skill.ordinal());
        }
        presenter.view = this;
        // Both draw from the presenter, so they run only after its lists are filled.
        showProducts();
        showSkills();
        view.findViewById(R.id.skills_spinner).setOnFocusChangeListener(new PresenterFocusListener(this));
        // The products screen gets the current profile and answers with request code 1, which
        // onActivityResult handles.
        view.findViewById(R.id.add_product_holder).setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), CoachProductsScreen.class)
                .putExtra("extra_coach_profile", presenter.coachProfile), 1));
        // True only when the activity passed a profile; a coach starting fresh gets false.
        view.findViewById(R.id.button_save).setOnClickListener(v -> presenter.onSaveClicked(profile != null));
        // A product edited in the product editor is shown again when the editor closes.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // Registered non-recursively, so only direct child fragments such as the product
                // editor trigger this; the check is needed because the callback can fire after
                // onDestroyView, when there is no view to redraw.
                if (getView() != null) {
                    showProducts();
                }
            }
        }, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the products screen counts; a cancel leaves the form as it
        // was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.coachProfile = (CoachProfile) data.getSerializableExtra("extra_coach_profile");
            // The returned list replaces the current one entirely, so products added on that
            // screen appear and earlier ones are not duplicated.
            presenter.products.clear();
            presenter.products.addAll(presenter.coachProfile.products);
            showProducts();
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes a pending save so its callbacks do not reach the view being destroyed.
        presenter.subscriptions.clear();
        super.onDestroyView();
    }

    private void showProducts() {
        ViewGroup container = requireView().findViewById(R.id.products_container);
        // Clearing first lets showProducts run any number of times without duplicating rows; rows
        // end up in list order, which notifyItemRemoved relies on.
        container.removeAllViews();
        for (CoachProfileProduct product : presenter.products) {
            View row = bindProduct(getLayoutInflater().inflate(R.layout.view_coach_register_product, container, false), product);
            new ProductItem(row, new CoachRegisterHost(this), product);
            container.addView(row);
        }
    }

    /** Shows a product's name and its price (two decimals, after the currency sign). */
    public static View bindProduct(View row, CoachProfileProduct product) {
        ((TextView) row.findViewById(R.id.product_name)).setText(product.name);
        ((TextView) row.findViewById(R.id.product_price)).setText(product.price == null ? ""
                : (product.currencySign == null ? "" : product.currencySign) + String.format(Locale.ENGLISH, "%.2f", product.price));
        // Returns the same row so callers can bind and add in one expression; for example, price
        // 12.5 with sign "$" shows "$12.50", and Locale.ENGLISH keeps the decimal point a dot
        // whatever the device locale.
        return row;
    }

    /** The picked skills, by name, in the skills field. */
    private void showSkills() {
        List<String> names = new ArrayList<>();
        for (int index : presenter.selectedIndices) {
            // Names follow the order of selectedIndices; for example, [0, 2] gives the first and
            // third skill joined by ", ".
            names.add(getString(CoachSkill.values()[index].nameResId));
        }
        ((TextView) requireView().findViewById(R.id.skills_spinner)).setText(TextUtils.join(", ", names));
    }

    /** The skills to pick from, the picked ones checked; OK hands the picked indices on, cancel reports the closing. */
    @Override
    public void showSelection() {
        CoachSkill[] skills = CoachSkill.values();
        String[] names = new String[skills.length];
        // checked starts from the presenter's picks and is changed by the dialog's item listener,
        // so OK reads the ticks as they stand at that moment.
        boolean[] checked = new boolean[skills.length];
        for (int i = 0; i < skills.length; i++) {
            names[i] = getString(skills[i].nameResId);
            checked[i] = presenter.selectedIndices.contains(i);
        }
        // The OK and cancel handlers below both report through this one listener.
        PresenterSpinnerListener listener = new PresenterSpinnerListener(this);
        new AlertDialog.Builder(requireContext()).setTitle(R.string.skills)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Indices are collected in ascending order, whatever order they were ticked
                    // in.
                    List<Integer> indices = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            indices.add(i);
                        }
                    }
                    listener.onIndicesSelected(indices);
                    // With none picked the presenter has shown the empty-selection message.
                    if (!indices.isEmpty()) {
                        showSkills();
                    }
                })
                .setOnCancelListener(dialog -> listener.onSelectionCancelled())
                .show();
    }

    @Override
    public void showEmptySelection() {
        ((TextView) requireView().findViewById(R.id.skills_spinner)).setText(R.string.coach_skills_none);
    }

    /** An existing product opens in the product editor, which changes it in place. */
    @Override
    public void confirmProduct(CoachProfileProduct product) {
        // No listener is passed; the change is shown by the lifecycle callback from onViewCreated
        // once the editor fragment is destroyed.
        AddEditProductDialog.Companion.newInstance(product, null).show(getChildFragmentManager(), "product");
    }

    /**
     * index is a position in products_container, which matches the presenter's list because
     * showProducts adds rows in list order.
     */
    @Override
    public void notifyItemRemoved(int index) {
        ((ViewGroup) requireView().findViewById(R.id.products_container)).removeViewAt(index);
    }

    @Override
    public void finishWithResult(Intent intent) {
        // The activity carries the result back to its caller, then closes.
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    @Override
    public void showLoader() {
        requireView().findViewById(R.id.loader).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        requireView().findViewById(R.id.loader).setVisibility(View.GONE);
    }

    @Override
    public void showErrorMessage() {
        Toast.makeText(getActivity(), R.string.coach_profile_save_error, Toast.LENGTH_LONG).show();
    }
}
