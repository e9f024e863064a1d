/*
 * Runs the game screen, and each paint call is one frame: it draws the score bar and the bow,
 * spawns and moves rocks through da and arrows through ten, and applies held-key input. It then
 * requests another repaint, so painting drives the loop. Keys set k and phim, and input() reads
 * them every frame. When a rock passes the bottom, da lowers mang; below one life, be replaces bd
 * and the high score is written to record 1 of store "devone". diemcao is static so the record
 * screen can read it.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class canvas extends Canvas {
	midlet ml;
	ten ten;
	da da;
	int w,h,x,y,k,diem;
	int mang=10;
	int bx=4;
	public static int diemcao=0;
	RecordStore rs=null;
	String dc="";
	boolean phim,be;
	boolean bd=true;
	long bf;
	Image cung;
	/**
	 * Loads the high score, first adding a "0" record when the store is empty so getRecord(1) has
	 * something to read; any exception is swallowed, which leaves diemcao at 0.
	 */
	public canvas(midlet ml) {
		this.ml=ml;
	     	ten=new ten(this);	
		da=new da(this);
		 setFullScreenMode(true);
		w=getWidth();
		h=getHeight();
		// Centres a 50-pixel-wide bow, the same width input() clamps to at w-50.
		x=w/2-25;
		y=h;
		try {
			cung=Image.createImage("/Img/cung.png");	
			rs=RecordStore.openRecordStore("devone", true);
			if(rs.getNumRecords()==0){
				rs.addRecord("0".getBytes(),0,"0".getBytes().length);
			}
			dc =new String(rs.getRecord(1),0,rs.getRecord(1).length);
			diemcao =Integer.parseInt(dc);
			rs.closeRecordStore();
		} catch (Exception e) {
		}
	
	}
	public void menu(Graphics g){
		g.setColor(0x000000);
		g.fillRect(0,0,w,20);
		g.setColor(0xff0000);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font. SIZE_SMALL));
		g.drawString("\u0110i\u00ea\u0309m: "+diem,0,0,0);
		g.drawString("\u0110i\u00ea\u0309m cao: "+diemcao,w/2-50,0,0);
		g.drawString("ma\u0323ng: "+mang,w/2+70,0,0);
		g.drawString("Pause",0,h,Graphics.BOTTOM|Graphics.LEFT);
		g.drawString("Back",w,h,Graphics.RIGHT|Graphics.BOTTOM);
	}
	/**
	 * Starts a new round with lives, score, bow position and speed, and rock speed reset. diemcao is
	 * kept.
	 */
	public void gameover(){
		mang=10;
		diem=0;
		x=w/2-25;
		y=h;
		da.q=1;
		bx=4;
	}
	public void paint(Graphics g){
		if(bd){
			g.setColor(0xffffff);
			g.fillRect(0,0,w,h);
			menu(g);
			g.drawImage(cung,x, y,Graphics.BOTTOM| Graphics.LEFT);
			da.add();
			da.paint(g);
			da.animate();
			ten.animate();
			ten.paint(g);
			// While a key is held, input() runs every frame, so the bow moves bx pixels per frame,
			// for example 4 pixels per 10 ms frame at the start.
			if(phim)input();
			if(diem >diemcao){
				diemcao =diem;
			}
			
		}if(be){
			over(g);
		}
		// On every frame in which lives are below one, the high score is saved again and the play
		// flags stay switched to the game-over screen.
		if(mang<1){
			be=true;
			bd=false;
			try {
				rs=RecordStore.openRecordStore("devone", true);
				rs.setRecord(1, String.valueOf(diemcao ).getBytes(), 0, String.valueOf(diemcao ).getBytes().length);
				rs.closeRecordStore();
			} catch (Exception e) {
			}
		}
		// Calling repaint from paint, plus the 10 ms sleep, paces the game loop.
		repaint();
		try {
			Thread.sleep(10);
		} catch (Exception e) {
		}
	}

	public void over(Graphics g){
		g.setColor(0xffffff);
		g.fillRect(0,0,w,h);
		g.setColor(0x000000);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font. STYLE_BOLD ,Font. SIZE_SMALL));
		g.drawString("\u0110i\u00ea\u0309m cu\u0309a ba\u0323n:"+diem ,w/2,h/2,Graphics.HCENTER | Graphics.BASELINE);
		g.drawString("Play",w/2,h,Graphics.HCENTER|Graphics.BOTTOM);
	}
	//****keyboard*******keyboard*******keyboard*************************
	public void keyPressed(int k){
		this.k=k;
		// Keys -6 and -7 act only during play; -5 on the game-over screen resets the round and
		// turns play back on.
		if(k==-6&&!be){
			ml.showtt();
		}
		if(k==-7&&!be){
			ml.showstart();
		}
		if(k==-5&&be&&!bd){
			this.gameover();		
			bd=true;
			be=false;
		}
			phim=true;
	}
	public void keyReleased(int k){
		phim=false;
	}
//***************INPUT*********************************************
	public void input(){
		if(k==-3){
			 x-=bx;
			if(x<0)x=0;
		}
		if(k==-4){
			 x+=bx;
			if(x>w-50)x=w-50;
		}
		if(k==-5&&bd&&!be){
			// Fire is rate-limited to one arrow per 300 ms, released at x+20, 45 pixels above the
			// bow's bottom edge.
			if(now()-bf>300){
				ten.add(x+20,y-45);
				bf=now();
			}
		}
	}
	
	long now() {
		return System.currentTimeMillis();
	}
}
