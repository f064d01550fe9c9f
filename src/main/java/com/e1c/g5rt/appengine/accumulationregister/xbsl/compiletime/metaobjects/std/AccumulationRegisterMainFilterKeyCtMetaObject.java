/*
 * Tells the compiler that a main filter key has one read-only property, Recorder, whose value is a
 * document reference or Undefined. The property is a public constant so other code can refer to
 * it. The single instance puts it into an immutable list returned by getPermanentMetaProperties,
 * and the runtime meta-object derives its own property list from this instance.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаобъект компилируемого контекста типа {@link AccumulationRegisterMainFilterKeyG5Type}
 */
public final class AccumulationRegisterMainFilterKeyCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccumulationRegisterMainFilterKeyG5Type.INSTANCE;

    /**
     * Index 0 is the number that the runtime getPropertyN switch uses to serve this property.
     * typeSetUndef admits Undefined alongside DocumentReferenceG5Type.
     */
    public static final ITypeCtMetaProperty RECORDER_PROP = CtMetaPropBuilder.prop(
            OWNER, "Recorder", "Регистратор", 0)
        .types(G5TypeSet.typeSetUndef(DocumentReferenceG5Type.INSTANCE))
        .readonly()
        .build();

    /**
     * Must follow OWNER and RECORDER_PROP: the constructor adds RECORDER_PROP to a Guava builder,
     * which throws NullPointerException on a null element.
     */
    public static final AccumulationRegisterMainFilterKeyCtMetaObject INSTANCE = new AccumulationRegisterMainFilterKeyCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private AccumulationRegisterMainFilterKeyCtMetaObject() {
        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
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
