package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFactory;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package for the reporting model: it holds the classes, enums and data types of the model and
 * serves them to the rest of the program. Get the instance through init(), never by constructing
 * it.
 */
public class ReportPackageImpl extends EPackageImpl implements ReportPackage {

	/**
	 * Every classifier field stays null until init() runs createPackageContents, so the getters
	 * below return null before that.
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

	/**
	 * Enum classifiers, filled in the same pass as the classes above.
	 */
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

	/**
	 * Data types; like the other classifiers they are null until init() has run.
	 */
	private EDataType colorEDataType = null;
	private EDataType contentOrientationG5EnumEDataType = null;
	private EDataType horizontalAlignG5EnumEDataType = null;
	private EDataType sortingDirectionG5EnumEDataType = null;
	private EDataType reportKindG5EnumEDataType = null;
	private EDataType g5AutoEDataType=null;

	/**
	 * Private so that init() is the only creator. It passes the package namespace URI and the
	 * factory singleton.
	 */
	private ReportPackageImpl() {
		super("http://platform.example/g5rt/appengine/reporting", ReportFactory.eINSTANCE);
	}

	/**
	 * Static flag for the whole class. Once set, init() skips all setup and only looks the package
	 * up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Builds, freezes and registers the package. Later calls return the registered instance
	 * without building it again.
	 */
	public static ReportPackage init() {
		// This returns the registry entry for the namespace URI, not a field of this class. It
		// answers correctly only after the put at the end of this method.
		if (isInited) return (ReportPackage)EPackage.Registry.INSTANCE.getEPackage("http://platform.example/g5rt/appengine/reporting");
		// get returns the raw registry entry without resolving it. A descriptor stored under this
		// URI fails the instanceof test below and a new instance is built.
		Object registeredReportPackage = EPackage.Registry.INSTANCE.get("http://platform.example/g5rt/appengine/reporting");
		// An instance already in the registry is reused, so there is never a second package object
		// for one URI.
		ReportPackageImpl theReportPackage = registeredReportPackage instanceof ReportPackageImpl ? (ReportPackageImpl)registeredReportPackage : new ReportPackageImpl();
		// The flag is set before the dependent packages are touched. If their initialization calls
		// back into init(), it returns early instead of recursing.
		isInited = true;
		// Touching eINSTANCE forces each referenced package to initialize. Its classifiers must
		// exist before this package's features can be typed with them.
		XCoreYamlPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ProjectPackage.eINSTANCE.eClass();
		VirtualTablePackage.eINSTANCE.eClass();
		IdeModelPackage.eINSTANCE.eClass();
		// Pass one creates every classifier and feature, so each one exists before any is
		// cross-referenced.
		theReportPackage.createPackageContents();
		// Pass two sets names, supertypes and feature types. It needs every classifier from pass
		// one, so the two calls must stay in this order.
		theReportPackage.initializePackageContents();
		// Freezing marks the package as complete. Nothing after this point should change its
		// contents.
		theReportPackage.freeze();
		// The package is registered only after it is fully built, so lookups by URI never see a
		// half-built package.
		EPackage.Registry.INSTANCE.put("http://platform.example/g5rt/appengine/reporting", theReportPackage);
		return theReportPackage;
	}

	/**
	 * Each class getter returns the cached classifier. The feature getters below fetch features by
	 * position in that class's feature list.
	 */
	public EClass getReportColorsVisualSettings() {
		return reportColorsVisualSettingsEClass;
	}

	public EAttribute getReportColorsVisualSettings_ColorSchema() {
		// Feature indices follow the order in which the features were added to the class.
		// Inserting or reordering a feature shifts every later index, and each cast below must
		// then be checked again.
		return (EAttribute)reportColorsVisualSettingsEClass.getEStructuralFeatures().get(0);
	}
	
	public EClass getReportExpression() {
		return reportExpressionEClass;
	}

	public EAttribute getReportExpression_Expression() {
		return (EAttribute)reportExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportExpression_ExpressionType() {
		return (EAttribute)reportExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getReportExpression_Name() {
		return (EAttribute)reportExpressionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getReportExpression_Presentation() {
		return (EAttribute)reportExpressionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getReportExpression_Kind() {
		return (EAttribute)reportExpressionEClass.getEStructuralFeatures().get(4);
	}

	public EClass getReportFieldVisualRoles() {
		return reportFieldVisualRolesEClass;
	}

	/**
	 * There is one attribute per chart kind, at indices 0 through 16. For example, TreeChart is
	 * the 17th and last one, at index 16.
	 */
	public EAttribute getReportFieldVisualRoles_PivotTable() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportFieldVisualRoles_LineGraph() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getReportFieldVisualRoles_BubbleChart() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getReportFieldVisualRoles_CircleChart() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getReportFieldVisualRoles_Indicator() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getReportFieldVisualRoles_VerticalColumnChart() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getReportFieldVisualRoles_HorizontalColumnChart() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getReportFieldVisualRoles_VerticalStack() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getReportFieldVisualRoles_HorizontalStack() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getReportFieldVisualRoles_AreaGraph() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getReportFieldVisualRoles_MarkerMap() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getReportFieldVisualRoles_AreasMap() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getReportFieldVisualRoles_FunnelChart() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getReportFieldVisualRoles_SpeedometerChart() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getReportFieldVisualRoles_ProgressChart() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getReportFieldVisualRoles_RadarChart() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getReportFieldVisualRoles_TreeChart() {
		return (EAttribute)reportFieldVisualRolesEClass.getEStructuralFeatures().get(16);
	}

	public EClass getReportField() {
		return reportFieldEClass;
	}

	public EAttribute getReportField_FieldId() {
		return (EAttribute)reportFieldEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportField_Expression() {
		return (EAttribute)reportFieldEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getReportField_Kind() {
		return (EAttribute)reportFieldEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getReportField_VisualRoles() {
		return (EAttribute)reportFieldEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getReportField_Use() {
		return (EAttribute)reportFieldEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getReportField_SortingDirection() {
		return (EAttribute)reportFieldEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getReportField_GroupId() {
		return (EAttribute)reportFieldEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getReportField_ParentFieldId() {
		return (EAttribute)reportFieldEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getReportField_Presentation() {
		return (EAttribute)reportFieldEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 is the only reference in ReportField; indices 0 through 8 are attributes. If the
	 * kind at an index changes, this cast throws ClassCastException.
	 */
	public EReference getReportField_RolesForDisplayKinds() {
		return (EReference)reportFieldEClass.getEStructuralFeatures().get(9);
	}

	public EClass getReportTableColumnWidth() {
		return reportTableColumnWidthEClass;
	}

	public EAttribute getReportTableColumnWidth_FieldId() {
		return (EAttribute)reportTableColumnWidthEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportTableColumnWidth_Width() {
		return (EAttribute)reportTableColumnWidthEClass.getEStructuralFeatures().get(1);
	}

	public EClass getReportTableRowHeight() {
		return reportTableRowHeightEClass;
	}

	public EAttribute getReportTableRowHeight_FieldId() {
		return (EAttribute)reportTableRowHeightEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportTableRowHeight_Height() {
		return (EAttribute)reportTableRowHeightEClass.getEStructuralFeatures().get(1);
	}

	public EClass getReportTableSizeDisplaySettings() {
		return reportTableSizeDisplaySettingsEClass;
	}

	/**
	 * In this class the two references come first, at indices 0 and 1, and the attributes follow
	 * at 2 and 3.
	 */
	public EReference getReportTableSizeDisplaySettings_ColumnsWidth() {
		return (EReference)reportTableSizeDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	public EReference getReportTableSizeDisplaySettings_RowsHeight() {
		return (EReference)reportTableSizeDisplaySettingsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getReportTableSizeDisplaySettings_CellWidth() {
		return (EAttribute)reportTableSizeDisplaySettingsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getReportTableSizeDisplaySettings_CellHeight() {
		return (EAttribute)reportTableSizeDisplaySettingsEClass.getEStructuralFeatures().get(3);
	}

	public EClass getReportTableDisplaySettings() {
		return reportTableDisplaySettingsEClass;
	}

	public EReference getReportTableDisplaySettings_Size() {
		return (EReference)reportTableDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportTableDisplaySettings_ShowTotalsOnStart() {
		return (EAttribute)reportTableDisplaySettingsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getReportAxisDisplaySettingsInterval() {
		return reportAxisDisplaySettingsIntervalEClass;
	}

	public EAttribute getReportAxisDisplaySettingsInterval_From() {
		return (EAttribute)reportAxisDisplaySettingsIntervalEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportAxisDisplaySettingsInterval_To() {
		return (EAttribute)reportAxisDisplaySettingsIntervalEClass.getEStructuralFeatures().get(1);
	}

	public EClass getReportAxisDisplaySettings() {
		return reportAxisDisplaySettingsEClass;
	}

	public EAttribute getReportAxisDisplaySettings_ShowTitle() {
		return (EAttribute)reportAxisDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportAxisDisplaySettings_AxisTitle() {
		return (EAttribute)reportAxisDisplaySettingsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getReportAxisDisplaySettings_ShowAxis() {
		return (EAttribute)reportAxisDisplaySettingsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Interval is a reference placed between attributes: indices 0 through 2 and 4 are attributes,
	 * and only index 3 is a reference.
	 */
	public EReference getReportAxisDisplaySettings_Interval() {
		return (EReference)reportAxisDisplaySettingsEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getReportAxisDisplaySettings_IsLogarithmic() {
		return (EAttribute)reportAxisDisplaySettingsEClass.getEStructuralFeatures().get(4);
	}

	public EClass getReportAxisXDisplaySettings() {
		return reportAxisXDisplaySettingsEClass;
	}

	public EAttribute getReportAxisXDisplaySettings_IsTimeAxis() {
		return (EAttribute)reportAxisXDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	public EClass getReportLegendOverLocation() {
		return reportLegendOverLocationEClass;
	}

	public EAttribute getReportLegendOverLocation_X() {
		return (EAttribute)reportLegendOverLocationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportLegendOverLocation_Y() {
		return (EAttribute)reportLegendOverLocationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getReportLegendOverLocation_Width() {
		return (EAttribute)reportLegendOverLocationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getReportLegendOverLocation_Height() {
		return (EAttribute)reportLegendOverLocationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getReportLegendOverLocation_ContainerHeight() {
		return (EAttribute)reportLegendOverLocationEClass.getEStructuralFeatures().get(4);
	}

	public EClass getReportLegendDisplaySettings() {
		return reportLegendDisplaySettingsEClass;
	}

	public EAttribute getReportLegendDisplaySettings_Location() {
		return (EAttribute)reportLegendDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportLegendDisplaySettings_Opacity() {
		return (EAttribute)reportLegendDisplaySettingsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getReportLegendDisplaySettings_ShowBorders() {
		return (EAttribute)reportLegendDisplaySettingsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getReportLegendDisplaySettings_TopIndent() {
		return (EAttribute)reportLegendDisplaySettingsEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getReportLegendDisplaySettings_LeftIndent() {
		return (EAttribute)reportLegendDisplaySettingsEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getReportLegendDisplaySettings_RightIndent() {
		return (EAttribute)reportLegendDisplaySettingsEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getReportLegendDisplaySettings_BottomIndent() {
		return (EAttribute)reportLegendDisplaySettingsEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getReportLegendDisplaySettings_ShowOnOpen() {
		return (EAttribute)reportLegendDisplaySettingsEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * OverLocation is the last feature, at index 8, and the only reference in the legend settings.
	 * Indices 0 through 7 are attributes.
	 */
	public EReference getReportLegendDisplaySettings_OverLocation() {
		return (EReference)reportLegendDisplaySettingsEClass.getEStructuralFeatures().get(8);
	}

	public EClass getReportIndicatorDisplaySettings() {
		return reportIndicatorDisplaySettingsEClass;
	}

	public EAttribute getReportIndicatorDisplaySettings_ShowSparkline() {
		return (EAttribute)reportIndicatorDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportIndicatorDisplaySettings_SparklineKind() {
		return (EAttribute)reportIndicatorDisplaySettingsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getReportFunnelChartDisplaySettings() {
		return reportFunnelChartDisplaySettingsEClass;
	}

	public EAttribute getReportFunnelChartDisplaySettings_DisplayAbsolutePercentages() {
		return (EAttribute)reportFunnelChartDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReportFunnelChartDisplaySettings_DisplayRelativePercentages() {
		return (EAttribute)reportFunnelChartDisplaySettingsEClass.getEStructuralFeatures().get(1);
	}

}
