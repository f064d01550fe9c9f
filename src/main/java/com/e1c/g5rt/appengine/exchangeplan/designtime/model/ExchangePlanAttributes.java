package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;

import org.eclipse.emf.common.util.EList;

/**
 * <p>
 * A representation of the model object '<em><b>Attributes</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanAttributes()
 */
public interface ExchangePlanAttributes
	extends IBmObject
{
	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference list.
	 * <p>
	 * The list contents are of type {@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor}.
	 * </p>
	 *
	 * @return the value of the '<em>Attributes</em>' containment reference list.
	 * @see ExchangePlanPackage#getExchangePlanAttributes_Attributes()
	 */
	EList<IExchangePlanAttributeDescriptor> getAttributes();

	/**
	 * Returns the value of the '<em><b>Tabular Parts</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Tabular Parts</em>' containment reference list.
	 * @see ExchangePlanPackage#getExchangePlanAttributes_TabularParts()
	 */
	EList<TabularSectionDescriptor> getTabularParts();

} // ExchangePlanAttributes
