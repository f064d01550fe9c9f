package com.e1c.g5rt.appengine.document.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Project type for document object.
 *
 */
@SuppressWarnings("nls")
public class DocumentObjectG5ProjectType extends G5ProjectType implements IEntityType, IG5StructuralType,
		IG5ExtendableType
{

	/**
	 * Type class for document object type.
	 */
	public static final TypeClass<DocumentObjectG5ProjectType> TYPE_CLASS =
			new TypeClass<>("DocumentItem", DocumentObjectG5ProjectType.class);

	/**
	 * The base types.
	 */
	private final ImmutableSet<IG5Type> baseTypes;
	/**
	 * Document type pack.
	 */
	private final IDocumentTypePack typePack;

	/**
	 * Create new DocumentObjectG5ProjectType instance.
	 *
	 * @param namespace
	 *            document namespace.
	 * @param projectElementName
	 *            document name without "Object" suffix
	 * @param scope
	 *            the visibility scope.
	 * @param cfgObjId
	 *            the container configuration id.
	 * @param baseTypes
	 *            the base types.
	 * @param typePack
	 *            the document type pack.
	 */
	public DocumentObjectG5ProjectType(NamespaceTerm namespace, Term projectElementName,
			VisibilityScope scope, String cfgObjId, ImmutableSet<IG5Type> baseTypes,
			IDocumentTypePack typePack)
	{
		// objectTypeName appends the object suffix, so projectElementName must not already carry
		// it.
		super(namespace, ProjectTypesHelper.objectTypeName(projectElementName), scope, TYPE_CLASS, cfgObjId);
		this.baseTypes = baseTypes;
		this.typePack = typePack;
	}

	@Override
	public IDocumentTypePack getTypePack()
	{
		return typePack;
	}

	@Override
	public Object getDefaultValue()
	{
		// A document object type has no default instance; its default value is always null.
		return null;
	}

	@Override
	public TypeClass<DocumentObjectG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		// Available everywhere, but getDefaultEnvironmentKind below makes the server the default.
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind()
	{
		return EnvironmentKind.SERVER;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return baseTypes;
	}

	@Override
	public boolean isRlsEnabled()
	{
		// True exactly when the type pack has a permissions compute data type. A pack that returns
		// null for it makes this false.
		return typePack.getPermissionsComputeDataType() != null;
	}
}
