package com.e1c.g5rt.appengine.core.variant.shared.identity.selfmaintenance;

import com.e1c.annotations.Nullable;

public enum OperationConfirmationMethodEnum {
	
	SMS("sms"),
	EMAIL("email");

	private final String presentation;

	/**
	 * Creates enum value.
	 *
	 * @param presentation string presentation
	 */
	private OperationConfirmationMethodEnum(String presentation) {
		this.presentation = presentation;
	}

	/** Returns string presentation. */
	public String presentation() {
		return presentation;
	}

	/**
	 * Parses string presentation into enum value.
	 *
	 * @param presentation presentation string
	 * @return enum value or {@code null} if not found
	 */
	@Nullable
	public static OperationConfirmationMethodEnum fromPresentation(String presentation) {
		// Matches ignoring case, so "SMS" and "sms" both give SMS. Unlike ContactDetailsKindEnum,
		// unknown or null input returns null, so callers must check the result.
		for (final OperationConfirmationMethodEnum val : values()) {
			if (val.presentation.equalsIgnoreCase(presentation)) {
				return val;
			}
		}
		return null;
	}
}
