/*
 * Draws a four-item menu centred vertically. The selected row is a filled black bar with white
 * text. Keys -1 and -2 move the selection with wrap-around, and -5 opens the chosen screen or
 * exits. Nothing in this class changes mo from 0, the menu case.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class start extends Canvas{
	midlet ml;
	String[] s={"Ch\u01a1i","H\u01b0\u01a1\u0301ng d\u00e2\u0303n","\u0110i\u00ea\u0309m cao","Thoa\u0301t"};
	int w,h,fh;
	int in=0,mo=0;
	Font f=Font.getDefaultFont();
	
	public start(midlet ml) {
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
		switch(mo){
		case 0:
			// The block is 4*fh tall and centred, so the row top is (h-4*fh)/2 + in*fh; for h=320,
			// fh=20 and in=2 that gives 120+40=160.
			g.fillRect(0,(h-(fh*4))/2+(in*fh),w,fh);
			
			for (int i = 0; i < s.length; i++) {
				if(i==in)g.setColor(0xffffff);
				else g.setColor(0x000000);
				g.drawString(s[i],w/2,((h-(fh*4))/2+(i*fh)),Graphics.HCENTER|Graphics.TOP );
			}
			break;
		case 1:
			g.drawString(s[0],w/2,h/2,Graphics.HCENTER | Graphics.BASELINE);
			break;
		case 2:
			g.drawString(s[1],w/2,h/2,Graphics.HCENTER | Graphics.BASELINE);
			break;
		case 3:
			g.drawString(s[2],w/2,h/2,Graphics.HCENTER | Graphics.BASELINE);
			break;
		case 4:
			g.drawString(s[3],w/2,h/2,Graphics.HCENTER | Graphics.BASELINE);
			break;
		}
		repaint();
	}
	
	public void keyPressed(int k){
		if(k==-1)in--;
		if(k==-2)in++;
		// Wraps the selection: moving up from row 0 goes to row 3, and moving down from row 3 goes
		// back to row 0.
		if(in<0)in=s.length-1;
		if(in==s.length)in=0;
		if(k==-5){
			if(in==0)ml.showcv();
			if(in==1)ml.showhd();
			if(in==2)ml.showdiem();
			if(in==3)ml.notifyDestroyed();
		}

	}
}
