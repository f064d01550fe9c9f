/*
 * Defines the compile-time shape of a register record key: a read-only MainFilterKey property and
 * a LoadRecord method whose declared result is an InformationRegisterRecordG5Type value or
 * undefined. The descriptors are public constants, and the singleton packs them into two immutable
 * lists, one for methods and one for properties. InformationRegisterRecordKeyRtMetaObject builds
 * its runtime lists from this instance, so the indices set here must match the cases of its
 * switches.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordG5Type;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordKeyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class InformationRegisterRecordKeyCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = InformationRegisterRecordKeyG5Type.INSTANCE;

    /**
     * Index 0 is the number that InformationRegisterRecordKeyRtMetaObject.getPropertyN maps to
     * getMainFilterKey.
     */
    public static final ITypeCtMetaProperty MAINFILTERKEY_PROP = CtMetaPropBuilder.prop(OWNER, "MainFilterKey", "КлючОсновногоФильтра", 0)
            .types(G5TypeSet.typeSet(InformationRegisterMainFilterKeyG5Type.INSTANCE))
            .readonly()
            .build();

    /**
     * typeSetUndef widens the declared result so that undefined is allowed alongside the record
     * type.
     */
    public static final ITypeCtMetaMethod LOADRECORD_METH = CtMetaMethodBuilder.meth(OWNER, "LoadRecord", "ЗагрузитьЗапись", 0)
            .returns(G5TypeSet.typeSetUndef(InformationRegisterRecordG5Type.INSTANCE))
            .build();

    /**
     * INSTANCE follows both descriptor constants because its field initializers copy them into
     * lists; with INSTANCE first, ImmutableList.Builder would receive still-null entries and
     * throw.
     */
    public static final InformationRegisterRecordKeyCtMetaObject INSTANCE = new InformationRegisterRecordKeyCtMetaObject();

    // non-static methods
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    // non-static properties
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private InformationRegisterRecordKeyCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);

        nonStaticMethods.add(LOADRECORD_METH);

        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

        // КлючЗаписи.КлючОсновногоФильтра
        properties.add(MAINFILTERKEY_PROP);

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
