/*
 * Describes the data-field metamodel as a single class with two features, ValueField and
 * DisplayedValue. Both are exposed as numeric ids and as EReference accessors.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartDataFieldPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ChartDataFieldPackage extends EPackage
{
  /**
   * Every package shown uses the name "model", so the namespace URI and the prefix are what tell
   * them apart.
   */
  String eNAME = "model";
  String eNS_URI = "http://models.vendor.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartdatafield";
  String eNS_PREFIX = "chartdatafield";
  ChartDataFieldPackage eINSTANCE = ChartDataFieldPackageImpl.init();

  int CHART_DATA_FIELD_INSTANCE = 0;
  int CHART_DATA_FIELD_INSTANCE__VALUE_FIELD = 0;
  int CHART_DATA_FIELD_INSTANCE__DISPLAYED_VALUE = 1;
  /**
   * Ids start at 0, so no inherited features take slots here. The two features at ids 0 and 1 give
   * a count of 2.
   */
  int CHART_DATA_FIELD_INSTANCE_FEATURE_COUNT = 2;

  int CHART_DATA_FIELD_INSTANCE_OPERATION_COUNT = 0;

  EClass getChartDataFieldInstance();
  public EReference getChartDataFieldInstance_ValueField();
  public EReference getChartDataFieldInstance_DisplayedValue();
  ChartDataFieldFactory getChartDataFieldFactory();

  interface Literals
  {
    EClass CHART_DATA_FIELD_INSTANCE = eINSTANCE.getChartDataFieldInstance();
    EReference CHART_DATA_FIELD_INSTANCE__VALUE_FIELD = eINSTANCE.getChartDataFieldInstance_ValueField();
    EReference CHART_DATA_FIELD_INSTANCE__DISPLAYED_VALUE = eINSTANCE.getChartDataFieldInstance_DisplayedValue();
  }
} //ChartDataFieldPackage
