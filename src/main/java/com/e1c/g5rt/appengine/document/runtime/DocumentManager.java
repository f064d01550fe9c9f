/*
 * Runs the document item lifecycle on top of ObjectEntityItemLifecycleBase. Every public
 * instantiate method builds an ObjectEntityItemCreateContext and hands it to the base's create,
 * and loads go through loadByReference. The base calls back into the protected overrides to build
 * the item structure, read its reference, validate a field and mark the item written after a
 * write. A lookup by field value runs a one-row TreeSQL query over the document's entity view,
 * after a READ check. Numbering is the static NUMBERING service, which rejects automatically
 * numbered documents on write.
 */
package com.e1c.g5rt.appengine.document.runtime;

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
import com.e1c.g5rt.appengine.document.common.types.DocumentItemRef;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.EntityPrivilegeG5Enum;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.EntityCommonRequestServices;
import com.e1c.g5rt.appengine.core.entity.runtime.IMutableObjectEntityManager;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectEntityItemCreateContext;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectEntityItemLifecycleBase;
import com.e1c.g5rt.appengine.core.entity.runtime.numbering.IEntityNumberingService;
import com.e1c.g5rt.appengine.core.entity.runtime.owner.EntityOwnershipSupport;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.Term;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Creates, reads, writes and deletes the items of the documents, through the object entities' common
 * lifecycle: the item's handlers, access checks, locks and the item persister.
 */
@RequestScope
public final class DocumentManager extends ObjectEntityItemLifecycleBase<DocumentItem, DocumentItemData, DocumentItemRef>
    implements IMutableObjectEntityManager<DocumentItem, DocumentItemRef>
{
    /**
     * Kept here because getReference and findReference use its referenceFactory,
     * accessControlService and treeSqlExecutor directly.
     */
    private final EntityCommonRequestServices entityServices;
    /**
     * Resolves the entity view that findReference queries; nothing else in this class uses it.
     */
    private final IViewProvider viewProvider;

    @Inject
    public DocumentManager(EntityCommonRequestServices entityServices, EntityOwnershipSupport ownershipSupport,
        IDocumentCallbacks callbacks, IViewProvider viewProvider)
    {
        super(entityServices, NUMBERING, ownershipSupport, callbacks, DocumentManager::presentation);
        this.entityServices = entityServices;
        this.viewProvider = viewProvider;
    }

    /** The reference to the item of the type with the id. */
    public DocumentItemRef getReference(IEntityType itemType, UUID id)
    {
        // Casts the type pack's reference type to G5ObjectReferenceProjectType and the factory's
        // result to DocumentItemRef, so a pack giving another kind fails with ClassCastException.
        // Nothing is loaded or checked, so the reference may name an item that does not exist.
        return (DocumentItemRef) entityServices.referenceFactory.createReference(
            (G5ObjectReferenceProjectType) itemType.getTypePack().getReferenceType(), id);
    }

    /** The reference to a document of the type whose field holds the value; null when there is none. */
    @Nullable
    public DocumentItemRef findReference(IEntityType itemType, Term field, Object value)
    {
        // The privilege check runs before the view is resolved or any query is built.
        entityServices.accessControlService.checkPrivilegeGranted(itemType, EntityPrivilegeG5Enum.READ);
        // The view is looked up by the type pack's entity view name and must be an IReferenceView,
        // because its reference field is the column selected.
        IReferenceView view = (IReferenceView) viewProvider.getView(itemType.getTypePack().getEntityViewName());
        Map<String, Object> params = new HashMap<>();
        params.put("value", value);
        // The value goes in as the named host parameter "value", not into the query text. For
        // FindByNumber the field is Number and the value is the number searched for.
        IExpression condition = field(field).eq(Expressions.namedParameter("value"));
        // Only the reference column is selected, and fetch(1L) caps the result at one row. When
        // several documents share the value, one of them is returned with no order given.
        var query = selectQuery(select(field(view.getReferenceField().getNameTerm())), from(view.getQNames()),
            where(condition)).fetch(1L);
        // try-with-resources closes the row set on every path, including the early return of null.
        try (ITreeSqlRowSet rows = entityServices.treeSqlExecutor.executeQuery(query, new HostParameterContainer(params),
            TreeSqlExecuteOptions.NO_CURSOR))
        {
            Iterator<ITreeSqlRow> found = rows.iterator();
            // Column 0 is the selected reference field; an empty result yields null rather than an
            // exception.
            return found.hasNext() ? (DocumentItemRef) found.next().get(0) : null;
        }
    }

    /**
     * Numbering of numbers: a document whose number is numbered automatically needs the numbering service of
     * the server, which this run time does not have; a number that the script sets is kept.
     */
    private static final IEntityNumberingService NUMBERING = new IEntityNumberingService()
    {
        @Override
        public void onEntityWrite(IEntity item, RuntimeEntityMetadata metadata)
        {
            // Looks up the Number attribute by its fixed UUID. A document without one passes, as
            // does one whose Number has no auto-numbering metadata.
            NumberAttributeMetadata number =
                (NumberAttributeMetadata) metadata.getProperty(NumberAttributeMetadata.NUMBER_ATTR_UUID);
            // Throwing inside the write means an auto-numbered document can never be written
            // through this manager; the message names the item's type.
            if (number != null && number.getAutoNumberingMetadata() != null)
                throw new UnsupportedOperationException("automatic numbering of " + item.getG5Type());
        }

        // Delete frees no number, since onEntityWrite never assigns one.
        @Override
        public void onEntityDelete(IEntity item, RuntimeEntityMetadata metadata)
        {
            // nothing numbered
        }
    };

    /** The presentation of a document: its number, else its reference. */
    private static String presentation(IEntity entity)
    {
        // The cast requires every entity passed in to be a G5Structure.
        G5Structure item = (G5Structure) entity;
        // The Number field is found by name in the layout. A Number holding 000012 gives the
        // presentation "000012", and a null value prints as "null" through String.valueOf.
        IStructureLayoutEx.Field field = item.getLayout().findField(NumberAttributeMetadata.NUMBER_ATTR_NAME);
        return field != null ? String.valueOf(item.getFieldValue(field)) : String.valueOf(entity.reference());
    }

    @Override
    protected DocumentItem instantiateNewItem(IEntityType itemType, IStructureLayoutEx layout,
        RuntimeEntityMetadata metadata, Object[] fieldValues)
    {
        // The fields that the values leave out take their initial values.
        G5Structure.Builder<?, ?> builder = G5Structure.builder(layout);
        // Copies a value only where the array holds a non-null entry at the field's order index,
        // so fieldValues must be longer than the highest order. Null entries keep the builder's
        // initial value.
        for (IStructureLayoutEx.Field field : layout.fields())
        {
            if (fieldValues[field.order()] != null)
                builder.setField(field, fieldValues[field.order()]);
        }
        // The built structure is cast to DocumentItem, so the layout's builder must produce
        // DocumentItem instances.
        return (DocumentItem) builder.build();
    }

    @Override
    protected DocumentItemRef getReference(DocumentItem item)
    {
        return item.reference();
    }

    @Override
    protected void validateField(DocumentItem item, IStructureLayoutEx.Field field)
    {
        item.validateField(field);
    }

    @Override
    protected void afterWriteCompleted(DocumentItem item, Object writeContext)
    {
        // This is the base's post-write hook; here it only calls setWritten on the item.
        item.setWritten();
    }

    @Override
    public DocumentItem instantiateNewItem(DocumentItemRef reference)
    {
        // Keeps the given reference as the new item's identity. The overloads below differ only in
        // what the create context is seeded with: a type, a copy source given as a reference or as
        // an item, a target reference, or a basis structure.
        return create(ObjectEntityItemCreateContext.<DocumentItemRef, DocumentItem>builder(reference).build());
    }

    @Override
    public DocumentItem instantiateNewItem(IEntityType itemType)
    {
        return create(ObjectEntityItemCreateContext.<DocumentItemRef, DocumentItem>builder(itemType).build());
    }

    @Override
    public DocumentItem instantiateNewItemFromSource(DocumentItemRef copySource)
    {
        // The new item's type is taken from the source reference; in the item-based overload below
        // it comes from the source's G5 type.
        return create(ObjectEntityItemCreateContext.<DocumentItemRef, DocumentItem>builder(copySource.getEntityType())
            .withCopySource(copySource).build());
    }

    @Override
    public DocumentItem instantiateNewItemFromSource(DocumentItem copySource)
    {
        return create(ObjectEntityItemCreateContext.<DocumentItemRef, DocumentItem>builder(copySource.getG5Type())
            .withCopySource(copySource).build());
    }

    @Override
    public DocumentItem instantiateNewItemFromSource(DocumentItemRef reference, DocumentItemRef copySource)
    {
        // The new item gets the given reference but copies from another source, so identity and
        // content come from different places.
        return create(ObjectEntityItemCreateContext.<DocumentItemRef, DocumentItem>builder(reference)
            .withCopySource(copySource).build());
    }

    @Override
    public DocumentItem instantiateNewItemFromSource(DocumentItemRef reference, DocumentItem copySource)
    {
        return create(ObjectEntityItemCreateContext.<DocumentItemRef, DocumentItem>builder(reference)
            .withCopySource(copySource).build());
    }

    @Override
    public DocumentItem instantiateNewItemOnBasis(IEntityType itemType, G5Structure basis)
    {
        // The basis can be any G5Structure, not necessarily a document item; here it is only
        // placed into the context.
        return create(ObjectEntityItemCreateContext.<DocumentItemRef, DocumentItem>builder(itemType).withBasis(basis)
            .build());
    }

    @Override
    @Nullable
    public DocumentItem tryLoadItem(DocumentItemRef reference, boolean lockForUpdate)
    {
        // Returns null when nothing is found, as @Nullable allows; lockForUpdate is passed through
        // unchanged.
        return loadByReference(reference, lockForUpdate);
    }

    @Override
    public String getPresentation(DocumentItemRef reference)
    {
        // Loads the whole item without a lock just to read one field, and yields an empty string
        // when the reference resolves to no item. It reads the presentation attribute by its
        // English name rather than calling the static presentation function.
        DocumentItem item = loadByReference(reference, false);
        return item == null ? "" : String.valueOf(item.getFieldValue(EntityConstants.PRESENTATION_ATTRIBUTE_NAME.en()));
    }

    @Override
    public boolean exists(DocumentItemRef reference)
    {
        // Existence is judged by a full unlocked load, so this costs as much as loadByReference.
        return loadByReference(reference, false) != null;
    }
}
