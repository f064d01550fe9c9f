package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Bridge for Firebase Cloud Messaging authentication data. TBytes is the type used for the service
 * account file.
 */
public interface IFcmAuthenticationDataBslInterface<TAuthenticationData, TBytes>
{
    /**
     * Создаёт новые данные аутентификации для "Firebase Cloud Messaging"
     * @param projectId Идентификатор проекта
     * @param serviceAccountData Файл учётных данных сервисного аккаунта
     * @return Созданные данные аутентификации
     */
    TAuthenticationData constructor(String projectId, TBytes serviceAccountData, IBslProcess bslProcess);

    /**
     * Exposes the service account data as the same TBytes type the constructor takes.
     */
    TBytes getData(TAuthenticationData self);
}
