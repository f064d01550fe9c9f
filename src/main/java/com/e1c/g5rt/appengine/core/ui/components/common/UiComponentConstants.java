package com.e1c.g5rt.appengine.core.ui.components.common;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Constants only. Each term gives an English and a Russian spelling of the same identifier.
 */
public final class UiComponentConstants
{

	/**
	 * Private so the class is never instantiated.
	 */
	private UiComponentConstants()
	{
	}

	/**
	 * Идентификатор вида элемента проекта
	 */

	public static final Term PROJECT_ELEMENT_KIND_TERM = Term.term("InterfaceComponent", "КомпонентИнтерфейса"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Идентификатор встроенного свойства "Наследует"
	 */
	public static final QNames INHERITS_PROP = QNames.inStd("Inherits", "Наследует"); //$NON-NLS-1$ //$NON-NLS-2$

}
