/*
 * Pairs a ModuleInterface with a map from qualified type name to meta-object, and compares
 * instances by both. The map is copied into an ImmutableMap, which keeps the caller's insertion
 * order and rejects null keys and values.
 */
package com.e1c.g5rt.xbsl.compiler.moduleinterface;

import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Objects;

/**
 * A module's interface together with the meta-objects of the object types it declares.
 */
public final class ModuleFullInterface {

    private final ModuleInterface moduleInterface;
    private final Map<QName, ICompileTimeMetaObject> objectsInterfaces;

    public ModuleFullInterface(ModuleInterface moduleInterface, Map<QName, ? extends ICompileTimeMetaObject> objectsInterfaces) {
        this.moduleInterface = moduleInterface;
        this.objectsInterfaces = ImmutableMap.copyOf(objectsInterfaces);
    }

    public ModuleInterface getModuleInterface() {
        return moduleInterface;
    }

    public Map<QName, ICompileTimeMetaObject> getObjectsInterfaces() {
        return objectsInterfaces;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModuleFullInterface)) {
            return false;
        }
        ModuleFullInterface that = (ModuleFullInterface) o;
        // Map equality ignores order, so the same objects listed in a different order still
        // compare equal. hashCode agrees because it hashes the same two values.
        return moduleInterface.equals(that.moduleInterface) && objectsInterfaces.equals(that.objectsInterfaces);
    }

    @Override
    public int hashCode() {
        return Objects.hash(moduleInterface, objectsInterfaces);
    }
}
