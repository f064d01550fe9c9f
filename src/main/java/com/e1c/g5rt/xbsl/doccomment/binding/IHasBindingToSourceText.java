/*
 * Lets an object report which source-text span it is bound to.
 */
package com.e1c.g5rt.xbsl.doccomment.binding;

public interface IHasBindingToSourceText {
    public IBindingToSourceText getBinding();
}
