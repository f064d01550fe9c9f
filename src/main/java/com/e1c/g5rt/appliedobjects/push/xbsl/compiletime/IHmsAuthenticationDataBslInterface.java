package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Bridge for Huawei Push Kit authentication data. It is built from the project, client and app
 * identifiers plus the client secret, and only the project, client and secret values have getters
 * here.
 */
public interface IHmsAuthenticationDataBslInterface<TAuthenticationData>
{
    /**
     * Создаёт новые данные аутентификации для "Huawei Push Kit"
     * @param projectId Идентификатор проекта
     * @param clientId Идентификатор приложения
     * @param clientSecret Секретный ключ приложения
     * @return Созданные данные аутентификации
     */
    TAuthenticationData constructor(String projectId, String clientId, String clientSecret, String appId, IBslProcess bslProcess);

    String getProjectId(TAuthenticationData self);
    String getClientId(TAuthenticationData self);
    String getClientSecret(TAuthenticationData self);
}
