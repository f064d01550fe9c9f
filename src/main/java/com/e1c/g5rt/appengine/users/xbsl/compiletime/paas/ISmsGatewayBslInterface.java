/*
 * Holds a gateway URL and application identifier, both set at construction and changeable later
 * through setters.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface ISmsGatewayBslInterface<TSmsGateway> {

    String getUrl(TSmsGateway $);

    void setUrl(TSmsGateway $, String value);

    String getApplicationId(TSmsGateway $);

    void setApplicationId(TSmsGateway $, String value);

    TSmsGateway constructor(String url,
                    String applicationId);

}
