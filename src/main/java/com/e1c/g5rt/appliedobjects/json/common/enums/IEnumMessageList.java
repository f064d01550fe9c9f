/*
 * Supplies display text for the JSON enum constants. Each abstract method returns one message, and
 * its Russian text is set by its @RuString annotation. For each enum type, a presentationOf
 * overload switches over the constants and returns the matching message through the shared
 * Messages instance. The enums' presentation() methods call these overloads. A constant added to
 * one of those enums therefore needs both a new message method here and a new case in its
 * overload.
 */
package com.e1c.g5rt.appliedobjects.json.common.enums;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList  {

	/**
	 * Single instance built by LocalizableFactory from this interface. Every presentationOf
	 * overload reads its text through it. As an interface field it is implicitly static and final.
	 */
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	/**
	 * Each message method is named after the enum class, an underscore and the constant name,
	 * which is how it is paired with a case in the overload below.
	 */
	@RuString("Не записывать")
	String JsonTypeWriteModeG5Enum_NOT_WRITE();

	@RuString("Записывать всегда")
	String JsonTypeWriteModeG5Enum_WRITE_ALWAYS();

	@RuString("Записывать при неоднозначности")
	String JsonTypeWriteModeG5Enum_WRITE_WHEN_FIELD_TYPE_AMBIGUOUS();

	/**
	 * The switch has no default branch. The throw after it is reached only by a constant that has
	 * no case here. A null value makes the switch itself throw NullPointerException before any
	 * case is tried.
	 */
	static @RuString("") String presentationOf(JsonTypeWriteModeG5Enum value) {
		switch (value) {
			case NOT_WRITE:
				return Messages.JsonTypeWriteModeG5Enum_NOT_WRITE();
			case WRITE_ALWAYS:
				return Messages.JsonTypeWriteModeG5Enum_WRITE_ALWAYS();
			case WRITE_WHEN_FIELD_TYPE_AMBIGUOUS:
				return Messages.JsonTypeWriteModeG5Enum_WRITE_WHEN_FIELD_TYPE_AMBIGUOUS();
		}
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}

	@RuString("Отсутствует")
	String JsonCharactersEscapeModeG5Enum_NONE();

	@RuString("Символы вне ascii")
	String JsonCharactersEscapeModeG5Enum_NOT_ASCII_SYMBOLS();

	@RuString("Символы вне bmp")
	String JsonCharactersEscapeModeG5Enum_NOT_BMP_SYMBOLS();

	/**
	 * Same pattern as the write-mode overload, applied to the three escape modes.
	 */
	static @RuString("") String presentationOf(JsonCharactersEscapeModeG5Enum value) {
		switch (value) {
			case NONE:
				return Messages.JsonCharactersEscapeModeG5Enum_NONE();
			case NOT_ASCII_SYMBOLS:
				return Messages.JsonCharactersEscapeModeG5Enum_NOT_ASCII_SYMBOLS();
			case NOT_BMP_SYMBOLS:
				return Messages.JsonCharactersEscapeModeG5Enum_NOT_BMP_SYMBOLS();
		}
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}

	@RuString("Null")
	String JsonNodeKindG5Enum_NULL();
	@RuString("Булево")
	String JsonNodeKindG5Enum_BOOLEAN();
	@RuString("Строка")
	String JsonNodeKindG5Enum_STRING();
	@RuString("Число")
	String JsonNodeKindG5Enum_NUMBER();
	@RuString("Имя cвойства")
	String JsonNodeKindG5Enum_PROPERTY_NAME();
	@RuString("Комментарий")
	String JsonNodeKindG5Enum_COMMENT();
	@RuString("Начало массива")
	String JsonNodeKindG5Enum_ARRAY_START();
	@RuString("Конец массива")
	String JsonNodeKindG5Enum_ARRAY_END();
	@RuString("Начало объекта")
	String JsonNodeKindG5Enum_OBJECT_START();
	@RuString("Конец объекта")
	String JsonNodeKindG5Enum_OBJECT_END();

	/**
	 * Handles all ten node kinds in declaration order. A kind added to JsonNodeKindG5Enum without
	 * a case here falls through to the IllegalStateException.
	 */
	static @RuString("") String presentationOf(JsonNodeKindG5Enum value) {
		switch (value) {
			case NULL:
				return Messages.JsonNodeKindG5Enum_NULL();
			case BOOLEAN:
				return Messages.JsonNodeKindG5Enum_BOOLEAN();
			case STRING:
				return Messages.JsonNodeKindG5Enum_STRING();
			case NUMBER:
				return Messages.JsonNodeKindG5Enum_NUMBER();
			case PROPERTY_NAME:
				return Messages.JsonNodeKindG5Enum_PROPERTY_NAME();
			case COMMENT:
				return Messages.JsonNodeKindG5Enum_COMMENT();
			case ARRAY_START:
				return Messages.JsonNodeKindG5Enum_ARRAY_START();
			case ARRAY_END:
				return Messages.JsonNodeKindG5Enum_ARRAY_END();
			case OBJECT_START:
				return Messages.JsonNodeKindG5Enum_OBJECT_START();
			case OBJECT_END:
				return Messages.JsonNodeKindG5Enum_OBJECT_END();
		}
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}

	@RuString("Отсутствует")
	String JsonLineBreakG5Enum_NONE();
	@RuString("Unix")
	String JsonLineBreakG5Enum_UNIX();
	@RuString("Windows")
	String JsonLineBreakG5Enum_WINDOWS();

	/**
	 * The Unix and Windows messages carry the same text as the English constant names. Only NONE
	 * has Russian text.
	 */
	static @RuString("") String presentationOf(JsonLineBreakG5Enum value) {
		switch (value) {
			case NONE:
				return Messages.JsonLineBreakG5Enum_NONE();
			case UNIX:
				return Messages.JsonLineBreakG5Enum_UNIX();
			case WINDOWS:
				return Messages.JsonLineBreakG5Enum_WINDOWS();
		}
		throw new IllegalStateException("Value " + value + " cannot be presented");
	}
}
