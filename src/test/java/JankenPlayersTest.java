/*
 * Checks the computer players only through the hands they return. JankenB must give GOO whatever
 * result it is told. JankenA must produce all three hands and no others over many calls. JankenC
 * must repeat its hand after a win or draw, and may change it only after a loss. Three hundred
 * calls make it unlikely that a random choice misses a hand.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * コンピュータのプレイヤー
 */
class JankenPlayersTest {

    private static final Set<Integer> ALL_HANDS = Set.of(Janken.GOO, Janken.PAA, Janken.TYOKI);

    @Test
    void jankenBAlwaysPlaysGoo() {
        JankenB b = new JankenB("b");
        // Feeds each result constant from WIN up to DROW in turn, and GOO must come back after
        // every one.
        for (int jadge = Janken.WIN; jadge <= Janken.DROW; jadge++) {
            assertEquals(Janken.GOO, b.janken());
            b.resultSet(Janken.PAA, jadge);
        }
    }

    @Test
    void jankenAPlaysEachOfTheThreeHandsOnly() {
        JankenA a = new JankenA("a");
        Set<Integer> hands = new HashSet<Integer>();
        for (int i = 0; i < 300; i++) {
            hands.add(a.janken());
        }
        assertEquals(ALL_HANDS, hands);
    }

    @Test
    void jankenCKeepsItsHandUntilItLoses() {
        JankenC c = new JankenC("c");
        int hand = c.janken();
        c.resultSet(Janken.GOO, Janken.WIN);
        assertEquals(hand, c.janken());
        c.resultSet(Janken.GOO, Janken.DROW);
        assertEquals(hand, c.janken());

        Set<Integer> hands = new HashSet<Integer>();
        // Only losses are reported, so the hand may change each time, and the set must still reach
        // all three hands.
        for (int i = 0; i < 300; i++) {
            c.resultSet(Janken.GOO, Janken.LOSE);
            hands.add(c.janken());
        }
        assertEquals(ALL_HANDS, hands);
    }
}
