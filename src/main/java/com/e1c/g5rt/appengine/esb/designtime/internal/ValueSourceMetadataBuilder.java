/*
 * Converts design-time value-source model objects into runtime value-source metadata. The
 * inherited switch dispatches each object to the case method for its class, which fills the
 * matching runtime builder and returns what build() yields. The class also publishes which
 * constant types a value source may hold and which comparisons each type permits, plus those type
 * names joined for messages. The allowed-kind map gives Boolean only equality tests, Number
 * equality and ordering, and String equality and containment.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.LiteralValue;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ConstantValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ElementNameValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IValueSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MessageParameterValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ProcessParameterValueSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbConstantValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbElementNameValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMessageParameterValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbProcessParameterValueSource;
import com.e1c.g5rt.appengine.esb.designtime.model.util.IntegrationProcessSwitch;
import com.e1c.g5rt.esb.api.metric.predicates.ComparisonKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Represents {@link IntegrationProcessSwitch} building value source metadata of metrics and
 * predicates.
 */
public final class ValueSourceMetadataBuilder extends IntegrationProcessSwitch<IValueSourceRtMetadata> {
  /**
   * Types a constant value source may have, each with the comparison kinds its values allow.
   */
  public static final ImmutableMap<IG5Type, Set<ComparisonKind>> ALLOWED_CONSTANT_VALUE_COMPARISON_KIND =
      ImmutableMap.of(
          BooleanG5Type.INSTANCE,
          Sets.immutableEnumSet(ComparisonKind.EQUALS, ComparisonKind.NOT_EQUALS),
          NumberG5Type.INSTANCE,
          Sets.immutableEnumSet(ComparisonKind.EQUALS, ComparisonKind.NOT_EQUALS, ComparisonKind.GREATER,
              ComparisonKind.GREATER_OR_EQUAL, ComparisonKind.LESS, ComparisonKind.LESS_OR_EQUAL),
          StringG5Type.INSTANCE,
          Sets.immutableEnumSet(ComparisonKind.EQUALS, ComparisonKind.NOT_EQUALS, ComparisonKind.CONTAINS,
              ComparisonKind.NOT_CONTAINS));

  /**
   * Names of the allowed constant types, for diagnostics.
   */
  public static final String SERIALIZED_ALLOWED_TYPES = String.join(", ", //$NON-NLS-1$
      BooleanG5Type.INSTANCE.serializeByName(),
      NumberG5Type.INSTANCE.serializeByName(),
      StringG5Type.INSTANCE.serializeByName());

  /**
   * Copies only the parameter reference from the model; no other attribute of the source reaches
   * the runtime metadata.
   */
  @Override
  public IValueSourceRtMetadata caseEsbMessageParameterValueSource(EsbMessageParameterValueSource object) {
    return MessageParameterValueSourceRtMetadataBuilder.create()
        .setParameter(object.getParameter())
        .build();
  }

  /**
   * The element-name source carries no settings, so its runtime metadata is built empty and the
   * model object's fields are never read.
   */
  @Override
  public IValueSourceRtMetadata caseEsbElementNameValueSource(EsbElementNameValueSource object) {
    return ElementNameValueSourceRtMetadataBuilder.create().build();
  }

  /**
   * Carries over only the parameter name, exactly as set on the model object.
   */
  @Override
  public IValueSourceRtMetadata caseEsbProcessParameterValueSource(EsbProcessParameterValueSource object) {
    return ProcessParameterValueSourceRtMetadataBuilder.create()
        .setParameterName(object.getParameterName())
        .build();
  }

  @Override
  public IValueSourceRtMetadata caseEsbConstantValueSource(EsbConstantValueSource object) {
    // A LiteralValue is unwrapped to its plain value. Any other model object is passed through as
    // the EObject itself, and a null value stays null.
    EObject value = object.getValue();
    return ConstantValueSourceRtMetadataBuilder.create()
        .setValue(value instanceof LiteralValue ? ((LiteralValue) value).getValue() : value)
        .build();
  }
}
