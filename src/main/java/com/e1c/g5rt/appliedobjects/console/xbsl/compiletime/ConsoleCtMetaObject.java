/*
 * Describes, for the compiler, the seven methods of the console type: the private constructor
 * builds an immutable list once, and the shared INSTANCE hands it out through
 * getPermanentMetaMethods. Each entry carries two names, an index from 0 to 6, one parameter and,
 * for the read methods, a return type set. The runtime meta-object builds its own list from this
 * one and dispatches by the same index, so an index here must match a case in its callMethodN
 * switch.
 */
package com.e1c.g5rt.appliedobjects.console.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.console.common.ConsoleG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A meta-object for the type {@link ConsoleG5Type}.
 *
 */
public final class ConsoleCtMetaObject extends CompileMetaObjectBase {
	/**
	 * Type every method entry is attached to; the runtime meta-object returns it as its owner too.
	 */
	public static final G5TypeSpec OWNER = ConsoleG5Type.INSTANCE;

	public static final ConsoleCtMetaObject INSTANCE = new ConsoleCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private ConsoleCtMetaObject() {
		methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of 7 matches the seven entries below; a new method needs index 7 and a
		// matching runtime case.
		final ImmutableList.Builder<ITypeCtMetaMethod> b = ImmutableList.builderWithExpectedSize(7);

		// Index 0; the four read methods after it share this shape, each with one string Prompt
		// parameter given an extra empty-string argument, and differ only in return type: string
		// for 0, 1 and 4, number for 2, boolean for 3.
		b.add(
			CtMetaMethodBuilder.meth(OWNER, "ReadSymbol", "Считать"+"Символ", 0).returns(StringG5Type.typeSet())
				.params(1)
				.p("Prompt", "Подсказка"+"Ввода", StringG5Type.typeSet(), "")
				.build()
		);
		b.add(
			CtMetaMethodBuilder.meth(OWNER, "ReadLine", "Считать"+"Строку", 1).returns(StringG5Type.typeSet())
				.params(1)
				.p("Prompt", "Подсказка"+"Ввода", StringG5Type.typeSet(), "")
				.build()
		);
		b.add(
			CtMetaMethodBuilder.meth(OWNER, "ReadNumber", "Считать"+"Число", 2).returns(NumberG5Type.typeSet())
				.params(1)
				.p("Prompt", "Подсказка"+"Ввода", StringG5Type.typeSet(), "")
				.build()
		);
		b.add(
			CtMetaMethodBuilder.meth(OWNER, "ReadBoolean", "Считать"+"Булево", 3).returns(BooleanG5Type.typeSet())
				.params(1)
				.p("Prompt", "Подсказка"+"Ввода", StringG5Type.typeSet(), "")
				.build()
		);
		b.add(
			CtMetaMethodBuilder.meth(OWNER, "ReadPassword", "Считать"+"Пароль", 4).returns(StringG5Type.typeSet())
				.params(1)
				.p("Prompt", "Подсказка"+"Ввода", StringG5Type.typeSet(), "")
				.build()
		);
		// Index 5 has no returns call, and its parameter uses the typeSetUndef set over the object
		// type rather than a string set.
		b.add(
			CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 5)
				.params(1)
				.p("Value", "Значение", G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE))
				.build()
		);
		// Index 6 also has no returns call; its runtime case yields null.
		b.add(
			CtMetaMethodBuilder.meth(OWNER, "WriteError", "Записать"+"Ошибку", 6)
				.params(1)
				.p("ErrorText", "Текст"+"Ошибки", StringG5Type.typeSet())
				.build()
		);

		return b.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

}
