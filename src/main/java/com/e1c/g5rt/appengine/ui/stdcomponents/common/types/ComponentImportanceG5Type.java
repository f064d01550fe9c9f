/*
 * Describes the component-importance enumeration. It sits directly in the standard interface
 * namespace, not in a sub-namespace. It reports bilingual qualified names and a fixed unique id,
 * and it exposes the items of ComponentImportanceG5Enum.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "ComponentImportanceG5Enum",
    tsTypeValue = "componentImportanceG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/ComponentImportanceG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class ComponentImportanceG5Type extends G5EnumType {

  /**
   * Built on STD_INTERFACE itself rather than on the common-components or groups namespace used by
   * the sibling types.
   */
  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE,
      "ComponentImportance",
      "ВажностьКомпонента"
  );
  /**
   * The private constructor below keeps this the only instance.
   */
  public static final ComponentImportanceG5Type INSTANCE = new ComponentImportanceG5Type();

  private ComponentImportanceG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // A literal id, kept separately from TYPE_NAME.
    return "Std::ComponentImportance";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    // Reuses the enum's shared list on each call.
    return ComponentImportanceG5Enum.cachedValues();
  }

}
