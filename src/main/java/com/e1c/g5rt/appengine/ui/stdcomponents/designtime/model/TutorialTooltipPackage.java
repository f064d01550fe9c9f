/*
 * Metadata for the tutorial tooltip model: name, namespace URI and prefix, ids for its single
 * class and four features, and a typed EReference lookup for each feature alongside the class and
 * factory lookups.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TutorialTooltipPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TutorialTooltipPackage extends EPackage {

	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/tutorialtooltip";
	String eNS_PREFIX = "tutorialtooltip";
	TutorialTooltipPackage eINSTANCE =
			TutorialTooltipPackageImpl.init();

	/**
	 * The class id is 0; features take ids 0 to 3 in the order anchorElement, title, description,
	 * image, so FEATURE_COUNT is 4. There is no G5_TYPE slot here, so the numbering starts at
	 * anchorElement.
	 */
	int TUTORIAL_TOOLTIP_INSTANCE = 0;
	int TUTORIAL_TOOLTIP_INSTANCE__ANCHOR_ELEMENT = 0;
	int TUTORIAL_TOOLTIP_INSTANCE__TITLE = 1;
	int TUTORIAL_TOOLTIP_INSTANCE__DESCRIPTION = 2;
	int TUTORIAL_TOOLTIP_INSTANCE__IMAGE = 3;
	int TUTORIAL_TOOLTIP_INSTANCE_FEATURE_COUNT = 4;
	int TUTORIAL_TOOLTIP_INSTANCE_OPERATION_COUNT = 0;

	EClass getTutorialTooltipInstance();

	EReference getTutorialTooltipInstance_AnchorElement();

	EReference getTutorialTooltipInstance_Title();

	EReference getTutorialTooltipInstance_Description();

	EReference getTutorialTooltipInstance_Image();

	TutorialTooltipFactory getTutorialTooltipFactory();

	/**
	 * Touching Literals initializes this interface, so eINSTANCE exists before these four
	 * references are fetched.
	 */
	interface Literals {
		EClass TUTORIAL_TOOLTIP_INSTANCE =
				eINSTANCE.getTutorialTooltipInstance();
		EReference TUTORIAL_TOOLTIP_INSTANCE__ANCHOR_ELEMENT =
				eINSTANCE.getTutorialTooltipInstance_AnchorElement();
		EReference TUTORIAL_TOOLTIP_INSTANCE__TITLE =
				eINSTANCE.getTutorialTooltipInstance_Title();
		EReference TUTORIAL_TOOLTIP_INSTANCE__DESCRIPTION =
				eINSTANCE.getTutorialTooltipInstance_Description();
		EReference TUTORIAL_TOOLTIP_INSTANCE__IMAGE =
				eINSTANCE.getTutorialTooltipInstance_Image();
	}

}
