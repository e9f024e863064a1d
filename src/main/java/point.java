/**
 * Position of one rock, which da moves in place as it falls.
 */
public class point {
	int xd,yd;
	public point(int xd,int yd) {
		this.xd=xd;
		this.yd=yd;
	}
}
