/*
 * Lists three importance levels, each with a bilingual name and a UUID. Unlike the sibling enums,
 * these constants pass the UUID as a string and the constructor parses it. Each item reports
 * ComponentImportanceG5Type as its type and delegates its display text to IEnumMessageList.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum ComponentImportanceG5Enum implements IG5PresentableEnumItem {

  /**
   * Each UUID string is parsed inside the constructor, so a malformed string makes the whole enum
   * fail to initialize.
   */
  LOW("Low", "Низкая", "9423ca9c-9b5a-4a46-a64e-3281a89780d1"),
  NORMAL("Normal", "Обычная", "74241dec-8552-42ec-bf7d-0bce7482bad7"),
  HIGH("High", "Высокая", "269fea7f-07c6-41d2-a497-4ed24a936cf4");

  private final Term name;
  private final UUID id;
  /**
   * Created after the three constants. It is a fixed-size list, and every call returns the same
   * object.
   */
  private static final List<ComponentImportanceG5Enum> CACHED_VALUES =
      Arrays.asList(ComponentImportanceG5Enum.values());

  ComponentImportanceG5Enum(String nameEn, String nameRu, String id) {
    this.id = FastUUID.parseUUID(id);
    this.name = Term.term(nameEn, nameRu);
  }

  /**
   * Declared as a wildcard list so callers can read the items but cannot insert into it.
   */
  public static List<? extends IG5EnumItem> cachedValues() {
    return CACHED_VALUES;
  }

  @Override
  public UUID id() {
    return this.id;
  }

  @Override
  public G5EnumType getG5Type() {
    // Links each item back to the type whose getItems returns CACHED_VALUES.
    return ComponentImportanceG5Type.INSTANCE;
  }

  @Override
  public Term getNameTerm() {
    return this.name;
  }

  @Override
  public String presentation() {
    return IEnumMessageList.presentationOf(this);
  }

}
