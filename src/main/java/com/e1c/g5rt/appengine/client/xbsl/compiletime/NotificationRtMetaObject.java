/*
 * Connects script calls on a notification object to a Java implementation at run time. The
 * constructor takes the implementation and a compatibility mode, builds the compile-time
 * description for that mode and derives its run-time method, property and constructor lists from
 * it. Calls then arrive as numbers: callMethodN, getPropertyN, setPropertyN and create each switch
 * on the number assigned in NotificationCtMetaObject. Each casts the arguments where needed and
 * forwards them with the receiver to the implementation. A number without a case throws
 * IllegalStateException carrying that number.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ClientNotificationImportanceG5Enum;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.NotificationKindG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Run-Time MetaObject for Platform class "Notification"
 */
public final class NotificationRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux
        , IMetaPropertyInvocationDemux
        , IMetaConstructorInvocationDemux {

	private final List<ITypeRtMetaMethod> methods;
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	/**
	 * Receives every forwarded call; this class keeps no per-notification values of its own.
	 */
	private final INotificationBslInterface impl;
	/**
	 * Built for the mode passed to the constructor, so the run-time lists describe the same member
	 * set as the compile-time lists.
	 */
	private final NotificationCtMetaObject ctMOInstance;

	public NotificationRtMetaObject(INotificationBslInterface impl, G5CompatibilityMode cmptMode) {
		// Checked only when JVM assertions are enabled; otherwise the implementation passes
		// without this check.
		assert MetaUtilsRt.checkBslImplName(INotificationBslInterface.class, impl);

		this.impl = impl;
		this.ctMOInstance = NotificationCtMetaObject.get(cmptMode);

		// The compile-time object has to exist first, because all three lists are derived from it.
		methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
		properties = createPropertiesList(ctMOInstance);
		ctors = createConstructorList(ctMOInstance);
	}

	@Override
	public G5TypeSpec owner() {
		return NotificationCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
		// The receiver is the notification object the script called on, and it is passed unchanged
		// to the implementation.
		final Object thisRef = receiver;

		switch (number) {
			case 0 /* Show */: {
				// Show has no result, so null is returned to the caller.
				impl.show(thisRef);
				return null;
			}
			default: {
				// Any number other than 0 lands here; for example, 1 throws with the message "1".
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
		final Object thisRef = receiver;

		switch (number) {
			case 0 /* Title */: {
				return impl.getTitle(thisRef);
			}
			case 1 /* Text */: {
				return impl.getText(thisRef);
			}
			case 2 /* UniqueKey */: {
				return impl.getUniqueKey(thisRef);
			}
			case 3 /* Id */: {
				return impl.getId(thisRef);
			}
			case 4 /* Image */: {
				return impl.getImage(thisRef);
			}
			case 5 /* SaveInNotificationsCenter */: {
				return impl.getSaveInNotificationsCenter(thisRef);
			}
			case 6 /* DisplayCountdown */: {
				return impl.getDisplayCountdown(thisRef);
			}
			case 7 /* Timeout */: {
				return impl.getTimeout(thisRef);
			}
			case 8 /* Commands */: {
				return impl.getCommands(thisRef);
			}
			case 9 /* OnClose */: {
				return impl.getOnClose(thisRef);
			}
			case 10 /* Data */: {
				return impl.getData(thisRef);
			}
			// Cases 11 and 12 both exist in every mode. The compile-time list declares only
			// Importance below 7.0 and only Kind from 7.0 on.
			case 11 /* Importance */: {
				return impl.getImportance(thisRef);
			}
			case 12 /* Kind */: {
				return impl.getKind(thisRef);
			}
			case 13 /* InformationConnotation */: {
				return impl.getInformationConnotation(thisRef);
			}
			default: {
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
		final Object thisRef = receiver;

		// Casts turn the value into the Java type each setter takes; a value of another class
		// throws ClassCastException before the implementation is reached.
		switch (number) {
			case 0 /* Title */: {
				impl.setTitle(thisRef, (String) value);
				return;
			}
			case 1 /* Text */: {
				impl.setText(thisRef, (String) value);
				return;
			}
			case 2 /* UniqueKey */: {
				impl.setUniqueKey(thisRef, (String) value);
				return;
			}
			case 3 /* Id */: {
				impl.setId(thisRef, (String) value);
				return;
			}
			case 4 /* Image */: {
				// Image, Timeout and Data are forwarded as Object with no cast.
				impl.setImage(thisRef, value);
				return;
			}
			case 5 /* SaveInNotificationsCenter */: {
				// Casting null to Boolean succeeds, so a null value reaches the implementation
				// instead of failing here.
				impl.setSaveInNotificationsCenter(thisRef, (Boolean) value);
				return;
			}
			case 6 /* DisplayCountdown */: {
				impl.setDisplayCountdown(thisRef, (Boolean) value);
				return;
			}
			case 7 /* Timeout */: {
				impl.setTimeout(thisRef, value);
				return;
			}
			case 8 /* Commands */: {
				impl.setCommands(thisRef, (CommandInterfaceFragmentG5Type) value);
				return;
			}
			case 9 /* OnClose */: {
				impl.setOnClose(thisRef, (IG5Func) value);
				return;
			}
			case 10 /* Data */: {
				impl.setData(thisRef, value);
				return;
			}
			case 11 /* Importance */: {
				impl.setImportance(thisRef, (ClientNotificationImportanceG5Enum) value);
				return;
			}
			case 12 /* Kind */: {
				impl.setKind(thisRef, (NotificationKindG5Enum) value);
				return;
			}
			case 13 /* InformationConnotation */: {
				impl.setInformationConnotation(thisRef, (InformationConnotationG5Enum) value);
				return;
			}
			default: {
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
		// Number 0 reads two strings; number 1 reads three arguments with a Kind enum last.
		// Indices follow the order of p calls in NotificationCtMetaObject.createConstructorList,
		// and a shorter params array throws ArrayIndexOutOfBoundsException.
		switch (number) {
			case 0: {
				return impl.constructorDefault((String) params[0], (String) params[1]);
			}
			case 1: {
				return impl.constructorWithKind((String) params[0], (String) params[1], (NotificationKindG5Enum) params[2]);
			}
			default: {
				throw new IllegalStateException(Integer.toString(number));
			}
		}
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors() {
		return ctors;
	}
}
