/*
 * Describes, for compilation, the three instance methods that the application usage statistics
 * type exposes to scripts. Each method has English and Russian names, a number and typed
 * parameters. The runtime counterpart builds its method list from this one and dispatches calls by
 * these numbers. For that reason, the numbers and the parameter order must stay in step with its
 * switch.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ApplicationUsageStatisticsG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ApplicationUsageStatisticsServiceG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные компонента времени компиляции.
 */
public final class ApplicationUsageStatisticsCtMetaObject extends CompileMetaObjectBase {
	private ApplicationUsageStatisticsCtMetaObject() {}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of three matches the three methods added below.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
		// Номера не менять! Они используются в имплементации.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginStatisticsCollection", "НачатьСборСтатистики",
			/* #0 */0).params(2)
			.p("StatisticsService", "СервисСтатистики", G5TypeSet.typeSet(ApplicationUsageStatisticsServiceG5Type.INSTANCE))
			.p("ApplicationId", "ИдПриложения", StringG5Type.typeSet())
			.build());
		// Method 1 takes only the goal id as a string. The runtime switch maps number 1 to
		// registerGoal.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RegisterGoal", "ЗарегистрироватьЦель",
			/* #1 */1).params(1)
			.p("GoalId", "ИдЦели", StringG5Type.typeSet())
			.build());
		// The second parameter must be a UI component. At runtime it is passed to the
		// implementation without a cast.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RegisterGoalOnce", "ЗарегистрироватьЦельОднократно",
			/* #2 */2).params(2)
			.p("GoalId", "ИдЦели", StringG5Type.typeSet())
			.p("Component", "Компонент", G5TypeSet.typeSet(ComponentG5Type.INSTANCE))
			.build());
		return nonStaticMethods.build();
	}

	/**
	 * OWNER must be declared before INSTANCE. Static fields initialize in textual order, so OWNER
	 * is already set when constructing INSTANCE runs createMethodsList. If these fields were
	 * reordered, the builders would receive null.
	 */
	public static final G5TypeSpec OWNER = ApplicationUsageStatisticsG5Type.INSTANCE;

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	public static final ApplicationUsageStatisticsCtMetaObject INSTANCE = new ApplicationUsageStatisticsCtMetaObject();

	/**
	 * This list is built once, while INSTANCE is being constructed, and is returned unchanged by
	 * getPermanentMetaMethods.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
}
