/*
 * Describes the value type for the settings of one reference input as a single shared structural
 * type whose layout has four fields: a filter group, an array of joined tables, a main table alias
 * string, and a flag that is either a boolean or auto. Values of the type are
 * ReferenceInputSettings structures, which the layout's factory lambda builds from an ordered
 * array of field values. Each field carries a default supplier, so a structure can be built
 * without setting every field. INSTANCE must be declared above LAYOUT: Java runs static
 * initializers in textual order, and LAYOUT hands INSTANCE to the builder, so swapping the two
 * would pass null. The private constructor keeps INSTANCE as the only object of this type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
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
 * {@link ReferenceInputSettingsG5Type} - Настройки ввода ссылки
 *
 */
@TSTypeMap(
    tsValueClass = "ReferenceInputSettings",
    tsTypeValue = "referenceInputSettingsG5Type",
    tsValueClassPackage = "Structures/ReferenceInputSettings",
    tsTypeValuePackage = "Autogen/components/ReferenceInputSettingsG5Type"
)
public final class ReferenceInputSettingsG5Type extends G5SimpleType
    implements IG5StructuralType.SelfLayoutEx {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 1L;

  /**
   * Наименование типа.
   */
  public static final String TYPE_NAME = "ReferenceInputSettings";

  /**
   * Наименование типа.
   */
  public static final String TYPE_NAME_RU = "НастройкиВводаСсылки";

  /**
   * Терм типа.
   */
  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  /**
   * QNames типа.
   */
  public static final QNames TYPE_QNAMES = QNames.create(ReferenceInputSettingsConstants.NS_TERM, TYPE_TERM);

  /**
   * Стабильный идентификатор типа.
   */
  public static final String TYPE_STABLE_ID = "Std::Interface::ReferenceInputSettings";

  /**
   * Экземпляр типа {@link ReferenceInputSettingsG5Type}.
   */
  public static final ReferenceInputSettingsG5Type INSTANCE = new ReferenceInputSettingsG5Type();

  /**
   * Лэйаут для типа {@link ReferenceInputSettingsG5Type}.
   */
  private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(
        INSTANCE, (layout, fieldValues) -> new ReferenceInputSettings(fieldValues))
    .addField(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM,
        G5TypeSet.typeSet(FilterItemGroupG5Type.INSTANCE),
        false,
        false, () -> G5Structure.builder(FilterItemGroupG5Type.INSTANCE).build())
    .addField(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM,
        G5TypeSet.typeSet(ArrayG5Type.INSTANCE
            .specialize(G5TypeSet.typeSet(JoinedTableG5Type.INSTANCE))),
        false,
        false, () -> {
          // The default is an empty array whose element type repeats the JoinedTable
          // specialization declared for this field just above, so the two expressions must be
          // changed together or the default would not match the field's declared type.
          return G5Array.init(ArrayG5Type.INSTANCE
              .specialize(G5TypeSet.typeSet(JoinedTableG5Type.INSTANCE)));
        })
    .addField(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM,
        G5TypeSet.typeSet(StringG5Type.INSTANCE),
        false,
        false, () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
    .addField(ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM,
        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false,
        false, () -> AutoG5Type.VALUE_INSTANCE)
    .addAllArgsConstructor(true)
    .build();

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    // The base type set has a single member, Object, so this type inherits no structure fields
    // from any other type.
    return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
  }

  /**
   * Конструктор
   */
  private ReferenceInputSettingsG5Type() {
    // Единичка.
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public QNames getQNames() {
    // The qualified names are built once at class load from the namespace term and the bilingual
    // type term, and the same object is returned on every call.
    return TYPE_QNAMES;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUniqueId() {
    // The unique id is a fixed literal that is not derived from the qualified names, so renaming
    // the type term leaves this id unchanged.
    return TYPE_STABLE_ID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IStructureLayoutEx getLayout() {
    // One layout object is shared by every ReferenceInputSettings value and by its builder, and
    // both take it from INSTANCE.getLayout().
    return LAYOUT;
  }
}
