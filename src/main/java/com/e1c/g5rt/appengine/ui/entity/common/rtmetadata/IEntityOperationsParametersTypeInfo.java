/*
 * Runtime metadata describing the parameter types for an entity's operations: the entity type, its
 * configuration object name, and the optional write and delete parameter names. Static helpers
 * place these records in a fixed sub-folder of each subsystem's type-info path, keyed by the
 * entity's short name.
 */
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("IEntityOperationsParametersTypeInfo")
public interface IEntityOperationsParametersTypeInfo extends IRtMetadata {
    public final static String ENTITY_OPERATIONS_PARAMETERS_TYPEINFO_SUB_FOLDER = "entityOperationsParameters";

    /**
     * Namespace and short name are split: the namespace selects the subsystem folder, and the
     * short name becomes the last segment.
     */
    static RtMetadataPath entityPath(QName name) {
        return subsystemPath(name.getNamespace().asString()).createChildPath(name.getName());
    }

    public static RtMetadataPath subsystemPath(String namespace) {
        return TypeInfoPaths.getTypesInfoForSubsystemPath(namespace).createChildPath(
                ENTITY_OPERATIONS_PARAMETERS_TYPEINFO_SUB_FOLDER);
    }

    @RtMetadataField
    public IG5Type entityType();
    
    @RtMetadataField
    public Term cfgObjectName();
    
    /**
     * Null when the entity has no write parameters.
     */
    @Nullable
    @RtMetadataField
    public Term writeParamsName();
    
    /**
     * Null when the entity has no delete parameters.
     */
    @Nullable
    @RtMetadataField
    public Term deleteParamsName();
}
