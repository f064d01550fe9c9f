/*
 * Creates markup tokens of a type at a start offset, optionally with depth.
 */
package com.e1c.g5rt.xbsl.doccomment.markup;

public interface IMarkupTokenFactory {
    IMarkupToken create(MarkupTokenType tokenType, int posTokenStart);

    IMarkupToken create(MarkupTokenType tokenType, int posTokenStart, int nestingDepth);
}
