/*
 * Package-private localizable catalog of error messages for a rejected color or font value. Each
 * method takes the rejected value, which fills the {0} placeholder of its Russian text.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
interface IMessageList {
  static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

  @RuString("Не корректное значение цвета \"{0}\"")
  String incorrect_color_format__0(String value);

  @RuString("Не корректное значение шрифта \"{0}\"")
  String unknown_font_kind__0(String value);
}
