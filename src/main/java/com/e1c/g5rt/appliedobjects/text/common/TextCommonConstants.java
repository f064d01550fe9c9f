/*
 * Namespace term for the text types, nested under the standard base namespace.
 */
package com.e1c.g5rt.appliedobjects.text.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;

public interface TextCommonConstants {
  NamespaceTerm STD_TEXT = StdBaseNs.STD.createInner("Text", "Текст");
}
