/*
 * Implements the project descriptor model object, which holds vendor, name, presentation, version
 * strings, languages, libraries and the base project. Every stored property is read and written
 * through the reflective eGet/eSet/eUnset/eIsSet calls, keyed by a ProjectPackage feature literal,
 * with no fields of its own. Three values are derived on every call from stored properties and are
 * never stored: the Namespace, the runtime ProjectKind and the LangAlias. The ID-mapping methods
 * at the end let the reflective layer relate this class's features to IIdentifiedElement and
 * IHaveIdeProjectItem, and let it dispatch the two derived operations by number.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.LangAliasEnum;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectKindEnum;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectVersionReference;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.LangAlias;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * The class also inherits the synthetic flag from ProjectItemImpl. The constructor is protected,
 * so only the package and subclasses can call new on it.
 */
@SuppressWarnings("all")
public class ProjectDescriptorImpl extends ProjectItemImpl implements ProjectDescriptor {
  protected ProjectDescriptorImpl() {
    super();
  }
  
  @Override
  protected EClass eStaticClass() {
    // eGet and eSet look up features against this EClass, so it must own every
    // PROJECT_DESCRIPTOR__ literal used below.
    return ProjectPackage.Literals.PROJECT_DESCRIPTOR;
  }
  
  @Override
  public UUID getId() {
    // The true argument asks eGet to resolve the value. The cast relies on the feature being typed
    // as UUID in ProjectPackage.
    return (UUID) eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
  }
  
  @Override
  public void setId(final UUID newId) {
    eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
  }
  
  @Override
  public IdeProjectItem getIdeProjectItem() {
    return (IdeProjectItem) eGet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, true);
  }
  
  @Override
  public void setIdeProjectItem(final IdeProjectItem newIdeProjectItem) {
    eSet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, newIdeProjectItem);
  }
  
  @Override
  public String getVendor() {
    return (String) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR, true);
  }
  
  @Override
  public void setVendor(final String newVendor) {
    // Vendor and name together feed getNamespace, so changing either one changes the namespace
    // returned by the next call.
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR, newVendor);
  }
  
  @Override
  public String getVendorPresentation() {
    return (String) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR_PRESENTATION, true);
  }
  
  @Override
  public void setVendorPresentation(final String newVendorPresentation) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR_PRESENTATION, newVendorPresentation);
  }
  
  @Override
  public void unsetVendorPresentation() {
    // Five features here have unset/isSet pairs: vendor presentation, project kind, update-from
    // version, development language and default language. After eUnset, the matching isSet method
    // reports false.
    eUnset(ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR_PRESENTATION);
  }
  
  @Override
  public boolean isSetVendorPresentation() {
    return eIsSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__VENDOR_PRESENTATION);
  }
  
  /**
   * Имя проекта. Входит в пространство имён проекта.
   * 
   */
  @Override
  public String getName() {
    return (String) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__NAME, true);
  }
  
  /**
   * Имя проекта. Входит в пространство имён проекта.
   * 
   */
  @Override
  public void setName(final String newName) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__NAME, newName);
  }
  
  /**
   * Отображение проекта.
   * 
   */
  @Override
  public String getPresentation() {
    return (String) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__PRESENTATION, true);
  }
  
  /**
   * Отображение проекта.
   * 
   */
  @Override
  public void setPresentation(final String newPresentation) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__PRESENTATION, newPresentation);
  }
  
  /**
   * Вид проекта (приложение или библиотека).
   * 
   */
  @Override
  public ProjectKindEnum getProjectKindProp() {
    return (ProjectKindEnum) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__PROJECT_KIND_PROP, true);
  }
  
  /**
   * Вид проекта (приложение или библиотека).
   * 
   */
  @Override
  public void setProjectKindProp(final ProjectKindEnum newProjectKindProp) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__PROJECT_KIND_PROP, newProjectKindProp);
  }
  
  @Override
  public void unsetProjectKindProp() {
    // After an unset, getProjectKind depends on whatever value the feature then yields. Any value
    // other than APPLICATION or LIBRARY makes it throw.
    eUnset(ProjectPackage.Literals.PROJECT_DESCRIPTOR__PROJECT_KIND_PROP);
  }
  
  @Override
  public boolean isSetProjectKindProp() {
    return eIsSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__PROJECT_KIND_PROP);
  }
  
  /**
   * Версия проекта в виде строки.
   * 
   */
  @Override
  public String getVersion() {
    return (String) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__VERSION, true);
  }
  
  /**
   * Версия проекта в виде строки.
   * 
   */
  @Override
  public void setVersion(final String newVersion) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__VERSION, newVersion);
  }
  
  /**
   * Версия, с которой обновился проект, в виде строки.
   * 
   */
  @Override
  public String getUpdateFromVersion() {
    return (String) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__UPDATE_FROM_VERSION, true);
  }
  
  /**
   * Версия, с которой обновился проект, в виде строки.
   * 
   */
  @Override
  public void setUpdateFromVersion(final String newUpdateFromVersion) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__UPDATE_FROM_VERSION, newUpdateFromVersion);
  }
  
  @Override
  public void unsetUpdateFromVersion() {
    eUnset(ProjectPackage.Literals.PROJECT_DESCRIPTOR__UPDATE_FROM_VERSION);
  }
  
  @Override
  public boolean isSetUpdateFromVersion() {
    return eIsSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__UPDATE_FROM_VERSION);
  }
  
  /**
   * Версия, с которой проект совместим, в виде строки.
   * 
   */
  @Override
  public String getCompatibilityMode() {
    return (String) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__COMPATIBILITY_MODE, true);
  }
  
  /**
   * Версия, с которой проект совместим, в виде строки.
   * 
   */
  @Override
  public void setCompatibilityMode(final String newCompatibilityMode) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__COMPATIBILITY_MODE, newCompatibilityMode);
  }
  
  /**
   * Язык разработки на проекте (англ, рус).
   * 
   */
  @Override
  public LangAliasEnum getDevelopmentLanguageProp() {
    return (LangAliasEnum) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEVELOPMENT_LANGUAGE_PROP, true);
  }
  
  /**
   * Язык разработки на проекте (англ, рус).
   * 
   */
  @Override
  public void setDevelopmentLanguageProp(final LangAliasEnum newDevelopmentLanguageProp) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEVELOPMENT_LANGUAGE_PROP, newDevelopmentLanguageProp);
  }
  
  @Override
  public void unsetDevelopmentLanguageProp() {
    // getDevelopmentLanguage throws for any value other than ENGLISH or RUSSIAN, so unsetting this
    // feature can make it fail.
    eUnset(ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEVELOPMENT_LANGUAGE_PROP);
  }
  
  @Override
  public boolean isSetDevelopmentLanguageProp() {
    return eIsSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEVELOPMENT_LANGUAGE_PROP);
  }
  
  /**
   * Язык проекта по умолчанию.
   * 
   */
  @Override
  public LanguageG5Enum getDefaultLanguage() {
    return (LanguageG5Enum) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEFAULT_LANGUAGE, true);
  }
  
  /**
   * Язык проекта по умолчанию.
   * 
   */
  @Override
  public void setDefaultLanguage(final LanguageG5Enum newDefaultLanguage) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEFAULT_LANGUAGE, newDefaultLanguage);
  }
  
  @Override
  public void unsetDefaultLanguage() {
    eUnset(ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEFAULT_LANGUAGE);
  }
  
  @Override
  public boolean isSetDefaultLanguage() {
    return eIsSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEFAULT_LANGUAGE);
  }
  
  /**
   * Набор языков локализации в проекте.
   * 
   */
  @Override
  public EList<LanguageG5Enum> getLocalizationLanguages() {
    // This is a many-valued feature and has no setter in this class. Callers work with the EList
    // that eGet returns.
    return (EList<LanguageG5Enum>) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__LOCALIZATION_LANGUAGES, true);
  }
  
  /**
   * Ссылка на клиентское приложение.
   * 
   */
  @Override
  public String getSelfRegistrationClientApplication() {
    return (String) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION, true);
  }
  
  /**
   * Ссылка на клиентское приложение.
   * 
   */
  @Override
  public void setSelfRegistrationClientApplication(final String newSelfRegistrationClientApplication) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION, newSelfRegistrationClientApplication);
  }
  
  @Override
  public EList<ProjectVersionReference> getLibraries() {
    return (EList<ProjectVersionReference>) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__LIBRARIES, true);
  }
  
  @Override
  public ProjectVersionReference getBasedOnProject() {
    // This is a single reference, unlike the getLibraries list above, and it has a plain setter
    // with no unset pair.
    return (ProjectVersionReference) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__BASED_ON_PROJECT, true);
  }
  
  @Override
  public void setBasedOnProject(final ProjectVersionReference newBasedOnProject) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__BASED_ON_PROJECT, newBasedOnProject);
  }
  
  /**
   * Версия сборки проекта.
   * 
   */
  @Override
  public G5Version getAssemblyVersion() {
    // Typed as G5Version, whereas version, update-from version and compatibility mode are kept as
    // plain strings.
    return (G5Version) eGet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__ASSEMBLY_VERSION, true);
  }
  
  /**
   * Версия сборки проекта.
   * 
   */
  @Override
  public void setAssemblyVersion(final G5Version newAssemblyVersion) {
    eSet(ProjectPackage.Literals.PROJECT_DESCRIPTOR__ASSEMBLY_VERSION, newAssemblyVersion);
  }
  
  /**
   * Пространство имён проекта.
   * 
   */
  @Override
  public Namespace getNamespace() {
    // Built from vendor and name on every call and never stored, so it always reflects the current
    // values of both.
    return ProjectModelUtils.createProjectNamespace(this.getVendor(), this.getName());
  }
  
  /**
   * Вид проекта.
   * 
   */
  @Override
  public ProjectKind getProjectKind() {
    // Maps the stored enum to the runtime ProjectKind. For example, LIBRARY fails the APPLICATION
    // test, passes the LIBRARY test and returns ProjectKind.LIBRARY. Any other value, including
    // null, throws.
    ProjectKind _xifexpression = null;
    ProjectKindEnum _projectKindProp = this.getProjectKindProp();
    boolean _tripleEquals = (_projectKindProp == ProjectKindEnum.APPLICATION);
    if (_tripleEquals) {
      _xifexpression = ProjectKind.APPLICATION;
    } else {
      ProjectKind _xifexpression_1 = null;
      // The property is read a second time here, and the result matches the first read unless it
      // changed in between.
      ProjectKindEnum _projectKindProp_1 = this.getProjectKindProp();
      boolean _tripleEquals_1 = (_projectKindProp_1 == ProjectKindEnum.LIBRARY);
      if (_tripleEquals_1) {
        _xifexpression_1 = ProjectKind.LIBRARY;
      } else {
        // The exception carries no message, so callers see only the type.
        throw new IllegalArgumentException();
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * Язык разработки проекта.
   * 
   */
  @Override
  public LangAlias getDevelopmentLanguage() {
    // Works the same way as getProjectKind. ENGLISH maps to LangAlias.English and RUSSIAN to
    // LangAlias.Russian; any other value, null included, throws IllegalArgumentException.
    LangAlias _xifexpression = null;
    LangAliasEnum _developmentLanguageProp = this.getDevelopmentLanguageProp();
    boolean _tripleEquals = (_developmentLanguageProp == LangAliasEnum.ENGLISH);
    if (_tripleEquals) {
      _xifexpression = LangAlias.English;
    } else {
      LangAlias _xifexpression_1 = null;
      LangAliasEnum _developmentLanguageProp_1 = this.getDevelopmentLanguageProp();
      boolean _tripleEquals_1 = (_developmentLanguageProp_1 == LangAliasEnum.RUSSIAN);
      if (_tripleEquals_1) {
        _xifexpression_1 = LangAlias.Russian;
      } else {
        throw new IllegalArgumentException();
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  // Номера свойств: 1 - id, 2 - ideProjectItem; в интерфейсах-миксинах оба имеют номер 0.
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // For IIdentifiedElement, only this class's feature 1 has a counterpart. Any other ID, such as
    // 2, yields -1, meaning the feature is not part of that interface.
    if (baseClass == IIdentifiedElement.class) {
      switch (derivedFeatureID) {
        case 1:
          return 0;
        default:
          return -1;
      }
    }
    // Example: derivedFeatureID 2 with IHaveIdeProjectItem gives 0, while derivedFeatureID 1 with
    // the same base class gives -1.
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (derivedFeatureID) {
        case 2:
          return 0;
        default:
          return -1;
      }
    }
    // Any other base class is resolved by the superclass mapping.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    // This is the inverse of eBaseStructuralFeatureID: interface feature 0 maps back to 1 for
    // IIdentifiedElement and to 2 for IHaveIdeProjectItem. The two tables must stay consistent, or
    // reflective access through an interface reaches the wrong feature.
    if (baseClass == IIdentifiedElement.class) {
      switch (baseFeatureID) {
        case 0:
          return 1;
        default:
          return -1;
      }
    }
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (baseFeatureID) {
        case 0:
          return 2;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
  
  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    // Operation 0 is getProjectKind and operation 1 is getDevelopmentLanguage. These numbers must
    // match the IDs that the reflective layer computes for this class's operations.
    switch (operationID) {
      case 0:
        return this.getProjectKind();
      case 1:
        return this.getDevelopmentLanguage();
    }
    // Any other operation ID is handled by the superclass, which throws for IDs it does not know.
    return super.eInvoke(operationID, arguments);
  }
}
