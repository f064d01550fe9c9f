/*
 * Holds the localized presentations of the byte order mark values. The Messages proxy is created
 * from this interface, and each abstract method returns the text for one value.
 */
package com.e1c.g5rt.appliedobjects.datawriter.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Localized presentations of enum values.
 */
@Localizable
public interface IEnumMessageList {

  IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

  @RuString("Авто")
  String BytesOrderMarkG5Enum_AUTO();

  @RuString("Добавлять")
  String BytesOrderMarkG5Enum_ADD();

  @RuString("Не добавлять")
  String BytesOrderMarkG5Enum_NOT_ADD();

  @RuString("")
  static String presentationOf(BytesOrderMarkG5Enum value) {
    // Every current constant has a case here, so a value added to the enum without one ends in
    // IllegalStateException.
    switch (value) {
      case AUTO:
        return Messages.BytesOrderMarkG5Enum_AUTO();
      case ADD:
        return Messages.BytesOrderMarkG5Enum_ADD();
      case NOT_ADD:
        return Messages.BytesOrderMarkG5Enum_NOT_ADD();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }
}
