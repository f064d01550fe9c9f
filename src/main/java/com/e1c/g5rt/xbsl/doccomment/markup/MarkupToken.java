/*
 * A final, concrete token that passes its type, start offset and nesting depth straight to the
 * parent constructor and adds nothing of its own.
 */
package com.e1c.g5rt.xbsl.doccomment.markup;

/**
 * The token the markup lexer makes; all behaviour comes from AbstractMarkupToken.
 */
public final class MarkupToken extends AbstractMarkupToken {

    public MarkupToken(MarkupTokenType tokenType, int start, int nestingDepth) {
        super(tokenType, start, nestingDepth);
    }
}
