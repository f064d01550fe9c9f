package com.e1c.g5.treesql.internal.parser

/**
 * Exception thrown while Abstract Syntax Tree (AST) generation in the Treesql compiler is in progress.
 *
 * @param [msg] error message
 */
class AstGenerationException(msg: String? = null) : RuntimeException(msg)
