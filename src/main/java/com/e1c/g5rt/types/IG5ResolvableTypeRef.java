/*
 * Type references that become concrete type sets only after resolution against a generic context,
 * can be rebound to new parameters, and format themselves through a coder supplied by the caller.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

public interface IG5ResolvableTypeRef extends IG5TypeRef {

	Set<? extends IG5Type> resolveBy(IGeneric.G5TypeResolveContext context);
	Set<? extends IG5TypeRef> reparameterizeBy(G5ParameterizedType params);
	String formatBy(Function<G5TypeSpec, String> coder, LangAlias alias, boolean addSpaces, List<IGenericSpec> genericContext);

	@Override
	default String getSignature(LangAlias alias) {
		List<IGenericSpec> genericContext = Collections.emptyList();
		if (this instanceof IG5TypeSpecRef) {
			G5TypeSpec spec = ((IG5TypeSpecRef) this).getSpec();
			if (spec instanceof IGenericSpec)
				genericContext = Collections.singletonList((IGenericSpec) spec);
		}
		// The default signature uses full names and no spaces, with the ref's own spec as context
		// when it is generic.
		return formatBy(spec -> spec.getQNames().getFullName(alias), alias, false, genericContext);
	}
}
