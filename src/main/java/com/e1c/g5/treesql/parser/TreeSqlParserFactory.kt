/*
 * Builds ANTLR-based tree query parsers behind the factory interface. create passes the caller's
 * type lookup, namespaces, owner name and error collector straight through, with false in the
 * eighth constructor slot. createPromiscuous builds its own minimal type registry, uses
 * UserNamespaceContext and INamespaceRegistry.ALL_EXISTS, passes a null owner and true in that
 * slot. Each call returns a new parser, and the object itself keeps no state.
 */
package com.e1c.g5.treesql.parser

import com.e1c.g5.datalayer.typemirrors.g5.EmptyStructuralTypeMirrorBlueprintProvider
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext
import com.e1c.g5.treesql.internal.parser.TreeSqlAntlr4Parser
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.api.ITreeSqlParser
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory
import com.e1c.g5rt.types.base.TimeZoneG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Implements a tree query language parser factory
 *
 */

object TreeSqlParserFactory : ITreeSqlParserFactory {
    /**
     * The constructor takes errorCollector before ownerName, unlike this signature, so keep the
     * argument order in step with the constructor, not the interface.
     */
    override fun create(
        typeMirrorRegistry: ITypeMirrorLookup,
        namespaceContext: INamespaceContext,
        namespaceRegistry: INamespaceRegistry,
        ownerName: QNames?,
        langAlias: LangAlias,
        isV8: Boolean,
        parametersLiteralMode: Boolean,
        errorCollector: IParserSyntaxErrorCollector,
        isThrowable: Boolean
    ): ITreeSqlParser = TreeSqlAntlr4Parser(
        typeMirrorRegistry,
        namespaceContext,
        namespaceRegistry,
        errorCollector,
        ownerName,
        langAlias,
        isV8,
        false,
        parametersLiteralMode,
        isThrowable
    )

    override fun createPromiscuous(
        errorCollector: IParserSyntaxErrorCollector,
        langAlias: LangAlias,
        isV8: Boolean,
        literalMode: Boolean,
        isThrowable: Boolean
    ) : ITreeSqlParser {
        // A fresh registry is built on each call, with empty blueprint and descendant providers
        // and only TimeZoneG5Type.
        val typeMirrorRegistry = G5TypeMirrorRegistry(
            EmptyStructuralTypeMirrorBlueprintProvider,
            IDescendantTypeProvider.Empty,
            listOf(
                TimeZoneG5Type.INSTANCE
            )
        )
        // literalMode fills the same slot that create fills from parametersLiteralMode.
        return TreeSqlAntlr4Parser(
            typeMirrorRegistry,
            UserNamespaceContext,
            INamespaceRegistry.ALL_EXISTS,
            errorCollector,
            null,
            langAlias,
            isV8,
            true,
            literalMode,
            isThrowable
        )
    }
}
