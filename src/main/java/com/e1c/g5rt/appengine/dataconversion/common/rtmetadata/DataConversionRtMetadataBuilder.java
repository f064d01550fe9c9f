/*
 * Accumulates the runtime metadata of a data conversion (an embedded schema descriptor, a list of
 * map conversions and paths to the left and right data schemas) and then serves as the finished
 * read-only value. Setters, the addMaps variants and setFieldByName work only until build; build
 * checks the three required fields, swaps the maps list for a copy from
 * MdCollectionsBuilder.copyList and sets the lock, after which each mutator throws
 * RtMetadataLockedException. Child builders from buildEmbeddedDataSchema and addMaps() are stored
 * at once and filled in afterwards through the returned reference. An empty maps list is kept as
 * null and read back through maps() as MdList.empty(). The equality and hash methods call build
 * first, so they lock this object and throw when a required field is missing.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@IgnoreInDumpHash
public final class DataConversionRtMetadataBuilder implements IDataConversionRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    // Fields
    private IEmbeddedDataSchemaRtMetadata embeddedDataSchema;
    /**
     * Null stands for no maps; setMaps and setFieldByName turn an empty list into null, and the
     * addMaps variants create the list on first use.
     */
    private MdList<? extends IMapConversionRtMetadata> maps;
    /**
     * Both paths are required: build fails while either is null.
     */
    private RtMetadataPath leftDataSchema;
    private RtMetadataPath rightDataSchema;
    
    // Locked property
    
    private boolean _locked = false;

    private DataConversionRtMetadataBuilder() {
    }

    
    /**
     * The child is stored before it is configured, replacing any earlier schema; the caller must
     * set its dataSchemaKind, or the equality and hash methods here throw
     * RtMetadataFieldNotInitializedException from the child's own build.
     */
    public EmbeddedDataSchemaRtMetadataBuilder buildEmbeddedDataSchema() {
        this.checkNotLocked();
        EmbeddedDataSchemaRtMetadataBuilder builder = EmbeddedDataSchemaRtMetadataBuilder.create();
        this.embeddedDataSchema = builder;
        return builder;
    }
    
    /**
     * Replaces whatever buildEmbeddedDataSchema stored earlier.
     */
    public DataConversionRtMetadataBuilder setEmbeddedDataSchema(IEmbeddedDataSchemaRtMetadata embeddedDataSchema) {
        this.checkNotLocked();
        this.embeddedDataSchema = embeddedDataSchema;
        return this;
    }
    
    /**
     * EmbeddedDataSchema
     * 
     * @return IEmbeddedDataSchemaRtMetadata if set or {@code null}.
     */
    @Override
    public IEmbeddedDataSchemaRtMetadata embeddedDataSchema() {
        return this.embeddedDataSchema;
    }
    
    /**
     * Appends a fresh child at the end and returns it for the caller to fill; it is already part
     * of the list.
     */
    public MapConversionRtMetadataBuilder addMaps() {
        this.checkNotLocked();
        if (this.maps == null) {
            // The raw List cast that follows is what allows adding to a list typed with a
            // wildcard.
            this.maps = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        MapConversionRtMetadataBuilder mapConversion = MapConversionRtMetadataBuilder.create();
        ((List) this.maps).add(mapConversion);
        return mapConversion;
    }

    /**
     * Same lazy list creation as addMaps(), but appends an existing object and returns this for
     * chaining.
     */
    public DataConversionRtMetadataBuilder addMaps(IMapConversionRtMetadata obj) {
        this.checkNotLocked();
        if (this.maps == null) {
            this.maps = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        ((List) this.maps).add(obj);
        return this;
    }

    public DataConversionRtMetadataBuilder setMaps(MdList<? extends IMapConversionRtMetadata> maps) {
        this.checkNotLocked();
        // Replaces the whole list, including items added earlier through addMaps; a non-empty list
        // is kept as given until build copies it.
        if (maps.isEmpty()) {
            this.maps = null;
            return this;
        }

        this.maps = maps;
        return this;
    }

    @Override
    public MdList<? extends IMapConversionRtMetadata> maps() {
        if (this.maps == null) {
            // So this accessor never returns null, even though the field may be.
            return MdList.empty();
        }

        return this.maps;
    }
    
    public DataConversionRtMetadataBuilder setLeftDataSchema(RtMetadataPath leftDataSchema) {
        this.checkNotLocked();
        this.leftDataSchema = leftDataSchema;
        return this;
    }
    
    /**
     * Path to the left data schema.
     * 
     * @return RtMetadataPath if set or {@code null}.
     */
    @Override
    public RtMetadataPath leftDataSchema() {
        return this.leftDataSchema;
    }
    
    public DataConversionRtMetadataBuilder setRightDataSchema(RtMetadataPath rightDataSchema) {
        this.checkNotLocked();
        this.rightDataSchema = rightDataSchema;
        return this;
    }
    
    /**
     * Path to the right data schema.
     * 
     * @return RtMetadataPath if set or {@code null}.
     */
    @Override
    public RtMetadataPath rightDataSchema() {
        return this.rightDataSchema;
    }
    

    /**
     * A new unlocked builder with all fields null.
     */
    public static DataConversionRtMetadataBuilder create() {
        return new DataConversionRtMetadataBuilder();
    }

    /**
     * Shallow copy: children are shared with the source, the maps are put into a list of the copy,
     * and the copy is unlocked. An empty source list leaves the field null.
     */
    public static DataConversionRtMetadataBuilder create(IDataConversionRtMetadata obj) {
        DataConversionRtMetadataBuilder newObj = create();

        newObj.embeddedDataSchema = obj.embeddedDataSchema();
        
        
        Iterator<? extends IMapConversionRtMetadata> mapIterator = obj.maps().iterator();
        while (mapIterator.hasNext()) {
            newObj.addMaps(mapIterator.next());
        }
        
        // Paths are shared by reference; required-field checks wait for the copy's own build.
        newObj.leftDataSchema = obj.leftDataSchema();
        newObj.rightDataSchema = obj.rightDataSchema();

        return newObj;
    }

    public void rewrapCollections() {
        // Do nothing
    }

    @Override
    public IDataConversionRtMetadata build() {
        // Repeat calls return at once, so the maps list is copied only on the first successful
        // build.
        if (this._locked) {
            return this;
        }

        // Checks run in field order: a missing leftDataSchema throws after the maps copy has
        // already replaced the list, but the lock stays unset, so the caller can set the path and
        // call build again.
        if (this.embeddedDataSchema == null) {
            throw new RtMetadataFieldNotInitializedException("embeddedDataSchema");
        }
        
        
        if (this.maps != null) {
            // Null, meaning no maps, skips the copy.
            this.maps = MdCollectionsBuilder.copyList(this.maps);
        }

        
        if (this.leftDataSchema == null) {
            throw new RtMetadataFieldNotInitializedException("leftDataSchema");
        }
        if (this.rightDataSchema == null) {
            throw new RtMetadataFieldNotInitializedException("rightDataSchema");
        }
        // Reached only when all three required fields are set.
        this._locked = true;
        return this;
    }

    // Checkers

    private void checkNotLocked() {
        if (this._locked) {
            throw new RtMetadataLockedException();
        }
    }

    // Set properties

    @Override
    public void setFieldByName(String name, Object obj) {
        // The lock is checked before the name, so a locked builder reports the lock even for an
        // unknown name.
        this.checkNotLocked();
        if (name.equals("embeddedDataSchema")) {
            // Values are only cast, so a wrong type throws ClassCastException and null is accepted
            // until build.
            this.embeddedDataSchema = (IEmbeddedDataSchemaRtMetadata) obj;
            return;
        }
        if (name.equals("maps")) {
            
            // Same empty-to-null rule as setMaps.
            if (((MdList) obj).isEmpty()) {
                this.maps = null;
                return;
            }

            this.maps = (MdList<? extends IMapConversionRtMetadata>) obj;
            return;
        }
        if (name.equals("leftDataSchema")) {
            this.leftDataSchema = (RtMetadataPath) obj;
            return;
        }
        if (name.equals("rightDataSchema")) {
            this.rightDataSchema = (RtMetadataPath) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    // Equality and hash code

    @Override
    public boolean equals(Object obj) {
        // Building here may throw RtMetadataFieldNotInitializedException, and a successful build
        // locks this builder.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IDataConversionRtMetadata)) {
            return false;
        }
        IDataConversionRtMetadata o = (IDataConversionRtMetadata) obj;
        if (this.embeddedDataSchema() == null) {
            if (o.embeddedDataSchema() != null) {
                return false;
            }
        } else {
            // The child is compared through equalsNoContainer, which builds it first.
            if (!((IRtMetadataBuilt) this.embeddedDataSchema).equalsNoContainer(o.embeddedDataSchema())) {
                return false;
            }
        }
        if (this.maps() == null) {
            if (o.maps() != null) {
                return false;
            }
        } else {
            if (o.maps() == null) {
                return false;
            }
            // Lists are compared pairwise in order: against [a, b], the list [a] fails when the
            // loop finds no second element, and [a, b, c] fails at the hasNext check after the
            // loop.
            Iterator<?> thisIterator = this.maps().iterator();
            Iterator<?> otherIterator = o.maps().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        if (this.leftDataSchema() == null) {
            if (o.leftDataSchema() != null) {
                return false;
            }
        } else {
            // Paths are compared with their own equals.
            if (!this.leftDataSchema.equals(o.leftDataSchema())) {
                return false;
            }
        }
        if (this.rightDataSchema() == null) {
            if (o.rightDataSchema() != null) {
                return false;
            }
        } else {
            if (!this.rightDataSchema.equals(o.rightDataSchema())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        // Same field-by-field comparison as equals; the body here does not differ.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IDataConversionRtMetadata)) {
            return false;
        }
        IDataConversionRtMetadata o = (IDataConversionRtMetadata) obj;
        if (this.embeddedDataSchema() == null) {
            if (o.embeddedDataSchema() != null) {
                return false;
            }
        } else {
            if (!((IRtMetadataBuilt) this.embeddedDataSchema).equalsNoContainer(o.embeddedDataSchema())) {
                return false;
            }
        }
        if (this.maps() == null) {
            if (o.maps() != null) {
                return false;
            }
        } else {
            if (o.maps() == null) {
                return false;
            }
            Iterator<?> thisIterator = this.maps().iterator();
            Iterator<?> otherIterator = o.maps().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        if (this.leftDataSchema() == null) {
            if (o.leftDataSchema() != null) {
                return false;
            }
        } else {
            if (!this.leftDataSchema.equals(o.leftDataSchema())) {
                return false;
            }
        }
        if (this.rightDataSchema() == null) {
            if (o.rightDataSchema() != null) {
                return false;
            }
        } else {
            if (!this.rightDataSchema.equals(o.rightDataSchema())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        this.build();
        // Seed 58, then 31 times the running value plus each field's hash; with no maps and each
        // of the three required fields hashing to 0, the result is 58 * 31^3 = 1727878, and each
        // map adds one more step, wrapping on int overflow.
        int result = 58;
        if (this.embeddedDataSchema != null) {
            result = 31 * result + ((IRtMetadataBuilt) this.embeddedDataSchema).hashCodeNoContainer();
        }
        // maps() never returns null, so an empty list simply adds no steps.
        if (this.maps() != null) {
            Iterator<?> thisIterator = this.maps().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        if (this.leftDataSchema != null) {
            result = 31 * result + this.leftDataSchema.hashCode();
        }
        if (this.rightDataSchema != null) {
            result = 31 * result + this.rightDataSchema.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Same computation as hashCode, so both give one value for the same content.
        this.build();
        int result = 58;
        if (this.embeddedDataSchema != null) {
            result = 31 * result + ((IRtMetadataBuilt) this.embeddedDataSchema).hashCodeNoContainer();
        }
        if (this.maps() != null) {
            Iterator<?> thisIterator = this.maps().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        if (this.leftDataSchema != null) {
            result = 31 * result + this.leftDataSchema.hashCode();
        }
        if (this.rightDataSchema != null) {
            result = 31 * result + this.rightDataSchema.hashCode();
        }
        return result;
    }
}
