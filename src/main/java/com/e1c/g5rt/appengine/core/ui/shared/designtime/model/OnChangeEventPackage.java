/*
 * Declares the change-event package's identity, its single classifier, feature ids and accessors;
 * eINSTANCE comes from the implementation's init, and Literals are read from it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnChangeEventPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the OnChangeEvent model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 1.
 */
public interface OnChangeEventPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/onchangeevent";

	String eNS_PREFIX = "onchangeevent";

	OnChangeEventPackage eINSTANCE = OnChangeEventPackageImpl.init();

	int ON_CHANGE_EVENT_INSTANCE = 0;

	/**
	 * Inherited typed-value feature, so this interface gives it no accessor or literal.
	 */
	int ON_CHANGE_EVENT_INSTANCE__G5_TYPE = 0;

	int ON_CHANGE_EVENT_INSTANCE__NEW_VALUE = 1;

	int ON_CHANGE_EVENT_INSTANCE__OLD_VALUE = 2;

	/**
	 * Covers the inherited id 0 and the own ids 1 and 2; a subclass would continue at 3.
	 */
	int ON_CHANGE_EVENT_INSTANCE_FEATURE_COUNT = 3;

	int ON_CHANGE_EVENT_INSTANCE_OPERATION_COUNT = 0;

	EClass getOnChangeEventInstance();

	EReference getOnChangeEventInstance_NewValue();

	EReference getOnChangeEventInstance_OldValue();

	OnChangeEventFactory getOnChangeEventFactory();

	interface Literals {

		/**
		 * Literals resolve through eINSTANCE, so reading one triggers package initialization if it
		 * has not run yet.
		 */
		EClass ON_CHANGE_EVENT_INSTANCE = eINSTANCE.getOnChangeEventInstance();

		EReference ON_CHANGE_EVENT_INSTANCE__NEW_VALUE = eINSTANCE.getOnChangeEventInstance_NewValue();

		EReference ON_CHANGE_EVENT_INSTANCE__OLD_VALUE = eINSTANCE.getOnChangeEventInstance_OldValue();

	}

}
