/*
 * Describes, for the compiler, the script-visible HTTP client type: eighteen numbered instance
 * methods and six read-only properties, each with an English and a Russian name. The methods fall
 * into two groups. The With... configurators return a client again, so calls chain, and the
 * request factories return an HTTP request for a URL. The properties mirror six of the
 * configurator parameters: the two timeouts, the redirect limit, the base URL, authentication and
 * proxy. The eager INSTANCE builds both immutable lists once, and the getters return those same
 * lists on each call.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.http.common.UrlG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpClientG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyG5Type;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HttpClientCtMetaObject extends CompileMetaObjectBase {

    /**
     * Kept above INSTANCE because static fields initialise in text order, and the builders called
     * from the private constructor need OWNER already set.
     */
    public static final G5TypeSpec OWNER = HttpClientG5Type.INSTANCE;

    public static final HttpClientCtMetaObject INSTANCE = new HttpClientCtMetaObject();

    // CHECKSTYLE:OFF

    private final List<ITypeCtMetaMethod> methods;

    private final List<ITypeCtMetaProperty> properties;

    private HttpClientCtMetaObject() {
        methods = createMethodsList();
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The number passed to meth runs from 0 to 17 in list order, one per method. The expected
        // size of 18 matches that count, but it only preallocates the builder, so a new method
        // needs the next free number while the hint merely stops being exact.
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod> builderWithExpectedSize(18);
        // Every configurator declares the client type as its return, which is what lets a script
        // write client.WithProxy(p).WithRequestTimeout(t).
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithConnectionTimeout", "СТаймаутомСоединения", 0)
            .returns(G5TypeSet.typeSet(HttpClientG5Type.INSTANCE)).params(1)
            .p("Timeout", "Таймаут", DurationG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithRequestTimeout", "СТаймаутомЗапроса", 1)
            .returns(G5TypeSet.typeSet(HttpClientG5Type.INSTANCE)).params(1)
            .p("Timeout", "Таймаут", DurationG5Type.typeSet()).build());
        // typeSetUndef admits Undefined alongside the proxy type, so a script may pass Undefined.
        // WithAuthentication below does the same, matching the Proxy and Authentication
        // properties, which also allow Undefined.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithProxy", "СПрокси", 2)
            .returns(G5TypeSet.typeSet(HttpClientG5Type.INSTANCE)).params(1)
            .p("Proxy", "Прокси", G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithAuthentication", "САутентификацией", 3)
            .returns(G5TypeSet.typeSet(HttpClientG5Type.INSTANCE)).params(1)
            .p("Authentication", "Аутентификация",
                G5TypeSet.typeSetUndef(HttpAuthenticationG5Type.INSTANCE))
            .build());
        // Accepts either a string or a Url value, while the BaseUrl property is typed as a string
        // only.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithBaseUrl", "СБазовымUrl", 4)
            .returns(G5TypeSet.typeSet(HttpClientG5Type.INSTANCE)).params(1)
            .p("Url", "Url",
                G5TypeSet.typeSet(StringG5Type.INSTANCE, UrlG5Type.INSTANCE))
            .build());
        // Count is typed as a general number, so nothing in this descriptor restricts it to whole
        // or non-negative values.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithMaxRedirects", "СМаксимумомПеренаправлений", 5)
            .returns(G5TypeSet.typeSet(HttpClientG5Type.INSTANCE)).params(1)
            .p("Count", "Количество", NumberG5Type.typeSet()).build());
        // Unlike the proxy and authentication parameters, this type set has no Undefined, so
        // Undefined is not accepted here.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithSecurityParameters", "СПараметрамиЗащиты", 6)
            .returns(G5TypeSet.typeSet(HttpClientG5Type.INSTANCE)).params(1).p("Parameters",
                "Параметры", G5TypeSet.typeSet(SecureConnectionParametersG5Type.INSTANCE))
            .build());
        // This is the only parameter in the list with a default value, so a bare
        // WithCryptoProTls() call receives TRUE.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "WithCryptoProTls", "СКриптоПроTls", 7)
            .returns(G5TypeSet.typeSet(HttpClientG5Type.INSTANCE)).params(1)
            .p("UseCryptoProTls", "ИспользоватьКриптоПроTls", BooleanG5Type.typeSet(), Boolean.TRUE)
            .build());

        // Nine fixed-verb factories (numbers 8 to 16) share one shape: a single Url parameter that
        // takes a Url value or a string, returning a request.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetRequest", "ЗапросGet", 8)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(1)
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "PostRequest", "ЗапросPost", 9)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(1)
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "PutRequest", "ЗапросPut", 10)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(1)
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "HeadRequest", "ЗапросHead", 11)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(1)
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "PatchRequest", "ЗапросPatch", 12)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(1)
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OptionsRequest", "ЗапросOptions", 13)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(1)
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DeleteRequest", "ЗапросDelete", 14)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(1)
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "TraceRequest", "ЗапросTrace", 15)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(1)
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ConnectRequest", "ЗапросConnect", 16)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(1)
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        // Generic factory for any verb. Method is a free string placed before Url, so unlike the
        // fixed factories its arguments are (method, url).
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CreateRequest", "СоздатьЗапрос", 17)
            .returns(G5TypeSet.typeSet(HttpRequestG5Type.INSTANCE)).params(2)
            .p("Method", "Метод", StringG5Type.typeSet())
            .p("Url", "Url", G5TypeSet.typeSet(UrlG5Type.INSTANCE, StringG5Type.INSTANCE))
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Numbers 0 to 5 index the properties, and every one is readonly, so a script cannot
        // assign any of them.
        var properties = ImmutableList.<ITypeCtMetaProperty> builderWithExpectedSize(6);
        properties.add(CtMetaPropBuilder.prop(OWNER, "ConnectionTimeout", "ТаймаутСоединения", 0)
            .types(DurationG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "RequestTimeout", "ТаймаутЗапроса", 1)
            .types(DurationG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "MaxRedirects", "МаксимумПеренаправлений", 2)
            .types(NumberG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "BaseUrl", "БазовыйUrl", 3).types(StringG5Type.typeSet())
            .readonly().build());
        // Both of these accept Undefined as well as their object type, so script code reading them
        // has to handle Undefined.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Authentication", "Аутентификация", 4)
            .types(G5TypeSet.typeSetUndef(HttpAuthenticationG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Proxy", "Прокси", 5)
            .types(G5TypeSet.typeSetUndef(InternetProxyG5Type.INSTANCE)).readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    // Тип - владелец

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
