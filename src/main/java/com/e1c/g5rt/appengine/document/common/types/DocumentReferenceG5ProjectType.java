package com.e1c.g5rt.appengine.document.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The document reference project type.
 *
 *
 */
public final class DocumentReferenceG5ProjectType extends G5ObjectReferenceProjectType
{

	/**
	 * Type class.
	 */
	public static final TypeClass<DocumentReferenceG5ProjectType> TYPE_CLASS = new TypeClass<>("DocumentItemRef", //$NON-NLS-1$
			DocumentReferenceG5ProjectType.class);

	/**
	 * Document type pack.
	 */
	private final IDocumentTypePack typePack;
	/**
	 * The base types.
	 */
	private final ImmutableSet<IG5Type> baseTypes;

	/**
	 * Create new document reference project type instance.
	 *
	 * @param namespace
	 *            document namespace.
	 * @param projectElementName
	 *            document name
	 * @param scope
	 *            the visibility scope.
	 * @param projectElementId
	 *            the container configuration id.
	 * @param baseTypes
	 *            the base types.
	 * @param typePack
	 *            the document type pack.
	 */
	public DocumentReferenceG5ProjectType(NamespaceTerm namespace, Term projectElementName,
			VisibilityScope scope, String projectElementId, ImmutableSet<IG5Type> baseTypes,
			IDocumentTypePack typePack)
	{
		// The name is used as given, with no helper suffix. The type id combines TYPE_CLASS with
		// projectElementId. Base types are kept in this class rather than passed to the base
		// constructor.
		super(namespace, projectElementName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, projectElementId));
		this.typePack = typePack;
		this.baseTypes = baseTypes;
	}

	@Override
	public IDocumentTypePack getTypePack()
	{
		return typePack;
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		// References are usable in every environment, and no separate default environment is
		// overridden here.
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public TypeClass<DocumentReferenceG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// The immutable set is returned directly, so callers cannot change it.
		return baseTypes;
	}
}
