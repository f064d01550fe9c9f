/*
 * Declares the localizable texts for the execution-error event: its description, one description
 * per property, and the presentation template. LocalizableFactory supplies the implementation.
 * ExecutionErrorEventBuilder calls each method under every supported locale to build its
 * per-locale maps.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface ExecutionErrorEventLocalization
{
	ExecutionErrorEventLocalization LOCALIZED_FIELDS = LocalizableFactory.create(ExecutionErrorEventLocalization.class);

	@RuString("Информация об ошибке, которая регистрируется в журнале событий.")
	String description();

	@RuString("Идентификатор регистрируемой ошибки")
	String errorIdDescription();

	@RuString("Информация о регистрируемой ошибке")
	String errorInfoDescription();

	@RuString("Информация о внутреннем исключении, из-за которого произошла регистрируемая ошибка")
	String internalExceptionInfoDescription();

	@RuString("Сообщение о регистрируемой ошибке")
	String messageDescription();

	/**
	 * The placeholder names the Message property, which is the one property that build() requires
	 * to be set.
	 */
	@RuString("Зарегистрирована ошибка: %{Message}")
	String presentationTemplate();

	@RuString("Момент времени на клиенте, в который была зарегистрирована ошибка")
	String timeOnClientDescription();

	@RuString("Идентификатор пользователя, у которого произошла ошибка")
	String userIdDescription();

	@RuString("Представление пользователя, у которого произошла ошибка")
	String userPresentationDescription();
}
