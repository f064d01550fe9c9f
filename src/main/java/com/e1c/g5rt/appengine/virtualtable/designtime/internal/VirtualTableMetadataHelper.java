/*
 * Static helpers that derive a virtual table's schema view path from its descriptor id and tell
 * whether a descriptor declares key fields. The producer uses this same path to register, store
 * and report the view.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTableContainerDescriptor;

import java.util.UUID;

public final class VirtualTableMetadataHelper {
    private VirtualTableMetadataHelper() {}

    public static String getVirtualTableViewRtMetadataKey(UUID virtualTableDescriptorId) {
        // The key is the UUID's string form followed by a fixed suffix, so each descriptor id
        // yields exactly one key.
        return virtualTableDescriptorId + "VirtTblView";
    }

    public static RtMetadataPath getVirtualTableViewRtMetadataPath(UUID virtualTableDescriptorId) {
        return SchemaViewPaths.createSchemaViewPath(getVirtualTableViewRtMetadataKey(virtualTableDescriptorId));
    }

    /**
     * Compares against a freshly built path, so it matches only the path made from this id.
     */
    public static boolean isVirtualTableViewRtMetadataPath(RtMetadataPath path, UUID virtualTableDescriptorId) {
        return path.equals(getVirtualTableViewRtMetadataPath(virtualTableDescriptorId));
    }

    public static <TDescriptor extends VirtualTableContainerDescriptor> boolean hasKeyFields(TDescriptor nativeDescriptor) {
        // An empty key field list means no key fields; the list itself is expected to be non-null.
        return !nativeDescriptor.getKeyFieldList().isEmpty();
    }
}
