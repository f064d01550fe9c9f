/*
 * Runtime metadata record named NumberedTypeList that holds one list of strings;
 * SchemaMappingResolver reads it from the mapping snapshot at MD_KEY.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.List;

@RtMetadata(NumberedTypeList.MD_NAME)
public interface NumberedTypeList extends IRtMetadata {
    String MD_NAME = "NumberedTypeList";

    RtMetadataPath MD_KEY = new RtMetadataPath(MD_NAME);

    @RtMetadataField
    List<String> getNumberedTypeList();

    /**
     * Rejects a null list and returns a locked record that keeps the given list itself, not a
     * copy.
     */
    static NumberedTypeList numberedTypeList(List<String> uniqueIdList) {
        G5Preconditions.checkArgumentNotNull(uniqueIdList);
        NumberedTypeListBuilder builder = NumberedTypeListBuilder.create();
        builder.setNumberedTypeList(uniqueIdList);
        return builder.build();
    }
}
