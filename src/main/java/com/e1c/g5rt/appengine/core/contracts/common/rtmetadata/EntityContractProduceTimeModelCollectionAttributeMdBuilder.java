/*
 * Holds the metadata for one collection attribute (id, name, type and a list of nested attribute
 * entries) and serves as both its mutable builder and its finished value. Setters, the
 * addProperties overloads and setFieldByName change the fields only while the object is unlocked.
 * build() checks that the required fields are set, freezes the list and locks the object, after
 * which every setter throws. equals, hashCode and their NoContainer variants call build() first,
 * so comparing or hashing locks the object and fails if a required field is still unset.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
public final class EntityContractProduceTimeModelCollectionAttributeMdBuilder
    implements
        EntityContractProduceTimeModelCollectionAttributeMd,
        IRtMetadataBuilder,
        IRtMetadataBuilt
{
    
    /**
     * Required: build() throws RtMetadataFieldNotInitializedException if this, name or type is
     * still null.
     */
    private java.util.UUID id;
    private com.e1c.g5rt.utils.common.Term name;
    private com.e1c.g5rt.types.IG5Type type;
    /**
     * Optional; null stands for an empty list, and properties() hides that by returning
     * MdList.empty().
     */
    private MdList<EntityContractProduceTimeModelAttributeMd> properties;
    
    /**
     * Set only by build() and never cleared, so locking cannot be undone.
     */
    private boolean _locked = false;

    private EntityContractProduceTimeModelCollectionAttributeMdBuilder() {
    }

    public EntityContractProduceTimeModelCollectionAttributeMdBuilder setId(java.util.UUID id) {
        checkNotLocked();
        this.id = id;
        return this;
    }

    @Override
    public java.util.UUID getId() {
        return id;
    }

    public EntityContractProduceTimeModelCollectionAttributeMdBuilder setName(com.e1c.g5rt.utils.common.Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public com.e1c.g5rt.utils.common.Term getName() {
        return name;
    }

    public EntityContractProduceTimeModelCollectionAttributeMdBuilder setType(com.e1c.g5rt.types.IG5Type type) {
        checkNotLocked();
        this.type = type;
        return this;
    }

    @Override
    public com.e1c.g5rt.types.IG5Type getType() {
        return type;
    }

    /**
     * Returns the new child builder rather than this, so the caller fills in the child's own
     * fields; the child is already in the list at that point.
     */
    public EntityContractProduceTimeModelAttributeMdBuilder addProperties() {
        checkNotLocked();
        // The list is created on first add, so an attribute with no entries keeps properties null.
        if (this.properties == null) {
            this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        EntityContractProduceTimeModelAttributeMdBuilder newProperty = EntityContractProduceTimeModelAttributeMdBuilder.create();
        this.properties.add(newProperty);
        return newProperty;
    }

    public EntityContractProduceTimeModelCollectionAttributeMdBuilder addProperties(EntityContractProduceTimeModelAttributeMd property) {
        checkNotLocked();
        if (this.properties == null) {
            this.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.properties.add(property);
        return this;
    }
    
    /**
     * The argument must be non-null, because isEmpty() is called on it; an empty list is stored as
     * null to keep the null-means-empty rule.
     */
    public EntityContractProduceTimeModelCollectionAttributeMdBuilder setProperties(MdList<EntityContractProduceTimeModelAttributeMd> properties) {
        checkNotLocked();
        if (properties.isEmpty()) {
            this.properties = null;
            return this;
        }
        this.properties = properties;
        return this;
    }

    @Override
    public MdList<EntityContractProduceTimeModelAttributeMd> properties() {
        if (this.properties == null) {
            return MdList.empty(); 
        }
        return this.properties;
    }


    /**
     * Gives a fresh, unlocked, empty builder; build() fails until id, name and type are set.
     */
    public static EntityContractProduceTimeModelCollectionAttributeMdBuilder create() {
        return new EntityContractProduceTimeModelCollectionAttributeMdBuilder();
    }
    
    /**
     * Fields are assigned directly, so the result is unlocked and can still be changed. Properties
     * gets a new mutable list holding the elements of obj.properties(), or stays null when empty.
     */
    public static EntityContractProduceTimeModelCollectionAttributeMdBuilder create(EntityContractProduceTimeModelCollectionAttributeMd obj) {
        EntityContractProduceTimeModelCollectionAttributeMdBuilder newObj = create();
        newObj.id = obj.getId();
        newObj.name = obj.getName();
        newObj.type = obj.getType();
        MdList<EntityContractProduceTimeModelAttributeMd> sourceProperties = obj.properties();
        if (sourceProperties != null && !sourceProperties.isEmpty()) {
            newObj.properties = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            Iterator<EntityContractProduceTimeModelAttributeMd> iterator = sourceProperties.iterator();
            while (iterator.hasNext()) {
                newObj.properties.add(iterator.next());
            }
        }
        return newObj;
    }
    
    public void rewrapCollections() {
    }
    
    @Override
    public EntityContractProduceTimeModelCollectionAttributeMd build() {
        // A second call returns at once without repeating the checks or copying the list again.
        if (_locked) {
            // already built
            return this;
        }
        if (id == null) {
            throw new RtMetadataFieldNotInitializedException("id");
        }
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }
        if (type == null) {
            throw new RtMetadataFieldNotInitializedException("type");
        }
        // The list is replaced with a copy at lock time, so later changes to the list passed in
        // earlier do not reach the built object.
        if (properties != null) {
            properties = MdCollectionsBuilder.copyList(properties);
        }
        this._locked = true;
        return this;
    }
    
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Keys match the interface accessor names ("getId", "getName", "getType", "properties"); any
     * other key throws IllegalArgumentException, and a value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public void setFieldByName(String name, Object value) {
        checkNotLocked();
        if (name.equals("getId")) {
            this.id = (java.util.UUID)value;
            return;
        }
        if (name.equals("getName")) {
            this.name = (com.e1c.g5rt.utils.common.Term)value;
            return;
        }
        if (name.equals("getType")) {
            this.type = (com.e1c.g5rt.types.IG5Type)value;
            return;
        }
        if (name.equals("properties")) {
            // An empty list is stored as null, the same rule setProperties follows.
            if (((MdList<?>)value).isEmpty()) {
                this.properties = null; // keep collections null if they are empty
                return;
            }
            this.properties = (MdList<EntityContractProduceTimeModelAttributeMd>)value;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }
 
    @Override
    public boolean equals(Object obj) {
        // Locks this object as a side effect, so calling equals before id, name and type are set
        // throws instead of returning false.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof EntityContractProduceTimeModelCollectionAttributeMd)) {
            return false;
        }
        EntityContractProduceTimeModelCollectionAttributeMd other = (EntityContractProduceTimeModelCollectionAttributeMd)obj;
        // The other object is read only through its getters, so any implementation of the
        // interface can match, including one that is not a builder.
        if (this.getId() == null) {
            if (other.getId() != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (other.getName() != null) {
                return false;
            }
        }
        else if (!this.name.equals(other.getName())) {
            return false;
        }
        if (this.getType() == null) {
            if (other.getType() != null) {
                return false;
            }
        }
        else if (!this.type.equals(other.getType())) {
            return false;
        }
        if (this.properties() == null) {
            if (other.properties() != null) {
                return false;
            }
        } else {
            if (other.properties() == null) {
                return false;
            }
            // Entries are compared pairwise in order, so the same entries in a different order are
            // not equal; the extra-element checks on each side reject lists of different length.
            Iterator<?> leftIterator = this.properties().iterator();
            Iterator<?> rightIterator = other.properties().iterator();
            while (leftIterator.hasNext()) {
                if (!rightIterator.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)leftIterator.next(), rightIterator.next())) {
                    return false;
                }
            }
            if (rightIterator.hasNext()) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof EntityContractProduceTimeModelCollectionAttributeMd)) {
            return false;
        }
        EntityContractProduceTimeModelCollectionAttributeMd other = (EntityContractProduceTimeModelCollectionAttributeMd)obj;
        if (this.getId() == null) {
            if (other.getId() != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.getId())) {
            return false;
        }
        if (this.getName() == null) {
            if (other.getName() != null) {
                return false;
            }
        }
        else if (!this.name.equals(other.getName())) {
            return false;
        }
        if (this.getType() == null) {
            if (other.getType() != null) {
                return false;
            }
        }
        else if (!this.type.equals(other.getType())) {
            return false;
        }
        if (this.properties() == null) {
            if (other.properties() != null) {
                return false;
            }
        } else {
            if (other.properties() == null) {
                return false;
            }
            Iterator<?> leftIterator = this.properties().iterator();
            Iterator<?> rightIterator = other.properties().iterator();
            while (leftIterator.hasNext()) {
                if (!rightIterator.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)leftIterator.next(), rightIterator.next())) {
                    return false;
                }
            }
            if (rightIterator.hasNext()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        // Each non-null field is folded in as 31 * result + hash, and null fields are skipped;
        // e.g. with hashes id 1, name 2, type 3 and no entries: 58*31+1 = 1799, 1799*31+2 = 55771,
        // 55771*31+3 = 1728904.
        int result = 58;
        if (this.id != null) {
            result = 31 * result + this.id.hashCode();
        }
        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        }
        if (this.type != null) {
            result = 31 * result + this.type.hashCode();
        }
        if (this.properties() != null) {
            Iterator<?> iterator = this.properties().iterator();
            while (iterator.hasNext()) {
                // Entries are folded in list order, so reordering them changes the hash, in line
                // with the ordered comparison in equals.
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (this.id != null) {
            result = 31 * result + this.id.hashCode();
        }
        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        }
        if (this.type != null) {
            result = 31 * result + this.type.hashCode();
        }
        if (this.properties() != null) {
            Iterator<?> iterator = this.properties().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iterator.next());
            }
        }
        return result;
    }
}
