/*
 * Mutable set of named values that identify one numbering sequence, backed by a HashMap. Prefix
 * and postfix sit under fixed keys from NumberingConstants. A null passed to their setters removes
 * the key, so an absent key and a null value read back the same through getPrefix and getPostfix.
 * byCodeParts builds an instance from these two parts, and iteration walks the live map entries.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.numbering.common.NumberingConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NumberingSpaceValues implements Iterable<Map.Entry<String, NumberingValue>> {
  private final Map<String, NumberingValue> map;

  public NumberingSpaceValues() {
    this.map = new HashMap<>();
  }

  /**
   * Copies the given map, so later puts or removes on the argument do not reach this object. The
   * NumberingValue objects themselves are shared.
   */
  public NumberingSpaceValues(Map<String, NumberingValue> map) {
    this.map = new HashMap<>(map);
  }

  public void setPrefix(String value) {
    // Null removes the entry instead of storing it, so getPrefix returns null and iteration yields
    // no prefix entry.
    if (value == null) {
      map.remove(NumberingConstants.PREFIX_PROPERTY_NAME);
      return;
    }
    map.put(NumberingConstants.PREFIX_PROPERTY_NAME, new NumberingValue(value));

  }

  public void setPostfix(String value) {
    if (value == null) {
      map.remove(NumberingConstants.POSTFIX_PROPERTY_NAME);
      return;
    }
    map.put(NumberingConstants.POSTFIX_PROPERTY_NAME, new NumberingValue(value));
  }

  public NumberingValue get(String name) {
    return map.get(name);
  }

  public void put(String name, NumberingValue value) {
    map.put(name, value);
  }

  @Nullable
  public String getPrefix() {
    return getOptionalString(NumberingConstants.PREFIX_PROPERTY_NAME);
  }

  @Nullable
  public String getPostfix() {
    return getOptionalString(NumberingConstants.POSTFIX_PROPERTY_NAME);
  }

  /**
   * setPrefix and setPostfix always store String values. Anything put under these keys through put
   * must also wrap a String, or the cast throws ClassCastException.
   */
  private String getOptionalString(String name) {
    final NumberingValue nv = map.get(name);
    if (nv != null) {
      return (String) nv.getValue();
    }
    return null;
  }

  /**
   * Создает объект с дополнительными полями префикс, постфикс, являющимися частями кода
   * нумератора.
   *
   * @param prefix  Значение префикса для использования в нумераторе
   * @param postfix Значение постфикса для использования в нумераторе
   *
   * @return Экземпляр объекта, указывающего на указанные значения префикса/постфикса
   */
  public static NumberingSpaceValues byCodeParts(@Nullable String prefix,
                                                 @Nullable String postfix) {
    // Example: byCodeParts("A", null) leaves one entry under the prefix key. getPrefix then
    // returns "A" and getPostfix returns null.
    final NumberingSpaceValues spaceValues = new NumberingSpaceValues();
    spaceValues.setPrefix(prefix);
    spaceValues.setPostfix(postfix);
    return spaceValues;
  }


  @Override
  public Iterator<Map.Entry<String, NumberingValue>> iterator() {
    // The iterator runs over the map's live entry set, so removing through it changes this object.
    return map.entrySet().iterator();
  }
}
