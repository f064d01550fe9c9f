/*
 * Describes a project subsystem by its namespace id and three namespace lists, and places its
 * metadata under the path SubsystemsInfo followed by the id's string form. metadataPath and
 * getMetadataPath give the same path, the first from an existing instance and the second from an
 * id alone.
 */
package com.e1c.g5rt.appengine.core.mdd.common.subsystems;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;

/**
 * Подсистема проекта.
 */
@RtMetadata("ISubsystemInfo")
public interface ISubsystemInfo
    extends IRtMetadata
{
    final static RtMetadataPath SUBSYSTEMS_METADATA_ROOT_PATH = new RtMetadataPath(
        "SubsystemsInfo");

    @RtMetadataField
    Namespace id();

    @RtMetadataField
    MdList<Namespace> usings();

    @RtMetadataField
    MdList<Namespace> imports();

    @RtMetadataField
    MdList<Namespace> packages();

    default RtMetadataPath metadataPath()
    {
        return getMetadataPath(id());
    }

    public static RtMetadataPath getMetadataPath(Namespace id)
    {
        // id must be non-null, since its toString() supplies the child segment.
        return SUBSYSTEMS_METADATA_ROOT_PATH.createChildPath(id.toString());
    }
}
