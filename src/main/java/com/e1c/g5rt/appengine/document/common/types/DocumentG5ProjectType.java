package com.e1c.g5rt.appengine.document.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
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
 * Document project type.
 *
 */
@SuppressWarnings("nls")
public class DocumentG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType
{

	/**
	 * Type class.
	 */
	public static final TypeClass<DocumentG5ProjectType> TYPE_CLASS =
			new TypeClass<>("DocumentManager", DocumentG5ProjectType.class);

	/**
	 * The base types.
	 */
	private final ImmutableSet<IG5Type> baseTypes;

	/**
	 * Document type pack.
	 */
	private final IDocumentTypePack typePack;

	/**
	 * Creates new singleton project type with specified name.
	 *
	 * @param namespace
	 *            namespace.
	 * @param projectElementName
	 *            the name without "Manager" suffix
	 * @param scope
	 *            the visibility scope.
	 * @param projectElementId
	 *            the container configuration id.
	 * @param baseTypes
	 *            the base types.
	 * @param typePack
	 *            the document type pack.
	 */
	public DocumentG5ProjectType(NamespaceTerm namespace, Term projectElementName, VisibilityScope scope,
			String projectElementId, ImmutableSet<IG5Type> baseTypes, IDocumentTypePack typePack)
	{
		// managerTypeName derives the manager name, so projectElementName must be the bare name.
		// Unlike the other document types, TYPE_CLASS and the raw id go to the singleton base
		// separately.
		super(namespace, ProjectTypesHelper.managerTypeName(projectElementName), scope, TYPE_CLASS,
				projectElementId);
		this.baseTypes = baseTypes;
		this.typePack = typePack;
	}

	@Override
	public IDocumentTypePack getTypePack()
	{
		return typePack;
	}

	/**
	 * Gets the document item type.
	 *
	 * @return the document item type
	 */
	public DocumentObjectG5ProjectType getDocumentItemType()
	{
		// The item type is not stored here; it is looked up in the type pack on each call.
		return typePack.getItemType();
	}

	/**
	 * Gets the document item reference type.
	 *
	 * @return the document reference project type
	 */
	public DocumentReferenceG5ProjectType getDocumentItemRefType()
	{
		return typePack.getReferenceType();
	}

	/**
	 * Gets the document permissions compute data type.
	 *
	 * @return the document permissions compute data type or null
	 */
	@Nullable
	public DocumentPermissionsComputeDataG5ProjectType getDocumentPermissionsComputeDataType()
	{
		// Returns null when the document has no permissions compute data type.
		// DocumentObjectG5ProjectType.isRlsEnabled depends on exactly this null check.
		return typePack.getPermissionsComputeDataType();
	}

	@Override
	public EnvironmentKind getEnvironmentKind()
	{
		// Usable in every environment, while the default environment below is the server.
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind()
	{
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<DocumentG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt()
	{
		// Supplies the base types for the base class's lookup; the set is immutable.
		return baseTypes;
	}
}
