/*
 * Describes, for the compile-time checker, the members of the conversation component type: two
 * procedures and one constructor, with no properties and no static methods. The constructor calls
 * the static builders and passes their lists to BslCtMetaObject. The constructor parameters are
 * taken from ComponentCtMetaObject and wrapped once into a static BslCtMetaConstructor, which
 * getMetaConstructors returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ConversationComponentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class ConversationComponentCtMetaObject extends BslCtMetaObject {

	/**
	 * Shared instance. It is created before BSLCTMETACONSTRUCTOR below is assigned, which works
	 * because the constructor never reads that field.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new ConversationComponentCtMetaObject();
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(ConversationComponentG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	ConversationComponentCtMetaObject() {
		// The property list, the static-method list and the last argument are all empty, so the
		// two procedures from methodSet are the only declared members.
		super(ConversationComponentG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		return propertyList.build();
	}

	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// A procedure with no return value and one parameter, which must be a Uuid. Each term
		// pairs an English name with a Russian one. The procedure has no generic parameters and
		// passes an empty map as its last argument.
		methodList.add(new BslCtMetaProcedure(ConversationComponentG5Type.INSTANCE, Term.term("SetConversationId", "УстановитьИдОбсуждения"), list(BslMetaParameter.param(Term.term("ConversationId", "ИдОбсуждения"), G5TypeSet.typeSet(UuidG5Type.INSTANCE))), list(new BslMetaGenParameter[] { }), Collections.emptyMap()));
		// Same shape as the procedure above, but its single parameter accepts either a string or
		// an entity key.
		methodList.add(new BslCtMetaProcedure(ConversationComponentG5Type.INSTANCE, Term.term("SetConversationContext", "УстановитьКонтекстОбсуждения"), list(BslMetaParameter.param(Term.term("ConversationContext", "КонтекстОбсуждения"), G5TypeSet.typeSet(StringG5Type.INSTANCE, EntityKeyG5Type.INSTANCE))), list(new BslMetaGenParameter[] { }), Collections.emptyMap()));
		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// Reuses the base component's parameters unchanged and adds none, so this component is
		// constructed with exactly the same arguments as a plain component.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors() {
		// Always exactly one constructor. The list is rebuilt on each call but wraps the same
		// static object.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

}
