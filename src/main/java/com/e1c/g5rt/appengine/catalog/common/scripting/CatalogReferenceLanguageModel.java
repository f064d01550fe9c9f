/*
 * Catalog reference language model that only forwards its type pack and runtime metadata to
 * ObjectEntityReferenceLanguageModel, accepting only an ICatalogTypePack.
 */
package com.e1c.g5rt.appengine.catalog.common.scripting;

import com.e1c.g5rt.appengine.catalog.common.types.ICatalogTypePack;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityReferenceLanguageModel;

public class CatalogReferenceLanguageModel extends ObjectEntityReferenceLanguageModel {

	public CatalogReferenceLanguageModel(ICatalogTypePack typePack, RuntimeEntityMetadata metadata) {
		super(typePack, metadata);
	}

}
