/*
 * Holds the create, read, update and delete access settings of an exchange plan as four optional
 * EMF features. Each setting has the same four accessors, all routed through the reflective eGet,
 * eSet, eUnset and eIsSet calls on the package's feature literals, so the values live in the
 * object's reflective storage and not in fields.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.impl.AccessControlDescriptorImpl;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;

import org.eclipse.emf.ecore.EClass;

public class ExchangePlanAccessControlDescriptorImpl
    extends AccessControlDescriptorImpl
    implements ExchangePlanAccessControlDescriptor
{
  protected ExchangePlanAccessControlDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR;
  }

  @Override
  public AccessControl getCreate() {
    return (AccessControl)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__CREATE, true);
  }

  @Override
  public void setCreate(AccessControl newCreate) {
    // Any call here, even with the default value or null, marks the feature as set; only
    // unsetCreate returns it to the unset state.
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__CREATE, newCreate);
  }

  @Override
  public void unsetCreate() {
    // Afterwards isSetCreate reports false and getCreate yields the feature's default.
    eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__CREATE);
  }

  @Override
  public boolean isSetCreate() {
    // Tells an explicit value apart from the unset state, which getCreate alone cannot do when the
    // explicit value equals the default.
    return eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__CREATE);
  }

  @Override
  public AccessControl getRead() {
    return (AccessControl)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__READ, true);
  }

  @Override
  public void setRead(AccessControl newRead) {
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__READ, newRead);
  }

  @Override
  public void unsetRead() {
    // Each of the four settings tracks its own set state, so unsetting read leaves create, update
    // and delete untouched.
    eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__READ);
  }

  @Override
  public boolean isSetRead() {
    return eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__READ);
  }

  @Override
  public AccessControl getUpdate() {
    return (AccessControl)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__UPDATE, true);
  }

  @Override
  public void setUpdate(AccessControl newUpdate) {
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__UPDATE, newUpdate);
  }

  @Override
  public void unsetUpdate() {
    eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
  }

  @Override
  public boolean isSetUpdate() {
    return eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__UPDATE);
  }

  @Override
  public AccessControl getDelete() {
    return (AccessControl)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__DELETE, true);
  }

  @Override
  public void setDelete(AccessControl newDelete) {
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__DELETE, newDelete);
  }

  @Override
  public void unsetDelete() {
    eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__DELETE);
  }

  @Override
  public boolean isSetDelete() {
    // As with the other settings, false both before any set and after unsetDelete.
    return eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL_DESCRIPTOR__DELETE);
  }

} //ExchangePlanAccessControlDescriptorImpl
