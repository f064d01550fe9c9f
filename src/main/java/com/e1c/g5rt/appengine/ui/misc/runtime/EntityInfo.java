/*
 * Snapshot of an entity for typed JSON output. Both constructors read the reference and version
 * stamp from the entity once, when the snapshot is built, and store them next to the entity
 * itself. Write parameters are optional and are left out of JSON when null. The undeletable flag
 * is written as "isUndeletable" through its field annotation, while its getter and setter are
 * hidden from Jackson.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public class EntityInfo {

    @JsonProperty("object")
    @JsonSerialize(using = G5Module.SerializeTypedValue.class)
    private final IEntity object;

    @JsonProperty("reference")
    @JsonSerialize(using = G5Module.SerializeTypedValue.class)
    private final G5EntityReference reference;

    @JsonProperty("versionStamp")
    @JsonSerialize(using = G5Module.SerializeTypedValue.class)
    private final Object versionStamp;

    @JsonProperty("writeParameters")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonSerialize(using = G5Module.SerializeTypedValue.class)
    @Nullable
    private final WriteParameters writeParameters;

    /**
     * Defaults to false, and only setUndeletable changes it.
     */
    @JsonProperty("isUndeletable")
    private boolean isUndeletable;

    /**
     * The entity must be non-null, since reference() and getVersionStamp() are called on it right
     * away.
     */
    public EntityInfo(IEntity object, WriteParameters writeParameters) {
        this.object = object;
        this.reference = object.reference();
        this.versionStamp = object.getVersionStamp();
        this.writeParameters = writeParameters;
    }

    /**
     * Same as the two-argument form with writeParameters null, which leaves that field out of
     * JSON.
     */
    public EntityInfo(IEntity object) {
        this.object = object;
        this.reference = object.reference();
        this.versionStamp = object.getVersionStamp();
        this.writeParameters = null;
    }

    public IEntity getObject() {
        return object;
    }

    @Nullable
    public G5EntityReference getReference() {
        return reference;
    }

    public Object getVersionStamp() {
        return versionStamp;
    }

    @Nullable
    public WriteParameters getWriteParameters() {
        return writeParameters;
    }

    @JsonIgnore
    public boolean isUndeletable() {
        return isUndeletable;
    }

    @JsonIgnore
    public void setUndeletable(boolean undeletable) {
        isUndeletable = undeletable;
    }

}
