/*
 * Source span of a markup element: outer bounds include its markers, inner bounds enclose the
 * content, and close sets the end.
 */
package com.e1c.g5rt.xbsl.doccomment.markup;

import com.e1c.g5rt.xbsl.doccomment.binding.IBindingToSourceText;

public interface IMarkupToken extends IBindingToSourceText {
    IMarkupToken close(int posEnd);

    MarkupTokenType getType();

    @Override
    int getStart();

    int getInnerStart();

    int getInnerEnd();

    @Override
    int getEnd();

    int getNestingDepth();
}
