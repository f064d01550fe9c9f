package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.model.markup.ErrorEvent;
import com.e1c.g5rt.eventlog.model.markup.EventProperty;

/**
 * Событие регистрируется при ошибке вычисления свойства узла, связанного с участником
 */
@ErrorEvent(
    id = "16d5974a-fdb6-4c01-99f6-c8b00473f79c",
    nameEn = "IntegrationProcessNodePropertyCalculationError",
    nameRu = "ОшибкаВычисленияСвойстваУзлаПроцессаИнтеграции",
    namespaceEn = "Std::IntegrationBus::Events",
    namespaceRu = "Стд::ИнтеграционнаяШина::События",
    descriptionRu = "Событие регистрируется при ошибке вычисления свойства узла, связанного с участником.",
    nature = ErrorNature.INTERNAL,
    importance = EventImportance.GENERAL,
    presentationTemplateRu = "Ошибка вычисления свойства %{NodeProperty} узла %{Node} для участника "
    + "%{Participant} процесса интеграции %{Process}: %{Error}."
)
public interface IntegrationProcessNodePropertyCalculationError
    extends IIntegrationProcessError
{
    /**
     * Узел, в котором произошла ошибка.
     */
    @EventProperty(
        id = "94628dd5-63f2-4c01-845b-c2b5b0ae0889",
        nameEn = "Node",
        nameRu = "Узел",
        descriptionRu = "Узел, в котором произошла ошибка."
    )
    String getNode();

    /**
     * Свойства узла, у которого произошла ошибка.
     */
    @EventProperty(
        id = "8da7163e-f166-46c9-98ca-94a149badb5e",
        nameEn = "NodeProperty",
        nameRu = "СвойствоУзла",
        descriptionRu = "Свойства узла, у которого произошла ошибка."
    )
    String getNodeProperty();

    /**
     * Участник, у которого произошла ошибка.
     */
    @EventProperty(
        id = "16254a0b-0ccb-418c-893d-5e134bd033ce",
        nameEn = "Participant",
        nameRu = "Участник",
        descriptionRu = "Участник, у которого произошла ошибка."
    )
    String getParticipant();
}
