/*
 * Declares the row-create event package's identity, its one classifier, and the feature ids and
 * accessors for Row, CreatingRowType and StandardProcessing; eINSTANCE comes from the
 * implementation's init and seeds Literals.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnRowCreateEventPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the OnRowCreateEvent model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 1.
 */
public interface OnRowCreateEventPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/onrowcreateevent";

	String eNS_PREFIX = "onrowcreateevent";

	OnRowCreateEventPackage eINSTANCE = OnRowCreateEventPackageImpl.init();

	int ON_ROW_CREATE_EVENT_INSTANCE = 0;

	/**
	 * The inherited typed-value feature takes id 0, which is why it has no getter or literal in
	 * this interface.
	 */
	int ON_ROW_CREATE_EVENT_INSTANCE__G5_TYPE = 0;

	int ON_ROW_CREATE_EVENT_INSTANCE__ROW = 1;

	int ON_ROW_CREATE_EVENT_INSTANCE__CREATING_ROW_TYPE = 2;

	int ON_ROW_CREATE_EVENT_INSTANCE__STANDARD_PROCESSING = 3;

	/**
	 * Id 0 inherited plus own ids 1 to 3 gives four; a subclass would continue at 4.
	 */
	int ON_ROW_CREATE_EVENT_INSTANCE_FEATURE_COUNT = 4;

	int ON_ROW_CREATE_EVENT_INSTANCE_OPERATION_COUNT = 0;

	EClass getOnRowCreateEventInstance();

	EReference getOnRowCreateEventInstance_Row();

	EReference getOnRowCreateEventInstance_CreatingRowType();

	EReference getOnRowCreateEventInstance_StandardProcessing();

	OnRowCreateEventFactory getOnRowCreateEventFactory();

	/**
	 * Literals are fetched from eINSTANCE on first use of this interface, and only the three own
	 * references appear.
	 */
	interface Literals {

		EClass ON_ROW_CREATE_EVENT_INSTANCE = eINSTANCE.getOnRowCreateEventInstance();

		EReference ON_ROW_CREATE_EVENT_INSTANCE__ROW = eINSTANCE.getOnRowCreateEventInstance_Row();

		EReference ON_ROW_CREATE_EVENT_INSTANCE__CREATING_ROW_TYPE = eINSTANCE.getOnRowCreateEventInstance_CreatingRowType();

		EReference ON_ROW_CREATE_EVENT_INSTANCE__STANDARD_PROCESSING = eINSTANCE.getOnRowCreateEventInstance_StandardProcessing();

	}

}
