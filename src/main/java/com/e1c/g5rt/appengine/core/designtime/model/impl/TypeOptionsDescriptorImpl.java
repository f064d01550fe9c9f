package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public class TypeOptionsDescriptorImpl extends BmObject implements TypeOptionsDescriptor {
  protected TypeOptionsDescriptorImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.TYPE_OPTIONS_DESCRIPTOR;
  }

  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  @SuppressWarnings("unchecked")
  public EList<TypeNameHolder> getContracts() {
    return (EList<TypeNameHolder>) this.eGet(ProjectPackage.Literals.TYPE_OPTIONS_DESCRIPTOR__CONTRACTS, true);
  }
}
