package TalreTo;

/**
 * De enum die de verschillende windrichtingen
 * (N, NO, O, ZO, Z, ZW, W, NW) en de twee
 * draairichtingen (klokmee en kloktegen) opsomt.
 */
public enum WindRichting{
    N, //Noord
    NO, //Noord-Oost
    O, //Oost
	ZO, //Zuid-Oost
    Z, //Zuid
    ZW, //Zuid-West
    W, //West
    NW, //Noord-West
	/**
	 * The last two values rotate a piece instead of moving it; Methodes relies on this split.
	 */
	KlokMee, //Klok-mee
	KlokTegen; //Klok-tegen
}
