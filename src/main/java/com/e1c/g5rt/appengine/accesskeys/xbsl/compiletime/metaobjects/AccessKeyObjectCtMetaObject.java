/*
 * Describes to the compiler the members of an access key object that XBSL code can see: a
 * Recompute method chosen by compatibility mode and a read-only Hash property of bytes. The
 * constructor builds both lists once from the mode, and get returns a new instance on each call.
 * AccessKeyObjectRtMetaObject builds its runtime members from these lists.
 * AccessKeyProjectCtMetaObject reuses HASH_PROP to describe the hash field of a project's access
 * key object.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Определяет статический экспортируемый интерфейс XBSL-класса объекта ключа доступа.
 */
public final class AccessKeyObjectCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccessKeyObjectG5Type.INSTANCE;

    /**
     * Single static Hash descriptor with index 0. It is public so that
     * AccessKeyProjectCtMetaObject can base the hash field on it, replacing only the types.
     */
    public static final ITypeCtMetaProperty HASH_PROP = CtMetaPropBuilder.prop(OWNER, "Hash", "Хеш", 0)
        .types(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
        .readonly()
        .build();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;

    private AccessKeyObjectCtMetaObject(G5CompatibilityMode cmptMode) {
        this.methods = createMethodsList(cmptMode);
        this.properties = createPropertiesList(cmptMode);
    }

    public static final AccessKeyObjectCtMetaObject get(G5CompatibilityMode cmptMode) {
        return new AccessKeyObjectCtMetaObject(cmptMode);
    }

    private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
        // @formatter:off
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            // Before 7.0, Recompute takes an optional array of user objects. The parameter admits
            // Undefined and defaults to MetaUtilsCt.UNDEF. Index 0 is the case number the runtime
            // dispatcher uses for this variant.
            nonStaticMethods.add(
                
                CtMetaMethodBuilder.meth(OWNER, "Recompute", "Пересчитать", 0)
                    .params(1)
                    .p("Users", "Пользователи", G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(G5TypeSet.typeSet(UsersObjectG5ProjectType.INSTANCE))), MetaUtilsCt.UNDEF)         
                .build()
                            
            );
        }
        
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            // From 7.0 on, the variant with index 1 takes an array of user references instead.
            nonStaticMethods.add(
                
                CtMetaMethodBuilder.meth(OWNER, "Recompute", "Пересчитать", 1)
                    .params(1)
                    .p("Users", "Пользователи", G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(G5TypeSet.typeSet(UsersReferenceG5ProjectType.INSTANCE))), MetaUtilsCt.UNDEF)         
                .build()
                            
            );
        }
        
        return nonStaticMethods.build();
        // @formatter:on
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * The mode is not consulted here, so every mode gets the same single Hash property.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // @formatter:off
        // перекрываемые атрибуты
        properties.add(
            
            HASH_PROP
            
        );
        return properties.build();
        // @formatter:on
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
