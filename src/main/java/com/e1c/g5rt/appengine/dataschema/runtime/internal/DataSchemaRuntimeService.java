/*
 * Gives request-scoped access to structure layouts, per-kind element runtime providers, the object
 * store, binary data and map processors, and picks custom value readers and writers for a value's
 * type. Both the reader and the writer factory check project types first and hand them to the
 * runtime provider chosen by the type's element kind. They then try built-in handlers for object
 * deletion, binary object references and enumerations, and return null when none applies. The
 * provider map and the entity manager provider arrive as Dagger Lazy handles, so they are resolved
 * on first use and not when the service is built.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.internal;

import com.e1c.g5rt.appengine.binary.runtime.G5BinaryDataManager;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ObjectDeletionG5Type;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectDeletion;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaElementRuntimeProvider;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.G5NonObjectEntityDestinationMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.G5ObjectEntityDestinationMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IMapProcessor;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.MapProcessorKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.EnumerationValueReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.enumeration.EnumerationValueWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.BinaryObjectReferenceValueReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.BinaryObjectReferenceValueWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.IValueWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.ObjectDataWriterParameters;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.ObjectDeletionValueReader;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.ObjectDeletionValueWriter;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;

/**
 * The runtime service for working with data schema elements.
 */
@RequestScope
public final class DataSchemaRuntimeService implements IDataSchemaRuntimeService
{
    private final IStructureLayoutExProvider layoutProvider;
    private final IDataSchemaCommonService dataSchemaCommonService;
    /**
     * Resolved only through getElementRuntimeProviders, so building this service does not build
     * the providers in the map.
     */
    private final Lazy<Map<ElementKind, IDataSchemaElementRuntimeProvider>> elementRuntimeProviders;
    /**
     * Also Lazy, and resolved only when createMapProcessor needs an entity manager provider.
     */
    private final Lazy<IEntityManagerProvider> entityManagerProvider;
    private final IG5ObjectStore objectStore;
    private final G5BinaryDataManager binaryDataManager;

    /**
     * Only stores its arguments; nothing is resolved or checked here.
     */
    @Inject
    public DataSchemaRuntimeService(final IStructureLayoutExProvider layoutProvider,
        final IDataSchemaCommonService dataSchemaCommonService,
        final Lazy<Map<ElementKind, IDataSchemaElementRuntimeProvider>> elementRuntimeProviders,
        final Lazy<IEntityManagerProvider> entityManagerProvider,
        final IG5ObjectStore objectStore,
        final G5BinaryDataManager binaryDataManager)
    {
        this.layoutProvider = layoutProvider;
        this.dataSchemaCommonService = dataSchemaCommonService;
        this.elementRuntimeProviders = elementRuntimeProviders;
        this.entityManagerProvider = entityManagerProvider;
        this.objectStore = objectStore;
        this.binaryDataManager = binaryDataManager;
    }

    /**
     * Returns null when the map has no entry for elementKind; both factory methods below treat
     * that null as no custom reader or writer.
     */
    @Override
    public IDataSchemaElementRuntimeProvider findElementRuntimeProvider(ElementKind elementKind)
    {
        return getElementRuntimeProviders().get(elementKind);
    }

    @Override
    public IDataSchemaCommonService getCommonService()
    {
        return dataSchemaCommonService;
    }

    @Override
    public IStructureLayoutEx findLayoutByType(IG5StructuralType type)
    {
        return layoutProvider.findLayout(type);
    }

    /**
     * Builds a new processor on each call. A null kind makes the switch throw
     * NullPointerException, and any other constant reaching default throws IllegalStateException.
     */
    @Override
    public IMapProcessor createMapProcessor(MapProcessorKind mapProcessorKind, DataSchemaKind dataSchemaKind)
    {
        switch (mapProcessorKind)
        {
        case OBJECT_ENTITY_DESTINATION:
            // The schema kind's model supplies the term for FieldKind.REFERENCE, and that term's
            // name in the schema is passed to the processor; the non-object processor below needs
            // only the entity manager provider.
            return new G5ObjectEntityDestinationMapProcessor(
                entityManagerProvider.get(),
                G5ProjectUtils.getNameInSchema(
                    IDataSchemaKindModel.getSchemaKindModel(dataSchemaKind)
                        .getTermByFieldKind(FieldKind.REFERENCE)));
        case NON_OBJECT_ENTITY_DESTINATION:
            return new G5NonObjectEntityDestinationMapProcessor(entityManagerProvider.get());
        default:
            throw new IllegalStateException();
        }
    }

    @Override
    public IG5ObjectStore getObjectStore()
    {
        return objectStore;
    }

    @Override
    public G5BinaryDataManager getBinaryDataManager()
    {
        return binaryDataManager;
    }

    /**
     * Returns a writer for the given type, or null when no custom writer applies; the order of
     * checks decides which handler wins.
     */
    @Override
    public IValueWriter createCustomValueWriterIfRequired(ObjectDataWriterParameters parameters, IValueWriter parent,
        IG5Type type, Object value)
    {
        // Project types take two lookups: the class of the element type finds the common provider,
        // and its element kind selects the runtime provider, whose result is returned as is.
        if (type instanceof IG5ProjectType)
        {
            IG5ProjectType g5ProjectType = (IG5ProjectType)type;
            ElementKind elementKind = getCommonService()
                .getElementCommonProviderByElementTypeClass(
                    G5ProjectUtils.getElementTypeByG5Type(g5ProjectType).getTypeClass())
                .getElementKind();
            IDataSchemaElementRuntimeProvider provider = findElementRuntimeProvider(elementKind);
            // With no runtime provider the method returns null at once, so the built-in checks
            // below are never tried for a project type.
            if (provider == null)
            {
                return null;
            }
            return provider.createCustomValueWriterIfRequired(parameters, parent, g5ProjectType, value);
        }
        // Deletion and binary reference types are matched by equality with their single INSTANCE
        // values, and enumerations are matched by class.
        if (ObjectDeletionG5Type.INSTANCE.equals(type))
        {
            return new ObjectDeletionValueWriter(parent);
        }
        else if (BinaryObjectReferenceG5Type.INSTANCE.equals(type))
        {
            // Receives this service, which exposes the object store and the binary data manager.
            return new BinaryObjectReferenceValueWriter(parent, this);
        }
        else if (type instanceof G5EnumType)
        {
            return new EnumerationValueWriter(parameters, parent, (G5EnumType)type);
        }
        return null;
    }

    /**
     * Follows the writer factory's order of checks, but the built-in readers receive the value
     * cast to the class each expects. A value of another class throws ClassCastException, and a
     * null value passes the cast unchanged.
     */
    @Override
    public IValueReader createCustomValueReaderIfRequired(IValueReader parent, IG5Type type, Object value)
    {
        if (type instanceof IG5ProjectType)
        {
            IG5ProjectType g5ProjectType = (IG5ProjectType)type;
            // The raw type is passed to getElementTypeByG5Type here; it is the same object as
            // g5ProjectType, so the result matches the writer path.
            ElementKind elementKind = getCommonService()
                .getElementCommonProviderByElementTypeClass(
                    G5ProjectUtils.getElementTypeByG5Type(type).getTypeClass())
                .getElementKind();
            IDataSchemaElementRuntimeProvider provider = findElementRuntimeProvider(elementKind);
            if (provider == null)
            {
                return null;
            }
            return provider.createCustomValueReaderIfRequired(parent, g5ProjectType, value);
        }
        else if (ObjectDeletionG5Type.INSTANCE.equals(type))
        {
            // The value must be an ObjectDeletion, or null, for this cast to succeed.
            return new ObjectDeletionValueReader(parent, type, (ObjectDeletion)value);
        }
        else if (BinaryObjectReferenceG5Type.INSTANCE.equals(type))
        {
            return new BinaryObjectReferenceValueReader(parent, type, (G5BinaryObjectRef)value, this);
        }
        else if (type instanceof G5EnumType)
        {
            return new EnumerationValueReader(parent, type, (IG5EnumItem)value);
        }
        return null;
    }

    /**
     * Forces the Lazy map. The factory wraps its provider in DoubleCheck.lazy, so the first call
     * builds the map and later calls return the same map.
     */
    public Map<ElementKind, IDataSchemaElementRuntimeProvider> getElementRuntimeProviders()
    {
        return elementRuntimeProviders.get();
    }
}
