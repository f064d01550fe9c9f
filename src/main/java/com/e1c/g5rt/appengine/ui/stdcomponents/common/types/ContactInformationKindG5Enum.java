/*
 * Lists five kinds of contact information: email, phone, Telegram, Skype and link. Each has an
 * English and Russian name and a fixed UUID. Each item reports ContactInformationKindG5Type as its
 * type, and that type serves this enum's cached list as its items. Display text comes from
 * IEnumMessageList for the item.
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

public enum ContactInformationKindG5Enum implements IG5PresentableEnumItem {

  /**
   * The UUIDs are parsed from literals while the class loads, so a bad literal fails
   * initialization of every constant.
   */
  EMAIL("Email", "ЭлектроннаяПочта", FastUUID.parseUUID("177c7e39-9b16-4f73-ba43-eec5a0295693")),
  PHONE("Phone", "Телефон", FastUUID.parseUUID("d8be5af5-1b53-4526-9064-6065e2bb97e3")),
  TELEGRAM("Telegram", "Телеграм", FastUUID.parseUUID("52a196fd-fc61-4bcc-af92-c0ff56852752")),
  SKYPE("Skype", "Скайп", FastUUID.parseUUID("c1c8824f-81ca-4434-9c60-9fa1386749c6")),
  LINK("Link", "Ссылка", FastUUID.parseUUID("90ffa975-aae1-4e22-987d-f537c8d30b64"));

  private final Term name;
  private final UUID id;
  /**
   * Filled after the five constants exist, in declaration order. The list is fixed-size and
   * shared, so add or remove throws UnsupportedOperationException.
   */
  private static final List<ContactInformationKindG5Enum> ITEMS =
      Arrays.asList(ContactInformationKindG5Enum.values());

  ContactInformationKindG5Enum(String nameEn, String nameRu, UUID id) {
    this.id = id;
    this.name = Term.term(nameEn, nameRu);
  }

  /**
   * Returns the same list each time, behind a wildcard that blocks insertion by callers.
   */
  public static List<? extends IG5EnumItem> cachedValues() {
    return ITEMS;
  }

  @Override
  public Term getNameTerm() {
    return this.name;
  }

  @Override
  public String presentation() {
    // Hands the item itself to IEnumMessageList to obtain its display text.
    return IEnumMessageList.presentationOf(this);
  }

  @Override
  public UUID id() {
    return id;
  }

  @Override
  public G5EnumType getG5Type() {
    // Returns the shared type object whose getItems returns ITEMS.
    return ContactInformationKindG5Type.INSTANCE;
  }
}
