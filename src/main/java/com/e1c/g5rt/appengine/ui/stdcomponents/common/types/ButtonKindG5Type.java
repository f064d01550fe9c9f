/*
 * Defines the button-kind enumeration type as one shared object. It reports the type's qualified
 * names in the common-components namespace and a fixed unique id. It takes its items from
 * ButtonKindG5Enum. The @TSTypeMap annotation ties it to a client-side enum class and type value
 * by name and package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Вид кнопки.
 */
@TSTypeMap(
    tsValueClass = "ButtonKindG5Enum",
    tsTypeValue = "buttonKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/ButtonKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class ButtonKindG5Type extends G5EnumType {

  /**
   * The qualified name has an English and a Russian form, and it is public so other code can name
   * the type without going through INSTANCE.
   */
  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE_COMMON_COMPONENTS,
      "ButtonKind",
      "ВидКнопки"
  );
  /**
   * The private constructor below makes this the only instance.
   */
  public static final ButtonKindG5Type INSTANCE = new ButtonKindG5Type();

  private ButtonKindG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // A literal id that is not derived from TYPE_NAME, so renaming the type leaves it unchanged.
    return "Std::ButtonKind";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    // Returns the enum's shared cached list instead of building a new list on each call.
    return ButtonKindG5Enum.cachedValues();
  }

}
