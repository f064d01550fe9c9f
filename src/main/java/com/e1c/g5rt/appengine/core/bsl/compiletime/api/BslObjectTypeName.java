/*
 * Holds the two strings produced by splitting a dotted object type name at its last dot. Its
 * package-private constructor limits creation to this package, as in
 * BslModuleHelper.splitBslObjectTypeName.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

/**
 * Информация о модуле объектного типа.
 */
public final class BslObjectTypeName
{
    private final String moduleOwnerTypeName;
    private final String objectName;

    BslObjectTypeName(String moduleOwnerTypeName, String objectName)
    {
        this.moduleOwnerTypeName = moduleOwnerTypeName;
        this.objectName = objectName;
    }

    public String getModuleOwnerTypeName()
    {
        return moduleOwnerTypeName;
    }

    public String getObjectName()
    {
        return objectName;
    }
}
