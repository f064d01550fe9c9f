/*
 * Describes the runtime type of a resources package as a singleton with a fixed unique id and
 * qualified names in the standard resources namespace.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Тип пакета "ПакетРесурсов".
 */
public class ResourcesPackageG5Type extends G5SimpleType {

    /**
     * Declared before INSTANCE, so it is already set when the singleton is constructed.
     */
    private static final QNames TYPE_NAME = QNames.create(
            ResourceG5Type.STD_RESOURCES,
            "ResourcesPackage",
            "ПакетРесурсов");

    /**
     * Экземпляр типа пакета "ПакетРесурсов".
     */
    public static final ResourcesPackageG5Type INSTANCE = new ResourcesPackageG5Type();

    private ResourcesPackageG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::Resources::ResourcesPackage";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
