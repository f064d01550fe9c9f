/*
 * Declares the six compile-time methods of the spreadsheet writer type, numbered 0 to 5, each with
 * an English name and a Russian alias. Two output methods take a spreadsheet, area or output area
 * and return an area. Two page-break methods take no parameters. Two capacity checks take a
 * readable array of spreadsheets or areas and return a boolean. The immutable list is built once,
 * when the singleton initializes.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetOutputAreaG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetWriterG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SpreadsheetWriterCtMetaObject extends CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = SpreadsheetWriterG5Type.INSTANCE;
    /**
     * Must follow OWNER: static fields initialize in textual order, and createMethodsList reads
     * OWNER during construction.
     */
    public static final SpreadsheetWriterCtMetaObject INSTANCE = new SpreadsheetWriterCtMetaObject();
    private final List<ITypeCtMetaMethod> methods;

    private SpreadsheetWriterCtMetaObject() {
        this.methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 6 matches the six entries added below; the last argument of each
        // meth call is that method's number, and the numbers run 0 to 5 in the order the methods
        // are added.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(6);
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OutputVertically", "ВывестиВертикально", 0).returns(G5TypeSet.typeSet(SpreadsheetAreaG5Type.INSTANCE)).params(1)
            .p("Area", "Область", G5TypeSet.typeSet(SpreadsheetG5Type.INSTANCE, SpreadsheetAreaG5Type.INSTANCE, SpreadsheetOutputAreaG5Type.INSTANCE)).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OutputHorizontally", "ВывестиГоризонтально", 1).returns(G5TypeSet.typeSet(SpreadsheetAreaG5Type.INSTANCE)).params(1)
            .p("Area", "Область", G5TypeSet.typeSet(SpreadsheetG5Type.INSTANCE, SpreadsheetAreaG5Type.INSTANCE, SpreadsheetOutputAreaG5Type.INSTANCE)).build());
        // Built without returns or params, unlike the output methods above; the vertical page
        // break is declared the same way.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OutputHorizontalPageBreak", "ВывестиГоризонтальныйРазрывСтраницы", 2).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "OutputVerticalPageBreak", "ВывестиВертикальныйРазрывСтраницы", 3).build());
        // Inside the array the capacity checks accept only spreadsheets and areas, not output
        // areas, although the output methods also accept a single output area.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CheckVerticalCapacity", "ПроверитьВместимостьПоВертикали", 4).returns(BooleanG5Type.typeSet()).params(1)
            .p("Content", "Содержимое", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(SpreadsheetG5Type.INSTANCE, SpreadsheetAreaG5Type.INSTANCE)))).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CheckHorizontalCapacity", "ПроверитьВместимостьПоГоризонтали", 5).returns(BooleanG5Type.typeSet()).params(1)
            .p("Content", "Содержимое", G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(SpreadsheetG5Type.INSTANCE, SpreadsheetAreaG5Type.INSTANCE)))).build());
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
