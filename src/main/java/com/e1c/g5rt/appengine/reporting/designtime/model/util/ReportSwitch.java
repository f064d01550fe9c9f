package com.e1c.g5rt.appengine.reporting.designtime.model.util;

import com.e1c.g5rt.appengine.core.designtime.model.FormName;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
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
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementSwitcher;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFormName;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportInterfaceDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterValue;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendOverLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFieldDataSource;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilter;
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
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.utils.common.INamedElement;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage
 * @generated
 */
public class ReportSwitch<T>extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ReportPackage modelPackage; 

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ReportSwitch() {
		if (modelPackage == null) {
			modelPackage = ReportPackage.eINSTANCE;
			}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @param theEPackage the package in question.
	 * @return whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage theEPackage) {
		return theEPackage == modelPackage;
		}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				ReportColorsVisualSettings reportColorsVisualSettings = (ReportColorsVisualSettings)theEObject;
				T result = caseReportColorsVisualSettings(reportColorsVisualSettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 1: {
				ReportExpression reportExpression = (ReportExpression)theEObject;
				T result = caseReportExpression(reportExpression);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 2: {
				ReportFieldVisualRoles reportFieldVisualRoles = (ReportFieldVisualRoles)theEObject;
				T result = caseReportFieldVisualRoles(reportFieldVisualRoles);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 3: {
				ReportField reportField = (ReportField)theEObject;
				T result = caseReportField(reportField);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 4: {
				ReportTableColumnWidth reportTableColumnWidth = (ReportTableColumnWidth)theEObject;
				T result = caseReportTableColumnWidth(reportTableColumnWidth);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 5: {
				ReportTableRowHeight reportTableRowHeight = (ReportTableRowHeight)theEObject;
				T result = caseReportTableRowHeight(reportTableRowHeight);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 6: {
				ReportTableSizeDisplaySettings reportTableSizeDisplaySettings = (ReportTableSizeDisplaySettings)theEObject;
				T result = caseReportTableSizeDisplaySettings(reportTableSizeDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 7: {
				ReportTableDisplaySettings reportTableDisplaySettings = (ReportTableDisplaySettings)theEObject;
				T result = caseReportTableDisplaySettings(reportTableDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 8: {
				ReportAxisDisplaySettingsInterval reportAxisDisplaySettingsInterval = (ReportAxisDisplaySettingsInterval)theEObject;
				T result = caseReportAxisDisplaySettingsInterval(reportAxisDisplaySettingsInterval);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 9: {
				ReportAxisDisplaySettings reportAxisDisplaySettings = (ReportAxisDisplaySettings)theEObject;
				T result = caseReportAxisDisplaySettings(reportAxisDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 10: {
				ReportAxisXDisplaySettings reportAxisXDisplaySettings = (ReportAxisXDisplaySettings)theEObject;
				T result = caseReportAxisXDisplaySettings(reportAxisXDisplaySettings);
				if (result == null) {
					result = caseReportAxisDisplaySettings(reportAxisXDisplaySettings);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 11: {
				ReportLegendOverLocation reportLegendOverLocation = (ReportLegendOverLocation)theEObject;
				T result = caseReportLegendOverLocation(reportLegendOverLocation);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 12: {
				ReportLegendDisplaySettings reportLegendDisplaySettings = (ReportLegendDisplaySettings)theEObject;
				T result = caseReportLegendDisplaySettings(reportLegendDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 13: {
				ReportIndicatorDisplaySettings reportIndicatorDisplaySettings = (ReportIndicatorDisplaySettings)theEObject;
				T result = caseReportIndicatorDisplaySettings(reportIndicatorDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 14: {
				ReportFunnelChartDisplaySettings reportFunnelChartDisplaySettings = (ReportFunnelChartDisplaySettings)theEObject;
				T result = caseReportFunnelChartDisplaySettings(reportFunnelChartDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 15: {
				ReportSpeedometerChartDisplaySettings reportSpeedometerChartDisplaySettings = (ReportSpeedometerChartDisplaySettings)theEObject;
				T result = caseReportSpeedometerChartDisplaySettings(reportSpeedometerChartDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 16: {
				ReportProgressChartDisplaySettings reportProgressChartDisplaySettings = (ReportProgressChartDisplaySettings)theEObject;
				T result = caseReportProgressChartDisplaySettings(reportProgressChartDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 17: {
				ReportDisplaySettings reportDisplaySettings = (ReportDisplaySettings)theEObject;
				T result = caseReportDisplaySettings(reportDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 18: {
				ReportControlElementBase reportControlElementBase = (ReportControlElementBase)theEObject;
				T result = caseReportControlElementBase(reportControlElementBase);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 19: {
				ReportControlElementChoiceList reportControlElementChoiceList = (ReportControlElementChoiceList)theEObject;
				T result = caseReportControlElementChoiceList(reportControlElementChoiceList);
				if (result == null) {
					result = caseReportControlElementBase(reportControlElementChoiceList);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 20: {
				ReportControlElementSwitcher reportControlElementSwitcher = (ReportControlElementSwitcher)theEObject;
				T result = caseReportControlElementSwitcher(reportControlElementSwitcher);
				if (result == null) {
					result = caseReportControlElementBase(reportControlElementSwitcher);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 21: {
				ReportControlElementEdit reportControlElementEdit = (ReportControlElementEdit)theEObject;
				T result = caseReportControlElementEdit(reportControlElementEdit);
				if (result == null) {
					result = caseReportControlElementBase(reportControlElementEdit);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 22: {
				ReportControlElementAuto reportControlElementAuto = (ReportControlElementAuto)theEObject;
				T result = caseReportControlElementAuto(reportControlElementAuto);
				if (result == null) {
					result = caseReportControlElementBase(reportControlElementAuto);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 23: {
				ReportLayoutParameterValue reportLayoutParameterValue = (ReportLayoutParameterValue)theEObject;
				T result = caseReportLayoutParameterValue(reportLayoutParameterValue);
				if (result == null) {
					result = caseISingleNamedElement(reportLayoutParameterValue);
				}
				if (result == null) {
					result = caseENamedElement(reportLayoutParameterValue);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 24: {
				ReportLayoutParameter reportLayoutParameter = (ReportLayoutParameter)theEObject;
				T result = caseReportLayoutParameter(reportLayoutParameter);
				if (result == null) {
					result = caseISingleNamedElement(reportLayoutParameter);
				}
				if (result == null) {
					result = caseENamedElement(reportLayoutParameter);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 25: {
				ReportLayout reportLayout = (ReportLayout)theEObject;
				T result = caseReportLayout(reportLayout);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 26: {
				ReportPanelWidgetLink reportPanelWidgetLink = (ReportPanelWidgetLink)theEObject;
				T result = caseReportPanelWidgetLink(reportPanelWidgetLink);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 27: {
				ReportPanelFilterUsage reportPanelFilterUsage = (ReportPanelFilterUsage)theEObject;
				T result = caseReportPanelFilterUsage(reportPanelFilterUsage);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 28: {
				ReportPanelWidget reportPanelWidget = (ReportPanelWidget)theEObject;
				T result = caseReportPanelWidget(reportPanelWidget);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 29: {
				ReportPanelReportWidget reportPanelReportWidget = (ReportPanelReportWidget)theEObject;
				T result = caseReportPanelReportWidget(reportPanelReportWidget);
				if (result == null) {
					result = caseReportPanelWidget(reportPanelReportWidget);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 30: {
				ReportPanelTextWidget reportPanelTextWidget = (ReportPanelTextWidget)theEObject;
				T result = caseReportPanelTextWidget(reportPanelTextWidget);
				if (result == null) {
					result = caseReportPanelWidget(reportPanelTextWidget);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 31: {
				ReportPanelFilterWidget reportPanelFilterWidget = (ReportPanelFilterWidget)theEObject;
				T result = caseReportPanelFilterWidget(reportPanelFilterWidget);
				if (result == null) {
					result = caseReportPanelWidget(reportPanelFilterWidget);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 32: {
				ReportPanelWidgetPosition reportPanelWidgetPosition = (ReportPanelWidgetPosition)theEObject;
				T result = caseReportPanelWidgetPosition(reportPanelWidgetPosition);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 33: {
				ReportPanelPositionSettings reportPanelPositionSettings = (ReportPanelPositionSettings)theEObject;
				T result = caseReportPanelPositionSettings(reportPanelPositionSettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 34: {
				ReportPanelFieldDataSource reportPanelFieldDataSource = (ReportPanelFieldDataSource)theEObject;
				T result = caseReportPanelFieldDataSource(reportPanelFieldDataSource);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 35: {
				ReportPanelField reportPanelField = (ReportPanelField)theEObject;
				T result = caseReportPanelField(reportPanelField);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 36: {
				ReportPanelFilter reportPanelFilter = (ReportPanelFilter)theEObject;
				T result = caseReportPanelFilter(reportPanelFilter);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 37: {
				ReportPanelDisplaySettings reportPanelDisplaySettings = (ReportPanelDisplaySettings)theEObject;
				T result = caseReportPanelDisplaySettings(reportPanelDisplaySettings);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 38: {
				ReportPanelLayout reportPanelLayout = (ReportPanelLayout)theEObject;
				T result = caseReportPanelLayout(reportPanelLayout);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 39: {
				ReportFormName reportFormName = (ReportFormName)theEObject;
				T result = caseReportFormName(reportFormName);
				if (result == null) {
					result = caseFormName(reportFormName);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 40: {
				ReportInterfaceDescriptor reportInterfaceDescriptor = (ReportInterfaceDescriptor)theEObject;
				T result = caseReportInterfaceDescriptor(reportInterfaceDescriptor);
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 41: {
				ReportNativeDescriptorBase reportNativeDescriptorBase = (ReportNativeDescriptorBase)theEObject;
				T result = caseReportNativeDescriptorBase(reportNativeDescriptorBase);
				if (result == null) {
					result = caseNativeProjectElementDescriptor(reportNativeDescriptorBase);
				}
				if (result == null) {
					result = caseIIdentifiedElement(reportNativeDescriptorBase);
				}
				if (result == null) {
					result = caseIHaveVisibilityProperty(reportNativeDescriptorBase);
				}
				if (result == null) {
					result = caseProjectElementDescriptor(reportNativeDescriptorBase);
				}
				if (result == null) {
					result = caseEHaveVisibilityScope(reportNativeDescriptorBase);
				}
				if (result == null) {
					result = caseProjectItem(reportNativeDescriptorBase);
				}
				if (result == null) {
					result = caseINamedElement(reportNativeDescriptorBase);
				}
				if (result == null) {
					result = caseIHaveIdeProjectItem(reportNativeDescriptorBase);
				}
				if (result == null) {
					result = caseENamedElement(reportNativeDescriptorBase);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 42: {
				ReportNativeDescriptor reportNativeDescriptor = (ReportNativeDescriptor)theEObject;
				T result = caseReportNativeDescriptor(reportNativeDescriptor);
				if (result == null) {
					result = caseReportNativeDescriptorBase(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseVirtualTableContainerDescriptor(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseProjectItem(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseINamedElement(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseIHaveIdeProjectItem(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseNativeProjectElementDescriptor(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseProjectElementDescriptor(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseENamedElement(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseIIdentifiedElement(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseIHaveVisibilityProperty(reportNativeDescriptor);
				}
				if (result == null) {
					result = caseEHaveVisibilityScope(reportNativeDescriptor);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 43: {
				ReportParameterDescriptor reportParameterDescriptor = (ReportParameterDescriptor)theEObject;
				T result = caseReportParameterDescriptor(reportParameterDescriptor);
				if (result == null) {
					result = caseVirtualTableParameterDescriptorBase(reportParameterDescriptor);
				}
				if (result == null) {
					result = caseIRegularStorableAttributeDescriptor(reportParameterDescriptor);
				}
				if (result == null) {
					result = caseISingleNamedElement(reportParameterDescriptor);
				}
				if (result == null) {
					result = caseIRegularAttributeDescriptor(reportParameterDescriptor);
				}
				if (result == null) {
					result = caseIStorableAttributeDescriptor(reportParameterDescriptor);
				}
				if (result == null) {
					result = caseITypeFacetsHolder(reportParameterDescriptor);
				}
				if (result == null) {
					result = caseIAttributeDescriptor(reportParameterDescriptor);
				}
				if (result == null) {
					result = caseENamedElement(reportParameterDescriptor);
				}
				if (result == null) {
					result = caseEHaveVisibilityScope(reportParameterDescriptor);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 44: {
				ReportPanelDescriptorBase reportPanelDescriptorBase = (ReportPanelDescriptorBase)theEObject;
				T result = caseReportPanelDescriptorBase(reportPanelDescriptorBase);
				if (result == null) {
					result = caseProjectElementDescriptor(reportPanelDescriptorBase);
				}
				if (result == null) {
					result = caseProjectItem(reportPanelDescriptorBase);
				}
				if (result == null) {
					result = caseINamedElement(reportPanelDescriptorBase);
				}
				if (result == null) {
					result = caseIHaveIdeProjectItem(reportPanelDescriptorBase);
				}
				if (result == null) {
					result = caseENamedElement(reportPanelDescriptorBase);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 45: {
				ReportPanelNativeDescriptor reportPanelNativeDescriptor = (ReportPanelNativeDescriptor)theEObject;
				T result = caseReportPanelNativeDescriptor(reportPanelNativeDescriptor);
				if (result == null) {
					result = caseReportPanelDescriptorBase(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseReportNativeDescriptorBase(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseNativeProjectElementDescriptor(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseProjectElementDescriptor(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseProjectItem(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseINamedElement(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseIHaveIdeProjectItem(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseIIdentifiedElement(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseIHaveVisibilityProperty(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseENamedElement(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = caseEHaveVisibilityScope(reportPanelNativeDescriptor);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 46: {
				ReportValue reportValue = (ReportValue)theEObject;
				T result = caseReportValue(reportValue);
				if (result == null) {
					result = caseEG5TypedValue(reportValue);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 47: {
				ReportColorSchemaDescriptorBase reportColorSchemaDescriptorBase = (ReportColorSchemaDescriptorBase)theEObject;
				T result = caseReportColorSchemaDescriptorBase(reportColorSchemaDescriptorBase);
				if (result == null) {
					result = caseProjectElementDescriptor(reportColorSchemaDescriptorBase);
				}
				if (result == null) {
					result = caseProjectItem(reportColorSchemaDescriptorBase);
				}
				if (result == null) {
					result = caseINamedElement(reportColorSchemaDescriptorBase);
				}
				if (result == null) {
					result = caseIHaveIdeProjectItem(reportColorSchemaDescriptorBase);
				}
				if (result == null) {
					result = caseENamedElement(reportColorSchemaDescriptorBase);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			case 48: {
				ReportColorSchemaNativeDescriptor reportColorSchemaNativeDescriptor = (ReportColorSchemaNativeDescriptor)theEObject;
				T result = caseReportColorSchemaNativeDescriptor(reportColorSchemaNativeDescriptor);
				if (result == null) {
					result = caseReportColorSchemaDescriptorBase(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = caseNativeProjectElementDescriptor(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = caseProjectElementDescriptor(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = caseIIdentifiedElement(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = caseIHaveVisibilityProperty(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = caseProjectItem(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = caseINamedElement(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = caseIHaveIdeProjectItem(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = caseEHaveVisibilityScope(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = caseENamedElement(reportColorSchemaNativeDescriptor);
				}
				if (result == null) {
					result = defaultCase(theEObject); 
				}
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Colors Visual Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Colors Visual Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportColorsVisualSettings(ReportColorsVisualSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportExpression(ReportExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field Visual Roles</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Field Visual Roles</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportFieldVisualRoles(ReportFieldVisualRoles object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Field</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportField(ReportField object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Column Width</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Column Width</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportTableColumnWidth(ReportTableColumnWidth object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Row Height</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Row Height</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportTableRowHeight(ReportTableRowHeight object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Size Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Size Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportTableSizeDisplaySettings(ReportTableSizeDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportTableDisplaySettings(ReportTableDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Axis Display Settings Interval</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Axis Display Settings Interval</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportAxisDisplaySettingsInterval(ReportAxisDisplaySettingsInterval object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Axis Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Axis Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportAxisDisplaySettings(ReportAxisDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Axis XDisplay Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Axis XDisplay Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportAxisXDisplaySettings(ReportAxisXDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Legend Over Location</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Legend Over Location</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportLegendOverLocation(ReportLegendOverLocation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Legend Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Legend Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportLegendDisplaySettings(ReportLegendDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Indicator Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Indicator Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportIndicatorDisplaySettings(ReportIndicatorDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Funnel Chart Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Funnel Chart Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportFunnelChartDisplaySettings(ReportFunnelChartDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Speedometer Chart Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Speedometer Chart Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportSpeedometerChartDisplaySettings(ReportSpeedometerChartDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Progress Chart Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Progress Chart Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportProgressChartDisplaySettings(ReportProgressChartDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportDisplaySettings(ReportDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Control Element Base</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Control Element Base</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportControlElementBase(ReportControlElementBase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Control Element Choice List</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Control Element Choice List</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportControlElementChoiceList(ReportControlElementChoiceList object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Control Element Switcher</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Control Element Switcher</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportControlElementSwitcher(ReportControlElementSwitcher object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Control Element Edit</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Control Element Edit</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportControlElementEdit(ReportControlElementEdit object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Control Element Auto</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Control Element Auto</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportControlElementAuto(ReportControlElementAuto object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Layout Parameter Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Layout Parameter Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportLayoutParameterValue(ReportLayoutParameterValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Layout Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Layout Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportLayoutParameter(ReportLayoutParameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Layout</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Layout</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportLayout(ReportLayout object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Widget Link</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Widget Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelWidgetLink(ReportPanelWidgetLink object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Filter Usage</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Filter Usage</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelFilterUsage(ReportPanelFilterUsage object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Widget</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Widget</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelWidget(ReportPanelWidget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Report Widget</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Report Widget</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelReportWidget(ReportPanelReportWidget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Text Widget</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Text Widget</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelTextWidget(ReportPanelTextWidget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Filter Widget</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Filter Widget</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelFilterWidget(ReportPanelFilterWidget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Widget Position</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Widget Position</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelWidgetPosition(ReportPanelWidgetPosition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Position Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Position Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelPositionSettings(ReportPanelPositionSettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Field Data Source</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Field Data Source</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelFieldDataSource(ReportPanelFieldDataSource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Field</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Field</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelField(ReportPanelField object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Filter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Filter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelFilter(ReportPanelFilter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Display Settings</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Display Settings</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelDisplaySettings(ReportPanelDisplaySettings object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Layout</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Layout</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelLayout(ReportPanelLayout object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Form Name</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Form Name</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportFormName(ReportFormName object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interface Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interface Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportInterfaceDescriptor(ReportInterfaceDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Native Descriptor Base</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Descriptor Base</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportNativeDescriptorBase(ReportNativeDescriptorBase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Native Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportNativeDescriptor(ReportNativeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportParameterDescriptor(ReportParameterDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Descriptor Base</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Descriptor Base</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelDescriptorBase(ReportPanelDescriptorBase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Panel Native Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Panel Native Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportPanelNativeDescriptor(ReportPanelNativeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportValue(ReportValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Color Schema Descriptor Base</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Color Schema Descriptor Base</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportColorSchemaDescriptorBase(ReportColorSchemaDescriptorBase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Color Schema Native Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Color Schema Native Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReportColorSchemaNativeDescriptor(ReportColorSchemaNativeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ENamed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseENamedElement(INamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ISingle Named Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ISingle Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseISingleNamedElement(ISingleNamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Form Name</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Form Name</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFormName(FormName object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IIdentified Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIIdentifiedElement(IIdentifiedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EHave Visibility Scope</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEHaveVisibilityScope(IHaveVisibilityScope object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Visibility Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIHaveVisibilityProperty(IHaveVisibilityProperty object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectItem(ProjectItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseINamedElement(com.e1c.g5rt.appengine.core.designtime.model.INamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IHave Ide Project Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIHaveIdeProjectItem(IHaveIdeProjectItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectElementDescriptor(ProjectElementDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Native Project Element Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNativeProjectElementDescriptor(NativeProjectElementDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Virtual Table Container Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Virtual Table Container Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVirtualTableContainerDescriptor(VirtualTableContainerDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IAttribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIAttributeDescriptor(IAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRegular Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRegularAttributeDescriptor(IRegularAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IStorable Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIStorableAttributeDescriptor(IStorableAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IType Facets Holder</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IType Facets Holder</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseITypeFacetsHolder(ITypeFacetsHolder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRegular Storable Attribute Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRegularStorableAttributeDescriptor(IRegularStorableAttributeDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Virtual Table Parameter Descriptor Base</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Virtual Table Parameter Descriptor Base</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVirtualTableParameterDescriptorBase(VirtualTableParameterDescriptorBase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ETyped Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ETyped Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEG5TypedValue(EG5TypedValue object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //ReportSwitch
