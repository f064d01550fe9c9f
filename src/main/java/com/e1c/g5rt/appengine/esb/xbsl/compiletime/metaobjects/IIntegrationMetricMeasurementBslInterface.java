/*
 * Exposes one metric measurement to scripts: its instant, its parameter values as a
 * string-to-string map, and counter, total and average as BigDecimal, all read through accessors
 * taking the measurement.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.math.BigDecimal;

import org.threeten.bp.Instant;

public interface IIntegrationMetricMeasurementBslInterface<TMetricMeasurement>
{
	Instant getMeasurementInstant(TMetricMeasurement metricMeasurement);

	IG5ReadableMap<String, String> getParametersValues(TMetricMeasurement metricMeasurement);

	BigDecimal getCounter(TMetricMeasurement metricMeasurement);

	BigDecimal getTotal(TMetricMeasurement metricMeasurement);

	BigDecimal getAverage(TMetricMeasurement metricMeasurement);
}
