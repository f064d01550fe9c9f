/*
 * Maps compile-time type specs of the access-keys feature to their compile-time meta objects.
 * Fixed platform types are matched as single instances and answered with shared meta objects or
 * ones chosen by compatibility mode. Per-project types are matched by class and get fresh meta
 * objects built from the structure layout that the injected provider returns. Unknown types yield
 * null.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects.AccessKeyCtMetaObject;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects.AccessKeyObjectCtMetaObject;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects.AccessKeyProjectCtMetaObject;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects.AccessKeysClassManagerCtMetaObject;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects.AccessKeysClassesManagerCtMetaObject;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects.PrivilegeOnActionManagerCtMetaObject;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects.PrivilegeOnActionObjectCtMetaObject;
import com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.types.AccessKeysG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnActionObjectG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

final class AccessKeyCtEnvironment implements ICtEnvironmentPart {
    /**
     * Source of structure layouts for project item types, supplied by the factory from the
     * compile-time services.
     */
    private final IStructureLayoutProvider structureLayoutProvider;

    AccessKeyCtEnvironment(IStructureLayoutProvider structureLayoutProvider) {
        this.structureLayoutProvider = structureLayoutProvider;
    }

    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
            ICompileEnvironment env) {
        // Read once and passed only to the meta objects whose shape depends on compatibility mode.
        G5CompatibilityMode cmptMode = env.getCompatibilityMode();
        if (type == AccessKeyObjectG5Type.INSTANCE) {
            return AccessKeyObjectCtMetaObject.get(cmptMode);
        } else if (type == PrivilegeOnActionObjectG5Type.INSTANCE) {
            return PrivilegeOnActionObjectCtMetaObject.INSTANCE;
        } else if (type == AccessKeyG5Type.INSTANCE) { // NOPMD
            return AccessKeyCtMetaObject.get(cmptMode);
        } else if (type.equals(AccessKeysG5Type.INSTANCE)) { // NOPMD
            return AccessKeysClassesManagerCtMetaObject.INSTANCE;
        } else if (type instanceof AccessKeyObjectG5ProjectType) {
            return getAccessKeyMetaObject((AccessKeyObjectG5ProjectType) type);
        } else if (type instanceof AccessKeyG5ProjectType) {
            return getAccessKeyManagerMetaObject((AccessKeyG5ProjectType) type, cmptMode);
        } else {
            return null;
        }
    }

    private ICompileTimeMetaObject getAccessKeyManagerMetaObject(AccessKeyG5ProjectType type,
            G5CompatibilityMode cmptMode) {
        // The layout is taken for the item type, not for the manager type itself.
        IStructureLayout layout = structureLayoutProvider.getLayout(type.getItemType());
        // Key item types get a class manager that also depends on compatibility mode; all other
        // item types get the privilege-on-action manager, built without it.
        if (type.getItemType().isKey()) {
            return new AccessKeysClassManagerCtMetaObject(type, layout, cmptMode);
        } else {
            return new PrivilegeOnActionManagerCtMetaObject(type, layout);
        }
    }

    private AccessKeyProjectCtMetaObject getAccessKeyMetaObject(
            AccessKeyObjectG5ProjectType itemType) {
        // A new meta object with a fresh layout lookup is built on every call; nothing is cached
        // here.
        IStructureLayout layout = structureLayoutProvider.getLayout(itemType);
        return new AccessKeyProjectCtMetaObject(itemType, layout);
    }
}
