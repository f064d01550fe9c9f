/*
 * Declares, at compile time, the HTML parser type: one no-argument constructor and two overloads
 * of Parse that share a name but carry different numbers. Overload 0 takes HTML text and an
 * optional base URL; overload 1 takes a file or readable stream, an optional encoding and an
 * optional base URL. Both return a document parsing result. The numbers chosen here are the ones
 * HtmlParserRtMetaObject switches on in callMethodN and create, and the shared INSTANCE builds its
 * lists once in its private constructor.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentParsingResultG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlParserG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HtmlParserCtMetaObject extends CompileMetaObjectBase
  {
    /**
     * Every method and the constructor are registered under this type; it is declared before
     * INSTANCE so it is already set when the constructor runs.
     */
    public static final G5TypeSpec OWNER = HtmlParserG5Type.INSTANCE;

    /**
     * The single shared descriptor, which HtmlParserRtMetaObject reads to build its own runtime
     * lists.
     */
    public static final HtmlParserCtMetaObject INSTANCE = new HtmlParserCtMetaObject();

    /**
     * Private so that only INSTANCE exists; fills the method and constructor lists once.
     */
    private HtmlParserCtMetaObject()
      {
        methods = createMethodsList();
        ctors = createConstructorList();
      }

    //<editor-fold desc="Static methods" defaultstate="collapsed">

    private static List<ITypeCtMetaMethod> createMethodsList()
      {
        // Both overloads are named Parse and differ only by number and parameters. In overload 0,
        // BaseUrl defaults to an empty string. In overload 1, Source is a file or readable stream,
        // Encoding may be an encoding value or a string and defaults to UTF8, and BaseUrl again
        // defaults to an empty string.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(
          2);

        // <editor-fold desc="Parse(Html=Html,BaseUrl=БазовыйUrl)" defaultstate="collapsed">
        nonStaticMethods.add(CtMetaMethodBuilder
                               .meth(OWNER, "Parse", "Разобрать", 0)
                               .returns(G5TypeSet.typeSet(HtmlDocumentParsingResultG5Type.INSTANCE))
                               .params(2)
                               .p("Html", "Html", StringG5Type.typeSet())
                               .p("BaseUrl", "БазовыйUrl", StringG5Type.typeSet(), "")
                               .build());
        // </editor-fold>

        // <editor-fold desc="Parse(Source=Источник,Encoding=Кодировка,BaseUrl=БазовыйUrl)" defaultstate="collapsed">
        nonStaticMethods.add(CtMetaMethodBuilder
                               .meth(OWNER, "Parse", "Разобрать", 1)
                               .returns(G5TypeSet.typeSet(HtmlDocumentParsingResultG5Type.INSTANCE))
                               .params(3)
                               .p("Source", "Источник", G5TypeSet.typeSet(FileG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
                               .p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE,
                                                                                StringG5Type.INSTANCE),
                                         EncodingG5Enum.UTF8)
                               .p("BaseUrl", "БазовыйUrl", StringG5Type.typeSet(), "")
                               .build());
        // </editor-fold>

        return nonStaticMethods.build();
      }

    /**
     * Reports HtmlParserG5Type as the owner of these members.
     */
    @Override
    public G5TypeSpec owner()
      {
        return OWNER;
      }

    //</editor-fold>

    //<editor-fold desc="Object-level methods" defaultstate="collapsed">

    private final List<ITypeCtMetaMethod> methods;

    /**
     * Returns the same immutable list of both Parse overloads on every call.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
      {
        return methods;
      }

    //</editor-fold>

    //<editor-fold desc="Constructors" defaultstate="collapsed">

    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Hands out the constructor list, which holds only constructor number 0.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
      {
        return ctors;
      }

    /**
     * Builds the single constructor, which has no parameters; its number 0 matches the only case
     * in the runtime create.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList()
      {
        // Presized for the one constructor added below.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(
          1);

        // <editor-fold desc="Конструктор()" defaultstate="collapsed">
        constructors.add(CtMetaCtorBuilder
                           .ctor(OWNER, 0)
                           .build());
        // </editor-fold>

        return constructors.build();
      }

    //</editor-fold>
  }
