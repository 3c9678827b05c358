package TalreTo;

import java.util.ArrayList;

/**
 * Minimax search with alpha-beta pruning over 8x10 int boards. A cell holds 0 when empty, a
 * positive value for the side with speler true and a negative value for the side with speler
 * false. The absolute value gives the piece kind.
 */
public class AI {
	//Spelbord afmetingen
	public final int bordbreedte = 10;
	public final int bordlengte = 8;
	/**
	 * Move codes run from 1 to maxmove-1. Codes 1 to 8 step one cell, and codes 9 and 10 rotate
	 * the piece.
	 */
	public final int maxmove = 11;
	/**
	 * Row offsets for move codes 1 to 8, indexed by code-1, with pl2plus holding the column
	 * offsets. The order must match the WindRichting array in DoMove: code 1 is N (-1,0) and code
	 * 4 is ZO (+1,+1).
	 */
	public final int[] pl1plus = {-1,-1,0,1,1,1,0,-1};
	public final int[] pl2plus = {0,1,1,1,0,-1,-1,-1};
	public final int[] buitenstekollom = {0,9};
	
	public int[][] beginbord;
	public AI()
	{
	
	}
	
	
	/**
	 * Returns the board after the best move. The caller's array is left as it was because the
	 * search and the move work on clones.
	 */
	public int[][] AIX(int[][] bord, boolean speler, int niveau)
		{
			//speler 0 = speler 1
			//speler 1 = speler 2
			//Het bord als globale variabele
			beginbord = CloneBord(bord);
			AIMove bestemove;
			// The start window must be wider than any EvalueerBord result, which adds ±10000 per
			// cell holding ±1. Otherwise no move could beat the start bound.
			bestemove = BesteMove(bord, speler, niveau, -100000, 100000);
			//Uitvoering van de beste move
			return DoMove(beginbord, bestemove, !speler);
		}
	
	
	
	/**
	 * Copies each row so writes never reach the caller's board. Rows past bord.length stay
	 * zero-filled, and a board with more than bordlengte rows throws.
	 */
	public int[][] CloneBord(int[][] bord)
	{
		int[][] newbord =new int[bordlengte][bordbreedte];
		
		for(int i =0; i < bord.length; i++)
		{
			newbord[i] = bord[i].clone();
		}
		return newbord;
	}
	public AIMove BesteMove(int[][] bord, boolean speler, int niveau, int alpha, int beta)
		{
			int[][] newbord = CloneBord(bord);
			//Beste beginscore
			int best=0;
			// multiplier makes one comparison act as max or min. With -1, a score of 5 beats a
			// best of 10 because -5 > -10. Ties keep the earlier move in list order.
			int multiplier = 0;
			AIMove bestemove = new AIMove(0,0,0);
			ArrayList<AIMove> movelijst = Movelijst(newbord, speler);
			//iedere score word vergeleken met de maximale beste score, respectievelijk de minimale
			if(!speler){
				best = alpha;
				multiplier = 1;
			}
			else{
				best = beta;
				multiplier = -1;
			}
			int nodescore;
			for(int i = 0; i < movelijst.size(); i++)
				{
						nodescore = NodeScore(niveau-1, newbord, !speler, movelijst.get(i), alpha, beta);
						// Raising alpha narrows the window for the next root move.
						if(!speler)
							alpha = Math.max(alpha, nodescore);
						else
							beta = Math.min(beta, nodescore);
						
						if(nodescore * multiplier > best * multiplier)
						{
							bestemove = new AIMove(movelijst.get(i).getXcoord(),movelijst.get(i).getYcoord(), movelijst.get(i).getMoveteller());
							best=nodescore;
						}
					
				}
			return bestemove;
	}
	/**
	 * Fail-hard alpha-beta score of one move. niveau counts the remaining plies, and at 0 the
	 * board after the move and laser is evaluated.
	 */
	public int NodeScore(int niveau,int[][] bord,boolean speler, AIMove move, int alpha, int beta)
	{
			//creeëren van kloon van he tbord, om echte bord niet te wijzigen
			int [][] newbord = CloneBord(bord);
			// speler arrives as the mover's opponent, and this flip makes it the mover. DoMove
			// gets the opposite, as in AIX, the mover's laser fires, and the second flip hands the
			// turn back.
			speler = !speler;
			newbord = DoMove(newbord, move, !speler);
			newbord = Laser(newbord, speler);
			speler = !speler;
			if(niveau == 0)
			{
				return EvalueerBord(newbord);
			}
			int nodescore;
			// With no replies the loop is skipped and the unchanged bound is returned.
			ArrayList<AIMove> movelijst = Movelijst(newbord, speler);
			for(int i = 0; i < movelijst.size(); i++)
				{
					if(!speler)
					{
						nodescore = NodeScore(niveau-1, newbord, !speler, movelijst.get(i), alpha, beta);
						alpha = Math.max(alpha, nodescore);
						// Cutoff: the other side already has a better option, so the remaining
						// replies are skipped.
						if (beta <= alpha){
							return alpha;
						}
					}
					else{
						nodescore = NodeScore(niveau-1, newbord, !speler, movelijst.get(i), alpha, beta);
						beta = Math.min(beta, nodescore);
						if (beta <= alpha){
							return beta;
						}
					}
				}
			if(speler)
				return beta;
			else
				return alpha;
	}
	/**
	 * Lists moves in row-major order with codes ascending. The row i becomes xcoord and the column
	 * j becomes ycoord.
	 */
	public ArrayList<AIMove> Movelijst(int[][] bord, boolean speler)
		{
			ArrayList<AIMove> movelijst = new ArrayList<AIMove>();
			for(int i = 0; i < bordlengte; i++)
				for(int j = 0; j < bordbreedte; j++)
				{
					//Kijken hoe er gewandeld kan worden binnen het spelbord
					if(bord[i][j] != 0 && CheckSpeler(bord[i][j]) == speler)
						for(int moveteller = 1; moveteller < maxmove; moveteller++)
						{
							//Controleren op mogelijkheden
							if(MovePossible(moveteller, i, j, bord))
							{
								movelijst.add(new AIMove(i,j,moveteller));
							}
						}
				}
			return movelijst;
	}
	public boolean CheckSpeler(int matrixgetal)
	{
		if(matrixgetal > 0)
			return true;
		else
			return false;
	}
	/**
	 * Bounds are tested before the target cell is read, since an out-of-range index would throw.
	 */
	public boolean MovePossible(int moveteller, int plaatsteller1, int plaatsteller2, int[][] bord)
	{
				if(moveteller < maxmove - 2)
				{
					if(plaatsteller1 + pl1plus[moveteller-1] < 0 || plaatsteller1 + pl1plus[moveteller-1] > bordlengte-1)
					{
						return false;
					}
					if(plaatsteller2 + pl2plus[moveteller-1] < 0 || plaatsteller2 + pl2plus[moveteller-1] > bordbreedte-1)
					{
						return false;
					}
					//Controleren op bewegingsopties
					if(Math.abs(bord[plaatsteller1][plaatsteller2]) == 2|| Math.abs(bord[plaatsteller1][plaatsteller2]) == 3)
					{
						return false;
					}
					// Values 12 to 15 may also enter a cell holding 4 to 11, as in SpelBord.Knoppen.
					// Every other step needs an empty target.
					if(Math.abs(bord[plaatsteller1][plaatsteller2])/4 == 3 && Math.abs(bord[plaatsteller1+pl1plus[moveteller-1]][plaatsteller2+pl2plus[moveteller-1]]) >= 4 && Math.abs(bord[plaatsteller1+pl1plus[moveteller-1]][plaatsteller2+pl2plus[moveteller-1]]) <= 11)
					{
						return true;
					}
					else if(bord[plaatsteller1+pl1plus[moveteller-1]][plaatsteller2+pl2plus[moveteller-1]] != 0)
					{
						return false;
					}
				}
				// Rotations: |v| 2 cannot use code 9, |v| 3 cannot use code 10, and |v| 1 can use
				// neither. Step codes pass through and return true.
				for(int i = maxmove - 2; i < maxmove; i++)
				{
					if(Math.abs(bord[plaatsteller1][plaatsteller2]) == i - 7
							|| Math.abs(bord[plaatsteller1][plaatsteller2]) == 1)
					{
						if(moveteller == i)
						{
							return false;
						}
						
					}
				}
				return true;
		}
	public int[][] Laser(int[][] bord, boolean speler)
	{
			int[][] newbord = CloneBord(bord);
			SpelBord spelbord = new SpelBord(newbord);
			ArrayList<Integer> straal = spelbord.straalTekenen(newbord, speler);
			// The last two entries are read as the row and column of the hit cell, which is
			// cleared unless both are zero, as in SpelPaneel. The list needs at least two entries.
			if((straal.get(straal.size()-2) != 0 ||straal.get(straal.size()-1) != 0))
			{
				newbord[straal.get(straal.size()-2)][straal.get(straal.size()-1)] = 0;	
			}
			return newbord;
	}
	public int[][] DoMove(int[][] bord, AIMove move, boolean speler)
	{
			int[][] newbord = CloneBord(bord);
			SpelBord spelbord = new SpelBord(newbord);

				// speler only matters for codes 9 and 10, which map to KlokMee and KlokTegen.
				if(move.getMoveteller()<maxmove-2){
					WindRichting[] richting = {WindRichting.N,WindRichting.NO,WindRichting.O,WindRichting.ZO,WindRichting.Z,WindRichting.ZW,WindRichting.W,WindRichting.NW};
						return spelbord.Richting(newbord, move.getXcoord(), move.getYcoord(),richting[move.getMoveteller()-1]);
					}
					else
					{
						WindRichting[] wijzerszin = {WindRichting.KlokMee,WindRichting.KlokTegen};
						return spelbord.Draaien(newbord, move.getXcoord(), move.getYcoord(),speler,wijzerszin[move.getMoveteller()-(maxmove-2)]);
					}
	}
	
					
					
	/**
	 * A higher score favours the negative-valued side (speler false), since every term is weighted
	 * by -signum.
	 */
	public int EvalueerBord(int[][] bord){
			float score = 0;
			for(int i = 0; i< bordlengte;i++)
			{
				for(int j = 0; j < bordbreedte; j++)
				{
					if(bord[i][j] != 0)
				{
					// Column weight: j=0 gives 1, j=4 and j=5 give 5, and j=9 gives 1.
					if(j<5)	//heuristiek voor ver in de vijandige cel te komen ( richting optimaal)
					{
						score += (1+j)*(Math.signum(bord[i][j])*-1);
					}
					else
					{
						score += (bordbreedte-j)*(Math.signum(bord[i][j])*-1);
					}
					// Row weight: i=0 gives 1, i=3 and i=4 give 4, and i=7 gives 1.
					if(i<4)// heuristiek voor een zo efficient mogelijk het vijandelijke koninkrijk innemen.(maar dan wel met een diagonale presentatie aangezien in werking het idee is dat je bent begonnen met een lange zijde en er altijd lijnen zijn met de koning erop in diagonaal, of in een andere richting dan opwaards)
					{
						score += (1+i)*(Math.signum(bord[i][j])*-1);
					}
					else
					{
						score += (bordlengte-i)*Math.signum(bord[i][j])*-1;
					}
					// A piece valued 8 to 11 on the first or last row or an outer column costs its
					// owner 4 when it is the only one of its side on that line.
					if((Math.abs(bord[i][j]))/4 == 2)// Ares is slecht in de eerste lijn ( of kolom), omdat je hem zo snel zinloos verliest
					{
						boolean speler = CheckSpeler(bord[i][j]);
						
						if(i == 0 || i == bordlengte-1)
						{
							boolean gevuld;
							gevuld = CheckRijKollom(bord,i,-1,speler);
							if(!gevuld)
								score += 4*Math.signum(bord[i][j]);
						}
						else if(j == buitenstekollom[0] || j == buitenstekollom[1])
						{
							boolean gevuld;
							gevuld = CheckRijKollom(bord,-1,j,speler);
							if(!gevuld)
								score += 4*Math.signum(bord[i][j]);
						}
					}
					if(Math.abs(bord[i][j]) == 1)// Heuristiek voor het leveren van aanval op het vijandige kamp
					{
						
						boolean speler = CheckSpeler(bord[i][j]);
						// ±10000 outweighs every other term.
						score += -10000*Math.signum(bord[i][j]);
						int aantal = 0;
						// Each neighbour valued 12 to 15 adds 4 for the value-1 piece's own side.
						// For example, a negative value-1 piece with two such neighbours adds +8.
						for(int k = 0; k < maxmove-3;k++)
						{
								if(((i+pl1plus[k] < bordlengte && i+pl1plus[k] >= 0) && (j+pl2plus[k] < bordbreedte && j+pl2plus[k] >= 0)))
								{
									if(Math.abs(bord[i+pl1plus[k]][j+pl2plus[k]])/4 == 3 )
									{
										if(speler)
										{
											aantal --;
										}else
										{
											aantal ++;
										}
									}
								}
						}
						score += aantal*4;
					}
					else if((Math.abs(bord[i][j]))/4 == 2)// Scylla is heel belangrijk omwille van haar openendheid om mee om te gaan in verdediging
					{
						score += -75*Math.signum(bord[i][j]);
					}
					else if((Math.abs(bord[i][j]))/4 == 1)//preyons moeten zoveel mogelijk samen zitten en ook levend
					{
						score += -50*Math.signum(bord[i][j]);
					}
					
				}
				}
			}
		return (int)score;
		
	}
	/**
	 * aantal starts at -1 so the checked piece cancels itself out, which means two matching pieces
	 * give 1 and true. rij selects a row and kollom a column, and the unused one must be -1.
	 */
	public boolean CheckRijKollom(int[][] bord, int rij, int kollom, boolean speler)
	{
		int aantal = -1;
		//Doorsnellere wijze om voorzetstukken op een horizontale te controleren
		if(rij >= 0)
		{
			for(int i = 0; i < bordbreedte; i++)
			{
				if((Math.abs(bord[rij][i]))/4 == 2 && CheckSpeler(bord[rij][i]) == speler)
				{
					aantal ++;
				}
					
			}
		}
		//doorsnellere wijze om voorzetstukken op een verticale te controleren
		else if(kollom >= 0)
		{
			for(int i = 0; i < bordlengte; i++)
			{
				if((Math.abs(bord[i][kollom]))/4 == 2 && CheckSpeler(bord[i][kollom]) == speler)
				{
					aantal ++;
				}
			}
		}
		if(aantal == 0)
			return false;
		else 
			return true;
	}
}
