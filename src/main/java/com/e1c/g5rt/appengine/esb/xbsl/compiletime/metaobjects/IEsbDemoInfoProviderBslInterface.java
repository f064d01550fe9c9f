/*
 * Returns the demo info; it takes only the process context and no receiver.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IEsbDemoInfoProviderBslInterface< TProvider, TEsbInfo > {
	public TEsbInfo getDemoInfo( IBslProcess bslProcess );
}
