/*
 * Describes the chosen-file value as a simple, non-enumeration type in the files namespace. It
 * supplies only bilingual qualified names and a fixed unique id, and @TSTypeMap links it to a
 * client class and type value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
    tsValueClass = "ChosenFile",
    tsTypeValue = "chosenFileG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Files/ChosenFile",
    tsTypeValuePackage = "Runtime/Contexts/Files/ChosenFileType"
)
public final class ChosenFileG5Type extends G5SimpleType {

  /**
   * The English and Russian names under the files namespace.
   */
  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE_FILES,
      "ChosenFile",
      "ВыбранныйФайл"
  );
  /**
   * A shared instance for code that refers to this type.
   */
  public static final ChosenFileG5Type INSTANCE = new ChosenFileG5Type();

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // A literal id that does not follow changes to TYPE_NAME.
    return "Std::ChosenFile";
  }
}
