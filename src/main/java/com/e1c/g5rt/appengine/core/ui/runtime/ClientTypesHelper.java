/*
 * Decides whether values of a type may reach the client, using the type provider's environment
 * kind for each non-builtin type specification. The IG5Type check first tests the outer
 * specification and then recurses into every type argument. A generic type is therefore available
 * only if it and all its arguments are. The class is request-scoped.
 */
package com.e1c.g5rt.appengine.core.ui.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

import javax.inject.Inject;

@RequestScope
public final class ClientTypesHelper {

    private final ITypeProvider typeProvider;

    @Inject
    ClientTypesHelper(ITypeProvider typeProvider) {
        this.typeProvider = typeProvider;
    }

    /**
     * Проверяет доступны ли на клиенте данные типа.
     *
     * @return true доступны, false недоступны
     */
    public boolean isAvailableOnClient(G5TypeSpec typeSpec) {
        if (typeSpec.isBuiltin()) {
            return true;
        }
        // Any environment kind other than SERVER counts as available.
        return typeProvider.getEnvKind(typeSpec) != EnvironmentKind.SERVER;
    }

    /**
     * Проверяет доступны ли на клиенте данные типа.
     * Рекурсивно проверяет параметры типа.
     *
     * @return true доступны, false недоступны
     */
    public boolean isAvailableOnClient(IG5Type type) {
        if (!isAvailableOnClient(type.getSpec())) {
            return false;
        }
        if (type instanceof G5SimpleType) {
            return true;
        }
        // Any type that is not a G5SimpleType is treated as a G5GenType.
        G5GenType genType = (G5GenType) type;
        // Each type argument is a set of types, and every member must pass. For arguments {A} and
        // {B, C}, a SERVER kind on C alone makes the result false, and a type with no arguments
        // yields true.
        for (Set<? extends IG5Type> arg : genType.getTypeArgs()) {
            for (IG5Type argType : arg) {
                if (!isAvailableOnClient(argType)) {
                    return false;
                }
            }
        }
        return true;
    }
}
