/*
 * Declares the Process property shared by integration process events, with its id, names and
 * Russian description; the PROCESS constant supplies its English name.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.model.markup.EventProperty;

public interface IIntegrationProcessEvent {

    /**
     * Name of {@link #getProcess()}
     */
    String PROCESS = "Process";

    @EventProperty(
            id = "3617a662-7d2b-4c65-8724-cad1a12b7144",
            nameEn = PROCESS,
            nameRu = "Процесс",
            descriptionRu = "Процесс интеграции, в котором было зарегистрировано событие.")
    String getProcess();
}
