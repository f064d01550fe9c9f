/*
 * Holds the path segment names used for type information metadata and builds the types-information
 * path for one subsystem.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public final class TypeInfoPaths
{
    public static final String TYPES_INFO_PATH_PART = "typesInfo";
    public static final String ENUMS_SUB_FOLDER = "enums";
    public static final String STRUCTURES_SUB_FOLDER = "structures";
    public static final String HASH_SUB_FOLDER = "#";

    public static RtMetadataPath getTypesInfoForSubsystemPath(String subsystemName)
    {
        // The path has two segments, typesInfo followed by the subsystem name.
        return new RtMetadataPath(TYPES_INFO_PATH_PART, subsystemName);
    }

    private TypeInfoPaths()
    {
    }
}
