package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;

import org.eclipse.emf.common.util.EList;

/**
 * Описание конфигурации преобразования элемента.
 */
public interface ElementDataConversionDescriptor
	extends IBmObject
{

	/**
	 * @see #setLeft(ElementNameHolder)
	 */
	ElementNameHolder getLeft();

	/**
	 * Set the value of '{@link ElementDataConversionDescriptor#getLeft <em>Left</em>}' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Left</em>' reference.
	 * @see #getLeft()
	 */
	void setLeft(ElementNameHolder value);

	/**
	 * @see #setRight(ElementNameHolder)
	 */
	ElementNameHolder getRight();

	/**
	 * Set the value of '{@link ElementDataConversionDescriptor#getRight <em>Right</em>}' reference. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Right</em>' reference.
	 * @see #getRight()
	 */
	void setRight(ElementNameHolder value);

	/**
	 * @see FieldDataConversionDescriptor#getLeft
	 */
	EList<FieldDataConversionDescriptor> getFields();

	/**
	 * @see TabularPartDataConversionDescriptor#getLeft
	 */
	EList<TabularPartDataConversionDescriptor> getTabularParts();

	/**
	 * @see #setToLeft(ElementOneWayDataConversionDescriptor)
	 */
	ElementOneWayDataConversionDescriptor getToLeft();

	/**
	 * Set the value of the '{@link ElementDataConversionDescriptor#getToLeft <em>To Left</em>}' containment reference.
	 * Descriptor <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>To Left</em>' containment reference.
	 * @see #getToLeft()
	 */
	void setToLeft(ElementOneWayDataConversionDescriptor value);

	/**
	 * @see #setToRight(ElementOneWayDataConversionDescriptor)
	 */
	ElementOneWayDataConversionDescriptor getToRight();

	/**
	 * Set the value of the '{@link ElementDataConversionDescriptor#getToRight <em>To Right</em>}' containment reference.
	 * Descriptor <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>To Right</em>' containment reference.
	 * @see #getToRight()
	 */
	void setToRight(ElementOneWayDataConversionDescriptor value);

}
