package app.qrscan.handler;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.dialog2.DialogFactory;
import app.injection.mapper.ProviderModule;
import app.resources.ResourceRetrieverImpl;
import app.theme.color.Colored;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.qrcode.scanner.json.JsonQrContentInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

import velrato.android.common.structure.injection.ComponentProvider;

/** A JSON QR code that cannot be read ends in the "unable to process" dialog. */
@RunWith(RobolectricTestRunner.class)
public class QrJsonContentFunctionTest {

    @Test
    public void unreadableJsonShowsUnableToProcessDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DpConverter dp = new DpConverter();
        dp.resources = new ResourceRetrieverImpl(activity);
        Colored colored = () -> 0xFF2196F3;
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == Context.class ? activity
                        : method.getReturnType().isInstance(dp) ? dp : method.getReturnType().isInstance(colored) ? colored : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> method.getName().equals("viewComponent")
                        ? new AppComponentImpl(new ContextHolder((View) args[0]), new ProviderModule(), app, null) : app));
        QrScanResultHandler handler = new QrScanResultHandler();
        handler.dialogFactory = new DialogFactory();
        handler.dialogFactory.activity = activity;
        handler.jsonQrContentInteractor = new JsonQrContentInteractor();
        QrScanHost host = new QrScanHost();
        host.qrScannerJsonContentDelegate = handler;

        new QrJsonContentFunction(host).invoke("/qrcontent/json/{\"a\":[");

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
