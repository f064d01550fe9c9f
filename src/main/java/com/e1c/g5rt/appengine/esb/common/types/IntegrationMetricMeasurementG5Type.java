/*
 * Describes the platform type for a single integration-process metric measurement as a stateless
 * singleton that reports fixed English and Russian qualified names in the integration bus
 * namespace and a fixed unique id.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * {@link G5PlatformType} implementation for integration process metric measurement.
 */
public final class IntegrationMetricMeasurementG5Type extends G5SimpleType {

  public static final IntegrationMetricMeasurementG5Type INSTANCE = new IntegrationMetricMeasurementG5Type();

  private static final QNames METRIC_VALUE = QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationMetricMeasurement",
    "ИзмерениеМетрикиИнтеграции");

  @Override
  public QNames getQNames() {
    return METRIC_VALUE;
  }

  @Override
  public String getUniqueId() {
    // The id reuses the Std::IntegrationProcess prefix shared by the related process types in this
    // package.
    return "Std::IntegrationProcess.MetricMeasurement";
  }
}
