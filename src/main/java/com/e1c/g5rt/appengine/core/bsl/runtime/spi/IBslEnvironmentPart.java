/*
 * Runtime side of an environment part, adding two optional hooks to the compile-time contract:
 * mapping a runtime value to its type, and converting a runtime exception thrown in a process into
 * an applied exception. Both hooks return null unless an implementation overrides them.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaObject;

public interface IBslEnvironmentPart extends ICtEnvironmentPart
{
	@Nullable
	default IG5Type getType(Object val)
	{
		return null;
	}

	@Override
	@Nullable
	IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env);

	@Nullable
	default G5AppliedException wrapException(RuntimeException thr, IBslProcess process)
	{
		return null;
	}
}
