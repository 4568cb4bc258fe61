/*
 * Runs a two-ship artillery duel on a 176x144 MIDP canvas, with all game state kept in static
 * fields that paint and the key handlers share. paint is a state machine on gamestate, which
 * covers loading, title, country select, level intro, battle, game over, level won and help.
 * During battle it also switches on a sub-state, view, which covers aiming, shot results, the boat
 * run and the fire on the player's ship. Pressing fire starts a power meter and releasing a key
 * fires; the shot is then resolved inside paint by runBullet a few frames later. Smoke puffs and
 * player shells come from fixed pools handed out by getID, and levelUp with reset sets up ships,
 * pools and counters again between levels. The constructor starts a thread on a Run built with
 * this canvas, and pause and resume flip that Run's stop flag.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Wscreen extends Canvas
{
	/**
	 * Splash image for the first paint; it is loaded in the constructor because loadImg only runs
	 * on the paint after that.
	 */
	private static Image mbounce;
	
	/**
	 * Vertical offset of the help image; it stays between -1215 and 0 and moves in steps of 5
	 * while a key is held.
	 */
	private static int scroll = 0;
	/**
	 * Alternates between 0 and 1 on each help frame to blink the press prompt.
	 */
	private static int helpFa = 0;
	/**
	 * Help scroll direction: UP sets 1, DOWN sets -1, and any key release clears it to 0.
	 */
	private static int hdir = 0;
	public Wscreen()
	{
		// If the splash fails to load, the error is swallowed and mbounce stays null for the
		// loading screen.
		try
		{
			mbounce = Image.createImage("/mbounce.png");
		}
		catch(Exception e)
		{		
		}
		rnd = new Random();
		r1 = new Run(this); t1 = new Thread(r1); t1.start();
		// The pools are filled before any paint, because getID and the painters index all 20 smoke
		// slots, 10 shell slots and 6 guns without null checks.
		for(int i = 0 ; i < 20 ; i++)
			S1[i] = new Smoke();
		for(int i = 0 ; i < 6 ; i++)
			G1[i] = new Gun(70);
		for(int i = 0 ; i < 10 ; i++)
			B1[i] = new Bullet();
		SP[0] = new Ship(87,0);SP[1] = new Ship(87,1);
		SS1 = new Smallship();
	}
	/**
	 * Puts the player ship at x 10 and the enemy at a random x from 500 to 999. The boat starts 70
	 * to the right of the player (x 80), heading right (dir 0), and start keeps that launch point.
	 */
	private void setShip()
	{
		SP[0].x = 10; SP[0].y = 0;
		SP[1].x = getRand(500) + 500; SP[1].y = 0;
		SS1.x = SP[0].x+70; SS1.start = SS1.x; SS1.dir = 0;
	}
	void tomain()
	{
		gamestate = 0;
	}	
	void pause()
	{
		r1.stop = 1;
	}
	/**
	 * Opens help scrolled to the top with no scrolling in progress.
	 */
	void toHelp()
	{
		scroll = 0; hdir = 0;
		gamestate = 99;
	}
	void resume()
	{
		r1.stop = 0;
	}
	/**
	 * Draws the boarding boat at screen x SS1.x - startx with a 0 or 1 pixel vertical jitter, and
	 * its rider 10 pixels left and 20 pixels higher. dir picks the right- or left-facing images
	 * and flag picks the rider frame.
	 */
	private void paintSS(Graphics g, int startx)
	{
		if(SS1.running)
		{
			g.drawImage(SSImg[SS1.dir], SS1.x - startx, 70 + getRand(2), Graphics.TOP | Graphics.LEFT);
			if(SS1.running)
				g.drawImage(manup[SS1.dir][SS1.flag],SS1.x - startx - 10,50 + getRand(2),Graphics.TOP | Graphics.LEFT);
		}
	}
	/**
	 * Counts a hit when target lies strictly between x-30 and x+90, a window 119 values wide.
	 * Example: with the enemy at x 700, a shell landing at 680 satisfies 670 < 680 < 790 and hits,
	 * while one landing at 790 misses.
	 */
	private boolean checkHit(int target, int dir, int x, int y)
	{
		boolean go = false;
		if(target > x - 30 && target < x + 90)
		{
			go = true;
		}
		return go;
	}
	/**
	 * Frees every player shell slot; the enemy shell B2 is kept separately and is not touched
	 * here.
	 */
	private void clearBullet()
	{
		for(int i = 0; i < 10 ; i++)
		{
			B1[i].running = false;
		}
	}
	/**
	 * Called on each aiming frame from paintScope. A roll of 0 from getRand(50) sets the wind to
	 * 0, a roll of 1 sets it to 1, and any other roll keeps the current wind, so the wind changes
	 * only now and then.
	 */
	private void windDir()
	{
		switch(getRand(50))
		{
			case 0:
				windDir = 0;
			break;
			case 1:
				windDir = 1;
			break;
			default:
			break;
		}
	}
	/**
	 * Restores both ships to full life (87) with no fire, grounds the boat, and frees every smoke
	 * and shell slot. levelUp calls it after setShip.
	 */
	private void reset(){
		SS1.standBy = false;
		SS1.running = false;
	    SS1.flag = 0;
		for(int i = 0 ; i < 2 ; i++){
		   SP[i].fired = false;
		   SP[i].asked = false;
		   SP[i].now = 0;
		   SP[i].life = 87;
		   SP[i].firing = 0;
		   SP[i].recover = 0;
		}
		for(int i = 0 ; i < 20 ; i++)
		   S1[i].running = false;
		clearBullet();
	}
	/**
	 * Clears the shot statistics, places the ships again, and moves enemyID forward through 0..4,
	 * skipping the player's country. Example: with the player on 2 and the enemy on 1, the enemy
	 * moves to 2, matches the player, and moves on to 3; an enemy on 4 wraps to 0. The loop always
	 * ends because only one of the five ids is excluded.
	 */
	private void levelUp()
	{
		totalFire = 0;
		totalHit = 0;
		setShip();
		reset();
		view = 0; 
		if(enemyID < 4)
			enemyID++;
		else
			enemyID = 0;
		while(selectedCountry == enemyID)
		{
			if(enemyID < 4)
				enemyID++;
			else
				enemyID = 0;
		}
		// Resetting frame restarts the level-intro countdown that gamestate 11 reads.
		level++; frame = 0;
		gamestate = 11;
	}
	/**
	 * Any failed image load jumps to the catch, so every image after it stays null and ImgLoaded
	 * stays false; paint still moves on to the title screen.
	 */
	private void loadImg()
	{
		try
		{
			// Each of the five countries gets two flag frames, chosen by flagFrame, and a captain
			// portrait; the index matches selectedCountry and enemyID.
			for(int i = 0 ; i < 5 ; i++)
			{
				flagImg[i][0] = Image.createImage("/bigship/backflags/f0" + (i+1) + ".png");	
				flagImg[i][1] = Image.createImage("/bigship/backflags/f0" + (i+1) + "a.png");
				captain[i] = Image.createImage("/others/ch/c0" + (i+1) + ".png");
			}
			eflag1 = Image.createImage("/bigship/bigflaga02.png");
			eflag2 = Image.createImage("/bigship/bigflagb02.png");
			helpImg = Image.createImage("/help.png");
			wind[0] = Image.createImage("/Lwind.png");
			wind[1] = Image.createImage("/Rwind.png");
			title = Image.createImage("/title.png");
			man = Image.createImage("/bomb/man.png");
			button5 = Image.createImage("/others/button5.png");
			manup[0][0] = Image.createImage("/smallboat/Rmanup01.png");
			manup[0][1] = Image.createImage("/smallboat/Rmanup02.png");
			manup[1][0] = Image.createImage("/smallboat/Lmanup01.png");
			manup[1][1] = Image.createImage("/smallboat/Lmanup02.png");
			press[0] = Image.createImage("/others/press01.png");
			press[1] = Image.createImage("/others/press02.png");
			dShip2 = Image.createImage("/others/disboat01.png");
			dShip = Image.createImage("/others/disboat02.png");
			SSImg[0] = Image.createImage("/smallboat/Rboat.png");
			SSImg[1] = Image.createImage("/smallboat/Lboat.png");
			fire[0] = Image.createImage("/bomb/fire01.png");
			fire[1] = Image.createImage("/bomb/fire02.png");
			max = Image.createImage("/others/max.png");
			// Index 0 and index 2 hold the same image, so stepping through 2, 1, 0 shows a
			// there-and-back sequence; smoke uses the same layout.
			attack[0] = Image.createImage("/bomb/attack02.png");
			attack[1] = Image.createImage("/bomb/attack01.png");
			attack[2] = Image.createImage("/bomb/attack02.png");
			bombwater[0] = Image.createImage("/bomb/bombwater01.png");
			bombwater[1] = Image.createImage("/bomb/bombwater02.png");
			hitImg[0] = Image.createImage("/bomb/hit01.png");
			hitImg[1] = Image.createImage("/bomb/hit02.png");
			menubar = Image.createImage("/others/menubar.png");
			smoke[0] = Image.createImage("/bomb/smoke02.png");
			smoke[1] = Image.createImage("/bomb/smoke01.png");
			smoke[2] = Image.createImage("/bomb/smoke02.png");
			farship = Image.createImage("/others/Far/farship.png");
			farbigflag01 = Image.createImage("/others/Far/farbigflag01.png");
			farbigflag02 = Image.createImage("/others/Far/farbigflag02.png");
			scope = Image.createImage("/others/scope.png");
			shipbase = Image.createImage("/bigship/shipbase.png");
			gun = Image.createImage("/bigship/gun.png");
			bigflaga01 = Image.createImage("/bigship/bigflaga01.png");
			bigflagb01 = Image.createImage("/bigship/bigflagb01.png"); 
			shipwave[0] = Image.createImage("/bigship/shipwave01.png");
			shipwave[1] = Image.createImage("/bigship/shipwave02.png");
			smallflag[0] = Image.createImage("/bigship/smallflag01.png");
			smallflag[1] = Image.createImage("/bigship/smallflag02.png");	
			pointer = Image.createImage("/others/pointer.png");
			ImgLoaded = true;
		}
		catch(Exception e)
		{

		}					
	}
	/**
	 * Returns the first free slot in the smoke pool (type 0, 20 slots) or the player shell pool
	 * (type 1, 10 slots). It returns -1 when every slot is busy or the type is unknown, and
	 * callers then skip the effect or the shot.
	 */
	private int getID(int type)
	{
		int id = -1;
		switch(type)
		{
			case 0://Smoke
				for(int i = 0 ; i < 20 ; i++)
				{
					if(!S1[i].running)
					{
						id = i;
						break;
					}
				}
			break;
			case 1:
				for(int i = 0; i < 10 ; i++)
				{
					if(!B1[i].running)
					{
						id = i;
						break;
					}
				}
			break;
		}
		return id;
	}
	/**
	 * Fills the 176x144 playfield with the sea colour and leaves black selected for later drawing.
	 */
	private void paintSea(Graphics g)
	{
		g.setColor(0x27,0,0x85);
		g.fillRect(0,0,176,144);
		g.setColor(0,0,0);
	}
	/**
	 * vx is the camera's world x; ships, smoke and the boat are drawn at their world x minus vx.
	 */
	private void setView(int x)
	{
		vx = x;
	}
	/**
	 * Starts a puff at world position x,y with two random parameters; if the pool is full, the
	 * puff is dropped.
	 */
	private void startSmoke(int x, int y)
	{
		int id = getID(0);
		if(id != -1)
		{
			S1[id].start(x,y,getRand(30),getRand(20) + 30);
		}
	}
	/**
	 * Moves each live puff with a random drift argument of -1, 0 or 1 and draws it at x + addx.
	 * frame / 10 picks one of three smoke images, so a puff's frame must stay below 30.
	 */
	private void moveSmoke(Graphics g, int addx)
	{
		for(int i = 0 ; i < 20 ; i++)
		{
			if(S1[i].running)
			{
				S1[i].move(getRand(3) - 1);
				g.drawImage(smoke[S1[i].frame / 10], S1[i].x + addx, S1[i].y, Graphics.TOP | Graphics.LEFT);
			}
		} 
	}
	/**
	 * The enemy shell has no flight time: the next runBullet call resolves it at once, before any
	 * player shell moves.
	 */
	private void enemyFire(int w)
	{
		B2.targetX = w;
		B2.running = true;
	}
	/**
	 * Draws the reload gauge inside the menu bar at y 120: a white track max pixels wide with now
	 * pixels filled, shifted by push so it moves with the screen shake.
	 */
	private void paintRect(Graphics g, int push, int y, int max, int now)
	{
		g.setColor(255,255,255);
		g.fillRect(85 + push,120,max,15);
		g.setColor(98,104,146);
		g.fillRect(85 + push,120,now,15);
		g.drawRect(85 + push,120,max,15);
		g.setColor(0,0,0);
		g.drawRect(85 + push,120,max,15);
	}
	/**
	 * Called from keyReleased while the meter is running. It turns the meter position into range
	 * with dis = power - 28, then sets power to 0, which stops the meter and lets runBullet move
	 * shells again.
	 */
	private void fire()
	{
		barFlag = 0;
		totalFire++;
		setMess("Fire !!",20);
		// Setting firing to 2 starts the muzzle-flash countdown in paintShip, which starts the
		// gun's reload when the countdown reaches 0.
		firing = 2;
		setBullet(10,power - 28);
		vibrate = 5;
		power = 0;
	}
	/**
	 * The aim point is from + 800 + 15*dis, minus 100 when the wind is 1. With from 10 and no
	 * wind, power 40 (dis 12) lands at 990, power 4 lands at 450 and power 52 at 1170, which is
	 * the full reach of the meter. If all ten slots are busy, the shot is lost.
	 */
	private void setBullet(int from, int dis)
	{
		int id = getID(1);
		if(id != -1)
		{
			B1[id].targetX = from + (800 + dis * 15) - windDir * 100;
			// With life 3, the shell resolves on the fifth runBullet call: life counts 3, 2, 1, 0,
			// -1, and the shell lands once life is below zero.
			B1[id].life = 3;
			B1[id].running = true;
		}
	}
	/**
	 * Runs once per aiming frame while the meter is idle. A pending enemy shell is resolved first
	 * and holds back player shells that frame. Otherwise each player shell counts down; the first
	 * one to land in this call is scored against the enemy ship, and the loop stops.
	 */
	private void runBullet()
	{
		if(!B2.running)
		{
			for(int i = 0 ; i < 10 ; i++)
			{
				if(B1[i].running)
				{
					if(B1[i].life < 0)
					{
						B1[i].running = false;
						// Moves the camera to 40 pixels left of the splash for the result view,
						// which counts viewFrame down from 10.
						setView(B1[i].targetX - 40);
						viewFrame = 10;
						barFlag = 0;
						if(checkHit(B1[i].targetX,0,SP[1].x,SP[1].y))
						{
							SP[1].life -= 10;
							whoHurt = 2;
							SP[1].hit();
							// Hitting an enemy that is already burning and has not been offered a
							// boarding leads to the Send Ship prompt (view 4), and asked makes
							// this happen once per fire. If the boat is already out, the hit is
							// only counted and the view stays as it is.
							if(SP[1].fired && !SP[1].asked)
							{
								if(!SS1.running)
								{
									view = 4;
									selectedGun = 0;
									viewFrame = 0;
									SP[1].asked = true;
								}
								totalHit++;
							}
							else
							{
								// Any other hit is a plain hit: it scores 57 points and plays the
								// hit view (view 2).
								view = 2;
								score += 57;
								setMess("Yes, We Hit Them!!!",50);
								totalHit++;
							}
							vibrate = 5;
						}
						else
						{
								view = 1;
								setMess("Oh , We Missed !!",50);
						}
						break;
					}
					else
					{
						B1[i].life--;
					}
				}
			}
		}
		else
		{
			// The enemy shell targets the player's ship, whose hit window at x 10 runs from -20 to
			// 100.
			B2.running = false;
			if(checkHit(B2.targetX,0,SP[0].x,SP[0].y))
			{
				view = 3;
				setView(0);
				viewFrame = 10;
				barFlag = 0;
				SP[0].life -= 10;
				SP[0].hit();
				if(!SP[0].fired)
				setMess("No , We Got Hit !!",50);
			}
			else
			{
				setView(B2.targetX - 40);
				viewFrame = 10;
				barFlag = 0;
				view = 1;
				setMess("Yes, Enemy Missed !!",50);
			}
		}
	}
	/**
	 * Marks the selected gun at its fixed screen position from ppos; the camera does not shift it.
	 */
	private void paintPointer(Graphics g)
	{
		g.drawImage(pointer, ppos[selectedGun][0], ppos[selectedGun][1], Graphics.TOP | Graphics.LEFT);
	}
	/**
	 * On each aiming frame the enemy fires when getRand(num) returns 0 and its own ship is not
	 * burning, aiming at a random x in [-range/2, range/2). That roll comes up about once in
	 * 2*num-1 tries, e.g. once in 59 at level 1. Level 1 spreads shots over 400 pixels, so 119 of
	 * 400 targets land in the player's window (about 30%); level 5 and above spread over 100,
	 * where 69 of 100 hit.
	 */
	private void enemyAI()
	{
		int num = 0;
		int range = 100;
		switch(level)//AI depends on level
		{
			case 1:
				num = 30;
				range = 400;
			break;
			case 2:
				num = 25;
				range = 300;
			break;
			case 3:
				num = 20;
				range = 250;
			break;
			case 4:
				num = 15;
				range = 200;
			break;
			default:
				num = 10;
				range = 100;
			break;
		}
		if(getRand(num) == 0)
		if(!SP[1].fired)
		enemyFire(getRand(range) - range/2);
	}
	/**
	 * seaFlag alternates on each battle frame to animate flags and waves. cFlag cycles through
	 * 0..10 and paces the scope jitter and the button blink.
	 */
	private void moveFlag()
	{
		seaFlag = seaFlag != 0 ? 0 : 1;
		if(cFlag < 10)
		cFlag++;
		else
		cFlag = 0;
	}
	/**
	 * Draws one ship at screen x,y. playerID 1 gets the enemy's country flag and banners, playerID
	 * 0 the player's. A burning ship adds fire sprites and two smoke puffs per frame. The enemy
	 * calls recover() every frame, while the player's ship recovers only once per key 1 press
	 * (tounched).
	 */
	private void paintShip(Graphics g, int x, int y, int playerID)
	{
		g.drawImage(shipbase,x + 0,y + 10,Graphics.TOP | Graphics.LEFT);
		if(playerID == 1)
		g.drawImage(flagImg[enemyID][flagFrame],x+19+51,y+17,Graphics.TOP | Graphics.LEFT);
		else
		g.drawImage(flagImg[selectedCountry][flagFrame],x+19+51,y+17,Graphics.TOP | Graphics.LEFT);
		g.drawImage(gun,x + 68,y + 74,Graphics.TOP | Graphics.LEFT);
		g.drawImage(gun,x + 61,y + 78,Graphics.TOP | Graphics.LEFT);
		g.drawImage(gun,x + 54,y + 82,Graphics.TOP | Graphics.LEFT);
		if(playerID == 1)
		{
			g.drawImage(eflag1,x + 19,y + 16,Graphics.TOP | Graphics.LEFT);
			g.drawImage(eflag2,x + 4,y + 39,Graphics.TOP | Graphics.LEFT);
		}
		else
		{			
			g.drawImage(bigflaga01,x + 19,y + 16,Graphics.TOP | Graphics.LEFT);
			g.drawImage(bigflagb01,x + 4,y + 39,Graphics.TOP | Graphics.LEFT);
		}

		if(SP[playerID].fired)
		{
			for(int k = 0 ; k < 6 ; k++)
			g.drawImage(fire[getRand(2)],x + 15 + getRand(30),y + 20 + getRand(30),Graphics.TOP | Graphics.LEFT);
			startSmoke(SP[playerID].x + 10 + getRand(40),SP[playerID].y + 30);
			startSmoke(SP[playerID].x + 10 + getRand(40),SP[playerID].y + 30);
			if(playerID == 0)
			{
				if(tounched)
				{
					SP[0].recover();
					tounched = false;
				}
			}
			else
				SP[playerID].recover();
		}
		g.drawImage(smallflag[seaFlag],x + 50,y + 1,Graphics.TOP | Graphics.LEFT);
		g.drawImage(shipwave[seaFlag],x + 19,y + 43,Graphics.TOP | Graphics.LEFT);
		
		// The muzzle flash is drawn at the selected gun and counted down inside this method. paint
		// calls this method for both ships, so firing drops by two per frame. Frames 2 and 1 show
		// in the first frame, and reaching 0 starts the gun's reload with three smoke puffs. Frame
		// 0 shows in the next frame, after which firing is -1 and the flash stops.
		if(firing > -1)
		{
			g.drawImage(attack[firing],ppos[selectedGun][0] + 10,ppos[selectedGun][1] + 8, Graphics.TOP | Graphics.LEFT);
			firing--;
			if(firing == 0)
			{
			   G1[selectedGun].start();
			   for(int k = 0; k < 3 ; k++)
			   startSmoke(ppos[selectedGun][0] + 10 + getRand(10) - 5, ppos[selectedGun][1] + 10 + getRand(15) - 7 - 20);
			}
		}
	}
	/**
	 * Draws a 64-pixel gauge at the bottom. The background uses whatever colour is current, then p
	 * pixels are filled in purple and a white outline is added.
	 */
	private void recoverBar(Graphics g, int p)
	{
		g.fillRect(66,129,64,9);
		g.setColor(134,0,184);
		g.fillRect(66,129,p,9);
		g.setColor(255,255,255);
		g.drawRect(66,129,64,9);
	}
	/**
	 * Score and captain stay fixed, while the menu bar and message move by the shake offset push.
	 * The message shows for messFlag frames but is hidden during boat views 5 and 6; barFlag 1
	 * adds the selected gun's reload gauge at half scale.
	 */
	private void paintBar(Graphics g, int push)
	{
		g.setColor(255,216,0);
		g.drawString("SCORE:" + score,   1, 1, Graphics.TOP | Graphics.LEFT);
		g.setColor(0,0,0);
		g.drawImage(captain[selectedCountry], 135, 110, Graphics.TOP | Graphics.LEFT);
		g.drawImage(menubar,0 + push,94,Graphics.TOP | Graphics.LEFT);
		if(messFlag > 0 && view != 5 && view != 6)
		{
			messFlag--;
			g.drawString(mess , 10 + push, 120 , Graphics.TOP | Graphics.LEFT);
			switch(barFlag)
			{
				case 1:
					paintRect(g, push, 120, G1[selectedGun].max / 2, G1[selectedGun].fuel / 2);
				break;
			}
		}
	}
	/**
	 * The fill width is the ship's life in pixels, drawn over an 87-pixel track that matches the
	 * starting life; at zero or below only the empty track shows. Each hit takes 10, so nine hits
	 * empty it (87 falls to -3).
	 */
	private void lifeBar(Graphics g, int life , int x , int y)
	{
		g.setColor(0,0,0);//black
		g.fillRect(x + 7,y + 4,87 , 7);
		g.setColor(255,112,202);
		if(life > 0)
		g.fillRect(x + 7, y + 4, life, 7);
		g.setColor(255,255,255);
		g.drawRect(x + 7, y + 4, 87 , 7);
		g.setColor(255,255,255);
		g.drawString("HP" , x -6 , y + 2, Graphics.TOP | Graphics.LEFT);
		g.setColor(0,0,0);
	}
	/**
	 * flag is the number of frames the message stays on screen; paintBar counts it down.
	 */
	private void setMess(String newMess, int flag)
	{
		messFlag = flag;
		mess = newMess;
	}
	/**
	 * Draws an eight-step gradient 56 pixels wide starting at x 50, then moves the marker at 50 +
	 * power. Starting from 10 with direction 1, power climbs 13, 16 ... 52, reverses, falls to 4
	 * and climbs again. It therefore stays within 4..52 and, being 1 more than a multiple of 3,
	 * never reaches 0, the idle value.
	 */
	private void paintPowerBar(Graphics g)
	{
		g.setColor(255,255,255);
		g.fillRect(50,129,7,7);
		g.setColor(221,180,255);
		g.fillRect(57,129,7,7);
		g.setColor(197,136,252);
		g.fillRect(57 + 7,129,7,7);
		g.setColor(179,99,254);
		g.fillRect(57 + 7 + 7,129,7,7);
		g.setColor(159,61,255);
		g.fillRect(57 + 7 + 7 + 7,129,7,7);
		g.setColor(137,26,255);
		g.fillRect(57 + 7 + 7 + 7 + 7,129,7,7);
		g.setColor(112,0,255);
		g.fillRect(57 + 7 + 7 + 7 + 7 + 7,129,7,7);
		g.setColor(80,0,181);
		g.fillRect(57 + 7 + 7 + 7 + 7 + 7 +7,129,7,7);
		g.setColor(98,104,146);
		
		g.drawRect(50, 129, 56, 7);
		g.setColor(0,0,0);
		if(power <= 5 || power >= 50)
			powerDir *= -1; 
		power += powerDir * 3;
		g.fillRect(50 + power, 125, 2, 135);
		g.drawImage(max, 107, 128, Graphics.TOP | Graphics.LEFT);

	}
	/**
	 * Draws the scope inset at the top right. It rolls the wind and draws its arrow, shows the
	 * distant enemy ship shaking by -2..2 pixels whenever cFlag is a multiple of 3, and prints the
	 * enemy ship's x as a range readout.
	 */
	private void paintScope(Graphics g, int push, int h)
	{
		windDir();
		int fx = 0;
		g.drawImage(scope, push + 113, h + 1,Graphics.TOP | Graphics.LEFT);
		g.drawImage(wind[windDir], push + 141, h + 10,Graphics.TOP | Graphics.LEFT);
		if(cFlag % 3 == 0)
		fx = (getRand(5) - 2);
		g.drawImage(farship, push + 125 + fx, h + 23,Graphics.TOP | Graphics.LEFT);
		g.drawImage(farbigflag02, push + 131 + fx, h + 34,Graphics.TOP | Graphics.LEFT);
		g.drawImage(farbigflag01, push + 136 + fx, h + 27,Graphics.TOP | Graphics.LEFT);
		g.setColor(0,0,0);
		g.drawString("" + SP[1].x, push + 134, h + 54,Graphics.TOP | Graphics.LEFT);
		g.setColor(0,0,0);
	}
	/**
	 * Each call advances one frame: flagFrame toggles, the screen is cleared, and the gamestate
	 * branch draws and may change the state.
	 */
	public void paint(Graphics g)
	{
		if(flagFrame == 1) flagFrame = 0;
		else flagFrame = 1;
		g.setColor(255,255,255);
		g.fillRect(0,0,250,250);
		g.setColor(0,0,0);
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		switch(gamestate)
		{
			// The splash is drawn first and the images load on the next paint, so the loading text
			// is on screen while loadImg blocks.
			case -20:
				g.drawImage(mbounce, 5, 50, Graphics.TOP | Graphics.LEFT);
				g.drawString("Loading...", 50, 85, Graphics.TOP | Graphics.LEFT);
				gamestate = -19;
			break;
			case -19:
				loadImg();
				gamestate = 0;
			break;
			case 0:
				g.setColor(0x6c,0x76,0xff);
				g.fillRect(0,0,176,144);
				g.drawImage(title,5,0,Graphics.TOP | Graphics.LEFT);
				g.setColor(255,255,255);
				g.drawString("PRESS ANY BUTTON TO START", 13, 105 , Graphics.TOP | Graphics.LEFT);
			break;
			case 1:
				g.setColor(0x6c,0x76,0xff);
				g.fillRect(0,0,176,144);
				g.setColor(255,255,255);
				g.drawString("SELECT COUNTRY", 43, 5 , Graphics.TOP | Graphics.LEFT);
				g.drawImage(flagImg[0][flagFrame],16,20 ,Graphics.TOP | Graphics.LEFT);
				g.drawImage(flagImg[1][flagFrame],75,20 ,Graphics.TOP | Graphics.LEFT);
				g.drawImage(flagImg[2][flagFrame],123,20 ,Graphics.TOP | Graphics.LEFT);
				g.drawImage(flagImg[3][flagFrame],33,59 ,Graphics.TOP | Graphics.LEFT);
				g.drawImage(flagImg[4][flagFrame],92,59 ,Graphics.TOP | Graphics.LEFT);
				g.setColor(0,0,0);
				g.drawString(ename[0], 28, 40, Graphics.TOP | Graphics.LEFT);
				g.drawString(ename[1], 87, 40, Graphics.TOP | Graphics.LEFT);
				g.drawString(ename[2], 135, 40, Graphics.TOP | Graphics.LEFT);
				g.drawString(ename[3], 45, 79, Graphics.TOP | Graphics.LEFT);
				g.drawString(ename[4], 104, 79, Graphics.TOP | Graphics.LEFT);
				switch(selectedCountry)
				{
					case 0:
						g.drawImage(pointer, 16, 15 , Graphics.TOP | Graphics.LEFT);
					break;
					case 1:
						g.drawImage(pointer, 75, 15 , Graphics.TOP | Graphics.LEFT);
					break;
					case 2:
						g.drawImage(pointer, 123,15 , Graphics.TOP | Graphics.LEFT);
					break;
					case 3:
						g.drawImage(pointer, 33, 54 , Graphics.TOP | Graphics.LEFT);
					break;
					case 4:
						g.drawImage(pointer, 92, 54 , Graphics.TOP | Graphics.LEFT);
					break;
				}
				g.drawImage(captain[selectedCountry], 135, 110, Graphics.TOP | Graphics.LEFT);
				g.drawImage(menubar,0,94,Graphics.TOP | Graphics.LEFT);
				g.drawString(egreeting[selectedCountry], 10, 120, Graphics.TOP | Graphics.LEFT);
				
			break;
			case 2:
				// While vibrate counts down, every element is offset by a random -3..2 in x and y;
				// the offsets are cleared at the end of this branch.
				if(vibrate > 0)
				{
					vibrate--;
					vibx = getRand(6) - 3;
					viby = getRand(6) - 3;
				}
				moveFlag();
				paintSea(g);
									// Ships bob by -2 or -1 pixels; screen x is world x minus the
									// camera vx plus the shake.
									paintShip(g,SP[0].x - vx + vibx,SP[0].y + viby + getRand(2) - 2,0);
									paintShip(g,SP[1].x - vx + vibx,SP[1].y + viby + getRand(2) - 2,1);
									moveSmoke(g,0 - vx + vibx);
									paintSS(g,vx + vibx);
				paintBar(g,vibx);
				// All six guns reload every frame, including the ones not selected.
				for(int i = 0 ; i < 6 ; i++)
				G1[i].refuel();
				switch(view)
				{
					// During the boat run the boat moves 10 pixels per frame in its direction, and
					// the camera follows 50 pixels behind it.
					case 5://Send Smallship
						if(SS1.dir == 1)
							SS1.x -= 10;
						else
							SS1.x += 10;
						SS1.rol();
						setView(SS1.x - 50);
						g.drawLine(24, 125, 105, 125);
						g.drawImage(dShip, 107, 115, Graphics.TOP | Graphics.LEFT);
						// The progress marker moves 10 pixels per 100 world pixels; for example, x
						// 450 gives 4 and places the marker at 64.
						int sx = SS1.x / 100;
						g.drawImage(dShip2, 24 + sx * 10, 120, Graphics.TOP | Graphics.LEFT);
						// The run only goes on while the enemy ship is still burning. Once the
						// fire is out the boat is destroyed (view 6) and one boat is used up;
						// running out of boats ends the game.
						if(SP[1].fired)
						{
							g.drawString("Recovery : " , 15, 125 , Graphics.TOP | Graphics.LEFT);
							recoverBar(g, SP[1].firing);
						}
						else
						{
							view = 6;
							viewFrame = 0;
							SSNum--;
							if(SSNum == 0)
								gamestate = 21;
						}
						g.setColor(255,0,0);
						g.drawString("GO      BACK",9,88,Graphics.TOP | Graphics.LEFT);
						g.setColor(0,0,0);
						g.drawString("GO      BACK",8,89,Graphics.TOP | Graphics.LEFT);
						g.drawImage(pointer,7 + selectedGun * 35, 80, Graphics.TOP | Graphics.LEFT);
						// Coming back past SP[0].x + 100 ends the run at the guns. Getting within
						// 20 pixels of the enemy ship while heading out wins the level.
						if(SS1.x < SP[0].x + 100 && SS1.dir == 1)
						{
							view = 0;
							setView(0);
							SS1.running = false;
						}
						else
						if(SS1.x > SP[1].x - 20 && SS1.dir == 0)
						{
							gamestate= 22;
							frame = 0;
						}
					break;
					// While aiming, shells and the enemy's shot only move when the meter is idle
					// (power 0).
					case 0://gun
						enemyAI();
					 	paintPointer(g);
					 	paintScope(g,0 + vibx , 0 + viby);
					 	if(power == 0)
					 	runBullet();
					 	else
					 	paintPowerBar(g);
					break;
					// Miss: viewFrame counts down from 10, showing splash frames at 8, 7 and 6. At
					// the end, play goes to the boat run if the boat is out, otherwise back to the
					// guns.
					case 1:
						if(viewFrame > 0)
						viewFrame --;
						else
						{
							if(SS1.running)
								view = 5;
							else
							{
								setView(0);
								view = 0;
								onGun();
							}
						}
						switch(viewFrame)
						{
							case 6:
								g.drawImage(bombwater[0],40, 10,Graphics.TOP | Graphics.LEFT);
							break;
							case 7:
								g.drawImage(bombwater[1],40, 10,Graphics.TOP | Graphics.LEFT);
							break;
							case 8:
								g.drawImage(bombwater[0],40, 10,Graphics.TOP | Graphics.LEFT);
							break;
						}
					break;
					// Enemy hit: the same countdown, with the explosion and smoke on frames 8 to
					// 6, plus the enemy captain and, when whoHurt is 2, the enemy's HP.
					case 2:
						if(viewFrame > 0)
						viewFrame --;
						else
						{
							if(SS1.running)
								view = 5;
							else
							{
								setView(0);
								view = 0;
								whoHurt = 0;
								onGun();
							}
						}
						switch(viewFrame)
						{
							case 6:
							g.drawImage(hitImg[0],40, 40,Graphics.TOP | Graphics.LEFT);
							g.drawImage(man, 50, 55, Graphics.TOP | Graphics.LEFT);
							startSmoke(SP[1].x + 30, SP[1].y + 30);
							break;
							case 7:
							g.drawImage(hitImg[1],40, 40,Graphics.TOP | Graphics.LEFT);
							g.drawImage(man, 45, 45, Graphics.TOP | Graphics.LEFT);
							startSmoke(SP[1].x + 30, SP[1].y + 30);
							break;
							case 8:
							g.drawImage(hitImg[0],40, 40,Graphics.TOP | Graphics.LEFT);
							g.drawImage(man, 40, 40, Graphics.TOP | Graphics.LEFT);
							startSmoke(SP[1].x + 30, SP[1].y + 30);
							break;
						}
						g.setColor(160,0,184);
						g.drawRect(135, 3, 38 , 50);
						g.drawImage(captain[enemyID], 135, 3, Graphics.TOP | Graphics.LEFT);
						g.setColor(255,255,255);
						g.drawRect(135, 3, 37 , 50);
						g.drawString(ename[enemyID], 137, 40, Graphics.TOP | Graphics.LEFT);
						if(whoHurt == 2)
						lifeBar(g, SP[1].life, 60 ,0);
					break;
					// Player hit: at viewFrame 4, a burning player ship switches to view 7, which
					// frees the shells and clears the message; otherwise the countdown ends back
					// at the guns.
					case 3:
						if(viewFrame > 0)
						viewFrame --;
						else
						{
							if(SS1.running)
								view = 5;
							else
							{
								onGun();
								view = 0;
							}
						}
						switch(viewFrame)
						{
							case 4:
							if(SP[0].fired)
							{
								barFlag = 0;
								enemySS = 0;
								view = 7;
								setMess("",10);
								viewFrame = 0;
								clearBullet();
							}
							break;

							case 6:
							g.drawImage(hitImg[0],40, 40,Graphics.TOP | Graphics.LEFT);
							g.drawImage(man, 50, 55, Graphics.TOP | Graphics.LEFT);
							startSmoke(SP[0].x + 30, SP[1].y + 30);
							break;
							case 7:
							g.drawImage(hitImg[1],40, 40,Graphics.TOP | Graphics.LEFT);
							g.drawImage(man, 45, 45, Graphics.TOP | Graphics.LEFT);
							startSmoke(SP[0].x + 30, SP[1].y + 30);
							break;
							case 8:
							g.drawImage(hitImg[0],40, 40,Graphics.TOP | Graphics.LEFT);
							g.drawImage(man, 40, 40, Graphics.TOP | Graphics.LEFT);
							startSmoke(SP[0].x + 30, SP[1].y + 30);
							break;
						}
						lifeBar(g, SP[0].life , 60, 0);
					break;
					// Counts up: three flash frames, then the prompt is drawn again every frame
					// with a one-frame message so it stays up. selectedGun 0 marks YES and 1 marks
					// NO.
					case 4://We've Hit !! , Send Ship ?
						viewFrame++;
						switch(viewFrame)
						{
							case 1:
								g.drawImage(hitImg[0],40, 40,Graphics.TOP | Graphics.LEFT);
								startSmoke(SP[1].x + 30, SP[1].y + 30);
							break;
							case 2:
								g.drawImage(hitImg[1],40, 40,Graphics.TOP | Graphics.LEFT);
								startSmoke(SP[1].x + 30, SP[1].y + 30);
							break;
							case 3:
								g.drawImage(hitImg[0],40, 40,Graphics.TOP | Graphics.LEFT);
								startSmoke(SP[1].x + 30, SP[1].y + 30);
							break;
							default:
								setMess("Send Ship ?",1);
								g.setColor(0,0,0);
								g.drawString("YES      NO",70,120,Graphics.TOP | Graphics.LEFT);
								g.drawImage(pointer,70 + selectedGun * 35, 105, Graphics.TOP | Graphics.LEFT);
							break;
						}
					break;
					// Boat destroyed: flashes on frames 3 to 5, then from frame 6 the burning
					// scene and the count of boats left, returning to the guns after frame 20.
					case 6://Destroy sb
						viewFrame++;
						switch(viewFrame)
						{
							case 3:
								g.drawImage(hitImg[0],40, 40,Graphics.TOP | Graphics.LEFT);
							break;
							case 4:
								g.drawImage(hitImg[1],40, 40,Graphics.TOP | Graphics.LEFT);
							break;
							case 5:
								g.drawImage(hitImg[0],40, 40,Graphics.TOP | Graphics.LEFT);
							break;
						}
						if(viewFrame > 5)
						{
							g.drawImage(fire[getRand(2)],45 + getRand(10),60 ,Graphics.TOP | Graphics.LEFT);
							g.drawImage(fire[getRand(2)],45 + getRand(10),60, Graphics.TOP | Graphics.LEFT);
							g.drawImage(fire[getRand(2)],45 + getRand(10),60 ,Graphics.TOP | Graphics.LEFT);
							startSmoke(SS1.x , 40);
							g.drawString("1 Boat destroyed.", 10, 116, Graphics.TOP | Graphics.LEFT);
							g.drawImage(dShip,80,130,Graphics.TOP | Graphics.LEFT);
							g.drawString("X " + SSNum, 100, 125, Graphics.TOP | Graphics.LEFT);
						}
						if(viewFrame > 19)
						{
							view = 0;
							setView(0);
							SS1.running = false;
							SS1.destroy();
						}
					break;
					// Player ship on fire: each press of key 1 calls recover() through paintShip,
					// and the view ends once the fire is out. If the fire is above 35 at viewFrame
					// 40, or above 55 at viewFrame 60, an enemy boat comes in from the right at x
					// 170 - (viewFrame - 50)*4, i.e. 210 at frame 40 and 130 at frame 60. The game
					// ends after frame 60.
					case 7://ship is on fire
						recoverBar(g, SP[0].firing);
						if(!SP[0].fired)
						{
							view = 0;
						}
						g.drawImage(button5,22,126,Graphics.TOP | Graphics.LEFT);
						if(cFlag % 2 == 0)
						g.drawImage(press[0],22,124,Graphics.TOP | Graphics.LEFT);
						else
						g.drawImage(press[1],22,124,Graphics.TOP | Graphics.LEFT);
						g.setColor(0,0,0);
						g.drawString("Ship is on fire.",65,116,Graphics.TOP | Graphics.LEFT);
						viewFrame++;
						// && binds tighter than ||, so each frame number is checked with its own
						// threshold.
						if(viewFrame == 40 && SP[0].firing > 35 || viewFrame == 60 && SP[0].firing > 55)
						enemySS = 10;
						if(enemySS == 10)//enemy's small ship
						{
							g.drawImage(SSImg[1], 170 - (viewFrame - 50) * 4 , 70 + getRand(2), Graphics.TOP | Graphics.LEFT);
							if(viewFrame > 60)
							{
								gamestate = 21;
								frame = 0;
							}
							g.drawImage(manup[1][viewFrame % 2],160 - (viewFrame - 50) * 4 ,50 + getRand(2),Graphics.TOP | Graphics.LEFT);
						}
					break;
				}//switch2
				vibx = 0; viby = 0;
			break;
			// The level intro lasts 17 paints: frame counts from 0 up to 16, and the battle starts
			// once it passes 15.
			case 11://Level start
				g.setColor(0x6c,0x76,0xff);
				g.fillRect(0,0,176,144);
				g.setColor(0,0,0);
				g.drawString("LEVEL " + level, 64, 23, Graphics.TOP | Graphics.LEFT);
				g.drawImage(captain[enemyID], 93, 51, Graphics.TOP | Graphics.LEFT);
				g.drawImage(captain[selectedCountry], 135, 110, Graphics.TOP | Graphics.LEFT);
				g.drawImage(menubar,0,94,Graphics.TOP | Graphics.LEFT);
				if(frame > 15)
				{
					gamestate = 2;
					setView(0);
				}
				else
				frame++;
				g.drawString("GOOD LUCK !!", 26 , 122, Graphics.TOP | Graphics.LEFT);
				g.drawString("ENEMY", 37 , 50, Graphics.TOP | Graphics.LEFT);
				g.setColor(255,255,255);
				g.drawRect(36, 47, 38 , 15);
				g.drawRect(63, 22, 55 , 15);
			break;
			// The game-over scene shows a burning ship until frame passes 25, then returns to the
			// title.
			case 21://Game over
			g.setColor(0x6c,0x76,0xff);
			g.fillRect(0,0,176,144);
			int ho = 20;
			g.drawImage(shipbase,5 + ho ,20,Graphics.TOP | Graphics.LEFT);
			g.drawImage(shipwave[flagFrame],24 + ho,53,Graphics.TOP | Graphics.LEFT);
			g.setColor(0,0,0);
			for(int k = 0 ; k < 6 ; k++)
			g.drawImage(fire[getRand(2)],15 + getRand(30) + ho , 20 + getRand(30),Graphics.TOP | Graphics.LEFT);
			startSmoke(30 + getRand(40) + ho, 50);
			startSmoke(30 + getRand(40) + ho, 50);
			moveSmoke(g, 0);
			g.drawString("GAMEOVER", 100, 5, Graphics.TOP | Graphics.LEFT);
			if(frame > 25)
			{
				gamestate = 0;
			}
			else
			frame++;
			g.drawString("SCORE :" + score, 12, 121, Graphics.TOP | Graphics.LEFT);
			break;
			// The win screen shows shot statistics; once frame passes 25, levelUp starts the next
			// level.
			case 22://level ended
			g.setColor(0x6c,0x76,0xff);
			g.fillRect(0,0,176,144);
			g.setColor(0,0,0);
			g.drawString("YOU WIN, LEVEL UP", 10, 10, Graphics.TOP | Graphics.LEFT);
			g.drawString("TOTAL FIRED : " + totalFire, 10, 40, Graphics.TOP | Graphics.LEFT);
			g.drawString("TOTAL HIT : " + totalHit, 10, 70, Graphics.TOP | Graphics.LEFT);
			if(frame > 25)
			{
				levelUp();
				gamestate = 11;
			}
			else
			frame++;
			break;
			// Help screen: because scrolling moves in steps of 5, scrolling up stops at -5 and
			// scrolling down stops at -1215, one step per frame while the key is held.
			case 99:
				g.setColor(0x6c,0x76,0xe1);
				g.fillRect(0,0,176,144);
				switch(hdir)
				{
					case -1:
						if(scroll > -1215)
						scroll -= 5;
					break;
					case 1:
						if(scroll < - 5)
						scroll += 5;
					break;				
				}
				if(helpFa == 0)
				helpFa = 1;
				else
				helpFa = 0;
				g.drawImage(helpImg, 0, scroll, Graphics.TOP | Graphics.LEFT);
				g.drawImage(press[helpFa], 110, 730 + scroll, Graphics.TOP | Graphics.LEFT);
			break;
		}//switch
	}
	/**
	 * Returns 0..num-1, and num must be positive. Positive and negative remainders both map onto
	 * each nonzero value, but only a zero remainder gives 0, so 0 comes up about half as often as
	 * each other value.
	 */
	private int getRand(int num)
	{
		return Math.abs(rnd.nextInt() % num);
	}
    /**
     * Releasing any key stops help scrolling and, if the power meter is running, fires at its
     * current position.
     */
    public void keyReleased(int key)
    {
    	key = getGameAction(key);
    	hdir = 0;
    	if(power != 0)
    	fire();
    }
    /**
     * Unless the player's ship is burning, shows the gun status for 100 frames; a gun that is
     * still reloading also turns on the reload gauge.
     */
    private void onGun()
    {
		if(!SP[0].fired)
		if(G1[selectedGun].ready)
		{
			setMess("Ready for fire",100);
			barFlag = 0;
		}
		else
		{
			setMess("Loading..",100);
			barFlag = 1;
		}
    }
    /**
     * keyCode keeps the raw key code for the number-key check in view 7; key holds the game action
     * for every other state.
     */
    public void keyPressed(int key)
    {
    	int keyCode = key;
    	key = getGameAction(key);
    	switch(gamestate)
    	{
    		// Any key starts a new game with level 0, three boats and a score of zero; levelUp
    		// then raises the level to 1.
    		case 0://title
    			gamestate = 1;
				level = 0; SSNum = 3; score = 0;
    		break;
    		case 1://choose country
    			switch(key)
    	    	{
    				case LEFT:
    					if(selectedCountry > 0)
    					selectedCountry--;
    					else
    					selectedCountry = 4;
    				break;
    				case RIGHT:
    					if(selectedCountry < 4)
    					selectedCountry++;
    					else
    					selectedCountry = 0;
    				break;
    				case FIRE:
    					// levelUp then moves this random pick forward, so the first enemy is the
    					// next country after it, skipping the player's.
    					enemyID = getRand(5);
    					levelUp();
    				break;
    			}
    		break;
    		case 2://game
	    		switch(view)
	    		{
	    			case 0://gun
		    			switch(key)
		    			{
		    				case LEFT:
				    				if(selectedGun > 0)
				    				selectedGun--;
				    				else
				    				selectedGun = 2;
				    				onGun();
		    				break;
		    				case RIGHT:
				    				if(selectedGun < 2)
				    				selectedGun++;
				    				else
				    				selectedGun = 0;
		    						onGun();
		    				break;
		    				// Fire only starts the meter when the gun is loaded; the shot leaves
		    				// when the key is released.
		    				case FIRE:
		    					if(G1[selectedGun].ready)
		    					{
		    						power = 10;
		    			   			powerDir = 1;
		    			   			messFlag = 0;
		    					}
		    				break;
		    			}
		    		break;
		    		// Send Ship prompt: LEFT is YES and RIGHT is NO, stored in selectedGun.
		    		// Choosing NO returns to the guns with gun 1 selected.
		    		case 4:
		    			switch(key)
		    			{
		    				case LEFT:
				    				selectedGun = 0;
		    				break;
		    				case RIGHT:
				    				selectedGun = 1;
		    				break;
		    				case FIRE:
		    					if(selectedGun == 1)
		    					{
		    						SS1.standBy = false;
		    						view = 0;
		    						setView(0);
		    					}
		    					else
		    					{
		    						SS1.running = true;
		    						SS1.dir = 0;
		    						view = 5;
		    					}
		    				break;
		    			}
		    		break;
		    		// During the run, LEFT and RIGHT pick GO or BACK, and FIRE sets that choice as
		    		// the boat's direction.
		    		case 5:
		    			switch(key)
		    			{
		    				case LEFT:
		    				     selectedGun = 0;
		    				break;
		    				case RIGHT:
		    				     selectedGun = 1;
		    				break;
		    				case FIRE:
		    					 if(selectedGun == 1)
		    				     SS1.dir = 1;
		    				     else
		    				     SS1.dir = 0;
		    				break;
		    			}
		    		break;
		    		case 7://ship on fire, key 1 puts it out
		    		if(keyCode == Canvas.KEY_NUM1)
						tounched = true;
			    	break;
		    	}
	    	break;
	    	case 99:
	    		switch(key)
	    		{
	    			case UP:
	    				hdir = 1;
	    			break;
	    			case DOWN:
	    				hdir = -1;
	    			break;
	    		}
    		break;
    	}
	}
	private static Image[][] flagImg = new Image[5][2];
	private static Image [] captain = new Image[5];

	private static Image eflag1;
	private static Image eflag2;
	private static Image helpImg;
	private static int totalFire = 0;
	private static int totalHit = 0;
	/**
	 * Values: -20 splash, -19 loading, 0 title, 1 country select, 2 battle, 11 level intro, 21
	 * game over, 22 level won, 99 help.
	 */
	private static int gamestate = -20;
	private static int selectedCountry = 0;
	private static int enemyID = 0;
	/**
	 * Counter for the timed screens 11, 21 and 22.
	 */
	private static int frame = 0;
	private static final String ename[] = {"HOOK","MACO","TINA","A-POLO","BILLION"};
	private static final String egreeting[] = {"Let's fight boys!!","Let's rock baby !","I'm the Pirate Queen!","Can't wait to fight!","Come on let's do it!"};
	private static Image wind[] = new Image[2];	
	private static Image title, man, button5;
	private static Smallship SS1;
	private static Image manup[][] = new Image[2][2];
	/**
	 * Either 0 or 1; it picks the wind arrow and takes 100 off the aim point when it is 1.
	 */
	private static int windDir = 0;
	Run r1 ; Thread t1 ;
	private static Image dShip, dShip2;
	private static Image press[] = new Image[2];
	/**
	 * Set by key 1 in the fire view and used up by paintShip, giving one recover() per press.
	 */
	private static boolean tounched = false;
	/**
	 * Boats left in the current game.
	 */
	private static int SSNum = 3;
	private static int level = 0;
	private static int score = 0;
	/**
	 * Becomes 10 once the enemy boat has been set off in the fire view.
	 */
	private static int enemySS = 0;
	private static Image SSImg[] = new Image[2];
	/**
	 * The single enemy shell, kept apart from the player's ten-slot pool B1.
	 */
	private static Bullet B2 = new Bullet();
	private static Smoke S1[] = new Smoke[20];
	private static Ship SP[] = new Ship[2];
	private static Image fire[] = new Image[2];
	private static Gun G1[] = new Gun[6];
	private static Image max;
	Random rnd;
	
	private static Image attack[] = new Image[3];
	private static Image bombwater[] = new Image[2];
	private static Image hitImg[] = new Image[2];
	private static Image menubar;
	private static Image smoke[] = new Image[3];
	private static Image farship,farbigflag01,farbigflag02;
	private static Image scope, pointer;
	private static Image shipbase, gun, bigflaga01, bigflagb01;
	private static Image shipwave[] = new Image[4];
	private static Image smallflag[] = new Image[2];
	private static int seaFlag = 0;
	private static int messFlag = 0;
	private static String mess = "";
	/**
	 * Muzzle-flash countdown, -1 when idle; while it runs it must stay within 0..2 to index
	 * attack.
	 */
	private static int firing = -1;
	private static int selectedGun = 0;
	/**
	 * Screen x,y of the pointer and muzzle flash for guns 0 to 2.
	 */
	private static int ppos[][] = {{59,69},{66,65},{73,61},{0,0}};
	/**
	 * Set to 1 to show the reload gauge under the message.
	 */
	private static int barFlag = 0;
	private static int viewFrame = 0;
	/**
	 * Battle sub-state: 0 aim, 1 miss, 2 enemy hit, 3 player hit, 4 send-ship prompt, 5 boat run,
	 * 6 boat destroyed, 7 player on fire; viewFrame times each one.
	 */
	private static int view = 0;
	private static int vx;
	private static int vibrate = 0;
	private static int vibx = 0;
	private static int viby = 0;
	private static int cFlag = 0;
	/**
	 * Meter position: 0 when idle, otherwise within 4..52.
	 */
	private static int power = 0; 
	private static int powerDir = -1;
	/**
	 * Set to 2 after hitting the enemy so that view 2 shows the enemy's HP.
	 */
	private static int whoHurt = 0;
	private static int myShipNum = 0;
	private static final int hitrange = 50;
	private static Bullet B1[] = new Bullet[10];
	private static int flagFrame = 0;
	
	static boolean ImgLoaded = false;
}
