/*
 * Contract the runtime meta object delegates to: supply a manager, then parse string content
 * through that manager.
 */
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IElementFileParserBslInterface<TManager, TProps>
{
    TManager getInstance();

    TProps parse(TManager manager, String content, IBslProcess bslProcess);

}
