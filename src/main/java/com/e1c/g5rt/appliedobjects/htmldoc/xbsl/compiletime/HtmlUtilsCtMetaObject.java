/*
 * Declares the compile-time signatures of five static HTML helpers: escaping, removing escaping,
 * checking for an HTML5 boolean attribute, removing content and extracting text content. Each one
 * has English and Russian names, a return type and typed parameters, and carries an index from 0
 * to 4 that the runtime dispatcher switches on. Escape is also kept as a public constant, and the
 * static list is built once as an immutable list when the singleton is created.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlElementsToRemoveKindG5Enum;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlEscapeModeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlUtilsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlWritingSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta-info for the {@link HtmlUtilsG5Type}
 */
public final class HtmlUtilsCtMetaObject extends CompileMetaObjectBase {

  /*____________Constants and fields________*/

  public static final G5TypeSpec OWNER = HtmlUtilsG5Type.INSTANCE;


  //Invocation metadata for special methods
  public static final ITypeCtMetaMethod ESCAPE_METH = CtMetaMethodBuilder.meth(OWNER, "Escape", "Экранировать", 0)
      .returns(StringG5Type.typeSet())
      .params(2)
      .p("Text", "Текст", StringG5Type.typeSet())
      .p("Settings", "Настройки", G5TypeSet.typeSetUndef(HtmlWritingSettingsG5Type.INSTANCE, HtmlEscapeModeG5Type.INSTANCE), MetaUtilsCt.UNDEF)
      .build();

  /**
   * INSTANCE must be declared after OWNER and ESCAPE_METH, because its field initializer adds
   * ESCAPE_METH to the list. If it came first, a null would reach ImmutableList.Builder.add, which
   * throws NullPointerException.
   */
  public static final HtmlUtilsCtMetaObject INSTANCE = new HtmlUtilsCtMetaObject();

  //preconstructed invocation metadata for static methods
  private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();

  private HtmlUtilsCtMetaObject() {}

  private static List<ITypeCtMetaMethod> createStaticMethodsList() {
    // The expected size of 5 matches the five entries added below, at indices 0 to 4.
    ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(5);
    // ESCAPE_METH has index 0. Its Settings parameter accepts writing settings, an escape mode or
    // undefined, and defaults to undefined, which the runtime turns into null.
    staticMethods.add(ESCAPE_METH);

    staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DeleteEscaping", "УдалитьЭкранирование", 1)
        .returns(StringG5Type.typeSet())
        .params(1)
        .p("EscapedText", "ЭкранированныйТекст", StringG5Type.typeSet())
        .build());
    // This entry is index 2, takes a single Name string and returns a boolean.
    staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "IsHtml5BooleanAttribute", "ЭтоБулевыйАтрибутВHtml5", 2)
        .returns(BooleanG5Type.typeSet())
        .params(1)
        .p("Name", "Имя", StringG5Type.typeSet())
        .build());
    // ContentKinds has no default, so it is required. Its type is a readable array whose elements
    // are typed by the EVENT_HANDLERS enum value's type.
    staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RemoveContent", "УдалитьСодержимое", 3)
        .returns(StringG5Type.typeSet())
        .params(2)
        .p("Html", "Html", StringG5Type.typeSet())
        .p("ContentKinds", "ВидыСодержимого", G5TypeSet.typeSet(
          ReadableArrayG5Type.of(
            G5TypeSet.typeSet(
              HtmlElementsToRemoveKindG5Enum.EVENT_HANDLERS.getG5Type()
            ))))
        .build());
    // This is index 4, the last entry, which the runtime dispatcher sends to extractTextContent.
    staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ExtractTextContent", "ИзвлечьТекстовоеСодержимое", 4)
        .returns(StringG5Type.typeSet())
        .params(1)
        .p("Html", "Html", StringG5Type.typeSet())
        .build());


    return staticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
    // Only static methods are exposed here, and the runtime counterpart builds its list from this
    // getter.
    return staticMethods;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
