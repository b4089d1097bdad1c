/*
 * Tracks level progress: each increaseLvl call raises game.level, grows a Fibonacci-like kill
 * target on even levels and reshapes arrDragon, the split of that target across entries.
 * countDragonSP and countBoss add extra dragons on levels divisible by 3 and 5, and targetLvl
 * counts them in.
 */
package com.zalvatia.object;

import com.zalvatia.dragon.DragonGame;

import java.util.ArrayList;

public class LevelGeneral {
	private int fibo;
	public int countBoss;
	public int countDragonSP;
	private int target;
	private int targetLvl;
	public ArrayList<Integer> arrDragon;
	DragonGame game;
	public LevelGeneral(DragonGame game){
		this.game = game;
		initTarget();
		initarrDg();
	}
	private void initTarget(){
		fibo = 2;
		target = 3;
		targetLvl = 3;
	}
	private void initarrDg(){
		arrDragon = new ArrayList<Integer>();
		arrDragon.add(9);//dragon nho hien tai
		
	}
	public int getTargetLevel(){
		return targetLvl;
	}
	/**
	 * From the start (fibo 2, target 3, arrDragon [9]): level 1 gives [3]; level 2 raises target
	 * to 5 and fibo to 3, giving [5]; level 3 adds a slot and splits 5 as [2, 3]. Bosses added on
	 * a multiple of 5 are taken off at the next level, so they count for that level only.
	 */
	public void increaseLvl(){
		game.level++;
		if(game.level%2==0){
			target +=fibo;
			targetLvl += fibo;
			fibo= target - fibo ;
		}
		
		// Half of each entry in the first half moves to the entries past the middle, and the last
		// entry is set so the total reaches target, never below 0.
		if(game.level%3!=0){
			int sumDragon = 0;
			for(int i=0;i<arrDragon.size()/2;i++){
				sumDragon += arrDragon.get(i)/2;
				arrDragon.set(i, arrDragon.get(i)-arrDragon.get(i)/2);
			}
			for(int i=arrDragon.size()/2+1; i<arrDragon.size();i++)
				arrDragon.set(i, arrDragon.get(i)+sumDragon/(arrDragon.size()-arrDragon.size()/2));
			int sum =0;
			for(int i=0; i<arrDragon.size()-1;i++)
				sum += arrDragon.get(i);
			arrDragon.set(arrDragon.size()-1, target-sum>0?target-sum:0);
		}else{
			
			if(arrDragon.size()<5){
				arrDragon.add(arrDragon.size(),0);
				for(int i=0; i<arrDragon.size();i++)
					arrDragon.set(i, target/arrDragon.size());
				int sum =0;
				for(int i=0; i<arrDragon.size()-1;i++)
					sum += arrDragon.get(i);
				arrDragon.set(arrDragon.size()-1, target-sum);
			}
		}
		if(game.level%3==0){
			countDragonSP++;
			targetLvl++;
			//tao 1 dragon bo sung sau
		}
		if(game.level%5==0){
			countBoss+=game.level/5;
			targetLvl += game.level/5;
		}
		if(game.level>5){
			if(game.level%5==1){
				countBoss-=game.level/5;
				targetLvl -= game.level/5;
			}
		}
	}
	
}
