package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.LimitsControl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacet;

import org.eclipse.emf.ecore.EClass;

/**
 * <p>
 * Реализация фасета типа "строка"
 * </p>
 */
@SuppressWarnings("all")
public class StringAttributeFacetImpl extends BmObject implements StringAttributeFacet {
  protected StringAttributeFacetImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.STRING_ATTRIBUTE_FACET;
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
  public int getMaxLength() {
    return ((Integer) this.eGet(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET__MAX_LENGTH, true)).intValue();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setMaxLength(final int newMaxLength) {
    this.eSet(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET__MAX_LENGTH, Integer.valueOf(newMaxLength));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public boolean isMultiline() {
    return ((Boolean) this.eGet(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET__MULTILINE, true)).booleanValue();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setMultiline(final boolean newMultiline) {
    this.eSet(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET__MULTILINE, Boolean.valueOf(newMultiline));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public LimitsControl getLengthControl() {
    return (LimitsControl) this.eGet(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET__LENGTH_CONTROL, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setLengthControl(final LimitsControl newLengthControl) {
    this.eSet(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET__LENGTH_CONTROL, newLengthControl);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void unsetLengthControl() {
    this.eUnset(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET__LENGTH_CONTROL);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public boolean isSetLengthControl() {
    return this.eIsSet(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET__LENGTH_CONTROL);
  }
}
