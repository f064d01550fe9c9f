/*
 * Adds routes and group links between schema nodes to a shared schema builder. Both cases find
 * their endpoints by name among the nodes and groups already present in that builder, so nodes and
 * groups must be added before connections are processed. Route metrics come from
 * UpdatingMetricMetadataBuilder, and the link direction is mapped from the model enum.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.GroupLinkRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.INodeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParticipantsGroupRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.RouteRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SchemaRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaGroupLink;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbSchemaRoute;
import com.e1c.g5rt.appengine.esb.designtime.model.LinkDirection;
import com.e1c.g5rt.appengine.esb.designtime.model.util.IntegrationProcessSwitch;
import com.e1c.g5rt.esb.api.nodes.GroupLink;

import java.util.function.Predicate;

/**
 * Represents {@link IntegrationProcessSwitch} building metadata for connections between nodes.
 */
public final class SchemaConnectionMetadataBuilder extends IntegrationProcessSwitch<Object> {
  private final SchemaRtMetadataBuilder schemaBuilder;
  private final UpdatingMetricMetadataBuilder metricBuilder;

  /**
   * Creates new and fully initialized instance.
   */
  public SchemaConnectionMetadataBuilder(SchemaRtMetadataBuilder schemaBuilder,
      UpdatingMetricMetadataBuilder metricBuilder) {
    this.schemaBuilder = schemaBuilder;
    this.metricBuilder = metricBuilder;
  }

  @Override
  public Object caseEsbSchemaRoute(EsbSchemaRoute object) {
    RouteRtMetadataBuilder builder = RouteRtMetadataBuilder.create();
    builder.setId(object.getId());

    // The lookup takes the first node whose name matches. When none matches, from or to stays
    // null, and the route is still added with that null endpoint.
    INodeRtMetadata from = filter(schemaBuilder.getElements(), node -> node.getName().equals(object.getFrom().getName()));
    INodeRtMetadata to = filter(schemaBuilder.getElements(), node -> node.getName().equals(object.getTo().getName()));

    builder.setFrom(from);
    builder.setTo(to);
    builder.setIsChannel(object.isIsChannel());
    builder.setChannelName(object.getChannelName());
    builder.setMetricsUpdate(MetadataBuilderHelper.handlerToString(object.getMetricsUpdate()));
    // Only the route's own updating metrics are added, because the route overload contributes no
    // default counters.
    metricBuilder.buildUpdatingMetrics(object).forEach(builder::addUpdatingMetrics);
    return schemaBuilder.addRoutes(builder.build());
  }

  @Override
  public Object caseEsbSchemaGroupLink(EsbSchemaGroupLink object) {
    GroupLinkRtMetadataBuilder builder = GroupLinkRtMetadataBuilder.create();
    builder.setId(object.getId());

    INodeRtMetadata node = filter(schemaBuilder.getElements(), n -> n.getName().equals(object.getNode().getName()));
    IParticipantsGroupRtMetadata group = filter(schemaBuilder.getGroups(),
        g -> g.getName().equals(object.getGroup().getName()));
    // A link whose node or group cannot be found is dropped without an error. The non-null result
    // still marks the object as handled for the switch.
    if (node == null || group == null) {
      return new Object();
    }

    builder.setNode(node);
    builder.setGroup(group);

    // Only FROM_GROUP_TO_NODE yields GROUP_TO_NODE; every other direction value, including null,
    // is treated as NODE_TO_GROUP.
    if (object.getLinkDirection() == LinkDirection.FROM_GROUP_TO_NODE) {
      builder.setDirection(GroupLink.LinkDirection.GROUP_TO_NODE);
    } else {
      builder.setDirection(GroupLink.LinkDirection.NODE_TO_GROUP);
    }

    return schemaBuilder.addLinks(builder.build());
  }

  /**
   * Scans the list in order and returns the first item the predicate accepts, or null when the
   * list is empty or nothing matches.
   */
  private static <T extends IRtMetadata> T filter(MdList<T> items, Predicate<T> filter) {
    return items.stream8()
        .filter(filter::test)
        .findFirst()
        .orElse(null);
  }
}
