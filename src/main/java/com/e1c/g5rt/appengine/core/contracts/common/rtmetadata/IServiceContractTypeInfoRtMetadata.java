/*
 * Describes a service contract's type information: its name and whether it is multiple and
 * required. It places this under a serviceContracts folder inside a subsystem's type-info path,
 * and the static helpers compute that folder and each contract's location within it.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("ServiceContractTypeInfo")
public interface IServiceContractTypeInfoRtMetadata extends IRtMetadata {
    static final String SUB_FOLDER = "serviceContracts";

    /**
     * Returns the serviceContracts folder under the type-info path that TypeInfoPaths gives for
     * the subsystem.
     */
    static RtMetadataPath subsystemPath(String subsystemName) {
        return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName).createChildPath(SUB_FOLDER);
    }

    /**
     * Uses the contract's namespace string as the subsystem name, then passes both SUB_FOLDER and
     * the contract's short name to createChildPath, so the path sits beside those built by
     * subsystemPath for the same namespace.
     */
    static RtMetadataPath contractTypePath(QName contractName) {
        return TypeInfoPaths.getTypesInfoForSubsystemPath(contractName.getNamespace().asString()).createChildPath(SUB_FOLDER, contractName.getName());
    }

    @RtMetadataField
    Term name();

    @RtMetadataField
    boolean multiple();

    @RtMetadataField
    boolean required();
}
