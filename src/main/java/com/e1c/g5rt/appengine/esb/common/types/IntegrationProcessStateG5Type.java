/*
 * Describes the integration-process state enumeration type as a serializable singleton. It reports
 * fixed English and Russian qualified names and a unique id, and its item list is every
 * IntegrationProcessStateG5Enum constant in declaration order. The TSTypeMap annotation ties it to
 * the matching value class and type value under the Types/systemEnums package.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * The {@link G5PlatformType} implementation for integration process state
 */
@TSTypeMap(tsValueClass = "IntegrationProcessStateG5Enum", tsTypeValue = "integrationProcessStateG5Type",
    tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class IntegrationProcessStateG5Type extends G5EnumType implements Serializable {

  public static final IntegrationProcessStateG5Type INSTANCE = new IntegrationProcessStateG5Type();

  /**
   * Built once from values(), so it follows enum declaration order; Arrays.asList gives a
   * fixed-size list, so adding to or removing from what getItems returns throws
   * UnsupportedOperationException.
   */
  private static final List<IntegrationProcessStateG5Enum> ITEMS = Arrays.asList(IntegrationProcessStateG5Enum.values());

  private static final QNames INTEGRATION_PROCESS_STATE = QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationProcessState",
    "СостояниеПроцессаИнтеграции");

  @Override
  public QNames getQNames() {
    return INTEGRATION_PROCESS_STATE;
  }

  @Override
  public String getUniqueId() {
    return "Std::IntegrationProcess.State";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return ITEMS;
  }
}
