/*
 * Declares per-request storage of the links between blob ids and the entity properties that hold
 * them, plus three value types carried through it. Callers register links as EntityBlobIds groups,
 * each pairing an entity id with BlobIdWithProperty items. Links are removed by an entity-id query
 * built from a TreeSQL source, an optional condition and an expression. They are read back either
 * by checking candidate blob ids for one entity and property, or as PersistentBlobRef triples for
 * a component.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.ast.expressions.IExpression;
import com.e1c.g5.treesql.ast.statements.IFromListItem;
import com.e1c.g5.treesql.parameters.IHostParameterContainer;
import com.e1c.g5rt.appengine.core.entity.common.IEntityId;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

@RequestScope
public interface IPersistentBlobRefRepository {

	void registerBlobIds(Collection<EntityBlobIds> requestEntityBlobIds);

	/**
	 * Only the condition may be null; the other query parts fall under the package-level non-null
	 * default.
	 */
	void unregisterBlobIdsByEntityIdSource(IHostParameterContainer parameters, IFromListItem from, @Nullable IExpression condition, IExpression entityId);

	Set<BlobId> getExistingReferences(IEntityId entityId, UUID propertyId, Collection<BlobId> requestBlobIds);

	Set<PersistentBlobRef> getReferences(String componentUid);

	/**
	 * Immutable triple compared by value. Any field may be null, because equals and hashCode use
	 * null-tolerant helpers, and equal triples collapse to one element in the Set returned by
	 * getReferences.
	 */
	final class PersistentBlobRef {
		private final BlobId blobId;
		private final String entityId;
		private final UUID propertyId;

		public PersistentBlobRef(BlobId blobId, String entityId, UUID propertyId) {
			this.blobId = blobId;
			this.entityId = entityId;
			this.propertyId = propertyId;
		}

		public BlobId getBlobId() {
			return blobId;
		}

		public String getEntityId() {
			return entityId;
		}

		public UUID getPropertyId() {
			return propertyId;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			PersistentBlobRef that = (PersistentBlobRef) o;
			return java8.util.Objects.equals(blobId, that.blobId) && java8.util.Objects.equals(entityId, that.entityId) && java8.util.Objects.equals(propertyId, that.propertyId);
		}

		@Override
		public int hashCode() {
			return java8.util.Objects.hash(blobId, entityId, propertyId);
		}
	}

	/**
	 * Pairs a blob id with the plain property or the collection attribute that refers to it. At
	 * least one of the two is always set, and both getters below rely on that.
	 */
	final class BlobIdWithProperty {
		private final BlobId blobId;
		private final IPropertyDescriptor property;
		private final RuntimeEntityCollectionAttributeMetadata collectionProperty;

	    public BlobIdWithProperty(
			BlobId blobId,
			IPropertyDescriptor property,
	        RuntimeEntityCollectionAttributeMetadata collectionProperty
	    ) {
	    	G5Preconditions.checkArgumentNotNull(blobId);
	        // If both were null, getPropertyId and getPropertyName would have nothing to read, so
	        // construction fails here instead.
	        if (property == null && collectionProperty == null) {
	             throw new IllegalArgumentException("At least one of property or collectionProperty should be not null");
	        }
	        this.blobId = blobId;
            this.property = property;
	        this.collectionProperty = collectionProperty;
	    }

	    public BlobId getBlobId() {
	        return blobId;
	    }

	    public UUID getPropertyId() {
	        // The plain property wins when both are set; the collection attribute is used only
	        // when property is null.
	        return property != null ? property.getId() : collectionProperty.getId();
	    }

	    public Term getPropertyName() {
	    	return property != null ? property.getNameTerm() : collectionProperty.getOwnName();
	    }

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			BlobIdWithProperty that = (BlobIdWithProperty) o;

			// blobId is never null after construction, so it is compared directly; the two
			// property fields may be null and go through Objects.equals.
			if (!blobId.equals(that.blobId)) return false;
			if (!Objects.equals(property, that.property)) return false;
			return Objects.equals(collectionProperty, that.collectionProperty);
		}

		@Override
		public int hashCode() {
			// A null field counts as 0. For example, blob hash h, no property and collection hash
			// c give 31*(31*h+0)+c = 961h+c.
			int result = blobId.hashCode();
			result = 31 * result + (property != null ? property.hashCode() : 0);
			result = 31 * result + (collectionProperty != null ? collectionProperty.hashCode() : 0);
			return result;
		}
	}

	final class EntityBlobIds {
		private final IEntityId entityId;
		private final Collection<BlobIdWithProperty> blobIds;

		/**
		 * The collection is kept exactly as passed, without a copy, so later changes made by the
		 * caller show through getBlobIds.
		 */
		public EntityBlobIds(IEntityId entityId, Collection<BlobIdWithProperty> blobIds) {
			this.entityId = entityId;
			this.blobIds = blobIds;
		}

		public IEntityId getEntityId() {
			return entityId;
		}

		public Collection<BlobIdWithProperty> getBlobIds() {
			return blobIds;
		}
	}
}
