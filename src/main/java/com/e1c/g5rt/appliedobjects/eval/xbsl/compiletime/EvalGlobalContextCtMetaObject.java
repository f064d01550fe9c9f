/*
 * Declares, for compile time, the two global functions of the Выч subsystem: Eval/Вычислить and
 * Execute/Выполнить, each taking one String parameter. The list is built once per instance through
 * GcCtMetaMethodBuilder and exposed by getGlobalMetaMethods. EvalGlobalContextRtMetaObject builds
 * its runtime methods from this same list and dispatches on the numbers 0 and 1 given here.
 */
package com.e1c.g5rt.appliedobjects.eval.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.xbsl.api.GcCtMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.GcCtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные типа глобальный контекст Выч.
 */
public final class EvalGlobalContextCtMetaObject extends GcCtMetaObjectBase
{
	/**
	 * Both methods are placed in the namespace taken from ObjectG5Type's qualified names.
	 */
	public static final NamespaceTerm NS = ObjectG5Type.INSTANCE.getQNames().getNamespace();

	public static final EvalGlobalContextCtMetaObject INSTANCE = new EvalGlobalContextCtMetaObject();

	@Override
	public List<? extends IGcCtMetaMethod> getGlobalMetaMethods()
	{
		return methods;
	}

	private final List<IGcCtMetaMethod> methods = createMethodsList();

	private static List<IGcCtMetaMethod> createMethodsList()
	{
		ImmutableList.Builder<IGcCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);

		// The last argument of meth is the number that callMethodN switches on. Changing it here
		// needs the same change in the runtime switch.
		nonStaticMethods.add(
			// Вычислить(Выражение): method number 0
			GcCtMetaMethodBuilder.meth(NS, "Eval", "Вычислить", 0)
				.returns(G5TypeSet.emptyTypeSet())
				.params(1)
				.p("Expression", "Выражение", StringG5Type.typeSet())
				.build());

		// Unlike Eval, no result type is declared, and the runtime case for number 1 returns null.
		nonStaticMethods.add(
			// Выполнить(Код): method number 1
			GcCtMetaMethodBuilder.meth(NS, "Execute", "Выполнить", 1)
				.params(1)
				.p("Code", "Код", StringG5Type.typeSet())
				.build());

		return nonStaticMethods.build();
	}

	private EvalGlobalContextCtMetaObject()
	{
	}
}
