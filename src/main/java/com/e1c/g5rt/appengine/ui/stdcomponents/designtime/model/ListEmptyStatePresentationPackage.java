/*
 * Holds the EMF metadata for the single empty-state presentation class: its name, namespace URI,
 * prefix, feature IDs and EReference accessors. eINSTANCE is built by
 * ListEmptyStatePresentationPackageImpl.init() on first initialization. The Literals constants are
 * then read from that singleton.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListEmptyStatePresentationPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ListEmptyStatePresentationPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://models.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/listemptystatepresentation";

	String eNS_PREFIX = "listemptystatepresentation";

	ListEmptyStatePresentationPackage eINSTANCE = ListEmptyStatePresentationPackageImpl
			.init();

	int LIST_EMPTY_STATE_PRESENTATION_INSTANCE = 0;

	/**
	 * Numbering starts at 0, so no feature slots are reserved ahead of image, unlike the label
	 * package, whose own features start at 21.
	 */
	int LIST_EMPTY_STATE_PRESENTATION_INSTANCE__IMAGE = 0;

	int LIST_EMPTY_STATE_PRESENTATION_INSTANCE__TITLE = 1;

	int LIST_EMPTY_STATE_PRESENTATION_INSTANCE__EXPLANATION = 2;

	int LIST_EMPTY_STATE_PRESENTATION_INSTANCE__COMMANDS = 3;

	/**
	 * One more than COMMANDS = 3, so there are four slots: image, title, explanation and commands.
	 */
	int LIST_EMPTY_STATE_PRESENTATION_INSTANCE_FEATURE_COUNT = 4;

	/**
	 * Zero, so no operation IDs are declared for this class.
	 */
	int LIST_EMPTY_STATE_PRESENTATION_INSTANCE_OPERATION_COUNT = 0;

	EClass getListEmptyStatePresentationInstance();

	EReference getListEmptyStatePresentationInstance_Image();

	EReference getListEmptyStatePresentationInstance_Title();

	EReference getListEmptyStatePresentationInstance_Explanation();

	EReference getListEmptyStatePresentationInstance_Commands();

	ListEmptyStatePresentationFactory getListEmptyStatePresentationFactory();

	/**
	 * Read once from eINSTANCE on first use, and covering all four feature IDs.
	 */
	public interface Literals {

		EClass LIST_EMPTY_STATE_PRESENTATION_INSTANCE = eINSTANCE
				.getListEmptyStatePresentationInstance();

		EReference LIST_EMPTY_STATE_PRESENTATION_INSTANCE__IMAGE = eINSTANCE
				.getListEmptyStatePresentationInstance_Image();

		EReference LIST_EMPTY_STATE_PRESENTATION_INSTANCE__TITLE = eINSTANCE
				.getListEmptyStatePresentationInstance_Title();

		EReference LIST_EMPTY_STATE_PRESENTATION_INSTANCE__EXPLANATION = eINSTANCE
				.getListEmptyStatePresentationInstance_Explanation();

		EReference LIST_EMPTY_STATE_PRESENTATION_INSTANCE__COMMANDS = eINSTANCE
				.getListEmptyStatePresentationInstance_Commands();

	}

}
