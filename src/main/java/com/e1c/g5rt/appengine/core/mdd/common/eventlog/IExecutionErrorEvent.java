/*
 * Declares, by annotation, an error event type meant for the end user, whose presentation template
 * references the Message property. Only Message lacks isRequired = false; the six other
 * properties, describing the error, its inner cause, the client-side time and the user, are all
 * marked optional.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;

import java.util.UUID;

import org.threeten.bp.Instant;

@ErrorEvent(
    id = "e131dfb1-fa87-475b-bcf4-1163087906e2",
    nameEn = "ExecutionError",
    nameRu = "ОшибкаВыполнения",
    descriptionRu = "Информация об ошибке, которая регистрируется в журнале событий.",
    presentationTemplateRu = "Зарегистрирована ошибка: %{Message}",
    nature = ErrorNature.FOR_END_USER,
    namespaceEn = "Std::Events", namespaceRu = "Стд::События",
    importance = EventImportance.GENERAL
)
public interface IExecutionErrorEvent {

    /**
     * The one required property of this event; its getter name matches the %{Message} placeholder
     * used in the event's presentation template.
     */
    @EventProperty(
        id = "a240349b-8e37-4d41-ad94-7615f968af73",
        nameRu = "Сообщение",
        descriptionRu = "Сообщение о регистрируемой ошибке"
    )
    String getMessage();

    @EventProperty(
        id = "be1a45ee-de75-4d7f-bf0a-41744a98c87f",
        isRequired = false,
        nameRu = "ИнформацияОбОшибке",
        descriptionRu = "Информация о регистрируемой ошибке"
    )
    String getErrorInfo();

    @EventProperty(
        id = "4bcad039-54ed-48b6-85b8-ede53d8029b7",
        isRequired = false,
        nameRu = "ИнформацияОВнутреннемИсключении",
        descriptionRu = "Информация о внутреннем исключении,"
            + " из-за которого произошла регистрируемая ошибка"
    )
    String getInternalExceptionInfo();

    @EventProperty(
        id = "2b1bbec8-4056-4a2a-839b-26fa80edef0f",
        isRequired = false,
        nameRu = "ИдОшибки",
        descriptionRu = "Идентификатор регистрируемой ошибки"
    )
    String getErrorId();

    /**
     * Typed with the threeten backport Instant, not java.time.Instant, so callers must supply
     * values of that backport type.
     */
    @EventProperty(
        id = "b0893ab6-0288-4c18-a84d-13594d4d1788",
        isRequired = false,
        nameRu = "ВремяНаКлиенте",
        descriptionRu = "Момент времени на клиенте, в который была зарегистрирована ошибка"
    )
    Instant getTimeOnClient();

    /**
     * Typed as UUID, unlike the string error id above, so a user id must be a real UUID, while the
     * user presentation below is free text.
     */
    @EventProperty(
        id = "19716ce6-5ccd-453c-916b-23bd1cc7c334",
        isRequired = false,
        nameRu = "ИдПользователя",
        descriptionRu = "Идентификатор пользователя, у которого произошла ошибка"
    )
    UUID getUserId();

    @EventProperty(
        id = "0a72eb5c-416d-4f34-a89e-ad1bc5977d29",
        isRequired = false,
        nameRu = "ПредставлениеПользователя",
        descriptionRu = "Представление пользователя, у которого произошла ошибка"
    )
    String getUserPresentation();

}
