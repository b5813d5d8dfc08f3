package app.graph;

import com.google.common.graph.Graph;

/**
 * Utility for access successor/predecessor nodes
 *
 * @param <N> Node parameter type
 */
public final class GraphNeighbors<N> {
    /**
     * Guava throws IllegalArgumentException when node is not in graph.
     */
    public static Iterable predecessors(Graph graph, Object node){
        return graph.predecessors(node);
    }

    /**
     * Raw Iterable is unchecked; callers cast each element to the node type.
     */
    public static Iterable successors(Graph graph, Object node){
        return graph.successors(node);
    }
}
