import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ten {
	canvas cv;
	int w,h;
	int xt,yt;
	Image ten;
	Vector vt;
	public ten(canvas cv) {
		this.cv=cv;
		w=cv.w;h=cv.h;
		vt=new Vector();
		try {
			ten=Image.createImage("/Img/ten.png");
		} catch (Exception e) {
		}
	}
	public void paint(Graphics g){
		for (int i = 0; i < vt.size(); i++) {
			pointten pt=(pointten)vt.elementAt(i);
			g.drawImage(ten,pt.xt,pt.yt,0);
		}
	}
	public void animate(){
		for (int i = 0; i < vt.size(); i++){
			pointten pt=(pointten)vt.elementAt(i);
			// Arrows move up 4 pixels per frame and are dropped once above y=-25.
			pt.yt-=4;
			if(pt.yt<-25)vt.removeElementAt(i);
		}
	}
	public boolean check(int x,int y,int width,int height){
		for (int i = 0; i < vt.size(); i++) {
			pointten pt=(pointten)vt.elementAt(i);
			// A hit means the arrow lies in x-15..x+width and strictly between y and y+height. The
			// arrow is removed, so one arrow counts against at most one rock.
			if(pt.xt>x-15&&pt.xt<x+width&&pt.yt>y&&pt.yt<y+height){
				vt.removeElementAt(i);
				return true;
			}
		}
		return false;
	}
	public void add(int x,int y){
			vt.addElement(new pointten(x,y));
	}
}
