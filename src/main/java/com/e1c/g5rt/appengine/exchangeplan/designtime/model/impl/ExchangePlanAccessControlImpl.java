/*
 * Links an exchange plan's access-control settings object with the list of attribute names used to
 * compute permissions, both reached through EMF's reflective calls on the package literals.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControl;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAccessControlDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ExchangePlanAccessControlImpl
    extends BmObject
    implements ExchangePlanAccessControl
{
  protected ExchangePlanAccessControlImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL;
  }

  @Override
  protected int eStaticFeatureCount() {
    // Zero static features means no feature sits in a generated field, so every feature ID is
    // resolved through reflective storage.
    return 0;
  }

  @Override
  public ExchangePlanAccessControlDescriptor getPermissions() {
    return (ExchangePlanAccessControlDescriptor)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL__PERMISSIONS, true);
  }

  @Override
  public void setPermissions(ExchangePlanAccessControlDescriptor newPermissions) {
    eSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL__PERMISSIONS, newPermissions);
  }

  @Override
  public void unsetPermissions() {
    // Clears the link so isSetPermissions reports false, which setPermissions(null) does not do.
    eUnset(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL__PERMISSIONS);
  }

  @Override
  public boolean isSetPermissions() {
    return eIsSet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL__PERMISSIONS);
  }

  @Override
  public EList<AttributeName> getComputePermissionsBy() {
    // Returns the stored list itself and there is no setter, so attribute names are added or
    // removed on it directly.
    return (EList<AttributeName>)eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ACCESS_CONTROL__COMPUTE_PERMISSIONS_BY, true);
  }

} //ExchangePlanAccessControlImpl
