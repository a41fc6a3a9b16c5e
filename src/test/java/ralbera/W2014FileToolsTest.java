/*
 * Checks that readSetupFile puts the template folder into a one-type W2014Information.
 */
package ralbera;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class W2014FileToolsTest {

    @Test
    public void setupFileGivesTheTemplateFolder() {
        W2014Information info = new W2014Information(1);
        W2014FileTools.readSetupFile(info);
        assertEquals("stubs/templates", info.setup_Template_Dir);
    }
}
