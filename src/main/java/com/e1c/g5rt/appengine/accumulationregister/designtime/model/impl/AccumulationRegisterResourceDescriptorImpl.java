/*
 * Describes one resource of an accumulation register as a model object whose properties (id, name,
 * presentation, fill-on-copy flag, resource type, read-only flag, full-text-search flag and type
 * facets) live in the inherited reflective store rather than in Java fields. Each getter and
 * setter reads or writes its value through eGet/eSet with a feature literal from ProjectPackage or
 * AccumulationRegisterPackage. A few derived operations (type names, name term, visibility,
 * standard flag and fixed null results) are computed in Java. The three ID-mapping methods
 * translate feature and operation numbers between this class and the interfaces it implements, and
 * eInvoke dispatches the resulting operation numbers to those Java methods.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceFacets;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeFacetsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Resource Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterResourceDescriptorImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterResourceDescriptorImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterResourceDescriptorImpl#getPresentation <em>Presentation</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterResourceDescriptorImpl#isFillOnCopy <em>Fill On Copy</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterResourceDescriptorImpl#getResourceType <em>Resource Type</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterResourceDescriptorImpl#isReadOnly <em>Read Only</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterResourceDescriptorImpl#getUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterResourceDescriptorImpl#getTypeFacets <em>Type Facets</em>}</li>
 * </ul>
 */
public class AccumulationRegisterResourceDescriptorImpl
extends ENamedElementImpl
implements AccumulationRegisterResourceDescriptor
{
  /**
   * Protected, so only same-package code or subclasses can create instances.
   */
  protected AccumulationRegisterResourceDescriptorImpl()
  {
    super();
  }

  /**
   * The metaclass returned here is what the reflective eGet/eSet calls below resolve their feature
   * literals against.
   */
  @Override
  protected EClass eStaticClass()
  {
    return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR;
  }

  /**
   * Passing true to eGet asks EMF to resolve a proxy before the value is cast, and the same
   * pattern is used by every getter in this class.
   */
  @Override
  public UUID getId()
  {
    return (UUID)eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
  }

  @Override
  public void setId(UUID newId)
  {
    eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
  }

  @Override
  public String getName()
  {
    return (String)eGet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, true);
  }

  @Override
  public void setName(String newName)
  {
    eSet(ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME, newName);
  }

  @Override
  public Localizable getPresentation()
  {
    return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
  }

  @Override
  public void setPresentation(Localizable newPresentation)
  {
    eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
  }

  /**
   * The cast to Boolean is unboxed into a primitive, so this getter depends on the store holding a
   * non-null value for the feature.
   */
  @Override
  public boolean isFillOnCopy()
  {
    return (Boolean)eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
  }

  @Override
  public void setFillOnCopy(boolean newFillOnCopy)
  {
    eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
  }

  @Override
  public IG5Type getResourceType()
  {
    return (IG5Type)eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__RESOURCE_TYPE, true);
  }

  @Override
  public void setResourceType(IG5Type newResourceType)
  {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__RESOURCE_TYPE, newResourceType);
  }

  /**
   * Resource type is an unsettable feature, so clearing it here differs from setting null, and
   * isSetResourceType reports which state it is in.
   */
  @Override
  public void unsetResourceType()
  {
    eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__RESOURCE_TYPE);
  }

  @Override
  public boolean isSetResourceType()
  {
    return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__RESOURCE_TYPE);
  }

  @Override
  public boolean isReadOnly()
  {
    return (Boolean)eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__READ_ONLY, true);
  }

  @Override
  public void setReadOnly(boolean newReadOnly)
  {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__READ_ONLY, newReadOnly);
  }

  /**
   * Returned boxed, unlike isReadOnly, so a null stored value reaches the caller as null and gives
   * a third state besides true and false.
   */
  @Override
  public Boolean getUseInFullTextSearch()
  {
    return (Boolean)eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
  }

  @Override
  public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
  {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
  }

  @Override
  public AccumulationRegisterResourceFacets getTypeFacets()
  {
    return (AccumulationRegisterResourceFacets)eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__TYPE_FACETS, true);
  }

  @Override
  public void setTypeFacets(AccumulationRegisterResourceFacets newTypeFacets)
  {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_DESCRIPTOR__TYPE_FACETS, newTypeFacets);
  }

  /**
   * Builds the type set from the single resource type, so the set always holds at most the one
   * type stored on this descriptor.
   */
  @Override
  public G5TypeSet getTypeNames()
  {
      return G5TypeSet.typeSet(getResourceType());
  }

  /**
   * No default value is kept for a resource, so this always returns null.
   */
  @Override
  public EObject getDefaultValue()
  {
      return null;
  }

  /**
   * Always null; item restrictions are not modelled for a resource, and the type facets come from
   * getTypeFacets instead.
   */
  @Override
  public TypeFacets getItemRestrictions()
  {
      return null;
  }

  /**
   * Decided by the runtime class, not by a stored flag: it is true unless the object also
   * implements IRegularAttributeDescriptor.
   */
  @Override
  public boolean isStandard()
  {
      return !(this instanceof IRegularAttributeDescriptor);
  }

  /**
   * Fixed at GLOBAL for every instance, without reading any stored feature.
   */
  @Override
  public VisibilityScope getVisibilityScope()
  {
      return VisibilityScope.GLOBAL;
  }

  /**
   * A null name gives Term.EMPTY, so callers such as toString never receive a null term.
   */
  @Override
  public Term getNameTerm()
  {
      String name = getName();
      return name == null ? Term.EMPTY : Term.term(getName());
  }

  /**
   * The text is the result of en() on the name term, then " : ", then the type set's own string
   * form, which comes from the single resource type.
   */
  @Override
  public String toString()
  {
    return getNameTerm().en() + " : " + getTypeNames();
  }

  /**
   * Translates a feature number of this class into the local number that the same feature has in
   * one of its interfaces, returning -1 when that interface does not declare it.
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
  {
    // These three interfaces contribute no features, so every number maps to -1.
    if (baseClass == IHaveVisibilityScope.class)
    {
      switch (derivedFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IStorableAttributeDescriptor.class)
    {
      switch (derivedFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == ITypeFacetsHolder.class)
    {
      switch (derivedFeatureID)
      {
        default: return -1;
      }
    }
    // Each of the next four interfaces declares exactly one feature, local number 0, and class
    // features 0 to 3 map onto them in order.
    if (baseClass == IIdentifiedElement.class)
    {
      switch (derivedFeatureID)
      {
        case 0: return 0;
        default: return -1;
      }
    }
    // Example: class feature 1 (name) asked for ISingleNamedElement yields 0, and any other number
    // yields -1.
    if (baseClass == ISingleNamedElement.class)
    {
      switch (derivedFeatureID)
      {
        case 1: return 0;
        default: return -1;
      }
    }
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (derivedFeatureID)
      {
        case 2: return 0;
        default: return -1;
      }
    }
    if (baseClass == IFillOnCopyItem.class)
    {
      switch (derivedFeatureID)
      {
        case 3: return 0;
        default: return -1;
      }
    }
    // Interfaces not listed here are left to the superclass mapping.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * Inverse of eBaseStructuralFeatureID; for instance, local feature 0 of ISingleNamedElement maps
   * back to class feature 1, and of IFillOnCopyItem to 3.
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
  {
    if (baseClass == IHaveVisibilityScope.class)
    {
      switch (baseFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IStorableAttributeDescriptor.class)
    {
      switch (baseFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == ITypeFacetsHolder.class)
    {
      switch (baseFeatureID)
      {
        default: return -1;
      }
    }
    if (baseClass == IIdentifiedElement.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 0;
        default: return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 1;
        default: return -1;
      }
    }
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 2;
        default: return -1;
      }
    }
    if (baseClass == IFillOnCopyItem.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 3;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * Maps an interface's operation number to this class's operation number, which eInvoke then
   * switches on.
   */
  @Override
  public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
  {
    if (baseClass == IHaveVisibilityScope.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    if (baseClass == IStorableAttributeDescriptor.class)
    {
      // Storable-attribute operations 5 and 6 become 7 and 8, which eInvoke here does not handle,
      // so they pass through to the superclass.
      switch (baseOperationID)
      {
        case 5: return 7;
        case 6: return 8;
        default: return -1;
      }
    }
    if (baseClass == ITypeFacetsHolder.class)
    {
      // Operation 0 becomes 11, which goes to the superclass; operation 1 becomes 16, which
      // eInvoke routes to getItemRestrictions.
      switch (baseOperationID)
      {
        case 0: return 11;
        case 1: return 16;
        default: return -1;
      }
    }
    if (baseClass == IIdentifiedElement.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    if (baseClass == ISingleNamedElement.class)
    {
      switch (baseOperationID)
      {
        // The single named-element operation becomes 13, answered by getNameTerm.
        case 0: return 13;
        default: return -1;
      }
    }
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (baseOperationID)
      {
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
   * Reflective calls for operations 2 to 4 and 13 to 16 run the Java methods of this class; for
   * example, 14 returns getTypeNames.
   */
  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
  {
    switch (operationID)
    {
      case 2:
        return isStandard();
      case 3:
        return getVisibilityScope();
      case 4:
        return toString();
      case 13:
        return getNameTerm();
      case 14:
        return getTypeNames();
      case 15:
        return getDefaultValue();
      case 16:
        return getItemRestrictions();
    }
    // Any other operation number, including 7, 8 and 11 from the mapping above, is handled by the
    // superclass.
    return super.eInvoke(operationID, arguments);
  }

} //AccumulationRegisterResourceDescriptorImpl
