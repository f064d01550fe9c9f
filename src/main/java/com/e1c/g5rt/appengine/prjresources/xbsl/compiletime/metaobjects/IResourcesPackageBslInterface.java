/*
 * Declares the package-level operations behind the resources package type: getting the current
 * package, looking up one resource by path, and listing the resources under a base path.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.prjresources.G5Resource;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Implementation interface of Resources Package Metaobject of XBSL type system. 
 * 
 */
public interface IResourcesPackageBslInterface<TResourcesPackage> {

	TResourcesPackage current( IBslProcess process);

	G5Resource get( TResourcesPackage thisRef
			, String path
			, IBslProcess process);

	/**
	 * includeSubfolders arrives unboxed from the script argument, which is declared with a default
	 * of true.
	 */
	public abstract IG5Array<G5Resource> getAll( TResourcesPackage thisRef
			 , String basePath
			 ,  boolean includeSubfolders
			 , IBslProcess process);

}
