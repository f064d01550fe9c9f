/*
 * Turns catalog types into the meta objects that a script process uses at run time.
 * getMetaObjectWithoutModuleMethods tests the type and builds one of four things: a standard item
 * meta object, a standard reference meta object, an ItemMetaObject for a concrete item type, or a
 * ManagerMetaObject for a catalog type. Every member these meta objects add looks up
 * CatalogManager through the process on each call and delegates to it. The meta objects therefore
 * hold no manager of their own. Metadata and layouts come from the providers given at
 * construction, and Factory takes those providers from a server environment's services only.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.internal;

import com.e1c.g5rt.appengine.catalog.common.scripting.CatalogLanguageModel;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogItemRef;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogObjectG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogReferenceG5Type;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogItem;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogManager;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogManagersProvider;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.CatalogManagerCtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std.CatalogObjectRtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std.CatalogReferenceRtMetaObject;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std.ICatalogObjectBslInterface;
import com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects.std.ICatalogReferenceBslInterface;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.DeleteParameters;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CommonEntityItemCtMembers;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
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
 * The run-time environment part of the catalogs, the counterpart of CatalogsCtEnvironment on the server: a
 * catalog's item (its attributes, the constructors by Id and by the attributes' names, Write, Delete), the
 * standard item and reference (Reference, IsNew, LoadObject, ...) and the catalog's manager (GetReference,
 * FindByCode, FindByName). They run through the catalogs' item manager of the request, which the process hands out as a
 * service.
 */
public final class CatalogsEnvironment implements IBslEnvironmentPart
{
    /**
     * Source of each catalog's runtime entity metadata, read only while a meta object is being
     * built.
     */
    private final IRtMetadataProvider mdProvider;
    /**
     * Source of the item layouts that ItemMetaObject builds its structure from.
     */
    private final IStructureLayoutProvider layoutProvider;

    /**
     * Built by Factory with the server environment's metadata and layout providers.
     */
    CatalogsEnvironment(IRtMetadataProvider mdProvider, IStructureLayoutProvider layoutProvider)
    {
        this.mdProvider = mdProvider;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        // The standard types are matched by identity against their INSTANCE singletons before the
        // project types are tested with instanceof. Any type matching no branch yields null.
        if (type == CatalogObjectG5Type.INSTANCE)
        {
            // Each call wraps the same stateless CatalogObjectBslImpl in a new meta object.
            return new CatalogObjectRtMetaObject(CatalogObjectBslImpl.INSTANCE);
        }
        if (type == CatalogReferenceG5Type.INSTANCE)
        {
            return new CatalogReferenceRtMetaObject(CatalogReferenceBslImpl.INSTANCE);
        }
        if (type instanceof CatalogObjectG5ProjectType)
        {
            CatalogObjectG5ProjectType itemType = (CatalogObjectG5ProjectType) type;
            // The item's runtime metadata is keyed by a child of MD_KEY made from the item type.
            RuntimeEntityMetadata metadata = mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(itemType));
            // The language model joins the type pack, the metadata and the item type's operation
            // parameters. ItemMetaObject draws its constructor and method signatures from it.
            return new ItemMetaObject(itemType, new CatalogLanguageModel(itemType.getTypePack(), metadata,
                IEntityOperationsParametersMetadata.getOperations(mdProvider, itemType)));
        }
        if (type instanceof CatalogG5ProjectType)
        {
            CatalogG5ProjectType managerType = (CatalogG5ProjectType) type;
            // The options come from the metadata of the catalog's item type, reached through
            // getCatalogItemType. They decide which Find methods ManagerMetaObject adds.
            return new ManagerMetaObject(managerType, CatalogManagerCtMetaObject.getCatalogOptions(mdProvider.getRtMetadata(
                RuntimeEntityMetadata.MD_KEY.createChild(managerType.getCatalogItemType()))));
        }
        return null;
    }

    private static CatalogManager manager(IBslProcess process)
    {
        // Fetched from the process on every call rather than stored, so a meta object built once
        // always works with the manager the process currently gives.
        return process.getService(CatalogManager.class);
    }

    /** A catalog's item: its attributes, made by Id or by the attributes' names, and written. */
    private final class ItemMetaObject extends StructureMetaObject
    {
        ItemMetaObject(CatalogObjectG5ProjectType itemType, CatalogLanguageModel model)
        {
            // The structure's fields come from the item type's layout, while the constructors and
            // methods come from the language model.
            super(itemType, layoutProvider.getLayout(itemType));
            // Both signatures, by all attributes and by Id, map to the same Constructor, which
            // tells them apart only by whether the first argument is a UUID.
            addConstructor(new Constructor(CommonEntityItemCtMembers.ctorAll(model)));
            addConstructor(new Constructor(CommonEntityItemCtMembers.ctorById(model)));
            // Write and Delete are each added in a flat and a non-flat signature, and one class
            // handles both forms.
            addMethod(new Write(CommonEntityItemCtMembers.writeMethodFlat(model)));
            addMethod(new Write(CommonEntityItemCtMembers.writeMethod(model)));
            addMethod(new Delete(CommonEntityItemCtMembers.deleteMethodFlat(model)));
            addMethod(new Delete(CommonEntityItemCtMembers.deleteMethod(model)));
        }

        /**
         * False keeps StructureMetaObject from adding constructors taken from the layout, so only
         * the two added above exist.
         */
        @Override
        protected boolean addConstructorsFromLayout()
        {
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
            CatalogManager manager = manager(process);
            // A UUID first argument makes an item for the reference with that Id. Anything else,
            // including null, makes an item from the type alone. For example, [uuid, "A1"] makes
            // an item for that reference, whereas [null, "A1"] makes one for no given Id.
            CatalogItem item = params.length > 0 && params[0] instanceof UUID
                ? manager.instantiateNewItem(manager.getReference((IEntityType) type, (UUID) params[0]))
                : manager.instantiateNewItem((IEntityType) type);
            // Index 0 is never set as an attribute. Each later argument is assigned to the
            // attribute named by its parameter's English term.
            for (int i = 1; i < params.length; i++)
            {
                // Null and Skipped arguments leave the attribute unchanged, so [id, Skipped, "x"]
                // sets only the third parameter's attribute.
                if (params[i] != null && params[i] != Skipped.INSTANCE)
                    item.setPropertyValue(getParameterNameTerm(i).en(), params[i]);
            }
            return item;
        }
    }

    /** Write: with the write parameters given, or with those of the write operation. */
    private static final class Write extends CtToRtMetaProcProxy<CatalogItem>
    {
        Write(ITypeCtMetaMethod base)
        {
            super(base);
        }

        @Override
        public void invokeProc(CatalogItem item, Object[] params, IBslProcess process)
        {
            // Exactly one WriteParameters argument is used as given. In every other case, all
            // arguments must be null or Skipped, and the manager's plain write runs.
            if (params.length == 1 && params[0] instanceof WriteParameters)
            {
                manager(process).write(item, (WriteParameters) params[0]);
                return;
            }
            for (Object param : params)
            {
                // Any real argument throws UnsupportedOperationException naming the method's
                // English term and the value, for example a boolean true gives "<name>: true".
                if (param != null && param != Skipped.INSTANCE)
                    throw new UnsupportedOperationException(getNameTerm().en() + ": " + param);
            }
            manager(process).write(item);
        }
    }

    /** Delete: with the delete parameters given, or with those of the delete operation. */
    private static final class Delete extends CtToRtMetaProcProxy<CatalogItem>
    {
        Delete(ITypeCtMetaMethod base)
        {
            super(base);
        }

        @Override
        public void invokeProc(CatalogItem item, Object[] params, IBslProcess process)
        {
            // Same rule as Write: either one DeleteParameters argument, or no real argument at
            // all.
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

    /**
     * A catalog's manager, the singleton of its type: GetReference, FindByCode when the items have a code and FindByName
     * when they have a name.
     */
    private static final class ManagerMetaObject extends RuntimeMetaObject<CatalogManagersProvider.Manager>
    {
        ManagerMetaObject(CatalogG5ProjectType type, CatalogManagerCtMetaObject.CatalogOptions options)
        {
            super(type);
            // FindByCode and FindByName are added only when the options say the items have a code
            // or a name. GetReference is always added.
            if (options.hasCode)
            {
                addMethod(new CtToRtMetaMethodProxy<CatalogManagersProvider.Manager>(
                    CatalogManagerCtMetaObject.createFindByCodeMethod(options, type.getCatalogItemRefType()))
                {
                    @Override
                    public Object invoke(CatalogManagersProvider.Manager catalog, Object[] params, IBslProcess process)
                    {
                        // The owner is read only when a second argument exists and is not Skipped.
                        // For example, ["001"] searches with a null owner, while ["001", ownerRef]
                        // searches within that owner.
                        Object owner = params.length > 1 && params[1] != Skipped.INSTANCE ? params[1] : null;
                        // Searches the code attribute of the catalog's item entity type. A null
                        // result becomes the script's Undefined.
                        return nullToBslUndefined(manager(process).findReference((IEntityType) catalog.getTargetType(),
                            CodeAttributeMetadata.CODE_ATTR_NAME, params[0], owner));
                    }
                });
            }
            if (options.hasName)
            {
                addMethod(new CtToRtMetaMethodProxy<CatalogManagersProvider.Manager>(
                    CatalogManagerCtMetaObject.createFindByNameMethod(options, type.getCatalogItemRefType()))
                {
                    @Override
                    public Object invoke(CatalogManagersProvider.Manager catalog, Object[] params, IBslProcess process)
                    {
                        // When the catalog is owned, params[1] is read without a length check, so
                        // the argument array must then hold at least two entries. Unowned catalogs
                        // always search with a null owner.
                        Object owner = options.isOwned && params[1] != Skipped.INSTANCE ? params[1] : null;
                        // Searches the name property of the item entity type. A miss becomes
                        // Undefined, as in FindByCode.
                        return nullToBslUndefined(manager(process).findReference((IEntityType) catalog.getTargetType(),
                            ProjectConstants.NAME_PROPERTY_NAME, params[0], owner));
                    }
                });
            }
            addMethod(new CtToRtMetaMethodProxy<CatalogManagersProvider.Manager>(
                CatalogManagerCtMetaObject.getReferenceMethod(type.getCatalogItemRefType()))
            {
                @Override
                public Object invoke(CatalogManagersProvider.Manager catalog, Object[] params, IBslProcess process)
                {
                    // The first argument must be a UUID, or the cast throws. The reference is made
                    // for the catalog's item entity type.
                    return manager(process).getReference((IEntityType) catalog.getTargetType(), (UUID) params[0]);
                }
            });
        }

        @Override
        public CatalogManagersProvider.Manager getInstance(IBslProcess process)
        {
            // The instance is the process's singleton for this catalog type, of the Manager type
            // that CatalogManagersProvider.getSingleton returns.
            return process.getService(ISingletonsProvider.class).getSingleton((CatalogG5ProjectType) owner());
        }
    }

    /** The standard item's members. */
    private static final class CatalogObjectBslImpl implements ICatalogObjectBslInterface<CatalogItem>
    {
        /**
         * Stateless, so one shared instance serves every standard item meta object.
         */
        static final CatalogObjectBslImpl INSTANCE = new CatalogObjectBslImpl();

        @Override
        public UUID getVersionStamp(CatalogItem item)
        {
            return item.getVersionStamp();
        }

        @Override
        public CatalogItemRef getReference(CatalogItem item)
        {
            return item.reference();
        }

        @Override
        public boolean isNew(CatalogItem item)
        {
            return item.isNew();
        }

        @Override
        public String toString(CatalogItem item, IBslProcess process)
        {
            // String.valueOf yields "null" instead of throwing if the item's reference is null.
            return String.valueOf(item.reference());
        }
    }

    /** The standard reference's members: its Id, and the item that it refers to, loaded. */
    private static final class CatalogReferenceBslImpl implements ICatalogReferenceBslInterface<CatalogItemRef>
    {
        /**
         * Stateless, so one shared instance serves every standard reference meta object.
         */
        static final CatalogReferenceBslImpl INSTANCE = new CatalogReferenceBslImpl();

        @Override
        public UUID getId(CatalogItemRef reference)
        {
            return reference.getItemId();
        }

        @Override
        public Object loadObject(CatalogItemRef reference, boolean lock, IBslProcess process)
        {
            // A null from tryLoadItem becomes Undefined for the script rather than a Java null.
            return RuntimeMetaObject.nullToBslUndefined(manager(process).tryLoadItem(reference, lock));
        }

        @Override
        public String presentation(CatalogItemRef reference, IBslProcess process)
        {
            // Unlike toString, the presentation needs the process's manager.
            return manager(process).getPresentation(reference);
        }

        @Override
        public String toString(CatalogItemRef reference, IBslProcess process)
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
            // Any non-server environment type gets null, so catalogs add nothing there.
            return EnvironmentTypes.isAnyServer(environmentType)
                ? new CatalogsEnvironment(services.mdProvider(), services.structureLayoutProvider()) : null;
        }
    }
}
