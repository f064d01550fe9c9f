/*
 * Factory for repeat strategies whose type is chosen by the implementation: none, two interval
 * variants and an increment variant. These take a step duration and a limit duration, and
 * depending on the variant also a BigDecimal argument and a start number.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

// @checkstyle JavadocStyle (10 line)
@SuppressWarnings("UnusedReturnValue")
public interface IJobRepeatStrategyBslInterface<TRepeatStrategy> {
    TRepeatStrategy none();

    TRepeatStrategy interval(Duration fdStep, BigDecimal bnFunction, Duration fdLimit);

    TRepeatStrategy interval(int nStart, Duration fdStep, BigDecimal bnFunction, Duration fdLimit);

    TRepeatStrategy increment(int nStart, Duration fdStep, Duration fdLimit);
}
