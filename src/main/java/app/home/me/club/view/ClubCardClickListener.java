/*
 * Opens the club detail screen when the club card is clicked, reaching the navigator through the
 * view's presenter.
 */
package app.home.me.club.view;

import android.view.View;

import app.navigation.Navigator;

import velrato.android.virtuagym.structure.presentation.screen.home.me.view.club.AccountClubView;

import kotlin.jvm.internal.Intrinsics;

public final class ClubCardClickListener implements View.OnClickListener {

   public final AccountClubView view;

   public ClubCardClickListener(AccountClubView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clickedView) {
      // The navigator is read at click time, so it only has to be set before the first click; if
      // it is still unset, the click throws.
      Navigator navigator = this.view.getPresenter().navigator;
      if(navigator != null) {
         navigator.openClubDetailWithoutItem();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("navigator");
         throw null;
      }
   }
}
