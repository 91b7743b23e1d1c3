/*
 * Holds the process-wide JSON engine, HTTP client and ApiService proxy, all built once in the
 * static initializer. Each request passes through an interceptor that reads the current token at
 * that moment, so setToken affects later requests without rebuilding anything. The initializer
 * parses the base URL, requires a trailing slash, assembles the converter and adapter lists,
 * checks that ApiService and its super-interfaces declare no type parameters, and then creates a
 * dynamic proxy whose calls go to ServiceInvocationHandler.
 */
package cn.symelix.smartwell.data;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BuiltInConverters;
import unnamed.CallbackExecutor;
import unnamed.ChainImpl;
import unnamed.FieldExcluder;
import unnamed.HeadersBuilder;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpResponse;
import unnamed.InterceptorChain;
import unnamed.JsonConverterFactory;
import unnamed.JsonEngine;
import unnamed.Logger;
import unnamed.ParsedUrl;
import unnamed.PlatformDefaults;
import unnamed.PlatformSupport;
import unnamed.RequestInterceptor;
import unnamed.ServiceInvocationHandler;
import unnamed.SqlTypesCheck;
import unnamed.UrlBuilder;
import unnamed.ValueBuilder;

public final class ApiClient {
    public static final int $stable = 0;
    private static final String BASE_URL = "https://api.example/";
    public static final ApiClient INSTANCE = new ApiClient();
    private static final JsonEngine gson;
    private static final HttpClient http;
    /**
     * Assigned only at the end of the initializer. If either check there only logs and returns, it
     * stays null.
     */
    public static ApiService service;
    /**
     * Volatile, so a token written on one thread is seen by the interceptor running on request
     * threads.
     */
    public static volatile String token;

    private ApiClient() {
    }

    public final String getBASE_URL() {
        return BASE_URL;
    }

    public final ApiService getService() {
        return service;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String str) {
        token = str;
    }

    static {
        FieldExcluder excluder = FieldExcluder.DEFAULT;
        HashMap typeAdapters = new HashMap();
        ArrayList factories = new ArrayList();
        ArrayList hierarchyFactories = new ArrayList();
        LinkedList filters = new LinkedList();
        int size = factories.size();
        // Capacity is the hierarchy size plus 3 plus the factory count, for example 3 with the
        // empty lists here. The reversals put later-added factories first.
        ArrayList allFactories = new ArrayList(hierarchyFactories.size() + 3 + size);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean sqlTypesSupported = SqlTypesCheck.supported;
        gson = new JsonEngine(excluder, new HashMap(typeAdapters), new ArrayList(factories), new ArrayList(hierarchyFactories), allFactories, new ArrayList(filters));
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        // Adds the bearer token, when one is set, to every request.
        RequestInterceptor authInterceptor = new RequestInterceptor() {
            @Override
            public final HttpResponse intercept(InterceptorChain chain) {
                chain.getClass();
                // Builds a modified copy, so the original request passed down the chain is left
                // untouched.
                ValueBuilder requestBuilder = ((ChainImpl) chain).request.newBuilder();
                String currentToken = ApiClient.INSTANCE.getToken();
                // With a null token the request proceeds with no Authorization header.
                if (currentToken != null) {
                    ((HeadersBuilder) requestBuilder.target).add("Authorization", "Bearer " + currentToken);
                }
                return ((ChainImpl) chain).proceed(requestBuilder.build());
            }
        };
        ArrayList interceptors = clientBuilder.interceptors;
        // The interceptor must be added before the client is built from this builder.
        interceptors.add(authInterceptor);
        http = new HttpClient(clientBuilder);
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, "https://api.example/");
        ParsedUrl baseUrl = urlBuilder.build();
        ArrayList pathSegments = baseUrl.pathSegments;
        // The last path segment is empty only when the URL ends in a slash. For example a path of
        // "/" gives [""] and passes, while "/v1" gives ["v1"] and goes to the error branch.
        if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
            converterFactories.add(new JsonConverterFactory(gson));
            CallbackExecutor executor = PlatformDefaults.executor;
            PlatformSupport platform = PlatformDefaults.platform;
            ArrayList allAdapterFactories = new ArrayList(callAdapterFactories);
            List defaultAdapterFactories = platform.callAdapterFactories(executor);
            // Adapter order is the caller-supplied factories, empty here, followed by the platform
            // defaults for the callback executor.
            allAdapterFactories.addAll(defaultAdapterFactories);
            List defaultConverterFactories = platform.converterFactories();
            // Converter order is the built-in converters first, then the JSON factory, then the
            // platform defaults.
            ArrayList allConverterFactories = new ArrayList(defaultConverterFactories.size() + 1 + converterFactories.size());
            allConverterFactories.add(new BuiltInConverters((byte) 0));
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(defaultConverterFactories);
            List unmodifiableConverters = Collections.unmodifiableList(allConverterFactories);
            List unmodifiableAdapters = Collections.unmodifiableList(allAdapterFactories);
            defaultAdapterFactories.size();
            ValueBuilder serviceBuilder = new ValueBuilder();
            // A thread-safe map, because the shared proxy can be called from several threads at
            // once.
            serviceBuilder.cache = new ConcurrentHashMap();
            serviceBuilder.factory = http;
            serviceBuilder.target = baseUrl;
            serviceBuilder.converters = unmodifiableConverters;
            serviceBuilder.adapters = unmodifiableAdapters;
            Class cls = ApiService.class;
            if (ApiService.class.isInterface()) {
                ArrayDeque arrayDeque = new ArrayDeque(1);
                arrayDeque.add(cls);
                // Breadth-first walk over the interface and all of its super-interfaces. Any
                // generic one is rejected, for example a parent Foo<T> gives "Type parameters are
                // unsupported on Foo which is an interface of ApiService".
                while (!arrayDeque.isEmpty()) {
                    Class current = (Class) arrayDeque.removeFirst();
                    if (current.getTypeParameters().length != 0) {
                        StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                        sb.append(current.getName());
                        if (current != cls) {
                            sb.append(" which is an interface of ");
                            sb.append(cls.getName());
                        }
                        throw new IllegalArgumentException(sb.toString());
                    }
                    Collections.addAll(arrayDeque, current.getInterfaces());
                }
                // Every method call on the returned service is routed to the handler, which holds
                // the builder with the client, base URL, converters and adapters.
                Object newProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ServiceInvocationHandler(serviceBuilder));
                newProxyInstance.getClass();
                service = (ApiService) newProxyInstance;
            } else {
                Logger.error("API declarations must be interfaces.");
            }
        } else {
            Logger.errorWithValue(baseUrl, "baseUrl must end in /: ");
        }
    }
}
