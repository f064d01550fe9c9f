/*
 * Collects a node's comment text, kept apart as inline and top comments.
 */
package com.e1c.g5.treesql.ast

class CommentInfo
{
    val inlineComments:MutableList<String> = ArrayList()
    val topComments:MutableList<String> = ArrayList()
}
