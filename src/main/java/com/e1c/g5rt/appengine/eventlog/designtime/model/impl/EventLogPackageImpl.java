package com.e1c.g5rt.appengine.eventlog.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.eventlog.designtime.model.ErrorNature;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventImportance;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventKind;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEvent;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogEventProperty;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogFactory;
import com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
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
public class EventLogPackageImpl extends EPackageImpl implements EventLogPackage
{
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
    private EventLogPackageImpl()
    {
        super("http://g5.1c.ru/g5/runtime/eventlog", EventLogFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc -->
     * Tracks flags to make
     * {@link #init init()} idempotent.
     * <!-- end-user-doc -->
     * @see #init()
     * @generated
     */
    private static boolean isInited = false;

    /**
     * <!-- begin-user-doc -->
     * Creates, initializes and registers the package, or returns the
     * registered package if it has already been initialized.
     * <!-- end-user-doc -->
     * @generated
     */
    public static EventLogPackage init()
    {
        if (isInited) return (EventLogPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/eventlog");

        Object registeredEventLogPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5/runtime/eventlog");
        EventLogPackageImpl theEventLogPackage = (registeredEventLogPackage instanceof EventLogPackageImpl ? (EventLogPackageImpl) registeredEventLogPackage : new EventLogPackageImpl());

        isInited = true;

        // Initialize simple dependencies
        ProjectPackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theEventLogPackage.createPackageContents();

        // Initialize created meta-data
        theEventLogPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theEventLogPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5/runtime/eventlog", theEventLogPackage);
        return theEventLogPackage;
    }

    /**
     * <!-- begin-user-doc -->
     * Tracks flags to make {@link #createPackageContents createPackageContents()}
     * idempotent.
     * <!-- end-user-doc -->
     * @see #createPackageContents()
     * @generated
     */
    private boolean isCreated = false;

    /**
     * <!-- begin-user-doc -->
     * Tracks flags to make {@link #initializePackageContents initializePackageContents()}
     * idempotent.
     * <!-- end-user-doc -->
     * @see #initializePackageContents()
     * @generated
     */
    private boolean isInitialized = false;

    /**
     * <!-- begin-user-doc -->
     * EClass EventLogEvent.
     * <!-- end-user-doc -->
     * @generated
     */
    private EClass eventLogEventEClass = null;

    /**
     * <!-- begin-user-doc -->
     * EClass EventLogEventProperty.
     * <!-- end-user-doc -->
     * @generated
     */
    private EClass eventLogEventPropertyEClass = null;

    /**
     * <!-- begin-user-doc -->
     * EEnum EventImportance.
     * <!-- end-user-doc -->
     * @generated
     */
    private EEnum eventImportanceEEnum = null;

    /**
     * <!-- begin-user-doc -->
     * EEnum EventKind.
     * <!-- end-user-doc -->
     * @generated
     */
    private EEnum eventKindEEnum = null;

    /**
     * <!-- begin-user-doc -->
     * EEnum ErrorNature.
     * <!-- end-user-doc -->
     * @generated
     */
    private EEnum errorNatureEEnum = null;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent()
     * @generated
     */
    @Override
    public EClass getEventLogEvent()
    {
        return eventLogEventEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent_Description()
     * @generated
     */
    @Override
    public EReference getEventLogEvent_Description()
    {
        return (EReference) eventLogEventEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent_Importance()
     * @generated
     */
    @Override
    public EAttribute getEventLogEvent_Importance()
    {
        return (EAttribute) eventLogEventEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent_EventKind()
     * @generated
     */
    @Override
    public EAttribute getEventLogEvent_EventKind()
    {
        return (EAttribute) eventLogEventEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent_ErrorNature()
     * @generated
     */
    @Override
    public EAttribute getEventLogEvent_ErrorNature()
    {
        return (EAttribute) eventLogEventEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent_PresentationTemplate()
     * @generated
     */
    @Override
    public EReference getEventLogEvent_PresentationTemplate()
    {
        return (EReference) eventLogEventEClass.getEStructuralFeatures().get(4);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent_BeginPresentationTemplate()
     * @generated
     */
    @Override
    public EReference getEventLogEvent_BeginPresentationTemplate()
    {
        return (EReference) eventLogEventEClass.getEStructuralFeatures().get(5);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent_EndPresentationTemplate()
     * @generated
     */
    @Override
    public EReference getEventLogEvent_EndPresentationTemplate()
    {
        return (EReference) eventLogEventEClass.getEStructuralFeatures().get(6);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent_ErrorPresentationTemplate()
     * @generated
     */
    @Override
    public EReference getEventLogEvent_ErrorPresentationTemplate()
    {
        return (EReference) eventLogEventEClass.getEStructuralFeatures().get(7);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent_Properties()
     * @generated
     */
    @Override
    public EReference getEventLogEvent_Properties()
    {
        return (EReference) eventLogEventEClass.getEStructuralFeatures().get(8);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEvent__GetProjectElementKind()
     * @generated
     */
    @Override
    public EOperation getEventLogEvent__GetProjectElementKind()
    {
        return (EOperation) eventLogEventEClass.getEOperations().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEventProperty()
     * @generated
     */
    @Override
    public EClass getEventLogEventProperty()
    {
        return eventLogEventPropertyEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEventProperty_Description()
     * @generated
     */
    @Override
    public EReference getEventLogEventProperty_Description()
    {
        return (EReference) eventLogEventPropertyEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEventProperty_TypeName()
     * @generated
     */
    @Override
    public EAttribute getEventLogEventProperty_TypeName()
    {
        return (EAttribute) eventLogEventPropertyEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEventProperty_Value()
     * @generated
     */
    @Override
    public EReference getEventLogEventProperty_Value()
    {
        return (EReference) eventLogEventPropertyEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogEventProperty_Required()
     * @generated
     */
    @Override
    public EAttribute getEventLogEventProperty_Required()
    {
        return (EAttribute) eventLogEventPropertyEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventImportance()
     * @generated
     */
    @Override
    public EEnum getEventImportance()
    {
        return eventImportanceEEnum;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventKind()
     * @generated
     */
    @Override
    public EEnum getEventKind()
    {
        return eventKindEEnum;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getErrorNature()
     * @generated
     */
    @Override
    public EEnum getErrorNature()
    {
        return errorNatureEEnum;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.e1c.g5rt.appengine.eventlog.designtime.model.EventLogPackage#getEventLogFactory()
     * @generated
     */
    @Override
    public EventLogFactory getEventLogFactory()
    {
        return (EventLogFactory) getEFactoryInstance();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents()
    {
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        eventLogEventEClass = createEClass(0);
        createEReference(eventLogEventEClass, 7);
        createEAttribute(eventLogEventEClass, 8);
        createEAttribute(eventLogEventEClass, 9);
        createEAttribute(eventLogEventEClass, 10);
        createEReference(eventLogEventEClass, 11);
        createEReference(eventLogEventEClass, 12);
        createEReference(eventLogEventEClass, 13);
        createEReference(eventLogEventEClass, 14);
        createEReference(eventLogEventEClass, 15);
        createEOperation(eventLogEventEClass, 6);

        eventLogEventPropertyEClass = createEClass(1);
        createEReference(eventLogEventPropertyEClass, 2);
        createEAttribute(eventLogEventPropertyEClass, 3);
        createEReference(eventLogEventPropertyEClass, 4);
        createEAttribute(eventLogEventPropertyEClass, 5);

        // Create enums
        eventImportanceEEnum = createEEnum(2);
        eventKindEEnum = createEEnum(3);
        errorNatureEEnum = createEEnum(4);
    }

    /**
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
        setNsPrefix("eventlog");
        setNsURI("http://g5.1c.ru/g5/runtime/eventlog");

        // Obtain other dependent packages
        ProjectPackage theProjectPackage = (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
        XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
        EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

        // Add supertypes to classes
        eventLogEventEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        eventLogEventEClass.getESuperTypes().add(theProjectPackage.getIIdentifiedElement());
        eventLogEventPropertyEClass.getESuperTypes().add(theProjectPackage.getINamedElement());
        eventLogEventPropertyEClass.getESuperTypes().add(theProjectPackage.getIIdentifiedElement());

        // Initialize classes, features, and operations; add parameters
        initEClass(eventLogEventEClass, EventLogEvent.class, "EventLogEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getEventLogEvent_Description(), theXCoreYamlPackage.getLocalizable(), null, "description", null, 0, 1, EventLogEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEventLogEvent_Importance(), this.getEventImportance(), "importance", "\u0418\u0437\u041a\u043e\u043d\u0441\u0442\u0440\u0443\u043a\u0442\u043e\u0440\u0430", 0, 1, EventLogEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEventLogEvent_EventKind(), this.getEventKind(), "eventKind", "\u0418\u043D\u0444\u043E\u0440\u043C\u0430\u0446\u0438\u044F", 0, 1, EventLogEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEventLogEvent_ErrorNature(), this.getErrorNature(), "errorNature", "\u0418\u0437\u041A\u043E\u043D\u0441\u0442\u0440\u0443\u043A\u0442\u043E\u0440\u0430", 0, 1, EventLogEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEventLogEvent_PresentationTemplate(), theXCoreYamlPackage.getLocalizable(), null, "presentationTemplate", null, 0, 1, EventLogEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEventLogEvent_BeginPresentationTemplate(), theXCoreYamlPackage.getLocalizable(), null, "beginPresentationTemplate", null, 0, 1, EventLogEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEventLogEvent_EndPresentationTemplate(), theXCoreYamlPackage.getLocalizable(), null, "endPresentationTemplate", null, 0, 1, EventLogEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEventLogEvent_ErrorPresentationTemplate(), theXCoreYamlPackage.getLocalizable(), null, "errorPresentationTemplate", null, 0, 1, EventLogEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEventLogEvent_Properties(), this.getEventLogEventProperty(), null, "properties", null, 0, -1, EventLogEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEOperation(getEventLogEvent__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, !IS_UNIQUE, IS_ORDERED);

        initEClass(eventLogEventPropertyEClass, EventLogEventProperty.class, "EventLogEventProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getEventLogEventProperty_Description(), theXCoreYamlPackage.getLocalizable(), null, "description", null, 0, 1, EventLogEventProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEventLogEventProperty_TypeName(), theXCoreYamlPackage.getType(), "typeName", null, 0, 1, EventLogEventProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEventLogEventProperty_Value(), theEcorePackage.getEObject(), null, "value", null, 0, 1, EventLogEventProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEventLogEventProperty_Required(), theEcorePackage.getEBoolean(), "required", "false", 0, 1, EventLogEventProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(eventImportanceEEnum, EventImportance.class, "EventImportance");
        addEEnumLiteral(eventImportanceEEnum, EventImportance.FROM_CONSTRUCTOR);
        addEEnumLiteral(eventImportanceEEnum, EventImportance.NORMAL);
        addEEnumLiteral(eventImportanceEEnum, EventImportance.MAXIMUM);
        addEEnumLiteral(eventImportanceEEnum, EventImportance.HIGH);
        addEEnumLiteral(eventImportanceEEnum, EventImportance.LOW);

        initEEnum(eventKindEEnum, EventKind.class, "EventKind");
        addEEnumLiteral(eventKindEEnum, EventKind.INFORMATION);
        addEEnumLiteral(eventKindEEnum, EventKind.ERROR);
        addEEnumLiteral(eventKindEEnum, EventKind.OPERATION);

        initEEnum(errorNatureEEnum, ErrorNature.class, "ErrorNature");
        addEEnumLiteral(errorNatureEEnum, ErrorNature.FROM_CONSTRUCTOR);
        addEEnumLiteral(errorNatureEEnum, ErrorNature.FOR_SUPPORT);
        addEEnumLiteral(errorNatureEEnum, ErrorNature.FOR_USER);
        addEEnumLiteral(errorNatureEEnum, ErrorNature.INTERNAL_ERROR);

        // Create resource
        createResource("http://g5.1c.ru/g5/runtime/eventlog");

        // Create annotations
        // http://www.1c.ru/g5/designer/project/PropertyInfo
        createPropertyInfoAnnotations();
        // http://www.1c.ru/g5/designer/idemodel/propertyViewItem
        createPropertyViewItemAnnotations();
        // http://www.1c.ru/g5/designer/project/PossibleTypes
        createPossibleTypesAnnotations();
        // http://www.1c.ru/g5/designer/project/PossibleTypesFrom
        createPossibleTypesFromAnnotations();
        // http://www.1c.ru/g5/designer/project/TypeDispatchedBy
        createTypeDispatchedByAnnotations();
        // http://www.1c.ru/g5/designer/project/PropertyDefVal
        createPropertyDefValAnnotations();
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyInfo</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPropertyInfoAnnotations()
    {
        String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
        addAnnotation
          (getEventLogEvent_Description(),
           source,
           new String[]
           {
            "ru", "\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEvent_Importance(),
           source,
           new String[]
           {
            "ru", "\u0412\u0430\u0436\u043D\u043E\u0441\u0442\u044C" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEvent_EventKind(),
           source,
           new String[]
           {
            "ru", "\u0412\u0438\u0434\u0421\u043E\u0431\u044B\u0442\u0438\u044F" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEvent_ErrorNature(),
           source,
           new String[]
           {
            "ru", "\u0425\u0430\u0440\u0430\u043A\u0442\u0435\u0440\u041E\u0448\u0438\u0431\u043A\u0438" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEvent_PresentationTemplate(),
           source,
           new String[]
           {
            "ru", "\u0428\u0430\u0431\u043B\u043E\u043D\u041F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u044F" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEvent_BeginPresentationTemplate(),
           source,
           new String[]
           {
            "ru", "\u0428\u0430\u0431\u043B\u043E\u043D\u041F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u044F\u041D\u0430\u0447\u0430\u043B\u0430" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEvent_EndPresentationTemplate(),
           source,
           new String[]
           {
            "ru", "\u0428\u0430\u0431\u043B\u043E\u043D\u041F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u044F\u041A\u043E\u043D\u0446\u0430" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEvent_ErrorPresentationTemplate(),
           source,
           new String[]
           {
            "ru", "\u0428\u0430\u0431\u043B\u043E\u043D\u041F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u044F\u041E\u0448\u0438\u0431\u043A\u0438" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEvent_Properties(),
           source,
           new String[]
           {
            "ru", "\u0421\u0432\u043E\u0439\u0441\u0442\u0432\u0430" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEventProperty_Description(),
           source,
           new String[]
           {
            "ru", "\u041E\u043F\u0438\u0441\u0430\u043D\u0438\u0435" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEventProperty_TypeName(),
           source,
           new String[]
           {
            "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
            "ru", "\u0422\u0438\u043F", //$NON-NLS-1$
            "priority", "5000" //$NON-NLS-1$ //$NON-NLS-2$
           });
        addAnnotation
          (getEventLogEventProperty_Value(),
           source,
           new String[]
           {
            "en", "DefaultValue", //$NON-NLS-1$ //$NON-NLS-2$
            "ru", "\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0435\u041F\u043E\u0423\u043C\u043E\u043B\u0447\u0430\u043D\u0438\u044E" //$NON-NLS-1$
           });
        addAnnotation
          (getEventLogEventProperty_Required(),
           source,
           new String[]
           {
            "ru", "\u041E\u0431\u044F\u0437\u0430\u0442\u0435\u043B\u044C\u043D\u043E\u0435" //$NON-NLS-1$
           });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/idemodel/propertyViewItem</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPropertyViewItemAnnotations()
    {
        String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
        addAnnotation
          (getEventLogEvent_Description(),
           source,
           new String[]
           {
           });
        addAnnotation
          (getEventLogEvent_Importance(),
           source,
           new String[]
           {
           });
        addAnnotation
          (getEventLogEvent_EventKind(),
           source,
           new String[]
           {
           });
        addAnnotation
          (getEventLogEvent_ErrorNature(),
           source,
           new String[]
           {
           });
        addAnnotation
          (getEventLogEvent_PresentationTemplate(),
           source,
           new String[]
           {
           });
        addAnnotation
          (getEventLogEvent_BeginPresentationTemplate(),
           source,
           new String[]
           {
           });
        addAnnotation
          (getEventLogEvent_EndPresentationTemplate(),
           source,
           new String[]
           {
           });
        addAnnotation
          (getEventLogEvent_ErrorPresentationTemplate(),
           source,
           new String[]
           {
           });
        addAnnotation
          (getEventLogEventProperty_Description(),
           source,
           new String[]
           {
           });
        addAnnotation
          (getEventLogEventProperty_TypeName(),
           source,
           new String[]
           {
            "idePriority", "9990" //$NON-NLS-1$ //$NON-NLS-2$
           });
        addAnnotation
          (getEventLogEventProperty_Value(),
           source,
           new String[]
           {
            "idePriority", "8000" //$NON-NLS-1$ //$NON-NLS-2$
           });
        addAnnotation
          (getEventLogEventProperty_Required(),
           source,
           new String[]
           {
           });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PossibleTypes</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPossibleTypesAnnotations()
    {
        String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
        addAnnotation
          (getEventLogEventProperty_TypeName(),
           source,
           new String[]
           {
            "value", "Std::Type<Std::Number | Std::Time::Instant | Std::Time::Duration | Std::String | Std::Boolean | Std::EventLog::EventLogEventImportance | Std::ErrorNature | Std::EventLog::EventLogEventKind | Std::Uuid>"
           });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PossibleTypesFrom</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPossibleTypesFromAnnotations()
    {
        String source = "http://www.1c.ru/g5/designer/project/PossibleTypesFrom";
        addAnnotation
          (getEventLogEventProperty_Value(),
           source,
           new String[]
           {
            "field", "typeName"
           });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/TypeDispatchedBy</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createTypeDispatchedByAnnotations()
    {
        String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
        addAnnotation
          (getEventLogEventProperty_Value(),
           source,
           new String[]
           {
            "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
            "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
           });
    }

    /**
     * Initializes the annotations for <b>http://www.1c.ru/g5/designer/project/PropertyDefVal</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createPropertyDefValAnnotations()
    {
        String source = "http://www.1c.ru/g5/designer/project/PropertyDefVal";
        addAnnotation
          (getEventLogEventProperty_Required(),
           source,
           new String[]
           {
            "value", "False" //$NON-NLS-1$ //$NON-NLS-2$
           });
    }

} //EventLogPackageImpl
