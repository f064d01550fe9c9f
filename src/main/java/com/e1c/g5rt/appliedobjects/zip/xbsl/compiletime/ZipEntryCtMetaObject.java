/*
 * Describes the zip entry type for compile time: three boolean methods that take no arguments and
 * seven read-only properties, each with an English name, a Russian name and an ordinal. The single
 * INSTANCE builds both immutable lists once in its private constructor, and the getters return
 * those same lists. ZipEntryRtMetaObject derives its runtime lists from these and dispatches by
 * the same ordinals, so any change to ordinals here must also be made in its switch statements.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.zip.common.ZipEntryG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ZipEntryCtMetaObject extends CompileMetaObjectBase {
    /**
     * Type that every descriptor below is attached to; each builder call receives it as its first
     * argument.
     */
    public static final G5TypeSpec OWNER = ZipEntryG5Type.INSTANCE;

    /**
     * Declared after OWNER on purpose: static fields initialise in textual order, so OWNER is
     * already set when this constructor runs the builders; swapping the two lines would hand them
     * null.
     */
    public static final ZipEntryCtMetaObject INSTANCE = new ZipEntryCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private ZipEntryCtMetaObject() {
        methods = createMethodsList();
        properties = createPropertiesList();
    }

    /**
     * The last argument of meth is the ordinal that ZipEntryRtMetaObject.callMethodN switches on,
     * so 0, 1 and 2 map to isCompressed, isDirectory and isEncrypt there.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size only presizes the builder; adding a fourth method still works, but its
        // ordinal must also be handled at runtime.
        @SuppressWarnings("UnstableApiUsage")
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
        // No params call is made, so the method takes no arguments and the runtime ignores the
        // params array for it.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsCompressed", "Сжат", 0).returns(BooleanG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsDirectory", "ЭтоКаталог", 1).returns(BooleanG5Type.typeSet()).build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsEncrypt", "Зашифрован", 2).returns(BooleanG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Ordinals 0 to 6 line up with the cases of ZipEntryRtMetaObject.getPropertyN; every property
     * is marked readonly, which matches setPropertyN there always throwing.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        @SuppressWarnings("UnstableApiUsage")
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(7);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 0).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "NameWithoutExtension", "ИмяБезРасширения", 1).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Extension", "Расширение", 2).types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "PathInArchive", "ПутьВАрхиве", 3).types(StringG5Type.typeSet()).readonly().build());
        // Both size properties use a set holding the single byte-size type instead of a typeSet()
        // helper.
        properties.add(CtMetaPropBuilder.prop(OWNER, "CompressedSize", "РазмерСжатого", 4).types(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "UncompressedSize", "РазмерНесжатого", 5).types(G5TypeSet.typeSet(ByteSizeG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "ModifyTime", "ВремяИзменения", 6).types(InstantG5Type.typeSet()).readonly().build());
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
}
