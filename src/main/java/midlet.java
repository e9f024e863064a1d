/*
 * Builds every screen once in the constructor, and the screens switch between themselves by
 * calling the show methods; startApp opens on the start menu.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class midlet extends MIDlet{
	canvas cv;
	start start;
	tt tt;
	help help;
	diem diem;
	Display  d;
	public midlet() {
		cv=new canvas(this);
		tt=new tt(this);
		start=new start(this);
		help=new help(this);
		diem=new diem(this);
		d=Display.getDisplay(this);
	}
	public void startApp(){
		d.setCurrent(start);
	}
	public void pauseApp(){}
	public void destroyApp(boolean unconditional){
		notifyDestroyed();
	}
	public void showcv(){
		d.setCurrent(cv);
	}
	public void showstart(){
		d.setCurrent(start);
	}
	public void showhd(){
		d.setCurrent(help);
	}
	public void showdiem(){
		d.setCurrent(diem);
	}
	public void showtt(){
		d.setCurrent(tt);
	}
}
