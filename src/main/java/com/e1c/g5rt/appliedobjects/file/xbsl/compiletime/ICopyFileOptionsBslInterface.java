/*
 * Contract for copy-file options: each setter takes the options object and a boolean, returns
 * options for chaining, and baseConstructor supplies the starting instance.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

public interface ICopyFileOptionsBslInterface<TCopyFileOptions> {
	TCopyFileOptions skipExisting(TCopyFileOptions bslSelf, boolean value);
	TCopyFileOptions copyAttributes(TCopyFileOptions bslSelf, boolean value);
	TCopyFileOptions followLinks(TCopyFileOptions bslSelf, boolean value);
	TCopyFileOptions skipChildren(TCopyFileOptions bslSelf, boolean value);
	TCopyFileOptions baseConstructor();
}
