/*
 * Extends the native exchange plan descriptor base with four list-valued features: attributes,
 * tabular parts, write parameters and delete parameters. All four are read through EMF's
 * reflective eGet. Attributes and tabular parts belong to the ExchangePlanAttributes interface,
 * whose local features 0 and 1 map to this class's IDs 19 and 20. Every other mapping comes from
 * the base class.
 */
package com.e1c.g5rt.appengine.exchangeplan.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanAttributes;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanNativeDescriptor;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.ExchangePlanPackage;
import com.e1c.g5rt.appengine.exchangeplan.designtime.model.IExchangePlanAttributeDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public class ExchangePlanNativeDescriptorImpl extends ExchangePlanNativeDescriptorBaseImpl implements ExchangePlanNativeDescriptor {
  protected ExchangePlanNativeDescriptorImpl() {
    super();
  }
  
  /**
   * Overrides the base metaclass, so reflection on an instance sees the full set of features,
   * including the four lists.
   */
  @Override
  protected EClass eStaticClass() {
    return ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR;
  }
  
  /**
   * The feature literals come from ExchangePlanAttributes, which is why the ID tables below map
   * them to that interface.
   */
  @Override
  public EList<IExchangePlanAttributeDescriptor> getAttributes() {
    Object variable = eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ATTRIBUTES__ATTRIBUTES, true);
    return (EList<IExchangePlanAttributeDescriptor>)variable;
  }
  
  @Override
  public EList<TabularSectionDescriptor> getTabularParts() {
    Object variable = eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_ATTRIBUTES__TABULAR_PARTS, true);
    return (EList<TabularSectionDescriptor>)variable;
  }
  
  /**
   * Write and delete parameters belong to this class alone, so they need no entry in the interface
   * ID tables.
   */
  @Override
  public EList<EntityOperationParameter> getWriteParameters() {
    Object variable = eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR__WRITE_PARAMETERS, true);
    return (EList<EntityOperationParameter>)variable;
  }
  
  @Override
  public EList<EntityOperationParameter> getDeleteParameters() {
    Object variable = eGet(ExchangePlanPackage.Literals.EXCHANGE_PLAN_NATIVE_DESCRIPTOR__DELETE_PARAMETERS, true);
    return (EList<EntityOperationParameter>)variable;
  }
  
  /**
   * Derived ID 19 is attributes and 20 is tabular parts, as local features 0 and 1 of
   * ExchangePlanAttributes; other classes fall back to the base tables.
   */
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    if (baseClass == ExchangePlanAttributes.class) {
      switch (derivedFeatureID) {
        case 19:
          return 0;
        case 20:
          return 1;
        default:
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }
  
  /**
   * Mirror of the table above: local 0 gives 19 and local 1 gives 20; both tables must change
   * together.
   */
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == ExchangePlanAttributes.class) {
      switch (baseFeatureID) {
        case 0:
          return 19;
        case 1:
          return 20;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }
}
