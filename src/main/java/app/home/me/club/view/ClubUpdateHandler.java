/*
 * Handles each club value passed in as a one-argument function: a present club is handed to the
 * presenter's updateView to fill the card, while null hides the card; it always returns Unit.
 */
package app.home.me.club.view;

import app.club.Club;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubUpdateHandler extends Lambda implements Function1 {

   public final AccountClubViewPresenter presenter;

   public ClubUpdateHandler(AccountClubViewPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      Club club = (Club)value;
      if(club != null) {
         this.presenter.updateView(club);
      } else {
         // Null means there is no club to show, so the card is hidden instead; an unset view
         // throws.
         AccountClubViewPresenter.AccountClubView view = this.presenter.view;
         if(view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
         }

         view.hide();
      }

      return Unit.INSTANCE;
   }
}
