/*
 * Tests JankenBattle with players whose hands are known in advance, so every outcome can be
 * predicted. FixedJanken always plays one fixed hand, and JankenB is expected to play GOO every
 * time. The tests check several things: that one round is judged and recorded on both sides, that
 * the three-argument constructor plays its rounds at once, that a league meets each pair once, and
 * that showAll prints by wins without reordering the stored list. The record helper packs a
 * player's counts into a win, lose, draw list so each check fits on one line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 勝敗の判定・記録、リーグ戦、成績の並び
 */
class JankenBattleTest {

    /** 決まった手だけを出すプレイヤー */
    static class FixedJanken extends ProtoTypeJanken {
        private final int hand;

        FixedJanken(String name, int hand) {
            super(name);
            this.hand = hand;
        }

        public int janken() {
            return hand;
        }
    }

    @Test
    void judgesAndRecordsEachPairFromBothSides() {
        int[][] winnerLoser = {{Janken.GOO, Janken.TYOKI}, {Janken.PAA, Janken.GOO}, {Janken.TYOKI, Janken.PAA}};
        for (int[] pair : winnerLoser) {
            FixedJanken winner = new FixedJanken("w", pair[0]);
            FixedJanken loser = new FixedJanken("l", pair[1]);
            // The loser is passed first, so the expected counts show the result comes from the
            // hands and not from argument order.
            new JankenBattle(1).battle(loser, winner);
            assertEquals(List.of(1, 0, 0), record(winner));
            assertEquals(List.of(0, 1, 0), record(loser));
            // After one round, each side's enemyJankenList holds exactly the one hand the other
            // side played.
            assertEquals(List.of(pair[1]), winner.enemyJankenList);
            assertEquals(List.of(pair[0]), loser.enemyJankenList);
        }
        FixedJanken a = new FixedJanken("a", Janken.PAA);
        FixedJanken b = new FixedJanken("b", Janken.PAA);
        new JankenBattle(1).battle(a, b);
        assertEquals(List.of(0, 0, 1), record(a));
        assertEquals(List.of(0, 0, 1), record(b));
    }

    @Test
    void constructorPlaysItsRoundsAndResetClears() {
        FixedJanken paa = new FixedJanken("paa", Janken.PAA);
        JankenB goo = new JankenB("goo");
        // Only the constructor is called here, so it must play all 7 rounds itself; PAA beats
        // JankenB's GOO each time, giving 7-0-0 against 0-7-0.
        new JankenBattle(paa, goo, 7);
        assertEquals(7, paa.countBattle());
        assertEquals(List.of(7, 0, 0), record(paa));
        assertEquals(List.of(0, 7, 0), record(goo));

        // resetCount clears only paa's counts, and goo still shows its 7 battles.
        paa.resetCount();
        assertEquals(0, paa.countBattle());
        assertEquals(List.of(0, 0, 0), record(paa));
        assertEquals(7, goo.countBattle());
    }

    @Test
    void leagueMeetsEachPairOnce() {
        List<Janken> players = new ArrayList<Janken>();
        players.add(new FixedJanken("paa", Janken.PAA));
        players.add(new JankenB("goo"));
        players.add(new FixedJanken("tyoki", Janken.TYOKI));
        // With three players, each meets two others for 5 rounds, so 2 × 5 = 10 battles.
        new JankenBattle(players, 5).startLeagueGame();
        // PAA beats GOO, GOO beats TYOKI, TYOKI beats PAA: five wins and five losses each
        for (Janken p : players) {
            assertEquals(10, p.countBattle());
            assertEquals(List.of(5, 5, 0), record(p));
        }
    }

    @Test
    void showAllPrintsMostWinsFirstAndKeepsTheList() {
        JankenBattle battle = new JankenBattle(1);
        Janken goo = new JankenB("goo");
        Janken paa1 = new FixedJanken("paa1", Janken.PAA);
        Janken paa2 = new FixedJanken("paa2", Janken.PAA);
        battle.addPlayer(goo);
        battle.addPlayer(paa1);
        battle.addPlayer(paa2);
        battle.startLeagueGame();

        // No input is needed; only the printed lines are captured.
        String out = TestConsole.run("", battle::showAll);

        // paa1 and paa2 each beat goo once and draw each other once, so they tie on one win; the
        // expected text keeps them in the order they were added, above goo with zero wins.
        assertEquals("paa1:\twin:1\tlose:0\tdrow:1\n"
                + "paa2:\twin:1\tlose:0\tdrow:1\n"
                + "goo:\twin:0\tlose:2\tdrow:0\n", out.replace("\r\n", "\n"));
        // Sorting for display must leave the stored list in the order players were added.
        assertEquals(List.of(goo, paa1, paa2), battle.getPlayerList());
    }

    /**
     * Puts win, lose and draw counts in that order.
     */
    static List<Integer> record(Janken p) {
        return List.of(p.countWin(), p.countLose(), p.countDrow());
    }
}
