/*
 * Opens the club switcher when its view is tapped, going through the owning fragment's presenter
 * to reach the navigator.
 */
package app.home.custom.tile;

import android.view.View;

import app.deeplink.ActivityNavigator;
import app.home.custom.presenter.CustomHomeScreenPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatorClickListener implements View.OnClickListener
{
    public final CustomHomeScreenFragment owner;
    
    public NavigatorClickListener( CustomHomeScreenFragment owner )
    {
        this.owner = owner;
    }
    
    @Override
    public final void onClick( View v )
    {
        // The presenter is read on each click, so it may be injected after this listener is
        // created.
        CustomHomeScreenPresenter presenter = this.owner.presenter;
        if ( presenter == null )
        {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        else
        {
            // The navigator comes from the presenter's folderSettings field; if the presenter or
            // that field is still unset, the click throws UninitializedPropertyAccessException
            // instead of navigating.
            ActivityNavigator navigator = presenter.folderSettings;
            if ( navigator == null )
            {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            else
            {
                navigator.openClubSwitcher();
            }
        }
    }
    
}
