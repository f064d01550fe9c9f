package com.e1c.g5rt.appengine.reporting.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportSpeedometerChartDisplaySettings;

import org.eclipse.emf.ecore.EClass;

/**
 * Настройки отображения Спидометр на сводной панели отчета.
 */
@SuppressWarnings("all")
public class ReportSpeedometerChartDisplaySettingsImpl extends BmObject implements ReportSpeedometerChartDisplaySettings {
  /**
   * @generated
   */
  protected ReportSpeedometerChartDisplaySettingsImpl() {
    super();
  }
  
  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return ReportPackage.Literals.REPORT_SPEEDOMETER_CHART_DISPLAY_SETTINGS;
  }
  
  /**
   * @generated
   */
  @Override
  protected int eStaticFeatureCount() {
    return 0;
  }
  
  /**
   * Свойство [ShowValuesRange].
   * ПоказыватьДиапазонЗначений.
   * @generated
   */
  @Override
  public Boolean getShowValuesRange() {
    return (Boolean) eGet(ReportPackage.Literals.REPORT_SPEEDOMETER_CHART_DISPLAY_SETTINGS__SHOW_VALUES_RANGE, true);
  }
  
  /**
   * @generated
   */
  @Override
  public void setShowValuesRange(final Boolean newShowValuesRange) {
    eSet(ReportPackage.Literals.REPORT_SPEEDOMETER_CHART_DISPLAY_SETTINGS__SHOW_VALUES_RANGE, newShowValuesRange);
  }
}
