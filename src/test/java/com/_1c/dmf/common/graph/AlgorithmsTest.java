package com._1c.dmf.common.graph;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Topological sort of graphs made by the builder.
 */
class AlgorithmsTest {

    /**
     * Two vertices that lead to each other form a cycle, which the sort reports.
     */
    @Test
    void sortOfBuiltGraphWithCycleReportsTheCycle() {
        GraphNode.GraphBuilder<String> builder = GraphNode.<String>builder().addVertex("a").addVertex("b")
                .addRelation("a", "b").addRelation("b", "a");
        assertThrows(GraphContainsCycleException.class, () -> Algorithms.topologicalSort(builder.build()));
    }
}
