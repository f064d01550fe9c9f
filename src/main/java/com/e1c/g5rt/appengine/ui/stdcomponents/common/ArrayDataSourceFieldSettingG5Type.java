/*
 * Describes the ArrayDataSourceFieldSetting structure type as a singleton: its qualified names,
 * its stable id, its Object base type and the layout that fixes the two fields, their allowed
 * types and their defaults. The layout's factory builds ArrayDataSourceFieldSetting values from
 * field arrays. Those values in turn fetch the same layout from INSTANCE, so the type and the
 * value class depend on each other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Links the type to its TypeScript value class and type value in the named client packages.
 */
@TSTypeMap(
  tsValueClass = "ArrayDataSourceFieldSetting",
  tsTypeValue = "arrayDataSourceFieldSettingG5Type",
  tsValueClassPackage = "@1c/g5-client-base/Structures/SourceFields/ArrayDataSourceFieldSetting",
  tsTypeValuePackage = "Autogen/components/ArrayDataSourceFieldSettingG5Type"
  )
public final class ArrayDataSourceFieldSettingG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

  private static final long serialVersionUID = 1L;

  public static final String TYPE_NAME = "ArrayDataSourceFieldSetting";

  public static final String TYPE_NAME_RU = "НастройкаПоляИсточникаДанныхМассив";

  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  public static final QNames TYPE_QNAMES = QNames.create(ArrayDataSourceFieldSettingConstants.NS_TERM, TYPE_TERM);

  public static final String TYPE_STABLE_ID = "Std::Interface::ArrayDataSourceFieldSetting";

  /**
   * Must stay above LAYOUT, because static fields initialize in textual order; moving it below
   * would hand the layout builder a null type.
   */
  public static final ArrayDataSourceFieldSettingG5Type INSTANCE = new ArrayDataSourceFieldSettingG5Type();

  /**
   * Макет
   */
  private static final IStructureLayoutEx LAYOUT = StructureLayoutEx
    .builder(INSTANCE, (layout, fieldValues) -> new ArrayDataSourceFieldSetting(fieldValues))
    .addField(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM,
      G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, () -> {
        // PathToField defaults to the default value of the String type set.
        return G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue();
      })
    .addField(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM,
      G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false, false, () -> {
        // InSearchUsage defaults to the Auto value rather than to true or false.
        return AutoG5Type.VALUE_INSTANCE;
      })
    .addAllArgsConstructor(true)
    .build();

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
  }

  /**
   * Private, so INSTANCE is the only object of this type.
   */
  private ArrayDataSourceFieldSettingG5Type() {
  }

  @Override
  public com.e1c.g5rt.types.utils.QNames getQNames() {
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
