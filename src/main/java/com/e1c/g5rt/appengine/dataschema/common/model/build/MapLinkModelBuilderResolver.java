/*
 * Answers transitive reachability questions over map links. create resolves the endpoints of every
 * link whose kind is selected and adds a directed source→destination edge to a Guava graph; links
 * of other kinds are ignored. Queries walk successors or predecessors breadth first from a map and
 * leave out the start map. The graph is a snapshot taken at creation, so later changes to the
 * schema set are not seen.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.MapLinkKind;
import com.google.common.collect.Iterables;
import com.google.common.graph.Graph;
import com.google.common.graph.GraphBuilder;
import com.google.common.graph.MutableGraph;
import com.google.common.graph.Traverser;

import java.util.Collections;
import java.util.Set;

public final class MapLinkModelBuilderResolver {

    private final Graph<IMapModelBuilder> mapLinkGraph;

    public static MapLinkModelBuilderResolver create(IDataSchemaSetModelBuilder schemaSet, Set<MapLinkKind> kinds) {
        // Guava's default directed graph rejects self-loops, so a link whose source and
        // destination resolve to the same map makes putEdge throw IllegalArgumentException.
        MutableGraph<IMapModelBuilder> mapLinkGraph = GraphBuilder.directed().build();
        for (IMapLinkModelBuilder link : schemaSet.getMapLinks().getMapLinks()) {
            if (!kinds.contains(link.getKind())) {
                continue;
            }
            mapLinkGraph.putEdge(link.getSource().resolveMap(schemaSet), link.getDestination().resolveMap(schemaSet));
        }
        return new MapLinkModelBuilderResolver(mapLinkGraph);
    }

    private MapLinkModelBuilderResolver(Graph<IMapModelBuilder> mapLinkGraph) {
        this.mapLinkGraph = mapLinkGraph;
    }

    public Iterable<IMapModelBuilder> getAllDestinationsBySource(IMapModelBuilder source) {
        // Guava's graph rejects unknown nodes, so a map without any selected link gets an empty
        // result instead.
        if (!mapLinkGraph.nodes().contains(source)) {
            return Collections.emptyList();
        }
        // The result is lazy, and each reachable map is visited once even through cycles. Example:
        // with A→B→C, asking for A yields B then C.
        return Iterables.filter(Traverser.forGraph(mapLinkGraph::successors).breadthFirst(source), map -> map != source);
    }

    public Iterable<IMapModelBuilder> getAllSourcesByDestination(IMapModelBuilder destination) {
        if (!mapLinkGraph.nodes().contains(destination)) {
            return Collections.emptyList();
        }
        return Iterables.filter(Traverser.forGraph(mapLinkGraph::predecessors).breadthFirst(destination),
                map -> map != destination);
    }
}
