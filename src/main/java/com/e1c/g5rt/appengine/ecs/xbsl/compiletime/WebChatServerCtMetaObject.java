/*
 * Describes, for compile time, the three instance methods that script code may call on the web
 * chat type. The list is built once per instance, when the instance is created, and the
 * compatibility mode chooses the name of the second method. Each method carries its own dispatch
 * number: 0 is Register, 1 is the mode-dependent unregister method, and 2 is Registered.
 * WebChatServerRtMetaObject switches on these same numbers in callMethodN, so a number changed
 * here must also change there.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.appengine.ecs.common.types.WebChatG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class WebChatServerCtMetaObject extends CompileMetaObjectBase
{
	/**
	 * The type whose methods are described here; the runtime meta-object reports the same owner.
	 */
	public static final G5TypeSpec OWNER = WebChatG5Type.INSTANCE;
	
	private final List<ITypeCtMetaMethod> methods;
	
	private WebChatServerCtMetaObject(G5CompatibilityMode cmptMode)
	{	
		// The list is immutable and is fixed for this instance's compatibility mode.
		this.methods = createMethodsList(cmptMode);
	}
	
	/**
	 * Builds a fresh instance on every call, so each caller gets a method list resolved for the
	 * mode it passes.
	 */
	public static final WebChatServerCtMetaObject get(G5CompatibilityMode cmptMode)
	{	
		return new WebChatServerCtMetaObject(cmptMode);
	}
	
	private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmtMode)
	{
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
		
		// Dispatch number 0 takes two parameters: the link is string-only, while the signature key
		// may be bytes or a string. The runtime side casts only the first argument to String.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Register", "Зарегистрировать", 0)
				.params(2)
				.p("WebChatLink", "СсылкаВебЧата", StringG5Type.typeSet())
				.p("SignatureKey", "КлючПодписи", G5TypeSet.typeSet(BytesG5Type.INSTANCE, StringG5Type.INSTANCE))
				.build());

		// the method's name depends on the compatibility mode
		Term elementTermHistory = Term.TermWithHistory.builder()
				.add("Unregister", "ОтменитьРегистрацию", G5CompatibilityMode.CMODE_6_0)
				.add("CancelRegistration", "ОтменитьРегистрацию", G5CompatibilityMode.CMODE_7_0)
				.build(cmtMode);
		
		// Dispatch number 1 takes no parameters and returns nothing; its name is whichever term
		// was resolved above for the given mode.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, elementTermHistory, 1).build());
	
		// Dispatch number 2 takes no parameters and returns a Boolean.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Registered", "Зарегистрирован", 2)
				.returns(BooleanG5Type.typeSet())
				.build());
		
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
}
