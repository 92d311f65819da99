package app.wifi.connect;

import app.ixbedor.repository.IxbeDorRequester;

/**
 * create returns a IxbeDorRequester, not a WifiConnectInteractor.
 */
public final class WifiConnectInteractorProvider implements z1.c.b<WifiConnectInteractor> {
   public static IxbeDorRequester create() {
      return new IxbeDorRequester();
   }
}
