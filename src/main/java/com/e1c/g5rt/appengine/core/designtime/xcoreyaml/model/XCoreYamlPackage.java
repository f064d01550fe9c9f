package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Содержит EMF модели связанные с XCore
 * 
 * @generated
 */
public interface XCoreYamlPackage extends EPackage {
	String eNAME = "model"; //$NON-NLS-1$
	String eNS_URI = "http://g5.1c.ru/g5/runtime/xcoreyaml"; //$NON-NLS-1$
	String eNS_PREFIX = "xcoreyaml"; //$NON-NLS-1$
	XCoreYamlPackage eINSTANCE = XCoreYamlPackageImpl.init();

	int DATA_BINDING = 0;
	int DATA_BINDING__LITERAL = 0;
	int DATA_BINDING__STRUCTURAL = 1;
	int DATA_BINDING__BINDING = 2;
	int DATA_BINDING_FEATURE_COUNT = 3;

	int DATA_BINDING___SET_VALUE__OBJECT = 0;
	int DATA_BINDING___GET_VALUE = 1;
	int DATA_BINDING___IS_BINDING = 2;
	int DATA_BINDING_OPERATION_COUNT = 3;

	int LINEAR_MAP = 1;
	int LINEAR_MAP__ITEMS = 0;
	int LINEAR_MAP_FEATURE_COUNT = 1;

	int LINEAR_MAP_OPERATION_COUNT = 0;

	int LINEAR_MAP_ENTRY = 2;
	int LINEAR_MAP_ENTRY__KEY = 0;
	int LINEAR_MAP_ENTRY__VALUE = 1;
	int LINEAR_MAP_ENTRY_FEATURE_COUNT = 2;
	int LINEAR_MAP_ENTRY_OPERATION_COUNT = 0;

	int LINEAR_ENUM_ITEM = 3;
	int LINEAR_ENUM_ITEM__VALUE = 0;
	int LINEAR_ENUM_ITEM_FEATURE_COUNT = 1;
	int LINEAR_ENUM_ITEM_OPERATION_COUNT = 0;

	int DATA_BINDING_VALUE = 4;
	int DATA_BINDING_VALUE__BINDING = 0;
	int DATA_BINDING_VALUE_FEATURE_COUNT = 1;
	int DATA_BINDING_VALUE_OPERATION_COUNT = 0;

	int LOCALIZABLE = 5;
	int LOCALIZABLE__VALUE = 0;
	int LOCALIZABLE__IS_LOCALIZED_STRING_ID = 1;
	int LOCALIZABLE_FEATURE_COUNT = 2;
	int LOCALIZABLE_OPERATION_COUNT = 0;

	int LOCALIZABLE_VALUE = 6;
	int LOCALIZABLE_VALUE__VALUE = 0;
	int LOCALIZABLE_VALUE_FEATURE_COUNT = 1;
	int LOCALIZABLE_VALUE_OPERATION_COUNT = 0;

	int FILE_PROPERTY = 7;
	int FILE_PROPERTY__CONTENT = 0;
	int FILE_PROPERTY_FEATURE_COUNT = 1;
	int FILE_PROPERTY_OPERATION_COUNT = 0;

	int LITERAL_VALUE = 8;
	int LITERAL_VALUE__VALUE = 0;
	int LITERAL_VALUE_FEATURE_COUNT = 1;
	int LITERAL_VALUE_OPERATION_COUNT = 0;

	int EG5_TYPED_VALUE = 9;
	int EG5_TYPED_VALUE__G5_TYPE = 0;
	int EG5_TYPED_VALUE_FEATURE_COUNT = 1;
	int EG5_TYPED_VALUE_OPERATION_COUNT = 0;

	int STRUCTURE_INSTANCE = 10;
	int STRUCTURE_INSTANCE__STRUCTURAL_TYPE = 0;
	int STRUCTURE_INSTANCE__YAML_NODE = 1;
	int STRUCTURE_INSTANCE__SOURCE_PATH = 2;
	int STRUCTURE_INSTANCE__NS_CONTEXT = 3;
	int STRUCTURE_INSTANCE__TYPE_DISPATCH_FIELD = 4;
	int STRUCTURE_INSTANCE_FEATURE_COUNT = 5;
	int STRUCTURE_INSTANCE_OPERATION_COUNT = 0;

	int TYPE = 11;

	int STRUCTURAL_TYPE = 12;

	int TYPE_SET = 13;

	int UNDEFINED = 14;

	int YAML_NODE = 15;

	int MAPPING = 16;

	int SOURCE_PATH = 17;

	int NS_CONTEXT = 18;

	int QNAMES = 19;

	int IG5_ENUM_ITEM = 20;

	EClass getDataBinding();

	EAttribute getDataBinding_Literal();

	EReference getDataBinding_Structural();

	EAttribute getDataBinding_Binding();

	EOperation getDataBinding__SetValue__Object();

	EOperation getDataBinding__GetValue();

	EOperation getDataBinding__IsBinding();

	EClass getLinearMap();

	EReference getLinearMap_Items();

	EClass getLinearMapEntry();

	EAttribute getLinearMapEntry_Key();

	EAttribute getLinearMapEntry_Value();

	EClass getLinearEnumItem();

	EAttribute getLinearEnumItem_Value();

	EClass getDataBindingValue();

	EAttribute getDataBindingValue_Binding();

	EClass getLocalizable();

	EAttribute getLocalizable_Value();

	EAttribute getLocalizable_IsLocalizedStringId();

	EClass getLocalizableValue();

	EAttribute getLocalizableValue_Value();

	EClass getFileProperty();

	EAttribute getFileProperty_Content();

	EClass getLiteralValue();

	EAttribute getLiteralValue_Value();

	EClass getEG5TypedValue();

	EAttribute getEG5TypedValue_G5Type();

	EClass getStructureInstance();

	EAttribute getStructureInstance_StructuralType();

	EAttribute getStructureInstance_YamlNode();

	EAttribute getStructureInstance_SourcePath();

	EAttribute getStructureInstance_NsContext();

	EAttribute getStructureInstance_TypeDispatchField();

	EDataType getType();

	EDataType getStructuralType();

	EDataType getTypeSet();

	EDataType getUndefined();

	EDataType getYamlNode();

	EDataType getMapping();

	EDataType getSourcePath();

	EDataType getNsContext();

	EDataType getQNames();

	EDataType getIG5EnumItem();

	XCoreYamlFactory getXCoreYamlFactory();

	interface Literals {
		EClass DATA_BINDING = XCoreYamlPackage.eINSTANCE.getDataBinding();

		EAttribute DATA_BINDING__LITERAL = XCoreYamlPackage.eINSTANCE.getDataBinding_Literal();

		EReference DATA_BINDING__STRUCTURAL = XCoreYamlPackage.eINSTANCE.getDataBinding_Structural();

		EAttribute DATA_BINDING__BINDING = XCoreYamlPackage.eINSTANCE.getDataBinding_Binding();

		EOperation DATA_BINDING___SET_VALUE__OBJECT = XCoreYamlPackage.eINSTANCE.getDataBinding__SetValue__Object();

		EOperation DATA_BINDING___GET_VALUE = XCoreYamlPackage.eINSTANCE.getDataBinding__GetValue();

		EOperation DATA_BINDING___IS_BINDING = XCoreYamlPackage.eINSTANCE.getDataBinding__IsBinding();

		EClass LINEAR_MAP = XCoreYamlPackage.eINSTANCE.getLinearMap();

		EReference LINEAR_MAP__ITEMS = XCoreYamlPackage.eINSTANCE.getLinearMap_Items();

		EClass LINEAR_MAP_ENTRY = XCoreYamlPackage.eINSTANCE.getLinearMapEntry();

		EAttribute LINEAR_MAP_ENTRY__KEY = XCoreYamlPackage.eINSTANCE.getLinearMapEntry_Key();

		EAttribute LINEAR_MAP_ENTRY__VALUE = XCoreYamlPackage.eINSTANCE.getLinearMapEntry_Value();

		EClass LINEAR_ENUM_ITEM = XCoreYamlPackage.eINSTANCE.getLinearEnumItem();

		EAttribute LINEAR_ENUM_ITEM__VALUE = XCoreYamlPackage.eINSTANCE.getLinearEnumItem_Value();

		EClass DATA_BINDING_VALUE = XCoreYamlPackage.eINSTANCE.getDataBindingValue();

		EAttribute DATA_BINDING_VALUE__BINDING = XCoreYamlPackage.eINSTANCE.getDataBindingValue_Binding();

		EClass LOCALIZABLE = XCoreYamlPackage.eINSTANCE.getLocalizable();

		EAttribute LOCALIZABLE__VALUE = XCoreYamlPackage.eINSTANCE.getLocalizable_Value();

		EAttribute LOCALIZABLE__IS_LOCALIZED_STRING_ID = XCoreYamlPackage.eINSTANCE.getLocalizable_IsLocalizedStringId();

		EClass LOCALIZABLE_VALUE = XCoreYamlPackage.eINSTANCE.getLocalizableValue();

		EAttribute LOCALIZABLE_VALUE__VALUE = XCoreYamlPackage.eINSTANCE.getLocalizableValue_Value();

		EClass FILE_PROPERTY = XCoreYamlPackage.eINSTANCE.getFileProperty();

		EAttribute FILE_PROPERTY__CONTENT = XCoreYamlPackage.eINSTANCE.getFileProperty_Content();

		EClass LITERAL_VALUE = XCoreYamlPackage.eINSTANCE.getLiteralValue();

		EAttribute LITERAL_VALUE__VALUE = XCoreYamlPackage.eINSTANCE.getLiteralValue_Value();

		EClass EG5_TYPED_VALUE = XCoreYamlPackage.eINSTANCE.getEG5TypedValue();

		EAttribute EG5_TYPED_VALUE__G5_TYPE = XCoreYamlPackage.eINSTANCE.getEG5TypedValue_G5Type();

		EClass STRUCTURE_INSTANCE = XCoreYamlPackage.eINSTANCE.getStructureInstance();

		EAttribute STRUCTURE_INSTANCE__STRUCTURAL_TYPE = XCoreYamlPackage.eINSTANCE.getStructureInstance_StructuralType();

		EAttribute STRUCTURE_INSTANCE__YAML_NODE = XCoreYamlPackage.eINSTANCE.getStructureInstance_YamlNode();

		EAttribute STRUCTURE_INSTANCE__SOURCE_PATH = XCoreYamlPackage.eINSTANCE.getStructureInstance_SourcePath();

		EAttribute STRUCTURE_INSTANCE__NS_CONTEXT = XCoreYamlPackage.eINSTANCE.getStructureInstance_NsContext();

		EAttribute STRUCTURE_INSTANCE__TYPE_DISPATCH_FIELD = XCoreYamlPackage.eINSTANCE.getStructureInstance_TypeDispatchField();
		EDataType TYPE = XCoreYamlPackage.eINSTANCE.getType();

		EDataType STRUCTURAL_TYPE = XCoreYamlPackage.eINSTANCE.getStructuralType();

		EDataType TYPE_SET = XCoreYamlPackage.eINSTANCE.getTypeSet();

		EDataType UNDEFINED = XCoreYamlPackage.eINSTANCE.getUndefined();

		EDataType YAML_NODE = XCoreYamlPackage.eINSTANCE.getYamlNode();

		EDataType MAPPING = XCoreYamlPackage.eINSTANCE.getMapping();

		EDataType SOURCE_PATH = XCoreYamlPackage.eINSTANCE.getSourcePath();

		EDataType NS_CONTEXT = XCoreYamlPackage.eINSTANCE.getNsContext();

		EDataType QNAMES = XCoreYamlPackage.eINSTANCE.getQNames();

		EDataType IG5_ENUM_ITEM = XCoreYamlPackage.eINSTANCE.getIG5EnumItem();
	}

}
