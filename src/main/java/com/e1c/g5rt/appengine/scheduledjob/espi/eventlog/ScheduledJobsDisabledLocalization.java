/*
 * Declares the two localizable texts, with Russian wording, that ScheduledJobsDisabledBuilder
 * renders per locale for its event metadata.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Описание локализуемых полей метаданных для {@link IScheduledJobsDisabled}
 */
@Localizable
public interface ScheduledJobsDisabledLocalization {
    @RuString("Событие, регистрируемое при окончании работы сервиса запланированных заданий для приложения.")
    String description();
   
    @RuString("Сервис запланированных заданий прекратил свою работу для приложения.")
    String presentationTemplate();
    
    /**
     * The builder passes method references on this factory-made instance to executeWithLocale,
     * once per locale.
     */
    ScheduledJobsDisabledLocalization LOCALIZED_FIELDS = LocalizableFactory.create(ScheduledJobsDisabledLocalization.class);
}
