/*
 * Declares the drop-event package's identity and one classifier with Value and StandardProcessing
 * references, plus their ids and accessors; eINSTANCE is produced by the implementation's init.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnDropEventPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the OnDropEvent model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface OnDropEventPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/ondropevent";

	String eNS_PREFIX = "ondropevent";

	OnDropEventPackage eINSTANCE = OnDropEventPackageImpl.init();

	int ON_DROP_EVENT_INSTANCE = 0;

	int ON_DROP_EVENT_INSTANCE__VALUE = 0;

	int ON_DROP_EVENT_INSTANCE__STANDARD_PROCESSING = 1;

	/**
	 * Value at 0 and StandardProcessing at 1, so a subclass would number its own features from 2.
	 */
	int ON_DROP_EVENT_INSTANCE_FEATURE_COUNT = 2;

	int ON_DROP_EVENT_INSTANCE_OPERATION_COUNT = 0;

	EClass getOnDropEventInstance();

	EReference getOnDropEventInstance_Value();

	EReference getOnDropEventInstance_StandardProcessing();

	OnDropEventFactory getOnDropEventFactory();

	/**
	 * Each literal is read from eINSTANCE once, when this interface is first used.
	 */
	interface Literals {

		EClass ON_DROP_EVENT_INSTANCE = eINSTANCE.getOnDropEventInstance();

		EReference ON_DROP_EVENT_INSTANCE__VALUE = eINSTANCE.getOnDropEventInstance_Value();

		EReference ON_DROP_EVENT_INSTANCE__STANDARD_PROCESSING = eINSTANCE.getOnDropEventInstance_StandardProcessing();

	}

}
