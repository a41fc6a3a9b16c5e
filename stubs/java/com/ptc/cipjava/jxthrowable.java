// Stand-in for PTC's J-Link (Creo's Java API), which cannot be had here: the exception that J-Link calls throw.
package com.ptc.cipjava;

public class jxthrowable extends Exception {

    public jxthrowable(String message) {
        super(message);
    }
}
