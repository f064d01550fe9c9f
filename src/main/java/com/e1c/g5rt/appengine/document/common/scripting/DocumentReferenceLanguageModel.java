package com.e1c.g5rt.appengine.document.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityReferenceLanguageModel;
import com.e1c.g5rt.appengine.document.common.types.IDocumentTypePack;

/**
 * DocumentReferenceLanguageModel
 *
 * Reference to a document object.
 *
 */
public class DocumentReferenceLanguageModel extends ObjectEntityReferenceLanguageModel
{

	/**
	 * Creates document reference language model from runtime metadata.
	 *
	 * @param typePack
	 *            document type pack
	 * @param metadata
	 *            entity runtime metadata
	 */
	public DocumentReferenceLanguageModel(IDocumentTypePack typePack, RuntimeEntityMetadata metadata)
	{
		// Only the metadata-based form exists here. The type pack is narrowed to
		// IDocumentTypePack, and everything else is left to the base class.
		super(typePack, metadata);
	}
}
