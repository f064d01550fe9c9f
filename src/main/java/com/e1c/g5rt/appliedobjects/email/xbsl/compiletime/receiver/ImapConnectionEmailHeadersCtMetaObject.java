/*
 * Declares to the compiler the header view of an IMAP email, with the same member set as the full
 * email type: a read-only numeric Uid, a read-only array of flags and a ToString override. The
 * singleton builds both lists once from OWNER, and the headers runtime object derives its lists
 * from them and dispatches by their indexes: ToString at 0, Uid at 0 and Flags at 1.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.receiver.EmailFlagG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionEmailHeadersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Compile-time meta-object. */
public final class ImapConnectionEmailHeadersCtMetaObject extends CompileMetaObjectBase {
  /**
   * Must precede INSTANCE; otherwise the constructor would run while OWNER is still null.
   */
  public static final G5TypeSpec OWNER = ImapConnectionEmailHeadersG5Type.INSTANCE;

  public static final ImapConnectionEmailHeadersCtMetaObject INSTANCE = new ImapConnectionEmailHeadersCtMetaObject();

  private final List<ITypeCtMetaMethod> methods;

  private final List<ITypeCtMetaProperty> properties;

  private ImapConnectionEmailHeadersCtMetaObject() {
    methods = createMethodsList();
    properties = createPropertiesList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // Its index 0 is the case that the runtime callMethodN maps to the implementation's
    // bslToString.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
        .override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
    // Declared as Number; the runtime getter converts the implementation's value with
    // MetaUtilsRt.asNum before returning it.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Uid", "Uid", 0).types(NumberG5Type.typeSet())
        .readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "Flags", "Флаги", 1)
        .types(G5TypeSet.typeSet(ReadableArrayG5Type
        .of(G5TypeSet.typeSet(EmailFlagG5Type.INSTANCE)))).readonly().build());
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
