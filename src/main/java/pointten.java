/**
 * Position of one arrow, which ten moves upward in place.
 */
class pointten {
	int xt,yt;
	public pointten(int xt,int yt) {
		this.xt=xt;
		this.yt=yt;
	}
}
