// Stand-in for PTC's J-Link: connecting starts a fresh in-process Creo session whose working directory is
// the system property creo.dir (default: the current folder) and whose search path is creo.search_path.
package com.ptc.pfc.pfcAsyncConnection;

import java.io.File;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcSession.Session;

public class pfcAsyncConnection {

    public static AsyncConnection AsyncConnection_Connect(String display, String userID, String textPath,
            Integer timeout) throws jxthrowable {
        File dir = new File(System.getProperty("creo.dir", "."));
        if (!dir.isDirectory()) {
            throw new jxthrowable("Creo cannot start in " + dir + ": no such folder");
        }
        return new AsyncConnection(new Session(dir, System.getProperty("creo.search_path", "")));
    }
}
