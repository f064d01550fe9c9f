/*
 * Describes an email header set at compile time as a singleton holding nine read-only properties,
 * each with an English name, a Russian name, an index and its allowed types.
 * EmailHeadersRtMetaObject builds its runtime property list from INSTANCE and dispatches reads
 * with the same indices, so the indices assigned here fix the case numbers of that runtime switch.
 * OWNER is declared before INSTANCE because the constructor's builder calls read OWNER, and static
 * fields initialize in textual order; swapping them would hand a null owner to every property.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.email.common.EmailHeadersG5Type;
import com.e1c.g5rt.appliedobjects.email.common.sender.EmailImportanceG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EmailHeadersCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = EmailHeadersG5Type.INSTANCE;

  public static final EmailHeadersCtMetaObject INSTANCE = new EmailHeadersCtMetaObject();

  private final List<ITypeCtMetaProperty> properties;

  private EmailHeadersCtMetaObject() {
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // The expected size of 9 is only a capacity hint, but it matches the nine add calls below.
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(9);
    // PostingDate, Subject, From and MessageId are declared with typeSetUndef, while Importance
    // and the address lists use typeSet; the runtime getters for indices 0, 1 and 8 convert null
    // through nullToUndef.
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "PostingDate", "ДатаОтправления", 0 )
            .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE)).readonly().build()
    );
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "Subject", "Тема", 1 )
            .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly().build()
    );
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "Importance", "Важность", 2 )
            .types(G5TypeSet.typeSet(EmailImportanceG5Enum.LOW.getG5Type())).readonly().build()
    );
    // Indices 3 to 6 share one type: a readable array whose elements are email addresses.
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "Recipients", "Получатели", 3 )
            .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EmailAddressG5Type.INSTANCE)))).
                    readonly().build()
    );
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "CcRecipients", "ПолучателиКопии", 4 )
            .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EmailAddressG5Type.INSTANCE)))).
                    readonly().build()
    );
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "BccRecipients", "ПолучателиСкрытойКопии", 5 )
            .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EmailAddressG5Type.INSTANCE)))).
                    readonly().build()
    );
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "ReplyTo", "ОбратныеАдреса", 6 )
            .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(EmailAddressG5Type.INSTANCE)))).
                    readonly().build()
    );
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "From", "Отправитель", 7 )
            .types(G5TypeSet.typeSetUndef(EmailAddressG5Type.INSTANCE)).readonly().build()
    );
    properties.add(
            CtMetaPropBuilder.prop( OWNER, "MessageId", "ИдСообщения", 8 )
            .types(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).readonly().build()
    );
    // build returns an ImmutableList, so the list that getPermanentMetaProperties hands out cannot
    // be changed by callers.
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
