/*
 * Declares the metadata of the global client event model: its name, namespace URI and prefix, plus
 * accessors for the descriptor class, the parameter class, their features and two operations. The
 * eINSTANCE constant triggers GlobalClientEventPackageImpl.init. Each Literals constant is read
 * from eINSTANCE, so using any literal first initializes the whole package.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model;

import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.impl.GlobalClientEventPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link GlobalClientEventPackageImpl}.
 */
public interface GlobalClientEventPackage extends EPackage {
	String eNAME = "model";
	/**
	 * The namespace URI is the key under which the package is registered and looked up.
	 */
	String eNS_URI = "http://g5.1c.ru/g5rt/appengine/globalclientevent";
	String eNS_PREFIX = "globalclientevent";

	/**
	 * Loading this interface initializes the package implementation through its static init.
	 */
	GlobalClientEventPackage eINSTANCE = GlobalClientEventPackageImpl.init();

	/**
	 * The nested constants hold the same meta objects that the getters below return, filled in on
	 * first access to Literals.
	 */
	interface Literals {
		EClass GLOBAL_CLIENT_EVENT_DESCRIPTOR = eINSTANCE.getGlobalClientEventDescriptor();
		EReference GLOBAL_CLIENT_EVENT_DESCRIPTOR__PARAMETERS = eINSTANCE.getGlobalClientEventDescriptor_Parameters();
		/**
		 * The two operation literals belong to the descriptor class, alongside its Parameters
		 * reference.
		 */
		EOperation GLOBAL_CLIENT_EVENT_DESCRIPTOR___GET_PROJECT_ELEMENT_KIND = eINSTANCE.getGlobalClientEventDescriptor__GetProjectElementKind();
		EOperation GLOBAL_CLIENT_EVENT_DESCRIPTOR___GET_HANDLERS_OWNER = eINSTANCE.getGlobalClientEventDescriptor__GetHandlersOwner();
		EClass GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR = eINSTANCE.getGlobalClientEventParameterDescriptor();
		EAttribute GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR__TYPE_NAMES = eINSTANCE.getGlobalClientEventParameterDescriptor_TypeNames();
		EReference GLOBAL_CLIENT_EVENT_PARAMETER_DESCRIPTOR__DEFAULT_VALUE = eINSTANCE.getGlobalClientEventParameterDescriptor_DefaultValue();
	}

	EClass getGlobalClientEventDescriptor();
	EReference getGlobalClientEventDescriptor_Parameters();
	EOperation getGlobalClientEventDescriptor__GetProjectElementKind();
	EOperation getGlobalClientEventDescriptor__GetHandlersOwner();
	EClass getGlobalClientEventParameterDescriptor();
	EAttribute getGlobalClientEventParameterDescriptor_TypeNames();
	EReference getGlobalClientEventParameterDescriptor_DefaultValue();
	GlobalClientEventFactory getGlobalClientEventFactory();
}
