/*
 * Describes the column-series metamodel as one class. Its feature ids, counts and EClass or
 * EReference accessors let reflective code read and write Stacked and the inherited series
 * features by number.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartColumnSeriesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ChartColumnSeriesPackage extends EPackage
{
  String eNAME = "model";

  String eNS_URI = "http://models.vendor.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartcolumnseries";

  String eNS_PREFIX = "chartcolumnseries";

  /**
   * The package instance.
   */
  ChartColumnSeriesPackage eINSTANCE = ChartColumnSeriesPackageImpl.init();

  /**
   * Meta-object ids.
   */

  int CHART_COLUMN_SERIES_INSTANCE = 0;
  /**
   * Ids 0 to 4 cover features that ChartColumnSeriesInstance does not declare itself, so their
   * order must match its supertype chain.
   */
  int CHART_COLUMN_SERIES_INSTANCE__G5_TYPE = 0;
  int CHART_COLUMN_SERIES_INSTANCE__NAME = 1;
  int CHART_COLUMN_SERIES_INSTANCE__DISPLAY_IN_LEGEND = 2;
  int CHART_COLUMN_SERIES_INSTANCE__DATA_FIELDS = 3;
  int CHART_COLUMN_SERIES_INSTANCE__AXIS = 4;
  int CHART_COLUMN_SERIES_INSTANCE__STACKED = 5;
  /**
   * Equals the last feature id plus one: Stacked sits at 5, which gives a count of 6. Adding a
   * feature means raising this value too.
   */
  int CHART_COLUMN_SERIES_INSTANCE_FEATURE_COUNT = 6;

  int CHART_COLUMN_SERIES_INSTANCE_OPERATION_COUNT = 0;

  EClass getChartColumnSeriesInstance();
  public EReference getChartColumnSeriesInstance_Stacked();
  ChartColumnSeriesFactory getChartColumnSeriesFactory();

  interface Literals
  {
    EClass CHART_COLUMN_SERIES_INSTANCE = eINSTANCE.getChartColumnSeriesInstance();
    EReference CHART_COLUMN_SERIES_INSTANCE__STACKED = eINSTANCE.getChartColumnSeriesInstance_Stacked();

  }

} //ChartColumnSeriesPackage
