/*
 * Keeps metadata paths as a queue whose head is a path that no other queued path is still holding
 * back. Each path maps to a Node in nodesIndex, and addDependentAndDependency links two nodes so
 * that the second leaves independentNodes and can reach the head only after the first is removed.
 * peek reads the first node of independentNodes in insertion order. poll or remove unlinks that
 * node and appends to the tail each node it was holding back once nothing else holds it. size,
 * contains and iterator cover all queued paths, blocked ones included, while peek and poll see
 * only independentNodes.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.jetbrains.annotations.NotNull;

/**
 * Очередь метаданных в порядке разрешения зависимостей.
 *
 * Метаданные в очереди группированы по дереву зависимостей. Метаданные,
 * от которых нет зависимостей находятся в голове очереди, и автоматически
 * перемещаются в конец по мере добавления пересекающихся "цепочек зависимостей"
 */
final class RtMetadataProduceQueue implements Queue<RtMetadataPath>
{
    /**
     * Graph vertex for one queued path: dependsOn holds the nodes that must be removed before this
     * one can be polled, and dependencies holds the nodes this one is holding back.
     * addDependentAndDependency and removeInt keep the two sets as mirror images of each other.
     */
    private static final class Node
    {
        private final RtMetadataPath path;
        /**
         * Список узлов от которых зависит данный узел.
         */
        private final Set<Node> dependsOn = new CompactLinkedHashSet<>();
        /**
         * Список зависимых узлов.
         */
        private final Set<Node> dependencies = new CompactLinkedHashSet<>();

        private Node(RtMetadataPath path)
        {
            this.path = path;
        }

        /**
         * @param other зависимость, проверяемая на достижимость.
         * @return {@code true} в случае, если {@code other} является данным узлом или непрямой зависимостью.
         */
        private boolean isDependencyReachable(RtMetadataPath other)
        {
            if (this.path.equals(other))
            {
                return true;
            }
            // Recurses through dependsOn depth-first with no visited set, so a node reachable by
            // two routes is checked twice; e.g. if C waits on B and B waits on A, C's check for A
            // returns true through B.
            for (Node dependency : this.dependsOn)
            {
                if (dependency.isDependencyReachable(other))
                {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Узлы, не имеющие зависимостей, в порядке очереди.
     */
    final Set<Node> independentNodes = new CompactLinkedHashSet<>();
    /**
     * Maps every queued path to its node, independent or not; size, contains, iterator and
     * getChildren read this map, so iteration follows the map rather than the order of the queue.
     */
    final RtMetadataMap<Node> nodesIndex = new RtMetadataMap<>();

    @Override
    public int size()
    {
        return this.nodesIndex.size();
    }

    @Override
    public boolean isEmpty()
    {
        return this.nodesIndex.isEmpty();
    }

    @Override
    public boolean contains(Object o)
    {
        return this.nodesIndex.containsKey(o);
    }

    @Override
    @NotNull
    public Iterator<RtMetadataPath> iterator()
    {
        return this.nodesIndex.keySet().iterator();
    }

    @Override
    @NotNull
    public Object[] toArray()
    {
        // Fills the array in iterator order, that is nodesIndex order, not poll order.
        final Object[] arr = new Object[size()];
        int i = 0;
        for (RtMetadataPath path : this)
        {
            arr[i++] = path;
        }
        return arr;
    }

    @Override
    @NotNull
    public <T> T[] toArray(@NotNull T[] ts)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean offer(RtMetadataPath path)
    {
        return add(path);
    }

    @Override
    public boolean add(RtMetadataPath path)
    {
        // Adding a path that is already present leaves its links untouched and returns false.
        final Node node = this.nodesIndex.get(path);
        if (node != null)
        {
            return false;
        }
        doAdd(path);
        return true;
    }

    /**
     * Records that dependency may be polled only after dependent has been removed, adding either
     * path if it is missing. Example: with A queued, linking B to C leaves independentNodes as A,
     * B; polls then give A, then B, and then C, which is appended once B's removal empties C's
     * dependsOn.
     */
    void addDependentAndDependency(RtMetadataPath dependent, RtMetadataPath dependency)
    {
        final Node dependentNode = getOrAdd(dependent);
        // Rejects a cycle when assertions are enabled: dependency must be neither dependent itself
        // nor any node that dependent is already waiting on.
        assert !dependentNode.isDependencyReachable(dependency);

        final Node dependencyNode = getOrAdd(dependency);
        dependentNode.dependencies.add(dependencyNode);
        dependencyNode.dependsOn.add(dependentNode);
        // A node with at least one link waiting on it is no longer a head candidate; repeating the
        // same link changes neither set.
        this.independentNodes.remove(dependencyNode);
    }

    private Node getOrAdd(RtMetadataPath path)
    {
        final Node result = this.nodesIndex.get(path);
        if (result != null)
        {
            return result;
        }
        return doAdd(path);
    }

    private Node doAdd(RtMetadataPath path)
    {
        // New nodes start independent and go to the tail of independentNodes.
        final Node node = new Node(path);
        this.nodesIndex.put(path, node);
        this.independentNodes.add(node);
        return node;
    }

    Set<RtMetadataPath> removeAndGetDependants(RtMetadataPath path)
    {
        // Removing first and reading afterwards works because removeInt detaches the node from its
        // neighbours but leaves the node's own dependencies set intact; an absent path yields an
        // empty set.
        Node node = removeInt(path);
        if (node == null)
        {
            return Collections.emptySet();
        }
        return getDependantsInt(node);
    }

    Set<RtMetadataPath> getDependants(RtMetadataPath path)
    {
        // Unlike removeAndGetDependants, an unknown path is rejected here with
        // IllegalArgumentException.
        final Node node = this.nodesIndex.get(path);
        if (node == null)
        {
            throw new IllegalArgumentException(path.toString());
        }
        return getDependantsInt(node);
    }

    Set<RtMetadataPath> getDependantsInt(Node node)
    {
        // Copies the paths of the nodes this node is holding back, in link order, into a fresh
        // set.
        final CompactLinkedHashSet<RtMetadataPath> result = new CompactLinkedHashSet<>(node.dependencies.size());
        for (Node d : node.dependencies)
        {
            result.add(d.path);
        }
        return result;
    }

    @Override
    public boolean remove(Object o)
    {
        return removeInt(o) != null;
    }

    private Node removeInt(Object o)
    {
        // Unlinks the node from both sides. Each node that was held back only by this one becomes
        // independent and joins the tail, so nodes released by one removal keep their link order.
        final Node node = this.nodesIndex.get(o);
        if (node == null)
        {
            return null;
        }
        this.nodesIndex.remove(o);
        this.independentNodes.remove(node);

        for (Node dependent : node.dependsOn)
        {
            dependent.dependencies.remove(node);
        }
        for (Node dependency : node.dependencies)
        {
            dependency.dependsOn.remove(node);
            // Если узел не имеет зависимостей, добавляем в список независимых
            if (dependency.dependsOn.isEmpty())
            {
                this.independentNodes.add(dependency);
            }
        }
        return node;
    }

    /**
     * Предполагается использование только в случае, когда path присутствует в очереди
     *
     * @param path идентификатор.
     * @return {@code true} в случае, если метаданные присутствуют в очереди и при этом имеют зависимости
     */
    boolean hasDependencies(RtMetadataPath path)
    {
        final Node node = this.nodesIndex.get(path);
        if (node == null)
        {
            assert false;
            return false;
        }
        return !node.dependsOn.isEmpty();
    }

    @Override
    public boolean containsAll(@NotNull Collection<?> collection)
    {
        for (Object o : collection)
        {
            if (!contains(o))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends RtMetadataPath> collection)
    {
        // Returns false if any path was already present, but still adds all the others.
        boolean result = true;
        for (RtMetadataPath path : collection)
        {
            if (!add(path))
            {
                result = false;
            }
        }
        return result;
    }

    @Override
    public boolean removeAll(@NotNull Collection<?> collection)
    {
        // Returns false if any element was absent, but still removes all the others.
        boolean result = true;
        for (Object o : collection)
        {
            if (!remove(o))
            {
                result = false;
            }
        }
        return result;
    }

    @Override
    public boolean retainAll(@NotNull Collection<?> collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear()
    {
        this.nodesIndex.clear();
        this.independentNodes.clear();
    }

    @Override
    public RtMetadataPath remove()
    {
        RtMetadataPath result = poll();
        if (result == null)
        {
            throw new NoSuchElementException();
        }
        return result;
    }

    @Override
    public RtMetadataPath poll()
    {
        // Takes the head and removes it with full unlinking, so nodes waiting on it may be
        // released to the tail.
        RtMetadataPath result = peek();
        if (result != null)
        {
            remove(result);
        }
        return result;
    }

    @Override
    public RtMetadataPath element()
    {
        RtMetadataPath result = peek();
        if (result == null)
        {
            throw new NoSuchElementException();
        }
        return result;
    }

    @Override
    public RtMetadataPath peek()
    {
        // Gives null whenever no node is independent, even if nodesIndex still holds nodes; that
        // can happen only if the links form a cycle.
        if (this.independentNodes.isEmpty())
        {
            return null;
        }
        final Node result = this.independentNodes.iterator().next();
        return result.path;
    }

    List<RtMetadataPath> getChildren(RtMetadataPath path, boolean withSubChilds)
    {
        // Delegates the lookup to nodesIndex.getChildren and keeps only the paths, in the order
        // that stream yields them.
        return StreamSupport.stream(this.nodesIndex.getChildren(path, withSubChilds))
            .map(RtMetadataMap.RtMetadataMapEntry::getKey)
            .collect(Collectors.toList());
    }
}
