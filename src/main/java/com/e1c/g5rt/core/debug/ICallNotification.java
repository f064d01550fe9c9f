package com.e1c.g5rt.core.debug;

import com.e1c.g5rt.core.lang.QNamesInfo;
import com.e1c.g5rt.core.lang.TermInfo;

import java.util.Collection;

/**
 * Tells the debugger of a call made by the process.
 */
public interface ICallNotification
{
	/**
	 * What was called.
	 */
	enum CallType
	{
		METHOD, CONSTRUCTOR, PROPERTY_GET, PROPERTY_SET;
	}

	/**
	 * The types that the called member came from into its type.
	 */
	Collection<QNamesInfo> getInheritsFrom();

	QNamesInfo getOwner();

	QNamesInfo getQualifiedNames();

	TermInfo getNames();

	CallType getCallType();

	boolean hasQualifiedName();

	/**
	 * What identifies the called member.
	 */
	Object getKey();
}
