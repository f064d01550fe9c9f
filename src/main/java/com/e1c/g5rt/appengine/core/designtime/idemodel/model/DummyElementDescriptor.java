package com.e1c.g5rt.appengine.core.designtime.idemodel.model;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.utils.common.Term;

/**
 * A representation of the model object '<em><b>Dummy Element Descriptor</b></em>'.
 * 
 * 
 * @see com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelPackage#getDummyElementDescriptor()
 * 
 */
public interface DummyElementDescriptor extends NativeProjectElementDescriptor
{
    /**
     * Returns the kind of this dummy element descriptor as a plain {@link Term}.
     * 
     * @return kind of dummy element descriptor
     */
    @Override
    Term getProjectElementKind();

} // DummyElementDescriptor
