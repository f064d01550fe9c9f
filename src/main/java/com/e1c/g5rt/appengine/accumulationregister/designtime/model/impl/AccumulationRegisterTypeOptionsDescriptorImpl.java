/*
 * Holds the list of contract type-name holders that forms the options for one generated type of an
 * accumulation register. The list is reached only through the reflective eGet on the contracts
 * feature.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Type Options Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterTypeOptionsDescriptorImpl#getContracts <em>Contracts</em>}</li>
 * </ul>
 */
public class AccumulationRegisterTypeOptionsDescriptorImpl
extends BmObject
implements AccumulationRegisterTypeOptionsDescriptor
{
  protected AccumulationRegisterTypeOptionsDescriptorImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR;
  }

  /**
   * Zero static features, so the contracts feature is served by the reflective store.
   */
  @Override
  protected int eStaticFeatureCount()
  {
    return 0;
  }

  /**
   * No setter exists in this class, so the returned list is the only way it exposes the contracts;
   * the cast is unchecked.
   */
  @Override
  public EList<TypeNameHolder> getContracts()
  {
    return (EList<TypeNameHolder>)eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPE_OPTIONS_DESCRIPTOR__CONTRACTS, true);
  }

} //AccumulationRegisterTypeOptionsDescriptorImpl
