/*
 * Routes script property reads, writes and constructor calls to an
 * IHtmlWritingSettingsBslInterface implementation, choosing the target by the numbers assigned in
 * HtmlWritingSettingsCtMetaObject. The receiver is passed straight through to impl, so one
 * instance serves every settings value. Property and constructor lists come from the compile-time
 * singleton when this object is built.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlEscapeModeG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class HtmlWritingSettingsRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaProperty> properties;

	private final List<IMetaConstructor> ctors;

	private final IHtmlWritingSettingsBslInterface impl;

	public HtmlWritingSettingsRtMetaObject(IHtmlWritingSettingsBslInterface impl) {
		// The check runs only when JVM assertions are enabled; without them any implementation is
		// accepted.
		assert MetaUtilsRt.checkBslImplName(IHtmlWritingSettingsBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(HtmlWritingSettingsCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(HtmlWritingSettingsCtMetaObject.INSTANCE);
	}

	@SuppressWarnings("java:S3740")
	@Override
	public G5TypeSpec owner() {
		return HtmlWritingSettingsCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final var thisRef = receiver;
		// The int results of the two number properties (2 and 5) go through MetaUtilsRt.asNum
		// before reaching script code; strings, the enum and booleans are returned unchanged.
		return switch (number) {
			case 0 -> impl.getEncoding(thisRef);
			case 1 -> impl.getEscapeMode(thisRef);
			case 2 -> MetaUtilsRt.asNum(impl.getIndentSize(thisRef));
			case 3 -> impl.getPrettyOutput(thisRef);
			case 4 -> impl.getAllTagsAreBlock(thisRef);
			case 5 -> MetaUtilsRt.asNum(impl.getMaxIndent(thisRef));
			case 6 -> impl.getElementsOnNewLine(thisRef);
			// A number outside 0 to 6 means the compile-time and runtime tables disagree; the
			// exception message carries only that number.
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		final var thisRef = receiver;
		// Values are cast without checks. A value of another type throws ClassCastException. A
		// null in a Boolean case throws NullPointerException on unboxing, since those setters take
		// a primitive boolean.
		switch (number) {
			case 0 -> impl.setEncoding(thisRef, (String) value);
			case 1 -> impl.setEscapeMode(thisRef, (HtmlEscapeModeG5Enum) value);
			case 2 -> impl.setIndentSize(thisRef, MetaUtilsRt.asInt(value, -1));
			case 3 -> impl.setPrettyOutput(thisRef, (Boolean) value);
			case 4 -> impl.setAllTagsAreBlock(thisRef, (Boolean) value);
			case 5 -> impl.setMaxIndent(thisRef, MetaUtilsRt.asInt(value, -1));
			case 6 -> impl.setElementsOnNewLine(thisRef, (Boolean) value);
			default -> throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		// type and params are not used, because the only declared constructor, number 0, takes no
		// arguments.
		return switch (number) {
			case 0 -> impl.constructor();
			default -> throw new IllegalStateException(Integer.toString(number));
		};
	}

	@SuppressWarnings("java:S3740")
	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}

}
