// Stand-in for PTC's J-Link: makes parameter values.
package com.ptc.pfc.pfcModelItem;

import com.ptc.cipjava.jxthrowable;

public class pfcModelItem {

    public static ParamValue CreateStringParamValue(String value) throws jxthrowable {
        return new ParamValue(value);
    }

    public static ParamValue CreateDoubleParamValue(double value) throws jxthrowable {
        // Unlike J-Link, keeps the double as text.
        return new ParamValue(String.valueOf(value));
    }
}
