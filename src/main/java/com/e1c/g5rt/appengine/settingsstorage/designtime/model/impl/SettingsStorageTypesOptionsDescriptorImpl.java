package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageTypesOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * Holds two optional option descriptors, one for the manager and one for the object. It extends
 * BmObject directly and keeps both values in reflective feature storage.
 */
public class SettingsStorageTypesOptionsDescriptorImpl
    extends BmObject
    implements SettingsStorageTypesOptionsDescriptor
{
  /**
   * Basic constructor.
   */
  protected SettingsStorageTypesOptionsDescriptorImpl()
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
    return SettingsStoragePackage.Literals.SETTINGS_STORAGE_TYPES_OPTIONS_DESCRIPTOR;
  }

  /**
   * Returns the number of structural features of the class.
   *
   * @return the number of structural features of the class
   */
  @Override
  protected int eStaticFeatureCount()
  {
    // Returning 0 declares no field-backed features, so EMF treats both features as dynamic and
    // eGet/eSet keep their values in the object's settings storage.
    return 0;
  }

  /**
   * Returns the value of the '<em><b>Manager Options</b></em>' containment reference.
   *
   * @return the value of the '<em>Manager Options</em>' containment reference
   */
  @Override
  public TypeOptionsDescriptor getManagerOptions()
  {
    return (TypeOptionsDescriptor)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, true);
  }

  /**
   * Sets the new value of the '{@link SettingsStorageTypesOptionsDescriptorImpl#getManagerOptions <em>Manager Options</em>}' containment reference.
   *
   * @param newManagerOptions
   *            the new value of the '<em>Manager Options</em>' containment reference
   */
  @Override
  public void setManagerOptions(TypeOptionsDescriptor newManagerOptions)
  {
    // As a containment reference, the new value becomes owned by this object and is detached from
    // any previous container.
    eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, newManagerOptions);
  }

  /**
   * Unsets the value of the '{@link SettingsStorageTypesOptionsDescriptorImpl#getManagerOptions <em>Manager Options</em>}' containment reference.
   */
  @Override
  public void unsetManagerOptions()
  {
    // After this call isSetManagerOptions reports false. The manager options are independent of
    // the object options.
    eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
  }

  /**
   * Returns whether the value of the '{@link SettingsStorageTypesOptionsDescriptorImpl#getManagerOptions <em>Manager Options</em>}' containment reference is set.
   *
   * @return whether the value of the '<em>Manager Options</em>' containment reference is set.
   */
  @Override
  public boolean isSetManagerOptions()
  {
    // Distinguishes an unset reference from one holding a value, without reading or resolving it.
    return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
  }

  /**
   * Returns the value of the '<em><b>Object Options</b></em>' containment reference.
   *
   * @return the value of the '<em>Object Options</em>' containment reference
   */
  @Override
  public TypeOptionsDescriptor getObjectOptions()
  {
    // Mirrors the manager options: same type, but a separate containment feature with its own set
    // state.
    return (TypeOptionsDescriptor)eGet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, true);
  }

  /**
   * Sets the new value of the '{@link SettingsStorageTypesOptionsDescriptorImpl#getObjectOptions <em>Object Options</em>}' containment reference.
   *
   * @param newObjectOptions
   *            the new value of the '<em>Object Options</em>' containment reference
   */
  @Override
  public void setObjectOptions(TypeOptionsDescriptor newObjectOptions)
  {
    eSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS, newObjectOptions);
  }

  /**
   * Unsets the value of the '{@link SettingsStorageTypesOptionsDescriptorImpl#getObjectOptions <em>Object Options</em>}' containment reference.
   */
  @Override
  public void unsetObjectOptions()
  {
    eUnset(SettingsStoragePackage.Literals.SETTINGS_STORAGE_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS);
  }

  /**
   * Returns whether the value of the '{@link SettingsStorageTypesOptionsDescriptorImpl#getObjectOptions <em>Object Options</em>}' containment reference is set.
   *
   * @return whether the value of the '<em>Object Options</em>' containment reference is set.
   */
  @Override
  public boolean isSetObjectOptions()
  {
    return eIsSet(SettingsStoragePackage.Literals.SETTINGS_STORAGE_TYPES_OPTIONS_DESCRIPTOR__OBJECT_OPTIONS);
  }

}
