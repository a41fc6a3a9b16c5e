/*
 * Builds the job entry window and moves its values in three ways: gatherInformation parses them
 * into a W2014Information, saveXMLPressed and loadXMLPressed write and read them as XML, and
 * checkEntries validates numbers and the required reference first. register stores each component
 * in entries as the constructor creates it, and every later read or write reaches a component
 * through that map by key. Choice rows get combo boxes whose items come from fixed arrays, the
 * bolted solution names passed in, or the ReadSectionXML name lists; other rows get text fields.
 */
package ralbera;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import wickens1.ReadSectionXML;

/**
 * The design window: general entries on the left, the entries of types A-H in
 * columns, and the buttons LOAD, SAVE, SALES, ENGINEERING, CANCEL along the bottom.
 * Every entry is kept in one map, keyed "customer" for general ones and "height.B" per type.
 */
public class W2014Interface extends JFrame {

    /**
     * The eight column letters; entry keys for type t end in '.' plus TYPES[t], and
     * W2014Information arrays use the same t.
     */
    public static final String[] TYPES = {"A", "B", "C", "D", "E", "F", "G", "H"};

    // Choice values; the selected one goes into the info.
    static final String[] WELDED_BOLTED = {"Welded", "Bolted"}, SINGLE_DOUBLE = {"Single", "Double"},
            ARM_TYPES = {"STANDARD", "FLUSHED"}, YES_NO = {"YES", "NO"},
            PINS = {"RETAINING PINS", "WELDED END STOPS", "NO"}, FINISHES = {"PAINTED", "GALVANISED"},
            LINTELS = {"0", "2", "3"}, TYPE_NOS = {"1", "2", "3", "4", "5", "6", "7", "8"};

    // General entries: W2014Information field, label.
    static final String[][] GENERAL = {{"customer", "Customer"}, {"quote_reference", "Quote reference"},
            {"cust_contact", "Customer contact"}, {"lead_time", "Lead time"}, {"total_cost", "Total cost"},
            {"installation_cost", "Installation cost"}, {"delivery_cost", "Delivery cost"},
            {"wickens_contact", "Wickens contact"}, {"date", "Date"}, {"job_number", "Job number"},
            {"engineer", "Engineer"}};

    // Rows of each type: W2014Information field ("" for a group heading), label.
    static final String[][] ROWS = {{"", "UPRIGHT"}, {"welded_bolted", "Welded / bolted"},
            {"bolted_solution", "Bolted solution"}, {"single_double", "Single / double"},
            {"number_runs", "Number of runs"}, {"uprights_per_run", "Uprights per run"},
            {"upright_centres", "Upright centres"}, {"height", "Height"}, {"upright_section", "Upright section"},
            {"base_section", "Base section"}, {"upright_finish", "Upright finish"},
            {"upright_capactiy", "Upright capacity"},
            {"", "BRACING"}, {"horizontal_bracing_section", "Horizontal bracing"},
            {"number_of_braced_bays", "Braced bays"}, {"diagonal_bracing_section", "Diagonal bracing"},
            {"", "ARMS"}, {"arms_per_side", "Arms per side"}, {"arm_length", "Arm length"},
            {"slope_of_arm", "Slope of arm"}, {"arm_type", "Arm type"},
            {"bolted_adjustable_arms", "Bolted adjustable arms"}, {"adjustable_pitch", "Adjustable pitch"},
            {"arm_section", "Arm section"}, {"arm_plate_section", "Arm plate"}, {"arm_end_caps", "Arm end caps"},
            {"arm_finish", "Arm finish"}, {"arm_capacity", "Arm capacity"},
            {"", "FIXED ARM HEIGHTS"}, {"fixed_arm0", "Fixed arm 1"}, {"fixed_arm1", "Fixed arm 2"},
            {"fixed_arm2", "Fixed arm 3"}, {"fixed_arm3", "Fixed arm 4"}, {"fixed_arm4", "Fixed arm 5"},
            {"fixed_arm5", "Fixed arm 6"}, {"fixed_arm6", "Fixed arm 7"}, {"fixed_arm7", "Fixed arm 8"},
            {"fixed_arm8", "Fixed arm 9"}, {"fixed_arm9", "Fixed arm 10"},
            {"", "OTHER"}, {"lintel_arms", "Lintel arms"}, {"tyre_guards", "Tyre guards"},
            {"retaining_pins", "Retaining pins"}, {"head_guards", "Head guards"}, {"load_labels", "Load labels"},
            {"floor_fixings", "Floor fixings"}};

    /**
     * Count rows, checked with Integer.parseInt; any other numeric row is checked as a double.
     */
    static final Set<String> INTS = Set.of("number_runs", "uprights_per_run", "number_of_braced_bays", "arms_per_side");
    /**
     * Free-text rows among the per-type rows: neither choices nor numbers, so isNumber skips them.
     */
    static final Set<String> TEXTS = Set.of("upright_capactiy", "arm_capacity");

    /**
     * Filled in the order LOAD, SAVE, SALES, ENGINEERING, CANCEL, so index 0 is LOAD and 4 is
     * CANCEL.
     */
    public JButton[] buttonArray;
    public GenPanel genPanel;
    /**
     * Constructed as field initialisers, so they exist before the constructor body puts their name
     * arrays into choices.
     */
    public ReadSectionXML armsXML = new ReadSectionXML("arms.xml");
    public ReadSectionXML armPlateXML = new ReadSectionXML("armplates.xml");
    public ReadSectionXML uprightsXML = new ReadSectionXML("uprights.xml");
    public ReadSectionXML horizBracingXML = new ReadSectionXML("horizbracing.xml");
    public ReadSectionXML diagBracingXML = new ReadSectionXML("diagbracing.xml");

    // Every entry of the window, in window order; drives save and load.
    public LinkedHashMap<String, JComponent> entries = new LinkedHashMap<>();
    /**
     * "s" selects the sales layout: it changes the general panel title and makes checkEntries
     * require the quote reference instead of the job number.
     */
    public String genlayout;
    /**
     * Field name to combo items; a row found here gets a JComboBox, and isNumber treats it as
     * non-numeric.
     */
    HashMap<String, String[]> choices = new HashMap<>();
    /**
     * One chooser shared by save and load, so the second dialog opens in the folder used by the
     * first.
     */
    JFileChooser chooser = new JFileChooser();

    /** The general entries and the number of types used. */
    public class GenPanel extends JPanel {
        /**
         * Index 0 means one type; checkEntries checks types 0 through the selected index.
         */
        public JComboBox<String> typeNo = new JComboBox<>(TYPE_NOS);

        GenPanel() {
            super(new GridLayout(0, 1));
            // genlayout must already be set when GenPanel is built, since the title is chosen
            // here; the constructor assigns it first.
            setBorder(BorderFactory.createTitledBorder("s".equals(genlayout) ? "General (sales)" : "General"));
            for (String[] g : GENERAL) {
                add(new JLabel(g[1]));
                // Each general field is registered under its W2014Information field name, so
                // text("customer") in gatherInformation finds it.
                add(register(g[0], new JTextField(14)));
            }
            add(new JLabel("Number of types"));
            add(register("typeNo", typeNo));
        }
    }

    public W2014Interface(String genlayout, String[] bbNames) {
        this.genlayout = genlayout;
        // The items of each choice entry.
        choices.put("welded_bolted", WELDED_BOLTED); choices.put("bolted_solution", bbNames);
        choices.put("single_double", SINGLE_DOUBLE); choices.put("upright_finish", FINISHES);
        // Both rows list the upright names, so their selected positions go separately into
        // upright_sel and base_sel.
        choices.put("upright_section", uprightsXML.name); choices.put("base_section", uprightsXML.name);
        choices.put("horizontal_bracing_section", horizBracingXML.name);
        choices.put("diagonal_bracing_section", diagBracingXML.name);
        choices.put("arm_type", ARM_TYPES); choices.put("arm_finish", FINISHES);
        choices.put("arm_section", armsXML.name); choices.put("arm_plate_section", armPlateXML.name);
        choices.put("lintel_arms", LINTELS); choices.put("retaining_pins", PINS);
        // Six rows share the YES/NO items.
        for (String yesNo : new String[] {"bolted_adjustable_arms", "arm_end_caps", "tyre_guards", "head_guards",
                "load_labels", "floor_fixings"}) {
            choices.put(yesNo, YES_NO);
        }
        // Built after choices and genlayout are set; its entries are registered first, so they
        // come first in entries and in a saved file.
        genPanel = new GenPanel();
        JPanel west = new JPanel(new BorderLayout());
        west.add(genPanel, BorderLayout.NORTH);

        // A label column, then one column a type; equal rows line the columns up.
        JPanel types = new JPanel();
        types.setLayout(new BoxLayout(types, BoxLayout.X_AXIS));
        types.setBorder(BorderFactory.createTitledBorder("Types"));
        // t = -1 builds the label column; 0 to 7 build the columns A to H, all eight whatever the
        // chosen type count.
        for (int t = -1; t < TYPES.length; t++) {
            JPanel column = new JPanel(new GridLayout(0, 1));
            column.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
            for (String[] row : ROWS) {
                // The label column uses an empty key and registers nothing; in column 1 the height
                // row gets key height.B.
                String key = t < 0 ? "" : row[0] + "." + TYPES[t];
                JComponent c;
                if (row[0].isEmpty()) {
                    // Group heading: its name in the label column, the type letter above each column.
                    c = new JLabel(t < 0 ? row[1] : TYPES[t], t < 0 ? JLabel.LEADING : JLabel.CENTER);
                    c.setForeground(new Color(0, 0, 140));
                } else if (t < 0) {
                    c = new JLabel(row[1]);
                } else if (choices.containsKey(row[0])) {
                    c = register(key, new JComboBox<>(choices.get(row[0])));
                } else {
                    c = register(key, new JTextField(6));
                }
                // Headings bold, everything else plain, all at 11 points.
                c.setFont(c.getFont().deriveFont(row[0].isEmpty() ? Font.BOLD : Font.PLAIN, 11f));
                // Fixed arm heights go two a row to keep the window low.
                int a = row[0].startsWith("fixed_arm") ? row[0].charAt(9) - '0' : -1;
                // a is the digit after fixed_arm, e.g. fixed_arm3 gives 3; odd slots join the pair
                // panel their even slot just added, so slots 0 and 1, 2 and 3 share a row. Other
                // rows get -1, and -1 % 2 is -1 in Java, so they fall through to a plain add.
                if (a % 2 == 1) {
                    ((JPanel) column.getComponent(column.getComponentCount() - 1)).add(c);
                    continue;
                } else if (a >= 0) {
                    // An even slot starts a two-cell panel, and that panel is what goes into the
                    // column.
                    JPanel pair = new JPanel(new GridLayout(1, 2, 2, 0));
                    pair.add(c);
                    c = pair;
                }
                column.add(c);
            }
            types.add(column);
        }

        JPanel buttons = new JPanel();
        String[] texts = {"LOAD", "SAVE", "SALES", "ENGINEERING", "CANCEL"};
        buttonArray = new JButton[texts.length];
        // buttonArray keeps the same order as texts.
        for (int i = 0; i < texts.length; i++) {
            buttonArray[i] = new JButton(texts[i]);
            buttons.add(buttonArray[i]);
        }
        // These go to the frame's content pane, whose default BorderLayout puts general entries
        // left, types in the centre and buttons at the bottom.
        add(west, BorderLayout.WEST);
        add(types, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Records each entry under its key and hands it back so construction can add it inline; a
     * repeated key would replace the earlier component.
     */
    JComponent register(String key, JComponent c) {
        entries.put(key, c);
        return c;
    }

    // The text of a field, or the combo's own selected item.
    String value(String key) {
        JComponent c = entries.get(key);
        // Combos here hold strings, so the cast holds; a key not in entries gives null, and
        // calling getSelectedItem on it throws NullPointerException.
        return c instanceof JTextField f ? f.getText() : (String) ((JComboBox<?>) c).getSelectedItem();
    }

    /**
     * A key not in entries gives null, which matches neither branch, so unknown names from a
     * loaded file are ignored.
     */
    void setValue(String key, String value) {
        JComponent c = entries.get(key);
        if (c instanceof JTextField f) {
            f.setText(value);
        } else if (c instanceof JComboBox<?> b) {
            // A value not among the items leaves this non-editable combo's selection unchanged.
            b.setSelectedItem(value); // selects the model's own element
        }
    }

    // Entries parsed as numbers: all but choices and free text.
    boolean isNumber(String field) {
        // Example: height is numeric; upright_finish is in choices and arm_capacity in TEXTS, so
        // both are skipped, as are the empty heading keys.
        return !field.isEmpty() && !TEXTS.contains(field) && !choices.containsKey(field);
    }

    /**
     * Trims spaces so " 2500 " parses as 2500.
     */
    String text(String key) {
        return value(key).trim();
    }

    /**
     * Only for combo keys; the position in the item array, or -1 when nothing is selected.
     */
    int index(String key) {
        return ((JComboBox<?>) entries.get(key)).getSelectedIndex();
    }

    /**
     * Parsing is not guarded, so checkEntries should pass first; a bad number throws
     * NumberFormatException and leaves info partly filled.
     */
    public void gatherInformation(W2014Information info) {
        info.customer = text("customer"); info.quote_reference = text("quote_reference");
        info.cust_contact = text("cust_contact"); info.lead_time = text("lead_time");
        info.total_cost = text("total_cost"); info.installation_cost = text("installation_cost");
        info.delivery_cost = text("delivery_cost"); info.wickens_contact = text("wickens_contact");
        info.date = text("date"); info.job_number = text("job_number"); info.engineer = text("engineer");
        for (int t = 0; t < info.typeNumber; t++) {
            // Suffix for this type's keys, e.g. ".C" for t = 2.
            String s = "." + TYPES[t];
            // Upright
            info.welded_bolted[t] = value("welded_bolted" + s); info.single_double[t] = value("single_double" + s);
            // The same selected solution name goes into both bolted_solution and bb_Sol.
            info.bolted_solution[t] = info.bb_Sol[t] = value("bolted_solution" + s);
            info.number_runs[t] = Integer.parseInt(text("number_runs" + s));
            info.uprights_per_run[t] = Integer.parseInt(text("uprights_per_run" + s));
            info.upright_centres[t] = Double.parseDouble(text("upright_centres" + s));
            info.height[t] = Double.parseDouble(text("height" + s));
            // Both the item text and its position are stored; the position follows the order of
            // uprightsXML.name.
            info.upright_section[t] = value("upright_section" + s); info.upright_sel[t] = index("upright_section" + s);
            info.base_section[t] = value("base_section" + s); info.base_sel[t] = index("base_section" + s);
            info.upright_finish[t] = value("upright_finish" + s);
            info.upright_capactiy[t] = text("upright_capactiy" + s);
            // Bracing
            info.horizontal_bracing_section[t] = value("horizontal_bracing_section" + s);
            info.braceSelection[t] = index("horizontal_bracing_section" + s);
            info.number_of_braced_bays[t] = Integer.parseInt(text("number_of_braced_bays" + s));
            info.diagonal_bracing_section[t] = value("diagonal_bracing_section" + s);
            info.diagonalSelection[t] = index("diagonal_bracing_section" + s);
            // Arms
            info.arms_per_side[t] = Integer.parseInt(text("arms_per_side" + s));
            info.arm_length[t] = Double.parseDouble(text("arm_length" + s));
            info.slope_of_arm[t] = Double.parseDouble(text("slope_of_arm" + s));
            info.arm_type[t] = value("arm_type" + s);
            info.bolted_adjustable_arms[t] = value("bolted_adjustable_arms" + s);
            info.adjustable_pitch[t] = Double.parseDouble(text("adjustable_pitch" + s));
            info.arm_section[t] = value("arm_section" + s); info.arm_selection[t] = index("arm_section" + s);
            info.arm_plate_section[t] = value("arm_plate_section" + s);
            info.arm_plate_selection[t] = index("arm_plate_section" + s);
            info.arm_end_caps[t] = value("arm_end_caps" + s); info.arm_finish[t] = value("arm_finish" + s);
            info.arm_capacity[t] = text("arm_capacity" + s);
            // All ten fixed arm entries must parse for each type, even unused ones, so an empty
            // one throws.
            for (int a = 0; a < 10; a++) {
                info.fixed_arm[a][t] = Double.parseDouble(text("fixed_arm" + a + s));
            }
            // Other
            info.lintel_arms[t] = Integer.parseInt(value("lintel_arms" + s));
            info.tyre_guards[t] = value("tyre_guards" + s); info.retaining_pins[t] = value("retaining_pins" + s);
            info.head_guards[t] = value("head_guards" + s); info.load_labels[t] = value("load_labels" + s);
            info.floor_fixings[t] = value("floor_fixings" + s);
        }
    }

    public boolean checkEntries() {
        // Selected index 2 means three types, so A, B and C are checked and later columns are
        // ignored.
        for (int t = 0; t <= genPanel.typeNo.getSelectedIndex(); t++) {
            for (String[] row : ROWS) {
                // Skips headings, choices and free text.
                if (!isNumber(row[0])) {
                    continue;
                }
                String text = text(row[0] + "." + TYPES[t]);
                try {
                    // Count rows must be whole numbers, so 2.5 fails here but would pass as a
                    // height.
                    if (INTS.contains(row[0])) {
                        Integer.parseInt(text);
                    } else {
                        Double.parseDouble(text);
                    }
                } catch (NumberFormatException e) {
                    // The first bad entry stops the check with a message naming row and type.
                    JOptionPane.showMessageDialog(this, row[1] + " of type " + TYPES[t] + " is not a number");
                    return false;
                }
            }
        }
        // The sales layout requires a quote reference, any other layout a job number.
        boolean sales = "s".equals(genlayout);
        if (text(sales ? "quote_reference" : "job_number").isEmpty()) {
            JOptionPane.showMessageDialog(this, (sales ? "Quote reference" : "Job number") + " is empty");
            return false;
        }
        return true;
    }

    // Writes every entry as <ENTRY NAME="height.B">2500</ENTRY> under <RALBERA>.
    public void saveXMLPressed() {
        // Cancelling the dialog leaves everything as it was.
        if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("RALBERA");
            doc.appendChild(root);
            // Keys in insertion order: general entries, typeNo, then each column A to H row by
            // row; all eight columns are saved whatever the type count.
            for (String key : entries.keySet()) {
                Element e = doc.createElement("ENTRY");
                e.setAttribute("NAME", key);
                // Text fields save their raw text, combos their selected item.
                e.setTextContent(value(key));
                root.appendChild(e);
            }
            Transformer tf = TransformerFactory.newInstance().newTransformer();
            // Only affects the layout of the written file, not its content.
            tf.setOutputProperty(OutputKeys.INDENT, "yes");
            tf.transform(new DOMSource(doc), new StreamResult(file));
            System.out.println("Saved job to " + file);
        } catch (Exception e) {
            System.out.println("Could not save " + file + ": " + e);
            JOptionPane.showMessageDialog(this, "Could not save " + file + ": " + e.getMessage());
        }
    }

    public void loadXMLPressed() {
        if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        try {
            // Every ENTRY element anywhere in the file is read, in document order; the root name
            // is not checked.
            NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                    .getElementsByTagName("ENTRY");
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                // Applies each saved value by key, so a later duplicate wins; loaded values are
                // not checked until checkEntries runs.
                setValue(e.getAttribute("NAME"), e.getTextContent());
            }
            System.out.println("Loaded job from " + file);
        } catch (Exception e) {
            System.out.println("Could not load " + file + ": " + e);
            JOptionPane.showMessageDialog(this, "Could not load " + file + ": " + e.getMessage());
        }
    }
}
