/*
 * Holds the localizable texts for the integration process start error event: its description, the
 * Error and Process property descriptions and the presentation template. Each has a Russian
 * default in @RuString, and IntegrationProcessStartErrorBuilder reads them through
 * LOCALIZED_FIELDS, the LocalizableFactory-created instance.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IntegrationProcessStartErrorLocalization {

	static final IntegrationProcessStartErrorLocalization LOCALIZED_FIELDS =
		LocalizableFactory.create(IntegrationProcessStartErrorLocalization.class);

	@RuString("Событие будет зарегистрировано при любой ошибке, возникшей в ходе запуска процесса интеграции.")
	String description();

 	@RuString("Текст ошибки")
	String errorDescription();

 	@RuString("При запуске процесса интеграции %{Process} возникла ошибка: %{Error}.")
	String presentationTemplate();

 	@RuString("Процесс интеграции, в котором было зарегистрировано событие.")
	String processDescription();

}
