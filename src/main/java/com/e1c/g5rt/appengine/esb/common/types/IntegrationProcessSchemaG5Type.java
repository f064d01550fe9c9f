/*
 * Describes the integration-process schema type as an abstract, stateless singleton with fixed
 * English and Russian qualified names and a unique id. Its TSTypeMap annotation ties it to the
 * EsbProcessSchema value class and the integrationProcessSchemaG5Type type value, both placed
 * under the Runtime/Contexts/Esb/EsbProcessSchema package.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * The {@link G5PlatformType} implementation for integration process schema.
 */
@TSTypeMap(tsValueClass = "EsbProcessSchema", tsTypeValue = "integrationProcessSchemaG5Type",
    tsValueClassPackage = "Runtime/Contexts/Esb/EsbProcessSchema", tsTypeValuePackage = "Runtime/Contexts/Esb/EsbProcessSchema")
public final class IntegrationProcessSchemaG5Type extends G5SimpleType {

  public static final IntegrationProcessSchemaG5Type INSTANCE = new IntegrationProcessSchemaG5Type();

  private static final QNames TYPE_NAME = QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationProcessSchema", "СхемаПроцессаИнтеграции");

  @Override
  @Nonnull
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // The id ends in Scheme while the qualified name says Schema, so anything matching this type
    // by id must use this exact string.
    return "Std::IntegrationProcess.Scheme";
  }

  @Override
  public boolean isAbstract() {
    return true;
  }
}
