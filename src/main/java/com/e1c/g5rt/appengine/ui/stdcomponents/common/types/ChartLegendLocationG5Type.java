/*
 * Defines a single type object for the chart legend location. The object sits in a charts
 * namespace that it creates as an inner namespace of the standard interface namespace, not in one
 * of the ready-made StdInterfaceNs groups. It reports qualified names built on that namespace and
 * a fixed id, and it exposes the items of ChartLegendLocationG5Enum.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

@TSTypeMap(
    tsValueClass = "ChartLegendLocationG5Enum",
    tsTypeValue = "chartLegendLocationG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Data/ChartLegendLocationG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class ChartLegendLocationG5Type extends G5EnumType {

  /**
   * Declared before the fields it later uses. This is harmless because the empty constructor reads
   * none of them, and getQNames reads TYPE_NAME only after class initialization has finished.
   */
  public static final ChartLegendLocationG5Type INSTANCE = new ChartLegendLocationG5Type();

  /**
   * The English and Russian names of the charts namespace segment.
   */
  private static final Term CHARTS = Term.term("Charts", "Диаграммы");

  /**
   * Public, so other chart types can place their names in the same inner namespace.
   */
  public static final NamespaceTerm STD_INTERFACE_CHARTS =
      StdInterfaceNs.STD_INTERFACE.createInner(CHARTS);
  private static final QNames TYPE_NAME = QNames.create(
      STD_INTERFACE_CHARTS,
      "ChartLegendLocation",
      "РасположениеЛегендыДиаграммы"
  );

  private ChartLegendLocationG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // A literal id that spells out the namespace path. It is not computed from TYPE_NAME, so
    // renaming the namespace does not change it.
    return "Std::Interface::Charts::ChartLegendLocation";
  }

  @Override
  public List<? extends ChartLegendLocationG5Enum> getItems() {
    // This override narrows the element type to ChartLegendLocationG5Enum, matching what
    // cachedValues declares.
    return ChartLegendLocationG5Enum.cachedValues();
  }
}
