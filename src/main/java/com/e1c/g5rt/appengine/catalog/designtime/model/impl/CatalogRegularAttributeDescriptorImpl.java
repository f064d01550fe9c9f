/*
 * Implements a catalog attribute descriptor on top of the regular storable attribute
 * implementation. It adds a localizable presentation and a fill-on-copy flag, which come from
 * IAttributeUiInfoDescriptor and IFillOnCopyItem and are mapped to local features 9 and 10.
 * isReadOnly always returns false. The operation tables send isReadOnly requests from several
 * attribute interfaces to local operation 14, and eInvoke answers that operation by calling
 * isReadOnly, so direct and reflective callers get the same answer.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.RegularStorableAttributeDescriptorImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Regular Attribute Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogRegularAttributeDescriptorImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogRegularAttributeDescriptorImpl#isFillOnCopy <em>Fill On Copy</em>}</li>
 * </ul>
 *
 */
public class CatalogRegularAttributeDescriptorImpl extends RegularStorableAttributeDescriptorImpl
    implements CatalogRegularAttributeDescriptor
{
  /**
   * Creates an instance of <em>Regular Attribute Descriptor</em>'.
   */
  protected CatalogRegularAttributeDescriptorImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    // Reflective feature lookups for the presentation and fill-on-copy features resolve against
    // this EClass.
    return CatalogPackage.Literals.CATALOG_REGULAR_ATTRIBUTE_DESCRIPTOR;
  }

  @Override
  public Localizable getPresentation()
  {
    // The presentation literal is IAttributeUiInfoDescriptor's feature 0, which is translated to
    // local feature 9.
    return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
  }

  @Override
  public void setPresentation(Localizable newPresentation)
  {
    eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
  }

  @Override
  public boolean isFillOnCopy()
  {
    // The Boolean result is unboxed to a primitive, so a null from eGet would throw
    // NullPointerException here.
    return (Boolean)eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
  }

  @Override
  public void setFillOnCopy(boolean newFillOnCopy)
  {
    // The primitive is autoboxed before eSet stores it under the IFillOnCopyItem feature, local ID
    // 10.
    eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
  }

  @Override
  public boolean isReadOnly()
  {
    // The same constant is returned for reflective operation 14.
    return false;
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
  {
    // Local 9 maps to the presentation feature and 10 to fill-on-copy. ICatalogAttributeDescriptor
    // contributes no features, so every ID maps to -1 for it.
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (derivedFeatureID)
      {
        case 9: return 0;
        default: return -1;
      }
    }
    if (baseClass == ICatalogAttributeDescriptor.class)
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

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
  {
    // This is the inverse of the table above; both must change together if feature IDs move.
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 9;
        default: return -1;
      }
    }
    if (baseClass == ICatalogAttributeDescriptor.class)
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

  @Override
  public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
  {
    // Operation 1 of this interface becomes local 14. Its other operations fall back to the
    // superclass numbering instead of -1, which keeps the inherited operations reachable.
    if (baseClass == IAttributeDescriptor.class)
    {
      switch (baseOperationID)
      {
        case 1: return 14;
        default: return super.eDerivedOperationID(baseOperationID, baseClass);
      }
    }
    if (baseClass == IRegularAttributeDescriptor.class)
    {
      switch (baseOperationID)
      {
        // The same rule applies to the regular, storable and regular-storable attribute
        // interfaces: operation 1 is redirected to 14, and the rest go to the superclass mapping.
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
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    // Operation 7 of this interface also lands on 14, so all five routes reach isReadOnly. Its
    // other operations, like those of the UI-info and fill-on-copy interfaces, return -1.
    if (baseClass == ICatalogAttributeDescriptor.class)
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

  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
  {
    // Only operation 14 is handled here, and its boolean result is boxed. Every other operation ID
    // goes to the superclass eInvoke.
    switch (operationID)
    {
      case 14:
        return isReadOnly();
    }
    return super.eInvoke(operationID, arguments);
  }

} //CatalogRegularAttributeDescriptorImpl
