package com.e1c.g5.treesql.parser.api

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Defines a tree language parser factory interface
 *
 */
interface ITreeSqlParserFactory {
    /**
     * Creates a language parser.
     *
     * @param typeMirrorRegistry The type mirror registry
     * @param namespaceContext The context namespace
     * @param namespaceRegistry The namespace registry
     * @param ownerName The query owner name
     * @param isV8 V8 language or V7
     * @param parametersLiteralMode Should query parameters literally match their usage on the left and right sides
     * @param errorCollector The syntax error collector
     * @return The language parser
     */
    fun create(
        typeMirrorRegistry: ITypeMirrorLookup,
        namespaceContext: INamespaceContext,
        namespaceRegistry: INamespaceRegistry,
        ownerName: QNames?,
        langAlias: LangAlias,
        isV8: Boolean,
        parametersLiteralMode: Boolean,
        errorCollector: IParserSyntaxErrorCollector = DefaultParserErrorCollector,
        isThrowable: Boolean = true
    ): ITreeSqlParser

    /**
     * Creates a language parser
     *
     * @param errorCollector The syntax error collector
     * @param langAlias expected expression language
     * @param isV8 V8 language or V7
     * @param literalMode all parameters are literal
     * @return The language parser
     */
    fun createPromiscuous(
        errorCollector: IParserSyntaxErrorCollector,
        langAlias: LangAlias,
        isV8: Boolean,
        literalMode: Boolean,
        isThrowable: Boolean = true
    ) : ITreeSqlParser
}
