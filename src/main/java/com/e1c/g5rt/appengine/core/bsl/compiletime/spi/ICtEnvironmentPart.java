package com.e1c.g5rt.appengine.core.bsl.compiletime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * A part may not know a type. In that case getMetaObjectWithoutModuleMethods returns null.
 */
public interface ICtEnvironmentPart
{
	/**
	 * Возвращает мета-объект c заданным типом. Элементы мета-объекта не содержат кода модулей.
	 */
	@Nullable
	ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment environment);
}
