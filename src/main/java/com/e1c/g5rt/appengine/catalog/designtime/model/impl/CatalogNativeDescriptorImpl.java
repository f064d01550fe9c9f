/*
 * Adds attributes, tabular parts, write parameters and delete parameters to the base catalog
 * descriptor. All four are many-valued lists read reflectively through eGet and have no setters.
 * The attribute and tabular-part features belong to CatalogAttributes, so the two translation
 * methods map that interface's features 0 and 1 to local features 17 and 18 and pass every other
 * class to the base translation tables.
 */
package com.e1c.g5rt.appengine.catalog.designtime.model.impl;

import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogAttributes;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.model.CatalogPackage;
import com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>own native catalog descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorImpl#getTabularParts <em>Tabular Parts</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorImpl#getWriteParameters <em>Write Parameters</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.catalog.designtime.model.impl.CatalogNativeDescriptorImpl#getDeleteParameters <em>Delete Parameters</em>}</li>
 * </ul>
 *
 */
public class CatalogNativeDescriptorImpl extends CatalogNativeDescriptorBaseImpl implements CatalogNativeDescriptor
{
  /**
   * Creates an instance of <em>own native catalog descriptor</em>'.
   */
  protected CatalogNativeDescriptorImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    // The EClass returned here supplies the feature set for both the inherited base features and
    // the four added ones.
    return CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR;
  }

  @SuppressWarnings("unchecked")
  @Override
  public EList<ICatalogAttributeDescriptor> getAttributes()
  {
    // CatalogAttributes feature 0 is resolved through eDerivedStructuralFeatureID to local feature
    // 17 before the value is read.
    return (EList<ICatalogAttributeDescriptor>)eGet(CatalogPackage.Literals.CATALOG_ATTRIBUTES__ATTRIBUTES, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public EList<TabularSectionDescriptor> getTabularParts()
  {
    return (EList<TabularSectionDescriptor>)eGet(CatalogPackage.Literals.CATALOG_ATTRIBUTES__TABULAR_PARTS, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public EList<EntityOperationParameter> getWriteParameters()
  {
    // Write and delete parameters are this class's own features, so they need no translation
    // entries.
    return (EList<EntityOperationParameter>)eGet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR__WRITE_PARAMETERS, true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public EList<EntityOperationParameter> getDeleteParameters()
  {
    return (EList<EntityOperationParameter>)eGet(CatalogPackage.Literals.CATALOG_NATIVE_DESCRIPTOR__DELETE_PARAMETERS, true);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
  {
    // Local 17 and 18 map to CatalogAttributes' 0 and 1, and any other ID gives -1 for that
    // interface.
    if (baseClass == CatalogAttributes.class)
    {
      switch (derivedFeatureID)
      {
        case 17: return 0;
        case 18: return 1;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
  {
    if (baseClass == CatalogAttributes.class)
    {
      switch (baseFeatureID)
      {
        // This must stay the exact inverse of the mapping above, or the attribute and tabular-part
        // lists resolve to the wrong feature.
        case 0: return 17;
        case 1: return 18;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} //CatalogNativeDescriptorImpl
