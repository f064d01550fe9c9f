/*
 * Marks a schema item whose processing updates metrics: the updating metrics are a live list with
 * no setter, and the metrics-update BslHandler is a single replaceable reference.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import org.eclipse.emf.common.util.EList;

/**
 * Schema item whose processing updates metrics.
 */
public interface IEsbMeasurable extends IBmObject
{
    EList<EsbUpdatingMetric> getUpdatingMetrics();

    BslHandler getMetricsUpdate();

    void setMetricsUpdate(BslHandler value);
}
