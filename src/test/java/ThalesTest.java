/*
 * Tests a Thales applet sized 500 by 300: paint renders its canvas into an offscreen image and
 * drag sends it a left-button drag. The tests then check pixel colours, the coordinates of the
 * dragged point, and that stop removes the canvas.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

// Joins Thales as its applet host does; a JApplet needs a display, so this runs under xvfb.
public class ThalesTest {

    Thales t;

    @Before
    public void startApplet() {
        t = new Thales();
        t.setSize(500, 300);
        t.start();
    }

    BufferedImage paint() {
        BufferedImage img = new BufferedImage(500, 300, BufferedImage.TYPE_INT_RGB);
        // Paints directly onto the image's graphics, so no repaint scheduling is involved.
        t.cv.paint(img.getGraphics());
        return img;
    }

    void drag(int x, int y) {
        // The mask marks button one as held; the click count is 1 and no popup is triggered.
        t.cv.dispatchEvent(new MouseEvent(t.cv, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false));
    }

    @Test
    public void startDrawsTheMarks() {
        BufferedImage img = paint();
        assertEquals(Color.red.getRGB(), img.getRGB(70, 240));
        assertEquals(Color.blue.getRGB(), img.getRGB(425, 246));
        assertEquals(Color.green.getRGB(), img.getRGB(133, 100));
        assertEquals(Color.white.getRGB(), img.getRGB(10, 10));
    }

    @Test
    public void dragMovesThePointAlongTheArcAndSnapsBelowTheDiameter() {
        drag(250, 60);
        assertEquals(250, t.x0);
        assertEquals(50, t.y0);

        // A drag below the diameter is expected to snap the point to (450, 250) rather than follow
        // the cursor.
        drag(300, 280);
        assertEquals(450, t.x0);
        assertEquals(250, t.y0);
        BufferedImage img = paint();
        // Scans every pixel: once the point has snapped, no red, blue or green may remain.
        for (int x = 0; x < 500; x++)
            for (int y = 0; y < 300; y++) {
                int rgb = img.getRGB(x, y);
                assertFalse(rgb == Color.red.getRGB() || rgb == Color.blue.getRGB() || rgb == Color.green.getRGB());
            }
    }

    @Test
    public void stopTakesTheCanvasOff() {
        assertSame(t.cv, t.cp.getComponent(0));
        t.stop();
        assertEquals(0, t.cp.getComponentCount());
    }
}
