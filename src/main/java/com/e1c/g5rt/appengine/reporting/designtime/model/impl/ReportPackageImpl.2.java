package com.e1c.g5rt.appengine.reporting.designtime.model.impl;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package implementation that hands out the metamodel objects for the report design-time
 * model. Each feature getter looks a feature up by its position in the owning EClass, so the
 * declared feature order of every class is part of this class's contract.
 */
public class ReportPackageImpl extends EPackageImpl implements ReportPackage
{
	/**
	 * Every EClass field stays null until the package contents are built. Class getters then
	 * return null, and feature getters throw NullPointerException, so none of them may be used
	 * before initialization.
	 */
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

}
