/*
 * Describes the abstract integration-process type as a stateless singleton with fixed English and
 * Russian qualified names and a unique id; the state, schema and metric measurement types here use
 * this id as the prefix of theirs.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Абстрактный базовый тип процесса интеграции.
 */
public final class IntegrationProcessG5Type extends G5SimpleType {

  public static final IntegrationProcessG5Type INSTANCE = new IntegrationProcessG5Type();

  private static final QNames INTEGRATION_PROCESS_BASE = QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationProcess",
    "ПроцессИнтеграции");

  @Override
  public String getUniqueId() {
    return "Std::IntegrationProcess";
  }

  @Override
  public QNames getQNames() {
    return INTEGRATION_PROCESS_BASE;
  }

  @Override
  public boolean isAbstract() {
    // Returning true marks this type as abstract to the type system.
    return true;
  }

}
