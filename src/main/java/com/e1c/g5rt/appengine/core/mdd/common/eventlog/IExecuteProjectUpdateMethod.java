/*
 * Declares, through its annotation, an operation event logged around a project update handler at
 * GENERAL importance. The event carries one property, the method, read from getMethod(). The
 * annotation gives separate begin, end and error presentation templates for the operation.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;
import com.e1c.g5rt.eventlog.model.markup.OperationEvent;

@OperationEvent(id = "bedcdba0-ac61-47a1-be3a-e04ba56b6c30",
		nameEn = "ExecuteProjectUpdateHandlerOperation",
		nameRu = "ОперацияВыполнениеОбработчикаОбновленияПроекта", namespaceEn = "Std::Events",
		namespaceRu = "Стд::События",
		descriptionRu = "Начало операции регистрируется в момент вызова обработчика после применения, конец регистрируется в момент окончания выполнения обработчика.",
		beginPresentationTemplateRu = "Вызван обработчик после применения.",
		endPresentationTemplateRu = "Закончено выполнение обработчика после применения.",
		errorPresentationTemplateRu = "В обработчике после применения возникла ошибка.",
		importance = EventImportance.GENERAL)
public interface IExecuteProjectUpdateMethod
{
	/**
	 * This id identifies the method value in logged events. Its Russian name and description are
	 * both the same single word.
	 */
	@EventProperty(id = "44e16030-62fa-4aa8-87a8-96861db78fd2", nameRu = "Метод", descriptionRu = "Метод")

	String getMethod();
}
