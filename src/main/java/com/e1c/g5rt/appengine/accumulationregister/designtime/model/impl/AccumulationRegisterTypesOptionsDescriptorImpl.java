/*
 * Groups two sets of type options for an accumulation register, one for the manager and one for
 * the record. Each is a separate AccumulationRegisterTypeOptionsDescriptor kept in the reflective
 * store and read and written through eGet/eSet. Both features are unsettable, so each has an
 * unset/isSet pair that tells an explicit value apart from the default.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypeOptionsDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterTypesOptionsDescriptor;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Types Options Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterTypesOptionsDescriptorImpl#getManagerOptions <em>Manager Options</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.accumulationregister.designtime.model.impl.AccumulationRegisterTypesOptionsDescriptorImpl#getRecordOptions <em>Record Options</em>}</li>
 * </ul>
 */
public class AccumulationRegisterTypesOptionsDescriptorImpl
extends BmObject
implements AccumulationRegisterTypesOptionsDescriptor
{
  protected AccumulationRegisterTypesOptionsDescriptorImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR;
  }

  /**
   * Returning 0 means no features are counted as generated static ones, so both option features go
   * through the reflective store.
   */
  @Override
  protected int eStaticFeatureCount()
  {
    return 0;
  }

  /**
   * Returns whatever descriptor the store holds for the manager options; use isSetManagerOptions
   * to tell an explicitly set value from the default.
   */
  @Override
  public AccumulationRegisterTypeOptionsDescriptor getManagerOptions()
  {
    return (AccumulationRegisterTypeOptionsDescriptor)eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, true);
  }

  @Override
  public void setManagerOptions(AccumulationRegisterTypeOptionsDescriptor newManagerOptions)
  {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS, newManagerOptions);
  }

  /**
   * Returns the feature to its unset state, after which isSetManagerOptions reports false; this
   * differs from setting the value to null.
   */
  @Override
  public void unsetManagerOptions()
  {
    eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
  }

  @Override
  public boolean isSetManagerOptions()
  {
    return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__MANAGER_OPTIONS);
  }

  /**
   * Works the same way as the manager options but on a separate feature, so changing one never
   * affects the other.
   */
  @Override
  public AccumulationRegisterTypeOptionsDescriptor getRecordOptions()
  {
    return (AccumulationRegisterTypeOptionsDescriptor)eGet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS, true);
  }

  @Override
  public void setRecordOptions(AccumulationRegisterTypeOptionsDescriptor newRecordOptions)
  {
    eSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS, newRecordOptions);
  }

  /**
   * Clears only the record options; the manager options keep their state.
   */
  @Override
  public void unsetRecordOptions()
  {
    eUnset(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS);
  }

  /**
   * Reports whether the record options carry an explicit value rather than the default.
   */
  @Override
  public boolean isSetRecordOptions()
  {
    return eIsSet(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_TYPES_OPTIONS_DESCRIPTOR__RECORD_OPTIONS);
  }

} //AccumulationRegisterTypesOptionsDescriptorImpl
