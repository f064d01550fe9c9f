package com.e1c.g5rt.appengine.document.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

/**
 * DocumentDeleteParametersG5ProjectType
 *
 * User parameters for document deletion operation.
 *
 */
public class DocumentDeleteParametersG5ProjectType extends G5EntityDeleteParametersProjectType
{

	/**
	 * Type class.
	 */
	public static final TypeClass<DocumentDeleteParametersG5ProjectType> TYPE_CLASS =
			new TypeClass<>("DocumentDeleteParameters", DocumentDeleteParametersG5ProjectType.class);

	/**
	 * Document entity type pack.
	 */
	private final IDocumentTypePack typePack;

	/**
	 * Creates delete parameters project type.
	 *
	 * @param namespace
	 *            namespace
	 * @param elementName
	 *            project type name
	 * @param scope
	 *            project type scope
	 * @param cfgObjId
	 *            configuration id
	 * @param baseTypes
	 *            base types
	 * @param typePack
	 *            document entity type pack
	 */
	public DocumentDeleteParametersG5ProjectType(NamespaceTerm namespace, Term elementName, VisibilityScope scope,
			String cfgObjId, ImmutableSet<IG5Type> baseTypes, IDocumentTypePack typePack)
	{
		// elementName is used as given, with no helper-derived suffix. The type id combines
		// TYPE_CLASS with cfgObjId. Base types are held by the base class, not by a field here.
		super(namespace, elementName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId), baseTypes);
		this.typePack = typePack;
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public IDocumentTypePack getTypePack()
	{
		// Narrows the return type to IDocumentTypePack for document-specific callers.
		return typePack;
	}
}
