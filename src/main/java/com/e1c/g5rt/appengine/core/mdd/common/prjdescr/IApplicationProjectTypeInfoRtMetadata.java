/*
 * Declares the runtime metadata for an application project type, whose single field is its
 * qualified name, and the storage locations for such records. Both static path helpers start from
 * the types-info path of the "#" subsystem and add the "project-infos" sub-folder. The per-type
 * path also passes the type's full name as a further child segment.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Прикладная мета-информация, описывающая данные проекта.
 */
@RtMetadata("ProjectTypeInfoRtMetadata")
public interface IApplicationProjectTypeInfoRtMetadata extends IRtMetadata
{
    String PROJECT_INFO_SUBSYSTEM = "#";
    String PROJECT_INFO_SUB_FOLDER = "project-infos";

    static RtMetadataPath getProjectInfoMetadataFolderPath()
    {
        return TypeInfoPaths.getTypesInfoForSubsystemPath(PROJECT_INFO_SUBSYSTEM).createChildPath(
                PROJECT_INFO_SUB_FOLDER);
    }

    static RtMetadataPath getProjectInfoMetadataPath(QName name)
    {
        return TypeInfoPaths.getTypesInfoForSubsystemPath(PROJECT_INFO_SUBSYSTEM).createChildPath(
                PROJECT_INFO_SUB_FOLDER, name.getFullName());
    }

    /**
     * @return qname создаваемого типа.
     */
    @RtMetadataField
    QNames qName();

}
