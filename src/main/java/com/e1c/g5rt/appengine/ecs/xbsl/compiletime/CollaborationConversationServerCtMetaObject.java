/*
 * Declares, for the compiler, the script-visible members of the conversation type: one ToString
 * method and nine read-only properties. Each member has an English name, a Russian name and an
 * index, with properties numbered 0 to 8. get builds a new instance on each call for the given
 * compatibility mode, and that mode decides which Russian name the Title property receives. This
 * object declares no constructor list.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.appengine.ecs.common.types.CollaborationConversationContextG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationConversationKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 *  Сгенерированный мета объект.
 */
public final class CollaborationConversationServerCtMetaObject extends CompileMetaObjectBase {

    /**
     * The owner is the conversation type itself, and every descriptor below is registered against
     * it.
     */
    public static final G5TypeSpec OWNER = CollaborationConversationG5Type.INSTANCE;

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;


    private CollaborationConversationServerCtMetaObject(G5CompatibilityMode cmptMode) {
        this.methods = createMethodsList(cmptMode);
        this.properties = createPropertiesList(cmptMode);
    }

    /**
     * There is no caching: every call rebuilds both the method and property lists.
     */
    public static final CollaborationConversationServerCtMetaObject get(G5CompatibilityMode cmptMode) {
        return new CollaborationConversationServerCtMetaObject(cmptMode);
    }

    private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods
                = ImmutableList.builderWithExpectedSize(1);
        // ToString takes index 0, overrides the base object type's method and returns a string.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "ToString", "ВСтроку", 0) // NON-NLS
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }


    private static List<ITypeCtMetaProperty> createPropertiesList(G5CompatibilityMode cmptMode) {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties
                = ImmutableList.builderWithExpectedSize(9);
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "Id", "Ид", 0) // NON-NLS
                .types(UuidG5Type.typeSet())
                .readonly()
                .build());
        // Title keeps the same English name in every mode but has two Russian names, one
        // registered for mode 6.0 and one for 7.0. build(cmptMode) resolves the term for the mode
        // passed to get, so scripts see one Russian name or the other depending on that mode.
        Term elementTermHistory = Term.TermWithHistory.builder()
                .add("Title", "Название", G5CompatibilityMode.CMODE_6_0) // NON-NLS
                .add("Title", "Заголовок", G5CompatibilityMode.CMODE_7_0) // NON-NLS
                .build(cmptMode);
        // Unlike the other properties, this one takes the mode-dependent term instead of a fixed
        // name pair, but its index stays fixed at 1.
        properties.add(CtMetaPropBuilder
                .prop(OWNER, elementTermHistory, 1)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "Key", "Ключ", 2) // NON-NLS
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "Visible", "Видимость", 3) // NON-NLS
                .types(BooleanG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "Kind", "Вид", 4) // NON-NLS
                .types(G5TypeSet.typeSet(CollaborationConversationKindG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "IntegrationId", "ИдИнтеграции", 5) // NON-NLS
                .types(UuidG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "ExternalConversationId", "ИдВнешнегоОбсуждения", 6) // NON-NLS
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        // ParticipantIds is typed as a readable array whose elements are UUIDs.
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "ParticipantIds", "ИдУчастников", 7) // NON-NLS
                .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(UuidG5Type.typeSet())))
                .readonly()
                .build());
        // Context is the only property whose types come from typeSetUndef rather than typeSet.
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "Context", "Контекст", 8) // NON-NLS
                .types(G5TypeSet.typeSetUndef(CollaborationConversationContextG5Type.INSTANCE))
                .readonly()
                .build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        // Returns the list built for this instance's mode; because it is immutable, it is handed
        // out directly.
        return this.properties;
    }
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
