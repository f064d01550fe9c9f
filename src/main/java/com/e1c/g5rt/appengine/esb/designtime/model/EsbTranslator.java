/*
 * A schema node whose one setting is the BslHandler run on transform.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

public interface EsbTranslator extends EsbSchemaNode
{
    BslHandler getOnTransform();
    
    void setOnTransform(BslHandler value);
}
