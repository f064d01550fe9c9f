/*
 * Describes the Wi-Fi security-protocol enum as a runtime type in the standard multimedia
 * namespace, with English and Russian names and the id Std::WifiSecurityProtocol. getItems returns
 * WifiSecurityProtocolG5Enum's cached list. The TSTypeMap annotation links the type to the enum's
 * value class and to a type value in Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.appliedobjects.multimedia.common.MultimediaG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
           tsValueClass = "WifiSecurityProtocolG5Enum", //$NON-NLS-1$
           tsTypeValue = "wifiSecurityProtocolG5Type", //$NON-NLS-1$
           tsValueClassPackage = "Types/systemEnums", //$NON-NLS-1$
           tsTypeValuePackage = "Types/systemEnums" //$NON-NLS-1$
)
public final class WifiSecurityProtocolG5Type extends G5EnumType
{

    public static final WifiSecurityProtocolG5Type INSTANCE = new WifiSecurityProtocolG5Type();

    private static final QNames TYPE_NAME = QNames.create(MultimediaG5Type.STD_MULTIMEDIA,
            "WifiSecurityProtocol", "ПротоколБезопасностиWifi"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Private, so INSTANCE, which each WifiSecurityProtocolG5Enum constant returns from getG5Type,
     * is the only object of this class.
     */
    private WifiSecurityProtocolG5Type()
    {

    }

    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        return WifiSecurityProtocolG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId()
    {
        return "Std::WifiSecurityProtocol"; //$NON-NLS-1$
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

}
