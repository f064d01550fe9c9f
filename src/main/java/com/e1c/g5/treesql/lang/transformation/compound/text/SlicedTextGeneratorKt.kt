package com.e1c.g5.treesql.lang.transformation.compound.text

import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5.treesql.g5rt.text.findG5Literal
import com.e1c.g5.treesql.text.TextGenerator

/**
 * Each call wraps the given builder in a new SlicedTextGenerator; no instance is shared.
 */
val SlicedTextGeneratorFactory: (QueryStringBuilder) -> TextGenerator = { builder: QueryStringBuilder -> SlicedTextGenerator(builder) }

/**
 * The value as a query literal where it has one, else its string form.
 */
internal fun getSlicedLiteral(value: Any?): String = findG5Literal(value, LangAlias.English) ?: value.toString()
