/*
 * Declares runtime metadata for extended structure layouts, stored under the StructureLayoutsEx
 * root as one child per structural type. Every path helper funnels into path(QName), which keys
 * the child segment by the full name of the type's English qualified name, and getTypeQName parses
 * that segment back. The layout reuses the base interface's Methods class and narrows fieldsMd to
 * extended field metadata.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

/**
 * methodsClass points at the base interface's Methods, so the extended layout derives its fields
 * and constructors the same way the plain layout does.
 */
@RtMetadata(
	value = "StructureLayoutEx",
	methodsClass = IStructureLayoutRtMetadata.Methods.class
)
public interface IStructureLayoutExRtMetadata extends IStructureLayoutRtMetadata {
	public static final RtMetadataPath ROOT =
		new RtMetadataPath("StructureLayoutsEx");

	public static RtMetadataPathWithType<IStructureLayoutExRtMetadata> typedPath(IG5StructuralType type) {
		return typedPath(type.getSpec().getQNames().en());
	}

	public static RtMetadataPathWithType<IStructureLayoutExRtMetadata> typedPath(QName typeQName) {
		return new RtMetadataPathWithType<>(IStructureLayoutExRtMetadata.class, path(typeQName));
	}

	public static RtMetadataPath path(IG5StructuralType type) {
		return path(type.getSpec().getQNames().en());
	}

	public static RtMetadataPath path(QNames typeQNames) {
		return path(typeQNames.en());
	}

	public static RtMetadataPath path(QName typeQName) {
		return ROOT.createChildPath(typeQName.getFullName());
	}

	/**
	 * Matches only direct children of ROOT: the root segment plus the type-name segment make
	 * exactly two, so deeper paths under StructureLayoutsEx are rejected.
	 */
	public static boolean isStructureLayoutExRtMetadata(RtMetadataPath path) {
		return path.isChildOf(ROOT)
			&& (path.getSegmentsCount() == 2);
	}

	public static QName getTypeQName(RtMetadataPath path) {
		return NamespaceUtils.parseQName(path.getLastSegment());
	}

	@Override
	@RtMetadataField
	public MdList<? extends IFieldExRtMetadata> fieldsMd();
}
