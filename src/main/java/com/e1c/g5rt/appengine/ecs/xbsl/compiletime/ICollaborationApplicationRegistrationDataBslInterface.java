package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;

/**
 * Компонента для регистрации приложения с использованием ECS.
 * <p>
 * Интерфейс представляет метатип, на основе которого платформа
 * сгенерирует метаобъект, а затем и тип - описание данных регистрации
 * приложения в ECS.
 * 
 * <p>
 * <br><b>Метод:</b> Конструктор
 * <br><it>Developer name:</it> constructor
 * <br><it>Read only:</it> false
 */
public interface ICollaborationApplicationRegistrationDataBslInterface <TEcsRegistrationData, TEcsAppKeys>
{
    /**
     * Конструктор
     */
    TEcsRegistrationData constructor(
        java.util.UUID applicationId,
        TEcsAppKeys applicationKeys,
        Object ecsPublicKey,
        Object serverAddress
    );

    /**
     * Конструктор из массива байтов
     */
    TEcsRegistrationData constructorFromBytes(
        ByteString bytes
    );

    /**
     * Свойство. Идентификатор приложения в ECS
     */
    java.util.UUID getApplicationId(
        TEcsRegistrationData ecsThisRef
    );

    /**
     * Свойство. Данные аутентификации в сервисе коллаборации
     */
    TEcsAppKeys getApplicationKeys(
        TEcsRegistrationData ecsThisRef
    );

    /**
     * Свойство. Открытый ключ ECS
     */
    ByteString getEcsPublicKey(
        TEcsRegistrationData ecsThisRef
    );

    /**
     * Свойство. Адрес сервера
     */
    String getServerAddress(
        TEcsRegistrationData ecsThisRef
    );

    /**
     * Преобразовать - Преобразует данные регистрации в массив байтов
     */
    ByteString toBytes(
        TEcsRegistrationData ecsThisRef
    );

    /**
     * Преобразовать - Преобразует данные регистрации в строку
     */
    String toString(
        TEcsRegistrationData ecsThisRef
    );

}
