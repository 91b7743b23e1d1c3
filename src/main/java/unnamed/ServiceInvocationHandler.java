/*
 * Answers the calls on ApiClient's service proxy through a Retrofit built from the service
 * builder: its base URL, HTTP client, converters and call adapters.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * One Retrofit is built when the handler is made; each interface gets its service on first use
 * from the builder's cache.
 */
public final class ServiceInvocationHandler implements InvocationHandler {
    private final ValueBuilder builder;
    private final Retrofit retrofit;

    public ServiceInvocationHandler(ValueBuilder builder) {
        this.builder = builder;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(((ParsedUrl) builder.target).url)
                .callFactory((Call.Factory) builder.factory);
        // Factories of type BuiltInConverters are left out. The rest are added in list order,
        // which is the order Retrofit tries them in.
        for (Object factory : builder.converters) {
            if (!(factory instanceof BuiltInConverters)) retrofitBuilder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : builder.adapters) {
            retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        this.retrofit = retrofitBuilder.build();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Keyed by the interface that declares the method, so all methods of one interface share
        // one service.
        Object service = builder.cache.computeIfAbsent(method.getDeclaringClass(), cls -> retrofit.create((Class<?>) cls));
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            // The service's own exception is rethrown in place of the reflective wrapper, so
            // callers see, for example, an IOException itself.
            throw e.getCause();
        }
    }
}
