package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.source.Source;

/**
 * Оптимизирует источник.
 */
public interface ISourceOptimizer
{
    /**
     * Оптимизирует источник.
     *
     * @param source источник
     * @return результат оптимизации
     */
    Source optimizeSource(Source source);
}
