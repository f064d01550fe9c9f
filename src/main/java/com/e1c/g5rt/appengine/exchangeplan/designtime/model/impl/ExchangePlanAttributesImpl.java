/*
 * Abstract EMF holder for an exchange plan's attributes and tabular parts, both many-valued
 * features read through eGet.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAttributes;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class ExchangePlanAttributesImpl
    extends BmObject
    implements ExchangePlanAttributes
{
  protected ExchangePlanAttributesImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ExchangePlanPackage.Literals.EXCHANGE_PLAN_ATTRIBUTES;
  }

  @Override
  protected int eStaticFeatureCount() {
    // Returning zero keeps both list features in reflective storage instead of generated fields.
    return 0;
  }

  @Override
  public EList<IExchangePlanAttributeDescriptor> getAttributes() {
    // The stored list itself comes back and there is no setter, so membership is changed by
    // editing it in place; the unchecked cast relies on the package declaring this element type.
    return (EList<IExchangePlanAttributeDescriptor>)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ATTRIBUTES__ATTRIBUTES, true);
  }

  @Override
  public EList<TabularSectionDescriptor> getTabularParts() {
    return (EList<TabularSectionDescriptor>)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ATTRIBUTES__TABULAR_PARTS, true);
  }

} //ExchangePlanAttributesImpl
