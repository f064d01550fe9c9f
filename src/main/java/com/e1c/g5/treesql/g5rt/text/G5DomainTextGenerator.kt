package com.e1c.g5.treesql.g5rt.text

import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGeneratorImpl

/**
 * Prints queries of the application runtime back to text, constants in the literal forms that the
 * parser reads.
 */
class G5DomainTextGenerator(builder: QueryStringBuilder) : TextGeneratorImpl(G5DomainSpecificPart, builder)
