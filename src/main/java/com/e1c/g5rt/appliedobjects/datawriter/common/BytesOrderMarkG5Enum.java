/*
 * Lists the three script-visible choices for writing a byte order mark, each with an English and a
 * Russian name and a fixed identifier. The enum type reads its items through cachedValues.
 * Presentations come from the localized message list, and isMarkNeeded decides, per encoding,
 * whether a mark is written.
 */
package com.e1c.g5rt.appliedobjects.datawriter.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public enum BytesOrderMarkG5Enum implements IG5PresentableEnumItem {

  AUTO(
      "Auto", "Авто",
      "28e888f6-d8d4-4c6a-8ade-e6a68d00a530"
  ),

  ADD(
      "Add", "Добавлять",
      "8daa7f79-48a9-4233-8cfc-a8af0787a1a4"
  ),

  NOT_ADD(
      "NotAdd", "НеДобавлять",
      "e34a8bd9-dc24-4fb4-a3a8-2e8a1738c4c3"
  );

  /**
   * values() returns a fresh array on every call, so this copy is built once and shared by
   * cachedValues.
   */
  private static final List<BytesOrderMarkG5Enum> VALUES = ImmutableList.copyOf(values());

  private final Term name;
  private final UUID id;

  BytesOrderMarkG5Enum(String enName, String ruName, String id) {
    this.name = Term.term(enName, ruName);
    this.id = FastUUID.parseUUID(id);
  }

  @Override
  public UUID id() {
    return id;
  }

  @Override
  public G5EnumType getG5Type() {
    return BytesOrderMarkG5Type.INSTANCE;
  }

  @Override
  public Term getNameTerm() {
    return name;
  }

  @Override
  public String presentation() {
    return IEnumMessageList.presentationOf(this);
  }

  /**
   * Checks whether a byte order mark has to be written for the given encoding.
   *
   * @param enc The encoding of the written data.
   *
   * @return {@code true}, if a byte order mark has to be written.
   */
  public boolean isMarkNeeded(Charset enc) {
    switch (this) {
      // Add and NotAdd ignore the encoding, so Add returns true even when BOMUtils holds no mark
      // for it.
      case ADD:
        return true;
      case NOT_ADD:
        return false;
      case AUTO:
        // UTF-16 gives true and UTF-8 gives false. An encoding outside the BOM table, such as
        // US-ASCII, also gives false.
        return !StandardCharsets.UTF_8.equals(enc) && BOMUtils.isBOMSupported(enc);
      default:
        throw new IllegalStateException("Invalid value of BytesOrderMarkG5Enum");
    }
  }

  public static List<BytesOrderMarkG5Enum> cachedValues() {
    return VALUES;
  }

}
