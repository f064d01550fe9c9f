/*
 * Localizable message set for hash algorithm presentations. LocalizableFactory builds the Messages
 * instance from this interface. Each accessor carries its Russian text as an annotation, and
 * presentationOf picks the accessor for a given enum constant.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common.hashing;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

    /**
     * Interface fields are implicitly public static final, so this one instance is shared by every
     * caller of presentationOf.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("MD5") String HashAlgorithmG5Enum_MD5();
    @RuString("SHA") String HashAlgorithmG5Enum_SHA1();
    @RuString("SHA-256") String HashAlgorithmG5Enum_SHA2_256();
    @RuString("SHA-512") String HashAlgorithmG5Enum_SHA2_512();
    @RuString("ГОСТ Р 34.11-2012-256") String HashAlgorithmG5Enum_GOST3411_2012_256();
    @RuString("ГОСТ Р 34.11-2012-512") String HashAlgorithmG5Enum_GOST3411_2012_512();

    @RuString("")
    static String presentationOf(HashAlgorithmG5Enum v) {
        // The switch currently covers all six constants; a new HashAlgorithmG5Enum constant
        // without its own case reaches the default branch and throws when presented.
        switch (v) {
            case MD5            : return Messages.HashAlgorithmG5Enum_MD5();
            case SHA1           : return Messages.HashAlgorithmG5Enum_SHA1();
            case SHA2_256       : return Messages.HashAlgorithmG5Enum_SHA2_256();
            case SHA2_512       : return Messages.HashAlgorithmG5Enum_SHA2_512();
            case GOST3411_2012_256: return Messages.HashAlgorithmG5Enum_GOST3411_2012_256();
            case GOST3411_2012_512: return Messages.HashAlgorithmG5Enum_GOST3411_2012_512();
            default: throw new IllegalStateException("Value " + v +" cannot be presented");
        }
    }

}
