/*
 * Static helpers that forward to IStructureLayoutRtMetadata and IStructureLayoutExRtMetadata,
 * which build the metadata path for a structural type or test whether a path is of either kind.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.struct.IG5StructuralType;

public final class StructureLayoutRtMetadataUtils
{
    public static RtMetadataPath structureLayoutExPath(IG5StructuralType type)
    {
        return IStructureLayoutExRtMetadata.path(type);
    }

    public static boolean isStructureLayoutExRtMetadata(RtMetadataPath path)
    {
        return IStructureLayoutExRtMetadata.isStructureLayoutExRtMetadata(path);
    }

    public static RtMetadataPath structureLayoutPath(IG5StructuralType type)
    {
        return IStructureLayoutRtMetadata.path(type);
    }

    public static boolean isStructureLayoutRtMetadata(RtMetadataPath path)
    {
        return IStructureLayoutRtMetadata.isStructureLayoutRtMetadata(path);
    }

    /**
     * Private constructor: the class only holds static methods.
     */
    private StructureLayoutRtMetadataUtils()
    {
    }
}
