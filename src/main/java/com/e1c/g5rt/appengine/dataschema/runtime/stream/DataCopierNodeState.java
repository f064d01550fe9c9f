/*
 * Per-level state for copying, in which every destination view returns the matching source view:
 * data model, model set, entry model and entry key. States are linked through previous and next,
 * one per nesting depth, and a child is reused when the copier descends again.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;

public final class DataCopierNodeState
        extends DataProcessorNodeStateBase<DataCopierNodeState> {

    protected DataCopierNodeState(final DataCopierNodeState previous) {
        super(previous);
    }

    @Override
    public DataCopierNodeState getOrCreateChild() {
        // Each state keeps at most one child. A reused child is reset first, and
        // initFromPreviousIfExists runs on both new and reused children, so a sibling visited
        // earlier leaves no values behind.
        if (next == null) {
            next = new DataCopierNodeState(this);
        } else {
            next.reset();
        }
        next.initFromPreviousIfExists();
        return next;
    }

    // Для DataCopierNodeState источник == назначение
    @Override
    public IDataModel getDestinationDataModel() {
        return getSourceDataModel();
    }

    @Override
    public IDataModelSet getDestinationDataModelSet() {
        return getSourceDataModelSet();
    }

    @Override
    public IMapEntryModel getDestinationMapEntryModel() {
        return getSourceMapEntryModel();
    }

    // Ключи в SRC и в DST совпадают
    @Override
    public String getMapEntryKeyInDestinationBySource(String sourceKey) {
        return sourceKey;
    }
}
