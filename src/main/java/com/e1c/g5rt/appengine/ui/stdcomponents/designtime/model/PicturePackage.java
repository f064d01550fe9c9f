/*
 * Metamodel of the picture component as an EMF package. It exposes the shared package instance,
 * int ids for the one class, its 35 features and its one operation, and an EReference getter for
 * each of the 14 own features. The ids let code switch on a feature number, while Literals holds
 * the resolved EClass and EReference objects for reflective EMF code. Getter order, id order and
 * Literals order all match, running from Link at 21 to OnClick at 34.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.PicturePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Пакет картинки
 */
public interface PicturePackage extends EPackage {
	/**
	 * eNAME is "model" in each package shown, so the packages are told apart by their namespace
	 * URI and prefix.
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/picture";

	String eNS_PREFIX = "picture";

	String eNAME = "model";

	/**
	 * init() runs when a non-constant field of this interface is first read. The int ids are
	 * compile-time constants, so using them alone does not run it.
	 */
	PicturePackage eINSTANCE = PicturePackageImpl.init();

	int PICTURE_INSTANCE = 0;
	int PICTURE_INSTANCE__G5_TYPE = 0;
	int PICTURE_INSTANCE__NAME = 1;
	int PICTURE_INSTANCE__TRACK_DATA_MODIFICATION = 2;
	int PICTURE_INSTANCE__VISIBLE = 3;
	int PICTURE_INSTANCE__ENABLED = 4;
	int PICTURE_INSTANCE__READ_ONLY = 5;
	int PICTURE_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
	int PICTURE_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
	int PICTURE_INSTANCE__WEIGHT_ON_STRETCH = 8;
	int PICTURE_INSTANCE__HEIGHT = 9;
	int PICTURE_INSTANCE__WIDTH = 10;
	int PICTURE_INSTANCE__WIDTH_IN_COLUMNS = 11;
	int PICTURE_INSTANCE__MAX_HEIGHT = 12;
	int PICTURE_INSTANCE__MAX_WIDTH = 13;
	int PICTURE_INSTANCE__MIN_HEIGHT = 14;
	int PICTURE_INSTANCE__MIN_WIDTH = 15;
	int PICTURE_INSTANCE__VERTICAL_STRETCH = 16;
	int PICTURE_INSTANCE__HORIZONTAL_STRETCH = 17;
	int PICTURE_INSTANCE__ON_DROP = 18;
	int PICTURE_INSTANCE__ON_HOVER = 19;
	int PICTURE_INSTANCE__ON_HOVER_LOST = 20;
	/**
	 * Own features start at 21, right after the shared ids 0 to 20 that repeat across the
	 * component packages.
	 */
	int PICTURE_INSTANCE__LINK = 21;
	int PICTURE_INSTANCE__HANDLE_CLICK = 22;
	int PICTURE_INSTANCE__IMAGE = 23;
	int PICTURE_INSTANCE__INFORMATION_CONNOTATION = 24;
	int PICTURE_INSTANCE__ADAPTATION_TO_CONTAINER_COLOR = 25;
	int PICTURE_INSTANCE__TOOLTIP_VISIBILITY = 26;
	/**
	 * Of the own features, only Tooltip at 27 and OnClick at 34 are not DataBinding properties.
	 * Tooltip is a plain EObject and OnClick is a BslHandler.
	 */
	int PICTURE_INSTANCE__TOOLTIP = 27;
	int PICTURE_INSTANCE__COLOR = 28;
	int PICTURE_INSTANCE__SHAPE = 29;
	int PICTURE_INSTANCE__SCALING = 30;
	int PICTURE_INSTANCE__OPEN_IN_NEW_WINDOW = 31;
	int PICTURE_INSTANCE__ADDITIONAL_VALUE = 32;
	int PICTURE_INSTANCE__ADDITIONAL_VALUE_BADGE_DESCRIPTION = 33;
	int PICTURE_INSTANCE__ON_CLICK = 34;
	/**
	 * 35 is the 21 shared ids plus 14 own ids, one past ON_CLICK.
	 */
	int PICTURE_INSTANCE_FEATURE_COUNT = 35;
	/**
	 * Operation ids are counted apart from feature ids, so the name-term operation is 0 here while
	 * feature 0 is G5_TYPE.
	 */
	int PICTURE_INSTANCE___GET_NAME_TERM = 0;
	int PICTURE_INSTANCE_OPERATION_COUNT = 1;

	EClass getPictureInstance();

	EReference getPictureInstance_Link();

	EReference getPictureInstance_HandleClick();

	EReference getPictureInstance_Image();

	EReference getPictureInstance_InformationConnotation();

	EReference getPictureInstance_AdaptationToContainerColor();

	EReference getPictureInstance_TooltipVisibility();

	EReference getPictureInstance_Tooltip();

	EReference getPictureInstance_Color();

	EReference getPictureInstance_Shape();

	EReference getPictureInstance_Scaling();

	EReference getPictureInstance_OpenInNewWindow();

	EReference getPictureInstance_AdditionalValue();

	EReference getPictureInstance_AdditionalValueBadgeDescription();

	EReference getPictureInstance_OnClick();

	PictureFactory getPictureFactory();

	interface Literals {
		/**
		 * Literals fields are filled in declaration order from eINSTANCE getters the first time
		 * Literals is touched, and they stay fixed after that.
		 */
		EClass PICTURE_INSTANCE = eINSTANCE.getPictureInstance();

		EReference PICTURE_INSTANCE__LINK = eINSTANCE.getPictureInstance_Link();

		EReference PICTURE_INSTANCE__HANDLE_CLICK = eINSTANCE.getPictureInstance_HandleClick();

		EReference PICTURE_INSTANCE__IMAGE = eINSTANCE.getPictureInstance_Image();

		EReference PICTURE_INSTANCE__INFORMATION_CONNOTATION = eINSTANCE.getPictureInstance_InformationConnotation();

		EReference PICTURE_INSTANCE__ADAPTATION_TO_CONTAINER_COLOR = eINSTANCE
				.getPictureInstance_AdaptationToContainerColor();

		EReference PICTURE_INSTANCE__TOOLTIP_VISIBILITY = eINSTANCE.getPictureInstance_TooltipVisibility();

		EReference PICTURE_INSTANCE__TOOLTIP = eINSTANCE.getPictureInstance_Tooltip();

		EReference PICTURE_INSTANCE__COLOR = eINSTANCE.getPictureInstance_Color();

		EReference PICTURE_INSTANCE__SHAPE = eINSTANCE.getPictureInstance_Shape();

		EReference PICTURE_INSTANCE__SCALING = eINSTANCE.getPictureInstance_Scaling();

		EReference PICTURE_INSTANCE__OPEN_IN_NEW_WINDOW = eINSTANCE.getPictureInstance_OpenInNewWindow();

		EReference PICTURE_INSTANCE__ADDITIONAL_VALUE = eINSTANCE.getPictureInstance_AdditionalValue();

		EReference PICTURE_INSTANCE__ADDITIONAL_VALUE_BADGE_DESCRIPTION = eINSTANCE
				.getPictureInstance_AdditionalValueBadgeDescription();

		EReference PICTURE_INSTANCE__ON_CLICK = eINSTANCE.getPictureInstance_OnClick();
	}
}
