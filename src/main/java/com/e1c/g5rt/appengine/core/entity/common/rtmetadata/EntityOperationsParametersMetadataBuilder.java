/*
 * Builds and then freezes runtime metadata that maps each entity operation kind to its parameter
 * list and its prefix and postfix flags, in three nested levels: the operations map, the
 * parameters of one operation, and a single parameter. Each level is both the builder and the
 * built object. Setters and add methods change fields until build() sets _locked, after which each
 * of them throws RtMetadataLockedException and build() just returns this. addOperations(key) and
 * addParameters() create the child builder, attach it, and return it so the caller fills it in
 * place. equals, equalsNoContainer, hashCode and hashCodeNoContainer all call build() first, so
 * comparing or hashing any level locks it.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Top level: a map from EntityOperationKind to per-operation metadata. An empty map is held as
 * null and shown to readers as MdMap.empty(), so an instance with no operations and one given an
 * empty map are the same.
 */
@IgnoreInDumpHash
public final class EntityOperationsParametersMetadataBuilder
	implements IEntityOperationsParametersMetadata, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt
{
    /**
     * Stays null until the first addOperations call or a setOperations or setFieldByName call with
     * a non-empty map. It is replaced by the result of copyMap when build() runs.
     */
    private MdMap<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata> operations;
    /**
     * Set once by build() and never cleared. While true, every mutator fails in checkNotLocked,
     * and build() returns at once without copying the map again.
     */
    private boolean _locked = false;

    /**
     * Private so that instances only come from the create factories, which start unlocked with no
     * operations.
     */
    private EntityOperationsParametersMetadataBuilder()
    {
    }

    /**
     * Creates a fresh child builder, puts it under key and returns the child rather than this. The
     * caller goes on to set that operation's parameters and flags on the returned object, and
     * those changes show up in this map because the child itself is what was stored.
     */
    public EntityOperationParametersMetadataBuilder addOperations(EntityOperationKind key)
    {
        checkNotLocked();
        // The map is created lazily, so an instance that never receives an operation keeps the
        // null that stands for an empty map.
        if (operations == null) { 
            operations = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata>()); 
        }
        EntityOperationParametersMetadataBuilder v = EntityOperationParametersMetadataBuilder.create();
        operations.put(key, v);
        return v;
    }

    /**
     * Stores the given value object itself under key and returns this for chaining, unlike the
     * one-argument overload, which returns the new child.
     */
    public EntityOperationsParametersMetadataBuilder addOperations(EntityOperationKind key, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operation) { 
        checkNotLocked(); 

        // initialize collection if needed 
        if (operations == null) { 
            operations = MdCollectionsBuilder.wrapMutableMap(new CompactLinkedHashMap<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata>()); 
        } 
 
        operations.put(key, operation);
        return this;
    }

    /**
     * Keeps a reference to the caller's map rather than building a new one here, and stores null
     * instead of an empty map. A null argument fails with a NullPointerException on isEmpty,
     * before any field changes.
     */
    public EntityOperationsParametersMetadataBuilder setOperations(MdMap<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata> operations)
    {
        checkNotLocked(); 
        if (operations.isEmpty()) { 
            this.operations = null; 
            return this; 
        } 
        this.operations = operations;
        return this;
    }

    /**
     * Never exposes the internal null. Callers get MdMap.empty() instead, so they can iterate the
     * result without a null check.
     */
    @Override
    public MdMap<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata> getOperations()
    {
        if (operations == null) { 
            return MdMap.empty(); 
        } 
        return operations;
    }

    public static EntityOperationsParametersMetadataBuilder create() 
    { 
        return new EntityOperationsParametersMetadataBuilder(); 
    } 

    /**
     * Goes through addOperations, so the source's value objects are placed in the new map as they
     * are, not turned into new builders. The new builder is unlocked even when the source was
     * built.
     */
    public static EntityOperationsParametersMetadataBuilder create(IEntityOperationsParametersMetadata source) 
    { 
        EntityOperationsParametersMetadataBuilder newObj = EntityOperationsParametersMetadataBuilder.create(); 
        // The entries are copied into a map of this builder, so an empty source map is stored as
        // null, as in setOperations.
        for (Pair<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata> entry : source.getOperations()) {
            newObj.addOperations(entry.getFirst(), entry.getSecond());
        }
        return newObj; 
    } 

    public void rewrapCollections() 
    { 
    } 

    /**
     * Finishing step. It replaces the map with the result of MdCollectionsBuilder.copyMap and then
     * locks. Only the map is passed to copyMap here, and build() is not called on the stored
     * operation values.
     */
    @Override
    public IEntityOperationsParametersMetadata build() 
    {
    	// A second call leaves the map as it is, so references handed out after the first build
    	// stay valid.
    	if (_locked) return this;
    	if (this.operations != null) { 
	        this.operations = MdCollectionsBuilder.copyMap(operations); 
        } 
	    _locked = true; 
	    return this;
    }

    /**
     * Shared guard that every setter and add method runs first, so a locked instance rejects
     * changes before any field is touched.
     */
    private void checkNotLocked() 
    { 
    	if (_locked) throw new RtMetadataLockedException(); 
    } 

    /**
     * Generic setter keyed by the accessor's name. "getOperations" is the only key accepted, and
     * any other name throws IllegalArgumentException. As in setOperations, an empty map becomes
     * null. A value that is not an MdMap fails with ClassCastException, and a null value fails
     * with a NullPointerException on isEmpty.
     */
    @Override
    public void setFieldByName(String name, Object value)
    {
        checkNotLocked();
        
        if (name.equals("getOperations")) { 
            if (((MdMap<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata>) value).isEmpty()) { 
                operations = null; 
                return; 
            } 
            operations = (MdMap<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata>)value; 
            return; 
        } 
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Locks this instance as a side effect, so any later addOperations or set call on it
        // throws RtMetadataLockedException.
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        // other may be any implementation of the interface, not only this builder, so it is read
        // only through getOperations.
        if (!(obj instanceof IEntityOperationsParametersMetadata)) return false;
        IEntityOperationsParametersMetadata other = (IEntityOperationsParametersMetadata) obj;
        if (this.getOperations() == null)
        {
            if (other.getOperations() == null)
            {
                // ok
            }
            else
            {
                return false;
            }
        }
        else
        {
            if (other.getOperations() == null) return false;
            // Comparing sizes first means the lookup loop below only has to walk this map's keys.
            // With equal sizes, every key of this found in other with a matching value settles
            // equality.
            if (other.getOperations().size() != this.getOperations().size()) return false;
            Iterator<Pair<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata>> thisIterator = this.getOperations().iterator();
            while (thisIterator.hasNext())
            {
                Pair<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata> entry = thisIterator.next();
                Object otherValue = other.getOperations().get(entry.getFirst());
                // Values are cast to IRtMetadataBuilt, so a stored operation object that does not
                // implement it fails here with ClassCastException. Each pair of values is compared
                // by RtMetadataUtils.equalsNoContainer.
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) entry.getSecond(), otherValue)) return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
        // Same steps as equals above, including the build() call that locks this instance.
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IEntityOperationsParametersMetadata)) return false;
        IEntityOperationsParametersMetadata other = (IEntityOperationsParametersMetadata) obj;
        if (this.getOperations() == null)
        {
            if (other.getOperations() == null)
            {
                // ok
            }
            else
            {
                return false;
            }
        }
        else
        {
            if (other.getOperations() == null) return false;
            if (other.getOperations().size() != this.getOperations().size()) return false;
            Iterator<Pair<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata>> thisIterator = this.getOperations().iterator();
            while (thisIterator.hasNext())
            {
                Pair<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata> entry = thisIterator.next();
                Object otherValue = other.getOperations().get(entry.getFirst());
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) entry.getSecond(), otherValue)) return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashing also locks the instance, so an instance hashed before it is filled in can no
        // longer be changed.
        build();
        int result = 0x3a;
        if (this.getOperations() != null)
        {
            Iterator<Pair<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata>> thisIterator = this.getOperations().iterator();
            while (thisIterator.hasNext())
            {
                Pair<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata> entry = thisIterator.next();
                // Each entry mixes the key hash and then the value hash, and entry hashes are
                // summed, so the result does not depend on the map's iteration order. With no
                // operations the loop runs zero times and the result is 0x3a, which is 58.
                result += entry.getFirst().hashCode() * 31
                    + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) entry.getSecond());
            }
        }
        return result;
    }

    /**
     * Uses the same formula as hashCode. For an instance with no operations, both return 58.
     */
    @Override
    public int hashCodeNoContainer()
    {
        build();
        int result = 0x3a;
        if (this.getOperations() != null)
        {
            Iterator<Pair<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata>> thisIterator = this.getOperations().iterator();
            while (thisIterator.hasNext())
            {
                Pair<EntityOperationKind, com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata> entry = thisIterator.next();
                result += entry.getFirst().hashCode() * 31
                    + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) entry.getSecond());
            }
        }
        return result;
    }

    /**
     * Middle level: the metadata of one operation, made of an ordered parameter list and two
     * flags. The list follows the same null-for-empty rule as the outer map.
     */
    @IgnoreInDumpHash
    public final static class EntityOperationParametersMetadataBuilder
    	implements com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt
    {
        /**
         * Null until the first parameter is added or a non-empty list is set. The order of entries
         * counts in both equals and hashCode.
         */
        private MdList<com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata> parameters;
        /**
         * These two flags default to false and have no null state, so they always take part in
         * equals and hashCode.
         */
        private boolean hasPrefix;
        private boolean hasPostfix;
        private boolean _locked = false;

        private EntityOperationParametersMetadataBuilder()
        {
        }

        /**
         * Appends a new, empty parameter builder and returns it, so the caller sets its name and
         * types afterwards. That parameter must have a name and types before anything compares or
         * hashes it.
         */
        public EntityOperationParameterMetadataBuilder addParameters()
        {
            checkNotLocked();
            if (parameters == null) { 
                parameters = MdCollectionsBuilder.wrapMutableList(new ArrayList<com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata>()); 
            }
	        EntityOperationParameterMetadataBuilder parameter = EntityOperationParameterMetadataBuilder.create();
	        parameters.add(parameter);
	        return parameter;
        }

        /**
         * Appends the given parameter object itself at the end of the list and returns this for
         * chaining.
         */
        public EntityOperationParametersMetadataBuilder addParameters(com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata obj)
        {
        	checkNotLocked();
            if (parameters == null) { 
                parameters = MdCollectionsBuilder.wrapMutableList(new ArrayList<com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata>()); 
            }
	        parameters.add(obj);
	        return this;
        }

        /**
         * Like setOperations: it keeps the caller's list, turns an empty list into null, and
         * throws NullPointerException for a null argument.
         */
        public EntityOperationParametersMetadataBuilder setParameters(MdList<com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata> parameters)
        {
            checkNotLocked(); 
            if (parameters.isEmpty()) { 
                this.parameters = null; 
                return this; 
            } 
	        this.parameters = parameters;
	        return this;
        }

        @Override
        public MdList<com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata> getParameters()
        {
            if (parameters == null) { 
                return MdList.empty(); 
            } 
            return parameters;
        }

        public EntityOperationParametersMetadataBuilder setHasPrefix(boolean hasPrefix)
        {
            checkNotLocked(); 
	        this.hasPrefix = hasPrefix;
	        return this;
        }

        @Override
        public boolean getHasPrefix()
        {
            return hasPrefix;
        }

        public EntityOperationParametersMetadataBuilder setHasPostfix(boolean hasPostfix)
        {
            checkNotLocked(); 
	        this.hasPostfix = hasPostfix;
	        return this;
        }

        @Override
        public boolean getHasPostfix()
        {
            return hasPostfix;
        }

        public static EntityOperationParametersMetadataBuilder create() 
        { 
            return new EntityOperationParametersMetadataBuilder(); 
        } 

        /**
         * The flags are written straight into the fields. This skips checkNotLocked, which cannot
         * fail here because newObj was just created. Parameter objects are shared with the source,
         * not copied one by one.
         */
        public static EntityOperationParametersMetadataBuilder create(IEntityOperationParametersMetadata source) 
        { 
            EntityOperationParametersMetadataBuilder newObj = EntityOperationParametersMetadataBuilder.create(); 
            // The parameters are copied into a list of this builder, so an empty source list is
            // stored as null, as in setParameters.
            for (IEntityOperationParameterMetadata parameter : source.getParameters()) {
                newObj.addParameters(parameter);
            }
            newObj.hasPrefix = source.getHasPrefix(); 
            newObj.hasPostfix = source.getHasPostfix(); 
	        return newObj; 
        } 

        public void rewrapCollections() 
        { 
        } 

        @Override
        public IEntityOperationParametersMetadata build() 
        {
        	// Repeated calls do nothing. A first call replaces the list with the result of
        	// copyList and then locks, without calling build() on the parameters.
        	if (_locked) return this;
        	if (this.parameters != null) { 
	            this.parameters = MdCollectionsBuilder.copyList(parameters); 
	        } 
	        _locked = true; 
	        return this;
        }

        private void checkNotLocked() 
        { 
        	if (_locked) throw new RtMetadataLockedException(); 
        } 

        @Override
        public void setFieldByName(String name, Object value)
        {
            // Accepted keys are the accessor names "getParameters", "getHasPrefix" and
            // "getHasPostfix". Any other name throws IllegalArgumentException.
            checkNotLocked();
	            
	        if (name.equals("getParameters")) { 
	            if (((MdList<com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata>) value).isEmpty()) { 
	                parameters = null; 
	                return; 
	            } 
	            parameters = (MdList<com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata>)value; 
	            return; 
	        } 
	        if (name.equals("getHasPrefix")) { 
	            // Unboxing a null value throws NullPointerException, and a value that is not a
	            // Boolean throws ClassCastException.
	            hasPrefix = (boolean)(Boolean) value; 
	            return; 
	        } 
	        if (name.equals("getHasPostfix")) { 
	            hasPostfix = (boolean)(Boolean) value; 
	            return; 
	        } 
            throw new IllegalArgumentException("Unknown field: " + name);
        }

        @Override
        public boolean equals(Object obj)
        {
            // Locks this instance before comparing, as at the outer level.
            build();
            if (obj == this) return true;
            if (obj == null) return false;
            if (!(obj instanceof IEntityOperationParametersMetadata)) return false;
            IEntityOperationParametersMetadata other = (IEntityOperationParametersMetadata) obj;
            if (this.getParameters() == null)
            {
                if (other.getParameters() == null)
                {
                    // ok
                }
                else
                {
                    return false;
                }
            }
            else
            {
                if (other.getParameters() == null) return false;
                // Lists are walked side by side, so order counts. With this [p, q] and other [p],
                // the missing second element in other returns false in the loop. With this [p] and
                // other [p, q], the loop ends and the check after it returns false.
                Iterator<?> thisIterator = this.getParameters().iterator();
                Iterator<?> otherIterator = other.getParameters().iterator();
                while (thisIterator.hasNext())
                {
                    if (!otherIterator.hasNext()) return false;
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) return false;
                }
                if (otherIterator.hasNext()) return false;
            }
            // The flags are compared only after the lists match. A difference in either flag alone
            // makes the objects unequal.
            if (this.hasPrefix != other.getHasPrefix()) return false;
            if (this.hasPostfix != other.getHasPostfix()) return false;
            return true;
        }

        @Override
        public boolean equalsNoContainer(Object obj)
        {
            // Same steps as equals above, including the locking build() call.
            build();
            if (obj == this) return true;
            if (obj == null) return false;
            if (!(obj instanceof IEntityOperationParametersMetadata)) return false;
            IEntityOperationParametersMetadata other = (IEntityOperationParametersMetadata) obj;
            if (this.getParameters() == null)
            {
                if (other.getParameters() == null)
                {
                    // ok
                }
                else
                {
                    return false;
                }
            }
            else
            {
                if (other.getParameters() == null) return false;
                Iterator<?> thisIterator = this.getParameters().iterator();
                Iterator<?> otherIterator = other.getParameters().iterator();
                while (thisIterator.hasNext())
                {
                    if (!otherIterator.hasNext()) return false;
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) return false;
                }
                if (otherIterator.hasNext()) return false;
            }
            if (this.hasPrefix != other.getHasPrefix()) return false;
            if (this.hasPostfix != other.getHasPostfix()) return false;
            return true;
        }

        @Override
        public int hashCode()
        {
            // Unlike the outer map's sum, this is a positional polynomial, so reordering
            // parameters changes the hash. With no parameters and both flags false: 58, then 58 ×
            // 31 = 1798, then 1798 × 31 = 55738. With only hasPrefix true: (1798 + 1) × 31 =
            // 55769.
            build();
            int result = 0x3a;
            if (this.getParameters() != null)
            {
                Iterator<?> thisIterator = this.getParameters().iterator();
                while (thisIterator.hasNext())
                {
                    result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
                }
            }
            result = 31 * result + (hasPrefix ? 1 : 0);
            result = 31 * result + (hasPostfix ? 1 : 0);
            return result;
        }

        @Override
        public int hashCodeNoContainer()
        {
            // Uses the same formula as hashCode, so both give 55738 for an empty, flagless
            // operation.
            build();
            int result = 0x3a;
            if (this.getParameters() != null)
            {
                Iterator<?> thisIterator = this.getParameters().iterator();
                while (thisIterator.hasNext())
                {
                    result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
                }
            }
            result = 31 * result + (hasPrefix ? 1 : 0);
            result = 31 * result + (hasPostfix ? 1 : 0);
            return result;
        }

        /**
         * Innermost level: one parameter with a name, a G5TypeSet and an override flag. build()
         * refuses to lock it until name and types are set.
         */
        @IgnoreInDumpHash
        public final static class EntityOperationParameterMetadataBuilder
        	implements com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder, com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt
        {
            /**
             * Required. build() throws RtMetadataFieldNotInitializedException("name") while it is
             * null.
             */
            private String name;
            /**
             * Required. It is compared with G5TypeSet.equals, and build() rejects it while it is
             * null.
             */
            private G5TypeSet types;
            private boolean override;
            private boolean _locked = false;

            private EntityOperationParameterMetadataBuilder()
            {
            }

            public EntityOperationParameterMetadataBuilder setName(String name)
            {
                checkNotLocked(); 
	            this.name = name;
	            return this;
            }

            @Override
            public String getName()
            {
                return name;
            }

            public EntityOperationParameterMetadataBuilder setTypes(G5TypeSet types)
            {
                checkNotLocked(); 
	            this.types = types;
	            return this;
            }

            @Override
            public G5TypeSet getTypes()
            {
                return types;
            }

            public EntityOperationParameterMetadataBuilder setOverride(boolean override)
            {
                checkNotLocked(); 
	            this.override = override;
	            return this;
            }

            @Override
            public boolean isOverride()
            {
                return override;
            }

            public static EntityOperationParameterMetadataBuilder create() 
            { 
                return new EntityOperationParameterMetadataBuilder(); 
            } 

            /**
             * Copies the three values from the source field by field. The types object is shared
             * with the source, and the result is unlocked.
             */
            public static EntityOperationParameterMetadataBuilder create(IEntityOperationParameterMetadata source) 
            { 
                EntityOperationParameterMetadataBuilder newObj = EntityOperationParameterMetadataBuilder.create(); 
                newObj.name = source.getName(); 
                newObj.types = source.getTypes(); 
                newObj.override = source.isOverride(); 
	            return newObj; 
            } 

            public void rewrapCollections() 
            { 
            } 

            @Override
            public IEntityOperationParameterMetadata build() 
            {
	            if (_locked) return this;
	            // Name is checked before types, so a parameter missing both reports "name".
	            // _locked is set only after both checks pass, so a failed build() can be retried
	            // once the fields are set.
	            if (name == null) throw new RtMetadataFieldNotInitializedException("name");
	            if (types == null) throw new RtMetadataFieldNotInitializedException("types");
	            _locked = true; 
	            return this;
            }

            private void checkNotLocked() 
            { 
                if (_locked) throw new RtMetadataLockedException(); 
            } 

            @Override
            public void setFieldByName(String name, Object value)
            {
                // Accepted keys are "getName", "getTypes" and "isOverride". Name and types may be
                // set to null here, and only build() rejects that later. A null for isOverride
                // fails on unboxing.
                checkNotLocked();
	            
	            if (name.equals("getName")) { 
	                this.name = (String)value; 
	                return; 
	            } 
	            if (name.equals("getTypes")) { 
	                this.types = (G5TypeSet)value; 
	                return; 
	            } 
	            if (name.equals("isOverride")) { 
	                override = (boolean)(Boolean) value; 
	                return; 
	            } 
                throw new IllegalArgumentException("Unknown field: " + name);
            }

            @Override
            public boolean equals(Object obj)
            {
                // Since build() throws for a missing name or types, calling equals on an
                // unfinished parameter throws RtMetadataFieldNotInitializedException instead of
                // returning false. This also happens when a parent's equals reaches it.
                build();
                if (obj == this) return true;
                if (obj == null) return false;
                if (!(obj instanceof IEntityOperationParameterMetadata)) return false;
                IEntityOperationParameterMetadata other = (IEntityOperationParameterMetadata) obj;
                if (this.getName() == null)
                {
                    if (other.getName() == null)
                    {
                        // ok
                    }
                    else
                    {
                        return false;
                    }
                }
                else
                {
                    if (!name.equals(other.getName())) return false;
                }
                if (this.getTypes() == null)
                {
                    if (other.getTypes() == null)
                    {
                        // ok
                    }
                    else
                    {
                        return false;
                    }
                }
                else
                {
                    if (!types.equals(other.getTypes())) return false;
                }
                // Parameters with the same name and types still differ if only one of them is
                // marked override.
                if (this.override != other.isOverride()) return false;
                return true;
            }

            @Override
            public boolean equalsNoContainer(Object obj)
            {
                // Same steps and the same exception behavior as equals above.
                build();
                if (obj == this) return true;
                if (obj == null) return false;
                if (!(obj instanceof IEntityOperationParameterMetadata)) return false;
                IEntityOperationParameterMetadata other = (IEntityOperationParameterMetadata) obj;
                if (this.getName() == null)
                {
                    if (other.getName() == null)
                    {
                        // ok
                    }
                    else
                    {
                        return false;
                    }
                }
                else
                {
                    if (!name.equals(other.getName())) return false;
                }
                if (this.getTypes() == null)
                {
                    if (other.getTypes() == null)
                    {
                        // ok
                    }
                    else
                    {
                        return false;
                    }
                }
                else
                {
                    if (!types.equals(other.getTypes())) return false;
                }
                if (this.override != other.isOverride()) return false;
                return true;
            }

            @Override
            public int hashCode()
            {
                // Worked example with name "a", whose String hash is 97: 58 × 31 + 97 = 1895, then
                // 1895 × 31 + types.hashCode(), then that value × 31 plus 1 if override is set,
                // else 0.
                build();
                int result = 0x3a;
                if (this.name != null)
                {
                    result = 31 * result + name.hashCode();
                }
                if (this.types != null)
                {
                    result = 31 * result + types.hashCode();
                }
                result = 31 * result + (this.override ? 1 : 0);
                return result;
            }

            @Override
            public int hashCodeNoContainer()
            {
                // Uses the same formula as hashCode, so it also throws for a parameter that is
                // missing its name or types.
                build();
                int result = 0x3a;
                if (this.name != null)
                {
                    result = 31 * result + name.hashCode();
                }
                if (this.types != null)
                {
                    result = 31 * result + types.hashCode();
                }
                result = 31 * result + (this.override ? 1 : 0);
                return result;
            }
        }
    }
}
