/*
 * Runs each test against a fresh midlet started headless in MicroEmulator, with record stores kept
 * in memory. Tests press keys through the display access and poll game state until it matches.
 * Paint methods are checked by passing in a Graphics that records only the strings drawn. The
 * canvas and its high score are shared with the midlet, so tests set fields such as the score or
 * lives directly and then wait for the game thread to react.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Each test starts the real midlet in MicroEmulator, with no window, and drives it with the key
 * codes a phone sends to the current screen.
 */
public class gameTest {
	midlet m;
	DisplayAccess phone;

	@Before
	public void startMidlet() {
		// Each test launches a new midlet, so the previous test's instance is captured here. The
		// wait below cannot then pick up the old one.
		final Object before=MIDletBridge.getCurrentMIDlet();
		Headless.main(new String[]{"--rms","memory","--appclassloader","system","midlet"});
		waitFor(() -> MIDletBridge.getCurrentMIDlet()!=before&&MIDletBridge.getCurrentMIDlet() instanceof midlet);
		m=(midlet)MIDletBridge.getCurrentMIDlet();
		phone=MIDletBridge.getMIDletAccess(m).getDisplayAccess();
		// Tests begin only once the start menu is the current screen, with selection row 0.
		waitFor(() -> current()==m.start);
	}

	Displayable current() {
		return Display.getDisplay(m).getCurrent();
	}

	void key(int k) {
		phone.keyPressed(k);
		phone.keyReleased(k);
	}

	/** Holds a key until the condition holds, as a thumb on the phone does. */
	void hold(int k,BooleanSupplier until) {
		phone.keyPressed(k);
		waitFor(until);
		phone.keyReleased(k);
	}

	/**
	 * Polls every 10 ms and fails the test with "timed out" if the condition is still false after
	 * 5 seconds.
	 */
	static void waitFor(BooleanSupplier condition) {
		long end=System.currentTimeMillis()+5000;
		while(!condition.getAsBoolean()) {
			assertTrue("timed out",System.currentTimeMillis()<end);
			sleep(10);
		}
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** The strings one paint draws, a line each. */
	static String shown(Consumer<Graphics> paint) {
		final StringBuilder b=new StringBuilder();
		// Colour, rectangle and font calls are ignored, so the result holds only the text, one
		// string per line in draw order.
		paint.accept(new Graphics() {
			public void setColor(int rgb) {
			}

			public void fillRect(int x,int y,int w,int h) {
			}

			public void setFont(Font font) {
			}

			public void drawString(String s,int x,int y,int anchor) {
				b.append(s).append('\n');
			}
		});
		return b.toString();
	}

	canvas play() {
		// Select (-5) on menu row 0, the default, opens the game canvas.
		key(-5);
		waitFor(() -> current()==m.cv);
		return m.cv;
	}

	static String record() throws Exception {
		// Record 1 of "devone" holds the high score as decimal text.
		RecordStore rs=RecordStore.openRecordStore("devone",true);
		String s=new String(rs.getRecord(1));
		rs.closeRecordStore();
		return s;
	}

	@Test
	public void menuMovesWrapsAndOpensARow() {
		assertEquals(0,m.start.in);
		// Up (-1) from row 0 wraps to row 3, and down (-2) from row 3 wraps back to 0.
		key(-1);
		waitFor(() -> m.start.in==3);
		key(-2);
		waitFor(() -> m.start.in==0);
		key(-2);
		waitFor(() -> m.start.in==1);
		key(-5);
		waitFor(() -> current()==m.help);
	}

	@Test
	public void playMovesTheBowFiresAndScores() {
		final canvas c=play();
		hold(-3,() -> c.x==0);
		hold(-4,() -> c.x==c.w-50);
		// Pressing right again at the edge must leave x at w-50.
		phone.keyPressed(-4);
		sleep(100);
		phone.keyReleased(-4);
		assertEquals(c.w-50,c.x);
		hold(-5,() -> c.ten.vt.size()>0);
		waitFor(() -> c.ten.vt.isEmpty());

		// Rocks fall at x>=30, out of reach of an arrow at x=5.
		final int score=c.diem;
		// An arrow at (5,110) meets the rock at (0,100). The hit scores 2 and removes both.
		point hit=new point(0,100);
		c.da.v.addElement(hit);
		c.ten.add(5,110);
		waitFor(() -> c.diem==score+2);
		assertTrue(!c.da.v.contains(hit)&&c.ten.vt.isEmpty());

		waitFor(() -> c.da.v.size()>0);
		final point rock=(point)c.da.v.elementAt(0);
		final int y=rock.yd;
		waitFor(() -> rock.yd>y);
		final int lives=c.mang;
		// A rock placed at the bottom edge (y=h) costs one life.
		c.da.v.addElement(new point(0,c.h));
		waitFor(() -> c.mang<lives);
	}

	@Test
	public void gameOverKeepsTheRecordAndSelectStartsAgain() throws Exception {
		final canvas c=play();
		c.diem=40;
		c.mang=1;
		// With one life left, this rock ends the game. The score of 40 is then written as the
		// record.
		c.da.v.addElement(new point(0,c.h));
		waitFor(() -> c.be);
		assertTrue(shown(c::over).contains("40\nPlay\n"));
		assertEquals("40",record());
		// While the game is over, pause (-6) and back (-7) are ignored, and only select (-5)
		// restarts with 10 lives and score 0.
		key(-6);
		key(-7);
		sleep(100);
		assertSame(c,current());
		assertTrue(c.be);
		key(-5);
		waitFor(() -> c.bd&&!c.be);
		assertEquals(10,c.mang);
		assertEquals(0,c.diem);
	}

	@Test
	public void pauseReturnsToTheSameGame() {
		final canvas c=play();
		c.diem=12;
		key(-6);
		waitFor(() -> current()==m.tt);
		int lives=c.mang;
		key(-5);
		waitFor(() -> current()==c);
		assertEquals(12,c.diem);
		assertEquals(lives,c.mang);
	}

	@Test
	public void backGoesToTheMenuAndPlayResumes() {
		final canvas c=play();
		c.diem=12;
		key(-7);
		waitFor(() -> current()==m.start);
		assertSame(c,play());
		assertEquals(12,c.diem);
	}

	@Test
	public void helpShowsSixLines() {
		key(-2);
		key(-5);
		waitFor(() -> current()==m.help);
		assertEquals(String.join("\n",m.help.s)+"\nBack\n",shown(m.help::paint));
		key(-7);
		waitFor(() -> current()==m.start);
	}

	@Test
	public void highScoreShowsTheRecord() {
		canvas.diemcao=57;
		key(-2);
		key(-2);
		key(-5);
		waitFor(() -> current()==m.diem);
		assertTrue(shown(m.diem::paint).contains(" 57 "));
		key(-7);
		waitFor(() -> current()==m.start);
	}

	@Test
	public void nextCanvasReadsTheRecord() throws Exception {
		RecordStore rs=RecordStore.openRecordStore("devone",true);
		rs.setRecord(1,"57".getBytes(),0,2);
		rs.closeRecordStore();
		new canvas(m);
		assertEquals(57,canvas.diemcao);

		// With the store deleted, constructing a canvas recreates the record as "0" and resets the
		// high score.
		RecordStore.deleteRecordStore("devone");
		new canvas(m);
		assertEquals("0",record());
		assertEquals(0,canvas.diemcao);
	}

	@Test
	public void exitEndsTheMidlet() {
		// Up wraps to row 3, the exit row.
		key(-1);
		key(-5);
		waitFor(() -> MIDletBridge.getMIDletContext(m)==null);
	}

	@Test
	public void heldFireShootsOncePer300ms() {
		final canvas c=play();
		// No rock for the next two seconds, so no arrow is lost to a hit.
		c.da.bf=c.da.now();
		phone.keyPressed(-5);
		waitFor(() -> c.ten.vt.size()==1);
		// At 200 ms after the first arrow there is still one. A second appears by the next 300 ms
		// tick.
		sleep(200);
		assertEquals(1,c.ten.vt.size());
		waitFor(() -> c.ten.vt.size()==2);
		phone.keyReleased(-5);
	}

	@Test
	public void rocksComeFasterPast30And100And200() {
		final canvas c=play();
		// Thresholds are strict: 31 gives a 1000 ms interval, 30 gives 2000 with q=1, 101 gives
		// 800/q=2/bx=5, and 201 gives 600/q=3/bx=6.
		c.diem=31;
		waitFor(() -> c.da.time==1000);
		c.diem=30;
		waitFor(() -> c.da.time==2000);
		assertEquals(1,c.da.q);
		c.diem=101;
		waitFor(() -> c.da.time==800&&c.da.q==2&&c.bx==5);
		c.diem=201;
		waitFor(() -> c.da.time==600&&c.da.q==3&&c.bx==6);
	}

	@Test
	public void scoreAboveTheHighScoreRaisesIt() {
		final canvas c=play();
		c.diem=7;
		waitFor(() -> canvas.diemcao==7);
		// The menu's second drawn string ends with the high score, here ": 7".
		assertTrue(shown(c::menu).split("\n")[1].endsWith(": 7"));
	}
}
