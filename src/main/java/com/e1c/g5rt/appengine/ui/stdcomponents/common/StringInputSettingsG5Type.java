/*
 * Describes the structured value type for string input settings to the G5 type system as a single
 * shared instance. The type reports its qualified names and a fixed stable identifier, and names
 * the object type as its only base. It also supplies a structure layout of eight fields, each
 * accepting either a concrete value or the automatic value, whose factory builds a
 * StringInputSettings from the collected field values. Static fields are initialized in
 * declaration order, so the names, then the instance, then the layout must stay in that sequence.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Настройки ввода строки Std::Interface::StringInputSettings
 */
@TSTypeMap( tsValueClass    = "StringInputSettings"
          , tsValueClassPackage = "@1c/g5-client-base/Structures/StringInputSettings"
          , tsTypeValue     = "stringInputSettingsG5Type"
          , tsTypeValuePackage = "Autogen/components/StringInputSettingsG5Type"
        )
public final class StringInputSettingsG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {
  private static final long serialVersionUID = 1L;

  public static final String
      TYPE_NAME    = "StringInputSettings"
    , TYPE_NAME_RU = "НастройкиВводаСтроки"
    ;

  /**
   * Pairs the English and Russian type names; TYPE_QNAMES qualifies this term with the namespace
   * from StringInputSettingsConstants.
   */
  public static final Term TYPE_TERM = Term.term( TYPE_NAME, TYPE_NAME_RU );

  public static final QNames TYPE_QNAMES = QNames.create( StringInputSettingsConstants.NS_TERM,
      TYPE_TERM);

  /**
   * Returned by getUniqueId as a fixed string, not derived from the qualified names.
   */
  public static final String TYPE_STABLE_ID = "Std::Interface::StringInputSettings";

  /**
   * Must be declared before LAYOUT: the builder below receives INSTANCE, and if LAYOUT came first
   * it would see null.
   */
  public static final StringInputSettingsG5Type INSTANCE = new StringInputSettingsG5Type();

  /**
   * Each field accepts a set of its own primitive type plus AutoG5Type, and its default supplier
   * yields AutoG5Type.VALUE_INSTANCE, so an omitted field such as MaxLength holds the automatic
   * value rather than a number. The factory lambda turns the collected field values into a
   * StringInputSettings object.
   */
  private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(INSTANCE, (layout, fieldValues) -> new StringInputSettings(fieldValues))
                                                                   .addField(StringInputSettingsConstants.MULTILINE_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
                                                                   .addField(StringInputSettingsConstants.MINHEIGHTINROWS_PROPERTY_TERM, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
                                                                   .addField(StringInputSettingsConstants.MAXHEIGHTINROWS_PROPERTY_TERM, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
                                                                   .addField(StringInputSettingsConstants.MONOSPACEDFONT_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
                                                                   .addField(StringInputSettingsConstants.HANDLETABULATION_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
                                                                   .addField(StringInputSettingsConstants.CHECKSPELLING_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
                                                                   .addField(StringInputSettingsConstants.MAXLENGTH_PROPERTY_TERM, G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
                                                                   .addField(StringInputSettingsConstants.DISPLAYLENGTHINDICATOR_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> AutoG5Type.VALUE_INSTANCE)
                                                                   .addAllArgsConstructor(true)
                                                                   .build();

  /**
   * Private, so INSTANCE stays the only object of this type.
   */
  private StringInputSettingsG5Type() {
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    // Object is the only base type reported.
    return G5TypeSet.typeSet( ObjectG5Type.INSTANCE );
  }

  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    return TYPE_STABLE_ID;
  }

  @Override
  public IStructureLayoutEx getLayout() {
    return LAYOUT;
  }
}
