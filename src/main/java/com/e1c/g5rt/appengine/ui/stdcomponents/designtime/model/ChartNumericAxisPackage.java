/*
 * Describes the numeric-axis metamodel as a single class. Its feature ids, counts and EReference
 * accessors expose Integer, Minimum and Maximum alongside three features the class does not
 * declare itself.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ChartNumericAxisPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ChartNumericAxisPackage extends EPackage
{
  String eNAME = "model";
  String eNS_URI = "http://models.vendor.example/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/chartnumericaxis";
  String eNS_PREFIX = "chartnumericaxis";
  ChartNumericAxisPackage eINSTANCE = ChartNumericAxisPackageImpl.init();
  int CHART_NUMERIC_AXIS_INSTANCE = 0;
  /**
   * Title, InvertPosition and Display take ids 0 to 2 but have no accessor here, because
   * ChartNumericAxisInstance does not declare them.
   */
  int CHART_NUMERIC_AXIS_INSTANCE__TITLE = 0;
  int CHART_NUMERIC_AXIS_INSTANCE__INVERT_POSITION = 1;
  int CHART_NUMERIC_AXIS_INSTANCE__DISPLAY = 2;
  int CHART_NUMERIC_AXIS_INSTANCE__INTEGER = 3;
  int CHART_NUMERIC_AXIS_INSTANCE__MINIMUM = 4;
  int CHART_NUMERIC_AXIS_INSTANCE__MAXIMUM = 5;
  /**
   * Integer, Minimum and Maximum occupy ids 3 to 5, so the count is 6, one past the last id.
   */
  int CHART_NUMERIC_AXIS_INSTANCE_FEATURE_COUNT = 6;
  int CHART_NUMERIC_AXIS_INSTANCE_OPERATION_COUNT = 0;

  EClass getChartNumericAxisInstance();
  public EReference getChartNumericAxisInstance_Integer();
  public EReference getChartNumericAxisInstance_Minimum();
  public EReference getChartNumericAxisInstance_Maximum();
  ChartNumericAxisFactory getChartNumericAxisFactory();

  /**
   * Each constant is read from eINSTANCE on first use of Literals, so package initialization runs
   * before any of them is available.
   */
  interface Literals
  {
    EClass CHART_NUMERIC_AXIS_INSTANCE = eINSTANCE.getChartNumericAxisInstance();
    EReference CHART_NUMERIC_AXIS_INSTANCE__INTEGER = eINSTANCE.getChartNumericAxisInstance_Integer();
    EReference CHART_NUMERIC_AXIS_INSTANCE__MINIMUM = eINSTANCE.getChartNumericAxisInstance_Minimum();
    EReference CHART_NUMERIC_AXIS_INSTANCE__MAXIMUM = eINSTANCE.getChartNumericAxisInstance_Maximum();
  }

} // ChartNumericAxisPackage
