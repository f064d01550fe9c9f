/*
 * Serves the script runtime's meta objects for documents on server environments.
 * getMetaObjectWithoutModuleMethods answers the standard item and reference types with shared
 * stateless implementations. Each document item project type gets a structure meta object with its
 * constructors, Write and Delete. Each document project type gets a manager meta object with
 * GetReference and, when a Number attribute exists, FindByNumber. Metadata and layouts come from
 * the providers captured when the Factory builds the part. Members that load, write or look up
 * reach the request's DocumentManager through the process's getService.
 */
package com.e1c.g5rt.appengine.document.xbsl.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.document.common.scripting.DocumentLanguageModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentItemRef;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentObjectG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
import com.e1c.g5rt.appengine.document.runtime.DocumentItem;
import com.e1c.g5rt.appengine.document.runtime.DocumentManager;
import com.e1c.g5rt.appengine.document.runtime.DocumentManagersProvider;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.DocumentManagerCtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std.DocumentObjectRtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std.DocumentReferenceRtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std.IDocumentObjectBslInterface;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std.IDocumentReferenceBslInterface;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.DeleteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CommonEntityItemCtMembers;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo.NumberingPeriodicity;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.proxy.CtMetaCtorProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaProcProxy;
import com.e1c.g5rt.xbsl.engine.runtime.StructureMetaObject;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.UUID;

/**
 * The run-time environment part of the documents, the counterpart of DocumentsCtEnvironment on the server: a
 * document's item (its attributes, the constructors by Id and by the attributes' names, Write, Delete), the
 * standard item and reference (Reference, IsNew, LoadObject, ...) and the document's manager (GetReference,
 * FindByNumber). They run through the documents' item manager of the request, which the process hands out as a
 * service.
 */
public final class DocumentsEnvironment implements IBslEnvironmentPart
{
    /**
     * Supplies RuntimeEntityMetadata for item and manager types when a meta object is built, not
     * at each call.
     */
    private final IRtMetadataProvider mdProvider;
    /**
     * Gives ItemMetaObject the layout of its item type; ItemMetaObject reads this field, which is
     * why that class is not static.
     */
    private final IStructureLayoutProvider layoutProvider;

    DocumentsEnvironment(IRtMetadataProvider mdProvider, IStructureLayoutProvider layoutProvider)
    {
        this.mdProvider = mdProvider;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        // Standard types are matched by identity with their singleton INSTANCE, before the
        // instanceof checks for project types.
        if (type == DocumentObjectG5Type.INSTANCE)
        {
            return new DocumentObjectRtMetaObject(DocumentObjectBslImpl.INSTANCE);
        }
        if (type == DocumentReferenceG5Type.INSTANCE)
        {
            return new DocumentReferenceRtMetaObject(DocumentReferenceBslImpl.INSTANCE);
        }
        if (type instanceof DocumentObjectG5ProjectType)
        {
            DocumentObjectG5ProjectType itemType = (DocumentObjectG5ProjectType) type;
            // The item's runtime metadata is keyed as a child of MD_KEY for this item type.
            // Together with the type's operation parameters, it feeds a DocumentLanguageModel that
            // shapes the constructor and method signatures.
            RuntimeEntityMetadata metadata = mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(itemType));
            return new ItemMetaObject(itemType, new DocumentLanguageModel(itemType.getTypePack(), metadata,
                IEntityOperationsParametersMetadata.getOperations(mdProvider, itemType)));
        }
        if (type instanceof DocumentG5ProjectType)
        {
            DocumentG5ProjectType managerType = (DocumentG5ProjectType) type;
            // The number metadata is read from the document's item type, not from the manager
            // type. getProperty may give null, and then FindByNumber is not added.
            return new ManagerMetaObject(managerType, (NumberAttributeMetadata) mdProvider.getRtMetadata(
                RuntimeEntityMetadata.MD_KEY.createChild(managerType.getDocumentItemType()))
                .getProperty(NumberAttributeMetadata.NUMBER_ATTR_UUID));
        }
        // Null means this part has no meta object for the type.
        return null;
    }

    private static DocumentManager manager(IBslProcess process)
    {
        // Runtime members fetch the manager this way on every call, so they always act through the
        // current process's request manager.
        return process.getService(DocumentManager.class);
    }

    /** A document's item: its attributes, made by Id or by the attributes' names, and written. */
    private final class ItemMetaObject extends StructureMetaObject
    {
        ItemMetaObject(DocumentObjectG5ProjectType itemType, DocumentLanguageModel model)
        {
            // The base gets the item type and its layout. Constructors come only from the list
            // below, because addConstructorsFromLayout returns false.
            super(itemType, layoutProvider.getLayout(itemType));
            // Both constructor signatures run the same Constructor class, which decides by the
            // first parameter's runtime type.
            addConstructor(new Constructor(CommonEntityItemCtMembers.ctorAll(model)));
            addConstructor(new Constructor(CommonEntityItemCtMembers.ctorById(model)));
            // Flat and structured signatures are both registered, so a script may pass loose
            // arguments or a single parameters object; the Write proxy sorts them out at run time.
            addMethod(new Write(CommonEntityItemCtMembers.writeMethodFlat(model)));
            addMethod(new Write(CommonEntityItemCtMembers.writeMethod(model)));
            // Delete is registered as the same flat and structured pair as Write.
            addMethod(new Delete(CommonEntityItemCtMembers.deleteMethodFlat(model)));
            addMethod(new Delete(CommonEntityItemCtMembers.deleteMethod(model)));
        }

        @Override
        protected boolean addConstructorsFromLayout()
        {
            // Returning false keeps the base from adding layout-derived constructors alongside the
            // two above.
            return false;
        }
    }

    /** A new item, with the reference of the Id if one is given, and the attributes given by name. */
    private static final class Constructor extends CtMetaCtorProxy implements IMetaConstructor
    {
        Constructor(IParameterCollection base)
        {
            super(base);
        }

        @Override
        public Object invoke(IG5Type type, Object[] params, IBslProcess process)
        {
            // A UUID in the first slot becomes the new item's reference through getReference;
            // otherwise the item is created from its type alone. For example, a UUID followed by a
            // date value creates the item with that Id and then sets the date attribute.
            DocumentManager manager = manager(process);
            DocumentItem item = params.length > 0 && params[0] instanceof UUID
                ? manager.instantiateNewItem(manager.getReference((IEntityType) type, (UUID) params[0]))
                : manager.instantiateNewItem((IEntityType) type);
            // The loop starts at index 1, so the first slot never becomes a property. Names come
            // from each parameter's English Term, and null or Skipped values are left out, so
            // those attributes keep what creation gave them.
            for (int i = 1; i < params.length; i++)
            {
                if (params[i] != null && params[i] != Skipped.INSTANCE)
                    item.setPropertyValue(getParameterNameTerm(i).en(), params[i]);
            }
            return item;
        }
    }

    /** Write: with the write parameters given, or with those of the write operation. */
    private static final class Write extends CtToRtMetaProcProxy<DocumentItem>
    {
        Write(ITypeCtMetaMethod base)
        {
            super(base);
        }

        @Override
        public void invokeProc(DocumentItem item, Object[] params, IBslProcess process)
        {
            // Only a single WriteParameters argument selects the parameterized write; a
            // WriteParameters among several arguments falls through to the check below.
            if (params.length == 1 && params[0] instanceof WriteParameters)
            {
                manager(process).write(item, (WriteParameters) params[0]);
                return;
            }
            // Any argument that is neither null nor Skipped fails with
            // UnsupportedOperationException, naming the method and the value. For example,
            // Write(null) passes the check and calls the plain write.
            for (Object param : params)
            {
                if (param != null && param != Skipped.INSTANCE)
                    throw new UnsupportedOperationException(getNameTerm().en() + ": " + param);
            }
            manager(process).write(item);
        }
    }

    /** Delete: with the delete parameters given, or with those of the delete operation. */
    private static final class Delete extends CtToRtMetaProcProxy<DocumentItem>
    {
        Delete(ITypeCtMetaMethod base)
        {
            super(base);
        }

        @Override
        public void invokeProc(DocumentItem item, Object[] params, IBslProcess process)
        {
            // Mirrors Write: exactly one DeleteParameters selects the parameterized delete, any
            // other real argument is rejected with the method name and value, and null or Skipped
            // arguments fall back to the plain delete.
            if (params.length == 1 && params[0] instanceof DeleteParameters)
            {
                manager(process).delete(item, (DeleteParameters) params[0]);
                return;
            }
            for (Object param : params)
            {
                if (param != null && param != Skipped.INSTANCE)
                    throw new UnsupportedOperationException(getNameTerm().en() + ": " + param);
            }
            manager(process).delete(item);
        }
    }

    /** A document's manager, the singleton of its type: GetReference, and FindByNumber when the documents have a number. */
    private static final class ManagerMetaObject extends RuntimeMetaObject<DocumentManagersProvider.Manager>
    {
        ManagerMetaObject(DocumentG5ProjectType type, @Nullable NumberAttributeMetadata number)
        {
            super(type);
            // Without Number metadata the manager gets no FindByNumber method at all.
            if (number != null)
            {
                // The number's single type becomes the parameter type and the item reference type
                // becomes the result; the last flag is true unless periodicity is NOT_USED.
                addMethod(new CtToRtMetaMethodProxy<DocumentManagersProvider.Manager>(
                    DocumentManagerCtMetaObject.createFindByNumberMethod(number.getTypeSet().getSingleType(),
                        type.getDocumentItemRefType(), number.periodicity() != NumberingPeriodicity.NOT_USED))
                {
                    @Override
                    public Object invoke(DocumentManagersProvider.Manager document, Object[] params, IBslProcess process)
                    {
                        // A second argument must be Skipped; any other value, null included,
                        // throws UnsupportedOperationException.
                        if (params.length > 1 && params[1] != Skipped.INSTANCE)
                            throw new UnsupportedOperationException(getNameTerm().en() + ": " + params[1]);
                        // Searches the Number field for params[0] with findReference's one-row
                        // limit and READ check; no match comes back as script Undefined through
                        // nullToBslUndefined rather than as null.
                        return nullToBslUndefined(manager(process).findReference((IEntityType) document.getTargetType(),
                            NumberAttributeMetadata.NUMBER_ATTR_NAME, params[0]));
                    }
                });
            }
            addMethod(new CtToRtMetaMethodProxy<DocumentManagersProvider.Manager>(
                DocumentManagerCtMetaObject.getReferenceMethod(type.getDocumentItemRefType()))
            {
                @Override
                public Object invoke(DocumentManagersProvider.Manager document, Object[] params, IBslProcess process)
                {
                    // The first argument is cast to UUID, so any other value throws
                    // ClassCastException; no existence check is made.
                    return manager(process).getReference((IEntityType) document.getTargetType(), (UUID) params[0]);
                }
            });
        }

        @Override
        public DocumentManagersProvider.Manager getInstance(IBslProcess process)
        {
            // Casting owner() back to DocumentG5ProjectType relies on the constructor having
            // passed such a type to super.
            return process.getService(ISingletonsProvider.class).getSingleton((DocumentG5ProjectType) owner());
        }
    }

    /** The standard item's members. */
    private static final class DocumentObjectBslImpl implements IDocumentObjectBslInterface<DocumentItem>
    {
        /**
         * Stateless, so one shared instance serves every standard item meta object.
         */
        static final DocumentObjectBslImpl INSTANCE = new DocumentObjectBslImpl();

        @Override
        public UUID getVersionStamp(DocumentItem item)
        {
            return item.getVersionStamp();
        }

        @Override
        public DocumentItemRef getReference(DocumentItem item)
        {
            return item.reference();
        }

        @Override
        public boolean isNew(DocumentItem item)
        {
            return item.isNew();
        }

        @Override
        public String toString(DocumentItem item, IBslProcess process)
        {
            // The item prints as its reference's string, not as its presentation.
            return String.valueOf(item.reference());
        }
    }

    /** The standard reference's members: its Id, and the item that it refers to, loaded. */
    private static final class DocumentReferenceBslImpl implements IDocumentReferenceBslInterface<DocumentItemRef>
    {
        static final DocumentReferenceBslImpl INSTANCE = new DocumentReferenceBslImpl();

        @Override
        public UUID getId(DocumentItemRef reference)
        {
            // The Id is read from the reference itself; nothing is loaded.
            return reference.getItemId();
        }

        @Override
        public Object loadObject(DocumentItemRef reference, boolean lock, IBslProcess process)
        {
            // Loads through the request manager, with the script's lock flag as lockForUpdate; a
            // missing item gives Undefined instead of null.
            return RuntimeMetaObject.nullToBslUndefined(manager(process).tryLoadItem(reference, lock));
        }

        @Override
        public String presentation(DocumentItemRef reference, IBslProcess process)
        {
            // The presentation comes from an unlocked load; a reference that resolves to no item
            // gives an empty string.
            return manager(process).getPresentation(reference);
        }

        @Override
        public String toString(DocumentItemRef reference, IBslProcess process)
        {
            return reference.toString();
        }
    }

    /** Offers the part to the server environments, as the compile-time part's server half. */
    public static final class Factory implements IEnvironmentFactory
    {
        @Override
        public IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices services)
        {
            // Only server environment types get the part, built from the services' metadata and
            // structure layout providers; every other type gets null.
            return EnvironmentTypes.isAnyServer(environmentType)
                ? new DocumentsEnvironment(services.mdProvider(), services.structureLayoutProvider()) : null;
        }
    }
}
