/*
 * Declares the compile-time shape of the spreadsheet rows-format type: a single instance method,
 * GetColumnsCount, with number 0, no parameters and a number result. The singleton is created once
 * during static initialization, and the runtime counterpart builds its method list from this one.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetRowsFormatG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SpreadsheetRowsFormatCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = SpreadsheetRowsFormatG5Type.INSTANCE;
    /**
     * Must stay after OWNER: static fields initialize in textual order, and the constructor reads
     * OWNER through createMethodsList, so moving this line up would register the method with a
     * null owner.
     */
    public static final SpreadsheetRowsFormatCtMetaObject INSTANCE = new SpreadsheetRowsFormatCtMetaObject();
    private final List<ITypeCtMetaMethod> methods;

    private SpreadsheetRowsFormatCtMetaObject() {
        this.methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetColumnsCount", "ПолучитьКоличествоКолонок", 0).returns(NumberG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
