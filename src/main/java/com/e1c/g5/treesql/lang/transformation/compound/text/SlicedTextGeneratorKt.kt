package com.e1c.g5.treesql.lang.transformation.compound.text

import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator

/**
 * Each call wraps the given builder in a new SlicedTextGenerator; no instance is shared.
 */
val SlicedTextGeneratorFactory: (QueryStringBuilder) -> TextGenerator = { builder: QueryStringBuilder -> SlicedTextGenerator(builder) }
