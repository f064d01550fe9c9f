package com.e1c.g5rt.appengine.esb.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Source of a value that a predicate or a metric reads.
 */
public interface IEsbValueSource extends IBmObject
{
}
