/*
 * Lists the two kinds of geofence crossing, entering and exiting, as enum items that carry
 * bilingual names and fixed UUIDs. Each item reports GeofenceTransitionKindG5Type as its type, and
 * that type reads the items back through cachedValues(). Display text comes from IEnumMessageList
 * rather than from the stored name term.
 */
package com.e1c.g5rt.appengine.geofence.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum GeofenceTransitionKindG5Enum implements IG5PresentableEnumItem {
  ENTER("Enter", "Вход", FastUUID.parseUUID("6282c505-17ed-4cca-8547-50cb01889cf7")),
  EXIT("Exit", "Выход", FastUUID.parseUUID("e3ef7124-8dd9-43d5-91c9-2c173bce6aea"));

  private final Term name;
  private final UUID id;

  GeofenceTransitionKindG5Enum(String en, String ru, UUID id) {
    this.id = id;
    this.name = Term.term(en, ru);
  }

  /**
   * Built once from values(), so cachedValues() avoids the array copy that values() makes on each
   * call; the list is fixed-size and in declaration order.
   */
  private static final List<GeofenceTransitionKindG5Enum> CACHED_VALUES = Arrays.asList(values());

  public static List<? extends GeofenceTransitionKindG5Enum> cachedValues() {
    return CACHED_VALUES;
  }

  @Override
  public Term getNameTerm() {
    return name;
  }

  @Override
  public String presentation() {
    return IEnumMessageList.presentationOf(this);
  }

  @Override
  public UUID id() {
    return id;
  }

  @Override
  public G5EnumType getG5Type() {
    return GeofenceTransitionKindG5Type.INSTANCE;
  }
}
