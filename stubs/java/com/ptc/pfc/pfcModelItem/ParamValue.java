// Stand-in for PTC's J-Link: a parameter value, kept as the text the model file holds.
package com.ptc.pfc.pfcModelItem;

public class ParamValue {

    final String text;

    ParamValue(String text) {
        this.text = text;
    }
}
