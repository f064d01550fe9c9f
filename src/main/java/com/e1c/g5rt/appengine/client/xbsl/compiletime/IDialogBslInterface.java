package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.StandardDialogButtonG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Dialog operations: getInstance yields the dialog object, and both question methods take it as
 * self along with the question text, buttons, title, icon and script process.
 */
public interface IDialogBslInterface<TClientDialog, TClientDialogIcon, TQuestionButton> {
  TClientDialog getInstance();

  /**
   * The buttons are of a caller-defined type, so the answer comes back as Object, and
   * returnedValueType is passed in to describe its type.
   */
  Object questionGeneric(final TClientDialog self, final G5TypeSet returnedValueType, final String questionText,
      final IG5ReadableCollection<TQuestionButton> buttons, final String title, final TClientDialogIcon icon,
      final IBslProcess bslProcess);

  /**
   * Variant limited to standard dialog buttons, returning the chosen StandardDialogButtonG5Enum
   * directly.
   */
  StandardDialogButtonG5Enum question(final TClientDialog self, final String questionText,
      final IG5ReadableCollection<StandardDialogButtonG5Enum> buttons, final String title, final TClientDialogIcon icon,
      final IBslProcess bslProcess);
}
