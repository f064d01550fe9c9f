/*
 * Registers integration process parameters in runtime metadata, accepting only string, number,
 * boolean and duration types. Each accepted parameter gets a default value, taken from the model
 * when one is set and from the type otherwise, and is added under its name to the process metadata
 * builder.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IntegrationProcessRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ParameterRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbParameter;
import com.e1c.g5rt.appengine.esb.designtime.model.util.IntegrationProcessSwitch;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Set;

import java8.util.Sets;

public final class ParameterMetadataBuilder extends IntegrationProcessSwitch<Object>{
  private final IntegrationProcessRtMetadataBuilder metadataBuilder;
  public static final Set<IG5Type> ALLOWED_PARAM_TYPES = Sets.of(
      StringG5Type.INSTANCE,
      NumberG5Type.INSTANCE,
      BooleanG5Type.INSTANCE,
      DurationG5Type.INSTANCE);

  public ParameterMetadataBuilder(IntegrationProcessRtMetadataBuilder metadataBuilder) {
    this.metadataBuilder = metadataBuilder;
  }

  @Override
  public Object caseEsbParameter(EsbParameter object) {
    // A parameter with no type, or with a type outside the allowed set, is skipped silently and
    // not reported.
    if (object.getTypeName() != null && ALLOWED_PARAM_TYPES.contains(object.getTypeName())) {
      // The cast relies on every member of ALLOWED_PARAM_TYPES being a G5SimpleType.
      G5SimpleType type = (G5SimpleType) object.getTypeName();

      ParameterRtMetadataBuilder builder = ParameterRtMetadataBuilder.create();
      builder.setName(object.getName());
      builder.setType(type);
      if (object.getValue() != null) {
        builder.setDefaultValue(ProjectModelUtils.extractValue(object.getValue()));
      } else {
        builder.setDefaultValue(getTypeDefaultValue(type));
      }

      metadataBuilder.addParameters(object.getName(), builder.build());
    }

    // A non-null result is returned even for skipped parameters, so the switch treats the object
    // as handled and does not fall through to more general cases.
    return new Object();
  }

  public static Object getTypeDefaultValue(IG5Type type) {
    Object defaultValue = type.getDefaultValue();
    if (defaultValue == null) {
      throw new IllegalArgumentException("no default value for type " + type);
    }
    return defaultValue;
  }
}
