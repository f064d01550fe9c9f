/*
 * Write-once map of resolved property metadata for a Group. setResolvedContent and
 * getResolvedContent are shortcuts keyed by the English form of the Content term, and
 * GroupInstanceRtMetadataProducer reads the content through them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GroupConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Свойства контейнера, разрешённые из описания.
 */
public class GroupResolvedValues extends ComponentResolvedValues {

    /**
     * Insertion-ordered; looking up a name that was never set returns null.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(final String propName) {
        return this.values.get(propName);
    }

    @Override
    public void setResolvedValue(final String propName, final IValueRtMetadata value) {
        Preconditions.checkNotNull(value);
        // A repeated name throws IllegalStateException, though the new value has already replaced
        // the old one.
        if (this.values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    public void setResolvedContent(final IValueRtMetadata value) {
        this.setResolvedValue(GroupConstants.CONTENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedContent() {
        return this.getResolvedValue(GroupConstants.CONTENT_PROPERTY_TERM.en());
    }
}
