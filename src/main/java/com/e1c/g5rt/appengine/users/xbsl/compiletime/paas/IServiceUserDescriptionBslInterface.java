/*
 * Builds a user description from a UUID, a presentation and a login, then reads its fields.
 * Modified descriptions come from with methods, each taking the current description and returning
 * a description. Only withAccounts also receives the script process.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

public interface IServiceUserDescriptionBslInterface<TDescription, TUserId> {

    TDescription ctor(UUID identifier,
                String presentation,
                String login);

    TUserId getId(TDescription $);

    String getPresentation(TDescription $);

    IG5ReadableSet getAccounts(TDescription $);

    String getLogin(TDescription $);

    String getPhone(TDescription $);

    String getEmail(TDescription $);

    boolean getPhoneConfirmed(TDescription $);

    IG5ReadableMap getAuthData(TDescription $);

    boolean getEmailConfirmed(TDescription $);

    /**
     * The ESIA account and the two-factor settings are typed as Object here, unlike the other
     * getters.
     */
    Object getEsiaAccount(TDescription $);

    Object getTwoFactorAuthentication(TDescription $);

    IG5ReadableSet getTrustedDevices(TDescription $);

    /**
     * Returns a description instead of void, so callers must keep the result. Whether the receiver
     * itself changes is left to the implementation.
     */
    TDescription withPresentation(TDescription $,
                String presentation);

    TDescription withAccounts(TDescription $,
                IG5ReadableSet accounts,
                IBslProcess $P);

    TDescription withLogin(TDescription $,
                String login);

    TDescription withPhone(TDescription $,
                String phone);

    TDescription withEmail(TDescription $,
                String email);

    TDescription withEsiaAccount(TDescription $,
                Object esiaAccount);

    TDescription withTwoFactorAuthentication(TDescription $,
                Object twoFactorAuthentication);

}
