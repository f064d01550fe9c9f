/*
 * Declares the read side of a client-log event: one getter per property, each annotated with its
 * id, Russian and English names and Russian description. The builder repeats these values in its
 * constants and in getMetadata. The five getters without isRequired = false are the fields that
 * build refuses to leave null, and the three marked optional are the ones build may omit.
 */
package com.e1c.g5rt.appengine.ui.misc.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.InformationEvent;

import org.threeten.bp.Instant;

/**
 * The id, names, namespace, description, template and importance repeat the builder's TYPE_ID,
 * EN_NAME, RU_NAME and NAMESPACE constants and its localized texts. They are separate literals, so
 * a change to one must be made to the other.
 */
@InformationEvent(id = "f274ba56-e799-4677-a507-9d6d473118be", nameRu = "СобытиеЛогКлиента",
        nameEn = "ClientLogEvent", namespaceRu = "Стд::Интерфейс::События", namespaceEn = "Std::Interface::Events",
        descriptionRu = "При помощи данного события в журнал событий регистрируются сообщения из клиентского лога.",
        presentationTemplateRu = "Клиент %{ClientId} зарегистрировал событие с платформы %{PlatformKind}"
            + " в %{EventDate}.",
        importance = EventImportance.GENERAL)
@SuppressWarnings("checkstyle:MethodName")
public interface IClientLogEvent {
    @EventProperty(id = "f187a9db-41d5-4b85-acdd-584155a1211b", nameRu = "УровеньЛогирования",
            nameEn = "LoggerLevel", descriptionRu = "Уровень логирования")
    String getLoggerLevel();

    @EventProperty(id = "6dae1912-77c7-410c-a352-dcd1770c7b92", nameRu = "ПользовательскийАгент",
            nameEn = "UserAgent", descriptionRu = "Пользовательский агент")
    String getUserAgent();

    /**
     * This getter carries the property named PlatformKind; its UUID matches
     * PLATFORM_KIND_PROPERTY_ID in the builder.
     */
    @EventProperty(id = "458709ae-20bc-4161-a6bb-9d86abc27239", nameRu = "ВидПлатформы",
            nameEn = "PlatformKind", descriptionRu = "Тип платформы")
    String getPlatformType();

    @EventProperty(id = "c1d52678-eb3e-4702-b425-93914056adac", nameRu = "ИдКлиента",
            nameEn = "ClientId", descriptionRu = "Идентификатор клиента")
    String getClientId();

    @EventProperty(id = "2810b490-a93e-4376-b31e-2cb324151f79", nameRu = "ДатаСобытия",
            nameEn = "EventDate", descriptionRu = "Момент возникновения регистрируемого события")
    Instant getEventDate();

    /**
     * isRequired = false here matches build adding LoggerName only when it is non-null; the same
     * holds for Message and InternalExceptionInfo below.
     */
    @EventProperty(id = "d9511f93-9432-43a1-89c1-8cdc3bb891b6", nameRu = "ИмяЛогера", nameEn = "LoggerName",
            isRequired = false, descriptionRu = "Имя логера")
    String getLoggerName();

    @EventProperty(id = "7d59f8f8-cd7f-4d3f-967a-00e5308ab4de", nameRu = "Сообщение", nameEn = "Message",
            isRequired = false, descriptionRu = "Логируемое сообщение")
    String getMessage();

    @EventProperty(id = "8019e938-843d-4529-a334-20042fdf54e1", nameRu = "ИнформацияОВнутреннемИсключении",
            nameEn = "InternalExceptionInfo", isRequired = false,
            descriptionRu = "Информация о внутреннем исключении")
    String getInternalExceptionInfo();
}
