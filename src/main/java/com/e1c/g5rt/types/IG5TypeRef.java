/*
 * Root contract for anything that can appear as a type in a signature. The static helpers format
 * collections with full names and no spaces, and the two-argument form also drops named-argument
 * notation and uses no generic context.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public interface IG5TypeRef {
	Comparator<IG5TypeRef> BY_NAME_COMPARATOR = G5TypesFormatter.BY_NAME_COMPARATOR;

	String getSignature(LangAlias alias);

	static String getSignature(Collection<? extends IG5TypeRef> refs, LangAlias alias, List<IGenericSpec> genericContext) {
		return G5TypesFormatter.format(refs, t -> t.getQNames().getFullName(alias), alias, false, false, genericContext);
	}

	static String getSignature(Collection<? extends IG5TypeRef> refs, LangAlias alias) {
		return G5TypesFormatter.format(refs, t -> t.getQNames().getFullName(alias), alias, false, true, Collections.<IGenericSpec>emptyList());
	}
}
