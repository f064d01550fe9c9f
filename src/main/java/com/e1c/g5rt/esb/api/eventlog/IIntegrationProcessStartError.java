package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;

/**
 * При запуске процесса интеграции возникла ошибка.
**/
@ErrorEvent(
    id = "c49fe97c-d448-459d-af4a-779608594d9f", nameEn = "IntegrationProcessStartError", 
    nameRu = "ОшибкаЗапускаПроцессаИнтеграции", namespaceEn = "Std::IntegrationBus::Events", namespaceRu = "Стд::ИнтеграционнаяШина::События", 
    descriptionRu = "Событие будет зарегистрировано при любой ошибке, возникшей в ходе запуска процесса интеграции.", 
    presentationTemplateRu = "При запуске процесса интеграции %{Process} возникла ошибка: %{Error}.", 
    nature = ErrorNature.INTERNAL)
public interface IIntegrationProcessStartError extends IIntegrationProcessError {
    
}
