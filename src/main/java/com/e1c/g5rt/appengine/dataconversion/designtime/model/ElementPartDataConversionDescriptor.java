package com.e1c.g5rt.appengine.dataconversion.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Описание конверсии для части элемента (поле или табличная часть).
 */
public interface ElementPartDataConversionDescriptor
	extends IBmObject
{

	/**
	 * @see #setLeft(ElementPartName)
	 */
	ElementPartName getLeft();

	/**
	 * Set the value of the '{@link ElementPartDataConversionDescriptor#getLeft <em>Left</em>}' containment reference.
	 * Descriptor <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Left</em>' containment reference.
	 * @see #getLeft()
	 */
	void setLeft(ElementPartName value);

	/**
	 * @see #setRight(ElementPartName)
	 */
	ElementPartName getRight();

	/**
	 * Set the value of the '{@link ElementPartDataConversionDescriptor#getRight <em>Right</em>}' containment reference.
	 * Descriptor <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Right</em>' containment reference.
	 * @see #getRight()
	 */
	void setRight(ElementPartName value);

	/**
	 * @see #setAction(ElementPartAction)
	 */
	ElementPartAction getAction();

	/**
	 * Set the value of '{@link ElementPartDataConversionDescriptor#getAction <em>Action</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @param value the new value of the '<em>Action</em>' attribute.
	 * @see ElementPartAction
	 * @see #isSetAction()
	 * @see #unsetAction()
	 * @see #getAction()
	 */
	void setAction(ElementPartAction value);

	/**
	 * Unset the value of '{@link ElementPartDataConversionDescriptor#getAction <em>Action</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isSetAction()
	 * @see #getAction()
	 * @see #setAction(ElementPartAction)
	 */
	void unsetAction();

	/**
	 * Returns whether the value of '{@link ElementPartDataConversionDescriptor#getAction <em>Action</em>}' attribute is
	 * set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @return whether the value of '<em>Action</em>' attribute is set.
	 * @see #unsetAction()
	 * @see #getAction()
	 * @see #setAction(ElementPartAction)
	 */
	boolean isSetAction();

}
