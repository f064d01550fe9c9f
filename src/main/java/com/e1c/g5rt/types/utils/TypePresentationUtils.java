/*
 * Formats types for messages by handing them to G5TypesFormatter, together with the given provider
 * and a namespace context from allImportedVisibleSamePriority. The formatter decides how far each
 * name can be shortened.
 */
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypesFormatter;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;

/**
 * The presentation of types in messages: each name is as short as it can be written without
 * being taken for another type's.
 */
public final class TypePresentationUtils {
	private TypePresentationUtils() {
	}

	public static String typePres(IG5Type type, LangAlias alias, ITypeSpecByNameProvider provider) {
		return G5TypesFormatter.formatUnambiguous(type, alias, INamespaceContext.allImportedVisibleSamePriority(), provider);
	}

	/**
	 * A simple type as itself; a generic spec by its full name, as it has no arguments.
	 */
	public static String typePres(G5TypeSpec spec, LangAlias alias, ITypeSpecByNameProvider provider) {
		if (spec instanceof G5SimpleType)
			return typePres((IG5Type) spec, alias, provider);
		return spec.getQNames().getFullName(alias);
	}

	public static String typePres(Collection<? extends IG5Type> types, LangAlias alias, ITypeSpecByNameProvider provider) {
		return G5TypesFormatter.formatUnambiguous(types, alias, INamespaceContext.allImportedVisibleSamePriority(), provider);
	}
}
