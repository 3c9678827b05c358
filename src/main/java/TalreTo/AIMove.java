/*
 * Holds one move as a cell's row and column plus a move code, set once in the constructor and read
 * back through getters.
 */
package TalreTo;

public class AIMove {
	private int xcoord;
	private int ycoord;
	private int moveteller;
	public AIMove(int xcoord, int ycoord, int moveteller)
	{
		this.xcoord = xcoord;
		this.ycoord = ycoord;
		this.moveteller = moveteller;
	}
	public int getXcoord()
	{
		return xcoord;
	}
	public int getYcoord()
	{
		return ycoord;
	}
	public int getMoveteller()
	{
		return moveteller;
	}
}
