/*
 * Stores a presentation term and a start line on an EMF object as an adapter, which a reader finds
 * by its class.
 */
package com.e1c.g5rt.xbsl.compiler.extensions;

import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Attached to a method of a generated module: the name under which it is presented and the line
 * of its source where it starts.
 */
public final class ExtMethodInfoAdapter extends AdapterImpl {

    private final Term presentation;
    private final int startLine;

    public ExtMethodInfoAdapter(Term presentation, int startLine) {
        this.presentation = presentation;
        this.startLine = startLine;
    }

    public Term getPresentation() {
        return presentation;
    }

    public int getStartLine() {
        return startLine;
    }

    @Override
    public boolean isAdapterForType(Object type) {
        // Only a lookup by ExtMethodInfoAdapter.class matches, so EcoreUtil.getAdapter with that
        // class returns this adapter.
        return type == ExtMethodInfoAdapter.class;
    }
}
