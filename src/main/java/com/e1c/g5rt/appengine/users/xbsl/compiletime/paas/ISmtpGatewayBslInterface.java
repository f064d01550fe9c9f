/*
 * Configures an SMTP gateway from a server, a port, a sender address, SSL and STARTTLS flags, and
 * user credentials. Two constructors differ only in whether a port is given. The password can be
 * set but has no getter.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface ISmtpGatewayBslInterface<TSmtpGateway, TEmailAddress> {

    TSmtpGateway constructor(String server,
                    int port,
                    TEmailAddress sender,
                    String user,
                    String password);

    /**
     * Without a port argument, the port value is left to the implementation.
     */
    TSmtpGateway constructorWithOutPort(String server,
                    TEmailAddress sender,
                    String user,
                    String password);

    String getServer(TSmtpGateway $);

    void setServer(TSmtpGateway $, String value);

    int getPort(TSmtpGateway $);

    void setPort(TSmtpGateway $, int value);

    TEmailAddress getSender(TSmtpGateway $);

    void setSender(TSmtpGateway $, TEmailAddress value);

    /**
     * The SSL and STARTTLS flags are not constructor arguments, so they must be set after
     * construction.
     */
    boolean getUseSsl(TSmtpGateway $);

    void setUseSsl(TSmtpGateway $, boolean value);

    boolean getAllowStartTls(TSmtpGateway $);

    void setAllowStartTls(TSmtpGateway $, boolean value);

    String getUser(TSmtpGateway $);

    void setUser(TSmtpGateway $, String value);

    void setPassword(TSmtpGateway $, String value);

}
