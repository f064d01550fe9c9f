/*
 * Describes, for the compiler, the collaboration system conversations form type. It declares no
 * properties and no instance or static methods, and it exposes one constructor that carries the
 * named-parameters annotation. That constructor's parameters are the form constructor parameters,
 * each rebuilt with its types passed through G5Types.reparameterize for this form type. INSTANCE
 * is built first, and the static block then creates the constructor object.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.CollaborationSystemConversationsFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollaborationSystemConversationsFormCtMetaObject extends BslCtMetaObject {

    public static final ICompileTimeMetaObject INSTANCE = new CollaborationSystemConversationsFormCtMetaObject();
    /**
     * Created once, after INSTANCE, from constructorParameters. getMetaConstructors returns it in
     * a one-element list on every call.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR;

    static {
        BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
                CollaborationSystemConversationsFormG5Type.INSTANCE, constructorParameters(),
                NamedParamsG5Annotation.NAMED_PARAMS_ANN);
    }

    CollaborationSystemConversationsFormCtMetaObject() {
        super(
                CollaborationSystemConversationsFormG5Type.INSTANCE,
                propertySet(),
                methodSet(),
                staticMethodSet(),
                Collections.emptyList()
        );
    }

    /**
     * The type has no properties of its own, so this returns an empty immutable list.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        return propertyList.build();
    }

    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Nothing is added beyond the rebuilt form parameters, so the list holds exactly as many
     * entries as FormCtMetaObject.constructorParameters, in the same order.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        parameters.addAll(getReparameterized());
        return parameters.build();
    }

    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }
    
    /**
     * Keeps each form parameter's name and annotations. Its types are passed through
     * G5Types.reparameterize with this form type and FormG5Type, and its default is wrapped in a
     * getter.
     */
    private static List<BslMetaParameter> getReparameterized() {
        List<BslMetaParameter> newParams = new ArrayList<>();

        for (BslMetaParameter parameter :  FormCtMetaObject.constructorParameters()) {
            newParams.add(
                    BslMetaParameter.param(
                            parameter.getName(),
                            () -> parameter.getDefaultValue(),
                            G5Types.reparameterize(CollaborationSystemConversationsFormG5Type.INSTANCE, FormG5Type.INSTANCE, parameter.getTypes()),
                            parameter.getAnnotations()
                    )
            );
        }

        return newParams;
    }
}
