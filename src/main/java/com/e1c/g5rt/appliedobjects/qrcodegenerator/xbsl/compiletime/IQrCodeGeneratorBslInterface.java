/*
 * Declares the members behind the QR code generator type. The settings methods set the size,
 * correction level, exact size and image format, and the encode methods each take one kind of
 * content: a vCard, an email address, a phone number, text, a URL, a Wi-Fi connection or an event.
 * Getters read back the settings. Each method receives the generator value as thisRef.
 */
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

    /**
     * setSize has two overloads: an int width and height, or a loosely typed size value.
     */
    Object setSize(T thisRef, int width, int height);

    Object setSize(T thisRef, Object size);

    /**
     * Correction level and format take the typed enum items, unlike the Object enums of the image
     * processing interface.
     */
    Object setCorrectionLevel(T thisRef, QrCodeCorrectionLevelG5Enum correction);

    Object setExactSize(T thisRef, Boolean exactSize);

    Object setFormat(T thisRef, ImageFormatG5Enum format);

    /**
     * email is loosely typed here, while the other vCard fields are strings.
     */
    Object encodeVCard(T thisRef, String name, String phone, Object email, String title, String company, String address, String website, String note);

    Object encodeEmail(T thisRef, Object email);

    Object encodePhone(T thisRef, String phone);

    Object encodeText(T thisRef, String text);

    Object encodeUrl(T thisRef, String url);

    /**
     * The security protocol takes the typed enum, and network visibility arrives as a boxed
     * Boolean.
     */
    Object encodeWifiConnection(T thisRef, String ssid, String password, WifiSecurityProtocolG5Enum securityProtocol, Boolean networkVisibility);

    /**
     * The event's begin and end are threeten-bp Instants rather than java.time values.
     */
    Object encodeEvent(T thisRef, String name, Instant begin, Instant end, String location, String url, String description);

    Object getCorrection(T thisRef);

    Object getExactSize(T thisRef);

    Object getSize(T thisRef);

    Object getFormat(T thisRef);

    /**
     * The constructor sets all settings at once and also receives the BSL process.
     */
    Object constructor(int width, int height, QrCodeCorrectionLevelG5Enum correction, ImageFormatG5Enum format, Boolean exactSize, IBslProcess bslProcess);
}
