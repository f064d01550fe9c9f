package com._1c.dmf.source;

import java.io.Serializable;

/**
 * Base class of aggregate functions over groups of rows.
 */
public abstract class SourceAggregateFunction implements Serializable {
}
