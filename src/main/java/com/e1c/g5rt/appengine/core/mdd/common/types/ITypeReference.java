package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Type reference paths have the shape TypeRefs / name / namespace.
 */
@RtMetadata("ITypeRef")
public interface ITypeReference extends IRtMetadata
{
	/**
	 * Root type reference path.
	 */
	public static final RtMetadataPath TYPE_REFS_ROOT_PATH = new RtMetadataPath("TypeRefs");

	/**
	 * Get type name by path
	 * @param path
	 * @return type name, or null if the path is not a type reference path
	 */
	public static @Nullable QName getTypeNameFromPath(final RtMetadataPath path)
	{
		// Segment 0 is the root, 1 is the name and 2 is the namespace. For example,
		// TypeRefs/Foo/a.b gives QName(a.b, Foo). Any other depth returns null.
		if (path.getSegmentsCount() == 3 && path.isChildOf(TYPE_REFS_ROOT_PATH))
		{
			return QName.create(path.getSegment(2), path.getSegment(1));
		}
		return null;
	}

	/**
	 * Path of the type reference for the type name in the given language
	 */
	public static RtMetadataPath getPath(final G5TypeSpec typeSpec, final LangAlias lang)
	{
		return getPath(typeSpec.getQNames().inLang(lang));
	}

	/**
	 * Path of the type reference: root / name / namespace
	 */
	public static RtMetadataPath getPath(final QName typeSignature)
	{
		// The name comes before the namespace, the reverse of the QName.create argument order;
		// getTypeNameFromPath undoes this.
		return TYPE_REFS_ROOT_PATH.createChildPath(typeSignature.getName()).createChildPath(typeSignature.getNamespace().asString());
	}

	/**
	 *
	 * @param rootTypeName
	 * @return
	 */
	public static RtMetadataPath getPathForTypeNameRoot(final String rootTypeName)
	{
		// Parent of the references for one type name across all namespaces.
		return TYPE_REFS_ROOT_PATH.createChildPath(rootTypeName);
	}

	/**
	 * @param typeQNames
	 * @param targetLang
	 * @return
	 */
	public static RtMetadataPath getPathForTypeNameRoot(final QNames typeQNames, final LangAlias targetLang)
	{
		return getPathForTypeNameRoot(typeQNames.getName(targetLang));
	}
}
