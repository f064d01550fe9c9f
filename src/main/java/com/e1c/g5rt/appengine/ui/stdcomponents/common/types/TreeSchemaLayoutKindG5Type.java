/*
 * Singleton enum type for tree schema layout kinds. It supplies its English and Russian qualified
 * names, a fixed unique ID, and the four directions from
 * TreeSchemaLayoutKindG5Enum.cachedValues(). The TSTypeMap annotation maps it to its client-side
 * value class and type value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Вид компоновки древовидной схемы.
 */
@TSTypeMap(
    tsValueClass = "TreeSchemaLayoutKindG5Enum",
    tsTypeValue = "treeSchemaLayoutKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/TreeSchemaLayoutKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class TreeSchemaLayoutKindG5Type extends G5EnumType {

  /**
   * The type sits in the graphical schemas namespace, unlike the common components and lists
   * namespaces used by the other kinds here.
   */
  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceGraphicalSchemasNs.STD_INTERFACE_GRAPHICAL_SCHEMAS,
      "TreeSchemaLayoutKind",
      "ВидКомпоновкиДревовиднойСхемы"
  );
  public static final TreeSchemaLayoutKindG5Type INSTANCE = new TreeSchemaLayoutKindG5Type();

  private TreeSchemaLayoutKindG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::TreeSchemaLayoutKind";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return TreeSchemaLayoutKindG5Enum.cachedValues();
  }

}
