package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;

/**
 * При остановке процесса интеграции возникла ошибка.
**/
@ErrorEvent(
    id = "da4ad17b-b47a-425b-b908-43ae2ca533f5", nameEn = "IntegrationProcessStopError", 
    nameRu = "ОшибкаОстановкиПроцессаИнтеграции", namespaceEn = "Std::IntegrationBus::Events", namespaceRu = "Стд::ИнтеграционнаяШина::События", 
    descriptionRu = "Событие регистрируется при любой ошибке во время остановки процесса интеграции.", 
    presentationTemplateRu = "Возникла ошибка при остановке процесса интеграции %{Процесс}: %{Ошибка}", 
    nature = ErrorNature.INTERNAL)
public interface IIntegrationProcessStopError extends IIntegrationProcessError {
    
}
