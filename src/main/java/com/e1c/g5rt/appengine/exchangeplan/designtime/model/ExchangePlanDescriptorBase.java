package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

/**
 * <p>
 * A representation of the model object '<em><b>Exchange Plan Descriptor Base</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getExchangePlanDescriptorBase()
 */
public interface ExchangePlanDescriptorBase
	extends ProjectElementDescriptor,
	ILockSpaceContainer,
	ProjectElementWithRedefinableHandlers,
	ProjectElementWithAppointedHandlers
{
	/**
	 * Returns the value of the '<em><b>Content</b></em>' containment reference list.
	 * <p>
	 * The list contents are of type {@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor}.
	 * </p>
	 *
	 * @return the value of the '<em>Content</em>' containment reference list.
	 * @see ExchangePlanPackage#getExchangePlanDescriptorBase_Content()
	 */
	EList<ExchangePlanContentElementDescriptor> getContent();

	/**
	 * Returns the value of the '<em><b>Indexes</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Indexes</em>' containment reference list.
	 * @see ExchangePlanPackage#getExchangePlanDescriptorBase_Indexes()
	 */
	EList<IndexDescriptor> getIndexes();

	/**
	 * Returns the value of the '<em><b>Data Conversion</b></em>' containment reference.
	 * <p>
	 *
	 * @return the value of the '<em>Data Conversion</em>' containment reference.
	 * @see #setDataConversion(DataConversionDescriptor)
	 * @see #unsetDataConversion()
	 * @see #isSetDataConversion()
	 * @see ExchangePlanPackage#getExchangePlanDescriptorBase_DataConversion()
	 */
	DataConversionDescriptor getDataConversion();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase#getDataConversion <em>Data Conversion</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Data Conversion</em>' containment reference.
	 * @see #getDataConversion()
	 * @see #unsetDataConversion()
	 * @see #isSetDataConversion()
	 */
	void setDataConversion(DataConversionDescriptor value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase#getDataConversion <em>Data Conversion</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDataConversion()
	 * @see #setDataConversion(DataConversionDescriptor)
	 * @see #isSetDataConversion()
	 */
	void unsetDataConversion();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanDescriptorBase#getDataConversion <em>Data Conversion</em>}'
	 * containment reference is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of the '<em>Data Conversion</em>' containment reference is set.
	 * @see #getDataConversion()
	 * @see #setDataConversion(DataConversionDescriptor)
	 * @see #unsetDataConversion()
	 */
	boolean isSetDataConversion();

	/**
	 * Returns the value of the '<em><b>Project Element Kind</b></em>' attribute.
	 *
	 * @return the value of the '<em>Project Element Kind</em>' attribute.
	 * @generated NOT
	 */
	Term getProjectElementKind();

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference list.
	 *
	 * @return the value of the '<em>Attributes</em>' containment reference list.
	 * @generated NOT
	 */
	EList<IExchangePlanAttributeDescriptor> getAttributes();
	
	/**
	 * see {@link ProjectElementWithAppointedHandlers}.
	 * 
	 * @generated NOT
	 */
	Class<? extends IG5ProjectType> getHandlersOwner();

} // ExchangePlanDescriptorBase
