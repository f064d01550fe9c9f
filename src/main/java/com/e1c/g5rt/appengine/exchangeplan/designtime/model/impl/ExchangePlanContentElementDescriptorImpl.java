/*
 * Describes one entry in an exchange plan's content: the element it refers to and how changes to
 * it are registered automatically. The element is a plain feature, while the auto-registration
 * setting is unsettable, so it alone can report whether it was given explicitly.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ElementNameHolder;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ChangesAutoRegistration;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanContentElementDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;

import org.eclipse.emf.ecore.EClass;

public class ExchangePlanContentElementDescriptorImpl
    extends BmObject
    implements ExchangePlanContentElementDescriptor
{
  protected ExchangePlanContentElementDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ExchangePlanPackage.Literals.EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR;
  }

  @Override
  protected int eStaticFeatureCount() {
    // No generated fields, so both features are kept in reflective storage.
    return 0;
  }

  @Override
  public ElementNameHolder getElement() {
    return (ElementNameHolder)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR__ELEMENT, true);
  }

  @Override
  public void setElement(ElementNameHolder newElement) {
    // There is no unset accessor for the element, so clearing it means setting null.
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR__ELEMENT, newElement);
  }

  @Override
  public ChangesAutoRegistration getAutoRegistration() {
    return (ChangesAutoRegistration)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR__AUTO_REGISTRATION, true);
  }

  @Override
  public void setAutoRegistration(ChangesAutoRegistration newAutoRegistration) {
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR__AUTO_REGISTRATION, newAutoRegistration);
  }

  @Override
  public void unsetAutoRegistration() {
    // After this, getAutoRegistration yields the feature default and isSetAutoRegistration yields
    // false.
    eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR__AUTO_REGISTRATION);
  }

  @Override
  public boolean isSetAutoRegistration() {
    return eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_CONTENT_ELEMENT_DESCRIPTOR__AUTO_REGISTRATION);
  }

} //ExchangePlanContentElementDescriptorImpl
