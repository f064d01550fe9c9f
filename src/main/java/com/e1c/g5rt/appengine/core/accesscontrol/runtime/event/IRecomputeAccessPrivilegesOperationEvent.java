package com.e1c.g5rt.appengine.core.accesscontrol.runtime.event;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.OperationEvent;

/**
 * Операция, которая начинается в момент начала пересчета прав доступа.
 * <br>Конец операции регистируется при окончании выполнения пересчета прав доступа.
 * <br>В случае возникновения ошибки при пересчете прав доступа будет зарегистрирован конец операции с ошибкой.
 */
@OperationEvent(
        id = "77cdb92e-20c6-47c8-b41a-219c100bdeb6",
        nameEn = RecomputeAccessPrivilegesOperationEventBuilder.EN_NAME,
        nameRu = RecomputeAccessPrivilegesOperationEventBuilder.RU_NAME,
        namespaceEn = "Std::AccessControl::Events",
        namespaceRu = "Стд::КонтрольДоступа::События",
        importance = EventImportance.GENERAL,
        descriptionRu =
                "Операция, которая начинается в момент начала пересчета прав доступа.\n" +
                        "Конец операции регистрируется при окончании выполнения пересчета прав доступа.\n" +
                        "В случае возникновения ошибки при пересчете прав доступа будет зарегистрирован конец операции с ошибкой.",
        errorPresentationTemplateRu = "Пересчет прав доступа завершен с ошибкой.",
        endPresentationTemplateRu = "Пересчет прав доступа завершен.",
        beginPresentationTemplateRu = "Начат пересчет прав доступа."
)
public interface IRecomputeAccessPrivilegesOperationEvent {

}
