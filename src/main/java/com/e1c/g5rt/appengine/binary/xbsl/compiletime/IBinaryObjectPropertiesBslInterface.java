/*
 * Contract behind BinaryObjectPropertiesRtMetaObject. constructor receives a code that the runtime
 * object has already run through the code validator, and the get methods back the read-only
 * properties. The remaining calls take the current properties and return a TProperties value,
 * which the runtime object passes back to the script as the method result.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import org.threeten.bp.Duration;

public interface IBinaryObjectPropertiesBslInterface<
        TProperties,
        TConfidentiality,
        TReliability,
        TUseInFts> {

    TProperties constructor(String code);

    String getCode(TProperties thisRef);

    boolean getIsTemporary(TProperties thisRef);

    boolean getIsPersonalData(TProperties thisRef);

    TConfidentiality getConfidentiality(TProperties thisRef);

    boolean getFrequentAccess(TProperties thisRef);

    Object getFrequentAccessDuration(TProperties thisRef);

    TReliability getStorageReliability(TProperties thisRef);

    TUseInFts getFullTextSearchUsage(TProperties thisRef);

    TProperties temporary(TProperties thisRef, boolean param);

    TProperties personalData(TProperties thisRef, boolean param);

    TProperties confidentiality(TProperties thisRef, TConfidentiality param);

    TProperties rareAccess(TProperties thisRef, boolean param);

    TProperties frequentAccess(TProperties thisRef, Duration param);

    TProperties storageReliability(TProperties thisRef, TReliability param);

    TProperties fullTextSearchUsage(TProperties thisRef, TUseInFts param);

    String toString(TProperties thisRef);
}
