/*
 * Declares, for the compile-time type checker, the five properties of the user trusted device
 * type. Each has an English and a Russian name, a property number and a type set, and all are
 * marked read-only. The list is built once when INSTANCE is created. UserTrustedDeviceRtMetaObject
 * derives its runtime properties from this instance and resolves reads by the same numbers.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.appengine.core.users.common.types.ClientPlatformKindG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserTrustedDeviceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the properties of the user trusted device type.
 */
public final class UserTrustedDeviceCtMetaObject extends CompileMetaObjectBase {
    /**
     * OWNER has to be initialized before INSTANCE, because the constructor reads it while building
     * the property descriptors.
     */
    public static final G5TypeSpec OWNER = UserTrustedDeviceG5Type.INSTANCE;
    public static final UserTrustedDeviceCtMetaObject INSTANCE = new UserTrustedDeviceCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private UserTrustedDeviceCtMetaObject() {
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 5 matches the entries added below, numbered 0 through 4.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties =
                ImmutableList.builderWithExpectedSize(5);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
                .types(StringG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Description", "Описание", 1)
                .types(StringG5Type.typeSet()).readonly().build());
        // PlatformKind is the only property whose type set also admits undefined, so callers must
        // handle a missing platform kind.
        properties.add(CtMetaPropBuilder.prop(OWNER, "PlatformKind", "ВидПлатформы", 2)
                .types(G5TypeSet.typeSetUndef(ClientPlatformKindG5Type.INSTANCE)).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "BiometricsUsed", "ИспользуетсяБиометрия", 3)
                .types(BooleanG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "PinCodeUsed", "ИспользуетсяПинКод", 4)
                .types(BooleanG5Type.typeSet()).readonly().build());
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
