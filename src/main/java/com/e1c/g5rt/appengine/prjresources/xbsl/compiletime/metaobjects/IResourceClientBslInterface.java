package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;

/**
 * Implementation interface of Resource Metaobject of XBSL type system. 
 * 
 */
public interface IResourceClientBslInterface<TResource> {

	/**
	 * Same members as IResourceBslInterface except openReadableStream, so the client form cannot
	 * open a stream.
	 */
	G5BinaryObjectRef getReference( TResource thisRef);

	String getPath( TResource thisRef);

	String toString( TResource thisRef);

}
