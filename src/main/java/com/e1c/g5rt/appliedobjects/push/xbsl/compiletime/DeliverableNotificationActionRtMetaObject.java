/*
 * Connects the script-visible notification action type to an implementation object. Property
 * reads, property writes and constructor calls arrive as a numeric index, and a switch routes each
 * one to the matching accessor or factory on impl. The property and constructor descriptors are
 * built once in the constructor from the compile-time meta object chosen for the given
 * compatibility mode, so the case numbers here must stay in step with that compile-time numbering.
 * An index with no case throws IllegalStateException whose message is the number.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DeliverableNotificationActionRtMetaObject extends MetaObjectBase
	implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
	public DeliverableNotificationActionRtMetaObject(IDeliverableNotificationActionBslInterface impl,
		G5CompatibilityMode cmptMode)
	{
		// This check runs only when assertions are enabled; otherwise any implementation is
		// accepted without it.
		assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationActionBslInterface.class, impl);
		this.impl = impl;

		// The compatibility mode picks the compile-time descriptor, and the next two lines derive
		// their lists from it, so it has to be assigned first.
		ctMOInstance = DeliverableNotificationActionCtMetaObject.get(cmptMode);
		properties = createPropertiesList(ctMOInstance);
		ctors = createConstructorList(ctMOInstance);
	}

	@Override
	public G5TypeSpec owner()
	{
		return DeliverableNotificationActionCtMetaObject.OWNER;
	}

	@Override
	public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
	{
		return properties;
	}

	@Override
	public List<? extends IMetaConstructor> getMetaConstructors()
	{
		return ctors;
	}

	@Override
	public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess)
	{
		// The receiver is the script-side object being accessed. It is passed through unchanged to
		// every accessor.
		var thisRef = receiver;
		// Indices 0 to 4 map in order to ID, Title, Destructive, ActivateApplication and
		// UnlockRequired, so number 2 returns impl.getDestructive(receiver).
		return switch (number)
		{
		case 0:
			yield impl.getID(thisRef);
		case 1:
			yield impl.getTitle(thisRef);
		case 2:
			yield impl.getDestructive(thisRef);
		case 3:
			yield impl.getActivateApplication(thisRef);
		case 4:
			yield impl.getUnlockRequired(thisRef);
		default:
			throw new IllegalStateException(Integer.toString(number));
		};
	}

	@Override
	public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess)
	{
		var thisRef = receiver;
		switch (number)
		{
		case 0:
			// ID and Title are cast to String and the three flags to Boolean. A value of another
			// class throws ClassCastException, and null passes the cast unchanged.
			impl.setID(thisRef, (String) value);
			break;
		case 1:
			impl.setTitle(thisRef, (String) value);
			break;
		case 2:
			impl.setDestructive(thisRef, (Boolean) value);
			break;
		case 3:
			impl.setActivateApplication(thisRef, (Boolean) value);
			break;
		case 4:
			impl.setUnlockRequired(thisRef, (Boolean) value);
			break;
		default:
			throw new IllegalStateException(Integer.toString(number));
		}
	}

	@Override
	public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess)
	{
		return switch (number)
		{
		case 0: // Конструктор 0
			yield impl.defaultConstructor();
		case 1: // Конструктор 1
			// Constructor 1 reads exactly three positions: two Strings and then a Boolean. An
			// array shorter than three throws ArrayIndexOutOfBoundsException.
			yield impl.constructor((String) params[0], (String) params[1], (Boolean) params[2]);
		default:
			throw new IllegalStateException(Integer.toString(number));
		};
	}

	/**
	 * Both lists are fixed at construction and returned as-is by the two getters.
	 */
	private final List<ITypeRtMetaProperty> properties;
	private final List<IMetaConstructor> ctors;

	private final IDeliverableNotificationActionBslInterface impl;
	private final DeliverableNotificationActionCtMetaObject ctMOInstance;
}
