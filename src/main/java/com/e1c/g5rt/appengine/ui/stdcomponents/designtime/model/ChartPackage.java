/*
 * Describes the chart-component metamodel as one class with 22 structural features and one
 * operation. Only Source gets its own EReference accessor and literal; the other features are
 * addressed by id alone.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ChartPackage extends EPackage
{
  String eNAME = "model";
  String eNS_URI = "http://models.vendor.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chart";
  String eNS_PREFIX = "chart";
  ChartPackage eINSTANCE = ChartPackageImpl.init();

  int CHART_INSTANCE = 0;
  /**
   * Ids 0 to 20 are features that ChartInstance does not declare, so they belong to its supertypes
   * and their order here must match theirs.
   */
  int CHART_INSTANCE__G5_TYPE = 0;
  int CHART_INSTANCE__NAME = 1;
  int CHART_INSTANCE__TRACK_DATA_MODIFICATION = 2;
  int CHART_INSTANCE__VISIBLE = 3;
  int CHART_INSTANCE__ENABLED = 4;
  int CHART_INSTANCE__READ_ONLY = 5;
  int CHART_INSTANCE__VERTICAL_ALIGN_IN_GROUP = 6;
  int CHART_INSTANCE__HORIZONTAL_ALIGN_IN_GROUP = 7;
  int CHART_INSTANCE__WEIGHT_ON_STRETCH = 8;
  int CHART_INSTANCE__HEIGHT = 9;
  int CHART_INSTANCE__WIDTH = 10;
  int CHART_INSTANCE__WIDTH_IN_COLUMNS = 11;
  int CHART_INSTANCE__MAX_HEIGHT = 12;
  int CHART_INSTANCE__MAX_WIDTH = 13;
  int CHART_INSTANCE__MIN_HEIGHT = 14;
  int CHART_INSTANCE__MIN_WIDTH = 15;
  int CHART_INSTANCE__VERTICAL_STRETCH = 16;
  int CHART_INSTANCE__HORIZONTAL_STRETCH = 17;
  int CHART_INSTANCE__ON_DROP = 18;
  int CHART_INSTANCE__ON_HOVER = 19;
  int CHART_INSTANCE__ON_HOVER_LOST = 20;
  int CHART_INSTANCE__SOURCE = 21;
  /**
   * Source is the last feature, at id 21, which gives a count of 22.
   */
  int CHART_INSTANCE_FEATURE_COUNT = 22;
  /**
   * Operations are numbered separately from features, so the name-term operation also has id 0.
   * One operation makes the operation count 1.
   */
  int CHART_INSTANCE___GET_NAME_TERM = 0;
  int CHART_INSTANCE_OPERATION_COUNT = 1;

  EClass getChartInstance();
  public EReference getChartInstance_Source();
  ChartFactory getChartFactory();

  interface Literals
  {
    EClass CHART_INSTANCE = eINSTANCE.getChartInstance();
    EReference CHART_INSTANCE__SOURCE = eINSTANCE.getChartInstance_Source();
  }

} //ChartPackage
