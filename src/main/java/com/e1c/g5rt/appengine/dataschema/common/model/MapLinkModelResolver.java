/*
 * Builds a directed graph of Map links filtered by kind and answers reachability queries over it.
 * create walks every link of the schema set, keeps those whose kind is in the given set and adds
 * an edge from source to destination; after construction the graph is only read.
 * getAllDestinationsBySource follows successors and getAllSourcesByDestination follows
 * predecessors, and each leaves out the starting Map.
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.google.common.collect.Iterables;
import com.google.common.graph.Graph;
import com.google.common.graph.GraphBuilder;
import com.google.common.graph.MutableGraph;
import com.google.common.graph.Traverser;

import java.util.Collections;
import java.util.Set;

public final class MapLinkModelResolver implements IMapLinkModelResolver {
    public static MapLinkModelResolver create(IDataSchemaSetModel schemaSet, Set<MapLinkKind> kinds) {
        MutableGraph<IMapModel> mapLinkGraph = GraphBuilder
                .directed()
                .build();
        for (IMapLinkModel link: schemaSet.getMapLinks()) {
            // With an empty kinds set no edge is added, so every query returns an empty list. A
            // repeated link adds no second edge to the graph.
            if (!kinds.contains(link.getKind())) {
                continue;
            }
            mapLinkGraph.putEdge(link.getSource(), link.getDestination());
        }
        return new MapLinkModelResolver(mapLinkGraph);
    }
    
    private final Graph<IMapModel> mapLinkGraph;
    
    private MapLinkModelResolver(Graph<IMapModel> mapLinkGraph) {
        this.mapLinkGraph = mapLinkGraph;
    }
    
    @Override
    public Iterable<IMapModel> getAllDestinationsBySource(IMapModel source) {
        // Breadth-first, each node visited once, so cycles terminate; a Map with no links of the
        // chosen kinds is not in the graph and yields an empty result.
        if (!mapLinkGraph.nodes().contains(source)) {
            return Collections.emptyList();
        }
        // The traversal is lazy, so Maps are produced only as the returned Iterable is iterated.
        // The start Map is dropped by identity comparison.
        return Iterables.filter(Traverser
                .forGraph(mapLinkGraph::successors)
                .breadthFirst(source), map -> map != source);
    }

    @Override
    public Iterable<IMapModel> getAllSourcesByDestination(IMapModel destination) {
        if (!mapLinkGraph.nodes().contains(destination)) {
            return Collections.emptyList();
        }
        return Iterables.filter(Traverser
                .forGraph(mapLinkGraph::predecessors)
                .breadthFirst(destination), map -> map != destination);
    }
}
