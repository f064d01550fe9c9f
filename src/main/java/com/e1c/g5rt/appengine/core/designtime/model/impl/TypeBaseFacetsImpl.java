package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.CommonAttributeFacet;
import com.e1c.g5rt.appengine.core.designtime.model.NumberAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacetBase;
import com.e1c.g5rt.appengine.core.designtime.model.TypeBaseFacets;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <p>
 * Фасеты типа от которого наследована сущность которые доступны ее реквизитам
 * </p>
 */
@SuppressWarnings("all")
public class TypeBaseFacetsImpl extends BmObject implements TypeBaseFacets {
  protected TypeBaseFacetsImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return ProjectPackage.Literals.TYPE_BASE_FACETS;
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
  public NumberAttributeFacetBase getNumberFacet() {
    return (NumberAttributeFacetBase) this.eGet(ProjectPackage.Literals.TYPE_BASE_FACETS__NUMBER_FACET, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setNumberFacet(final NumberAttributeFacetBase newNumberFacet) {
    this.eSet(ProjectPackage.Literals.TYPE_BASE_FACETS__NUMBER_FACET, newNumberFacet);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public StringAttributeFacetBase getStringFacet() {
    return (StringAttributeFacetBase) this.eGet(ProjectPackage.Literals.TYPE_BASE_FACETS__STRING_FACET, true);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void setStringFacet(final StringAttributeFacetBase newStringFacet) {
    this.eSet(ProjectPackage.Literals.TYPE_BASE_FACETS__STRING_FACET, newStringFacet);
  }

  @Override
  public CommonAttributeFacet getCommonFacet() {
    return null;
  }

  @Override
  public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
    switch (operationID) {
      case 3:
        return this.getCommonFacet();
      default:
        return super.eInvoke(operationID, arguments);
    }
  }
}
