package com.e1c.g5rt.appengine.reporting.designtime.model.impl;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the report model's classes, enums and data types as EMF metadata. Each field below stays
 * null until createPackageContents runs, and that method sets each one exactly once.
 */
public class ReportPackageImpl extends EPackageImpl
	implements ReportPackage {

	private EClass reportColorsVisualSettingsEClass = null;

	private EClass reportExpressionEClass = null;

	private EClass reportFieldVisualRolesEClass = null;

	private EClass reportFieldEClass = null;

	private EClass reportTableColumnWidthEClass = null;

	private EClass reportTableRowHeightEClass = null;

	private EClass reportTableSizeDisplaySettingsEClass = null;

	private EClass reportTableDisplaySettingsEClass = null;

	private EClass reportAxisDisplaySettingsIntervalEClass = null;

	private EClass reportAxisDisplaySettingsEClass = null;

	private EClass reportAxisXDisplaySettingsEClass = null;

	private EClass reportLegendOverLocationEClass = null;

	private EClass reportLegendDisplaySettingsEClass = null;

	private EClass reportIndicatorDisplaySettingsEClass = null;

	private EClass reportFunnelChartDisplaySettingsEClass = null;

	private EClass reportSpeedometerChartDisplaySettingsEClass = null;

	private EClass reportProgressChartDisplaySettingsEClass = null;

	private EClass reportDisplaySettingsEClass = null;

	private EClass reportControlElementBaseEClass = null;

	private EClass reportControlElementChoiceListEClass = null;

	private EClass reportControlElementSwitcherEClass = null;

	private EClass reportControlElementEditEClass = null;

	private EClass reportControlElementAutoEClass = null;

	private EClass reportLayoutParameterValueEClass = null;

	private EClass reportLayoutParameterEClass = null;

	private EClass reportLayoutEClass = null;

	private EClass reportPanelWidgetLinkEClass = null;
	private EClass reportPanelFilterUsageEClass = null;

	private EClass reportPanelWidgetEClass = null;

	private EClass reportPanelReportWidgetEClass = null;

	private EClass reportPanelTextWidgetEClass = null;

	private EClass reportPanelFilterWidgetEClass = null;

	private EClass reportPanelWidgetPositionEClass = null;

	private EClass reportPanelPositionSettingsEClass = null;

	private EClass reportPanelFieldDataSourceEClass = null;

	private EClass reportPanelFieldEClass = null;

	private EClass reportPanelFilterEClass = null;

	private EClass reportPanelDisplaySettingsEClass = null;

	private EClass reportPanelLayoutEClass = null;

	private EClass reportFormNameEClass = null;

	private EClass reportInterfaceDescriptorEClass = null;

	private EClass reportNativeDescriptorBaseEClass = null;

	private EClass reportNativeDescriptorEClass = null;

	private EClass reportParameterDescriptorEClass = null;

	private EClass reportPanelDescriptorBaseEClass = null;

	private EClass reportPanelNativeDescriptorEClass = null;

	private EClass reportValueEClass = null;

	private EClass reportColorSchemaDescriptorBaseEClass = null;

	private EClass reportColorSchemaNativeDescriptorEClass = null;

	private EEnum reportDisplayKindEEnum = null;

	private EEnum reportFieldKindEEnum = null;

	private EEnum reportLegendLocationEEnum = null;

	private EEnum reportFieldRoleEEnum = null;

	private EEnum pivotTableFieldVisualRoleEEnum = null;

	private EEnum graphFieldVisualRoleEEnum = null;

	private EEnum bubbleChartFieldVisualRoleEEnum = null;

	private EEnum circleChartFieldVisualRoleEEnum = null;

	private EEnum indicatorFieldVisualRoleEEnum = null;

	private EEnum columnChartFieldVisualRoleEEnum = null;

	private EEnum markerMapFieldVisualRoleEEnum = null;

	private EEnum areasMapFieldVisualRoleEEnum = null;

	private EEnum funnelChartFieldVisualRoleEEnum = null;

	private EEnum speedometerChartFieldVisualRoleEEnum = null;

	private EEnum progressChartFieldVisualRoleEEnum = null;

	private EEnum radarChartFieldVisualRoleEEnum = null;

	private EEnum treeChartFieldVisualRoleEEnum = null;

	private EEnum reportIndicatorSparklineKindEEnum = null;

	private EEnum reportControlElementTitleLocationEEnum = null;

	private EEnum reportControlElementExcludeValuesEEnum = null;

	private EEnum reportLayoutParameterKindEEnum = null;

	private EEnum reportPanelFilterExpressionsUsageEEnum = null;

	private EEnum reportDataSourceKindEEnum = null;

	private EDataType colorEDataType = null;

	private EDataType contentOrientationG5EnumEDataType = null;

	private EDataType horizontalAlignG5EnumEDataType = null;

	private EDataType sortingDirectionG5EnumEDataType = null;

	private EDataType reportKindG5EnumEDataType = null;

	private EDataType g5AutoEDataType = null;

	private boolean isCreated = false;

	/**
	 * Builds only the bare skeleton of the package. Each classifier and feature is created with
	 * its numeric id alone; names, types and supertypes are not set here. Classifier ids run from
	 * 0 to 77 with no gaps, in the order of the calls.
	 */
	public void createPackageContents()
	{
		// Repeat calls do nothing. Running the body a second time would append a second copy of
		// every classifier to the package and of every feature to each class.
		if (isCreated) return;
		// The flag is set before anything is built. A call that fails part way still counts as
		// done, and a later call will not try to rebuild the contents.
		isCreated = true;
		// Each createEClass, createEEnum and createEDataType call appends to the package's
		// classifier list, so a classifier's id equals its index in that list. Inserting or moving
		// a call shifts every later index and breaks that match.
		reportColorsVisualSettingsEClass = createEClass(0);
		// Each createEAttribute, createEReference or createEOperation call appends to the owning
		// class's own list. That is why the calls for one class stay grouped and in ascending id
		// order.
		createEAttribute(reportColorsVisualSettingsEClass, 0);

		reportExpressionEClass = createEClass(1);
		createEAttribute(reportExpressionEClass, 0);
		createEAttribute(reportExpressionEClass, 1);
		createEAttribute(reportExpressionEClass, 2);
		createEAttribute(reportExpressionEClass, 3);
		createEAttribute(reportExpressionEClass, 4);

		reportFieldVisualRolesEClass = createEClass(2);
		createEAttribute(reportFieldVisualRolesEClass, 0);
		createEAttribute(reportFieldVisualRolesEClass, 1);
		createEAttribute(reportFieldVisualRolesEClass, 2);
		createEAttribute(reportFieldVisualRolesEClass, 3);
		createEAttribute(reportFieldVisualRolesEClass, 4);
		createEAttribute(reportFieldVisualRolesEClass, 5);
		createEAttribute(reportFieldVisualRolesEClass, 6);
		createEAttribute(reportFieldVisualRolesEClass, 7);
		createEAttribute(reportFieldVisualRolesEClass, 8);
		createEAttribute(reportFieldVisualRolesEClass, 9);
		createEAttribute(reportFieldVisualRolesEClass, 10);
		createEAttribute(reportFieldVisualRolesEClass, 11);
		createEAttribute(reportFieldVisualRolesEClass, 12);
		createEAttribute(reportFieldVisualRolesEClass, 13);
		createEAttribute(reportFieldVisualRolesEClass, 14);
		createEAttribute(reportFieldVisualRolesEClass, 15);
		createEAttribute(reportFieldVisualRolesEClass, 16);

		reportFieldEClass = createEClass(3);
		createEAttribute(reportFieldEClass, 0);
		createEAttribute(reportFieldEClass, 1);
		createEAttribute(reportFieldEClass, 2);
		createEAttribute(reportFieldEClass, 3);
		createEAttribute(reportFieldEClass, 4);
		createEAttribute(reportFieldEClass, 5);
		createEAttribute(reportFieldEClass, 6);
		createEAttribute(reportFieldEClass, 7);
		createEAttribute(reportFieldEClass, 8);
		// Attributes and references share one id sequence per class. Here the single reference
		// takes 9, directly after attributes 0 to 8.
		createEReference(reportFieldEClass, 9);

		reportTableColumnWidthEClass = createEClass(4);
		createEAttribute(reportTableColumnWidthEClass, 0);
		createEAttribute(reportTableColumnWidthEClass, 1);

		reportTableRowHeightEClass = createEClass(5);
		createEAttribute(reportTableRowHeightEClass, 0);
		createEAttribute(reportTableRowHeightEClass, 1);

		reportTableSizeDisplaySettingsEClass = createEClass(6);
		// The same shared sequence lets the kinds mix in any order. Here references take 0 and 1,
		// and attributes take 2 and 3.
		createEReference(reportTableSizeDisplaySettingsEClass, 0);
		createEReference(reportTableSizeDisplaySettingsEClass, 1);
		createEAttribute(reportTableSizeDisplaySettingsEClass, 2);
		createEAttribute(reportTableSizeDisplaySettingsEClass, 3);

		reportTableDisplaySettingsEClass = createEClass(7);
		createEReference(reportTableDisplaySettingsEClass, 0);
		createEAttribute(reportTableDisplaySettingsEClass, 1);

		reportAxisDisplaySettingsIntervalEClass = createEClass(8);
		createEAttribute(reportAxisDisplaySettingsIntervalEClass, 0);
		createEAttribute(reportAxisDisplaySettingsIntervalEClass, 1);

		reportAxisDisplaySettingsEClass = createEClass(9);
		createEAttribute(reportAxisDisplaySettingsEClass, 0);
		createEAttribute(reportAxisDisplaySettingsEClass, 1);
		createEAttribute(reportAxisDisplaySettingsEClass, 2);
		createEReference(reportAxisDisplaySettingsEClass, 3);
		createEAttribute(reportAxisDisplaySettingsEClass, 4);

		reportAxisXDisplaySettingsEClass = createEClass(10);
		// This class declares only id 5, so ids 0 to 4 belong to features it does not declare
		// itself. Its own ids must start after them.
		createEAttribute(reportAxisXDisplaySettingsEClass, 5);

		reportLegendOverLocationEClass = createEClass(11);
		createEAttribute(reportLegendOverLocationEClass, 0);
		createEAttribute(reportLegendOverLocationEClass, 1);
		createEAttribute(reportLegendOverLocationEClass, 2);
		createEAttribute(reportLegendOverLocationEClass, 3);
		createEAttribute(reportLegendOverLocationEClass, 4);

		reportLegendDisplaySettingsEClass = createEClass(12);
		createEAttribute(reportLegendDisplaySettingsEClass, 0);
		createEAttribute(reportLegendDisplaySettingsEClass, 1);
		createEAttribute(reportLegendDisplaySettingsEClass, 2);
		createEAttribute(reportLegendDisplaySettingsEClass, 3);
		createEAttribute(reportLegendDisplaySettingsEClass, 4);
		createEAttribute(reportLegendDisplaySettingsEClass, 5);
		createEAttribute(reportLegendDisplaySettingsEClass, 6);
		createEAttribute(reportLegendDisplaySettingsEClass, 7);
		createEReference(reportLegendDisplaySettingsEClass, 8);

		reportIndicatorDisplaySettingsEClass = createEClass(13);
		createEAttribute(reportIndicatorDisplaySettingsEClass, 0);
		createEAttribute(reportIndicatorDisplaySettingsEClass, 1);

		reportFunnelChartDisplaySettingsEClass = createEClass(14);
		createEAttribute(reportFunnelChartDisplaySettingsEClass, 0);
		createEAttribute(reportFunnelChartDisplaySettingsEClass, 1);
		createEAttribute(reportFunnelChartDisplaySettingsEClass, 2);
		createEAttribute(reportFunnelChartDisplaySettingsEClass, 3);

		reportSpeedometerChartDisplaySettingsEClass = createEClass(15);
		createEAttribute(reportSpeedometerChartDisplaySettingsEClass, 0);

		reportProgressChartDisplaySettingsEClass = createEClass(16);
		createEAttribute(reportProgressChartDisplaySettingsEClass, 0);
		createEAttribute(reportProgressChartDisplaySettingsEClass, 1);

		reportDisplaySettingsEClass = createEClass(17);
		createEReference(reportDisplaySettingsEClass, 0);
		createEReference(reportDisplaySettingsEClass, 1);
		createEReference(reportDisplaySettingsEClass, 2);
		createEReference(reportDisplaySettingsEClass, 3);
		createEReference(reportDisplaySettingsEClass, 4);
		createEReference(reportDisplaySettingsEClass, 5);
		createEReference(reportDisplaySettingsEClass, 6);
		createEReference(reportDisplaySettingsEClass, 7);
		createEReference(reportDisplaySettingsEClass, 8);
		createEReference(reportDisplaySettingsEClass, 9);

		reportControlElementBaseEClass = createEClass(18);
		createEAttribute(reportControlElementBaseEClass, 0);
		createEAttribute(reportControlElementBaseEClass, 1);
		createEAttribute(reportControlElementBaseEClass, 2);
		createEAttribute(reportControlElementBaseEClass, 3);
		createEAttribute(reportControlElementBaseEClass, 4);

		reportControlElementChoiceListEClass = createEClass(19);
		// As above, own ids start at 5, after five ids this class does not declare. The subclasses
		// that follow use the same offset.
		createEAttribute(reportControlElementChoiceListEClass, 5);
		createEAttribute(reportControlElementChoiceListEClass, 6);
		createEAttribute(reportControlElementChoiceListEClass, 7);
		createEAttribute(reportControlElementChoiceListEClass, 8);
		createEAttribute(reportControlElementChoiceListEClass, 9);
		createEAttribute(reportControlElementChoiceListEClass, 10);
		createEAttribute(reportControlElementChoiceListEClass, 11);

		reportControlElementSwitcherEClass = createEClass(20);
		createEAttribute(reportControlElementSwitcherEClass, 5);

		reportControlElementEditEClass = createEClass(21);
		createEAttribute(reportControlElementEditEClass, 5);
		createEAttribute(reportControlElementEditEClass, 6);

		// Declares no features or operations of its own here.
		reportControlElementAutoEClass = createEClass(22);

		reportLayoutParameterValueEClass = createEClass(23);
		// Numbering starts at 1, so id 0 belongs to a feature not declared on this class.
		createEAttribute(reportLayoutParameterValueEClass, 1);
		createEAttribute(reportLayoutParameterValueEClass, 2);
		createEAttribute(reportLayoutParameterValueEClass, 3);

		reportLayoutParameterEClass = createEClass(24);
		// Also starts at 1, with references 4 and 5 following the attributes in the same sequence.
		createEAttribute(reportLayoutParameterEClass, 1);
		createEAttribute(reportLayoutParameterEClass, 2);
		createEAttribute(reportLayoutParameterEClass, 3);
		createEReference(reportLayoutParameterEClass, 4);
		createEReference(reportLayoutParameterEClass, 5);

		reportLayoutEClass = createEClass(25);
		createEAttribute(reportLayoutEClass, 0);
		createEReference(reportLayoutEClass, 1);
		createEReference(reportLayoutEClass, 2);
		createEReference(reportLayoutEClass, 3);
		createEReference(reportLayoutEClass, 4);
		createEReference(reportLayoutEClass, 5);


		reportPanelWidgetLinkEClass = createEClass(26);
		createEAttribute(reportPanelWidgetLinkEClass, 0);
		createEAttribute(reportPanelWidgetLinkEClass, 1);
		createEAttribute(reportPanelWidgetLinkEClass, 2);
		
		reportPanelFilterUsageEClass = createEClass(27);
		createEAttribute(reportPanelFilterUsageEClass, 0);
		createEAttribute(reportPanelFilterUsageEClass, 1);


		reportPanelWidgetEClass = createEClass(28);
		createEAttribute(reportPanelWidgetEClass, 0);
		createEReference(reportPanelWidgetEClass, 1);
		createEAttribute(reportPanelWidgetEClass, 2);

		reportPanelReportWidgetEClass = createEClass(29);
		// Own ids start at 3, after the three ids of features this class does not declare. The
		// text and filter widgets below use the same offset.
		createEAttribute(reportPanelReportWidgetEClass, 3);
		createEAttribute(reportPanelReportWidgetEClass, 4);
		createEReference(reportPanelReportWidgetEClass, 5);
		createEReference(reportPanelReportWidgetEClass, 6);

		reportPanelTextWidgetEClass = createEClass(30);
		createEAttribute(reportPanelTextWidgetEClass, 3);

		reportPanelFilterWidgetEClass = createEClass(31);
		createEAttribute(reportPanelFilterWidgetEClass, 3);

		reportPanelWidgetPositionEClass = createEClass(32);
		createEAttribute(reportPanelWidgetPositionEClass, 0);
		createEAttribute(reportPanelWidgetPositionEClass, 1);
		createEAttribute(reportPanelWidgetPositionEClass, 2);
		createEAttribute(reportPanelWidgetPositionEClass, 3);
		createEAttribute(reportPanelWidgetPositionEClass, 4);
		createEAttribute(reportPanelWidgetPositionEClass, 5);
		createEAttribute(reportPanelWidgetPositionEClass, 6);
		createEAttribute(reportPanelWidgetPositionEClass, 7);
		createEAttribute(reportPanelWidgetPositionEClass, 8);
		createEAttribute(reportPanelWidgetPositionEClass, 9);

		reportPanelPositionSettingsEClass = createEClass(33);
		createEReference(reportPanelPositionSettingsEClass, 0);
		createEReference(reportPanelPositionSettingsEClass, 1);
		createEReference(reportPanelPositionSettingsEClass, 2);

		reportPanelFieldDataSourceEClass = createEClass(34);
		createEReference(reportPanelFieldDataSourceEClass, 0);
		createEAttribute(reportPanelFieldDataSourceEClass, 1);
		createEAttribute(reportPanelFieldDataSourceEClass, 2);

		reportPanelFieldEClass = createEClass(35);
		createEAttribute(reportPanelFieldEClass, 0);
		createEAttribute(reportPanelFieldEClass, 1);
		createEReference(reportPanelFieldEClass, 2);

		reportPanelFilterEClass = createEClass(36);
		createEAttribute(reportPanelFilterEClass, 0);
		createEAttribute(reportPanelFilterEClass, 1);
		createEAttribute(reportPanelFilterEClass, 2);
		createEAttribute(reportPanelFilterEClass, 3);

		reportPanelDisplaySettingsEClass = createEClass(37);
		createEReference(reportPanelDisplaySettingsEClass, 0);

		reportPanelLayoutEClass = createEClass(38);
		createEReference(reportPanelLayoutEClass, 0);
		createEReference(reportPanelLayoutEClass, 1);
		createEReference(reportPanelLayoutEClass, 2);
		createEReference(reportPanelLayoutEClass, 3);
		createEReference(reportPanelLayoutEClass, 4);
		createEReference(reportPanelLayoutEClass, 5);

		reportFormNameEClass = createEClass(39);

		reportInterfaceDescriptorEClass = createEClass(40);
		createEAttribute(reportInterfaceDescriptorEClass, 0);
		createEReference(reportInterfaceDescriptorEClass, 1);
		createEReference(reportInterfaceDescriptorEClass, 2);

		reportNativeDescriptorBaseEClass = createEClass(41);
		// Attribute ids start at 7 while the operation id is 6. Feature ids and operation ids are
		// counted in separate sequences, so the two numbers need not line up.
		createEAttribute(reportNativeDescriptorBaseEClass, 7);
		createEAttribute(reportNativeDescriptorBaseEClass, 8);
		createEReference(reportNativeDescriptorBaseEClass, 9);
		createEOperation(reportNativeDescriptorBaseEClass, 6);

		reportNativeDescriptorEClass = createEClass(42);
		// Features continue from 11 and operations from 10, each in its own sequence. Neither
		// starts at 0, so earlier ids in both sequences come from outside this class.
		createEAttribute(reportNativeDescriptorEClass, 11);
		createEReference(reportNativeDescriptorEClass, 12);
		createEReference(reportNativeDescriptorEClass, 13);
		createEReference(reportNativeDescriptorEClass, 14);
		createEOperation(reportNativeDescriptorEClass, 10);
		createEOperation(reportNativeDescriptorEClass, 11);
		createEOperation(reportNativeDescriptorEClass, 12);
		createEOperation(reportNativeDescriptorEClass, 13);

		reportParameterDescriptorEClass = createEClass(43);

		reportPanelDescriptorBaseEClass = createEClass(44);
		// Declares one operation and no features. The operation id 4 means four operation ids come
		// before it that this class does not declare.
		createEOperation(reportPanelDescriptorBaseEClass, 4);

		reportPanelNativeDescriptorEClass = createEClass(45);
		// Reference id 10 and operation id 8 belong to separate sequences.
		createEReference(reportPanelNativeDescriptorEClass, 10);
		createEOperation(reportPanelNativeDescriptorEClass, 8);

		reportValueEClass = createEClass(46);

		reportColorSchemaDescriptorBaseEClass = createEClass(47);
		createEOperation(reportColorSchemaDescriptorBaseEClass, 4);

		reportColorSchemaNativeDescriptorEClass = createEClass(48);
		// Attributes 7 and 8 and operation 7 repeat the same split between the feature and
		// operation sequences.
		createEAttribute(reportColorSchemaNativeDescriptorEClass, 7);
		createEAttribute(reportColorSchemaNativeDescriptorEClass, 8);
		createEOperation(reportColorSchemaNativeDescriptorEClass, 7);

		// Enums take ids 49 to 71, directly after the last class id, 48. All classifier kinds draw
		// from one shared sequence, so adding a class renumbers every enum and data type after it.
		reportDisplayKindEEnum = createEEnum(49);
		reportFieldKindEEnum = createEEnum(50);
		reportLegendLocationEEnum = createEEnum(51);
		reportFieldRoleEEnum = createEEnum(52);
		pivotTableFieldVisualRoleEEnum = createEEnum(53);
		graphFieldVisualRoleEEnum = createEEnum(54);
		bubbleChartFieldVisualRoleEEnum = createEEnum(55);
		circleChartFieldVisualRoleEEnum = createEEnum(56);
		indicatorFieldVisualRoleEEnum = createEEnum(57);
		columnChartFieldVisualRoleEEnum = createEEnum(58);
		markerMapFieldVisualRoleEEnum = createEEnum(59);
		areasMapFieldVisualRoleEEnum = createEEnum(60);
		funnelChartFieldVisualRoleEEnum = createEEnum(61);
		speedometerChartFieldVisualRoleEEnum = createEEnum(62);
		progressChartFieldVisualRoleEEnum = createEEnum(63);
		radarChartFieldVisualRoleEEnum = createEEnum(64);
		treeChartFieldVisualRoleEEnum = createEEnum(65);
		reportIndicatorSparklineKindEEnum = createEEnum(66);
		reportControlElementTitleLocationEEnum = createEEnum(67);
		reportControlElementExcludeValuesEEnum = createEEnum(68);
		reportLayoutParameterKindEEnum = createEEnum(69);
		reportPanelFilterExpressionsUsageEEnum = createEEnum(70);
		reportDataSourceKindEEnum = createEEnum(71);

		// Data types take the last ids, 72 to 77, continuing the same shared sequence after the
		// enums.
		colorEDataType = createEDataType(72);
		contentOrientationG5EnumEDataType = createEDataType(73);
		horizontalAlignG5EnumEDataType = createEDataType(74);
		sortingDirectionG5EnumEDataType = createEDataType(75);
		reportKindG5EnumEDataType = createEDataType(76);
		g5AutoEDataType = createEDataType(77);
	}

	private boolean isInitialized = false;

}
