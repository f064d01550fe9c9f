/*
 * Declares the localizable texts for the user-connection-error event: a description of the event,
 * one description per property and a presentation template. Each method carries its
 * second-language text in @RuString, and UserConnectionErrorBuilder resolves these through
 * LOCALIZED_FIELDS when building metadata.
 */
package com.e1c.g5rt.appengine.core.users.rapi.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface UserConnectionErrorLocalization {
	/**
	 * Single shared instance produced by LocalizableFactory; the builder passes method references
	 * on it to resolve each text once per locale.
	 */
	UserConnectionErrorLocalization LOCALIZED_FIELDS = LocalizableFactory.create(UserConnectionErrorLocalization.class);

	@RuString("\u0421\u043e\u0431\u044b\u0442\u0438\u0435 \u043e\u0431 \u043e\u0448\u0438\u0431\u043a\u0435, \u0432\u043e\u0437\u043d\u0438\u043a\u0448\u0435\u0439 \u043f\u0440\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0438 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f.")
	String description();

	@RuString("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0438\u0437 \u043b\u043e\u0433\u0430.")
	String logMessageDescription();

	@RuString("\u041f\u0440\u0438\u0447\u0438\u043d\u0430 \u043d\u0435\u0443\u0434\u0430\u0447\u043d\u043e\u0433\u043e \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f.")
	String failReasonDescription();

	@RuString("\u0418\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f")
	String userIdDescription();

	@RuString("\u0418\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440 \u0441\u043f\u0438\u0441\u043a\u0430 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u0435\u0439")
	String userListIdDescription();

	@RuString("\u0418\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f")
	String applicationIdDescription();

	/**
	 * The %{...} placeholders use the property names UserId, UserListId, ApplicationId, FailReason
	 * and LogMessage, so renaming a property name constant in the builder also requires changing
	 * this template.
	 */
	@RuString("У пользователя %{UserId} из %{UserListId} приложения %{ApplicationId} при подключении возникла ошибка \"%{FailReason}\": %{LogMessage}")
	String presentationTemplate();
}
