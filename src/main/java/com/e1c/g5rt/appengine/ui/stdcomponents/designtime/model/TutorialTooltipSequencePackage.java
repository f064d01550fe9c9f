/*
 * Metadata for the tutorial tooltip sequence model: name, namespace URI and prefix, ids for one
 * class with one feature, and lookups for that class, its items reference and the factory.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TutorialTooltipSequencePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TutorialTooltipSequencePackage extends EPackage {

	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tutorialtooltipsequence";
	String eNS_PREFIX = "tutorialtooltipsequence";
	TutorialTooltipSequencePackage eINSTANCE =
			TutorialTooltipSequencePackageImpl.init();

	/**
	 * The class id is 0 and ITEMS, the only feature, is id 0, so FEATURE_COUNT is 1.
	 */
	int TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE = 0;
	int TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE__ITEMS = 0;
	int TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE_FEATURE_COUNT = 1;
	int TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE_OPERATION_COUNT = 0;

	EClass getTutorialTooltipSequenceInstance();

	EReference getTutorialTooltipSequenceInstance_Items();

	TutorialTooltipSequenceFactory getTutorialTooltipSequenceFactory();

	/**
	 * Resolved from eINSTANCE on first access to Literals.
	 */
	interface Literals {
		EClass TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE =
				eINSTANCE.getTutorialTooltipSequenceInstance();
		EReference TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE__ITEMS =
				eINSTANCE.getTutorialTooltipSequenceInstance_Items();
	}

}
