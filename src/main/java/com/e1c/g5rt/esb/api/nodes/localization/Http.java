/*
 * Singleton with localized labels for the HTTP node: class name, method, response-code ignoring
 * and URI, plus the inherited user name and password. Each method returns one message from
 * IMessageList.Messages.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public final class Http extends PasswordProtectedNode implements IMeasurable
{
	public static final Http INSTANCE = new Http();

	private Http()
	{}

	@Override
	public String className()
	{
		return IMessageList.Messages.httpClassName();
	}

	public String method()
	{
		return IMessageList.Messages.httpMethod();
	}

	public String ignoreResponseCode()
	{
		return IMessageList.Messages.httpIgnoreResponseCode();
	}

	public String uri()
	{
		return IMessageList.Messages.httpUri();
	}
}
