/*
 * Abstract base that adds localized user name and password labels to every label class derived
 * from it.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public abstract class PasswordProtectedNode extends NodeBase
{
	protected PasswordProtectedNode()
	{}

	public String username()
	{
		return IMessageList.Messages.username();
	}

	public String password()
	{
		return IMessageList.Messages.password();
	}
}
