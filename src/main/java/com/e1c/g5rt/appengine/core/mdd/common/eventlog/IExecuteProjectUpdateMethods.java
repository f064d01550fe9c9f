/*
 * Declares, through annotation markup, an operation event type for running update or application
 * setup handlers, with one string property listing the methods to be called. The annotation
 * supplies its identifier, English and Russian names, namespace, general importance and separate
 * begin, end and error presentation templates.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.OperationEvent;

/**
 * None of the three templates contains a %{...} placeholder, unlike the error and rollback events,
 * so no property value is referenced by their text.
 */
@OperationEvent(
    id = "3d3d3045-60e9-43f7-ba7e-9c8cbce79855",
    nameEn = "ExecuteProjectUpdateHandlersOperation",
    nameRu = "ОперацияВыполнениеОбработчиковОбновленияПроекта",
    namespaceEn = "Std::Events",
    namespaceRu = "Стд::События",
    descriptionRu = "Начало операции регистрируется в момент начала вызова обработчиков обновления"
        + " или настройки приложения, конец регистрируется в момент окончания выполнения"
        + " обработчиков.",
    beginPresentationTemplateRu = "Начало вызова выполнения обработчиков обновления или"
        + " настройки приложения.",
    endPresentationTemplateRu = "Закончено выполнение обработчиков обновления или настройки"
        + " приложения.",
    errorPresentationTemplateRu = "В обработчиках обновления или настройки приложения возникла"
        + " ошибка.",
    importance = EventImportance.GENERAL
)
public interface IExecuteProjectUpdateMethods {

    @EventProperty(
        id = "379f1d64-f854-40d7-b930-8b12971ff8aa",
        nameRu = "Методы",
        descriptionRu = "Список методов, которые будут вызваны"
    )
    String getMethods();
}
