/*
 * Registers AbsoluteFont with the compiler as a type with no properties, methods or constructors
 * of its own. Only owner() is overridden; every other member list is left to
 * CompileMetaObjectBase.
 */
package com.e1c.g5rt.appliedobjects.decoration.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.decoration.common.AbsoluteFontG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/**
 * Compile-time description of the AbsoluteFont type, which scripts only pass on (for example as
 * the font of a spreadsheet area); it has no members of its own.
 */
public final class AbsoluteFontCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AbsoluteFontG5Type.INSTANCE;

    /**
     * This is the single shared instance. The private constructor blocks any other.
     */
    public static final AbsoluteFontCtMetaObject INSTANCE = new AbsoluteFontCtMetaObject();

    private AbsoluteFontCtMetaObject() {
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
