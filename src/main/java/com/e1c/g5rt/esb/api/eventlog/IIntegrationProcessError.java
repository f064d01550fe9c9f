/*
 * Declares an integration process event that also carries an error text, exposed as the property
 * named Error.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5rt.eventlog.model.markup.EventProperty;

public interface IIntegrationProcessError extends IIntegrationProcessEvent {

    @EventProperty(
            id = "a6a1b509-531b-4037-9035-a9494b5b3104",
            nameEn = "Error",
            nameRu = "Ошибка",
            descriptionRu = "Текст ошибки")
    String getErrorText();
}
