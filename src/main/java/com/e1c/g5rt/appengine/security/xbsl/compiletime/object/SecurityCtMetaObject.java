/*
 * Describes, at compile time, the BSL object Безопасность: its owner type is SecurityG5Type and it
 * has one permanent property, BuiltinIdentities / ВстроенныеИдАутентификации. The single INSTANCE
 * builds the property list once in its constructor and hands back that same list on every call.
 * SecurityRtMetaObject reuses this instance, so the property order set here becomes the numbering
 * used at run time.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime.object;

import com.e1c.g5rt.appengine.security.xbsl.compiletime.identities.builtin.BuiltinIdentitiesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time мета-объект BSL.Std.Безопасность.
 */
public final class SecurityCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = SecurityG5Type.INSTANCE;

    /**
     * Must stay below OWNER. Static fields are set in the order they are written, and the
     * constructor reads OWNER through createPropertiesList. If INSTANCE came first, the property
     * would be built with a null owner.
     */
    public static final SecurityCtMetaObject INSTANCE = new SecurityCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private SecurityCtMetaObject() {
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // Index 0 is the number that SecurityRtMetaObject.getPropertyN switches on. The readonly
        // flag matches setPropertyN there, which throws for every number.
        properties.add(CtMetaPropBuilder.prop(OWNER, "BuiltinIdentities", "ВстроенныеИдАутентификации", 0)
                .types(G5TypeSet.typeSet(BuiltinIdentitiesG5Type.INSTANCE))
                .readonly()
                .build()
        );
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
