package app.graph;

import com.google.common.graph.ValueGraph;

/**
 * Utility for access successor/predecessor nodes of parameterized ValueGraph
 *
 * @param <N> Node parameter type
 * @param <V> Value assigned for edge parameter type
 */
public final class ValueGraphNeighbors<N, V> {
    /**
     * Raw types leave results unchecked; Guava throws IllegalArgumentException when node is not in
     * graph.
     */
    public static Iterable predecessors(ValueGraph graph, Object node){
        return graph.predecessors(node);
    }

    public static Iterable successors(ValueGraph graph, Object node){
        return graph.successors(node);
    }
}
