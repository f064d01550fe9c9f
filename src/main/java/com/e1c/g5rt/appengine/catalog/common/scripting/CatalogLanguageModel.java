/*
 * Supplies catalog-specific constructors for a scripting language model and adds no behavior of
 * its own. Each constructor forwards a catalog type pack to ObjectEntityLanguageModel, together
 * with either explicit attribute settings or runtime entity metadata.
 */
package com.e1c.g5rt.appengine.catalog.common.scripting;

import com.e1c.g5rt.appengine.catalog.common.types.ICatalogTypePack;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

public final class CatalogLanguageModel extends ObjectEntityLanguageModel {

	/**
	 * In the explicit form the caller gives the attribute text names, basis-creation support with
	 * its basis types, and deletion-mark support. Operation parameters are fixed to
	 * IEntityOperationsParametersMetadata.DEFAULT_OPERATIONS.
	 */
	public CatalogLanguageModel(ICatalogTypePack typePack, Collection<Term> attrsTextNames,
		boolean createOnBasisSupport, Collection<IG5Type> basisTypes, boolean markedForDeletionSupport) {
		super(typePack, attrsTextNames, IEntityOperationsParametersMetadata.DEFAULT_OPERATIONS, createOnBasisSupport, basisTypes,
			markedForDeletionSupport);
	}

	public CatalogLanguageModel(ICatalogTypePack typePack, RuntimeEntityMetadata entityMetadata) {
		super(typePack, entityMetadata);
	}

	/**
	 * Same as the two-argument metadata form, but it also passes caller-supplied operation
	 * parameters.
	 */
	public CatalogLanguageModel(ICatalogTypePack typePack, RuntimeEntityMetadata entityMetadata,
			IEntityOperationsParametersMetadata userOpParameters) {
		super(typePack, entityMetadata, userOpParameters);
	}

}
