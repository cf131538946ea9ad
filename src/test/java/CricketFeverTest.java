/*
 * Drives the game through its menu, match set-up, batting, bowling, panels, pause and game end,
 * and checks the strings painted in their colours along with the game's own fields. One game is
 * started for the whole class, so toMenu deletes both record stores and resets the game's state
 * before each test. toss, match, bat, bowl and ball build on each other: each helper runs the one
 * before it, and bat and bowl freeze the moving marker so the result of a ball is fixed.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.nokia.mid.sound.Sound;

public class CricketFeverTest extends GameRunner {
	@BeforeClass
	public static void open() {
		// Runs once per class, so every test shares this one MIDlet and depends on toMenu to undo
		// what the previous test did.
		start();
	}

	/** The menu of a game just opened, with an empty record store; the toss is HEAD. */
	@Before
	public void toMenu() {
		// The reset runs on the event thread, so none of the game's own frames fall between these
		// assignments.
		serially(() -> {
			for (String store : new String[] { CricketFever.DBNAME,
					CricketFever.DBNAME1 })
				try {
					// Deleting a store that does not exist throws, and that is ignored, so the
					// first test also starts from empty stores.
					RecordStore.deleteRecordStore(store);
				} catch (Exception none) {
				}
			game.PlayAgain();
			game.screen = 2;
			game.introStep = 0;
			game.helpPage = 0;
			game.sound = 0;
			game.game = 0;
			game.gameend = 0;
			game.userRuns = 0;
			game.oppRuns = 0;
			game.userRate = 0;
			game.userRateDec = 0;
			game.randomToss = 1;
			// lostTossShowsTheOpponentsChoiceAndFireStartsIt sets this to 1 together with
			// randomToss 2, and the opponent then chooses to bowl first.
			game.batFirstChoice = 0;
			// Both tunes are stopped, so a later getState check sees only a tune that the test
			// itself started.
			game.sound2.stop();
			game.sound4.stop();
			game.display.setCurrent(game.intro);
		});
	}

	/** From the menu: Ind against Pak, 5 overs, HEAD called. */
	static void toss() {
		key(FIRE);
		// The switch to the canvas is not immediate, so the next key is held back until the canvas
		// is current.
		waitFor(() -> game.display.getCurrent() == game.gameCanvas);
		key(FIRE);
		look();
		key(FIRE);
		// On the overs screen LEFT picks 5 overs and RIGHT picks 10, as
		// matchSetUpChoosesTeamsOversAndToss shows.
		key(LEFT);
		key(LEFT);
	}

	/** The toss won: LEFT bats, RIGHT fields. */
	static void match(int choice) {
		toss();
		key(choice);
		look();
	}

	/** FIRE, then the game's frames until the ball's result has been shown. */
	static void ball() {
		serially(() -> {
			Screen s = new Screen();
			// keyPressed and the paints all run in one serial call, so the game's timer cannot
			// move anything between FIRE and the frames.
			game.gameCanvas.keyPressed(FIRE);
			// Frames are painted until ballBowled has left 1 and lastTimer is back to 0, and at
			// most 60 frames are painted, so a ball that never settles cannot hang the test.
			for (int i = 0; i < 60 && (game.ballBowled == 1 || game.lastTimer != 0); i++)
				game.gameCanvas.paint(s);
		});
	}

	/** Batting: the arrow stopped this far right of the mark. */
	static void bat(int distance) {
		serially(() -> {
			// With arrowSpeed 0 the arrow stays where it is put, so FIRE catches it exactly at
			// arrowX; for example, bat(-2) puts it at 48, two left of the mark at 50.
			game.arrowSpeed = 0;
			game.targetSpot = 50;
			game.arrowX = 50 + distance;
		});
		ball();
	}

	/** Bowling: the mark this far right of the pointer. */
	static void bowl(int distance) {
		serially(() -> {
			game.fielderSpeed = 0;
			game.targetSpot = 7;
			// The pointer starts distance to the left of the mark at 7; for example, bowl(4) puts
			// it at 3 and bowl(0) puts it on the mark.
			game.fielderPos = 7 - distance;
		});
		ball();
	}

	static void down(int times) {
		for (int i = 0; i < times; i++)
			key(DOWN);
	}

	@Test
	public void menuMarksItsItemInRedAndWrapsAtBothEnds() {
		// The red ff0000 item is the one selected, and the others are white.
		shows("ff0000 Start2Play", "ffffff Game2play", "ffffff How2play",
				"ffffff Sound(on)", "ffffff Top Score", "ffffff About",
				"ffffff Exit");
		key(DOWN);
		shows("ffffff Start2Play", "ff0000 Game2play");
		// UP from Game2play reaches Start2Play, and a second UP wraps round to Exit.
		key(UP);
		key(UP);
		shows("ff0000 Exit", "ffffff Start2Play");
		key(DOWN);
		shows("ff0000 Start2Play", "ffffff Exit");
	}

	@Test
	public void game2playDescribesTheGame() {
		down(1);
		key(FIRE);
		// A colour of 0 (black) prints as a single "0", because the colour's hex is not padded.
		shows("0 Game2play ", "0 Champion.");
		key(FIRE);
		assertEquals(2, game.screen);
	}

	@Test
	public void how2playHasTwoPagesWithBlackTextAfterTheRedArrow() {
		down(2);
		key(FIRE);
		shows("0 Batting - FIRE: Stop the");
		key(DOWN);
		shows("0 the opponent. Further away", "0 return to the game.");
		key(UP);
		shows("0 Batting - FIRE: Stop the");
		key(FIRE);
		assertEquals(2, game.screen);
	}

	@Test
	public void tunesPlayOnlyWithSoundOn() {
		down(3);
		key(FIRE);
		// FIRE on the Sound item toggles it, and the label then shows the new setting.
		shows("ff0000 Sound(off)");
		// End is called directly to finish a game without playing one, so the test can see whether
		// the end tune starts.
		serially(() -> game.End());
		look();
		assertEquals(Sound.SOUND_STOPPED, game.sound2.getState());

		key(FIRE);
		down(3);
		key(FIRE);
		shows("ff0000 Sound(on)");
		serially(() -> game.End());
		look();
		assertEquals(Sound.SOUND_PLAYING, game.sound2.getState());
	}

	@Test
	public void topScoreReadsTheBestRunRateFromTheRecordStore() {
		down(4);
		key(FIRE);
		shows("ffffff You've Not Completed", "ffffff The Game");
		key(FIRE);
		// Ending with a rate of 7 and a decimal of 3 stores the best rate, which the Top Score
		// item then shows as 7.3.
		serially(() -> {
			game.userRate = 7;
			game.userRateDec = 3;
			game.End();
		});
		look();
		key(FIRE);
		down(4);
		key(FIRE);
		shows("ffffff The highest run rate", "ffffff is 7.3");
	}

	@Test
	public void aboutShowsWhoMadeTheGame() {
		down(5);
		key(FIRE);
		shows("0 About", "0 www.examplestudio.example");
		key(FIRE);
		assertEquals(2, game.screen);
	}

	@Test
	public void matchSetUpChoosesTeamsOversAndToss() {
		key(FIRE);
		waitFor(() -> game.display.getCurrent() == game.gameCanvas);
		shows("ffffff Select Your Team");
		key(DOWN);
		key(FIRE);
		assertEquals(1, game.urteam);
		shows("ffffff Select Opponent");
		// The opponent list holds the teams other than the user's: the user picked team 1, which
		// leaves 0, 2 and 3.
		assertArrayEquals(new int[] { 0, 2, 3 }, game.addoppteam);
		key(DOWN);
		key(FIRE);
		shows("ffffff Pak/Aus", "ffffff Select Overs");
		key(RIGHT);
		shows("ffffff 10 overs match", "ffffff TOSS");
		// Ten overs of 6 balls each give 60 balls.
		assertEquals(60, game.balls);
		key(LEFT);
		shows("ffffff Pak won the toss", "ffffff Press RIGHT : FIELDING");
		key(RIGHT);
		look();
		// Stage 8 is the fielding innings, and stage 5 is the batting one.
		assertEquals(8, game.stage);
		assertEquals(1, game.innings);
	}

	@Test
	public void lostTossShowsTheOpponentsChoiceAndFireStartsIt() {
		serially(() -> {
			game.randomToss = 2;
			game.batFirstChoice = 1;
		});
		toss();
		shows("ffffff Pak won the toss", "ffffff Decided to bowl first");
		key(LEFT);
		assertEquals(4, game.stage);
		key(FIRE);
		look();
		assertEquals(5, game.stage);
	}

	@Test
	public void battingScoresRunsAndBringsTheNextBatterOnAWicket() {
		match(LEFT);
		assertEquals(5, game.stage);
		bat(-2);
		assertEquals(Sound.SOUND_PLAYING, game.sound4.getState());
		// A mark missed by 2 scores 6, so the score reads 6/0 after 0.1 overs.
		shows("ffff00 6/0", "ffff00 0.1", "ffffff *Ganguly 6 Ten'kar 0",
				"ffffff Shoaib", "ff0000 6");
		// A miss of 40 is far enough for a wicket, and the next batter comes in on strike with 0.
		bat(40);
		assertEquals(Sound.SOUND_PLAYING, game.sound5.getState());
		shows("ffff00 6/1", "ffff00 0.2", "ffffff *Dravid 0 Ten'kar 0",
				"ff0000 W");
	}

	@Test
	public void bowlingGivesTheOpponentRunsByThePointersDistance() {
		match(RIGHT);
		assertEquals(8, game.stage);
		bowl(4);
		shows("ffff00 4/0", "ffff00 0.1", "ffffff Inzy 4", "ffffff Zaheer");
		bowl(0);
		shows("ffff00 4/1", "ffff00 0.2", "ffffff Yousuf 0", "ff0000 W");
	}

	@Test
	public void panelsOpenAndCloseOnTheirKeys() {
		match(LEFT);
		bat(-2);
		key(Canvas.KEY_NUM7);
		shows("6699ff Ganguly", "6699ff Batting", "ffffff Sehwag",
				"ffffff Yet2bat", "ffffff Overs=0.1  Total=6/0");
		key(Canvas.KEY_NUM9);
		// A run rate of 36.0 comes from 6 runs off 1 ball: 6 × 6 balls per over.
		shows("ffffff 6/0 in 0.1 overs", "ffffff Run Rate=36.0");
		key(Canvas.KEY_NUM9);
		assertFalse(look().seen.contains("ffffff Run Rate=36.0"));
		// In the first innings NUM0 opens nothing, because the target panel belongs to the chase.
		key(Canvas.KEY_NUM0);
		assertEquals("0 is for the 2nd innings", 0, game.panelMode);

		// With one ball left, the next ball ends the innings at 12/0. FIRE then starts the chase,
		// which needs 13 off all 30 balls of 5 overs.
		serially(() -> game.balls = 1);
		bat(-2);
		look();
		key(FIRE);
		look();
		key(Canvas.KEY_NUM0);
		shows("ffffff Your Team Score 12/0", "ffffff Opp. Team Score 0/0",
				"ffffff They need 13 Runs", "ffffff in 30 balls");
		key(Canvas.KEY_NUM0);
		assertEquals(0, game.panelMode);
	}

	@Test
	public void pauseStopsTheMatchAndTheMenuContinuesIt() {
		match(LEFT);
		bat(-2);
		key(RIGHT_SOFT);
		shows("ffffff Game Paused");
		key(FIRE);
		// While the game is paused, FIRE bowls no ball.
		assertEquals(0, game.ballBowled);
		key(RIGHT_SOFT);
		assertFalse(look().seen.contains("ffffff Game Paused"));

		key(LEFT_SOFT);
		assertSame(game.intro, game.display.getCurrent());
		// Leaving a match for the menu changes its first item to Continue2play, and choosing it
		// returns with the score kept.
		shows("ff0000 Continue2play");
		key(FIRE);
		waitFor(() -> game.display.getCurrent() == game.gameCanvas);
		shows("ffff00 6/0", "ffff00 0.1", "ffffff *Ganguly 6 Ten'kar 0");
	}

	@Test
	public void matchEndsWithBothInningsAndStoresTheRunRate() {
		match(LEFT);
		serially(() -> {
			game.balls = 1;
			game.userRuns = 20;
		});
		// Adding 6 to the 20 set above gives 26 runs over the whole 5 overs, a rate of 26 / 5 =
		// 5.2, which Top Score shows below.
		bat(-2); // 26 runs off 30 balls
		shows("0 Get ready to bowl");
		key(FIRE);
		look();
		assertEquals(2, game.innings);
		serially(() -> game.balls = 1);
		// The opponent loses a wicket on its only ball, 0/1, which ends the match.
		bowl(0);
		look();
		assertSame(game.gameover, game.display.getCurrent());
		shows("ffffff You Scored: 26/0", "ffffff Opponent Scored: 0/1");
		assertEquals(Sound.SOUND_PLAYING, game.sound2.getState());

		key(FIRE);
		down(4);
		key(FIRE);
		shows("ffffff is 5.2");
		key(FIRE);
		// Four UPs from the top of the menu reach Play Again.
		key(UP);
		key(UP);
		key(UP);
		key(UP);
		shows("ff0000 Play Again");
		key(FIRE);
		waitFor(() -> game.display.getCurrent() == game.gameCanvas);
		shows("ffffff Select Your Team");
		assertEquals(0, game.userRuns);
	}

	@Test
	public void battingRunsFollowTheArrowsDistanceFromTheMark() {
		match(LEFT);
		int[][] distanceRuns = { { -1, 6 }, { -3, 4 }, { 4, 4 }, { -11, 3 },
				{ 9, 3 }, { -17, 2 }, { 15, 2 }, { -25, 1 }, { 23, 1 },
				{ -26, 0 }, { 24, 0 } };
		for (int[] c : distanceRuns) {
			bat(c[0]);
			// Runs fall off with distance, and the scale is shifted by one or two: -1 still scores
			// 6 and 4 scores 4, while -26 and 24 score nothing.
			assertEquals("distance " + c[0], c[1], game.lastScore);
		}
		// The runs in the table add up: 6+4+4+3+3+2+2+1+1+0+0 = 26.
		assertEquals(26, game.userRuns);
		assertEquals(8, game.userWickets);
	}

	@Test
	public void bowlingRunsFollowThePointersDistanceAndZeroIsAWicket() {
		match(RIGHT);
		int[][] distanceRuns = { { 0, 0 }, { 1, 1 }, { -1, 1 }, { 2, 2 },
				{ -3, 3 }, { 4, 4 }, { -4, 4 }, { 5, 6 }, { -5, 6 } };
		for (int[] c : distanceRuns) {
			bowl(c[0]);
			assertEquals("distance " + c[0], c[1], game.lastScore);
		}
		// The runs in the table add up: 0+1+1+2+3+4+4+6+6 = 27.
		assertEquals(27, game.oppRuns);
		assertEquals(9, game.oppWickets);
	}

	@Test
	public void strikeChangesOnOneAndThreeAndAtTheOversEnd() {
		match(LEFT);
		int[][] distanceStriker = { { 10, 0 }, { 23, 1 }, { 9, 0 }, { 4, 0 },
				{ -1, 0 }, { 10, 1 } };
		for (int[] c : distanceStriker) {
			bat(c[0]);
			assertEquals("distance " + c[0], c[1], game.strikerSlot);
		}
		assertEquals(15, game.leftBatRuns);
		assertEquals(3, game.rightBatRuns);
		bat(40);
		// The right batter was on strike and is out, so slot 1 reads "out", slot 2 comes in, and
		// team1bt[1] keeps the 3 runs scored.
		assertEquals("out", game.teambs1[1]);
		assertEquals("Batting", game.teambs1[2]);
		assertEquals(2, game.rightBatter);
		assertEquals(0, game.rightBatRuns);
		assertEquals(3, game.team1bt[1]);
		shows("ffffff Ganguly 15  *Dravid 0");
	}

	@Test
	public void bowlerChangesEachOverAndComesRoundAfterTheFifth() {
		match(LEFT);
		for (int i = 0; i < 6; i++)
			bat(10);
		assertEquals(1, game.bowler);
		shows("ffffff Razzaq");
		assertFalse(look().seen.contains("ff0000 2"));
		// Setting the bowler to the fifth one (index 4) shows that after that over the bowling
		// comes round to the first bowler again.
		serially(() -> game.bowler = 4);
		for (int i = 0; i < 6; i++)
			bat(10);
		assertEquals(0, game.bowler);
	}

	@Test
	public void chaseEndsTheMatchAsSoonAsItPasses() {
		match(RIGHT);
		serially(() -> game.balls = 1);
		bowl(4);
		look();
		key(FIRE);
		look();
		assertEquals(2, game.innings);
		// The 4 runs from the -3 ball only tie the opponent's 4, so the match goes on.
		bat(-3);
		assertSame(game.gameCanvas, game.display.getCurrent());
		bat(-2);
		waitFor(() -> game.display.getCurrent() == game.gameover);
		assertEquals(1, game.gameend);
		look();
		// The chase passes the target after 2 balls with 10 runs, a rate of 10 × 6 / 2 = 30.
		assertEquals("10 runs off 2 balls", 30, game.HighScoreDisplayDB());

		key(FIRE);
		match(LEFT);
		serially(() -> game.balls = 1);
		bat(-3);
		look();
		key(FIRE);
		look();
		serially(() -> game.balls = 1);
		// The chase also ends when the opponent passes the user's 4 runs on its last ball, and the
		// game then returns to team selection.
		bowl(5); // passed on the last ball
		waitFor(() -> game.display.getCurrent() == game.gameover);
		key(FIRE);
		key(FIRE);
		waitFor(() -> game.display.getCurrent() == game.gameCanvas);
		shows("ffffff Select Your Team");
	}

	@Test
	public void bestRunRateIsStoredOnlyWhenItBeatsTheOneBefore() {
		// Each row holds the rate, its decimal, and the best rate and decimal expected after it:
		// 4.9 does not replace 5.2, while 5.3 and 6.0 each replace the one before.
		int[][] rateBest = { { 5, 2, 5, 2 }, { 4, 9, 5, 2 }, { 5, 3, 5, 3 },
				{ 6, 0, 6, 0 } };
		for (int[] c : rateBest) {
			serially(() -> {
				game.userRate = c[0];
				game.userRateDec = c[1];
				game.End();
			});
			look();
			assertEquals(c[2], game.HighScoreDisplayDB());
			assertEquals(c[3], game.DecimalDB());
		}
	}
}
