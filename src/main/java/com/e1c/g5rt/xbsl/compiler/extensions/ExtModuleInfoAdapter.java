/*
 * Stores a module's presentation name, given as QNames, on an EMF object as an adapter found by
 * class.
 */
package com.e1c.g5rt.xbsl.compiler.extensions;

import com.e1c.g5rt.types.utils.QNames;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Attached to a generated module: the name under which the module is presented to the user.
 */
public final class ExtModuleInfoAdapter extends AdapterImpl {

    private final QNames presentation;

    public ExtModuleInfoAdapter(QNames presentation) {
        this.presentation = presentation;
    }

    public QNames getPresentation() {
        return presentation;
    }

    @Override
    public boolean isAdapterForType(Object type) {
        // Only a lookup by exactly this class matches, as with the method adapters.
        return type == ExtModuleInfoAdapter.class;
    }
}
