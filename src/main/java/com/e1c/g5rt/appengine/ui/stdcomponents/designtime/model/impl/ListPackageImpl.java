/*
 * Builds and registers the EMF metamodel for a list component: one class, ListInstance, with
 * thirty optional containment references, plus the annotation metadata attached to that class and
 * its references. The static init() drives everything in a fixed order: it obtains or constructs
 * the package, loads the packages it depends on, calls createPackageContents() to make the class
 * and its references, calls initializePackageContents() to type and name them and attach
 * annotations, then freezes the package and stores it in the global EPackage registry. The thirty
 * reference getters find each reference by its position in the class's own feature list. They
 * therefore only work after createPackageContents(), and they depend on the order of its
 * createEReference calls.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UIComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ComponentPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ListPackageImpl extends EPackageImpl implements ListPackage
{
  /**
   * Holds the single class this package defines. It stays null until createPackageContents() runs,
   * so every getter below that reads it needs that call first or it throws NullPointerException.
   */
  private EClass listInstanceEClass = null;

  /**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
   * package URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
  private ListPackageImpl()
  {
    // Passes the namespace URI and the list factory singleton to EPackageImpl. Construction alone
    // already puts this object in the registry under that URI, before any content exists, which is
    // what lets a re-entrant init() call find it. The factory stored here is what getListFactory()
    // later casts back.
    super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/list", ListFactory.eINSTANCE);
  }

  /**
   * Static, so it is shared by every caller in the class loader and set once for its lifetime. It
   * is not reset if a later step of init() throws, so after a failed first init, later calls
   * return whatever the registry then holds.
   */
  private static boolean isInited = false;

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static ListPackage init()
  {
    // Later and re-entrant calls skip all work and return the registry entry for the URI, cast to
    // ListPackage. During the first init(), a dependency that calls back here gets the instance
    // already registered, even though its contents may be incomplete.
    if (isInited) return (ListPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/list");

    // Obtain or create and register package
    Object registeredListPackage = EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/list");
    // Reuses the registry entry only when it is already this implementation class. Anything else
    // under that URI, such as a lazy descriptor or no entry at all, leads to a new instance, whose
    // constructor replaces the entry.
    ListPackageImpl theListPackage = registeredListPackage instanceof ListPackageImpl ? (ListPackageImpl)registeredListPackage : new ListPackageImpl();

    // Set before the dependency packages below are touched. If their initialization reaches back
    // into init(), the guard at the top returns early instead of building a second instance and
    // recursing without end.
    isInited = true;

    // Obtain or create and register interdependencies
    ComponentPackage.eINSTANCE.eClass();
    // Together with the component package call just above, each eClass() call forces that
    // package's singleton to load and initialize, which registers it. initializePackageContents()
    // later fetches the component, typed-value, Ecore and project packages from the registry by
    // URI and casts them, so they must be present before that step.
    XCoreYamlPackage.eINSTANCE.eClass();
    ProjectPackage.eINSTANCE.eClass();
    UIComponentPackage.eINSTANCE.eClass();
    EcorePackage.eINSTANCE.eClass();
    IdeModelPackage.eINSTANCE.eClass();
    // Create package meta-data objects
    theListPackage.createPackageContents();

    // Initialize created meta-data
    theListPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theListPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/list", theListPackage);
    // The same instance was reachable through the registry since construction; the put above keeps
    // the entry pointing at it once contents are built and frozen.
    return theListPackage;
  }

  /**
   * Returns the class built by createPackageContents(), or null before that call.
   */
  @Override
  public EClass getListInstance()
  {
    return listInstanceEClass;
  }

  /**
   * Index 0 is the first reference created, id 21, and initializePackageContents() types it as
   * DataBinding parameterised with EObject and names it Source. Indexes count only this class's
   * own features, not those inherited from its two supertypes, so inserting a reference anywhere
   * but the end of createPackageContents() shifts every later getter.
   */
  @Override
  public EReference getListInstance_Source()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Index 1, id 22: Navigation, typed DataBinding<EObject>; its possible-types annotation allows a
   * list navigation type or Std::Auto.
   */
  @Override
  public EReference getListInstance_Navigation()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Index 2, id 23: HandleClick, typed DataBinding<EObject> and limited by annotation to
   * Std::Boolean or Std::Auto.
   */
  @Override
  public EReference getListInstance_HandleClick()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Index 3, id 24: RowAutoSelection, typed DataBinding<EObject>.
   */
  @Override
  public EReference getListInstance_RowAutoSelection()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(3);
  }

  /**
   * Index 4, id 25: UseRowSelection, typed DataBinding<EObject>, a Boolean-or-Auto property in the
   * standard property-view category.
   */
  @Override
  public EReference getListInstance_UseRowSelection()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Index 5, id 26: RowCommands, typed DataBinding<EObject>. It is one of the three references
   * that also carry an additional handler parameter and the binding-only marker annotation.
   */
  @Override
  public EReference getListInstance_RowCommands()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(5);
  }

  /**
   * Index 6, id 27: GroupRowCommands, with the same typing and annotation set as RowCommands. Its
   * command parameter is SourceType.NodesDataType instead of SourceType.ItemDataType.
   */
  @Override
  public EReference getListInstance_GroupRowCommands()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Index 7, id 28: CommandsForMarkedRows, typed DataBinding<EObject>; its additional handler
   * parameter is an array of SourceType.IdType.
   */
  @Override
  public EReference getListInstance_CommandsForMarkedRows()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Index 8, id 29: DisplayCommandPanelForMarkedRows, typed DataBinding<EObject>.
   */
  @Override
  public EReference getListInstance_DisplayCommandPanelForMarkedRows()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Index 9, id 30: SearchUsage, one of three standard-category properties flagged primary in the
   * property-view annotations.
   */
  @Override
  public EReference getListInstance_SearchUsage()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(9);
  }

  /**
   * Index 10, id 31: SearchFieldDisplay, typed DataBinding<EObject>.
   */
  @Override
  public EReference getListInstance_SearchFieldDisplay()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(10);
  }

  /**
   * Index 11, id 32: SearchFieldPlaceholderText, typed DataBinding<EObject> and limited to
   * Std::String or Std::Auto.
   */
  @Override
  public EReference getListInstance_SearchFieldPlaceholderText()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(11);
  }

  /**
   * Index 12, id 33: MarkedRowPresentation, one of only two references typed plain EObject rather
   * than DataBinding<EObject>. It carries the localization and data-binding marker annotations and
   * an additional MarkedRow parameter.
   */
  @Override
  public EReference getListInstance_MarkedRowPresentation()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(12);
  }

  /**
   * Index 13, id 34: GroupRowPresentation, plain EObject like index 12. Its possible types list
   * Std::String alone, with no Std::Auto alternative.
   */
  @Override
  public EReference getListInstance_GroupRowPresentation()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(13);
  }

  /**
   * Index 14, id 35: PageSize, typed DataBinding<EObject>. The fifteenth createEReference call
   * gets id 21 + 14 = 35 and lands at position 14.
   */
  @Override
  public EReference getListInstance_PageSize()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(14);
  }

  /**
   * Index 15, id 36: UseRowMarks, typed DataBinding<EObject>.
   */
  @Override
  public EReference getListInstance_UseRowMarks()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(15);
  }

  /**
   * Index 16, id 37: MarkGroupsWithChildren, typed DataBinding<EObject>.
   */
  @Override
  public EReference getListInstance_MarkGroupsWithChildren()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(16);
  }

  /**
   * Index 17, id 38: Commands, typed DataBinding<EObject>. Unlike the three row command
   * references, it has no additional handler parameter and no property-view category.
   */
  @Override
  public EReference getListInstance_Commands()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(17);
  }

  /**
   * Index 18, id 39: DisplaySettings, the third standard-category property flagged primary.
   */
  @Override
  public EReference getListInstance_DisplaySettings()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(18);
  }

  /**
   * Index 19, id 40: UseAdvancedSettings, typed DataBinding<EObject>.
   */
  @Override
  public EReference getListInstance_UseAdvancedSettings()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(19);
  }

  /**
   * Index 20, id 41: EmptyStates, the only reference whose possible types list three alternatives.
   */
  @Override
  public EReference getListInstance_EmptyStates()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(20);
  }

  /**
   * Index 21, id 42: VerticalScroll, typed DataBinding<EObject>.
   */
  @Override
  public EReference getListInstance_VerticalScroll()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(21);
  }

  /**
   * Index 22, id 43: InitialExpandLevel, the last DataBinding<EObject> reference; every reference
   * after it is an event handler.
   */
  @Override
  public EReference getListInstance_InitialExpandLevel()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(22);
  }

  /**
   * Index 23, id 44: AfterCreateRow, the first of seven references typed with the project
   * package's BslHandler class. Handlers get names, signatures and the event category, but no
   * possible-types or type-dispatch annotations.
   */
  @Override
  public EReference getListInstance_AfterCreateRow()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(23);
  }

  /**
   * Index 24, id 45: OnRowClick, a BslHandler reference flagged primary among the events.
   */
  @Override
  public EReference getListInstance_OnRowClick()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(24);
  }

  /**
   * Index 25, id 46: OnRowSelection, a BslHandler reference whose declared event data is
   * SourceType.IdType or Std::Undefined.
   */
  @Override
  public EReference getListInstance_OnRowSelection()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(25);
  }

  /**
   * Index 26, id 47: OnSettingsRead, a BslHandler reference.
   */
  @Override
  public EReference getListInstance_OnSettingsRead()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(26);
  }

  /**
   * Index 27, id 48: OnSettingsSave, a BslHandler reference with the same declared signature shape
   * as OnSettingsRead.
   */
  @Override
  public EReference getListInstance_OnSettingsSave()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(27);
  }

  /**
   * Index 28, id 49: OnRowCreate, a BslHandler reference.
   */
  @Override
  public EReference getListInstance_OnRowCreate()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(28);
  }

  /**
   * Index 29, id 50: OnRowEdit, the last reference. Any index past 29 would throw
   * IndexOutOfBoundsException from the feature list.
   */
  @Override
  public EReference getListInstance_OnRowEdit()
  {
    return (EReference)listInstanceEClass.getEStructuralFeatures().get(29);
  }

  /**
   * Casts the factory passed to the constructor. The cast holds as long as the package's factory
   * instance still implements ListFactory.
   */
  @Override
  public ListFactory getListFactory()
  {
    return (ListFactory)getEFactoryInstance();
  }

  /**
   * Instance flag, unlike the static init guard, so a second ListPackageImpl object would build
   * its own contents.
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   */
  public void createPackageContents()
  {
    // Repeated calls return at once and keep the class and references built first, so the getters
    // keep returning the same objects.
    if (isCreated) return;
    isCreated = true;

    // Create classes and their features
    listInstanceEClass = createEClass(0);
    // createEClass(0) just above makes the class with id 0 and adds it to this package. Each call
    // below appends one reference to that class's own feature list, so call order sets the
    // positions the getters read, and feature id minus 21 equals that position; here id 21 becomes
    // position 0, Source.
    createEReference(listInstanceEClass, 21);
    createEReference(listInstanceEClass, 22);
    createEReference(listInstanceEClass, 23);
    createEReference(listInstanceEClass, 24);
    createEReference(listInstanceEClass, 25);
    createEReference(listInstanceEClass, 26);
    createEReference(listInstanceEClass, 27);
    createEReference(listInstanceEClass, 28);
    createEReference(listInstanceEClass, 29);
    createEReference(listInstanceEClass, 30);
    createEReference(listInstanceEClass, 31);
    createEReference(listInstanceEClass, 32);
    createEReference(listInstanceEClass, 33);
    createEReference(listInstanceEClass, 34);
    // Id 35 lands at position 14, which getListInstance_PageSize() reads.
    createEReference(listInstanceEClass, 35);
    createEReference(listInstanceEClass, 36);
    createEReference(listInstanceEClass, 37);
    createEReference(listInstanceEClass, 38);
    createEReference(listInstanceEClass, 39);
    createEReference(listInstanceEClass, 40);
    createEReference(listInstanceEClass, 41);
    createEReference(listInstanceEClass, 42);
    // Ids 44 to 50, positions 23 to 29, are the seven references that initializePackageContents()
    // types as BslHandler.
    createEReference(listInstanceEClass, 43);
    createEReference(listInstanceEClass, 44);
    createEReference(listInstanceEClass, 45);
    createEReference(listInstanceEClass, 46);
    createEReference(listInstanceEClass, 47);
    createEReference(listInstanceEClass, 48);
    createEReference(listInstanceEClass, 49);
    // Last reference, id 50 at position 29: thirty references in all, one per getter.
    createEReference(listInstanceEClass, 50);
  }

  /**
   * Separate from isCreated. This step needs createPackageContents() to have run already, since
   * the supertype and reference lines below dereference listInstanceEClass through the getters.
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents()
  {
    // The flag is set before any work, so if a step below throws, a later call returns here
    // without completing the remaining steps.
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("model");
    // The prefix is what XML serialization uses for this namespace. The namespace URI repeats the
    // constructor's value, so the registry key and the package's own URI stay equal.
    setNsPrefix("list");
    setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/list");

    // Obtain other dependent packages
    final ComponentPackage theComponentPackage = (ComponentPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/component");
    // Each lookup returns null if that package was never registered. init() loads all four
    // beforehand; calling this method directly without that ordering leads to a
    // NullPointerException on first use below.
    final XCoreYamlPackage theXCoreYamlPackage = (XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
    final EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");
    final ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");

    // Add supertypes to classes
    this.listInstanceEClass.getESuperTypes().add(theComponentPackage.getComponentInstance());
    // ComponentInstance is added just above, before EG5TypedValue. EMF lists inherited features in
    // supertype order in getEAllStructuralFeatures(), so swapping these two lines changes that
    // combined order.
    this.listInstanceEClass.getESuperTypes().add(theXCoreYamlPackage.getEG5TypedValue());

    // Initialize classes and features; add operations and parameters
    this.initEClass(this.listInstanceEClass, ListInstance.class, "ListInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    // initEClass just above binds the class to the ListInstance interface as concrete and not an
    // interface. From here on, each DataBinding reference gets its own generic type: DataBinding
    // with one EObject type argument.
    EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    EGenericType g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    // Every reference uses the same flags: optional single value (bounds 0 and 1), no default, no
    // opposite, changeable, stored, containment rather than cross-reference, proxies not resolved,
    // not unsettable and not derived. So each ListInstance owns at most one child per reference.
    this.initEReference(this.getListInstance_Source(), g1, null, "Source", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // A new generic type pair is built for each reference because an EGenericType is contained by
    // the feature it types. Reusing the earlier g1 would move it off the previous reference.
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_Navigation(), g1, null, "Navigation", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_HandleClick(), g1, null, "HandleClick", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_RowAutoSelection(), g1, null, "RowAutoSelection", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_UseRowSelection(), g1, null, "UseRowSelection", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_RowCommands(), g1, null, "RowCommands", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_GroupRowCommands(), g1, null, "GroupRowCommands", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_CommandsForMarkedRows(), g1, null, "CommandsForMarkedRows", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_DisplayCommandPanelForMarkedRows(), g1, null, "DisplayCommandPanelForMarkedRows", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_SearchUsage(), g1, null, "SearchUsage", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_SearchFieldDisplay(), g1, null, "SearchFieldDisplay", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_SearchFieldPlaceholderText(), g1, null, "SearchFieldPlaceholderText", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The two presentation references are typed with EObject directly, with no DataBinding
    // wrapper, so they need no generic type objects.
    this.initEReference(this.getListInstance_MarkedRowPresentation(), theEcorePackage.getEObject(), null, "MarkedRowPresentation", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    this.initEReference(this.getListInstance_GroupRowPresentation(), theEcorePackage.getEObject(), null, "GroupRowPresentation", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Back to DataBinding<EObject> for the remaining data references, through InitialExpandLevel.
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_PageSize(), g1, null, "PageSize", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_UseRowMarks(), g1, null, "UseRowMarks", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_MarkGroupsWithChildren(), g1, null, "MarkGroupsWithChildren", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_Commands(), g1, null, "Commands", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_DisplaySettings(), g1, null, "DisplaySettings", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_UseAdvancedSettings(), g1, null, "UseAdvancedSettings", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_EmptyStates(), g1, null, "EmptyStates", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_VerticalScroll(), g1, null, "VerticalScroll", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    this.initEReference(this.getListInstance_InitialExpandLevel(), g1, null, "InitialExpandLevel", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The seven event references use the project package's BslHandler class as a plain type, with
    // the same containment and 0..1 flags.
    this.initEReference(this.getListInstance_AfterCreateRow(), theProjectPackage.getBslHandler(), null, "AfterCreateRow", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    this.initEReference(this.getListInstance_OnRowClick(), theProjectPackage.getBslHandler(), null, "OnRowClick", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    this.initEReference(this.getListInstance_OnRowSelection(), theProjectPackage.getBslHandler(), null, "OnRowSelection", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    this.initEReference(this.getListInstance_OnSettingsRead(), theProjectPackage.getBslHandler(), null, "OnSettingsRead", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    this.initEReference(this.getListInstance_OnSettingsSave(), theProjectPackage.getBslHandler(), null, "OnSettingsSave", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    this.initEReference(this.getListInstance_OnRowCreate(), theProjectPackage.getBslHandler(), null, "OnRowCreate", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    this.initEReference(this.getListInstance_OnRowEdit(), theProjectPackage.getBslHandler(), null, "OnRowEdit", null, 0, 1, ListInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, ! IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Create resource
    createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/list");

    // Create annotations
    createTypeNsAnnotations();
    // The resource created just before ties the package to a resource under its own namespace URI.
    // This method and the type-namespace one just above add EAnnotations through the getters, so
    // they must run after createPackageContents(); in init() they also run before freeze(). Call
    // order sets the order of the annotation lists on each element.
    createTypePresentationAnnotations();
    createPropertyInfoAnnotations();
    createPossibleTypesAnnotations();
    createTypeDispatchedByAnnotations();
    createPropertyViewItemAnnotations();
    createAdditionalHandlerParamAnnotations();
    createAdditionalParamsOnlyForBindingAnnotations();
    createAllowLocalizationAnnotations();
    createAllowDataBindingAnnotations();
    createBslHandlerInfoAnnotations();
  }

  /**
   * Initializes the <b>TypeNs</b> annotations.
   */
  protected void createTypeNsAnnotations()
  {
    // Annotates the class itself, not a reference. addAnnotation reads the details array as
    // alternating key and value; here two locale keys each take a namespace path, the en one
    // Std::Interface::Lists and the ru one an escaped string. EModelElement.getEAnnotation finds
    // the result by this exact source string.
    String source = "http://www.1c.ru/g5/designer/project/TypeNs";
    addAnnotation
      (listInstanceEClass, 
       source, 
       new String[] 
       {
        "ru", "\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441::\u0421\u043F\u0438\u0441\u043A\u0438", //$NON-NLS-1$ //$NON-NLS-2$
         "en", "Std::Interface::Lists" //$NON-NLS-1$ //$NON-NLS-2$
       });
  }

  /**
   * Initializes the <b>TypePresentation</b> annotations.
   */
  protected void createTypePresentationAnnotations()
  {
    // Also on the class: an en and a ru presentation string, with en listed first here, the
    // reverse of the namespace annotation. Details keep the given order, but lookup by key does
    // not depend on it.
    String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
    addAnnotation
      (listInstanceEClass, 
       source, 
       new String[] 
       {
        "en", "List", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0421\u043F\u0438\u0441\u043E\u043A" //$NON-NLS-1$ //$NON-NLS-2$
       });
  }

  /**
   * Initializes the <b>PropertyInfo</b> annotations.
   */
  protected void createPropertyInfoAnnotations()
  {
    // All thirty references get one annotation under this source, keyed en and ru. Each en value
    // equals the name given to that reference in initEReference.
    String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
    addAnnotation
      (getListInstance_Source(), 
       source, 
       new String[] 
       {
        "en", "Source", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_Navigation(), 
       source, 
       new String[] 
       {
        "en", "Navigation", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041D\u0430\u0432\u0438\u0433\u0430\u0446\u0438\u044F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_HandleClick(), 
       source, 
       new String[] 
       {
        "en", "HandleClick", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041E\u0431\u0440\u0430\u0431\u0430\u0442\u044B\u0432\u0430\u0442\u044C\u041D\u0430\u0436\u0430\u0442\u0438\u0435" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_RowAutoSelection(), 
       source, 
       new String[] 
       {
        "en", "RowAutoSelection", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0410\u0432\u0442\u043E\u0412\u044B\u0434\u0435\u043B\u0435\u043D\u0438\u0435\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseRowSelection(), 
       source, 
       new String[] 
       {
        "en", "UseRowSelection", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C\u0412\u044B\u0434\u0435\u043B\u0435\u043D\u0438\u0435\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_RowCommands(), 
       source, 
       new String[] 
       {
        "en", "RowCommands", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041A\u043E\u043C\u0430\u043D\u0434\u044B\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_GroupRowCommands(), 
       source, 
       new String[] 
       {
        "en", "GroupRowCommands", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041A\u043E\u043C\u0430\u043D\u0434\u044B\u0421\u0442\u0440\u043E\u043A\u0438\u0413\u0440\u0443\u043F\u043F\u044B" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_CommandsForMarkedRows(), 
       source, 
       new String[] 
       {
        "en", "CommandsForMarkedRows", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041A\u043E\u043C\u0430\u043D\u0434\u044B\u041D\u0430\u0434\u041E\u0442\u043C\u0435\u0447\u0435\u043D\u043D\u044B\u043C\u0438\u0421\u0442\u0440\u043E\u043A\u0430\u043C\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_DisplayCommandPanelForMarkedRows(), 
       source, 
       new String[] 
       {
        "en", "DisplayCommandPanelForMarkedRows", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0442\u044C\u041F\u0430\u043D\u0435\u043B\u044C\u041A\u043E\u043C\u0430\u043D\u0434\u041D\u0430\u0434\u041E\u0442\u043C\u0435\u0447\u0435\u043D\u043D\u044B\u043C\u0438\u0421\u0442\u0440\u043E\u043A\u0430\u043C\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchUsage(), 
       source, 
       new String[] 
       {
        "en", "SearchUsage", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u043D\u0438\u0435\u041F\u043E\u0438\u0441\u043A\u0430" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchFieldDisplay(), 
       source, 
       new String[] 
       {
        "en", "SearchFieldDisplay", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0435\u043D\u0438\u0435\u041F\u043E\u043B\u044F\u041F\u043E\u0438\u0441\u043A\u0430" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchFieldPlaceholderText(), 
       source, 
       new String[] 
       {
        "en", "SearchFieldPlaceholderText", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0417\u0430\u043C\u0435\u0449\u0430\u044E\u0449\u0438\u0439\u0422\u0435\u043A\u0441\u0442\u041F\u043E\u043B\u044F\u041F\u043E\u0438\u0441\u043A\u0430" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_MarkedRowPresentation(), 
       source, 
       new String[] 
       {
        "en", "MarkedRowPresentation", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u0435\u041E\u0442\u043C\u0435\u0447\u0435\u043D\u043D\u043E\u0439\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_GroupRowPresentation(), 
       source, 
       new String[] 
       {
        "en", "GroupRowPresentation", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u0435\u0413\u0440\u0443\u043F\u043F\u043E\u0432\u043E\u0439\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_PageSize(), 
       source, 
       new String[] 
       {
        "en", "PageSize", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0420\u0430\u0437\u043C\u0435\u0440\u0421\u0442\u0440\u0430\u043D\u0438\u0446\u044B" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseRowMarks(), 
       source, 
       new String[] 
       {
        "en", "UseRowMarks", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C\u041E\u0442\u043C\u0435\u0442\u043A\u0438\u0421\u0442\u0440\u043E\u043A" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_MarkGroupsWithChildren(), 
       source, 
       new String[] 
       {
        "en", "MarkGroupsWithChildren", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041E\u0442\u043C\u0435\u0447\u0430\u0442\u044C\u0413\u0440\u0443\u043F\u043F\u044B\u0421\u0414\u043E\u0447\u0435\u0440\u043D\u0438\u043C\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_Commands(), 
       source, 
       new String[] 
       {
        "en", "Commands", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041A\u043E\u043C\u0430\u043D\u0434\u044B" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_DisplaySettings(), 
       source, 
       new String[] 
       {
        "en", "DisplaySettings", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0442\u044C\u041D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseAdvancedSettings(), 
       source, 
       new String[] 
       {
        "en", "UseAdvancedSettings", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u044C\u0420\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u043D\u044B\u0435\u041D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_EmptyStates(), 
       source, 
       new String[] 
       {
        "en", "EmptyStates", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0443\u0441\u0442\u044B\u0435\u0421\u043E\u0441\u0442\u043E\u044F\u043D\u0438\u044F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_VerticalScroll(), 
       source, 
       new String[] 
       {
        "en", "VerticalScroll", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u043E\u043A\u0440\u0443\u0442\u043A\u0430\u041F\u043E\u0412\u0435\u0440\u0442\u0438\u043A\u0430\u043B\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_InitialExpandLevel(), 
       source, 
       new String[] 
       {
        "en", "InitialExpandLevel", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041D\u0430\u0447\u0430\u043B\u044C\u043D\u044B\u0439\u0423\u0440\u043E\u0432\u0435\u043D\u044C\u0420\u0430\u0437\u0432\u043E\u0440\u0430\u0447\u0438\u0432\u0430\u043D\u0438\u044F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_AfterCreateRow(), 
       source, 
       new String[] 
       {
        "en", "AfterCreateRow", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u043E\u0441\u043B\u0435\u0421\u043E\u0437\u0434\u0430\u043D\u0438\u044F\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowClick(), 
       source, 
       new String[] 
       {
        "en", "OnRowClick", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowSelection(), 
       source, 
       new String[] 
       {
        "en", "OnRowSelection", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0412\u044B\u0434\u0435\u043B\u0435\u043D\u0438\u0438\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnSettingsRead(), 
       source, 
       new String[] 
       {
        "en", "OnSettingsRead", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0427\u0442\u0435\u043D\u0438\u0438\u041D\u0430\u0441\u0442\u0440\u043E\u0435\u043A" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnSettingsSave(), 
       source, 
       new String[] 
       {
        "en", "OnSettingsSave", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0421\u043E\u0445\u0440\u0430\u043D\u0435\u043D\u0438\u0438\u041D\u0430\u0441\u0442\u0440\u043E\u0435\u043A" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowCreate(), 
       source, 
       new String[] 
       {
        "en", "OnRowCreate", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0421\u043E\u0437\u0434\u0430\u043D\u0438\u0438\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowEdit(), 
       source, 
       new String[] 
       {
        "en", "OnRowEdit", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u0438\u0421\u0442\u0440\u043E\u043A\u0438" //$NON-NLS-1$ //$NON-NLS-2$
       });		
  }

  /**
   * Initializes the <b>PossibleTypes</b> annotations.
   */
  protected void createPossibleTypesAnnotations()
  {
    // Only the twenty-three data references, positions 0 to 22, get a possible-types annotation;
    // the seven handlers get none. Each value is one string of alternatives separated by |; for
    // example, Std::Boolean|Std::Auto names two.
    String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
    // The Source value is just SourceType, the name that other values and the handler signatures
    // below refer to as SourceType.ItemDataType, SourceType.NodesDataType and SourceType.IdType.
    addAnnotation
      (getListInstance_Source(), 
       source, 
       new String[] 
       {
        "value", "SourceType" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_Navigation(), 
       source, 
       new String[] 
       {
        "value", "Std::Interface::Lists::ListNavigation|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_HandleClick(), 
       source, 
       new String[] 
       {
        "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_RowAutoSelection(), 
       source, 
       new String[] 
       {
        "value", "Std::Interface::Lists::RowAutoSelection|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseRowSelection(), 
       source, 
       new String[] 
       {
        "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // Angle brackets nest type arguments inside the string. The inner parameter
    // SourceType.ItemDataType is the same text the additional-handler-parameter annotation gives
    // this reference as its type.
    addAnnotation
      (getListInstance_RowCommands(), 
       source, 
       new String[] 
       {
        "value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::CommandWithParameter<SourceType.ItemDataType>>|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_GroupRowCommands(), 
       source, 
       new String[] 
       {
        "value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::CommandWithParameter<SourceType.NodesDataType>>|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_CommandsForMarkedRows(), 
       source, 
       new String[] 
       {
        "value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::CommandWithParameter<Std::Collections::Array<SourceType.IdType>>>|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_DisplayCommandPanelForMarkedRows(), 
       source, 
       new String[] 
       {
        "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchUsage(), 
       source, 
       new String[] 
       {
        "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchFieldDisplay(), 
       source, 
       new String[] 
       {
        "value", "Std::Interface::Lists::SearchFieldInListDisplayKind|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchFieldPlaceholderText(), 
       source, 
       new String[] 
       {
        "value", "Std::String|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_MarkedRowPresentation(), 
       source, 
       new String[] 
       {
        "value", "Std::String|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // Unlike every other entry here, this value has no second alternative.
    addAnnotation
      (getListInstance_GroupRowPresentation(), 
       source, 
       new String[] 
       {
        "value", "Std::String" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_PageSize(), 
       source, 
       new String[] 
       {
        "value", "Std::Number|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseRowMarks(), 
       source, 
       new String[] 
       {
        "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_MarkGroupsWithChildren(), 
       source, 
       new String[] 
       {
        "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_Commands(), 
       source, 
       new String[] 
       {
        "value", "Std::Interface::Commands::CommandInterfaceFragment<Std::Interface::Commands::Command>|Std::Undefined" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_DisplaySettings(), 
       source, 
       new String[] 
       {
        "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseAdvancedSettings(), 
       source, 
       new String[] 
       {
        "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // Three alternatives, the most of any entry: a presentations type, Std::Undefined and
    // Std::Auto.
    addAnnotation
      (getListInstance_EmptyStates(), 
       source, 
       new String[] 
       {
        "value", "Std::Interface::Lists::ListEmptyStatesPresentations|Std::Undefined|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_VerticalScroll(), 
       source, 
       new String[] 
       {
        "value", "Std::Boolean|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_InitialExpandLevel(), 
       source, 
       new String[] 
       {
        "value", "Std::Number|Std::Auto" //$NON-NLS-1$ //$NON-NLS-2$
       });		
  }

  /**
   * Initializes the <b>TypeDispatchedBy</b> annotations.
   */
  protected void createTypeDispatchedByAnnotations()
  {
    // Covers the same twenty-three data references as the possible-types method, each with
    // identical en and ru details; only the handlers are left out.
    String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
    addAnnotation
      (getListInstance_Source(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_Navigation(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_HandleClick(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_RowAutoSelection(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseRowSelection(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_RowCommands(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_GroupRowCommands(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_CommandsForMarkedRows(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_DisplayCommandPanelForMarkedRows(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchUsage(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchFieldDisplay(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchFieldPlaceholderText(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_MarkedRowPresentation(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_GroupRowPresentation(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_PageSize(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseRowMarks(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_MarkGroupsWithChildren(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_Commands(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_DisplaySettings(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseAdvancedSettings(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_EmptyStates(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_VerticalScroll(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_InitialExpandLevel(), 
       source, 
       new String[] 
       {
        "en", "Type", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u0422\u0438\u043F" //$NON-NLS-1$ //$NON-NLS-2$
       });		
  }

  /**
   * Initializes the <b>propertyViewItem</b> annotations.
   */
  protected void createPropertyViewItemAnnotations()
  {
    // Sorts references into property-view categories: nineteen data references get standard and
    // the seven handlers get event. The four command references (RowCommands, GroupRowCommands,
    // CommandsForMarkedRows and Commands) get no annotation from this source. All detail values
    // are strings, including the isPrimary and idePriority entries.
    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
    // Source is one of three standard entries with isPrimary and an idePriority; the others are
    // SearchUsage and DisplaySettings, and the values are 8400, 8380 and 8360 in that order.
    addAnnotation
      (getListInstance_Source(), 
       source, 
       new String[] 
       {
        "category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
         "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
         "idePriority", "8400" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_Navigation(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_HandleClick(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_RowAutoSelection(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseRowSelection(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_DisplayCommandPanelForMarkedRows(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchUsage(), 
       source, 
       new String[] 
       {
        "category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
         "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
         "idePriority", "8380" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchFieldDisplay(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_SearchFieldPlaceholderText(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_MarkedRowPresentation(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_GroupRowPresentation(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_PageSize(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseRowMarks(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_MarkGroupsWithChildren(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_DisplaySettings(), 
       source, 
       new String[] 
       {
        "category", "standard", //$NON-NLS-1$ //$NON-NLS-2$
         "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
         "idePriority", "8360" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_UseAdvancedSettings(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_EmptyStates(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_VerticalScroll(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_InitialExpandLevel(), 
       source, 
       new String[] 
       {
        "category", "standard" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // Among the events, only AfterCreateRow and OnRowClick are primary. They use the same two
    // priority strings, 8400 and 8380, that Source and SearchUsage use in the standard category.
    addAnnotation
      (getListInstance_AfterCreateRow(), 
       source, 
       new String[] 
       {
        "category", "event", //$NON-NLS-1$ //$NON-NLS-2$
         "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
         "idePriority", "8400" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowClick(), 
       source, 
       new String[] 
       {
        "category", "event", //$NON-NLS-1$ //$NON-NLS-2$
         "isPrimary", "true", //$NON-NLS-1$ //$NON-NLS-2$
         "idePriority", "8380" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowSelection(), 
       source, 
       new String[] 
       {
        "category", "event" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnSettingsRead(), 
       source, 
       new String[] 
       {
        "category", "event" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnSettingsSave(), 
       source, 
       new String[] 
       {
        "category", "event" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowCreate(), 
       source, 
       new String[] 
       {
        "category", "event" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowEdit(), 
       source, 
       new String[] 
       {
        "category", "event" //$NON-NLS-1$ //$NON-NLS-2$
       });		
  }

  /**
   * Initializes the <b>AdditionalHandlerParam</b> annotations.
   */
  protected void createAdditionalHandlerParamAnnotations()
  {
    // Five references get an additional parameter described by four keys: nameRu, nameEn, type and
    // mode. All five use mode contentAndValue, and each type string matches the command parameter
    // in that reference's possible types, for example SourceType.ItemDataType for RowCommands.
    String source = "http://www.1c.ru/g5/designer/project/AdditionalHandlerParam";
    addAnnotation
      (getListInstance_RowCommands(), 
       source, 
       new String[] 
       {
        "nameRu", "\u0414\u0430\u043D\u043D\u044B\u0435\u0421\u0442\u0440\u043E\u043A\u0438", //$NON-NLS-1$ //$NON-NLS-2$
        "nameEn", "RowData", //$NON-NLS-1$ //$NON-NLS-2$
        "type", "SourceType.ItemDataType", //$NON-NLS-1$ //$NON-NLS-2$
        "mode", "contentAndValue" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_GroupRowCommands(), 
       source, 
       new String[] 
       {
        "nameRu", "\u0414\u0430\u043D\u043D\u044B\u0435\u0421\u0442\u0440\u043E\u043A\u0438", //$NON-NLS-1$ //$NON-NLS-2$
        "nameEn", "RowData", //$NON-NLS-1$ //$NON-NLS-2$
        "type", "SourceType.NodesDataType", //$NON-NLS-1$ //$NON-NLS-2$
        "mode", "contentAndValue" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // Here the type is an array, Std::Collections::Array<SourceType.IdType>, matching the
    // innermost argument of this reference's possible-types string.
    addAnnotation
      (getListInstance_CommandsForMarkedRows(), 
       source, 
       new String[] 
       {
        "nameRu", "\u041E\u0442\u043C\u0435\u0447\u0435\u043D\u043D\u044B\u0435\u0421\u0442\u0440\u043E\u043A\u0438", //$NON-NLS-1$ //$NON-NLS-2$
        "nameEn", "MarkedRows", //$NON-NLS-1$ //$NON-NLS-2$
        "type", "Std::Collections::Array<SourceType.IdType>", //$NON-NLS-1$ //$NON-NLS-2$
        "mode", "contentAndValue" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // The presentation references also get a parameter; MarkedRowPresentation's is a single
    // SourceType.IdType rather than an array.
    addAnnotation
      (getListInstance_MarkedRowPresentation(), 
       source, 
       new String[] 
       {
        "nameRu", "\u041E\u0442\u043C\u0435\u0447\u0435\u043D\u043D\u0430\u044F\u0421\u0442\u0440\u043E\u043A\u0430", //$NON-NLS-1$ //$NON-NLS-2$
        "nameEn", "MarkedRow", //$NON-NLS-1$ //$NON-NLS-2$
        "type", "SourceType.IdType", //$NON-NLS-1$ //$NON-NLS-2$
        "mode", "contentAndValue" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // GroupRowPresentation reuses RowData as nameEn and the same escaped nameRu as the two row
    // command entries, with SourceType.NodesDataType as its type.
    addAnnotation
      (getListInstance_GroupRowPresentation(), 
       source, 
       new String[] 
       {
        "nameRu", "\u0414\u0430\u043D\u043D\u044B\u0435\u0421\u0442\u0440\u043E\u043A\u0438", //$NON-NLS-1$ //$NON-NLS-2$
        "nameEn", "RowData", //$NON-NLS-1$ //$NON-NLS-2$
        "type", "SourceType.NodesDataType", //$NON-NLS-1$ //$NON-NLS-2$
        "mode", "contentAndValue" //$NON-NLS-1$ //$NON-NLS-2$
       });		
  }

  /**
   * Initializes the <b>AdditionalParamsOnlyForBinding</b> annotations.
   */
  protected void createAdditionalParamsOnlyForBindingAnnotations()
  {
    // An empty details array still creates an annotation under this source, so its presence is the
    // whole signal. It marks the three command references among the five that got an additional
    // handler parameter; the two presentation references do not get it.
    String source = "http://www.1c.ru/g5/designer/project/AdditionalParamsOnlyForBinding";
    addAnnotation
      (getListInstance_RowCommands(), 
       source, 
       new String[] 
       {
       });		
    addAnnotation
      (getListInstance_GroupRowCommands(), 
       source, 
       new String[] 
       {
       });		
    addAnnotation
      (getListInstance_CommandsForMarkedRows(), 
       source, 
       new String[] 
       {
       });		
  }

  /**
   * Initializes the <b>AllowLocalization</b> annotations.
   */
  protected void createAllowLocalizationAnnotations()
  {
    // Empty marker annotations again, only on the two presentation references typed plain EObject.
    String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
    addAnnotation
      (getListInstance_MarkedRowPresentation(), 
       source, 
       new String[] 
       {
       });		
    addAnnotation
      (getListInstance_GroupRowPresentation(), 
       source, 
       new String[] 
       {
       });		
  }

  /**
   * Initializes the <b>AllowDataBinding</b> annotations.
   */
  protected void createAllowDataBindingAnnotations()
  {
    // The same two references also get this empty marker. That makes them the only references with
    // an allow-data-binding annotation; the DataBinding-typed references have none.
    String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
    addAnnotation
      (getListInstance_MarkedRowPresentation(), 
       source, 
       new String[] 
       {
       });		
    addAnnotation
      (getListInstance_GroupRowPresentation(), 
       source, 
       new String[] 
       {
       });		
  }

  /**
   * Initializes the <b>BslHandlerInfo</b> annotations.
   */
  protected void createBslHandlerInfoAnnotations()
  {
    // Each of the seven handler references gets a signature string per locale. The en string
    // begins with the reference's own name, followed by a parameter list of Source and Event.
    String source = "http://www.1c.ru/g5/designer/project/BslHandlerInfo";
    addAnnotation
      (getListInstance_AfterCreateRow(), 
       source, 
       new String[] 
       {
        "en", "AfterCreateRow(Source: {Std::Interface::Lists::List<SourceType>}, Event: {Std::Interface::EventWithData<Std::Interface::Lists::ListRow<SourceType.ItemDataType|SourceType.NodesDataType>>})", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u043E\u0441\u043B\u0435\u0421\u043E\u0437\u0434\u0430\u043D\u0438\u044F\u0421\u0442\u0440\u043E\u043A\u0438(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: {Std::Interface::Lists::List<SourceType>}, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: {Std::Interface::EventWithData<Std::Interface::Lists::ListRow<SourceType.ItemDataType|SourceType.NodesDataType>>})" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowClick(), 
       source, 
       new String[] 
       {
        "en", "OnRowClick(Source: {Std::Interface::Lists::List<SourceType>}, Event: {Std::Interface::EventWithData<Std::Interface::Lists::ListRow<SourceType.ItemDataType|SourceType.NodesDataType>>})", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u041D\u0430\u0436\u0430\u0442\u0438\u0438\u0421\u0442\u0440\u043E\u043A\u0438(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: {Std::Interface::Lists::List<SourceType>}, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: {Std::Interface::EventWithData<Std::Interface::Lists::ListRow<SourceType.ItemDataType|SourceType.NodesDataType>>})" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // OnRowSelection's event data is SourceType.IdType or Std::Undefined, not a list row like the
    // click and create handlers.
    addAnnotation
      (getListInstance_OnRowSelection(), 
       source, 
       new String[] 
       {
        "en", "OnRowSelection(Source: {Std::Interface::Lists::List<SourceType>}, Event: {Std::Interface::EventWithData<SourceType.IdType|Std::Undefined>})", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0412\u044B\u0434\u0435\u043B\u0435\u043D\u0438\u0438\u0421\u0442\u0440\u043E\u043A\u0438(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: {Std::Interface::Lists::List<SourceType>}, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: {Std::Interface::EventWithData<SourceType.IdType|Std::Undefined>})" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // The two settings handlers give their Event type without the braces the other signatures use,
    // and their event data is an array of saved list settings.
    addAnnotation
      (getListInstance_OnSettingsRead(), 
       source, 
       new String[] 
       {
        "en", "OnSettingsRead(Source: {Std::Interface::Lists::List<SourceType>}, Event: Std::Interface::EventWithData<Std::Collections::Array<Std::Interface::Lists::SavedListSetting>>)", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0427\u0442\u0435\u043D\u0438\u0438\u041D\u0430\u0441\u0442\u0440\u043E\u0435\u043A(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: {Std::Interface::Lists::List<SourceType>}, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: Std::Interface::EventWithData<Std::Collections::Array<Std::Interface::Lists::SavedListSetting>>)" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnSettingsSave(), 
       source, 
       new String[] 
       {
        "en", "OnSettingsSave(Source: {Std::Interface::Lists::List<SourceType>}, Event: Std::Interface::EventWithData<Std::Collections::Array<Std::Interface::Lists::SavedListSetting>>)", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0421\u043E\u0445\u0440\u0430\u043D\u0435\u043D\u0438\u0438\u041D\u0430\u0441\u0442\u0440\u043E\u0435\u043A(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: {Std::Interface::Lists::List<SourceType>}, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: Std::Interface::EventWithData<Std::Collections::Array<Std::Interface::Lists::SavedListSetting>>)" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    // OnRowCreate and OnRowEdit use dedicated event types instead of EventWithData, each
    // parameterised with item or nodes data.
    addAnnotation
      (getListInstance_OnRowCreate(), 
       source, 
       new String[] 
       {
        "en", "OnRowCreate(Source: {Std::Interface::Lists::List<SourceType>}, Event: {Std::Interface::Lists::OnRowCreateEvent<SourceType.ItemDataType|SourceType.NodesDataType>})", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0421\u043E\u0437\u0434\u0430\u043D\u0438\u0438\u0421\u0442\u0440\u043E\u043A\u0438(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: {Std::Interface::Lists::List<SourceType>}, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: {Std::Interface::Lists::OnRowCreateEvent<SourceType.ItemDataType|SourceType.NodesDataType>})" //$NON-NLS-1$ //$NON-NLS-2$
       });		
    addAnnotation
      (getListInstance_OnRowEdit(), 
       source, 
       new String[] 
       {
        "en", "OnRowEdit(Source: {Std::Interface::Lists::List<SourceType>}, Event: {Std::Interface::Lists::OnRowEditEvent<SourceType.ItemDataType|SourceType.NodesDataType>})", //$NON-NLS-1$ //$NON-NLS-2$
         "ru", "\u041F\u0440\u0438\u0420\u0435\u0434\u0430\u043A\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u0438\u0421\u0442\u0440\u043E\u043A\u0438(\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A: {Std::Interface::Lists::List<SourceType>}, \u0421\u043E\u0431\u044B\u0442\u0438\u0435: {Std::Interface::Lists::OnRowEditEvent<SourceType.ItemDataType|SourceType.NodesDataType>})" //$NON-NLS-1$ //$NON-NLS-2$
       });		
  }

} //ListPackageImpl
