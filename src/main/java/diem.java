/*
 * Shows the static high score from canvas and goes back to the start menu on key -7, repainting
 * continuously.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class diem extends Canvas{
	midlet ml;
	int w,h;
	public diem(midlet ml) {
		this.ml=ml;
		setFullScreenMode(true);
		w=getWidth();
		h=getHeight();
	}
	public void paint(Graphics g){
		g.setColor(0xffffff);
		g.fillRect(0,0,w,h);
		g.setColor(0x000000);
		g.drawString("Ky\u0309 lu\u0323c: "+canvas.diemcao+" \u0111i\u00ea\u0309m",w/2,h/2,Graphics.HCENTER | Graphics.BASELINE);
		g.drawString("Back",w,h,Graphics.RIGHT|Graphics.BOTTOM);
		repaint();
	}
	public void keyPressed(int k){
		if(k==-7){
			ml.showstart();
		}
	}
}
