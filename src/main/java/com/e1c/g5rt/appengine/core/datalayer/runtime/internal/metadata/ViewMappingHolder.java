/*
 * Wraps a non-null ViewMapping as a metadata field value and keeps Object's identity equality.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata;

import com.e1c.g5.datalayer.mapping.ViewMapping;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class ViewMappingHolder {
    private final ViewMapping viewMapping;

    /**
     * Null is rejected here, so getViewMapping on a holder never returns null.
     */
    public ViewMappingHolder(ViewMapping viewMapping) {
        G5Preconditions.checkArgumentNotNull(viewMapping);
        this.viewMapping = viewMapping;
    }

    public ViewMapping getViewMapping() {
        return viewMapping;
    }
}
