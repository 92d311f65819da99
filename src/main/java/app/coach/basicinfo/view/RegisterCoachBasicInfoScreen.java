/*
 * Shows the coach sign-up basic-info form and serves its values to
 * RegisterCoachBasicInfoPresenter. The presenter is made in onViewCreated with a new
 * RegistrationEventBus and this fragment as its view, so getPresenter returns null before then.
 * The text getters read EditTexts through a per-view cache, which onDestroyView empties. The
 * e-mail address and password come from the host activity's intent extras.
 */
package app.coach.basicinfo.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.coach.basicinfo.RegisterCoachBasicInfoPresenter;
import app.coach.register.model.RegistrationEventBus;
import unnamed.RegisterClickListener;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.HashMap;

/**
 * The basic info step of the coach sign-up: gender, name, business name and phone. The e-mail
 * address and password come with the sign-up screen's intent.
 */
public class RegisterCoachBasicInfoScreen extends Fragment implements RegisterCoachBasicInfoPresenter.IRegisterCoachBasicInfoBus {
    public RegisterCoachBasicInfoPresenter presenter;
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    public final RegisterCoachBasicInfoPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_coach_basic_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new RegisterCoachBasicInfoPresenter();
        presenter.registerNewCoachBus = new RegistrationEventBus();
        presenter.view = this;
        // Each click listener gets an index and this fragment: the male icon gets 0, the female
        // icon 1 and the next button 2.
        view.findViewById(R.id.male_icon_active).setOnClickListener(new RegisterClickListener(0, this));
        view.findViewById(R.id.female_icon_active).setOnClickListener(new RegisterClickListener(1, this));
        view.findViewById(R.id.next_button).setOnClickListener(new RegisterClickListener(2, this));
        // The female icon and label start dimmed to 0.4 alpha; activateView brings a view back to
        // full opacity.
        deactivateView(view.findViewById(R.id.female_icon_active));
        deactivateView(view.findViewById(R.id.female_text_active));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a recreated view is looked up anew instead of reusing views from the
        // destroyed layout.
        viewCache.clear();
    }

    /**
     * A missed id is looked up in the current view and stored, even when the lookup finds nothing;
     * with no view it returns null and stores nothing.
     */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void activateView(View view) {
        view.setAlpha(1f);
    }

    public final void deactivateView(View view) {
        view.setAlpha(0.4f);
    }

    /**
     * Only valid while the view exists, since the lookup yields null otherwise.
     */
    private String text(int id) {
        return ((EditText) _$_findCachedViewById(id)).getText().toString();
    }

    public final String getFirstName() {
        return text(R.id.first_name);
    }

    public final String getLastName() {
        return text(R.id.last_name);
    }

    public final String getBusinessName() {
        return text(R.id.business_name);
    }

    public final String getPhone() {
        return text(R.id.phone);
    }

    public final String getEmail() {
        // Null when the activity's intent carries no such extra.
        return requireActivity().getIntent().getStringExtra("extra_email");
    }

    public final String getPassword() {
        return requireActivity().getIntent().getStringExtra("extra_password");
    }
}
