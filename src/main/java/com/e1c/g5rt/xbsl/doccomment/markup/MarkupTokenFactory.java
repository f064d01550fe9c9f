/*
 * Creates MarkupToken instances from a token type, start position and nesting depth.
 */
package com.e1c.g5rt.xbsl.doccomment.markup;

public class MarkupTokenFactory implements IMarkupTokenFactory {

    @Override
    public IMarkupToken create(MarkupTokenType tokenType, int posStart, int nestingDepth) {
        return new MarkupToken(tokenType, posStart, nestingDepth);
    }

    @Override
    public IMarkupToken create(MarkupTokenType tokenType, int posStart) {
        // Nesting depth defaults to 1.
        return create(tokenType, posStart, 1);
    }
}
