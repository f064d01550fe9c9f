/*
 * Describes the saved list setting value type to the runtime type system through one shared
 * INSTANCE, with fixed QNames, a fixed unique id and Object as its only base type. Its LAYOUT
 * turns field values for Name, Sorting and Filter into SavedListSetting values and supplies a
 * default for each field. LAYOUT must stay declared after INSTANCE: static fields initialize in
 * order and the builder reads INSTANCE, so placed above it the builder would receive null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.SortingItemG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Saved list setting type 
 */
@TSTypeMap(
tsValueClass = "SavedListSetting",
tsTypeValue = "savedListSettingG5Type",
tsValueClassPackage = "Structures/SavedListSetting",
tsTypeValuePackage = "Autogen/components/SavedListSettingG5Type"
)
public final class SavedListSettingG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx
{
  /**Serial version UID*/
  private static final long serialVersionUID = 1L;
  /** Type name */
  public static final String TYPE_NAME = "SavedListSetting"; //$NON-NLS-1$
  /** Type name (ru) */
  public static final String TYPE_NAME_RU = "СохраненнаяНастройкаСписка"; //$NON-NLS-1$
  /** Type name (terminal) */
  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
  /** Type QNames */
  public static final QNames TYPE_QNAMES = QNames.create(SavedListSettingConstants.NS_TERM, TYPE_TERM);
  /** Type ID */
  public static final String TYPE_STABLE_ID = "Std::Interface::SavedListSetting"; //$NON-NLS-1$

  /**
   * Singleton
   */
  public static final SavedListSettingG5Type INSTANCE = new SavedListSettingG5Type();

  /**
   * Object is the only declared base type, so saved list settings sit directly under Object in the
   * type model.
   */
  @Override
  public Set<? extends IG5Type> getBaseTypes()
  {
    return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
  }

  /**
   * For internal purposes instance
   */
  private SavedListSettingG5Type()
  {
    // Private, so INSTANCE is the only instance.
    super();
  }

  @Override
  public QNames getQNames()
  {
    // Built once from the lists namespace term and the type term, so every call returns the same
    // QNames.
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId()
  {
    // The id is this fixed string, not derived from the qualified names.
    return TYPE_STABLE_ID;
  }

  @Override
  public IStructureLayoutEx getLayout()
  {
    // Name defaults to the string type's default value, Sorting to an array specialized to sorting
    // items made by G5Array.init, and Filter to a filter item group structure built with nothing
    // set; the Sorting and Filter suppliers build a new value on each call, so separate calls
    // never share one array or structure.
    return LAYOUT;
  }

  /** Structure Layout*/
  private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(SavedListSettingG5Type.INSTANCE, (layout, fieldValues) -> new SavedListSetting(fieldValues))
    .addField(SavedListSettingConstants.NAME_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
    .addField(SavedListSettingConstants.SORTING_PROPERTY_TERM, 
       G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SortingItemG5Type.INSTANCE))), false, false, () -> G5Array.init(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(SortingItemG5Type.INSTANCE))))
    .addField(SavedListSettingConstants.FILTER_PROPERTY_TERM, G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE), false, false, () -> G5Structure.builder(FilterItemGroupG5Type.INSTANCE).build())
    .addAllArgsConstructor(true)
    .build();
}
