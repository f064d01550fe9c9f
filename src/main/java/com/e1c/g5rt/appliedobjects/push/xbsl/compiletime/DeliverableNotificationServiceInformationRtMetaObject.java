/*
 * Serves reads of a service information value's two Boolean properties by forwarding each read to
 * a supplied implementation, chosen by property index. Property names and types come from the
 * compile-time INSTANCE. Writes are refused outright, in line with the readonly flags set there.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;
import org.checkerframework.checker.nullness.qual.Nullable;

import java.util.List;

/**
 * Runtime мета-модель типа DeliverableNotificationServiceInformation.
 */
public final class DeliverableNotificationServiceInformationRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	private final List<ITypeRtMetaProperty> properties;
	private final IDeliverableNotificationServiceInformationBslInterface impl;
	
	public DeliverableNotificationServiceInformationRtMetaObject(
		final IDeliverableNotificationServiceInformationBslInterface impl
	) {
		// This check runs only when assertions are enabled.
		assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationServiceInformationBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(DeliverableNotificationServiceInformationCtMetaObject.INSTANCE);
	}
	
	@Override
	public @org.checkerframework.checker.nullness.qual.NonNull G5TypeSpec owner() {
		return DeliverableNotificationServiceInformationCtMetaObject.OWNER;
	}
	
	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}
	
	@Override
	public @Nullable Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
		Object __thisRef = receiver;
		final @Nullable Object __result;
		// Index 0 is CategoriesSupported and index 1 is MultipleChannelsSupported, as numbered in
		// the compile-time object. Any other index throws IllegalStateException with the number as
		// its message.
		switch (number) {
		case 0: {
			__result = impl.getCategoriesSupported(__thisRef);
			break;
		}
		case 1: {
			__result = impl.getMultipleChannelsSupported(__thisRef);
			break;
		}
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
		return __result;
	}
	
	@Override
	public void setPropertyN(
		final int number,
		final Object receiver,
		final @Nullable Object value,
		final IBslProcess bslProcess) {
		// Both properties are declared readonly. This method throws for every index, 0 and 1
		// included, without calling impl, and the message holds only the index.
		throw new IllegalStateException(Integer.toString(number));
	}
}
