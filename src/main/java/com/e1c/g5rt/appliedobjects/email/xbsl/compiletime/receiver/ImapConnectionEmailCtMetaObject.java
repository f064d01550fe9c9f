/*
 * Declares to the compiler the members of an email obtained over an IMAP connection: a read-only
 * numeric Uid, a read-only array of flags and a ToString override. The singleton builds both
 * immutable lists once from the static OWNER, and the accessors return them as is.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.receiver;

import com.e1c.g5rt.appliedobjects.email.common.receiver.EmailFlagG5Type;
import com.e1c.g5rt.appliedobjects.email.common.receiver.ImapConnectionEmailG5Type;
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
public final class ImapConnectionEmailCtMetaObject extends CompileMetaObjectBase {
  /**
   * Initialized ahead of INSTANCE because field initializers run in source order and the
   * constructor's builders use OWNER.
   */
  public static final G5TypeSpec OWNER = ImapConnectionEmailG5Type.INSTANCE;

  public static final ImapConnectionEmailCtMetaObject INSTANCE = new ImapConnectionEmailCtMetaObject();

  private final List<ITypeCtMetaMethod> methods;

  private final List<ITypeCtMetaProperty> properties;

  private ImapConnectionEmailCtMetaObject() {
    methods = createMethodsList();
    properties = createPropertiesList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // Marked as overriding the object base type's method and declared to return a String; index 0
    // is its position in this list.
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
    properties.add(CtMetaPropBuilder.prop(OWNER, "Uid", "Uid", 0).types(NumberG5Type.typeSet())
        .readonly().build());
    // The flags come as a readable array whose element type is the email flag type, and like Uid
    // they cannot be assigned from scripts.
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
