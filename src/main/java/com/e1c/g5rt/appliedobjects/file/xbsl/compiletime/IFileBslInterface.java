/*
 * Contract for a script-visible file object, generic over the concrete file and stream types.
 * Every instance method takes the file as bslSelf instead of being called on it. Accessors for
 * directory, size, hidden flag, children and timestamps return Object, so their value types are
 * left to the implementation. A file is built either from a path plus extra parts or from a name
 * plus a parent.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IFileBslInterface<TFile, TFilePermissionType, TReadableStream, TWritableStream> {
	String getName(TFile bslSelf);
	String getNameWithoutExtension(TFile bslSelf);
	String getExtension(TFile bslSelf);
	String getPath(TFile bslSelf);
	Object getDirectory(TFile bslSelf);
	Object getSize(TFile bslSelf);
	Object getHidden(TFile bslSelf);
	Object getChildren(TFile bslSelf);
	Object getModified(TFile bslSelf);
	Object getCreated(TFile bslSelf);
	boolean exists(TFile bslSelf);
	boolean isFile(TFile bslSelf);
	boolean isDirectory(TFile bslSelf);
	boolean isLink(TFile bslSelf);
	TReadableStream openReadableStream(TFile bslSelf, IBslProcess bslProcess);
	TWritableStream openWritableStream(TFile bslSelf, boolean append, IBslProcess bslProcess);
	String toString(TFile bslSelf);
	TFile constructor(String path, Object parts, IBslProcess bslProcess);
	TFile constructorWithParent(String name, Object parent, IBslProcess bslProcess);
}
