/*
 * Builds and registers the EMF metamodel for data-conversion descriptors: eight classes and one
 * enum, with their features, supertypes and designer annotations. init() is the entry point. It
 * forces the packages this one refers to, then runs two steps. createPackageContents() allocates
 * classifiers and features by numeric id. initializePackageContents() names and types them, links
 * supertypes and attaches annotations. The package is then frozen and put in the global registry.
 * The feature getters index each class's own feature list, so they work only after
 * createPackageContents() has run, and they depend on the creation order there.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionFactory;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataSchemaDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementOneWayDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartAction;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.ElementPartName;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.FieldDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.TabularPartDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DataConversionPackageImpl extends EPackageImpl implements DataConversionPackage {
    /**
     * Classifier handles are filled by createPackageContents() and stay null until then. Before
     * that, the class getters return null and the feature getters throw NullPointerException.
     */
    private EClass dataConversionDescriptorEClass = null;

    private EClass dataSchemaDataConversionDescriptorEClass = null;

    private EClass elementDataConversionDescriptorEClass = null;

    private EClass elementPartNameEClass = null;

    private EClass elementPartDataConversionDescriptorEClass = null;

    private EClass fieldDataConversionDescriptorEClass = null;

    private EClass tabularPartDataConversionDescriptorEClass = null;

    private EClass elementOneWayDataConversionDescriptorEClass = null;

    private EEnum elementPartActionEEnum = null;

    /**
     * Private, so instances come only from init(). The superclass receives the namespace URI and
     * the generated factory singleton.
     */
    private DataConversionPackageImpl() {
        super("http://g5.1c.ru/g5rt/appengine/dataconversion", DataConversionFactory.eINSTANCE);
    }

    /**
     * Static guard shared by every caller of init(). It is set before the dependency packages
     * load, so a nested init() reached while they initialize takes the registry branch instead of
     * building a second package.
     */
    private static boolean isInited = false;

    public static DataConversionPackage init() {
        if (isInited)
            return (DataConversionPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/dataconversion");
        // An existing registry entry is reused only if it is already this implementation. Any
        // other value, such as null or a lazy EPackage.Descriptor, leads to a fresh instance.
        Object registeredDataConversionPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/g5rt/appengine/dataconversion");
        DataConversionPackageImpl theDataConversionPackage = (registeredDataConversionPackage instanceof DataConversionPackageImpl) ? (DataConversionPackageImpl)registeredDataConversionPackage : new DataConversionPackageImpl();
        isInited = true;
        // Calling eClass() on each dependency makes it initialize and register itself first.
        // initializePackageContents() then looks several of them up by URI and uses their
        // classifiers as feature types.
        DataSchemaPackage.eINSTANCE.eClass();
        ProjectPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();
        XCoreYamlPackage.eINSTANCE.eClass();
        IdeModelPackage.eINSTANCE.eClass();
        // Creation must come before initialization, because the typed getters used there index
        // feature lists that creation fills. Freezing marks the finished metamodel before it is
        // published in the registry under the same URI.
        theDataConversionPackage.createPackageContents();
        theDataConversionPackage.initializePackageContents();
        theDataConversionPackage.freeze();
        EPackage.Registry.INSTANCE.put("http://g5.1c.ru/g5rt/appengine/dataconversion", theDataConversionPackage);
        return theDataConversionPackage;
    }

    public EClass getDataConversionDescriptor() {
        return this.dataConversionDescriptorEClass;
    }

    /**
     * This is a positional lookup: index 0 is the first reference created for this class in
     * createPackageContents(). Reordering those calls silently changes which feature each getter
     * returns and can make the cast fail.
     */
    public EReference getDataConversionDescriptor_DataSchema() {
        return (EReference)this.dataConversionDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDataConversionDescriptor_Elements() {
        return (EReference)this.dataConversionDescriptorEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDataSchemaDataConversionDescriptor() {
        return this.dataSchemaDataConversionDescriptorEClass;
    }

    public EAttribute getDataSchemaDataConversionDescriptor_DataSchemaKind() {
        return (EAttribute)this.dataSchemaDataConversionDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EClass getElementDataConversionDescriptor() {
        return this.elementDataConversionDescriptorEClass;
    }

    /**
     * Index 0 is left, then right at 1, fields at 2, tabularParts at 3, toLeft at 4 and toRight at
     * 5. This follows the six createEReference calls for this class.
     */
    public EReference getElementDataConversionDescriptor_Left() {
        return (EReference)this.elementDataConversionDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EReference getElementDataConversionDescriptor_Right() {
        return (EReference)this.elementDataConversionDescriptorEClass.getEStructuralFeatures().get(1);
    }

    public EReference getElementDataConversionDescriptor_Fields() {
        return (EReference)this.elementDataConversionDescriptorEClass.getEStructuralFeatures().get(2);
    }

    public EReference getElementDataConversionDescriptor_TabularParts() {
        return (EReference)this.elementDataConversionDescriptorEClass.getEStructuralFeatures().get(3);
    }

    public EReference getElementDataConversionDescriptor_ToLeft() {
        return (EReference)this.elementDataConversionDescriptorEClass.getEStructuralFeatures().get(4);
    }

    public EReference getElementDataConversionDescriptor_ToRight() {
        return (EReference)this.elementDataConversionDescriptorEClass.getEStructuralFeatures().get(5);
    }

    public EClass getElementPartName() {
        return this.elementPartNameEClass;
    }

    public EAttribute getElementPartName_Name() {
        return (EAttribute)this.elementPartNameEClass.getEStructuralFeatures().get(0);
    }

    public EClass getElementPartDataConversionDescriptor() {
        return this.elementPartDataConversionDescriptorEClass;
    }

    public EReference getElementPartDataConversionDescriptor_Left() {
        return (EReference)this.elementPartDataConversionDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EReference getElementPartDataConversionDescriptor_Right() {
        return (EReference)this.elementPartDataConversionDescriptorEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2 holds an attribute here: action is created third, after the left and right
     * references, so the cast is to EAttribute rather than EReference.
     */
    public EAttribute getElementPartDataConversionDescriptor_Action() {
        return (EAttribute)this.elementPartDataConversionDescriptorEClass.getEStructuralFeatures().get(2);
    }

    public EClass getFieldDataConversionDescriptor() {
        return this.fieldDataConversionDescriptorEClass;
    }

    /**
     * The index is 0 although the feature id is 3. getEStructuralFeatures() lists only locally
     * declared features, while the inherited left, right and action hold ids 0 to 2 in the full
     * feature set.
     */
    public EAttribute getFieldDataConversionDescriptor_RightType() {
        return (EAttribute)this.fieldDataConversionDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EClass getTabularPartDataConversionDescriptor() {
        return this.tabularPartDataConversionDescriptorEClass;
    }

    /**
     * Same pattern as rightType: own-list index 0, feature id 3 after the three inherited part
     * features.
     */
    public EReference getTabularPartDataConversionDescriptor_Fields() {
        return (EReference)this.tabularPartDataConversionDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EClass getElementOneWayDataConversionDescriptor() {
        return this.elementOneWayDataConversionDescriptorEClass;
    }

    public EReference getElementOneWayDataConversionDescriptor_AfterConversion() {
        return (EReference)this.elementOneWayDataConversionDescriptorEClass.getEStructuralFeatures().get(0);
    }

    public EEnum getElementPartAction() {
        return this.elementPartActionEEnum;
    }

    /**
     * Returns the factory given to the constructor, cast to the typed interface.
     */
    public DataConversionFactory getDataConversionFactory() {
        return (DataConversionFactory)getEFactoryInstance();
    }

    /**
     * Guard that makes createPackageContents() a no-op after its first run, so repeated calls do
     * not allocate duplicate classifiers.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        if (this.isCreated)
            return;
        this.isCreated = true;
        // createEClass takes the classifier id: ids 0 to 7 are the classes and 8 is the enum. The
        // second argument of createEReference and createEAttribute is the feature id within that
        // class.
        this.dataConversionDescriptorEClass = createEClass(0);
        createEReference(this.dataConversionDescriptorEClass, 0);
        createEReference(this.dataConversionDescriptorEClass, 1);
        this.dataSchemaDataConversionDescriptorEClass = createEClass(1);
        createEAttribute(this.dataSchemaDataConversionDescriptorEClass, 0);
        this.elementDataConversionDescriptorEClass = createEClass(2);
        createEReference(this.elementDataConversionDescriptorEClass, 0);
        createEReference(this.elementDataConversionDescriptorEClass, 1);
        createEReference(this.elementDataConversionDescriptorEClass, 2);
        createEReference(this.elementDataConversionDescriptorEClass, 3);
        createEReference(this.elementDataConversionDescriptorEClass, 4);
        createEReference(this.elementDataConversionDescriptorEClass, 5);
        this.elementPartNameEClass = createEClass(3);
        createEAttribute(this.elementPartNameEClass, 0);
        this.elementPartDataConversionDescriptorEClass = createEClass(4);
        createEReference(this.elementPartDataConversionDescriptorEClass, 0);
        createEReference(this.elementPartDataConversionDescriptorEClass, 1);
        createEAttribute(this.elementPartDataConversionDescriptorEClass, 2);
        this.fieldDataConversionDescriptorEClass = createEClass(5);
        // Feature id 3, not 0. This class gets ElementPartDataConversionDescriptor as its
        // supertype in initializePackageContents(), and that supertype's left, right and action
        // take ids 0, 1 and 2, so rightType comes next.
        createEAttribute(this.fieldDataConversionDescriptorEClass, 3);
        this.tabularPartDataConversionDescriptorEClass = createEClass(6);
        // Same reasoning as rightType: the tabular part's own fields reference follows the three
        // inherited features, so its id is 3.
        createEReference(this.tabularPartDataConversionDescriptorEClass, 3);
        this.elementOneWayDataConversionDescriptorEClass = createEClass(7);
        createEReference(this.elementOneWayDataConversionDescriptorEClass, 0);
        this.elementPartActionEEnum = createEEnum(8);
    }

    /**
     * Guard that makes initializePackageContents() run once. A second call would otherwise add the
     * supertypes and annotations again.
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (this.isInitialized)
            return;
        this.isInitialized = true;
        // Sets the name, the prefix and the namespace URI. The URI repeats the one used in the
        // constructor and in init().
        setName("model");
        setNsPrefix("dataconversion");
        setNsURI("http://g5.1c.ru/g5rt/appengine/dataconversion");
        // A registry lookup yields null for a package that has not been registered. init()
        // prevents that by touching each dependency's eINSTANCE first.
        DataSchemaPackage theDataSchemaPackage = (DataSchemaPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5rt/appengine/dataschema");
        ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
        EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");
        XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
        // Field and tabular-part descriptors inherit left, right and action from the part
        // descriptor. This inheritance is why their own feature ids start at 3.
        this.fieldDataConversionDescriptorEClass.getESuperTypes().add(getElementPartDataConversionDescriptor());
        this.tabularPartDataConversionDescriptorEClass.getESuperTypes().add(getElementPartDataConversionDescriptor());
        // The three flags mark the class as neither abstract nor an interface, and as backed by
        // the generated Java interface passed in.
        initEClass(this.dataConversionDescriptorEClass, DataConversionDescriptor.class, "DataConversionDescriptor", false, false, true);
        // The flags after the container class are transient, volatile, changeable, containment,
        // resolveProxies, unsettable, unique, derived and ordered. So dataSchema is a 0..1
        // changeable containment that is unsettable, which lets callers tell "unset" apart from an
        // explicit value.
        initEReference(getDataConversionDescriptor_DataSchema(), getDataSchemaDataConversionDescriptor(), null, "dataSchema", null, 0, 1, DataConversionDescriptor.class, false, false, true, true, false, true, true, false, true);
        // An upper bound of -1 means unbounded, so elements is a many-valued containment list. It
        // is not unsettable, so an empty list counts as not set.
        initEReference(getDataConversionDescriptor_Elements(), getElementDataConversionDescriptor(), null, "elements", null, 0, -1, DataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        initEClass(this.dataSchemaDataConversionDescriptorEClass, DataSchemaDataConversionDescriptor.class, "DataSchemaDataConversionDescriptor", false, false, true);
        // For attributes the flags are transient, volatile, changeable, unsettable, ID, unique,
        // derived and ordered. The default is given as a literal string, which EMF converts into a
        // value of the DataSchemaKind data type.
        initEAttribute(getDataSchemaDataConversionDescriptor_DataSchemaKind(), theDataSchemaPackage.getDataSchemaKind(), "dataSchemaKind", "Проект1СПредприятияЭлемент", 0, 1, DataSchemaDataConversionDescriptor.class, false, false, true, true, false, false, false, true);
        initEClass(this.elementDataConversionDescriptorEClass, ElementDataConversionDescriptor.class, "ElementDataConversionDescriptor", false, false, true);
        // Left and right are contained ElementNameHolder objects from the project package, each
        // optional and single-valued.
        initEReference(getElementDataConversionDescriptor_Left(), theProjectPackage.getElementNameHolder(), null, "left", null, 0, 1, ElementDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        initEReference(getElementDataConversionDescriptor_Right(), theProjectPackage.getElementNameHolder(), null, "right", null, 0, 1, ElementDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        initEReference(getElementDataConversionDescriptor_Fields(), getFieldDataConversionDescriptor(), null, "fields", null, 0, -1, ElementDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        initEReference(getElementDataConversionDescriptor_TabularParts(), getTabularPartDataConversionDescriptor(), null, "tabularParts", null, 0, -1, ElementDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        initEReference(getElementDataConversionDescriptor_ToLeft(), getElementOneWayDataConversionDescriptor(), null, "toLeft", null, 0, 1, ElementDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        initEReference(getElementDataConversionDescriptor_ToRight(), getElementOneWayDataConversionDescriptor(), null, "toRight", null, 0, 1, ElementDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        initEClass(this.elementPartNameEClass, ElementPartName.class, "ElementPartName", false, false, true);
        // name is a plain optional string with no default and is not unsettable, so setting it
        // back to null makes it read as not set.
        initEAttribute(getElementPartName_Name(), theEcorePackage.getEString(), "name", null, 0, 1, ElementPartName.class, false, false, true, false, false, false, false, true);
        initEClass(this.elementPartDataConversionDescriptorEClass, ElementPartDataConversionDescriptor.class, "ElementPartDataConversionDescriptor", false, false, true);
        initEReference(getElementPartDataConversionDescriptor_Left(), getElementPartName(), null, "left", null, 0, 1, ElementPartDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        initEReference(getElementPartDataConversionDescriptor_Right(), getElementPartName(), null, "right", null, 0, 1, ElementPartDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        // action defaults to an enum literal given by its string form. It is unsettable, so a
        // descriptor can tell an explicit choice from the default.
        initEAttribute(getElementPartDataConversionDescriptor_Action(), getElementPartAction(), "action", "Авто", 0, 1, ElementPartDataConversionDescriptor.class, false, false, true, true, false, false, false, true);
        initEClass(this.fieldDataConversionDescriptorEClass, FieldDataConversionDescriptor.class, "FieldDataConversionDescriptor", false, false, true);
        // rightType takes its data type from the xcoreyaml package and has no default.
        initEAttribute(getFieldDataConversionDescriptor_RightType(), theXCoreYamlPackage.getTypeSet(), "rightType", null, 0, 1, FieldDataConversionDescriptor.class, false, false, true, false, false, false, false, true);
        initEClass(this.tabularPartDataConversionDescriptorEClass, TabularPartDataConversionDescriptor.class, "TabularPartDataConversionDescriptor", false, false, true);
        initEReference(getTabularPartDataConversionDescriptor_Fields(), getFieldDataConversionDescriptor(), null, "fields", null, 0, -1, TabularPartDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        initEClass(this.elementOneWayDataConversionDescriptorEClass, ElementOneWayDataConversionDescriptor.class, "ElementOneWayDataConversionDescriptor", false, false, true);
        // afterConversion holds a contained BslHandler from the project package, at most one per
        // direction descriptor.
        initEReference(getElementOneWayDataConversionDescriptor_AfterConversion(), theProjectPackage.getBslHandler(), null, "afterConversion", null, 0, 1, ElementOneWayDataConversionDescriptor.class, false, false, true, true, false, false, true, false, true);
        // Literals are added in the order AUTO, MAP, IGNORE, which fixes their positions in the
        // EEnum's literal list.
        initEEnum(this.elementPartActionEEnum, ElementPartAction.class, "ElementPartAction");
        addEEnumLiteral(this.elementPartActionEEnum, ElementPartAction.AUTO);
        addEEnumLiteral(this.elementPartActionEEnum, ElementPartAction.MAP);
        addEEnumLiteral(this.elementPartActionEEnum, ElementPartAction.IGNORE);
        // Creates the resource that holds this package under its namespace URI, so instances and
        // other models can refer to its classifiers by that URI.
        createResource("http://g5.1c.ru/g5rt/appengine/dataconversion");
        // Annotations are attached last, after every feature they target exists and has its name
        // and type.
        createPropertyInfoAnnotations();
        createPropertyViewItemAnnotations();
        createTypedWrapperAnnotations();
        createNoBslHandlerSignatureCheckAnnotations();
    }

    /**
     * Under one source, each feature gets a details map with a single "ru" key. Equivalent
     * features on different classes share a value, for example left and right on both the element
     * and the part descriptors.
     */
    protected void createPropertyInfoAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
        addAnnotation(getDataConversionDescriptor_DataSchema(), source, new String[] { "ru", "СхемаДанных" });
        addAnnotation(getDataConversionDescriptor_Elements(), source, new String[] { "ru", "Элементы" });
        addAnnotation(getDataSchemaDataConversionDescriptor_DataSchemaKind(), source, new String[] { "ru", "ВидСхемыДанных" });
        addAnnotation(getElementDataConversionDescriptor_Left(), source, new String[] { "ru", "Слева" });
        addAnnotation(getElementDataConversionDescriptor_Right(), source, new String[] { "ru", "Справа" });
        addAnnotation(getElementDataConversionDescriptor_Fields(), source, new String[] { "ru", "Поля" });
        addAnnotation(getElementDataConversionDescriptor_TabularParts(), source, new String[] { "ru", "ТабличныеЧасти" });
        addAnnotation(getElementDataConversionDescriptor_ToLeft(), source, new String[] { "ru", "Влево" });
        addAnnotation(getElementDataConversionDescriptor_ToRight(), source, new String[] { "ru", "Вправо" });
        addAnnotation(getElementPartDataConversionDescriptor_Left(), source, new String[] { "ru", "Слева" });
        addAnnotation(getElementPartDataConversionDescriptor_Right(), source, new String[] { "ru", "Справа" });
        addAnnotation(getElementPartDataConversionDescriptor_Action(), source, new String[] { "ru", "Действие" });
        addAnnotation(getFieldDataConversionDescriptor_RightType(), source, new String[] { "ru", "ТипСправа" });
        addAnnotation(getTabularPartDataConversionDescriptor_Fields(), source, new String[] { "ru", "Поля" });
        addAnnotation(getElementOneWayDataConversionDescriptor_AfterConversion(), source, new String[] { "ru", "ПослеКонвертации" });
    }

    protected void createPropertyViewItemAnnotations() {
        String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
        // These details arrays are empty, so each of the fifteen features is marked by the
        // annotation's presence alone.
        addAnnotation(getDataConversionDescriptor_DataSchema(), source, new String[0]);
        addAnnotation(getDataConversionDescriptor_Elements(), source, new String[0]);
        addAnnotation(getDataSchemaDataConversionDescriptor_DataSchemaKind(), source, new String[0]);
        addAnnotation(getElementDataConversionDescriptor_Left(), source, new String[0]);
        addAnnotation(getElementDataConversionDescriptor_Right(), source, new String[0]);
        addAnnotation(getElementDataConversionDescriptor_Fields(), source, new String[0]);
        addAnnotation(getElementDataConversionDescriptor_TabularParts(), source, new String[0]);
        addAnnotation(getElementDataConversionDescriptor_ToLeft(), source, new String[0]);
        addAnnotation(getElementDataConversionDescriptor_ToRight(), source, new String[0]);
        addAnnotation(getElementPartDataConversionDescriptor_Left(), source, new String[0]);
        addAnnotation(getElementPartDataConversionDescriptor_Right(), source, new String[0]);
        addAnnotation(getElementPartDataConversionDescriptor_Action(), source, new String[0]);
        addAnnotation(getFieldDataConversionDescriptor_RightType(), source, new String[0]);
        addAnnotation(getTabularPartDataConversionDescriptor_Fields(), source, new String[0]);
        addAnnotation(getElementOneWayDataConversionDescriptor_AfterConversion(), source, new String[0]);
    }

    protected void createTypedWrapperAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/TypedWrapper";
        // This marker goes on the ElementPartName class itself rather than on a feature, and no
        // other class gets it.
        addAnnotation(this.elementPartNameEClass, source, new String[0]);
    }

    protected void createNoBslHandlerSignatureCheckAnnotations() {
        String source = "http://www.1c.ru/g5/designer/project/NoBslHandlerSignatureCheck";
        // Only the afterConversion reference carries this marker, again with no detail entries.
        addAnnotation(getElementOneWayDataConversionDescriptor_AfterConversion(), source, new String[0]);
    }
}
