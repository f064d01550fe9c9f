/*
 * Defines the Wi-Fi security protocols (no password, WEP, WPA) as runtime enum items. Each
 * constant holds a fixed UUID and an English/Russian name term. It reports
 * WifiSecurityProtocolG5Type as its type and takes its display text from
 * IEnumMessageList.presentationOf.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum WifiSecurityProtocolG5Enum implements IG5PresentableEnumItem
{

    /**
     * These names are identifier forms kept apart from the display text in IEnumMessageList. For
     * WEP and WPA, the Russian and English names are the same.
     */
    NO_PASS("БезПароля", "NoPassword", FastUUID.parseUUID("53219cf7-0366-4b76-be06-88a70effe888")), //$NON-NLS-1$ //$NON-NLS-2$
    WEP("Wep", "Wep", FastUUID.parseUUID("a9ac5a1c-e10f-4171-8b45-6fb3d5b5fcff")), //$NON-NLS-1$ //$NON-NLS-2$
    WPA("Wpa", "Wpa", FastUUID.parseUUID("3d1dec35-fd28-4bb5-801a-396d633a84ba")), //$NON-NLS-1$ //$NON-NLS-2$
    ;

    private final UUID id;
    private final Term name;

    private WifiSecurityProtocolG5Enum(String ruName, String enName, UUID id)
    {
        this.id = id;
        // The English name goes first to Term.term, the reverse of the constructor's parameter
        // order.
        this.name = Term.term(enName, ruName);
    }

    public static List<? extends WifiSecurityProtocolG5Enum> cachedValues()
    {
        return ITEMS;
    }

    /**
     * Initialized after the constants exist, so values() already holds all three. Caching it
     * avoids the array copy that values() makes on each call.
     */
    private static final List<WifiSecurityProtocolG5Enum> ITEMS =
            Arrays.asList(WifiSecurityProtocolG5Enum.values());

    @Override
    public UUID id()
    {
        return id;
    }

    @Override
    public G5EnumType getG5Type()
    {
        return WifiSecurityProtocolG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

    @Override
    public String presentation()
    {
        return IEnumMessageList.presentationOf(this);
    }

}
