/*
 * Referenceable runtime metadata for a self-registration parameter type, holding its qualified
 * names and its list of field metadata. Static helpers compute where this metadata lives inside a
 * subsystem's type info.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5ProjectType;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

@RtMetadata("IUserSelfRegistrationParameterRtMetadata")
public interface IUserSelfRegistrationParameterRtMetadata
    extends IReferenceableRtMetadata
{

    /**
     * Uses the English qualified name: its namespace picks the subsystem and its local name
     * becomes the last segment. For example, namespace "Sales" and name "Customer" give the Sales
     * types info path, then "UserSelfRegistrationParameter", then "Customer".
     */
    static RtMetadataPath path(UserSelfRegistrationParameterG5ProjectType type)
    {
        QName typeNameEn = type.getQNames().en();
        return IUserSelfRegistrationParameterRtMetadata.subsystemPath(typeNameEn.getNamespace().asString())
                .createChildPath(typeNameEn.getName());
    }

    /**
     * Common parent path for all parameter types of one subsystem.
     */
    static RtMetadataPath subsystemPath(String subsystemName)
    {
        return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName)
                .createChildPath("UserSelfRegistrationParameter");
    }

    @RtMetadataField
    QNames qName();

    @RtMetadataField
    MdList<IUserSelfRegistrationParameterFieldRtMetadata> getFields();

}
