package app.coach.home.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.nav.view.tab.BottomNavItem;

/** The coach home's library tab. */
public class CoachLibraryFragment extends Fragment implements BottomNavItem.BottomNavItemView {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void setColor(int color) {
    }

    @Override
    public void setBadgeCount(int number) {
    }

    @Override
    public void resetState() {
    }

    @Override
    public void hideBadge() {
    }

    @Override
    public void setLabel(String label) {
    }

    @Override
    public void refresh() {
    }
}
