// Stand-in for PTC's J-Link: a parameter of a model.
package com.ptc.pfc.pfcModelItem;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcModel.Model;

public class Parameter {

    private final Model owner;
    private final String name;

    public Parameter(Model owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public void SetValue(ParamValue value) throws jxthrowable {
        owner.params.put(name, value.text);
    }
}
