/*
 * A parse-tree context that also carries lists of top and inline comment strings and records error
 * nodes. addErrorNode keeps error nodes only in a private list and does not call super, so they
 * are not added as children; hasErrors reports whether that list is non-empty. copyFrom carries
 * the error nodes and comment lists over when ANTLR copies one context into another.
 */
package com.e1c.g5.treesql.internal.parser

import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.tree.ErrorNode

open class TreeSqlParserRuleContext : ParserRuleContext {
	constructor() : super()

	constructor(parent: ParserRuleContext?, invokingStateNumber: Int) : super(parent, invokingStateNumber)

	var topComments: MutableList<String>? = null
	var inlineComments: MutableList<String>? = null

	private val errorNodes: MutableList<ErrorNode> = ArrayList()

	override fun addErrorNode(errorNode: ErrorNode): ErrorNode {
		errorNodes.add(errorNode)
		return errorNode
	}

	fun hasErrors(): Boolean {
		return errorNodes.isNotEmpty()
	}

	/**
	 * Comments are copied only from a TreeSqlParserRuleContext, otherwise they become null. Error
	 * nodes are copied only from a TreeSqlParserRuleContext.
	 */
	override fun copyFrom(ctx: ParserRuleContext?) {
		(ctx as? TreeSqlParserRuleContext)?.let { errorNodes.addAll(it.errorNodes) }
		// The comment lists are shared by reference with ctx, not duplicated.
		topComments = (ctx as? TreeSqlParserRuleContext)?.topComments
		inlineComments = (ctx as? TreeSqlParserRuleContext)?.inlineComments
		super.copyFrom(ctx)
	}
}
