/*
 * Base for objects that can exist at several database positions at once, keeping at most one
 * projection per position in a map keyed by position. Every object starts with one projection from
 * the constructor; projections are then added, moved or deleted, and each method checks first
 * whether the position is already taken or not. Two objects are combined through the static
 * mergeDbObjects, which finds both in a shared collection, removes the source from that collection
 * and folds its projections into the target. Subclasses join that merge through the internalMerge
 * hook, which runs before the projections are copied.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObjectProjection;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.NoSuchElementException;

import java8.util.stream.StreamSupport;

public abstract class DbObject<T extends IDbObjectProjection> implements IDbObject<T> {
    
    /**
     * An enum map iterates in the declaration order of DbPosition, so toString always lists
     * positions in that order.
     */
    private final Map<DbPosition, T> projections = Maps.newEnumMap(DbPosition.class);

    protected DbObject(DbPosition position, T projection) {
        Preconditions.checkNotNull(position,"position must not be null");
        Preconditions.checkNotNull(projection, "projection must not be null");
        projections.put(position, projection);
    }

    @Override
    public void addProjection(DbPosition position, T projection) {
        Preconditions.checkNotNull(projection, "projection must not be null");
        // presentIn also rejects a null position, so both the null check and the duplicate check
        // happen before anything is stored.
        Preconditions.checkArgument(!presentIn(position), "This object %s must not present in position %s", this, position);
        projections.put(position, projection);
    }

    @Override
    public void moveProjection(DbPosition from, DbPosition to) {
        Preconditions.checkNotNull(from, "from must not be null");
        // A null target position passes this check, but the presentIn call below then rejects it.
        Preconditions.checkArgument(!from.equals(to), "from must not equal to");
        Preconditions.checkArgument(presentIn(from), "This object %s must present in position %s", this, from);
        Preconditions.checkArgument(!presentIn(to), "This object %s must not present in position %s", this, to);
        // The value is copied to the new key before the old key is removed; the order does not
        // matter for correctness, since the earlier checks guarantee that the two keys differ.
        projections.put(to, projections.get(from));
        projections.remove(from);
    }

    @Override
    public void deleteProjection(DbPosition position) {
        Preconditions.checkArgument(presentIn(position), "This object %s must present in position %s", this, position);
        projections.remove(position);
    }

    @Override
    public boolean presentIn(DbPosition position) {
        Preconditions.checkNotNull(position, "position must not be null");
        return projections.containsKey(position);
    }

    /**
     * Has this object presents only in the specified position.
     * In other words, object does not exist in other positions.
     */
    @Override
    public boolean presentOnlyIn(DbPosition position) {
        Preconditions.checkNotNull(position, "position must not be null");
        // The size check together with containsKey means exactly this position and no other; an
        // object that holds TARGET and one more position gives false.
        return projections.containsKey(position) && projections.size() == 1;
    }

    @Override
    public T projectOn(DbPosition position) {
        Preconditions.checkArgument(presentIn(position), "This object %s must present in position %s", this, position);
        return projections.get(position);
    }

    @Override
    public String toString() {
        // Formats each projection followed by its position in parentheses, joined by commas, in
        // enum order.
        return Joiner.on(", ")
                .join(StreamSupport.stream(projections.keySet()).
                        map(p -> projectOn(p) + "(" + p + ")").iterator());
    }

    protected final void merge(DbObject<T> sourceDbObject){
        Preconditions.checkNotNull(sourceDbObject, "sourceDbObject must not be null");
        // Positions must not overlap. Because of this, the putAll below can never overwrite a
        // projection this object already holds.
        Preconditions.checkArgument(Sets.intersection(sourceDbObject.projections.keySet(),
                this.projections.keySet()).isEmpty(),
                "Intersection of this (%s) positions and sourceDbObject positions (%s) must be empty",
                this, sourceDbObject);
        // allows a subclass to update not only projections but what is stored in the object itself
        internalMerge(sourceDbObject);
        // when it's done - we are ready to add all projections from the merged object
        projections.putAll(sourceDbObject.projections);
    }

    /**
     * Does nothing by default; subclasses override it to merge state beyond projections.
     */
    protected void internalMerge(DbObject<T> sourceDbObject){
    }

    /**
     * Merges objects of list that mapped to sourceObject and targetObject
     * and returns target object, with added projection from source.
     *
     * @param list DbObjects list
     * @return merged object
     */
    public static <P extends IDbObjectProjection, O extends DbObject<P>> O mergeDbObjects(
            Collection<O> list, IDbObject<P> sourceObject, IDbObject<P> targetObject) {
        Preconditions.checkNotNull(list, "list must not be null");
        Preconditions.checkNotNull(sourceObject, "sourceObject must not be null");
        Preconditions.checkNotNull(targetObject, "targetObject must not be null");
        Preconditions.checkArgument(!sourceObject.equals(targetObject), "sourceObject and targetObject must not equal");

        // Both lookups throw NoSuchElementException if either object is not in the list, before
        // the list is changed.
        O sourceDbObject = findObject(list, sourceObject);
        O targetDbObject = findObject(list, targetObject);
        // The source leaves the collection before the merge, so if merge then fails its checks,
        // the source is already gone from the list.
        list.remove(sourceDbObject);
        targetDbObject.merge(sourceDbObject);
        return targetDbObject;
    }

    /**
     * Uses the collection's equals-based contains, then returns the argument itself cast to O
     * rather than the element found in the collection.
     */
    public static <O> O findObject(Collection<O> list, Object obj) {
        Preconditions.checkNotNull(list, "list must not be null");
        Preconditions.checkNotNull(obj,"obj must not be null");
        if(list.contains(obj))
            return (O) obj;
        throw new NoSuchElementException(IMessagesList.Messages.collection_does_not_contain_object(obj));
    }
}
