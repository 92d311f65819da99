/*
 * Returns the first LorvaTra of the given list, or null when the list is empty; the constructor's
 * selector is ignored.
 */
package app.lorvatra.db;

import g.a.b.f.b.l.lorvatra.LorvaTra;

import java.util.List;

import rx.functions.Func1;

public class FirstItemMapper implements Func1 {

  public FirstItemMapper(LorvaTraSelector selector) {}

  @Override public Object call(Object o) {
    List list = (List) o;
    return list.isEmpty() ? null : (LorvaTra) list.get(0);
  }
}
