/*
 * Carries a key and a map of extra data on an EMF object in its adapter list, where a reader finds
 * it by class.
 */
package com.e1c.g5rt.xbsl.compiler.extensions;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Attached to a method by a validator: data that goes, under the key, into the method's compiled
 * image.
 */
public final class ExtMethodAdditionalDataAdapter extends AdapterImpl {

    private final String key;
    private final Map<Object, List<Object>> data;

    public ExtMethodAdditionalDataAdapter(String key, Map<Object, List<Object>> data) {
        this.key = key;
        // The map is held as passed, not copied.
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public Map<Object, List<Object>> getData() {
        return data;
    }

    @Override
    public boolean isAdapterForType(Object type) {
        // Only a lookup by exactly this class matches, so EcoreUtil.getAdapter with
        // ExtMethodAdditionalDataAdapter.class finds this adapter.
        return type == ExtMethodAdditionalDataAdapter.class;
    }
}
