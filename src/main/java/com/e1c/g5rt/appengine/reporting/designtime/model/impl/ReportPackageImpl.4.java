package com.e1c.g5rt.appengine.reporting.designtime.model.impl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.appengine.reporting.designtime.model.AreasMapFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.BubbleChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.CircleChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ColumnChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.FunnelChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.GraphFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.IndicatorFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.MarkerMapFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.PivotTableFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ProgressChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.RadarChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettingsInterval;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisXDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorSchemaDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorSchemaNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorsVisualSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementAuto;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementExcludeValues;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementSwitcher;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementTitleLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDataSourceKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplayKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFormName;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorSparklineKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterValue;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendOverLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFieldDataSource;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterExpressionsUsage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterUsage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelPositionSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelReportWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelTextWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetLink;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetPosition;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportParameterDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportProgressChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportSpeedometerChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableColumnWidth;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableRowHeight;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableSizeDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportValue;
import com.e1c.g5rt.appengine.reporting.designtime.model.SpeedometerChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.TreeChartFieldVisualRole;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Enum;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The runtime metamodel of the reporting model. It holds one EClass, EEnum or EDataType per
 * modelled type and wires in supertypes from the project, virtual table and XCoreYaml packages.
 */
public class ReportPackageImpl extends EPackageImpl implements ReportPackage {
	/**
	 * Each classifier field starts null. Every field is dereferenced in initializePackageContents,
	 * so all 49 classes, 23 enums and 6 data types must already exist before that method runs.
	 * Otherwise the first use throws NullPointerException.
	 */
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

	/**
	 * Guards the one-time initialization. It is never reset, so the package cannot be
	 * reinitialized in place.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in the already-created classifiers in this order: supertypes, then class features and
	 * operations, then enum literals, then data types, then the resource and its annotations. It
	 * runs only once per instance.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		// The flag is set before any other work. A second call returns at once, and so does a call
		// that re-enters while this one is still running through the registry lookups below. If a
		// later step throws, the flag stays true, so later calls return without finishing the
		// remaining steps.
		isInitialized = true;
		// The prefix "reporting" is what serialized documents use for this namespace. The package
		// name "model" is what classifier lookups by qualified name use.
		setName("model");
		setNsPrefix("reporting");
		// The namespace URI is the key under which the package is registered and how serialized
		// documents refer to its types. Changing it makes data that was saved under the old URI
		// fail to resolve.
		setNsURI("http://g5.1c.ru/g5rt/appengine/reporting");
		// These packages are looked up by namespace URI in the global registry. An unregistered
		// URI yields null, and the first use of that package below then throws
		// NullPointerException: project at the first supertype, virtual table and XCoreYaml a
		// little later, Ecore at the first string attribute. If a package is registered as a
		// descriptor, this lookup also loads it.
		XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");
		ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
		VirtualTablePackage theVirtualTablePackage = (VirtualTablePackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/virtualtable");
		// Supertypes can be added before initEClass because the EClass objects already exist. Only
		// their names and features are filled in below.
		reportAxisXDisplaySettingsEClass.getESuperTypes().add(this.getReportAxisDisplaySettings());
		reportControlElementChoiceListEClass.getESuperTypes().add(this.getReportControlElementBase());
		reportControlElementSwitcherEClass.getESuperTypes().add(this.getReportControlElementBase());
		reportControlElementEditEClass.getESuperTypes().add(this.getReportControlElementBase());
		reportControlElementAutoEClass.getESuperTypes().add(this.getReportControlElementBase());
		// Neither layout parameter class declares its own name attribute here. ReportExpression
		// and ReportPanelField, by contrast, declare "name" themselves.
		reportLayoutParameterValueEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		reportLayoutParameterEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
		reportPanelReportWidgetEClass.getESuperTypes().add(this.getReportPanelWidget());
		reportPanelTextWidgetEClass.getESuperTypes().add(this.getReportPanelWidget());
		reportPanelFilterWidgetEClass.getESuperTypes().add(this.getReportPanelWidget());
		reportFormNameEClass.getESuperTypes().add(theProjectPackage.getFormName());
		reportNativeDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		reportNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
		// The order of supertypes matters when a class has several. EMF builds the inherited
		// feature list supertype by supertype, in this order, and then adds the class's own
		// features. Swapping these three lines changes the feature ID of every feature this class
		// inherits or declares.
		reportNativeDescriptorEClass.getESuperTypes().add(this.getReportNativeDescriptorBase());
		// Third supertype. Its features are placed after those of both earlier supertypes.
		reportNativeDescriptorEClass.getESuperTypes().add(theVirtualTablePackage.getVirtualTableContainerDescriptor());
		reportParameterDescriptorEClass.getESuperTypes().add(theVirtualTablePackage.getVirtualTableParameterDescriptorBase());
		reportPanelDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
		reportPanelNativeDescriptorEClass.getESuperTypes().add(this.getReportPanelDescriptorBase());
		// Same rule as above: the panel descriptor base comes first and the native descriptor base
		// second. Features inherited through the first supertype get the lower feature IDs.
		// Reordering shifts the IDs of everything after them.
		reportPanelNativeDescriptorEClass.getESuperTypes().add(this.getReportNativeDescriptorBase());
		reportValueEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
		reportColorSchemaDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getProjectElementDescriptor());
		reportColorSchemaNativeDescriptorEClass.getESuperTypes().add(this.getReportColorSchemaDescriptorBase());
		// The descriptor base comes before the native project element descriptor, so its position
		// in the inherited feature list is fixed by this order.
		reportColorSchemaNativeDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
		// The flag order in every initEAttribute call is: transient, volatile, changeable,
		// unsettable, id, unique, derived, ordered. An upper bound of -1 makes the feature a list;
		// 1 makes it single-valued.
		initEClass(reportColorsVisualSettingsEClass, ReportColorsVisualSettings.class, "ReportColorsVisualSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The feature name "ColorSchema" is capitalized, and reflective access must use that
		// spelling. It is an XCoreYaml Type attribute, not an EReference, so EMF neither resolves
		// it nor keeps it in step with any descriptor.
		initEAttribute(getReportColorsVisualSettings_ColorSchema(), theXCoreYamlPackage.getType(), "ColorSchema", null, 0, 1, ReportColorsVisualSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportExpressionEClass, ReportExpression.class, "ReportExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All string attributes are optional single values and read null when absent.
		initEAttribute(getReportExpression_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, ReportExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportExpression_ExpressionType(), theEcorePackage.getEString(), "expressionType", null, 0, 1, ReportExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportExpression_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ReportExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportExpression_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ReportExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The kind is unsettable and has no default literal, so an unset value reads as the first
		// literal of ReportFieldKind, which is MEASURE. Only isSet tells an unset kind apart from
		// one explicitly set to MEASURE.
		initEAttribute(getReportExpression_Kind(), this.getReportFieldKind(), "kind", null, 0, 1, ReportExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportFieldVisualRolesEClass, ReportFieldVisualRoles.class, "ReportFieldVisualRoles", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ReportFieldVisualRoles holds one many-valued list per ReportDisplayKind literal: 17
		// lists for 17 literals, in the same order. None of the lists is unique, so the same role
		// may appear twice in one list, and the order of entries is kept.
		initEAttribute(getReportFieldVisualRoles_PivotTable(), this.getPivotTableFieldVisualRole(), "pivotTable", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The graph role enum is used both here and for areaGraph, so a literal added for line
		// graphs also becomes valid for area graphs.
		initEAttribute(getReportFieldVisualRoles_LineGraph(), this.getGraphFieldVisualRole(), "lineGraph", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_BubbleChart(), this.getBubbleChartFieldVisualRole(), "bubbleChart", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_CircleChart(), this.getCircleChartFieldVisualRole(), "circleChart", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_Indicator(), this.getIndicatorFieldVisualRole(), "indicator", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ColumnChartFieldVisualRole is shared by four lists: vertical and horizontal column
		// charts and vertical and horizontal stacks. Changing its literals affects all four
		// display kinds at once.
		initEAttribute(getReportFieldVisualRoles_VerticalColumnChart(), this.getColumnChartFieldVisualRole(), "verticalColumnChart", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_HorizontalColumnChart(), this.getColumnChartFieldVisualRole(), "horizontalColumnChart", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_VerticalStack(), this.getColumnChartFieldVisualRole(), "verticalStack", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_HorizontalStack(), this.getColumnChartFieldVisualRole(), "horizontalStack", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_AreaGraph(), this.getGraphFieldVisualRole(), "areaGraph", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_MarkerMap(), this.getMarkerMapFieldVisualRole(), "markerMap", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_AreasMap(), this.getAreasMapFieldVisualRole(), "areasMap", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_FunnelChart(), this.getFunnelChartFieldVisualRole(), "funnelChart", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_SpeedometerChart(), this.getSpeedometerChartFieldVisualRole(), "speedometerChart", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_ProgressChart(), this.getProgressChartFieldVisualRole(), "progressChart", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_RadarChart(), this.getRadarChartFieldVisualRole(), "radarChart", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFieldVisualRoles_TreeChart(), this.getTreeChartFieldVisualRole(), "treeChart", null, 0, -1, ReportFieldVisualRoles.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportFieldEClass, ReportField.class, "ReportField", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// None of the string ids in this package is marked as an EMF ID, so EcoreUtil.getID and
		// ID-based lookups in a resource ignore them. Matching by fieldId, groupId or
		// parentFieldId is plain string comparison with no uniqueness enforced.
		initEAttribute(getReportField_FieldId(), theEcorePackage.getEString(), "fieldId", null, 0, 1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportField_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportField_Kind(), this.getReportFieldKind(), "kind", null, 0, 1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This list is unsettable, so an explicitly set empty list and a list never written differ
		// under isSet. Calling unset clears the list and returns it to the unwritten state.
		initEAttribute(getReportField_VisualRoles(), this.getReportFieldRole(), "visualRoles", null, 0, -1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Booleans in this package are mostly EBooleanObject, so they have three states: true,
		// false, and null when never written. Code that reads them must handle null instead of
		// assuming false.
		initEAttribute(getReportField_Use(), theEcorePackage.getEBooleanObject(), "use", null, 0, 1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The sorting direction is an external data type, not an EEnum, so an unset value reads as
		// null rather than a first literal. Unsettable still records whether it was written.
		initEAttribute(getReportField_SortingDirection(), this.getSortingDirectionG5Enum(), "sortingDirection", null, 0, 1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportField_GroupId(), theEcorePackage.getEString(), "groupId", null, 0, 1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportField_ParentFieldId(), theEcorePackage.getEString(), "parentFieldId", null, 0, 1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportField_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Every reference initialized in this method is a containment that does not resolve
		// proxies. A child belongs to exactly one container, and adding it to another containment
		// moves it there. A whole layout tree is therefore owned by its descriptor.
		initEReference(getReportField_RolesForDisplayKinds(), this.getReportFieldVisualRoles(), null, "rolesForDisplayKinds", null, 0, 1, ReportField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportTableColumnWidthEClass, ReportTableColumnWidth.class, "ReportTableColumnWidth", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportTableColumnWidth_FieldId(), theEcorePackage.getEString(), "fieldId", null, 0, 1, ReportTableColumnWidth.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Width and height are nullable integers, so null means no size was given.
		initEAttribute(getReportTableColumnWidth_Width(), theEcorePackage.getEIntegerObject(), "width", null, 0, 1, ReportTableColumnWidth.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportTableRowHeightEClass, ReportTableRowHeight.class, "ReportTableRowHeight", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportTableRowHeight_FieldId(), theEcorePackage.getEString(), "fieldId", null, 0, 1, ReportTableRowHeight.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportTableRowHeight_Height(), theEcorePackage.getEIntegerObject(), "height", null, 0, 1, ReportTableRowHeight.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportTableSizeDisplaySettingsEClass, ReportTableSizeDisplaySettings.class, "ReportTableSizeDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The column width and row height lists are independent. Nothing here stops two entries
		// from sharing the same fieldId.
		initEReference(getReportTableSizeDisplaySettings_ColumnsWidth(), this.getReportTableColumnWidth(), null, "columnsWidth", null, 0, -1, ReportTableSizeDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportTableSizeDisplaySettings_RowsHeight(), this.getReportTableRowHeight(), null, "rowsHeight", null, 0, -1, ReportTableSizeDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportTableSizeDisplaySettings_CellWidth(), theEcorePackage.getEIntegerObject(), "cellWidth", null, 0, 1, ReportTableSizeDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportTableSizeDisplaySettings_CellHeight(), theEcorePackage.getEIntegerObject(), "cellHeight", null, 0, 1, ReportTableSizeDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportTableDisplaySettingsEClass, ReportTableDisplaySettings.class, "ReportTableDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReportTableDisplaySettings_Size(), this.getReportTableSizeDisplaySettings(), null, "size", null, 0, 1, ReportTableDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportTableDisplaySettings_ShowTotalsOnStart(), theEcorePackage.getEBooleanObject(), "showTotalsOnStart", null, 0, 1, ReportTableDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportAxisDisplaySettingsIntervalEClass, ReportAxisDisplaySettingsInterval.class, "ReportAxisDisplaySettingsInterval", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// from and to are independent nullable integers. Nothing here requires from to be at most
		// to, or either one to be present.
		initEAttribute(getReportAxisDisplaySettingsInterval_From(), theEcorePackage.getEIntegerObject(), "from", null, 0, 1, ReportAxisDisplaySettingsInterval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportAxisDisplaySettingsInterval_To(), theEcorePackage.getEIntegerObject(), "to", null, 0, 1, ReportAxisDisplaySettingsInterval.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportAxisDisplaySettingsEClass, ReportAxisDisplaySettings.class, "ReportAxisDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportAxisDisplaySettings_ShowTitle(), theEcorePackage.getEBooleanObject(), "showTitle", null, 0, 1, ReportAxisDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportAxisDisplaySettings_AxisTitle(), theEcorePackage.getEString(), "axisTitle", null, 0, 1, ReportAxisDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportAxisDisplaySettings_ShowAxis(), theEcorePackage.getEBooleanObject(), "showAxis", null, 0, 1, ReportAxisDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportAxisDisplaySettings_Interval(), this.getReportAxisDisplaySettingsInterval(), null, "interval", null, 0, 1, ReportAxisDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportAxisDisplaySettings_IsLogarithmic(), theEcorePackage.getEBooleanObject(), "isLogarithmic", null, 0, 1, ReportAxisDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportAxisXDisplaySettingsEClass, ReportAxisXDisplaySettings.class, "ReportAxisXDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportAxisXDisplaySettings_IsTimeAxis(), theEcorePackage.getEBooleanObject(), "isTimeAxis", null, 0, 1, ReportAxisXDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportLegendOverLocationEClass, ReportLegendOverLocation.class, "ReportLegendOverLocation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All five coordinates and sizes are nullable integers, so each may be absent
		// independently of the others.
		initEAttribute(getReportLegendOverLocation_X(), theEcorePackage.getEIntegerObject(), "x", null, 0, 1, ReportLegendOverLocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendOverLocation_Y(), theEcorePackage.getEIntegerObject(), "y", null, 0, 1, ReportLegendOverLocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendOverLocation_Width(), theEcorePackage.getEIntegerObject(), "width", null, 0, 1, ReportLegendOverLocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendOverLocation_Height(), theEcorePackage.getEIntegerObject(), "height", null, 0, 1, ReportLegendOverLocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendOverLocation_ContainerHeight(), theEcorePackage.getEIntegerObject(), "containerHeight", null, 0, 1, ReportLegendOverLocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportLegendDisplaySettingsEClass, ReportLegendDisplaySettings.class, "ReportLegendDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportLegendDisplaySettings_Location(), this.getReportLegendLocation(), "location", null, 0, 1, ReportLegendDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// opacity is a nullable integer with no range enforced here.
		initEAttribute(getReportLegendDisplaySettings_Opacity(), theEcorePackage.getEIntegerObject(), "opacity", null, 0, 1, ReportLegendDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendDisplaySettings_ShowBorders(), theEcorePackage.getEBooleanObject(), "showBorders", null, 0, 1, ReportLegendDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendDisplaySettings_TopIndent(), theEcorePackage.getEIntegerObject(), "topIndent", null, 0, 1, ReportLegendDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendDisplaySettings_LeftIndent(), theEcorePackage.getEIntegerObject(), "leftIndent", null, 0, 1, ReportLegendDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendDisplaySettings_RightIndent(), theEcorePackage.getEIntegerObject(), "rightIndent", null, 0, 1, ReportLegendDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendDisplaySettings_BottomIndent(), theEcorePackage.getEIntegerObject(), "bottomIndent", null, 0, 1, ReportLegendDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLegendDisplaySettings_ShowOnOpen(), theEcorePackage.getEBooleanObject(), "showOnOpen", null, 0, 1, ReportLegendDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportLegendDisplaySettings_OverLocation(), this.getReportLegendOverLocation(), null, "overLocation", null, 0, 1, ReportLegendDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportIndicatorDisplaySettingsEClass, ReportIndicatorDisplaySettings.class, "ReportIndicatorDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportIndicatorDisplaySettings_ShowSparkline(), theEcorePackage.getEBooleanObject(), "showSparkline", null, 0, 1, ReportIndicatorDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportIndicatorDisplaySettings_SparklineKind(), this.getReportIndicatorSparklineKind(), "sparklineKind", null, 0, 1, ReportIndicatorDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportFunnelChartDisplaySettingsEClass, ReportFunnelChartDisplaySettings.class, "ReportFunnelChartDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportFunnelChartDisplaySettings_DisplayAbsolutePercentages(), theEcorePackage.getEBooleanObject(), "displayAbsolutePercentages", null, 0, 1, ReportFunnelChartDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFunnelChartDisplaySettings_DisplayRelativePercentages(), theEcorePackage.getEBooleanObject(), "displayRelativePercentages", null, 0, 1, ReportFunnelChartDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFunnelChartDisplaySettings_Orientation(), this.getContentOrientationG5Enum(), "orientation", null, 0, 1, ReportFunnelChartDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportFunnelChartDisplaySettings_Alignment(), this.getHorizontalAlignG5Enum(), "alignment", null, 0, 1, ReportFunnelChartDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportSpeedometerChartDisplaySettingsEClass, ReportSpeedometerChartDisplaySettings.class, "ReportSpeedometerChartDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportSpeedometerChartDisplaySettings_ShowValuesRange(), theEcorePackage.getEBooleanObject(), "showValuesRange", null, 0, 1, ReportSpeedometerChartDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportProgressChartDisplaySettingsEClass, ReportProgressChartDisplaySettings.class, "ReportProgressChartDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportProgressChartDisplaySettings_ShowValuesRange(), theEcorePackage.getEBooleanObject(), "showValuesRange", null, 0, 1, ReportProgressChartDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportProgressChartDisplaySettings_ShowValue(), theEcorePackage.getEBooleanObject(), "showValue", null, 0, 1, ReportProgressChartDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportDisplaySettingsEClass, ReportDisplaySettings.class, "ReportDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ReportDisplaySettings is contained both by ReportLayout and by ReportPanelReportWidget.
		// Any one instance can belong to only one of them.
		initEReference(getReportDisplaySettings_Table(), this.getReportTableDisplaySettings(), null, "table", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// axisX uses the X subclass, which adds isTimeAxis, while both Y axes use the base type.
		// The Y-axis references are typed with the base class, so they would also accept an
		// X-settings instance.
		initEReference(getReportDisplaySettings_AxisX(), this.getReportAxisXDisplaySettings(), null, "axisX", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportDisplaySettings_LeftAxisY(), this.getReportAxisDisplaySettings(), null, "leftAxisY", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportDisplaySettings_RightAxisY(), this.getReportAxisDisplaySettings(), null, "rightAxisY", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportDisplaySettings_Legend(), this.getReportLegendDisplaySettings(), null, "legend", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportDisplaySettings_Indicator(), this.getReportIndicatorDisplaySettings(), null, "indicator", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportDisplaySettings_Colors(), this.getReportColorsVisualSettings(), null, "colors", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportDisplaySettings_FunnelChart(), this.getReportFunnelChartDisplaySettings(), null, "funnelChart", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportDisplaySettings_SpeedometerChart(), this.getReportSpeedometerChartDisplaySettings(), null, "speedometerChart", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportDisplaySettings_ProgressChart(), this.getReportProgressChartDisplaySettings(), null, "progressChart", null, 0, 1, ReportDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The base is abstract, so the factory cannot create it directly. The controlElements
		// lists in ReportLayout and ReportPanelLayout are typed with this base and hold
		// ChoiceList, Switcher, Edit or Auto instances.
		initEClass(reportControlElementBaseEClass, ReportControlElementBase.class, "ReportControlElementBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportControlElementBase_ControlId(), theEcorePackage.getEString(), "controlId", null, 0, 1, ReportControlElementBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementBase_Use(), theEcorePackage.getEBooleanObject(), "use", null, 0, 1, ReportControlElementBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementBase_Title(), theEcorePackage.getEString(), "title", null, 0, 1, ReportControlElementBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementBase_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, ReportControlElementBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementBase_IsParameter(), theEcorePackage.getEBooleanObject(), "isParameter", null, 0, 1, ReportControlElementBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportControlElementChoiceListEClass, ReportControlElementChoiceList.class, "ReportControlElementChoiceList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// titleLocation and placeholderText are declared separately on ChoiceList and Edit, not on
		// the base, so the switcher and auto elements have neither.
		initEAttribute(getReportControlElementChoiceList_TitleLocation(), this.getReportControlElementTitleLocation(), "titleLocation", null, 0, 1, ReportControlElementChoiceList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementChoiceList_PlaceholderText(), theEcorePackage.getEString(), "placeholderText", null, 0, 1, ReportControlElementChoiceList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementChoiceList_SearchUsage(), theEcorePackage.getEBooleanObject(), "searchUsage", null, 0, 1, ReportControlElementChoiceList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementChoiceList_MultiChoice(), theEcorePackage.getEBooleanObject(), "multiChoice", null, 0, 1, ReportControlElementChoiceList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementChoiceList_AvailableOnly(), theEcorePackage.getEBooleanObject(), "availableOnly", null, 0, 1, ReportControlElementChoiceList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementChoiceList_EmptyValueAllowed(), theEcorePackage.getEBooleanObject(), "emptyValueAllowed", null, 0, 1, ReportControlElementChoiceList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementChoiceList_ExcludeValues(), this.getReportControlElementExcludeValues(), "excludeValues", null, 0, 1, ReportControlElementChoiceList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportControlElementSwitcherEClass, ReportControlElementSwitcher.class, "ReportControlElementSwitcher", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// This defaultValue is a Boolean object and reads null when unset, unlike the primitive
		// defaultValue on ReportLayoutParameterValue.
		initEAttribute(getReportControlElementSwitcher_DefaultValue(), theEcorePackage.getEBooleanObject(), "defaultValue", null, 0, 1, ReportControlElementSwitcher.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportControlElementEditEClass, ReportControlElementEdit.class, "ReportControlElementEdit", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportControlElementEdit_TitleLocation(), this.getReportControlElementTitleLocation(), "titleLocation", null, 0, 1, ReportControlElementEdit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportControlElementEdit_PlaceholderText(), theEcorePackage.getEString(), "placeholderText", null, 0, 1, ReportControlElementEdit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The auto control element declares no features, only those inherited from the control
		// element base.
		initEClass(reportControlElementAutoEClass, ReportControlElementAuto.class, "ReportControlElementAuto", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reportLayoutParameterValueEClass, ReportLayoutParameterValue.class, "ReportLayoutParameterValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportLayoutParameterValue_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, ReportLayoutParameterValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLayoutParameterValue_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ReportLayoutParameterValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the only attribute here that uses the primitive EBoolean, with the default
		// literal "false". An unwritten value reads false instead of null, and being unsettable is
		// the only way to tell it apart from an explicit false. Compare the Boolean-object
		// defaultValue on the switcher.
		initEAttribute(getReportLayoutParameterValue_DefaultValue(), theEcorePackage.getEBoolean(), "defaultValue", "false", 0, 1, ReportLayoutParameterValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportLayoutParameterEClass, ReportLayoutParameter.class, "ReportLayoutParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportLayoutParameter_TypeName(), theXCoreYamlPackage.getType(), "typeName", null, 0, 1, ReportLayoutParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLayoutParameter_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ReportLayoutParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportLayoutParameter_Kind(), this.getReportLayoutParameterKind(), "kind", null, 0, 1, ReportLayoutParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as plain EObject, so any model object can be contained as the default value. Its
		// type is not constrained by this feature.
		initEReference(getReportLayoutParameter_DefaultValue(), theEcorePackage.getEObject(), null, "defaultValue", null, 0, 1, ReportLayoutParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportLayoutParameter_Values(), this.getReportLayoutParameterValue(), null, "values", null, 0, -1, ReportLayoutParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportLayoutEClass, ReportLayout.class, "ReportLayout", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportLayout_DisplayKind(), this.getReportDisplayKind(), "displayKind", null, 0, 1, ReportLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportLayout_Expressions(), this.getReportExpression(), null, "expressions", null, 0, -1, ReportLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportLayout_Fields(), this.getReportField(), null, "fields", null, 0, -1, ReportLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportLayout_DisplaySettings(), this.getReportDisplaySettings(), null, "displaySettings", null, 0, 1, ReportLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportLayout_ControlElements(), this.getReportControlElementBase(), null, "controlElements", null, 0, -1, ReportLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportLayout_Parameters(), this.getReportLayoutParameter(), null, "parameters", null, 0, -1, ReportLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelWidgetLinkEClass, ReportPanelWidgetLink.class, "ReportPanelWidgetLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportPanelWidgetLink_Url(), theEcorePackage.getEString(), "url", null, 0, 1, ReportPanelWidgetLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetLink_Title(), theEcorePackage.getEString(), "title", null, 0, 1, ReportPanelWidgetLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// filters is a non-unique string list, so repeated entries are kept in order.
		initEAttribute(getReportPanelWidgetLink_Filters(), theEcorePackage.getEString(), "filters", null, 0, -1, ReportPanelWidgetLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelFilterUsageEClass, ReportPanelFilterUsage.class, "ReportPanelFilterUsage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Non-unique string list. How it is read depends on expressionsUsage below.
		initEAttribute(getReportPanelFilterUsage_Expressions(), theEcorePackage.getEString(), "expressions", null, 0, -1, ReportPanelFilterUsage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelFilterUsage_ExpressionsUsage(), this.getReportPanelFilterExpressionsUsage(), "expressionsUsage", null, 0, 1, ReportPanelFilterUsage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Abstract as well. ReportPanelLayout.widgets is typed with this class and holds report,
		// text or filter widgets, the three subclasses wired up in the supertype block.
		initEClass(reportPanelWidgetEClass, ReportPanelWidget.class, "ReportPanelWidget", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportPanelWidget_WidgetId(), theEcorePackage.getEString(), "widgetId", null, 0, 1, ReportPanelWidget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This feature is named "Link" with a capital L, unlike its siblings. Reflective lookups
		// by name and serialized keys use exactly this spelling.
		initEReference(getReportPanelWidget_Link(), this.getReportPanelWidgetLink(), null, "Link", null, 0, 1, ReportPanelWidget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidget_ShowOutline(), theEcorePackage.getEBooleanObject(), "showOutline", null, 0, 1, ReportPanelWidget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelReportWidgetEClass, ReportPanelReportWidget.class, "ReportPanelReportWidget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The report is held as a Type value, not an EReference, so EMF does not resolve it or
		// keep it valid.
		initEAttribute(getReportPanelReportWidget_Report(), theXCoreYamlPackage.getType(), "report", null, 0, 1, ReportPanelReportWidget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelReportWidget_UseReportFilters(), theEcorePackage.getEBooleanObject(), "useReportFilters", null, 0, 1, ReportPanelReportWidget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelReportWidget_PanelFilterUsage(), this.getReportPanelFilterUsage(), null, "panelFilterUsage", null, 0, 1, ReportPanelReportWidget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelReportWidget_DisplaySettings(), this.getReportDisplaySettings(), null, "displaySettings", null, 0, 1, ReportPanelReportWidget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelTextWidgetEClass, ReportPanelTextWidget.class, "ReportPanelTextWidget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportPanelTextWidget_Text(), theEcorePackage.getEString(), "text", null, 0, 1, ReportPanelTextWidget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelFilterWidgetEClass, ReportPanelFilterWidget.class, "ReportPanelFilterWidget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportPanelFilterWidget_FilterId(), theEcorePackage.getEString(), "filterId", null, 0, 1, ReportPanelFilterWidget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelWidgetPositionEClass, ReportPanelWidgetPosition.class, "ReportPanelWidgetPosition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// widgetId is a string attribute, not a reference. EMF keeps no link between a position
		// entry and any widget, and changing one widgetId value leaves others untouched.
		initEAttribute(getReportPanelWidgetPosition_WidgetId(), theEcorePackage.getEString(), "widgetId", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetPosition_X(), theEcorePackage.getEIntegerObject(), "x", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetPosition_Y(), theEcorePackage.getEIntegerObject(), "y", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetPosition_Width(), theEcorePackage.getEIntegerObject(), "width", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetPosition_Height(), theEcorePackage.getEIntegerObject(), "height", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetPosition_MinimumWidth(), theEcorePackage.getEIntegerObject(), "minimumWidth", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetPosition_MinimumHeight(), theEcorePackage.getEIntegerObject(), "minimumHeight", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetPosition_MaximumWidth(), theEcorePackage.getEIntegerObject(), "maximumWidth", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetPosition_MaximumHeight(), theEcorePackage.getEIntegerObject(), "maximumHeight", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelWidgetPosition_Visible(), theEcorePackage.getEBooleanObject(), "visible", null, 0, 1, ReportPanelWidgetPosition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelPositionSettingsEClass, ReportPanelPositionSettings.class, "ReportPanelPositionSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Desktop, tablet and mobile are three separate lists of the same position type. One
		// widgetId may have a separate entry in each, and nothing here requires the lists to cover
		// the same widgets.
		initEReference(getReportPanelPositionSettings_Desktop(), this.getReportPanelWidgetPosition(), null, "desktop", null, 0, -1, ReportPanelPositionSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelPositionSettings_Tablet(), this.getReportPanelWidgetPosition(), null, "tablet", null, 0, -1, ReportPanelPositionSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelPositionSettings_Mobile(), this.getReportPanelWidgetPosition(), null, "mobile", null, 0, -1, ReportPanelPositionSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelFieldDataSourceEClass, ReportPanelFieldDataSource.class, "ReportPanelFieldDataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The TableName is contained, so each field data source owns its own instance. The same
		// TableName object cannot sit under two data sources or under a descriptor at the same
		// time.
		initEReference(getReportPanelFieldDataSource_DataSource(), theProjectPackage.getTableName(), null, "dataSource", null, 0, 1, ReportPanelFieldDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelFieldDataSource_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, ReportPanelFieldDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelFieldDataSource_Use(), theEcorePackage.getEBooleanObject(), "use", null, 0, 1, ReportPanelFieldDataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelFieldEClass, ReportPanelField.class, "ReportPanelField", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportPanelField_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ReportPanelField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelField_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ReportPanelField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelField_DataSources(), this.getReportPanelFieldDataSource(), null, "dataSources", null, 0, -1, ReportPanelField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelFilterEClass, ReportPanelFilter.class, "ReportPanelFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportPanelFilter_FilterId(), theEcorePackage.getEString(), "filterId", null, 0, 1, ReportPanelFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelFilter_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ReportPanelFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelFilter_Expression(), theEcorePackage.getEString(), "expression", null, 0, 1, ReportPanelFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportPanelFilter_Use(), theEcorePackage.getEBooleanObject(), "use", null, 0, 1, ReportPanelFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelDisplaySettingsEClass, ReportPanelDisplaySettings.class, "ReportPanelDisplaySettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ReportColorsVisualSettings is contained both here and by ReportDisplaySettings.colors.
		// One instance cannot serve both containers.
		initEReference(getReportPanelDisplaySettings_Colors(), this.getReportColorsVisualSettings(), null, "colors", null, 0, 1, ReportPanelDisplaySettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportPanelLayoutEClass, ReportPanelLayout.class, "ReportPanelLayout", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReportPanelLayout_Widgets(), this.getReportPanelWidget(), null, "widgets", null, 0, -1, ReportPanelLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelLayout_PositionSettings(), this.getReportPanelPositionSettings(), null, "positionSettings", null, 0, 1, ReportPanelLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelLayout_Fields(), this.getReportPanelField(), null, "fields", null, 0, -1, ReportPanelLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelLayout_Filters(), this.getReportPanelFilter(), null, "filters", null, 0, -1, ReportPanelLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelLayout_DisplaySettings(), this.getReportPanelDisplaySettings(), null, "displaySettings", null, 0, 1, ReportPanelLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportPanelLayout_ControlElements(), this.getReportControlElementBase(), null, "controlElements", null, 0, -1, ReportPanelLayout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ReportFormName adds no features of its own; all of its content comes from the project
		// FormName supertype.
		initEClass(reportFormNameEClass, ReportFormName.class, "ReportFormName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reportInterfaceDescriptorEClass, ReportInterfaceDescriptor.class, "ReportInterfaceDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportInterfaceDescriptor_IncludeInAutoInterface(), theEcorePackage.getEBooleanObject(), "includeInAutoInterface", null, 0, 1, ReportInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportInterfaceDescriptor_Form(), this.getReportFormName(), null, "form", null, 0, 1, ReportInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as plain EObject, so any model object may be contained as the image.
		initEReference(getReportInterfaceDescriptor_Image(), theEcorePackage.getEObject(), null, "image", null, 0, 1, ReportInterfaceDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(reportNativeDescriptorBaseEClass, ReportNativeDescriptorBase.class, "ReportNativeDescriptorBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportNativeDescriptorBase_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ReportNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getReportNativeDescriptorBase_Description(), theEcorePackage.getEString(), "description", null, 0, 1, ReportNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportNativeDescriptorBase_UserInterface(), this.getReportInterfaceDescriptor(), null, "userInterface", null, 0, 1, ReportNativeDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getKind is declared on this abstract base and again on ReportNativeDescriptor and
		// ReportPanelNativeDescriptor, each time returning ReportKindG5Enum with an upper bound of
		// 1.
		initEOperation(getReportNativeDescriptorBase__GetKind(), this.getReportKindG5Enum(), "getKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEClass(reportNativeDescriptorEClass, ReportNativeDescriptor.class, "ReportNativeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportNativeDescriptor_DataSourceKind(), this.getReportDataSourceKind(), "dataSourceKind", null, 0, 1, ReportNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A many-valued containment, so parameter descriptors are owned by this descriptor and
		// kept in order.
		initEReference(getReportNativeDescriptor_QueryParameters(), this.getReportParameterDescriptor(), null, "queryParameters", null, 0, -1, ReportNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportNativeDescriptor_DataSource(), theProjectPackage.getTableName(), null, "dataSource", null, 0, 1, ReportNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getReportNativeDescriptor_Layout(), this.getReportLayout(), null, "layout", null, 0, 1, ReportNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// These three operations take their return types from the project and virtual table
		// packages. Their bodies are not defined here; this only registers their signatures for
		// reflective access.
		initEOperation(getReportNativeDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getReportNativeDescriptor__GetParameterList(), theVirtualTablePackage.getVirtualTableParameterDescriptorBaseList(), "getParameterList", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getReportNativeDescriptor__GetKeyFieldList(), theVirtualTablePackage.getKeyFieldList(), "getKeyFieldList", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEOperation(getReportNativeDescriptor__GetKind(), this.getReportKindG5Enum(), "getKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		// ReportParameterDescriptor declares no features; everything comes from the virtual table
		// parameter descriptor base.
		initEClass(reportParameterDescriptorEClass, ReportParameterDescriptor.class, "ReportParameterDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reportPanelDescriptorBaseEClass, ReportPanelDescriptorBase.class, "ReportPanelDescriptorBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// getProjectElementKind is registered on four classes: ReportNativeDescriptor, this base,
		// the color schema base and the color schema native descriptor. All four return the
		// project Term type.
		initEOperation(getReportPanelDescriptorBase__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEClass(reportPanelNativeDescriptorEClass, ReportPanelNativeDescriptor.class, "ReportPanelNativeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReportPanelNativeDescriptor_Layout(), this.getReportPanelLayout(), null, "layout", null, 0, 1, ReportPanelNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getReportPanelNativeDescriptor__GetKind(), this.getReportKindG5Enum(), "getKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		// ReportValue declares no features and only narrows the XCoreYaml typed value it extends.
		initEClass(reportValueEClass, ReportValue.class, "ReportValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(reportColorSchemaDescriptorBaseEClass, ReportColorSchemaDescriptorBase.class, "ReportColorSchemaDescriptorBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEOperation(getReportColorSchemaDescriptorBase__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		initEClass(reportColorSchemaNativeDescriptorEClass, ReportColorSchemaNativeDescriptor.class, "ReportColorSchemaNativeDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReportColorSchemaNativeDescriptor_Presentation(), theEcorePackage.getEString(), "presentation", null, 0, 1, ReportColorSchemaNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The colors list is not unique, so the same Color may repeat. Entry order is kept.
		initEAttribute(getReportColorSchemaNativeDescriptor_Colors(), this.getColor(), "colors", null, 0, -1, ReportColorSchemaNativeDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getReportColorSchemaNativeDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);
		// The literal order sets the default. An unset ReportLayout.displayKind reads as
		// PIVOT_TABLE, the first entry. Inserting a literal ahead of it changes what every unset
		// display kind reads as.
		initEEnum(reportDisplayKindEEnum, ReportDisplayKind.class, "ReportDisplayKind");
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.PIVOT_TABLE);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.LINE_GRAPH);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.BUBBLE_CHART);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.CIRCLE_CHART);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.INDICATOR);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.VERTICAL_COLUMN_CHART);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.HORIZONTAL_COLUMN_CHART);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.VERTICAL_STACK);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.HORIZONTAL_STACK);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.AREAS_GRAPH);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.MARKER_MAP);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.AREAS_MAP);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.FUNNEL_CHART);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.SPEEDOMETER_CHART);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.PROGRESS_CHART);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.RADAR_CHART);
		addEEnumLiteral(reportDisplayKindEEnum, ReportDisplayKind.TREE_CHART);
		initEEnum(reportFieldKindEEnum, ReportFieldKind.class, "ReportFieldKind");
		addEEnumLiteral(reportFieldKindEEnum, ReportFieldKind.MEASURE);
		addEEnumLiteral(reportFieldKindEEnum, ReportFieldKind.DIMENSION);
		addEEnumLiteral(reportFieldKindEEnum, ReportFieldKind.FILTER);
		addEEnumLiteral(reportFieldKindEEnum, ReportFieldKind.COLOR);
		initEEnum(reportLegendLocationEEnum, ReportLegendLocation.class, "ReportLegendLocation");
		// TOP is first, so an unset legend location reads as TOP. The OVER literal goes with the
		// separate overLocation reference on the legend settings.
		addEEnumLiteral(reportLegendLocationEEnum, ReportLegendLocation.TOP);
		addEEnumLiteral(reportLegendLocationEEnum, ReportLegendLocation.BOTTOM);
		addEEnumLiteral(reportLegendLocationEEnum, ReportLegendLocation.START);
		addEEnumLiteral(reportLegendLocationEEnum, ReportLegendLocation.END);
		addEEnumLiteral(reportLegendLocationEEnum, ReportLegendLocation.OVER);
		// ReportFieldRole is exactly the union of the per-chart role enums below: all 37 literals
		// appear in at least one chart enum, and every chart literal appears here. A new role
		// added to a chart enum has no counterpart here unless it is also added to this list.
		initEEnum(reportFieldRoleEEnum, ReportFieldRole.class, "ReportFieldRole");
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.AREA);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.AXIS_X);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.AXIS_Y);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.CIRCLE_AXIS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.CIRCLES);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.COLUMNS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.COLUMNS_IN_CELLS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.COLUMN_VALUES);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.COLOR);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.COMPACT_ROWS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.GROUPS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.HIERARCHY);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.INTERPOLATION);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.LATITUDE);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.LEFT_AXIS_Y);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.LEFT_AXIS_YLINES);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.LINEAR_TREND);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.LINE_MARKERS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.LINES);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.LONGITUDE);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.MARKERS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.MAXIMUM);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.MINIMUM);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.RADIUS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.RECTANGLES);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.RIGHT_AXIS_Y);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.RIGHT_AXIS_YLINES);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.ROWS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.ROW_VALUES);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.SECTORS);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.SIZE);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.STAGE);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.TOOLTIP);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.TOTAL);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.TREND);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.VALUE);
		addEEnumLiteral(reportFieldRoleEEnum, ReportFieldRole.ZONE_UPPER_BOUND);
		// Each chart enum lists only the roles valid for that chart. A field's role list for a
		// chart can hold only these literals.
		initEEnum(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.class, "PivotTableFieldVisualRole");
		addEEnumLiteral(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.ROWS);
		addEEnumLiteral(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.COMPACT_ROWS);
		addEEnumLiteral(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.HIERARCHY);
		addEEnumLiteral(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.COLUMNS);
		addEEnumLiteral(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.COLUMN_VALUES);
		addEEnumLiteral(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.ROW_VALUES);
		addEEnumLiteral(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.TOTAL);
		addEEnumLiteral(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.COLUMNS_IN_CELLS);
		addEEnumLiteral(pivotTableFieldVisualRoleEEnum, PivotTableFieldVisualRole.COLOR);
		initEEnum(graphFieldVisualRoleEEnum, GraphFieldVisualRole.class, "GraphFieldVisualRole");
		addEEnumLiteral(graphFieldVisualRoleEEnum, GraphFieldVisualRole.AXIS_X);
		addEEnumLiteral(graphFieldVisualRoleEEnum, GraphFieldVisualRole.RIGHT_AXIS_Y);
		addEEnumLiteral(graphFieldVisualRoleEEnum, GraphFieldVisualRole.LEFT_AXIS_Y);
		addEEnumLiteral(graphFieldVisualRoleEEnum, GraphFieldVisualRole.LINES);
		addEEnumLiteral(graphFieldVisualRoleEEnum, GraphFieldVisualRole.INTERPOLATION);
		addEEnumLiteral(graphFieldVisualRoleEEnum, GraphFieldVisualRole.MARKERS);
		addEEnumLiteral(graphFieldVisualRoleEEnum, GraphFieldVisualRole.LINEAR_TREND);
		addEEnumLiteral(graphFieldVisualRoleEEnum, GraphFieldVisualRole.COLOR);
		initEEnum(bubbleChartFieldVisualRoleEEnum, BubbleChartFieldVisualRole.class, "BubbleChartFieldVisualRole");
		addEEnumLiteral(bubbleChartFieldVisualRoleEEnum, BubbleChartFieldVisualRole.AXIS_X);
		addEEnumLiteral(bubbleChartFieldVisualRoleEEnum, BubbleChartFieldVisualRole.AXIS_Y);
		addEEnumLiteral(bubbleChartFieldVisualRoleEEnum, BubbleChartFieldVisualRole.RADIUS);
		addEEnumLiteral(bubbleChartFieldVisualRoleEEnum, BubbleChartFieldVisualRole.MARKERS);
		addEEnumLiteral(bubbleChartFieldVisualRoleEEnum, BubbleChartFieldVisualRole.COLOR);
		initEEnum(circleChartFieldVisualRoleEEnum, CircleChartFieldVisualRole.class, "CircleChartFieldVisualRole");
		addEEnumLiteral(circleChartFieldVisualRoleEEnum, CircleChartFieldVisualRole.SECTORS);
		addEEnumLiteral(circleChartFieldVisualRoleEEnum, CircleChartFieldVisualRole.CIRCLES);
		addEEnumLiteral(circleChartFieldVisualRoleEEnum, CircleChartFieldVisualRole.VALUE);
		addEEnumLiteral(circleChartFieldVisualRoleEEnum, CircleChartFieldVisualRole.TOTAL);
		addEEnumLiteral(circleChartFieldVisualRoleEEnum, CircleChartFieldVisualRole.MARKERS);
		addEEnumLiteral(circleChartFieldVisualRoleEEnum, CircleChartFieldVisualRole.COLOR);
		initEEnum(indicatorFieldVisualRoleEEnum, IndicatorFieldVisualRole.class, "IndicatorFieldVisualRole");
		addEEnumLiteral(indicatorFieldVisualRoleEEnum, IndicatorFieldVisualRole.VALUE);
		addEEnumLiteral(indicatorFieldVisualRoleEEnum, IndicatorFieldVisualRole.TREND);
		// The column chart has LEFT_AXIS_Y but no RIGHT_AXIS_Y, though it has both YLINES roles.
		// The graph enum, by contrast, has both Y axes.
		initEEnum(columnChartFieldVisualRoleEEnum, ColumnChartFieldVisualRole.class, "ColumnChartFieldVisualRole");
		addEEnumLiteral(columnChartFieldVisualRoleEEnum, ColumnChartFieldVisualRole.AXIS_X);
		addEEnumLiteral(columnChartFieldVisualRoleEEnum, ColumnChartFieldVisualRole.GROUPS);
		addEEnumLiteral(columnChartFieldVisualRoleEEnum, ColumnChartFieldVisualRole.LEFT_AXIS_Y);
		addEEnumLiteral(columnChartFieldVisualRoleEEnum, ColumnChartFieldVisualRole.LEFT_AXIS_YLINES);
		addEEnumLiteral(columnChartFieldVisualRoleEEnum, ColumnChartFieldVisualRole.RIGHT_AXIS_YLINES);
		addEEnumLiteral(columnChartFieldVisualRoleEEnum, ColumnChartFieldVisualRole.MARKERS);
		addEEnumLiteral(columnChartFieldVisualRoleEEnum, ColumnChartFieldVisualRole.LINE_MARKERS);
		addEEnumLiteral(columnChartFieldVisualRoleEEnum, ColumnChartFieldVisualRole.COLOR);
		initEEnum(markerMapFieldVisualRoleEEnum, MarkerMapFieldVisualRole.class, "MarkerMapFieldVisualRole");
		addEEnumLiteral(markerMapFieldVisualRoleEEnum, MarkerMapFieldVisualRole.LATITUDE);
		addEEnumLiteral(markerMapFieldVisualRoleEEnum, MarkerMapFieldVisualRole.LONGITUDE);
		addEEnumLiteral(markerMapFieldVisualRoleEEnum, MarkerMapFieldVisualRole.RADIUS);
		addEEnumLiteral(markerMapFieldVisualRoleEEnum, MarkerMapFieldVisualRole.TOOLTIP);
		addEEnumLiteral(markerMapFieldVisualRoleEEnum, MarkerMapFieldVisualRole.COLOR);
		initEEnum(areasMapFieldVisualRoleEEnum, AreasMapFieldVisualRole.class, "AreasMapFieldVisualRole");
		addEEnumLiteral(areasMapFieldVisualRoleEEnum, AreasMapFieldVisualRole.AREA);
		addEEnumLiteral(areasMapFieldVisualRoleEEnum, AreasMapFieldVisualRole.MARKERS);
		addEEnumLiteral(areasMapFieldVisualRoleEEnum, AreasMapFieldVisualRole.TOOLTIP);
		addEEnumLiteral(areasMapFieldVisualRoleEEnum, AreasMapFieldVisualRole.COLOR);
		initEEnum(funnelChartFieldVisualRoleEEnum, FunnelChartFieldVisualRole.class, "FunnelChartFieldVisualRole");
		addEEnumLiteral(funnelChartFieldVisualRoleEEnum, FunnelChartFieldVisualRole.STAGE);
		addEEnumLiteral(funnelChartFieldVisualRoleEEnum, FunnelChartFieldVisualRole.VALUE);
		addEEnumLiteral(funnelChartFieldVisualRoleEEnum, FunnelChartFieldVisualRole.MARKERS);
		addEEnumLiteral(funnelChartFieldVisualRoleEEnum, FunnelChartFieldVisualRole.COLOR);
		// The speedometer has MINIMUM but no MAXIMUM, while the progress chart below has both.
		initEEnum(speedometerChartFieldVisualRoleEEnum, SpeedometerChartFieldVisualRole.class, "SpeedometerChartFieldVisualRole");
		addEEnumLiteral(speedometerChartFieldVisualRoleEEnum, SpeedometerChartFieldVisualRole.VALUE);
		addEEnumLiteral(speedometerChartFieldVisualRoleEEnum, SpeedometerChartFieldVisualRole.ZONE_UPPER_BOUND);
		addEEnumLiteral(speedometerChartFieldVisualRoleEEnum, SpeedometerChartFieldVisualRole.MINIMUM);
		initEEnum(progressChartFieldVisualRoleEEnum, ProgressChartFieldVisualRole.class, "ProgressChartFieldVisualRole");
		addEEnumLiteral(progressChartFieldVisualRoleEEnum, ProgressChartFieldVisualRole.VALUE);
		addEEnumLiteral(progressChartFieldVisualRoleEEnum, ProgressChartFieldVisualRole.MAXIMUM);
		addEEnumLiteral(progressChartFieldVisualRoleEEnum, ProgressChartFieldVisualRole.MINIMUM);
		initEEnum(radarChartFieldVisualRoleEEnum, RadarChartFieldVisualRole.class, "RadarChartFieldVisualRole");
		addEEnumLiteral(radarChartFieldVisualRoleEEnum, RadarChartFieldVisualRole.CIRCLE_AXIS);
		addEEnumLiteral(radarChartFieldVisualRoleEEnum, RadarChartFieldVisualRole.VALUE);
		addEEnumLiteral(radarChartFieldVisualRoleEEnum, RadarChartFieldVisualRole.LINES);
		addEEnumLiteral(radarChartFieldVisualRoleEEnum, RadarChartFieldVisualRole.COLOR);
		initEEnum(treeChartFieldVisualRoleEEnum, TreeChartFieldVisualRole.class, "TreeChartFieldVisualRole");
		addEEnumLiteral(treeChartFieldVisualRoleEEnum, TreeChartFieldVisualRole.RECTANGLES);
		addEEnumLiteral(treeChartFieldVisualRoleEEnum, TreeChartFieldVisualRole.GROUPS);
		addEEnumLiteral(treeChartFieldVisualRoleEEnum, TreeChartFieldVisualRole.SIZE);
		addEEnumLiteral(treeChartFieldVisualRoleEEnum, TreeChartFieldVisualRole.MARKERS);
		addEEnumLiteral(treeChartFieldVisualRoleEEnum, TreeChartFieldVisualRole.COLOR);
		initEEnum(reportIndicatorSparklineKindEEnum, ReportIndicatorSparklineKind.class, "ReportIndicatorSparklineKind");
		// LINE is first, so an unset sparklineKind reads as LINE.
		addEEnumLiteral(reportIndicatorSparklineKindEEnum, ReportIndicatorSparklineKind.LINE);
		addEEnumLiteral(reportIndicatorSparklineKindEEnum, ReportIndicatorSparklineKind.COLUMN);
		initEEnum(reportControlElementTitleLocationEEnum, ReportControlElementTitleLocation.class, "ReportControlElementTitleLocation");
		// LEFT is first, so an unset titleLocation on a choice list or edit element reads as LEFT.
		addEEnumLiteral(reportControlElementTitleLocationEEnum, ReportControlElementTitleLocation.LEFT);
		addEEnumLiteral(reportControlElementTitleLocationEEnum, ReportControlElementTitleLocation.TOP);
		addEEnumLiteral(reportControlElementTitleLocationEEnum, ReportControlElementTitleLocation.NOT_DISPLAY);
		initEEnum(reportControlElementExcludeValuesEEnum, ReportControlElementExcludeValues.class, "ReportControlElementExcludeValues");
		// NOT_EXCLUDE_BY_DEFAULT is first, so an unset excludeValues reads as that literal.
		addEEnumLiteral(reportControlElementExcludeValuesEEnum, ReportControlElementExcludeValues.NOT_EXCLUDE_BY_DEFAULT);
		addEEnumLiteral(reportControlElementExcludeValuesEEnum, ReportControlElementExcludeValues.EXCLUDE_BY_DEFAULT);
		addEEnumLiteral(reportControlElementExcludeValuesEEnum, ReportControlElementExcludeValues.ALWAYS_NOT_EXCLUDE);
		addEEnumLiteral(reportControlElementExcludeValuesEEnum, ReportControlElementExcludeValues.ALWAYS_EXCLUDE);
		initEEnum(reportLayoutParameterKindEEnum, ReportLayoutParameterKind.class, "ReportLayoutParameterKind");
		// DIMENSION comes first here, while ReportFieldKind lists MEASURE first. So an unset kind
		// on a layout parameter reads as DIMENSION, but an unset kind on a field or expression
		// reads as MEASURE. Reordering these literals changes that default.
		addEEnumLiteral(reportLayoutParameterKindEEnum, ReportLayoutParameterKind.DIMENSION);
		addEEnumLiteral(reportLayoutParameterKindEEnum, ReportLayoutParameterKind.MEASURE);
		initEEnum(reportPanelFilterExpressionsUsageEEnum, ReportPanelFilterExpressionsUsage.class, "ReportPanelFilterExpressionsUsage");
		// ALL_EXCEPT_LISTED is first, so an unset expressionsUsage reads as ALL_EXCEPT_LISTED.
		addEEnumLiteral(reportPanelFilterExpressionsUsageEEnum, ReportPanelFilterExpressionsUsage.ALL_EXCEPT_LISTED);
		addEEnumLiteral(reportPanelFilterExpressionsUsageEEnum, ReportPanelFilterExpressionsUsage.LISTED_ONLY);
		initEEnum(reportDataSourceKindEEnum, ReportDataSourceKind.class, "ReportDataSourceKind");
		// TABLE is first, so an unset dataSourceKind on a native descriptor reads as TABLE.
		addEEnumLiteral(reportDataSourceKindEEnum, ReportDataSourceKind.TABLE);
		addEEnumLiteral(reportDataSourceKindEEnum, ReportDataSourceKind.QUERY);
		// All six data types wrap existing Java classes rather than generated ones, and they are
		// serializable. Their values are converted to and from strings through the package factory
		// when saved and loaded.
		initEDataType(colorEDataType, Color.class, "Color", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(contentOrientationG5EnumEDataType, ContentOrientationG5Enum.class, "ContentOrientationG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(horizontalAlignG5EnumEDataType, HorizontalAlignG5Enum.class, "HorizontalAlignG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(sortingDirectionG5EnumEDataType, SortingDirectionG5Enum.class, "SortingDirectionG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(reportKindG5EnumEDataType, ReportKindG5Enum.class, "ReportKindG5Enum", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// The model name G5Auto differs from the Java class AutoG5Type.AutoValue. Lookups by
		// classifier name must use "G5Auto".
		initEDataType(g5AutoEDataType, AutoG5Type.AutoValue.class, "G5Auto", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// The resource URI matches the namespace URI set above. References to this package's
		// classifiers are written and resolved against this resource, so the two strings must stay
		// identical.
		createResource("http://g5.1c.ru/g5rt/appengine/reporting");
		// Annotation creation runs after createResource, so annotations are attached to a package
		// that already sits in its resource.
		createPropertyInfoAnnotations();
		createPossibleTypesAnnotations();
		createRequiredAnnotations();
		createPropertyAddedAnnotations();
		createDescriptorPresentationAnnotations();
		createPossibleTypesFromAnnotations();
		createTypeDispatchedByAnnotations();
		createDescriptorDispatchedByAnnotations();
		createTypedWrapperAnnotations();
		createPropertyDefValAnnotations();
		createPropertyViewItemAnnotations();
		create_2Annotations();
	}

} //ReportPackageImpl
