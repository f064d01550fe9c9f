/*
 * Holds paired English and Russian names for bubble chart data fields: the type term, the Charts
 * namespace that BubbleChartDataFieldsG5Type uses for its qualified names, and the Radius property
 * term built from its two strings.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface BubbleChartDataFieldsConstants
{
	public static final Term BUBBLECHARTDATAFIELDS_TERM = Term.term("BubbleChartDataFields", "ПоляДанныхПузырьковойДиаграммы"); //$NON-NLS-$ //$NON-NLS-$

	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы"); //$NON-NLS-$ //$NON-NLS-$

	public static final String RADIUS_PROPERTY_NAME_EN = "Radius"; //$NON-NLS-$
	public static final String RADIUS_PROPERTY_NAME_RU = "Радиус"; //$NON-NLS-$
	public static final Term RADIUS_PROPERTY_TERM = Term.term(RADIUS_PROPERTY_NAME_EN, RADIUS_PROPERTY_NAME_RU);

}
