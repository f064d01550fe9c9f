package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationKindG5Enum;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Предоставляет интерфейс взаимодействия серверной информационной базы
 * c ECS сервис коллаборации
 *
 * 
 * <p>
 * <br><b>Метод:</b> Экземпляр
 * <br><it>Developer name:</it> getInstance
 * <br><it>Read only:</it> true
 */
public interface ICollaborationSystemServerBslInterface <TEcs, TEcsRegistrationData, TEcsUserContext, TEcsAttachment, TEcsConversationContext>
{
    /**
     * Экземпляр
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает единственный экземпляр серверного API коллаборации.
     * <br><it>Developer name:</it> getInstance
     * <br><it>Read only:</it> True
     * <br><it>Функциональные опции:</it> все
     */
    TEcs getInstance(
        IBslProcess bslProcess
    );

    /**
     * Возвращает установленные для диалога шаблоны сообщений.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает шаблоны сообщений.
     * <br><it>Developer name:</it> getMessageTemplates
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getMessageTemplates(
        TEcs ecsThisRef,
        java.util.UUID conversationId,
        Duration requestTimeout
    );

    /**
     * Возвращает шаблона сообщений по заданному идентификатору из
     * установленных для диалога шаблонов сообщений.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает шаблона сообщений по идентификатору.
     * <br><it>Developer name:</it> findMessageTemplate
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object findMessageTemplate(
        TEcs ecsThisRef,
        java.util.UUID templateId,
        Duration requestTimeout
    );

    /**
     * Установить представления.
     * <p>
     * <p>
     * <br><b>Метод:</b> Добавляет или изменяет названия и темы шаблона сообщений для отображения в интерфейсе.
     * <br><it>Developer name:</it> setMessageTemplatePresentations
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void setMessageTemplatePresentations(
        TEcs ecsThisRef,
        java.util.UUID templateId,
        String languageCode,
        Object presentations,
        Duration requestTimeout
    );

    /**
     * Возвращает время окончания доступности ответа на сообщение.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает время окончания доступности ответа на сообщение.
     * <br><it>Developer name:</it> getAnswerAvailabilityEndTime
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getAnswerAvailabilityEndTime(
        TEcs ecsThisRef,
        java.util.UUID messageId,
        Duration requestTimeout
    );

    /**
     * Получает все виды внешних систем
     * <p>
     * <p>
     * <br><b>Метод:</b> Получает все виды внешних систем
     * <br><it>Developer name:</it> getExternalSystemKinds
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getExternalSystemKinds(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Получает описание по виду внешней системы
     * <p>
     * <p>
     * <br><b>Метод:</b> Получает описание по виду внешней системы
     * <br><it>Developer name:</it> getExternalSystemDescription
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getExternalSystemDescription(
        TEcs ecsThisRef,
        String kind,
        Duration requestTimeout
    );

    /**
     * Создает интеграцию с внешней системой
     * <p>
     * <p>
     * <br><b>Метод:</b> Создает интеграцию с внешней системой
     * <br><it>Developer name:</it> createIntegration
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    java.util.UUID createIntegration(
        TEcs ecsThisRef,
        String externalSystemKind,
        String integrationName,
        com.e1c.g5rt.types.collections.iface.IG5ReadableMap<String,String> integrationSettings,
        com.e1c.g5rt.types.collections.iface.IG5ReadableArray<java.util.UUID> participantIds,
        String key,
        boolean enabled,
        Duration requestTimeout
    );

    /**
     * Редактирует интеграцию
     * <p>
     * <p>
     * <br><b>Метод:</b> Редактирует интеграцию
     * <br><it>Developer name:</it> editIntegration
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void editIntegration(
        TEcs ecsThisRef,
        java.util.UUID integrationId,
        String name,
        com.e1c.g5rt.types.collections.iface.IG5ReadableMap<String,String> settings,
        String key,
        com.e1c.g5rt.types.collections.iface.IG5ReadableArray<java.util.UUID> participantIds,
        Boolean enabled,
        Duration requestTimeout
    );

    /**
     * Поиск интеграции по id или ключу интеграции.
     * <p>
     * <p>
     * <br><b>Метод:</b> Поиск интеграции по id или ключу интеграции.
     * <br><it>Developer name:</it> findIntegration
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object findIntegration(
        TEcs ecsThisRef,
        Object integrationKey,
        Duration requestTimeout
    );

    /**
     * Получает все интеграции с внешними системами
     * <p>
     * <p>
     * <br><b>Метод:</b> Получает все интеграции с внешними системами
     * <br><it>Developer name:</it> getIntegrations
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getIntegrations(
        TEcs ecsThisRef,
        long limit,
        Duration requestTimeout
    );

    /**
     * Создает диалог коллаборации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Создает диалог коллаборации.
     * <br><it>Developer name:</it> createConversation
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    java.util.UUID createConversation(
        TEcs ecsThisRef,
        com.e1c.g5rt.types.collections.iface.IG5ReadableArray<java.util.UUID> participantIds,
        String title,
        String key,
        boolean visible,
        Duration requestTimeout,
        IBslProcess bslProcess
    );

    /**
     * Создает в ECS диалог с внешним пользователем.
     * <p>
     * <p>
     * <br><b>Метод:</b> Создает в ECS диалог с внешним пользователем.
     * <br><it>Developer name:</it> createConversationWithExternalUser
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    java.util.UUID createConversationWithExternalUser(
        TEcs ecsThisRef,
        java.util.UUID externalSystemId,
        String externalUserId,
        com.e1c.g5rt.types.collections.iface.IG5ReadableArray<java.util.UUID> participantIds,
        String title,
        boolean visible,
        Duration requestTimeout
    );

    /**
     * Создает приватный диалог с указанным пользователем от лица текущего.
     * <p>
     * <p>
     * <br><b>Метод:</b> Создает приватный диалог с указанным пользователем от лица текущего.
     * <br><it>Developer name:</it> createPrivateConversation
     * <br><it>Read only:</it> False
     */
    java.util.UUID createPrivateConversation(
        TEcs ecsThisRef,
        java.util.UUID participantId,
        Object key,
        Duration requestTimeout
    );

    /**
     * Обновляет диалог, в котором может быть два или больше участника.
     * <p>
     * <p>
     * <br><b>Метод:</b> Обновляет участников и название диалога.
     * <br><it>Developer name:</it> updateConversation
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void updateConversation(
        TEcs ecsThisRef,
        java.util.UUID conversationId,
        com.e1c.g5rt.types.collections.iface.IG5ReadableArray<java.util.UUID> participantIds,
        String title,
        Duration requestTimeout
    );

    /**
     * Возвращает диалог по id или ключу диалога.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает диалог по id или ключу диалога.
     * <br><it>Developer name:</it> findConversation
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object findConversation(
        TEcs ecsThisRef,
        Object conversationIdOrKey,
        Duration requestTimeout,
        IBslProcess bslProcess
    );

    /**
     * Возвращает диалоги по их идентификаторам.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает диалоги по их идентификаторам.
     * <br><it>Developer name:</it> getConversationsByIds
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getConversationsByIds(
        TEcs ecsThisRef,
        com.e1c.g5rt.types.collections.iface.IG5ReadableArray<java.util.UUID> ids,
        Duration requestTimeout
    );

    /**
     * Возвращает непрочитанные диалоги пользователя от лица которого передан запрос.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает непрочитанные диалоги пользователя
     * <br><it>Developer name:</it> getUnreadConversations
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getUnreadConversations(
        TEcs ecsThisRef,
        Boolean visible,
        long limit,
        Duration requestTimeout
    );

    /**
     * Возвращает непрочитанные сообщения.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает непрочитанные сообщения пользователя.
     * <br><it>Developer name:</it> getUnreadConversationMessages
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getUnreadConversationMessages(
        TEcs ecsThisRef,
        java.util.UUID conversationId,
        long limit,
        Duration requestTimeout
    );

    /**
     * Приостанавливает выполнение кода в ожидании новых сообщений.
     * <p>
     * <p>
     * <br><b>Метод:</b> Приостанавливает выполнение кода в ожидании новых сообщений.
     * <br><it>Developer name:</it> awaitNewMessages
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object awaitNewMessages(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Возвращает сообщение по идентификатору.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает сообщение по идентификатору.
     * <br><it>Developer name:</it> getConversationMessage
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getConversationMessage(
        TEcs ecsThisRef,
        java.util.UUID messageId,
        Duration requestTimeout
    );

    /**
     * Возвращает заданное количество последних сообщений из диалога, удовлетворяющих условиям отбора.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает сообщения.
     * <br><it>Developer name:</it> getConversationMessages
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getConversationMessages(
        TEcs ecsThisRef,
        java.util.UUID conversationId,
        long limit,
        Object filter,
        Duration requestTimeout
    );

    /**
     * Создает и отправляет сообщение в диалог от лица автора.
     * <p>
     * <p>
     * <br><b>Метод:</b> Создает и отправляет сообщение в диалог от лица автора.
     * <br><it>Developer name:</it> createMessage
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    java.util.UUID createMessage(
        TEcs ecsThisRef,
        java.util.UUID conversationId,
        Object authorId,
        String externalMessageId,
        String text,
        Object attachments,
        Duration requestTimeout
    );

    /**
     * Создает сообщение по шаблону.
     * <p>
     * <p>
     * <br><b>Метод:</b> Создает сообщение по шаблону
     * <br><it>Developer name:</it> createTemplateMessage
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    java.util.UUID createTemplateMessage(
        TEcs ecsThisRef,
        java.util.UUID conversationId,
        java.util.UUID templateId,
        Object parameters,
        Object attachments,
        Duration requestTimeout
    );

    /**
     * Редактирует уже созданное сообщение.
     * <p>
     * <p>
     * <br><b>Метод:</b> Редактирует уже созданное сообщение
     * <br><it>Developer name:</it> editMessage
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object editMessage(
        TEcs ecsThisRef,
        java.util.UUID messageId,
        Object text,
        Object attachments,
        Object exception,
        Object data,
        Duration requestTimeout
    );

    /**
     * Удаляет уже созданное сообщение.
     * <p>
     * <p>
     * <br><b>Метод:</b> Удаляет уже созданное сообщение.
     * <br><it>Developer name:</it> deleteMessage
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void deleteMessage(
        TEcs ecsThisRef,
        java.util.UUID messageId,
        Duration requestTimeout
    );

    /**
     * Установить последнее прочитанное сообщение указанному участнику.
     * <p>
     * <p>
     * <br><b>Метод:</b> Установить последнее прочитанное сообщение указанному участнику.
     * <br><it>Developer name:</it> setLastReadMessage
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void setLastReadMessage(
        TEcs ecsThisRef,
        java.util.UUID conversationId,
        java.util.UUID messageId,
        Duration requestTimeout
    );

    /**
     * Регистрирует приложение в ECS с для использования коллаборации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Регистрирует приложение в ECS с для использования коллаборации.
     * <br><it>Developer name:</it> registerApplication
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void registerApplication(
        TEcs ecsThisRef,
        java.lang.String applicationId,
        java.lang.String description,
        Object privateKey,
        java.lang.String ecsPassword,
        Duration requestTimeout,
        IBslProcess bslProcess
    );

    /**
     * Отменяет регистрацию в коллаборации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Отменяет регистрацию в коллаборации.
     * <br><it>Developer name:</it> cancelRegistrationApplication
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void cancelRegistrationApplication(
        TEcs ecsThisRef,
        IBslProcess bslProcess
    );

    /**
     * Возвращает признак того, выполнена ли регистрация этого приложения в коллаборации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает признак того, выполнена ли регистрация этого приложения в коллаборации.
     * <br><it>Developer name:</it> isApplicationRegistered
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    boolean isApplicationRegistered(
        TEcs ecsThisRef,
        IBslProcess bslProcess
    );

    /**
     * Устанавливает данные регистрации.
     * <p>
     * Настоящий метод является альтернативой регистрации
     * приложения методом <b>registerApplication</b>.
     * <p>
     * <p>
     * <br><b>Метод:</b> Устанавливает данные регистрации.
     * <br><it>Developer name:</it> setRegistrationData
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void setRegistrationData(
        TEcs ecsThisRef,
        TEcsRegistrationData data,
        IBslProcess bslProcess
    );

    /**
     * Получает данные регистрации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Получает данные регистрации
     * <br><it>Developer name:</it> getRegistrationData
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getRegistrationData(
        TEcs ecsThisRef,
        IBslProcess bslProcess
    );

    /**
     * Возвращает признак того доступно ли использование коллаборации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает признак того доступно ли использование коллаборации.
     * <br><it>Developer name:</it> isUsageAvailable
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    boolean isUsageAvailable(
        TEcs ecsThisRef,
        Duration requestTimeout,
        IBslProcess bslProcess
    );

    /**
     * Возвращает пользователя коллаборации по пользователю информационной базы.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает пользователя коллаборации по пользователю информационной базы.
     * <br><it>Developer name:</it> getCollaborationUserId
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getCollaborationUserId(
        TEcs ecsThisRef,
        com.e1c.g5rt.appengine.core.users.common.UserRef userId,
        Duration requestTimeout
    );

    /**
     * Возвращает идентификатор текущего пользователя в коллаборации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает идентификатор текущего пользователя в коллаборации.
     * <br><it>Developer name:</it> getCurrentUserId
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getCurrentUserId(
        TEcs ecsThisRef,
        Duration requestTimeout,
        IBslProcess bslProcess
    );

    /**
     * Устанавливает текущего пользователя в коллаборации.
     * <p>
     * <p>
     * <br><b>Метод:</b> Устанавливает текущего пользователя в коллаборации.
     * <br><it>Developer name:</it> setCurrentUser
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    TEcsUserContext setCurrentUser(
        TEcs ecsThisRef,
        com.e1c.g5rt.appengine.core.users.common.UserRef userId,
        IBslProcess bslProcess
    );

    /**
     * Загружает вложение в коллаборацию из массива двоичных данных.
     * <p>
     * <p>
     * <br><b>Метод:</b> Загружает вложение из массива двоичных данных.
     * <br><it>Developer name:</it> uploadAttachment
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    TEcsAttachment uploadAttachment(
        TEcs ecsThisRef,
        Object data,
        String fileName,
        Object mimeType,
        Duration requestTimeout,
        Object user
    );

    /**
     * Загружает вложение в коллаборацию.
     * <p>
     * <p>
     * <br><b>Метод:</b> Загружает вложение в коллаборацию.
     * <br><it>Developer name:</it> uploadAttachment
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    TEcsAttachment uploadAttachment(
        TEcs ecsThisRef,
        Object url,
        Object data,
        Duration requestTimeout,
        Object user,
        IBslProcess bslProcess
    );

    /**
     * Возвращает признак того, поддерживается ли функциональность вложений.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает признак того, поддерживается ли функциональность вложений.
     * <br><it>Developer name:</it> attachmentsSupported
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    boolean attachmentsSupported(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Возвращает информацию о приложении с указанным идентификатором.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает информацию о приложении по указанному идентификатору.
     * <br><it>Developer name:</it> getApplication
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getApplication(
        TEcs ecsThisRef,
        java.util.UUID id,
        Duration requestTimeout
    );

    /**
     * Возвращает приложения, от лица которых выполняется вход текущего пользователя.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает приложения, от лица которых выполняется вход текущего пользователя.
     * <br><it>Developer name:</it> getSubscriberApplications
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getSubscriberApplications(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Возвращает информацию об этом приложении.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает информацию об этом приложении.
     * <br><it>Developer name:</it> getCurrentApplication
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getCurrentApplication(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Возвращает версию API.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает версию API.
     * <br><it>Developer name:</it> getApiVersion
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getApiVersion(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Предоставляет доступ подписчикам приложений и их подписчикам для получения общих объектов.
     * <p>
     * <p>
     * <br><b>Метод:</b> Предоставляет доступ подписчикам приложений и их подписчикам для получения общих объектов.
     * <br><it>Developer name:</it> uniteApplications
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void uniteApplications(
        TEcs ecsThisRef,
        Object applicationIds,
        Duration requestTimeout
    );

    /**
     * Прекращает совместное использование приложений по идентификатору секции действия.
     * <p>
     * <p>
     * <br><b>Метод:</b> Прекращает совместное использование приложений по идентификатору секции действия.
     * <br><it>Developer name:</it> cancelApplicationsUnion
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void cancelApplicationsUnion(
        TEcs ecsThisRef,
        java.util.UUID id,
        java.util.UUID subscriberId,
        Duration requestTimeout
    );

    /**
     * Возвращает сведения о приложениях, находящихся в активных секциях действия.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает сведения о приложениях, находящихся в активных секциях действия.
     * <br><it>Developer name:</it> getApplicationsUnions
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getApplicationsUnions(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Возвращает электронный адрес подписчика
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает электронный адрес подписчика
     * <br><it>Developer name:</it> getSubscriberEmail
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    String getSubscriberEmail(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Возвращает версию сервиса коллаборации
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает версию сервиса коллаборации
     * <br><it>Developer name:</it> getCollaborationServerVersion
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    String getCollaborationServerVersion(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Возвращает пользователя коллаборации текущего контекста.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает пользователя коллаборации текущего контекста.
     * <br><it>Developer name:</it> getCurrentUser
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getCurrentUser(
        TEcs ecsThisRef,
        Duration requestTimeout
    );

    /**
     * Возвращает пользователя коллаборации по пользователю информационной базы.
     * <p>
     * <p>
     * <br><b>Метод:</b> Возвращает пользователя коллаборации по пользователю информационной базы.
     * <br><it>Developer name:</it> getUser
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object getUser(
        TEcs ecsThisRef,
        com.e1c.g5rt.appengine.core.users.common.UserRef userId,
        Duration requestTimeout
    );

    /**
     * Создает нового пользователя коллаборации по пользователю информационной базы.
     * <p>
     * <p>
     * <br><b>Метод:</b> Создает нового пользователя коллаборации по пользователю информационной базы.
     * <br><it>Developer name:</it> createUser
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    java.util.UUID createUser(
        TEcs ecsThisRef,
        com.e1c.g5rt.appengine.core.users.common.UserRef userId,
        String displayName,
        String firstName,
        String lastName,
        Object avatar,
        Duration requestTimeout
    );

    /**
     * Обновляет данные пользователя коллаборации
     * <p>
     * <p>
     * <br><b>Метод:</b> Обновляет данные пользователя коллаборации
     * <br><it>Developer name:</it> editUser
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object editUser(
        TEcs ecsThisRef,
        com.e1c.g5rt.appengine.core.users.common.UserRef userId,
        String firstName,
        String lastName,
        String displayName,
        String phoneNumber,
        ByteString avatarBinaryData,
        Boolean avatarRemoved,
        Duration requestTimeout
    );

    /**
     * Выполняет поиск пользователей по имени, фамилии, адресу эл.почты, телефону и представлению.
     * <p>
     * <p>
     * <br><b>Метод:</b> Выполняет поиск пользователей по имени, фамилии, адресу эл.почты, телефону и представлению.
     * <br><it>Developer name:</it> findUsers
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object findUsers(
        TEcs ecsThisRef,
        String firstName,
        String lastName,
        String displayName,
        String phoneNumber,
        String email,
        Boolean usageSubscription,
        int limit,
        Object sort,
        Duration requestTimeout
    );

    /**
     * Поиск диалогов в соответствии с указанными условиями отбора.
     * <p>
     * <p>
     * <br><b>Метод:</b> Поиск диалогов в соответствии с указанными условиями отбора.
     * <br><it>Developer name:</it> findConversations
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    Object findConversations(
        TEcs ecsThisRef,
        CollaborationConversationKindG5Enum kind,
        String key,
        Boolean visible,
        Instant createdAfter,
        Boolean hasUnreadMessages,
        TEcsConversationContext context,
        Boolean isArchived,
        com.e1c.g5rt.types.collections.iface.IG5ReadableArray<java.util.UUID> participantIds,
        java.util.UUID integrationId,
        String externalId,
        int limit,
        Duration requestTimeout
    );

    /**
     * Создает диалог коллаборации, привязанный к сущности ИБ.
     * <p>
     * <p>
     * <br><b>Метод:</b> Создает диалог коллаборации, привязанный к сущности ИБ.
     * <br><it>Developer name:</it> createContextConversation
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    java.util.UUID createContextConversation(
        TEcs ecsThisRef,
        TEcsConversationContext context,
        boolean ignoreExistingConversation,
        Duration requestTimeout
    );

    /**
     * Включает получение событий добавления новых сообщений в диалог.
     * <p>
     * <p>
     * <br><b>Метод:</b> Включает получение событий добавления новых сообщений в диалог.
     * <br><it>Developer name:</it> subscribeToConversation
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void subscribeToConversation(
        TEcs ecsThisRef,
        java.util.UUID conversationId,
        Duration requestTimeout
    );

    /**
     * Отключает получение событий добавления новых сообщений в диалог.
     * <p>
     * <p>
     * <br><b>Метод:</b> Отключает получение событий добавления новых сообщений в диалог.
     * <br><it>Developer name:</it> unsubscribeFromConversation
     * <br><it>Read only:</it> False
     * <br><it>Функциональные опции:</it> все
     */
    void unsubscribeFromConversation(
        TEcs ecsThisRef,
        java.util.UUID conversationId,
        Duration requestTimeout
    );

}
