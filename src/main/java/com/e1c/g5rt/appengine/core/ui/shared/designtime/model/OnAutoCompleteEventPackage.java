/*
 * Declares the Ecore metadata contract for the auto-complete event object: namespace identity, one
 * classifier with three references (Text, AutoCompleteValues, StandardProcessing), their integer
 * ids and typed accessors. Reading eINSTANCE runs the implementation's init. The nested Literals
 * are filled from eINSTANCE on first use, so the package is set up before any literal is read.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnAutoCompleteEventPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the OnAutoCompleteEvent model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface OnAutoCompleteEventPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/core/ui/shared/designtime/model/onautocompleteevent";

	String eNS_PREFIX = "onautocompleteevent";

	OnAutoCompleteEventPackage eINSTANCE = OnAutoCompleteEventPackageImpl.init();

	int ON_AUTO_COMPLETE_EVENT_INSTANCE = 0;

	int ON_AUTO_COMPLETE_EVENT_INSTANCE__TEXT = 0;

	int ON_AUTO_COMPLETE_EVENT_INSTANCE__AUTO_COMPLETE_VALUES = 1;

	int ON_AUTO_COMPLETE_EVENT_INSTANCE__STANDARD_PROCESSING = 2;

	/**
	 * One past the last own feature id; a class extending this one would number its own features
	 * from here.
	 */
	int ON_AUTO_COMPLETE_EVENT_INSTANCE_FEATURE_COUNT = 3;

	int ON_AUTO_COMPLETE_EVENT_INSTANCE_OPERATION_COUNT = 0;

	EClass getOnAutoCompleteEventInstance();

	EReference getOnAutoCompleteEventInstance_Text();

	EReference getOnAutoCompleteEventInstance_AutoCompleteValues();

	EReference getOnAutoCompleteEventInstance_StandardProcessing();

	OnAutoCompleteEventFactory getOnAutoCompleteEventFactory();

	/**
	 * Each literal is fetched once from eINSTANCE when this nested interface is first loaded.
	 */
	interface Literals {

		EClass ON_AUTO_COMPLETE_EVENT_INSTANCE = eINSTANCE.getOnAutoCompleteEventInstance();

		EReference ON_AUTO_COMPLETE_EVENT_INSTANCE__TEXT = eINSTANCE.getOnAutoCompleteEventInstance_Text();

		EReference ON_AUTO_COMPLETE_EVENT_INSTANCE__AUTO_COMPLETE_VALUES = eINSTANCE.getOnAutoCompleteEventInstance_AutoCompleteValues();

		EReference ON_AUTO_COMPLETE_EVENT_INSTANCE__STANDARD_PROCESSING = eINSTANCE.getOnAutoCompleteEventInstance_StandardProcessing();

	}

}
