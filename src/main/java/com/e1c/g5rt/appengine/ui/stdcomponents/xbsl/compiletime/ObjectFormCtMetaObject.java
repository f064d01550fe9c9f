/*
 * Describes the object form type to the compile-time type checker: its instance properties, its
 * instance methods, no static methods, and one constructor. The properties and constructor
 * parameters are typed through the type variable ObjectType and chains that start from it, so a
 * form bound to a concrete object type gets matching object, key and parameter types. The
 * constructor's parameter list begins with the generic form's constructor parameters, retyped from
 * the form type to the object form type. After them comes one parameter for each object-specific
 * property, in the same order as the property list. Every member name is a Term that pairs an
 * English and a Russian spelling.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * Описание типа "Форма объекта"
 * 
 */

public final class ObjectFormCtMetaObject extends BslCtMetaObject {

    /**
     * Single shared description handed out to callers; the constructor is package-private, so code
     * in this package can still create other instances.
     */
    public static final ICompileTimeMetaObject INSTANCE = new ObjectFormCtMetaObject();

    /**
     * The only constructor description that getMetaConstructors returns; it builds the object form
     * type, takes its parameters from constructorParameters and is marked with the
     * named-parameters annotation.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
            ObjectFormG5Type.INSTANCE,
            constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);

    /*package*/ ObjectFormCtMetaObject() {
        // Each list is rebuilt by its static builder below at construction time and registered
        // against the object form type; the last argument is an empty list.
        super(
            ObjectFormG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList());
    }

    /**
     * Builds the instance properties in a fixed order, which constructorParameters repeats after
     * the inherited form parameters. The final boolean argument is true for every property except
     * ObjectKey.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        // Typed by the bare type variable ObjectType, so it resolves to whatever object type is
        // bound to that variable.
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("Object", "Объект"), ImmutableSet.of(G5TypeVariable.typeVariable("ObjectType")), true));
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("WriteParameters", "ПараметрыЗаписи"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("ObjectType", "WriteParametersType")), true));
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("DeleteParameters", "ПараметрыУдаления"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("ObjectType", "DeleteParametersType")), true));
        // Accepts either the key type reached through ObjectType and then KeyType, or Undefined.
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("ObjectKey", "КлючОбъекта"), ImmutableSet.of(G5TypeVariableChain.typeVariableChain("ObjectType", "KeyType"), UndefinedG5Type.INSTANCE), false));
        // Write through CreateCopy are each typed as a single command.
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("Write", "Записать"), G5TypeSet.typeSet(CommandG5Type.INSTANCE), true));
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("WriteAndClose", "ЗаписатьИЗакрыть"), G5TypeSet.typeSet(CommandG5Type.INSTANCE), true));
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("Delete", "Удалить"), G5TypeSet.typeSet(CommandG5Type.INSTANCE), true));
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("DeletePermanently", "УдалитьНавсегда"), G5TypeSet.typeSet(CommandG5Type.INSTANCE), true));
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("Restore", "Восстановить"), G5TypeSet.typeSet(CommandG5Type.INSTANCE), true));
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("CreateCopy", "СоздатьКопию"), G5TypeSet.typeSet(CommandG5Type.INSTANCE), true));
        // Unlike the other command properties, this one is a command interface group specialized
        // to hold commands.
        propertyList.add(new BslCtMetaProperty(ObjectFormG5Type.INSTANCE, Term.term("CreateOnBasis", "СоздатьНаОсновании"), G5TypeSet.typeSet(CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE))), true));
        return propertyList.build();
    }

    /**
     * Delete, Read and Write are procedures and IsNew is a function returning Boolean; Delete and
     * Write share their names with command properties above but are separate method entries.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        // The empty parameter and generic-parameter arrays mean the method takes no arguments;
        // Write and IsNew follow the same pattern.
        methodList.add(new BslCtMetaProcedure(ObjectFormG5Type.INSTANCE, Term.term("Delete", "Удалить"), list(new BslMetaParameter[0]), list(new BslMetaGenParameter[0]), Collections.emptyMap()));
        // Read takes one optional ObjectKey argument with the same two allowed types as the
        // ObjectKey property; when it is omitted, the lambda supplies the Undefined value.
        methodList.add(new BslCtMetaProcedure(ObjectFormG5Type.INSTANCE, Term.term("Read", "Прочитать"), list(BslMetaParameter.param(Term.term("ObjectKey", "КлючОбъекта"), () -> UndefinedG5Type.VALUE_INSTANCE, ImmutableSet.of(G5TypeVariableChain.typeVariableChain("ObjectType", "KeyType"), UndefinedG5Type.INSTANCE))), list(new BslMetaGenParameter[0]), Collections.emptyMap()));
        methodList.add(new BslCtMetaProcedure(ObjectFormG5Type.INSTANCE, Term.term("Write", "Записать"), list(new BslMetaParameter[0]), list(new BslMetaGenParameter[0]), Collections.emptyMap()));
        methodList.add(new BslCtMetaFunction(ObjectFormG5Type.INSTANCE, Term.term("IsNew", "ЭтоНовый"), G5TypeSet.typeSet(BooleanG5Type.INSTANCE), list(new BslMetaParameter[0]), list(new BslMetaGenParameter[0]), Collections.emptyMap()));
        return methodList.build();
    }

    /**
     * Returns an empty immutable list; the object form declares no static methods.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Parameter order: first every form constructor parameter retyped by getReparameterized, then
     * the eleven object form parameters, which mirror propertySet one for one. Each parameter
     * added here uses DEF_SKIPPED as its default getter.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // Added first, so the inherited parameters come before the object-specific ones in the
        // built list.
        parameters.addAll(getReparameterized());
        parameters.add(BslMetaParameter.param(Term.term("Object", "Объект"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5TypeVariable.typeVariable("ObjectType"))));
        parameters.add(BslMetaParameter.param(Term.term("WriteParameters", "ПараметрыЗаписи"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5TypeVariableChain.typeVariableChain("ObjectType", "WriteParametersType"))));
        parameters.add(BslMetaParameter.param(Term.term("DeleteParameters", "ПараметрыУдаления"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5TypeVariableChain.typeVariableChain("ObjectType", "DeleteParametersType"))));
        // Same two allowed types as the ObjectKey property: the chained key type or Undefined.
        parameters.add(BslMetaParameter.param(Term.term("ObjectKey", "КлючОбъекта"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, ImmutableSet.of(G5TypeVariableChain.typeVariableChain("ObjectType", "KeyType"), UndefinedG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Write", "Записать"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("WriteAndClose", "ЗаписатьИЗакрыть"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Delete", "Удалить"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("DeletePermanently", "УдалитьНавсегда"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("Restore", "Восстановить"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("CreateCopy", "СоздатьКопию"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandG5Type.INSTANCE)));
        parameters.add(BslMetaParameter.param(Term.term("CreateOnBasis", "СоздатьНаОсновании"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(CommandInterfaceGroupG5Type.INSTANCE.specialize(G5TypeSet.typeSet(CommandG5Type.INSTANCE)))));
        return parameters.build();
    }

    /**
     * Every call returns a new singleton list that wraps the same shared constructor description.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

    /**
     * Copies the generic form's constructor parameters one at a time, keeping each name, default
     * value and annotation set, and retypes each one through G5Types.reparameterize from the form
     * type to the object form type. The order of the source list is kept, and an empty source
     * gives an empty result.
     */
    private static List<BslMetaParameter> getReparameterized() {
        List<BslMetaParameter> newParams = new ArrayList<>();
        for (BslMetaParameter parameter : FormCtMetaObject.constructorParameters()) {
            // The default is read through a lambda, so it is fetched from the source parameter
            // each time the new parameter's default getter runs, not once here.
            newParams.add(BslMetaParameter.param(parameter.getName(), () -> parameter.getDefaultValue(), G5Types.reparameterize(
                ObjectFormG5Type.INSTANCE, 
                FormG5Type.INSTANCE, 
                parameter.getTypes()), 
                parameter.getAnnotations()));        
        }
        // Returns a mutable ArrayList; constructorParameters copies its elements into an immutable
        // list.
        return newParams;
    }
}
