/*
 * Design-time model object holding a chat user's full name, email and phone. Each is bound as a
 * String through DataBinding and has a paired getter and setter.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

@SuppressWarnings("javadoc")
public interface WebChatUserDataInstance
	extends BaseObjectInstance
{
	DataBinding<String> getFullName();

	void setFullName(DataBinding<String> fullName);

	DataBinding<String> getEmail();

	void setEmail(DataBinding<String> email);

	DataBinding<String> getPhone();

	void setPhone(DataBinding<String> phone);

}
