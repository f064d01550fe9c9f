/*
 * Describes the standard name attribute of an exchange plan as an EMF model object. Its settable
 * properties are fill-on-copy, length, empty-value policy, use in full-text search and
 * presentation. These live in EMF's reflective store under feature literals of the core project
 * package, not in fields of this class. Its identity, type set, visibility and read-only status
 * are fixed constants. The ID mapping methods and eInvoke let reflective calls made through the
 * implemented interfaces reach the right features and operations of this class.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.CheckPolicy;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.impl.ENamedElementImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.Localizable;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNameAttribute;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Name Attribute</b></em>'.
 *
 */
public class ExchangePlanNameAttributeImpl extends ENamedElementImpl implements ExchangePlanNameAttribute
{
  /**
   * Protected, so instances are created by the exchange plan factory in the same package or by
   * subclasses.
   */
  protected ExchangePlanNameAttributeImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    // Ties reflective eGet and eSet calls to the name attribute class. The ProjectPackage feature
    // literals used by the accessors are resolved against this class.
    return ExchangePlanPackage.Literals.EXCHANGE_PLAN_NAME_ATTRIBUTE;
  }

  @Override
  public boolean isFillOnCopy()
  {
    // Reads the feature through eGet with resolve set to true. The cast then unboxes the stored
    // Boolean to a primitive, so the store must hold a non-null value here.
    return (Boolean)eGet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, true);
  }

  @Override
  public void setFillOnCopy(boolean newFillOnCopy)
  {
    eSet(ProjectPackage.Literals.IFILL_ON_COPY_ITEM__FILL_ON_COPY, newFillOnCopy);
  }

  @Override
  public int getLength()
  {
    // Length has a paired unset and isSet. This lets an explicitly set length be told apart from
    // the default that getLength falls back to.
    return (Integer)eGet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__LENGTH, true);
  }

  @Override
  public void setLength(int newLength)
  {
    eSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__LENGTH, newLength);
  }

  @Override
  public void unsetLength()
  {
    // After this call isSetLength reports false again, which no call to setLength can achieve,
    // even with the default value.
    eUnset(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__LENGTH);
  }

  @Override
  public boolean isSetLength()
  {
    return eIsSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__LENGTH);
  }

  @Override
  public CheckPolicy getEmptyValue()
  {
    // The empty-value policy follows the same set, unset and isSet pattern as length.
    return (CheckPolicy)eGet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE, true);
  }

  @Override
  public void setEmptyValue(CheckPolicy newEmptyValue)
  {
    eSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE, newEmptyValue);
  }

  @Override
  public void unsetEmptyValue()
  {
    eUnset(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE);
  }

  @Override
  public boolean isSetEmptyValue()
  {
    return eIsSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__EMPTY_VALUE);
  }

  @Override
  public Boolean getUseInFullTextSearch()
  {
    // Kept as a boxed Boolean, unlike fill-on-copy, so the setter also accepts null.
    return (Boolean)eGet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, true);
  }

  @Override
  public void setUseInFullTextSearch(Boolean newUseInFullTextSearch)
  {
    eSet(ProjectPackage.Literals.NAME_ATTRIBUTE_DESCRIPTOR__USE_IN_FULL_TEXT_SEARCH, newUseInFullTextSearch);
  }

  @Override
  public Localizable getPresentation()
  {
    // Presentation has feature ID 4 in this class and 0 in IAttributeUiInfoDescriptor. The mapping
    // methods below translate between the two.
    return (Localizable)eGet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, true);
  }

  @Override
  public void setPresentation(Localizable newPresentation)
  {
    eSet(ProjectPackage.Literals.IATTRIBUTE_UI_INFO_DESCRIPTOR__PRESENTATION, newPresentation);
  }

  /**
   * Это свойство никогда не бывает "только для чтения"
   */
  @Override
  public boolean isReadOnly()
  {
    // eInvoke reaches this method for this class's operation 11. Operation 7 of
    // IExchangePlanAttributeDescriptor is mapped to operation 11, so it ends here too.
    return false;
  }

  /**
   * 
   * @return всегда множество, состоящее только из string
   */
  @Override
  public G5TypeSet getTypeNames()
  {
    return StringG5Type.typeSet();
  }

  /**
   * 
   * @return UUID свойства имя
   */
  @Override
  public UUID getId()
  {
    // Every instance reports the same project-wide name property UUID, so the ID does not identify
    // one particular exchange plan.
    return ProjectConstants.NAME_PROPERTY_UUID;
  }

  /**
   * 
   * @return термин свойства имя
   */
  @Override
  public Term getNameTerm()
  {
    return ProjectConstants.NAME_PROPERTY_NAME;
  }

  @Override
  public boolean isStandard()
  {
    // A plain instance of this class counts as standard. The result becomes false only for a
    // runtime object that also implements IRegularAttributeDescriptor.
    return !(this instanceof IRegularAttributeDescriptor);
  }

  /**
   * 
   * @return всем публично видим
   */
  @Override
  public VisibilityScope getVisibilityScope()
  {
    return VisibilityScope.GLOBAL;
  }

  @Override
  public String toString()
  {
    // Built from the English text of the name term, then " : ", then the type set's own string
    // form. For example, an English name N with the string type set gives N, " : " and that set's
    // text.
    String name = getNameTerm().en();
    String prefix = name + " : ";
    G5TypeSet typeNames = getTypeNames();
    return prefix + typeNames;
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
  {
    // This method and the next one translate feature IDs between this class and each implemented
    // interface, so they must stay mirror images. Fill-on-copy is 0 on both sides, and
    // presentation is 4 here and 0 in IAttributeUiInfoDescriptor. IHaveVisibilityScope and
    // IExchangePlanAttributeDescriptor have no mapped features, so every ID given for them maps to
    // -1.
    if (baseClass == IHaveVisibilityScope.class)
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
        case 0: return 0;
        default: return -1;
      }
    }
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (derivedFeatureID)
      {
        case 4: return 0;
        default: return -1;
      }
    }
    if (baseClass == IExchangePlanAttributeDescriptor.class)
    {
      switch (derivedFeatureID)
      {
        default: return -1;
      }
    }
    // Interfaces that are not listed above are resolved by ENamedElementImpl.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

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
    if (baseClass == IFillOnCopyItem.class)
    {
      switch (baseFeatureID)
      {
        case 0: return 0;
        default: return -1;
      }
    }
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (baseFeatureID)
      {
        // The reverse of the mapping above: feature 0 of IAttributeUiInfoDescriptor, presentation,
        // becomes feature 4 of this class.
        case 0: return 4;
        default: return -1;
      }
    }
    if (baseClass == IExchangePlanAttributeDescriptor.class)
    {
      switch (baseFeatureID)
      {
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
  {
    // Only operation 7 of IExchangePlanAttributeDescriptor is redirected, to this class's
    // operation 11. A reflective call of it is therefore answered by isReadOnly through eInvoke.
    // Every other operation of the four interfaces listed maps to -1.
    if (baseClass == IHaveVisibilityScope.class)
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
    if (baseClass == IAttributeUiInfoDescriptor.class)
    {
      switch (baseOperationID)
      {
        default: return -1;
      }
    }
    if (baseClass == IExchangePlanAttributeDescriptor.class)
    {
      switch (baseOperationID)
      {
        case 7: return 11;
        default: return -1;
      }
    }
    return super.eDerivedOperationID(baseOperationID, baseClass);
  }

  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
  {
    // Dispatches this class's own operation IDs to the overridden methods, and no case reads the
    // arguments. IDs 0, 1, 5, 6 and 8, and any unknown ID, fall through to ENamedElementImpl.
    switch (operationID)
    {
      case 2:
        return isStandard();
      case 3:
        return getVisibilityScope();
      case 4:
        return toString();
      case 7:
        return getTypeNames();
      case 9:
        return getId();
      case 10:
        return getNameTerm();
      case 11:
        return isReadOnly();
    }
    return super.eInvoke(operationID, arguments);
  }

} //ExchangePlanNameAttributeImpl
