package com.e1c.g5rt.appengine.eventlog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.INamedElement;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object ' <em><b>Event Property</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getDescription <em>Description</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getTypeName <em>Type Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getValue <em>Value</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#isRequired <em>Required</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface EventLogEventProperty extends INamedElement, IIdentifiedElement {

	/**
	 * Returns the value of the '<em><b>Description</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' containment reference.
	 * @see #setDescription(Localizable)
	 * @generated
	 */
	Localizable getDescription();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getDescription <em>Description</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Description</em>' containment reference.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(Localizable value);

	/**
	 * Returns the value of the '<em><b>Type Name</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Type Name</em>' attribute.
	 * @see #setTypeName(IG5Type)
	 * @generated
	 */
	IG5Type getTypeName();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getTypeName <em>Type Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type Name</em>' attribute.
	 * @see #getTypeName()
	 * @generated
	 */
	void setTypeName(IG5Type value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' containment reference.
	 * @see #setValue(EObject)
	 * @generated
	 */
	EObject getValue();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#getValue <em>Value</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' containment reference.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(EObject value);

	/**
	 * Returns the value of the '<em><b>Required</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Required</em>' attribute.
	 * @see #isSetRequired()
	 * @see #unsetRequired()
	 * @see #setRequired(boolean)
	 * @generated
	 */
	boolean isRequired();

	/**
	 * Sets the value of the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#isRequired <em>Required</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Required</em>' attribute.
	 * @see #isSetRequired()
	 * @see #unsetRequired()
	 * @see #isRequired()
	 * @generated
	 */
	void setRequired(boolean value);

	/**
	 * Unsets the value of the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#isRequired <em>Required</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetRequired()
	 * @see #isRequired()
	 * @see #setRequired(boolean)
	 * @generated
	 */
	void unsetRequired();

	/**
	 * Returns whether the value of the '{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty#isRequired <em>Required</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Required</em>' attribute is set.
	 * @see #unsetRequired()
	 * @see #isRequired()
	 * @see #setRequired(boolean)
	 * @generated
	 */
	boolean isSetRequired();

} // EventLogEventProperty
