/*
 * Localized messages for this package, built by the localization factory; the one message rejects
 * computed properties in entity presentations.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.commands;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

  IMessageList Messages = LocalizableFactory.create(IMessageList.class);

  @RuString("Использование вычисляемых свойств недоступно при описании представлений сущности.")
  String data_bindings_are_not_allowed();
}
