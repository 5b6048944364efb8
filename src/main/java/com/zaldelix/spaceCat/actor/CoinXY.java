/*
 * Holds seven fixed grids of 0 and 1 cells as coin patterns and hands one out, either at random or
 * by fixed position. The constructor builds every grid and adds them to the list in order, and the
 * getters only read that list. Grid sizes differ (7 rows of 6, 8 rows of 7, 7 rows of 9), so
 * callers must read each grid's own dimensions.
 */
package com.zaldelix.spaceCat.actor;

import java.util.ArrayList;
import java.util.Random;

public class CoinXY {

	//金币的7种样式
	int[][] coin,coin1,coin2,coin3,coin4,coin5,coin6,coin7;
	
	/**
	 * Source for the random pick in getcoin.
	 */
	Random ran;
	
	/**
	 * Patterns in fixed order: index 0 is coin1 and index 6 is coin7.
	 */
	ArrayList<int[][]> list;
	
	public CoinXY(){
		//1
		coin1=new int[][]{
				{0,0,0,1,0,0,0},
				{0,0,1,1,1,0,0},
				{0,1,1,1,1,1,0},
				{1,1,1,1,1,1,1},
				{0,0,1,1,1,0,0},
				{0,0,1,1,1,0,0},
				{0,0,1,1,1,0,0},
				{0,0,1,1,1,0,0},
		};
		//2
		coin2=new int[][]{
				{1,0,1,0,1,0,1},
				{0,1,0,1,0,1,0},
				{1,0,1,0,1,0,1},
				{0,1,0,1,0,1,0},
				{1,0,1,0,1,0,1},
				{0,1,0,1,0,1,0},
				{1,0,1,0,1,0,1},
				{0,1,0,1,0,1,0},	
		};
		//3
		coin3=new int[][]{
				{0,0,1,1,0,0},
				{0,1,1,0,0,0},
				{1,1,0,0,0,0},
				{0,1,1,0,0,0},
				{0,0,1,1,0,0},
				{0,1,1,0,0,0},
				{1,1,0,0,0,0},
		};
		//4
		coin4=new int[][]{
				{0,0,1,1,1,0,0},
				{0,1,0,0,0,1,0},
				{1,0,0,0,0,0,1},
				{1,0,0,0,0,0,1},
				{1,0,0,0,0,0,1},
				{1,0,0,0,0,0,1},
				{0,1,0,0,0,1,0},
				{0,0,1,1,1,0,0},
		};
		//5
		coin5=new int[][]{
				{0,0,0,1,0,0,0},
				{0,0,1,0,1,0,0},
				{0,1,0,0,0,1,0},
				{1,0,0,0,0,0,1},
				{0,1,0,0,0,1,0},
				{0,0,1,0,1,0,0},
				{0,0,0,1,0,0,0},
		};
		//6
		coin6=new int[][]{
				{0,0,1,1,0,0},
				{0,0,0,1,1,0},
				{0,0,0,0,1,1},
				{0,0,0,1,1,0},
				{0,0,1,1,0,0},
				{0,0,0,1,1,0},
				{0,0,0,0,1,1},
		};
		//7
		coin7=new int[][]{
				{0,1,1,0,0,0,1,1,0},
				{1,0,0,1,0,1,0,0,1},
				{1,0,0,0,1,0,0,0,1},
				{1,0,0,0,0,0,0,0,1},
				{0,1,0,0,0,0,0,1,0},
				{0,0,1,0,0,0,1,0,0},
				{0,0,0,1,1,1,0,0,0},
		};
		ran=new Random();
		list=new ArrayList<int[][]>();
		// The add order sets the indexes that getcoin1 and getcoin7 read, so reordering these
		// lines changes what they return.
		list.add(coin1);
		list.add(coin2);
		list.add(coin3);
		list.add(coin4);
		list.add(coin5);
		list.add(coin6);
		list.add(coin7);
	}
	
	public int[][] getcoin(){
		// nextInt(7) yields 0 to 6, so each of the seven grids is equally likely; the shared array
		// itself comes back, so a caller that writes into it changes that pattern for later calls.
		return list.get(ran.nextInt(7));
	}
	
	public int[][] getcoin1(){
		return list.get(0);
	}
	
	public int[][] getcoin7(){
		return list.get(6);
	}
}
