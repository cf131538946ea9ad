/*
 * Runs a two-innings limited-overs cricket game as a single MIDlet on a Nokia full-screen canvas.
 * A Timer task fires every 50 ms and, depending on the `screen` code, calls `scroll` on either the
 * menu canvas (`Intro`) or the match canvas (`GameCanvas`). Each of those repaints. Every piece of
 * game state is a field of the MIDlet that the nested canvases read and write through `owner`. Key
 * handlers mostly set flags or change `screen` and `stage` numbers. The paint methods advance the
 * animation, score each delivery and move between stages. When the match ends, a `Gameover` canvas
 * resets state through `PlayAgain` and keeps the best run rate as two one-byte RMS records.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.sound.SoundListener;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The MIDlet owns every shared field the three canvases use. It implements `SoundListener`, but
 * its callback is empty.
 */
public class CricketFever extends MIDlet implements SoundListener {
	/**
	 * `startApp` cancels this timer and creates a new one. A cancelled `java.util.Timer` cannot
	 * schedule tasks again, and the cancel keeps a second `FieldMover` from driving repaints
	 * alongside the first.
	 */
	Timer timer = new Timer();
	/**
	 * These images are created once in `startApp`. Any exception there is swallowed, so loading
	 * stops at the first failing image.
	 */
	public Image loading, imggameover, imgintro, imgjoy, imgbg, scale1, arrow1,
			box, uwon, ulost, tie;
	/**
	 * Every four-element sprite array is indexed by team number, 0 to 3, in the same order as
	 * `country`. Both `urteam` and `oppteam` index them directly.
	 */
	public Image[] iteam = new Image[4];
	public Image[] keeper = new Image[4];
	public Image[] fielder = new Image[4];
	public Image[] bat1 = new Image[4];
	public Image[] bat2 = new Image[4];
	public Image[] bat3 = new Image[4];
	public Image[] bat4 = new Image[4];
	public Image[] bat5 = new Image[4];
	public Image[] bottom = new Image[2];
	public Image[] scale = new Image[4];
	public Image bat11, bat22, bat33, bat44, text; // for Intro screen
	/**
	 * The team number is the index here. Stage 0 maps cursor rows 86, 106, 126 and 146 to 0, 1, 2
	 * and 3.
	 */
	String[] country = { "Ind", "Pak", "Aus", "Eng" };
	/**
	 * Each roster holds eleven batting slots plus a trailing empty entry. `nextBatter` can reach
	 * 11 after the tenth wicket, and `leftBatter`/`rightBatter` then take that value, so a name
	 * lookup still finds an element.
	 */
	String[] team1 = { "Ganguly", "Ten'kar", "Dravid", "Sehwag", "Laxman",
			"Yuvraj", "Kaif", "Kumble", "H.Singh", "Agarkar", "Zaheer", "" };
	String[] team2 = { "Inzy", "Latif", "Yousuf", "Younis", "Iqbal", "Razzaq",
			"Malik", "Saqlain", "Mushtaq", "Shoaib", "Sami", "" };
	String[] team3 = { "Gilchrist", "Hayden", "Ponting", "Symonds",
			"Bevan", "Martyn", "Clarke", "Harvey", "Bichel", "McGrath", "Lee",
			"" };
	String[] team4 = { "T'thick", "Vaughan", "Knight", "Solanki", "Stewart",
			"Irani", "Co'wood", "Blackwell", "Flintoff", "Giles", "Anderson",
			"" };
	/**
	 * These are the five bowlers used for a team's overs. `bowler` cycles 0 to 4, advancing once
	 * per completed over.
	 */
	String[] teamb1 = { "Zaheer", "Agarkar", "Zaheer", "H.Singh", "Kumble" };
	String[] teamb2 = { "Shoaib", "Razzaq", "Shoaib", "Saqlain", "Sami" };
	String[] teamb3 = { "McGrath", "Lee", "McGrath", "Lee", "Bichel" };
	String[] teamb4 = { "Anderson", "Giles", "Anderson", "Flintoff", "Irani" };
	/**
	 * Batting status per slot for each team, read by the scorecard panel. Slots 0 and 1 open, and
	 * a wicket writes "out" over the striker and "Batting" onto the next slot. `PlayAgain`
	 * restores these initial values.
	 */
	String[] teambs1 = { "Batting", "Batting", "Yet2bat", "Yet2bat", "Yet2bat",
			"Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat" };
	String[] teambs2 = { "Batting", "Batting", "Yet2bat", "Yet2bat", "Yet2bat",
			"Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat" };
	String[] teambs3 = { "Batting", "Batting", "Yet2bat", "Yet2bat", "Yet2bat",
			"Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat" };
	String[] teambs4 = { "Batting", "Batting", "Yet2bat", "Yet2bat", "Yet2bat",
			"Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat", "Yet2bat" };
	/**
	 * These are the labels for the six ball boxes of the current over. Each is empty until bowled,
	 * then holds the run count or "W", and all are cleared when an over completes or a new innings
	 * is set up.
	 */
	String[] overBalls = { "", "", "", "", "", "" };

	/**
	 * These are the three team numbers other than `urteam`, in the order stage 1 draws them.
	 * Example: `urteam` 1 gives {0, 2, 3}. FIRE maps the cursor row onto this array.
	 */
	int[] addoppteam = new int[3];
	/**
	 * Ball-flight coordinates for two paths. Path one is indexes 0 to 13, and reaching index 14
	 * scores the delivery. Path two starts at 14 and scores on reaching 29, so index 28 is the
	 * last one drawn.
	 */
	int[] ballx = { 70, 71, 73, 74, 76, 76, 76, 76, 75, 61, 46, 32, 18, 3, 82,
			83, 85, 86, 88, 88, 89, 91, 92, 110, 128, 146, 164, 180, 180, 180 };
	int[] bally = { 117, 111, 105, 99, 93, 93, 85, 77, 61, 61, 61, 61, 61, 61,
			116, 111, 105, 99, 93, 93, 83, 67, 57, 58, 59, 60, 60, 60, 60 };
	/**
	 * The shadow positions follow the ball arrays but carry -9 at index 14, so the first frame of
	 * the second path draws the shadow outside the 176x208 screen.
	 */
	int[] ballsx = { 70, 71, 73, 74, 76, 76, 76, 76, 75, 61, 46, 32, 18, 3, -9,
			82, 83, 85, 86, 88, 88, 89, 92, 110, 128, 146, 164, 180, 180, 180 };
	int[] ballsy = { 135, 125, 115, 105, 97, 96, 90, 86, 81, 81, 81, 81, 81,
			81, -9, 135, 125, 114, 117, 96, 96, 92, 86, 81, 81, 81, 81, 81, 81,
			81 };
	int[] urbatsmen = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	int[] oppbatsmen = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * Runs per batting slot for each team, written for both current batters after every scoring
	 * ball, whichever side the team is on.
	 */
	int[] team1bt = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	int[] team2bt = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	int[] team3bt = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	int[] team4bt = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * Graph data: one value per over for the first and second innings. The value is the over's
	 * runs scaled to six balls, `overRuns * 6 / ballInOver`, so 7 runs off 3 balls stores 14. The
	 * graph draws slots 0 to 9.
	 */
	int[] runsover1 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	int[] runsover2 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * These three lanes hold the bowling pointer's fifteen positions each. `fieldDir` 1, 2 or 3
	 * picks the lane, and both `fielderPos` and `targetSpot` index into it.
	 */
	int[] a1x = { 67, 68, 69, 71, 71, 73, 75, 77, 79, 81, 84, 86, 89, 92, 96 };
	int[] a1y = { 177, 167, 163, 158, 154, 150, 146, 142, 138, 135, 131, 128,
			125, 122, 119 };
	int[] a2x = { 100, 100, 99, 97, 96, 94, 93, 91, 89, 86, 84, 81, 78, 75, 71 };
	int[] a2y = { 174, 168, 163, 159, 154, 150, 146, 142, 139, 135, 131, 128,
			125, 122, 119 };
	int[] a3x = { 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92, 92 };
	int[] a3y = { 179, 175, 171, 167, 162, 158, 154, 150, 146, 142, 138, 133,
			129, 125, 121 };
	public Image imgmenu;
	/**
	 * `screen` codes: 0 loading, 1 intro, 2 menu, 3 game description, 4 help, 5 top score, 6
	 * about, 7 exit, and 10 match. `up`, `down` and `fire` are one-shot flags set to 1 by keys and
	 * cleared by `scroll`. `sound` is 0 for on and 1 for off. `game` is 1 once the match canvas
	 * has painted and 0 after a `Gameover`.
	 */
	int menuOffset, helpPage, screen, introFrame, count, introStep, selectx,
			selecty, score, selectno, width, height, up, down, fire, sound,
			gameend, game;
	/**
	 * This flag limits the high-score comparison in `Gameover.paint` to the first paint after each
	 * match. `PlayAgain` sets it back to true.
	 */
	public boolean highscorecheck = true;
	public boolean highscoretext = false;
	/**
	 * This store holds the integer part of the best run rate as record 1. `DBNAME1` holds its
	 * tenths digit.
	 */
	static final String DBNAME = "CricketFever";
	/**
	 * While true, `GameCanvas.scroll` stops repainting and `paint` overlays "Game Paused".
	 */
	public boolean checkPause;

	FieldMover mover;
	/**
	 * This generator is created in the `GameCanvas` constructor. Its `nextInt() % n` results range
	 * from -(n-1) to n-1, so callers fold the sign before using them.
	 */
	private Random mRandom;
	/**
	 * `stage` values: 0 own team, 1 opponent, 2 overs, 3 toss call, 4 toss result, 5 user batting,
	 * 6 after user batting, 7 bowling setup, 8 user bowling, 9 batting setup, 11 after user
	 * bowling. `overs` is 5 or 10, `balls` counts deliveries left, and `toss` and `randomToss` are
	 * 1 for head or 2 for tail.
	 */
	int stage, overs, balls, toss, randomToss, ballBase, batFirstChoice;
	/**
	 * `teamy` is the selection line's y position. `arrowX` is the batting cursor's x position.
	 * `ballBowled` is 1 while a ball is in flight. `panelMode` is 0 for no overlay, 1 for
	 * scorecard, 2 for graph and 3 for chase summary.
	 */
	int urteam, oppteam, teamy, oppteamy, arrowX, batFrame, addIndex,
			ballIndex, panelMode, tableIndex, ballBowled;
	/**
	 * The wicket counters count down from 10 and are shown as `10 - value`. `strikerSlot` is 0
	 * when the left batter faces and 1 when the right batter does. `lastTimer` counts the
	 * result-box frames and is 0 when idle. When batting, `targetSpot` is a scale x from 6 to 100.
	 * When bowling, it is a lane index from 0 to 13.
	 */
	int arrowSpeed, targetSpot, userRuns, oppRuns, userWickets, oppWickets,
			lastScore, lastTimer, ballInOver, bowler, overRuns, leftBatter,
			rightBatter, strikerSlot, nextBatter, leftBatRuns, rightBatRuns,
			rateRemainder, result, userRate, userRateDec;
	/**
	 * `fieldDir` selects the bowling lane (1 to 3). `fielderPos` is the moving pointer index (0 to
	 * 14), and `fielderSpeed` is how many indexes it advances per frame.
	 */
	int fieldDir, fielderPos, fielderSpeed, innings;
	int userWicketsLost, oppWicketsLost;
	int introcnt, gamePaint;
	/**
	 * This store holds the tenths digit that pairs with the byte in `DBNAME`.
	 */
	static final String DBNAME1 = "CricketFever1";
	public boolean avgcheck = false;

	/**
	 * A single scratch buffer is shared by every `loadSound` call. Each call copies out the bytes
	 * it read, so the buffer can be reused.
	 */
	byte[] soundarray = new byte[1000];
	/**
	 * These initializers run before the constructor body and in textual order. `soundarray` is
	 * declared above, so it already exists when each tune loads.
	 */
	Sound sound1 = loadSound(this, "/intro.ott", soundarray);// intro
	Sound sound2 = loadSound(this, "/gameover_win.ott", soundarray);// win or tie
	Sound sound3 = loadSound(this, "/gameover_lose.ott", soundarray);// lose
	Sound sound4 = loadSound(this, "/six.ott", soundarray);// four or six
	Sound sound5 = loadSound(this, "/out.ott", soundarray);// out

	/**
	 * Creates the two canvases the timer drives and fetches the `Display`. The `GameCanvas`
	 * constructor also draws the toss outcome and the opponent's bat-or-bowl choice at this point.
	 */
	public CricketFever() {
		mover = new FieldMover(this);
		intro = new Intro(this);
		gameCanvas = new GameCanvas(this);
		display = Display.getDisplay(this);
	}

	Display display;
	Intro intro;
	GameCanvas gameCanvas;
	Gameover gameover;

	/**
	 * A fresh `Gameover` is built for every finished match. Its constructor snapshots the wickets
	 * and resets state before the screen is shown.
	 */
	public void End() {
		gameover = new Gameover(this);
		display.setCurrent(gameover);
	}

	/**
	 * Replaces the stored best integer rate with `n` when `n` is larger, and returns true only
	 * when it wrote. A missing record counts as 0, and a record-store failure returns false.
	 */
	public boolean HighScore(int n) {
		boolean blnResult = false;
		RecordStore rs1 = null;

		byte bt[] = new byte[1];
		try {
			// Passing `true` creates the store on first use, so a new install reaches the
			// missing-record branch instead of failing.
			rs1 = RecordStore.openRecordStore(DBNAME, true);
			try {
				bt = rs1.getRecord(1);
			} catch (InvalidRecordIDException e) {
				bt[0] = 0;

			}

			// Both sides are compared as signed bytes, because `n` is cast before the comparison.
			if (bt[0] < (byte) n) {
				rs1.closeRecordStore();
				rs1 = null;
				// The store is deleted and recreated, not updated in place, so the single new
				// record gets id 1, which is what the readers fetch.
				RecordStore.deleteRecordStore(DBNAME);

				rs1 = RecordStore.openRecordStore(DBNAME, true);
				byte[] b = new byte[1];
				b[0] = (byte) n;
				rs1.addRecord(b, 0, b.length);
				rs1.closeRecordStore();
				blnResult = true;
			}
		} catch (RecordStoreException rec) {

		}
		return blnResult;
	}

	/**
	 * Returns the stored integer rate, or 0 when the record is absent or the store cannot be
	 * opened. The `Intro` top-score screen reads this on every repaint it makes.
	 */
	public byte HighScoreDisplayDB() {
		byte bt[] = new byte[1];
		try {
			RecordStore rs1 = RecordStore.openRecordStore(DBNAME, true);
			try {
				bt = rs1.getRecord(1);
				rs1.closeRecordStore();
				rs1 = null;
				return bt[0];
			} catch (InvalidRecordIDException e) {
				bt[0] = 0;
				rs1.closeRecordStore();
				rs1 = null;
			}

		} catch (RecordStoreException rec) {
			return 0;
		}
		return 0;

	}

	/**
	 * Unlike `HighScore`, this writes without comparing. The caller invokes it only when the
	 * combined rate has already beaten the stored one. It returns true whether or not the write
	 * succeeded.
	 */
	public boolean Decimal(int n) {
		RecordStore rs1 = null;

		byte bt[] = new byte[1];
		try {
			rs1 = RecordStore.openRecordStore(DBNAME1, true);
			try {
				bt = rs1.getRecord(1);
			} catch (InvalidRecordIDException e) {
				bt[0] = 0;
			}
			rs1.closeRecordStore();
			rs1 = null;
			// The delete and recreate keep the new digit at record id 1.
			RecordStore.deleteRecordStore(DBNAME1);

			rs1 = RecordStore.openRecordStore(DBNAME1, true);
			byte[] b = new byte[1];
			b[0] = (byte) n;
			rs1.addRecord(b, 0, b.length);
			rs1.closeRecordStore();
		} catch (RecordStoreException rec) {
		}
		return true;
	}

	/**
	 * Returns the stored tenths digit, or 0 when nothing is stored or the store fails.
	 */
	public byte DecimalDB() {
		byte bt[] = new byte[1];
		try {
			RecordStore rs1 = RecordStore.openRecordStore(DBNAME1, true);
			try {
				bt = rs1.getRecord(1);
				rs1.closeRecordStore();
				rs1 = null;
				return bt[0];
			} catch (InvalidRecordIDException e) {
				bt[0] = 0;
				rs1.closeRecordStore();
				rs1 = null;
			}

		} catch (RecordStoreException rec) {
			return 0;
		}
		return 0;
	}

	/**
	 * Resets the menu cursor and per-match counters between games, and keeps `sound`, `overs` and
	 * the team choices. `userRuns`, `oppRuns` and the rate fields are left alone because
	 * `Gameover.paint` still reads them. They are cleared when the menu next enters the match with
	 * `gameend` set.
	 */
	public void PlayAgain() {
		highscorecheck = true;
		highscoretext = false;
		int j;
		screen = 0;
		count = 0;
		up = 0;
		down = 0;
		fire = 0;
		selectno = 1;
		selectx = 27;
		selecty = 25;
		// These are the logical screen dimensions that every layout calculation uses.
		width = 176;
		height = 208;
		// The loop covers the eleven-slot arrays. Only the first six indexes also clear the ball
		// boxes, since `overBalls` has six entries.
		for (j = 0; j < 11; j++) {
			if (j < 6)
				overBalls[j] = "";
			urbatsmen[j] = 0;
			oppbatsmen[j] = 0;
			team1bt[j] = 0;
			team2bt[j] = 0;
			team3bt[j] = 0;
			team4bt[j] = 0;
			runsover1[j] = 0;
			runsover2[j] = 0;
			if (j < 2) {
				teambs1[j] = "Batting";
				teambs2[j] = "Batting";
				teambs3[j] = "Batting";
				teambs4[j] = "Batting";
			} else {
				teambs1[j] = "Yet2bat";
				teambs2[j] = "Yet2bat";
				teambs3[j] = "Yet2bat";
				teambs4[j] = "Yet2bat";
			}
		}
		stage = 0;
		ballBase = 0;
		teamy = 86;
		arrowX = 5;
		batFrame = 0;
		ballIndex = 0;
		panelMode = 0;
		ballBowled = 0;
		// Ten wickets remain for each side at the start.
		userWickets = 10;
		oppWickets = 10;
		ballInOver = 0;
		lastTimer = 0;
		bowler = 0;
		leftBatter = 0;
		rightBatter = 1;
		strikerSlot = 0;
		nextBatter = 1;
		leftBatRuns = 0;
		rightBatRuns = 0;
		overRuns = 0;
		rateRemainder = 0;
		fielderPos = 0;
		innings = 0;
		result = 0;
	}

	/**
	 * Reads a tune resource with one `read` call into the shared buffer, copies exactly the bytes
	 * read into a new array, and wraps it as a Nokia tone `Sound`. Any exception, such as a
	 * missing resource, is printed, and `null` is returned.
	 */
	public static Sound loadSound(MIDlet midlet, String fileName, byte[] bt) {
		try {
			DataInputStream stream = new DataInputStream(midlet.getClass()
					.getResourceAsStream(fileName));
			// The array is sized by the count that `read` returned, so the tone data carries no
			// trailing buffer bytes.
			byte tone[] = new byte[stream.read(bt)];
			System.arraycopy(bt, 0, tone, 0, tone.length);

			Sound sound = new Sound(tone, Sound.FORMAT_TONE);
			stream.close();
			return sound;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Loads every image, puts the game into its initial state, restarts the 50 ms timer and shows
	 * the loading screen. `startApp` is the only place that schedules the timer, so nothing
	 * animates until it runs.
	 */
	public void startApp() {
		try {
			loading = Image.createImage("/loading.gif");
			imgintro = Image.createImage("/intro.gif");
			imgjoy = Image.createImage("/joystick.png");
			imgbg = Image.createImage("/bg1.gif");
			imgmenu = Image.createImage("/imgmenu.gif");

			iteam[0] = Image.createImage("/board_ind.png");
			iteam[1] = Image.createImage("/flag_pak.png");
			iteam[2] = Image.createImage("/flag_aus.png");
			iteam[3] = Image.createImage("/flag_eng.png");
			arrow1 = Image.createImage("/arrow1.png");

			keeper[0] = Image.createImage("/ki.gif");
			keeper[1] = Image.createImage("/kp.gif");
			keeper[2] = Image.createImage("/ka.gif");
			keeper[3] = Image.createImage("/ke.gif");

			fielder[0] = Image.createImage("/filder2i.gif");
			fielder[1] = Image.createImage("/filder2p.gif");
			fielder[2] = Image.createImage("/filder2a.gif");
			fielder[3] = Image.createImage("/filder2e.gif");

			bat1[0] = Image.createImage("/bat1i.gif");
			bat1[1] = Image.createImage("/bat1p.gif");
			bat1[2] = Image.createImage("/bat1a.gif");
			bat1[3] = Image.createImage("/bat1e.gif");

			bat2[0] = Image.createImage("/bat2i.gif");
			bat2[1] = Image.createImage("/bat2p.gif");
			bat2[2] = Image.createImage("/bat2a.gif");
			bat2[3] = Image.createImage("/bat2e.gif");

			bat3[0] = Image.createImage("/bat3i.gif");
			bat3[1] = Image.createImage("/bat3p.gif");
			bat3[2] = Image.createImage("/bat3a.gif");
			bat3[3] = Image.createImage("/bat3e.gif");

			bat4[0] = Image.createImage("/bat4i.gif");
			bat4[1] = Image.createImage("/bat4p.gif");
			bat4[2] = Image.createImage("/bat4a.gif");
			bat4[3] = Image.createImage("/bat4e.gif");

			bat5[0] = Image.createImage("/bat5i.gif");
			bat5[1] = Image.createImage("/bat5p.gif");
			bat5[2] = Image.createImage("/bat5a.gif");
			bat5[3] = Image.createImage("/bat5e.gif");

			box = Image.createImage("/box.png");
			imggameover = Image.createImage("/gameover.gif");
			uwon = Image.createImage("/uwon.png");
			ulost = Image.createImage("/ulost.png");
			tie = Image.createImage("/tie.png");
			bat11 = Image.createImage("/bat1.gif");
			bat22 = Image.createImage("/bat2.gif");
			bat33 = Image.createImage("/bat3.gif");
			bat44 = Image.createImage("/bat4.gif");
			text = Image.createImage("/text.gif");
			bottom[0] = Image.createImage("/bottom.png");
			scale[0] = Image.createImage("/scale_1.png");
			bottom[1] = Image.createImage("/bottom_1.png");
			scale[1] = Image.createImage("/scale_2.png");
			scale[2] = Image.createImage("/scale_3.png");
			scale[3] = Image.createImage("/scale_4.png");

		} catch (Exception ex) {
		}

		// Unlike `PlayAgain`, this reset also clears both totals, the stored rate values and the
		// sound preference.
		screen = 0;
		count = 0;
		up = 0;
		down = 0;
		fire = 0;
		sound = 0;
		selectno = 1;
		selectx = 27;
		selecty = 25;
		width = 176;
		height = 208;
		stage = 0;
		ballBase = 0;
		teamy = 86;
		arrowX = 5;
		batFrame = 0;
		ballIndex = 0;
		panelMode = 0;
		ballBowled = 0;
		userRuns = 0;
		oppRuns = 0;
		userWickets = 10;
		oppWickets = 10;
		ballInOver = 0;
		lastTimer = 0;
		bowler = 0;
		leftBatter = 0;
		rightBatter = 1;
		strikerSlot = 0;
		nextBatter = 1;
		leftBatRuns = 0;
		rightBatRuns = 0;
		overRuns = 0;
		rateRemainder = 0;
		fielderPos = 0;
		innings = 0;
		userRate = 0;
		userRateDec = 0;
		result = 0;
		gamePaint = 0;
		checkPause = false;

		// This schedules a new local `FieldMover`, not the one held in `mover`. The first run is
		// immediate, and later runs come every 50 ms.
		FieldMover mover = new FieldMover(this);
		timer.cancel();
		timer = new Timer();
		timer.schedule(mover, 0, 50);
		// All five tunes get the same gain.
		sound1.setGain(200);
		sound2.setGain(200);
		sound3.setGain(200);
		sound4.setGain(200);
		sound5.setGain(200);
		// The loading screen appears first, and each timer tick repaints it through
		// `intro.scroll`.
		display.setCurrent(intro);
	}

	/**
	 * This timer task runs on the Timer thread. `screen` alone decides which canvas advances: code
	 * 10 drives the match, and any other value drives the menu canvas.
	 */
	static class FieldMover extends TimerTask {
		private final CricketFever owner;

		FieldMover(CricketFever game) {
			owner = game;
		}

		public void run() {
			if (owner.screen == 10)
				owner.gameCanvas.scroll();
			else
				owner.intro.scroll();
		}
	}

	/**
	 * Sound state changes are ignored.
	 */
	public void soundStateChanged(Sound sound, int available) {
	}

	/**
	 * Draws the loading bar, the intro animation, the menu and the info pages, choosing the view
	 * by `screen`. `scroll` applies pending key flags once per tick, and `keyPressed` only sets
	 * those flags.
	 */
	public static class Intro extends FullCanvas {
		private final CricketFever owner;

		public Intro(CricketFever game) {
			owner = game;
		}

		/**
		 * Each repaint draws one frame for the current `screen`. For codes 7 and 10, paint acts
		 * instead of drawing: it exits, or hands the display to the match.
		 */
		public void paint(Graphics g) {
			DirectGraphics dg = DirectUtils.getDirectGraphics(g);

			// `count` rises once per paint. The black bar is `count * 5` pixels wide, so at count
			// 21 it covers the full 105-pixel red track and the intro starts.
			owner.count++;
			if (owner.screen == 0) {
				g.drawImage(owner.loading, 0, 0, Graphics.TOP
						| Graphics.LEFT);
				g.setColor(255, 0, 0);
				g.fillRect(39, 194, 105, 8);
				g.setColor(0, 0, 0);
				// With `count` at 10, for example, the bar is 50 pixels wide.
				g.fillRect(39, 194, owner.count * 5, 8);

				if (owner.count > 20) {
					owner.screen = 1;
					owner.count = 0;
					owner.introStep = 0;
					if (owner.sound == 0) {
						try {

							// The intro tune starts only when sound is on, with a loop argument of
							// 2. It is stopped when FIRE leaves the intro.
							owner.sound1.play(2);

						} catch (Exception ex) {
						}
					}
				}
			} else if (owner.screen == 1) {
				g.drawImage(owner.imgintro, 0, 0, Graphics.TOP
						| Graphics.LEFT);
				g.setColor(0, 0, 0);
				g.fillRect(39, 194, 105, 8);
				// `introFrame` is never reset. Frame 1 shows the first bat image, frames 2–3 the
				// second and 4–5 the third. From frame 6 on, the last pose and the title text stay
				// on screen.
				owner.introFrame++;
				if (owner.introFrame <= 1) {
					g.drawImage(owner.bat11, 28, 23, Graphics.TOP
							| Graphics.LEFT);
				} else if (owner.introFrame >= 2 && owner.introFrame <= 3) {
					g.drawImage(owner.bat22, 14, 25, Graphics.TOP
							| Graphics.LEFT);

				} else if (owner.introFrame >= 4 && owner.introFrame <= 5) {
					g.drawImage(owner.bat33, 51, 9, Graphics.TOP
							| Graphics.LEFT);

				} else if (owner.introFrame >= 6) {
					g.drawImage(owner.bat44, 67, 12, Graphics.TOP
							| Graphics.LEFT);
					g.drawImage(owner.text, 22, 117, Graphics.TOP
							| Graphics.LEFT);

				}
				g.setColor(255, 255, 255);
				// The joystick hint is skipped when `introcnt` is a multiple of 5. Wrapping 11
				// back to 2 makes it blink off at 5 and 10 within each 9-frame cycle.
				owner.introcnt++;
				// blinking joystick hint
				if (owner.introcnt % 5 != 0)
					g.drawImage(owner.imgjoy, 39, 194, Graphics.TOP
							| Graphics.LEFT);

				if (owner.introcnt > 10)
					owner.introcnt = 2;
				// Setting this to 5 tells `scroll` that FIRE should now open the menu.
				owner.introStep = 5;

			} else if (owner.screen == 2) {
				// Menu items sit at y 32 to 152 in 20-pixel steps. The item whose index equals
				// `selectno` is drawn red, and all others are white.
				owner.menuOffset = 0;
				g.drawImage(owner.imgmenu, 0, 0, Graphics.TOP
						| Graphics.LEFT);

				g.setColor(0);
				g.fillRect(10, 10, 156, 188);
				g.setColor(255, 255, 255);
				g.drawLine(10, 10, 166, 10);
				g.drawLine(10, 10, 10, 198);
				g.drawLine(10, 198, 166, 198);
				g.drawLine(166, 10, 166, 198);

				g.setColor(255, 255, 0);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));

				// The first item reads "Continue2play" while a match is in progress (`game` 1).
				// Otherwise it reads "Play Again" after a finished match, or "Start2Play" on a
				// fresh launch.
				if (owner.gameend == 1) {
					if (owner.game == 1) {
						if (owner.selectno == 1) {
							g.setColor(255, 0, 0);
							g.drawString("Continue2play", 63, 32,
									Graphics.TOP | Graphics.LEFT);
						} else {
							g.setColor(255, 255, 255);
							g.drawString("Continue2play", 63, 32,
									Graphics.TOP | Graphics.LEFT);
						}
					} else {
						if (owner.selectno == 1) {
							g.setColor(255, 0, 0);
							g.drawString("Play Again", 63, 32, Graphics.TOP
									| Graphics.LEFT);
						} else {
							g.setColor(255, 255, 255);
							g.drawString("Play Again", 63, 32, Graphics.TOP
									| Graphics.LEFT);
						}
					}
				}
				if (owner.gameend != 1) {
					if (owner.game == 1) {
						if (owner.selectno == 1) {
							g.setColor(255, 0, 0);
							g.drawString("Continue2play", 63, 32,
									Graphics.TOP | Graphics.LEFT);
						} else {
							g.setColor(255, 255, 255);
							g.drawString("Continue2play", 63, 32,
									Graphics.TOP | Graphics.LEFT);
						}
					} else {
						if (owner.selectno == 1) {
							g.setColor(255, 0, 0);
							g.drawString("Start2Play", 63, 32, Graphics.TOP
									| Graphics.LEFT);
						} else {
							g.setColor(255, 255, 255);
							g.drawString("Start2Play", 63, 32, Graphics.TOP
									| Graphics.LEFT);
						}
					}
				}
				if (owner.selectno == 2) {
					g.setColor(255, 0, 0);
					g.drawString("Game2play", 63, 52, Graphics.TOP
							| Graphics.LEFT);
				} else {
					g.setColor(255, 255, 255);
					g.drawString("Game2play", 63, 52, Graphics.TOP
							| Graphics.LEFT);
				}
				if (owner.selectno == 3) {
					g.setColor(255, 0, 0);
					g.drawString("How2play", 63, 72, Graphics.TOP
							| Graphics.LEFT);
				} else {
					g.setColor(255, 255, 255);
					g.drawString("How2play", 63, 72, Graphics.TOP
							| Graphics.LEFT);
				}
				// The label shows the current sound state. FIRE on this item flips `sound` in
				// `scroll`.
				if (owner.sound == 0) {
					if (owner.selectno == 4) {
						g.setColor(255, 0, 0);
						g.drawString("Sound(on)", 63, 92, Graphics.TOP
								| Graphics.LEFT);
					} else {
						g.setColor(255, 255, 255);
						g.drawString("Sound(on)", 63, 92, Graphics.TOP
								| Graphics.LEFT);
					}
				} else {
					if (owner.selectno == 4) {
						g.setColor(255, 0, 0);
						g.drawString("Sound(off)", 63, 92, Graphics.TOP
								| Graphics.LEFT);
					} else {
						g.setColor(255, 255, 255);
						g.drawString("Sound(off)", 63, 92, Graphics.TOP
								| Graphics.LEFT);
					}
				}
				if (owner.selectno == 5) {
					g.setColor(255, 0, 0);
					g.drawString("Top Score", 63, 112, Graphics.TOP
							| Graphics.LEFT);
				} else {
					g.setColor(255, 255, 255);
					g.drawString("Top Score", 63, 112, Graphics.TOP
							| Graphics.LEFT);
				}
				if (owner.selectno == 6) {
					g.setColor(255, 0, 0);
					g.drawString("About", 63, 132, Graphics.TOP
							| Graphics.LEFT);
				} else {
					g.setColor(255, 255, 255);
					g.drawString("About", 63, 132, Graphics.TOP
							| Graphics.LEFT);
				}
				if (owner.selectno == 7) {
					g.setColor(255, 0, 0);
					g.drawString("Exit", 63, 152, Graphics.TOP
							| Graphics.LEFT);
				} else {
					g.setColor(255, 255, 255);
					g.drawString("Exit", 63, 152, Graphics.TOP
							| Graphics.LEFT);
				}

			} else if (owner.screen == 3) {
				// The background is drawn twice: once at the left, then mirrored from x 88, half
				// the 176-pixel width, to fill the right half.
				g.drawImage(owner.imgbg, -2, 0, Graphics.TOP
						| Graphics.LEFT);
				dg.drawImage(owner.imgbg, 88, 0, Graphics.TOP
						| Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);

				g.setColor(0);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));
				g.drawString("Game2play ", owner.width / 2, 35, Graphics.HCENTER
						| Graphics.TOP);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));
				g
						.drawString("Play cricket against world's", 2, 50,
								Graphics.TOP | Graphics.LEFT);
				g.drawString("greatest teams. Choose your", 2, 65,
						Graphics.TOP | Graphics.LEFT);
				g.drawString("team, toss the coin, choose", 2, 80,
						Graphics.TOP | Graphics.LEFT);
				g.drawString("the number of overs & then", 2, 95,
						Graphics.TOP | Graphics.LEFT);
				g.drawString("bat & ball to victory. Beat", 2, 110,
						Graphics.TOP | Graphics.LEFT);
				g.drawString("all the teams & become World", 2, 125,
						Graphics.TOP | Graphics.LEFT);
				g.drawString("Champion.", 1, 140, Graphics.TOP
						| Graphics.LEFT);

			} else if (owner.screen == 4) {
				g.drawImage(owner.imgbg, -2, 0, Graphics.TOP
						| Graphics.LEFT);
				dg.drawImage(owner.imgbg, 88, 0, Graphics.TOP
						| Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);

				g.setColor(0);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));
				// `helpPage` 0 draws a down triangle and page 1 an up triangle, hinting at the
				// UP/DOWN paging handled in `keyPressed`.
				if (owner.helpPage == 0) {
					g.drawString("How2play ", owner.width / 2, 35,
							Graphics.HCENTER | Graphics.TOP);

					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
							Font.SIZE_SMALL));
					g.drawString("Batting - FIRE: Stop the", 2, 50,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("cursor on the mark to score", 2, 65,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("maximum runs. Lesser runs", 2, 80,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("the further away you are from", 2, 95,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("it.", 2, 110, Graphics.TOP
							| Graphics.LEFT);
					g.drawString("Bowling - FIRE: Stop the", 2, 125,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("cursor on the mark to bowl", 2, 140,
							Graphics.TOP | Graphics.LEFT);
					dg.fillTriangle(owner.width / 2, 165, owner.width / 2 - 4,
							155, owner.width / 2 + 4, 155, 0xffff0000);
				} else if (owner.helpPage == 1) {
					dg.fillTriangle(owner.width / 2, 30, owner.width / 2 - 4,
							40, owner.width / 2 + 4, 40, 0xffff0000);

					g.drawString("the opponent. Further away", 2, 50,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("you are from the mark, more", 2, 65,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("runs they score", 2, 80, Graphics.TOP
							| Graphics.LEFT);
					g.drawString("9: See the graph. Press", 2, 95,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("again to return to the game", 2, 110,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("0: See the comparision in the", 2, 125,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("2nd inning. Press again to", 2, 140,
							Graphics.TOP | Graphics.LEFT);
					g.drawString("return to the game.", 2, 155,
							Graphics.TOP | Graphics.LEFT);
				}

			} else if (owner.screen == 5) {
				g.drawImage(owner.imgbg, -2, 0, Graphics.TOP
						| Graphics.LEFT);
				dg.drawImage(owner.imgbg, 88, 0, Graphics.TOP
						| Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);

				g.setColor(255, 255, 255);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));
				// A stored integer part above 0 counts as a recorded rate. The rate is shown as
				// integer, a dot, then the tenths digit, so stored bytes 8 and 5 read "8.5".
				if (owner.HighScoreDisplayDB() > 0) {
					g.drawString("The highest run rate", this.getWidth() / 2,
							this.getHeight() / 2 - 10, Graphics.HCENTER
									| Graphics.TOP);
					g.drawString("is " + owner.HighScoreDisplayDB() + "."
							+ owner.DecimalDB(), this.getWidth() / 2, this
							.getHeight()
							/ 2 + 10, Graphics.HCENTER | Graphics.TOP);

				} else {
					g.drawString("You've Not Completed", this.getWidth() / 2,
							owner.height / 2, Graphics.HCENTER
									| Graphics.TOP);
					g.drawString("The Game", this.getWidth() / 2,
							owner.height / 2 + 15, Graphics.HCENTER
									| Graphics.TOP);

				}

			} else if (owner.screen == 6) {
				g.drawImage(owner.imgbg, -2, 0, Graphics.TOP
						| Graphics.LEFT);
				dg.drawImage(owner.imgbg, 88, 0, Graphics.TOP
						| Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);

				g.setColor(0);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));
				g.drawString("About", owner.width / 2, 40, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("Copyright \u00a9 Example Studio Ltd. ", 1, 60,
						Graphics.TOP | Graphics.LEFT);
				g.drawString("For any enquiries, send an", 1, 75,
						Graphics.TOP | Graphics.LEFT);
				g.drawString("email to", 1, 90, Graphics.TOP
						| Graphics.LEFT);
				g.drawString("support@examplestudio.example", 1, 105,
						Graphics.TOP | Graphics.LEFT);
				g.drawString("Visit us at", 1, 120, Graphics.TOP
						| Graphics.LEFT);
				g.drawString("www.examplestudio.example", 1, 135, Graphics.TOP
						| Graphics.LEFT);

			} else if (owner.screen == 7) {
				// Reaching `screen` 7 from the menu's Exit item ends the MIDlet on the next
				// repaint.
				owner.destroyApp(false);
				owner.notifyDestroyed();
			}
			else if (owner.screen == 10) {
				// Entering the match clears the pause state and the paint counter that
				// `GameCanvas.scroll` uses to detect being hidden.
				owner.gamePaint = 0;
				owner.checkPause = false;
				// After a finished match, totals and the rate are cleared here, not in
				// `PlayAgain`. That way `Gameover` can still show them first.
				if (owner.gameend == 1) {
					owner.gameend = 0;
					owner.userRuns = 0;
					owner.oppRuns = 0;
					owner.userRate = 0;
					owner.userRateDec = 0;

				}
				// From now on the timer calls `gameCanvas.scroll`, because `screen` is 10.
				owner.display.setCurrent(owner.gameCanvas);
			}

		}

		/**
		 * Runs once per timer tick. It applies at most one pending up, down and fire flag, then
		 * repaints. The menu cursor wraps between items 1 and 7.
		 */
		public void scroll() {
			// Moving up from item 1 jumps to item 7, and moving down from item 7 returns to item
			// 1.
			if (owner.up == 1 && owner.screen == 2 && owner.selectno > 1) {
				owner.selectno--;
				owner.up = 0;
				owner.selecty = owner.selecty - 12;

			} else if (owner.up == 1 && owner.screen == 2 && owner.selectno == 1) {
				// This is the wrap from the top item to Exit.
				owner.selectno = 7;
				owner.up = 0;
				owner.selecty = 85;
			}

			// This is the matching downward move with wrap.
			if (owner.down == 1 && owner.screen == 2 && owner.selectno < 7) {
				owner.selectno++;
				owner.down = 0;
				owner.selecty = owner.selecty + 12;

			} else if (owner.down == 1 && owner.screen == 2
					&& owner.selectno == 7) {
				owner.selectno = 1;
				owner.down = 0;
				owner.selecty = 25;
			}

			// The intro check comes first in the chain. It resets `introStep`, so later FIRE
			// presses reach the menu branches.
			if (owner.fire == 1 && owner.introStep == 5) {
				owner.screen = 2;
				owner.introStep = 0;
				owner.fire = 0;
				try {

					owner.sound1.stop();
				} catch (Exception ex) {
				}
			}

			else if (owner.fire == 1 && owner.screen == 2 && owner.selectno == 1) {
				// Code 10 makes the next paint switch the display to the match canvas.
				owner.screen = 10;
				owner.fire = 0;
			}

			else if (owner.fire == 1 && owner.screen == 2 && owner.selectno == 2) {
				// An info page is opened by item number. It closes on the next FIRE because
				// `selectno` still names the same item.
				owner.screen = 3;
				owner.fire = 0;
			}

			else if (owner.fire == 1 && owner.screen == 3 && owner.selectno == 2) {
				owner.screen = 2;
				owner.fire = 0;
			}

			else if (owner.fire == 1 && owner.screen == 2 && owner.selectno == 3) {
				owner.screen = 4;
				owner.fire = 0;
			}

			else if (owner.fire == 1 && owner.screen == 4 && owner.selectno == 3) {
				owner.screen = 2;
				owner.fire = 0;
			}

			else if (owner.fire == 1 && owner.screen == 2 && owner.selectno == 4
					&& owner.sound == 0) {
				// FIRE on item 4 toggles the sound preference and stays on the menu.
				owner.sound = 1;
				owner.fire = 0;
			} else if (owner.fire == 1 && owner.screen == 2
					&& owner.selectno == 4 && owner.sound == 1) {
				owner.sound = 0;
				owner.fire = 0;
			}

			else if (owner.fire == 1 && owner.screen == 2 && owner.selectno == 5) {
				owner.screen = 5;
				owner.fire = 0;

			} else if (owner.fire == 1 && owner.screen == 5
					&& owner.selectno == 5) {
				owner.screen = 2;
				owner.fire = 0;
			}

			else if (owner.fire == 1 && owner.screen == 2 && owner.selectno == 6) {
				owner.screen = 6;
				owner.fire = 0;
			} else if (owner.fire == 1 && owner.screen == 6
					&& owner.selectno == 6) {
				owner.screen = 2;
				owner.fire = 0;
			}

			else if (owner.fire == 1 && owner.screen == 2 && owner.selectno == 7) {
				// `fire` is left set here, since paint on `screen` 7 ends the MIDlet.
				owner.screen = 7;
			}
			repaint();
		}

		/**
		 * Maps keys to one-shot flags, which are set only when clear, so several presses between
		 * ticks count once. On the help screen, UP and DOWN also page. UP clamps at page 0, and
		 * DOWN wraps from page 1 back to 0.
		 */
		public void keyPressed(int keyCode) {
			int action = getGameAction(keyCode);

			switch (action) {
			case UP:
				// The `up` flag stays pending until a menu tick consumes it.
				if (owner.up == 0)
					owner.up = 1;
				// Paging is applied here immediately, not in `scroll`.
				if (owner.screen == 4) {
					owner.helpPage--;
					if (owner.helpPage <= 0) {
						owner.helpPage = 0;

					}
				}
				break;
			case DOWN:
				if (owner.down == 0)
					owner.down = 1;
				// Two help pages exist, so reaching 2 wraps to 0.
				if (owner.screen == 4) {
					owner.helpPage++;
					if (owner.helpPage >= 2) {
						owner.helpPage = 0;

					}
				}
				break;

			case FIRE:
				if (owner.fire == 0)
					owner.fire = 1;
				break;
			default:
				// Key code -6 is treated the same as FIRE on this canvas.
				if (keyCode == -6 && owner.fire == 0)
					owner.fire = 1;
				break;
			}
		}

	}

	public void pauseApp() {
	}

	public void destroyApp(boolean flag) {
	}

	/**
	 * The match screen. `paint` is a state machine over `stage` that animates, scores each
	 * delivery and advances innings. `keyPressed` moves selections, bowls balls and toggles
	 * overlays. `scroll` decides whether a tick repaints or pauses.
	 */
	public static class GameCanvas extends FullCanvas {
		private final CricketFever owner;

		/**
		 * Runs once, from the MIDlet constructor. As a result, the toss outcome and the opponent's
		 * choice are fixed for every match played in one session.
		 */
		public GameCanvas(CricketFever game) {
			owner = game;
			owner.highscorecheck = true;
			owner.highscoretext = false;
			owner.mRandom = new Random();
			// `nextInt() % 2` is -1, 0 or 1. Folding the sign and adding 1 gives 1 or 2, matching
			// the `toss` codes for LEFT (head) and RIGHT (tail).
			owner.randomToss = owner.mRandom.nextInt() % 2;
			if (owner.randomToss < 0) {
				owner.randomToss = (-1 * owner.randomToss);
			}
			++owner.randomToss;
			// The folded value is 0 or 1. 0 means the opponent bats first (user bowls, stage 7),
			// and 1 means it bowls first (stage 9).
			owner.batFirstChoice = owner.mRandom.nextInt() % 2;
			if (owner.batFirstChoice < 0) {
				owner.batFirstChoice = (-1 * owner.batFirstChoice);
			}

		}

		/**
		 * Called every 50 ms while `screen` is 10. It pauses when the canvas is hidden, or
		 * repaints otherwise unless paused.
		 */
		public void scroll() {

			// The hidden check waits until `gamePaint` reaches 2, so the moment between
			// `setCurrent` and the canvas first showing does not trigger a pause.
			if (!owner.gameCanvas.isShown() && owner.gamePaint == 2) {
				owner.checkPause = true;
			} else if (!owner.checkPause) {
				repaint();
			}
		}

		/**
		 * Scoring, wicket handling and stage changes all happen during paint. Each repaint is
		 * therefore one game tick, and the speeds and counters below are measured in paints.
		 */
		public void paint(Graphics g) {

			int l;

			// Marks a match in progress, so the menu offers "Continue2play".
			owner.game = 1;

			DirectGraphics dg = DirectUtils.getDirectGraphics(g);

			g.drawImage(owner.imgbg, -2, 0, Graphics.TOP | Graphics.LEFT);
			dg.drawImage(owner.imgbg, 88, 0, Graphics.TOP
					| Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);

			// Stages 0 to 4 are menu-like setup pages drawn inside a framed black panel.
			if (owner.stage <= 4) {
				g.setColor(0);
				g.fillRect(10, 10, 156, 188);
				g.setColor(0xffffff);
				g.drawLine(10, 10, 166, 10);
				g.drawLine(10, 10, 10, 198);
				g.drawLine(10, 198, 166, 198);
				g.drawLine(166, 10, 166, 198);
			}
			g.setColor(0xffffff);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_SMALL));

			// The selection line at `teamy` sits just below each flag row. The flags are at y 80
			// to 140 and the cursor rows at 86 to 146.
			if (owner.stage == 0) {
				g.setColor(0xffffff);
				g.drawLine(0, owner.teamy, owner.width, owner.teamy);
				g.fillArc(10, owner.teamy - 3, 8, 8, 0, 360);
				g.drawString("Select Your Team", owner.width / 2, 50,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("Press 5 to continue", owner.width / 2, 170,
						Graphics.HCENTER | Graphics.TOP);
				g.drawImage(owner.iteam[0], owner.width / 2, 80,
						Graphics.HCENTER | Graphics.TOP);
				g.drawImage(owner.iteam[1], owner.width / 2, 100,
						Graphics.HCENTER | Graphics.TOP);
				g.drawImage(owner.iteam[2], owner.width / 2, 120,
						Graphics.HCENTER | Graphics.TOP);
				g.drawImage(owner.iteam[3], owner.width / 2, 140,
						Graphics.HCENTER | Graphics.TOP);
			} else if (owner.stage == 1) {
				g.setColor(0xffffff);
				g.drawLine(0, owner.teamy, owner.width, owner.teamy);
				g.fillArc(10, owner.teamy - 3, 8, 8, 0, 360);
				g.drawImage(owner.iteam[owner.urteam], owner.width / 2, 55,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("VS", owner.width / 2, 70, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString("Select Opponent", owner.width / 2, 85,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("Press 5 to continue", owner.width / 2, 170,
						Graphics.HCENTER | Graphics.TOP);
				// `addoppteam` is rebuilt on every paint from the three teams that are not
				// `urteam`, drawn at rows 100, 120 and 140. FIRE then reads it by cursor row.
				owner.oppteamy = 100;
				owner.addIndex = 0;
				for (int i = 0; i <= 3; i++) {
					if (i != owner.urteam) {
						owner.addoppteam[owner.addIndex] = i;
						g.drawImage(owner.iteam[i], owner.width / 2,
								owner.oppteamy, Graphics.HCENTER
										| Graphics.TOP);

						owner.oppteamy += 20;
						owner.addIndex++;
					}

				}
			} else if (owner.stage == 2) {
				// Shows the fixture as country codes above the overs choice.
				g.drawString(owner.country[owner.urteam] + "/"
						+ owner.country[owner.oppteam], owner.width / 2, 90,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("Select Overs", owner.width / 2, 105,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("Press LEFT : 5 Overs", owner.width / 2, 120,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("Press RIGHT : 10 Overs", owner.width / 2, 135,
						Graphics.HCENTER | Graphics.TOP);
			} else if (owner.stage == 3) {
				g.drawString(owner.country[owner.urteam] + "/"
						+ owner.country[owner.oppteam], owner.width / 2, 90,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString(owner.overs + " overs match", owner.width / 2, 105,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("TOSS", owner.width / 2, 120,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("Press LEFT : HEAD", owner.width / 2, 135,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString("Press RIGHT : TAIL", owner.width / 2, 150,
						Graphics.HCENTER | Graphics.TOP);
			} else if (owner.stage == 4) {
				g.drawString(owner.country[owner.urteam] + "/"
						+ owner.country[owner.oppteam], owner.width / 2, 90,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString(owner.overs + " overs match", owner.width / 2, 105,
						Graphics.HCENTER | Graphics.TOP);
				// The user wins the toss when the LEFT/RIGHT call equals `randomToss`. Then LEFT
				// bats (stage 9) and RIGHT bowls (stage 7). Otherwise FIRE follows
				// `batFirstChoice`.
				if (owner.toss == owner.randomToss) {
					g.drawString("Your team", owner.width / 2, 120,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString(owner.country[owner.urteam]
							+ " won the toss", owner.width / 2, 135,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString("Press LEFT : BATTING", owner.width / 2, 150,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString("Press RIGHT : FIELDING", owner.width / 2,
							165, Graphics.HCENTER | Graphics.TOP);
				} else {
					g.drawString(owner.country[owner.oppteam]
							+ " won the toss", owner.width / 2, 120,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString("Press 5 to start", owner.width / 2, 170,
							Graphics.HCENTER | Graphics.TOP);
					// The message matches how FIRE reads `batFirstChoice` in `keyPressed`.
					if (owner.batFirstChoice == 0) {
						g.drawString("Decided to bat first", owner.width / 2,
								135, Graphics.HCENTER | Graphics.TOP);
					} else {
						g.drawString("Decided to bowl first", owner.width / 2,
								150, Graphics.HCENTER | Graphics.TOP);

					}
				}

			} else if (owner.stage == 5) {
				// User batting: the opponent's keeper and fielders are drawn, with the user's
				// team's batsman sprites.
				g.drawImage(owner.keeper[owner.oppteam], 69, 42, Graphics.TOP | Graphics.LEFT);
				g.drawImage(owner.keeper[owner.oppteam], 53, 39, Graphics.TOP | Graphics.LEFT);
				dg.drawImage(owner.fielder[owner.oppteam], 150, 76, Graphics.TOP | Graphics.LEFT,
						DirectGraphics.FLIP_HORIZONTAL);
				g.drawImage(owner.fielder[owner.oppteam], 0, 87, Graphics.TOP | Graphics.LEFT);

				// The idle loop runs frames 1 to 6: the first image for 1–3, the second for 4–6,
				// then reset. Setting `batFrame` to 6 plays the first swing (frames 7–13). Setting
				// it to 13 plays the second (frames 14–20).
				owner.batFrame++;
				if (owner.batFrame <= 3)
					g.drawImage(owner.bat1[owner.urteam], 75, 46, Graphics.TOP | Graphics.LEFT);
				else if (owner.batFrame > 3 && owner.batFrame <= 6) {
					g.drawImage(owner.bat2[owner.urteam], 75, 46, Graphics.TOP | Graphics.LEFT);
					if (owner.batFrame == 6) {
						owner.batFrame = 0;
					}
				} else if (owner.batFrame > 6 && owner.batFrame <= 8)
					g.drawImage(owner.bat3[owner.urteam], 74, 43, Graphics.TOP | Graphics.LEFT);
				else if (owner.batFrame > 8 && owner.batFrame <= 13)
					g.drawImage(owner.bat4[owner.urteam], 73, 46, Graphics.TOP | Graphics.LEFT);
				else if (owner.batFrame > 13 && owner.batFrame <= 15)
					g.drawImage(owner.bat3[owner.urteam], 71, 43, Graphics.TOP | Graphics.LEFT);
				else if (owner.batFrame > 15 && owner.batFrame <= 20)
					g.drawImage(owner.bat5[owner.urteam], 76, 45, Graphics.TOP | Graphics.LEFT);
				// This reset runs before the ball code below. A swing trigger set there therefore
				// survives into the next paint.
				if (owner.batFrame == 13 || owner.batFrame == 20)
					owner.batFrame = 0;

				// The ball and its shadow advance one table entry per paint while a delivery is in
				// flight.
				if (owner.ballBowled == 1) {
					g.setColor(0xffffff);
					g.fillArc(owner.ballx[owner.ballIndex],
							owner.bally[owner.ballIndex], 3, 3, 0, 360);
					g.setColor(0);
					g.fillArc(owner.ballsx[owner.ballIndex],
							owner.ballsy[owner.ballIndex], 3, 3, 0, 360);
					++owner.ballIndex;

					// The swing starts five frames into either path: index 5 on the path from 0,
					// and index 19 on the path from 14.
					if (owner.ballIndex == 5)
						owner.batFrame = 6;
					else if (owner.ballIndex == 19) {
						owner.batFrame = 13;
					} else if (owner.ballIndex == 14 || owner.ballIndex == 29) {
						// runs depend on how close the arrow stopped to the mark
						if ((owner.arrowX - owner.targetSpot) > -3
								&& (owner.arrowX - owner.targetSpot) <= -1) {
							owner.userRuns += 6;
							owner.lastScore = 6;
						} else if ((owner.arrowX - owner.targetSpot) >= -6
								&& (owner.arrowX - owner.targetSpot) <= 4) {
							owner.userRuns += 4;
							owner.lastScore = 4;
						} else if ((owner.arrowX - owner.targetSpot) >= -11
								&& (owner.arrowX - owner.targetSpot) <= 9) {
							owner.userRuns += 3;
							owner.lastScore = 3;
						} else if ((owner.arrowX - owner.targetSpot) >= -17
								&& (owner.arrowX - owner.targetSpot) <= 15) {
							owner.userRuns += 2;
							owner.lastScore = 2;
						} else if ((owner.arrowX - owner.targetSpot) >= -25
								&& (owner.arrowX - owner.targetSpot) <= 23) {
							owner.userRuns++;
							owner.lastScore = 1;
						} else {
							owner.userWickets--;
							owner.lastScore = 0;

						}
						// A wicket adds 0 but still counts as one of the over's balls.
						owner.overRuns += owner.lastScore;

						// Runs go to the striker. Both current batters' totals are copied into the
						// user team's scorecard slots.
						if (owner.lastScore != 0) {
							if (owner.strikerSlot == 0) {
								owner.leftBatRuns += owner.lastScore;
							} else {
								owner.rightBatRuns += owner.lastScore;
							}
							if (owner.urteam == 0) {
								owner.team1bt[owner.leftBatter] = owner.leftBatRuns;
								owner.team1bt[owner.rightBatter] = owner.rightBatRuns;
							} else if (owner.urteam == 1) {
								owner.team2bt[owner.leftBatter] = owner.leftBatRuns;
								owner.team2bt[owner.rightBatter] = owner.rightBatRuns;
							} else if (owner.urteam == 2) {
								owner.team3bt[owner.leftBatter] = owner.leftBatRuns;
								owner.team3bt[owner.rightBatter] = owner.rightBatRuns;
							} else if (owner.urteam == 3) {
								owner.team4bt[owner.leftBatter] = owner.leftBatRuns;
								owner.team4bt[owner.rightBatter] = owner.rightBatRuns;
							}
							// Odd runs (1 or 3) swap strike. Combined with the end-of-over swap
							// below, a single off the last ball leaves the same batter on strike.
							if (owner.lastScore == 1 || owner.lastScore == 3) {
								if (owner.strikerSlot == 0)
									owner.strikerSlot = 1;
								else
									owner.strikerSlot = 0;
							}

						}

						else {
							// On a wicket, the striker's slot is marked "out".
							if (owner.urteam == 0) {
								if (owner.strikerSlot == 0)
									owner.teambs1[owner.leftBatter] = "out";
								else
									owner.teambs1[owner.rightBatter] = "out";
							} else if (owner.urteam == 1) {
								if (owner.strikerSlot == 0)
									owner.teambs2[owner.leftBatter] = "out";
								else
									owner.teambs2[owner.rightBatter] = "out";
							} else if (owner.urteam == 2) {
								if (owner.strikerSlot == 0)
									owner.teambs3[owner.leftBatter] = "out";
								else
									owner.teambs3[owner.rightBatter] = "out";
							} else if (owner.urteam == 3) {
								if (owner.strikerSlot == 0)
									owner.teambs4[owner.leftBatter] = "out";
								else
									owner.teambs4[owner.rightBatter] = "out";
							}

							// The next slot is marked "Batting" only while wickets remain. After
							// the tenth wicket, `nextBatter` becomes 11 and only the empty roster
							// name refers to it.
							owner.nextBatter++;
							if (owner.userWickets > 0) {
								if (owner.urteam == 0)
									owner.teambs1[owner.nextBatter] = "Batting";
								else if (owner.urteam == 1)
									owner.teambs2[owner.nextBatter] = "Batting";
								else if (owner.urteam == 2)
									owner.teambs3[owner.nextBatter] = "Batting";
								else if (owner.urteam == 3)
									owner.teambs4[owner.nextBatter] = "Batting";

							}
							// The new batter replaces whoever was on strike and starts at 0 runs.
							if (owner.strikerSlot == 0) {
								owner.leftBatRuns = 0;
								owner.leftBatter = owner.nextBatter;

							} else {
								owner.rightBatRuns = 0;
								owner.rightBatter = owner.nextBatter;
							}

						}
						// Starts the result-box countdown that runs below in this same paint.
						owner.lastTimer = 1;

						// The remainder ranges from -2 to 2. Negative values give speed 12, 0 or 1
						// give 10, and 2 gives 8 pixels per frame for the next delivery's cursor.
						owner.arrowSpeed = owner.mRandom.nextInt() % 3;
						if (owner.arrowSpeed < 0)
							owner.arrowSpeed = 12;
						else if (owner.arrowSpeed >= 0 && owner.arrowSpeed < 2)
							owner.arrowSpeed = 10;
						else if (owner.arrowSpeed >= 2)
							owner.arrowSpeed = 8;

						// The over's ball counter advances before labelling, so the first ball
						// fills box 0.
						owner.ballInOver++;
						if (owner.lastScore != 0) {
							owner.overBalls[owner.ballInOver - 1] = Integer
									.toString(owner.lastScore);
							// The over index is taken before `balls` is decremented. Example: 5
							// overs with `balls` 28 gives (30 - 28) / 6 = 0, the first over.
							owner.runsover1[((owner.overs * 6) - owner.balls)
									/ 6] = owner.overRuns * 6 / owner.ballInOver;
						} else
							owner.overBalls[owner.ballInOver - 1] = "W";
						// When the remaining ball count becomes a multiple of 6, the over is
						// complete. Example: 30 falls to 24 after six deliveries.
						owner.balls--;
						// At the end of an over, the per-over counters reset and strike changes
						// ends.
						if (owner.balls % 6 == 0) {
							owner.ballInOver = 0;
							owner.overRuns = 0;
							if (owner.strikerSlot == 0)
								owner.strikerSlot = 1;
							else
								owner.strikerSlot = 0;
						}
						owner.ballBowled = 0;
					}
				}
				// The countdown runs from 2 to 9, eight paints or about 0.4 s at 50 ms. During
				// that time the result box shows the runs or "OUT" and plays its tune when sound
				// is on.
				if (owner.lastTimer >= 1) {
					++owner.lastTimer;
					g.setColor(0);
					g.fillRect(69, 83, 40, 18);
					g.setColor(0xffff00);
					g.drawRect(69, 83, 40, 18);
					if (owner.lastScore != 0) {
						g.drawString(owner.lastScore + "", 85, 87, Graphics.TOP | Graphics.LEFT);
						if (owner.sound == 0) {
							if (owner.lastScore == 4 || owner.lastScore == 6) {
								try {
									owner.sound1.stop();
									owner.sound2.stop();
									owner.sound3.stop();
									owner.sound5.stop();
									owner.sound4.play(1);
								} catch (Exception ex) {

								}
							}
						}
					} else {
						g.drawString("OUT", 77, 87, Graphics.TOP | Graphics.LEFT);
						if (owner.sound == 0) {
							try {

								owner.sound1.stop();
								owner.sound2.stop();
								owner.sound3.stop();
								owner.sound4.stop();
								owner.sound5.play(1);
							} catch (Exception ex) {
							}
						}
					}
					// After the countdown, the next mark is |`nextInt()` % 95| + 6, which lies
					// between 6 and 100.
					if (owner.lastTimer > 8) {
						owner.lastTimer = 0;
						owner.targetSpot = owner.mRandom.nextInt() % 95;
						if (owner.targetSpot <= 0)
							owner.targetSpot *= -1;
						owner.targetSpot += 6;
						// The innings ends when a second-innings chase passes the opponent's
						// total, when the balls run out, or when all ten wickets fall.
						if (owner.innings == 2 && owner.userRuns > owner.oppRuns) {
							owner.stage = 6;
						} else if (owner.balls == 0 || owner.userWickets == 0) {
							owner.stage = 6;
						}
					}
					// `ballInOver` is 0 at this point only when the ball just scored completed an
					// over. The boxes are cleared and the bowler rotates through 0 to 4.
					if (owner.lastTimer == 0 && owner.ballInOver == 0) {
						for (l = 0; l < 6; l++)
							owner.overBalls[l] = "";
						++owner.bowler;
						if (owner.bowler == 5)
							owner.bowler = 0;
					}
				}
				// The score panel at the top right shows runs/wickets lost and overs as
				// completed.balls.
				g.setColor(0);
				g.fillRect(135, 1, 41, 27);
				g.setColor(0xff0000);
				g.drawRect(135, 1, 41, 27);
				g.setColor(0xff0000);
				// Drawing red, then yellow one pixel up and left, gives the digits a drop shadow.
				g.drawString(owner.userRuns + "/" + (10 - owner.userWickets),
						138, 4, Graphics.TOP | Graphics.LEFT);
				g.drawString((((owner.overs * 6) - owner.balls) / 6) + "."
						+ owner.ballInOver, 138, 16, Graphics.TOP | Graphics.LEFT);
				g.setColor(0xffff00);
				g.drawString(owner.userRuns + "/" + (10 - owner.userWickets),
						137, 3, Graphics.TOP | Graphics.LEFT);
				g.drawString((((owner.overs * 6) - owner.balls) / 6) + "."
						+ owner.ballInOver, 137, 15, Graphics.TOP | Graphics.LEFT);
				// The cursor moves only between deliveries, outside the countdown. It is therefore
				// frozen where FIRE stopped it while the ball scores.
				if (owner.ballBowled != 1 && owner.stage == 5
						&& owner.lastTimer == 0) {
					owner.arrowX += owner.arrowSpeed;
				}
				// Reaching x 102 wraps the cursor back to x 7, the left edge of the scale.
				if (owner.arrowX >= 102)
					owner.arrowX = 7;
				g.drawImage(owner.bottom[0], 0, 127, Graphics.TOP | Graphics.LEFT);
				g.drawImage(owner.scale[0], 7, 148, Graphics.TOP | Graphics.LEFT);
				g.drawImage(owner.arrow1, owner.arrowX, 156, Graphics.TOP | Graphics.LEFT);
				g.setColor(0xffffff);
				// The mark is a 3-pixel white bar at the scale x held in `targetSpot`.
				g.fillRect(owner.targetSpot, 149, 3, 8);
				// Six boxes sit at x 73 to 158 in 17-pixel steps. `(j - 73) / 17` gives box
				// indexes 0 to 5.
				for (int j = 73; j <= 158; j += 17) {
					g.drawImage(owner.box, j, 194, Graphics.TOP | Graphics.LEFT);
					g.setColor(0xff0000);
					g.drawString(owner.overBalls[(j - 73) / 17], j + 2, 195,
							Graphics.TOP | Graphics.LEFT);
				}
				g.setColor(0xffffff);

				// Both batters are listed, with * before the one on strike.
				if (owner.urteam == 0) {
					if (owner.strikerSlot == 0) {
						g.drawString("*" + owner.team1[owner.leftBatter] + " "
								+ owner.leftBatRuns + " "
								+ owner.team1[owner.rightBatter] + " "
								+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawString(owner.team1[owner.leftBatter] + " "
								+ owner.leftBatRuns + "  *"
								+ owner.team1[owner.rightBatter] + " "
								+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

					}

				} else {
					if (owner.urteam == 1) {
						if (owner.strikerSlot == 0) {
							g.drawString("*" + owner.team2[owner.leftBatter]
									+ " " + owner.leftBatRuns + " "
									+ owner.team2[owner.rightBatter] + " "
									+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						} else {
							g.drawString(owner.team2[owner.leftBatter] + " "
									+ owner.leftBatRuns + "  *"
									+ owner.team2[owner.rightBatter] + " "
									+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						}
					} else if (owner.urteam == 2) {
						if (owner.strikerSlot == 0) {
							g.drawString("*" + owner.team3[owner.leftBatter]
									+ " " + owner.leftBatRuns + " "
									+ owner.team3[owner.rightBatter] + " "
									+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						} else {
							g.drawString(owner.team3[owner.leftBatter] + " "
									+ owner.leftBatRuns + "  *"
									+ owner.team3[owner.rightBatter] + " "
									+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						}
					} else if (owner.urteam == 3) {
						if (owner.strikerSlot == 0) {
							g.drawString("*" + owner.team4[owner.leftBatter]
									+ " " + owner.leftBatRuns + " "
									+ owner.team4[owner.rightBatter] + " "
									+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						} else {
							g.drawString(owner.team4[owner.leftBatter] + " "
									+ owner.leftBatRuns + "  *"
									+ owner.team4[owner.rightBatter] + " "
									+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						}
					}

				}
				// The bowler comes from the opponent's five-name list, indexed by `bowler`.
				if (owner.oppteam == 0) {
					g.drawString(owner.teamb1[owner.bowler], 2, 195, Graphics.TOP | Graphics.LEFT);
				} else if (owner.oppteam == 1) {
					g.drawString(owner.teamb2[owner.bowler], 2, 195, Graphics.TOP | Graphics.LEFT);
				} else if (owner.oppteam == 2) {
					g.drawString(owner.teamb3[owner.bowler], 2, 195, Graphics.TOP | Graphics.LEFT);
				} else if (owner.oppteam == 3) {
					g.drawString(owner.teamb4[owner.bowler], 2, 195, Graphics.TOP | Graphics.LEFT);
				}

				// The scorecard overlay covers the whole screen. Its eleven rows at y 15 to 145 in
				// 13-pixel steps map to slots 0 to 10.
				if (owner.panelMode == 1) {
					g.setColor(0);
					g.fillRect(0, 0, owner.width, owner.height);
					g.drawImage(owner.iteam[owner.urteam], owner.width / 2, 1,
							Graphics.HCENTER | Graphics.TOP);
					g.setColor(0xffffff);
					g.drawString("Overs="
							+ (((owner.overs * 6) - owner.balls) / 6) + "."
							+ owner.ballInOver + "  Total=" + owner.userRuns
							+ "/" + (10 - owner.userWickets), owner.width / 2,
							175, Graphics.HCENTER | Graphics.TOP);
					if (owner.urteam == 0) {
						owner.tableIndex = 0;
						// Rows of batters now at the crease use the team's highlight color, and
						// other rows are white.
						for (int h = 15; h <= 145; h = h + 13) {
							if (owner.teambs1[(h - 15) / 13] == "Batting")
								g.setColor(0x6699ff);
							else
								g.setColor(0xffffff);
							g.drawString(owner.team1[owner.tableIndex], 2,
									h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.teambs1[(h - 15) / 13],
									100, h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.team1bt[(h - 15) / 13] + "",
									150, h, Graphics.TOP | Graphics.LEFT);
							++owner.tableIndex;
						}
					} else {
						if (owner.urteam == 1) {
							owner.tableIndex = 0;
							for (int h = 15; h <= 145; h = h + 13) {
								if (owner.teambs2[(h - 15) / 13] == "Batting")
									g.setColor(0x4eb410);
								else
									g.setColor(0xffffff);
								g.drawString(owner.team2[owner.tableIndex],
										2, h, Graphics.TOP | Graphics.LEFT);
								g.drawString(owner.teambs2[(h - 15) / 13],
										100, h, Graphics.TOP | Graphics.LEFT);
								g.drawString(owner.team2bt[(h - 15) / 13] + "",
										150, h, Graphics.TOP | Graphics.LEFT);
								++owner.tableIndex;
							}

						} else if (owner.urteam == 2) {
							owner.tableIndex = 0;
							for (int h = 15; h <= 145; h = h + 13) {
								if (owner.teambs3[(h - 15) / 13] == "Batting")
									g.setColor(0xffff00);
								else
									g.setColor(0xffffff);
								g.drawString(owner.team3[owner.tableIndex],
										2, h, Graphics.TOP | Graphics.LEFT);
								g.drawString(owner.teambs3[(h - 15) / 13],
										100, h, Graphics.TOP | Graphics.LEFT);
								g.drawString(owner.team3bt[(h - 15) / 13] + "",
										150, h, Graphics.TOP | Graphics.LEFT);
								++owner.tableIndex;
							}
						} else if (owner.urteam == 3) {
							owner.tableIndex = 0;
							for (int h = 15; h <= 145; h = h + 13) {
								if (owner.teambs4[(h - 15) / 13] == "Batting")
									g.setColor(0x204bf9);
								else
									g.setColor(0xffffff);
								g.drawString(owner.team4[owner.tableIndex],
										2, h, Graphics.TOP | Graphics.LEFT);
								g.drawString(owner.teambs4[(h - 15) / 13],
										100, h, Graphics.TOP | Graphics.LEFT);
								g.drawString(owner.team4bt[(h - 15) / 13] + "",
										150, h, Graphics.TOP | Graphics.LEFT);
								++owner.tableIndex;
							}
						}
					}
				} else if (owner.panelMode == 2) {
					// The graph overlay shows over numbers 1 to 10 along the bottom. The axis
					// labels 6 to 36 are 24 pixels apart, matching a bar height of 4 pixels per
					// unit.
					g.setColor(0);
					g.fillRect(0, 0, owner.width, owner.height);
					g.setColor(0xffffff);
					g.drawImage(owner.iteam[owner.urteam], owner.width / 2, 1,
							Graphics.HCENTER | Graphics.TOP);
					g.setColor(0x666666);
					g.fillRect(28, 0, 2, owner.height);
					g.drawLine(0, 50, owner.width, 50);
					g.drawLine(0, 74, owner.width, 74);
					g.drawLine(0, 98, owner.width, 98);
					g.drawLine(0, 122, owner.width, 122);
					g.drawLine(0, 146, owner.width, 146);
					g.drawLine(0, 170, owner.width, 170);
					g.fillRect(0, 194, owner.width, 2);

					g.setColor(0xffffff);

					g.drawString(owner.userRuns + "/"
							+ (10 - owner.userWickets) + " in "
							+ (((owner.overs * 6) - owner.balls) / 6) + "."
							+ owner.ballInOver + " overs", owner.width / 2, 18,
							Graphics.HCENTER | Graphics.TOP);
					// The rate is whole runs per over plus one tenths digit. Example: 23 runs off
					// 14 balls gives 138 / 14 = 9 with remainder 12, then 120 / 14 = 8, shown as
					// "9.8". The guard skips the line before any ball is bowled.
					if (((owner.overs * 6) - owner.balls) != 0) {
						owner.rateRemainder = (owner.userRuns * 6)
								% ((owner.overs * 6) - owner.balls);
						g
								.drawString("Run Rate="
										+ (owner.userRuns * 6)
										/ ((owner.overs * 6) - owner.balls)
										+ "."
										+ (owner.rateRemainder * 10)
										/ ((owner.overs * 6) - owner.balls),
										owner.width / 2, 32, Graphics.HCENTER
												| Graphics.TOP);
					}
					g.drawString("36", 5, 48, Graphics.TOP | Graphics.LEFT);
					g.drawString("30", 5, 72, Graphics.TOP | Graphics.LEFT);
					g.drawString("24", 5, 96, Graphics.TOP | Graphics.LEFT);
					g.drawString("18", 5, 120, Graphics.TOP | Graphics.LEFT);
					g.drawString("12", 5, 144, Graphics.TOP | Graphics.LEFT);
					g.drawString(" 6", 5, 168, Graphics.TOP | Graphics.LEFT);

					// Ten over slots sit at x 28 to 163. `(j - 28) / 15` picks over index 0 to 9.
					for (int j = 28; j <= 163; j = j + 15) {
						g.setColor(0xffffff);
						g.drawString(((j - 28) / 15 + 1) + "", j - 2, 195, Graphics.TOP | Graphics.LEFT);
						// In innings 1 the user batted first, so only the user's bars (yellow)
						// exist.
						if (owner.innings == 1) {
							g.setColor(0xffff00);
							g.fillRect(j, 194 - (4 * (owner.runsover1[(j - 28)
									/ 15])),
									3,
									4 * (owner.runsover1[(j - 28) / 15]));
						}
						// In innings 2 the user is chasing. The opponent's first-innings bars are
						// drawn in red, 3 pixels to the left of the user's.
						if (owner.innings == 2) {
							g.setColor(0xffff00);
							g.fillRect(j, 194 - (4 * (owner.runsover1[(j - 28)
									/ 15])),
									3,
									4 * (owner.runsover1[(j - 28) / 15]));
							g.setColor(0xff0000);
							g.fillRect(j - 3, 194 - (4 * (owner.runsover2[(j - 28) / 15])), 
									3,
									4 * (owner.runsover2[(j - 28) / 15]));
						}
					}
				} else if (owner.panelMode == 3) {
					// The chase summary is reachable only in the second innings through key 0, and
					// it replaces the whole screen.
					g.setColor(0);
					g.fillRect(10, 10, 156, 188);
					g.setColor(0xffffff);
					g.drawLine(10, 10, 166, 10);
					g.drawLine(10, 10, 10, 198);
					g.drawLine(10, 198, 166, 198);
					g.drawLine(166, 10, 166, 198);
					g.setColor(0x000000);
					g.fillRect(0, 0, owner.width, owner.height);
					g.setColor(0xffffff);
					g.drawString("Your Team Score " + owner.userRuns + "/"
							+ (10 - owner.userWickets), owner.width / 2, 40,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString("Opp. Team Score " + owner.oppRuns + "/"
							+ (10 - owner.oppWickets), owner.width / 2, 55,
							Graphics.HCENTER | Graphics.TOP);
					// The target is the deficit plus one. When the totals are level, exactly 1 run
					// is needed, hence the singular "Run".
					if ((owner.oppRuns - owner.userRuns) == 0)
						g.drawString("You need "
								+ (owner.oppRuns - owner.userRuns + 1) + " Run",
								owner.width / 2, 70, Graphics.HCENTER
										| Graphics.TOP);
					else
						g.drawString("You need "
								+ (owner.oppRuns - owner.userRuns + 1) + " Runs",
								owner.width / 2, 70, Graphics.HCENTER
										| Graphics.TOP);

					g.drawString("in " + owner.balls + " balls",
							owner.width / 2, 85, Graphics.HCENTER
									| Graphics.TOP);
					g.drawString("Press 0 to continue", owner.width / 2, 150,
							Graphics.HCENTER | Graphics.TOP);
				}

			}
			else if (owner.stage == 6) {
				// The rate uses the balls actually faced. Stage 6 is reached only after a
				// delivery, so the divisor is at least 1. Example: 45 runs off 30 balls gives 270
				// / 30 = 9 and remainder 0, so 9.0. On every path that reaches `End`, this stage
				// has already computed the rate.
				owner.userRate = owner.userRuns * 6
						/ ((owner.overs * 6) - owner.balls);
				owner.rateRemainder = (owner.userRuns * 6)
						% ((owner.overs * 6) - owner.balls);
				owner.userRateDec = (owner.rateRemainder * 10)
						/ ((owner.overs * 6) - owner.balls);
				// After the second innings, the match ends here. Otherwise the user is prompted,
				// and FIRE leads to stage 7.
				if (owner.innings == 2) {
					owner.gameend = 1;
					owner.End();
				} else {
					// Black text on the plain background, since stages above 4 draw no panel.
					g.setColor(0);
					g.drawString("Get ready to bowl", owner.width / 2, 60,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString("Press 5 to continue", owner.width / 2, 95,
							Graphics.HCENTER | Graphics.TOP);
				}
			} else if (owner.stage == 11) {
				// Mirrors stage 6 after the user's bowling innings. FIRE leads to stage 9.
				if (owner.innings == 2) {
					owner.gameend = 1;
					owner.End();
				} else {
					g.setColor(0);
					g.drawString("Get ready to bat", owner.width / 2, 60,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString("Press 5 to continue", owner.width / 2, 95,
							Graphics.HCENTER | Graphics.TOP);
				}
			} else if (owner.stage == 7) {
				// Stage 7 draws nothing of its own. It sets up the user's bowling innings, then
				// moves straight to stage 8.
				for (l = 0; l < 6; l++)
					owner.overBalls[l] = "";
				// The folded remainder plus 1 gives lane 1, 2 or 3.
				owner.fieldDir = owner.mRandom.nextInt() % 3;
				if (owner.fieldDir <= 0) {
					owner.fieldDir *= -1;
				}
				owner.fieldDir += 1;
				// The folded remainder of `% 14` gives a mark index from 0 to 13 in the
				// fifteen-entry lane tables.
				owner.targetSpot = owner.mRandom.nextInt() % 14;
				if (owner.targetSpot <= 0) {
					owner.targetSpot *= -1;
				}
				// This first pointer speed is 1 to 3 indexes per frame. After each delivery it is
				// redrawn as 2 to 4.
				owner.fielderSpeed = owner.mRandom.nextInt() % 3;
				if (owner.fielderSpeed <= 0) {
					owner.fielderSpeed *= -1;
				}
				owner.fielderSpeed++;
				owner.ballBowled = 0;
				owner.ballIndex = 0;
				owner.batFrame = 0;
				owner.ballInOver = 0;
				owner.lastTimer = 0;
				// The opponent's opening pair and strike start fresh. The wicket counters are not
				// reset here; `PlayAgain` and `startApp` reset them.
				owner.leftBatter = 0;
				owner.rightBatter = 1;
				owner.strikerSlot = 0;
				owner.nextBatter = 1;
				owner.leftBatRuns = 0;
				owner.rightBatRuns = 0;
				owner.overRuns = 0;
				owner.rateRemainder = 0;
				// The new innings gets the full allowance of balls, for example 5 overs giving 30.
				owner.balls = owner.overs * 6;
				// `innings` becomes 1 or 2 here or in stage 9, and the graph and end checks rely
				// on that number.
				++owner.innings;
				owner.stage = 8;

			}

			else if (owner.stage == 8) {
				// User bowling: the user's keeper and fielders, with the opponent's batsman.
				g.drawImage(owner.keeper[owner.urteam], 69, 42, Graphics.TOP | Graphics.LEFT);
				g.drawImage(owner.keeper[owner.urteam], 53, 39, Graphics.TOP | Graphics.LEFT);
				dg.drawImage(owner.fielder[owner.urteam], 150, 76, Graphics.TOP | Graphics.LEFT,
						DirectGraphics.FLIP_HORIZONTAL);
				g.drawImage(owner.fielder[owner.urteam], 0, 87, Graphics.TOP | Graphics.LEFT);
				// The same batting animation as stage 5, using the opponent's sprites.
				owner.batFrame++;
				if (owner.batFrame <= 3)
					g.drawImage(owner.bat1[owner.oppteam], 75, 46, Graphics.TOP | Graphics.LEFT);
				else if (owner.batFrame > 3 && owner.batFrame <= 6) {
					g.drawImage(owner.bat2[owner.oppteam], 75, 46, Graphics.TOP | Graphics.LEFT);
					if (owner.batFrame == 6)
						owner.batFrame = 0;
				} else if (owner.batFrame > 6 && owner.batFrame <= 8)
					g.drawImage(owner.bat3[owner.oppteam], 74, 43, Graphics.TOP | Graphics.LEFT);
				else if (owner.batFrame > 8 && owner.batFrame <= 13)
					g.drawImage(owner.bat4[owner.oppteam], 73, 46, Graphics.TOP | Graphics.LEFT);
				else if (owner.batFrame > 13 && owner.batFrame <= 15)
					g.drawImage(owner.bat3[owner.oppteam], 71, 43, Graphics.TOP | Graphics.LEFT);
				else if (owner.batFrame > 15 && owner.batFrame <= 20)
					g.drawImage(owner.bat5[owner.oppteam], 76, 45, Graphics.TOP | Graphics.LEFT);
				if (owner.batFrame == 13 || owner.batFrame == 20)
					owner.batFrame = 0;
				// The lane image drawn matches `fieldDir`, and the third lane sits at a slightly
				// different offset.
				g.drawImage(owner.bottom[1], 0, 113, Graphics.TOP | Graphics.LEFT);
				if (owner.fieldDir == 1)
					g.drawImage(owner.scale[1], 62, 118, Graphics.TOP | Graphics.LEFT);
				else if (owner.fieldDir == 2)
					g.drawImage(owner.scale[2], 62, 118, Graphics.TOP | Graphics.LEFT);
				else if (owner.fieldDir == 3)
					g.drawImage(owner.scale[3], 73, 120, Graphics.TOP | Graphics.LEFT);
				// The pointer advances only while no ball is in flight, so the delivery is judged
				// where FIRE stopped it. Past 14 it wraps to 0. Example: speed 2 from 0 visits
				// only even indexes 2, 4, …, 14.
				if (owner.ballBowled != 1) {
					owner.fielderPos = owner.fielderPos + owner.fielderSpeed;
					if (owner.fielderPos > 14)
						owner.fielderPos = 0;
				} else {
					// The ball path is nudged sideways per lane: 2 pixels right, 2 pixels left, or
					// 6 pixels right.
					if (owner.fieldDir == 1) {
						g.setColor(0xffffff);
						g.fillArc(owner.ballx[owner.ballIndex] + 2,
								owner.bally[owner.ballIndex], 3, 3, 0, 360);
						g.setColor(0);
						g.fillArc(owner.ballsx[owner.ballIndex] + 2,
								owner.ballsy[owner.ballIndex], 3, 3, 0, 360);
					} else if (owner.fieldDir == 2) {
						g.setColor(0xffffff);
						g.fillArc(owner.ballx[owner.ballIndex] - 2,
								owner.bally[owner.ballIndex], 3, 3, 0, 360);
						g.setColor(0);
						g.fillArc(owner.ballsx[owner.ballIndex] - 2,
								owner.ballsy[owner.ballIndex], 3, 3, 0, 360);
					} else if (owner.fieldDir == 3) {
						g.setColor(0xffffff);
						g.fillArc(owner.ballx[owner.ballIndex] + 6,
								owner.bally[owner.ballIndex], 3, 3, 0, 360);
						g.setColor(0);
						g.fillArc(owner.ballsx[owner.ballIndex] + 6,
								owner.ballsy[owner.ballIndex], 3, 3, 0, 360);
					}

					// This uses the same path tables and swing triggers as batting. Which path is
					// used depends on the lane chosen when FIRE is pressed.
					++owner.ballIndex;
					if (owner.ballIndex == 5) {
						owner.batFrame = 6;
					} else if (owner.ballIndex == 19) {
						owner.batFrame = 13;
					} else if (owner.ballIndex == 14 || owner.ballIndex == 29) {
						// the further the pointer is from the mark, the more runs
						if ((owner.targetSpot - owner.fielderPos) == 0) {
							owner.oppWickets--;
							owner.lastScore = 0;
						} else if ((owner.targetSpot - owner.fielderPos) == -1
								|| (owner.targetSpot - owner.fielderPos) == 1) {
							owner.oppRuns++;
							owner.lastScore = 1;
						} else if ((owner.targetSpot - owner.fielderPos) == -2
								|| (owner.targetSpot - owner.fielderPos) == 2) {
							owner.oppRuns += 2;
							owner.lastScore = 2;
						} else if ((owner.targetSpot - owner.fielderPos) == -3
								|| (owner.targetSpot - owner.fielderPos) == 3) {
							owner.oppRuns += 3;
							owner.lastScore = 3;
						} else if ((owner.targetSpot - owner.fielderPos) == -4
								|| (owner.targetSpot - owner.fielderPos) == 4) {
							owner.oppRuns += 4;
							owner.lastScore = 4;
						} else if ((owner.targetSpot - owner.fielderPos) < -4
								|| (owner.targetSpot - owner.fielderPos) > 4) {
							owner.oppRuns += 6;
							owner.lastScore = 6;
						}
						// Opponent runs update the striker, the scorecard slots and the strike
						// swaps in the same way as the user's batting.
						owner.overRuns += owner.lastScore;

						// Here the opponent's team arrays are written, selected by `oppteam`.
						if (owner.lastScore != 0) {
							if (owner.strikerSlot == 0) {
								owner.leftBatRuns += owner.lastScore;
							} else {
								owner.rightBatRuns += owner.lastScore;
							}
							if (owner.oppteam == 0) {
								owner.team1bt[owner.leftBatter] = owner.leftBatRuns;
								owner.team1bt[owner.rightBatter] = owner.rightBatRuns;
							} else if (owner.oppteam == 1) {
								owner.team2bt[owner.leftBatter] = owner.leftBatRuns;
								owner.team2bt[owner.rightBatter] = owner.rightBatRuns;
							} else if (owner.oppteam == 2) {
								owner.team3bt[owner.leftBatter] = owner.leftBatRuns;
								owner.team3bt[owner.rightBatter] = owner.rightBatRuns;
							} else if (owner.oppteam == 3) {
								owner.team4bt[owner.leftBatter] = owner.leftBatRuns;
								owner.team4bt[owner.rightBatter] = owner.rightBatRuns;
							}
							if (owner.lastScore == 1 || owner.lastScore == 3) {
								if (owner.strikerSlot == 0)
									owner.strikerSlot = 1;

								else
									owner.strikerSlot = 0;

							}

						}

						else {
							// The wicket handling mirrors batting: the striker is marked out, and
							// the next slot comes in at the striker's end.
							if (owner.oppteam == 0) {
								if (owner.strikerSlot == 0)
									owner.teambs1[owner.leftBatter] = "out";
								else
									owner.teambs1[owner.rightBatter] = "out";
							} else if (owner.oppteam == 1) {
								if (owner.strikerSlot == 0)
									owner.teambs2[owner.leftBatter] = "out";
								else
									owner.teambs2[owner.rightBatter] = "out";
							} else if (owner.oppteam == 2) {
								if (owner.strikerSlot == 0)
									owner.teambs3[owner.leftBatter] = "out";
								else
									owner.teambs3[owner.rightBatter] = "out";
							} else if (owner.oppteam == 3) {
								if (owner.strikerSlot == 0)
									owner.teambs4[owner.leftBatter] = "out";
								else
									owner.teambs4[owner.rightBatter] = "out";
							}

							// "Batting" is set only while the opponent has wickets left.
							owner.nextBatter++;
							if (owner.oppWickets > 0) {
								if (owner.oppteam == 0)
									owner.teambs1[owner.nextBatter] = "Batting";
								else if (owner.oppteam == 1)
									owner.teambs2[owner.nextBatter] = "Batting";
								else if (owner.oppteam == 2)
									owner.teambs3[owner.nextBatter] = "Batting";
								else if (owner.oppteam == 3)
									owner.teambs4[owner.nextBatter] = "Batting";
							}
							if (owner.strikerSlot == 0) {
								owner.leftBatRuns = 0;
								owner.leftBatter = owner.nextBatter;

							} else {
								owner.rightBatRuns = 0;
								owner.rightBatter = owner.nextBatter;
							}

						}
						// Starts the same eight-paint result countdown.
						owner.lastTimer = 1;

						// A new lane, mark and speed are drawn for the next delivery.
						owner.fieldDir = owner.mRandom.nextInt() % 3;
						if (owner.fieldDir <= 0) {
							owner.fieldDir *= -1;
						}
						owner.fieldDir += 1;
						owner.targetSpot = owner.mRandom.nextInt() % 14;
						if (owner.targetSpot <= 0) {
							owner.targetSpot *= -1;
						}
						owner.fielderSpeed = owner.mRandom.nextInt() % 3;
						if (owner.fielderSpeed <= 0) {
							owner.fielderSpeed *= -1;
						}
						// Adding 2 makes later speeds 2 to 4, faster than the 1 to 3 used at the
						// start of the innings.
						owner.fielderSpeed = owner.fielderSpeed + 2;

						// Over bookkeeping is the same as in batting, but this innings feeds
						// `runsover2`.
						owner.ballInOver++;
						if (owner.lastScore != 0) {
							owner.overBalls[owner.ballInOver - 1] = Integer
									.toString(owner.lastScore);
							owner.runsover2[((owner.overs * 6) - owner.balls)
									/ 6] = owner.overRuns * 6 / owner.ballInOver;
						} else
							owner.overBalls[owner.ballInOver - 1] = "W";
						// A completed over resets the over counters and swaps strike.
						owner.balls--;
						if (owner.balls % 6 == 0) {
							owner.ballInOver = 0;
							owner.overRuns = 0;
							if (owner.strikerSlot == 0)
								owner.strikerSlot = 1;

							else
								owner.strikerSlot = 0;

						}
						owner.ballBowled = 0;
					}
				}
				// The result box and its sound mirror batting.
				if (owner.lastTimer >= 1) {
					++owner.lastTimer;
					g.setColor(0);
					g.fillRect(69, 83, 40, 18);
					g.setColor(0xffff00);
					g.drawRect(69, 83, 40, 18);
					if (owner.lastScore != 0) {
						g.drawString(owner.lastScore + "", 85, 87, Graphics.TOP | Graphics.LEFT);
						if (owner.sound == 0) {
							if (owner.lastScore == 4 || owner.lastScore == 6) {
								try {
									owner.sound1.stop();
									owner.sound2.stop();
									owner.sound3.stop();
									owner.sound5.stop();
									owner.sound4.play(1);
								} catch (Exception ex) {

								}
							}
						}
					} else {
						g.drawString("OUT", 77, 87, Graphics.TOP | Graphics.LEFT);
						if (owner.sound == 0) {
							try {

								owner.sound1.stop();
								owner.sound2.stop();
								owner.sound3.stop();
								owner.sound4.stop();
								owner.sound5.play(1);
							} catch (Exception ex) {
							}
						}
					}

					// When the countdown ends, an opponent passing the user's total in the second
					// innings ends the match at once. Exhausted balls or ten wickets lead to stage
					// 11.
					if (owner.lastTimer > 8) {
						owner.lastTimer = 0;
						if (owner.innings == 2 && owner.oppRuns > owner.userRuns) {
							owner.gameend = 1;

							owner.End();

						} else if (owner.balls == 0 || owner.oppWickets == 0) {
							// Stage 11 ends the match if this was the second innings.
							owner.stage = 11;
						}
					}
					// Over rollover mirrors batting: the boxes are cleared and the next bowler
					// comes on.
					if (owner.lastTimer == 0 && owner.ballInOver == 0) {
						for (l = 0; l < 6; l++)
							owner.overBalls[l] = "";
						++owner.bowler;
						if (owner.bowler == 5)
							owner.bowler = 0;
					}
				}
				// The score panel shows the opponent's total and overs.
				g.setColor(0);
				g.fillRect(135, 1, 41, 27);
				g.setColor(0xff0000);
				g.drawRect(135, 1, 41, 27);
				g.setColor(0xff0000);
				g.drawString(owner.oppRuns + "/" + (10 - owner.oppWickets),
						138, 4, Graphics.TOP | Graphics.LEFT);
				g.drawString((((owner.overs * 6) - owner.balls) / 6) + "."
						+ owner.ballInOver, 138, 16, Graphics.TOP | Graphics.LEFT);
				g.setColor(0xffff00);
				g.drawString(owner.oppRuns + "/" + (10 - owner.oppWickets),
						137, 3, Graphics.TOP | Graphics.LEFT);
				g.drawString((((owner.overs * 6) - owner.balls) / 6) + "."
						+ owner.ballInOver, 137, 15, Graphics.TOP | Graphics.LEFT);
				// The same six boxes as batting show this over's balls.
				for (int j = 73; j <= 158; j += 17) {
					g.drawImage(owner.box, j, 194, Graphics.TOP | Graphics.LEFT);
					g.setColor(0xff0000);
					g.drawString(owner.overBalls[(j - 73) / 17], j + 2, 195,
							Graphics.TOP | Graphics.LEFT);
				}
				// The white mark sits at the lane position given by `targetSpot`. The arrow is
				// drawn at `fielderPos`, rotated 270° for lane 1 and 90° for lanes 2 and 3.
				if (owner.fieldDir == 1) {
					g.setColor(0xffffff);
					g.fillRect(owner.a1x[owner.targetSpot] + 6,
							owner.a1y[owner.targetSpot] + 2, 8, 3);
					dg.drawImage(owner.arrow1, owner.a1x[owner.fielderPos],
							owner.a1y[owner.fielderPos], Graphics.TOP | Graphics.LEFT,
							DirectGraphics.ROTATE_270);
				} else if (owner.fieldDir == 2) {
					g.setColor(0xffffff);
					g.fillRect(owner.a2x[owner.targetSpot] - 8,
							owner.a2y[owner.targetSpot] + 2, 8, 3);
					dg.drawImage(owner.arrow1, owner.a2x[owner.fielderPos],
							owner.a2y[owner.fielderPos], Graphics.TOP | Graphics.LEFT,
							DirectGraphics.ROTATE_90);
				} else if (owner.fieldDir == 3) {
					g.setColor(0xffffff);
					g.fillRect(owner.a3x[owner.targetSpot] - 6,
							owner.a3y[owner.targetSpot] + 2, 8, 3);
					dg.drawImage(owner.arrow1, owner.a3x[owner.fielderPos],
							owner.a3y[owner.fielderPos], Graphics.TOP | Graphics.LEFT,
							DirectGraphics.ROTATE_90);
				}
				g.setColor(0xffffff);

				// Only the opponent batter on strike is shown, with his runs.
				if (owner.oppteam == 0) {
					if (owner.strikerSlot == 0) {
						g.drawString(owner.team1[owner.leftBatter] + " "
								+ owner.leftBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawString(owner.team1[owner.rightBatter] + " "
								+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

					}

				} else {
					if (owner.oppteam == 1) {
						if (owner.strikerSlot == 0) {
							g.drawString(owner.team2[owner.leftBatter] + " "
									+ owner.leftBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						} else {
							g.drawString(owner.team2[owner.rightBatter] + " "
									+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						}
					} else if (owner.oppteam == 2) {
						if (owner.strikerSlot == 0) {
							g.drawString(owner.team3[owner.leftBatter] + " "
									+ owner.leftBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						} else {
							g.drawString(owner.team3[owner.rightBatter] + " "
									+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						}
					} else if (owner.oppteam == 3) {
						if (owner.strikerSlot == 0) {
							g.drawString(owner.team4[owner.leftBatter] + " "
									+ owner.leftBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						} else {
							g.drawString(owner.team4[owner.rightBatter] + " "
									+ owner.rightBatRuns, 2, 179, Graphics.TOP | Graphics.LEFT);

						}
					}

				}
				// In this innings the bowlers come from the user's team list.
				if (owner.urteam == 0) {
					g.drawString(owner.teamb1[owner.bowler], 2, 195, Graphics.TOP | Graphics.LEFT);
				} else if (owner.urteam == 1) {
					g.drawString(owner.teamb2[owner.bowler], 2, 195, Graphics.TOP | Graphics.LEFT);
				} else if (owner.urteam == 2) {
					g.drawString(owner.teamb3[owner.bowler], 2, 195, Graphics.TOP | Graphics.LEFT);
				} else if (owner.urteam == 3) {
					g.drawString(owner.teamb4[owner.bowler], 2, 195, Graphics.TOP | Graphics.LEFT);
				}
				// The scorecard overlay shows the opponent's batting card, and it works like the
				// user's.
				if (owner.panelMode == 1) {
					g.setColor(0);
					g.fillRect(0, 0, owner.width, owner.height);
					g.drawImage(owner.iteam[owner.oppteam], owner.width / 2, 1,
							Graphics.HCENTER | Graphics.TOP);
					g.setColor(0xffffff);
					g.drawString("Overs="
							+ (((owner.overs * 6) - owner.balls) / 6) + "."
							+ owner.ballInOver + "  Total=" + owner.oppRuns
							+ "/" + (10 - owner.oppWickets), owner.width / 2,
							175, Graphics.HCENTER | Graphics.TOP);
					if (owner.oppteam == 0) {
						owner.tableIndex = 0;
						for (int h = 15; h <= 145; h = h + 13) {
							if (owner.teambs1[(h - 15) / 13] == "Batting")
								g.setColor(0x6699ff);
							else
								g.setColor(0xffffff);
							g.drawString(owner.team1[owner.tableIndex], 2,
									h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.teambs1[(h - 15) / 13],
									100, h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.team1bt[(h - 15) / 13] + "",
									150, h, Graphics.TOP | Graphics.LEFT);
							++owner.tableIndex;
						}
					} else if (owner.oppteam == 1) {
						owner.tableIndex = 0;
						for (int h = 15; h <= 145; h = h + 13) {
							if (owner.teambs2[(h - 15) / 13] == "Batting")
								g.setColor(0x4eb410);
							else
								g.setColor(0xffffff);
							g.drawString(owner.team2[owner.tableIndex], 2,
									h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.teambs2[(h - 15) / 13],
									100, h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.team2bt[(h - 15) / 13] + "",
									150, h, Graphics.TOP | Graphics.LEFT);
							++owner.tableIndex;
						}
					} else if (owner.oppteam == 2) {
						owner.tableIndex = 0;
						for (int h = 15; h <= 145; h = h + 13) {
							if (owner.teambs3[(h - 15) / 13] == "Batting")
								g.setColor(0xffff00);
							else
								g.setColor(0xffffff);
							g.drawString(owner.team3[owner.tableIndex], 2,
									h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.teambs3[(h - 15) / 13],
									100, h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.team3bt[(h - 15) / 13] + "",
									150, h, Graphics.TOP | Graphics.LEFT);
							++owner.tableIndex;
						}
					} else if (owner.oppteam == 3) {
						owner.tableIndex = 0;
						for (int h = 15; h <= 145; h = h + 13) {
							if (owner.teambs4[(h - 15) / 13] == "Batting")
								g.setColor(0x204bf9);
							else
								g.setColor(0xffffff);
							g.drawString(owner.team4[owner.tableIndex], 2,
									h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.teambs4[(h - 15) / 13],
									100, h, Graphics.TOP | Graphics.LEFT);
							g.drawString(owner.team4bt[(h - 15) / 13] + "",
									150, h, Graphics.TOP | Graphics.LEFT);
							++owner.tableIndex;
						}
					}
				} else if (owner.panelMode == 2) {
					// The graph overlay is drawn from the opponent's innings view.
					g.setColor(0);
					g.fillRect(0, 0, owner.width, owner.height);
					g.setColor(0xffffff);
					g.drawImage(owner.iteam[owner.oppteam], owner.width / 2, 1,
							Graphics.HCENTER | Graphics.TOP);
					g.setColor(0x666666);
					g.fillRect(28, 0, 2, owner.height);
					g.drawLine(0, 50, owner.width, 50);
					g.drawLine(0, 74, owner.width, 74);
					g.drawLine(0, 98, owner.width, 98);
					g.drawLine(0, 122, owner.width, 122);
					g.drawLine(0, 146, owner.width, 146);
					g.drawLine(0, 170, owner.width, 170);
					g.fillRect(0, 194, owner.width, 2);

					g.setColor(0xffffff);

					g.drawString(owner.oppRuns + "/" + (10 - owner.oppWickets)
							+ " in " + (((owner.overs * 6) - owner.balls) / 6)
							+ "." + owner.ballInOver + " overs",
							owner.width / 2, 18, Graphics.HCENTER
									| Graphics.TOP);
					// The rate is formatted as in batting, but from `oppRuns`.
					if (((owner.overs * 6) - owner.balls) != 0) {
						owner.rateRemainder = (owner.oppRuns * 6)
								% ((owner.overs * 6) - owner.balls);
						g
								.drawString("Run Rate="
										+ (owner.oppRuns * 6)
										/ ((owner.overs * 6) - owner.balls)
										+ "."
										+ (owner.rateRemainder * 10)
										/ ((owner.overs * 6) - owner.balls),
										owner.width / 2, 32, Graphics.HCENTER
												| Graphics.TOP);
					}
					g.drawString("36", 5, 48, Graphics.TOP | Graphics.LEFT);
					g.drawString("30", 5, 72, Graphics.TOP | Graphics.LEFT);
					g.drawString("24", 5, 96, Graphics.TOP | Graphics.LEFT);
					g.drawString("18", 5, 120, Graphics.TOP | Graphics.LEFT);
					g.drawString("12", 5, 144, Graphics.TOP | Graphics.LEFT);
					g.drawString(" 6", 5, 168, Graphics.TOP | Graphics.LEFT);

					// Bars use 4 pixels per unit of over rate, across ten over slots.
					for (int j = 28; j <= 163; j = j + 15) {
						g.setColor(0xffffff);
						g.drawString(((j - 28) / 15 + 1) + "", j - 2, 195, Graphics.TOP | Graphics.LEFT);
						// In innings 2 the user batted first. The user's bars (yellow) are shifted
						// 3 pixels left, next to the opponent's red bars.
						if (owner.innings == 2) {
							g.setColor(0xffff00);
							g.fillRect(j - 3, 194 - (4 *
									(owner.runsover1[(j - 28) / 15])), 3, 4 *
									(owner.runsover1[(j - 28) / 15]));
							g.setColor(0xff0000);
							g.fillRect(j , 194 - (4 * (owner.runsover2[(j - 28) / 15])), 
									3,
									4 * (owner.runsover2[(j - 28) / 15]));
						}
						// In innings 1 only the opponent has batted, so only red bars are drawn.
						if (owner.innings == 1) {
							g.setColor(0xff0000);
							g.fillRect(j, 194 - (4 * (owner.runsover2[(j - 28) / 15])), 
									3,
									4 * (owner.runsover2[(j - 28) / 15]));
						}
					}
				} else if (owner.panelMode == 3) {
					// The chase summary from the opponent's side: they need the user's lead plus
					// one.
					g.setColor(0);
					g.fillRect(0, 0, owner.width, owner.height);
					g.setColor(0xffffff);
					g.drawString("Your Team Score " + owner.userRuns + "/"
							+ (10 - owner.userWickets), owner.width / 2, 40,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString("Opp. Team Score " + owner.oppRuns + "/"
							+ (10 - owner.oppWickets), owner.width / 2, 55,
							Graphics.HCENTER | Graphics.TOP);
					// Level totals mean 1 run is needed, so the singular "Run" is used.
					if ((owner.userRuns - owner.oppRuns) == 0)
						g.drawString("They need "
								+ (owner.userRuns - owner.oppRuns + 1) + " Run",
								owner.width / 2, 70, Graphics.HCENTER
										| Graphics.TOP);
					else
						g.drawString("They need "
								+ (owner.userRuns - owner.oppRuns + 1)
								+ " Runs", owner.width / 2, 70, Graphics.HCENTER
								| Graphics.TOP);
					g.drawString("in " + owner.balls + " balls",
							owner.width / 2, 85, Graphics.HCENTER
									| Graphics.TOP);
					g.drawString("Press 0 to continue", owner.width / 2, 150,
							Graphics.HCENTER | Graphics.TOP);
				}

			}
			else if (owner.stage == 9) {
				// Stage 9 draws nothing of its own. It sets up the user's batting innings, then
				// moves to stage 5.
				for (l = 0; l < 6; l++)
					owner.overBalls[l] = "";
				owner.ballBowled = 0;
				owner.leftBatter = 0;
				owner.rightBatter = 1;
				owner.strikerSlot = 0;
				owner.nextBatter = 1;
				owner.leftBatRuns = 0;
				owner.rightBatRuns = 0;
				owner.overRuns = 0;
				owner.rateRemainder = 0;
				// The full ball allowance is restored for this innings.
				owner.balls = owner.overs * 6;
				// The remainder ranges from -1 to 1. Values of 0 or below give a cursor speed of
				// 10, and 1 gives 7.
				owner.arrowSpeed = owner.mRandom.nextInt() % 2;
				if (owner.arrowSpeed <= 0)
					owner.arrowSpeed = 10;
				else
					owner.arrowSpeed = 7;
				// The first mark lies between 6 and 100 on the scale, the same range used after
				// each ball.
				owner.targetSpot = owner.mRandom.nextInt() % 95;
				if (owner.targetSpot <= 0)
					owner.targetSpot *= -1;
				owner.targetSpot += 6;
				// The innings number advances before play starts, so a user who bowled first bats
				// in innings 2.
				++owner.innings;
				owner.stage = 5;
			} else if (owner.stage == 10) {
				// print result
				g.setColor(0);
				if (owner.userRuns > owner.oppRuns)
					g.drawString("YOU WON!!", owner.width / 2, 70,
							Graphics.HCENTER | Graphics.TOP);
				else if (owner.userRuns < owner.oppRuns)
					g.drawString("YOU LOST!!", owner.width / 2, 70,
							Graphics.HCENTER | Graphics.TOP);
				else
					g.drawString("Match ends in a DRAW", owner.width / 2, 70,
							Graphics.HCENTER | Graphics.TOP);
			}

			// The pause band is drawn over whatever the stage painted. It is 14 pixels tall and
			// centred on the middle of the screen.
			if (owner.checkPause) {
				g.setColor(0);
				g.fillRect(0, owner.height / 2 - 3, owner.width, 14);

				g.setColor(0xffffff);
				g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
						Font.SIZE_SMALL));

				g.drawString("Game Paused", owner.width / 2, owner.height / 2,
						Graphics.HCENTER | Graphics.TOP);

			}
			// `gamePaint` stops at 2. From then on `scroll` may treat a hidden canvas as a pause.
			if (owner.gamePaint < 2) {
				owner.gamePaint++;
			}

		}

		/**
		 * Ignores every key except -7 while paused. Otherwise it moves setup cursors, records
		 * choices, bowls with FIRE and toggles the overlays with 7, 9 and 0.
		 */
		public void keyPressed(int keyCode) {
			// The `action` mapping and the switch run only while the game is not paused.
			if (!owner.checkPause) {
				int action = getGameAction(keyCode);

				switch (action) {
				case UP:
					// On team selection the cursor steps 20 pixels and wraps within rows 86 to
					// 146.
					if (owner.stage == 0) {
						owner.teamy = owner.teamy - 20;
						if (owner.teamy < 86)
							owner.teamy = 146;
					} else if (owner.stage == 1) {
						// On opponent selection only three rows exist, so the cursor wraps within
						// 106 to 146.
						owner.teamy = owner.teamy - 20;
						if (owner.teamy < 106)
							owner.teamy = 146;
					}
					break;
				case DOWN:
					if (owner.stage == 0) {
						// DOWN mirrors UP in both setup stages.
						owner.teamy = owner.teamy + 20;
						if (owner.teamy > 146)
							owner.teamy = 86;
					} else if (owner.stage == 1) {
						owner.teamy = owner.teamy + 20;
						if (owner.teamy > 146)
							owner.teamy = 106;
					}
					break;

				case LEFT:
					// LEFT chooses 5 overs (30 balls). RIGHT below chooses 10 overs (60 balls).
					if (owner.stage == 2) {
						owner.stage = 3;
						owner.overs = 5;
						owner.balls = 30;
					} else if (owner.stage == 3) {
						// The head/tail call is stored as 1 or 2 so stage 4 can compare it with
						// `randomToss`.
						owner.toss = 1;
						owner.stage = 4;
					} else if (owner.stage == 4) {
						// The user may pick batting or fielding only after winning the toss.
						// Otherwise LEFT and RIGHT do nothing here.
						if (owner.toss == owner.randomToss) {
							owner.stage = 9;
						}
					}
					break;
				case RIGHT:
					if (owner.stage == 2) {
						owner.stage = 3;
						owner.overs = 10;
						owner.balls = 60;
					} else if (owner.stage == 3) {
						owner.toss = 2;
						owner.stage = 4;
					} else if (owner.stage == 4) {
						if (owner.toss == owner.randomToss) {
							owner.stage = 7;
						}
					}
					break;
				case FIRE:
					// The cursor row maps to a team number. `teamy` then moves to 106, the first
					// row of the opponent list.
					if (owner.stage == 0) {
						if (owner.teamy == 86)
							owner.urteam = 0;
						else if (owner.teamy == 106)
							owner.urteam = 1;
						else if (owner.teamy == 126)
							owner.urteam = 2;
						else if (owner.teamy == 146)
							owner.urteam = 3;
						owner.teamy = 106;
						owner.stage = 1;
					} else if (owner.stage == 1) {
						// The row picks a slot in `addoppteam`, which stage 1 paint filled.
						if (owner.teamy == 106)
							owner.oppteam = owner.addoppteam[0];
						else if (owner.teamy == 126)
							owner.oppteam = owner.addoppteam[1];
						else if (owner.teamy == 146)
							owner.oppteam = owner.addoppteam[2];
						owner.stage = 2;
					} else if (owner.stage == 4) {
						// This branch runs only when the opponent won the toss; the user's own
						// toss win uses LEFT/RIGHT. 0 means the opponent bats, so the user bowls.
						if (owner.batFirstChoice == 0) {
							owner.stage = 7;
						} else if (owner.batFirstChoice == 1) {
							owner.stage = 9;
						}
					} else if (owner.stage == 5) {
						// A ball can be bowled only when none is in flight and no overlay is open.
						// If an overlay is open, FIRE closes it instead.
						if (owner.ballBowled == 0 && owner.panelMode == 0) {
							owner.ballBowled = 1;
							// The remainder ranges from -4 to 4. Values of 0 or above start path
							// one at index 0, and negative values start path two at 14.
							owner.ballIndex = owner.mRandom.nextInt() % 5;
							if (owner.ballIndex >= 0) {
								owner.ballIndex = 0;
							} else
								owner.ballIndex = 14;
							// Any four/six or out tune still playing is stopped as the new ball
							// starts.
							if (owner.sound == 0) {
								try {
									owner.sound5.stop();
									owner.sound4.stop();
								} catch (Exception ex) {
								}
							}
						} else if (owner.panelMode == 1
								|| owner.panelMode == 2
								|| owner.panelMode == 3)
							owner.panelMode = 0;
					} else if (owner.stage == 8) {
						// Bowling follows the same rules, but the path is fixed by the current
						// lane instead of chance.
						if (owner.ballBowled == 0 && owner.panelMode == 0) {
							owner.ballBowled = 1;
							// Lanes 2 and 3 use the path starting at 0. Lane 1 uses the path
							// starting at 14.
							if (owner.fieldDir == 2 || owner.fieldDir == 3) {
								owner.ballIndex = 0;
							} else if (owner.fieldDir == 1)
								owner.ballIndex = 14;
							if (owner.sound == 0) {
								try {
									owner.sound5.stop();
									owner.sound4.stop();
								} catch (Exception ex) {
								}
							}
						} else if (owner.panelMode == 1
								|| owner.panelMode == 2
								|| owner.panelMode == 3)
							owner.panelMode = 0;
					} else if (owner.stage == 6) {
						// FIRE on the "get ready" screens starts the other innings.
						owner.stage = 7;
					} else if (owner.stage == 11) {
						// From stage 11, FIRE leads to the batting setup.
						owner.stage = 9;
					}
					break;
				default:
					// Key 7 opens or closes the scorecard, and switches to it from the graph. It
					// does nothing while the chase summary is open.
					if (keyCode == Canvas.KEY_NUM7) {
						if (owner.panelMode == 1) {
							owner.panelMode = 0;
						} else if (owner.panelMode == 0) {
							owner.panelMode = 1;
						} else if (owner.panelMode == 2) {
							owner.panelMode = 1;
						}
					} else if (keyCode == Canvas.KEY_NUM9) {
						// Key 9 opens or closes the graph, and switches to it from the scorecard.
						if (owner.panelMode == 2) {
							owner.panelMode = 0;
						} else if (owner.panelMode == 0) {
							owner.panelMode = 2;
						} else if (owner.panelMode == 1) {
							owner.panelMode = 2;
						}
					} else if (keyCode == Canvas.KEY_NUM0) {
						// Key 0 toggles the chase summary, and only during the second innings.
						if (owner.innings == 2 && owner.panelMode != 3) {
							owner.panelMode = 3;
						} else if (owner.innings == 2 && owner.panelMode == 3) {
							owner.panelMode = 0;
						}
					}

					// Key -6 returns to the menu with all match state kept. Because `game` is 1,
					// the menu offers "Continue2play", which comes back to this canvas.
					if (keyCode == -6) {
						owner.screen = 2;
						owner.display.setCurrent(owner.intro);

					}
					// Key -7 toggles pause and repaints at once, so the overlay appears even
					// though `scroll` stops repainting.
					if (keyCode == -7) {
						owner.checkPause = !owner.checkPause;
						repaint();
					}
					break;
				}
			} else if (keyCode == -7) {
				// While paused, -7 only clears the flag. The next timer tick repaints.
				owner.checkPause = false;
			}
		}
	}

	/**
	 * Shows the win, loss or tie result with both scores, and updates the stored best run rate.
	 * FIRE or key -6 returns to the menu.
	 */
	public static class Gameover extends FullCanvas {
		private final CricketFever owner;

		/**
		 * Clearing `game` makes the menu offer "Play Again".
		 */
		public Gameover(CricketFever game) {
			owner = game;
			owner.game = 0;
			// Wickets lost are captured before `PlayAgain` resets both counters to 10. Runs and
			// rates survive the reset for `paint`.
			owner.userWicketsLost = (10 - owner.userWickets);
			owner.oppWicketsLost = (10 - owner.oppWickets);
			// `gameend`, set by the caller, tells the menu that entering the match should also
			// clear runs and the rate.
			owner.PlayAgain();
		}

		public void paint(Graphics g) {
			// The comparison runs once per `Gameover`. The flag is cleared after the first paint.
			if (owner.highscorecheck) {
				// Rates are compared as integer * 100 + tenths. Example: a stored 8.5 is 805 and a
				// new 9.2 is 902, so both the integer and the tenths digit are written.
				if ((owner.HighScoreDisplayDB() * 100) + owner.DecimalDB() < (owner.userRate * 100)
						+ owner.userRateDec) {
					owner.highscoretext = owner.HighScore(owner.userRate);
					owner.avgcheck = owner
							.Decimal(owner.userRateDec);
				}
				// Later repaints skip the record-store work.
				owner.highscorecheck = false;
			}
			DirectGraphics dg = DirectUtils.getDirectGraphics(g);

			g.setColor(0);
			g.fillRect(0, 0, owner.width, owner.height);
			// Like the other backgrounds, the image is drawn twice, the second copy mirrored from
			// x 88.
			g.drawImage(owner.imggameover, 0, 0, Graphics.TOP
					| Graphics.LEFT);
			dg.drawImage(owner.imggameover, 88, 0, Graphics.TOP
					| Graphics.LEFT, DirectGraphics.FLIP_HORIZONTAL);

			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					Font.SIZE_SMALL));

			g.setColor(0);
			// The result depends only on the run totals. A tie shows its own image but plays the
			// win tune.
			if (owner.userRuns > owner.oppRuns) {
				g.drawImage(owner.uwon, owner.width / 2, 60, Graphics.HCENTER
						| Graphics.TOP);
				if (owner.sound == 0) {
					try {
						owner.sound1.stop();
						owner.sound3.stop();
						owner.sound4.stop();
						owner.sound5.stop();
						owner.sound2.play(1);
					} catch (Exception ex) {
					}
				}
			} else if (owner.userRuns < owner.oppRuns) {
				g.drawImage(owner.ulost, owner.width / 2, 60, Graphics.HCENTER
						| Graphics.TOP);
				if (owner.sound == 0) {
					try {
						owner.sound1.stop();
						owner.sound2.stop();
						owner.sound4.stop();
						owner.sound5.stop();
						owner.sound3.play(1);
					} catch (Exception ex) {
					}
				}
			} else {
				g.drawImage(owner.tie, owner.width / 2, 60, Graphics.HCENTER
						| Graphics.TOP);
				if (owner.sound == 0) {
					try {
						owner.sound1.stop();
						owner.sound3.stop();
						owner.sound4.stop();
						owner.sound5.stop();
						owner.sound2.play(1);
					} catch (Exception ex) {
					}
				}
			}

			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
					Font.SIZE_SMALL));
			g.setColor(0xffffff);
			// The totals show wickets lost, taken from the snapshot made in the constructor.
			g.drawString("You Scored: " + owner.userRuns + "/"
					+ owner.userWicketsLost, owner.width / 2, owner.height - 30,
					Graphics.HCENTER | Graphics.TOP);
			g.drawString("Opponent Scored: " + owner.oppRuns + "/"
					+ owner.oppWicketsLost, owner.width / 2, owner.height - 15,
					Graphics.HCENTER | Graphics.TOP);
		}

		/**
		 * Only FIRE and key -6 leave this screen. Neither sets the menu's `fire` flag, so no menu
		 * item is triggered on arrival.
		 */
		public void keyPressed(int keyCode) {
			int action = getGameAction(keyCode);

			switch (action) {
			case FIRE:
				owner.screen = 2;
				owner.display.setCurrent(owner.intro);
				break;
			}
			// Key -6 also returns to the menu, and behaves the same as FIRE.
			if (keyCode == -6) {
				owner.screen = 2;
				owner.display.setCurrent(owner.intro);
			}

		}

	}

}
