/*
 * Wraps the three error natures as presentable G5 enum items, each pairing an English and a
 * Russian name with an ErrorNature value and reusing the id of the matching ExceptionNature. The
 * two valueOf overloads convert from ExceptionNature and from ErrorNature, and each item reports
 * ErrorNatureG5Type.INSTANCE as its type.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
import com.e1c.g5rt.exceptions.model.ExceptionNature;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;
import java.util.UUID;

/**
 * Error nature type G5 enum value.
 */
public enum ErrorNatureG5Enum implements IG5PresentableEnumItem {

	/**
	 * For end user value.
	 */
	FOR_END_USER("ForUser", "ДляПользователя", ErrorNature.FOR_END_USER,
			ExceptionNature.FOR_END_USER.id()),

	/**
	 * For support value.
	 */
	FOR_SUPPORT_ENGINEER("ForSupport", "ДляПоддержки", ErrorNature.FOR_SUPPORT_ENGINEER,
			ExceptionNature.FOR_SUPPORT_ENGINEER.id()),

	/**
	 * Internal error value.
	 */
	INTERNAL("InternalError", "ВнутренняяОшибка", ErrorNature.INTERNAL,
			ExceptionNature.INTERNAL.id());

	/**
	 * Maps by constant name through a switch. A null argument fails with NullPointerException at
	 * the switch, and a constant that ExceptionNature has but this switch does not list reaches
	 * the IllegalArgumentException.
	 */
	public static ErrorNatureG5Enum valueOf(ExceptionNature exceptionNature) {
		switch (exceptionNature) {
			case INTERNAL:
				return INTERNAL;
			case FOR_SUPPORT_ENGINEER:
				return FOR_SUPPORT_ENGINEER;
			case FOR_END_USER:
				return FOR_END_USER;
			default:
				throw new IllegalArgumentException("Unknown exception nature: " + exceptionNature);
		}
	}

	/**
	 * Scans every item, comparing errorNature by identity. No match, including a null argument,
	 * ends in IllegalStateException, and since each item holds a distinct nature, at most one can
	 * match.
	 */
	public static ErrorNatureG5Enum valueOf(ErrorNature errorNature) {
		return Arrays.stream(ErrorNatureG5Enum.values())
				.filter(nature -> nature.errorNature == errorNature)
				.findAny()
				.orElseThrow(IllegalStateException::new);
	}

	ErrorNatureG5Enum(String nameEn, String nameRu, ErrorNature errorNature, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
		this.errorNature = errorNature;
	}

	private final UUID id;

	private final Term name;

	private final ErrorNature errorNature;

	@Override
	public UUID id() {
		return id;
	}

	@Override
	public G5EnumType getG5Type() {
		return ErrorNatureG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	public ErrorNature getErrorNature() {
		return errorNature;
	}
}
