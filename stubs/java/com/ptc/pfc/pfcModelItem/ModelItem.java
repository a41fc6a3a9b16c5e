// Stand-in for PTC's J-Link: a named item of a model (a dimension or a coordinate system).
package com.ptc.pfc.pfcModelItem;

import com.ptc.cipjava.jxthrowable;

public class ModelItem {

    private final String name;

    public ModelItem(String name) {
        this.name = name;
    }

    public String GetName() throws jxthrowable {
        return name;
    }
}
