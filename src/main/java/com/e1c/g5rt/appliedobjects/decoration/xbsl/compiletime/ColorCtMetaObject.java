/*
 * Registers Color with the compiler as a type with no members. Only owner() is overridden, which
 * ties this single INSTANCE to ColorG5Type; every member list is left to CompileMetaObjectBase.
 */
package com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Compile-time description of the Color type: the common base of the color types, without members.
 */
public final class ColorCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = ColorG5Type.INSTANCE;

    public static final ColorCtMetaObject INSTANCE = new ColorCtMetaObject();

    private ColorCtMetaObject() {
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
