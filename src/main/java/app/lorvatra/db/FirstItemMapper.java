package app.lorvatra.db;

import g.a.b.f.b.l.lorvatra.LorvaTra;
import h2.r.q;

import java.util.List;

public class FirstItemMapper implements q {

  public FirstItemMapper(LorvaTraSelector selector) {}

  @Override public Object call(Object o) {
    List list = (List) o;
    return list.isEmpty() ? null : (LorvaTra) list.get(0);
  }
}
