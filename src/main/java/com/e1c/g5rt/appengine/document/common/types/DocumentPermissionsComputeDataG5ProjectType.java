package com.e1c.g5rt.appengine.document.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

/**
 * The document compute data project type.
 */
public final class DocumentPermissionsComputeDataG5ProjectType extends G5EntityPermissionsComputeDataProjectType
{

	/**
	 * Type class.
	 */
	public static final TypeClass<DocumentPermissionsComputeDataG5ProjectType> TYPE_CLASS =
			new TypeClass<>("DocumentPrmsCmptDt", DocumentPermissionsComputeDataG5ProjectType.class);

	/**
	 * Type pack.
	 */
	private final IDocumentTypePack typePack;

	/**
	 * Create new DocumentPermissionsComputeDataG5ProjectType instance.
	 *
	 * @param namespace
	 *            the namespace
	 * @param projectElementName
	 *            the project type name
	 * @param scope
	 *            the scope
	 * @param projectElementId
	 *            the project element id
	 * @param typePack
	 *            the type pack.
	 */
	public DocumentPermissionsComputeDataG5ProjectType(NamespaceTerm namespace, Term projectElementName,
			VisibilityScope scope, String projectElementId, IDocumentTypePack typePack)
	{
		// The name is used as given, and TYPE_CLASS and projectElementId go to the base
		// separately. The base also receives the pack before the check below.
		super(namespace, projectElementName, scope, TYPE_CLASS, projectElementId, typePack);

		// A null typePack throws NullPointerException here, so getTypePack never returns null.
		Preconditions.checkNotNull(typePack);
		this.typePack = typePack;
	}

	@Override
	public IDocumentTypePack getTypePack()
	{
		return typePack;
	}

	@Override
	public TypeClass<DocumentPermissionsComputeDataG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}
}
