package com.e1c.g5rt.appengine.eventlog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Event</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getImportance
 * <em>Importance</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEventKind <em>Event
 * Kind</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorNature <em>Error
 * Nature</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getPresentationTemplate
 * <em>Presentation Template</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getBeginPresentationTemplate
 * <em>Begin Presentation Template</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEndPresentationTemplate
 * <em>End Presentation Template</em>}</li>
 * <li>
 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorPresentationTemplate
 * <em>Error Presentation Template</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getProperties
 * <em>Properties</em>}</li>
 * </ul>
 * </p>
 * 
 * @model
 * @generated
 */
public interface EventLogEvent extends NativeProjectElementDescriptor, IIdentifiedElement {

	/**
	 * Returns the value of the ' <em><b>Description</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>Description</em>' containment reference.
	 * @see #setDescription(Localizable)
	 * @generated
	 */
	Localizable getDescription();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getDescription
	 * <em>Description</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the ' <em>Description</em>' containment reference.
	 * @see #getDescription()
	 * @generated
	 */
	void setDescription(Localizable value);

	/**
	 * Returns the value of the ' <em><b>Importance</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>Importance</em>' attribute.
	 * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance
	 * @see #isSetImportance()
	 * @see #unsetImportance()
	 * @see #setImportance(EventImportance)
	 * @generated
	 */
	EventImportance getImportance();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getImportance
	 * <em>Importance</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the ' <em>Importance</em>' attribute.
	 * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance
	 * @see #isSetImportance()
	 * @see #unsetImportance()
	 * @see #getImportance()
	 * @generated
	 */
	void setImportance(EventImportance value);

	/**
	 * Unsets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getImportance
	 * <em>Importance</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetImportance()
	 * @see #getImportance()
	 * @see #setImportance(EventImportance)
	 * @generated
	 */
	void unsetImportance();

	/**
	 * Returns whether the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getImportance
	 * <em>Importance</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Importance</em>' attribute is set.
	 * @see #unsetImportance()
	 * @see #getImportance()
	 * @see #setImportance(EventImportance)
	 * @generated
	 */
	boolean isSetImportance();

	/**
	 * Returns the value of the ' <em><b>Event Kind</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>Event Kind</em>' attribute.
	 * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind
	 * @see #isSetEventKind()
	 * @see #unsetEventKind()
	 * @see #setEventKind(EventKind)
	 * @generated
	 */
	EventKind getEventKind();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEventKind
	 * <em>Event Kind</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the ' <em>Event Kind</em>' attribute.
	 * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind
	 * @see #isSetEventKind()
	 * @see #unsetEventKind()
	 * @see #getEventKind()
	 * @generated
	 */
	void setEventKind(EventKind value);

	/**
	 * Unsets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEventKind
	 * <em>Event Kind</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetEventKind()
	 * @see #getEventKind()
	 * @see #setEventKind(EventKind)
	 * @generated
	 */
	void unsetEventKind();

	/**
	 * Returns whether the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEventKind
	 * <em>Event Kind</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Event Kind</em>' attribute is set.
	 * @see #unsetEventKind()
	 * @see #getEventKind()
	 * @see #setEventKind(EventKind)
	 * @generated
	 */
	boolean isSetEventKind();

	/**
	 * Returns the value of the ' <em><b>Error Nature</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>Error Nature</em>' attribute.
	 * @see com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature
	 * @see #isSetErrorNature()
	 * @see #unsetErrorNature()
	 * @see #setErrorNature(ErrorNature)
	 * @generated
	 */
	ErrorNature getErrorNature();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorNature
	 * <em>Error Nature</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the ' <em>Error Nature</em>' attribute.
	 * @see com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature
	 * @see #isSetErrorNature()
	 * @see #unsetErrorNature()
	 * @see #getErrorNature()
	 * @generated
	 */
	void setErrorNature(ErrorNature value);

	/**
	 * Unsets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorNature
	 * <em>Error Nature</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetErrorNature()
	 * @see #getErrorNature()
	 * @see #setErrorNature(ErrorNature)
	 * @generated
	 */
	void unsetErrorNature();

	/**
	 * Returns whether the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorNature
	 * <em>Error Nature</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Error Nature</em>' attribute is set.
	 * @see #unsetErrorNature()
	 * @see #getErrorNature()
	 * @see #setErrorNature(ErrorNature)
	 * @generated
	 */
	boolean isSetErrorNature();

	/**
	 * Returns the value of the ' <em><b>Presentation Template</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>Presentation Template</em>' containment reference.
	 * @see #setPresentationTemplate(Localizable)
	 * @generated
	 */
	Localizable getPresentationTemplate();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getPresentationTemplate
	 * <em>Presentation Template</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the ' <em>Presentation Template</em>' containment reference.
	 * @see #getPresentationTemplate()
	 * @generated
	 */
	void setPresentationTemplate(Localizable value);

	/**
	 * Returns the value of the ' <em><b>Begin Presentation Template</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>Begin Presentation Template</em>' containment reference.
	 * @see #setBeginPresentationTemplate(Localizable)
	 * @generated
	 */
	Localizable getBeginPresentationTemplate();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getBeginPresentationTemplate
	 * <em>Begin Presentation Template</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the ' <em>Begin Presentation Template</em>' containment reference.
	 * @see #getBeginPresentationTemplate()
	 * @generated
	 */
	void setBeginPresentationTemplate(Localizable value);

	/**
	 * Returns the value of the ' <em><b>End Presentation Template</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>End Presentation Template</em>' containment reference.
	 * @see #setEndPresentationTemplate(Localizable)
	 * @generated
	 */
	Localizable getEndPresentationTemplate();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getEndPresentationTemplate
	 * <em>End Presentation Template</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the ' <em>End Presentation Template</em>' containment reference.
	 * @see #getEndPresentationTemplate()
	 * @generated
	 */
	void setEndPresentationTemplate(Localizable value);

	/**
	 * Returns the value of the ' <em><b>Error Presentation Template</b></em>' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>Error Presentation Template</em>' containment reference.
	 * @see #setErrorPresentationTemplate(Localizable)
	 * @generated
	 */
	Localizable getErrorPresentationTemplate();

	/**
	 * Sets the value of the '
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent#getErrorPresentationTemplate
	 * <em>Error Presentation Template</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the ' <em>Error Presentation Template</em>' containment reference.
	 * @see #getErrorPresentationTemplate()
	 * @generated
	 */
	void setErrorPresentationTemplate(Localizable value);

	/**
	 * Returns the value of the ' <em><b>Properties</b></em>' containment reference list. The list
	 * contents are of type
	 * {@link com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty}. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>Properties</em>' containment reference list.
	 * @generated
	 */
	EList<EventLogEventProperty> getProperties();

	/**
	 * Returns the value of the ' <em><b>Project Element Kind</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the ' <em>Project Element Kind</em>' attribute.
	 * @generated
	 */
	@Override
	Term getProjectElementKind();

} // EventLogEvent
