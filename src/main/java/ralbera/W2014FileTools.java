/*
 * Fills the template directory of a W2014Information from a key=value line in setup.txt.
 */
package ralbera;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class W2014FileTools {

    // Reads setup.txt from the folder the program starts in.
    public static void readSetupFile(W2014Information info) {
        try (BufferedReader in = new BufferedReader(new FileReader("setup.txt"))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Only lines starting exactly with TEMPLATE_DIR= count, a later match overwrites
                // an earlier one, and a read failure is only printed.
                if (line.startsWith("TEMPLATE_DIR=")) {
                    info.setup_Template_Dir = line.substring("TEMPLATE_DIR=".length()).trim();
                }
            }
        } catch (IOException e) {
            System.out.println("setup.txt could not be read: " + e);
        }
    }
}
