/*
 * Describes to the compiler what scripts can call on the HTTP request type. It holds a fixed list
 * of 25 method signatures and 9 properties, each with an English and a Russian name, an integer
 * position and its allowed value types. The compatibility mode given to get() passes through the
 * constructor into both list builders. There it changes only the names of the Execute context
 * parameter and the request-method property. Every method except Execute declares HttpRequest as
 * its result, so one call's result can take the next call; Execute yields HttpResponse.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.utils.common.G5CompatibilityMode.CMODE_6_0;
import static com.e1c.g5rt.utils.common.G5CompatibilityMode.CMODE_7_0;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.UNDEF;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.http.common.HttpHeadersG5Type;
import com.e1c.g5rt.appliedobjects.http.common.ReadableHttpHeadersG5Type;
import com.e1c.g5rt.appliedobjects.http.common.UrlParametersG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpContextG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpRequestG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpResponseG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.Term.TermWithHistory;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Holds only prebuilt, immutable metadata. Because the constructor is private, get() is the only
 * way to obtain an instance.
 */
public final class HttpRequestCtMetaObject extends CompileMetaObjectBase {

  /**
   * Every entry below is registered against this type through meth(OWNER, ...) or prop(OWNER,
   * ...), and owner() reports it. The same HttpRequestG5Type.INSTANCE also appears as the declared
   * result type of the chaining methods.
   */
  public static final G5TypeSpec OWNER = HttpRequestG5Type.INSTANCE;

  /**
   * Assigned once in the constructor and never reassigned. It is a Guava ImmutableList, so callers
   * of getPermanentMetaMethods cannot add or remove signatures; mutators throw
   * UnsupportedOperationException.
   */
  private final List<ITypeCtMetaMethod> methods;
  /**
   * Assigned once in the constructor. Like the method list it is an ImmutableList, so the property
   * set a caller receives cannot be changed through it.
   */
  private final List<ITypeCtMetaProperty> properties;

  /**
   * Takes the mode only to pass it to the two builders. No field keeps it, so it cannot be read
   * back or changed later.
   */
  private HttpRequestCtMetaObject(G5CompatibilityMode cmptMode) {
    // Both builders are static and read only cmptMode. The two assignments do not depend on each
    // other, so their order has no effect on the result.
    methods = createMethodsList(cmptMode);
    properties = createPropertiesList(cmptMode);
  }

  /* ----------------------------------------------------------------
   * Запросить мета-объект.
   */
  public static final HttpRequestCtMetaObject get(G5CompatibilityMode cmptMode) {
    // Builds a new instance, and with it new lists, on every call. Two calls with the same mode
    // return distinct objects built the same way.
    return new HttpRequestCtMetaObject(cmptMode);
  }

  /* ----------------------------------------------------------------
   * Создать общие методы.
   */
  private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {

    // Добавить методы с нестатическим состоянием.
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(25);

    // Функция.
    nonStaticMethods.add(meth(OWNER, "AddHeader", "ДобавитьЗаголовок", 0)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(2)
                             .p("Header", "Заголовок", StringG5Type.typeSet())
                             .p("Value", "Значение", typeSet(NumberG5Type.INSTANCE,
                                                              StringG5Type.INSTANCE,
                                                              ReadableArrayG5Type.of(typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE))))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "AddHeaders", "ДобавитьЗаголовки", 1)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Headers", "Заголовки", typeSet(ReadableHttpHeadersG5Type.INSTANCE))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "SetHeader", "УстановитьЗаголовок", 2)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(2)
                             .p("Header", "Заголовок", StringG5Type.typeSet())
                             .p("Value", "Значение", typeSet(NumberG5Type.INSTANCE,
                                                              StringG5Type.INSTANCE,
                                                              ReadableArrayG5Type.of(typeSet(StringG5Type.INSTANCE, NumberG5Type.INSTANCE))))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "SetHeaders", "УстановитьЗаголовки", 3)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Headers", "Заголовки", typeSet(ReadableHttpHeadersG5Type.INSTANCE))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "RemoveHeader", "УдалитьЗаголовок", 4)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Header", "Заголовок", StringG5Type.typeSet())
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "ClearHeaders", "ОчиститьЗаголовки", 5)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .build());

    // Функция. Возвращает "HttpRequest".
    nonStaticMethods.add(meth(OWNER, "SetContentType", "УстановитьТипСодержимого", 6)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("ContentType", "ТипСодержимого", StringG5Type.typeSet())
                             .build());

    // Функция. Возвращает "HttpRequest".
    nonStaticMethods.add(meth(OWNER, "SetCookies", "УстановитьCookies", 7)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Cookies", "Cookies", StringG5Type.typeSet())
                             .build());

    // Функция. Возвращает "HttpRequest".
    nonStaticMethods.add(meth(OWNER, "SetUserAgent", "УстановитьUserAgent", 8)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("UserAgent", "UserAgent", StringG5Type.typeSet())
                             .build());

    // Функция. Возвращает "HttpRequest".
    nonStaticMethods.add(meth(OWNER, "SetAuthentication", "УстановитьАутентификацию", 9)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Authentication", "Аутентификация", typeSetUndef(HttpAuthenticationG5Type.INSTANCE))
                             .build());

    // Функция. Возвращает "HttpRequest".
    nonStaticMethods.add(meth(OWNER, "SetConnectionTimeout",  "УстановитьТаймаутСоединения", 10)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Timeout", "Таймаут", DurationG5Type.typeSet())
                             .build());

    // Функция. Возвращает "HttpRequest".
    nonStaticMethods.add(meth(OWNER, "SetRequestTimeout", "УстановитьТаймаутЗапроса", 11)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Timeout", "Таймаут", DurationG5Type.typeSet())
                             .build());

    // Функция. Возвращает "HttpRequest".
    nonStaticMethods.add(meth(OWNER, "SetMaxRedirect", "УстановитьМаксимумПеренаправлений", 12)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Count", "Количество", NumberG5Type.typeSet())
                             .build());

    // Функция. Возвращает "HttpRequest".
    nonStaticMethods.add(meth(OWNER, "SetProxy", "УстановитьПрокси", 13)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Proxy", "Прокси", typeSetUndef(InternetProxyG5Type.INSTANCE))
                             .build());

    // Функция (1/4).
    nonStaticMethods.add(meth(OWNER, "SetBody", "УстановитьТело", 14)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Body", "Тело", StringG5Type.typeSet())
                             .build());

    // Функция (2/4).
    nonStaticMethods.add(meth(OWNER, "SetBody", "УстановитьТело", 15)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("File", "Файл", typeSet(FileG5Type.INSTANCE))
                             .build());

    // Функция (3/4).
    nonStaticMethods.add(meth(OWNER, "SetBody", "УстановитьТело", 16)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("Stream", "Поток", typeSet(ReadableStreamG5Type.INSTANCE))
                             .build());

    // Функция (4/4).
    nonStaticMethods.add(meth(OWNER, "SetBody", "УстановитьТело", 17)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(2)
                             .p("Stream", "Поток", typeSet(ReadableStreamG5Type.INSTANCE))
                             .p("Size", "Размер", typeSet(NumberG5Type.INSTANCE, ByteSizeG5Type.INSTANCE))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "SetQueryOptions", "УстановитьПараметрыЗапроса", 18)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("QueryOptions", "ПараметрыЗапроса", typeSet(UrlParametersG5Type.INSTANCE))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "SetQueryOption", "УстановитьПараметрЗапроса", 19)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(2)
                             .p("OptionName", "ИмяПараметра", StringG5Type.typeSet())
                             .p("Value", "Значение", typeSet(StringG5Type.INSTANCE, IterableG5Type.of(StringG5Type.typeSet())))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "AddQueryOptions", "ДобавитьПараметрыЗапроса", 20)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("QueryOptions", "ПараметрыЗапроса", typeSet(UrlParametersG5Type.INSTANCE))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "AddQueryOption", "ДобавитьПараметрЗапроса", 21)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(2)
                             .p("OptionName", "ИмяПараметра", StringG5Type.typeSet())
                             .p("Value", "Значение", typeSet(StringG5Type.INSTANCE, IterableG5Type.of(StringG5Type.typeSet())))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "ClearQueryOptions", "ОчиститьПараметрыЗапроса", 22)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .build());

    // Функция.
    nonStaticMethods.add(meth(OWNER, "RemoveQueryOption", "УдалитьПараметрЗапроса", 23)
                             .returns(typeSet(HttpRequestG5Type.INSTANCE))
                             .params(1)
                             .p("OptionName", "ИмяПараметра", StringG5Type.typeSet())
                             .build());

    // The Execute parameter name is the only method-side name that depends on the mode. Both
    // entries keep the Russian name Контекст. The English name is HttpContext for CMODE_6_0 and
    // Context for CMODE_7_0, and build(cmptMode) produces the Term for the mode passed to get().
    final Term contextTerm = TermWithHistory.builder()
                                            .add("HttpContext", "Контекст", CMODE_6_0)
                                            .add("Context", "Контекст", CMODE_7_0)
                                            .build(cmptMode);

    // Функция. Параметр контекста необязателен.
    nonStaticMethods.add(meth(OWNER, "Execute", "Выполнить", 24)
                             .returns(typeSet(HttpResponseG5Type.INSTANCE))
                             .params(1)
                             .p(contextTerm, typeSetUndef(HttpContextG5Type.INSTANCE), UNDEF)
                             .build());

    // The list holds 25 entries, matching the expected size given to the builder, with positions 0
    // to 24 in insertion order. SetBody takes positions 14 to 17 as four overloads under one name,
    // told apart by parameter type and count: String, File, stream, or stream plus a Number or
    // ByteSize size. Header values accept a Number, a String, or a readable array of
    // String/Number. Query option values accept a String or an Iterable of String.
    return nonStaticMethods.build();
  }

  /* ----------------------------------------------------------------
   * (override)
   */
  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    // Returns the list built in the constructor itself, not a copy. Every caller of this object
    // sees the same immutable instance.
    return methods;
  }

  /* ----------------------------------------------------------------
   * Создать список общих свойств.
   */
  private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {

    // Builds nine properties at positions 0 to 8. Headers and QueryOptions are the only two built
    // without readonly(). Timeouts, redirects, authentication, proxy, method and URL are
    // read-only, although the method list has Set* signatures for the first four.
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(9);

    // Свойство.
    properties.add(prop(OWNER, "Authentication", "Аутентификация", 0)
                       .types(typeSetUndef(HttpAuthenticationG5Type.INSTANCE))
                       .readonly()
                       .build());

    // Свойство.
    properties.add(prop(OWNER, "Proxy", "Прокси", 1)
                       .types(typeSetUndef(InternetProxyG5Type.INSTANCE))
                       .readonly()
                       .build());

    // Sets the mode-dependent name of the property at position 2: HttpMethod/МетодHttp under
    // CMODE_6_0 and Method/Метод under CMODE_7_0. Unlike the Execute parameter, the name changes
    // in both languages.
    final Term methodTerm = TermWithHistory.builder()
                                           .add("HttpMethod", "МетодHttp", CMODE_6_0)
                                           .add("Method", "Метод", CMODE_7_0)
                                           .build(cmptMode);

    // Свойство.
    properties.add(prop(OWNER, methodTerm, 2)
                       .types(StringG5Type.typeSet())
                       .readonly()
                       .build());

    // Свойство.
    properties.add(prop(OWNER, "AbsoluteUrl", "АбсолютныйUrl", 3)
                       .types(StringG5Type.typeSet())
                       .readonly()
                       .build());

    // Свойство.
    properties.add(prop(OWNER, "Headers", "Заголовки", 4)
                       .types(typeSet(HttpHeadersG5Type.INSTANCE))
                       .build());

    // Свойство.
    properties.add(prop(OWNER, "QueryOptions", "ПараметрыЗапроса", 5)
                       .types(typeSet(UrlParametersG5Type.INSTANCE))
                       .build());

    // Свойство.
    properties.add(prop(OWNER, "RequestTimeout", "ТаймаутЗапроса", 6)
                       .types(DurationG5Type.typeSet())
                       .readonly()
                       .build());

    // Свойство.
    properties.add(prop(OWNER, "ConnectionTimeout", "ТаймаутСоединения", 7)
                       .types(DurationG5Type.typeSet())
                       .readonly()
                       .build());

    // Свойство.
    properties.add(prop(OWNER, "MaxRedirects", "МаксимумПеренаправлений", 8)
                       .types(NumberG5Type.typeSet())
                       .readonly()
                       .build());

    // Authentication and Proxy are typed with typeSetUndef, as are the parameters of
    // SetAuthentication and SetProxy. The other seven properties use plain type sets.
    return properties.build();
  }

  /* ----------------------------------------------------------------
   * (override)
   */
  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    // Returns the same instance on every call, fixed at construction. A different compatibility
    // mode needs a new object from get().
    return properties;
  }

  /* ----------------------------------------------------------------
   * (override)
   */
  @Override
  public G5TypeSpec owner() {
    // Always returns the static OWNER, whatever compatibility mode was used to build this
    // instance.
    return OWNER;
  }
}
