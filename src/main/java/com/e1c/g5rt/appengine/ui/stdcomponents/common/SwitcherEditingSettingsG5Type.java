/*
 * Registers the switcher editing settings type with the G5 type system as one shared instance.
 * That instance reports its qualified names, a fixed stable identifier and the object type as its
 * only base. It defines no structure layout and declares itself not final to the type system.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Тип НастройкиРедактированияПереключателя Std::Interface::SwitcherEditingSettings
 */
@TSTypeMap( tsValueClass    = "SwitcherEditingSettings"
          , tsValueClassPackage = "@1c/g5-client-base/UiComponents/Table/EditingSettings/SwitcherEditingSettings"
          , tsTypeValue     = "switcherEditingSettingsG5Type"
          , tsTypeValuePackage = "Autogen/components/SwitcherEditingSettingsG5Type"
    )
public final class SwitcherEditingSettingsG5Type extends G5SimpleType {
  private static final long serialVersionUID = 1L;

  public static final String
      TYPE_NAME = "SwitcherEditingSettings"
    , TYPE_NAME_RU = "НастройкиРедактированияПереключателя"
    ;

  public static final Term TYPE_TERM = Term.term( TYPE_NAME, TYPE_NAME_RU );

  /**
   * TYPE_TERM must be initialized before this line, because static fields initialize in
   * declaration order.
   */
  public static final QNames TYPE_QNAMES = QNames.create( SwitcherEditingSettingsConstants.NS_TERM,
                                                          TYPE_TERM );

  public static final String TYPE_STABLE_ID = "Std::Interface::SwitcherEditingSettings";

  public static final SwitcherEditingSettingsG5Type INSTANCE = new SwitcherEditingSettingsG5Type();

  private SwitcherEditingSettingsG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    return TYPE_STABLE_ID;
  }

  /**
   * The Java final modifier only blocks Java subclassing; this answer tells the G5 type system
   * separately that the type is not final.
   */
  @Override
  public boolean isFinal() {
    return false;
  }


  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    return G5TypeSet.typeSet( ObjectG5Type.INSTANCE );
  }

}
