/*
 * Pause screen, reached from the game with key -6. It draws a centred prompt and returns to the
 * game canvas on key -5, and play continues because the canvas's state is not reset.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class tt extends Canvas{
	midlet ml;
	int w,h;
	public tt(midlet ml) {
		this.ml=ml;
		setFullScreenMode(true);
		w=getWidth();
		h=getHeight();
	}
	public void paint(Graphics g){
		g.setColor(0xffffff);
		g.fillRect(0,0,w,h);
		g.setColor(0x000000);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font. STYLE_BOLD ,Font. SIZE_SMALL));
		g.drawString("nh\u00e2\u0301n phi\u0301m OK \u0111\u00ea\u0309 ti\u00ea\u0301p tu\u0323c",w/2,h/2,Graphics.HCENTER | Graphics.BASELINE);
		g.drawString("DevOne",w/2,h/2,Graphics.HCENTER|Graphics.TOP);
		repaint();
	}
	public void keyPressed(int k){
		if(k==-5){
		ml.showcv(); 
		}
	}
}
