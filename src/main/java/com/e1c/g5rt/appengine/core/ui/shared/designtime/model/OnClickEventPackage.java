/*
 * Declares the click-event package's identity and its one classifier with a single reference,
 * StandardProcessing, together with its id, counts and accessors; eINSTANCE is built by the
 * implementation's init.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnClickEventPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the OnClickEvent model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface OnClickEventPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/onclickevent";

	String eNS_PREFIX = "onclickevent";

	OnClickEventPackage eINSTANCE = OnClickEventPackageImpl.init();

	int ON_CLICK_EVENT_INSTANCE = 0;

	int ON_CLICK_EVENT_INSTANCE__STANDARD_PROCESSING = 0;

	/**
	 * A single own feature at id 0, so a subclass would number its features from 1.
	 */
	int ON_CLICK_EVENT_INSTANCE_FEATURE_COUNT = 1;

	int ON_CLICK_EVENT_INSTANCE_OPERATION_COUNT = 0;

	EClass getOnClickEventInstance();

	EReference getOnClickEventInstance_StandardProcessing();

	OnClickEventFactory getOnClickEventFactory();

	interface Literals {

		EClass ON_CLICK_EVENT_INSTANCE = eINSTANCE.getOnClickEventInstance();

		/**
		 * Resolved from eINSTANCE when Literals is first loaded.
		 */
		EReference ON_CLICK_EVENT_INSTANCE__STANDARD_PROCESSING = eINSTANCE.getOnClickEventInstance_StandardProcessing();

	}

}
