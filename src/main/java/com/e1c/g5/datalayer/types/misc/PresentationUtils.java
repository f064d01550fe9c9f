/*
 * Builds the text shown in place of a reference whose object cannot be read, in Russian or English
 * depending on the language alias.
 */
package com.e1c.g5.datalayer.types.misc;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Presentations of data-layer values for the user.
 */
public final class PresentationUtils {
	private PresentationUtils() {
	}

	/**
	 * The placeholder shown for a reference whose object cannot be read; an engineer sees the
	 * reference itself as well.
	 */
	public static String getUnresolvableReferencePresentation(LangAlias alias, boolean engineerMode,
			@Nullable Object reference) {
		// Only LangAlias.Russian gets the Russian text; every other alias falls back to English.
		String text = alias == LangAlias.Russian ? "<Объект не найден>" : "<Object not found>"; //$NON-NLS-1$ //$NON-NLS-2$
		// The reference is appended only in engineer mode and only when it is non-null; under
		// English, reference X gives "<Object not found> (X)".
		return engineerMode && reference != null ? text + " (" + reference + ")" : text; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
