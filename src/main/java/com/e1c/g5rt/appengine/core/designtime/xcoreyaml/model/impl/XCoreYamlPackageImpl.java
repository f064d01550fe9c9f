package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.impl.IdeModelPackageImpl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ProjectPackageImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class XCoreYamlPackageImpl
  extends EPackageImpl
  implements XCoreYamlPackage
{
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataBinding()
   * @generated
   */
  private EClass dataBindingEClass = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
   * package URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   * @generated
   */
  private XCoreYamlPackageImpl()
  {
    super("http://g5.1c.ru/g5/runtime/xcoreyaml", XCoreYamlFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #createPackageContents()
   * @see #initializePackageContents()
   * @generated
   */
  public static XCoreYamlPackage init()
  {
    if (isInited) return (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

    // Obtain or create and register package
    Object registeredXCoreYamlPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/xcoreyaml");
    XCoreYamlPackageImpl theXCoreYamlPackage = registeredXCoreYamlPackage instanceof XCoreYamlPackageImpl ? (XCoreYamlPackageImpl)registeredXCoreYamlPackage : new XCoreYamlPackageImpl();

    isInited = true;

    // Initialize simple dependencies
    EcorePackage.eINSTANCE.eClass();

    // Obtain or create and register interdependencies
    Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
    ProjectPackageImpl theProjectPackage = (ProjectPackageImpl)(registeredPackage instanceof ProjectPackageImpl ? registeredPackage : ProjectPackage.eINSTANCE);
    registeredPackage = EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/idemodel");
    IdeModelPackageImpl theIdeModelPackage = (IdeModelPackageImpl)(registeredPackage instanceof IdeModelPackageImpl ? registeredPackage : IdeModelPackage.eINSTANCE);

    // Create package meta-data objects
    theXCoreYamlPackage.createPackageContents();
    theProjectPackage.createPackageContents();
    theIdeModelPackage.createPackageContents();

    // Initialize created meta-data
    theXCoreYamlPackage.initializePackageContents();
    theProjectPackage.initializePackageContents();
    theIdeModelPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theXCoreYamlPackage.freeze();

  
    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/xcoreyaml", theXCoreYamlPackage);
    return theXCoreYamlPackage;
  }


  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataBindingValue()
   * @generated
   */
  private EClass dataBindingValueEClass = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLocalizable()
   * @generated
   */
  private EClass localizableEClass = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLocalizableValue()
   * @generated
   */
  private EClass localizableValueEClass = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getFileProperty()
   * @generated
   */
  private EClass filePropertyEClass = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLiteralValue()
   * @generated
   */
  private EClass literalValueEClass = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getEG5TypedValue()
   * @generated
   */
  private EClass eg5TypedValueEClass = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getStructureInstance()
   * @generated
   */
  private EClass structureInstanceEClass = null;

  /**
   * The meta object for the '<em>Type</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5rt.types.IG5Type
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getType()
   * @generated
   */
  private EDataType typeEDataType = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLinearMap()
   * @generated
   */
  private EClass linearMapEClass = null;

  /**
   * The meta object for the '<em>Structural Type</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5rt.types.struct.IG5StructuralType
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getStructuralType()
   * @generated
   */
  private EDataType structuralTypeEDataType = null;

  /**
   * The meta object for the '<em>Type Set</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5rt.types.G5TypeSet
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getTypeSet()
   * @generated
   */
  private EDataType typeSetEDataType = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLinearMapEntry()
   * @generated
   */
  private EClass linearMapEntryEClass = null;

  /**
   * The meta object for the '<em>Undefined</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5rt.types.base.UndefinedG5Type.UndefinedValue
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getUndefined()
   * @generated
   */
  private EDataType undefinedEDataType = null;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getLinearEnumItem()
   * @generated
   */
  private EClass linearEnumItemEClass = null;

  /**
   * The meta object for the '<em>Yaml Node</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5rt.yaml.yaml.YamlNode
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getYamlNode()
   * @generated
   */
  private EDataType yamlNodeEDataType = null;

  /**
   * The meta object for the '<em>Mapping</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5rt.yaml.yaml.Mapping
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getMapping()
   * @generated
   */
  private EDataType mappingEDataType = null;

  /**
   * The meta object for the '<em>Source Path</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5.runtime.core.designtime.espi.SourcePath
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getSourcePath()
   * @generated
   */
  private EDataType sourcePathEDataType = null;

  /**
   * The meta object for the '<em>Ns Context</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5rt.types.utils.INamespaceContext
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getNsContext()
   * @generated
   */
  private EDataType nsContextEDataType = null;

  /**
   * The meta object for the '<em>QNames</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5rt.types.utils.QNames
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getQNames()
   * @generated
   */
  private EDataType qNamesEDataType = null;

  /**
   * The meta object for the '<em>IG5 Enum Item</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.e1c.g5rt.types.vals.IG5EnumItem
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.XCoreYamlPackageImpl#getIG5EnumItem()
   * @generated
   */
  private EDataType ig5EnumItemEDataType = null;

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding <em>Data Binding</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Data Binding</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding
   * @generated
   */
  @Override
  public EClass getDataBinding()
  {
    return dataBindingEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getLiteral <em>Literal</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Literal</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getLiteral()
   * @see #getDataBinding()
   * @generated
   */
  @Override
  public EAttribute getDataBinding_Literal()
  {
    return (EAttribute)dataBindingEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the reference '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getStructural <em>Structural</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the reference '<em>Structural</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getStructural()
   * @see #getDataBinding()
   * @generated
   */
  @Override
  public EReference getDataBinding_Structural()
  {
    return (EReference)dataBindingEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getBinding <em>Binding</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Binding</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getBinding()
   * @see #getDataBinding()
   * @generated
   */
  @Override
  public EAttribute getDataBinding_Binding()
  {
    return (EAttribute)dataBindingEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#setValue(java.lang.Object) <em>Set Value</em>}' operation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the '<em>Set Value</em>' operation.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#setValue(java.lang.Object)
   * @generated
   */
  @Override
  public EOperation getDataBinding__SetValue__Object()
  {
    return (EOperation)dataBindingEClass.getEOperations().get(0);
  }

  /**
   * Returns the meta object for the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getValue() <em>Get Value</em>}' operation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the '<em>Get Value</em>' operation.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#getValue()
   * @generated
   */
  @Override
  public EOperation getDataBinding__GetValue()
  {
    return (EOperation)dataBindingEClass.getEOperations().get(1);
  }

  /**
   * Returns the meta object for the '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#isBinding() <em>Is Binding</em>}' operation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the '<em>Is Binding</em>' operation.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding#isBinding()
   * @generated
   */
  @Override
  public EOperation getDataBinding__IsBinding()
  {
    return (EOperation)dataBindingEClass.getEOperations().get(2);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap <em>Linear Map</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Linear Map</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap
   * @generated
   */
  @Override
  public EClass getLinearMap()
  {
    return linearMapEClass;
  }

  /**
   * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap#getItems <em>Items</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Items</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap#getItems()
   * @see #getLinearMap()
   * @generated
   */
  @Override
  public EReference getLinearMap_Items()
  {
    return (EReference)linearMapEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry <em>Linear Map Entry</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Linear Map Entry</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry
   * @generated
   */
  @Override
  public EClass getLinearMapEntry()
  {
    return linearMapEntryEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry#getKey <em>Key</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Key</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry#getKey()
   * @see #getLinearMapEntry()
   * @generated
   */
  @Override
  public EAttribute getLinearMapEntry_Key()
  {
    return (EAttribute)linearMapEntryEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry#getValue <em>Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Value</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMapEntry#getValue()
   * @see #getLinearMapEntry()
   * @generated
   */
  @Override
  public EAttribute getLinearMapEntry_Value()
  {
    return (EAttribute)linearMapEntryEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem <em>Linear Enum Item</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Linear Enum Item</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem
   * @generated
   */
  @Override
  public EClass getLinearEnumItem()
  {
    return linearEnumItemEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem#getValue <em>Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Value</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearEnumItem#getValue()
   * @see #getLinearEnumItem()
   * @generated
   */
  @Override
  public EAttribute getLinearEnumItem_Value()
  {
    return (EAttribute)linearEnumItemEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue <em>Data Binding Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Data Binding Value</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue
   * @generated
   */
  @Override
  public EClass getDataBindingValue()
  {
    return dataBindingValueEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue#getBinding <em>Binding</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Binding</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBindingValue#getBinding()
   * @see #getDataBindingValue()
   * @generated
   */
  @Override
  public EAttribute getDataBindingValue_Binding()
  {
    return (EAttribute)dataBindingValueEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable <em>Localizable</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Localizable</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable
   * @generated
   */
  @Override
  public EClass getLocalizable()
  {
    return localizableEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable#getValue <em>Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Value</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable#getValue()
   * @see #getLocalizable()
   * @generated
   */
  @Override
  public EAttribute getLocalizable_Value()
  {
    return (EAttribute)localizableEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable#isIsLocalizedStringId <em>Is Localized String Id</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Is Localized String Id</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable#isIsLocalizedStringId()
   * @see #getLocalizable()
   * @generated
   */
  @Override
  public EAttribute getLocalizable_IsLocalizedStringId()
  {
    return (EAttribute)localizableEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue <em>Localizable Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Localizable Value</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue
   * @generated
   */
  @Override
  public EClass getLocalizableValue()
  {
    return localizableValueEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue#getValue <em>Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Value</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LocalizableValue#getValue()
   * @see #getLocalizableValue()
   * @generated
   */
  @Override
  public EAttribute getLocalizableValue_Value()
  {
    return (EAttribute)localizableValueEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty <em>File Property</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>File Property</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty
   * @generated
   */
  @Override
  public EClass getFileProperty()
  {
    return filePropertyEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty#getContent <em>Content</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Content</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty#getContent()
   * @see #getFileProperty()
   * @generated
   */
  @Override
  public EAttribute getFileProperty_Content()
  {
    return (EAttribute)filePropertyEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue <em>Literal Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Literal Value</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue
   * @generated
   */
  @Override
  public EClass getLiteralValue()
  {
    return literalValueEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue#getValue <em>Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Value</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue#getValue()
   * @see #getLiteralValue()
   * @generated
   */
  @Override
  public EAttribute getLiteralValue_Value()
  {
    return (EAttribute)literalValueEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue <em>EG5 Typed Value</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>EG5 Typed Value</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue
   * @generated
   */
  @Override
  public EClass getEG5TypedValue()
  {
    return eg5TypedValueEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue#getG5Type <em>G5 Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>G5 Type</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue#getG5Type()
   * @see #getEG5TypedValue()
   * @generated
   */
  @Override
  public EAttribute getEG5TypedValue_G5Type()
  {
    return (EAttribute)eg5TypedValueEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance <em>Structure Instance</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Structure Instance</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance
   * @generated
   */
  @Override
  public EClass getStructureInstance()
  {
    return structureInstanceEClass;
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getStructuralType <em>Structural Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Structural Type</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getStructuralType()
   * @see #getStructureInstance()
   * @generated
   */
  @Override
  public EAttribute getStructureInstance_StructuralType()
  {
    return (EAttribute)structureInstanceEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getYamlNode <em>Yaml Node</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Yaml Node</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getYamlNode()
   * @see #getStructureInstance()
   * @generated
   */
  @Override
  public EAttribute getStructureInstance_YamlNode()
  {
    return (EAttribute)structureInstanceEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getSourcePath <em>Source Path</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Source Path</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getSourcePath()
   * @see #getStructureInstance()
   * @generated
   */
  @Override
  public EAttribute getStructureInstance_SourcePath()
  {
    return (EAttribute)structureInstanceEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getNsContext <em>Ns Context</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Ns Context</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getNsContext()
   * @see #getStructureInstance()
   * @generated
   */
  @Override
  public EAttribute getStructureInstance_NsContext()
  {
    return (EAttribute)structureInstanceEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getTypeDispatchField <em>Type Dispatch Field</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Type Dispatch Field</em>'.
   * @see com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance#getTypeDispatchField()
   * @see #getStructureInstance()
   * @generated
   */
  @Override
  public EAttribute getStructureInstance_TypeDispatchField()
  {
    return (EAttribute)structureInstanceEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5rt.types.IG5Type <em>Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Type</em>'.
   * @see com.e1c.g5rt.types.IG5Type
   * @model instanceClass="com.e1c.g5rt.types.IG5Type"
   * @generated
   */
  @Override
  public EDataType getType()
  {
    return typeEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5rt.types.struct.IG5StructuralType <em>Structural Type</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Structural Type</em>'.
   * @see com.e1c.g5rt.types.struct.IG5StructuralType
   * @model instanceClass="com.e1c.g5rt.types.struct.IG5StructuralType"
   * @generated
   */
  @Override
  public EDataType getStructuralType()
  {
    return structuralTypeEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5rt.types.G5TypeSet <em>Type Set</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Type Set</em>'.
   * @see com.e1c.g5rt.types.G5TypeSet
   * @model instanceClass="com.e1c.g5rt.types.G5TypeSet"
   * @generated
   */
  @Override
  public EDataType getTypeSet()
  {
    return typeSetEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5rt.types.base.UndefinedG5Type.UndefinedValue <em>Undefined</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Undefined</em>'.
   * @see com.e1c.g5rt.types.base.UndefinedG5Type.UndefinedValue
   * @model instanceClass="com.e1c.g5rt.types.base.UndefinedG5Type.UndefinedValue"
   * @generated
   */
  @Override
  public EDataType getUndefined()
  {
    return undefinedEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5rt.yaml.yaml.YamlNode <em>Yaml Node</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Yaml Node</em>'.
   * @see com.e1c.g5rt.yaml.yaml.YamlNode
   * @model instanceClass="com.e1c.g5rt.yaml.yaml.YamlNode"
   * @generated
   */
  @Override
  public EDataType getYamlNode()
  {
    return yamlNodeEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5rt.yaml.yaml.Mapping <em>Mapping</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Mapping</em>'.
   * @see com.e1c.g5rt.yaml.yaml.Mapping
   * @model instanceClass="com.e1c.g5rt.yaml.yaml.Mapping"
   * @generated
   */
  @Override
  public EDataType getMapping()
  {
    return mappingEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5.runtime.core.designtime.espi.SourcePath <em>Source Path</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Source Path</em>'.
   * @see com.e1c.g5.runtime.core.designtime.espi.SourcePath
   * @model instanceClass="com.e1c.g5.runtime.core.designtime.espi.SourcePath"
   * @generated
   */
  @Override
  public EDataType getSourcePath()
  {
    return sourcePathEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5rt.types.utils.INamespaceContext <em>Ns Context</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Ns Context</em>'.
   * @see com.e1c.g5rt.types.utils.INamespaceContext
   * @model instanceClass="com.e1c.g5rt.types.utils.INamespaceContext"
   * @generated
   */
  @Override
  public EDataType getNsContext()
  {
    return nsContextEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5rt.types.utils.QNames <em>QNames</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>QNames</em>'.
   * @see com.e1c.g5rt.types.utils.QNames
   * @model instanceClass="com.e1c.g5rt.types.utils.QNames"
   * @generated
   */
  @Override
  public EDataType getQNames()
  {
    return qNamesEDataType;
  }

  /**
   * Returns the meta object for data type '{@link com.e1c.g5rt.types.vals.IG5EnumItem <em>IG5 Enum Item</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>IG5 Enum Item</em>'.
   * @see com.e1c.g5rt.types.vals.IG5EnumItem
   * @model instanceClass="com.e1c.g5rt.types.vals.IG5EnumItem"
   * @generated
   */
  @Override
  public EDataType getIG5EnumItem()
  {
    return ig5EnumItemEDataType;
  }

  /**
   * Returns the factory that creates the instances of the model.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the factory that creates the instances of the model.
   * @generated
   */
  @Override
  public XCoreYamlFactory getXCoreYamlFactory()
  {
    return (XCoreYamlFactory)getEFactoryInstance();
  }

  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void createPackageContents()
  {
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    dataBindingEClass = createEClass(0);
    createEAttribute(dataBindingEClass, 0);
    createEReference(dataBindingEClass, 1);
    createEAttribute(dataBindingEClass, 2);
    createEOperation(dataBindingEClass, 0);
    createEOperation(dataBindingEClass, 1);
    createEOperation(dataBindingEClass, 2);

    linearMapEClass = createEClass(1);
    createEReference(linearMapEClass, 0);

    linearMapEntryEClass = createEClass(2);
    createEAttribute(linearMapEntryEClass, 0);
    createEAttribute(linearMapEntryEClass, 1);

    linearEnumItemEClass = createEClass(3);
    createEAttribute(linearEnumItemEClass, 0);

    dataBindingValueEClass = createEClass(4);
    createEAttribute(dataBindingValueEClass, 0);

    localizableEClass = createEClass(5);
    createEAttribute(localizableEClass, 0);
    createEAttribute(localizableEClass, 1);

    localizableValueEClass = createEClass(6);
    createEAttribute(localizableValueEClass, 0);

    filePropertyEClass = createEClass(7);
    createEAttribute(filePropertyEClass, 0);

    literalValueEClass = createEClass(8);
    createEAttribute(literalValueEClass, 0);

    eg5TypedValueEClass = createEClass(9);
    createEAttribute(eg5TypedValueEClass, 0);

    structureInstanceEClass = createEClass(10);
    createEAttribute(structureInstanceEClass, 0);
    createEAttribute(structureInstanceEClass, 1);
    createEAttribute(structureInstanceEClass, 2);
    createEAttribute(structureInstanceEClass, 3);
    createEAttribute(structureInstanceEClass, 4);

    // Create data types
    typeEDataType = createEDataType(11);
    structuralTypeEDataType = createEDataType(12);
    typeSetEDataType = createEDataType(13);
    undefinedEDataType = createEDataType(14);
    yamlNodeEDataType = createEDataType(15);
    mappingEDataType = createEDataType(16);
    sourcePathEDataType = createEDataType(17);
    nsContextEDataType = createEDataType(18);
    qNamesEDataType = createEDataType(19);
    ig5EnumItemEDataType = createEDataType(20);
  }

  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("model");
    setNsPrefix("xcoreyaml");
    setNsURI("http://g5.1c.ru/g5/runtime/xcoreyaml");

    // Obtain other dependent packages
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

    // Create type parameters
    ETypeParameter dataBindingEClass_T = addETypeParameter(dataBindingEClass, "T");
    ETypeParameter linearMapEClass_Key = addETypeParameter(linearMapEClass, "Key");
    ETypeParameter linearMapEClass_Value = addETypeParameter(linearMapEClass, "Value");
    ETypeParameter linearMapEntryEClass_Key = addETypeParameter(linearMapEntryEClass, "Key");
    ETypeParameter linearMapEntryEClass_Value = addETypeParameter(linearMapEntryEClass, "Value");

    // Initialize classes, features, and operations; add parameters
    initEClass(dataBindingEClass, DataBinding.class, "DataBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    EGenericType g1 = createEGenericType(dataBindingEClass_T);
    initEAttribute(getDataBinding_Literal(), g1, "literal", null, 0, 1, DataBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(dataBindingEClass_T);
    initEReference(getDataBinding_Structural(), g1, null, "structural", null, 0, 1, DataBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDataBinding_Binding(), theEcorePackage.getEString(), "binding", null, 0, 1, DataBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    EOperation op = initEOperation(getDataBinding__SetValue__Object(), null, "setValue", 0, 1, !IS_UNIQUE, IS_ORDERED);
    g1 = createEGenericType(dataBindingEClass_T);
    addEParameter(op, g1, "value", 0, 1, !IS_UNIQUE, IS_ORDERED);

    op = initEOperation(getDataBinding__GetValue(), null, "getValue", 0, 1, !IS_UNIQUE, IS_ORDERED);
    g1 = createEGenericType(dataBindingEClass_T);
    initEOperation(op, g1);

    initEOperation(getDataBinding__IsBinding(), theEcorePackage.getEBoolean(), "isBinding", 0, 1, !IS_UNIQUE, IS_ORDERED);

    initEClass(linearMapEClass, LinearMap.class, "LinearMap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    g1 = createEGenericType(this.getLinearMapEntry());
    EGenericType g2 = createEGenericType(linearMapEClass_Key);
    g1.getETypeArguments().add(g2);
    g2 = createEGenericType(linearMapEClass_Value);
    g1.getETypeArguments().add(g2);
    initEReference(getLinearMap_Items(), g1, null, "items", null, 0, -1, LinearMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(linearMapEntryEClass, LinearMapEntry.class, "LinearMapEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    g1 = createEGenericType(linearMapEntryEClass_Key);
    initEAttribute(getLinearMapEntry_Key(), g1, "key", null, 0, 1, LinearMapEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(linearMapEntryEClass_Value);
    initEAttribute(getLinearMapEntry_Value(), g1, "value", null, 0, 1, LinearMapEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(linearEnumItemEClass, LinearEnumItem.class, "LinearEnumItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getLinearEnumItem_Value(), this.getIG5EnumItem(), "value", null, 0, 1, LinearEnumItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(dataBindingValueEClass, DataBindingValue.class, "DataBindingValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDataBindingValue_Binding(), theEcorePackage.getEString(), "binding", null, 0, 1, DataBindingValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(localizableEClass, Localizable.class, "Localizable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getLocalizable_Value(), theEcorePackage.getEString(), "value", null, 0, 1, Localizable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getLocalizable_IsLocalizedStringId(), theEcorePackage.getEBoolean(), "isLocalizedStringId", null, 0, 1, Localizable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(localizableValueEClass, LocalizableValue.class, "LocalizableValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getLocalizableValue_Value(), theEcorePackage.getEString(), "value", null, 0, 1, LocalizableValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(filePropertyEClass, FileProperty.class, "FileProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getFileProperty_Content(), theEcorePackage.getEString(), "content", null, 0, 1, FileProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(literalValueEClass, LiteralValue.class, "LiteralValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getLiteralValue_Value(), theEcorePackage.getEJavaObject(), "value", null, 0, 1, LiteralValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eg5TypedValueEClass, EG5TypedValue.class, "EG5TypedValue", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getEG5TypedValue_G5Type(), this.getType(), "g5Type", null, 0, 1, EG5TypedValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(structureInstanceEClass, StructureInstance.class, "StructureInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getStructureInstance_StructuralType(), this.getStructuralType(), "structuralType", null, 0, 1, StructureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStructureInstance_YamlNode(), this.getMapping(), "yamlNode", null, 0, 1, StructureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStructureInstance_SourcePath(), this.getSourcePath(), "sourcePath", null, 0, 1, StructureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStructureInstance_NsContext(), this.getNsContext(), "nsContext", null, 0, 1, StructureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getStructureInstance_TypeDispatchField(), theProjectPackage.getTerm(), "typeDispatchField", null, 0, 1, StructureInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize data types
    initEDataType(typeEDataType, IG5Type.class, "Type", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(structuralTypeEDataType, IG5StructuralType.class, "StructuralType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(typeSetEDataType, G5TypeSet.class, "TypeSet", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(undefinedEDataType, UndefinedG5Type.UndefinedValue.class, "Undefined", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(yamlNodeEDataType, YamlNode.class, "YamlNode", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(mappingEDataType, Mapping.class, "Mapping", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(sourcePathEDataType, SourcePath.class, "SourcePath", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(nsContextEDataType, INamespaceContext.class, "NsContext", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(qNamesEDataType, QNames.class, "QNames", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
    initEDataType(ig5EnumItemEDataType, IG5EnumItem.class, "IG5EnumItem", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

    // Create resource
    createResource("http://g5.1c.ru/g5/runtime/xcoreyaml");

    // Create annotations
    // http://www.eclipse.org/emf/2011/Xcore
    createXcoreAnnotations();
    // property view item annotations
    createPropertyViewItemAnnotations();
  }

  /**
   * Initializes the annotations for <b>http://www.eclipse.org/emf/2011/Xcore</b>.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createXcoreAnnotations()
  {
    String source = "http://www.eclipse.org/emf/2011/Xcore";
    addAnnotation
      (this,
       source,
       new String[]
       {
        "PropertyInfo", "http://www.1c.ru/g5/designer/project/PropertyInfo",
        "PropertyInfo2", "http://www.1c.ru/g5/designer/project/PropertyInfo/2",
        "PropertyInfo3", "http://www.1c.ru/g5/designer/project/PropertyInfo/3",
        "PropertyInfo4", "http://www.1c.ru/g5/designer/project/PropertyInfo/4",
        "PropertyDefVal", "http://www.1c.ru/g5/designer/project/PropertyDefVal",
        "PropertyDefVal2", "http://www.1c.ru/g5/designer/project/PropertyDefVal/2",
        "PropertyDefVal3", "http://www.1c.ru/g5/designer/project/PropertyDefVal/3",
        "PropertyDefVal4", "http://www.1c.ru/g5/designer/project/PropertyDefVal/4",
        "InlineProperty", "http://www.1c.ru/g5/designer/project/InlineProperty",
        "TypedWrapper", "http://www.1c.ru/g5/designer/project/TypedWrapper",
        "DescriptorPresentation", "http://www.1c.ru/g5/designer/project/DescriptorPresentation",
        "DescriptorDispatchedBy", "http://www.1c.ru/g5/designer/project/DescriptorDispatchedBy",
        "TypePresentation", "http://www.1c.ru/g5/designer/project/TypePresentation",
        "TypeNs", "http://www.1c.ru/g5/designer/project/TypeNs",
        "StdNamespace", "http://www.1c.ru/g5/designer/project/StdNamespace",
        "TypeDispatchedBy", "http://www.1c.ru/g5/designer/project/TypeDispatchedBy",
        "PossibleTypesFrom", "http://www.1c.ru/g5/designer/project/PossibleTypesFrom",
        "PossibleTypes", "http://www.1c.ru/g5/designer/project/PossibleTypes",
        "DefaultImpl", "http://www.1c.ru/g5/designer/project/DefaultImpl",
        "Required", "http://www.1c.ru/g5/designer/project/Required",
        "PropertyAdded", "http://www.1c.ru/g5/designer/project/PropertyAdded",
        "PropertyDeleted", "http://www.1c.ru/g5/designer/project/PropertyDeleted",
        "ArrayWithDataBinding", "http://www.1c.ru/g5/designer/project/ArrayWithDataBinding",
        "AllowDataBinding", "http://www.1c.ru/g5/designer/project/AllowDataBinding",
        "AllowLocalization", "http://www.1c.ru/g5/designer/project/AllowLocalization",
        "ContentFromFile", "http://www.1c.ru/g5/designer/project/ContentFromFile",
        "BadHierarchy", "http://www.1c.ru/g5/designer/project/BadHierarchy"
       });
  }

  /**
   * Initializes the property view item annotations.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected void createPropertyViewItemAnnotations()
  {
    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
    addAnnotation
      (getDataBinding_Binding(),
       source,
       new String[]
       {
       });
    addAnnotation
      (getDataBindingValue_Binding(),
       source,
       new String[]
       {
       });
    addAnnotation
      (getLocalizable_Value(),
       source,
       new String[]
       {
       });
    addAnnotation
      (getEG5TypedValue_G5Type(),
       source,
       new String[]
       {
        "category", "standard",
        "isPrimary", "true",
        "idePriority", "9999"
       });
  }

} //XCoreYamlPackageImpl
