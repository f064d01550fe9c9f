/*
 * Declares for the compiler the two read-only properties of an accumulation register record.
 * MainFilterKey has the main filter key type, and Recorder is a document reference or Undefined.
 * Recorder is marked as overriding a property of EntityRecorderSubordinatedRecordG5Type. Both are
 * public constants with indices 0 and 1, which AccumulationRegisterRecordRtMetaObject dispatches
 * on. The single instance collects them in that order into an immutable list.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityRecorderSubordinatedRecordG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаобъект компилируемого контекста типа {@link AccumulationRegisterRecordG5Type}
 */
public final class AccumulationRegisterRecordCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccumulationRegisterRecordG5Type.INSTANCE;

    /**
     * Unlike Recorder, this type set has no Undefined, and the runtime getter returns the value
     * without nullToUndef.
     */
    public static final ITypeCtMetaProperty MAINFILTERKEY_PROP = CtMetaPropBuilder
            .prop(OWNER, "MainFilterKey", "КлючОсновногоФильтра", 0)
            .types(G5TypeSet.typeSet(AccumulationRegisterMainFilterKeyG5Type.INSTANCE))
            .readonly()
            .build();
    /**
     * override marks this Recorder as overriding a property declared by
     * EntityRecorderSubordinatedRecordG5Type, while still keeping its own index 1 on this type.
     */
    public static final ITypeCtMetaProperty RECORDER_PROP = CtMetaPropBuilder
            .prop(OWNER, "Recorder", "Регистратор", 1)
            .override(EntityRecorderSubordinatedRecordG5Type.INSTANCE)
            .types(G5TypeSet.typeSetUndef(DocumentReferenceG5Type.INSTANCE))
            .readonly()
            .build();

    /**
     * Placed after both property constants, so the constructor adds initialised values rather than
     * null.
     */
    public static final AccumulationRegisterRecordCtMetaObject INSTANCE = new AccumulationRegisterRecordCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private AccumulationRegisterRecordCtMetaObject() {
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Expected size 2 matches the two adds and only presizes the builder; list order is
        // MainFilterKey, then Recorder.
        final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);
        properties.add(MAINFILTERKEY_PROP);
        properties.add(RECORDER_PROP);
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
