/*
 * Holds the English and Russian names of the list empty-states structure, its namespace and its
 * three property terms. ListEmptyStatesPresentationsG5Type uses these terms to key the fields of
 * its layout.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ListEmptyStatesPresentationsConstants {

	public static final Term LISTEMPTYSTATESPRESENTATIONS_TERM =
		Term.term("ListEmptyStatesPresentations", "ПредставленияПустыхСостоянийСписка"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * These are the same namespace strings as in ListRowConstants, so both types share the lists
	 * namespace.
	 */
	public static final NamespaceTerm NS_TERM =
		NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки"); //$NON-NLS-1$

	/**
	 * Each property keeps its English and Russian names as separate strings and pairs them in a
	 * Term. The three properties cover a list with no data at all, one with no search hits and one
	 * with no filter hits.
	 */
	public static final String NODATATODISPLAY_PROPERTY_NAME_EN = "NoDataToDisplay"; //$NON-NLS-1$
	public static final String NODATATODISPLAY_PROPERTY_NAME_RU = "НетДанныхДляОтображения"; //$NON-NLS-1$
	public static final Term NODATATODISPLAY_PROPERTY_TERM =
		Term.term(NODATATODISPLAY_PROPERTY_NAME_EN, NODATATODISPLAY_PROPERTY_NAME_RU);

	public static final String NOSEARCHRESULTS_PROPERTY_NAME_EN = "NoSearchResults"; //$NON-NLS-1$
	public static final String NOSEARCHRESULTS_PROPERTY_NAME_RU = "НетРезультатовПоиска"; //$NON-NLS-1$
	public static final Term NOSEARCHRESULTS_PROPERTY_TERM =
		Term.term(NOSEARCHRESULTS_PROPERTY_NAME_EN, NOSEARCHRESULTS_PROPERTY_NAME_RU);

	public static final String NOFILTERRESULTS_PROPERTY_NAME_EN = "NoFilterResults"; //$NON-NLS-1$
	public static final String NOFILTERRESULTS_PROPERTY_NAME_RU = "НетРезультатовФильтрации"; //$NON-NLS-1$
	public static final Term NOFILTERRESULTS_PROPERTY_TERM =
		Term.term(NOFILTERRESULTS_PROPERTY_NAME_EN, NOFILTERRESULTS_PROPERTY_NAME_RU);

}
