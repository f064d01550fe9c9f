/*
 * Declares the operations a resource value must supply to ResourceRtMetaObject. Each takes the
 * resource as thisRef, and the stream type stays generic.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Implementation interface of Resource Metaobject of XBSL type system. 
 * 
 */
public interface IResourceBslInterface<TResource, TRStream> {

	G5BinaryObjectRef getReference( TResource thisRef);

	String getPath( TResource thisRef);

	TRStream openReadableStream( TResource thisRef
			 , IBslProcess process);

	String toString( TResource thisRef);

}
