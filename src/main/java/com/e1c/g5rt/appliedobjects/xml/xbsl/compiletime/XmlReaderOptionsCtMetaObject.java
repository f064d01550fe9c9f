/*
 * Describes to the compiler a type that is created with no arguments and set up through four
 * boolean setters, each declared to return the type itself. Both the method list and the
 * constructor list are built once, in field initializers that run when INSTANCE is constructed
 * during class initialization. The overridden accessors then return those same immutable lists,
 * with owner() giving OWNER.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderOptionsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time description of the XmlReaderOptions type: a parameterless constructor and one chained setter for each flag of G5XmlReaderOptions.
 */
public final class XmlReaderOptionsCtMetaObject extends CompileMetaObjectBase {

    /** Must stay above INSTANCE: the member lists are built from OWNER. */
    public static final G5TypeSpec OWNER = XmlReaderOptionsG5Type.INSTANCE;

    /**
     * Constructing the only instance runs the initializers of methods and ctors, and both of them
     * read OWNER.
     */
    public static final XmlReaderOptionsCtMetaObject INSTANCE = new XmlReaderOptionsCtMetaObject();

    /**
     * These are filled once, because only INSTANCE exists. Their order does not matter, since
     * neither static builder reads the other list.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private XmlReaderOptionsCtMetaObject() {
    }

    /**
     * Each method sets one flag and returns the same options object, so calls can be chained.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(4);
        // The last argument of meth numbers the method by its place in the list, 0 to 3. params(1)
        // declares one parameter, and p gives it two names, the boolean type set and the same true
        // flag that all four methods use.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IgnoreWhitespacesInValues", "ИгнорироватьПробелыВЗначениях", 0)
                .returns(G5TypeSet.typeSet(XmlReaderOptionsG5Type.INSTANCE))
                .params(1).p("Value", "Значение", BooleanG5Type.typeSet(), true)
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IgnoreWhitespaceNodes", "ИгнорироватьПробельныеУзлы", 1)
                .returns(G5TypeSet.typeSet(XmlReaderOptionsG5Type.INSTANCE))
                .params(1).p("Value", "Значение", BooleanG5Type.typeSet(), true)
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CdataAsText", "CdataКакТекст", 2)
                .returns(G5TypeSet.typeSet(XmlReaderOptionsG5Type.INSTANCE))
                .params(1).p("Value", "Значение", BooleanG5Type.typeSet(), true)
                .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ReplaceEntityReferences", "ЗаменятьСсылкиНаСущности", 3)
                .returns(G5TypeSet.typeSet(XmlReaderOptionsG5Type.INSTANCE))
                .params(1).p("Value", "Значение", BooleanG5Type.typeSet(), true)
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
        // A single constructor numbered 0; no parameters are added to it.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
        return constructors.build();
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // Always the same one-element list, so at compile time the type has only its no-argument
        // form.
        return ctors;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
