package com.e1c.g5rt.appengine.exchangeplan.designtime.model;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

/**
 * <p>
 * A representation of the model object '<em><b>Code Attribute Descriptor</b></em>'.
 * </p>
 *
 *
 * @see com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage#getCodeAttributeDescriptor()
 */
public interface CodeAttributeDescriptor
	extends IExchangePlanAttributeDescriptor
{
	/**
	 * Returns the value of the '<em><b>Length</b></em>' attribute.
	 * <p>
	 * Length of the string
	 * </p>
	 *
	 * @return the value of the '<em>Length</em>' attribute.
	 * @see #setLength(int)
	 * @see ExchangePlanPackage#getCodeAttributeDescriptor_Length()
	 */
	int getLength();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor#getLength <em>Length</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Length</em>' attribute.
	 * @see #getLength()
	 */
	void setLength(int value);

	/**
	 * Returns the value of the '<em><b>Use In Full Text Search</b></em>' attribute.
	 *
	 * @return the value of the '<em>Use In Full Text Search</em>' attribute.
	 * @see #setUseInFullTextSearch(Boolean)
	 * @see ExchangePlanPackage#getCodeAttributeDescriptor_UseInFullTextSearch()
	 */
	Boolean getUseInFullTextSearch();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.exchangeplan.designtime.model.CodeAttributeDescriptor#getUseInFullTextSearch <em>Use In Full Text
	 * Search</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Use In Full Text Search</em>' attribute.
	 * @see #getUseInFullTextSearch()
	 */
	void setUseInFullTextSearch(Boolean value);
	/**
	 * см. {@link IStorableAttributeDescriptor}
	 *
	 * @return the value of the '<em>Type Names</em>' attribute.
	 * @generated NOT
	 */
	G5TypeSet getTypeNames();
	/**
	 * см. {@link IStorableAttributeDescriptor}
	 *
	 * @return the value of the '<em>Id</em>' attribute.
	 * @generated NOT
	 */
	UUID getId();
	/**
	 * см. {@link IAttributeUiInfoDescriptor}
	 *
	 * @return the value of the '<em>Name Term</em>' containment reference.
	 * @generated NOT
	 */
	Term getNameTerm();
} // CodeAttributeDescriptor
