/*
 * Keeps one ObjectIndexStore per indexed attribute and looks them up by attribute while the
 * registry is active. start() builds an unmodifiable map from each configured attribute to a new
 * store, then sets the active flag. Each store is named from the attribute's class id and feature
 * name id in hex, and encodes keys through the serializer registered for that attribute. stop()
 * only clears the flag, so the getters throw IllegalStateException until the next start(), which
 * builds every store again.
 */
package com._1c.g5.v8.bm.core.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.IBmAttributeSerializer;
import com._1c.g5.v8.bm.core.internal.IBmAttributeSerializerRegistry;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexStoreRegistry;
import com._1c.g5.v8.bm.core.internal.IObjectIndexStore;
import com._1c.g5.v8.bm.core.internal.ignite.StoreManager;
import com.google.inject.Inject;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.ignite.internal.persistence.checkpoint.Checkpointer;
import org.eclipse.emf.ecore.EAttribute;

/**
 * Registry of {@link IObjectIndexStore} instances for object attributes.
 */
public final class ByAttributeIndexStoreRegistry implements IByAttributeIndexStoreRegistry {

    /**
     * The same value is passed to every store this registry creates, as the last constructor
     * argument of ObjectIndexStore.
     */
    private static final int CHECKPOINT_ON_MERGE_PERIOD = 100;

    private final Collection<EAttribute> indexedAttributes;

    private final StoreManager storeManager;

    private final Checkpointer checkpointer;

    private final IBmClassManager bmClassManager;

    private final IBmAttributeSerializerRegistry attributeSerializerRegistry;

    /**
     * Null until the first start(), replaced by each later start(), and kept unchanged by stop().
     */
    private Map<EAttribute, IObjectIndexStore> indexStoreMap;

    /**
     * Volatile, so a thread that reads true here also sees the map assigned just before the flag
     * was set in start().
     */
    private volatile boolean active;

    @Inject
    public ByAttributeIndexStoreRegistry(Collection<EAttribute> indexedAttributes,
                                         StoreManager storeManager,
                                         Checkpointer checkpointer,
                                         IBmClassManager bmClassManager,
                                         IBmAttributeSerializerRegistry attributeSerializerRegistry) {

        BmAssert.isLegal(indexedAttributes != null, "Argument 'indexedAttributes' may not be null");
        BmAssert.isLegal(storeManager != null, "Argument 'storeManager' may not be null");
        BmAssert.isLegal(checkpointer != null, "Argument 'checkpointer' may not be null");
        BmAssert.isLegal(bmClassManager != null, "Argument 'bmClassManager' may not be null");
        BmAssert.isLegal(attributeSerializerRegistry != null, "Argument 'attributeSerializerRegistry' may not be null");

        this.indexedAttributes = indexedAttributes;
        this.storeManager = storeManager;
        this.checkpointer = checkpointer;
        this.bmClassManager = bmClassManager;
        this.attributeSerializerRegistry = attributeSerializerRegistry;
    }

    @Override
    public IObjectIndexStore getIndexStore(EAttribute attribute) {
        BmAssert.isLegal(attribute != null, "Argument 'attribute' may not be null");
        checkActive();

        // Returns null for an attribute that is not among indexedAttributes.
        return indexStoreMap.get(attribute);
    }

    @Override
    public Map<EAttribute, IObjectIndexStore> getAllIndexStores() {
        checkActive();

        // The map is unmodifiable, so callers can read the stores but not add or remove any.
        return indexStoreMap;
    }

    @Override
    public void start() {
        // The map must be assigned before the flag is set, so that no reader finds the registry
        // active while the map is still null or the old one.
        indexStoreMap = buildIndexStoreMap();
        active = true;
    }

    @Override
    public void stop() {
        // Only the flag is cleared; the map and its stores stay referenced until a later start()
        // replaces them.
        active = false;
    }

    private void checkActive() {
        if (!this.active)
            throw new IllegalStateException();
    }

    private Map<EAttribute, IObjectIndexStore> buildIndexStoreMap() {
        // If the collection holds an attribute twice, a store is created for each copy, but the
        // later put replaces the first, so one store is kept per distinct attribute.
        Map<EAttribute, IObjectIndexStore> indexMapSource = new HashMap<>();
        for (EAttribute attribute : indexedAttributes) {
            indexMapSource.put(attribute, createIndexStore(attribute));
        }

        return Collections.unmodifiableMap(indexMapSource);
    }

    private IObjectIndexStore createIndexStore(EAttribute attribute) {
        // All stores share the store manager, the checkpointer, the "by-attr-index" argument and
        // the period; only the name prefix and the key serializer differ per attribute.
        return new ObjectIndexStore(
                getStoreNamePrefix(attribute),
                "by-attr-index",
                storeManager,
                checkpointer,
                new KeySerializer(attribute, attributeSerializerRegistry.getAttributeSerializer(attribute)),
                CHECKPOINT_ON_MERGE_PERIOD
        );
    }

    private String getStoreNamePrefix(EAttribute attribute) {
        return "by-attr-index-" + getAttributeQualifier(attribute);
    }

    /**
     * Builds a qualifier from the hex ids of the containing class and the feature name.
     */
    private String getAttributeQualifier(EAttribute attribute) {
        // For example, class id 255 and feature name id 10 give "ff-a", so the store name prefix
        // is "by-attr-index-ff-a".
        return Integer.toHexString(bmClassManager.getBmClassByEClass(attribute.getEContainingClass()).getId()) + '-'
                + Integer.toHexString(bmClassManager.getFeatureNameId(attribute));
    }

    /**
     * Binds one attribute to its registered serializer, so the store can write and read keys
     * without knowing which attribute they belong to.
     */
    private static class KeySerializer implements IObjectIndexStoreKeySerializer {

        private final EAttribute eAttribute;

        private final IBmAttributeSerializer attributeSerializer;

        KeySerializer(EAttribute eAttribute, IBmAttributeSerializer attributeSerializer) {
            this.eAttribute = eAttribute;
            this.attributeSerializer = attributeSerializer;
        }

        @Override
        public void serialize(Object key, DataOutput out) throws IOException {
            attributeSerializer.serialize(key, this.eAttribute, out);
        }

        @Override
        public Object deserialize(DataInput in) throws IOException {
            return attributeSerializer.deserialize(this.eAttribute, in);
        }
    }
}
