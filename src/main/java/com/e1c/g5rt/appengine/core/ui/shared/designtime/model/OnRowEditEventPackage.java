/*
 * Declares the row-edit event package: namespace identity, one classifier, and the ids and
 * accessors for Row and StandardProcessing; eINSTANCE is created by the implementation's init.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnRowEditEventPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the OnRowEditEvent model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 1.
 */
public interface OnRowEditEventPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/onroweditevent";

	String eNS_PREFIX = "onroweditevent";

	OnRowEditEventPackage eINSTANCE = OnRowEditEventPackageImpl.init();

	int ON_ROW_EDIT_EVENT_INSTANCE = 0;

	/**
	 * Inherited from the typed-value supertype, hence id 0 with no accessor here.
	 */
	int ON_ROW_EDIT_EVENT_INSTANCE__G5_TYPE = 0;

	int ON_ROW_EDIT_EVENT_INSTANCE__ROW = 1;

	int ON_ROW_EDIT_EVENT_INSTANCE__STANDARD_PROCESSING = 2;

	/**
	 * Inherited id 0 plus own ids 1 and 2; a subclass would start at 3.
	 */
	int ON_ROW_EDIT_EVENT_INSTANCE_FEATURE_COUNT = 3;

	int ON_ROW_EDIT_EVENT_INSTANCE_OPERATION_COUNT = 0;

	EClass getOnRowEditEventInstance();

	EReference getOnRowEditEventInstance_Row();

	EReference getOnRowEditEventInstance_StandardProcessing();

	OnRowEditEventFactory getOnRowEditEventFactory();

	/**
	 * Each literal is read from eINSTANCE once, when Literals is first loaded.
	 */
	interface Literals {

		EClass ON_ROW_EDIT_EVENT_INSTANCE = eINSTANCE.getOnRowEditEventInstance();

		EReference ON_ROW_EDIT_EVENT_INSTANCE__ROW = eINSTANCE.getOnRowEditEventInstance_Row();

		EReference ON_ROW_EDIT_EVENT_INSTANCE__STANDARD_PROCESSING = eINSTANCE.getOnRowEditEventInstance_StandardProcessing();

	}

}
