/*
 * Describes the label model's EMF metadata: its name, namespace URI and prefix, integer IDs for
 * the label class, its features and its one operation, and accessors returning the matching EClass
 * and EReference objects. The singleton eINSTANCE is built by LabelPackageImpl.init() when this
 * interface is first initialized. Every constant in the nested Literals interface is then read
 * from that singleton, so Literals depends on init() having completed.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.LabelPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface LabelPackage extends EPackage {

	/**
	 * The list empty-state packages use the same eNAME, so the namespace URI and prefix, not this
	 * name, tell the packages apart.
	 */
	String eNAME = "model";

	String eNS_URI = "http://models.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/label";

	String eNS_PREFIX = "label";

	/**
	 * Evaluated once, when LabelPackage is first initialized. An exception thrown by init()
	 * surfaces as an initialization error on first access to this interface or to Literals.
	 */
	LabelPackage eINSTANCE = LabelPackageImpl.init();

	/**
	 * The only classifier ID declared in this package, so it is 0.
	 */
	int LABEL_INSTANCE = 0;

	/**
	 * IDs 0 to 20 have no EReference accessor here and no getter in LabelInstance. They fill the
	 * slots ahead of the label's own features, which start at TITLE = 21.
	 */
	int LABEL_INSTANCE__G5_TYPE = 0;

	int LABEL_INSTANCE__NAME = 1;

	int LABEL_INSTANCE__TRACK_DATA_MODIFICATION = 2;

	int LABEL_INSTANCE__VISIBLE = 3;

	int LABEL_INSTANCE__ENABLED = 4;

	int LABEL_INSTANCE__READ_ONLY = 5;

	int LABEL_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;

	int LABEL_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;

	int LABEL_INSTANCE__WEIGHT_ON_STRETCH = 8;

	int LABEL_INSTANCE__HEIGHT = 9;

	int LABEL_INSTANCE__WIDTH = 10;

	int LABEL_INSTANCE__WIDTH_IN_COLUMNS = 11;

	int LABEL_INSTANCE__MAX_HEIGHT = 12;

	int LABEL_INSTANCE__MAX_WIDTH = 13;

	int LABEL_INSTANCE__MIN_HEIGHT = 14;

	int LABEL_INSTANCE__MIN_WIDTH = 15;

	int LABEL_INSTANCE__VERTICAL_STRETCH = 16;

	int LABEL_INSTANCE__HORIZONTAL_STRETCH = 17;

	int LABEL_INSTANCE__ON_DROP = 18;

	int LABEL_INSTANCE__ON_HOVER = 19;

	int LABEL_INSTANCE__ON_HOVER_LOST = 20;

	int LABEL_INSTANCE__TITLE = 21;

	int LABEL_INSTANCE__IMAGE = 22;

	int LABEL_INSTANCE__VALUE_DISPLAY_KIND = 23;

	int LABEL_INSTANCE__VALUE = 24;

	int LABEL_INSTANCE__ADDITIONAL_VALUE = 25;

	int LABEL_INSTANCE__MAIN_VALUE_BADGE_DESCRIPTION = 26;

	int LABEL_INSTANCE__ADDITIONAL_VALUE_BADGE_DESCRIPTION = 27;

	int LABEL_INSTANCE__LINK = 28;

	int LABEL_INSTANCE__HANDLE_CLICK = 29;

	int LABEL_INSTANCE__MAX_HEIGHT_IN_ROWS = 30;

	int LABEL_INSTANCE__CONTENT_VERTICAL_ALIGN = 31;

	int LABEL_INSTANCE__CONTENT_HORIZONTAL_ALIGN = 32;

	int LABEL_INSTANCE__MIN_HEIGHT_IN_ROWS = 33;

	int LABEL_INSTANCE__ALLOW_SHRINK = 34;

	int LABEL_INSTANCE__STRETCH_PARENT = 35;

	int LABEL_INSTANCE__IMPORTANCE = 36;

	int LABEL_INSTANCE__INFORMATION_CONNOTATION = 37;

	int LABEL_INSTANCE__TOOLTIP_VISIBILITY = 38;

	int LABEL_INSTANCE__TOOLTIP = 39;

	int LABEL_INSTANCE__COLOR = 40;

	int LABEL_INSTANCE__FONT = 41;

	int LABEL_INSTANCE__HIGHLIGHTED_TEXT = 42;

	int LABEL_INSTANCE__OPEN_IN_NEW_WINDOW = 43;

	int LABEL_INSTANCE__ON_CLICK = 44;

	/**
	 * One more than the highest ID: ON_CLICK is 44, so there are 45 slots. These are the 21 slots
	 * before TITLE plus the 24 label references from TITLE to ON_CLICK.
	 */
	int LABEL_INSTANCE_FEATURE_COUNT = 45;

	/**
	 * Operation IDs are counted apart from feature IDs, so this 0 does not clash with G5_TYPE = 0.
	 */
	int LABEL_INSTANCE___GET_NAME_TERM = 0;

	int LABEL_INSTANCE_OPERATION_COUNT = 1;

	EClass getLabelInstance();

	/**
	 * Each accessor from here to getLabelInstance_OnClick matches one feature ID from 21 upward,
	 * in the same order. All of them return EReference, including OnClick, whose value type in
	 * LabelInstance is BslHandler.
	 */
	EReference getLabelInstance_Title();

	EReference getLabelInstance_Image();

	EReference getLabelInstance_ValueDisplayKind();

	EReference getLabelInstance_Value();

	EReference getLabelInstance_AdditionalValue();

	EReference getLabelInstance_MainValueBadgeDescription();

	EReference getLabelInstance_AdditionalValueBadgeDescription();

	EReference getLabelInstance_Link();

	EReference getLabelInstance_HandleClick();

	EReference getLabelInstance_MaxHeightInRows();

	EReference getLabelInstance_ContentVerticalAlign();

	EReference getLabelInstance_ContentHorizontalAlign();

	EReference getLabelInstance_MinHeightInRows();

	EReference getLabelInstance_AllowShrink();

	EReference getLabelInstance_StretchParent();

	EReference getLabelInstance_Importance();

	EReference getLabelInstance_InformationConnotation();

	EReference getLabelInstance_TooltipVisibility();

	EReference getLabelInstance_Tooltip();

	EReference getLabelInstance_Color();

	EReference getLabelInstance_Font();

	EReference getLabelInstance_HighlightedText();

	EReference getLabelInstance_OpenInNewWindow();

	EReference getLabelInstance_OnClick();

	LabelFactory getLabelFactory();

	/**
	 * Each constant is read once from eINSTANCE when Literals is first initialized and is not read
	 * again afterwards. There are no constants here for IDs 0 to 20.
	 */
	public interface Literals {

		EClass LABEL_INSTANCE = eINSTANCE.getLabelInstance();

		EReference LABEL_INSTANCE__TITLE = eINSTANCE.getLabelInstance_Title();

		EReference LABEL_INSTANCE__IMAGE = eINSTANCE.getLabelInstance_Image();

		EReference LABEL_INSTANCE__VALUE_DISPLAY_KIND = eINSTANCE
				.getLabelInstance_ValueDisplayKind();

		EReference LABEL_INSTANCE__VALUE = eINSTANCE.getLabelInstance_Value();

		EReference LABEL_INSTANCE__ADDITIONAL_VALUE = eINSTANCE
				.getLabelInstance_AdditionalValue();

		EReference LABEL_INSTANCE__MAIN_VALUE_BADGE_DESCRIPTION = eINSTANCE
				.getLabelInstance_MainValueBadgeDescription();

		EReference LABEL_INSTANCE__ADDITIONAL_VALUE_BADGE_DESCRIPTION = eINSTANCE
				.getLabelInstance_AdditionalValueBadgeDescription();

		EReference LABEL_INSTANCE__LINK = eINSTANCE.getLabelInstance_Link();

		EReference LABEL_INSTANCE__HANDLE_CLICK = eINSTANCE
				.getLabelInstance_HandleClick();

		EReference LABEL_INSTANCE__MAX_HEIGHT_IN_ROWS = eINSTANCE
				.getLabelInstance_MaxHeightInRows();

		EReference LABEL_INSTANCE__CONTENT_VERTICAL_ALIGN = eINSTANCE
				.getLabelInstance_ContentVerticalAlign();

		EReference LABEL_INSTANCE__CONTENT_HORIZONTAL_ALIGN = eINSTANCE
				.getLabelInstance_ContentHorizontalAlign();

		EReference LABEL_INSTANCE__MIN_HEIGHT_IN_ROWS = eINSTANCE
				.getLabelInstance_MinHeightInRows();

		EReference LABEL_INSTANCE__ALLOW_SHRINK = eINSTANCE
				.getLabelInstance_AllowShrink();

		EReference LABEL_INSTANCE__STRETCH_PARENT = eINSTANCE
				.getLabelInstance_StretchParent();

		EReference LABEL_INSTANCE__IMPORTANCE = eINSTANCE
				.getLabelInstance_Importance();

		EReference LABEL_INSTANCE__INFORMATION_CONNOTATION = eINSTANCE
				.getLabelInstance_InformationConnotation();

		EReference LABEL_INSTANCE__TOOLTIP_VISIBILITY = eINSTANCE
				.getLabelInstance_TooltipVisibility();

		EReference LABEL_INSTANCE__TOOLTIP = eINSTANCE.getLabelInstance_Tooltip();

		EReference LABEL_INSTANCE__COLOR = eINSTANCE.getLabelInstance_Color();

		EReference LABEL_INSTANCE__FONT = eINSTANCE.getLabelInstance_Font();

		EReference LABEL_INSTANCE__HIGHLIGHTED_TEXT = eINSTANCE
				.getLabelInstance_HighlightedText();

		EReference LABEL_INSTANCE__OPEN_IN_NEW_WINDOW = eINSTANCE
				.getLabelInstance_OpenInNewWindow();

		EReference LABEL_INSTANCE__ON_CLICK = eINSTANCE
				.getLabelInstance_OnClick();

	}

}
