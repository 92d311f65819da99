/*
 * Dispatches clicks on the coach products screen by id to that screen's presenter: closing the
 * screen, confirming with done, or starting a new product in the editor. Any other id throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.coach.products.presenter.CoachProductsPresenter;
import app.coach.products.view.CoachProductsScreen;
import app.coach.profile.CoachProfileProduct;
import app.core.BaseApplication;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencySettingClickListener implements View.OnClickListener {
  public final int id;
  public final Object target;

  public CurrencySettingClickListener(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (id) {
      case 0:
        CoachProductsPresenter.View productsView = ((CoachProductsScreen) this.target).getPresenter().view;
        if (productsView != null) {
          productsView.closeScreen();
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      case 1:
        ((CoachProductsScreen) this.target).getPresenter().onDoneClicked();
        return;
      case 2:
        CoachProductsPresenter presenter = ((CoachProductsScreen) this.target).getPresenter();
        // The flag is set before the view check, so it stays true even when the view is unset and
        // the click throws.
        presenter.creatingNewProduct = true;
        CoachProductsPresenter.View productsView2 = presenter.view;
        if (productsView2 != null) {
          // The new product gets an empty string, null and the currency sign stored under
          // primary_club.currency_sign, with null passed as the fallback.
          productsView2.openProductEditor(new CoachProfileProduct("", null, BaseApplication.preferences.getString("primary_club.currency_sign", null)));
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      default:
        throw null;
    }
  }
}
