/*
 * Describes the funnel-series metamodel as one class whose features all come from the series base,
 * so only the class itself gets an accessor and a literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartFunnelSeriesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public interface ChartFunnelSeriesPackage extends EPackage
{
  String eNAME = "model";
  String eNS_URI = "http://models.vendor.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartfunnelseries";
  String eNS_PREFIX = "chartfunnelseries";
  ChartFunnelSeriesPackage eINSTANCE = ChartFunnelSeriesPackageImpl.init();

  int CHART_FUNNEL_SERIES_INSTANCE = 0;
  int CHART_FUNNEL_SERIES_INSTANCE__G5_TYPE = 0;
  int CHART_FUNNEL_SERIES_INSTANCE__NAME = 1;
  int CHART_FUNNEL_SERIES_INSTANCE__DISPLAY_IN_LEGEND = 2;
  int CHART_FUNNEL_SERIES_INSTANCE__DATA_FIELDS = 3;
  /**
   * Four inherited features at ids 0 to 3 give a count of 4. No own feature is added, so the
   * package has no EReference getters.
   */
  int CHART_FUNNEL_SERIES_INSTANCE_FEATURE_COUNT = 4;
  int CHART_FUNNEL_SERIES_INSTANCE_OPERATION_COUNT = 0;

  EClass getChartFunnelSeriesInstance();

  ChartFunnelSeriesFactory getChartFunnelSeriesFactory();

  interface Literals
  {
    /**
     * Reading this literal first forces eINSTANCE, and with it package initialization, to run.
     */
    EClass CHART_FUNNEL_SERIES_INSTANCE = eINSTANCE.getChartFunnelSeriesInstance();
  }
} // ChartFunnelSeriesPackage
