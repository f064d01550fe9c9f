package com.e1c.g5rt.appengine.settingsstorage.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.ISettingsStorageAttributeDescriptor;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStoragePackage;
import com.e1c.g5rt.appengine.settingsstorage.designtime.model.SettingsStorageRegularAttributeDescriptor;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Regular storable attribute for a settings storage. It adds the presentation and fill-on-copy
 * features and pins isReadOnly to false, also when that is called reflectively through eInvoke.
 */
public class SettingsStorageRegularAttributeDescriptorImpl
    extends RegularStorableAttributeDescriptorImpl
    implements SettingsStorageRegularAttributeDescriptor
{
  /**
   * Basic constructor.
   */
  protected SettingsStorageRegularAttributeDescriptorImpl()
  {
    super();
  }

  /**
   * Returns the static {@link EClass}.
   */
  @Override
  protected EClass eStaticClass()
  {
    return SettingsStoragePackage.Literals.SETTINGS_STORAGE_REGULAR_ATTRIBUTE_DESCRIPTOR;
  }

  /**
   * Returns the value of the '<em><b>Presentation</b></em>' containment reference.
   *
   * @return the value of the '<em>Presentation</em>' containment reference
   */
  @Override
  public Localizable getPresentation()
  {
    return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
  }

  /**
   * Sets the new value of the '{@link SettingsStorageRegularAttributeDescriptor#getPresentation <em>Presentation</em>}' containment reference.
   *
   * @param newPresentation
   *            the new value of the '<em>Presentation</em>' containment reference
   */
  @Override
  public void setPresentation(Localizable newPresentation)
  {
    eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
  }

  /**
   * Returns the value of the '<em><b>Fill On Copy</b></em>' attribute.
   *
   * @return the value of the '<em>Fill On Copy</em>' attribute
   */
  @Override
  public boolean isFillOnCopy()
  {
    // The Boolean is unboxed, so eGet must never return null for this attribute, or this line
    // throws NullPointerException.
    return (Boolean)eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
  }

  /**
   * Sets the new value of the '{@link SettingsStorageRegularAttributeDescriptor#isFillOnCopy <em>Fill On Copy</em>}' attribute.
   *
   * @param newFillOnCopy
   *            the new value of the '<em>Fill On Copy</em>' attribute
   */
  @Override
  public void setFillOnCopy(boolean newFillOnCopy)
  {
    eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
  }


  /**
   * Settings storage attributes are never read-only.
   */
  @Override
  public boolean isReadOnly()
  {
      // eInvoke routes operation 14 here, so reflective calls get this value too.
      return false;
  }

  /**
   * Computes the feature ID for a feature of a base class on the given index of the dynamic object feature ID space of this class.
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
  {
    // Derived feature 9 is local feature 0 of IAttributeUiInfoDescriptor, and 10 is local feature
    // 0 of IFillOnCopyItem. These pairs must mirror eDerivedStructuralFeatureID.
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (derivedFeatureID)
      {
        case 9: return 0;
        default: return -1;
      }
    }
    // ISettingsStorageAttributeDescriptor declares no features, so every ID yields -1 instead of
    // falling through to the superclass.
    if (baseClass == ISettingsStorageAttributeDescriptor.class)
    {
      switch (derivedFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IFillOnCopyItem.class)
    {
      switch (derivedFeatureID)
      {
        case 10: return 0;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }


  /**
   * Computes the dynamic feature ID for a feature of a derived class on this object.
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
  {
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 9;
        default: return -1;
      }
    }
    if (baseClass == ISettingsStorageAttributeDescriptor.class)
    {
      switch (baseFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IFillOnCopyItem.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 10;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }


  /**
   * Computes the dynamic operation ID for a feature of a derived class on this object.
   */
  @Override
  public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
  {
    // Operation 1 of each inherited attribute interface and operation 7 of
    // ISettingsStorageAttributeDescriptor all become 14. eInvoke answers 14 with isReadOnly, so
    // every interface view of that operation reaches this override.
    if (baseClass == IAttributeDescriptor.class)
    {
      switch (baseOperationID)
      {
        case 1: return 14;
        // Other operations of the inherited interfaces keep the mapping the superclass gives them.
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    if (baseClass == IRegularAttributeDescriptor.class)
    {
      switch (baseOperationID)
      {
        case 1: return 14;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    if (baseClass == IStorableAttributeDescriptor.class)
    {
      switch (baseOperationID)
      {
        case 1: return 14;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    if (baseClass == IRegularStorableAttributeDescriptor.class)
    {
      switch (baseOperationID)
      {
        case 1: return 14;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    // This interface and IFillOnCopyItem contribute no operations here, so every ID maps to -1.
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    if (baseClass == ISettingsStorageAttributeDescriptor.class)
    {
      switch (baseOperationID)
      {
        case 7: return 14;
        default: return -1;
      }
    }
    if (baseClass == IFillOnCopyItem.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }


  /**
   * Invokes the operation for the given code on the specified arguments.
   */
  @Override
  public Object eInvoke(int operationID, EList<?> arguments)
    throws InvocationTargetException
  {
    switch (operationID)
    {
      // Must match the 14 returned by eDerivedOperationID; otherwise reflective calls fall to
      // super.eInvoke and bypass this override.
      case 14:
        return isReadOnly();
    }
    // All other operation IDs are handled by the superclass.
    return super.eInvoke(operationID, arguments);
  }

}
