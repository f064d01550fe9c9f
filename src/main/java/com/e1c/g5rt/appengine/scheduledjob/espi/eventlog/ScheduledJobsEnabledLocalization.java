/*
 * Declares the description and presentation texts, with Russian wording, that
 * ScheduledJobsEnabledBuilder localizes for its metadata.
 */
package com.e1c.g5rt.appengine.scheduledjob.espi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Описание локализуемых полей метаданных для {@link IScheduledJobsEnabled}
 */
@Localizable
public interface ScheduledJobsEnabledLocalization {
    @RuString("Событие, регистрируемое в начале работы сервиса запланированных заданий для приложения.")
    String description();
   
    @RuString("Сервис запланированных заданий начал свою работу для приложения.")
    String presentationTemplate();
    
    /**
     * ScheduledJobsEnabledBuilder calls this instance's methods under each locale in turn.
     */
    ScheduledJobsEnabledLocalization LOCALIZED_FIELDS = LocalizableFactory.create(ScheduledJobsEnabledLocalization.class);
}
