package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;

import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("all")
public class TypeNameHolderImpl extends BmObject implements TypeNameHolder {
  protected TypeNameHolderImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.TYPE_NAME_HOLDER;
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
  public String getName() {
    return (String) this.eGet(ProjectPackage.Literals.TYPE_NAME_HOLDER__NAME, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setName(final String newName) {
    this.eSet(ProjectPackage.Literals.TYPE_NAME_HOLDER__NAME, newName);
  }
}
