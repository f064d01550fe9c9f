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
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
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
import com.e1c.g5rt.appliedobjects.decoration.common.color.Color;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;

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
		super(eNS_URI, ReportFactory.eINSTANCE);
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
		if (isInited) return (ReportPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		// get returns the raw registry entry without resolving it. A descriptor stored under this
		// URI fails the instanceof test below and a new instance is built.
		Object registeredReportPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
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
		EPackage.Registry.INSTANCE.put(eNS_URI, theReportPackage);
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



	@Override
	public EAttribute getReportFunnelChartDisplaySettings_Orientation()
	{
		// Orientation is position 2 of this class's own feature list, with positions 0 and 1 ahead
		// of it. Inserting, removing or reordering a feature in the model shifts this index and
		// silently returns the wrong feature.
		return (EAttribute) this.reportFunnelChartDisplaySettingsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getReportFunnelChartDisplaySettings_Alignment()
	{
		// Alignment directly follows Orientation; the pair must stay adjacent at 2 and 3 for both
		// getters to stay correct.
		return (EAttribute) this.reportFunnelChartDisplaySettingsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getReportSpeedometerChartDisplaySettings()
	{
		return this.reportSpeedometerChartDisplaySettingsEClass;
	}

	@Override
	public EAttribute getReportSpeedometerChartDisplaySettings_ShowValuesRange()
	{
		// getEStructuralFeatures lists only the features declared on this EClass itself, so
		// numbering restarts at 0 for every class. That is why ShowValuesRange is index 0 here and
		// also for the progress chart class.
		return (EAttribute) this.reportSpeedometerChartDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getReportProgressChartDisplaySettings()
	{
		return this.reportProgressChartDisplaySettingsEClass;
	}

	@Override
	public EAttribute getReportProgressChartDisplaySettings_ShowValuesRange()
	{
		// Same local numbering as the speedometer class, but a separate EClass. The two
		// ShowValuesRange features are distinct objects and cannot stand in for each other in
		// reflective get or set calls.
		return (EAttribute) this.reportProgressChartDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportProgressChartDisplaySettings_ShowValue()
	{
		// ShowValue must remain second, right after ShowValuesRange.
		return (EAttribute) this.reportProgressChartDisplaySettingsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getReportDisplaySettings()
	{
		return this.reportDisplaySettingsEClass;
	}

	@Override
	public EReference getReportDisplaySettings_Table()
	{
		// The display settings class has ten references at indices 0 through 9, in the order
		// Table, AxisX, LeftAxisY, RightAxisY, Legend, Indicator, Colors, FunnelChart,
		// SpeedometerChart, ProgressChart. For example, Indicator is the sixth declared, so it
		// sits at index 5.
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReportDisplaySettings_AxisX()
	{
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReportDisplaySettings_LeftAxisY()
	{
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getReportDisplaySettings_RightAxisY()
	{
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getReportDisplaySettings_Legend()
	{
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getReportDisplaySettings_Indicator()
	{
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getReportDisplaySettings_Colors()
	{
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getReportDisplaySettings_FunnelChart()
	{
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getReportDisplaySettings_SpeedometerChart()
	{
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getReportDisplaySettings_ProgressChart()
	{
		return (EReference) this.reportDisplaySettingsEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getReportControlElementBase()
	{
		return this.reportControlElementBaseEClass;
	}

	@Override
	public EAttribute getReportControlElementBase_ControlId()
	{
		// Five attributes at indices 0 through 4. Every one is cast to EAttribute, so a reference
		// placed at any of these positions would make the cast throw ClassCastException.
		return (EAttribute) this.reportControlElementBaseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportControlElementBase_Use()
	{
		return (EAttribute) this.reportControlElementBaseEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReportControlElementBase_Title()
	{
		return (EAttribute) this.reportControlElementBaseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getReportControlElementBase_Expression()
	{
		return (EAttribute) this.reportControlElementBaseEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getReportControlElementBase_IsParameter()
	{
		return (EAttribute) this.reportControlElementBaseEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getReportControlElementChoiceList()
	{
		return this.reportControlElementChoiceListEClass;
	}

	@Override
	public EAttribute getReportControlElementChoiceList_TitleLocation()
	{
		// Numbering counts only features declared on the choice list class, so TitleLocation is 0
		// whatever supertypes the class has. The seven attributes run from 0 to 6.
		return (EAttribute) this.reportControlElementChoiceListEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportControlElementChoiceList_PlaceholderText()
	{
		return (EAttribute) this.reportControlElementChoiceListEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReportControlElementChoiceList_SearchUsage()
	{
		return (EAttribute) this.reportControlElementChoiceListEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getReportControlElementChoiceList_MultiChoice()
	{
		return (EAttribute) this.reportControlElementChoiceListEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getReportControlElementChoiceList_AvailableOnly()
	{
		return (EAttribute) this.reportControlElementChoiceListEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getReportControlElementChoiceList_EmptyValueAllowed()
	{
		return (EAttribute) this.reportControlElementChoiceListEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getReportControlElementChoiceList_ExcludeValues()
	{
		return (EAttribute) this.reportControlElementChoiceListEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getReportControlElementSwitcher()
	{
		return this.reportControlElementSwitcherEClass;
	}

	@Override
	public EAttribute getReportControlElementSwitcher_DefaultValue()
	{
		// DefaultValue is the only feature read from the switcher class, at index 0.
		return (EAttribute) this.reportControlElementSwitcherEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getReportControlElementEdit()
	{
		return this.reportControlElementEditEClass;
	}

	@Override
	public EAttribute getReportControlElementEdit_TitleLocation()
	{
		// These share names with the choice list's TitleLocation and PlaceholderText, but they
		// belong to a different EClass and are different feature objects.
		return (EAttribute) this.reportControlElementEditEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportControlElementEdit_PlaceholderText()
	{
		return (EAttribute) this.reportControlElementEditEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getReportControlElementAuto()
	{
		return this.reportControlElementAutoEClass;
	}

	@Override
	public EClass getReportLayoutParameterValue()
	{
		return this.reportLayoutParameterValueEClass;
	}

	@Override
	public EAttribute getReportLayoutParameterValue_Expression()
	{
		return (EAttribute) this.reportLayoutParameterValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportLayoutParameterValue_Presentation()
	{
		return (EAttribute) this.reportLayoutParameterValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReportLayoutParameterValue_DefaultValue()
	{
		// Here DefaultValue is an attribute. The layout parameter class's DefaultValue at index 3
		// is a reference, so the cast has to follow the owning class, not the name.
		return (EAttribute) this.reportLayoutParameterValueEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getReportLayoutParameter()
	{
		return this.reportLayoutParameterEClass;
	}

	@Override
	public EAttribute getReportLayoutParameter_TypeName()
	{
		// Three attributes come first (0 to 2), then two references (3 and 4). Each getter's cast
		// matches the kind at its position.
		return (EAttribute) this.reportLayoutParameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportLayoutParameter_Presentation()
	{
		return (EAttribute) this.reportLayoutParameterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReportLayoutParameter_Kind()
	{
		return (EAttribute) this.reportLayoutParameterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getReportLayoutParameter_DefaultValue()
	{
		// Same name as the parameter value's DefaultValue attribute, but this one is an
		// EReference.
		return (EReference) this.reportLayoutParameterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getReportLayoutParameter_Values()
	{
		return (EReference) this.reportLayoutParameterEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getReportLayout()
	{
		return this.reportLayoutEClass;
	}

	@Override
	public EAttribute getReportLayout_DisplayKind()
	{
		// DisplayKind is the only attribute; the five references after it occupy indices 1 through
		// 5.
		return (EAttribute) this.reportLayoutEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReportLayout_Expressions()
	{
		return (EReference) this.reportLayoutEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReportLayout_Fields()
	{
		return (EReference) this.reportLayoutEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getReportLayout_DisplaySettings()
	{
		return (EReference) this.reportLayoutEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getReportLayout_ControlElements()
	{
		return (EReference) this.reportLayoutEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getReportLayout_Parameters()
	{
		return (EReference) this.reportLayoutEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getReportPanelWidgetLink()
	{
		return this.reportPanelWidgetLinkEClass;
	}

	@Override
	public EAttribute getReportPanelWidgetLink_Url()
	{
		// Url, Title and Filters occupy indices 0 to 2, and all are attributes.
		return (EAttribute) this.reportPanelWidgetLinkEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportPanelWidgetLink_Title()
	{
		return (EAttribute) this.reportPanelWidgetLinkEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReportPanelWidgetLink_Filters()
	{
		return (EAttribute) this.reportPanelWidgetLinkEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getReportPanelFilterUsage()
	{
		return this.reportPanelFilterUsageEClass;
	}

	@Override
	public EAttribute getReportPanelFilterUsage_Expressions()
	{
		return (EAttribute) this.reportPanelFilterUsageEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportPanelFilterUsage_ExpressionsUsage()
	{
		return (EAttribute) this.reportPanelFilterUsageEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getReportPanelWidget()
	{
		return this.reportPanelWidgetEClass;
	}

	@Override
	public EAttribute getReportPanelWidget_WidgetId()
	{
		// Attribute, reference and attribute are interleaved at 0, 1 and 2. Swapping Link with
		// either neighbour would break two casts, not just one index.
		return (EAttribute) this.reportPanelWidgetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReportPanelWidget_Link()
	{
		return (EReference) this.reportPanelWidgetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReportPanelWidget_ShowOutline()
	{
		return (EAttribute) this.reportPanelWidgetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getReportPanelReportWidget()
	{
		return this.reportPanelReportWidgetEClass;
	}

	@Override
	public EAttribute getReportPanelReportWidget_Report()
	{
		// Two attributes (0 and 1) are followed by two references (2 and 3).
		return (EAttribute) this.reportPanelReportWidgetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportPanelReportWidget_UseReportFilters()
	{
		return (EAttribute) this.reportPanelReportWidgetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReportPanelReportWidget_PanelFilterUsage()
	{
		return (EReference) this.reportPanelReportWidgetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getReportPanelReportWidget_DisplaySettings()
	{
		return (EReference) this.reportPanelReportWidgetEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getReportPanelTextWidget()
	{
		return this.reportPanelTextWidgetEClass;
	}

	@Override
	public EAttribute getReportPanelTextWidget_Text()
	{
		return (EAttribute) this.reportPanelTextWidgetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getReportPanelFilterWidget()
	{
		return this.reportPanelFilterWidgetEClass;
	}

	@Override
	public EAttribute getReportPanelFilterWidget_FilterId()
	{
		return (EAttribute) this.reportPanelFilterWidgetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getReportPanelWidgetPosition()
	{
		return this.reportPanelWidgetPositionEClass;
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_WidgetId()
	{
		// Ten attributes at indices 0 through 9. X, Y, Width and Height come before the minimum
		// and maximum sizes, and Visible is last at 9.
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_X()
	{
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_Y()
	{
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_Width()
	{
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_Height()
	{
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_MinimumWidth()
	{
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_MinimumHeight()
	{
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_MaximumWidth()
	{
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_MaximumHeight()
	{
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getReportPanelWidgetPosition_Visible()
	{
		return (EAttribute) this.reportPanelWidgetPositionEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getReportPanelPositionSettings()
	{
		return this.reportPanelPositionSettingsEClass;
	}

	@Override
	public EReference getReportPanelPositionSettings_Desktop()
	{
		// One reference for each device form, in the fixed order Desktop, Tablet, Mobile (0 to 2).
		return (EReference) this.reportPanelPositionSettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReportPanelPositionSettings_Tablet()
	{
		return (EReference) this.reportPanelPositionSettingsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReportPanelPositionSettings_Mobile()
	{
		return (EReference) this.reportPanelPositionSettingsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getReportPanelFieldDataSource()
	{
		return this.reportPanelFieldDataSourceEClass;
	}

	@Override
	public EReference getReportPanelFieldDataSource_DataSource()
	{
		// Unlike most classes here, this one opens with a reference at 0, followed by the
		// Expression and Use attributes at 1 and 2.
		return (EReference) this.reportPanelFieldDataSourceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportPanelFieldDataSource_Expression()
	{
		return (EAttribute) this.reportPanelFieldDataSourceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReportPanelFieldDataSource_Use()
	{
		return (EAttribute) this.reportPanelFieldDataSourceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getReportPanelField()
	{
		return this.reportPanelFieldEClass;
	}

	@Override
	public EAttribute getReportPanelField_Name()
	{
		return (EAttribute) this.reportPanelFieldEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportPanelField_Presentation()
	{
		return (EAttribute) this.reportPanelFieldEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReportPanelField_DataSources()
	{
		// DataSources is the only reference of the panel field class and comes after its two
		// attributes.
		return (EReference) this.reportPanelFieldEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getReportPanelFilter()
	{
		return this.reportPanelFilterEClass;
	}

	@Override
	public EAttribute getReportPanelFilter_FilterId()
	{
		// Four attributes at indices 0 to 3, with FilterId first.
		return (EAttribute) this.reportPanelFilterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportPanelFilter_Presentation()
	{
		return (EAttribute) this.reportPanelFilterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getReportPanelFilter_Expression()
	{
		return (EAttribute) this.reportPanelFilterEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getReportPanelFilter_Use()
	{
		return (EAttribute) this.reportPanelFilterEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getReportPanelDisplaySettings()
	{
		return this.reportPanelDisplaySettingsEClass;
	}

	@Override
	public EReference getReportPanelDisplaySettings_Colors()
	{
		return (EReference) this.reportPanelDisplaySettingsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getReportPanelLayout()
	{
		return this.reportPanelLayoutEClass;
	}

	@Override
	public EReference getReportPanelLayout_Widgets()
	{
		// All six panel layout features are references, at indices 0 through 5.
		return (EReference) this.reportPanelLayoutEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReportPanelLayout_PositionSettings()
	{
		return (EReference) this.reportPanelLayoutEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReportPanelLayout_Fields()
	{
		return (EReference) this.reportPanelLayoutEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getReportPanelLayout_Filters()
	{
		return (EReference) this.reportPanelLayoutEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getReportPanelLayout_DisplaySettings()
	{
		return (EReference) this.reportPanelLayoutEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getReportPanelLayout_ControlElements()
	{
		return (EReference) this.reportPanelLayoutEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getReportFormName()
	{
		return this.reportFormNameEClass;
	}

	@Override
	public EClass getReportInterfaceDescriptor()
	{
		return this.reportInterfaceDescriptorEClass;
	}

	@Override
	public EAttribute getReportInterfaceDescriptor_IncludeInAutoInterface()
	{
		// IncludeInAutoInterface is the attribute at 0; Form and Image are references at 1 and 2.
		return (EAttribute) this.reportInterfaceDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReportInterfaceDescriptor_Form()
	{
		return (EReference) this.reportInterfaceDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReportInterfaceDescriptor_Image()
	{
		return (EReference) this.reportInterfaceDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getReportNativeDescriptorBase()
	{
		return this.reportNativeDescriptorBaseEClass;
	}

	@Override
	public EAttribute getReportNativeDescriptorBase_Presentation()
	{
		return (EAttribute) this.reportNativeDescriptorBaseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportNativeDescriptorBase_Description()
	{
		return (EAttribute) this.reportNativeDescriptorBaseEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReportNativeDescriptorBase_UserInterface()
	{
		return (EReference) this.reportNativeDescriptorBaseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EOperation getReportNativeDescriptorBase__GetKind()
	{
		return (EOperation) this.reportNativeDescriptorBaseEClass.getEOperations().get(0);
	}

	@Override
	public EClass getReportNativeDescriptor()
	{
		return this.reportNativeDescriptorEClass;
	}

	@Override
	public EAttribute getReportNativeDescriptor_DataSourceKind()
	{
		return (EAttribute) this.reportNativeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getReportNativeDescriptor_QueryParameters()
	{
		return (EReference) this.reportNativeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getReportNativeDescriptor_DataSource()
	{
		return (EReference) this.reportNativeDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getReportNativeDescriptor_Layout()
	{
		return (EReference) this.reportNativeDescriptorEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EOperation getReportNativeDescriptor__GetProjectElementKind()
	{
		return (EOperation) this.reportNativeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EOperation getReportNativeDescriptor__GetParameterList()
	{
		return (EOperation) this.reportNativeDescriptorEClass.getEOperations().get(1);
	}

	@Override
	public EOperation getReportNativeDescriptor__GetKeyFieldList()
	{
		return (EOperation) this.reportNativeDescriptorEClass.getEOperations().get(2);
	}

	@Override
	public EOperation getReportNativeDescriptor__GetKind()
	{
		return (EOperation) this.reportNativeDescriptorEClass.getEOperations().get(3);
	}

	@Override
	public EClass getReportParameterDescriptor()
	{
		return this.reportParameterDescriptorEClass;
	}

	@Override
	public EClass getReportPanelDescriptorBase()
	{
		return this.reportPanelDescriptorBaseEClass;
	}

	@Override
	public EOperation getReportPanelDescriptorBase__GetProjectElementKind()
	{
		return (EOperation) this.reportPanelDescriptorBaseEClass.getEOperations().get(0);
	}

	@Override
	public EClass getReportPanelNativeDescriptor()
	{
		return this.reportPanelNativeDescriptorEClass;
	}

	@Override
	public EReference getReportPanelNativeDescriptor_Layout()
	{
		return (EReference) this.reportPanelNativeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EOperation getReportPanelNativeDescriptor__GetKind()
	{
		return (EOperation) this.reportPanelNativeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getReportValue()
	{
		return this.reportValueEClass;
	}

	@Override
	public EClass getReportColorSchemaDescriptorBase()
	{
		return this.reportColorSchemaDescriptorBaseEClass;
	}

	@Override
	public EOperation getReportColorSchemaDescriptorBase__GetProjectElementKind()
	{
		return (EOperation) this.reportColorSchemaDescriptorBaseEClass.getEOperations().get(0);
	}

	@Override
	public EClass getReportColorSchemaNativeDescriptor()
	{
		return this.reportColorSchemaNativeDescriptorEClass;
	}

	@Override
	public EAttribute getReportColorSchemaNativeDescriptor_Presentation()
	{
		return (EAttribute) this.reportColorSchemaNativeDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getReportColorSchemaNativeDescriptor_Colors()
	{
		return (EAttribute) this.reportColorSchemaNativeDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EOperation getReportColorSchemaNativeDescriptor__GetProjectElementKind()
	{
		return (EOperation) this.reportColorSchemaNativeDescriptorEClass.getEOperations().get(0);
	}

	@Override
	public EEnum getReportDisplayKind()
	{
		return this.reportDisplayKindEEnum;
	}

	@Override
	public EEnum getReportFieldKind()
	{
		return this.reportFieldKindEEnum;
	}

	@Override
	public EEnum getReportLegendLocation()
	{
		return this.reportLegendLocationEEnum;
	}

	@Override
	public EEnum getReportFieldRole()
	{
		return this.reportFieldRoleEEnum;
	}

	@Override
	public EEnum getPivotTableFieldVisualRole()
	{
		return this.pivotTableFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getGraphFieldVisualRole()
	{
		return this.graphFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getBubbleChartFieldVisualRole()
	{
		return this.bubbleChartFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getCircleChartFieldVisualRole()
	{
		return this.circleChartFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getIndicatorFieldVisualRole()
	{
		return this.indicatorFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getColumnChartFieldVisualRole()
	{
		return this.columnChartFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getMarkerMapFieldVisualRole()
	{
		return this.markerMapFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getAreasMapFieldVisualRole()
	{
		return this.areasMapFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getFunnelChartFieldVisualRole()
	{
		return this.funnelChartFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getSpeedometerChartFieldVisualRole()
	{
		return this.speedometerChartFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getProgressChartFieldVisualRole()
	{
		return this.progressChartFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getRadarChartFieldVisualRole()
	{
		return this.radarChartFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getTreeChartFieldVisualRole()
	{
		return this.treeChartFieldVisualRoleEEnum;
	}

	@Override
	public EEnum getReportIndicatorSparklineKind()
	{
		return this.reportIndicatorSparklineKindEEnum;
	}

	@Override
	public EEnum getReportControlElementTitleLocation()
	{
		return this.reportControlElementTitleLocationEEnum;
	}

	@Override
	public EEnum getReportControlElementExcludeValues()
	{
		return this.reportControlElementExcludeValuesEEnum;
	}

	@Override
	public EEnum getReportLayoutParameterKind()
	{
		return this.reportLayoutParameterKindEEnum;
	}

	@Override
	public EEnum getReportPanelFilterExpressionsUsage()
	{
		return this.reportPanelFilterExpressionsUsageEEnum;
	}

	@Override
	public EEnum getReportDataSourceKind()
	{
		return this.reportDataSourceKindEEnum;
	}

	@Override
	public EDataType getColor()
	{
		return this.colorEDataType;
	}

	@Override
	public EDataType getContentOrientationG5Enum()
	{
		return this.contentOrientationG5EnumEDataType;
	}

	@Override
	public EDataType getHorizontalAlignG5Enum()
	{
		return this.horizontalAlignG5EnumEDataType;
	}

	@Override
	public EDataType getSortingDirectionG5Enum()
	{
		return this.sortingDirectionG5EnumEDataType;
	}

	@Override
	public EDataType getReportKindG5Enum()
	{
		return this.reportKindG5EnumEDataType;
	}

	@Override
	public EDataType getG5Auto()
	{
		return this.g5AutoEDataType;
	}

	@Override
	public ReportFactory getReportFactory()
	{
		return (ReportFactory) getEFactoryInstance();
	}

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

	/*
	 * Attaches property-info annotations, with Russian and English labels, to the package's features.
	 */
	protected void createPropertyInfoAnnotations()
	{
		// Every label in this method is stored under this one source URI. Code that reads the
		// labels finds them by this exact string, so editing it detaches all of them at once.
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
		// Each call creates a fresh annotation and adds it to the feature. So this method must run
		// once per package, after the features it reads exist. A second run would leave two
		// annotations with this source on every feature, and a lookup by source returns only the
		// first. The details array is flat key/value pairs: even indexes hold the language key and
		// odd indexes hold the label, so {"ru", "X"} gives one entry. An odd-length array leaves
		// the last key without a value and fails.
		addAnnotation(getReportColorsVisualSettings_ColorSchema(), source, new String[]{"ru", "ЦветоваяСхема"});
		addAnnotation(getReportExpression_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportExpression_ExpressionType(), source, new String[]{"ru", "ТипВыражения"});
		addAnnotation(getReportExpression_Name(), source, new String[]{"ru", "Имя"});
		addAnnotation(getReportExpression_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportExpression_Kind(), source, new String[]{"ru", "Вид"});
		addAnnotation(getReportFieldVisualRoles_PivotTable(), source, new String[]{"ru", "СводнаяТаблица"});
		addAnnotation(getReportFieldVisualRoles_LineGraph(), source, new String[]{"ru", "ЛинейныйГрафик"});
		addAnnotation(getReportFieldVisualRoles_BubbleChart(), source, new String[]{"ru", "ПузырьковаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_CircleChart(), source, new String[]{"ru", "КруговаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_Indicator(), source, new String[]{"ru", "Индикатор"});
		addAnnotation(getReportFieldVisualRoles_VerticalColumnChart(), source, new String[]{"ru", "СтолбчатаяВертикальнаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_HorizontalColumnChart(), source, new String[]{"ru", "СтолбчатаяГоризонтальнаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_VerticalStack(), source, new String[]{"ru", "СтекВертикальный"});
		addAnnotation(getReportFieldVisualRoles_HorizontalStack(), source, new String[]{"ru", "СтекГоризонтальный"});
		addAnnotation(getReportFieldVisualRoles_AreaGraph(), source, new String[]{"ru", "ГрафикОбластей"});
		addAnnotation(getReportFieldVisualRoles_MarkerMap(), source, new String[]{"ru", "МаркернаяКарта"});
		addAnnotation(getReportFieldVisualRoles_AreasMap(), source, new String[]{"ru", "КартаОбластей"});
		addAnnotation(getReportFieldVisualRoles_FunnelChart(), source, new String[]{"ru", "ВоронкообразнаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_SpeedometerChart(), source, new String[]{"ru", "ДиаграммаСпидометр"});
		addAnnotation(getReportFieldVisualRoles_ProgressChart(), source, new String[]{"ru", "ДиаграммаПрогресса"});
		addAnnotation(getReportFieldVisualRoles_RadarChart(), source, new String[]{"ru", "ЛепестковаяДиаграмма"});
		addAnnotation(getReportFieldVisualRoles_TreeChart(), source, new String[]{"ru", "ДревовиднаяДиаграмма"});
		// This is the first feature given an English label as well. Most features carry only the
		// "ru" entry, so looking up "en" on them finds nothing. The features that do get one are
		// mostly identifier-like ones here, and a few others further down.
		addAnnotation(getReportField_FieldId(), source, new String[]{"ru", "Ид", "en", "Id"});
		// This repeats the "ru" label of ReportExpression's Expression. Labels belong to
		// individual features, so the same text on features of different classes does not clash.
		// The same holds for the other repeated labels, such as the funnel chart and speedometer
		// ones.
		addAnnotation(getReportField_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportField_Kind(), source, new String[]{"ru", "Вид"});
		addAnnotation(getReportField_VisualRoles(), source, new String[]{"ru", "ВизуальныеРоли"});
		addAnnotation(getReportField_Use(), source, new String[]{"ru", "Использовать"});
		addAnnotation(getReportField_SortingDirection(), source, new String[]{"ru", "НаправлениеСортировки"});
		addAnnotation(getReportField_GroupId(), source, new String[]{"ru", "ИдГруппы"});
		addAnnotation(getReportField_ParentFieldId(), source, new String[]{"ru", "ИдРодительскогоПоля"});
		addAnnotation(getReportField_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportField_RolesForDisplayKinds(), source, new String[]{"ru", "РолиДляВидовОтображения"});
		addAnnotation(getReportTableColumnWidth_FieldId(), source, new String[]{"ru", "ИдПоля"});
		addAnnotation(getReportTableColumnWidth_Width(), source, new String[]{"ru", "Ширина"});
		addAnnotation(getReportTableRowHeight_FieldId(), source, new String[]{"ru", "ИдПоля"});
		addAnnotation(getReportTableRowHeight_Height(), source, new String[]{"ru", "Высота"});
		addAnnotation(getReportTableSizeDisplaySettings_ColumnsWidth(), source, new String[]{"ru", "ШиринаКолонок"});
		addAnnotation(getReportTableSizeDisplaySettings_RowsHeight(), source, new String[]{"ru", "ВысотаСтрок"});
		addAnnotation(getReportTableSizeDisplaySettings_CellWidth(), source, new String[]{"ru", "ШиринаЯчейки"});
		addAnnotation(getReportTableSizeDisplaySettings_CellHeight(), source, new String[]{"ru", "ВысотаЯчейки"});
		addAnnotation(getReportTableDisplaySettings_Size(), source, new String[]{"ru", "Размер"});
		addAnnotation(getReportTableDisplaySettings_ShowTotalsOnStart(), source, new String[]{"ru", "ОтображатьИтогиВНачале"});
		addAnnotation(getReportAxisDisplaySettingsInterval_From(), source, new String[]{"ru", "От"});
		addAnnotation(getReportAxisDisplaySettingsInterval_To(), source, new String[]{"ru", "До"});
		addAnnotation(getReportAxisDisplaySettings_ShowTitle(), source, new String[]{"ru", "ОтображатьЗаголовок"});
		addAnnotation(getReportAxisDisplaySettings_AxisTitle(), source, new String[]{"ru", "ЗаголовокОси"});
		addAnnotation(getReportAxisDisplaySettings_ShowAxis(), source, new String[]{"ru", "ОтображатьОсь"});
		addAnnotation(getReportAxisDisplaySettings_Interval(), source, new String[]{"ru", "Интервал"});
		addAnnotation(getReportAxisDisplaySettings_IsLogarithmic(), source, new String[]{"ru", "Логарифмическая"});
		addAnnotation(getReportAxisXDisplaySettings_IsTimeAxis(), source, new String[]{"ru", "ВременнаяОсь"});
		// Labels are stored exactly as given and need not be Cyrillic. X, Y and the panel link's
		// Url use Latin text.
		addAnnotation(getReportLegendOverLocation_X(), source, new String[]{"ru", "X"});
		addAnnotation(getReportLegendOverLocation_Y(), source, new String[]{"ru", "Y"});
		addAnnotation(getReportLegendOverLocation_Width(), source, new String[]{"ru", "Ширина"});
		addAnnotation(getReportLegendOverLocation_Height(), source, new String[]{"ru", "Высота"});
		addAnnotation(getReportLegendOverLocation_ContainerHeight(), source, new String[]{"ru", "ВысотаКонтейнера"});
		addAnnotation(getReportLegendDisplaySettings_Location(), source, new String[]{"ru", "Расположение"});
		addAnnotation(getReportLegendDisplaySettings_Opacity(), source, new String[]{"ru", "Непрозрачность"});
		addAnnotation(getReportLegendDisplaySettings_ShowBorders(), source, new String[]{"ru", "ПоказыватьГраницы"});
		addAnnotation(getReportLegendDisplaySettings_TopIndent(), source, new String[]{"ru", "ОтступСверху"});
		addAnnotation(getReportLegendDisplaySettings_LeftIndent(), source, new String[]{"ru", "ОтступСлева"});
		addAnnotation(getReportLegendDisplaySettings_RightIndent(), source, new String[]{"ru", "ОтступСправа"});
		addAnnotation(getReportLegendDisplaySettings_BottomIndent(), source, new String[]{"ru", "ОтступСнизу"});
		addAnnotation(getReportLegendDisplaySettings_ShowOnOpen(), source, new String[]{"ru", "ОтображатьПриОткрытии"});
		addAnnotation(getReportLegendDisplaySettings_OverLocation(), source, new String[]{"ru", "РасположениеПоверх"});
		addAnnotation(getReportIndicatorDisplaySettings_ShowSparkline(), source, new String[]{"ru", "ОтображатьСпарклайн"});
		addAnnotation(getReportIndicatorDisplaySettings_SparklineKind(), source, new String[]{"ru", "ВидСпарклайна"});
		addAnnotation(getReportFunnelChartDisplaySettings_DisplayAbsolutePercentages(), source, new String[]{"ru", "ОтображатьАбсолютныеДоли"});
		addAnnotation(getReportFunnelChartDisplaySettings_DisplayRelativePercentages(), source, new String[]{"ru", "ОтображатьОтносительныеДоли"});
		addAnnotation(getReportFunnelChartDisplaySettings_Orientation(), source, new String[]{"ru", "Ориентация"});
		addAnnotation(getReportFunnelChartDisplaySettings_Alignment(), source, new String[]{"ru", "Выравнивание"});
		addAnnotation(getReportSpeedometerChartDisplaySettings_ShowValuesRange(), source, new String[]{"ru", "ОтображатьДиапазонЗначений"});
		addAnnotation(getReportProgressChartDisplaySettings_ShowValuesRange(), source, new String[]{"ru", "ОтображатьДиапазонЗначений"});
		addAnnotation(getReportProgressChartDisplaySettings_ShowValue(), source, new String[]{"ru", "ОтображатьЗначение"});
		addAnnotation(getReportDisplaySettings_Table(), source, new String[]{"ru", "Таблица"});
		addAnnotation(getReportDisplaySettings_AxisX(), source, new String[]{"ru", "ОсьX"});
		addAnnotation(getReportDisplaySettings_LeftAxisY(), source, new String[]{"ru", "ЛеваяОсьY"});
		addAnnotation(getReportDisplaySettings_RightAxisY(), source, new String[]{"ru", "ПраваяОсьY"});
		addAnnotation(getReportDisplaySettings_Legend(), source, new String[]{"ru", "Легенда"});
		addAnnotation(getReportDisplaySettings_Indicator(), source, new String[]{"ru", "Индикатор"});
		addAnnotation(getReportDisplaySettings_Colors(), source, new String[]{"ru", "Цвета"});
		addAnnotation(getReportDisplaySettings_FunnelChart(), source, new String[]{"ru", "ВоронкообразнаяДиаграмма"});
		addAnnotation(getReportDisplaySettings_SpeedometerChart(), source, new String[]{"ru", "ДиаграммаСпидометр"});
		addAnnotation(getReportDisplaySettings_ProgressChart(), source, new String[]{"ru", "ДиаграммаПрогресса"});
		addAnnotation(getReportControlElementBase_ControlId(), source, new String[]{"ru", "Ид", "en", "Id"});
		addAnnotation(getReportControlElementBase_Use(), source, new String[]{"ru", "Использовать"});
		addAnnotation(getReportControlElementBase_Title(), source, new String[]{"ru", "Заголовок"});
		addAnnotation(getReportControlElementBase_Expression(), source, new String[]{"ru", "Выражение"});
		// The English label is not the Java feature name: IsParameter maps to "Parameter".
		// Renaming the feature does not change its labels, and editing a label does not rename the
		// feature.
		addAnnotation(getReportControlElementBase_IsParameter(), source, new String[]{"ru", "Параметр", "en", "Parameter"});
		addAnnotation(getReportControlElementChoiceList_TitleLocation(), source, new String[]{"ru", "ПоложениеЗаголовка"});
		addAnnotation(getReportControlElementChoiceList_PlaceholderText(), source, new String[]{"ru", "ЗамещающийТекст"});
		addAnnotation(getReportControlElementChoiceList_SearchUsage(), source, new String[]{"ru", "ИспользованиеПоиска"});
		addAnnotation(getReportControlElementChoiceList_MultiChoice(), source, new String[]{"ru", "МножественныйВыбор"});
		addAnnotation(getReportControlElementChoiceList_AvailableOnly(), source, new String[]{"ru", "ТолькоДоступные"});
		addAnnotation(getReportControlElementChoiceList_EmptyValueAllowed(), source, new String[]{"ru", "РазрешеноНезаполненноеЗначение"});
		addAnnotation(getReportControlElementChoiceList_ExcludeValues(), source, new String[]{"ru", "ИсключатьЗначения"});
		addAnnotation(getReportControlElementSwitcher_DefaultValue(), source, new String[]{"ru", "ЗначениеПоУмолчанию"});
		addAnnotation(getReportControlElementEdit_TitleLocation(), source, new String[]{"ru", "ПоложениеЗаголовка"});
		addAnnotation(getReportControlElementEdit_PlaceholderText(), source, new String[]{"ru", "ЗамещающийТекст"});
		addAnnotation(getReportLayoutParameterValue_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportLayoutParameterValue_Presentation(), source, new String[]{"ru", "Представление"});
		// This DefaultValue, on ReportLayoutParameterValue, gets its own "ru" and "en" labels. The
		// DefaultValue on ReportLayoutParameter below has a different "ru" label and no "en" one.
		// Changing one does not affect the other.
		addAnnotation(getReportLayoutParameterValue_DefaultValue(), source, new String[]{"ru", "ПоУмолчанию", "en", "Default"});
		// Here "en" comes before "ru". Pair order only sets the order of entries in the details
		// map, and lookup by key is the same either way.
		addAnnotation(getReportLayoutParameter_TypeName(), source, new String[]{"en", "Type", "ru", "Тип"});
		addAnnotation(getReportLayoutParameter_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportLayoutParameter_Kind(), source, new String[]{"ru", "Вид"});
		addAnnotation(getReportLayoutParameter_DefaultValue(), source, new String[]{"ru", "ЗначениеПоУмолчанию"});
		addAnnotation(getReportLayoutParameter_Values(), source, new String[]{"ru", "Значения"});
		addAnnotation(getReportLayout_DisplayKind(), source, new String[]{"ru", "ВидОтображения"});
		addAnnotation(getReportLayout_Expressions(), source, new String[]{"ru", "Выражения"});
		addAnnotation(getReportLayout_Fields(), source, new String[]{"ru", "Поля"});
		addAnnotation(getReportLayout_DisplaySettings(), source, new String[]{"ru", "НастройкиОтображения"});
		addAnnotation(getReportLayout_ControlElements(), source, new String[]{"ru", "ЭлементыУправления"});
		addAnnotation(getReportLayout_Parameters(), source, new String[]{"ru", "Параметры"});
		addAnnotation(getReportPanelWidgetLink_Url(), source, new String[]{"ru", "Url"});
		addAnnotation(getReportPanelWidgetLink_Title(), source, new String[]{"ru", "Заголовок"});
		addAnnotation(getReportPanelWidgetLink_Filters(), source, new String[]{"ru", "Фильтры"});
		addAnnotation(getReportPanelFilterUsage_Expressions(), source, new String[]{"ru", "Выражения"});
		addAnnotation(getReportPanelFilterUsage_ExpressionsUsage(), source, new String[]{"ru", "ИспользованиеВыражений"});
		addAnnotation(getReportPanelWidget_WidgetId(), source, new String[]{"ru", "Ид", "en", "Id"});
		addAnnotation(getReportPanelWidget_Link(), source, new String[]{"ru", "Ссылка"});
		addAnnotation(getReportPanelWidget_ShowOutline(), source, new String[]{"ru", "ОтображатьОбводку"});
		addAnnotation(getReportPanelReportWidget_Report(), source, new String[]{"ru", "Отчет"});
		addAnnotation(getReportPanelReportWidget_UseReportFilters(), source, new String[]{"ru", "ИспользоватьФильтрыОтчета"});
		addAnnotation(getReportPanelReportWidget_PanelFilterUsage(), source, new String[]{"ru", "ИспользованиеФильтровПанели"});
		addAnnotation(getReportPanelReportWidget_DisplaySettings(), source, new String[]{"ru", "НастройкиОтображения"});
		addAnnotation(getReportPanelTextWidget_Text(), source, new String[]{"ru", "Текст"});
		// The English label here matches the feature name, unlike the plain "Id" on other
		// identifier features. Do not assume one pattern when reading "en" labels.
		addAnnotation(getReportPanelFilterWidget_FilterId(), source, new String[]{"ru", "ИдФильтра", "en", "FilterId"});
		addAnnotation(getReportPanelWidgetPosition_WidgetId(), source, new String[]{"ru", "ИдВиджета"});
		addAnnotation(getReportPanelWidgetPosition_X(), source, new String[]{"ru", "X"});
		addAnnotation(getReportPanelWidgetPosition_Y(), source, new String[]{"ru", "Y"});
		addAnnotation(getReportPanelWidgetPosition_Width(), source, new String[]{"ru", "Ширина"});
		addAnnotation(getReportPanelWidgetPosition_Height(), source, new String[]{"ru", "Высота"});
		addAnnotation(getReportPanelWidgetPosition_MinimumWidth(), source, new String[]{"ru", "МинимальнаяШирина"});
		addAnnotation(getReportPanelWidgetPosition_MinimumHeight(), source, new String[]{"ru", "МинимальнаяВысота"});
		addAnnotation(getReportPanelWidgetPosition_MaximumWidth(), source, new String[]{"ru", "МаксимальнаяШирина"});
		addAnnotation(getReportPanelWidgetPosition_MaximumHeight(), source, new String[]{"ru", "МаксимальнаяВысота"});
		addAnnotation(getReportPanelWidgetPosition_Visible(), source, new String[]{"ru", "Видимость"});
		// These three labels name the desktop, tablet and mobile position settings. Each gets its
		// own feature and annotation, so adding a new device kind needs its own call.
		addAnnotation(getReportPanelPositionSettings_Desktop(), source, new String[]{"ru", "Настольный"});
		addAnnotation(getReportPanelPositionSettings_Tablet(), source, new String[]{"ru", "Планшет"});
		addAnnotation(getReportPanelPositionSettings_Mobile(), source, new String[]{"ru", "Мобильный"});
		addAnnotation(getReportPanelFieldDataSource_DataSource(), source, new String[]{"ru", "ИсточникДанных"});
		addAnnotation(getReportPanelFieldDataSource_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportPanelFieldDataSource_Use(), source, new String[]{"ru", "Использовать"});
		addAnnotation(getReportPanelField_Name(), source, new String[]{"ru", "Имя"});
		addAnnotation(getReportPanelField_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportPanelField_DataSources(), source, new String[]{"ru", "ИсточникиДанных"});
		addAnnotation(getReportPanelFilter_FilterId(), source, new String[]{"ru", "Ид", "en", "Id"});
		addAnnotation(getReportPanelFilter_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportPanelFilter_Expression(), source, new String[]{"ru", "Выражение"});
		addAnnotation(getReportPanelFilter_Use(), source, new String[]{"ru", "Использовать"});
		addAnnotation(getReportPanelDisplaySettings_Colors(), source, new String[]{"ru", "Цвета"});
		addAnnotation(getReportPanelLayout_Widgets(), source, new String[]{"ru", "Виджеты"});
		addAnnotation(getReportPanelLayout_PositionSettings(), source, new String[]{"ru", "НастройкиРасположения"});
		addAnnotation(getReportPanelLayout_Fields(), source, new String[]{"ru", "Поля"});
		addAnnotation(getReportPanelLayout_Filters(), source, new String[]{"ru", "Фильтры"});
		addAnnotation(getReportPanelLayout_DisplaySettings(), source, new String[]{"ru", "НастройкиОтображения"});
		addAnnotation(getReportPanelLayout_ControlElements(), source, new String[]{"ru", "ЭлементыУправления"});
		addAnnotation(getReportInterfaceDescriptor_IncludeInAutoInterface(), source, new String[]{"ru", "ВключатьВАвтоИнтерфейс"});
		addAnnotation(getReportInterfaceDescriptor_Form(), source, new String[]{"ru", "Форма"});
		// "en" comes first here as well. This does not change key lookup.
		addAnnotation(getReportInterfaceDescriptor_Image(), source, new String[]{"en", "Image", "ru", "Изображение"});
		addAnnotation(getReportNativeDescriptorBase_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportNativeDescriptorBase_Description(), source, new String[]{"ru", "Описание"});
		// UserInterface is labelled "Interface" in English. As with IsParameter, the label is not
		// derived from the feature name.
		addAnnotation(getReportNativeDescriptorBase_UserInterface(), source, new String[]{"ru", "Интерфейс", "en", "Interface"});
		addAnnotation(getReportNativeDescriptor_DataSourceKind(), source, new String[]{"ru", "ВидИсточникаДанных"});
		addAnnotation(getReportNativeDescriptor_QueryParameters(), source, new String[]{"ru", "ПараметрыЗапроса"});
		addAnnotation(getReportNativeDescriptor_DataSource(), source, new String[]{"ru", "ИсточникДанных"});
		addAnnotation(getReportNativeDescriptor_Layout(), source, new String[]{"ru", "Макет"});
		// This Layout belongs to ReportPanelNativeDescriptor and shares its "ru" label with
		// ReportNativeDescriptor's Layout above. The two features are annotated separately.
		addAnnotation(getReportPanelNativeDescriptor_Layout(), source, new String[]{"ru", "Макет"});
		addAnnotation(getReportColorSchemaNativeDescriptor_Presentation(), source, new String[]{"ru", "Представление"});
		addAnnotation(getReportColorSchemaNativeDescriptor_Colors(), source, new String[]{"ru", "Цвета"});
	}

	/**
	 * <!-- begin-user-doc -->
	 * create possibleTypes annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPossibleTypesAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypes"; //$NON-NLS-1$		
		addAnnotation
		  (getReportColorsVisualSettings_ColorSchema(), 
		   source, 
		   new String[] {
			 "value", "Std::Type" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportLayoutParameter_TypeName(), 
		   source, 
		   new String[] {
			 "value", "Std::Type<Std::Number> | Std::Type<Std::String> | Std::Type<Std::Boolean>" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportPanelReportWidget_Report(), 
		   source, 
		   new String[] {
			 "value", "Std::Type<Std::Reports::Report>" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportInterfaceDescriptor_Image(), 
		   source, 
		   new String[] {
			 "value", "Std::ObjectStorage::BinaryObject.Reference?" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportColorSchemaNativeDescriptor_Colors(), 
		   source, 
		   new String[] {
			 "value", "Std::Decoration::AbsoluteColor" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create required annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createRequiredAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/Required"; //$NON-NLS-1$		
		addAnnotation
		  (getReportExpression_Expression(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportExpression_ExpressionType(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportExpression_Name(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportExpression_Presentation(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportExpression_Kind(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportField_FieldId(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportField_Expression(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportField_Kind(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportTableColumnWidth_FieldId(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportTableColumnWidth_Width(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportTableRowHeight_FieldId(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportTableRowHeight_Height(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportControlElementBase_ControlId(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportControlElementBase_Use(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportControlElementBase_Title(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportControlElementBase_Expression(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportLayoutParameterValue_Expression(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportLayoutParameter_TypeName(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportLayoutParameter_Kind(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportLayout_DisplayKind(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelWidgetLink_Url(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelFilterUsage_Expressions(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelFilterUsage_ExpressionsUsage(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelWidget_WidgetId(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelReportWidget_Report(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelTextWidget_Text(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelFilterWidget_FilterId(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelWidgetPosition_WidgetId(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelWidgetPosition_X(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelWidgetPosition_Y(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelWidgetPosition_Width(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelWidgetPosition_Height(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelField_Name(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelField_DataSources(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelFilter_FilterId(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelFilter_Expression(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportPanelFilter_Use(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportNativeDescriptorBase_Presentation(), 
		   source, 
		   new String[] {
			 "to", "6.0" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportColorSchemaNativeDescriptor_Presentation(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportColorSchemaNativeDescriptor_Colors(), 
		   source, 
		   new String[] {
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create propertyAdded annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyAddedAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyAdded"; //$NON-NLS-1$		
		addAnnotation
		  (getReportControlElementBase_IsParameter(), 
		   source, 
		   new String[] {
			 "from", "7.0" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportLayout_Parameters(), 
		   source, 
		   new String[] {
			 "from", "7.0" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create descriptorPresentation annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDescriptorPresentationAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DescriptorPresentation"; //$NON-NLS-1$		
		addAnnotation
		  (reportControlElementChoiceListEClass, 
		   source, 
		   new String[] {
			 "ru", "СписокВыбора",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			 "en", "ChoiceList" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (reportControlElementSwitcherEClass, 
		   source, 
		   new String[] {
			 "ru", "Переключатель",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			 "en", "Switcher" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (reportControlElementEditEClass, 
		   source, 
		   new String[] {
			 "ru", "ПолеВвода",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			 "en", "Edit" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (reportControlElementAutoEClass, 
		   source, 
		   new String[] {
			 "ru", "Авто",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			 "en", "Auto" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (reportPanelReportWidgetEClass, 
		   source, 
		   new String[] {
			 "ru", "Отчет",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			 "en", "Report" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (reportPanelTextWidgetEClass, 
		   source, 
		   new String[] {
			 "ru", "Текст",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			 "en", "Text" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (reportPanelFilterWidgetEClass, 
		   source, 
		   new String[] {
			 "ru", "Фильтр",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			 "en", "Filter" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create possibleTypesFrom annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPossibleTypesFromAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PossibleTypesFrom"; //$NON-NLS-1$		
		addAnnotation
		  (getReportLayoutParameter_DefaultValue(), 
		   source, 
		   new String[] {
			 "field", "typeName" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create typeDispatchedBy annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypeDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy"; //$NON-NLS-1$		
		addAnnotation
		  (getReportLayoutParameter_DefaultValue(), 
		   source, 
		   new String[] {
			 "en", "Type",  //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportInterfaceDescriptor_Image(), 
		   source, 
		   new String[] {
			 "en", "Type",  //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Тип" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create descriptorDispatchedBy annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createDescriptorDispatchedByAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy"; //$NON-NLS-1$		
		addAnnotation
		  (getReportLayout_ControlElements(), 
		   source, 
		   new String[] {
			 "en", "Kind",  //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Вид" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportPanelLayout_Widgets(), 
		   source, 
		   new String[] {
			 "en", "Kind",  //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Вид" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportPanelLayout_ControlElements(), 
		   source, 
		   new String[] {
			 "en", "Kind",  //$NON-NLS-1$ //$NON-NLS-2$
			 "ru", "Вид" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create typedWrapper annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTypedWrapperAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/TypedWrapper"; //$NON-NLS-1$		
		addAnnotation
		  (reportFormNameEClass, 
		   source, 
		   new String[] {
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create propertyDefVal annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyDefValAnnotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal"; //$NON-NLS-1$		
		addAnnotation
		  (getReportInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] {
			 "value", "True" //$NON-NLS-1$ //$NON-NLS-2$
		   });			
		addAnnotation
		  (getReportNativeDescriptorBase_UserInterface(), 
		   source, 
		   new String[] {
		   });	
		addAnnotation
		  (getReportNativeDescriptor_DataSourceKind(), 
		   source, 
		   new String[] {
			 "value", "Table" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create PropertyInfo/2 annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void create_2Annotations() {
		String source = "http://www.1c.ru/g5/designer/project/PropertyInfo/2"; //$NON-NLS-1$
		addAnnotation
		  (getReportNativeDescriptor_QueryParameters(), 
		   source, 
		   new String[] {
			 "ru", "Параметры",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			 "en", "Parameters", "to", "6.0" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		   });		
	}

	/**
	 * <!-- begin-user-doc -->
	 * create propertyViewItem annotations
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createPropertyViewItemAnnotations() {
		String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$		
		addAnnotation
		  (getReportInterfaceDescriptor_IncludeInAutoInterface(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportInterfaceDescriptor_Form(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportInterfaceDescriptor_Image(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportNativeDescriptorBase_Presentation(), 
		   source, 
		   new String[] {
			 "category", "standard", "isPrimary", "true", "idePriority", "8400" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		   });			
		addAnnotation
		  (getReportNativeDescriptorBase_Description(), 
		   source, 
		   new String[] {
			 "category", "standard", "isPrimary", "true", "idePriority", "8380" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		   });			
		addAnnotation
		  (getReportNativeDescriptorBase_UserInterface(), 
		   source, 
		   new String[] {
		   });			
		addAnnotation
		  (getReportNativeDescriptor_DataSourceKind(), 
		   source, 
		   new String[] {
			 "category", "standard", "isPrimary", "true", "idePriority", "7400" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		   });			
		addAnnotation
		  (getReportNativeDescriptor_DataSource(), 
		   source, 
		   new String[] {
			 "category", "standard", "isPrimary", "true", "idePriority", "7380" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		   });			
		addAnnotation
		  (getReportColorSchemaNativeDescriptor_Presentation(), 
		   source, 
		   new String[] {
			 "category", "standard", "isPrimary", "true", "idePriority", "8400" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		   });			
		addAnnotation
		  (getReportColorSchemaNativeDescriptor_Colors(), 
		   source, 
		   new String[] {
			 "category", "standard", "isPrimary", "true", "idePriority", "8380" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		   });		
	}
}
