package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Bridge for Unified Mobile Client credentials. The two getters back the read-only Link and Key
 * properties declared in the compile-time meta object.
 */
public interface IUnifiedMobileClientAuthenticationDataBslInterface<TAuthenticationData>
{
    /**
     * При помощи данного конструктора создаются учетные данные для аутентификации в сервисе Единый мобильный клиент
     * @param link Ссылка настроенного информационного ресурса
     * @param key Ключ подключения мобильного приложения
     * @return Созданные данные аутентификации
     */
    TAuthenticationData constructor(String link, String key, IBslProcess bslProcess);

    String getLink(TAuthenticationData self);
    String getKey(TAuthenticationData self);
}
