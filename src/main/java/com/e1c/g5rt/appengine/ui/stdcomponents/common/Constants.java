package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Standard components constants
 */
public final class Constants
{
	/**
	 * Cannot be instantiated
	 */
	private Constants()
	{
	}

	/**
	 * Built from a single name, unlike the bilingual Terms elsewhere in this package.
	 */
	public static final Term OPEN_FORM_COMMAND_PROJECT_ELEMENT_TYPE = Term.term("OpenFormCommand");
}
