/*
 * Draws six fixed text lines in the default font on white and returns to the start menu on key -7.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class help extends Canvas{
	midlet ml;
	int w,h,fh;
	String s[]={"Ha\u0303y di chuy\u00ea\u0309n chi\u00ea\u0301c no\u0309 th\u00e2\u0300n",
			"va\u0300 b\u0103\u0301n pha\u0301 h\u00ea\u0301t ca\u0301c kh\u00f4\u0301i \u0111a\u0301",
			"\u0111\u00ea\u0309 \u0111a\u0323t \u0111\u01b0\u01a1\u0323c s\u00f4\u0301 \u0111i\u00ea\u0309m cao nh\u00e2\u0301t",
			"Chu\u0301c ba\u0323n ch\u01a1i game vui ve\u0309!!!!",
			"Ta\u0301c gia\u0309: DevOne(games.example) and",
			"DevTwo(apps.example)" };
	Font f=Font.getDefaultFont();
	public help(midlet ml) {
		this.ml=ml;
		setFullScreenMode(true);
		w=getWidth();
		h=getHeight();
		fh=f.getHeight();
	}
	public void paint(Graphics g){
		g.setColor(0xffffff);
		g.fillRect(0,0,w,h);
		g.setColor(0x000000);
		g.setFont(f);
		// Line n goes at y = n*fh + (n-1)*10, so every line adds a 10-pixel gap; with fh=16 the
		// lines sit at 16, 42, 68, 94, 120 and 146.
		g.drawString(s[0],5,fh,0);
		g.drawString(s[1],5,fh*2+10,0);
		g.drawString(s[2],5,fh*3+20,0);
		g.drawString(s[3],5,fh*4+30,0);
		g.drawString(s[4],5,fh*5+40,0);
		g.drawString(s[5],5,fh*6+50,0);
		g.drawString("Back",w,h,Graphics.RIGHT| Graphics.BOTTOM);
		repaint();
	}
	public void keyPressed(int k){
		if(k==-7){
			ml.showstart();
		}
	}
}
