/*
 * Declares the localized display texts for the three binary object enumerations and maps each enum
 * item to its text. Each abstract method carries its Russian text in RuString, and the Messages
 * instance from LocalizableFactory implements them. The static presentationOf overloads are called
 * by each enum's presentation method. They switch on the item and call the matching message
 * method.
 */
package com.e1c.g5rt.appengine.core.binary.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {
	/**
	 * One localized implementation, made when the interface is initialized and used by all three
	 * presentationOf overloads.
	 */
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("Отсутствует")
	String BinaryObjectConfidentialityG5Enum_NONE();

	@RuString("Конфиденциальный")
	String BinaryObjectConfidentialityG5Enum_CONFIDENTIAL();

	@RuString("Секретный")
	String BinaryObjectConfidentialityG5Enum_SECRET();

	/**
	 * A switch on a null enum throws NullPointerException before any case is tried.
	 */
	@RuString("")
	static String presentationOf(BinaryObjectConfidentialityG5Enum value) {
		switch (value) {
		case NONE:
			return Messages.BinaryObjectConfidentialityG5Enum_NONE();
		case CONFIDENTIAL:
			return Messages.BinaryObjectConfidentialityG5Enum_CONFIDENTIAL();
		case SECRET:
			return Messages.BinaryObjectConfidentialityG5Enum_SECRET();
		default:
			// Reached only if the enum gains an item with no case here, so each new item needs a
			// message method and a case.
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	@RuString("Любая")
	String ObjectStorageReliabilityG5Enum_ANY();

	@RuString("Средняя")
	String ObjectStorageReliabilityG5Enum_MEDIUM();

	@RuString("Высокая")
	String ObjectStorageReliabilityG5Enum_HIGH();

	@RuString("")
	static String presentationOf(ObjectStorageReliabilityG5Enum value) {
		switch (value) {
		case ANY:
			return Messages.ObjectStorageReliabilityG5Enum_ANY();
		case MEDIUM:
			return Messages.ObjectStorageReliabilityG5Enum_MEDIUM();
		case HIGH:
			return Messages.ObjectStorageReliabilityG5Enum_HIGH();
		default:
			// As above, a new reliability item without a matching case ends up here at runtime
			// rather than failing to compile.
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

	@RuString("Авто")
	String FullTextSearchInBinaryObjectUsageG5Enum_AUTO();

	@RuString("Использовать")
	String FullTextSearchInBinaryObjectUsageG5Enum_USE();

	/**
	 * Written with a space, while the item's Russian name term is one word; presentation returns
	 * this text, not the name term.
	 */
	@RuString("Не использовать")
	String FullTextSearchInBinaryObjectUsageG5Enum_NOT_USE();

	@RuString("")
	static String presentationOf(FullTextSearchInBinaryObjectUsageG5Enum value) {
		switch (value) {
		case AUTO:
			return Messages.FullTextSearchInBinaryObjectUsageG5Enum_AUTO();

		case USE:
			return Messages.FullTextSearchInBinaryObjectUsageG5Enum_USE();

		case NOT_USE:
			return Messages.FullTextSearchInBinaryObjectUsageG5Enum_NOT_USE();

		default:
			// Each of the three overloads ends this way, so presentation fails with
			// IllegalStateException for any item missing from its switch.
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

}
