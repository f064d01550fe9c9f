/*
 * Builds the Ecore metadata for one model class, DynamicListFieldInstance, at runtime and
 * registers it. That class has nine single-valued containment references. init() is the entry
 * point. It loads the packages this one depends on, then runs three steps in order:
 * createPackageContents() makes the bare class and its references, initializePackageContents()
 * sets names, types, the supertype and annotations, and freeze() finishes the package. It then
 * puts the package in the global EPackage registry under its namespace URI. The nine reference
 * getters fetch references by position in the class's local feature list, so their indices must
 * follow the creation order. Three boolean flags stop each setup step from running twice.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldInstance;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DynamicListFieldPackageImpl extends EPackageImpl implements DynamicListFieldPackage {
  /**
   * The package's only EClass. It stays null until createPackageContents() runs, so before then
   * the getter below returns null and the reference getters throw NullPointerException.
   */
  private EClass dynamicListFieldInstanceEClass = null;
  /**
   * Private, so instances come only from init(). Passes the namespace URI and the factory instance
   * to EPackageImpl, and getDynamicListFieldFactory() later returns that factory.
   */
  private DynamicListFieldPackageImpl() {
    super("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistfield", DynamicListFieldFactory.eINSTANCE);
  }

  /**
   * Once true, init() skips all setup and returns whatever the global registry holds for the
   * namespace URI.
   */
  private static boolean isInited = false;
  public static DynamicListFieldPackage init() {
    if (isInited) return (DynamicListFieldPackage) EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistfield");
    // Reuses the registry entry only if it is already this implementation class. Any other value,
    // such as null or a package descriptor, leads to a new instance.
    DynamicListFieldPackageImpl theDynamicListFieldPackage = (DynamicListFieldPackageImpl) (EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistfield") instanceof DynamicListFieldPackageImpl ? EPackage.Registry.INSTANCE.get("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistfield") : new DynamicListFieldPackageImpl());
    // Set before the dependencies load below, so a call back into init() during that loading takes
    // the early return instead of starting a second build.
    isInited = true;
    // Calling eClass() on each eINSTANCE makes the referenced package initialize and register
    // itself. The registry lookups in initializePackageContents() depend on this having happened
    // first.
    ProjectPackage.eINSTANCE.eClass();
    com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage.eINSTANCE.eClass();
    org.eclipse.emf.ecore.EcorePackage.eINSTANCE.eClass();
    AllowedFilterValuesLimitationDescriptionPackage.eINSTANCE.eClass();
    com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage.eINSTANCE.eClass();
    // Order matters: the class and references must exist before initialization looks them up by
    // index. freeze() comes last and marks the finished package frozen before it is published.
    theDynamicListFieldPackage.createPackageContents();
    theDynamicListFieldPackage.initializePackageContents();
    theDynamicListFieldPackage.freeze();
    // Publishes the package under its namespace URI, so later registry lookups and the early
    // return above find this same instance.
    EPackage.Registry.INSTANCE.put("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistfield", theDynamicListFieldPackage);
    return theDynamicListFieldPackage;
  }
  public EClass getDynamicListFieldInstance() {
    return dynamicListFieldInstanceEClass;
  }
  /**
   * Index 0 is the first reference created in createPackageContents(), and indices 1 to 8 below
   * follow the same order, ending with InSearchUsage at 8. If either list is reordered without the
   * other, these casts return the wrong reference and every annotation attaches to the wrong
   * feature.
   */
  public EReference getDynamicListFieldInstance_Expression() {
    return (EReference)dynamicListFieldInstanceEClass.getEStructuralFeatures().get(0);
  }
  public EReference getDynamicListFieldInstance_Alias() {
    return (EReference)dynamicListFieldInstanceEClass.getEStructuralFeatures().get(1);
  }
  public EReference getDynamicListFieldInstance_Presentation() {
    return (EReference)dynamicListFieldInstanceEClass.getEStructuralFeatures().get(2);
  }
  public EReference getDynamicListFieldInstance_DisplayInFiltersSettings() {
    return (EReference)dynamicListFieldInstanceEClass.getEStructuralFeatures().get(3);
  }
  public EReference getDynamicListFieldInstance_DisplayInSortingSettings() {
    return (EReference)dynamicListFieldInstanceEClass.getEStructuralFeatures().get(4);
  }
  public EReference getDynamicListFieldInstance_IncludeInRowData() {
    return (EReference)dynamicListFieldInstanceEClass.getEStructuralFeatures().get(5);
  }
  public EReference getDynamicListFieldInstance_DisplayInSimpleFilters() {
    return (EReference)dynamicListFieldInstanceEClass.getEStructuralFeatures().get(6);
  }
  public EReference getDynamicListFieldInstance_AllowedFilterValuesLimitation() {
    return (EReference)dynamicListFieldInstanceEClass.getEStructuralFeatures().get(7);
  }
  public EReference getDynamicListFieldInstance_InSearchUsage() {
    return (EReference)dynamicListFieldInstanceEClass.getEStructuralFeatures().get(8);
  }
  /**
   * Returns the factory passed to the constructor, cast back to its specific interface.
   */
  public DynamicListFieldFactory getDynamicListFieldFactory() {
    return (DynamicListFieldFactory)getEFactoryInstance();
  }

  /**
   * Guards createPackageContents(), so a repeated call leaves the existing class and references
   * untouched.
   */
  private boolean isCreated = false;
  public void createPackageContents() {
    if (isCreated) return;
    isCreated = true;
    // Creates the class with classifier id 0, then its nine references with feature ids 0 through
    // 8. These ids are the list positions the getters above rely on.
    dynamicListFieldInstanceEClass = createEClass(0);
    createEReference(dynamicListFieldInstanceEClass, 0);
    createEReference(dynamicListFieldInstanceEClass, 1);
    createEReference(dynamicListFieldInstanceEClass, 2);
    createEReference(dynamicListFieldInstanceEClass, 3);
    createEReference(dynamicListFieldInstanceEClass, 4);
    createEReference(dynamicListFieldInstanceEClass, 5);
    createEReference(dynamicListFieldInstanceEClass, 6);
    createEReference(dynamicListFieldInstanceEClass, 7);
    createEReference(dynamicListFieldInstanceEClass, 8);
  }

  /**
   * Guards initializePackageContents(), so names, types and annotations are applied only once.
   */
  private boolean isInitialized = false;
  public void initializePackageContents() {
    if (isInitialized) return;
    isInitialized = true;
    // Name, prefix and URI identify the package for registry lookup and serialization. The URI is
    // the same one init() registers under.
    setName("model");
    setNsPrefix("dynamiclistfield");
    setNsURI("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistfield");
    // Dependent packages are fetched from the registry by URI. These lookups rely on init() having
    // loaded them beforehand.
    ProjectPackage theProjectPackage = (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/project");
    com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage theXCoreYamlPackage = (com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/g5/runtime/xcoreyaml");
    EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
    AllowedFilterValuesLimitationDescriptionPackage theAllowedFilterValuesLimitationDescriptionPackage = (AllowedFilterValuesLimitationDescriptionPackage)EPackage.Registry.INSTANCE.getEPackage("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/allowedfiltervalueslimitationdescription");
    // Makes the field class a subtype of the project's base object class. Inherited features
    // appear in the all-features list, not in getEStructuralFeatures(), so the local indices 0 to
    // 8 used by the getters stay valid.
    dynamicListFieldInstanceEClass.getESuperTypes().add(theProjectPackage.getBaseObjectInstance());
    // Declares a concrete class, not an interface, bound to the DynamicListFieldInstance Java
    // interface.
    initEClass(dynamicListFieldInstanceEClass, DynamicListFieldInstance.class, "DynamicListFieldInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Each bound reference is typed as DataBinding with one type argument, here EString. Fresh
    // generic types are made for every reference, and the variables g1 and g2 are simply reused.
    EGenericType g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    EGenericType g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    // All nine references share the same settings: multiplicity 0..1, containment, changeable, not
    // transient, no proxy resolution, unique and ordered. Only the name and type change from one
    // to the next.
    initEReference(getDynamicListFieldInstance_Expression(), g1, null, "Expression", null, 0, 1, DynamicListFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEString());
    g1.getETypeArguments().add(g2);
    initEReference(getDynamicListFieldInstance_Alias(), g1, null, "Alias", null, 0, 1, DynamicListFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Presentation is the only reference typed directly as EObject rather than through
    // DataBinding.
    initEReference(getDynamicListFieldInstance_Presentation(), theEcorePackage.getEObject(), null, "Presentation", null, 0, 1, DynamicListFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // DisplayInFiltersSettings, DisplayInSimpleFilters and InSearchUsage bind plain EObject, while
    // DisplayInSortingSettings and IncludeInRowData bind EBooleanObject. For the three EObject
    // ones, the PossibleTypes annotations narrow the allowed values.
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEReference(getDynamicListFieldInstance_DisplayInFiltersSettings(), g1, null, "DisplayInFiltersSettings", null, 0, 1, DynamicListFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEBooleanObject());
    g1.getETypeArguments().add(g2);
    initEReference(getDynamicListFieldInstance_DisplayInSortingSettings(), g1, null, "DisplayInSortingSettings", null, 0, 1, DynamicListFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEBooleanObject());
    g1.getETypeArguments().add(g2);
    initEReference(getDynamicListFieldInstance_IncludeInRowData(), g1, null, "IncludeInRowData", null, 0, 1, DynamicListFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEReference(getDynamicListFieldInstance_DisplayInSimpleFilters(), g1, null, "DisplayInSimpleFilters", null, 0, 1, DynamicListFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    // The bound value type comes from the limitation description package, which init() loads
    // before this lookup.
    g2 = createEGenericType(theAllowedFilterValuesLimitationDescriptionPackage.getAllowedFilterValuesLimitationDescriptionInstance());
    g1.getETypeArguments().add(g2);
    initEReference(getDynamicListFieldInstance_AllowedFilterValuesLimitation(), g1, null, "AllowedFilterValuesLimitation", null, 0, 1, DynamicListFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    g1 = createEGenericType(theXCoreYamlPackage.getDataBinding());
    g2 = createEGenericType(theEcorePackage.getEObject());
    g1.getETypeArguments().add(g2);
    initEReference(getDynamicListFieldInstance_InSearchUsage(), g1, null, "InSearchUsage", null, 0, 1, DynamicListFieldInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Wraps the package in a resource named by its namespace URI. The annotation steps that follow
    // each target the class or references already initialized above, so they must run after
    // initEReference.
    createResource("http://g5.1c.ru/com/e1c/g5rt/appengine/ui/dynamiclist/designtime/model/dynamiclistfield");
    createTypeNsAnnotations();
    createTypePresentationAnnotations();
    createPropertyInfoAnnotations();
    createTypeDispatchedByAnnotations();
    createPropertyViewItemAnnotations();
    createAllowLocalizationAnnotations();
    createAllowDataBindingAnnotations();
    createPossibleTypesAnnotations();
  }

  /**
   * addAnnotation reads the array as alternating keys and values, here a ru and an en entry
   * attached to the class under the TypeNs source. The ru value stays as escaped text.
   */
  protected void createTypeNsAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/TypeNs";
    addAnnotation(dynamicListFieldInstanceEClass, source, new String[] {
      "ru", "\u0421\u0442\u0434::\u0418\u043D\u0442\u0435\u0440\u0444\u0435\u0439\u0441::\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A\u0438\u0414\u0430\u043D\u043D\u044B\u0445::\u0414\u0438\u043D\u0430\u043C\u0438\u0447\u0435\u0441\u043A\u0438\u0439\u0421\u043F\u0438\u0441\u043E\u043A",
      "en", "Std::Interface::DataSources::DynamicList"
    });
  }

  /**
   * Per-language display names for the type, using the same key and value layout under a separate
   * source.
   */
  protected void createTypePresentationAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/TypePresentation";
    addAnnotation(dynamicListFieldInstanceEClass, source, new String[] {
      "en", "DynamicListField",
      "ru", "\u041F\u043E\u043B\u0435\u0414\u0438\u043D\u0430\u043C\u0438\u0447\u0435\u0441\u043A\u043E\u0433\u043E\u0421\u043F\u0438\u0441\u043A\u0430"
    });
  }

  /**
   * Gives each of the nine references a per-language property name. The en value repeats the name
   * used in initEReference, e.g. Alias for reference 1.
   */
  protected void createPropertyInfoAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/PropertyInfo";
    addAnnotation(getDynamicListFieldInstance_Expression(), source, new String[] {
      "en", "Expression",
      "ru", "\u0412\u044B\u0440\u0430\u0436\u0435\u043D\u0438\u0435"
    });
    addAnnotation(getDynamicListFieldInstance_Alias(), source, new String[] {
      "en", "Alias",
      "ru", "\u041F\u0441\u0435\u0432\u0434\u043E\u043D\u0438\u043C"
    });
    addAnnotation(getDynamicListFieldInstance_Presentation(), source, new String[] {
      "en", "Presentation",
      "ru", "\u041F\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043B\u0435\u043D\u0438\u0435"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInFiltersSettings(), source, new String[] {
      "en", "DisplayInFiltersSettings",
      "ru", "\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0442\u044C\u0412\u041D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0430\u0445\u0424\u0438\u043B\u044C\u0442\u0440\u043E\u0432"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInSortingSettings(), source, new String[] {
      "en", "DisplayInSortingSettings",
      "ru", "\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0442\u044C\u0412\u041D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0430\u0445\u0421\u043E\u0440\u0442\u0438\u0440\u043E\u0432\u043A\u0438"
    });
    addAnnotation(getDynamicListFieldInstance_IncludeInRowData(), source, new String[] {
      "en", "IncludeInRowData",
      "ru", "\u0412\u043A\u043B\u044E\u0447\u0430\u0442\u044C\u0412\u0414\u0430\u043D\u043D\u044B\u0435\u0421\u0442\u0440\u043E\u043A\u0438"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInSimpleFilters(), source, new String[] {
      "en", "DisplayInSimpleFilters",
      "ru", "\u041E\u0442\u043E\u0431\u0440\u0430\u0436\u0430\u0442\u044C\u0412\u041F\u0440\u043E\u0441\u0442\u044B\u0445\u0424\u0438\u043B\u044C\u0442\u0440\u0430\u0445"
    });
    addAnnotation(getDynamicListFieldInstance_AllowedFilterValuesLimitation(), source, new String[] {
      "en", "AllowedFilterValuesLimitation",
      "ru", "\u041E\u0433\u0440\u0430\u043D\u0438\u0447\u0435\u043D\u0438\u0435\u0414\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u0445\u0417\u043D\u0430\u0447\u0435\u043D\u0438\u0439\u0424\u0438\u043B\u044C\u0442\u0440\u0430"
    });
    addAnnotation(getDynamicListFieldInstance_InSearchUsage(), source, new String[] {
      "en", "InSearchUsage",
      "ru", "\u0418\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u043D\u0438\u0435\u0412\u041F\u043E\u0438\u0441\u043A\u0435"
    });
  }

  /**
   * Adds the same en and ru pair to all nine references under the TypeDispatchedBy source. The en
   * value is Type in every case.
   */
  protected void createTypeDispatchedByAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/TypeDispatchedBy";
    addAnnotation(getDynamicListFieldInstance_Expression(), source, new String[] {
      "en", "Type",
      "ru", "\u0422\u0438\u043F"
    });
    addAnnotation(getDynamicListFieldInstance_Alias(), source, new String[] {
      "en", "Type",
      "ru", "\u0422\u0438\u043F"
    });
    addAnnotation(getDynamicListFieldInstance_Presentation(), source, new String[] {
      "en", "Type",
      "ru", "\u0422\u0438\u043F"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInFiltersSettings(), source, new String[] {
      "en", "Type",
      "ru", "\u0422\u0438\u043F"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInSortingSettings(), source, new String[] {
      "en", "Type",
      "ru", "\u0422\u0438\u043F"
    });
    addAnnotation(getDynamicListFieldInstance_IncludeInRowData(), source, new String[] {
      "en", "Type",
      "ru", "\u0422\u0438\u043F"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInSimpleFilters(), source, new String[] {
      "en", "Type",
      "ru", "\u0422\u0438\u043F"
    });
    addAnnotation(getDynamicListFieldInstance_AllowedFilterValuesLimitation(), source, new String[] {
      "en", "Type",
      "ru", "\u0422\u0438\u043F"
    });
    addAnnotation(getDynamicListFieldInstance_InSearchUsage(), source, new String[] {
      "en", "Type",
      "ru", "\u0422\u0438\u043F"
    });
  }

  /**
   * Puts every reference in the standard category under the property-view source, with a single
   * category key per annotation.
   */
  protected void createPropertyViewItemAnnotations() {
    String source = "http://www.1c.ru/g5/designer/idemodel/propertyViewItem";
    addAnnotation(getDynamicListFieldInstance_Expression(), source, new String[] {
      "category", "standard"
    });
    addAnnotation(getDynamicListFieldInstance_Alias(), source, new String[] {
      "category", "standard"
    });
    addAnnotation(getDynamicListFieldInstance_Presentation(), source, new String[] {
      "category", "standard"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInFiltersSettings(), source, new String[] {
      "category", "standard"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInSortingSettings(), source, new String[] {
      "category", "standard"
    });
    addAnnotation(getDynamicListFieldInstance_IncludeInRowData(), source, new String[] {
      "category", "standard"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInSimpleFilters(), source, new String[] {
      "category", "standard"
    });
    addAnnotation(getDynamicListFieldInstance_AllowedFilterValuesLimitation(), source, new String[] {
      "category", "standard"
    });
    addAnnotation(getDynamicListFieldInstance_InSearchUsage(), source, new String[] {
      "category", "standard"
    });
  }

  /**
   * An empty details array still attaches the annotation, so its presence alone acts as the
   * marker. Only Presentation receives it.
   */
  protected void createAllowLocalizationAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/AllowLocalization";
    addAnnotation(getDynamicListFieldInstance_Presentation(), source, new String[] {
    });
  }

  /**
   * Same marker pattern as the localization step: an empty details array, attached to Presentation
   * only.
   */
  protected void createAllowDataBindingAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/AllowDataBinding";
    addAnnotation(getDynamicListFieldInstance_Presentation(), source, new String[] {
    });
  }

  /**
   * Alternatives are joined with |, e.g. Std::Boolean|Std::Auto for three references, while
   * Presentation is limited to Std::String. Expression, Alias, DisplayInSortingSettings,
   * IncludeInRowData and AllowedFilterValuesLimitation get no entry here.
   */
  protected void createPossibleTypesAnnotations() {
    String source = "http://www.1c.ru/g5/designer/project/PossibleTypes";
    addAnnotation(getDynamicListFieldInstance_Presentation(), source, new String[] {
      "value", "Std::String"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInFiltersSettings(), source, new String[] {
      "value", "Std::Boolean|Std::Auto"
    });
    addAnnotation(getDynamicListFieldInstance_DisplayInSimpleFilters(), source, new String[] {
      "value", "Std::Boolean|Std::Auto"
    });
    addAnnotation(getDynamicListFieldInstance_InSearchUsage(), source, new String[] {
      "value", "Std::Boolean|Std::Auto"
    });
  }

}
