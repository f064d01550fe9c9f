package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;

import org.eclipse.emf.ecore.EClass;

/**
 * <p>
 * Фасеты типа сущностей которые доступны ее реквизитам
 * </p>
 */
@SuppressWarnings("all")
public class TypeFacetsImpl extends BmObject implements TypeFacets {
  protected TypeFacetsImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.TYPE_FACETS;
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
  public CommonAttributeFacet getCommonFacet() {
    return (CommonAttributeFacet) this.eGet(ProjectPackage.Literals.TYPE_FACETS__COMMON_FACET, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setCommonFacet(final CommonAttributeFacet newCommonFacet) {
    this.eSet(ProjectPackage.Literals.TYPE_FACETS__COMMON_FACET, newCommonFacet);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public NumberAttributeFacet getNumberFacet() {
    return (NumberAttributeFacet) this.eGet(ProjectPackage.Literals.TYPE_FACETS__NUMBER_FACET, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setNumberFacet(final NumberAttributeFacet newNumberFacet) {
    this.eSet(ProjectPackage.Literals.TYPE_FACETS__NUMBER_FACET, newNumberFacet);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public StringAttributeFacet getStringFacet() {
    return (StringAttributeFacet) this.eGet(ProjectPackage.Literals.TYPE_FACETS__STRING_FACET, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setStringFacet(final StringAttributeFacet newStringFacet) {
    this.eSet(ProjectPackage.Literals.TYPE_FACETS__STRING_FACET, newStringFacet);
  }
}
