/*
 * Turns design-time metric declarations into runtime metric metadata registered on a shared schema
 * builder. addDefaultMetrics registers every built-in DefaultMetric, and the switch case converts
 * one EsbMetricInfo with its parameters. Both write into the schemaBuilder given at construction,
 * keyed by metric id.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.g5rt.appengine.esb.common.DefaultMetric;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MetricInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.MetricParameterInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SchemaRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbMetricInfo;
import com.e1c.g5rt.appengine.esb.designtime.model.util.IntegrationProcessSwitch;

/**
 * Represents metadata builder for every {@code MetricInfo}.
 */
public final class MetricInfoMetadataBuilder extends IntegrationProcessSwitch<Object> {
  private final SchemaRtMetadataBuilder schemaBuilder;

  /**
   * Creates new and fully initialized instance.
   */
  public MetricInfoMetadataBuilder(SchemaRtMetadataBuilder schemaBuilder) {
    this.schemaBuilder = schemaBuilder;
  }

  /**
   * Adds all default metrics to the schema.
   */
  public void addDefaultMetrics() {
    // Each default metric is keyed by the id inside its own metadata, so the key and the value
    // always agree.
    for (DefaultMetric metric : DefaultMetric.values()) {
      schemaBuilder.addMetrics(metric.getMetricInfoMetadata().getId(), metric.getMetricInfoMetadata());
    }
  }

  @Override
  public Object caseEsbMetricInfo(EsbMetricInfo object) {
    MetricInfoRtMetadataBuilder builder = MetricInfoRtMetadataBuilder.create();
    builder.setId(object.getId());
    builder.setName(object.getName());
    // The model has no separate monitoring name, so the display name is reused for it, and the
    // same is done for each parameter below.
    builder.setNameForMonitoring(object.getName());
    builder.setDescription(object.getDescription());
    // Parameters are converted and attached in model order, each with the same id, name and
    // description mapping as the metric itself.
    object.getParameters().forEach(parameter -> {
      MetricParameterInfoRtMetadataBuilder paramBuilder = MetricParameterInfoRtMetadataBuilder.create();
      paramBuilder.setId(parameter.getId());
      paramBuilder.setName(parameter.getName());
      paramBuilder.setNameForMonitoring(parameter.getName());
      paramBuilder.setDescription(parameter.getDescription());
      builder.addParameterInfos(paramBuilder.build());
    });
    return schemaBuilder.addMetrics(object.getId(), builder.build());
  }
}
