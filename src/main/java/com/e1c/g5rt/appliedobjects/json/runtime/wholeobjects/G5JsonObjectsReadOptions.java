/*
 * Holds mutable options for reading JSON into objects: whether to ignore unknown properties and
 * extra date-time parts, whether to initialize missing fields and empty collections, and property
 * aliases per type. Three flags are boxed `Boolean` and stay null until set;
 * `ignoreExtraDateTimeParts` is a primitive that starts false. `validate` runs `AliasesValidator`
 * over the aliases held at that moment. `getG5Type` reports the runtime type for this options
 * object.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonConstants;
import com.e1c.g5rt.appliedobjects.json.common.JsonObjectsReadOptionsG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public final class G5JsonObjectsReadOptions implements IG5TypeHolder
{
    private final IBslHelper bslHelper;

    /**
     * Null until a setter is called, like `initializeMissingFields` and
     * `initializeEmptyCollections`, which keep the field default.
     */
    private Boolean ignoreUnknownProperties;
    private boolean ignoreExtraDateTimeParts;
    private Boolean initializeMissingFields;
    private Boolean initializeEmptyCollections;

    /**
     * Starts as an empty map, so `validate` passes when no aliases were set.
     */
    private IG5ReadableMap<IG5Type, IG5ReadableMap<String, IG5ReadableSet<String>>> propertiesAliases = G5Map.init(G5JsonConstants.MAP_TYPE_MAP_STR_SET_STR);

    public G5JsonObjectsReadOptions(IBslHelper bslHelper) {
        this.ignoreUnknownProperties = null;
        this.ignoreExtraDateTimeParts = false;
        this.bslHelper = bslHelper;
    }

    public void setIgnoreUnknownProperties(Boolean value)
    {
        this.ignoreUnknownProperties = value;
    }

    public Boolean getIgnoreUnknownProperties()
    {
        return ignoreUnknownProperties;
    }

    public IG5ReadableMap<IG5Type, IG5ReadableMap<String, IG5ReadableSet<String>>> getPropertiesAliases()
    {
        return propertiesAliases;
    }

    /**
     * Stored as given; aliases are checked only when `validate` is called, not here.
     */
    public void setPropertiesAliases(IG5ReadableMap<IG5Type, IG5ReadableMap<String, IG5ReadableSet<String>>> propertiesAliases)
    {
        this.propertiesAliases = propertiesAliases;
    }

    public boolean getIgnoreExtraDateTimeParts()
    {
        return ignoreExtraDateTimeParts;
    }

    public void setIgnoreExtraDateTimeParts(boolean value)
    {
        this.ignoreExtraDateTimeParts = value;
    }

    public Boolean getInitializeMissingFields()
    {
        return initializeMissingFields;
    }

    public void setInitializeMissingFields(Boolean value)
    {
        this.initializeMissingFields = value;
    }

    public Boolean getInitializeEmptyCollections() { return this.initializeEmptyCollections; }
    public void setInitializeEmptyCollections(Boolean initializeEmptyCollections) {
        this.initializeEmptyCollections = initializeEmptyCollections;
    }

    /**
     * Throws `G5JsonObjectsReadException` on the first reserved, field-clashing or shared alias,
     * and returns normally otherwise.
     */
    void validate() {
        new AliasesValidator(propertiesAliases, bslHelper).validate();
    }

    @Override
    public IG5Type getG5Type() {
        return JsonObjectsReadOptionsG5Type.INSTANCE;
    }
}
