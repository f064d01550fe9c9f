package com.e1c.g5rt.appliedobjects.qrcodegenerator.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.processingimage.common.ImageFormatG5Enum;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.QrCodeCorrectionLevelG5Enum;
import com.e1c.g5rt.appliedobjects.qrcodegenerator.common.WifiSecurityProtocolG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NotEmptyStringValidator;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;
import java.util.List;
import org.threeten.bp.Instant;

/**
 * Implementation of the members that {@link QrCodeGeneratorRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IQrCodeGeneratorBslInterface<T> {

    Object setSize(T thisRef, int p1, int p2);

    Object setSize(T thisRef, Object p1);

    Object setCorrectionLevel(T thisRef, QrCodeCorrectionLevelG5Enum p1);

    Object setExactSize(T thisRef, Boolean p1);

    Object setFormat(T thisRef, ImageFormatG5Enum p1);

    Object encodeVCard(T thisRef, String p1, String p2, Object p3, String p4, String p5, String p6, String p7, String p8);

    Object encodeEmail(T thisRef, Object p1);

    Object encodePhone(T thisRef, String p1);

    Object encodeText(T thisRef, String p1);

    Object encodeUrl(T thisRef, String p1);

    Object encodeWifiConnection(T thisRef, String p1, String p2, WifiSecurityProtocolG5Enum p3, Boolean p4);

    Object encodeEvent(T thisRef, String p1, Instant p2, Instant p3, String p4, String p5, String p6);

    Object getCorrection(T thisRef);

    Object getExactSize(T thisRef);

    Object getSize(T thisRef);

    Object getFormat(T thisRef);

    Object constructor(int p0, int p1, QrCodeCorrectionLevelG5Enum p2, ImageFormatG5Enum p3, Boolean p4, IBslProcess p5);
}
