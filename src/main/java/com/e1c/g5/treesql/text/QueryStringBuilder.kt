/*
 * Appends query text through a Sink that a builder shares with every builder getNested derives
 * from it. Nested output therefore lands in one buffer, while each builder keeps its own indent
 * level. appendToString swaps the Sink's target, which redirects all of those builders at once.
 */
package com.e1c.g5.treesql.text

import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

/**
 * Collects query text for the text generators. Terms are written in langAlias. A nested builder
 * writes into the same text, with its new lines indented one step further per level.
 */
class QueryStringBuilder private constructor(
    private val sink: Sink,
    val langAlias: LangAlias,
    private val indent: Int,
) {
    /**
     * This is a mutable holder rather than the StringBuilder itself, so swapping target reaches
     * every builder that shares it.
     */
    private class Sink(var target: StringBuilder)

    constructor(output: StringBuilder, langAlias: LangAlias, indent: Int) : this(Sink(output), langAlias, indent)

    constructor(langAlias: LangAlias) : this(StringBuilder(), langAlias, 0)

    fun append(text: String): QueryStringBuilder {
        sink.target.append(text)
        return this
    }

    fun append(term: Term): QueryStringBuilder = append(term.inLang(langAlias))

    fun append(value: Any): QueryStringBuilder = append(value.toString())

    /**
     * Starts a new line indented to this builder's level plus extraIndent.
     */
    fun appendNewLine(extraIndent: Int = 0): QueryStringBuilder {
        sink.target.append(System.lineSeparator())
        return appendIncrementIndent(extraIndent)
    }

    /**
     * Writes the indentation of this builder's level plus extraIndent.
     */
    fun appendIncrementIndent(extraIndent: Int): QueryStringBuilder {
        // Levels below zero write nothing: indent 1 with extraIndent -3 gives no tab.
        repeat(maxOf(0, indent + extraIndent)) { sink.target.append(INDENT) }
        return this
    }

    /**
     * Ends a statement of a batch and starts the next one on a new line.
     */
    fun appendStatementsSeparator(extraIndent: Int): QueryStringBuilder {
        sink.target.append(";")
        sink.target.append(System.lineSeparator())
        // Together with the line break above, this leaves an empty line between statements. After
        // "a" at level 0, the text is "a;" followed by two line separators.
        return appendNewLine(extraIndent)
    }

    fun getNested(extraIndent: Int): QueryStringBuilder = QueryStringBuilder(sink, langAlias, indent + extraIndent)

    /**
     * Runs block and returns the text it wrote, leaving that text out of this builder's output.
     */
    fun appendToString(block: () -> Unit): String {
        val saved = sink.target
        val captured = StringBuilder()
        sink.target = captured
        try {
            block()
        } finally {
            // The target is restored in finally, so text written after a failing block goes to the
            // real output again.
            sink.target = saved
        }
        return captured.toString()
    }

    override fun toString(): String = sink.target.toString()

    private companion object {
        const val INDENT = "\t"
    }
}
