/*
 * Base applet that caches its size and content pane on start and draws filled wedges; width,
 * height and cp stay unset until start runs.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;

public class MApplet extends WFApplet {

    int width, height;
    Container cp;
    Color BG = Color.white;

    // Subclasses call this first, then read the size and the content pane.
    public void start() {
        width = getWidth();
        height = getHeight();
        cp = getContentPane();
    }

    // A filled wedge at (x, y) of radius size, counterclockwise from start through extent degrees, as fillArc counts them.
    void angle(Graphics g, double x, double y, double start, double extent, Color c, int size) {
        g.setColor(c);
        // The bounding box is centred on (x, y): x=100 and size=10 give a left edge of 90 and a
        // width of 20.
        g.fillArc((int) Math.round(x - size), (int) Math.round(y - size), 2 * size, 2 * size,
                (int) Math.round(start), (int) Math.round(extent));
    }
}
