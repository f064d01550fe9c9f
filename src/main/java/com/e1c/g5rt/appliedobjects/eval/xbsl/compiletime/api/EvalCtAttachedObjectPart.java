/*
 * Exposes the Выч global context at compile time by returning the shared
 * EvalGlobalContextCtMetaObject instance, so every caller sees the same Eval and Execute
 * declarations.
 */
package com.e1c.g5rt.appliedobjects.eval.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtAttachedObjectsPart;
import com.e1c.g5rt.appliedobjects.eval.xbsl.compiletime.EvalGlobalContextCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;

/**
 * Подменный объект подсистемы "Выч"
 */
public final class EvalCtAttachedObjectPart implements ICtAttachedObjectsPart
{
	@Override
	public IGcCtMetaObject getMetaObject()
	{
		return EvalGlobalContextCtMetaObject.INSTANCE;
	}
}
