package com.e1c.g5rt.appengine.eventlog.designtime.model;

import com.e1c.g5rt.appengine.eventlog.designtime.model.impl.EventLogFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage
 * @generated
 */
public interface EventLogFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	EventLogFactory eINSTANCE = EventLogFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Event Log Event</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Event Log Event</em>'.
	 * @generated
	 */
	EventLogEvent createEventLogEvent();

	/**
	 * Returns a new object of class '<em>Event Property</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Event Property</em>'.
	 * @generated
	 */
	EventLogEventProperty createEventLogEventProperty();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	EventLogPackage getEventLogPackage();

} //EventLogFactory
