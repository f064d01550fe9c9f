/*
 * Describes, at compile time, the script-visible shape of a spreadsheet cell border. It has two
 * read-only properties, Width (a number) and Kind (the SpreadsheetCellBorderKindG5Enum type), and
 * one constructor that takes Kind then Width. A single shared INSTANCE builds both lists once in
 * its private constructor. SpreadsheetCellBorderRtMetaObject reads INSTANCE and OWNER to build its
 * runtime lists, so the numbers and parameter order set here must match the cases in its
 * getPropertyN and create.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetCellBorderG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetCellBorderKindG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SpreadsheetCellBorderCtMetaObject
    extends CompileMetaObjectBase
{

    public static final G5TypeSpec OWNER = SpreadsheetCellBorderG5Type.INSTANCE;
    /**
     * INSTANCE must stay declared after OWNER. Static fields initialise in textual order, and the
     * constructor's builders read OWNER, which would still be null if the two lines were swapped.
     */
    public static final SpreadsheetCellBorderCtMetaObject INSTANCE = new SpreadsheetCellBorderCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private final List<CompileTimeMetaConstructor> ctors;
    
    
    private SpreadsheetCellBorderCtMetaObject() {
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        // Property index 0 is Width and index 1 is Kind, the same numbers the runtime getPropertyN
        // switches on. The Kind type is taken from the enum's NONE constant via getG5Type.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Width", "Толщина", 0)
            .types(NumberG5Type.typeSet())
            .readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Kind", "Вид", 1)
            .types(G5TypeSet.typeSet(SpreadsheetCellBorderKindG5Enum.NONE.getG5Type()))
            .readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // create relies on the parameter order Kind then Width, reading params[0] as the kind enum
        // and params[1] as the width.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                   .params(2)
                   .p("Kind", "Вид", G5TypeSet.typeSet(SpreadsheetCellBorderKindG5Enum.NONE.getG5Type()))
                   .p("Width", "Толщина", NumberG5Type.typeSet())
        .build());
        return constructors.build();
    }
}
