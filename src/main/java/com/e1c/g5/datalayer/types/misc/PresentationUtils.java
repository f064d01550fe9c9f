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
	 * The placeholder of a reference whose object is not found (see the types' PresentationUtils).
	 */
	public static String getUnresolvableReferencePresentation(LangAlias alias, boolean engineerMode,
			@Nullable Object reference) {
		return com.e1c.g5rt.types.utils.PresentationUtils.getUnresolvableReferencePresentation(alias, engineerMode,
				reference);
	}
}
