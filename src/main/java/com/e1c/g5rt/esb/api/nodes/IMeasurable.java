/*
 * Schema item that reports a measurable name, a metrics update string and its updating metrics.
 */
package com.e1c.g5rt.esb.api.nodes;

import com.e1c.g5rt.esb.api.metric.UpdatingMetric;

import java.util.Collection;

public interface IMeasurable extends ISchemaItem
{
	String getMeasurableName();

	String getMetricsUpdate();

	Collection<UpdatingMetric> getMetrics();
}
