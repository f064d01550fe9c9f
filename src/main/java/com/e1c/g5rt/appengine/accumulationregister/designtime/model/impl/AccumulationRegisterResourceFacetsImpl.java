/*
 * Holds the type facets of an accumulation register resource. The common facet and the number
 * facet are stored features read and written through the reflective eGet/eSet. The string facet is
 * not stored and is always reported as null, both by its getter and when reached through eInvoke.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceFacets;
import com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacet;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Resource Facets</b></em>'.
 * <!-- end-user-doc -->
 */
public class AccumulationRegisterResourceFacetsImpl
extends BmObject
implements AccumulationRegisterResourceFacets
{
  /**
   * Protected, so only same-package code or subclasses can create instances.
   */
  protected AccumulationRegisterResourceFacetsImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_FACETS;
  }

  /**
   * Returning 0 means no features are counted as generated static ones, so every feature of the
   * class goes through the reflective store.
   */
  @Override
  protected int eStaticFeatureCount()
  {
    return 0;
  }

  @Override
  public CommonAttributeFacet getCommonFacet()
  {
    return (CommonAttributeFacet)eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_FACETS__COMMON_FACET, true);
  }

  @Override
  public void setCommonFacet(CommonAttributeFacet newCommonFacet)
  {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_FACETS__COMMON_FACET, newCommonFacet);
  }

  @Override
  public NumberAttributeFacet getNumberFacet()
  {
    return (NumberAttributeFacet)eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_FACETS__NUMBER_FACET, true);
  }

  @Override
  public void setNumberFacet(NumberAttributeFacet newNumberFacet)
  {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_RESOURCE_FACETS__NUMBER_FACET, newNumberFacet);
  }

  /**
   * Always null: string facets do not apply to this class, and no value is stored for them.
   */
  @Override
  public StringAttributeFacet getStringFacet()
  {
      return null;
  }

  @Override
  public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
  {
    // Operation 3 is the only one answered here; all other operation numbers go to the superclass.
    switch (operationID)
    {
      case 3:
        return getStringFacet();
    }
    return super.eInvoke(operationID, arguments);
  }

} //AccumulationRegisterResourceFacetsImpl
