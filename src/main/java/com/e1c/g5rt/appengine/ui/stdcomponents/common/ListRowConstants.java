/*
 * Names the list row type and its RowData property in English and Russian.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ListRowConstants {

	public static final Term LISTROW_TERM = Term.term("ListRow", "СтрокаСписка"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * These namespace strings match those in ListEmptyStatesPresentationsConstants.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки"); //$NON-NLS-1$

	public static final String ROWDATA_PROPERTY_NAME_EN = "RowData"; //$NON-NLS-1$
	public static final String ROWDATA_PROPERTY_NAME_RU = "ДанныеСтроки"; //$NON-NLS-1$
	public static final Term ROWDATA_PROPERTY_TERM = Term.term(ROWDATA_PROPERTY_NAME_EN, ROWDATA_PROPERTY_NAME_RU);

}
