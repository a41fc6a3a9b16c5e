// Stand-in for PTC's J-Link: a connection to the stand-in's Creo session.
package com.ptc.pfc.pfcAsyncConnection;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcSession.Session;

public class AsyncConnection {

    private final Session session;

    AsyncConnection(Session session) {
        this.session = session;
    }

    public Session GetSession() throws jxthrowable {
        return session;
    }
}
