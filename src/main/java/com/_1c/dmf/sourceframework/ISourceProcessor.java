package com._1c.dmf.sourceframework;

import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.source.Source;

/**
 * Processes a built source expression in two operations: optimize rewrites it and execute runs it.
 */
public interface ISourceProcessor {

    /**
     * Оптимизирует готовое выражение для источника данных.
     *
     * @param source сформированное выражение
     * @return оптимизированный источник данных
     */
    Source optimize(Source source);

    /**
     * Выполняет выражение для источника данных.
     *
     * @param source сформированное выражение, требующее выполнения
     * @return результат выполнения запроса
     */
    IRowSet execute(final Source source);
}
