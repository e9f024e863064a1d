/*
 * Keeps the falling rocks as point objects in a Vector. add() spawns one after an interval that
 * shrinks as the score rises, animate() moves each rock down by q and settles misses and hits, and
 * paint() draws them. A hit is found through cv.ten.check, which also removes the arrow.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class da {
	canvas cv;
	Vector v;
	Random r;
	int xd,yd,q=1;
	Image da;
	long bf,time;
	public da(canvas cv) {
		this.cv=cv;
		bf=now();
		v=new Vector();
		r=new Random();
		try {
			da=Image.createImage("/Img/da.png");
		} catch (Exception e) {
		}
	}
	public void paint(Graphics g){
		for (int i = 0; i < v.size(); i++) {
			point p=(point)v.elementAt(i);
			g.drawImage(da,p.xd,p.yd,0);
		}
	}
	public void animate(){
		for (int i = 0; i < v.size(); i++) {
			point p=(point)v.elementAt(i);
			p.yd+=q;
			if(v.size()>10)v.removeElementAt(v.size()-1);
			if(cv.mang<1) {
				v.removeAllElements();	
			}
			if(p.yd>cv.h){
				cv.mang--;
				v.removeElementAt(i);
			}
			else if(cv.ten.check(p.xd,p.yd,25,30)){
				v.removeElementAt(i);
				 cv.diem+=2;
			}
		}
	}
	public void add(){
		// The score picks the tier; for example, score 150 gives a 800 ms interval, fall step q=2
		// and bow step bx=5.
		if(cv.diem <=30)time=2000;
		if(cv.diem >30&&cv.diem <=100)time=1000;
		if(cv.diem >100&&cv.diem <=200){ 
			time=800;
			q=2;
			cv.bx=5;
		}
		if(cv.diem >200){
			time=600;q=3;
			cv.bx=6;
		}
		if(now()-bf>time){
			// ran returns 0..bound-1, so x falls in 30..w-31 and y in 0..14.
			v.addElement(new point(ran(cv.w-60)+30,ran(15)));
			bf=now();
		}
	}
	int ran(int bound){
				return Math.abs(r.nextInt()%bound);
	}
	long now() {
		return System.currentTimeMillis();
	}
}
