/*
 * Converts design-time predicate trees into runtime predicate metadata. Simple predicates map
 * their comparison kind and build both operands through the shared ValueSourceMetadataBuilder.
 * Group predicates map their group kind and recurse through this same switch for each child, so
 * groups can nest to any depth. Unknown enum values raise exceptions rather than yielding partial
 * metadata.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.GroupPredicateRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IPredicateRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SimplePredicateRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbGroupPredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSimplePredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.util.IntegrationProcessSwitch;
import com.e1c.g5rt.esb.api.metric.predicates.ComparisonKind;
import com.e1c.g5rt.esb.api.metric.predicates.GroupPredicate;

/**
 * Represents {@link IntegrationProcessSwitch} building predicate metadata.
 */
public final class PredicateMetadataBuilder extends IntegrationProcessSwitch<IPredicateRtMetadata> {
  private final ValueSourceMetadataBuilder valueSourceBuilder;

  /**
   * Creates new and fully initialized instance.
   */
  public PredicateMetadataBuilder(ValueSourceMetadataBuilder valueSourceBuilder) {
    this.valueSourceBuilder = valueSourceBuilder;
  }

  @Override
  public IPredicateRtMetadata caseEsbSimplePredicate(EsbSimplePredicate object) {
    SimplePredicateRtMetadataBuilder builder = SimplePredicateRtMetadataBuilder.create();
    builder.setComparisonKind(fromEsbComparisonKind(object.getComparisonKind()));
    builder.setLeftValueSource(valueSourceBuilder.doSwitch(object.getLeftValueSource()));
    builder.setRightValueSource(valueSourceBuilder.doSwitch(object.getRightValueSource()));
    return builder.build();
  }

  @Override
  public IPredicateRtMetadata caseEsbGroupPredicate(EsbGroupPredicate object) {
    GroupPredicateRtMetadataBuilder builder = GroupPredicateRtMetadataBuilder.create();
    // Each model group kind maps to the runtime kind of the same name. A constant outside these
    // four raises IllegalStateException, and a null kind fails in the switch itself with
    // NullPointerException.
    switch (object.getKind()) {
      case AND:
        builder.setPredicateGroupKind(GroupPredicate.PredicateGroupKind.AND);
        break;
      case OR:
        builder.setPredicateGroupKind(GroupPredicate.PredicateGroupKind.OR);
        break;
      case NOT_AND:
        builder.setPredicateGroupKind(GroupPredicate.PredicateGroupKind.NOT_AND);
        break;
      case NOT_OR:
        builder.setPredicateGroupKind(GroupPredicate.PredicateGroupKind.NOT_OR);
        break;
      default:
        throw new IllegalStateException("Unexpected comparison group kind: " + object.getKind());
    }
    // Children go through this::doSwitch, so a nested EsbGroupPredicate becomes a nested group,
    // and children are added in model order. With no children the stream adds nothing, and build
    // is still called.
    object.getPredicates().stream()
        .map(this::doSwitch)
        .forEach(builder::addPredicates);
    return builder.build();
  }

  static ComparisonKind fromEsbComparisonKind(
      com.e1c.g5rt.appengine.esb.designtime.model.ComparisonKind comparisonKind) {
    // Maps each model comparison kind to the runtime constant with the same name; for example,
    // NOT_CONTAINS becomes ComparisonKind.NOT_CONTAINS. Any other constant raises
    // IllegalArgumentException.
    switch (comparisonKind) {
      case EQUALS:
        return ComparisonKind.EQUALS;
      case NOT_EQUALS:
        return ComparisonKind.NOT_EQUALS;
      case GREATER:
        return ComparisonKind.GREATER;
      case GREATER_OR_EQUAL:
        return ComparisonKind.GREATER_OR_EQUAL;
      case LESS:
        return ComparisonKind.LESS;
      case LESS_OR_EQUAL:
        return ComparisonKind.LESS_OR_EQUAL;
      case CONTAINS:
        return ComparisonKind.CONTAINS;
      case NOT_CONTAINS:
        return ComparisonKind.NOT_CONTAINS;
      default:
        throw new IllegalArgumentException("Unexpected comparison kind: " + comparisonKind);
    }
  }
}
