/*
 * Compile-time descriptor of the writable stream type, held in a singleton. It declares four
 * instance methods, each with an English and a Russian name, a return type, a parameter list and
 * the number that runtime dispatch uses. The two Write overloads share a name and differ by
 * parameters: text with an optional encoding, or bytes. Close is declared as an override of the
 * closeable type's Close.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class WritableStreamCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = WritableStreamG5Type.INSTANCE;

  /**
   * INSTANCE must stay below OWNER. Its constructor reads OWNER through createMethodsList, and
   * static fields initialise in textual order, so moving it up would build every method with a
   * null owner.
   */
  public static final WritableStreamCtMetaObject INSTANCE = new WritableStreamCtMetaObject();

  /**
   * These numbers are the case labels in WritableStreamRtMetaObject.callMethodN: 0 writes text, 1
   * writes bytes, 2 flushes and 3 closes. Changing one here requires the same change there.
   */
  private static final int WRITE_TEXT_V2 = 0;
  private static final int WRITE_BYTES = 1;
  private static final int FLUSH_V2 = 2;
  private static final int CLOSE_V2 = 3;

  private final List<ITypeCtMetaMethod> methods;

  private WritableStreamCtMetaObject() {
    methods = createMethodsList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    // The expected size of 4 matches the four add calls below.
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods =
        ImmutableList.builderWithExpectedSize(4);

    // params(2) announces the count, and two p entries follow. Encoding accepts an enum value or a
    // string and falls back to EncodingG5Enum.UTF8 when omitted.
    nonStaticMethods.add(CtMetaMethodBuilder
        .meth(OWNER, "Write", "Записать", WRITE_TEXT_V2)
        .returns(G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
        .params(2)
        .p("Text", "Текст", StringG5Type.typeSet())
        .p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE,
            StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
        .build());

    nonStaticMethods.add(CtMetaMethodBuilder
        .meth(OWNER, "Write", "Записать", WRITE_BYTES)
        .returns(G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
        .params(1)
        .p("Bytes", "Байты", G5TypeSet.typeSet(BytesG5Type.INSTANCE))
        .build());

    // Flush declares no parameters and no return type.
    nonStaticMethods.add(CtMetaMethodBuilder
        .meth(OWNER, "Flush", "СброситьБуферы", FLUSH_V2)
        .build());

    // override ties this Close to the Close of CloseableG5Type.
    nonStaticMethods.add(CtMetaMethodBuilder
        .meth(OWNER, "Close", "Закрыть", CLOSE_V2)
        .override(CloseableG5Type.INSTANCE)
        .build());

    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
