package app.graph;

import com.google.common.graph.Network;

/**
 * Utility for access successor/predecessor nodes of parameterized Network
 *
 * @param <N> Node parameter type
 * @param <E> Edge parameter type
 */
public final class NetworkNeighbors<N, E> {
    /**
     * Raw types leave results unchecked; Guava throws IllegalArgumentException when node is not in
     * network.
     */
    public static Iterable predecessors(Network network, Object node){
        return network.predecessors(node);
    }

    public static Iterable successors(Network network, Object node){
        return network.successors(node);
    }

}
