/*
 * Supplies localized display strings for the event importance, error nature and event kind
 * enumerations. LocalizableFactory creates Messages from this interface. Each abstract method
 * returns the text for one enum constant, with its Russian text given by @RuString. The three
 * presentationOf overloads map a constant to its message method.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Localized presentations of the event log enumeration values.
 */
@Localizable
public interface IEnumMessageList {

	/**
	 * Shared instance through which every presentationOf overload reads its text.
	 */
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("Низкая")
	String EventLogEventImportanceG5Enum_MINOR();
	@RuString("Обычная")
	String EventLogEventImportanceG5Enum_GENERAL();
	@RuString("Высокая")
	String EventLogEventImportanceG5Enum_MAJOR();
	@RuString("Максимальная")
	String EventLogEventImportanceG5Enum_CRITICAL();

	/**
	 * A constant with no case here passes through the default branch and reaches the
	 * IllegalStateException instead of returning null. A null argument fails earlier, with a
	 * NullPointerException from the switch on an enum.
	 */
	@RuString("")
	static String presentationOf(EventLogEventImportanceG5Enum value) {
		switch (value) {
			case MINOR:
				return Messages.EventLogEventImportanceG5Enum_MINOR();
			case GENERAL:
				return Messages.EventLogEventImportanceG5Enum_GENERAL();
			case MAJOR:
				return Messages.EventLogEventImportanceG5Enum_MAJOR();
			case CRITICAL:
				return Messages.EventLogEventImportanceG5Enum_CRITICAL();
			default:
				break;
		}
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
	@RuString("Для пользователя")
	String ErrorNatureG5Enum_FOR_END_USER();
	@RuString("Для поддержки")
	String ErrorNatureG5Enum_FOR_SUPPORT_ENGINEER();
	@RuString("Внутренняя ошибка")
	String ErrorNatureG5Enum_INTERNAL();

	/**
	 * Same mapping for error nature: three cases, and any other value throws.
	 */
	@RuString("")
	static String presentationOf(ErrorNatureG5Enum value) {
		switch (value) {
			case FOR_END_USER:
				return Messages.ErrorNatureG5Enum_FOR_END_USER();
			case FOR_SUPPORT_ENGINEER:
				return Messages.ErrorNatureG5Enum_FOR_SUPPORT_ENGINEER();
			case INTERNAL:
				return Messages.ErrorNatureG5Enum_INTERNAL();
			default:
				break;
		}
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
	@RuString("Ошибка")
	String EventLogEventKindG5Enum_ERROR();
	@RuString("Информация")
	String EventLogEventKindG5Enum_INFORMATION();
	@RuString("Начало операции")
	String EventLogEventKindG5Enum_START_OPERATION();
	@RuString("Конец операции")
	String EventLogEventKindG5Enum_END_OPERATION();

	/**
	 * Same mapping for event kind. A new enum constant needs both a new message method and a case
	 * here, or presenting it throws.
	 */
	@RuString("")
	static String presentationOf(EventLogEventKindG5Enum value) {
		switch (value) {
			case ERROR:
				return Messages.EventLogEventKindG5Enum_ERROR();
			case INFORMATION:
				return Messages.EventLogEventKindG5Enum_INFORMATION();
			case START_OPERATION:
				return Messages.EventLogEventKindG5Enum_START_OPERATION();
			case END_OPERATION:
				return Messages.EventLogEventKindG5Enum_END_OPERATION();
			default:
				break;
		}
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
}
