package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.common.ComparisonKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Filter Item Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class FilterItemInstanceImpl extends BaseObjectInstanceImpl implements FilterItemInstance
{
  protected FilterItemInstanceImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return FilterItemPackage.Literals.FILTER_ITEM_INSTANCE;
  }

  @Override
  public DataBinding<String> getField()
  {
    return (DataBinding<String>)eGet(FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD, true);
  }

  @Override
  public void setField(DataBinding<String> newField)
  {
    eSet(FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__FIELD, newField);
  }

  @Override
  public DataBinding<ComparisonKindG5Enum> getComparisonKind()
  {
    return (DataBinding<ComparisonKindG5Enum>)eGet(FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__COMPARISON_KIND, true);
  }

  @Override
  public void setComparisonKind(DataBinding<ComparisonKindG5Enum> newComparisonKind)
  {
    eSet(FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__COMPARISON_KIND, newComparisonKind);
  }

  @Override
  public DataBinding<EObject> getValue()
  {
    return (DataBinding<EObject>)eGet(FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__VALUE, true);
  }

  @Override
  public void setValue(DataBinding<EObject> newValue)
  {
    eSet(FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__VALUE, newValue);
  }

  @Override
  public DataBinding<Boolean> getUse()
  {
    return (DataBinding<Boolean>)eGet(FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__USE, true);
  }

  @Override
  public void setUse(DataBinding<Boolean> newUse)
  {
    eSet(FilterItemPackage.Literals.FILTER_ITEM_INSTANCE__USE, newUse);
  }

} //FilterItemInstanceImpl
