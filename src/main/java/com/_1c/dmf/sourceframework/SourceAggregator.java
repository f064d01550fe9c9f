/*
 * Aggregation runs in a fixed order for each group: init resets state, apply folds in each row,
 * and getValue reads the result.
 */
package com._1c.dmf.sourceframework;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;

/**
 * An aggregate function prepared for evaluation over the rows of one group:
 * {@link #init()} starts a group, {@link #apply(IRow)} takes each row, {@link #getValue()} gives the result.
 */
public interface SourceAggregator {

    void init();

    void apply(IRow row);

    @Nullable
    Object getValue();
}
