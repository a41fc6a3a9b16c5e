// Stand-in for PTC's J-Link: a Creo window showing one model.
package com.ptc.pfc.pfcWindow;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcModel.Model;
import com.ptc.pfc.pfcSession.Session;

public class Window {

    private final Session session;
    private final Model model;

    /**
     * Public here; J-Link windows come only from session calls.
     */
    public Window(Session session, Model model) {
        this.session = session;
        this.model = model;
    }

    public Model GetModel() throws jxthrowable {
        return model;
    }

    public void Activate() throws jxthrowable {
        session.activate(this);
    }

    public void Close() throws jxthrowable {
        session.close(this);
    }
}
