/*
 * Describes to the compiler the methods that the access key class exposes to XBSL code, and picks
 * them by compatibility mode. get builds a new instance on each call. The constructor computes the
 * method list once, and getPermanentMetaMethods returns that same immutable list.
 * AccessKeyRtMetaObject builds its runtime methods from this list, so the index passed to
 * CtMetaMethodBuilder.meth here is the number its callMethodN switches on.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Определяет статический экспортируемый интерфейс XBSL-класса ключа доступа.
 */
public final class AccessKeyCtMetaObject extends CompileMetaObjectBase {

    /**
     * Every method built here is attached to this type, and owner() returns it.
     */
    public static final G5TypeSpec OWNER = AccessKeyG5Type.INSTANCE;

    private final List<ITypeCtMetaMethod> methods;

    private AccessKeyCtMetaObject(G5CompatibilityMode cmptMode) {
        this.methods = createMethodsList(cmptMode);
    }

    public static final AccessKeyCtMetaObject get(G5CompatibilityMode cmptMode) {
        return new AccessKeyCtMetaObject(cmptMode);
    }

    private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
        // @formatter:off
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            // Below 7.0, RecomputeKeys is registered with index 0 and takes an optional array of
            // user objects. The parameter type also admits Undefined, and its default is
            // MetaUtilsCt.UNDEF, so callers may omit it.
            nonStaticMethods.add(
                
                CtMetaMethodBuilder.meth(OWNER, "RecomputeKeys", "ПересчитатьКлючи", 0)
                    .params(1)
                    .p("Users", "Пользователи", G5TypeSet.typeSetUndef(ReadableArrayG5Type.of(G5TypeSet.typeSet(UsersObjectG5ProjectType.INSTANCE))), MetaUtilsCt.UNDEF)         
                .build()
                            
            );
        }
        
        // From 7.0 on, the same-named method is registered with index 1 and takes user references
        // instead. The checks are lt and ge against the same mode, so a given mode gets one of the
        // two variants.
        if (cmptMode.ge(G5CompatibilityMode.CMODE_7_0)) {
            nonStaticMethods.add(
                
                CtMetaMethodBuilder.meth(OWNER, "RecomputeKeys", "ПересчитатьКлючи", 1)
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


    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
