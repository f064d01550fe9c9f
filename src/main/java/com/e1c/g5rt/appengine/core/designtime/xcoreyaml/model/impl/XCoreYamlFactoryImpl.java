package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlFactory;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.YamlNode;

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
public class XCoreYamlFactoryImpl extends EFactoryImpl implements XCoreYamlFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static XCoreYamlFactory init() {
		try {
			XCoreYamlFactory theXCoreYamlFactory = (XCoreYamlFactory)EPackage.Registry.INSTANCE.getEFactory("http://g5.1c.ru/g5/runtime/xcoreyaml"); 
			if (theXCoreYamlFactory != null) {
				return theXCoreYamlFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new XCoreYamlFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XCoreYamlFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createDataBinding();
			case 1: return createLinearMap();
			case 2: return createLinearMapEntry();
			case 3: return createLinearEnumItem();
			case 4: return createDataBindingValue();
			case 5: return createLocalizable();
			case 6: return createLocalizableValue();
			case 7: return createFileProperty();
			case 8: return createLiteralValue();
			case 10: return createStructureInstance();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 11:
				return createTypeFromString(eDataType, initialValue);
			case 12:
				return createStructuralTypeFromString(eDataType, initialValue);
			case 13:
				return createTypeSetFromString(eDataType, initialValue);
			case 14:
				return createUndefinedFromString(eDataType, initialValue);
			case 15:
				return createYamlNodeFromString(eDataType, initialValue);
			case 16:
				return createMappingFromString(eDataType, initialValue);
			case 17:
				return createSourcePathFromString(eDataType, initialValue);
			case 18:
				return createNsContextFromString(eDataType, initialValue);
			case 19:
				return createQNamesFromString(eDataType, initialValue);
			case 20:
				return createIG5EnumItemFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 11:
				return convertTypeToString(eDataType, instanceValue);
			case 12:
				return convertStructuralTypeToString(eDataType, instanceValue);
			case 13:
				return convertTypeSetToString(eDataType, instanceValue);
			case 14:
				return convertUndefinedToString(eDataType, instanceValue);
			case 15:
				return convertYamlNodeToString(eDataType, instanceValue);
			case 16:
				return convertMappingToString(eDataType, instanceValue);
			case 17:
				return convertSourcePathToString(eDataType, instanceValue);
			case 18:
				return convertNsContextToString(eDataType, instanceValue);
			case 19:
				return convertQNamesToString(eDataType, instanceValue);
			case 20:
				return convertIG5EnumItemToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@SuppressWarnings("unchecked")
	public <T> DataBinding<T> createDataBinding() {
		DataBindingImpl<T> dataBinding = new DataBindingImpl<T>();
		return dataBinding;
	}

	@SuppressWarnings("unchecked")
	public <Key, Value> LinearMap<Key, Value> createLinearMap() {
		LinearMapImpl<Key, Value> linearMap = new LinearMapImpl<Key, Value>();
		return linearMap;
	}

	@SuppressWarnings("unchecked")
	public <Key, Value> LinearMapEntry<Key, Value> createLinearMapEntry() {
		LinearMapEntryImpl<Key, Value> linearMapEntry = new LinearMapEntryImpl<Key, Value>();
		return linearMapEntry;
	}

	public LinearEnumItem createLinearEnumItem() {
		LinearEnumItemImpl linearEnumItem = new LinearEnumItemImpl();
		return linearEnumItem;
	}

	public DataBindingValue createDataBindingValue() {
		DataBindingValueImpl dataBindingValue = new DataBindingValueImpl();
		return dataBindingValue;
	}

	public Localizable createLocalizable() {
		LocalizableImpl localizable = new LocalizableImpl();
		return localizable;
	}

	public LocalizableValue createLocalizableValue() {
		LocalizableValueImpl localizableValue = new LocalizableValueImpl();
		return localizableValue;
	}

	public FileProperty createFileProperty() {
		FilePropertyImpl fileProperty = new FilePropertyImpl();
		return fileProperty;
	}

	public LiteralValue createLiteralValue() {
		LiteralValueImpl literalValue = new LiteralValueImpl();
		return literalValue;
	}

	public StructureInstance createStructureInstance() {
		StructureInstanceImpl structureInstance = new StructureInstanceImpl();
		return structureInstance;
	}

	public IG5Type createTypeFromString(EDataType eDataType, String initialValue) {
		return (IG5Type)super.createFromString(eDataType, initialValue);
	}

	public String convertTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public IG5StructuralType createStructuralTypeFromString(EDataType eDataType, String initialValue) {
		return (IG5StructuralType)super.createFromString(eDataType, initialValue);
	}

	public String convertStructuralTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public G5TypeSet createTypeSetFromString(EDataType eDataType, String initialValue) {
		return (G5TypeSet)super.createFromString(eDataType, initialValue);
	}

	public String convertTypeSetToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public UndefinedG5Type.UndefinedValue createUndefinedFromString(EDataType eDataType, String initialValue) {
		return (UndefinedG5Type.UndefinedValue)super.createFromString(eDataType, initialValue);
	}

	public String convertUndefinedToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public YamlNode createYamlNodeFromString(EDataType eDataType, String initialValue) {
		return (YamlNode)super.createFromString(eDataType, initialValue);
	}

	public String convertYamlNodeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public Mapping createMappingFromString(EDataType eDataType, String initialValue) {
		return (Mapping)super.createFromString(eDataType, initialValue);
	}

	public String convertMappingToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public SourcePath createSourcePathFromString(EDataType eDataType, String initialValue) {
		return (SourcePath)super.createFromString(eDataType, initialValue);
	}

	public String convertSourcePathToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public INamespaceContext createNsContextFromString(EDataType eDataType, String initialValue) {
		return (INamespaceContext)super.createFromString(eDataType, initialValue);
	}

	public String convertNsContextToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public QNames createQNamesFromString(EDataType eDataType, String initialValue) {
		return (QNames)super.createFromString(eDataType, initialValue);
	}

	public String convertQNamesToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public IG5EnumItem createIG5EnumItemFromString(EDataType eDataType, String initialValue) {
		return (IG5EnumItem)super.createFromString(eDataType, initialValue);
	}

	public String convertIG5EnumItemToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	public XCoreYamlPackage getXCoreYamlPackage() {
		return (XCoreYamlPackage)getEPackage();
	}

	@Deprecated
	public static XCoreYamlPackage getPackage() {
		return XCoreYamlPackage.eINSTANCE;
	}

} //XCoreYamlFactoryImpl
