/*
 * Declares runtime metadata that carries one IG5Type and computes where it is stored.
 * subsystemPath gives the "structures" folder under a subsystem's types info path, and
 * structurePathPath adds the structure's simple name below the folder chosen by its namespace.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.TypeInfoPaths;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;

/**
 * Информация о типе
 * 	
 */
@RtMetadata("IClientStructuralTypeInfo")
public interface IClientStructuralTypeInfo extends IRtMetadata {
    
    public static RtMetadataPath structurePathPath(QName structureQName) {
        // The namespace string is used as the subsystem name.
        return subsystemPath(structureQName.getNamespace().asString()).createChildPath(structureQName.getName());
    }
    
    public static RtMetadataPath subsystemPath(String subsystemName) {
        return TypeInfoPaths.getTypesInfoForSubsystemPath(subsystemName).createChildPath("structures");
    }
    
    /**
     * Тип.
     */
    @RtMetadataField
    IG5Type structuralType();
}
