/*
 * Dispatches runtime property reads, property writes and object creation for the channel type to a
 * supplied implementation, choosing the target by the index the compile-time descriptor assigned.
 * Its property and constructor lists are built from that descriptor's shared instance, so both
 * sides share one numbering. The receiver is handed to the implementation unchanged, and none of
 * the shown branches reads bslProcess. Any number without a case raises IllegalStateException
 * whose message is that number.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationVisibilityG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DeliverableNotificationsChannelRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;
	private final IDeliverableNotificationsChannelBslInterface impl;

	public DeliverableNotificationsChannelRtMetaObject(IDeliverableNotificationsChannelBslInterface impl) {
		// Runs only when JVM assertions are enabled; otherwise impl is stored without this check.
		assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationsChannelBslInterface.class, impl);
		this.impl = impl;
		this.properties = createPropertiesList(DeliverableNotificationsChannelCtMetaObject.INSTANCE);
		this.ctors = createConstructorList(DeliverableNotificationsChannelCtMetaObject.INSTANCE);
	}

	@Override
	public G5TypeSpec owner() {
		return DeliverableNotificationsChannelCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return this.properties;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		Object thisRef = receiver;
		// For example, number 3 reaches getImportance, while 11 or -1 falls to the default case
		// and throws.
		switch (number) {
		case 0: {
			return this.impl.getID(thisRef);
		}
		case 1: {
			return this.impl.getName(thisRef);
		}
		case 2: {
			return this.impl.getDescription(thisRef);
		}
		case 3: {
			return this.impl.getImportance(thisRef);
		}
		case 4: {
			return this.impl.getVisibility(thisRef);
		}
		case 5: {
			return this.impl.getEnableAlerts(thisRef);
		}
		case 6: {
			return this.impl.getEnableBadges(thisRef);
		}
		case 7: {
			return this.impl.getEnableSounds(thisRef);
		}
		case 8: {
			return this.impl.getEnableLights(thisRef);
		}
		case 9: {
			return this.impl.getEnableVibration(thisRef);
		}
		case 10: {
			return this.impl.getVibrationPattern(thisRef);
		}
		default: {
			throw new IllegalStateException(Integer.toString(number));
		}
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		Object thisRef = receiver;
		// Each cast requires value to already have the setter's type; for example, a string given
		// for number 5 throws ClassCastException before impl is called.
		switch (number) {
		case 0: {
			this.impl.setID(thisRef, (String)value);
			return;
		}
		case 1: {
			this.impl.setName(thisRef, (String)value);
			return;
		}
		case 2: {
			this.impl.setDescription(thisRef, (String)value);
			return;
		}
		case 3: {
			// Unlike the other cases, value is passed through without a cast.
			this.impl.setImportance(thisRef, value);
			return;
		}
		case 4: {
			this.impl.setVisibility(thisRef, (DeliverableNotificationVisibilityG5Enum)value);
			return;
		}
		case 5: {
			this.impl.setEnableAlerts(thisRef, (Boolean)value);
			return;
		}
		case 6: {
			this.impl.setEnableBadges(thisRef, (Boolean)value);
			return;
		}
		case 7: {
			this.impl.setEnableSounds(thisRef, (Boolean)value);
			return;
		}
		case 8: {
			this.impl.setEnableLights(thisRef, (Boolean)value);
			return;
		}
		case 9: {
			this.impl.setEnableVibration(thisRef, (Boolean)value);
			return;
		}
		case 10: {
			this.impl.setVibrationPattern(thisRef, (IG5ReadableArray)value);
			return;
		}
		default: {
			throw new IllegalStateException(Integer.toString(number));
		}
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		switch (number) {
		case 0: {
			// Ignores type and params entirely.
			return this.impl.defaultConstructor();
		}
		case 1: {
			// params[0] is Id and params[1] is Name, in the order constructor 1 declares them; an
			// array shorter than two entries throws ArrayIndexOutOfBoundsException.
			return this.impl.constructor((String)params[0], (String)params[1]);
		}
		default: {
			throw new IllegalStateException(Integer.toString(number));
		}
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return this.ctors;
	}
}
