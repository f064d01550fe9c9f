/*
 * Gives a Gantt chart item in the design-time model its typed properties: a G5 type, plus name,
 * data, intervals and child items, each held as a DataBinding. No fields are declared here. Every
 * accessor goes through the inherited reflective eGet or eSet with a feature literal, so values
 * are stored and read by the base class machinery. The two feature-ID methods translate between
 * this class's feature numbering and that of EG5TypedValue, whose G5 type feature is mixed in as a
 * second supertype.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Instance</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartItemInstanceImpl#getG5Type <em>G5 Type</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartItemInstanceImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartItemInstanceImpl#getData <em>Data</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartItemInstanceImpl#getIntervals <em>Intervals</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GanttChartItemInstanceImpl#getChildItems <em>Child Items</em>}</li>
 * </ul>
 */
public class GanttChartItemInstanceImpl extends BaseObjectInstanceImpl implements GanttChartItemInstance {
  protected GanttChartItemInstanceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // The reflective eGet and eSet calls below resolve their feature literals against this EClass,
    // which the package builds in its createPackageContents and initializePackageContents.
    return GanttChartItemPackage.Literals.GANTT_CHART_ITEM_INSTANCE;
  }

  @Override
  public IG5Type getG5Type() {
    // The G5 type feature is inherited from EG5TypedValue, so it is addressed through the
    // XCoreYamlPackage literal rather than a GanttChartItemPackage one.
    return (IG5Type)eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
  }

  @Override
  public void setG5Type(IG5Type newG5Type) {
    eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newG5Type);
  }

  @Override
  public DataBinding<String> getName() {
    // Passing true for resolve asks eGet for the resolved value. The result is cast to the generic
    // DataBinding type declared for this reference in the package metadata.
    return (DataBinding<String>)eGet(GanttChartItemPackage.Literals.GANTT_CHART_ITEM_INSTANCE__NAME, true);
  }

  @Override
  public void setName(DataBinding<String> newName) {
    eSet(GanttChartItemPackage.Literals.GANTT_CHART_ITEM_INSTANCE__NAME, newName);
  }

  @Override
  public DataBinding<EObject> getData() {
    return (DataBinding<EObject>)eGet(GanttChartItemPackage.Literals.GANTT_CHART_ITEM_INSTANCE__DATA, true);
  }

  @Override
  public void setData(DataBinding<EObject> newData) {
    eSet(GanttChartItemPackage.Literals.GANTT_CHART_ITEM_INSTANCE__DATA, newData);
  }

  @Override
  public DataBinding<ArrayModel> getIntervals() {
    return (DataBinding<ArrayModel>)eGet(GanttChartItemPackage.Literals.GANTT_CHART_ITEM_INSTANCE__INTERVALS, true);
  }

  @Override
  public void setIntervals(DataBinding<ArrayModel> newIntervals) {
    eSet(GanttChartItemPackage.Literals.GANTT_CHART_ITEM_INSTANCE__INTERVALS, newIntervals);
  }

  @Override
  public DataBinding<ArrayModel> getChildItems() {
    return (DataBinding<ArrayModel>)eGet(GanttChartItemPackage.Literals.GANTT_CHART_ITEM_INSTANCE__CHILD_ITEMS, true);
  }

  @Override
  public void setChildItems(DataBinding<ArrayModel> newChildItems) {
    eSet(GanttChartItemPackage.Literals.GANTT_CHART_ITEM_INSTANCE__CHILD_ITEMS, newChildItems);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    // For EG5TypedValue, feature 0 of this class (the G5 type) maps to that interface's feature 0.
    // Every other ID returns -1, meaning the feature is not part of that interface.
    if (baseClass == EG5TypedValue.class) {
      switch (derivedFeatureID) {
        case 0: return 0;
        default: return -1;
      }
    }
    // Other base classes, such as the base object instance, are translated by the superclass.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    // This is the inverse of the mapping above: EG5TypedValue's feature 0 is this class's feature
    // 0, and any other ID yields -1.
    if (baseClass == EG5TypedValue.class) {
      switch (baseFeatureID) {
        case 0: return 0;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} //GanttChartItemInstanceImpl
