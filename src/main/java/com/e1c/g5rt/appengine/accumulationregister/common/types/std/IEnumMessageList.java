/*
 * Holds the localized texts for the record-kind enum: Messages is an implementation built by
 * LocalizableFactory with one method per constant, and presentationOf maps a constant to its
 * message.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("Приход")
	String AccumulationRegisterRecordKindG5Enum_RECEIPT();

	@RuString("Расход")
	String AccumulationRegisterRecordKindG5Enum_EXPENSE();

	@RuString("")
	static String presentationOf(AccumulationRegisterRecordKindG5Enum value) {
		// Each case calls the matching Messages method, whose Russian default comes from its
		// RuString annotation.
		switch (value) {
		case RECEIPT:
			return Messages.AccumulationRegisterRecordKindG5Enum_RECEIPT();
		case EXPENSE:
			return Messages.AccumulationRegisterRecordKindG5Enum_EXPENSE();
		default:
			// Reached only when a constant lacks a case here.
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
}
