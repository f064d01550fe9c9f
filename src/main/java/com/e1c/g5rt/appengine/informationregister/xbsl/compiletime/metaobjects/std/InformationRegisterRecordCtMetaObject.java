/*
 * Describes the two read-only properties a register record exposes at compile time: RecordKey,
 * typed as InformationRegisterRecordKeyG5Type, and MainFilterKey, typed as
 * InformationRegisterMainFilterKeyG5Type. Each descriptor is a public constant so other code can
 * refer to it directly, and the singleton gathers both into the immutable list returned by
 * getPermanentMetaProperties.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordG5Type;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordKeyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class InformationRegisterRecordCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = InformationRegisterRecordG5Type.INSTANCE;

    public static final ITypeCtMetaProperty RECORDKEY_PROP = CtMetaPropBuilder.prop(OWNER, "RecordKey", "КлючЗаписи", 0)
            .types(G5TypeSet.typeSet(InformationRegisterRecordKeyG5Type.INSTANCE))
            .readonly()
            .build();
    public static final ITypeCtMetaProperty MAINFILTERKEY_PROP = CtMetaPropBuilder.prop(OWNER, "MainFilterKey", "КлючОсновногоФильтра", 1)
            .types(G5TypeSet.typeSet(InformationRegisterMainFilterKeyG5Type.INSTANCE))
            .readonly()
            .build();

    /**
     * INSTANCE has to follow both property constants, because its field initializer calls
     * createPropertiesList, which would otherwise pass still-null constants to
     * ImmutableList.Builder and fail.
     */
    public static final InformationRegisterRecordCtMetaObject INSTANCE = new InformationRegisterRecordCtMetaObject();

    // non-static properties
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private InformationRegisterRecordCtMetaObject() {
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);

        // The order added here, RecordKey then MainFilterKey, is the order in which
        // getPermanentMetaProperties lists them.
        properties.add(RECORDKEY_PROP);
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
