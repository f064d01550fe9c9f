package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.List;
import java.util.Set;

import java8.util.stream.StreamSupport;

/**
 * Bound in ProcessScope, matching the binding in ProcessAccessControlCoreCommonServices.
 */
@ProcessScope
public interface IAccessControlInfoProvider {

    /**
     * @return list of gmap's attributes with privileges for global modules of projectType
     */
    @Nullable
    List<? extends IPrivilege> findPrivileges(IG5ProjectType projectType, G5CompatibilityMode cmptMode);

    /**
     * Unlike findPrivileges, this result is not marked Nullable; findStdPrivilege streams it
     * directly, so a null would fail there.
     */
    List<? extends IPrivilege> getPrivileges(IG5ProjectType projectType, G5CompatibilityMode cmptMode);

    Set<ViewOperation> getGrantedViewOperations(IG5ProjectType projectType, IPrivilege privilege);

    /**
     * Linear search by PrivilegeId.equals; the first match wins, and null is returned when no
     * privilege has that id.
     */
    default @Nullable IPrivilege findStdPrivilege(IG5ProjectType type, PrivilegeId privilegeId, G5CompatibilityMode cmptMode) {
        return StreamSupport.stream(getPrivileges(type, cmptMode))
                .filter(priv -> priv.getId().equals(privilegeId))
                .findFirst().orElse(null);
    }

    /**
     * @return type of all singleton attributes(global modules) where all methods are attached to projectType
     */
    @Nullable IG5SingletonProjectType getManagerType(IG5ProjectType type);

    /**
     * @return type of projectType, which has gmap = singletonType
     */
    IG5ProjectType getTargetType(IG5SingletonProjectType singletonType);
}
