/*
 * Builds the updating-metric metadata attached to schema nodes and routes. One shared instance
 * owns a single ValueSourceMetadataBuilder and also hands it to its PredicateMetadataBuilder, so
 * metric values, parameter sources and conditions are all built by the same value source switch.
 * Nodes receive their own metrics plus built-in counters, while routes receive only their own
 * metrics.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.g5rt.appengine.esb.common.DefaultMetric;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IUpdatingMetricRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MetricParameterSourceRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.UpdatingMetricRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.model.AbstractEsbFile;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbHttp;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbPredicate;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaNode;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTranslator;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.util.IntegrationProcessSwitch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Builds updating metric entries metadata for schema nodes and routes.
 */
public final class UpdatingMetricMetadataBuilder {
  public static final UpdatingMetricMetadataBuilder INSTANCE = new UpdatingMetricMetadataBuilder();

  private final ValueSourceMetadataBuilder valueSourceBuilder;
  private final PredicateMetadataBuilder predicateBuilder;

  private UpdatingMetricMetadataBuilder() {
    this.valueSourceBuilder  = new ValueSourceMetadataBuilder();
    this.predicateBuilder = new PredicateMetadataBuilder(valueSourceBuilder);
  }

  Collection<IUpdatingMetricRtMetadata> buildUpdatingMetrics(EsbSchemaNode node) {
    // The nested switch picks the type-specific defaults, and nodes of other types get an empty
    // list; the two general counters below are added for every node.
    Collection<IUpdatingMetricRtMetadata> additionalMetrics = DefaultMetricsBuilder.INSTANCE.doSwitch(node);
    // The result lists the node's own metrics first, then the two general node counters, then any
    // type-specific counter. For example, an EsbHttp node with two own metrics yields five
    // entries, the last being HTTP_NODE_MESSAGE_COUNTER.
    List<IUpdatingMetricRtMetadata> metrics = new ArrayList<>(
        node.getUpdatingMetrics().size() + additionalMetrics.size() + 1);
    node.getUpdatingMetrics().forEach(metric -> metrics.add(build(metric)));
    metrics.add(DefaultMetric.NODE_MESSAGE_COUNTER.getMetricMetadata());
    metrics.add(DefaultMetric.NODE_MESSAGE_COUNTER_AFTER_PROCESS_START.getMetricMetadata());
    metrics.addAll(additionalMetrics);

    return metrics;
  }

  Collection<IUpdatingMetricRtMetadata> buildUpdatingMetrics(EsbSchemaRoute route) {
    List<IUpdatingMetricRtMetadata> metrics = new ArrayList<>(route.getUpdatingMetrics().size());
    route.getUpdatingMetrics().forEach(metric -> metrics.add(build(metric)));
    return metrics;
  }

  private IUpdatingMetricRtMetadata build(EsbUpdatingMetric metric) {
    UpdatingMetricRtMetadataBuilder builder = UpdatingMetricRtMetadataBuilder.create();
    // Each parameter source keeps its model name and gets its value source from the shared switch,
    // in model order.
    metric.getParametersValuesSources().forEach(source -> {
      MetricParameterSourceRtMetadataBuilder
          metricParameterSourceBuilder = MetricParameterSourceRtMetadataBuilder.create();
      metricParameterSourceBuilder.setParameterName(source.getName());
      metricParameterSourceBuilder.setValueSource(valueSourceBuilder.doSwitch(source.getParameterValueSource()));
      builder.addMetricParameterSources(metricParameterSourceBuilder.build());
    });
    builder.setName(metric.getName());

    EsbPredicate condition = metric.getCondition();
    // A metric without a condition gets a null condition instead of a predicate.
    builder.setCondition(condition != null ? predicateBuilder.doSwitch(condition) : null);
    builder.setValueSource(valueSourceBuilder.doSwitch(metric.getValueSource()));
    return builder.build();
  }

  /**
   * Selects the extra default counter for a node by its model type. AbstractEsbFile subtypes,
   * translators and HTTP nodes each get one counter, and anything else falls to defaultCase and
   * gets none. Returning an empty list instead of null lets buildUpdatingMetrics add the result
   * without a null check.
   */
  private static final class DefaultMetricsBuilder
      extends IntegrationProcessSwitch<Collection<IUpdatingMetricRtMetadata>> {
    private static final DefaultMetricsBuilder INSTANCE = new DefaultMetricsBuilder();

    @Override
    public Collection<IUpdatingMetricRtMetadata> defaultCase(EObject object) {
      return List.of();
    }

    @Override
    public Collection<IUpdatingMetricRtMetadata> caseAbstractEsbFile(AbstractEsbFile object) {
      return List.of(DefaultMetric.FILE_NODE_MESSAGE_COUNTER.getMetricMetadata());
    }

    @Override
    public Collection<IUpdatingMetricRtMetadata> caseEsbTranslator(EsbTranslator object) {
      return List.of(DefaultMetric.TRANSLATOR_NODE_CHANGED_MESSAGE_COUNTER.getMetricMetadata());
    }

    @Override
    public Collection<IUpdatingMetricRtMetadata> caseEsbHttp(EsbHttp object) {
      return List.of(DefaultMetric.HTTP_NODE_MESSAGE_COUNTER.getMetricMetadata());
    }
  }
}
