/*
 * Declares the localizable texts for an integration process parameter update event: its
 * description, descriptions of the parameter name, parameter value and process properties, and a
 * presentation template. Each method carries its Russian default in @RuString, and callers read
 * them through LOCALIZED_FIELDS, the instance LocalizableFactory creates.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IntegrationProcessParameterChangedLocalization {

	static final IntegrationProcessParameterChangedLocalization LOCALIZED_FIELDS =
		LocalizableFactory.create(IntegrationProcessParameterChangedLocalization.class);

	@RuString("Событие регистрируется при обновлении значения параметра процесса интеграции.")
	String description();

 	@RuString("Новое значение параметра")
	String parameterValueDescription();

 	@RuString("Имя параметра, значение которого было изменено")
	String parameterNameDescription();

 	@RuString("Значение параметра %{ParameterName} процесса интеграции %{Process} было изменено на %{ParameterValue}.")
	String presentationTemplate();

 	@RuString("Процесс интеграции, в котором было зарегистрировано событие.")
	String processDescription();

}
