/*
 * Manages catalog items on top of the shared object-entity lifecycle base. The constructor
 * supplies the numbering hook, callbacks and presentation function. The protected overrides supply
 * the catalog-specific steps the base needs: building an item from field values, reading its
 * reference, validating a field and marking it written. Every public instantiate method builds an
 * ObjectEntityItemCreateContext and hands it to create(), so creation always runs through the
 * base. Reference lookups use loadByReference, while findReference queries the entity view
 * directly with TreeSQL.
 */
package com.e1c.g5rt.appengine.catalog.runtime;

import static com.e1c.g5.treesql.dsl.QueryConstruct.field;
import static com.e1c.g5.treesql.dsl.QueryConstruct.from;
import static com.e1c.g5.treesql.dsl.QueryConstruct.selectQuery;
import static com.e1c.g5.treesql.dsl.QueryConstruct.where;
import static com.e1c.g5.treesql.dsl.SelectList.select;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.dsl.Expressions;
import com.e1c.g5.treesql.dsl.HostParameterContainer;
import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5.treesql.execution.TreeSqlExecuteOptions;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogItemRef;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityCommonRequestServices;
import com.e1c.g5rt.appengine.core.entity.runtime.IMutableObjectEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectEntityItemCreateContext;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectEntityItemLifecycleBase;
import com.e1c.g5rt.appengine.core.entity.runtime.numbering.IEntityNumberingService;
import com.e1c.g5rt.appengine.core.entity.runtime.owner.EntityOwnershipSupport;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Creates, reads, writes and deletes the items of the catalogs, through the object entities' common
 * lifecycle: the item's handlers, access checks, locks and the item persister.
 */
@RequestScope
public final class CatalogManager extends ObjectEntityItemLifecycleBase<CatalogItem, CatalogItemData, CatalogItemRef>
    implements IMutableObjectEntityManager<CatalogItem, CatalogItemRef>
{
    /**
     * Kept for the reference factory, access control service and TreeSQL executor, which
     * getReference and findReference use directly beside the base.
     */
    private final EntityCommonRequestServices entityServices;
    /**
     * Resolves entity views by name, for findReference only.
     */
    private final IViewProvider viewProvider;

    @Inject
    public CatalogManager(EntityCommonRequestServices entityServices, EntityOwnershipSupport ownershipSupport,
        ICatalogCallbacks callbacks, IViewProvider viewProvider)
    {
        // NUMBERING and presentation are static, so one numbering hook and one presentation rule
        // serve every catalog.
        super(entityServices, NUMBERING, ownershipSupport, callbacks, CatalogManager::presentation);
        this.entityServices = entityServices;
        this.viewProvider = viewProvider;
    }

    /** The reference to the item of the type with the id. */
    public CatalogItemRef getReference(IEntityType itemType, UUID id)
    {
        // Only builds the reference and runs no query, so the id need not belong to a stored item;
        // the casts require an object reference project type and a CatalogItemRef result.
        return (CatalogItemRef) entityServices.referenceFactory.createReference(
            (G5ObjectReferenceProjectType) itemType.getTypePack().getReferenceType(), id);
    }

    /**
     * The reference to an item of the type whose field holds the value, and whose owner is the one given unless it is
     * null; null when there is none.
     */
    @Nullable
    public CatalogItemRef findReference(IEntityType itemType, Term field, Object value, @Nullable Object owner)
    {
        // The read privilege is checked before the view is resolved or any query runs, including
        // when no item would match.
        entityServices.accessControlService.checkPrivilegeGranted(itemType, EntityPrivilegeG5Enum.READ);
        // The view is found by the type pack's entity view name; IReferenceView supplies the
        // reference field selected below.
        IReferenceView view = (IReferenceView) viewProvider.getView(itemType.getTypePack().getEntityViewName());
        Map<String, Object> params = new HashMap<>();
        List<IExpression> conditions = new ArrayList<>();
        // The value goes in as a named host parameter rather than being written into the query
        // text.
        params.put("value", value);
        conditions.add(field(field).eq(Expressions.namedParameter("value")));
        // A null owner drops the owner condition, so any owner matches: searching for code 42 with
        // a null owner returns an item with that code under any owner.
        if (owner != null)
        {
            params.put("owner", owner);
            conditions.add(field(OwnerAttributeMetadata.ATTR_NAME).eq(Expressions.namedParameter("owner")));
        }
        // fetch(1L) limits the result to one row; with several matches and no ordering, which
        // reference comes back is not fixed.
        var query = selectQuery(select(field(view.getReferenceField().getNameTerm())), from(view.getQNames()),
            where(Expressions.and(conditions))).fetch(1L);
        // try-with-resources closes the row set whether a reference or null is returned.
        try (ITreeSqlRowSet rows = entityServices.treeSqlExecutor.executeQuery(query, new HostParameterContainer(params),
            TreeSqlExecuteOptions.NO_CURSOR))
        {
            Iterator<ITreeSqlRow> found = rows.iterator();
            // Column 0 is the only selected column, the reference field.
            return found.hasNext() ? (CatalogItemRef) found.next().get(0) : null;
        }
    }

    /**
     * Numbering of codes: a catalog whose code is numbered automatically needs the numbering service of
     * the server, which this run time does not have; a code that the script sets is kept.
     */
    private static final IEntityNumberingService NUMBERING = new IEntityNumberingService()
    {
        @Override
        public void onEntityWrite(IEntity item, RuntimeEntityMetadata metadata)
        {
            // The code attribute is looked up by its fixed UUID; a catalog without a code gets
            // null and passes.
            CodeAttributeMetadata code = (CodeAttributeMetadata) metadata.getProperty(CodeAttributeMetadata.CODE_ATTR_UUID);
            // A code without autonumbering metadata passes, so a code the script set is written as
            // is.
            if (code != null && code.getAutoNumberingMetadata() != null)
                throw new UnsupportedOperationException("automatic numbering of " + item.getG5Type());
        }

        @Override
        public void onEntityDelete(IEntity item, RuntimeEntityMetadata metadata)
        {
            // nothing numbered
        }
    };

    /** The presentation of an item: its name, else its code, else its reference. */
    private static String presentation(IEntity entity)
    {
        G5Structure item = (G5Structure) entity;
        // The name is tried before the code. An item with both fields presents its name; one with
        // only a code presents the code, and a null value gives "null" through String.valueOf.
        for (Term name : new Term[] { ProjectConstants.NAME_PROPERTY_NAME,
            CodeAttributeMetadata.CODE_ATTR_NAME })
        {
            // findField returns null when the layout lacks the field, which moves the loop to the
            // next name.
            IStructureLayoutEx.Field field = item.getLayout().findField(name);
            if (field != null)
                return String.valueOf(item.getFieldValue(field));
        }
        // Used only when the layout has neither a name nor a code field.
        return String.valueOf(entity.reference());
    }

    @Override
    protected CatalogItem instantiateNewItem(IEntityType itemType, IStructureLayoutEx layout,
        RuntimeEntityMetadata metadata, Object[] fieldValues)
    {
        // The fields that the values leave out take their initial values.
        G5Structure.Builder<?, ?> builder = G5Structure.builder(layout);
        // fieldValues is indexed by each field's order, so it must have an entry for every field
        // of the layout.
        for (IStructureLayoutEx.Field field : layout.fields())
        {
            if (fieldValues[field.order()] != null)
                builder.setField(field, fieldValues[field.order()]);
        }
        // The cast assumes that the builder for this layout produces a CatalogItem.
        return (CatalogItem) builder.build();
    }

    @Override
    protected CatalogItemRef getReference(CatalogItem item)
    {
        return item.reference();
    }

    @Override
    protected void validateField(CatalogItem item, IStructureLayoutEx.Field field)
    {
        item.validateField(field);
    }

    @Override
    protected void afterWriteCompleted(CatalogItem item, Object writeContext)
    {
        // Runs only once the base reports the write complete; writeContext is not used here.
        item.setWritten();
    }

    @Override
    public CatalogItem instantiateNewItem(CatalogItemRef reference)
    {
        // The instantiate variants differ only in the context they build: a given reference, a
        // type, a copy source, or a basis object.
        return create(ObjectEntityItemCreateContext.<CatalogItemRef, CatalogItem>builder(reference).build());
    }

    @Override
    public CatalogItem instantiateNewItem(IEntityType itemType)
    {
        return create(ObjectEntityItemCreateContext.<CatalogItemRef, CatalogItem>builder(itemType).build());
    }

    @Override
    public CatalogItem instantiateNewItemFromSource(CatalogItemRef copySource)
    {
        // The item type comes from the source reference's entity type.
        return create(ObjectEntityItemCreateContext.<CatalogItemRef, CatalogItem>builder(copySource.getEntityType())
            .withCopySource(copySource).build());
    }

    @Override
    public CatalogItem instantiateNewItemFromSource(CatalogItem copySource)
    {
        // The item type comes from the source item's G5 type.
        return create(ObjectEntityItemCreateContext.<CatalogItemRef, CatalogItem>builder(copySource.getG5Type())
            .withCopySource(copySource).build());
    }

    @Override
    public CatalogItem instantiateNewItemFromSource(CatalogItemRef reference, CatalogItemRef copySource)
    {
        // Sets both the new item's reference and the copy source, so the copy receives the chosen
        // reference.
        return create(ObjectEntityItemCreateContext.<CatalogItemRef, CatalogItem>builder(reference)
            .withCopySource(copySource).build());
    }

    @Override
    public CatalogItem instantiateNewItemFromSource(CatalogItemRef reference, CatalogItem copySource)
    {
        return create(ObjectEntityItemCreateContext.<CatalogItemRef, CatalogItem>builder(reference)
            .withCopySource(copySource).build());
    }

    @Override
    public CatalogItem instantiateNewItemOnBasis(IEntityType itemType, G5Structure basis)
    {
        // The basis structure goes into the context, and the base's create() acts on it.
        return create(ObjectEntityItemCreateContext.<CatalogItemRef, CatalogItem>builder(itemType).withBasis(basis)
            .build());
    }

    @Override
    @Nullable
    public CatalogItem tryLoadItem(CatalogItemRef reference, boolean lockForUpdate)
    {
        // Returns null when nothing is stored under the reference, as @Nullable allows.
        return loadByReference(reference, lockForUpdate);
    }

    @Override
    public String getPresentation(CatalogItemRef reference)
    {
        CatalogItem item = loadByReference(reference, false);
        // Reads the stored presentation attribute by its English name instead of calling the
        // presentation function; a missing item gives an empty string.
        return item == null ? "" : String.valueOf(item.getFieldValue(EntityConstants.PRESENTATION_ATTRIBUTE_NAME.en()));
    }

    @Override
    public boolean exists(CatalogItemRef reference)
    {
        // Loads the whole item, without locking, just to test whether it exists.
        return loadByReference(reference, false) != null;
    }
}
