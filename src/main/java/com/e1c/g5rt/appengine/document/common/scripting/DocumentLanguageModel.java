package com.e1c.g5rt.appengine.document.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.IObjectEntityTypePack;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel;
import com.e1c.g5rt.appengine.document.common.types.IDocumentTypePack;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

/**
 * DocumentLanguageModel
 *
 * Document object-specific language model.
 *
 */
public final class DocumentLanguageModel extends ObjectEntityLanguageModel
{

	/**
	 * Creates document language model.
	 *
	 * @param typePack
	 *            document type pack
	 * @param attributes
	 *            model attributes
	 * @param createOnBasisSupported
	 *            <code>true</code> if "CreateOnBasis" operation is supported
	 * @param basisTypes
	 *            collection of valid basis types
	 * @param deletionMarkSupported
	 *            indicate whether deletion mark is supported
	 */
	public DocumentLanguageModel(IDocumentTypePack typePack, Collection<Term> attributes,
			boolean createOnBasisSupported, Collection<IG5Type> basisTypes, boolean deletionMarkSupported)
	{
		// This overload always passes the default operations metadata, so operation parameters
		// cannot be customised through it. Use the constructor that takes user parameters for
		// that.
		super(typePack, attributes, IEntityOperationsParametersMetadata.DEFAULT_OPERATIONS,
				createOnBasisSupported, basisTypes, deletionMarkSupported);
	}

	/**
	 * Constructor for document language model.
	 *
	 * @param typePack
	 *            document type pack
	 * @param entityMetadata
	 *            document runtime metadata
	 */
	public DocumentLanguageModel(IObjectEntityTypePack typePack, RuntimeEntityMetadata entityMetadata)
	{
		// The base class derives the attributes, operations and flags from the runtime metadata.
		super(typePack, entityMetadata);
	}

	/**
	 * Constructor for document language model.
	 *
	 * @param typePack
	 *            document type pack
	 * @param metadata
	 *            runtime document metadata
	 * @param userParameters
	 *            entity user parameters metadata
	 */
	public DocumentLanguageModel(IObjectEntityTypePack typePack, RuntimeEntityMetadata metadata,
			IEntityOperationsParametersMetadata userParameters)
	{
		// userParameters supplies the operation parameters metadata in place of whatever the
		// two-argument form leaves to the base class.
		super(typePack, metadata, userParameters);
	}
}
