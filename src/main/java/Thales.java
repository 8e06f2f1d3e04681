/*
 * Draws a half circle of radius r centred at (xM, yM) with its diameter, and a point (x0, y0) on
 * the arc joined to both diameter ends and to the centre. Dragging the mouse moves that point
 * along the upper half. mouseDragged stores the new point and repaints, and Canvas1.paint draws
 * coloured angle marks through drawAngle. paint sets the shared size field before each group of
 * drawAngle calls, and drawAngle reads it.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

public class Thales extends MApplet implements MouseMotionListener {

    Canvas1 cv;
    int xM, yM;
    final int r = 200;
    int x0, y0;
    int size;
    

    public void start() {
        super.start();
        xM = width/ 2;
        yM = 250;
        cv = new Canvas1(this);
        cv.setBounds(0,0, width,height);
        cp.add(cv);

        // The start point sits where cos = -0.6 and sin = 0.8, which is (xM-120, yM-160) and lies
        // exactly on the circle, since 0.36 + 0.64 = 1.
        x0 = (int) (xM - 0.6 * r);
        y0 = (int) (yM - 0.8 * r);
        cv.addMouseMotionListener(this);
    }

    public void stop() {
        cp.removeAll();
    }

    void drawAngle(Graphics g, double x, double y, double x1, double y1, double x2, double y2, Color c) {
        double r1, r2;
        double beta, alpha;
        double dx1, dy1, dx2, dy2;

        dx1 = x1 - x;
        // The y differences are flipped because screen y grows downward, so atan2 gives the
        // counterclockwise angle.
        dy1 = y - y1;
        dx2 = x2 - x;
        dy2 = y - y2;

        r1 = Math.sqrt(dx1*dx1 + dy1*dy1);
        r2 = Math.sqrt(dx2*dx2 + dy2*dy2);

        // A zero-length leg would make acos divide by zero. This happens when the point snaps onto
        // a diameter end.
        if(r1 == 0 || r2 == 0) return;

        beta = Math.atan2(dy1, dx1);
        // acos gives the unsigned angle between the two legs, from 0 to pi, and beta gives the
        // direction of the first leg.
        alpha = Math.acos((dx1*dx2 + dy1*dy2)/ (r1*r2));

        angle(g, x, y, beta *180 / Math.PI, alpha * 180/Math.PI, c, size);
    }

    public void mouseMoved(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
        int x = e.getX(), y = e.getY();
        double phi;

//	below the diameter the point snaps to the nearer end of the half circle
        if(y > yM)
            phi = (x <  xM)? Math.PI: 0;
        else
            phi =  Math.atan2(yM - y, x - xM);

        // For example, a drag at (xM+100, yM-100) gives phi = pi/4, so x0 = xM+141 and y0 =
        // yM-141.
        x0 = (int) Math.round(xM + r*Math.cos(phi));
        y0 = (int) Math.round(yM - r*Math.sin(phi));
        cv.repaint();
    }

    static class Canvas1 extends JPanel {

        private final Thales thales; 
        
        Canvas1(Thales thales) {
            this.thales = thales; 
        }
        
        public void paint(Graphics g) {
            // The whole area is cleared first, so the previous figure does not show through.
            g.setColor(thales.BG);
            g.fillRect(0,0, thales.width,thales.height);

            // The four angles on the diameter use mark size 40, and the angle at the point uses
            // 20.
            thales.size = 40;
            thales.drawAngle(g, thales.xM - thales.r, thales.yM, thales.xM, thales.yM, thales.x0, thales.y0, Color.red);
            thales.drawAngle(g, thales.x0, thales.y0, thales.xM - thales.r, thales.yM, thales.xM, thales.yM, Color.red);

            thales.drawAngle(g, thales.xM + thales.r, thales.yM, thales.x0, thales.y0, thales.xM, thales.yM, Color.blue);
            thales.drawAngle(g, thales.x0, thales.y0, thales.xM, thales.yM, thales.xM + thales.r, thales.yM, Color.blue);
            thales.size = 20;
            thales.drawAngle(g, thales.x0, thales.y0, thales.xM - thales.r, thales.yM, thales.xM + thales.r, thales.yM, Color.green);

            g.setColor(Color.black);
            g.drawLine(thales.xM - thales.r, thales.yM, thales.xM + thales.r, thales.yM);
            g.drawLine(thales.xM - thales.r, thales.yM, thales.x0, thales.y0);
            g.drawLine(thales.xM + thales.r, thales.yM, thales.x0, thales.y0);
            g.drawLine(thales.xM, thales.yM, thales.x0, thales.y0);
            // Only the upper half is drawn.
            g.drawArc(thales.xM - thales.r, thales.yM - thales.r, 2*thales.r, 2*thales.r, 0, 180);

            g.setFont(WFApplet.HELV);
            g.drawString("\u00A9  J. Doe 1998", thales.width - 110, thales.height - 20);
        }
    }
}
