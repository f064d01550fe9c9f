/*
 * Declares the single entry point for creating objects of the report design-time model. Each
 * create method returns a new instance of one model type: fields and expressions, chart, table,
 * axis and legend display settings, control elements, layouts, panel widgets, and the native,
 * interface and parameter descriptors. Callers reach the factory through the shared eINSTANCE
 * instead of constructing implementation classes. getReportPackage links the factory to the
 * package that describes the same types. As an EFactory it also inherits EMF's generic
 * create(EClass) and the string conversion methods.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com.e1c.g5rt.appengine.reporting.designtime.model.impl.ReportFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface ReportFactory
	extends EFactory
{

	/**
	 * Set once, when the interface is first initialized, from ReportFactoryImpl.init(). Every
	 * caller shares this instance, so code that needs new model objects should go through it
	 * rather than instantiate implementation classes directly.
	 */
	ReportFactory eINSTANCE = ReportFactoryImpl.init();

	ReportColorsVisualSettings createReportColorsVisualSettings();

	ReportExpression createReportExpression();

	ReportFieldVisualRoles createReportFieldVisualRoles();

	ReportField createReportField();

	ReportTableColumnWidth createReportTableColumnWidth();

	ReportTableRowHeight createReportTableRowHeight();

	ReportTableSizeDisplaySettings createReportTableSizeDisplaySettings();

	ReportTableDisplaySettings createReportTableDisplaySettings();

	ReportAxisDisplaySettingsInterval createReportAxisDisplaySettingsInterval();

	ReportAxisDisplaySettings createReportAxisDisplaySettings();

	ReportAxisXDisplaySettings createReportAxisXDisplaySettings();

	ReportLegendOverLocation createReportLegendOverLocation();

	ReportLegendDisplaySettings createReportLegendDisplaySettings();

	ReportIndicatorDisplaySettings createReportIndicatorDisplaySettings();

	ReportFunnelChartDisplaySettings createReportFunnelChartDisplaySettings();

	ReportSpeedometerChartDisplaySettings createReportSpeedometerChartDisplaySettings();

	ReportProgressChartDisplaySettings createReportProgressChartDisplaySettings();

	ReportDisplaySettings createReportDisplaySettings();

	ReportControlElementChoiceList createReportControlElementChoiceList();

	ReportControlElementSwitcher createReportControlElementSwitcher();

	ReportControlElementEdit createReportControlElementEdit();

	ReportControlElementAuto createReportControlElementAuto();

	ReportLayoutParameterValue createReportLayoutParameterValue();

	ReportLayoutParameter createReportLayoutParameter();

	ReportLayout createReportLayout();

	ReportPanelWidgetLink createReportPanelWidgetLink();

	ReportPanelFilterUsage createReportPanelFilterUsage();

	ReportPanelReportWidget createReportPanelReportWidget();

	ReportPanelTextWidget createReportPanelTextWidget();

	ReportPanelFilterWidget createReportPanelFilterWidget();

	ReportPanelWidgetPosition createReportPanelWidgetPosition();

	ReportPanelPositionSettings createReportPanelPositionSettings();

	ReportPanelFieldDataSource createReportPanelFieldDataSource();

	ReportPanelField createReportPanelField();

	ReportPanelFilter createReportPanelFilter();

	ReportPanelDisplaySettings createReportPanelDisplaySettings();

	ReportPanelLayout createReportPanelLayout();

	ReportFormName createReportFormName();

	ReportInterfaceDescriptor createReportInterfaceDescriptor();

	ReportNativeDescriptor createReportNativeDescriptor();

	ReportParameterDescriptor createReportParameterDescriptor();

	ReportPanelNativeDescriptor createReportPanelNativeDescriptor();

	ReportValue createReportValue();

	ReportColorSchemaNativeDescriptor createReportColorSchemaNativeDescriptor();

	/**
	 * Returns the package that describes the classes and enums this factory creates.
	 */
	ReportPackage getReportPackage();
}
