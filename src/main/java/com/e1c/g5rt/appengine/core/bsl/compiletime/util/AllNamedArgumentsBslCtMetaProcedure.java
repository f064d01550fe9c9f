/*
 * Procedure counterpart of the named-arguments function metadata: it has no return types, and its
 * annotations are fixed to the shared NAMED_PARAMS_ANN set.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.util;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;
import java.util.Set;

/**
 * Метаданные процедуры ВБСЛ у которой все аргументы передаются именованно
 */
public final class AllNamedArgumentsBslCtMetaProcedure extends BslCtMetaProcedure {

	public AllNamedArgumentsBslCtMetaProcedure(G5TypeSpec owner, Term name,
			List<BslMetaParameter> params) {
		super(owner, name, params);
	}

	/**
	 * Ignores the parameters and any per-method annotations, and always returns the static
	 * named-parameters set.
	 */
	@Override
	public Set<G5Annotation> getAnnotations() {
		return NamedParamsG5Annotation.NAMED_PARAMS_ANN;
	}

}
