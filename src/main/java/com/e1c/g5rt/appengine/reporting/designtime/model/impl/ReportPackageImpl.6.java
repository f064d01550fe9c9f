package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * @generated
 */
public class ReportPackageImpl extends EPackageImpl implements ReportPackage
{

	private EClass reportControlElementChoiceListEClass = null;

	private EClass reportControlElementSwitcherEClass = null;

	private EClass reportControlElementEditEClass = null;

	private EClass reportControlElementAutoEClass = null;

	private EClass reportPanelReportWidgetEClass = null;

	private EClass reportPanelTextWidgetEClass = null;

	private EClass reportPanelFilterWidgetEClass = null;

	private EClass reportFormNameEClass = null;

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

} //ReportPackageImpl
