package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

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
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorSchemaNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorsVisualSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementAuto;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementExcludeValues;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementSwitcher;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementTitleLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDataSourceKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplayKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFactory;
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
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ReportFactoryImpl extends EFactoryImpl implements ReportFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static ReportFactory init() {
		try {
			ReportFactory theReportFactory = (ReportFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5rt/appengine/reporting"); 
			if (theReportFactory != null) {
				return theReportFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ReportFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ReportFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createReportColorsVisualSettings();
			case 1: return createReportExpression();
			case 2: return createReportFieldVisualRoles();
			case 3: return createReportField();
			case 4: return createReportTableColumnWidth();
			case 5: return createReportTableRowHeight();
			case 6: return createReportTableSizeDisplaySettings();
			case 7: return createReportTableDisplaySettings();
			case 8: return createReportAxisDisplaySettingsInterval();
			case 9: return createReportAxisDisplaySettings();
			case 10: return createReportAxisXDisplaySettings();
			case 11: return createReportLegendOverLocation();
			case 12: return createReportLegendDisplaySettings();
			case 13: return createReportIndicatorDisplaySettings();
			case 14: return createReportFunnelChartDisplaySettings();
			case 15: return createReportSpeedometerChartDisplaySettings();
			case 16: return createReportProgressChartDisplaySettings();
			case 17: return createReportDisplaySettings();
			case 19: return createReportControlElementChoiceList();
			case 20: return createReportControlElementSwitcher();
			case 21: return createReportControlElementEdit();
			case 22: return createReportControlElementAuto();
			case 23: return createReportLayoutParameterValue();
			case 24: return createReportLayoutParameter();
			case 25: return createReportLayout();
			case 26: return createReportPanelWidgetLink();
			case 27: return createReportPanelFilterUsage();
			case 29: return createReportPanelReportWidget();
			case 30: return createReportPanelTextWidget();
			case 31: return createReportPanelFilterWidget();
			case 32: return createReportPanelWidgetPosition();
			case 33: return createReportPanelPositionSettings();
			case 34: return createReportPanelFieldDataSource();
			case 35: return createReportPanelField();
			case 36: return createReportPanelFilter();
			case 37: return createReportPanelDisplaySettings();
			case 38: return createReportPanelLayout();
			case 39: return createReportFormName();
			case 40: return createReportInterfaceDescriptor();
			case 42: return createReportNativeDescriptor();
			case 43: return createReportParameterDescriptor();
			case 45: return createReportPanelNativeDescriptor();
			case 46: return createReportValue();
			case 48: return createReportColorSchemaNativeDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 49:
				return createReportDisplayKindFromString(eDataType, initialValue);
			case 50:
				return createReportFieldKindFromString(eDataType, initialValue);
			case 51:
				return createReportLegendLocationFromString(eDataType, initialValue);
			case 52:
				return createReportFieldRoleFromString(eDataType, initialValue);
			case 53:
				return createPivotTableFieldVisualRoleFromString(eDataType, initialValue);
			case 54:
				return createGraphFieldVisualRoleFromString(eDataType, initialValue);
			case 55:
				return createBubbleChartFieldVisualRoleFromString(eDataType, initialValue);
			case 56:
				return createCircleChartFieldVisualRoleFromString(eDataType, initialValue);
			case 57:
				return createIndicatorFieldVisualRoleFromString(eDataType, initialValue);
			case 58:
				return createColumnChartFieldVisualRoleFromString(eDataType, initialValue);
			case 59:
				return createMarkerMapFieldVisualRoleFromString(eDataType, initialValue);
			case 60:
				return createAreasMapFieldVisualRoleFromString(eDataType, initialValue);
			case 61:
				return createFunnelChartFieldVisualRoleFromString(eDataType, initialValue);
			case 62:
				return createSpeedometerChartFieldVisualRoleFromString(eDataType, initialValue);
			case 63:
				return createProgressChartFieldVisualRoleFromString(eDataType, initialValue);
			case 64:
				return createRadarChartFieldVisualRoleFromString(eDataType, initialValue);
			case 65:
				return createTreeChartFieldVisualRoleFromString(eDataType, initialValue);
			case 66:
				return createReportIndicatorSparklineKindFromString(eDataType, initialValue);
			case 67:
				return createReportControlElementTitleLocationFromString(eDataType, initialValue);
			case 68:
				return createReportControlElementExcludeValuesFromString(eDataType, initialValue);
			case 69:
				return createReportLayoutParameterKindFromString(eDataType, initialValue);
			case 70:
				return createReportPanelFilterExpressionsUsageFromString(eDataType, initialValue);
			case 71:
				return createReportDataSourceKindFromString(eDataType, initialValue);
			case 72:
				return createColorFromString(eDataType, initialValue);
			case 73:
				return createContentOrientationG5EnumFromString(eDataType, initialValue);
			case 74:
				return createHorizontalAlignG5EnumFromString(eDataType, initialValue);
			case 75:
				return createSortingDirectionG5EnumFromString(eDataType, initialValue);
			case 76:
				return createReportKindG5EnumFromString(eDataType, initialValue);
			case 77:
				return createG5AutoFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 49:
				return convertReportDisplayKindToString(eDataType, instanceValue);
			case 50:
				return convertReportFieldKindToString(eDataType, instanceValue);
			case 51:
				return convertReportLegendLocationToString(eDataType, instanceValue);
			case 52:
				return convertReportFieldRoleToString(eDataType, instanceValue);
			case 53:
				return convertPivotTableFieldVisualRoleToString(eDataType, instanceValue);
			case 54:
				return convertGraphFieldVisualRoleToString(eDataType, instanceValue);
			case 55:
				return convertBubbleChartFieldVisualRoleToString(eDataType, instanceValue);
			case 56:
				return convertCircleChartFieldVisualRoleToString(eDataType, instanceValue);
			case 57:
				return convertIndicatorFieldVisualRoleToString(eDataType, instanceValue);
			case 58:
				return convertColumnChartFieldVisualRoleToString(eDataType, instanceValue);
			case 59:
				return convertMarkerMapFieldVisualRoleToString(eDataType, instanceValue);
			case 60:
				return convertAreasMapFieldVisualRoleToString(eDataType, instanceValue);
			case 61:
				return convertFunnelChartFieldVisualRoleToString(eDataType, instanceValue);
			case 62:
				return convertSpeedometerChartFieldVisualRoleToString(eDataType, instanceValue);
			case 63:
				return convertProgressChartFieldVisualRoleToString(eDataType, instanceValue);
			case 64:
				return convertRadarChartFieldVisualRoleToString(eDataType, instanceValue);
			case 65:
				return convertTreeChartFieldVisualRoleToString(eDataType, instanceValue);
			case 66:
				return convertReportIndicatorSparklineKindToString(eDataType, instanceValue);
			case 67:
				return convertReportControlElementTitleLocationToString(eDataType, instanceValue);
			case 68:
				return convertReportControlElementExcludeValuesToString(eDataType, instanceValue);
			case 69:
				return convertReportLayoutParameterKindToString(eDataType, instanceValue);
			case 70:
				return convertReportPanelFilterExpressionsUsageToString(eDataType, instanceValue);
			case 71:
				return convertReportDataSourceKindToString(eDataType, instanceValue);
			case 72:
				return convertColorToString(eDataType, instanceValue);
			case 73:
				return convertContentOrientationG5EnumToString(eDataType, instanceValue);
			case 74:
				return convertHorizontalAlignG5EnumToString(eDataType, instanceValue);
			case 75:
				return convertSortingDirectionG5EnumToString(eDataType, instanceValue);
			case 76:
				return convertReportKindG5EnumToString(eDataType, instanceValue);
			case 77:
				return convertG5AutoToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ReportColorsVisualSettings createReportColorsVisualSettings() {
		ReportColorsVisualSettingsImpl reportColorsVisualSettings = new ReportColorsVisualSettingsImpl();
		return reportColorsVisualSettings;
	}

	@Override
	public ReportExpression createReportExpression() {
		ReportExpressionImpl reportExpression = new ReportExpressionImpl();
		return reportExpression;
	}

	@Override
	public ReportFieldVisualRoles createReportFieldVisualRoles() {
		ReportFieldVisualRolesImpl reportFieldVisualRoles = new ReportFieldVisualRolesImpl();
		return reportFieldVisualRoles;
	}

	@Override
	public ReportField createReportField() {
		ReportFieldImpl reportField = new ReportFieldImpl();
		return reportField;
	}

	@Override
	public ReportTableColumnWidth createReportTableColumnWidth() {
		ReportTableColumnWidthImpl reportTableColumnWidth = new ReportTableColumnWidthImpl();
		return reportTableColumnWidth;
	}

	@Override
	public ReportTableRowHeight createReportTableRowHeight() {
		ReportTableRowHeightImpl reportTableRowHeight = new ReportTableRowHeightImpl();
		return reportTableRowHeight;
	}

	@Override
	public ReportTableSizeDisplaySettings createReportTableSizeDisplaySettings() {
		ReportTableSizeDisplaySettingsImpl reportTableSizeDisplaySettings = new ReportTableSizeDisplaySettingsImpl();
		return reportTableSizeDisplaySettings;
	}

	@Override
	public ReportTableDisplaySettings createReportTableDisplaySettings() {
		ReportTableDisplaySettingsImpl reportTableDisplaySettings = new ReportTableDisplaySettingsImpl();
		return reportTableDisplaySettings;
	}

	@Override
	public ReportAxisDisplaySettingsInterval createReportAxisDisplaySettingsInterval() {
		ReportAxisDisplaySettingsIntervalImpl reportAxisDisplaySettingsInterval = new ReportAxisDisplaySettingsIntervalImpl();
		return reportAxisDisplaySettingsInterval;
	}

	@Override
	public ReportAxisDisplaySettings createReportAxisDisplaySettings() {
		ReportAxisDisplaySettingsImpl reportAxisDisplaySettings = new ReportAxisDisplaySettingsImpl();
		return reportAxisDisplaySettings;
	}

	@Override
	public ReportAxisXDisplaySettings createReportAxisXDisplaySettings() {
		ReportAxisXDisplaySettingsImpl reportAxisXDisplaySettings = new ReportAxisXDisplaySettingsImpl();
		return reportAxisXDisplaySettings;
	}

	@Override
	public ReportLegendOverLocation createReportLegendOverLocation() {
		ReportLegendOverLocationImpl reportLegendOverLocation = new ReportLegendOverLocationImpl();
		return reportLegendOverLocation;
	}

	@Override
	public ReportLegendDisplaySettings createReportLegendDisplaySettings() {
		ReportLegendDisplaySettingsImpl reportLegendDisplaySettings = new ReportLegendDisplaySettingsImpl();
		return reportLegendDisplaySettings;
	}

	@Override
	public ReportIndicatorDisplaySettings createReportIndicatorDisplaySettings() {
		ReportIndicatorDisplaySettingsImpl reportIndicatorDisplaySettings = new ReportIndicatorDisplaySettingsImpl();
		return reportIndicatorDisplaySettings;
	}

	@Override
	public ReportFunnelChartDisplaySettings createReportFunnelChartDisplaySettings() {
		ReportFunnelChartDisplaySettingsImpl reportFunnelChartDisplaySettings = new ReportFunnelChartDisplaySettingsImpl();
		return reportFunnelChartDisplaySettings;
	}

	@Override
	public ReportSpeedometerChartDisplaySettings createReportSpeedometerChartDisplaySettings() {
		ReportSpeedometerChartDisplaySettingsImpl reportSpeedometerChartDisplaySettings = new ReportSpeedometerChartDisplaySettingsImpl();
		return reportSpeedometerChartDisplaySettings;
	}

	@Override
	public ReportProgressChartDisplaySettings createReportProgressChartDisplaySettings() {
		ReportProgressChartDisplaySettingsImpl reportProgressChartDisplaySettings = new ReportProgressChartDisplaySettingsImpl();
		return reportProgressChartDisplaySettings;
	}

	@Override
	public ReportDisplaySettings createReportDisplaySettings() {
		ReportDisplaySettingsImpl reportDisplaySettings = new ReportDisplaySettingsImpl();
		return reportDisplaySettings;
	}

	@Override
	public ReportControlElementChoiceList createReportControlElementChoiceList() {
		ReportControlElementChoiceListImpl reportControlElementChoiceList = new ReportControlElementChoiceListImpl();
		return reportControlElementChoiceList;
	}

	@Override
	public ReportControlElementSwitcher createReportControlElementSwitcher() {
		ReportControlElementSwitcherImpl reportControlElementSwitcher = new ReportControlElementSwitcherImpl();
		return reportControlElementSwitcher;
	}

	@Override
	public ReportControlElementEdit createReportControlElementEdit() {
		ReportControlElementEditImpl reportControlElementEdit = new ReportControlElementEditImpl();
		return reportControlElementEdit;
	}

	@Override
	public ReportControlElementAuto createReportControlElementAuto() {
		ReportControlElementAutoImpl reportControlElementAuto = new ReportControlElementAutoImpl();
		return reportControlElementAuto;
	}

	@Override
	public ReportLayoutParameterValue createReportLayoutParameterValue() {
		ReportLayoutParameterValueImpl reportLayoutParameterValue = new ReportLayoutParameterValueImpl();
		return reportLayoutParameterValue;
	}

	@Override
	public ReportLayoutParameter createReportLayoutParameter() {
		ReportLayoutParameterImpl reportLayoutParameter = new ReportLayoutParameterImpl();
		return reportLayoutParameter;
	}

	@Override
	public ReportLayout createReportLayout() {
		ReportLayoutImpl reportLayout = new ReportLayoutImpl();
		return reportLayout;
	}

	@Override
	public ReportPanelWidgetLink createReportPanelWidgetLink() {
		ReportPanelWidgetLinkImpl reportPanelWidgetLink = new ReportPanelWidgetLinkImpl();
		return reportPanelWidgetLink;
	}

	@Override
	public ReportPanelFilterUsage createReportPanelFilterUsage() {
		ReportPanelFilterUsageImpl reportPanelFilterUsage = new ReportPanelFilterUsageImpl();
		return reportPanelFilterUsage;
	}

	@Override
	public ReportPanelReportWidget createReportPanelReportWidget() {
		ReportPanelReportWidgetImpl reportPanelReportWidget = new ReportPanelReportWidgetImpl();
		return reportPanelReportWidget;
	}

	@Override
	public ReportPanelTextWidget createReportPanelTextWidget() {
		ReportPanelTextWidgetImpl reportPanelTextWidget = new ReportPanelTextWidgetImpl();
		return reportPanelTextWidget;
	}

	@Override
	public ReportPanelFilterWidget createReportPanelFilterWidget() {
		ReportPanelFilterWidgetImpl reportPanelFilterWidget = new ReportPanelFilterWidgetImpl();
		return reportPanelFilterWidget;
	}

	@Override
	public ReportPanelWidgetPosition createReportPanelWidgetPosition() {
		ReportPanelWidgetPositionImpl reportPanelWidgetPosition = new ReportPanelWidgetPositionImpl();
		return reportPanelWidgetPosition;
	}

	@Override
	public ReportPanelPositionSettings createReportPanelPositionSettings() {
		ReportPanelPositionSettingsImpl reportPanelPositionSettings = new ReportPanelPositionSettingsImpl();
		return reportPanelPositionSettings;
	}

	@Override
	public ReportPanelFieldDataSource createReportPanelFieldDataSource() {
		ReportPanelFieldDataSourceImpl reportPanelFieldDataSource = new ReportPanelFieldDataSourceImpl();
		return reportPanelFieldDataSource;
	}

	@Override
	public ReportPanelField createReportPanelField() {
		ReportPanelFieldImpl reportPanelField = new ReportPanelFieldImpl();
		return reportPanelField;
	}

	@Override
	public ReportPanelFilter createReportPanelFilter() {
		ReportPanelFilterImpl reportPanelFilter = new ReportPanelFilterImpl();
		return reportPanelFilter;
	}

	@Override
	public ReportPanelDisplaySettings createReportPanelDisplaySettings() {
		ReportPanelDisplaySettingsImpl reportPanelDisplaySettings = new ReportPanelDisplaySettingsImpl();
		return reportPanelDisplaySettings;
	}

	@Override
	public ReportPanelLayout createReportPanelLayout() {
		ReportPanelLayoutImpl reportPanelLayout = new ReportPanelLayoutImpl();
		return reportPanelLayout;
	}

	@Override
	public ReportFormName createReportFormName() {
		ReportFormNameImpl reportFormName = new ReportFormNameImpl();
		return reportFormName;
	}

	@Override
	public ReportInterfaceDescriptor createReportInterfaceDescriptor() {
		ReportInterfaceDescriptorImpl reportInterfaceDescriptor = new ReportInterfaceDescriptorImpl();
		return reportInterfaceDescriptor;
	}

	@Override
	public ReportNativeDescriptor createReportNativeDescriptor() {
		ReportNativeDescriptorImpl reportNativeDescriptor = new ReportNativeDescriptorImpl();
		return reportNativeDescriptor;
	}

	@Override
	public ReportParameterDescriptor createReportParameterDescriptor() {
		ReportParameterDescriptorImpl reportParameterDescriptor = new ReportParameterDescriptorImpl();
		return reportParameterDescriptor;
	}

	@Override
	public ReportPanelNativeDescriptor createReportPanelNativeDescriptor() {
		ReportPanelNativeDescriptorImpl reportPanelNativeDescriptor = new ReportPanelNativeDescriptorImpl();
		return reportPanelNativeDescriptor;
	}

	@Override
	public ReportValue createReportValue() {
		ReportValueImpl reportValue = new ReportValueImpl();
		return reportValue;
	}

	@Override
	public ReportColorSchemaNativeDescriptor createReportColorSchemaNativeDescriptor() {
		ReportColorSchemaNativeDescriptorImpl reportColorSchemaNativeDescriptor = new ReportColorSchemaNativeDescriptorImpl();
		return reportColorSchemaNativeDescriptor;
	}

	public ReportDisplayKind createReportDisplayKindFromString(EDataType eDataType, String initialValue) {
		ReportDisplayKind result = ReportDisplayKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportDisplayKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReportFieldKind createReportFieldKindFromString(EDataType eDataType, String initialValue) {
		ReportFieldKind result = ReportFieldKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportFieldKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReportLegendLocation createReportLegendLocationFromString(EDataType eDataType, String initialValue) {
		ReportLegendLocation result = ReportLegendLocation.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportLegendLocationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReportFieldRole createReportFieldRoleFromString(EDataType eDataType, String initialValue) {
		ReportFieldRole result = ReportFieldRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportFieldRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PivotTableFieldVisualRole createPivotTableFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		PivotTableFieldVisualRole result = PivotTableFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPivotTableFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public GraphFieldVisualRole createGraphFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		GraphFieldVisualRole result = GraphFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertGraphFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BubbleChartFieldVisualRole createBubbleChartFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		BubbleChartFieldVisualRole result = BubbleChartFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertBubbleChartFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CircleChartFieldVisualRole createCircleChartFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		CircleChartFieldVisualRole result = CircleChartFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCircleChartFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public IndicatorFieldVisualRole createIndicatorFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		IndicatorFieldVisualRole result = IndicatorFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertIndicatorFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ColumnChartFieldVisualRole createColumnChartFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		ColumnChartFieldVisualRole result = ColumnChartFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertColumnChartFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MarkerMapFieldVisualRole createMarkerMapFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		MarkerMapFieldVisualRole result = MarkerMapFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMarkerMapFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AreasMapFieldVisualRole createAreasMapFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		AreasMapFieldVisualRole result = AreasMapFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAreasMapFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FunnelChartFieldVisualRole createFunnelChartFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		FunnelChartFieldVisualRole result = FunnelChartFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFunnelChartFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SpeedometerChartFieldVisualRole createSpeedometerChartFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		SpeedometerChartFieldVisualRole result = SpeedometerChartFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSpeedometerChartFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ProgressChartFieldVisualRole createProgressChartFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		ProgressChartFieldVisualRole result = ProgressChartFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProgressChartFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RadarChartFieldVisualRole createRadarChartFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		RadarChartFieldVisualRole result = RadarChartFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRadarChartFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TreeChartFieldVisualRole createTreeChartFieldVisualRoleFromString(EDataType eDataType, String initialValue) {
		TreeChartFieldVisualRole result = TreeChartFieldVisualRole.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertTreeChartFieldVisualRoleToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReportIndicatorSparklineKind createReportIndicatorSparklineKindFromString(EDataType eDataType, String initialValue) {
		ReportIndicatorSparklineKind result = ReportIndicatorSparklineKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportIndicatorSparklineKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReportControlElementTitleLocation createReportControlElementTitleLocationFromString(EDataType eDataType, String initialValue) {
		ReportControlElementTitleLocation result = ReportControlElementTitleLocation.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportControlElementTitleLocationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReportControlElementExcludeValues createReportControlElementExcludeValuesFromString(EDataType eDataType, String initialValue) {
		ReportControlElementExcludeValues result = ReportControlElementExcludeValues.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportControlElementExcludeValuesToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReportLayoutParameterKind createReportLayoutParameterKindFromString(EDataType eDataType, String initialValue) {
		ReportLayoutParameterKind result = ReportLayoutParameterKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportLayoutParameterKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReportPanelFilterExpressionsUsage createReportPanelFilterExpressionsUsageFromString(EDataType eDataType, String initialValue) {
		ReportPanelFilterExpressionsUsage result = ReportPanelFilterExpressionsUsage.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportPanelFilterExpressionsUsageToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ReportDataSourceKind createReportDataSourceKindFromString(EDataType eDataType, String initialValue) {
		ReportDataSourceKind result = ReportDataSourceKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertReportDataSourceKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Color createColorFromString(EDataType eDataType, String initialValue) {
		return (Color)super.createFromString(eDataType, initialValue);
	}

	public String convertColorToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ContentOrientationG5Enum createContentOrientationG5EnumFromString(EDataType eDataType, String initialValue) {
		return (ContentOrientationG5Enum)super.createFromString(eDataType, initialValue);
	}

	public String convertContentOrientationG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public HorizontalAlignG5Enum createHorizontalAlignG5EnumFromString(EDataType eDataType, String initialValue) {
		return (HorizontalAlignG5Enum)super.createFromString(eDataType, initialValue);
	}

	public String convertHorizontalAlignG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public SortingDirectionG5Enum createSortingDirectionG5EnumFromString(EDataType eDataType, String initialValue) {
		return (SortingDirectionG5Enum)super.createFromString(eDataType, initialValue);
	}

	public String convertSortingDirectionG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public ReportKindG5Enum createReportKindG5EnumFromString(EDataType eDataType, String initialValue) {
		return (ReportKindG5Enum)super.createFromString(eDataType, initialValue);
	}

	public String convertReportKindG5EnumToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public AutoG5Type.AutoValue createG5AutoFromString(EDataType eDataType, String initialValue) {
		return (AutoG5Type.AutoValue)super.createFromString(eDataType, initialValue);
	}

	public String convertG5AutoToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public ReportPackage getReportPackage() {
		return (ReportPackage)getEPackage();
	}

	@Deprecated
	public static ReportPackage getPackage() {
		return ReportPackage.eINSTANCE;
	}

} //ReportFactoryImpl
