/*
 * Describes the legend metamodel as one class with Location and Opacity features. They are
 * reachable by numeric id for reflective access, or through EReference accessors and their
 * Literals constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartLegendPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ChartLegendPackage extends EPackage
{
  String eNAME = "model";
  String eNS_URI = "http://models.vendor.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartlegend";
  String eNS_PREFIX = "chartlegend";
  ChartLegendPackage eINSTANCE = ChartLegendPackageImpl.init();
  int CHART_LEGEND_INSTANCE = 0;
  int CHART_LEGEND_INSTANCE__LOCATION = 0;
  int CHART_LEGEND_INSTANCE__OPACITY = 1;
  /**
   * Location at 0 and Opacity at 1 give a count of 2; ids start at 0, so no inherited features
   * take slots.
   */
  int CHART_LEGEND_INSTANCE_FEATURE_COUNT = 2;

  int CHART_LEGEND_INSTANCE_OPERATION_COUNT = 0;

  EClass getChartLegendInstance();
  public EReference getChartLegendInstance_Location();
  public EReference getChartLegendInstance_Opacity();
  ChartLegendFactory getChartLegendFactory();

  /**
   * Literals fields are filled when the nested interface is first used, each by calling the
   * package singleton's accessor.
   */
  interface Literals
  {
    EClass CHART_LEGEND_INSTANCE = eINSTANCE.getChartLegendInstance();
    EReference CHART_LEGEND_INSTANCE__LOCATION = eINSTANCE.getChartLegendInstance_Location();
    EReference CHART_LEGEND_INSTANCE__OPACITY = eINSTANCE.getChartLegendInstance_Opacity();
  }

} //ChartLegendPackage
