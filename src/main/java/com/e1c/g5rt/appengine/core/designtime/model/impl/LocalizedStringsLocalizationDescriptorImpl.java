/*
 * Exposes the strings, templates, IDE project item and localized id of a localization descriptor
 * as typed getters and setters over the reflective EMF feature store. Each accessor passes one
 * ProjectPackage feature literal to eGet (with resolve set to true) or eSet and casts the result,
 * so this class holds no field of its own for any feature. The two feature-ID methods translate
 * between this class's feature numbering and the local numbering of the
 * ILocalizedStringsDescriptor and IHaveIdeProjectItem interfaces, which EMF uses when a feature is
 * addressed through one of those interfaces.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveIdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LinearMap;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Localized Strings Localization Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.LocalizedStringsLocalizationDescriptorImpl#getStrings <em>Strings</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.LocalizedStringsLocalizationDescriptorImpl#getTemplates <em>Templates</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.LocalizedStringsLocalizationDescriptorImpl#getIdeProjectItem <em>Ide Project Item</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.LocalizedStringsLocalizationDescriptorImpl#getLocalizedId <em>Localized Id</em>}</li>
 * </ul>
 * </p>
 */
public class LocalizedStringsLocalizationDescriptorImpl extends ProjectItemImpl implements LocalizedStringsLocalizationDescriptor {
  protected LocalizedStringsLocalizationDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Binds instances to this metaclass, so reflective feature lookups on this object start from
    // the LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR class.
    return ProjectPackage.Literals.LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR;
  }

  @SuppressWarnings("unchecked")
  @Override
  public LinearMap<String, String> getStrings() {
    // The cast is checked only against the raw LinearMap type: a stored value of another class
    // fails here with ClassCastException, while wrong key or value types show up only when entries
    // are read.
    return (LinearMap<String, String>)eGet(ProjectPackage.Literals.ILOCALIZED_STRINGS_DESCRIPTOR__STRINGS, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setStrings(final LinearMap<String, String> newStrings) {
    eSet(ProjectPackage.Literals.ILOCALIZED_STRINGS_DESCRIPTOR__STRINGS, newStrings);
  }

  @SuppressWarnings("unchecked")
  @Override
  public LinearMap<String, String> getTemplates() {
    return (LinearMap<String, String>)eGet(ProjectPackage.Literals.ILOCALIZED_STRINGS_DESCRIPTOR__TEMPLATES, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setTemplates(final LinearMap<String, String> newTemplates) {
    eSet(ProjectPackage.Literals.ILOCALIZED_STRINGS_DESCRIPTOR__TEMPLATES, newTemplates);
  }

  @SuppressWarnings("unchecked")
  @Override
  public IdeProjectItem getIdeProjectItem() {
    return (IdeProjectItem)eGet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setIdeProjectItem(final IdeProjectItem newIdeProjectItem) {
    eSet(ProjectPackage.Literals.IHAVE_IDE_PROJECT_ITEM__IDE_PROJECT_ITEM, newIdeProjectItem);
  }

  @SuppressWarnings("unchecked")
  @Override
  public LocalizedId getLocalizedId() {
    // LocalizedId belongs to this metaclass itself rather than to an implemented interface, so
    // neither ID translation method below has an entry for it.
    return (LocalizedId)eGet(ProjectPackage.Literals.LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR__LOCALIZED_ID, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setLocalizedId(final LocalizedId newLocalizedId) {
    eSet(ProjectPackage.Literals.LOCALIZED_STRINGS_LOCALIZATION_DESCRIPTOR__LOCALIZED_ID, newLocalizedId);
  }

  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    // Converts an ID in this class's numbering to the interface's own numbering: 1 becomes 0 and 2
    // becomes 1 in ILocalizedStringsDescriptor, and -1 means the feature is not part of that
    // interface.
    if (baseClass == ILocalizedStringsDescriptor.class) {
      switch (derivedFeatureID) {
        case 1: return 0;
        case 2: return 1;
        default: return -1;
      }
    }
    // Only ID 3 belongs to IHaveIdeProjectItem, where it is feature 0.
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (derivedFeatureID) {
        case 3: return 0;
        default: return -1;
      }
    }
    // Base classes not listed here are left to the superclass mapping.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    // Inverse of the table above; the two tables must change together so that a round trip such as
    // 1 → 0 → 1 lands on the same feature.
    if (baseClass == ILocalizedStringsDescriptor.class) {
      switch (baseFeatureID) {
        case 0: return 1;
        case 1: return 2;
        default: return -1;
      }
    }
    if (baseClass == IHaveIdeProjectItem.class) {
      switch (baseFeatureID) {
        case 0: return 3;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
} // LocalizedStringsLocalizationDescriptorImpl
