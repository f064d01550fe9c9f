/*
 * Contract for loading the binary data that a reference points to.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IBinaryObjectReferenceBslInterface<TRef, TBinData> {

    TBinData load(TRef thisRef, IBslProcess bslProcess);
}
