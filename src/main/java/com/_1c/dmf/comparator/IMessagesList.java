/*
 * Holds the localizable log text for the comparator. The {0} placeholder receives the elapsed
 * milliseconds that compare measures.
 */
package com._1c.dmf.comparator;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList
{
  IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

  @DefaultString("Comparison process was completed in {0} millis")
  String comparison_process_was_completed(long millis);
}
