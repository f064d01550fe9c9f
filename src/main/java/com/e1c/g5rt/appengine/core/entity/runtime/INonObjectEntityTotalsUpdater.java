/*
 * Declares how totals are updated from before and after record lists, recomputed and optimized.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import java.util.List;

public interface INonObjectEntityTotalsUpdater<TRecord extends G5Record>
{
    void updateTotals(List<TRecord> recordsBefore, List<TRecord> recordsAfter);

    void recomputeTotals();

    void optimizeTotals();
}
