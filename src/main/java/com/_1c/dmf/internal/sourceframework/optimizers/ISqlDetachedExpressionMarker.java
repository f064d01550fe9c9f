package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceExpression;

/**
 * A marker that belongs to no SQL source, such as a constant; it may be computed in any of them.
 */
public interface ISqlDetachedExpressionMarker extends ISqlExpressionMarker<SourceExpression>
{
}
