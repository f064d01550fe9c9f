/*
 * Compile-time description of the UndeletedObjects type: two Replace overloads and Delete, each
 * with English and Russian names, parameters and their type sets. The method list is built once,
 * when the INSTANCE singleton is constructed. getPermanentMetaMethods returns that same list on
 * every call, and owner ties the meta-object to UndeletedObjectsG5Type.
 */
package com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime;

import static com.e1c.g5rt.types.G5ParameterizedType.parameterized;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set;

import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type;
import com.e1c.g5rt.appengine.datadeletion.common.types.UndeletedObjectsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

/**
 * Содержит информацию о мета-сущности {@code UndeletedObjects} времени компиляции.
 */
public final class UndeletedObjectsCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = UndeletedObjectsG5Type.INSTANCE;
    /**
     * Must stay below OWNER, which createMethodsList reads.
     */
    public static final UndeletedObjectsCtMetaObject INSTANCE = new UndeletedObjectsCtMetaObject();

    /**
     * Instance initializer, run during INSTANCE construction; since the constructor is private,
     * the list is built only once.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private UndeletedObjectsCtMetaObject() {
        // Nothing to do
    }

    /**
     * The method numbers are the cases of UndeletedObjectsRtMetaObject.callMethodN.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // references holds only entity references, and referenceIterable is an Iterable of them.
        // referencingData allows entity references, record key references and, through
        // typeSetUndef, Undefined.
        G5TypeSet references = G5TypeSet.typeSet(EntityReferenceG5Type.INSTANCE);
        IG5TypeRef referenceIterable = parameterized(IterableG5Type.INSTANCE, Collections.singletonList(references));
        G5TypeSet referencingData =
            G5TypeSet.typeSetUndef(EntityReferenceG5Type.INSTANCE, RecordKeyReferenceG5Type.INSTANCE);
        // Each params count equals the number of p calls that follow it (3, 2, 1). Replace number
        // 0 takes an iterable of references, and Replace number 1 omits Objects. Delete's Objects
        // accepts either an iterable or a single entity reference. Only ReferencingData carries
        // the extra MetaUtilsCt.UNDEF argument.
        return ImmutableList.of(
            meth(OWNER, "Replace", "Заменить", 0).params(3)
                .p("Objects", "Объекты", set(referenceIterable))
                .p("Replacement", "Замена", references)
                .p("ReferencingData", "СсылающиесяДанные", referencingData, MetaUtilsCt.UNDEF)
                .build(),
            meth(OWNER, "Replace", "Заменить", 1).params(2)
                .p("Replacement", "Замена", references)
                .p("ReferencingData", "СсылающиесяДанные", referencingData, MetaUtilsCt.UNDEF)
                .build(),
            meth(OWNER, "Delete", "Удалить", 2).params(1)
                .p("Objects", "Объекты", set(referenceIterable, EntityReferenceG5Type.INSTANCE))
                .build());
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        // An immutable Guava list, so callers cannot alter it.
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
