package com.e1c.g5rt.esb.api.metric.sources;

/**
 * Where a value compared or recorded by a metric comes from.
 */
public interface IValueSource {

	<T> T accept(IValueSourceVisitor<T> visitor);
}
