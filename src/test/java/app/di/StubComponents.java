package app.di;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.activity.rest.update.DependencyFactory;
import app.di.activity.AppComponent;
import app.resources.ResourceRetrieverImpl;
import app.server.ServerUrls;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/**
 * Installs an application component for screens and list rows under test: its own provisions run,
 * and each getter it rests on answers the given value of its type, the application, a resource
 * retriever, server URLs, or a plain instance (a nested stand-in for an interface). Views get the
 * app's view component, as the Application sets it up.
 */
public final class StubComponents {
    private StubComponents() {
    }

    public static AppComponent install(Map<Class<?>, Object> given) {
        AppComponent app = (AppComponent) stub(AppComponent.class, given);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(StubComponents.class.getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) ->
                        method.getName().equals("viewComponent") ? DependencyFactory.createViewComponent((View) args[0]) : app));
        return app;
    }

    private static Object stub(Class<?> type, Map<Class<?>, Object> given) {
        Application app = RuntimeEnvironment.getApplication();
        InvocationHandler handler = (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            if (given.containsKey(r)) return given.get(r);
            if (r == Context.class) return app;
            if (r != Object.class && r.isAssignableFrom(ResourceRetrieverImpl.class)) return new ResourceRetrieverImpl(app);
            if (r.isInterface()) return stub(r, given);
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r.isEnum()) return r.getEnumConstants()[0];
            if (r == ServerUrls.class) {
                ServerUrls urls = new ServerUrls();
                urls.resources = new ResourceRetrieverImpl(app);
                return urls;
            }
            try {
                return r.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        };
        return Proxy.newProxyInstance(StubComponents.class.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
