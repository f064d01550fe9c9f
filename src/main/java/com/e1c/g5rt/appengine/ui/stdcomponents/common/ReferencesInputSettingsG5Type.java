/*
 * Describes the settings for inputting references as a single shared structural type with one
 * field. That field is a map whose keys are type values specialized to EntityKey and whose values
 * are ReferenceInputSettingsG5Type structures, so it holds one reference input setting per entity
 * type. The layout reads ReferenceInputSettingsG5Type.INSTANCE while this class is being
 * initialized, which forces that class to initialize first. As in that class, INSTANCE has to
 * precede LAYOUT in the source.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * {@link ReferencesInputSettingsG5Type} - Настройки ввода ссылок
 *
 */
@TSTypeMap(
    tsValueClass = "ReferencesInputSettings",
    tsTypeValue = "referencesInputSettingsG5Type",
    tsValueClassPackage = "Structures/ReferencesInputSettings",
    tsTypeValuePackage = "Autogen/components/ReferencesInputSettingsG5Type"
)
public final class ReferencesInputSettingsG5Type extends G5SimpleType
    implements IG5StructuralType.SelfLayoutEx {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 1L;

  /**
   * Наименование типа.
   */
  public static final String TYPE_NAME = "ReferencesInputSettings";

  /**
   * Наименование типа.
   */
  public static final String TYPE_NAME_RU = "НастройкиВводаСсылок";

  /**
   * Терм типа.
   */
  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  /**
   * QNames типа.
   */
  public static final QNames TYPE_QNAMES = QNames.create(ReferencesInputSettingsConstants.NS_TERM, TYPE_TERM);

  /**
   * Стабильный идентификатор типа.
   */
  public static final String TYPE_STABLE_ID = "Std::Interface::ReferencesInputSettings";

  /**
   * Экземпляр типа {@link ReferencesInputSettingsG5Type}.
   */
  public static final ReferencesInputSettingsG5Type INSTANCE = new ReferencesInputSettingsG5Type();

  /**
   * Лэйаут для типа {@link ReferencesInputSettingsG5Type}.
   */
  private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(
        INSTANCE, (layout, fieldValues) -> new ReferencesInputSettings(fieldValues))
    .addField(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM,
        G5TypeSet.typeSet(MapG5Type.INSTANCE.specialize(
            G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE))),
            G5TypeSet.typeSet(ReferenceInputSettingsG5Type.INSTANCE))),
        false,
        false, () -> {
          // The default is an empty map built with the same key and value specialization as the
          // field type declared above, so a change to either one must also be made to the other.
          return G5Map.init(MapG5Type.INSTANCE.specialize(
              G5TypeSet.typeSet(TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE))),
              G5TypeSet.typeSet(ReferenceInputSettingsG5Type.INSTANCE)));
        })
    .addAllArgsConstructor(true)
    .build();

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    // Object is the only base type.
    return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
  }

  /**
   * Конструктор
   */
  private ReferencesInputSettingsG5Type() {
    // Единичка.
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public QNames getQNames() {
    // Returns the qualified names that were precomputed from the DataInput namespace.
    return TYPE_QNAMES;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUniqueId() {
    // Returns the fixed stable id, which is not derived from the qualified names.
    return TYPE_STABLE_ID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IStructureLayoutEx getLayout() {
    // One layout object is shared by ReferencesInputSettings values and by their builder.
    return LAYOUT;
  }
}
