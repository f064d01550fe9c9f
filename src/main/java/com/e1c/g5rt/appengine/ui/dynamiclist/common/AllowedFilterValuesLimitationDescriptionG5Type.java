/*
 * Runtime type descriptor for the allowed-filter-values limitation structure, kept as the single
 * INSTANCE. It supplies the qualified names (namespace plus bilingual type term), a stable unique
 * id, Object as the base type, and the structure layout. The layout declares the two string fields
 * and holds a factory that wraps a field-value array in an
 * AllowedFilterValuesLimitationDescription. That structure's constructor and builder both read the
 * layout through INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClass = "AllowedFilterValuesLimitationDescription", tsValueClassPackage = "@1c/g5-client-base/Structures/AllowedFilterValuesLimitationDescription", tsTypeValue = "allowedFilterValuesLimitationDescriptionG5Type", tsTypeValuePackage = "Autogen/components/AllowedFilterValuesLimitationDescriptionG5Type")
public final class AllowedFilterValuesLimitationDescriptionG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

  private static final long serialVersionUID = 1L;

  public static final String TYPE_NAME = "AllowedFilterValuesLimitationDescription";

  public static final String TYPE_NAME_RU = "ОписаниеОграничения" + "Допустимых" + "ЗначенийФильтра";

  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  public static final QNames TYPE_QNAMES = QNames.create(AllowedFilterValuesLimitationDescriptionConstants.NS_TERM, TYPE_TERM);

  /**
   * This literal is not derived from TYPE_NAME or the namespace, so renaming either one leaves the
   * id that getUniqueId reports unchanged.
   */
  public static final String TYPE_STABLE_ID = "Std::Interface::AcceptableFilterValuesLimitationDescription";

  /**
   * INSTANCE must stay above LAYOUT, because static fields initialize in textual order and the
   * layout builder below receives INSTANCE.
   */
  public static final AllowedFilterValuesLimitationDescriptionG5Type INSTANCE = new AllowedFilterValuesLimitationDescriptionG5Type();

  /**
   * Both fields accept only strings, and their defaults come from the default value of the string
   * type set.
   */
  private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(INSTANCE,
          (layout, fieldValues) -> new AllowedFilterValuesLimitationDescription(fieldValues))
      .addField(
          AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE),
          false, false, () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
      .addField(
          AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE),
          false, false, () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
      .addAllArgsConstructor(true).build();

  /**
   * The base-type set has one member, ObjectG5Type.
   */
  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
  }

  /**
   * Runs while LAYOUT is still null, so the constructor must not call getLayout.
   */
  private AllowedFilterValuesLimitationDescriptionG5Type() {
    // Noop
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
