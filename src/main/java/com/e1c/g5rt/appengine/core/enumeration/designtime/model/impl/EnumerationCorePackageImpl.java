/*
 * Builds and registers the Ecore metadata for the enumeration model, which has an abstract
 * descriptor base holding a contained list of items, and an item class with a boolean default
 * flag. init runs the steps in a fixed order: resolve the packages it depends on, create the
 * classes and features, wire their supertypes and types, attach annotations, freeze the package,
 * and register it. Each step is guarded by its own flag, so repeated calls are harmless. The
 * feature getters locate features by position, which depends on the order used in
 * createPackageContents.
 */
package com.e1c.g5rt.appengine.core.enumeration.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationCoreFactory;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationCorePackage;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationDescriptorBase;
import com.e1c.g5rt.appengine.core.enumeration.designtime.model.EnumerationItem;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class EnumerationCorePackageImpl extends EPackageImpl implements EnumerationCorePackage
{
	/**
	 * Filled by createPackageContents and null until then, so the getters below return null if
	 * they are called before init.
	 */
	private EClass enumerationDescriptorBaseEClass = null;

	private EClass enumerationItemEClass = null;

	private EnumerationCorePackageImpl()
	  {
		super(eNS_URI, EnumerationCoreFactory.eINSTANCE);
	  }

	/**
	 * A static guard shared by every caller, so the package is built at most once per class
	 * loader.
	 */
	private static boolean isInited = false;

	public static EnumerationCorePackage init()
	  {
	    // Later calls skip the build and return whatever the registry currently holds for the
	    // namespace URI.
	    if (isInited) return (EnumerationCorePackage)EPackage.Registry.INSTANCE.getEPackage(EnumerationCorePackage.eNS_URI);

	    Object registeredEnumerationCorePackage = EPackage.Registry.INSTANCE.get(eNS_URI);
	    // Reuses an instance already placed in the registry if it has this implementation type,
	    // and otherwise constructs a new one.
	    EnumerationCorePackageImpl theEnumerationCorePackage = registeredEnumerationCorePackage instanceof EnumerationCorePackageImpl ? (EnumerationCorePackageImpl)registeredEnumerationCorePackage : new EnumerationCorePackageImpl();

	    // The flag is set before the dependent packages are touched, so a nested call made while
	    // they initialize returns early instead of starting a second build.
	    isInited = true;

	    // Calling eClass() on each dependency forces its static initialization, which makes sure
	    // the registry lookups in initializePackageContents find ProjectPackage and EcorePackage.
	    ProjectPackage.eINSTANCE.eClass();
	    EcorePackage.eINSTANCE.eClass();
	    XCoreYamlPackage.eINSTANCE.eClass();
	    IdeModelPackage.eINSTANCE.eClass();

	    // Creation has to come before initialization, because initialization fills in the classes
	    // and features created here.
	    theEnumerationCorePackage.createPackageContents();

	    theEnumerationCorePackage.initializePackageContents();

	    // Freezing happens only after all contents and annotations exist, and registration comes
	    // last so that other code sees a finished package.
	    theEnumerationCorePackage.freeze();

	    EPackage.Registry.INSTANCE.put(EnumerationCorePackage.eNS_URI, theEnumerationCorePackage);
	    return theEnumerationCorePackage;
	  }

	public EClass getEnumerationDescriptorBase()
	  {
	    return enumerationDescriptorBaseEClass;
	  }

	public EReference getEnumerationDescriptorBase_Items()
	  {
	    // Index 0 is valid because createPackageContents adds exactly one feature, the items
	    // reference, to this class.
	    return (EReference)enumerationDescriptorBaseEClass.getEStructuralFeatures().get(0);
	  }

	public EClass getEnumerationItem()
	  {
	    return enumerationItemEClass;
	  }

	public EAttribute getEnumerationItem_Default()
	  {
	    // Index 0 is likewise the only feature created for the item class, its default attribute.
	    return (EAttribute)enumerationItemEClass.getEStructuralFeatures().get(0);
	  }

	public EnumerationCoreFactory getEnumerationCoreFactory()
	  {
	    return (EnumerationCoreFactory)getEFactoryInstance();
	  }

	private boolean isCreated = false;

	public void createPackageContents()
	  {
	    // Guards against a second call, which would otherwise replace the EClass objects and add
	    // duplicate features.
	    if (isCreated) return;
	    isCreated = true;

	    enumerationDescriptorBaseEClass = createEClass(ENUMERATION_DESCRIPTOR_BASE);
	    createEReference(enumerationDescriptorBaseEClass, ENUMERATION_DESCRIPTOR_BASE__ITEMS);

	    enumerationItemEClass = createEClass(ENUMERATION_ITEM);
	    createEAttribute(enumerationItemEClass, ENUMERATION_ITEM__DEFAULT);
	  }

	private boolean isInitialized = false;

	public void initializePackageContents()
	  {
	    // Guards against a second call, which would add the supertypes and annotations again.
	    if (isInitialized) return;
	    isInitialized = true;

	    setName(eNAME);
	    setNsPrefix(eNS_PREFIX);
	    setNsURI(eNS_URI);

	    // Both lookups rely on the eClass() calls in init having already registered these
	    // packages.
	    ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage(ProjectPackage.eNS_URI);
	    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

	    // The item class gets three supertypes, and their order fixes how inherited features are
	    // numbered ahead of its own default attribute.
	    enumerationDescriptorBaseEClass.getESuperTypes().add(theProjectPackage.getNativeProjectElementDescriptor());
	    enumerationItemEClass.getESuperTypes().add(theProjectPackage.getIIdentifiedElement());
	    enumerationItemEClass.getESuperTypes().add(theProjectPackage.getISingleNamedElement());
	    enumerationItemEClass.getESuperTypes().add(theProjectPackage.getIPresentableElement());

	    initEClass(enumerationDescriptorBaseEClass, EnumerationDescriptorBase.class, "EnumerationDescriptorBase", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    // items is a containment reference with bounds 0 to -1, which means unbounded. It is
	    // ordered and unique, and its proxies are not resolved, so each item belongs to exactly
	    // one descriptor.
	    initEReference(getEnumerationDescriptorBase_Items(), getEnumerationItem(), null, "items", null, 0, -1, EnumerationDescriptorBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

	    initEClass(enumerationItemEClass, EnumerationItem.class, "EnumerationItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	    // default is an optional single-valued EBoolean attribute with bounds 0 to 1.
	    initEAttribute(getEnumerationItem_Default(), theEcorePackage.getEBoolean(), "default", null, 0, 1, EnumerationItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

	    // Creates a resource for the package under its namespace URI, so that the package's
	    // metadata has a containing resource.
	    createResource(eNS_URI);

	    // Annotations are added last, once the features they target are fully initialized.
	    createPropertyInfoAnnotations();
	    createPropertyViewItemAnnotations();
	  }

	protected void createPropertyInfoAnnotations()
	  {
	    // Each details array is read as key/value pairs, so here the key is "ru" and the value is
	    // the Russian label for the feature.
	    String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";	
	    addAnnotation
	      (getEnumerationDescriptorBase_Items(), 
	       source, 
	       new String[] 
	       {
	        "ru", "Элементы"
	       });																										
	    addAnnotation
	      (getEnumerationItem_Default(), 
	       source, 
	       new String[] 
	       {
	        "ru", "ПоУмолчанию"
	       });
	  }

	protected void createPropertyViewItemAnnotations()
	  {
	    // The default attribute gets an annotation under this source whose details array is empty.
	    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";	
	    addAnnotation
	      (getEnumerationItem_Default(), 
	       source, 
	       new String[] 
	       {
	       });
	  }

} // EnumerationCorePackageImpl
