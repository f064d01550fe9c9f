/*
 * Native document descriptor contract that adds type options, access control, full-text search
 * use, input-by-string attributes and a presentation attribute to the base document descriptor. It
 * also joins the client entity, type options, create-on-basis and deletion mode contracts. Type
 * options, access control and the search flag each track set versus unset state; the presentation
 * attribute has only get and set.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface DocumentNativeDescriptorBase extends DocumentDescriptorBase, NativeProjectElementDescriptor, IClientObjectEntity, ITypeOptionsHolder, ICreateOnBasisTarget, ISupportsDeletionMode
{
	public DocumentTypesOptionsDescriptor getTypeOptions();
	public void setTypeOptions(DocumentTypesOptionsDescriptor value);
	public void unsetTypeOptions();
	public boolean isSetTypeOptions();
	public DocumentAccessControl getAccessControl();
	public void setAccessControl(DocumentAccessControl value);
	public void unsetAccessControl();
	public boolean isSetAccessControl();
	public boolean isUseInFullTextSearch();
	public void setUseInFullTextSearch(boolean value);
	public void unsetUseInFullTextSearch();
	public boolean isSetUseInFullTextSearch();
	public EList<AttributeName> getInputByString();
	public AttributeName getPresentation();
	public void setPresentation(AttributeName value);
	/**
	 * Returns project type classes as a plain List, unlike the EList collections elsewhere in this
	 * model.
	 */
	public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
