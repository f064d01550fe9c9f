package com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.IComponentAttributeDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentFactory;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentInstance;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class UIComponentPackageImpl extends EPackageImpl implements UIComponentPackage {
    /**
     * Creates an instance of the model <b>Package</b> for the package namespace URI.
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
    private UIComponentPackageImpl() {
        super("http://g5.1c.ru/g5rt/appengine/ui/designtime", UIComponentFactory.eINSTANCE);
    }

    /**
     * Whether the package has already been initialized by {@link #init()}.
     * @generated
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static UIComponentPackage init() {
        if (isInited) return (UIComponentPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/ui/designtime");

                // Obtain or create and register package
        Object registeredUIComponentPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/ui/designtime");
        UIComponentPackageImpl theUIComponentPackage = registeredUIComponentPackage instanceof UIComponentPackageImpl ? (UIComponentPackageImpl)registeredUIComponentPackage : new UIComponentPackageImpl();

        isInited = true;

                // Initialize simple dependencies
        ProjectPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();

                // Create package meta-data objects
        theUIComponentPackage.createPackageContents();

                // Initialize created meta-data
        theUIComponentPackage.initializePackageContents();

                // Mark meta-data to indicate it can't be changed
        theUIComponentPackage.freeze();

        EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/ui/designtime", theUIComponentPackage);
        return theUIComponentPackage;
    }

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor <em>Type Options Descriptor</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getComponentTypeOptionsDescriptor()
     * @generated
     */
    private EClass componentTypeOptionsDescriptorEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel <em>Model</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getComponentModel()
     * @generated
     */
    private EClass componentModelEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel <em>Inherits Model</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getInheritsModel()
     * @generated
     */
    private EClass inheritsModelEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel <em>Property Model</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getPropertyModel()
     * @generated
     */
    private EClass propertyModelEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel <em>Event Model</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getEventModel()
     * @generated
     */
    private EClass eventModelEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterModel <em>Parameter Model</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterModel
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getParameterModel()
     * @generated
     */
    private EClass parameterModelEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor <em>Descriptor</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getUserUiComponentDescriptor()
     * @generated
     */
    private EClass userUiComponentDescriptorEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor <em>Property Descriptor</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getPropertyDescriptor()
     * @generated
     */
    private EClass propertyDescriptorEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor <em>Event Descriptor</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getEventDescriptor()
     * @generated
     */
    private EClass eventDescriptorEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.IComponentAttributeDescriptor <em>IComponent Attribute Descriptor</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.IComponentAttributeDescriptor
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getIComponentAttributeDescriptor()
     * @generated
     */
    private EClass iComponentAttributeDescriptorEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor <em>Parameter Descriptor</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getParameterDescriptor()
     * @generated
     */
    private EClass parameterDescriptorEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance <em>Instance</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getUiComponentInstance()
     * @generated
     */
    private EClass uiComponentInstanceEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentInstance <em>User Instance</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentInstance
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getUserUiComponentInstance()
     * @generated
     */
    private EClass userUiComponentInstanceEClass = null;

    /**
     * The meta object for the '{@link com.e1c.g5rt.utils.common.Term <em>Term</em>}' data type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.utils.common.Term
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.impl.UIComponentPackageImpl#getTerm()
     * @generated
     */
    private EDataType termEDataType = null;

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor <em>Type Options Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Type Options Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor
     * @generated
     */
    @Override
    public EClass getComponentTypeOptionsDescriptor() {
        return componentTypeOptionsDescriptorEClass;
    }

    /**
     * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor#getContracts <em>Contracts</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Contracts</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentTypeOptionsDescriptor#getContracts()
     * @see #getComponentTypeOptionsDescriptor()
     * @generated
     */
    @Override
    public EReference getComponentTypeOptionsDescriptor_Contracts() {
        return (EReference)componentTypeOptionsDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel <em>Model</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Model</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel
     * @generated
     */
    @Override
    public EClass getComponentModel() {
        return componentModelEClass;
    }

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getTypeOptions <em>Options</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Options</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getTypeOptions()
     * @see #getComponentModel()
     * @generated
     */
    @Override
    public EReference getComponentModel_TypeOptions() {
        return (EReference)componentModelEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getProperties <em>Properties</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Properties</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getProperties()
     * @see #getComponentModel()
     * @generated
     */
    @Override
    public EReference getComponentModel_Properties() {
        return (EReference)componentModelEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getEvents <em>Events</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Events</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getEvents()
     * @see #getComponentModel()
     * @generated
     */
    @Override
    public EReference getComponentModel_Events() {
        return (EReference)componentModelEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getInherits <em>Inherits</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Inherits</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ComponentModel#getInherits()
     * @see #getComponentModel()
     * @generated
     */
    @Override
    public EReference getComponentModel_Inherits() {
        return (EReference)componentModelEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel <em>Inherits Model</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Inherits Model</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel
     * @generated
     */
    @Override
    public EClass getInheritsModel() {
        return inheritsModelEClass;
    }

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel#getType <em>Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Type</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.InheritsModel#getType()
     * @see #getInheritsModel()
     * @generated
     */
    @Override
    public EReference getInheritsModel_Type() {
        return (EReference)inheritsModelEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel <em>Property Model</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Property Model</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel
     * @generated
     */
    @Override
    public EClass getPropertyModel() {
        return propertyModelEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel#getType <em>Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Type</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyModel#getType()
     * @see #getPropertyModel()
     * @generated
     */
    @Override
    public EAttribute getPropertyModel_Type() {
        return (EAttribute)propertyModelEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel <em>Event Model</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Event Model</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel
     * @generated
     */
    @Override
    public EClass getEventModel() {
        return eventModelEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel#getType <em>Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Type</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventModel#getType()
     * @see #getEventModel()
     * @generated
     */
    @Override
    public EAttribute getEventModel_Type() {
        return (EAttribute)eventModelEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterModel <em>Parameter Model</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Parameter Model</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterModel
     * @generated
     */
    @Override
    public EClass getParameterModel() {
        return parameterModelEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterModel#getType <em>Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Type</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterModel#getType()
     * @see #getParameterModel()
     * @generated
     */
    @Override
    public EAttribute getParameterModel_Type() {
        return (EAttribute)parameterModelEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor <em>Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor
     * @generated
     */
    @Override
    public EClass getUserUiComponentDescriptor() {
        return userUiComponentDescriptorEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getBaseType <em>Base Type</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Base Type</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getBaseType()
     * @see #getUserUiComponentDescriptor()
     * @generated
     */
    @Override
    public EAttribute getUserUiComponentDescriptor_BaseType() {
        return (EAttribute)userUiComponentDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getTypeOptions <em>Options</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Options</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getTypeOptions()
     * @see #getUserUiComponentDescriptor()
     * @generated
     */
    @Override
    public EReference getUserUiComponentDescriptor_TypeOptions() {
        return (EReference)userUiComponentDescriptorEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getProperties <em>Properties</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Properties</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getProperties()
     * @see #getUserUiComponentDescriptor()
     * @generated
     */
    @Override
    public EReference getUserUiComponentDescriptor_Properties() {
        return (EReference)userUiComponentDescriptorEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the containment reference list '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getEvents <em>Events</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Events</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getEvents()
     * @see #getUserUiComponentDescriptor()
     * @generated
     */
    @Override
    public EReference getUserUiComponentDescriptor_Events() {
        return (EReference)userUiComponentDescriptorEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getInherits <em>Inherits</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Inherits</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getInherits()
     * @see #getUserUiComponentDescriptor()
     * @generated
     */
    @Override
    public EReference getUserUiComponentDescriptor_Inherits() {
        return (EReference)userUiComponentDescriptorEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getProjectElementKind() <em>Get Project Element Kind</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Project Element Kind</em>' operation.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getProjectElementKind()
     * @generated
     */
    @Override
    public EOperation getUserUiComponentDescriptor__GetProjectElementKind() {
        return (EOperation)userUiComponentDescriptorEClass.getEOperations().get(0);
    }

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getHandlersOwner() <em>Get Handlers Owner</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Handlers Owner</em>' operation.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getHandlersOwner()
     * @generated
     */
    @Override
    public EOperation getUserUiComponentDescriptor__GetHandlersOwner() {
        return (EOperation)userUiComponentDescriptorEClass.getEOperations().get(1);
    }

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getTypesSupportedOptions() <em>Get Types Supported Options</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Get Types Supported Options</em>' operation.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor#getTypesSupportedOptions()
     * @generated
     */
    @Override
    public EOperation getUserUiComponentDescriptor__GetTypesSupportedOptions() {
        return (EOperation)userUiComponentDescriptorEClass.getEOperations().get(2);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor <em>Property Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Property Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor
     * @generated
     */
    @Override
    public EClass getPropertyDescriptor() {
        return propertyDescriptorEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#getTypeNames <em>Type Names</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Type Names</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#getTypeNames()
     * @see #getPropertyDescriptor()
     * @generated
     */
    @Override
    public EAttribute getPropertyDescriptor_TypeNames() {
        return (EAttribute)propertyDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for the containment reference '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#getDefaultValue <em>Default Value</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference '<em>Default Value</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#getDefaultValue()
     * @see #getPropertyDescriptor()
     * @generated
     */
    @Override
    public EReference getPropertyDescriptor_DefaultValue() {
        return (EReference)propertyDescriptorEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isStoredData <em>Stored Data</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Stored Data</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isStoredData()
     * @see #getPropertyDescriptor()
     * @generated
     */
    @Override
    public EAttribute getPropertyDescriptor_StoredData() {
        return (EAttribute)propertyDescriptorEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isContextual <em>Contextual</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Contextual</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isContextual()
     * @see #getPropertyDescriptor()
     * @generated
     */
    @Override
    public EAttribute getPropertyDescriptor_Contextual() {
        return (EAttribute)propertyDescriptorEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Returns the meta object for the '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isReadOnly() <em>Is Read Only</em>}' operation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the '<em>Is Read Only</em>' operation.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.PropertyDescriptor#isReadOnly()
     * @generated
     */
    @Override
    public EOperation getPropertyDescriptor__IsReadOnly() {
        return (EOperation)propertyDescriptorEClass.getEOperations().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor <em>Event Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Event Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor
     * @generated
     */
    @Override
    public EClass getEventDescriptor() {
        return eventDescriptorEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor#getTypeNames <em>Type Names</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Type Names</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.EventDescriptor#getTypeNames()
     * @see #getEventDescriptor()
     * @generated
     */
    @Override
    public EAttribute getEventDescriptor_TypeNames() {
        return (EAttribute)eventDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.IComponentAttributeDescriptor <em>IComponent Attribute Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IComponent Attribute Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.IComponentAttributeDescriptor
     * @generated
     */
    @Override
    public EClass getIComponentAttributeDescriptor() {
        return iComponentAttributeDescriptorEClass;
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor <em>Parameter Descriptor</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Parameter Descriptor</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor
     * @generated
     */
    @Override
    public EClass getParameterDescriptor() {
        return parameterDescriptorEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor#getTypeNames <em>Type Names</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Type Names</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.ParameterDescriptor#getTypeNames()
     * @see #getParameterDescriptor()
     * @generated
     */
    @Override
    public EAttribute getParameterDescriptor_TypeNames() {
        return (EAttribute)parameterDescriptorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance <em>Instance</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Instance</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance
     * @generated
     */
    @Override
    public EClass getUiComponentInstance() {
        return uiComponentInstanceEClass;
    }

    /**
     * Returns the meta object for the attribute '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance#isTrackDataModification <em>Track Data Modification</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Track Data Modification</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UiComponentInstance#isTrackDataModification()
     * @see #getUiComponentInstance()
     * @generated
     */
    @Override
    public EAttribute getUiComponentInstance_TrackDataModification() {
        return (EAttribute)uiComponentInstanceEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Returns the meta object for class '{@link com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentInstance <em>User Instance</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>User Instance</em>'.
     * @see com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentInstance
     * @generated
     */
    @Override
    public EClass getUserUiComponentInstance() {
        return userUiComponentInstanceEClass;
    }

    /**
     * Returns the meta object for data type '{@link com.e1c.g5rt.utils.common.Term <em>Term</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for data type '<em>Term</em>'.
     * @see com.e1c.g5rt.utils.common.Term
     * @model instanceClass="com.e1c.g5rt.utils.common.Term"
     * @generated
     */
    @Override
    public EDataType getTerm() {
        return termEDataType;
    }

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    @Override
    public UIComponentFactory getUIComponentFactory() {
        return (UIComponentFactory)getEFactoryInstance();
    }

    /**
     * Whether the package contents have already been created.
     * @generated
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

                // Create classes and their features
        componentTypeOptionsDescriptorEClass = createEClass(0);
        createEReference(componentTypeOptionsDescriptorEClass, 0);

        componentModelEClass = createEClass(1);
        createEReference(componentModelEClass, 1);
        createEReference(componentModelEClass, 2);
        createEReference(componentModelEClass, 3);
        createEReference(componentModelEClass, 4);

        inheritsModelEClass = createEClass(2);
        createEReference(inheritsModelEClass, 0);

        propertyModelEClass = createEClass(3);
        createEAttribute(propertyModelEClass, 1);

        eventModelEClass = createEClass(4);
        createEAttribute(eventModelEClass, 1);

        parameterModelEClass = createEClass(5);
        createEAttribute(parameterModelEClass, 1);

        userUiComponentDescriptorEClass = createEClass(6);
        createEAttribute(userUiComponentDescriptorEClass, 7);
        createEReference(userUiComponentDescriptorEClass, 8);
        createEReference(userUiComponentDescriptorEClass, 9);
        createEReference(userUiComponentDescriptorEClass, 10);
        createEReference(userUiComponentDescriptorEClass, 11);
        createEOperation(userUiComponentDescriptorEClass, 8);
        createEOperation(userUiComponentDescriptorEClass, 9);
        createEOperation(userUiComponentDescriptorEClass, 10);

        propertyDescriptorEClass = createEClass(7);
        createEAttribute(propertyDescriptorEClass, 1);
        createEReference(propertyDescriptorEClass, 2);
        createEAttribute(propertyDescriptorEClass, 3);
        createEAttribute(propertyDescriptorEClass, 4);
        createEOperation(propertyDescriptorEClass, 8);

        eventDescriptorEClass = createEClass(8);
        createEAttribute(eventDescriptorEClass, 1);

        iComponentAttributeDescriptorEClass = createEClass(9);

        parameterDescriptorEClass = createEClass(10);
        createEAttribute(parameterDescriptorEClass, 1);

        uiComponentInstanceEClass = createEClass(11);
        createEAttribute(uiComponentInstanceEClass, 2);

        userUiComponentInstanceEClass = createEClass(12);

                // Create data types
        termEDataType = createEDataType(13);
    }

    /**
     * Whether the package contents have already been initialized.
     * @generated
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

                // Initialize package
        setName("model");
        setNsPrefix("uicomponent");
        setNsURI("http://g5.1c.ru/g5rt/appengine/ui/designtime");

                // Obtain other dependent packages
        ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
        EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
        XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");

                // Add supertypes to classes
        componentModelEClass.getESuperTypes().add(theProjectPackage.getINamedElement());
        propertyModelEClass.getESuperTypes().add(theProjectPackage.getINamedElement());
        eventModelEClass.getESuperTypes().add(theProjectPackage.getINamedElement());
        parameterModelEClass.getESuperTypes().add(theProjectPackage.getINamedElement());
        userUiComponentDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        userUiComponentDescriptorEClass.getESuperTypes().add(theProjectPackage.getProjectElementWithAppointedHandlers());
        userUiComponentDescriptorEClass.getESuperTypes().add(theProjectPackage.getITypeOptionsHolder());
        propertyDescriptorEClass.getESuperTypes().add(this.getIComponentAttributeDescriptor());
        eventDescriptorEClass.getESuperTypes().add(this.getIComponentAttributeDescriptor());
        iComponentAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getIRegularAttributeDescriptor());
        iComponentAttributeDescriptorEClass.getESuperTypes().add(theProjectPackage.getINamedElement());
        parameterDescriptorEClass.getESuperTypes().add(theProjectPackage.getIRegularAttributeDescriptor());
        parameterDescriptorEClass.getESuperTypes().add(theProjectPackage.getINamedElement());
        uiComponentInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());
        uiComponentInstanceEClass.getESuperTypes().add(theProjectPackage.getINamedElement());
        userUiComponentInstanceEClass.getESuperTypes().add(this.getUiComponentInstance());

                // Initialize classes, features, and operations; add parameters
        initEClass(componentTypeOptionsDescriptorEClass, ComponentTypeOptionsDescriptor.class, "ComponentTypeOptionsDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEReference(getComponentTypeOptionsDescriptor_Contracts(), theProjectPackage.getTypeNameHolder(), null, "contracts", null, 0, -1, ComponentTypeOptionsDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(componentModelEClass, ComponentModel.class, "ComponentModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEReference(getComponentModel_TypeOptions(), this.getComponentTypeOptionsDescriptor(), null, "typeOptions", null, 0, 1, ComponentModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getComponentModel_Properties(), this.getPropertyModel(), null, "Properties", null, 0, -1, ComponentModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getComponentModel_Events(), this.getEventModel(), null, "Events", null, 0, -1, ComponentModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getComponentModel_Inherits(), this.getInheritsModel(), null, "Inherits", null, 0, 1, ComponentModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(inheritsModelEClass, InheritsModel.class, "InheritsModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEReference(getInheritsModel_Type(), theProjectPackage.getTypeNameHolder(), null, "Type", null, 0, 1, InheritsModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(propertyModelEClass, PropertyModel.class, "PropertyModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getPropertyModel_Type(), theEcorePackage.getEString(), "Type", null, 0, 1, PropertyModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(eventModelEClass, EventModel.class, "EventModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getEventModel_Type(), theEcorePackage.getEString(), "Type", null, 0, 1, EventModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(parameterModelEClass, ParameterModel.class, "ParameterModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getParameterModel_Type(), theEcorePackage.getEString(), "Type", null, 0, 1, ParameterModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(userUiComponentDescriptorEClass, UserUiComponentDescriptor.class, "UserUiComponentDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getUserUiComponentDescriptor_BaseType(), theXCoreYamlPackage.getType(), "baseType", null, 0, 1, UserUiComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getUserUiComponentDescriptor_TypeOptions(), this.getComponentTypeOptionsDescriptor(), null, "typeOptions", null, 0, 1, UserUiComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getUserUiComponentDescriptor_Properties(), this.getPropertyDescriptor(), null, "Properties", null, 0, -1, UserUiComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getUserUiComponentDescriptor_Events(), this.getEventDescriptor(), null, "Events", null, 0, -1, UserUiComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getUserUiComponentDescriptor_Inherits(), theEcorePackage.getEObject(), null, "Inherits", null, 0, 1, UserUiComponentDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEOperation(getUserUiComponentDescriptor__GetProjectElementKind(), this.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

        initEOperation(getUserUiComponentDescriptor__GetHandlersOwner(), theProjectPackage.getProjectTypeClass(), "getHandlersOwner", 0, 1, !IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

        initEOperation(getUserUiComponentDescriptor__GetTypesSupportedOptions(), theProjectPackage.getProjectTypeClassList(), "getTypesSupportedOptions", 0, 1, !IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

        initEClass(propertyDescriptorEClass, PropertyDescriptor.class, "PropertyDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getPropertyDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, PropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getPropertyDescriptor_DefaultValue(), theEcorePackage.getEObject(), null, "defaultValue", null, 0, 1, PropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getPropertyDescriptor_StoredData(), theEcorePackage.getEBoolean(), "StoredData", "false", 0, 1, PropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getPropertyDescriptor_Contextual(), theEcorePackage.getEBoolean(), "Contextual", "false", 0, 1, PropertyDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEOperation(getPropertyDescriptor__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, !IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

        initEClass(eventDescriptorEClass, EventDescriptor.class, "EventDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getEventDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, EventDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(iComponentAttributeDescriptorEClass, IComponentAttributeDescriptor.class, "IComponentAttributeDescriptor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(parameterDescriptorEClass, ParameterDescriptor.class, "ParameterDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getParameterDescriptor_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, ParameterDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(uiComponentInstanceEClass, UiComponentInstance.class, "UiComponentInstance", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getUiComponentInstance_TrackDataModification(), theEcorePackage.getEBoolean(), "TrackDataModification", "true", 0, 1, UiComponentInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(userUiComponentInstanceEClass, UserUiComponentInstance.class, "UserUiComponentInstance", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

                // Initialize data types
        initEDataType(termEDataType, Term.class, "Term", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

                // Create resource
        createResource("http://g5.1c.ru/g5rt/appengine/ui/designtime");

                // Create annotations
                // http://www.eclipse.org/emf/2011/Xcore
        createXcoreAnnotations();

        createPropertyInfoAnnotations();

        createPropertyDefValAnnotations();

        createPropertyViewItemAnnotations();

        createTypeDispatchedByAnnotations();

        createPossibleTypesFromAnnotations();

        createArrayWithDataBindingAnnotations();

        createAllowLocalizationAnnotations();

        createAllowDataBindingAnnotations();
    }

    /**
     * Initializes the annotations for <b>http://www.eclipse.org/emf/2011/Xcore</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createXcoreAnnotations() {
        String source = "http://www.eclipse.org/emf/2011/Xcore"; //$NON-NLS-1$				
        addAnnotation(this, source, new String[] { "DtOnlyComponentProperty", "http://www.1c.ru/g5/designer/project/DtOnlyComponentProperty" });
    }

    /**
     * Initializes the annotations for the <b>PropertyInfo</b> source.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPropertyInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PropertyInfo"; //$NON-NLS-1$				
        addAnnotation
                (getComponentTypeOptionsDescriptor_Contracts(),
                        source,
                        new String[] { "ru", "Контракты", "en", "Contracts" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }); //$NON-NLS-1$
        addAnnotation
                (getComponentModel_TypeOptions(),
                        source,
                        new String[] { "ru", "НастройкиТипа" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getComponentModel_Properties(),
                        source,
                        new String[] { "ru", "Свойства" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getComponentModel_Events(),
                        source,
                        new String[] { "ru", "События" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getComponentModel_Inherits(),
                        source,
                        new String[] { "ru", "Наследует" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getInheritsModel_Type(),
                        source,
                        new String[] { "ru", "Тип", "priority", "5000" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }); //$NON-NLS-1$
        addAnnotation
                (getPropertyModel_Type(),
                        source,
                        new String[] { "ru", "Тип", "priority", "5000" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }); //$NON-NLS-1$
        addAnnotation
                (getEventModel_Type(),
                        source,
                        new String[] { "ru", "Тип", "en", "Type", "priority", "5000" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                        }); //$NON-NLS-1$
        addAnnotation
                (getParameterModel_Type(),
                        source,
                        new String[] { "ru", "Тип", "priority", "5000" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }); //$NON-NLS-1$
        addAnnotation
                (getUserUiComponentDescriptor_TypeOptions(),
                        source,
                        new String[] { "ru", "НастройкиТипа", "priority", "6000" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }); //$NON-NLS-1$
        addAnnotation
                (getUserUiComponentDescriptor_Properties(),
                        source,
                        new String[] { "ru", "Свойства" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getUserUiComponentDescriptor_Events(),
                        source,
                        new String[] { "ru", "События" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getUserUiComponentDescriptor_Inherits(),
                        source,
                        new String[] { "ru", "Наследует" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getPropertyDescriptor_TypeNames(),
                        source,
                        new String[] { "ru", "Тип", "en", "Type", "priority", "5000" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                        }); //$NON-NLS-1$
        addAnnotation
                (getPropertyDescriptor_DefaultValue(),
                        source,
                        new String[] { "ru", "ЗначениеПоУмолчанию" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getPropertyDescriptor_StoredData(),
                        source,
                        new String[] { "ru", "СохраняемыеДанные" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getPropertyDescriptor_Contextual(),
                        source,
                        new String[] { "ru", "Контекстное" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getEventDescriptor_TypeNames(),
                        source,
                        new String[] { "ru", "Тип", "en", "Type", "priority", "5000" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                        }); //$NON-NLS-1$
        addAnnotation
                (getParameterDescriptor_TypeNames(),
                        source,
                        new String[] { "ru", "Тип", "en", "Type", "priority", "5000" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                        }); //$NON-NLS-1$
        addAnnotation
                (getUiComponentInstance_TrackDataModification(),
                        source,
                        new String[] { "ru", "ОтслеживатьИзменениеДанных" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
    }

    /**
     * Initializes the annotations for the <b>PropertyDefVal</b> source.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPropertyDefValAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal"; //$NON-NLS-1$				
        addAnnotation(getComponentModel_TypeOptions(), source, new String[] {});
        addAnnotation(getUserUiComponentDescriptor_TypeOptions(), source, new String[] {});
        addAnnotation
                (getUiComponentInstance_TrackDataModification(),
                        source,
                        new String[] { "value", "True" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
    }

    /**
     * Initializes the annotations for the <b>propertyViewItem</b> source.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPropertyViewItemAnnotations() {
        String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem"; //$NON-NLS-1$				
        addAnnotation
                (getInheritsModel_Type(),
                        source,
                        new String[] { "idePriority", "9990" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getPropertyModel_Type(),
                        source,
                        new String[] { "idePriority", "9990" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getEventModel_Type(),
                        source,
                        new String[] { "idePriority", "9990" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getParameterModel_Type(),
                        source,
                        new String[] { "idePriority", "9990" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation(getUserUiComponentDescriptor_TypeOptions(), source, new String[] {});
        addAnnotation
                (getPropertyDescriptor_TypeNames(),
                        source,
                        new String[] { "idePriority", "9990" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getPropertyDescriptor_DefaultValue(),
                        source,
                        new String[] { "idePriority", "8000" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation(getPropertyDescriptor_StoredData(), source, new String[] {});
        addAnnotation(getPropertyDescriptor_Contextual(), source, new String[] {});
        addAnnotation
                (getEventDescriptor_TypeNames(),
                        source,
                        new String[] { "idePriority", "9990" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getParameterDescriptor_TypeNames(),
                        source,
                        new String[] { "idePriority", "9990" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
        addAnnotation
                (getUiComponentInstance_TrackDataModification(),
                        source,
                        new String[] { "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
    }

    /**
     * Initializes the annotations for the <b>TypeDispatchedBy</b> source.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createTypeDispatchedByAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy"; //$NON-NLS-1$				
        addAnnotation
                (getUserUiComponentDescriptor_Inherits(),
                        source,
                        new String[] { "ru", "Тип", "en", "Type", "saveTo", "baseType" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        }); //$NON-NLS-1$
        addAnnotation
                (getPropertyDescriptor_DefaultValue(),
                        source,
                        new String[] { "ru", "Тип", "en", "Type" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }); //$NON-NLS-1$
    }

    /**
     * Initializes the annotations for the <b>PossibleTypesFrom</b> source.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPossibleTypesFromAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PossibleTypesFrom"; //$NON-NLS-1$				
        addAnnotation
                (getPropertyDescriptor_DefaultValue(),
                        source,
                        new String[] { "field", "typeNames" //$NON-NLS-1$ //$NON-NLS-2$
                        }); //$NON-NLS-1$
    }

    /**
     * Initializes the annotations for the <b>ArrayWithDataBinding</b> source.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createArrayWithDataBindingAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/ArrayWithDataBinding"; //$NON-NLS-1$				
        addAnnotation(getPropertyDescriptor_DefaultValue(), source, new String[] {});
    }

    /**
     * Initializes the annotations for the <b>AllowLocalization</b> source.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createAllowLocalizationAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/AllowLocalization"; //$NON-NLS-1$				
        addAnnotation(getPropertyDescriptor_DefaultValue(), source, new String[] {});
    }

    /**
     * Initializes the annotations for the <b>AllowDataBinding</b> source.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createAllowDataBindingAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding"; //$NON-NLS-1$				
        addAnnotation(getPropertyDescriptor_DefaultValue(), source, new String[] {});
    }

} //UIComponentPackageImpl
