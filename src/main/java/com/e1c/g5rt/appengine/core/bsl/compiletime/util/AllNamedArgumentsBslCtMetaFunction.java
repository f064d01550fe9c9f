/*
 * Compile-time metadata for a BSL function whose annotations are always the shared
 * NAMED_PARAMS_ANN set, so all its arguments are treated as passed by name; owner, name, return
 * types and parameters are handled by BslCtMetaFunction.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Метаданные функции ВБСЛ у которой все аргументы передаются именованно
 */
public final class AllNamedArgumentsBslCtMetaFunction extends BslCtMetaFunction {

	public AllNamedArgumentsBslCtMetaFunction(G5TypeSpec owner, Term name, Collection<? extends IG5TypeRef> returnTypes,
			List<BslMetaParameter> params) {
		super(owner, name, returnTypes, params);
	}

	/**
	 * Returns the same static set on every call, whatever the parameters are, so instances keep no
	 * annotations of their own.
	 */
	@Override
	public Set<G5Annotation> getAnnotations() {
		return NamedParamsG5Annotation.NAMED_PARAMS_ANN;
	}

}
