/*
 * Describes the line-series metamodel as one class. Its numeric feature ids and EReference
 * accessors cover Interpolation and Color, the two features it adds to the XY series, and its
 * Literals hold the same objects as constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartLineSeriesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ChartLineSeriesPackage extends EPackage
{
  String eNAME = "model";
  String eNS_URI = "http://models.vendor.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartlineseries";
  String eNS_PREFIX = "chartlineseries";
  ChartLineSeriesPackage eINSTANCE = ChartLineSeriesPackageImpl.init();
  int CHART_LINE_SERIES_INSTANCE = 0;
  /**
   * Ids 0 to 4 match those in the column-series package, since both classes extend
   * ChartXYSeriesInstance.
   */
  int CHART_LINE_SERIES_INSTANCE__G5_TYPE = 0;
  int CHART_LINE_SERIES_INSTANCE__NAME = 1;
  int CHART_LINE_SERIES_INSTANCE__DISPLAY_IN_LEGEND = 2;
  int CHART_LINE_SERIES_INSTANCE__DATA_FIELDS = 3;
  int CHART_LINE_SERIES_INSTANCE__AXIS = 4;
  int CHART_LINE_SERIES_INSTANCE__INTERPOLATION = 5;
  int CHART_LINE_SERIES_INSTANCE__COLOR = 6;
  /**
   * Interpolation at 5 and Color at 6 give a count of 7. A new feature would take id 7 and raise
   * the count to 8.
   */
  int CHART_LINE_SERIES_INSTANCE_FEATURE_COUNT = 7;
  int CHART_LINE_SERIES_INSTANCE_OPERATION_COUNT = 0;

  EClass getChartLineSeriesInstance();
  public EReference getChartLineSeriesInstance_Interpolation();
  public EReference getChartLineSeriesInstance_Color();
  ChartLineSeriesFactory getChartLineSeriesFactory();

  interface Literals
  {
    EClass CHART_LINE_SERIES_INSTANCE = eINSTANCE.getChartLineSeriesInstance();
    EReference CHART_LINE_SERIES_INSTANCE__INTERPOLATION = eINSTANCE.getChartLineSeriesInstance_Interpolation();
    EReference CHART_LINE_SERIES_INSTANCE__COLOR = eINSTANCE.getChartLineSeriesInstance_Color();
  }

} // ChartLineSeriesPackage
