/*
 * Compile-time metadata for the manager of a project's access key type. Beyond what the base
 * metaobject provides, it adds a global RecomputeKeys procedure with named parameters, but only
 * when the access key layout has at least one field usable as a filter. The procedure takes Users
 * first, then one optional parameter per filter field. A field qualifies if it is not the hash
 * field, is not a system field and has no type based on an iterable.
 */
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.List;

/** Метаданные класса, управляющего ключами доступа */
public final class AccessKeysClassManagerCtMetaObject extends BslCtMetaObject {

    public AccessKeysClassManagerCtMetaObject(AccessKeyG5ProjectType type, IStructureLayout accessKeyLayout,
            G5CompatibilityMode cmptMode) {
        super(type);
        // Если среди полей ключа доступа есть поле, которые можно принять как параметр - для пересчета ключей
        // нужно добавить метод "ПересчитатьКлючи(Пользователи, {Поле1, ...})"
        if (checkAccessKeyHasPossibleFilterParams(accessKeyLayout)) {
            // Example: fields Hash, Department and Tags, where Tags has an iterable type, yield
            // RecomputeKeys(Users, Department). A layout with only Hash and system fields adds no
            // method.
            addMethod(recomputeKeysWithParamFilter(type, accessKeyLayout, cmptMode));
        }
    }

    public static BslCtMetaProcedure recomputeKeysWithParamFilter(AccessKeyG5ProjectType owner,
            IStructureLayout layout, G5CompatibilityMode cmptMode) {
        // The capacity allows one slot for Users plus one per field, which is the most the filter
        // can add.
        final ArrayList<BslMetaParameter> params = new ArrayList<>(layout.fields()
            .size() + 1);
        final IG5ProjectType usersParameterType;
        // Users is an array of user objects below 7.0 and of user references from 7.0 on. It
        // admits Undefined and defaults to it.
        if (cmptMode.lt(G5CompatibilityMode.CMODE_7_0)) {
            usersParameterType = UsersObjectG5ProjectType.INSTANCE;
        } else {
            usersParameterType = UsersReferenceG5ProjectType.INSTANCE;
        }
        params
            .add(BslMetaParameter.param(
                AccessKeysClassConstants.USERS_PARAMETER_NAME,
                BslMetaParameter.IDefaultValueGetter.DEF_UNDEF,
                G5TypeSet
                    .typeSetUndef(
                        ReadableArrayG5Type.of(
                            G5TypeSet
                                .typeSet(usersParameterType)))));
        // Filter parameters follow Users in layout order.
        params.addAll(createFilterParams(layout));
        return new BslCtMetaProcedure(
            owner,
            AccessKeysClassConstants.RECOMPUTE_KEYS_METHOD_NAME,
            VisibilityScope.GLOBAL,
            params,
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);
    }

    /** Вернуть список параметров, которые можно использовать как фильтр при вычислении ключей */
    static List<BslMetaParameter> createFilterParams(IStructureLayout layout) {
        final List<BslMetaParameter> params = new ArrayList<>(layout.fields()
            .size());
        for (IStructureLayout.Field f : layout.fields()) {
            if (checkFieldCanBeFilterParameter(f)) {
                // Each filter parameter uses DEF_SKIPPED, so a caller may leave any of them out.
                params.add(BslMetaParameter.param(
                    f.names(),
                    BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
                    f.types()));
            }
        }
        return params;
    }

    static Boolean checkAccessKeyHasPossibleFilterParams(IStructureLayout layout) {
        // Stops at the first qualifying field, and an empty layout gives false.
        for (IStructureLayout.Field f : layout.fields()) {
            if (checkFieldCanBeFilterParameter(f)) {
                return true;
            }
        }
        return false;
    }

    static Boolean checkFieldCanBeFilterParameter(IStructureLayout.Field field) {
        // A field is excluded if any of its types has IterableG5Type among its bases.
        return !field.names()
            .equals(AccessKeysClassConstants.HASH_ATTRIBUTE_NAME)
            && !field.isSystem()
            && field.types()
                .stream()
                .noneMatch(t -> t.getSpec()
                    .hasBaseWithSpec(IterableG5Type.INSTANCE));
    }
}
