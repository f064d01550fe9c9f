package com.e1c.g5rt.appengine.document.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Project type for document item data.
 *
 */
@SuppressWarnings("nls")
public class DocumentDataG5ProjectType extends G5ProjectType implements IG5EntityDataProjectType
{

	/**
	 * Type class for document data type.
	 */
	public static final TypeClass<DocumentDataG5ProjectType> TYPE_CLASS =
			new TypeClass<>("DocumentItemData", DocumentDataG5ProjectType.class);

	/**
	 * Document type pack.
	 */
	private final IDocumentTypePack typePack;
	/**
	 * The base types.
	 */
	private final ImmutableSet<IG5Type> baseTypes;

	/**
	 * Create new DocumentDataG5ProjectType instance.
	 *
	 * @param namespace
	 *            document namespace.
	 * @param typeName
	 *            document name
	 * @param scope
	 *            the visibility scope.
	 * @param cfgObjId
	 *            the container configuration id
	 * @param baseTypes
	 *            the base types.
	 * @param typePack
	 *            the document type pack
	 */
	public DocumentDataG5ProjectType(NamespaceTerm namespace, Term typeName, VisibilityScope scope,
			String cfgObjId, ImmutableSet<IG5Type> baseTypes, IDocumentTypePack typePack)
	{
		// The visible name comes from ProjectTypesHelper.itemDataTypeName, so pass the bare
		// document name. The type id is built from TYPE_CLASS and cfgObjId, not from the derived
		// name.
		super(namespace, ProjectTypesHelper.itemDataTypeName(typeName), scope,
				IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId));
		this.typePack = typePack;
		this.baseTypes = baseTypes;
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		// Item data is server-only, whereas the object, reference and manager types report
		// EVERYWHERE.
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// Returned as stored; the set is immutable.
		return baseTypes;
	}

	@Override
	public IDocumentTypePack getTypePack()
	{
		return typePack;
	}
}
