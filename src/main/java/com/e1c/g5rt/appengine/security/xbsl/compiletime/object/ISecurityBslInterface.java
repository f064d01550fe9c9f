package com.e1c.g5rt.appengine.security.xbsl.compiletime.object;

/**
 * Интерфейс BSL объекта "Безопасность".
 *
 * @param <TSecurity> верхняя граница типа для объекта {@code Безопасность}
 * @param <TBuiltinIdentities> верхняя граница типа для {@code ВстроенныеИдАутентификации}
 */
public interface ISecurityBslInterface<
        TSecurity, TBuiltinIdentities
        > {

    /**
     * Returns the single Безопасность object that SecurityRtMetaObject.getInstance hands out for
     * any BSL process.
     */
    TSecurity getInstance();

    /**
     * Свойство BSL объекта "ВстроенныеИдАутентификации".
     *
     * @param security объект типа {@code Безопасность}
     * @return значение типа {@code ВстроенныеИдАутентификации}
     */
    TBuiltinIdentities getBuiltinIdentities(TSecurity security);
}
