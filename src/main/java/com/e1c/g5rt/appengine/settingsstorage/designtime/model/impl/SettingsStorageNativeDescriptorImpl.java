package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageAttributes;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageNativeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * EMF-style implementation whose features are read through eGet with the feature literal rather
 * than through fields. Attributes and tabular parts come from SettingsStorageAttributes; write and
 * delete parameters belong to this class.
 */
public class SettingsStorageNativeDescriptorImpl
    extends SettingsStorageNativeDescriptorBaseImpl
    implements SettingsStorageNativeDescriptor
{
  /**
   * Basic constructor.
   */
  protected SettingsStorageNativeDescriptorImpl()
  {
    super();
  }

  /**
   * Returns the static {@link EClass}.
   *
   * @return the static {@link EClass}
   */
  @Override
  protected EClass eStaticClass()
  {
    return SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR;
  }

  /**
   * Returns the value of the '<em><b>Attributes</b></em>' containment reference list.
   * The list contents are of type {@link ISettingsStorageAttributeDescriptor}.
   *
   * @return the value of the '<em>Attributes</em>' containment reference list
   */
  @SuppressWarnings("unchecked")
  @Override
  public EList<ISettingsStorageAttributeDescriptor> getAttributes()
  {
    // Passing true resolves proxies before returning. The unchecked cast holds only while the
    // feature's declared element type stays ISettingsStorageAttributeDescriptor.
    return (EList<ISettingsStorageAttributeDescriptor>)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ATTRIBUTES__ATTRIBUTES, true);
  }

  /**
   * Returns the value of the '<em><b>Tabular Parts</b></em>' containment reference list.
   * The list contents are of type {@link TabularSectionDescriptor}.
   *
   * @return the value of the '<em>Tabular Parts</em>' containment reference list
   */
  @SuppressWarnings("unchecked")
  @Override
  public EList<TabularSectionDescriptor> getTabularParts()
  {
    return (EList<TabularSectionDescriptor>)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_ATTRIBUTES__TABULAR_PARTS, true);
  }

  /**
   * Returns the value of the '<em><b>Write Parameters</b></em>' containment reference list.
   * The list contents are of type {@link EntityOperationParameter}.
   *
   * @return the value of the '<em>Write Parameters</em>' containment reference list
   */
  @SuppressWarnings("unchecked")
  @Override
  public EList<EntityOperationParameter> getWriteParameters()
  {
    return (EList<EntityOperationParameter>)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR__WRITE_PARAMETERS, true);
  }

  /**
   * Returns the value of the '<em><b>Delete Parameters</b></em>' containment reference list.
   * The list contents are of type {@link EntityOperationParameter}.
   *
   * @return the value of the '<em>Delete Parameters</em>' containment reference list
   */
  @SuppressWarnings("unchecked")
  @Override
  public EList<EntityOperationParameter> getDeleteParameters()
  {
    return (EList<EntityOperationParameter>)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_NATIVE_DESCRIPTOR__DELETE_PARAMETERS, true);
  }

  /**
   * Computes the feature ID for a feature of a base class on the given index of the dynamic object feature ID space of this class.
   *
   * @param derivedFeatureID
   *            a valid index in the dynamic feature ID space of this class
   * @param baseClass
   *            a base class of this object
   * @return the feature ID for this object
   *
   * @see #eClass()
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
  {
    // Features 15 and 16 of this class are local features 0 and 1 of SettingsStorageAttributes, so
    // 15 maps to 0 and 16 to 1. This table must stay the exact inverse of
    // eDerivedStructuralFeatureID.
    if (baseClass == SettingsStorageAttributes.class)
    {
      switch (derivedFeatureID)
      {
        case 15: return 0;
        case 16: return 1;
        // -1 means the feature is not declared by that base class.
        default: return -1;
      }
    }
    // Any other base class is resolved by the superclass chain.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }


  /**
   * Computes the dynamic feature ID for a feature of a derived class on this object.
   *
   * @param baseFeatureID
   *            a valid feature ID of this object
   * @param baseClass
   *            a base class of this object
   * @return the dynamic feature ID of this class
   *
   * @see #eClass()
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
  {
    // Inverse of eBaseStructuralFeatureID: local 0 becomes 15 and local 1 becomes 16. Renumbering
    // this class's features requires updating both methods.
    if (baseClass == SettingsStorageAttributes.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 15;
        case 1: return 16;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

}
