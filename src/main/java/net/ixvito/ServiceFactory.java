package net.ixvito;

import dd.t_2;
import dd.x_2;

import i8.j_2;
import i8.k_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import sd.b_2;
import sd.c0;
import sd.c_2;
import sd.d0_2;
import sd.e;
import sd.u_2;
import sd.y_2;

/**
 * S - сервис, описывающий данные обращения к удаленному ресурсу
 * */
public abstract class ServiceFactory<T, S> {

    public final Class<S> serviceType;
    public x_2 client;
    public b_2<T> platform;

    public S service;

    public ServiceFactory(Class<S> serviceType) {
        this.serviceType = serviceType;
    }

    public abstract String baseUrl();

    public abstract x_2 createClient();

    public k_2 createPlatform() {
        return new k_2();
    }

    @SuppressWarnings("unchecked")
    public final S create() {
        // After the first successful build the same proxy is returned, and later changes to
        // baseUrl or the client have no effect.
        if (this.service != null) {
            return this.service;
        }
        y_2 platformDefaults = y_2.c;
        final List converterFactories = new ArrayList<>();
        final List adapterFactories = new ArrayList<>();
        final String baseUrl = baseUrl();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        final t_2 url = t_2.b_2.c(baseUrl);
        List<String> pathSegments = url.g;

        // The last path segment must be empty, so the base URL must end in "/". A path of /api/
        // passes; /api is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        j_2 defAdapter = createPlatform().a();
        // The converter built from the platform adapter goes after the built-in first converter
        // and before any default one.
        converterFactories.add(new td.a_2(defAdapter));
        x_2 httpClient = createClient();

        Objects.requireNonNull(httpClient, "client == null");
        Executor callbackExecutor = platformDefaults.a();

        final List callAdapterFactoriesTotal = new ArrayList<>(adapterFactories);
        final sd.j_2 executorFactory = new sd.j_2(callbackExecutor);
        // 1 when the platform flag a is set, else 0. It decides whether e.a goes before the
        // executor factory and whether u_2.a is added last.
        final int defaultConverterFactoryCount = platformDefaults.a ? 1 : 0;
        callAdapterFactoriesTotal.addAll(defaultConverterFactoryCount != 0
                ? Arrays.asList(new c_2.a_2[]{e.a, executorFactory})
                : Collections.singletonList(executorFactory));

        // Capacity is user converters + 1 built-in + the optional default. With one user converter
        // and the flag set, that is 3.
        final List converterFactoriesTotal = new ArrayList<>(converterFactories.size() + 1 + defaultConverterFactoryCount);
        converterFactoriesTotal.add(new sd.a_2());
        converterFactoriesTotal.addAll(converterFactories);
        converterFactoriesTotal.addAll(defaultConverterFactoryCount != 0
                ? Collections.singletonList(u_2.a)
                : Collections.emptyList());

        final d0_2 serviceConfig = new d0_2(
                httpClient, url,
                Collections.unmodifiableList(converterFactoriesTotal),
                Collections.unmodifiableList(callAdapterFactoriesTotal),
                callbackExecutor);

        Class<?> serviceType = this.serviceType;
        // java.lang.reflect.Proxy can only implement interfaces.
        if (!serviceType.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }

        // Breadth-first walk over the service and all its super-interfaces. Any generic one is
        // rejected, and the message names it and, for a super-interface, the service.
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(serviceType);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ")
                        .append(candidate.getName());
                if (candidate != serviceType) {
                    message.append(" which is an interface of ")
                            .append(serviceType.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }

        // When g is set, each declared non-static method is passed to b at creation. Default
        // methods are skipped only while platform flag a is set.
        if (serviceConfig.g) {
            y_2 platform = y_2.c;
            for (Method method : serviceType.getDeclaredMethods()) {
                if ((!platform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    serviceConfig.b(method);
                }
            }
        }

        // Every call on the returned service is dispatched through c0 with this configuration.
        Object service = Proxy.newProxyInstance(serviceType.getClassLoader(), new Class<?>[]{serviceType},
                    new c0(serviceConfig, serviceType));

        return this.service = (S) service;
    }
}
