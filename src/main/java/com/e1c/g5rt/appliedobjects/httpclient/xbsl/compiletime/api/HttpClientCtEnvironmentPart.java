/*
 * Maps the HttpClient standard-package types to their compile-time meta objects. A static
 * initializer fills an immutable map for the four types whose meta object does not vary. It then
 * checks that each key is among the types the provider reports for the latest compatibility mode,
 * and only after that creates the singleton. getMetaObject handles the request and response types
 * first, because their meta objects depend on the compatibility mode, and uses the map for the
 * rest.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientTypesProvider;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpContextG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpResponseG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpAuthenticationCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpClientCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpContextCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpRequestCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.HttpResponseCtMetaObject;
import com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime.InternetProxyCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Реализация {@link ICtEnvironmentPart}, включает в себя все типы стандартного
 * пакета HttpClient.
 */
public final class HttpClientCtEnvironmentPart implements ICtEnvironmentPart {

    /**
     * Holds only the entries that do not depend on the mode; HttpRequestG5Type and
     * HttpResponseG5Type are not keys here and are resolved before the lookup.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

    /**
     * Создание объекта.
     */
    public static final HttpClientCtEnvironmentPart INSTANCE;

    static {

        ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();

        builder.put(HttpClientG5Type.INSTANCE, HttpClientCtMetaObject.INSTANCE);
        builder.put(HttpAuthenticationG5Type.INSTANCE, HttpAuthenticationCtMetaObject.INSTANCE);
        builder.put(HttpContextG5Type.INSTANCE, HttpContextCtMetaObject.INSTANCE);
        builder.put(InternetProxyG5Type.INSTANCE, InternetProxyCtMetaObject.INSTANCE);
        
        // ImmutableMap's build rejects duplicate keys, so registering the same type twice fails
        // here during class initialization.
        ENV_PART = builder.build();

        // Fails class initialization with IllegalStateException if any mapped type is missing from
        // the provider's list for G5CompatibilityMode.LAST. The map therefore cannot name a type
        // the provider does not expose in the latest mode.
        if (!HttpClientTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
            throw new IllegalStateException();
        }

        // Assigned last, so the singleton exists only after the map has been built and validated.
        INSTANCE = new HttpClientCtEnvironmentPart();
    }

    @Override
    public ITypesProvider getTypesProvider() {
        return HttpClientTypesProvider.INSTANCE;
    }

    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
        // These checks come before the map lookup because both types take their meta object from
        // cmptMode; for example, HttpRequestG5Type yields HttpRequestCtMetaObject.get(cmptMode).
        if (ig5Type.equals(HttpRequestG5Type.INSTANCE)) {
            return HttpRequestCtMetaObject.get(cmptMode);
        }
        if (ig5Type.equals(HttpResponseG5Type.INSTANCE)) {
            return HttpResponseCtMetaObject.get(cmptMode);
        }

        // Returns null for any type that is neither handled above nor in the map. ig5Type must not
        // be null, because equals is called on it.
        return ENV_PART.get(ig5Type);
    }
}
