/*
 * Exposes start and end offsets of a span of source text.
 */
package com.e1c.g5rt.xbsl.doccomment.binding;

public interface IBindingToSourceText {
    int getStart();
    int getEnd();
}
