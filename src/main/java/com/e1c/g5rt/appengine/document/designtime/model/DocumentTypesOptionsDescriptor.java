/*
 * Model object holding two TypeOptionsDescriptor values for a document, one for manager options
 * and one for object options, each with its own set, unset and isSet methods.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;

public interface DocumentTypesOptionsDescriptor extends IBmObject
{
	public TypeOptionsDescriptor getManagerOptions();
	public void setManagerOptions(TypeOptionsDescriptor value);
	public void unsetManagerOptions();
	public boolean isSetManagerOptions();
	public TypeOptionsDescriptor getObjectOptions();
	public void setObjectOptions(TypeOptionsDescriptor value);
	public void unsetObjectOptions();
	public boolean isSetObjectOptions();
}
