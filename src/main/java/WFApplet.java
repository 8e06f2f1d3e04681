/*
 * Swing applet base that holds one shared 12-point Helvetica font.
 */
import java.awt.Font;

import javax.swing.JApplet;

public class WFApplet extends JApplet {

    // Static, as Thales reads it through the class.
    static final Font HELV = new Font("Helvetica", Font.PLAIN, 12);
}
