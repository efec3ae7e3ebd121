// Stands in for the phone: a window shows the current canvas, digit keys typed in it go to the keypad, and the app is started.
import com.docomostar.ui.Canvas;
import com.docomostar.ui.Display;

import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Launcher {

	public static void main(String[] args) {
		JPanel screen = new JPanel() {
			protected void paintComponent(java.awt.Graphics g) {
				Canvas canvas = Display.getCurrent();
				if (canvas != null) {
					g.drawImage(canvas.frame, 0, 0, null);
				}
			}
		};
		screen.setPreferredSize(new Dimension(240, 320));
		JFrame window = new JFrame("NativeEx");
		window.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				if (c >= '0' && c <= '9') {
					Display.pressKey(c - '0');
				}
			}
		});
		window.add(screen);
		window.pack();
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setVisible(true);
		new Timer(50, e -> screen.repaint()).start();
		new NativeEx().started(0);
	}
}
