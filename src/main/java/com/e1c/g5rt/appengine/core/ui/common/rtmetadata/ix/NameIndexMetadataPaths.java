/*
 * Builds the RtMetadataPath keys of a name index, all under a shared IX_NAMES root with one child
 * branch each for entities, forms, commands, fragments and subsystem fragments. A qualified name
 * maps to branch, then simple name, then namespace string. So the path a searchXByName call gives
 * for a simple name is the parent of every namespace-specific path with that name. Subsystem
 * fragments are keyed by namespace alone.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

public final class NameIndexMetadataPaths {

    /**
     * Private root shared by every branch below.
     */
    private static final RtMetadataPath IX_ROOT_PATH = new RtMetadataPath("IX_NAMES");

    public static final RtMetadataPath ENTITY_IX_ROOT_PATH = IX_ROOT_PATH.createChildPath("Entity");

    private static final RtMetadataPath FORMS_IX_ROOT_PATH = IX_ROOT_PATH.createChildPath("Form");

    public static final RtMetadataPath COMMANDS_IX_ROOT_PATH = IX_ROOT_PATH.createChildPath("Commands");

    public static final RtMetadataPath FRAGMENTS_IX_ROOT_PATH = IX_ROOT_PATH.createChildPath("Fragments");

    public static final RtMetadataPath SUBSYSTEM_FRAGMENTS_IX_ROOT_PATH =
            IX_ROOT_PATH.createChildPath("SubsystemFragments");

    /**
     * For an entity with simple name n in namespace s, the path is Entity, then n, then
     * s.asString() below the root; name comes before namespace so a lookup by simple name can stop
     * one level higher.
     */
    public static RtMetadataPath entityName(QName entityName) {
        return ENTITY_IX_ROOT_PATH.createChildPath(entityName.getName())
                .createChildPath(entityName.getNamespace().asString());
    }

    public static RtMetadataPath searchEntityByName(Name entityName) {
        return ENTITY_IX_ROOT_PATH.createChildPath(entityName.getName());
    }

    public static RtMetadataPath formName(QName formName) {
        return FORMS_IX_ROOT_PATH.createChildPath(formName.getName())
                .createChildPath(formName.getNamespace().asString());
    }

    public static RtMetadataPath searchFormByName(Name formName) {
        return FORMS_IX_ROOT_PATH.createChildPath(formName.getName());
    }

    public static RtMetadataPath commandName(QName commandName) {
        return COMMANDS_IX_ROOT_PATH.createChildPath(commandName.getName())
                .createChildPath(commandName.getNamespace().asString());
    }

    public static RtMetadataPath searchCommandByName(Name commandName) {
        return COMMANDS_IX_ROOT_PATH.createChildPath(commandName.getName());
    }

    public static RtMetadataPath fragmentName(QName fragmentName) {
        return FRAGMENTS_IX_ROOT_PATH.createChildPath(fragmentName.getName())
                .createChildPath(fragmentName.getNamespace().asString());
    }

    public static RtMetadataPath searchFragmentByName(Name fragmentName) {
        return FRAGMENTS_IX_ROOT_PATH.createChildPath(fragmentName.getName());
    }

    /**
     * Adds one segment, the namespace string, below the SubsystemFragments branch.
     */
    public static RtMetadataPath subsystemFragment(Namespace ns){
        return SUBSYSTEM_FRAGMENTS_IX_ROOT_PATH.createChildPath(ns.asString());
    }

    private NameIndexMetadataPaths() {
    }
}
