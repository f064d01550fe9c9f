/*
 * Declares, for the compiler, the methods of the match type: its value, plus the index, length and
 * text of either the whole match or a group chosen by number or by name. Overloads share a name
 * but get distinct numbers 0 to 8, and MatchRtMetaObject.callMethodN uses those numbers to pick
 * the call. Only methods are declared. The singleton builds the list once and returns it
 * unchanged.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.MatchG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MatchCtMetaObject extends CompileMetaObjectBase {

	/**
	 * OWNER must stay above INSTANCE, because static fields initialize in textual order and the
	 * builders run by the constructor read OWNER.
	 */
	public static final G5TypeSpec OWNER = MatchG5Type.INSTANCE;

	public static final MatchCtMetaObject INSTANCE = new MatchCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private MatchCtMetaObject() {
		this.methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size of 9 matches the nine overloads added below.
		var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(9);
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Value", "Значение", 0).returns(StringG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Index", "Индекс", 1).returns(NumberG5Type.typeSet()).build());
		// Index and Length each come in three forms: no argument for the whole match, a group
		// number, and a group name. The number and name forms differ only in the parameter's type.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Index", "Индекс", 2).returns(NumberG5Type.typeSet()).params(1)
				.p("GroupNumber", "НомерГруппы", NumberG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Index", "Индекс", 3).returns(NumberG5Type.typeSet()).params(1)
				.p("GroupName", "ИмяГруппы", StringG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Length", "Длина", 4).returns(NumberG5Type.typeSet()).build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Length", "Длина", 5).returns(NumberG5Type.typeSet()).params(1)
				.p("GroupNumber", "НомерГруппы", NumberG5Type.typeSet())
				.build());
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Length", "Длина", 6).returns(NumberG5Type.typeSet()).params(1)
				.p("GroupName", "ИмяГруппы", StringG5Type.typeSet())
				.build());
		// The result type allows Undefined alongside String. The runtime maps a null result from
		// the implementation to Undefined to fit this.
		nonStaticMethods
				.add(CtMetaMethodBuilder.meth(OWNER, "Group", "Группа", 7).returns(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).params(1)
						.p("GroupNumber", "НомерГруппы", NumberG5Type.typeSet())
						.build());
		nonStaticMethods
				.add(CtMetaMethodBuilder.meth(OWNER, "Group", "Группа", 8).returns(G5TypeSet.typeSetUndef(StringG5Type.INSTANCE)).params(1)
						.p("GroupName", "ИмяГруппы", StringG5Type.typeSet())
						.build());
		return nonStaticMethods.build();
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
