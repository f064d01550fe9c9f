/*
 * Builds and registers the Ecore metadata for the virtual-table design-time model with the Eclipse
 * Modeling Framework: four classes, two list data types, and their features, operations and
 * annotations. init() is the entry point. It reuses or constructs the single package instance and
 * forces the packages it depends on to load. It then runs createPackageContents() to allocate the
 * metadata objects and initializePackageContents() to fill in names, types, supertypes and bounds,
 * before freezing the package and putting it in the global registry. The typed getters read the
 * allocated objects back by position, so they depend on the creation order fixed in
 * createPackageContents().
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableDescriptorBase;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableFactory;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptor;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Keeps the metadata objects in fields and exposes them through the VirtualTablePackage interface;
 * because the constructor is private, outside code obtains an instance only through init().
 */
public class VirtualTablePackageImpl extends EPackageImpl implements VirtualTablePackage {
    /**
     * Each classifier field stays null until createPackageContents() runs; the feature and
     * operation getters below dereference these fields, so calling them earlier throws a
     * NullPointerException.
     */
    private EClass virtualTableParameterDescriptorBaseEClass = null;

    private EClass virtualTableParameterDescriptorEClass = null;

    private EClass virtualTableContainerDescriptorEClass = null;

    private EClass virtualTableDescriptorBaseEClass = null;

    /**
     * Both data-type fields are filled by createEDataType in createPackageContents() and get EList
     * as their instance class in initializePackageContents().
     */
    private EDataType virtualTableParameterDescriptorBaseListEDataType = null;

    private EDataType keyFieldListEDataType = null;

    /**
     * Hands the namespace URI and the factory singleton to EPackageImpl, which stores them as this
     * package's URI and factory instance.
     */
    private VirtualTablePackageImpl() {
        super("http://g5.1c.ru/g5rt/appengine/virtualtable", VirtualTableFactory.eINSTANCE);
    }

    /**
     * This flag is static, so it covers the whole class, not one instance. It is set to true
     * before the dependent packages and contents are built, so any later call takes the registry
     * branch and does not build a second instance.
     */
    private static boolean isInited = false;

    public static VirtualTablePackage init() {
        if (isInited)
            return (VirtualTablePackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/virtualtable");

        // If the registry already holds an instance of this class, it is reused, which keeps one
        // package object per namespace URI; anything else under that URI, including nothing, leads
        // to a new instance.
        Object registeredVirtualTablePackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/virtualtable");
        VirtualTablePackageImpl theVirtualTablePackage = registeredVirtualTablePackage instanceof VirtualTablePackageImpl ? (VirtualTablePackageImpl)registeredVirtualTablePackage : new VirtualTablePackageImpl();

        isInited = true;

        // Reading eINSTANCE forces each package class to initialize and register itself.
        // initializePackageContents() looks up ProjectPackage, XCoreYamlPackage and EcorePackage
        // in the registry by URI, so these calls must come before it.
        ProjectPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();

        IdeModelPackage.eINSTANCE.eClass();

        // Creation must come first: initializePackageContents() reaches every feature and
        // operation through the index-based getters, which read the lists filled here.
        theVirtualTablePackage.createPackageContents();

        theVirtualTablePackage.initializePackageContents();

        // Freezing marks the EMF metadata as complete. It happens before the registry put, so
        // anyone reading the registry sees only the finished package.
        theVirtualTablePackage.freeze();

        EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/virtualtable", theVirtualTablePackage);
        return theVirtualTablePackage;
    }

    @Override
    public EClass getVirtualTableParameterDescriptorBase() {
        return virtualTableParameterDescriptorBaseEClass;
    }

    /**
     * Feature positions follow the order of the create calls in createPackageContents(): typeNames
     * 0, defaultValue 1, typeFacets 2, uuidInternal 3. Attributes and references share one list,
     * so inserting a feature earlier shifts every later index and breaks these casts.
     */
    @Override
    public EAttribute getVirtualTableParameterDescriptorBase_TypeNames() {
        return (EAttribute)virtualTableParameterDescriptorBaseEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getVirtualTableParameterDescriptorBase_DefaultValue() {
        return (EReference)virtualTableParameterDescriptorBaseEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getVirtualTableParameterDescriptorBase_TypeFacets() {
        return (EReference)virtualTableParameterDescriptorBaseEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getVirtualTableParameterDescriptorBase_UuidInternal() {
        return (EAttribute)virtualTableParameterDescriptorBaseEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Operations are kept in a list separate from the features, so their indexes restart at 0:
     * isReadOnly is 0, getUseInFullTextSearch 1, getItemRestrictions 2, getId 3 and setUuidInt 4,
     * matching the five createEOperation calls.
     */
    @Override
    public EOperation getVirtualTableParameterDescriptorBase__IsReadOnly() {
        return (EOperation)virtualTableParameterDescriptorBaseEClass.getEOperations().get(0);
    }

    @Override
    public EOperation getVirtualTableParameterDescriptorBase__GetUseInFullTextSearch() {
        return (EOperation)virtualTableParameterDescriptorBaseEClass.getEOperations().get(1);
    }

    @Override
    public EOperation getVirtualTableParameterDescriptorBase__GetItemRestrictions() {
        return (EOperation)virtualTableParameterDescriptorBaseEClass.getEOperations().get(2);
    }

    @Override
    public EOperation getVirtualTableParameterDescriptorBase__GetId() {
        return (EOperation)virtualTableParameterDescriptorBaseEClass.getEOperations().get(3);
    }

    @Override
    public EOperation getVirtualTableParameterDescriptorBase__SetUuidInt__UUID() {
        return (EOperation)virtualTableParameterDescriptorBaseEClass.getEOperations().get(4);
    }

    @Override
    public EClass getVirtualTableParameterDescriptor() {
        return virtualTableParameterDescriptorEClass;
    }

    @Override
    public EClass getVirtualTableContainerDescriptor() {
        return virtualTableContainerDescriptorEClass;
    }

    /**
     * query is the only structural feature declared directly on the container class, so it sits at
     * index 0; its three operations occupy indexes 0 to 2.
     */
    @Override
    public EReference getVirtualTableContainerDescriptor_Query() {
        return (EReference)virtualTableContainerDescriptorEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EOperation getVirtualTableContainerDescriptor__GetKeyFieldList() {
        return (EOperation)virtualTableContainerDescriptorEClass.getEOperations().get(0);
    }

    @Override
    public EOperation getVirtualTableContainerDescriptor__GetParameterList() {
        return (EOperation)virtualTableContainerDescriptorEClass.getEOperations().get(1);
    }

    @Override
    public EOperation getVirtualTableContainerDescriptor__GetProjectElementKind() {
        return (EOperation)virtualTableContainerDescriptorEClass.getEOperations().get(2);
    }

    @Override
    public EClass getVirtualTableDescriptorBase() {
        return virtualTableDescriptorBaseEClass;
    }

    /**
     * getEStructuralFeatures() returns only the features declared on this class, not the query
     * reference it inherits from the container, so keyFields is 0 and parameters is 1.
     */
    @Override
    public EAttribute getVirtualTableDescriptorBase_KeyFields() {
        return (EAttribute)virtualTableDescriptorBaseEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getVirtualTableDescriptorBase_Parameters() {
        return (EReference)virtualTableDescriptorBaseEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EOperation getVirtualTableDescriptorBase__GetProjectElementKind() {
        return (EOperation)virtualTableDescriptorBaseEClass.getEOperations().get(0);
    }

    @Override
    public EOperation getVirtualTableDescriptorBase__GetKeyFieldList() {
        return (EOperation)virtualTableDescriptorBaseEClass.getEOperations().get(1);
    }

    @Override
    public EOperation getVirtualTableDescriptorBase__GetParameterList() {
        return (EOperation)virtualTableDescriptorBaseEClass.getEOperations().get(2);
    }

    @Override
    public EDataType getVirtualTableParameterDescriptorBaseList() {
        return virtualTableParameterDescriptorBaseListEDataType;
    }

    @Override
    public EDataType getKeyFieldList() {
        return keyFieldListEDataType;
    }

    /**
     * Casts the factory passed to the constructor back to its interface type.
     */
    @Override
    public VirtualTableFactory getVirtualTableFactory() {
        return (VirtualTableFactory)getEFactoryInstance();
    }

    /**
     * Together with isInitialized, this makes each build phase run at most once per instance, even
     * if the public method is called again directly.
     */
    private boolean isCreated = false;

    /**
     * Allocates empty metadata objects in a fixed order. The integer arguments are the classifier,
     * feature and operation IDs handed to EPackageImpl, and the order of calls within each class
     * fixes the positions the getters read.
     */
    public void createPackageContents() {
        if (isCreated)
            return;

        isCreated = true;

        virtualTableParameterDescriptorBaseEClass = createEClass(0);
        createEAttribute(virtualTableParameterDescriptorBaseEClass, 1);
        createEReference(virtualTableParameterDescriptorBaseEClass, 2);
        createEReference(virtualTableParameterDescriptorBaseEClass, 3);
        createEAttribute(virtualTableParameterDescriptorBaseEClass, 4);
        createEOperation(virtualTableParameterDescriptorBaseEClass, 14);
        createEOperation(virtualTableParameterDescriptorBaseEClass, 15);
        createEOperation(virtualTableParameterDescriptorBaseEClass, 16);
        createEOperation(virtualTableParameterDescriptorBaseEClass, 17);
        createEOperation(virtualTableParameterDescriptorBaseEClass, 18);

        // VirtualTableParameterDescriptor declares no features or operations of its own;
        // everything it has comes from the supertype set in initializePackageContents().
        virtualTableParameterDescriptorEClass = createEClass(1);

        virtualTableContainerDescriptorEClass = createEClass(2);
        createEReference(virtualTableContainerDescriptorEClass, 7);
        createEOperation(virtualTableContainerDescriptorEClass, 6);
        createEOperation(virtualTableContainerDescriptorEClass, 7);
        createEOperation(virtualTableContainerDescriptorEClass, 8);

        // VirtualTableDescriptorBase gets one attribute, one reference and three operations, read
        // back as indexes 0-1 and 0-2 by its getters.
        virtualTableDescriptorBaseEClass = createEClass(3);
        createEAttribute(virtualTableDescriptorBaseEClass, 8);
        createEReference(virtualTableDescriptorBaseEClass, 9);
        createEOperation(virtualTableDescriptorBaseEClass, 9);
        createEOperation(virtualTableDescriptorBaseEClass, 10);
        createEOperation(virtualTableDescriptorBaseEClass, 11);

        virtualTableParameterDescriptorBaseListEDataType = createEDataType(4);
        keyFieldListEDataType = createEDataType(5);
    }

    private boolean isInitialized = false;

    /**
     * Fills in the objects allocated by createPackageContents(). That method must have run first,
     * because every getter used here reads fields or lists it populated.
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        setName("model");
        setNsPrefix("virtualtable");
        setNsURI("http://g5.1c.ru/g5rt/appengine/virtualtable");

        // The three dependency packages are read from the registry, which is why init() forces
        // them to load beforehand.
        ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
        XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
        EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

        // Parameter base extends two project types, and the plain parameter descriptor extends the
        // base. VirtualTableDescriptorBase extends the container descriptor, so it also carries
        // the query reference.
        virtualTableParameterDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getIRegularStorableAttributeDescriptor());
        virtualTableParameterDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
        virtualTableParameterDescriptorEClass.getESuperTypes().add(this.getVirtualTableParameterDescriptorBase());
        virtualTableContainerDescriptorEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
        virtualTableDescriptorBaseEClass.getESuperTypes().add(this.getVirtualTableContainerDescriptor());

        // EMF's initEClass takes the booleans isAbstract, isInterface and isGenerated. Of the four
        // classes, only the container descriptor below passes true for isAbstract.
        this.initEClass(virtualTableParameterDescriptorBaseEClass, VirtualTableParameterDescriptorBase.class, "VirtualTableParameterDescriptorBase", false, false, true);
        // typeNames and uuidInternal are both single-valued (bounds 0..1) and changeable.
        // uuidInternal additionally passes true for unsettable, so EMF tracks whether it was ever
        // set separately from its value.
        this.initEAttribute(this.getVirtualTableParameterDescriptorBase_TypeNames(), theXCoreYamlPackage.getTypeSet(), "typeNames", null, 0, 1, VirtualTableParameterDescriptorBase.class, false, false, true, false, false, false, false, true);
        // defaultValue and typeFacets are single-valued containment references with proxy
        // resolution off, so the parameter descriptor owns the objects they point to.
        this.initEReference(this.getVirtualTableParameterDescriptorBase_DefaultValue(), theEcorePackage.getEObject(), null, "defaultValue", null, 0, 1, VirtualTableParameterDescriptorBase.class, false, false, true, true, false, false, true, false, true);
        this.initEReference(this.getVirtualTableParameterDescriptorBase_TypeFacets(), theProjectPackage.getTypeFacets(), null, "typeFacets", null, 0, 1, VirtualTableParameterDescriptorBase.class, false, false, true, true, false, false, true, false, true);
        this.initEAttribute(this.getVirtualTableParameterDescriptorBase_UuidInternal(), theProjectPackage.getUUID(), "uuidInternal", null, 0, 1, VirtualTableParameterDescriptorBase.class, false, false, true, true, false, false, false, true);
        // Each operation here is declared single-valued, not unique and ordered. Passing null as
        // the return type, as for setUuidInt, declares a void operation; its one UUID parameter is
        // added separately through addEParameter.
        this.initEOperation(this.getVirtualTableParameterDescriptorBase__IsReadOnly(), theEcorePackage.getEBoolean(), "isReadOnly", 0, 1, false, true);
        this.initEOperation(this.getVirtualTableParameterDescriptorBase__GetUseInFullTextSearch(), theEcorePackage.getEBooleanObject(), "getUseInFullTextSearch", 0, 1, false, true);
        this.initEOperation(this.getVirtualTableParameterDescriptorBase__GetItemRestrictions(), theProjectPackage.getTypeFacets(), "getItemRestrictions", 0, 1, false, true);
        this.initEOperation(this.getVirtualTableParameterDescriptorBase__GetId(), theProjectPackage.getUUID(), "getId", 0, 1, false, true);
        EOperation op = this.initEOperation(this.getVirtualTableParameterDescriptorBase__SetUuidInt__UUID(), null, "setUuidInt", 0, 1, false, true);
        addEParameter(op, theProjectPackage.getUUID(), "param", 0, 1, false, true);

        this.initEClass(virtualTableParameterDescriptorEClass, VirtualTableParameterDescriptor.class, "VirtualTableParameterDescriptor", false, false, true);

        // Passing true for isAbstract makes VirtualTableContainerDescriptor abstract in the
        // metadata; VirtualTableDescriptorBase is the concrete subclass declared in this package.
        this.initEClass(virtualTableContainerDescriptorEClass, VirtualTableContainerDescriptor.class, "VirtualTableContainerDescriptor", true, false, true);
        // query is a single containment reference to an XCoreYaml FileProperty; the
        // ContentFromFile annotation further down attaches to this feature.
        this.initEReference(this.getVirtualTableContainerDescriptor_Query(), theXCoreYamlPackage.getFileProperty(), null, "query", null, 0, 1, VirtualTableContainerDescriptor.class, false, false, true, true, false, false, true, false, true);
        this.initEOperation(this.getVirtualTableContainerDescriptor__GetKeyFieldList(), this.getKeyFieldList(), "getKeyFieldList", 0, 1, false, true);
        this.initEOperation(this.getVirtualTableContainerDescriptor__GetParameterList(), this.getVirtualTableParameterDescriptorBaseList(), "getParameterList", 0, 1, false, true);
        this.initEOperation(this.getVirtualTableContainerDescriptor__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, false, true);

        this.initEClass(virtualTableDescriptorBaseEClass, VirtualTableDescriptorBase.class, "VirtualTableDescriptorBase", false, false, true);
        // An upper bound of -1 means unbounded. keyFields is therefore a list of strings, and
        // parameters a containment list of VirtualTableParameterDescriptor objects.
        this.initEAttribute(this.getVirtualTableDescriptorBase_KeyFields(), theEcorePackage.getEString(), "keyFields", null, 0, -1, VirtualTableDescriptorBase.class, false, false, true, false, false, false, false, true);
        this.initEReference(this.getVirtualTableDescriptorBase_Parameters(), this.getVirtualTableParameterDescriptor(), null, "parameters", null, 0, -1, VirtualTableDescriptorBase.class, false, false, true, true, false, false, true, false, true);
        // VirtualTableDescriptorBase declares its own getProjectElementKind, getKeyFieldList and
        // getParameterList with the same return types as the container's, so each class lists them
        // among its own operations.
        this.initEOperation(this.getVirtualTableDescriptorBase__GetProjectElementKind(), theProjectPackage.getTerm(), "getProjectElementKind", 0, 1, false, true);
        this.initEOperation(this.getVirtualTableDescriptorBase__GetKeyFieldList(), this.getKeyFieldList(), "getKeyFieldList", 0, 1, false, true);
        this.initEOperation(this.getVirtualTableDescriptorBase__GetParameterList(), this.getVirtualTableParameterDescriptorBaseList(), "getParameterList", 0, 1, false, true);

        // Both data types are backed by raw EList, with the element type recorded only in the
        // instance type name string; the first true marks them serializable.
        this.initEDataType(virtualTableParameterDescriptorBaseListEDataType, EList.class, "VirtualTableParameterDescriptorBaseList", true, false, "org.eclipse.emf.common.util.EList<? extends com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableParameterDescriptorBase>");
        this.initEDataType(keyFieldListEDataType, EList.class, "KeyFieldList", true, false, "org.eclipse.emf.common.util.EList<java.lang.String>");

        // Wraps the package in a resource whose URI is the namespace URI. This is done before the
        // annotations are added.
        createResource("http://g5.1c.ru/g5rt/appengine/virtualtable");

        // Each helper below attaches the annotations for one annotation source. The details arrays
        // alternate key and value.
        createPropertyInfoAnnotations();
        createPropertyViewItemAnnotations();
        createPossibleTypesFromAnnotations();
        createTypeDispatchedByAnnotations();
        createInlinePropertyAnnotations();
        createContentFromFileAnnotations();
    }

    /**
     * typeNames, defaultValue, keyFields and parameters get ru and en labels, and typeNames also
     * gets a priority of 5000. typeFacets and uuidInternal get no annotation from this source.
     */
    protected void createPropertyInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
        addAnnotation
          (this.getVirtualTableParameterDescriptorBase_TypeNames(),
           source,
           new String[] {
               "ru", "\u0422\u0438\u043F",
               "en", "Type",
               "priority", "5000"
           });
        addAnnotation
          (this.getVirtualTableParameterDescriptorBase_DefaultValue(),
           source,
           new String[] {
               "ru", "ЗначениеПоУмолчанию",
               "en", "DefaultValue"
           });
        addAnnotation
          (this.getVirtualTableDescriptorBase_KeyFields(),
           source,
           new String[] {
               "ru", "КлючевыеПоля",
               "en", "KeyFields"
           });
        addAnnotation
          (this.getVirtualTableDescriptorBase_Parameters(),
           source,
           new String[] {
               "ru", "Параметры",
               "en", "Parameters"
           });
    }

    /**
     * Only typeNames (9990) and defaultValue (8000) get an idePriority. typeFacets and keyFields
     * receive this annotation with an empty details array, so only its presence is recorded.
     */
    protected void createPropertyViewItemAnnotations() {
        String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
        addAnnotation
          (this.getVirtualTableParameterDescriptorBase_TypeNames(),
           source,
           new String[] {
               "idePriority", "9990"
           });
        addAnnotation
          (this.getVirtualTableParameterDescriptorBase_DefaultValue(),
           source,
           new String[] {
               "idePriority", "8000"
           });
        addAnnotation
          (this.getVirtualTableParameterDescriptorBase_TypeFacets(),
           source,
           new String[] {
           });
        addAnnotation
          (this.getVirtualTableDescriptorBase_KeyFields(),
           source,
           new String[] {
           });
    }

    /**
     * The field detail names typeNames as written in initializePackageContents(), linking
     * defaultValue to that attribute by name; renaming the feature there would leave this string
     * out of step.
     */
    protected void createPossibleTypesFromAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PossibleTypesFrom";
        addAnnotation
          (this.getVirtualTableParameterDescriptorBase_DefaultValue(),
           source,
           new String[] {
               "field", "typeNames"
           });
    }

    /**
     * Repeats, on defaultValue, the same ru and en key/value pair used for the typeNames label
     * under PropertyInfo.
     */
    protected void createTypeDispatchedByAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
        addAnnotation
          (this.getVirtualTableParameterDescriptorBase_DefaultValue(),
           source,
           new String[] {
               "ru", "\u0422\u0438\u043F",
               "en", "Type"
           });
    }

    /**
     * The details array is empty, so the annotation on typeFacets is recorded by its presence
     * alone.
     */
    protected void createInlinePropertyAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/InlineProperty";
        addAnnotation
          (this.getVirtualTableParameterDescriptorBase_TypeFacets(),
           source,
           new String[] {
           });
    }

    /**
     * The ext detail on the query reference holds the file extension string xbql.
     */
    protected void createContentFromFileAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/ContentFromFile";
        addAnnotation
          (this.getVirtualTableContainerDescriptor_Query(),
           source,
           new String[] {
               "ext", "xbql"
           });
    }
}
