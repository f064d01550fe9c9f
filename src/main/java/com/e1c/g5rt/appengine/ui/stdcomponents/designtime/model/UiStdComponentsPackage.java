/*
 * Exposes the enumerated data types shared by the standard UI components as Ecore EDataType
 * objects, through one getter each and again as static fields in Literals. It declares no class or
 * feature ids. The getters and the Literals fields name the same 39 types in the same order. A new
 * type therefore needs both a getter and a Literals field, and every implementation of this
 * interface must then supply that getter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.UiStdComponentsPackageImpl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model: meta objects of its classes, features and operations.
 * Filled by {@link UiStdComponentsPackageImpl}.
 */
public interface UiStdComponentsPackage extends EPackage {
	/**
	 * Same short name as the other model packages shown; the namespace URI, not this name, tells
	 * them apart.
	 */
	String eNAME = "model";
	/**
	 * Each package shown ends its URI with its own lowercase name, which also serves as its
	 * eNS_PREFIX, here uistdcomponents.
	 */
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/uistdcomponents";
	String eNS_PREFIX = "uistdcomponents";

	/**
	 * The shared package instance. Reading eNAME, eNS_URI or eNS_PREFIX does not initialize this
	 * interface, because they are compile-time constants. The first read of eINSTANCE or of any
	 * Literals field runs UiStdComponentsPackageImpl.init().
	 */
	UiStdComponentsPackage eINSTANCE = UiStdComponentsPackageImpl.init();

	/**
	 * Each field is fetched once through its getter when Literals is initialized, and then keeps
	 * whatever object that getter returned at that moment.
	 */
	interface Literals {
		/**
		 * Each field name is its getter name without get, split into upper-case words; for
		 * example, getContentOrientationG5Enum gives CONTENT_ORIENTATION_G5_ENUM.
		 */
		EDataType CONTENT_ORIENTATION_G5_ENUM = eINSTANCE.getContentOrientationG5Enum();
		EDataType LIST_NAVIGATION_G5_ENUM = eINSTANCE.getListNavigationG5Enum();
		EDataType SHAPE_G5_ENUM = eINSTANCE.getShapeG5Enum();
		EDataType TOOLTIP_VISIBILITY_G5_ENUM = eINSTANCE.getTooltipVisibilityG5Enum();
		EDataType CHART_LEGEND_LOCATION_G5_ENUM = eINSTANCE.getChartLegendLocationG5Enum();
		EDataType CHECKBOX_KIND_G5_ENUM = eINSTANCE.getCheckboxKindG5Enum();
		EDataType HORIZONTAL_ALIGN_G5_ENUM = eINSTANCE.getHorizontalAlignG5Enum();
		EDataType VERTICAL_ALIGN_G5_ENUM = eINSTANCE.getVerticalAlignG5Enum();
		EDataType MATRIX_GROUP_AUTO_FILL_G5_ENUM = eINSTANCE.getMatrixGroupAutoFillG5Enum();
		EDataType INDENT_SIZE_G5_ENUM = eINSTANCE.getIndentSizeG5Enum();
		EDataType BUTTON_KIND_G5_ENUM = eINSTANCE.getButtonKindG5Enum();
		EDataType LIST_CHOICE_MODE_G5_ENUM = eINSTANCE.getListChoiceModeG5Enum();
		EDataType IMAGE_SCALING_G5_ENUM = eINSTANCE.getImageScalingG5Enum();
		EDataType ROW_AUTO_SELECTION_G5_ENUM = eINSTANCE.getRowAutoSelectionG5Enum();
		EDataType NAVIGATION_PANEL_ORIENTATION_G5_ENUM = eINSTANCE.getNavigationPanelOrientationG5Enum();
		EDataType APPLICATION_TITLE_LOCATION_G5_ENUM = eINSTANCE.getApplicationTitleLocationG5Enum();
		EDataType TABLE_COLUMN_KIND_G5_ENUM = eINSTANCE.getTableColumnKindG5Enum();
		EDataType COMPONENT_IMPORTANCE_G5_ENUM = eINSTANCE.getComponentImportanceG5Enum();
		EDataType ACTION_SEVERITY_G5_ENUM = eINSTANCE.getActionSeverityG5Enum();
		EDataType INFORMATION_CONNOTATION_G5_ENUM = eINSTANCE.getInformationConnotationG5Enum();
		EDataType DATA_VALIDATION_RESULT_G5_ENUM = eINSTANCE.getDataValidationResultG5Enum();
		EDataType DISPLAY_KIND_G5_ENUM = eINSTANCE.getDisplayKindG5Enum();
		EDataType AUTOFILL_CONTENT_KIND_G5_ENUM = eINSTANCE.getAutofillContentKindG5Enum();
		EDataType TABLE_DISPLAY_KIND_G5_ENUM = eINSTANCE.getTableDisplayKindG5Enum();
		EDataType WIDTH_IN_COLUMNS_G5_ENUM = eINSTANCE.getWidthInColumnsG5Enum();
		EDataType MAIN_SECTION_POSITION_G5_ENUM = eINSTANCE.getMainSectionPositionG5Enum();
		EDataType TREE_SCHEMA_LAYOUT_KIND_G5_ENUM = eINSTANCE.getTreeSchemaLayoutKindG5Enum();
		EDataType CONTACT_INFORMATION_KIND_G5_ENUM = eINSTANCE.getContactInformationKindG5Enum();
		EDataType ORGANIGRAM_ITEM_SIZE_G5_ENUM = eINSTANCE.getOrganigramItemSizeG5Enum();
		EDataType GANTT_CHART_TABLE_LOCATION_G5_ENUM = eINSTANCE.getGanttChartTableLocationG5Enum();
		EDataType EDIT_CLEAR_MODE_G5_ENUM = eINSTANCE.getEditClearModeG5Enum();
		EDataType SEARCH_FIELD_IN_LIST_DISPLAY_KIND_G5_ENUM = eINSTANCE.getSearchFieldInListDisplayKindG5Enum();
		EDataType GANTT_CHART_SCALE_G5_ENUM = eINSTANCE.getGanttChartScaleG5Enum();
		EDataType FORM_CLOSE_MODE_G5_ENUM = eINSTANCE.getFormCloseModeG5Enum();
		EDataType FORM_OPEN_METHOD_G5_ENUM = eINSTANCE.getFormOpenMethodG5Enum();
		EDataType POPUP_WINDOW_LOCATION_G5_ENUM = eINSTANCE.getPopupWindowLocationG5Enum();
		EDataType TITLE_DISPLAY_KIND_G5_ENUM = eINSTANCE.getTitleDisplayKindG5Enum();
		EDataType LABEL_DISPLAY_KIND_G5_ENUM = eINSTANCE.getLabelDisplayKindG5Enum();
		/**
		 * Last of the 39 data types; its getter is also the last data type getter, just before the
		 * factory accessor.
		 */
		EDataType SWITCHER_DISPLAY_KIND_G5_ENUM = eINSTANCE.getSwitcherDisplayKindG5Enum();
	}

	/**
	 * Getters follow the same order as the Literals fields, so a type left out of either list is
	 * easy to spot by comparing the two.
	 */
	EDataType getContentOrientationG5Enum();
	EDataType getListNavigationG5Enum();
	EDataType getShapeG5Enum();
	EDataType getTooltipVisibilityG5Enum();
	EDataType getChartLegendLocationG5Enum();
	EDataType getCheckboxKindG5Enum();
	EDataType getHorizontalAlignG5Enum();
	EDataType getVerticalAlignG5Enum();
	EDataType getMatrixGroupAutoFillG5Enum();
	EDataType getIndentSizeG5Enum();
	EDataType getButtonKindG5Enum();
	EDataType getListChoiceModeG5Enum();
	EDataType getImageScalingG5Enum();
	EDataType getRowAutoSelectionG5Enum();
	EDataType getNavigationPanelOrientationG5Enum();
	EDataType getApplicationTitleLocationG5Enum();
	EDataType getTableColumnKindG5Enum();
	EDataType getComponentImportanceG5Enum();
	EDataType getActionSeverityG5Enum();
	EDataType getInformationConnotationG5Enum();
	EDataType getDataValidationResultG5Enum();
	EDataType getDisplayKindG5Enum();
	EDataType getAutofillContentKindG5Enum();
	EDataType getTableDisplayKindG5Enum();
	EDataType getWidthInColumnsG5Enum();
	EDataType getMainSectionPositionG5Enum();
	EDataType getTreeSchemaLayoutKindG5Enum();
	EDataType getContactInformationKindG5Enum();
	EDataType getOrganigramItemSizeG5Enum();
	EDataType getGanttChartTableLocationG5Enum();
	EDataType getEditClearModeG5Enum();
	EDataType getSearchFieldInListDisplayKindG5Enum();
	EDataType getGanttChartScaleG5Enum();
	EDataType getFormCloseModeG5Enum();
	EDataType getFormOpenMethodG5Enum();
	EDataType getPopupWindowLocationG5Enum();
	EDataType getTitleDisplayKindG5Enum();
	EDataType getLabelDisplayKindG5Enum();
	EDataType getSwitcherDisplayKindG5Enum();
	/**
	 * Returns the factory for this package; it is separate from the data type getters and has no
	 * Literals entry.
	 */
	UiStdComponentsFactory getUiStdComponentsFactory();
}
