/*
 * Builds compile-time descriptions of the recompute-access-permissions procedure. All three
 * factory methods use the same bilingual name and differ only in their parameters. Two take a
 * single iterable Objects parameter, over entity or reference types or over permissions compute
 * data. The third takes named parameters, one per field of a structure layout.
 */
package com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Описание методов XBSL для определения разрешений доступа.
 *
 */
public final class AccessControlBslConstants {

    /**
     * Shared by every overload, so the same procedure name resolves to whichever parameter shape
     * the owner registers.
     */
    private static final Term RECOMPUTE_FOR_OBJECTS_NAME =
            Term.term(
                    "RecomputeAccessPermissionsForObjects",
                    "ПересчитатьРазрешенияДоступаДляОбъектов");

    private AccessControlBslConstants() {
        // Constants
    }

    public static BslCtMetaProcedure recomputeForObjectsMethod(
            G5TypeSpec owner, IEntityTypePack typePack,
            G5CompatibilityMode cmptMode) {
        IG5TypeSetSource objectsType;
        // Compatibility modes below 7.0 take the entity type, and 7.0 and later take the reference
        // type. For example, under CMODE_7_0 the parameter is an iterable of references.
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            objectsType = typePack.getEntityType();
        } else {
            objectsType = typePack.getReferenceType();
        }

        return new BslCtMetaProcedure(owner, RECOMPUTE_FOR_OBJECTS_NAME,
                Collections.singletonList(
                        BslMetaParameter.param("Objects", "Объекты",
                                G5TypeSet.typeSet(IterableG5Type.of(objectsType)))));
    }

    public static BslCtMetaProcedure recomputeForObjectsByPermissionsComputeDataMethod(
            G5TypeSpec owner, IPermissionsComputeDataType permissionsComputeDataType) {
        return new BslCtMetaProcedure(owner, RECOMPUTE_FOR_OBJECTS_NAME,
                Collections.singletonList(
                        BslMetaParameter.param("Objects", "Объекты",
                                G5TypeSet.typeSet(IterableG5Type.of(permissionsComputeDataType)))));
    }

    public static BslCtMetaProcedure recomputeForObjectsWithFilterMethod(
            G5TypeSpec owner, IStructureLayout permissionsComputeDataLayout) {
        // Checked only when assertions are enabled. Otherwise a null layout fails with
        // NullPointerException at layout.fields() in createFilterParams.
        assert permissionsComputeDataLayout != null : "Если RLS включен - лэйаут у типа ДанныеРасчетаРазрешений обязан быть.";

        // Global visibility plus the named-params annotation lets callers pass any subset of the
        // layout fields by name.
        return new BslCtMetaProcedure(
                owner,
                RECOMPUTE_FOR_OBJECTS_NAME,
                VisibilityScope.GLOBAL, createFilterParams(permissionsComputeDataLayout),
                NamedParamsG5Annotation.NAMED_PARAMS_ANN);
    }

    /**
     * Produces one parameter per layout field, in field order, with the field's names and types.
     * The default DEF_SKIPPED marks a parameter as omittable, and the runtime wrapper drops
     * arguments equal to Skipped.INSTANCE. An empty layout yields an empty list.
     */
    static List<BslMetaParameter> createFilterParams(IStructureLayout layout) {
        List<BslMetaParameter> params = new ArrayList<>(layout.fields().size());

        for (IStructureLayout.Field field : layout.fields()) {
            params.add(BslMetaParameter.param(field.names(),
                    BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, field.types()));
        }

        return params;
    }

}
