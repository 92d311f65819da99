/*
 * Adapts the presenter's setWeight into a one-argument Kotlin callback that ignores its argument,
 * refreshes the weight fields and returns Unit.
 */
package app.onboarding.breadcrumb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeightRefreshAction
  extends Lambda
  implements Function1
{
  public final UserDetailsBreadCrumbPresenter presenter;
  
  public WeightRefreshAction(UserDetailsBreadCrumbPresenter paramPresenter)
  {
    super(1);
    presenter = paramPresenter;
  }
  
  @Override
  public Object invoke(Object paramObject)
  {
    presenter.setWeight();
    return Unit.INSTANCE;
  }
}
