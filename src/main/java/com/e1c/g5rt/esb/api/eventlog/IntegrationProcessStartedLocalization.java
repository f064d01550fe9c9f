/*
 * Supplies the localizable texts for the integration process started event, each with a Russian
 * default in @RuString: the event description, the presentation template and the Process property
 * description. IntegrationProcessStartedBuilder reads them through LOCALIZED_FIELDS, the
 * LocalizableFactory-created instance.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IntegrationProcessStartedLocalization {

	static final IntegrationProcessStartedLocalization LOCALIZED_FIELDS =
		LocalizableFactory.create(IntegrationProcessStartedLocalization.class);

	@RuString("Событие, регистрируемое сразу после успешного запуска процесса.")
	String description();

 	@RuString("Процесс интеграции %{Process} запущен.")
	String presentationTemplate();

 	@RuString("Процесс интеграции, в котором было зарегистрировано событие.")
	String processDescription();

}
