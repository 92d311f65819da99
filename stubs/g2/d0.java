// Stand-in for Retrofit 2's retrofit2.Retrofit under its renamed name g2.d0: wraps the real (final) Retrofit; a(service) = create, reading the renamed @g2.j0.l (POST) and @g2.j0.a (Body) annotations the real one cannot see.
package g2;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class d0 {
    public final Retrofit retrofit;

    public d0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                g2.j0.l post = method.getAnnotation(g2.j0.l.class);
                if (post == null) {
                    throw new IllegalArgumentException("HTTP method annotation is required: " + method);
                }
                RequestBody body = RequestBody.create(null, new byte[0]);
                Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                for (int p = 0; p < parameterAnnotations.length; p++) {
                    for (Annotation annotation : parameterAnnotations[p]) {
                        if (annotation instanceof g2.j0.a) {
                            Converter<Object, RequestBody> converter = retrofit.requestBodyConverter(
                                    method.getGenericParameterTypes()[p], parameterAnnotations[p], method.getAnnotations());
                            body = converter.convert(args[p]);
                        }
                    }
                }
                Request request = new Request.Builder()
                        .url(retrofit.baseUrl().resolve(post.value()))
                        .post(body)
                        .build();
                Type responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                Converter<ResponseBody, Object> responseConverter = retrofit.responseBodyConverter(responseType, method.getAnnotations());
                return new b<>(retrofit.callFactory().newCall(request), responseConverter);
            }
        });
    }
}
