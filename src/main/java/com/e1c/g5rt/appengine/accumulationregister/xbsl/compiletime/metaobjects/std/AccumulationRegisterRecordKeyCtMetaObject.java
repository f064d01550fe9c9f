/*
 * Tells the compiler that a record key has three read-only properties: MainFilterKey, Recorder and
 * Index. Their indices 0, 1 and 2 are the numbers AccumulationRegisterRecordKeyRtMetaObject
 * switches on. The single instance gathers them in index order into an immutable list, and that
 * runtime meta-object derives its own list from it.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKeyG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаобъект компилируемого контекста типа {@link AccumulationRegisterRecordKeyG5Type}
 */
public final class AccumulationRegisterRecordKeyCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccumulationRegisterRecordKeyG5Type.INSTANCE;

    /**
     * The type set carries no Undefined, so scripts see a main filter key value here.
     */
    public static final ITypeCtMetaProperty MAINFILTERKEY_PROP = CtMetaPropBuilder
            .prop(OWNER, "MainFilterKey", "КлючОсновногоФильтра", 0)
            .types(G5TypeSet.typeSet(AccumulationRegisterMainFilterKeyG5Type.INSTANCE))
            .readonly()
            .build();
    /**
     * Unlike the record's Recorder, this one declares no override and only admits a document
     * reference or Undefined.
     */
    public static final ITypeCtMetaProperty RECORDER_PROP = CtMetaPropBuilder
            .prop(OWNER, "Recorder", "Регистратор", 1)
            .types(G5TypeSet.typeSetUndef(DocumentReferenceG5Type.INSTANCE))
            .readonly()
            .build();
    /**
     * Index is typed with NumberG5Type's set; the runtime converts the implementation's value with
     * MetaUtilsRt.asNum to match.
     */
    public static final ITypeCtMetaProperty INDEX_PROP = CtMetaPropBuilder
            .prop(OWNER, "Index", "Индекс", 2)
            .types(NumberG5Type.typeSet())
            .readonly()
            .build();

    /**
     * Comes after all three property constants so that none of them is null when the constructor
     * builds the list.
     */
    public static final AccumulationRegisterRecordKeyCtMetaObject INSTANCE = new AccumulationRegisterRecordKeyCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private AccumulationRegisterRecordKeyCtMetaObject() {
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Adds the properties in index order 0, 1, 2, matching the cases in the runtime
        // getPropertyN.
        final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(3);
        properties.add(MAINFILTERKEY_PROP);
        properties.add(RECORDER_PROP);
        properties.add(INDEX_PROP);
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
