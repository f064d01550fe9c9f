/*
 * Attaches source comments to TreeSqlParserRuleContext nodes while this listener walks a parse
 * tree. When a rule is entered, its top comments are the channel-3 tokens from the start of the
 * stream up to the rule's first token that no earlier rule has already claimed. When a rule is
 * exited, its inline comments are the channel-3 hidden tokens right after its last token, up to
 * the first hidden token whose text has a newline. The shared attachedComments set gives each
 * comment to one node only, so outer rules, which are entered first, take the comments before
 * them. Call clear() before reusing an instance for another walk.
 */
package com.e1c.g5.treesql.internal.parser

import org.antlr.v4.runtime.CommonTokenStream
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.Token
import org.antlr.v4.runtime.tree.ErrorNode
import org.antlr.v4.runtime.tree.ParseTreeListener
import org.antlr.v4.runtime.tree.TerminalNode

internal class CommentsParserExtension(
        private val tokenStream: CommonTokenStream
): ParseTreeListener {

    /**
     * Holds every comment token already given to some node; it is checked before each new
     * attachment and emptied only by clear().
     */
    private val attachedComments : MutableSet<Token> = mutableSetOf()

    init {
        // Loads every token up front, so that getTokens and getHiddenTokensToRight see the whole
        // input during the walk, not just what the parser has buffered.
        tokenStream.fill()
    }

    override fun visitTerminal(node: TerminalNode?) {}

    override fun visitErrorNode(node: ErrorNode?) {}

    override fun enterEveryRule(ctx: ParserRuleContext?) {

        if (ctx is TreeSqlParserRuleContext) {
            processTopComments(ctx)
        }
    }

    override fun exitEveryRule(ctx: ParserRuleContext?) {
        if (ctx is TreeSqlParserRuleContext) {
            processInlineComments(ctx)
        }
    }

    private fun processTopComments(ctx: TreeSqlParserRuleContext) {
        // comment tokens are emitted on channel 3
        val topComments = tokenStream
            .getTokens(0, ctx.start.tokenIndex)
            ?.filter { it.channel == 3 }
            ?.filterNot { attachedComments.contains(it) }
            ?.map {
                attachedComments.add(it)
                it.text
            }
            ?: emptyList()

        if (topComments.isNotEmpty()) {
            if (ctx.topComments == null) {
                ctx.topComments = mutableListOf()
            }
            ctx.topComments!!.addAll(splitByLines(topComments))
        }
    }

    private fun processInlineComments(ctx: TreeSqlParserRuleContext) {
        // A rule with no stop token falls back to the last token index, so it can only collect
        // hidden tokens at the very end of the stream.
        val startOfCommentAfterNodeTokenIndex = ctx.stop?.tokenIndex ?: tokenStream.tokens.lastIndex

        val commentAfterNode = tokenStream.getHiddenTokensToRight(startOfCommentAfterNodeTokenIndex)
                ?: emptyList()

        // Example: hidden tokens 7 (comment), 8 (newline text) and 9 (comment) give a cutoff of 8,
        // so only 7 is kept. With no newline, the cutoff is one past the last hidden token, so all
        // are kept.
        val firstNewlinePosition = commentAfterNode
            .firstOrNull { it.text.contains("\n") }
            ?.tokenIndex
            ?: (commentAfterNode.lastOrNull()?.tokenIndex ?: 0) + 1

        val inlineComments = commentAfterNode
            .filter { token -> token.tokenIndex < firstNewlinePosition }
            .filter { it.channel == 3 }
            .filterNot { attachedComments.contains(it) }
            .map {
                attachedComments.add(it)
                it.text
            }

        if (inlineComments.isNotEmpty()) {
            if (ctx.inlineComments == null) {
                ctx.inlineComments = mutableListOf()
            }
            ctx.inlineComments!!.addAll(splitByLines(inlineComments))
        }
    }

    private fun splitByLines(comments: List<String>): List<String> {
        return comments
            .flatMap { it.split("\n") }
            .map {
                it.replace("//", "")
                    .replace("/*", " ")
                    .replace("*/", "")
            }
            .map { it.trim() }
    }

    fun clear() {
        attachedComments.clear()
        // Rewinds the stream so the same fill()ed tokens can be walked again from the start.
        tokenStream.seek(0)
    }
}
