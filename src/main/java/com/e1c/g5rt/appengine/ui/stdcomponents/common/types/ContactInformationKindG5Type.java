/*
 * Describes the contact-information-kind enumeration in the standard interface namespace. It
 * supplies bilingual qualified names and exposes the items of ContactInformationKindG5Enum. Its
 * unique id comes from TYPE_NAME rather than from a literal.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "ContactInformationKindG5Enum",
    tsTypeValue = "contactInformationKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/ContactInformationKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class ContactInformationKindG5Type extends G5EnumType {

  /**
   * The English and Russian qualified name, which getUniqueId also reads.
   */
  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE,
      "ContactInformationKind",
      "ВидКонтактнойИнформации"
  );
  /**
   * The shared object that each ContactInformationKindG5Enum item returns as its type.
   */
  public static final ContactInformationKindG5Type INSTANCE = new ContactInformationKindG5Type();

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // Unlike the sibling types, the id is computed from TYPE_NAME through getFullNameInDefault, so
    // it changes whenever the qualified name changes.
    return TYPE_NAME.getFullNameInDefault();
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return ContactInformationKindG5Enum.cachedValues();
  }

}
