/*
 * Compile-time metadata for the sleep-lock context that SetSleepLock returns. It declares a single
 * method, Close at index 0, which overrides the Close of the closeable type, and no properties.
 * SleepLockContextRtMetaObject builds its runtime method list from this singleton and dispatches
 * on the same index.
 */
package com.e1c.g5rt.appengine.device.xbsl.compiletime;

import com.e1c.g5rt.appengine.device.common.types.SleepLockContextG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SleepLockContextCtMetaObject extends CompileMetaObjectBase
{
	public static final G5TypeSpec OWNER = SleepLockContextG5Type.INSTANCE;

	/**
	 * Declared after OWNER so that OWNER is set when the constructor's builder reads it during
	 * static initialisation.
	 */
	public static final SleepLockContextCtMetaObject INSTANCE = new SleepLockContextCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private SleepLockContextCtMetaObject()
	{
		this.methods = createMethodsList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList()
	{
		final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod> builderWithExpectedSize(1);

		// No return type or parameters are declared, and the runtime returns null; the override
		// link ties this Close to CloseableG5Type's contract.
		nonStaticMethods
				.add(CtMetaMethodBuilder
						.meth(OWNER, "Close", "Закрыть", 0)
						.override(CloseableG5Type.INSTANCE)
						.build());

		final var result = nonStaticMethods.build();

		return result;
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
	{
		return this.methods;
	}

	@Override
	public G5TypeSpec owner()
	{
		return OWNER;
	}
}
