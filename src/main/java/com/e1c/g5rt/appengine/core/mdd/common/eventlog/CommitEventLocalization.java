/*
 * Supplies the localized texts for the commit event. LocalizableFactory creates LOCALIZED_FIELDS,
 * whose methods CommitEventBuilder calls once per locale. The Russian texts sit in @RuString, and
 * the presentation template refers to the TransactionId property by name.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface CommitEventLocalization {

	public static CommitEventLocalization LOCALIZED_FIELDS = LocalizableFactory.create(CommitEventLocalization.class);

	@RuString(value = "Событие записывается при успешном подтверждении транзакции.")
	String description();

	@RuString(value = "Транзакция %{TransactionId} успешно подтверждена.")
	String presentationTemplate();

	@RuString(value = "Идентификатор отслеживаемой транзакции.")
	String transactionIdDescription();

}
