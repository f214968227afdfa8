package com.belmero.game.models;

import java.util.List;

public class TableOBJ {
	public List<BetTableOBJ> zoneBets;

	/** One bet table; type 0 is shown under the "Biasa" tab, type 1 under "Ahli". */
	public static class BetTableOBJ {
		public int type;
		public int countUser;
		public long bet;
		public long minBalance;
		public long maxBalance;
		public boolean isAvailableTask;
		public long sumTaskGold;
	}

	public static class TableAvailable {
	}
}
