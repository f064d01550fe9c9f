/*
 * Pairs a translator with a source processor so that one call turns a SELECT into a running DMF
 * row set. The call translates the query under a fixed source name, optimizes the result and then
 * executes it. Instances come only from create, because the constructor is private.
 */
package com.e1c.g5.treesql.execution.impl.dmf

import com._1c.dmf.source.IRowSet
import com._1c.dmf.source.SourceIdentifier
import com._1c.dmf.sourceframework.ISourceProcessor
import com.e1c.g5.treesql.ast.statements.SelectStatement

/**
 * A DMF source translator together with the source processor that optimizes and runs the sources
 * it translates (see [DmfSourceTranslator.createContext]).
 */
class SourceContext private constructor(
    private val translator: DmfSourceTranslator,
    private val processor: ISourceProcessor,
) {
    /**
     * Translates the query into a DMF source, optimizes it and runs it.
     */
    fun executeQuery(query: SelectStatement): IRowSet =
        processor.execute(processor.optimize(translator.visit(query, QUERY_SOURCE_NAME)))

    companion object {
        // Every translated query gets this same source name for its root.
        private val QUERY_SOURCE_NAME = SourceIdentifier.sourceName("Query")

        fun create(translator: DmfSourceTranslator, processor: ISourceProcessor): SourceContext =
            SourceContext(translator, processor)
    }
}
