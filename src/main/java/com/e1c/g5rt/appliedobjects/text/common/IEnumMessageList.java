/*
 * Provides localized display text for page orientation values. Messages is a proxy that
 * LocalizableFactory builds from this annotated interface, and presentationOf picks the message
 * method matching each enum constant.
 */
package com.e1c.g5rt.appliedobjects.text.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

  IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

  @RuString("Альбомная")
  String PageOrientationG5Enum_LANDSCAPE();

  @RuString("Книжная")
  String PageOrientationG5Enum_PORTRAIT();

  @RuString("")
  public static String presentationOf(PageOrientationG5Enum value) {
    // A null value throws NullPointerException here; the default branch is reached only by a
    // constant that has no case.
    switch (value) {
      case LANDSCAPE:
        return Messages.PageOrientationG5Enum_LANDSCAPE();
      case PORTRAIT:
        return Messages.PageOrientationG5Enum_PORTRAIT();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }
}
